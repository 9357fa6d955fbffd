/*
 * Screen whose download method fetches a fixed guidelines PDF on a background AsyncTask and stores
 * it as icar.pdf in a "cgkv pdf" folder on external storage. It then hands the file to a PDF
 * viewer through the app's FileProvider. The background step records success in a flag, and the
 * UI-thread step reads that flag to choose between a toast and opening the file.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class JRFFellowshipICAR extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jrffellowship_icar);
    }

    /**
     * Each call starts a new task that rewrites the same icar.pdf.
     */
    public void jrfDownload(View v) {

        new DownloadFile().execute("https://www.icar.org.in/files/edu/Guidelines-ICAR-fellowships-for-PGS-notified.pdf", "icar.pdf");


    }

    /**
     * Takes two arguments, in order: the file URL, then the file name inside the "cgkv pdf"
     * folder. The file is opened once the download has finished.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {
        boolean downloaded;
        protected Void doInBackground(String... strings) {

            String fileUrl = strings[0];
            String fileName = strings[1];

            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "cgkv pdf");
            // mkdir creates only the last path segment and its result is ignored, so an already
            // existing folder is fine.
            folder.mkdir();

            File pdffile = new File(folder, fileName);

            try {
                // A failure here is only printed; the download is still attempted into the same
                // File.
                pdffile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // FileDownloader's boolean result is kept in a field so that onPostExecute, on the UI
            // thread, can read it.
            downloaded = FileDownloader.downloadFile(fileUrl, pdffile);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (!downloaded) {
                Toast.makeText(JRFFellowshipICAR.this, "Unable to download PDF", Toast.LENGTH_SHORT).show();
                return;
            }
            // This path must match the folder and name used in doInBackground: "cgkv pdf/icar.pdf"
            // under external storage.
            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/cgkv pdf/" + "icar.pdf");
            // The authority string must match the one the FileProvider is registered under, or
            // getUriForFile throws IllegalArgumentException.
            Uri path = FileProvider.getUriForFile(JRFFellowshipICAR.this, "com.om.kamdhenu.cgkvapp.fileprovider", pdfFile);
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(path, "application/pdf");
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Without this grant, the viewer app cannot read the content URI.
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(pdfIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(JRFFellowshipICAR.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
