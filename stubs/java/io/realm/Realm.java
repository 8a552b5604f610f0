// Stand-in for Realm's Realm database (stubs/: Realm's native library does not load under Robolectric); keeps the objects in memory, one store per application.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Realm {
    private static final Map<Context, Realm> REALMS = new WeakHashMap<>();
    private static Realm defaultInstance;
    final Map<Class<?>, List<RealmObject>> store = new HashMap<>();
    private boolean inTransaction;

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        defaultInstance = REALMS.get(app);
        if (defaultInstance == null) REALMS.put(app, defaultInstance = new Realm());
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return defaultInstance;
    }

    /**
     * Unlike Realm, which throws on a nested beginTransaction or on a commit without one, these
     * calls only set or clear a flag, and no write is ever rolled back.
     */
    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    /** The objects stay for the process, as Realm's file stays after its instances close. */
    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (store) {
            List<E> all = new ArrayList<>();
            for (RealmObject o : stored(clazz)) all.add(clazz.cast(o));
            return new RealmQuery<>(this, all);
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        try {
            @SuppressWarnings("unchecked")
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    f.set(copy, f.get(object));
                }
            }
            synchronized (store) {
                stored(object.getClass()).add(copy);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Writes need a transaction");
    }

    private List<RealmObject> stored(Class<?> clazz) {
        List<RealmObject> list = store.get(clazz);
        if (list == null) store.put(clazz, list = new ArrayList<>());
        return list;
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getName());
    }
}
