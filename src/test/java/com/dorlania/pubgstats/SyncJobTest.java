/*
 * Checks the sync end to end against the backend replacement. It reads the server's attachment
 * list over HTTP and parses it with Gson into rows. It then opens Exaaaa and taps its sync button;
 * Phone.settle sees the raised sync request and runs SyncService before the tap returns. The
 * table, read in _id order, must equal the server rows. The screen must show each row's name and
 * description. A second sync after local edits must restore the changed row, keep the local one
 * and double nothing.
 */
package com.dorlania.pubgstats;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import com.dorlania.pubgstats.errormodel.models.GetAttachmentData;
import com.dorlania.pubgstats.syncadapter.Contract;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // tall enough to show every row
public class SyncJobTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Joins the six fields with "|" so that server data and table rows compare as plain strings; a
     * null field prints as "null", so row(9999, "Local only", "Kept", null, null, null) gives
     * "9999|Local only|Kept|null|null|null".
     */
    private static String row(Object id, String name, String description, String picture, String pictureBig,
                              String attachesTo) {
        return id + "|" + name + "|" + description + "|" + picture + "|" + pictureBig + "|" + attachesTo;
    }

    private List<String> table() {
        List<String> rows = new ArrayList<>();
        // Column i of Contract.PROJECTION is read as field i of the row, so the comparison holds
        // only while PROJECTION lists id, name, description, the two pictures and attaches-to in
        // that order.
        try (Cursor c = resolver.query(Contract.CONTENT_URI, Contract.PROJECTION, null, null, "_id")) {
            while (c.moveToNext()) {
                rows.add(row(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5)));
            }
        }
        return rows;
    }

    /** Each row's name and description, as Exaaaa's list should show them. */
    private List<String> listed() {
        List<String> texts = new ArrayList<>();
        // Sorted by _id like table(), so the texts come in the same row order, interleaved as
        // name, description, name, description.
        try (Cursor c = resolver.query(Contract.CONTENT_URI, new String[]{"name", "description"}, null, null, "_id")) {
            while (c.moveToNext()) {
                texts.add(c.getString(0));
                texts.add(c.getString(1));
            }
        }
        return texts;
    }

    @Test
    public void syncFillsTheTableOnceAndExaaaaListsIt() throws Exception {
        Phone.backend();
        // Phone.backend() must run first, because it is what points getSyncApi at the loopback
        // server.
        URL all = new URL(ApplicationConstants.INSTANCE.getSyncApi() + "api/v1/attachment/all");
        List<String> server = new ArrayList<>();
        for (GetAttachmentData.Data d : new Gson().fromJson(new InputStreamReader(all.openStream()),
                GetAttachmentData.class).getData()) {
            server.add(row(d.getId(), d.getAttachments_name(), d.getAttachments_description(),
                    d.getAttachments_picture(), d.getAttachments_picture_big(), d.getAttachments_attaches_to()));
        }
        Phone.start(Exaaaa.class, new Intent());
        // Exaaaa's list on screen is already refreshed when the sync returns.
        Phone.tap(Phone.view("btnSyncAdapter")); // the phone runs the requested sync
        // The lists must match in order, so this holds only while the server lists its attachments
        // by ascending id.
        assertEquals(server, table());
        // The listed texts must appear as one unbroken run among the screen texts; on failure the
        // message shows everything on screen.
        assertTrue(Phone.texts().toString(), Collections.indexOfSubList(Phone.texts(), listed()) >= 0);

        // A row changed locally is restored; a row the server lacks stays; nothing is doubled.
        ContentValues changed = new ContentValues();
        changed.put("name", "Changed");
        // The id is the text before the first "|" of the first server row.
        String firstId = server.get(0).split("\\|")[0];
        // Exactly one row must change, which proves that id is in the table.
        assertEquals(1, resolver.update(Contract.CONTENT_URI, changed, "_id = ?", new String[]{firstId}));
        ContentValues local = new ContentValues();
        local.put("_id", 9999);
        local.put("name", "Local only");
        local.put("description", "Kept");
        resolver.insert(Contract.CONTENT_URI, local);
        Phone.tap(Phone.view("btnSyncAdapter"));
        List<String> expected = new ArrayList<>(server);
        expected.add(row(9999, "Local only", "Kept", null, null, null));
        // The local row is expected after the server rows, which is where the _id sort puts it
        // while every server id is below 9999.
        assertEquals(expected, table());
        assertTrue(Phone.texts().toString(), Collections.indexOfSubList(Phone.texts(), listed()) >= 0);
    }
}
