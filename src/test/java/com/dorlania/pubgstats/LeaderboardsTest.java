/*
 * Robolectric tests of the leaderboards screen, reached from the drawer after skipping login.
 * Before each test the process-wide tab lists and the region, season and mode filters are reset.
 * rows renders each visible row of the current pager page as one string, so whole tables are
 * compared at once. filter drives FilterActivity: it opens it, switches to a tab, taps the radio
 * button whose label matches, confirms, and expects HomeActivity again.
 */
package com.dorlania.pubgstats;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorlania.pubgstats.activities.FilterActivity;
import com.dorlania.pubgstats.activities.HomeActivity;
import com.dorlania.pubgstats.activities.TrackSingleUserStatsActivtiy;
import com.dorlania.pubgstats.fragments.LeaderBoardsFragmentKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardsTest {

    /**
     * Expected Win Points table for the default filters, in shown order. Ranks 1-3 show a trophy,
     * so only the fourth row shows its rank, 4.
     */
    private static final List<String> JUNE_WIN_POINTS = Arrays.asList(
            "trophy BravoFox EU squad-fpp 1,950", "trophy AlphaWolf NA solo 1,850",
            "trophy BravoFox EU solo 1,700", "4 AlphaWolf NA squad-fpp 1,420");

    @Before
    public void freshProcess() {
        // The tab lists and the filters are process-wide: start each test as a fresh app would.
        LeaderBoardsFragmentKt.getLeaderBoardFragmentLists().clear();
        LeaderBoardsFragmentKt.getLeaderBoardTitleLists().clear();
        ApplicationConstants.INSTANCE.setRegion("all");
        ApplicationConstants.INSTANCE.setSeason("last");
        ApplicationConstants.INSTANCE.setMode("all");
    }

    @Test
    public void leaderboardsShowRanksFilterAndOpenAPlayer() {
        openLeaderboards();
        assertTrue(Phone.texts().containsAll(Arrays.asList("Win Points", "Kills")));
        assertEquals("Win Points", header());
        assertEquals(JUNE_WIN_POINTS, rows());

        filter(0, "NA");
        // Region NA keeps AlphaWolf's two rows, and ranks are recomputed: the squad-fpp row,
        // fourth before, now shows a trophy.
        assertEquals(Arrays.asList("trophy AlphaWolf NA solo 1,850", "trophy AlphaWolf NA squad-fpp 1,420"), rows());

        // Tapping the first row opens that player's stats screen, titled with the player's name.
        Phone.tap(row(0).findViewById(R.id.llRoot));
        assertTrue(Phone.top() instanceof TrackSingleUserStatsActivtiy);
        assertEquals("AlphaWolf", ((TextView) Phone.view("tvTitle")).getText().toString());
        Phone.back();

        filter(0, "OC");
        // OC matches no player, so a toast explains and the list is emptied.
        assertEquals("No players found for these filters.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows().size());
    }

    @Test
    public void firstListIgnoresASeasonAndCategoryLeftFromAnEarlierVisit() {
        // An earlier visit filtered May and swiped to Kills.
        ApplicationConstants.INSTANCE.setSeason("2018-05");
        ApplicationConstants.INSTANCE.setRankCat("kills");
        ApplicationConstants.INSTANCE.setRankCatName("Kills");
        // The first list must still be June Win Points, not May Kills. After confirming a region
        // filter the header stays Win Points.
        openLeaderboards();
        assertEquals(JUNE_WIN_POINTS, rows());

        filter(0, "All");
        assertEquals("Win Points", header());
        assertEquals(JUNE_WIN_POINTS, rows());
    }

    @Test
    public void swipingLoadsThatCategoryAndClearResetsItsFilters() {
        openLeaderboards();
        // Page 1 is Kills. Swiping loads it, with four rows under the default filters.
        pager().setCurrentItem(1);
        Phone.settle();
        assertEquals("Kills", header());
        List<String> juneKills = rows();
        assertEquals(4, juneKills.size());

        filter(1, "MAY 2018");
        // In May 2018 only AlphaWolf appears.
        assertTrue(rows().stream().allMatch(r -> r.contains("AlphaWolf")));
        Phone.tap(Phone.top().findViewById(R.id.fabfilter));
        // tvClear resets the filters and returns; Kills stays selected and shows the June rows
        // again.
        Phone.tap(Phone.view("tvClear"));
        assertEquals("Kills", header());
        assertEquals(juneKills, rows());
    }

    @Test
    public void recycledFilterRowsShowTheStoredChoiceAndLeaveIt() {
        openLeaderboards();
        Phone.tap(Phone.top().findViewById(R.id.fabfilter));
        // Each of the filter screen's three tabs gets the recycling check.
        for (int tab = 0; tab < 3; tab++) {
            ((ViewPager) Phone.view("viewPager")).setCurrentItem(tab, false);
            Phone.settle();
            rebindCheckedRow();
        }
        // Confirming the unchanged choices leaves the default table.
        Phone.tap(Phone.view("fabCheck"));
        assertEquals(JUNE_WIN_POINTS, rows());
    }

    /**
     * Binds the checked row's holder to another row and that row's holder to the checked one, as a
     * scroll does, on the shown filter list: only the stored choice shows checked.
     */
    static void rebindCheckedRow() {
        RecyclerView list = Phone.view("rlFilterList");
        int checked = 0;
        // Walks the laid-out rows until it finds the checked one; one checked row is expected
        // among them.
        while (!((RadioButton) list.getChildAt(checked)).isChecked()) {
            checked++;
        }
        // Example: a check on row 2 gives other 0, and a check on row 0 gives 1.
        int other = checked == 0 ? 1 : 0;
        RecyclerView.ViewHolder wasChecked = list.getChildViewHolder(list.getChildAt(checked));
        RecyclerView.ViewHolder wasOther = list.getChildViewHolder(list.getChildAt(other));
        // Swaps the two holders' positions, as a scroll would. The holder that showed the check
        // must lose it, and the other must gain it.
        list.getAdapter().bindViewHolder(wasChecked, other);
        list.getAdapter().bindViewHolder(wasOther, checked);
        assertFalse(((RadioButton) wasChecked.itemView).isChecked());
        assertTrue(((RadioButton) wasOther.itemView).isChecked());
    }

    @Test
    public void rotatedLeaderboardsStillShowRanksAndFilter() {
        openLeaderboards();
        Phone.recreate();
        // After recreation the first page still shows the Win Points header, both players and the
        // top value.
        assertTrue(Phone.texts().containsAll(Arrays.asList("Win Points", "BravoFox", "AlphaWolf", "1,950")));

        filter(0, "NA");
        assertEquals(Arrays.asList("trophy AlphaWolf NA solo 1,850", "trophy AlphaWolf NA squad-fpp 1,420"), rows());
    }

    private static void openLeaderboards() {
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        Phone.tap(Phone.top().findViewById(R.id.llLead));
    }

    /** Opens the filter screen, picks a label on one of its tabs and confirms. */
    private static void filter(int tab, String label) {
        Phone.tap(Phone.top().findViewById(R.id.fabfilter));
        assertTrue(Phone.top() instanceof FilterActivity);
        ((ViewPager) Phone.view("viewPager")).setCurrentItem(tab, false);
        Phone.settle();
        for (int i = 0; ; i++) {
            // Tries each arbCountry button in turn, comparing without case, so labels such as MAY
            // 2018 or All match however the button text is cased.
            RadioButton choice = Phone.view("arbCountry", i);
            if (choice.getText().toString().equalsIgnoreCase(label)) {
                Phone.tap(choice);
                break;
            }
        }
        Phone.tap(Phone.view("fabCheck"));
        assertTrue(Phone.top() instanceof HomeActivity);
    }

    private static ViewPager pager() {
        return ((AppCompatActivity) Phone.top()).findViewById(R.id.viewPager);
    }

    private static View page() {
        // The shown page is found through the process-wide fragment list at the pager's current
        // index, not through a fragment manager.
        return LeaderBoardsFragmentKt.getLeaderBoardFragmentLists().get(pager().getCurrentItem()).getFragment().getView();
    }

    private static String header() {
        return ((TextView) page().findViewById(R.id.tvValue)).getText().toString();
    }

    private static View row(int n) {
        return ((RecyclerView) page().findViewById(R.id.rlLeaderBoard)).getChildAt(n);
    }

    /** Each shown row as "rank player region mode value"; ranks 1-3 show a trophy instead. */
    private static List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int n = 0; n < ((RecyclerView) page().findViewById(R.id.rlLeaderBoard)).getChildCount(); n++) {
            View row = row(n);
            // The mode column comes from the icon's resource entry name: the first three
            // characters are dropped and underscores become hyphens, so an entry xx_squad_fpp
            // reads squad-fpp.
            int icon = shadowOf(((ImageView) row.findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId();
            // A visible tvRankImg marks a trophy row, and the text rank is then left out.
            rows.add((row.findViewById(R.id.tvRankImg).isShown() ? "trophy" : text(row, R.id.tvRank))
                    + " " + text(row, R.id.tvName) + " " + text(row, R.id.tvRegion) + " "
                    + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(icon).substring(3).replace('_', '-')
                    + " " + text(row, R.id.tvValue));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
