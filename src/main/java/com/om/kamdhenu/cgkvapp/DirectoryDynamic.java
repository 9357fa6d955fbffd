/*
 * Loads the staff directory from a server instead of from code. onCreate prepares an adapter over
 * an empty list and starts LoadDataFromServer. That task shows a blocking progress dialog, fetches
 * and parses JSON on a worker thread, and binds the adapter in onPostExecute. The dialog field PD
 * and the list are shared between the task's steps.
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

public class DirectoryDynamic extends AppCompatActivity {
    ListView lvList;
    LinkedList<BeanClass> list=new LinkedList<>();
    MyAdapter adapt;
    String jsonSt;
    ProgressDialog PD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        lvList =findViewById(R.id.lvList);
        // The adapter wraps the still-empty list but is not set on the ListView here, so nothing
        // reads the list while the background thread adds to it.
        adapt=new MyAdapter(this,R.layout.custom_layout,list);
        new LoadDataFromServer().execute();
         }

    public class LoadDataFromServer extends AsyncTask<Void,Void,Void>
    {
        /**
         * Starts false and is set only in the catch block of doInBackground. onPostExecute reads
         * it after doInBackground has returned.
         */
        boolean failed;
         @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PD = new ProgressDialog(DirectoryDynamic.this);
            PD.setTitle("Please Wait..");
            PD.setMessage("Loading...");
            // Non-cancelable, so the back key cannot dismiss it; only onPostExecute closes it.
            PD.setCancelable(false);
            PD.show();
        }
        @Override
        protected Void doInBackground(Void... params) {
            JSONParser jParser=new JSONParser();
            jsonSt=jParser.makeServiceCall(new helper().strUrlDirectory, 1);
            Log.d("Response: ", "> " + jsonSt);
            try {
                JSONObject jObj=new JSONObject(jsonSt);
                // Expects a top-level object whose response key holds an array of objects with
                // name, desig, email, phone and landline. A missing key throws and stops the loop
                // at that element.
                JSONArray jsonArray=jObj.getJSONArray("response");
                for (int i = 0; i <jsonArray.length(); i++) {
                    JSONObject temp = jsonArray.getJSONObject(i);
                    String name=temp.getString("name");
                    String desig=temp.getString("desig");
                    String email=temp.getString("email");
                    String phone=temp.getString("phone");
                    String landline=temp.getString("landline");
                    Log.d("name", name);
                    Log.d("desig", desig);
                    Log.d("email", email);
                    Log.d("fon", phone);
                    Log.d("landline", landline);
                    list.add(new BeanClass(name,desig,email,phone,landline));

                }
                        }
            catch(Exception e)
            {
                e.printStackTrace();
                // Rows added before the failure stay in the list, so the screen can show a partial
                // directory along with the error toast.
                failed = true;
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            PD.dismiss();
            if (failed) {
                Toast.makeText(DirectoryDynamic.this, "Unable to load data", Toast.LENGTH_SHORT).show();
            }
            // Attached whether or not the load failed, so a failure shows an empty or partial list
            // rather than leaving the view without an adapter.
            lvList.setAdapter(adapt);
            super.onPostExecute(aVoid);
        }
    }}
