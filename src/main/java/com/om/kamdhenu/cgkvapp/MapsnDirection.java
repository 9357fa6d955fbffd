/*
 * Menu screen with two buttons: buc opens UniversityCampus and bacd opens AllCollege, each through
 * an explicit Intent started from this activity.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MapsnDirection extends AppCompatActivity {
   Button b1,b2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapsn_direction);

        // findViewById returns null if the layout lacks this id, and setOnClickListener would then
        // throw.
        b1 = findViewById(R.id.buc);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new screen is stacked on top, and this activity is not finished, so Back
                // returns here.
                Intent i = new Intent(MapsnDirection.this,UniversityCampus.class);
                startActivity(i);
            }
        });


        b2 = findViewById(R.id.bacd);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MapsnDirection.this,AllCollege.class);
                startActivity(i);
            }
        });
    }
}
