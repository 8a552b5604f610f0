package com.dorlania.pubgstats;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlania.pubgstats.activities.SubWeaponActivity;
import com.dorlania.pubgstats.activities.VehicleDetailActivity;
import com.dorlania.pubgstats.customView.CustomSeekBar;
import com.dorlania.pubgstats.customView.CustomTabLayout.TabLayoutWithArrow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeaponsTest {

    @Test
    public void weaponsListDetailAttachmentAndBackToAWeapon() throws Exception {
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        Phone.tap(Phone.top().findViewById(R.id.llWeapon));

        TabLayoutWithArrow tabs = Phone.top().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Assault Rifles", tabs.getTabAt(0).getText().toString());
        assertEquals("Melee", tabs.getTabAt(1).getText().toString());
        // Both pages are built at once; the neighbouring Melee page must already hold its own weapons.
        assertEquals(Arrays.asList("M416", "SCAR-L"), texts(page(0), R.id.tvWeaponName));
        assertEquals(Arrays.asList("Pan", "Machete"), texts(page(1), R.id.tvWeaponName));
        assertEquals(Arrays.asList("5.56 - 30 /Mag", "5.56 - 30 /Mag"), texts(page(0), R.id.tvMagzine));
        assertEquals(Collections.emptyList(), texts(page(1), R.id.tvMagzine));
        // Accuracy 1.5 and 1.2 against the maximum 3 fill half and two fifths of the bar.
        assertEquals(50, fill(rows(page(0), R.id.seekAccuracy).get(0)));
        assertEquals(40, fill(rows(page(0), R.id.seekAccuracy).get(1)));

        Phone.tap(row(R.id.rlWeapon, R.id.tvWeaponName, "M416"));
        assertTrue(Phone.top() instanceof SubWeaponActivity);
        assertShows("M416", "A steady rifle for most ranges.",
                "Ammo", "5.56 mm", "Magazine", "30 rounds", "Firing Mode", "Single / Auto");
        assertTrue(Phone.top().findViewById(R.id.cvStat).isShown() && Phone.top().findViewById(R.id.cvAttacment).isShown());
        assertEquals(46, fill(Phone.top().findViewById(R.id.seekAccuracys))); // reload 2.1s of the longest 4.5s, like the other bars
        Map<String, List<String>> expected = new LinkedHashMap<>();
        expected.put("SIGHTS", Arrays.asList("Red Dot Sight", "Holographic Sight"));
        expected.put("MUZZLE", Arrays.asList("Compensator", "Suppressor"));
        assertEquals(expected, groups());

        Phone.tap(row(R.id.llRoot, R.id.tvName, "Red Dot Sight"));
        assertTrue(Phone.top() instanceof VehicleDetailActivity);
        assertShows("Red Dot Sight", "Reflex sight\n\nZero 100m");
        assertEquals(Collections.singletonMap("ASSAULT RIFLES", Arrays.asList("M416", "SCAR-L")), groups());

        Phone.tap(row(R.id.llRoot, R.id.tvName, "SCAR-L"));
        assertTrue(Phone.top() instanceof SubWeaponActivity);
        assertShows("SCAR-L", "A rifle with a mild recoil.");
        expected.put("MUZZLE", Collections.singletonList("Compensator"));
        assertEquals(expected, groups());
    }

    @Test
    public void meleeWeaponHidesStatAttachmentAmmoMagazineAndFiringRows() {
        Phone.start(SubWeaponActivity.class, new Intent().putExtra("id", 103).putExtra("category_id", 4));
        assertShows("Pan", "Blocks bullets from behind.");
        for (String hidden : Arrays.asList("Ammo", "Magazine", "Firing Mode")) {
            assertFalse(hidden, Phone.texts().contains(hidden));
        }
        assertFalse(Phone.top().findViewById(R.id.cvStat).isShown() || Phone.top().findViewById(R.id.cvAttacment).isShown());
    }

    @Test
    public void leavingWeaponsBeforeTheAnswerShowsNoError() {
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        MapsAndNewsTest.leaveBeforeTheAnswer(R.id.llWeapon);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void rotatedWeaponsKeepTheirTabsAndPages() {
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        Phone.tap(Phone.top().findViewById(R.id.llWeapon));
        Phone.recreate();
        assertEquals(0, ShadowToast.shownToastCount());

        TabLayoutWithArrow tabs = Phone.top().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(Arrays.asList("M416", "SCAR-L"), texts(page(0), R.id.tvWeaponName));
        tabs.getTabAt(1).select();
        Phone.settle();
        assertEquals(Arrays.asList("Pan", "Machete"), texts(page(1), R.id.tvWeaponName));
    }

    static void assertShows(String... texts) {
        List<String> shown = Phone.texts();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    /** The root view of the shown section's pager's page at that position. */
    static View page(int position) {
        Fragment section = ((AppCompatActivity) Phone.top()).getSupportFragmentManager().findFragmentById(R.id.flContainer);
        return section.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    private static List<View> rows(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id && root.isShown()) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(rows(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : rows(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** The shown row on the top screen whose name view reads that name. */
    static View row(int rowId, int nameId, String name) {
        for (View row : rows(Phone.top().getWindow().getDecorView(), rowId)) {
            if (texts(row, nameId).contains(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Header to row names, in the order ll_magazine shows them (headers are text without a row root). */
    static Map<String, List<String>> groups() {
        ViewGroup list = Phone.top().findViewById(R.id.ll_magazine);
        Map<String, List<String>> groups = new LinkedHashMap<>();
        List<String> names = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView name = child instanceof TextView ? (TextView) child : child.findViewById(R.id.tvName);
            if (name == null) {
                continue;
            }
            if (child.findViewById(R.id.llRoot) != null) {
                names.add(name.getText().toString());
            } else {
                groups.put(name.getText().toString(), names = new ArrayList<>());
            }
        }
        return groups;
    }

    /** The percentage of the bar that is filled. */
    private static int fill(View bar) throws Exception {
        java.lang.reflect.Field progress = CustomSeekBar.class.getDeclaredField("Progress");
        progress.setAccessible(true);
        return progress.getInt(bar);
    }
}
