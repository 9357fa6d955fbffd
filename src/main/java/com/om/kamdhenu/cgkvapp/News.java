/*
 * Admissions news screen with three handlers, each downloading a different notification PDF on a
 * background AsyncTask. All three save to "pdf file.pdf" in a "cgkvpdf" folder on external
 * storage, so each download replaces the previous one. On success the file opens in a PDF viewer
 * through the app's FileProvider. A non-cancelable progress dialog covers the run from
 * onPreExecute to onPostExecute.
 */
package com.om.kamdhenu.cgkvapp;

import android.app.ProgressDialog;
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

public class News extends AppCompatActivity {
    /**
     * Shared between onPreExecute, which creates and shows it, and onPostExecute, which dismisses
     * it.
     */
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
    }

    /**
     * Each handler passes the URL first and the file name second, the order in which
     * doInBackground reads them.
     */
    public void bvsc(View v) {
        new DownloadFile().execute("https://files.example/DataBase/Information%20regarding%20BVSc%20and%20BFSc%20Admission%20through%20NEET.pdf", "pdf file.pdf");
    }

    public void btech(View v) {
        new DownloadFile().execute("https://files.example/DataBase/Final%20Notification%20of%20%20BTechStudents.pdf", "pdf file.pdf");

    }

    public void cet(View v) {
        new DownloadFile().execute("https://files.example/DataBase/Notification%20of%20CET%20Admission%20for%20Admissiuon%20in%20PG%20and%20PhD.pdf", "pdf file.pdf");

    }

    private class DownloadFile extends AsyncTask<String, Void, Void> {
        boolean downloaded;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(News.this);
            pDialog.setTitle("Please wait...");
            pDialog.setMessage("Downloading Data!");
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        protected Void doInBackground(String... strings) {

            String fileUrl = strings[0];
            String fileName = strings[1];

            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "cgkvpdf");
            // The folder is "cgkvpdf" without a space, unlike the folder JRFFellowshipICAR uses.
            folder.mkdir();

            File pdffile = new File(folder, fileName);

            try {
                pdffile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The boolean from FileDownloader passes from the background thread to onPostExecute
            // through this field.
            downloaded = FileDownloader.downloadFile(fileUrl, pdffile);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Dismissed before the failure check, so an unsuccessful download does not leave the
            // dialog up.
            pDialog.dismiss();
            if (!downloaded) {
                Toast.makeText(News.this, "Unable to download PDF", Toast.LENGTH_SHORT).show();
                return;
            }
            // Must name the same folder and file as doInBackground. Every handler writes "pdf
            // file.pdf", so this fixed path fits all three.
            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/cgkvpdf/" + "pdf file.pdf");
            Uri path = FileProvider.getUriForFile(News.this, "com.om.kamdhenu.cgkvapp.fileprovider", pdfFile);
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(path, "application/pdf");
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                News.this.startActivity(pdfIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(News.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(aVoid);
        }
    }


}
