/*
 * Checks the gallery screens against a served table. The grid shows one cell per row, loads each
 * image with Picasso and saves the raw response in shared preferences. A tap starts ImageViewPager
 * with the tapped position and the list of image paths. Picasso delivers on the main looper, so
 * the helpers pump it while sleeping.
 */
package com.om.kamdhenu.cgkvapp;

import static android.content.Context.MODE_PRIVATE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The gallery grid, its saved response, and the pager it opens. */
public class GalleryTest extends WithBackend {
    /**
     * Base64 of the image file served for the first cell; it is decoded to bytes before it is
     * written to the data folder.
     */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC";

    static int placeholder(ImageView image) {
        Drawable drawable = image.getDrawable();
        // Gives 0 when no drawable is set, otherwise the resource id it was created from, so a
        // decoded image reads as something other than the imgnotfound id.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** Lets Picasso deliver, on the main looper, for two seconds at most. */
    static void picasso(ImageView image) throws InterruptedException {
        // The sleep gives Picasso's background thread time to work, and the idle delivers its
        // result on the main thread; the loop stops early once the placeholder is gone.
        for (int i = 0; i < 40 && placeholder(image) == R.drawable.imgnotfound; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    GridView grid(String... rows) throws Exception {
        // The header names the columns the screen reads, and each row is a tab-separated title and
        // image path.
        put("getGallery.tsv", "image_title\timages_path\n" + String.join("\n", rows) + "\n");
        GridView grid = (GridView) content(open(Gallery.class));
        until(() -> grid.getAdapter() != null);
        return grid;
    }

    @Test
    public void galleryLoadsEachImageSavesTheResponseAndOpensThePagerAtTheTappedCell() throws Exception {
        put("images/cell.png", Base64.getDecoder().decode(PNG));
        GridView grid = grid("First\tcell.png", "Second\tcell2.png");
        assertEquals(2, grid.getAdapter().getCount());
        ImageView image = grid.getAdapter().getView(0, null, grid).findViewById(R.id.img);
        picasso(image);
        assertNotEquals(R.drawable.imgnotfound, placeholder(image));
        // The saved preference must equal a fresh fetch of the same endpoint, so the screen stores
        // the body unchanged.
        assertEquals(new JSONParser().makeServiceCall(new helper().strUrl + "getGallery.php", 1),
                grid.getContext().getSharedPreferences("gallery", MODE_PRIVATE).getString("gallery", null));

        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent pager = shadowOf((Gallery) grid.getContext()).getNextStartedActivity();
        assertEquals(ImageViewPager.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("id", -1));
        // The paths pass through in served order, including cell2.png, which the server has no
        // file for.
        assertEquals(asList("cell.png", "cell2.png"), pager.getStringArrayListExtra("list"));
    }

    @Test
    public void pagerShowsOnePagePerImageOpeningAtTheTappedOne() {
        Intent intent = new Intent().putExtra("id", 2).putStringArrayListExtra("list",
                new ArrayList<>(asList("a.png", "b.png", "c.png")));
        ImageViewPager activity = Robolectric.buildActivity(ImageViewPager.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        View page = pager.getChildAt(pager.getChildCount() - 1);
        // Each attached page must be a bare ImageView, because the adapter adds the list entries
        // directly.
        assertEquals(ImageView.class, page.getClass());
    }

    @Test
    public void anImageThatFailsToLoadKeepsThePlaceholder() throws Exception {
        ImageView image = grid("Missing\tmissing.png").getAdapter().getView(0, null, null).findViewById(R.id.img);
        picasso(image);
        // Here picasso() has already waited its full two seconds, since the placeholder never
        // changes; the extra 300 ms catches a late swap.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(R.drawable.imgnotfound, placeholder(image));
    }
}
