/*
 * Shows PdfClass entries for prospectus documents as list rows and downloads and opens a row's PDF
 * when its image is tapped. getView binds getPdfName, getPdfDate, getPdf and getFilename to the
 * row. Its listener joins helper's pdfProspectus prefix with the row's file name and executes a
 * new load task. That task writes the file into "cgkv pdf" on external storage on a worker thread.
 * Afterwards, on the UI thread, it hands the file to a PDF viewer through a FileProvider URI, or
 * shows a failure toast.
 */
package com.om.kamdhenu.cgkvapp.DynamicAdapters;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.om.kamdhenu.cgkvapp.FileDownloader;
import com.om.kamdhenu.cgkvapp.PdfClass;
import com.om.kamdhenu.cgkvapp.R;
import com.om.kamdhenu.cgkvapp.helper;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AdapterProspectus extends ArrayAdapter<PdfClass> {
    Context ctx;
    Context context;
    List<PdfClass> list1;
    ProgressDialog pDialog;
     public static final int progress_bar_type = 0;
    /**
     * The listener writes strpath on every tap. Each load keeps its own copy, so later taps leave
     * earlier tasks unchanged.
     */
    String strpath,fname,fn;

    public AdapterProspectus(@NonNull Context ctx, int resource, List<PdfClass> list1) {
        super(ctx, resource, list1);
        this.ctx =ctx;
        // Keeps the same list given to ArrayAdapter, which getView indexes by position.
        this.list1=list1;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates a separate row with no parent, so each listener works on its own
        // row's views.
        View view=inflater.inflate(R.layout.layout_pdf,null,false);
        ImageView imageView=view.findViewById(R.id.imageView1);
        TextView pdfTitle=view.findViewById(R.id.pdfTitle);
        TextView pdfDate=view.findViewById(R.id.pdfDate);
        final TextView pdffile=view.findViewById(R.id.pdffile);
        final TextView filename=view.findViewById(R.id.filename);

        // position must be below list1's size, or get throws IndexOutOfBoundsException.
        PdfClass pdfClass=list1.get(position);
        pdfTitle.setText(pdfClass.getPdfName());
        pdfDate.setText(pdfClass.getPdfDate());
        pdffile.setText(pdfClass.getPdf());
        filename.setText(pdfClass.getFilename());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's getFilename value is both the URL suffix and the saved file's name,
                // e.g. "p.pdf" becomes the prefix plus "p.pdf" and is saved as "cgkv pdf/p.pdf".
                String fn=filename.getText().toString();
                strpath="";
                strpath=new helper().pdfProspectus+fn;
                // A fresh task is needed per tap because an AsyncTask instance can be executed
                // only once.
                new load(ctx, strpath, fn).execute();

            }
        });
        return view;
    }
    /**
     * Toast first on the UI thread, download on a worker thread, then open or report on the UI
     * thread. downloaded links the worker step to the final one.
     */
    class load extends AsyncTask<String,Void,Void> {
        String strpath,fileName,fname;
        Context context;
        ProgressDialog pDialog;
        boolean downloaded;
        public load(Context context,String strpath,String fname) {
            this.context = context;
            this.strpath = strpath;
            this.fname = fname;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast toast = Toast.makeText(context, "Downloading...", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        @Override
        protected Void doInBackground(String... strings) {
            String extstr = Environment.getExternalStorageDirectory().toString();
            File foldername = new File(extstr, "cgkv pdf");

            // The result of mkdir is ignored, so an existing or uncreatable folder gives no
            // message here.
            foldername.mkdir();
            // Null means fname resolved outside the folder, and the task returns with downloaded
            // still false.
            File nfile = pdfFile(foldername);
            if (nfile == null) {
                return null;
            }
            try {
                // createNewFile returns false if the file exists, which is not treated as an
                // error. An IOException is printed and the download is tried anyway.
                nfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            // downloaded is set only here, from FileDownloader's boolean result.
            downloaded = FileDownloader.downloadFile(strpath, nfile);
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs even after an early return in doInBackground, with downloaded still false. Only
            // a stored download is opened.
            if (downloaded) {
                showPdf();
            } else {
                Toast.makeText(context, "Unable to download PDF", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(aVoid);
        }
        private File pdfFile(File folder) {
            // Canonicalising resolves ".." and links first. "a.pdf" gives "<ext>/cgkv pdf/a.pdf",
            // which starts with "<ext>/cgkv pdf/" and is returned. "../a.pdf" gives "<ext>/a.pdf",
            // and an empty name gives the folder itself, and both return null.
            File file = new File(folder, fname);
            try {
                String base = folder.getCanonicalPath() + File.separator;
                if (!file.getCanonicalPath().startsWith(base)) {
                    return null;
                }
            } catch (IOException e) {
                return null;
            }
            return file;
        }
        public void showPdf() {
            // Rebuilds the path from the same folder and fname, so this repeats the check made in
            // doInBackground.
            File file = pdfFile(new File(Environment.getExternalStorageDirectory(), "cgkv pdf"));
            if (file == null) {
                return;
            }
            PackageManager packageManager = context.getPackageManager();
            Intent testIntent = new Intent(Intent.ACTION_VIEW);
            testIntent.setType("application/pdf");
            packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // ctx is the adapter's field, the same object as context. getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths.
            Uri uri = FileProvider.getUriForFile(ctx, "com.om.kamdhenu.cgkvapp.fileprovider", file);
            // The grant lets the viewer app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/pdf");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Shown when no installed app handles application/pdf.
                Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
