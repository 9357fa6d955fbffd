/*
 * Downloads one of several fixed PDF documents from the portal into a cgkvpdf folder on external
 * storage and opens it in an outside PDF viewer. Each btn handler starts a fresh DownloadFile task
 * with a URL and the name "pdf file.pdf". The task shows a progress dialog, downloads on a
 * background thread through FileDownloader, then on the UI thread either shows a failure toast or
 * hands the file to another app through a FileProvider URI. The pDialog field is shared by the
 * task and onCreateDialog.
 */
package com.om.kamdhenu.cgkvapp;

import android.app.Dialog;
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

public class UnderResult extends AppCompatActivity {

    // Progress Dialog
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_result);
    }

    /**
     * Each click creates a new task because an AsyncTask instance may be executed only once. All
     * five handlers pass the same file name, so every download is written to the same file in
     * cgkvpdf.
     */
    public void btnOne(View view){

        new DownloadFile().execute("https://univ-portal.example/DataBase/B.Tech.%20IIIYR%20ISEM%20Revaluation%202016-17.pdf", "pdf file.pdf");
    }

    public void btnTwo(View view){

        new DownloadFile().execute("https://univ-portal.example/DataBase/B.Tech.%20IIYR%20ISEM%20Revaluation%202016-17.pdf", "pdf file.pdf");

    }

    public void btnThree(View view){

        new DownloadFile().execute("https://univ-portal.example/DataBase/B.Tech.%20IYR%20ISEM%20Revaluation%202016-17.pdf","pdf file.pdf");
    }

    public void btnFive(View view){

        new DownloadFile().execute("https://univ-portal.example/DataBase/DAH%20Veterinary%20Polytechnic%20Jagdalpur%20%20compartment%202015-16.pdf", "pdf file.pdf");
    }

    public void btnSix(View view){

        new DownloadFile().execute("https://univ-portal.example/DataBase/DAH%20Veterinary%20Polytechnic%20Jagdalpur%20%20I%20Yr.I%20Sem%202016-17.pdf", "pdf file.pdf");
    }


    /**
     * Showing Dialog
     * */
    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only the id progress_bar_type builds a dialog; any other id returns null, so no dialog
        // is shown for it.
        switch (id) {
            case progress_bar_type:
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Downloading file. Please wait...");
                pDialog.setIndeterminate(false);
                pDialog.setMax(100);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(true);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }

    /**
     * The first execute argument is the URL and the second is the file name. The downloaded flag
     * carries FileDownloader's result from the background thread to onPostExecute, which runs
     * after doInBackground returns.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {
        boolean downloaded;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            pDialog = new ProgressDialog(UnderResult.this);
            pDialog.setTitle("Please wait...");
            pDialog.setMessage("Downloading Data!");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            // Show progressdialog
            pDialog.show();
        }

        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "cgkvpdf"); // you can change the folder name here
            // If the folder already exists, mkdir returns false; the result is ignored and the
            // code goes on.
            folder.mkdir();

            File pdfFile = new File(folder, fileName);

            // A failure to create the empty file is only logged. The download is still attempted,
            // and its own boolean result decides what onPostExecute does.
            try{
                pdfFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
            downloaded = FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            pDialog.dismiss();
            if (!downloaded) {
                Toast.makeText(UnderResult.this, "Unable to download PDF", Toast.LENGTH_SHORT).show();
                return;
            }
            // The downloaded pdf file
            File pdfFile = new File(Environment.getExternalStorageDirectory() + "/cgkvpdf/" + "pdf file.pdf");
            // Now we have to open this pdf file
            Uri path = FileProvider.getUriForFile(UnderResult.this, "com.om.kamdhenu.cgkvapp.fileprovider", pdfFile);  // We will get the file here which needs to be opened
            // The file opened here is rebuilt from the fixed name "pdf file.pdf", which matches
            // the name every handler passes. A different name passed to execute would not be the
            // file opened here. getUriForFile throws unless the authority names a FileProvider
            // whose configured paths cover this folder.
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);  // Want to view it
            pdfIntent.setDataAndType(path, "application/pdf");  // Setting the data and type of the pdf
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The read grant lets the viewer app open the content URI; without it the receiving
            // app cannot read the file.
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // When no installed app handles application/pdf, startActivity throws
            // ActivityNotFoundException, and the toast below is shown instead.
            try {
                startActivity(pdfIntent);   // Now start the activity
            }catch (ActivityNotFoundException e) {
                Toast.makeText(UnderResult.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            }

            super.onPostExecute(result);
        }
    }

}
