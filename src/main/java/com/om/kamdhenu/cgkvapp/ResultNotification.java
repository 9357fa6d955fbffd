/*
 * Lists result notifications fetched from a server. onCreate builds a PdfAdapter over an empty
 * list and starts LoadDataFromServer. That task shows a blocking spinner, fetches JSON from
 * helper's strUrlresult in the background, and appends one PdfClass per entry of the "response"
 * array. Only after the fetch ends is the adapter attached to the ListView, and a toast reports a
 * failed parse.
 */
package com.om.kamdhenu.cgkvapp;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultNotification extends AppCompatActivity {

    ListView pdfList;
    ProgressDialog PD;

    /**
     * Filled by the background task and read by the adapter. It is not attached to the ListView
     * until onPostExecute, after filling is done.
     */
    LinkedList<PdfClass> list = new LinkedList<>();
    ArrayAdapter<PdfClass> adapter;

    String jsonSt;

    ProgressDialog pDialog;
    public static final int progress_bar_type = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_notification);

        pdfList = findViewById(R.id.resultList);

        adapter = new PdfAdapter(this, R.layout.layout_pdf, list);
        new LoadDataFromServer().execute();

    }
    public class LoadDataFromServer extends AsyncTask<Void,Void,Void>{
        /**
         * Set in doInBackground and read in onPostExecute, which runs after it on the UI thread.
         */
        boolean failed;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PD = new ProgressDialog(ResultNotification.this);
            PD.setTitle("Please Wait..");
            PD.setMessage("Loading...");
            PD.setMax(100);
            PD.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            PD.setCancelable(false);
            PD.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            JSONParser jsonParser = new JSONParser();

            helper h = new helper();
            String url = h.strUrlresult;

            jsonSt = jsonParser.makeServiceCall(url, 1);

            Log.d("Response: ", "> " + jsonSt);

            try {
                // A null or malformed response, or any entry lacking one of the four keys, throws
                // and lands in the catch. Entries added before the throw stay in the list, so a
                // partial load shows those rows along with the toast.
                JSONObject jsonObject = new JSONObject(jsonSt);
                JSONArray jsonArray = jsonObject.getJSONArray("response");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject nestedJSONObject = jsonArray.getJSONObject(i);

                    String name = nestedJSONObject.getString("pdf_name");
                    String date = nestedJSONObject.getString("pdf_date");
                    String file = nestedJSONObject.getString("pdf_file");
                    String pdf_name = nestedJSONObject.getString("file_name");

                    Log.d("name", name);
                    Log.d("fon", date);

                    // Constructor order is pdf_name, pdf_date, pdf_file, file_name; PdfAdapter
                    // later uses file_name to build the download URL.
                    list.add(new PdfClass(name, date,file ,pdf_name));
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
            return null;
        }
        /**
         * Runs on the UI thread. The dialog is dismissed even when the fetch failed, which leaves
         * an empty list and a toast.
         */
        protected void onPostExecute(Void aVoid) {
            PD.dismiss();
            if (failed) {
                Toast.makeText(ResultNotification.this, "Unable to load data", Toast.LENGTH_SHORT).show();
            }
            pdfList.setAdapter(adapter);
            super.onPostExecute(aVoid);
        }
    }


}
