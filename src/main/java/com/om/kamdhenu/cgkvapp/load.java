/*
 * Downloads one PDF from a given URL into the "cgkv pdf" folder on external storage and then opens
 * it in a viewer app. The constructor takes the context, URL and file name, and execute runs the
 * steps in order. First a toast appears on the UI thread. Then the file is created and downloaded
 * on a worker thread. Finally, on the UI thread, the file is opened through a FileProvider URI, or
 * a failure toast is shown.
 */
package com.om.kamdhenu.cgkvapp;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class load extends AsyncTask<String,Void,Void> {
    String strpath,fileName,fname;
    Context context;
    ProgressDialog pDialog;
    /**
     * Set only from FileDownloader's result on the worker thread, and read in onPostExecute.
     */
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

        // The result of mkdir is ignored, so an existing folder gives no error.
        foldername.mkdir();
        // Null means fname resolved outside the folder, and nothing is downloaded.
        File nfile = pdfFile(foldername);
        if (nfile == null) {
            return null;
        }
        try {
            // createNewFile returns false for an existing file, and the download still proceeds.
            // An IOException is only printed.
            nfile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        downloaded = FileDownloader.downloadFile(strpath, nfile);
        return null;
    }
    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs even after the early return above, with downloaded still false. Only a stored
        // download is opened.
        if (downloaded) {
            showPdf();
        } else {
            Toast.makeText(context, "Unable to download PDF", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(aVoid);
    }
    private File pdfFile(File folder) {
        // "a.pdf" gives "<ext>/cgkv pdf/a.pdf" and is returned. "../a.pdf" canonicalises to
        // "<ext>/a.pdf" and returns null, as does an empty name.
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
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths. The read grant below lets the viewer open the URI.
        Uri uri = FileProvider.getUriForFile(context, "com.om.kamdhenu.cgkvapp.fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/pdf");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }
    }
}
