/*
 * Splash screen that shows its layout and waits three seconds on a background thread. It then
 * opens MainActivity and finishes itself, so Back does not return to it.
 */
package com.om.kamdhenu.cgkvapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash_Screen1 extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen1);

        Thread thread = new Thread() {
            @Override
            public void run() {

                try {
                    // 3000 ms. An interrupt jumps straight to the catch, so MainActivity is not
                    // started.
                    sleep(3000);

                    Intent i = new Intent(getApplicationContext(),MainActivity.class);
                    startActivity(i);
                    finish();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }
}
