/*
 * Keeps the local attachment table in step with a server list. onPerformSync fetches JSON through
 * downloadUrl, maps it with Gson, then walks the rows already in the content provider. Rows whose
 * _ID matches a server id become updates, and every server item not matched becomes an insert. All
 * operations reach the provider as one batch, followed by a change notification on
 * Contract.CONTENT_URI. Local rows absent from the server are left in place.
 */
package com.dorlania.pubgtracker.syncadapter;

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
import android.provider.BaseColumns;

import com.dorlania.pubgtracker.Exaaaa;
import com.dorlania.pubgtracker.errormodel.models.GetAttachmentData;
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

/**
 * Sync adapter that downloads the attachment list and writes it to the content provider.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    /**
     * Network connection timeout, in milliseconds.
     */
    private static final int NET_CONNECT_TIMEOUT_MILLIS = 15000;  // 15 seconds
    /**
     * Network read timeout, in milliseconds.
     */
    private static final int NET_READ_TIMEOUT_MILLIS = 10000;  // 10 seconds
    /**
     * Resolver taken from the constructor's context; onPerformSync looks up its own resolver
     * instead of using this one.
     */
    ContentResolver contentResolver;
    Exaaaa.ContentObser contentObser;
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        // Only this constructor creates and registers the observer; the three-argument constructor
        // leaves contentObser null.
        contentObser = new Exaaaa.ContentObser(new Handler());
        contentResolver = context.getContentResolver();
        // With notifyForDescendants false, changes to URIs below CONTENT_URI are not delivered to
        // this observer.
        contentResolver.registerContentObserver(Contract.CONTENT_URI, false, contentObser);

    }

    /**
     * Set up the sync adapter with the parallel sync option.
     */
    public SyncAdapter(
            Context context,
            boolean autoInitialize,
            boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        contentResolver = context.getContentResolver();

    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        // Download the attachment list from the server, compare it with the local
        // entries and apply the resulting updates and insertions as one batch.

        URL url = null;
        InputStream is = null;
        try {
            // One GET fetches the whole attachment list; a malformed URL lands in the first catch
            // below.
            url = new URL("http://203.0.113.10:9090/api/v1/attachment/all");
            is = downloadUrl(url);
            BufferedReader bReader = new BufferedReader(new InputStreamReader(is));
            String line = null;
            //Read till we get the entire file downloaded
            StringBuilder sBuilder = new StringBuilder();
            // Lines are rejoined with '\n' so the full body reaches the JSON parser as a single
            // string.
            while ((line = bReader.readLine()) != null) {
                sBuilder.append(line).append('\n');
            }
            JsonParser parser = new JsonParser();
            JsonElement mJson = parser.parse(sBuilder.toString());
            Gson gson = new Gson();
            // If getData() returns null, both the update pass and the insert pass are skipped, so
            // an empty batch is applied.
            GetAttachmentData attachmentDataDTO = gson.fromJson(mJson, GetAttachmentData.class);
            ContentResolver contResolver = getContext().getContentResolver();
            // Reads every local row, with no selection, using the columns from
            // Contract.PROJECTION; a null cursor skips straight to the insert pass, so every
            // server item is inserted.
            Cursor c = contResolver.query(Contract.CONTENT_URI, Contract.PROJECTION, null, null, null);
            ArrayList<ContentProviderOperation> batch = new ArrayList<>();
            // Server ids that matched a local row; the insert pass skips these, so no id is both
            // updated and inserted.
            HashSet<Integer> localIds = new HashSet<>();
            // запись данных

            if (c != null) {
                while (c.moveToNext()) {
                    boolean isSame = false;
                    GetAttachmentData.Data getDataResponse = null;
                    // Only _ID drives matching; the other values read here are never compared with
                    // the server data, so a matched row is rewritten even when nothing changed.
                    String _Id = c.getString(c.getColumnIndex(BaseColumns._ID));
                    String name = c.getString(c.getColumnIndex(Contract.SyncColumns.COLUMN_NAME_NAME));
                    String description = c.getString(c.getColumnIndex(Contract.SyncColumns.COLUMN_NAME_DESCRIPTION));
                    String picture = c.getString(c.getColumnIndex(Contract.SyncColumns.COLUMN_NAME_PICTURE));
                    String picture_big = c.getString(c.getColumnIndex(Contract.SyncColumns.COLUMN_NAME_PICTURE_BIG));
                    String attached = c.getString(c.getColumnIndex(Contract.SyncColumns.COLUMN_NAME_ATTACHES_TO));

                    if (attachmentDataDTO.getData() != null) {

                        // Linear scan for the server item whose id equals the parsed local _ID. On
                        // break, getDataResponse holds the match; otherwise it holds the last item
                        // and isSame stays false. A non-numeric _ID throws NumberFormatException,
                        // which ends the sync through the generic catch.
                        for (int i = 0; i < attachmentDataDTO.getData().size(); i++) {
                            getDataResponse = attachmentDataDTO.getData().get(i);
                            if (Integer.parseInt(_Id) == (attachmentDataDTO.getData().get(i).getId())) {
                                isSame = true;
                                break;
                            }
                        }
                        if (isSame == true) {
                            localIds.add(getDataResponse.getId());
                            // The update selects the row by _ID and overwrites all five content
                            // columns with the server values.
                            batch.add(ContentProviderOperation.newUpdate(Contract.CONTENT_URI).withSelection(BaseColumns._ID + " = ?", new String[]{_Id}).withValue(Contract.SyncColumns.COLUMN_NAME_NAME, getDataResponse.getAttachments_name())
                                    .withValue(Contract.SyncColumns.COLUMN_NAME_DESCRIPTION, getDataResponse.getAttachments_description())
                                    .withValue(Contract.SyncColumns.COLUMN_NAME_PICTURE, getDataResponse.getAttachments_picture())
                                    .withValue(Contract.SyncColumns.COLUMN_NAME_PICTURE_BIG, getDataResponse.getAttachments_picture_big())
                                    .withValue(Contract.SyncColumns.COLUMN_NAME_ATTACHES_TO, getDataResponse.getAttachments_attaches_to()).build());

                        }

                    }
                }
            }
            // Example: local ids {1, 2} and server ids {2, 3} give one update for 2 and one insert
            // for 3, and row 1 stays untouched.
            if (attachmentDataDTO.getData() != null) {
                for (GetAttachmentData.Data data : attachmentDataDTO.getData()) {
                    if (localIds.contains(data.getId())) continue;
                    // Inserts carry the server id as _ID, so the next sync matches the row by that
                    // id.
                    batch.add(ContentProviderOperation.newInsert(Contract.CONTENT_URI).withValue(BaseColumns._ID, data.getId())
                            .withValue(Contract.SyncColumns.COLUMN_NAME_NAME, data.getAttachments_name())
                            .withValue(Contract.SyncColumns.COLUMN_NAME_DESCRIPTION, data.getAttachments_description())
                            .withValue(Contract.SyncColumns.COLUMN_NAME_ATTACHES_TO, data.getAttachments_attaches_to())
                            .withValue(Contract.SyncColumns.COLUMN_NAME_PICTURE_BIG, data.getAttachments_picture_big())
                            .withValue(Contract.SyncColumns.COLUMN_NAME_PICTURE, data.getAttachments_picture()).build()
                    );

                }

            }
            // Updates and inserts are applied together in list order; an exception here or earlier
            // skips the notification and is only printed.
            contResolver.applyBatch(Contract.AUTHORITY, batch);
            // syncToNetwork false marks the change as coming from the network, so it does not
            // request another sync.
            contResolver.notifyChange(Contract.CONTENT_URI, null, false);
            if (c != null) {
                c.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the stream in finally covers both the success path and the exception paths.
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
     * Opens a GET connection to the given URL and returns its input stream.
     */
    private InputStream downloadUrl(URL url) throws IOException {
        HttpURLConnection conn = null;
        try {
            // The read timeout is 10 s and the connect timeout 15 s; connect() sends the request
            // before the stream is returned. The caller owns the returned stream and closes it.
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(NET_READ_TIMEOUT_MILLIS /* milliseconds */);
            conn.setConnectTimeout(NET_CONNECT_TIMEOUT_MILLIS /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return conn.getInputStream();
    }

}
