/*
 * List adapter for contact rows. For the BeanClass at each position it inflates custom_layout and
 * copies name, designation, email, contact and landline into five text views. Each getView call
 * inflates a fresh row.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class MyAdapter extends ArrayAdapter<BeanClass> {
    Context ctx;
    /**
     * The same list given to the superclass, so ArrayAdapter's count and the index lookup here
     * agree.
     */
    List<BeanClass> list;

    public MyAdapter(@NonNull Context context, int resource, @NonNull List<BeanClass> objects) {
        super(context, resource, objects);
        this.ctx = context;
        this.list = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_layout, null, false);


        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvDesignation = view.findViewById(R.id.tvDesignation);
        TextView tvEmail = view.findViewById(R.id.tvEmail);
        TextView tvContact = view.findViewById(R.id.tvContact);
        TextView tvLandline = view.findViewById(R.id.tvLandline);


        BeanClass bc = list.get(position);


        // Values are set as returned; a null getter result makes the TextView show empty text.
        tvName.setText(bc.getStrName());
        tvDesignation.setText(bc.getStrDesignation());
        tvEmail.setText(bc.getStrEmail());
        tvContact.setText(bc.getStrContact());
        tvLandline.setText(bc.getStrLandline());


        return view;


    }
}
