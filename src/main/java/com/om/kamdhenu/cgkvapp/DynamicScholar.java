/*
 * Lists scholarship documents fetched from a server. onCreate wraps an empty PdfClass list in an
 * AdapterScholarship and starts LoadDataFromServer. That task shows a blocking spinner, parses the
 * scholar_ entries on a worker thread, then dismisses the spinner and binds the adapter. AsyncTask
 * keeps that order, and the list and the dialog field PD are shared between the steps.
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

import com.om.kamdhenu.cgkvapp.DynamicAdapters.AdapterScholarship;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicScholar extends AppCompatActivity {
    ListView pdfList;
    LinkedList<PdfClass> list=new LinkedList<>();
    /**
     * Holds an AdapterScholarship over the list the task fills; it is bound to the ListView only
     * in onPostExecute.
     */
    ArrayAdapter<PdfClass> adapter;
    String jsonSt;
    ProgressDialog PD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_scholar);
        pdfList=findViewById(R.id.ScholarList);
        adapter=new AdapterScholarship(this, R.layout.layout_pdf, list);
        new LoadDataFromServer().execute();
    }
    public class LoadDataFromServer extends AsyncTask<Void,Void,Void>
    {
        /**
         * Set only in the catch of doInBackground and read in onPostExecute to decide on the
         * toast.
         */
        boolean failed;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PD = new ProgressDialog(DynamicScholar.this);
            PD.setTitle("Please Wait..");
            PD.setMessage("Loading...");
            PD.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The spinner style suits this task, which publishes no progress values.
            PD.setCancelable(false);
            // Non-cancelable, so the dialog stays until onPostExecute.
            PD.show();
        }
        @Override
        protected Void doInBackground(Void... params) {
            JSONParser jParser=new JSONParser();
            // Fetches from the scholarship URL kept in helper, then logs the raw response before
            // parsing.
            jsonSt=jParser.makeServiceCall(new helper().strUrlscholar, 1);
            Log.d("Response: ", "> " + jsonSt);
            try {
                JSONObject jObj=new JSONObject(jsonSt);
                // Each element must carry scholar_name, scholar_date, scholar_file and
                // scholar_filename. A missing key throws and stops the loop there.
                JSONArray jsonArray=jObj.getJSONArray("response");
                for (int i = 0; i <jsonArray.length(); i++) {
                    JSONObject temp = jsonArray.getJSONObject(i);
                    String scholarName=temp.getString("scholar_name");
                    String scholarDate=temp.getString("scholar_date");
                    String scholarFile=temp.getString("scholar_file");
                    String scholarFilename=temp.getString("scholar_filename");
                    Log.d("name", scholarName);
                    Log.d("fon", scholarDate);
                    list.add(new PdfClass(scholarName,scholarDate,scholarFile,scholarFilename));
                }
                        }
            catch(Exception e)
            {
                e.printStackTrace();
                // Entries already added stay in the list, so a failure can still show a partial
                // list.
                failed = true;
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            PD.dismiss();
            if (failed) {
                Toast.makeText(DynamicScholar.this, "Unable to load data", Toast.LENGTH_SHORT).show();
            }
            // Bound whether or not loading failed, so the ListView always gets an adapter, even
            // over an empty list.
            pdfList.setAdapter(adapter);
            super.onPostExecute(aVoid);
        }
    }
}
