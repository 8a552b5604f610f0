/*
 * Holds the app's custom permission name as a string constant.
 */
package com.dorlania.pubgtracker;

public final class Manifest {
    public Manifest() {}
    public static final class permission {
        public static final String C2D_MESSAGE="com.dorlania.pubgtracker.permission.C2D_MESSAGE";
    }
}
