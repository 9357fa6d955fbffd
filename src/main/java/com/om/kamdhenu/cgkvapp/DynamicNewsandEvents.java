/*
 * Lists news and event items fetched from a server. onCreate wraps an empty PdfClass list in an
 * AdapterNewsandEvents and starts LoadDataFromServer. That task shows a blocking spinner, parses
 * the response on a worker thread into PdfClass items, then dismisses the spinner and binds the
 * adapter. AsyncTask keeps that order, and the list and the dialog field PD are shared across the
 * steps.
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

import com.om.kamdhenu.cgkvapp.DynamicAdapters.AdapterNewsandEvents;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicNewsandEvents extends AppCompatActivity {
    ListView pdfList;
    LinkedList<PdfClass> list=new LinkedList<>();
    /**
     * Holds an AdapterNewsandEvents over the same list the task fills. It is not shown until
     * onPostExecute.
     */
    ArrayAdapter<PdfClass> adapter;
    String jsonSt;
    ProgressDialog PD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_newsand_events);
        pdfList=findViewById(R.id.NewsandEventList);
        adapter=new AdapterNewsandEvents(this, R.layout.layout_pdf, list);
        new LoadDataFromServer().execute();
    }
    public class LoadDataFromServer extends AsyncTask<Void,Void,Void>
    {
        /**
         * Set only when parsing throws; read once in onPostExecute to decide whether to show the
         * toast.
         */
        boolean failed;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PD = new ProgressDialog(DynamicNewsandEvents.this);
            PD.setTitle("Please Wait..");
            PD.setMessage("Loading...");

            PD.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Cannot be cancelled by the user, so the spinner stays up until onPostExecute
            // dismisses it.
            PD.setCancelable(false);
            PD.show();
        }
        @Override
        protected Void doInBackground(Void... params) {
            JSONParser jParser=new JSONParser();
            // Fetches from the news-and-events URL kept in helper; the raw text is logged and then
            // parsed.
            jsonSt=jParser.makeServiceCall(new helper().strUrlnewsevent, 1);
            Log.d("Response: ", "> " + jsonSt);
            try {
                JSONObject jObj=new JSONObject(jsonSt);
                // Each array element needs news_name, news_date, news_file and news_filename. A
                // missing key throws and ends the loop at that element.
                JSONArray jsonArray=jObj.getJSONArray("response");
                for (int i = 0; i <jsonArray.length(); i++) {
                    JSONObject temp = jsonArray.getJSONObject(i);
                    String newsName=temp.getString("news_name");
                    String newsDate=temp.getString("news_date");
                    String newsFile=temp.getString("news_file");
                    String newsFilename=temp.getString("news_filename");
                    Log.d("name", newsName);
                    Log.d("fon", newsDate);
                    list.add(new PdfClass(newsName,newsDate,newsFile,newsFilename));
                }
                        }
            catch(Exception e)
            {
                e.printStackTrace();
                // Items parsed before the exception stay in the list, so a failure can still show
                // some news alongside the toast.
                failed = true;
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            PD.dismiss();
            if (failed) {
                Toast.makeText(DynamicNewsandEvents.this, "Unable to load data", Toast.LENGTH_SHORT).show();
            }
            // Bound even after a failure, so the screen shows whatever was parsed, possibly
            // nothing.
            pdfList.setAdapter(adapter);
            super.onPostExecute(aVoid);
        }
    }}
