// Stand-in for Realm's RealmObject base class (stubs/: Realm's native library does not load under Robolectric).
package io.realm;

public abstract class RealmObject {
}
