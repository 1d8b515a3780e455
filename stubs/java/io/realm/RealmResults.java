// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM: the result list of a query, which storage/RealmStoreImpl sorts, copies out or deletes.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The stored objects a query matched, in store order (a snapshot taken when the query ran).
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * A new result with the same objects ordered by the field; nulls come first in ascending order,
     * as in Realm.
     */
    @Override
    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        java.lang.reflect.Field field = Realm.field(clazz, fieldName);
        Comparator<E> comparator = Comparator.comparing(
                object -> (Comparable<Object>) Realm.read(field, object),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        if (sortOrder == Sort.DESCENDING) {
            comparator = comparator.reversed();
        }
        List<E> sorted = new ArrayList<>(objects);
        Collections.sort(sorted, comparator);
        return new RealmResults<>(realm, clazz, sorted);
    }

    /**
     * Removes every object of this result from the store; only inside a write transaction.
     */
    public boolean deleteAllFromRealm() {
        realm.deleteObjects(clazz, objects);
        // The result keeps its objects and size after the delete; a Realm result would then be
        // empty.
        return !objects.isEmpty();
    }
}
