/*
 * Constants for reaching attachment rows through a content provider: the authority, the
 * attachments content URI built from it, and the column projection for queries.
 */
package com.dorlania.pubgstats.syncadapter;

import android.net.Uri;

public class Contract {

    public static final String PATH_ATTACHMENTS = "attachments";

    public static final String AUTHORITY = "com.dorlania.pubgstats.syncadapter.StubProvider";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_ATTACHMENTS).build();

    /**
     * SyncAdapter reads cursor columns by position, so reordering this array changes which value
     * each index returns.
     */
    public static final String[] PROJECTION = {"_id", "name", "description", "picture", "picture_big", "attaches_to"};

}
