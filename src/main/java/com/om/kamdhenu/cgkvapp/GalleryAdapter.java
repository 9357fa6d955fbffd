/*
 * Renders gallery rows. For each GalleryPojo it inflates gallery_layout, fills the title and
 * description texts, and has Picasso load an image into the row. The description doubles as the
 * image file name: it is appended to helper's strUrlimage prefix to form the URL.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryAdapter extends ArrayAdapter<GalleryPojo> {
    Context ctx;
    /**
     * Same list handed to the ArrayAdapter superclass, so getView's position lookup matches the
     * superclass count.
     */
    List<GalleryPojo> list1;


    public GalleryAdapter(@NonNull Context context, int resource, @NonNull List<GalleryPojo> objects) {
        super(context, resource, objects);
        this.ctx = context;
        this.list1 = objects;
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.gallery_layout, null, false);

        ImageView img = view.findViewById(R.id.img);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvImage = view.findViewById(R.id.tvImage);

        GalleryPojo galleryPojo = list1.get(position);

        tvTitle.setText(" "+galleryPojo.getStrTitle());
        tvImage.setText(" "+galleryPojo.getStrDesc());

        helper h = new helper();
        // A description of "a.jpg" yields strUrlimage + "a.jpg". The placeholder shows until the
        // load finishes, and the bitmap is scaled to 400 by 400 pixels.
        String url = h.strUrlimage + galleryPojo.getStrDesc();
        Picasso.with(ctx)
                .load(url)
                .placeholder(R.drawable.imgnotfound)
                .resize(400, 400)
                .into(img);

        return view;


    }

}
