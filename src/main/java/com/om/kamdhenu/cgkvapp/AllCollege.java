/*
 * Shows the activity_all_college layout and does nothing else.
 */
package com.om.kamdhenu.cgkvapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AllCollege extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_college);
    }
}
