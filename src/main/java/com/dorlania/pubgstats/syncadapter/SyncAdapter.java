/*
 * Brings the local attachment table in line with a remote list. onPerformSync downloads JSON
 * through downloadUrl, parses it into GetAttachmentData, then reads the local rows through the
 * content resolver. A local row whose id appears remotely gets an update, and a remote item with
 * no local row gets an insert. Local rows missing remotely are left as they are. All operations go
 * into one batch for Contract.AUTHORITY, and a change on Contract.CONTENT_URI is then announced.
 * Any exception before applyBatch is printed and ends the sync with nothing written.
 */
package com.dorlania.pubgstats.syncadapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;

import com.dorlania.pubgstats.ApplicationConstants;
import com.dorlania.pubgstats.Exaaaa;
import com.dorlania.pubgstats.errormodel.models.GetAttachmentData;
import com.dorlania.pubgstats.syncadapter.db.DatabaseHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

    ContentResolver contentResolver;
    Exaaaa.ContentObser contentObser;
    private static final int NET_CONNECT_TIMEOUT_MILLIS = 15000;  // 15 seconds
    private static final int NET_READ_TIMEOUT_MILLIS = 10000;  // 10 seconds

    /**
     * Registers contentObser on CONTENT_URI with notifyForDescendants false, so it hears changes
     * announced on that exact URI, such as the notifyChange at the end of onPerformSync.
     */
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        contentObser = new Exaaaa.ContentObser(new Handler());
        contentResolver = context.getContentResolver();
        contentResolver.registerContentObserver(Contract.CONTENT_URI, false, contentObser);
    }


    /**
     * Stores only the content resolver, so no observer is created here and contentObser stays
     * null.
     */
    public SyncAdapter(
            Context context,
            boolean autoInitialize,
            boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        contentResolver = context.getContentResolver();
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
        // Declared outside the try so the finally block can close the stream on every path.
        InputStream is = null;
        try {
            // A failed connection or an HTTP error status surfaces as an exception caught below,
            // before any local row is read.
            URL url = new URL(ApplicationConstants.INSTANCE.getSyncApi() + "api/v1/attachment/all");
            is = downloadUrl(url);

            // Reads the whole body into memory using the platform default charset; the added
            // newlines are only whitespace to the JSON parser.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }

            JsonParser parser = new JsonParser();
            JsonElement mJson = parser.parse(sb.toString());
            Gson gson = new Gson();
            GetAttachmentData data = gson.fromJson(mJson, GetAttachmentData.class);

            ContentResolver cr = getContext().getContentResolver();
            // Columns come back in Contract.PROJECTION order, which fixes the indexes used below.
            Cursor cursor = cr.query(Contract.CONTENT_URI, Contract.PROJECTION, null, null, null);
            ArrayList<ContentProviderOperation> batch = new ArrayList<>();
            // Collects remote ids that already have a local row, so the insert pass skips them.
            HashSet<Integer> localIds = new HashSet<>();


            if (cursor != null) {
                while (cursor.moveToNext()) {

                    // A non-numeric _id makes parseInt below throw, which aborts the whole sync in
                    // the catch.
                    String _id = cursor.getString(0);
                    String name = cursor.getString(1);
                    String description = cursor.getString(2);
                    String attaches_to = cursor.getString(5);
                    String picture = cursor.getString(3);
                    String picture_big = cursor.getString(4);


                    // When nothing matches, c still holds the last remote item after the loop, so
                    // find, not c, decides whether an update is queued.
                    GetAttachmentData.Data c = null;
                    boolean find = false;

                    if (data.getData() != null) {

                        for (int i = 0; i < data.getData().size(); i++) {
                            c = data.getData().get(i);
                            if (Integer.parseInt(_id) == c.getId()) {
                                find = true;
                                break;
                            } else {
                                find = false;
                            }

                        }

                        if (find) {

                            localIds.add(c.getId());
                            // Rewrites every field of the row selected by its _id; the id itself
                            // stays unchanged.
                            batch.add(ContentProviderOperation.newUpdate(Contract.CONTENT_URI)
                                    .withSelection(DatabaseHelper.ATTACHMENT_COLUMN_ID + " = ?", new String[]{_id})
                                    .withValue(DatabaseHelper.ATTACHMENT_COLUMN_NAME, c.getAttachments_name())
                                    .withValue(DatabaseHelper.ATTACHMENT_COLUMN_DESCRIPTION, c.getAttachments_description())
                                    .withValue(DatabaseHelper.ATTACHMENT_COLUMN_PICTURE, c.getAttachments_picture())
                                    .withValue(DatabaseHelper.ATTACHMENT_COLUMN_PICTURE_BIG, c.getAttachments_picture_big())
                                    .withValue(DatabaseHelper.ATTACHMENT_COLUMN_ATTACHES_TO, c.getAttachments_attaches_to())
                                    .build());

                        }

                    }
                }
            }
            // Example: with local ids {1, 2} and remote ids {2, 3}, id 2 was updated above and is
            // in localIds, so only id 3 is inserted and row 1 is untouched.
            if (data.getData() != null) {
                for (GetAttachmentData.Data d : data.getData()) {
                    if (localIds.contains(d.getId())) continue;
                    batch.add(ContentProviderOperation.newInsert(Contract.CONTENT_URI)
                            .withValue(DatabaseHelper.ATTACHMENT_COLUMN_ID, d.getId())
                            .withValue(DatabaseHelper.ATTACHMENT_COLUMN_NAME, d.getAttachments_name())
                            .withValue(DatabaseHelper.ATTACHMENT_COLUMN_DESCRIPTION, d.getAttachments_description())
                            .withValue(DatabaseHelper.ATTACHMENT_COLUMN_ATTACHES_TO, d.getAttachments_attaches_to())
                            .withValue(DatabaseHelper.ATTACHMENT_COLUMN_PICTURE_BIG, d.getAttachments_picture_big())
                            .withValue(DatabaseHelper.ATTACHMENT_COLUMN_PICTURE, d.getAttachments_picture())
                            .build());

                }
            }

            // notifyChange runs only after the batch returns, so observers see the new rows, and
            // syncToNetwork false keeps the notice from requesting another sync.
            cr.applyBatch(Contract.AUTHORITY, batch);
            cr.notifyChange(
                    Contract.CONTENT_URI,
                    null,
                    false);

            if (cursor!= null)
            cursor.close();


        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens a GET connection with the timeouts above and returns its body stream, which the caller
     * must close.
     */
    private InputStream downloadUrl(URL url) throws IOException {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(NET_READ_TIMEOUT_MILLIS);
            conn.setConnectTimeout(NET_CONNECT_TIMEOUT_MILLIS);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // getInputStream throws an IOException for an error HTTP status, and that exception
        // propagates to onPerformSync.
        return conn.getInputStream();
    }
}
