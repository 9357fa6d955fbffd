/*
 * Lists prospectus documents fetched from a server. onCreate wraps an empty PdfClass list in an
 * AdapterProspectus and starts LoadDataFromServer. Its onPreExecute shows a blocking spinner, and
 * doInBackground parses each pros_ entry into a PdfClass on a worker thread. onPostExecute then
 * dismisses the spinner and binds the adapter. The list and the dialog field are shared between
 * these steps, which AsyncTask runs in that order.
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

import com.om.kamdhenu.cgkvapp.DynamicAdapters.AdapterProspectus;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicProspectus extends AppCompatActivity {
    ListView pdfList;
    LinkedList<PdfClass> list=new LinkedList<>();
    /**
     * Holds an AdapterProspectus built over the list the task fills; it is given to the ListView
     * only once loading ends.
     */
    ArrayAdapter<PdfClass> adapter;
    String jsonSt;
    ProgressDialog PD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_prospectus);
        pdfList=findViewById(R.id.prospectusformtList);
        adapter=new AdapterProspectus(this, R.layout.layout_pdf, list);
        new LoadDataFromServer().execute();
    }
    public class LoadDataFromServer extends AsyncTask<Void,Void,Void>
    {
        /**
         * Starts false; the catch block in doInBackground is the only place that sets it.
         */
        boolean failed;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PD = new ProgressDialog(DynamicProspectus.this);
            PD.setTitle("Please Wait..");
            PD.setMessage("Loading...");
            // Indeterminate spinner, because this task reports no progress.
            PD.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Non-cancelable, so the back key cannot close the dialog before loading ends.
            PD.setCancelable(false);
            PD.show();
        }
        @Override
        protected Void doInBackground(Void... params) {
            JSONParser jParser=new JSONParser();
            // Fetches from the prospectus URL in helper; the text is logged before parsing so the
            // raw reply can be checked.
            jsonSt=jParser.makeServiceCall(new helper().strUrlprospectus, 1);
            Log.d("Response: ", "> " + jsonSt);
            try {
                JSONObject jObj=new JSONObject(jsonSt);
                // Elements must have pros_name, pros_date, pros_file and pros_filename. getString
                // throws on a missing key, skipping that element and the rest.
                JSONArray jsonArray=jObj.getJSONArray("response");
                for (int i = 0; i <jsonArray.length(); i++) {
                    JSONObject temp = jsonArray.getJSONObject(i);
                    String prosName=temp.getString("pros_name");
                    String prosDate=temp.getString("pros_date");
                    String prosFile=temp.getString("pros_file");
                    String prosFilename=temp.getString("pros_filename");
                    Log.d("name", prosName);
                    Log.d("fon", prosDate);
                    // The order name, date, file, filename matches the PdfClass calls on the other
                    // document screens.
                    list.add(new PdfClass(prosName,prosDate,prosFile,prosFilename));
                }
                        }
            catch(Exception e)
            {
                e.printStackTrace();
                failed = true;
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            // This is reached on success and on failure alike. A failed fetch leaves an empty or
            // partial list and a toast.
            PD.dismiss();
            if (failed) {
                Toast.makeText(DynamicProspectus.this, "Unable to load data", Toast.LENGTH_SHORT).show();
            }
            // The adapter is set only after the background fill has finished, so the ListView
            // never reads the list while it is still being filled.
            pdfList.setAdapter(adapter);
            super.onPostExecute(aVoid);
        }
    }}
