/*
 * Shows the activity_cod_r layout and does nothing else.
 */
package com.om.kamdhenu.cgkvapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CodR extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cod_r);
    }
}
