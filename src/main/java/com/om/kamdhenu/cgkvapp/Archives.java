/*
 * Fetches past seminar entries from the server and lists their titles and content. onCreate builds
 * the adapter over the shared list and starts LoadDataFromServer. That task shows a blocking
 * progress dialog and parses the JSON response into ArchivesBeanClass items on a background
 * thread. In onPostExecute it closes the dialog, shows a toast on failure and attaches the adapter
 * to the ListView.
 */
package com.om.kamdhenu.cgkvapp;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Archives extends AppCompatActivity {
    ListView lvlist;
    String jsonSt;
    ProgressDialog PD;
    /**
     * The task fills this list in the background, and the adapter reads it only after
     * onPostExecute attaches the adapter, so no row is drawn while the list is changing.
     */
    LinkedList<ArchivesBeanClass> list=new LinkedList<ArchivesBeanClass>();
    AdapterArchives adapt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archives);
        lvlist = findViewById(R.id.archives_List);
        adapt=new AdapterArchives(Archives.this,R.layout.layout_archives,list);

        // Load the past seminars from the server in the background
        new LoadDataFromServer().execute();
    }

    public class LoadDataFromServer extends AsyncTask<Void, Void, Void> {
        boolean failed;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PD = new ProgressDialog(Archives.this);
            PD.setTitle("Please Wait..");
            PD.setMessage("Loading...");
            PD.setCancelable(false);
            PD.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            JSONParser jsonParser = new JSONParser();
            // helper().strUrl supplies the server base address, and the endpoint name is appended
            // to it.
            jsonSt = jsonParser.makeServiceCall(new helper().strUrl + "getPastSeminar.php", 1);
            // print response
            Log.d("Response: ", "> " + jsonSt);

            // DATA EXTRACTION FROM JSON
            try {
                JSONObject jsonObj= new JSONObject(jsonSt);
                // The response must be an object whose response array holds items with s_title and
                // s_content strings; a missing key or a reply that is not JSON throws and sets
                // failed.
                JSONArray array=jsonObj.getJSONArray("response");
                for (int i = 0; i < array.length(); i++) {

                    JSONObject obj = array.getJSONObject(i);

                    String tName = obj.getString("s_title");
                    String desc = obj.getString("s_content");

                    Log.d("TitleName",tName);
                    Log.d("Desc",desc);

                    // Items are added in array order, so rows appear in the order the server sends
                    // them.
                    list.add(new ArchivesBeanClass(tName,desc));
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            // This runs on the UI thread even when loading failed, so an error leaves an empty or
            // partial list and a toast.
            PD.dismiss();
            if (failed) {
                Toast.makeText(Archives.this, "Unable to load data", Toast.LENGTH_SHORT).show();
            }
            // The adapter is attached only here, after parsing ends, so the ListView first reads
            // the list once it is final.
            lvlist.setAdapter(adapt);
            super.onPostExecute(aVoid);
        }
    }
}
