/*
 * Holds the app's C2D messaging permission name as a string constant for code to reference.
 */
package com.dorlania.pubgstats;

public final class Manifest {
    public static final class permission {
        /**
         * Permission Constant for C2D Messaging
         */
        public static final String C2D_MESSAGE = "com.dorlania.pubgstats.permission.C2D_MESSAGE";
    }
}
