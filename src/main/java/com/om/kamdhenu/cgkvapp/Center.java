/*
 * Shows the centres menu and starts one detail screen per tap with an explicit Intent, leaving
 * this menu on the back stack so Back returns here.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Menu of the three centres. Each handler is named from activity_center's android:onClick.
 */
public class Center extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center);
    }

    /**
     * Android finds this handler by name when the button is tapped, so renaming it fails at tap
     * time, not at compile time.
     */
    public void animalBioTechnologyCentre(View v) {
        startActivity(new Intent(this, AnimalBioTechnologyCentre.class));
    }

    public void wildlifeHealthAndForensic(View v) {
        startActivity(new Intent(this, WildlifeHealthAndForensic.class));
    }

    public void kprec(View v) {
        startActivity(new Intent(this, KPREC.class));
    }
}
