/*
 * Checks the screens with fixed download buttons. Each tap fetches a file from the server, writes
 * it to external storage and starts a PDF viewer through the app's FileProvider with read
 * permission. The shared helper taps the buttons in layout order against a list of server paths.
 * The other tests cover the JRF screen's own target file, a missing file, which must give a toast
 * and no viewer, and a device with no PDF viewer.
 */
package com.om.kamdhenu.cgkvapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The fixed downloads, each stored with the served bytes and handed to a viewer. */
public class DownloadsTest extends WithBackend {

    /** Taps each button in turn; every one overwrites "cgkvpdf/pdf file.pdf" with its own file. */
    void eachButtonDownloadsAndOpens(Class<? extends Activity> screen, String... files) throws Exception {
        Activity activity = open(screen);
        for (int i = 0; i < files.length; i++) {
            // Payloads shrink as i grows. With three files, the first holds "long " three times
            // and the last only once. A later, shorter download passes only if the stored file is
            // replaced whole and not overwritten in place.
            byte[] pdf = put(files[i], "%PDF-1.4 " + "long ".repeat(files.length - i) + files[i]);
            Intent view = download(activity, i);
            // Every fixed button of these screens writes to this one target; the space in the
            // stored name appears as %20 in the content URI.
            assertEquals(Uri.parse("content://com.om.kamdhenu.cgkvapp.fileprovider/cgkvpdf/pdf%20file.pdf"), view.getData());
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
            assertEquals("application/pdf", view.getType());
            assertArrayEquals(files[i], pdf, stored("cgkvpdf/pdf file.pdf"));
        }
    }

    @Test
    public void newsDownloadsAndOpensEachNotice() throws Exception {
        eachButtonDownloadsAndOpens(News.class,
                "DataBase/Information regarding BVSc and BFSc Admission through NEET.pdf",
                "DataBase/Final Notification of  BTechStudents.pdf",
                "DataBase/Notification of CET Admission for Admissiuon in PG and PhD.pdf");
    }

    @Test
    public void applicationFormDownloadsAndOpensEachForm() throws Exception {
        eachButtonDownloadsAndOpens(ApplicationForm.class, "DataBase/Application Form_Polytechnic.pdf",
                "DataBase/Application_PG and Ph.D..pdf");
    }

    @Test
    public void underResultDownloadsAndOpensEachResult() throws Exception {
        eachButtonDownloadsAndOpens(UnderResult.class, "DataBase/B.Tech. IIIYR ISEM Revaluation 2016-17.pdf",
                "DataBase/B.Tech. IIYR ISEM Revaluation 2016-17.pdf",
                "DataBase/B.Tech. IYR ISEM Revaluation 2016-17.pdf",
                "DataBase/DAH Veterinary Polytechnic Jagdalpur  compartment 2015-16.pdf",
                "DataBase/DAH Veterinary Polytechnic Jagdalpur  I Yr.I Sem 2016-17.pdf");
    }

    @Test
    public void jrfDownloadsTheIcarGuidelinesAndOpensThem() throws Exception {
        byte[] pdf = put("files/edu/Guidelines-ICAR-fellowships-for-PGS-notified.pdf", "%PDF-1.4 icar");
        Activity activity = open(JRFFellowshipICAR.class);
        Intent view = download(activity, 0);
        // The URI names the provider root cgkv_pdf, while the bytes are read from the folder "cgkv
        // pdf". The two names differ, and both must agree with the FileProvider's configured root.
        assertEquals(Uri.parse("content://com.om.kamdhenu.cgkvapp.fileprovider/cgkv_pdf/icar.pdf"), view.getData());
        // The viewer is started only once the whole file is stored.
        assertArrayEquals(pdf, stored("cgkv pdf/icar.pdf"));
    }

    @Test
    public void aFailedDownloadIsNotOpenedAndAToastSaysSo() throws Exception {
        // Nothing is put in the data folder, so the first button's file is missing on the server.
        Activity activity = open(UnderResult.class);
        ((ViewGroup) content(activity)).getChildAt(0).performClick();
        // The test waits on the toast, since a failed download starts no activity to wait for.
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Unable to download PDF", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withNoPdfViewerAToastSaysSo() throws Exception {
        put("DataBase/Application Form_Polytechnic.pdf", "%PDF");
        // With checkActivities on, Robolectric makes startActivity fail when no installed app
        // resolves the Intent, as on a device without a PDF viewer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity activity = open(ApplicationForm.class);
        ((ViewGroup) content(activity)).getChildAt(0).performClick();
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Application available to view PDF", ShadowToast.getTextOfLatestToast());

        // The check is repeated on a server-driven list row, so both kinds of download screen must
        // show the same toast.
        put("getresult.tsv", "pdf_name\tpdf_date\tpdf_file\tfile_name\nNotice\t-\t-\tresult.pdf\n");
        put("upload/resultnotification/result.pdf", "%PDF");
        ListView list = ListsTest.list(open(ResultNotification.class));
        list.getAdapter().getView(0, null, list).findViewById(R.id.imageView1).performClick();
        // Reset clears the first toast; otherwise until() would see it at once and the assertion
        // could read the stale text.
        ShadowToast.reset();
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Application available to view PDF", ShadowToast.getTextOfLatestToast());
    }
}
