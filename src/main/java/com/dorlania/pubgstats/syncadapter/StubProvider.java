/*
 * Backs every ContentProvider operation with the attachment table of one DatabaseHelper, whatever
 * the URI. Neither the URI's path nor any id in it is parsed. query returns a cursor that watches
 * the requested URI. insert, delete and update each call notifyChange on the URI given, so cursors
 * and observers registered on it see the change. selection and its arguments pass straight to
 * SQLite.
 */
package com.dorlania.pubgstats.syncadapter;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.dorlania.pubgstats.syncadapter.db.DatabaseHelper;

/**
 * Provider of the sync authority: serves DatabaseHelper's attachment table at Contract.CONTENT_URI
 * and notifies observers of that URI on every change.
 */
public class StubProvider extends ContentProvider {

    private DatabaseHelper databaseHelper;

    @Override
    public boolean onCreate() {
        // Only the helper is built here. The database itself opens on the first
        // getReadableDatabase or getWritableDatabase call.
        databaseHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // groupBy and having are null, so each table row matching the selection comes back once,
        // in sortOrder, or in SQLite's own order when sortOrder is null.
        Cursor cursor = databaseHelper.getReadableDatabase().query(DatabaseHelper.ATTACHMENT_TABLE_NAME,
                projection, selection, selectionArgs, null, null, sortOrder);
        // Ties the cursor to uri, so a later notifyChange on the same uri marks it as changed.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Returns the same directory type for every uri, built from Contract's authority and
        // attachments path.
        return "vnd.android.cursor.dir/vnd." + Contract.AUTHORITY + "." + Contract.PATH_ATTACHMENTS;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = databaseHelper.getWritableDatabase().insert(DatabaseHelper.ATTACHMENT_TABLE_NAME, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // The new row id is appended as the last path segment: an id of 7 adds the segment 7 to
        // uri.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = databaseHelper.getWritableDatabase().delete(DatabaseHelper.ATTACHMENT_TABLE_NAME, selection, selectionArgs);
        // Observers are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = databaseHelper.getWritableDatabase().update(DatabaseHelper.ATTACHMENT_TABLE_NAME, values,
                selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
