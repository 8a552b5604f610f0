// Stand-in for Realm's Sort order (stubs/: Realm's native library does not load under Robolectric).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
