/*
 * Creates and versions the SQLite file holding the attachment table, and hands out a cursor over
 * all its rows. onCreate runs the CREATE TABLE string; onUpgrade drops the table and calls
 * onCreate, so any version change starts from an empty table.
 */
package com.dorlania.pubgtracker.syncadapter.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Name of the database file
    public static final String DATABASE_NAME = "Pubg.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which deletes
     * every stored attachment row.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * These column strings match Contract.SyncColumns and BaseColumns._ID; capacity and effect
     * have no entry in Contract.PROJECTION.
     */
    public static final String ATTACHMENT_COLUMN_ID = "_id"; // Primary Key
    public static final String ATTACHMENT_COLUMN_NAME = "name";
    public static final String ATTACHMENT_COLUMN_DESCRIPTION = "description";
    public static final String ATTACHMENT_COLUMN_PICTURE = "picture";
    public static final String ATTACHMENT_COLUMN_PICTURE_BIG = "picture_big";
    public static final String ATTACHMENT_COLUMN_ATTACHES_TO = "attaches_to";
    public static final String ATTACHMENT_CAPACITY = "capacity";
    public static final String ATTACHMENT_EFFECT = "effect";

    public static final String ATTACHMENT_TABLE_NAME = "attachment";

    private String QUERY_CREATE_TABLE_ATTACHMENT =
            "CREATE TABLE " + ATTACHMENT_TABLE_NAME + "(" +
                    ATTACHMENT_COLUMN_ID + " INTEGER PRIMARY KEY, " +
                    ATTACHMENT_COLUMN_NAME + " TEXT, " +
                    ATTACHMENT_COLUMN_DESCRIPTION + " TEXT, " +
                    ATTACHMENT_COLUMN_PICTURE + " TEXT, " +
                    ATTACHMENT_COLUMN_PICTURE_BIG + " TEXT, " +
                    ATTACHMENT_COLUMN_ATTACHES_TO + " TEXT, " +
                    ATTACHMENT_CAPACITY + " TEXT, " +
                    ATTACHMENT_EFFECT + " TEXT)";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(QUERY_CREATE_TABLE_ATTACHMENT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + ATTACHMENT_TABLE_NAME);
        onCreate(db);
    }

    /***
     * Fetches and returns a cursor for all the attachments.
     * @return cursor over every row of the attachment table
     */
    public Cursor getAllAttachment() {
        // The first getReadableDatabase call creates or upgrades the file. The caller must close
        // the returned cursor.
        SQLiteDatabase database = this.getReadableDatabase();

        // Fetch all data from attachment table
        Cursor res = database.rawQuery("SELECT * FROM " + ATTACHMENT_TABLE_NAME, null);

        return res;
    }

}
