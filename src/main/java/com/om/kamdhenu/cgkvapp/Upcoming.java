/*
 * Loads the list of upcoming seminars from the portal and shows it in a ListView. onCreate binds
 * the adapter to the shared list and starts LoadDataFromServer. That task fetches JSON on a
 * background thread, parses each entry of the "response" array into an UpcomingBeanClass, and adds
 * it to the list. Then it sets the adapter on the UI thread.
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

public class Upcoming extends AppCompatActivity {
    String jsonSt;
    ListView lvlist;
    ProgressDialog PD;
    /**
     * The list is filled on the background thread and only handed to the ListView after loading
     * ends, so the view never reads it while it is still growing.
     */
    LinkedList<UpcomingBeanClass> list = new LinkedList<>();
    AdapterUpcoming adapt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming);

        lvlist=findViewById(R.id.upcoming_List);
        adapt = new AdapterUpcoming(this, R.layout.layout_upcoming, list);
        new LoadDataFromServer().execute();
    }

    public class LoadDataFromServer extends AsyncTask<Void, Void, Void> {
        boolean failed;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PD = new ProgressDialog(Upcoming.this);
            PD.setTitle("Please Wait..");
            PD.setMessage("Loading...");
            PD.setCancelable(false);
            PD.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // The URL is the helper base address followed by getUpcomingSeminar.php.
            JSONParser jParser = new JSONParser();

            // get JSON data from URL
            jsonSt = jParser.makeServiceCall(new helper().strUrl + "getUpcomingSeminar.php", 1);
            Log.d("Response: ", "> " + jsonSt);

            try {
                // Any exception, such as a null or malformed response, a missing "response" array,
                // or an item without s_title or s_content, jumps to the catch block. Items added
                // before the failure stay in the list.
                JSONObject obj = new JSONObject(jsonSt);
                JSONArray jArray = obj.getJSONArray("response");

                // looping through all seminars
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject c = jArray.getJSONObject(i);

                    String TitleName = c.getString("s_title");
                    String Desc=c.getString("s_content");
                    Log.d("TitleName", TitleName);
                    Log.d("Desc", Desc);

                    list.add(new UpcomingBeanClass(TitleName,Desc));
                }

            } catch (Exception e) {
                e.printStackTrace();
                // The flag is read in onPostExecute to show a toast.
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            PD.dismiss();
            if (failed) {
                Toast.makeText(Upcoming.this, "Unable to load data", Toast.LENGTH_SHORT).show();
            }
            // The adapter is set even after a failure, so the screen shows whatever entries were
            // parsed, possibly none.
            lvlist.setAdapter(adapt);
            super.onPostExecute(unused);

        }
    }
}
