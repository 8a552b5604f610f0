package com.dorlania.pubgstats;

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

import com.dorlania.pubgstats.syncadapter.Contract;
import com.dorlania.pubgstats.syncadapter.db.ContentObservers;
import com.dorlania.pubgstats.syncadapter.db.DatabaseHelper;

/**
 * Activity that lists rows from DatabaseHelper.getAllAttachment and starts syncs for one fixed
 * local account, either on a button tap or once an hour.
 */
public class Exaaaa extends AppCompatActivity implements LoaderManager.LoaderCallbacks {

    /**
     * This must match the authority of the sync provider, or requestSync and addPeriodicSync have
     * no adapter to run.
     */
    public static final String AUTHORITY = "com.dorlania.pubgstats.syncadapter.StubProvider";

    // An account type, in the form of a domain name
    public static final String ACCOUNT_TYPE = "com.dorlania.pubgstats";
    // The account name
    public static final String ACCOUNT = "dummyaccount";
    // An instance of the Account class
    Account mAccount;

    Button syncButton;
    Button storeButton;
    public static SimpleCursorAdapter mAdapter;

    /**
     * Static and replaced on every sync tap, so only the observer from the latest tap is kept
     * here.
     */
    public static ContentObservers contentObs = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exaaaa);

        syncButton = findViewById(R.id.btnSyncAdapter);
        storeButton = findViewById(R.id.btnStore);


        ListView mListView = findViewById(R.id.listView);

        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        // One cursor serves both the list adapter and the store button, so moving it in the button
        // handler also moves the adapter's cursor.
        final Cursor allAttachment = databaseHelper.getAllAttachment();

        storeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatabaseHelper dbHelper = new DatabaseHelper(Exaaaa.this);
                // moveToFirst returns false on an empty cursor, so the loop is skipped.
                if (allAttachment.moveToFirst()) {
                    do {
                    } while (allAttachment.moveToNext());
                }
            }
        });
        // mAccount is assigned further down in onCreate, before any click can happen, so the
        // listener always sees the account.
        syncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Initialize the observer
                if (contentObs != null) getContentResolver().unregisterContentObserver(contentObs);
                contentObs = new ContentObservers(new Handler());

                // Start watching for changes at the content URI.
                contentObs.observe(Exaaaa.this, Contract.CONTENT_URI);

                // Pass the settings flags by inserting them in a bundle
                Bundle settingsBundle = new Bundle();
                // MANUAL makes the sync run regardless of the user's sync settings, and EXPEDITED
                // puts it at the front of the queue.
                settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                /*
                 * Request the sync for the default account, authority, and
                 * manual sync settings
                 */
                ContentResolver.requestSync(mAccount, AUTHORITY, settingsBundle);
            }
        });
        // Create the dummy account
        mAccount = CreateSyncAccount(this);

        // Sync periodically, every hour
        ContentResolver.addPeriodicSync(mAccount, AUTHORITY, Bundle.EMPTY, 3600L);


        // Flag 0 means the adapter never requeries the cursor by itself.
        mAdapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_activated_2,
                allAttachment, FROM_COLUMNS, TO_FIELDS, 0);
        // For the cursor adapter, specify which columns go into which views
        mAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {

            // columnIndex is the FROM_COLUMNS column paired with the view.
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                switch (view.getId()) {
                    case android.R.id.text1:
                        ((TextView) view).setText(cursor.getString(columnIndex));
                        break;

                    case android.R.id.text2:
                        ((TextView) view).setText(cursor.getString(columnIndex));
                }

                // Returning true for every view tells the adapter that binding is already done.
                return true;
            }
        });
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((SimpleCursorAdapter) ((ListView) findViewById(R.id.listView)).getAdapter()).changeCursor(null);
    }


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

    public static class ContentObser extends ContentObserver {

        /**
         * Creates a new ContentObserver with the given handler to populate the observer
         * callbacks.
         *
         * @param handler The handler to run {@link #onChange} on, or null if none.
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

    // The columns to display
    private static final String[] FROM_COLUMNS = new String[]{
            "name", "description"
    };
    /**
     * Paired by index with FROM_COLUMNS: name goes to text1, description goes to text2.
     */
    private static final int[] TO_FIELDS = new int[]{
            android.R.id.text1,
            android.R.id.text2
    };

    /**
     * Create a new dummy account for the sync adapter
     *
     * @param context The application context
     */
    public static Account CreateSyncAccount(Context context) {
        // Create the account type and default account
        Account newAccount = new Account(
                ACCOUNT, ACCOUNT_TYPE);
        // Get an instance of the Android account manager
        AccountManager accountManager =
                (AccountManager) context.getSystemService(ACCOUNT_SERVICE);
        // Add the account and account type, no password or user data
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
        }
        // addAccountExplicitly returns false if the account already exists, and the same Account
        // is returned either way.
        return newAccount;
    }
}
