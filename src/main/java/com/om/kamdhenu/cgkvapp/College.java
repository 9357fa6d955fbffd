/*
 * Shows the colleges menu and starts one college screen per tap; the handlers hold no state and
 * ignore the tapped View.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Menu of the four colleges. Each handler is named from activity_college's android:onClick.
 */
public class College extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college);
    }

    /**
     * The method must be public, return void and take one View, or the layout cannot bind its
     * android:onClick to it.
     */
    public void vcaD(View v) {
        startActivity(new Intent(this, VcaD.class));
    }

    public void vcB(View v) {
        startActivity(new Intent(this, VcB.class));
    }

    public void codR(View v) {
        startActivity(new Intent(this, CodR.class));
    }

    public void cofK(View v) {
        startActivity(new Intent(this, CofK.class));
    }
}
