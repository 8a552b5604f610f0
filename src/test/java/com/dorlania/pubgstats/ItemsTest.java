/*
 * Robolectric tests of the Items & Vehicles screen. Each test launches the app, skips login, taps
 * the items drawer row, and checks the six tabs against TABS. Helpers shared with WeaponsTest read
 * a tab's page, its name texts, row lookups and weapon groups. Phone drives the activities, and
 * Phone.settle runs after each tab switch before a page is read.
 */
package com.dorlania.pubgstats;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dorlania.pubgstats.activities.SubWeaponActivity;
import com.dorlania.pubgstats.activities.VehicleDetailActivity;
import com.dorlania.pubgstats.adapters.VehiclesListAdapter;
import com.dorlania.pubgstats.customView.CustomTabLayout.TabLayoutWithArrow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.dorlania.pubgstats.WeaponsTest.assertShows;
import static com.dorlania.pubgstats.WeaponsTest.groups;
import static com.dorlania.pubgstats.WeaponsTest.page;
import static com.dorlania.pubgstats.WeaponsTest.row;
import static com.dorlania.pubgstats.WeaponsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ItemsTest {

    /**
     * Tab titles in order. assertTabs compares the tab count and each title with these.
     */
    private static final List<String> TABS = Arrays.asList("EQUIPMENT", "ATTACHMENTS", "COSMETICS", "VEHICLES", "CONSUMABLES", "AMMUNITION");

    private static void openItems() {
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        Phone.tap(Phone.top().findViewById(R.id.llItem));
    }

    private static void assertTabs() {
        TabLayoutWithArrow tabs = Phone.top().findViewById(R.id.tabLayout);
        assertEquals(TABS.size(), tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertEquals(TABS.get(i), tabs.getTabAt(i).getText().toString());
        }
    }

    @Test
    public void eachTabListsItsItemsAndEachClickableKindOpensItsDetail() {
        openItems();
        assertTabs();
        // Per tab: two names the list must contain, then the detail text expected after tapping
        // the first of them. null skips the tap, so the cosmetics tab is only listed.
        String[][] tabs = {
                {"Level 1 Helmet", "Level 2 Vest", "Head dmg -30%\n\nDurability 80"},
                {"Red Dot Sight", "Holographic Sight", "Reflex sight\n\nZero 100m"},
                {"School Shirt", "Combat Boots", null},
                {"Dacia", "UAZ", "Type: Car\n\nOccupants: 4\n\nMax Speed: 152"},
                {"Bandage", "First Aid Kit", "Heals 10 health up to 75.\n\nCast time: 4s"},
                {"5.56mm", "7.62mm", "Rifle rounds."},
        };
        for (int i = 0; i < tabs.length; i++) {
            ((TabLayoutWithArrow) Phone.top().findViewById(R.id.tabLayout)).getTabAt(i).select();
            Phone.settle();
            List<String> names = texts(page(i), R.id.tvName);
            assertTrue(TABS.get(i) + names, names.containsAll(Arrays.asList(tabs[i][0], tabs[i][1])));
            if (tabs[i][2] == null) {
                continue;
            }
            Phone.tap(row(R.id.rootLayout, R.id.tvName, tabs[i][0]));
            // Every tapped kind here, attachments and ammunition included, opens
            // VehicleDetailActivity.
            assertTrue(Phone.top() instanceof VehicleDetailActivity);
            assertShows(tabs[i][0], tabs[i][2]);
            // After the last tab, ammunition, the detail stays open, so the weapon groups below
            // are read from it.
            if (i < tabs.length - 1) {
                Phone.back();
            }
        }
        // Ammunition lists the weapons that load it, and one of them opens its detail.
        assertEquals(Collections.singletonMap("ASSAULT RIFLES", Arrays.asList("M416", "SCAR-L")), groups());
        Phone.tap(row(R.id.llRoot, R.id.tvName, "M416"));
        // A weapon row in the ammunition detail opens the weapon's own screen, not the item
        // detail.
        assertTrue(Phone.top() instanceof SubWeaponActivity);
        assertShows("M416", "A steady rifle for most ranges.");
    }

    @Test
    public void aRecycledRowOfAVehicleWithoutAPictureShowsNone() throws InterruptedException {
        openItems();
        ((TabLayoutWithArrow) Phone.top().findViewById(R.id.tabLayout)).getTabAt(3).select();
        Phone.settle();
        RecyclerView list = page(3).findViewById(R.id.rlItemList);
        ImageView picture = list.getChildAt(0).findViewById(R.id.ivImage);
        // Polls up to 100 times, 50 ms apart (5 s at most), until the first row's picture is set.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50); // Picasso fetches on its own threads and hands the picture over on the main looper
            Phone.settle();
        }
        assertNotNull(picture.getDrawable());
        // UAZ comes without a picture; a scroll binds Dacia's row to it.
        ((VehiclesListAdapter) list.getAdapter()).getItemList().get(1).setVehicles_picture("");
        // The holder still holds Dacia's drawable. Binding it to position 1 must clear it rather
        // than keep the earlier picture.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        assertNull(picture.getDrawable());
    }

    @Test
    public void returningToItemsOrRotatingStillShowsSixTabsWithTheirItems() {
        openItems();
        // Visiting News and going back rebuilds the items screen. The first tab must then show
        // exactly its two items, and the second tab must still load.
        Phone.tap(Phone.top().findViewById(R.id.llNews));
        Phone.back();
        assertTabs();
        assertEquals(Arrays.asList("Level 1 Helmet", "Level 2 Vest"), texts(page(0), R.id.tvName));
        selectAndAssertSecondTab();

        // The same checks must hold after the activity is recreated.
        Phone.recreate();
        assertTabs();
        selectAndAssertSecondTab();
    }

    private static void selectAndAssertSecondTab() {
        ((TabLayoutWithArrow) Phone.top().findViewById(R.id.tabLayout)).getTabAt(1).select();
        Phone.settle();
        List<String> names = texts(page(1), R.id.tvName);
        // Only the two names are required; other rows may also be present.
        assertTrue(names.toString(), names.containsAll(Arrays.asList("Red Dot Sight", "Holographic Sight")));
    }
}
