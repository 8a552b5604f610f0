/*
 * Robolectric tests of login and the home drawer. Login results are checked through the stored
 * UserToken, the latest toast and the latest dialog. One test serves a 502 HTML page from a local
 * HttpServer and points the base API at it. Drawer tests tap each row by its id name, then compare
 * the fragment in flContainer and the toolbar title. Another test recreates Home to check that the
 * shown section and its back history remain.
 */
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
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginAndHomeTest {

    /**
     * Reads UserToken from the private preferences named UserDetailTable; null when none is
     * stored.
     */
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

        // The stored token carries the Bearer prefix.
        assertTrue(storedToken().startsWith("Bearer "));
        assertEquals("Login Successfull", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.top() instanceof HomeActivity);
    }

    @Test
    public void refusedOrUnreadableAnswersAreReportedAndCloseTheDialog() throws IOException {
        Phone.launch();
        ((EditText) Phone.view("etEmail")).setText("someone@example.com");
        ((EditText) Phone.view("etPassword")).setText("wrong");
        Phone.tap(Phone.view("btnLogin"));
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        // The progress dialog is closed even when the login is refused.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(storedToken());

        // A gateway in front of the backend answers with its own HTML page.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the 502 page. The server was bound to port 0, so the system chose a free
        // port, which is read back below for the base URL.
        gateway.createContext("/", ex -> {
            byte[] page = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(502, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        gateway.start();
        try {
            // All later requests in this test go to the local gateway.
            ApplicationConstants.INSTANCE.setBaseApi("http://127.0.0.1:" + gateway.getAddress().getPort() + "/");
            ((EditText) Phone.view("etPassword")).setText("secret");
            Phone.tap(Phone.view("btnLogin"));
            // The toast shows the page's heading text, not the raw HTML.
            assertEquals("502 Bad Gateway", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(storedToken());
            assertTrue(Phone.top() instanceof LoginActivity);

            Phone.tap(Phone.view("tvSkip"));
            // Cleared first, so the toast checked next can only come from the News request.
            ShadowToast.reset();
            Phone.tap(Phone.top().findViewById(R.id.llNews));
            // A section's request hits the same failure: News reports it and closes its dialog
            // too.
            assertEquals("502 Bad Gateway", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            gateway.stop(0);
        }
    }

    @Test
    public void emptyFieldsShowTheirErrorAndSendNothing() {
        Phone.launch();
        ((EditText) Phone.view("etPassword")).setText("secret");
        Phone.tap(Phone.view("btnLogin"));
        // The password is filled in, so only the empty email is flagged, on its own field.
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

        // Each entry holds the row's id name, the expected fragment class and the toolbar title.
        // The ids are resolved by name at run time.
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
        // Back after recreation still returns to Maps, so the back history was kept.
        Phone.back();
        assertShowing(MapFragment.class, "Interactive Maps");
    }

    private static void assertShowing(Class<?> section, String title) {
        AppCompatActivity home = (AppCompatActivity) Phone.top();
        // The section is whatever fragment currently fills flContainer.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertEquals(section, shown.getClass());
        assertEquals(title, ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
    }
}
