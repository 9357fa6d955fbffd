/*
 * Shows two buttons that lead to the seminar screens. The upcoming button opens the Upcoming
 * activity and the archives button opens the Archives activity. Each click builds a new explicit
 * Intent and starts that activity on top of this one, so pressing back returns here.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class TrainingnSeminar extends AppCompatActivity {
    Button btn_upcoming,btn_archives;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainingn_seminar);
        // Both lookups must follow setContentView, because before it findViewById has no view tree
        // to search and returns null.
        btn_upcoming = findViewById(R.id.upcoming);
        btn_archives = findViewById(R.id.archives);

        btn_upcoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent upcoming = new Intent(TrainingnSeminar.this, Upcoming.class);
                startActivity(upcoming);
            }
        });

        btn_archives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent archives = new Intent(TrainingnSeminar.this, Archives.class);
                startActivity(archives);
            }
        });
    }
}
