/*
 * Robolectric tests for the streamers section, played through Phone against the backend
 * replacement. The first follows a person through the LIVE and RECENT pages: a stats button opens
 * the stats activity with the streamer's username, region and season, a watch button opens the
 * streamer's page in WebViewActivity, and a video button lists that streamer's videos, whose rows
 * open their own page. The second leaves the section while its requests are in flight and expects
 * no toast. The third starts WebViewActivity alone and checks the script it runs after a page
 * loads and how Back walks its history. page() fails unless WebViewActivity is on top.
 */
package com.dorlania.pubgstats;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.dorlania.pubgstats.activities.AdvancedWebView;
import com.dorlania.pubgstats.activities.HomeActivity;
import com.dorlania.pubgstats.activities.TrackSingleUserStatsActivtiy;
import com.dorlania.pubgstats.activities.VideoListingActivity;
import com.dorlania.pubgstats.activities.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StreamersTest {

    private static ShadowWebView page() {
        assertTrue(Phone.top() instanceof WebViewActivity);
        return shadowOf((AdvancedWebView) Phone.top().findViewById(R.id.webview));
    }

    @Test
    public void liveAndRecentStreamersOpenStatsPagesAndVideos() {
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        Phone.tap(Phone.top().findViewById(R.id.llStream));
        List<String> texts = Phone.texts();
        // Passing texts.toString() as the message prints what was on screen when the check fails.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("LIVE", "RECENT", "StreamerOne", "StreamerTwo")));
        // StreamerThree is expected only on the RECENT page, checked further down.
        assertTrue(texts.toString(), !texts.contains("StreamerThree"));

        Phone.tap(Phone.view("btnCheckStats", 0));
        Activity stats = Phone.top();
        assertTrue(stats instanceof TrackSingleUserStatsActivtiy);
        Intent sent = stats.getIntent();
        assertEquals(Arrays.asList("AlphaWolf", "pc-na", "last"), Arrays.asList(sent.getStringExtra("username"),
                sent.getStringExtra("region"), sent.getStringExtra("season")));
        Phone.back();

        assertTrue(Phone.top() instanceof HomeActivity);
        // Index 1 is the second row's button, which belongs to StreamerTwo; both the intent extra
        // and the address actually loaded are checked.
        Phone.tap(Phone.view("btnWatchStream", 1));
        assertEquals("https://www.twitch.tv/streamertwo", Phone.top().getIntent().getStringExtra("url"));
        assertEquals("https://www.twitch.tv/streamertwo", page().getLastLoadedUrl());
        Phone.back();

        ((ViewPager) Phone.view("viewPager")).setCurrentItem(1, false);
        Phone.settle();
        texts = Phone.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("StreamerThree", "StreamerTwo", "StreamerOne")));
        // The third video button on RECENT opens the list of videos, shown with their title,
        // length as hours, minutes and seconds, and view count.
        Phone.tap(Phone.view("btnSeeVideo", 2));
        assertTrue(Phone.top() instanceof VideoListingActivity);
        texts = Phone.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("StreamerOne", "Chicken dinner", "1h 2m 3s",
                "120 Views")));

        // The first video row opens its page; page() also asserts that WebViewActivity is on top.
        Phone.tap(Phone.view("rootLayout", 0));
        assertEquals("https://www.twitch.tv/videos/5001", page().getLastLoadedUrl());
    }

    @Test
    public void leavingStreamersBeforeTheAnswersShowsNoError() {
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        Phone.top().findViewById(R.id.llStream).performClick();
        FragmentManager home = ((AppCompatActivity) Phone.top()).getSupportFragmentManager();
        home.executePendingTransactions();
        // The LIVE and RECENT pages are made at the first layout and send their requests then.
        while (home.findFragmentById(R.id.flContainer).getChildFragmentManager().getFragments().size() < 2) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Phone.back();
        assertTrue(Phone.top() instanceof HomeActivity);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void pageRunsItsCleanUpAndBackWalksHistoryBeforeClosing() {
        String url = "https://www.twitch.tv/streamerone";
        // Phone.start makes WebViewActivity the only screen, so closing it leaves the stack empty.
        Phone.start(WebViewActivity.class, new Intent().putExtra("url", url));
        ShadowWebView page = page();
        page.pushEntryToHistory(url);
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand;
        // the client answers by loading a javascript: address, which becomes the last loaded URL.
        page.getWebViewClient().onPageFinished(Phone.top().findViewById(R.id.webview), url);
        String script = page.getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:"));
        assertTrue(script, script.contains("head.parentNode.removeChild(head)")
                && script.contains("head1.parentNode.removeChild(head1)"));

        // A second history entry lets the first Back go back in the page (one goBack call) instead
        // of closing the screen.
        page.pushEntryToHistory("https://www.twitch.tv/videos/5001"); // the person followed a link
        Phone.back();
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(Phone.top() instanceof WebViewActivity);
        Phone.back();
        // The second Back closes WebViewActivity, and with nothing below it Phone.top returns
        // null.
        assertNull(Phone.top());
    }
}
