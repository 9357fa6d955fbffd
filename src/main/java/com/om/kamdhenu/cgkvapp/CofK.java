/*
 * Shows the activity_cof_k layout and does nothing else.
 */
package com.om.kamdhenu.cgkvapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CofK extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cof_k);
    }
}
