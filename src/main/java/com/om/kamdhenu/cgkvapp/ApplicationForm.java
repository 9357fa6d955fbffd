/*
 * Downloads one of two application form PDFs and opens it in an external viewer. Each button
 * handler starts a DownloadFile task with a URL and a file name. The task shows a modal progress
 * dialog and writes the file into a cgkvpdf folder on external storage through FileDownloader in
 * the background. It then closes the dialog and either shows a failure toast or launches a view
 * intent for a FileProvider URI.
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

public class ApplicationForm extends AppCompatActivity {
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_form);
    }

    /**
     * Both handlers use the same file name, pdf file.pdf, so both downloads target one file and
     * onPostExecute can open it by a fixed path.
     */
    public void polytechnicForm(View v){
        new DownloadFile().execute("https://downloads.example/DataBase/Application%20Form_Polytechnic.pdf",
                "pdf file.pdf");
    }

    public void pgForm(View v){

        new DownloadFile().execute("https://downloads.example/DataBase/Application_PG%20and%20Ph.D..pdf",
                "pdf file.pdf");
    }

    private class DownloadFile extends AsyncTask<String,Void,Void>{
        /**
         * Set by doInBackground and read in onPostExecute, which AsyncTask runs on the UI thread
         * after the background work ends.
         */
        boolean downloaded;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ApplicationForm.this);
            pDialog.setTitle("Please wait...");
            pDialog.setMessage("Downloading Data!");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory , "cgkvpdf");
            // mkdir returns false when the folder already exists; the result is not checked, so
            // later downloads reuse the folder.
            folder.mkdir();

            File pdfFile = new File(folder, fileName);

            try{
                pdfFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
            // This boolean decides whether onPostExecute opens the file or shows the failure
            // toast.
            downloaded = FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            pDialog.dismiss();
            if (!downloaded) {
                Toast.makeText(ApplicationForm.this, "Unable to download PDF", Toast.LENGTH_SHORT).show();
                return;
            }
            // The path is rebuilt from the fixed name, not from strings[1]; it matches only
            // because both handlers pass pdf file.pdf.
            File file = new File(Environment.getExternalStorageDirectory() + "/cgkvpdf/pdf file.pdf");
            // getUriForFile throws IllegalArgumentException unless a FileProvider with this
            // authority is configured to cover the cgkvpdf folder.
            Uri path = FileProvider.getUriForFile(ApplicationForm.this, "com.om.kamdhenu.cgkvapp.fileprovider", file);
            Intent objIntent = new Intent(Intent.ACTION_VIEW);
            objIntent.setDataAndType(path, "application/pdf");
            objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The read grant lets the viewer app open this content URI, which it otherwise has no
            // access to.
            objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(objIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ApplicationForm.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(aVoid);
        }
    }
}
