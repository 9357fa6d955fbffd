/*
 * Checks the list screens: the fixed directory, the server-driven directory and seminar lists, and
 * five document lists. In the document lists, the row icon downloads a served file into "cgkv pdf"
 * and opens it through the FileProvider. Each served table is a .tsv whose header row names the
 * fields a screen reads. The last tests cover the edge cases. A row missing a field ends parsing.
 * An unreachable server leaves an empty list with the dialog closed. A file name containing ../ is
 * neither downloaded nor opened.
 */
package com.om.kamdhenu.cgkvapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The lists, the downloads they start, and the rules they rest on. */
public class ListsTest extends WithBackend {

    /**
     * This waits for the adapter because the list is filled only after a background fetch; it
     * takes the screen's root view as the ListView.
     */
    static ListView list(Activity activity) throws InterruptedException {
        ListView list = (ListView) content(activity);
        until(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Joins the texts of the given views with "|". For example, texts "A" and "a@x" give "A|a@x".
     * The separator is skipped while the builder is still empty, so an empty first text also drops
     * the next one's separator.
     */
    static String text(View row, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(texts.length() == 0 ? "" : "|").append(((TextView) row.findViewById(id)).getText());
        }
        return texts.toString();
    }

    /**
     * The field order that every joined directory string below follows.
     */
    static final int[] STAFF = {R.id.tvName, R.id.tvDesignation, R.id.tvEmail, R.id.tvContact, R.id.tvLandline};

    @Test
    public void directoryShowsItsNineteenBuiltInRows() throws Exception {
        ListView list = list(open(Directory.class));
        // Row 18 is the last of the 19, and its empty landline yields the trailing "|".
        assertEquals(19, list.getAdapter().getCount());
        assertEquals("Dr. Staff Member S|Principal,Veterinary Polytechnic, Jagdalpur|member.s@mail.example|9000000019|",
                text(list.getAdapter().getView(18, null, list), STAFF));
    }

    @Test
    public void directoryDynamicShowsTheServedRows() throws Exception {
        put("get_directory.tsv", "name\tdesig\temail\tphone\tlandline\nDr. A\tDean\ta@x.example\t900\t700\n");
        ListView list = list(open(DirectoryDynamic.class));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Dr. A|Dean|a@x.example|900|700", text(list.getAdapter().getView(0, null, list), STAFF));
    }

    @Test
    public void upcomingShowsTheServedSeminars() throws Exception {
        put("getUpcomingSeminar.tsv", "s_title\ts_content\nNext\tIn the hall\n");
        ListView list = list(open(Upcoming.class));
        assertEquals("Next|In the hall", text(list.getAdapter().getView(0, null, list), R.id.txtTitle, R.id.txtContent));
    }

    @Test
    public void archivesShowsThePastSeminars() throws Exception {
        put("getPastSeminar.tsv", "s_title\ts_content\nPast\tLast year\n");
        ListView list = list(open(Archives.class));
        assertEquals("Past|Last year", text(list.getAdapter().getView(0, null, list), R.id.txtTitle, R.id.txtContent));
    }

    /** Serves one row, taps its icon and checks the served file is stored and handed to a viewer. */
    void rowDownloadsAndOpens(Class<? extends Activity> screen, String table, String keys, String folder)
            throws Exception {
        // Serves one row: name, date, displayed file, and the file name used both in the download
        // path and as the stored name.
        put(table + ".tsv", keys + "\nNotice\t2026-12-01\tshown.pdf\t" + folder + ".pdf\n");
        // The file sits under upload/<folder>/, the path the screen builds from the row's file
        // name.
        byte[] pdf = put("upload/" + folder + "/" + folder + ".pdf", "%PDF-1.4 " + folder);
        Activity activity = open(screen);
        ListView list = list(activity);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Notice|2026-12-01|shown.pdf|" + folder + ".pdf",
                text(row, R.id.pdfTitle, R.id.pdfDate, R.id.pdffile, R.id.filename));
        row.findViewById(R.id.imageView1).performClick();
        // The download runs off the main thread, so the test polls until the viewer Intent
        // appears.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("com.om.kamdhenu.cgkvapp.fileprovider", view.getData().getAuthority());
        // The stored bytes must equal the served ones exactly, not just exist.
        assertArrayEquals(pdf, stored("cgkv pdf/" + folder + ".pdf"));
    }

    @Test
    public void resultNotificationDownloadsAndOpensARow() throws Exception {
        rowDownloadsAndOpens(ResultNotification.class, "getresult", "pdf_name\tpdf_date\tpdf_file\tfile_name",
                "resultnotification");
    }

    @Test
    public void newsAndEventsDownloadsAndOpensARow() throws Exception {
        rowDownloadsAndOpens(DynamicNewsandEvents.class, "getnewsevent",
                "news_name\tnews_date\tnews_file\tnews_filename", "newsandevents");
    }

    @Test
    public void prospectusDownloadsAndOpensARow() throws Exception {
        rowDownloadsAndOpens(DynamicProspectus.class, "getprospectus",
                "pros_name\tpros_date\tpros_file\tpros_filename", "prospectus");
    }

    @Test
    public void scholarshipDownloadsAndOpensARow() throws Exception {
        rowDownloadsAndOpens(DynamicScholar.class, "getscholarship",
                "scholar_name\tscholar_date\tscholar_file\tscholar_filename", "scholarship");
    }

    @Test
    public void applicationFormDownloadsAndOpensARow() throws Exception {
        rowDownloadsAndOpens(DynamicApplicationForm.class, "getapplicationform",
                "form_name\tform_date\tform_file\tform_filename", "applicationform");
    }

    @Test
    public void aRowMissingAKeyKeepsTheRowsBeforeIt() throws Exception {
        // Of three rows, the second has four fields. Only the first row survives, so parsing stops
        // at the first incomplete row and drops the valid row after it too.
        put("get_directory.tsv", "name\tdesig\temail\tphone\tlandline\nA\tB\tC\tD\tE\nF\tG\tH\tI\nJ\tK\tL\tM\tN\n");
        assertEquals(1, list(open(DirectoryDynamic.class)).getAdapter().getCount());
    }

    @Test
    public void anUnreachableBackendLeavesAnEmptyListAndClosesTheDialog() throws Exception {
        // The server is stopped before the screen opens, so its fetch fails.
        server.stop();
        DirectoryDynamic screen = open(DirectoryDynamic.class);
        assertEquals(0, list(screen).getAdapter().getCount());
        // The failed load must still end with PD not showing.
        assertFalse(screen.PD.isShowing());
    }

    @Test
    public void aFileNameLeavingItsFolderIsNeitherDownloadedNorOpened() throws Exception {
        // Both screens get a file name that climbs out of the upload folder. A real file exists at
        // upload/escaped.pdf, so a download would succeed if it were attempted.
        put("getresult.tsv", "pdf_name\tpdf_date\tpdf_file\tfile_name\nBad\t-\t-\t../escaped.pdf\n");
        put("getapplicationform.tsv", "form_name\tform_date\tform_file\tform_filename\nBad\t-\t-\t../escaped.pdf\n");
        put("upload/escaped.pdf", "%PDF");
        for (Class<? extends Activity> screen : asList(ResultNotification.class, DynamicApplicationForm.class)) {
            Activity activity = open(screen);
            ListView list = list(activity);
            list.getAdapter().getView(0, null, list).findViewById(R.id.imageView1).performClick();
            // Tasks run one after another: once this one runs, the tap's task has finished.
            CountDownLatch finished = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(finished::countDown);
            assertTrue(finished.await(10, TimeUnit.SECONDS));
            // Idling runs any result handler the task queued, so a viewer it started would show up
            // in the check below.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // "cgkv pdf/" plus "../escaped.pdf" would resolve to escaped.pdf at the storage root,
        // which must not exist.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "escaped.pdf").exists());
    }
}
