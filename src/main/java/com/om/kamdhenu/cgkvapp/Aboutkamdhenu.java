/*
 * Shows the about screen and wires three buttons from activity_aboutkamdhenu, each starting
 * another activity through an explicit intent: the vision and mission screen, the recognition
 * screen and the constituents screen.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Aboutkamdhenu extends AppCompatActivity {
    Button b1,b2,b3,b4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, since findViewById searches the views
        // it inflates; a missing id returns null and the following setOnClickListener call would
        // throw.
        setContentView(R.layout.activity_aboutkamdhenu);
        b1=findViewById(R.id.bvnm) ;
        // Each listener starts its activity on top of this one, so pressing back returns here.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //create obj for below activity
                Intent intent=new Intent(Aboutkamdhenu.this,Vision_And_Mission.class);
                startActivity(intent);
            }
        });


        b3=findViewById(R.id.br);
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //create obj for below activity
                Intent intent=new Intent(Aboutkamdhenu.this,Recognition.class);
                startActivity(intent);
            }
        });

        b4=findViewById(R.id.bconsti);
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //create obj for below activity
                Intent intent=new Intent(Aboutkamdhenu.this,Constituents.class);
                startActivity(intent);
            }
        });

    }
}
