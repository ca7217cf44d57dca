/*
 * Replacement for Realm (not served here): a query over the objects of one class, in the order
 * they were first stored. Fields are read by reflection.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> matching = new ArrayList<>();
        for (E row : rows) {
            Object fieldValue = fieldValue(row, fieldName);
            if (value == null ? fieldValue == null : value.equals(fieldValue)) {
                matching.add(row);
            }
        }
        return new RealmQuery<>(matching);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The largest value of a numeric field, or null when nothing is stored. */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows) {
            Number value = (Number) fieldValue(row, fieldName);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                // Keeps the field's own boxed type, e.g. Integer for an int field, where Realm
                // gives a Long for any integer field.
                max = value;
            }
        }
        return max;
    }

    static Object fieldValue(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
