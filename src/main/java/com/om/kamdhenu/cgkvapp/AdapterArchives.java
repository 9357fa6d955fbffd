/*
 * Turns each ArchivesBeanClass in a list into a ListView row that shows its title and content. The
 * constructor passes the list to ArrayAdapter, which reports the row count, and keeps its own
 * reference so getView can read the item at a position.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter For Archives
 */
public class AdapterArchives extends ArrayAdapter<ArchivesBeanClass> {
    Context ctx;
    List<ArchivesBeanClass> list1;
    public AdapterArchives(Context context,int layoutResourceId,List<ArchivesBeanClass> objects){
        super(context,layoutResourceId,objects);
        ctx=context;
        list1=objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated from layout_archives on every call, without attaching it to the
        // parent.
        LayoutInflater inflater=(LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.layout_archives,null,false);
        TextView txtTitle=view.findViewById(R.id.txtTitle);
        TextView txtContent=view.findViewById(R.id.txtContent);
        ArchivesBeanClass archive=list1.get(position);

        txtTitle.setText(archive.getTitle());
        txtContent.setText(archive.getContent());
        return view;
    }
}
