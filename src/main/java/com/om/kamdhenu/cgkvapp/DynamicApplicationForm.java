/*
 * Lists application forms fetched from a server. onCreate wraps an empty list of PdfClass items in
 * an AdapterApplicationFom and starts LoadDataFromServer. Its onPreExecute shows a blocking
 * spinner, and doInBackground turns each entry of the response into a PdfClass. onPostExecute then
 * closes the spinner and sets the adapter on the ListView. AsyncTask runs these steps in that
 * order, and they share the list and the dialog field.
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

import com.om.kamdhenu.cgkvapp.DynamicAdapters.AdapterApplicationFom;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicApplicationForm extends AppCompatActivity {
    ListView pdfList;
    LinkedList<PdfClass> list=new LinkedList<>();
    /**
     * Declared as ArrayAdapter of PdfClass; here it holds an AdapterApplicationFom over the same
     * list the task fills.
     */
    ArrayAdapter<PdfClass> adapter;
    String jsonSt;
    ProgressDialog PD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_application_form);
        pdfList=findViewById(R.id.applicationformtList);
        adapter=new AdapterApplicationFom(this, R.layout.layout_pdf, list);
        new LoadDataFromServer().execute();
    }
    public class LoadDataFromServer extends AsyncTask<Void,Void,Void>
    {
        /**
         * False by default. It turns true only when the response cannot be parsed or an expected
         * key is missing.
         */
        boolean failed;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PD = new ProgressDialog(DynamicApplicationForm.this);
            PD.setTitle("Please Wait..");
            PD.setMessage("Loading...");
            // The spinner style shows an indeterminate wheel, since this task publishes no
            // progress values.
            PD.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            PD.setCancelable(false);
            PD.show();
        }
        @Override
        protected Void doInBackground(Void... params) {
            JSONParser jParser=new JSONParser();
            // The response text is kept in jsonSt and parsed below. The role of the second
            // argument, 1, is decided by makeServiceCall.
            jsonSt=jParser.makeServiceCall(new helper().strUrlapplication, 1);
            Log.d("Response: ", "> " + jsonSt);
            try {
                JSONObject jObj=new JSONObject(jsonSt);
                // Each element of the response array must carry form_name, form_date, form_file
                // and form_filename. getString throws on a missing key, which skips that element
                // and every one after it.
                JSONArray jsonArray=jObj.getJSONArray("response");
                for (int i = 0; i <jsonArray.length(); i++) {
                    JSONObject temp = jsonArray.getJSONObject(i);
                    String formName=temp.getString("form_name");
                    String formDate=temp.getString("form_date");
                    String formFile=temp.getString("form_file");
                    String formFilename=temp.getString("form_filename");
                    Log.d("name", formName);
                    Log.d("fon", formDate);
                    // The values go into PdfClass in the order name, date, file, filename, the
                    // same order the news, prospectus and scholarship screens use.
                    list.add(new PdfClass(formName,formDate,formFile,formFilename));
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
            // This runs even when parsing failed, because exceptions are caught in doInBackground.
            // A failed load shows an empty or partial list and a toast.
            PD.dismiss();
            if (failed) {
                Toast.makeText(DynamicApplicationForm.this, "Unable to load data", Toast.LENGTH_SHORT).show();
            }
            // Setting the adapter here, on the main thread after the background fill has finished,
            // lets the ListView read every parsed form at once.
            pdfList.setAdapter(adapter);
            super.onPostExecute(aVoid);
        }
    }}
