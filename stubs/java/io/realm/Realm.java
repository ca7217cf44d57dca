/*
 * Replacement for Realm (not served here): an in-memory object store for the process. Objects are
 * kept per class, keyed by their @PrimaryKey field, and fields are read by reflection.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Realm defaultInstance;

    private final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        synchronized (this) {
            for (RealmObject row : table(clazz).values()) {
                rows.add(clazz.cast(row));
            }
        }
        return new RealmQuery<>(rows);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (this) {
            // An exception leaves earlier changes in place, where Realm rolls the transaction
            // back.
            transaction.execute(this);
        }
    }

    /** Refused when an object of that class with the same primary key is stored. */
    public synchronized <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        // Works outside a transaction too, where Realm throws IllegalStateException.
        Map<Object, RealmObject> table = table(clazz);
        if (table.containsKey(primaryKeyValue)) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            primaryKey(clazz).set(object, primaryKeyValue);
            table.put(primaryKeyValue, object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // Stores the caller's own object rather than a managed copy as Realm does, so later edits
        // to it change the store directly.
        table(object.getClass()).put(RealmQuery.fieldValue(object, primaryKey(object.getClass()).getName()), object);
        return object;
    }

    /** The store lives for the process, so closing an instance releases nothing. */
    public void close() {
    }

    private Map<Object, RealmObject> table(Class<?> clazz) {
        Map<Object, RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }
}
