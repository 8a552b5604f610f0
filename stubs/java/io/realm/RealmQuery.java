// Stand-in for Realm's RealmQuery (stubs/: Realm's native library does not load under Robolectric).
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final List<E> matches;

    RealmQuery(Realm realm, List<E> matches) {
        this.realm = realm;
        this.matches = matches;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> kept = new ArrayList<>();
        for (E e : matches) {
            if (Objects.equals(Realm.fieldValue(e, fieldName), value)) kept.add(e);
        }
        return new RealmQuery<>(realm, kept);
    }

    /** The largest value of the numeric field, or null when nothing matches. */
    public Number max(String fieldName) {
        Number max = null;
        for (E e : matches) {
            Number n = (Number) Realm.fieldValue(e, fieldName);
            if (n != null && (max == null || n.doubleValue() > max.doubleValue())) max = n;
        }
        return max;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches);
    }
}
