/*
 * Shows the main menu and routes each button tap to one screen by starting an explicit Intent,
 * keeping the menu on the back stack. The handlers hold no state and ignore the tapped View, which
 * android:onClick requires as their only parameter. Several topics come in pairs, a fixed screen
 * and a Dynamic one that loads its content from the server, such as the directory, news and
 * application forms.
 */
package com.om.kamdhenu.cgkvapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu, started by Splash_Screen1. Each handler is named from activity_main's android:onClick
 * and opens one screen that no other screen opens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * NavigationTest taps the layout's buttons in order and expects exactly these 22 screens in
     * this sequence, so a new button needs both a handler here and an entry in that list.
     */
    public void aboutkamdhenu(View v) {
        startActivity(new Intent(this, Aboutkamdhenu.class));
    }

    public void whyKamdhenu(View v) {
        startActivity(new Intent(this, Why_Kamdhenu.class));
    }

    public void directory(View v) {
        startActivity(new Intent(this, Directory.class));
    }

    /**
     * This is the server-driven directory, unlike the fixed one above; if the server can't be
     * reached it shows an empty list.
     */
    public void directoryDynamic(View v) {
        startActivity(new Intent(this, DirectoryDynamic.class));
    }

    public void news(View v) {
        startActivity(new Intent(this, News.class));
    }

    public void dynamicNewsandEvents(View v) {
        startActivity(new Intent(this, DynamicNewsandEvents.class));
    }

    public void dynamicProspectus(View v) {
        startActivity(new Intent(this, DynamicProspectus.class));
    }

    public void dynamicScholar(View v) {
        startActivity(new Intent(this, DynamicScholar.class));
    }

    public void applicationForm(View v) {
        startActivity(new Intent(this, ApplicationForm.class));
    }

    public void dynamicApplicationForm(View v) {
        startActivity(new Intent(this, DynamicApplicationForm.class));
    }

    public void resultNotification(View v) {
        startActivity(new Intent(this, ResultNotification.class));
    }

    public void underResult(View v) {
        startActivity(new Intent(this, UnderResult.class));
    }

    public void jrfFellowshipIcar(View v) {
        startActivity(new Intent(this, JRFFellowshipICAR.class));
    }

    /**
     * Gallery builds a grid from a served table and opens ImageViewPager at the tapped cell.
     */
    public void gallery(View v) {
        startActivity(new Intent(this, Gallery.class));
    }

    public void trainingnSeminar(View v) {
        startActivity(new Intent(this, TrainingnSeminar.class));
    }

    public void mapsnDirection(View v) {
        startActivity(new Intent(this, MapsnDirection.class));
    }

    public void undergraduation(View v) {
        startActivity(new Intent(this, Undergraduation.class));
    }

    public void postgraduation(View v) {
        startActivity(new Intent(this, Postgraduation.class));
    }

    /**
     * The lowercase class names phd and diploma are used as they stand; the handler and the class
     * share the name.
     */
    public void phd(View v) {
        startActivity(new Intent(this, phd.class));
    }

    public void diploma(View v) {
        startActivity(new Intent(this, diploma.class));
    }

    public void image(View v) {
        startActivity(new Intent(this, Image.class));
    }

    /**
     * Gallery_image is a screen whose content is a single ImageView, not the grid that Gallery
     * shows.
     */
    public void galleryImage(View v) {
        startActivity(new Intent(this, Gallery_image.class));
    }
}
