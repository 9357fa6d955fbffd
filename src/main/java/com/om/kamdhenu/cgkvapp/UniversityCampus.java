/*
 * Shows the university campus screen from its layout, with no other behaviour.
 */
package com.om.kamdhenu.cgkvapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class UniversityCampus extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_university_campus);
    }
}
