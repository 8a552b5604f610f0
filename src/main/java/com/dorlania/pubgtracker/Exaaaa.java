/*
 * Lists database rows in a ListView and drives syncing for one fixed local account. onCreate opens
 * one cursor from DatabaseHelper.getAllAttachment and binds it to a SimpleCursorAdapter. It also
 * creates or reuses the account and schedules an hourly periodic sync against AUTHORITY. The sync
 * button replaces the static content observer on Contract.CONTENT_URI and requests an immediate
 * manual sync, and the store button walks the same cursor. onDestroy releases that cursor by
 * swapping it out of the adapter.
 */
package com.dorlania.pubgtracker;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dorlania.pubgtracker.syncadapter.Contract;
import com.dorlania.pubgstats.syncadapter.db.ContentObservers;
import com.dorlania.pubgtracker.syncadapter.db.DatabaseHelper;

public class Exaaaa extends AppCompatActivity implements LoaderManager.LoaderCallbacks {
    /**
     * ACCOUNT and ACCOUNT_TYPE together identify the single account CreateSyncAccount builds, and
     * AUTHORITY names the provider every sync request targets.
     */
    public static final String ACCOUNT_TYPE = "com.dorlania.pubgtracker";
    public static final String AUTHORITY = "com.dorlania.pubgtracker.syncadapter.StubProvider";
    public static final String ACCOUNT = "dummyaccount";
    /**
     * Static, so it outlives a single activity instance; the sync button unregisters whatever it
     * holds before replacing it.
     */
    public static ContentObservers contentObs = null;
    Account mAccount;
    Button syncButton, storeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exaaaa);
        syncButton = findViewById(R.id.btnSyncAdapter);
        storeButton = findViewById(R.id.btnStore);
        ListView mListView = findViewById(R.id.listView);
        final DatabaseHelper sqLite = new DatabaseHelper(this);
        // Opened once per onCreate and shared by the store button and the list adapter; it is
        // released in onDestroy.
        final Cursor allAttachment = sqLite.getAllAttachment();
        storeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatabaseHelper dbHhelper = new DatabaseHelper(Exaaaa.this);
                // moveToFirst returns false on an empty cursor, so the loop then never runs;
                // otherwise it visits each row in order.
                if (allAttachment.moveToFirst()) {
                    do {

                    } while (allAttachment.moveToNext());
                }
            }
        });
        syncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the observer left by an earlier tap first, so repeated taps keep only
                // the newest one.
                if (contentObs != null) getContentResolver().unregisterContentObserver(contentObs);
                contentObs = new ContentObservers(new Handler());
                contentObs.observe(Exaaaa.this, Contract.CONTENT_URI);
                Bundle settingsBundle = new Bundle();
                // MANUAL makes the request ignore sync settings and backoff, and EXPEDITED places
                // it ahead of other pending syncs.
                settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                ContentResolver.requestSync(mAccount, AUTHORITY, settingsBundle);
            }
        });
        // Assigned before onCreate returns, so mAccount is already set when any click requests a
        // sync.
        mAccount = CreateSyncAccount(this);
        // The period is in seconds, so 3600 asks for one sync per hour; Bundle.EMPTY passes no
        // extras.
        ContentResolver.addPeriodicSync(mAccount, AUTHORITY, Bundle.EMPTY, 3600L);
        // The constructor looks up FROM_COLUMNS in the cursor and throws if name or description is
        // missing.
        mAdapter = new SimpleCursorAdapter(
                this,                /* Current context that is this activity */
                android.R.layout.simple_list_item_activated_2,
                allAttachment,              /* Object returned from provider */
                FROM_COLUMNS,                     /* Names of the cursor columns */
                TO_FIELDS,                        /* Views in which to display values */
                0);
        mAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            // Ignores columnIndex: text1 always gets cursor column 0 and text2 column 1. Returning
            // true for every view, default included, stops the adapter's own binding.
            public boolean setViewValue(View v, Cursor curs, int columnIndex) {
                switch (v.getId()) {
                    case android.R.id.text1:
                        ((TextView) v).setText(curs.getString(0));
                        return true;
                    case android.R.id.text2:
                        ((TextView) v).setText(curs.getString(1));
                        return true;
                    default:
                        return true;
                }
            }
        });
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        // After the super call, the list's adapter gets a null cursor, which closes the cursor
        // opened in onCreate.
        super.onDestroy();
        ((SimpleCursorAdapter) ((ListView) findViewById(R.id.listView)).getAdapter()).changeCursor(null);
    }

    /**
     * addAccountExplicitly returns false when the account already exists, but the same
     * name-and-type Account is returned either way, so repeat launches share one account.
     */
    public static Account CreateSyncAccount(Context context) {
        Account newAccount = new Account(ACCOUNT, ACCOUNT_TYPE);
        AccountManager accountManager = (AccountManager) context.
                getSystemService(ACCOUNT_SERVICE);
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
        } else {
        }
        return newAccount;
    }

    public static SimpleCursorAdapter mAdapter;
    /**
     * FROM_COLUMNS and TO_FIELDS pair by position: name goes to text1 and description to text2.
     */
    private static final String[] FROM_COLUMNS = new String[]{"name", "description"
    };

    private static final int[] TO_FIELDS = new int[]{android.R.id.text1, android.R.id.text2
    };

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * Both onChange overloads only defer to ContentObserver, whose two-argument form forwards to
     * the one-argument form, so a change runs no extra work here.
     */
    public static class ContentObser extends ContentObserver {

        /**
         * Creates a content observer.
         *
         * @param handler The handler to run {@link #onChange} on.
         */
        public ContentObser(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
        }
    }
}
