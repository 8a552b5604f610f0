package com.dorlania.pubgtracker.syncadapter;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Column definition for the raw SyncStubProvider service.
 */
public class Contract {
    /**
     * Content provider authority.
     */
    public static final String AUTHORITY = "com.dorlania.pubgtracker.syncadapter.StubProvider";
    /**
     * Base URI for the SyncStubProvider service.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final String PATH_ATTACHMENTS = "attachments";

    /**
     * Fully-qualified URI for "attachment" resources.
     */
    public static final android.net.Uri CONTENT_URI =
            BASE_CONTENT_URI.buildUpon().appendPath(PATH_ATTACHMENTS).build();

    /**
     * Projection used when querying attachment table.
     */
    public static final String[] PROJECTION = new String[]{
            BaseColumns._ID,
            SyncColumns.COLUMN_NAME_NAME,
            SyncColumns.COLUMN_NAME_DESCRIPTION,
            SyncColumns.COLUMN_NAME_PICTURE,
            SyncColumns.COLUMN_NAME_PICTURE_BIG,
            SyncColumns.COLUMN_NAME_ATTACHES_TO};

    /**
     * Synchronization stub database table columns.
     */
    protected interface SyncColumns {
        /**
         * Attachment name.
         */
        public static final String COLUMN_NAME_NAME = "name";

        /**
         * Attachment description.
         */
        public static final String COLUMN_NAME_DESCRIPTION = "description";

        /**
         * Attachment picture.
         */
        public static final String COLUMN_NAME_PICTURE = "picture";

        /**
         * Large attachment picture.
         */
        public static final String COLUMN_NAME_PICTURE_BIG = "picture_big";
        /**
         * What the attachment attaches to.
         * */
        public static final String COLUMN_NAME_ATTACHES_TO = "attaches_to";

    }
}
