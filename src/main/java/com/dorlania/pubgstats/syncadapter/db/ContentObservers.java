package com.dorlania.pubgstats.syncadapter.db;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.dorlania.pubgstats.Exaaaa;

/**
 * Observer that Exaaaa registers on the attachments URI: on a change it gives Exaaaa's list a
 * fresh cursor over the attachment table.
 */
public class ContentObservers extends ContentObserver {

    private Context context;

    public ContentObservers(Handler handler) {
        super(handler);
    }

    public void observe(Context context, Uri uri) {
        this.context = context.getApplicationContext();
        context.getContentResolver().registerContentObserver(uri, false, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        // swapCursor leaves the old cursor open: Exaaaa's store button still walks the first one.
        Exaaaa.mAdapter.swapCursor(new DatabaseHelper(context).getAllAttachment());
    }
}
