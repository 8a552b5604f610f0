/*
 * Robolectric tests that drive the app through Phone against the backend replacement: each skips
 * the intro on the launcher screen, opens the maps or news section from the home screen, and
 * checks the rows shown, the screen a tap opens, and that leaving early shows no toast. Every test
 * begins with Phone.launch, which clears Phone's stack of activities, so no test inherits
 * another's screens. The helpers at the bottom wrap opening a section, reading a row's text and
 * waiting for the large map picture.
 */
package com.dorlania.pubgstats;

import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlania.pubgstats.activities.HomeActivity;
import com.dorlania.pubgstats.activities.LargeImageActivity;
import com.dorlania.pubgstats.activities.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // tall enough to show both rows
public class MapsAndNewsTest {

    @Test
    public void mapsListTheBackendsMapsAndRowOrArrowOpensItsBigPicture() throws Exception {
        openSection(R.id.llMap);
        // Phone.view counts only shown views with that id, in view-tree order, so indexes 0 and 1
        // are the first two rows.
        assertEquals(Arrays.asList("Erangel", "Miramar"), Arrays.asList(text("ivName", 0), text("ivName", 1)));

        // The whole row and its arrow are two routes to the same screen; Back in between returns
        // to the list so the second row is still shown.
        Phone.tap(Phone.view("rlRoot", 0));
        assertBigPictureOf("Erangel");
        Phone.back();

        Phone.tap(Phone.view("ivNext", 1));
        assertBigPictureOf("Miramar");
    }

    @Test
    public void newsListTheBackendsNewsAndATapOpensItsLink() {
        openSection(R.id.llNews);
        // Order is not checked here; the next line pins the first row's title instead.
        assertTrue(Phone.texts().containsAll(Arrays.asList("Patch 15 notes", "Vehicle handling and new sights.",
                "2018-06-12", "Dev Team", "May season ends")));
        assertEquals("Patch 15 notes", text("tvTitle", 0));

        Phone.tap(Phone.view("llRoot", 0));
        assertTrue(Phone.top() instanceof WebViewActivity);
        // The shadow records the last address the activity's WebView was asked to load.
        assertEquals("https://news.example/patch-15", shadowOf((WebView) Phone.top().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void leavingMapsOrNewsBeforeTheAnswerShowsNoError() {
        for (int row : new int[]{R.id.llMap, R.id.llNews}) {
            Phone.launch();
            Phone.tap(Phone.view("tvSkip"));
            leaveBeforeTheAnswer(row);
            // The toast count is not reset by Phone.launch, so the second pass checks both
            // sections together.
            assertEquals(0, ShadowToast.shownToastCount());
        }
    }

    /** Opens the section (its request goes out) and presses Back before the answer comes. */
    static void leaveBeforeTheAnswer(int row) {
        // performClick rather than Phone.tap, so settle does not run and the answer is not
        // delivered yet; committing the transaction starts the section's fragment and its request.
        Phone.top().findViewById(row).performClick();
        ((AppCompatActivity) Phone.top()).getSupportFragmentManager().executePendingTransactions();
        Phone.back();
        assertTrue(Phone.top() instanceof HomeActivity);
    }

    private static void openSection(int row) {
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        Phone.tap(Phone.top().findViewById(row));
    }

    private static String text(String id, int n) {
        return ((TextView) Phone.view(id, n)).getText().toString();
    }

    /** LargeImageActivity for that map, its picture loaded from the backend into the screen. */
    private static void assertBigPictureOf(String map) throws InterruptedException {
        assertTrue(Phone.top() instanceof LargeImageActivity);
        assertEquals(map, Phone.top().getIntent().getStringExtra("map_name"));
        ImageView picture = ((LargeImageActivity) Phone.top()).getIvMap();
        // At most 100 waits of 50 ms, about five seconds, before the picture is declared missing.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50); // Picasso fetches on its own threads and hands the picture over on the main looper
            Phone.settle();
        }
        assertNotNull(picture.getDrawable());
    }
}
