/*
 * Adapter for downloadable result rows: each PdfClass supplies a title, date, PDF value and file
 * name shown in layout_pdf. Tapping a row's image reads the file name back from that row's text
 * view and builds a URL from helper's pdfResultnotification prefix. It then starts a load task
 * with the adapter's context, that URL and the name. The strpath field holds the URL of the most
 * recent tap.
 */
package com.om.kamdhenu.cgkvapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class PdfAdapter extends ArrayAdapter<PdfClass> {
   Context ctx;
   /**
    * Same list as passed to the superclass; getView reads rows from it by position.
    */
   List<PdfClass> list1;
   ProgressDialog pDialog;
   public static final int progress_bar_type = 0;
   String fn;
   String strpath;
   String fname;
   Context context;


    public PdfAdapter(@NonNull Context context, int resource, @NonNull List<PdfClass> objects) {
        super(context, resource, objects);
        this.ctx = context;
        this.list1 = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_pdf, null, false);


        ImageView imageView = view.findViewById(R.id.imageView1);

        TextView tvTitle = view.findViewById(R.id.pdfTitle);
        TextView tvDate = view.findViewById(R.id.pdfDate);
        // The click listener reads filename, so it is final. The handler takes its value from the
        // row's text, not from the list.
        final TextView pdffile = view.findViewById(R.id.pdffile);
        final TextView filename = view.findViewById(R.id.filename);

        final PdfClass pc = list1.get(position);

        tvTitle.setText(pc.getPdfName());
        tvDate.setText(pc.getPdfDate());
        // pdffile only displays pc.getPdf(); the click path does not read it.
        pdffile.setText(pc.getPdf());
        filename.setText(pc.getFilename());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local fn shadows the fn field.
                String fn = filename.getText().toString();
                strpath = "";
                // The URL is helper's resultnotification upload folder followed by file_name. For
                // example, a.pdf becomes ".../resultnotification/a.pdf".
                strpath = new helper().pdfResultnotification + fn;
                // Each tap creates and runs its own load instance, so several quick taps start
                // several tasks.
                new load(ctx, strpath ,fn).execute();

            }
        });


        return view;
    }
}
