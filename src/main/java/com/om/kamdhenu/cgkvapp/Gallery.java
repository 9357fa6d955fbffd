/*
 * Shows a grid of gallery images loaded from a server and opens a pager on tap. LoadDataFromServer
 * fetches the getGallery.php response on a worker thread. It fills two parallel collections:
 * GalleryPojo items for the grid adapter, and bare image paths for the pager. onPostExecute saves
 * the raw response in private preferences and binds the adapter. A tap passes the tapped position
 * and the path list to ImageViewPager.
 */
package com.om.kamdhenu.cgkvapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Gallery extends Activity
{
    GridView gridImage;
    /**
     * Image paths in the same order as list, so a grid position indexes the matching path for the
     * pager.
     */
    ArrayList<String> grid;
    String jsonSt;
    LinkedList<GalleryPojo> list=new LinkedList<>();
    GalleryAdapter adapt;
    ProgressDialog PD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        gridImage=findViewById(R.id.gridView1);
        grid=new ArrayList<>();
        adapt=new GalleryAdapter(this,R.layout.gallery_layout,list);
        new LoadDataFromServer().execute();
        // Registering the listener after starting the task is harmless, because there are no items
        // to tap until onPostExecute sets the adapter.
        gridImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Gallery.this,ImageViewPager.class);
                // The position doubles as the start index into the path list sent under the list
                // key. For example, tapping the third tile sends id 2, which selects the third
                // path.
                intent.putExtra("id", position);
                intent.putStringArrayListExtra("list", grid);
                startActivity(intent);
                }
        });
    }
    public class LoadDataFromServer extends AsyncTask<Void,Void,Void>
    {
        boolean failed;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PD = new ProgressDialog(Gallery.this);
            PD.setTitle("Please Wait..");
            PD.setMessage("Loading...");
            PD.setCancelable(false);
            PD.show();
        }
        @Override
        protected Void doInBackground(Void... params) {
            JSONParser jParser=new JSONParser();
            // The endpoint is the base strUrl with getGallery.php appended.
            jsonSt=jParser.makeServiceCall(new helper().strUrl+"getGallery.php", 1);
            Log.d("Response: ", "> " + jsonSt);
            try
            {
                JSONObject jObj=new JSONObject(jsonSt);
                JSONArray jsonArray=jObj.getJSONArray("response");
                for (int i = 0; i <jsonArray.length(); i++) {
                    JSONObject temp = jsonArray.getJSONObject(i);
                    String image_title=temp.getString("image_title");
                    String images_path=temp.getString("images_path");
                    Log.d("name", image_title);
                    Log.d("age", images_path);
                    // The path is added to grid before the pojo is added to list, keeping both
                    // collections aligned index by index.
                    grid.add(images_path);
                    list.add(new GalleryPojo(image_title,images_path));
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
                // Items added before the exception stay in both collections, so the grid can show
                // a partial gallery.
                failed = true;
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            PD.dismiss();
            if (failed) {
                Toast.makeText(Gallery.this, "Unable to load data", Toast.LENGTH_SHORT).show();
            }
            // Stores the raw response text under the key gallery in the private gallery
            // preferences file, whether or not parsing succeeded. commit writes synchronously and
            // returns only after the write.
            SharedPreferences.Editor editor = getSharedPreferences("gallery", MODE_PRIVATE).edit();
            editor.putString("gallery", jsonSt);
            editor.commit();
            // The adapter is attached after the background fill, so the grid reads the complete
            // list.
            gridImage.setAdapter(adapt);
            super.onPostExecute(aVoid);
        }
    }
}
