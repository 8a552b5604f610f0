// Stand-in for Realm's RealmResults (stubs/: Realm's native library does not load under Robolectric).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        // Unlike Realm's live, auto-updating results, these hold a snapshot, so later additions to
        // or removals from the store do not show here.
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> byField = (a, b) -> ((Comparable) Realm.fieldValue(a, fieldName)).compareTo(Realm.fieldValue(b, fieldName));
        List<E> sorted = new ArrayList<>(items);
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        return new RealmResults<>(realm, sorted);
    }

    /** Removes these objects from the store; the results are empty afterwards. */
    public void deleteAllFromRealm() {
        realm.checkInTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(items);
        synchronized (realm.store) {
            for (List<RealmObject> stored : realm.store.values()) stored.removeIf(gone::contains);
        }
        items.clear();
    }
}
