/*
 * Checks navigation. The splash shows its title, starts the main menu after a delay, and finishes.
 * Each menu's buttons, tapped in layout order by opened(), must start exactly the listed screens
 * in that order. The information screens are checked only for showing some text, or an image for
 * Gallery_image.
 */
package com.om.kamdhenu.cgkvapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The splash, the menus and the screens they open. */
public class NavigationTest extends WithBackend {

    @Test
    public void splashStartsMainActivityAfterThreeSecondsAndFinishes() throws Exception {
        // setup() drives the splash through create, start and resume before the checks.
        Activity splash = Robolectric.buildActivity(Splash_Screen1.class).setup().get();
        assertEquals("Kamdhenu", ((TextView) content(splash)).getText().toString());
        // Nothing may start before the delay has passed.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        // This waits in real time beyond three seconds, then idle runs whatever the splash has
        // queued on the main looper by then.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Because the splash finishes, Back from the main menu does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainMenuOpensEachScreenNothingElseOpens() throws Exception {
        // The list order is the layout's button order, so an extra, missing or reordered button
        // fails this equality.
        assertEquals(asList(Aboutkamdhenu.class, Why_Kamdhenu.class, Directory.class, DirectoryDynamic.class,
                News.class, DynamicNewsandEvents.class, DynamicProspectus.class, DynamicScholar.class,
                ApplicationForm.class, DynamicApplicationForm.class, ResultNotification.class, UnderResult.class,
                JRFFellowshipICAR.class, Gallery.class, TrainingnSeminar.class, MapsnDirection.class,
                Undergraduation.class, Postgraduation.class, phd.class, diploma.class, Image.class,
                Gallery_image.class), opened(open(MainActivity.class)));
    }

    @Test
    public void aboutOpensVisionRecognitionAndConstituents() throws Exception {
        assertEquals(asList(Vision_And_Mission.class, Recognition.class, Constituents.class),
                opened(open(Aboutkamdhenu.class)));
    }

    @Test
    public void constituentsOpensCollegeCenterPolytechniqueAndKvk() throws Exception {
        assertEquals(asList(College.class, Center.class, Polytechnique.class, kvk.class),
                opened(open(Constituents.class)));
    }

    @Test
    public void collegeOpensTheFourColleges() throws Exception {
        assertEquals(asList(VcaD.class, VcB.class, CodR.class, CofK.class), opened(open(College.class)));
    }

    @Test
    public void centerOpensTheThreeCentres() throws Exception {
        assertEquals(asList(AnimalBioTechnologyCentre.class, WildlifeHealthAndForensic.class, KPREC.class),
                opened(open(Center.class)));
    }

    @Test
    public void mapsOpensCampusAndAllColleges() throws Exception {
        assertEquals(asList(UniversityCampus.class, AllCollege.class), opened(open(MapsnDirection.class)));
    }

    @Test
    public void trainingOpensUpcomingAndArchives() throws Exception {
        assertEquals(asList(Upcoming.class, Archives.class), opened(open(TrainingnSeminar.class)));
    }

    @Test
    public void informationScreensShowTheirLayout() {
        for (Class<? extends Activity> screen : asList(Vision_And_Mission.class, Recognition.class,
                Why_Kamdhenu.class, Polytechnique.class, kvk.class, VcaD.class, VcB.class, CodR.class, CofK.class,
                AnimalBioTechnologyCentre.class, WildlifeHealthAndForensic.class, KPREC.class,
                UniversityCampus.class, AllCollege.class, Undergraduation.class, Postgraduation.class, phd.class,
                diploma.class, Image.class)) {
            // Each screen's root must be a TextView with non-empty text; the class name serves as
            // the failure message.
            assertTrue(screen.getName(), ((TextView) content(open(screen))).getText().length() > 0);
        }
        // Gallery_image's root is an ImageView, so it is checked apart from the text screens.
        assertTrue(content(open(Gallery_image.class)) instanceof ImageView);
    }
}
