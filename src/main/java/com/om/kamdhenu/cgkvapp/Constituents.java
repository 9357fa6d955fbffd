/*
 * Shows the constituents screen with four buttons, each starting a detail activity through an
 * explicit intent: College, Center, Polytechnique and kvk. Aboutkamdhenu opens this screen from
 * its constituents button. No state is kept besides the button fields.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Constituents  extends AppCompatActivity {
    Button b1,b2,b3,b4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the four lookups below. Each id must exist in
        // activity_constituents, or findViewById returns null and the setOnClickListener call
        // throws a NullPointerException.
        setContentView(R.layout.activity_constituents);



        b1=findViewById(R.id.bcol) ;
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //create obj for below activity
                Intent intent=new Intent(Constituents.this,College.class);
                startActivity(intent);
            }
        });

        b2=findViewById(R.id.bcenter);
        // Each anonymous listener uses Constituents.this as the intent's context, and the started
        // activity is placed above this one, so pressing back returns here.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //create obj for below activity
                Intent intent=new Intent(Constituents.this,Center.class);
                startActivity(intent);
            }
        });

        b3=findViewById(R.id.bploy);
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //create obj for below activity
                Intent intent=new Intent(Constituents.this,Polytechnique.class);
                startActivity(intent);
            }
        });

        b4=findViewById(R.id.bkvk);
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //create obj for below activity
                Intent intent=new Intent(Constituents.this,kvk.class);
                startActivity(intent);
            }
        });


    }
}
