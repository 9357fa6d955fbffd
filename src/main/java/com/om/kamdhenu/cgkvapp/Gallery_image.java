/*
 * Shows the activity_gallery_image2 screen and keeps a reference to its image view, into which
 * nothing is loaded here.
 */
package com.om.kamdhenu.cgkvapp;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Gallery_image extends AppCompatActivity {
ImageView imgv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_image2);
        imgv = findViewById(R.id.image);
    }
}
