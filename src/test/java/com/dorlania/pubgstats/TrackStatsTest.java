/*
 * Drives the stats screens through Phone against the backend replacement. The tests cover
 * searching a player, the home screen's recent searches, the region and season filter, and the
 * per-mode detail screen with its gauges and history chart. Each test opens its first screen with
 * Phone.launch or Phone.start, which first clears the tracked stack. Every tap and back then
 * settles, so the next screen is on top before the assertions run. The expected values are the
 * replacement's data for the names searched.
 */
package com.dorlania.pubgstats;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorlania.pubgstats.activities.HomeActivity;
import com.dorlania.pubgstats.activities.StatsFilterActivity;
import com.dorlania.pubgstats.activities.TrackSingleUserStatsActivtiy;
import com.dorlania.pubgstats.fragments.StatsSeasonListFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TrackStatsTest {

    /**
     * Reads the n-th shown view with that id name; Phone.view throws an AssertionError when fewer
     * are on screen.
     */
    private static String text(String id, int n) {
        return ((TextView) Phone.view(id, n)).getText().toString();
    }

    private static String text(String id) {
        return text(id, 0);
    }

    /** Opens Track your Stats from the launcher and searches a name in the spinner's region at that index. */
    private static void search(int region, String name) {
        // Passes tvSkip to reach the screen with the region spinner and search field. The spinner
        // and text are set without settling; the search tap settles for all three.
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        ((Spinner) Phone.view("gameRegions")).setSelection(region);
        ((EditText) Phone.view("etSearch")).setText(name);
        Phone.tap(Phone.view("ivSearch"));
    }

    /**
     * Opens the stats screen directly with the extras it is started with: username, region and
     * season "last".
     */
    private static TrackSingleUserStatsActivtiy openAlphaWolf() {
        return Phone.start(TrackSingleUserStatsActivtiy.class, new Intent()
                .putExtra("username", "AlphaWolf").putExtra("region", "pc-na").putExtra("season", "last"));
    }

    @Test
    public void searchShowsThePlayersStatsAndListsThemUnderRecentSearches() {
        search(2, "BravoFox"); // PC-EU
        assertTrue(Phone.top() instanceof TrackSingleUserStatsActivtiy);
        // Compares the resource the profile drawable was created from, not the bitmap.
        assertEquals(R.drawable.ic_steam, shadowOf(((ImageView) Phone.view("ivProfile")).getDrawable()).getCreatedFromResId());
        assertEquals("BravoFox", text("tvTitle"));
        assertEquals("June 2018 - EU", text("tvPlayerName"));
        List<String> texts = Phone.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Kills", "470", "Rounds Played", "200",
                "Wins", "24", "Most Kills", "10", "Longest Kill", "450.0 m", "Team Kills", "2")));
        // Rows repeat their ids, so index 0 and 1 are the first and second mode rows on screen,
        // top to bottom.
        assertEquals(Arrays.asList("SOLO", "1,700", "10.0%", "2.40", "SQUAD FPP", "1,950", "15.0%", "3.00"),
                Arrays.asList(text("tvRegionType", 0), text("tvRating", 0), text("tvWin", 0), text("tvKDR", 0),
                        text("tvRegionType", 1), text("tvRating", 1), text("tvWin", 1), text("tvKDR", 1)));

        // Back finishes the stats screen; Phone then restarts and resumes the home screen, which
        // must now show the search under recent searches.
        Phone.back();
        assertTrue(Phone.top() instanceof HomeActivity);
        assertTrue(Phone.view("cvRecentSearch").isShown());
        assertEquals("BravoFox", text("tvName"));
        assertEquals("EU", text("tvRegion"));

        // Taps the first shown rootLayout, the recent-search row, which must reopen the same
        // player's stats.
        Phone.tap(Phone.view("rootLayout"));
        assertTrue(Phone.top() instanceof TrackSingleUserStatsActivtiy);
        assertEquals("June 2018 - EU", text("tvPlayerName"));
        assertEquals("1,700", text("tvRating"));
    }

    @Test
    public void unknownPlayerShowsTheErrorClosesAndIsNotRemembered() {
        search(0, "nobody"); // PC-NA
        // The error toast is shown and the stats screen has closed, leaving the home screen on
        // top.
        assertEquals("Player not found", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.top() instanceof HomeActivity);
        // Uses findViewById rather than Phone.view, since Phone.view collects only shown views and
        // this card is expected hidden.
        assertFalse(Phone.top().findViewById(R.id.cvRecentSearch).isShown());
    }

    @Test
    public void filterReloadsTheChosenSeasonAndCloseKeepsTheCurrentOne() {
        // Kept so the test can later check that this instance finished and another took its place.
        TrackSingleUserStatsActivtiy june = openAlphaWolf();
        Phone.tap(Phone.view("tvChangeRegionSeason"));
        // Closing the filter without confirming must leave the June season in place.
        Phone.tap(Phone.view("ivClose"));
        assertEquals("June 2018 - NA", text("tvPlayerName"));

        Phone.tap(Phone.view("tvChangeRegionSeason"));
        assertTrue(Phone.top() instanceof StatsFilterActivity);
        assertTrue(Phone.texts().toString(), Phone.texts().containsAll(Arrays.asList("REGION", "SEASON", "NA", "EU", "OC")));
        ((TabLayout) Phone.view("tabLayout")).getTabAt(1).select();
        // Settling lets the pager move to the season page before its list is read.
        Phone.settle();
        // The season list is reached through the fragment instance; getChildAt(1) is the second
        // row laid out, expected to be May 2018.
        RecyclerView seasons = StatsSeasonListFragment.Companion.getInstance().getView().findViewById(R.id.rlFilterList);
        TextView may = seasons.getChildAt(1).findViewById(R.id.arbCountry);
        assertEquals("MAY 2018", may.getText().toString());
        Phone.tap(may);
        Phone.tap(Phone.view("fabCheck"));

        // The screen finishes and starts itself anew for the chosen season.
        assertTrue(june.isFinishing());
        // Phone follows the finishing screen's own restart and pushes the new instance on top.
        assertTrue(Phone.top() instanceof TrackSingleUserStatsActivtiy && Phone.top() != june);
        assertEquals("May 2018 - NA", text("tvPlayerName"));
        assertEquals("370", text("tvKill"));
        assertEquals("1,600", text("tvRating"));
    }

    @Test
    public void recycledFilterRowsShowTheCurrentRegionAndSeasonAndLeaveThem() {
        openAlphaWolf();
        Phone.tap(Phone.view("tvChangeRegionSeason"));
        // Visits both pages, region at 0 and season at 1, without a smooth scroll, settling each
        // before LeaderboardsTest.rebindCheckedRow runs on it. Confirming afterwards must keep
        // June 2018 - NA.
        for (int tab = 0; tab < 2; tab++) {
            ((ViewPager) Phone.view("viewPager")).setCurrentItem(tab, false);
            Phone.settle();
            LeaderboardsTest.rebindCheckedRow();
        }
        Phone.tap(Phone.view("fabCheck"));
        assertEquals("June 2018 - NA", text("tvPlayerName"));
    }

    @Test
    public void modeArrowShowsThatModesGaugesSectionsAndHistory() {
        openAlphaWolf();
        // The second shown mode arrow; the detail screen it opens is asserted to be SQUAD FPP.
        Phone.tap(Phone.view("ivNext", 1));
        assertTrue(Phone.top() instanceof RegionDetalActivity);
        // Two seconds of main-looper time let the gauge animations finish before their progress is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // gauge animations
        assertEquals("SQUAD FPP", text("tvPlayerName"));
        assertEquals("PC-NA", text("tvPlayerdescription"));
        assertEquals(Arrays.asList("2.10", "8.0%", "1,420"),
                Arrays.asList(text("tvKDR"), text("tvWinPercentage"), text("tvPercentage")));
        for (String gauge : new String[]{"kdrBar", "winPointsBar", "winRateBar"}) {
            // Each gauge must stand at 50, within 0.01.
            assertEquals(gauge, 50f, ((CircularProgressBar) Phone.view(gauge)).getProgress(), 0.01f);
        }

        List<String> texts = Phone.texts();
        int misc = texts.indexOf("MISC");
        // Phone.texts sorts top to bottom, so list order gives on-screen order: PERFORMANCE, then
        // SURVIVAL, then MISC.
        assertTrue(texts.toString(), texts.indexOf("PERFORMANCE") < texts.indexOf("SURVIVAL") && texts.indexOf("SURVIVAL") < misc);
        // Each stat shows its label, value and rank as three consecutive texts.
        assertEquals(Arrays.asList("K/D Ratio", "2.10", "TOP 50%"), texts.subList(texts.indexOf("K/D Ratio"), texts.indexOf("K/D Ratio") + 3));
        assertEquals(Arrays.asList("Team Kills", "3", "BEST"), texts.subList(texts.indexOf("Team Kills"), texts.indexOf("Team Kills") + 3));
        assertTrue(texts.indexOf("Team Kills") > misc);

        LineChart chart = Phone.view("lcChart");
        // Data set 0 is the kill rating line and 1 the win rating line; get(1) is each line's
        // second point.
        LineDataSet kill = (LineDataSet) chart.getData().getDataSetByIndex(0);
        LineDataSet win = (LineDataSet) chart.getData().getDataSetByIndex(1);
        assertEquals("Kill Rating", kill.getLabel());
        assertEquals(760f, kill.getValues().get(1).getY(), 0f);
        assertEquals("Win Rating", win.getLabel());
        assertEquals(1420f, win.getValues().get(1).getY(), 0f);
    }

    @Test
    public void historyWithMoreKillPointsThanWinPointsLabelsEveryDayOnTheAxis() {
        Phone.start(TrackSingleUserStatsActivtiy.class, new Intent()
                .putExtra("username", "BravoFox").putExtra("region", "pc-eu").putExtra("season", "last"));
        Phone.tap(Phone.view("ivNext", 1));
        LineChart chart = Phone.view("lcChart");
        assertEquals(3, ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues().size());
        List<String> labels = new java.util.ArrayList<>();
        // Asks the axis formatter for x = 0, 1 and 2, as the chart does when it labels each day's
        // point.
        for (int x = 0; x < 3; x++) { // as the chart draws each day's label
            labels.add(chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis()));
        }
        assertEquals(Arrays.asList("Jun 2", "Jun 16", ""), labels);
    }
}
