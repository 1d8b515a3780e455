// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM: the equality queries storage/RealmStoreImpl runs.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Field-equals-value conditions on one stored class, all of which an object must meet.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        // The value's type is not checked against the field: Realm throws IllegalArgumentException
        // on a mismatch, while here it just matches nothing, numbers aside.
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.objects(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return new RealmResults<>(realm, clazz, matches);
    }

    /**
     * The first match in store order, or null.
     */
    public E findFirst() {
        for (E object : realm.objects(clazz)) {
            if (matches(object)) {
                // This is the stored object itself, so its setters change the store with no
                // transaction; a Realm managed object throws outside one.
                return object;
            }
        }
        return null;
    }

    public long count() {
        return findAll().size();
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!equal(Realm.read(fields.get(i), object), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Numbers compare by value whatever their boxed type (an int value matches a long field).
     */
    private static boolean equal(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            if (stored instanceof Float || stored instanceof Double
                    || value instanceof Float || value instanceof Double) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(stored, value);
    }
}
