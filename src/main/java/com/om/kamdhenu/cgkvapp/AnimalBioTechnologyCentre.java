/*
 * Shows the activity_animal_bio_technology_centre layout and does nothing else.
 */
package com.om.kamdhenu.cgkvapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AnimalBioTechnologyCentre extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_bio_technology_centre);
    }
}
