package com.dorlania.pubgstats;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.dorlania.pubgstats.activities.HomeActivity;
import com.dorlania.pubgstats.activities.LoginActivity;
import com.dorlania.pubgstats.fragments.ItemVehicleFragment;
import com.dorlania.pubgstats.fragments.LeaderBoardsFragment;
import com.dorlania.pubgstats.fragments.MapFragment;
import com.dorlania.pubgstats.fragments.NewsFragment;
import com.dorlania.pubgstats.fragments.StreamersFragment;
import com.dorlania.pubgstats.fragments.TrackStatusFragment;
import com.dorlania.pubgstats.fragments.WeaponsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginAndHomeTest {

    private static String storedToken() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserDetailTable", Context.MODE_PRIVATE)
                .getString("UserToken", null);
    }

    @Test
    public void launcherLogsInStoresTheTokenAndOpensHome() {
        assertTrue(Phone.launch() instanceof LoginActivity);
        assertTrue(Phone.texts().containsAll(java.util.Arrays.asList("Login", "Skip")));
        ((EditText) Phone.view("etEmail")).setText("someone@example.com");
        ((EditText) Phone.view("etPassword")).setText("secret");
        Phone.tap(Phone.view("btnLogin"));

        assertTrue(storedToken().startsWith("Bearer "));
        assertEquals("Login Successfull", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.top() instanceof HomeActivity);
    }

    @Test
    public void emptyFieldsShowTheirErrorAndSendNothing() {
        Phone.launch();
        ((EditText) Phone.view("etPassword")).setText("secret");
        Phone.tap(Phone.view("btnLogin"));
        assertEquals("Enter Email", ((EditText) Phone.view("etEmail")).getError().toString());

        ((EditText) Phone.view("etEmail")).setText("someone@example.com");
        ((EditText) Phone.view("etPassword")).setText("");
        Phone.tap(Phone.view("btnLogin"));
        assertEquals("Enter Password", ((EditText) Phone.view("etPassword")).getError().toString());
        assertNull(storedToken());
        assertTrue(Phone.top() instanceof LoginActivity);
    }

    @Test
    public void drawerRowsShowTheirSectionsAndBackReturns() {
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        assertShowing(TrackStatusFragment.class, "Track your Stats");

        Object[][] rows = {
                {"llLead", LeaderBoardsFragment.class, "Leaderboards"},
                {"llStream", StreamersFragment.class, "Streamers and Pros"},
                {"llMap", MapFragment.class, "Interactive Maps"},
                {"llWeapon", WeaponsFragment.class, "Weapons"},
                {"llItem", ItemVehicleFragment.class, "Items & Vehicles"},
                {"llNews", NewsFragment.class, "News & Giveaways"},
                {"llStats", TrackStatusFragment.class, "Track your Stats"},
        };
        for (Object[] row : rows) {
            Phone.tap(((HomeActivity) Phone.top()).findViewById(RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier((String) row[0], "id", RuntimeEnvironment.getApplication().getPackageName())));
            assertShowing((Class<?>) row[1], (String) row[2]);
        }

        // Track your Stats was the first entry: choosing it again popped back to it, so Back closes Home.
        Phone.back();
        assertTrue(Phone.top() instanceof LoginActivity);
    }

    @Test
    public void recreatedHomeKeepsTheShownSectionAndItsHistory() {
        Phone.launch();
        Phone.tap(Phone.view("tvSkip"));
        Phone.tap(Phone.top().findViewById(R.id.llMap));
        Phone.tap(Phone.top().findViewById(R.id.llNews));

        Phone.recreate(); // as after a rotation
        assertShowing(NewsFragment.class, "News & Giveaways");
        Phone.back();
        assertShowing(MapFragment.class, "Interactive Maps");
    }

    private static void assertShowing(Class<?> section, String title) {
        AppCompatActivity home = (AppCompatActivity) Phone.top();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertEquals(section, shown.getClass());
        assertEquals(title, ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
    }
}
