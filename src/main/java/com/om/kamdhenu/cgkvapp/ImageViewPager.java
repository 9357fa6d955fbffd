/*
 * Full-screen image pager. The launching Intent supplies a list of image file names and a starting
 * index. Each name becomes a URL under helper's strUrlimage, and one ImageView per name is filled
 * by Picasso and handed to ImagePagerAdapter for a ViewPager. The inner ImageAdapter serves the
 * same names as a grid-style adapter that reads the activity's grid field.
 */
package com.om.kamdhenu.cgkvapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPager extends Activity {
    int position;
    /**
     * Replaced in onCreate by the Intent's "list" extra. ImageAdapter reads whichever list is
     * current.
     */
    ArrayList<String> grid = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Gallery");

        setContentView(R.layout.activity_image_view_pager);
        Intent iin = getIntent();
        // Precondition: the caller must supply an int "id" and a string list "list". With no
        // extras getInt is called on null, and with no "list" the loop's grid.size() fails.
        Bundle b = iin.getExtras();
        position = b.getInt("id");

        grid = iin.getStringArrayListExtra("list");
        List<ImageView> imglist = new ArrayList<ImageView>();

        // All views are built and every Picasso load starts up front, one per name.
        for (int i = 0; i < grid.size(); ++i) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            helper h = new helper();
            String imgurl = h.strUrlimage + grid.get(i);

            Picasso.with(this)
                    .load(imgurl)
                    .placeholder(R.drawable.imgnotfound)
                    .into(imageView);

            imglist.add(imageView);
        }

        ImagePagerAdapter imgadapter = new ImagePagerAdapter(imglist);

        ViewPager mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(imgadapter);
        // The "id" extra is a zero-based page index: with five names and id 2, the pager opens on
        // the third image.
        mViewPager.setCurrentItem(position);
    }

    public class ImageAdapter extends BaseAdapter {
        private Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        public int getCount() {
            return grid.size();
        }

        public Object getItem(int position) {
            return grid.get(position);
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // Only new views get the 200 by 200 pixel AbsListView params. A recycled convertView
            // keeps its own params and only gets a new image load.
            if (convertView == null) {
                // if it's not recycled, initialize some attributes
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new AbsListView.LayoutParams(200, 200));
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            } else {
                imageView = (ImageView) convertView;
            }

            String img = grid.get(position);
            helper h = new helper();
            String imgurl = h.strUrlimage + img;

            Picasso.with(ImageViewPager.this)
                    .load(imgurl)
                    .placeholder(R.drawable.imgnotfound)
                    .resize(400, 400)
                    .into(imageView);

            return imageView;
        }
    }
}
