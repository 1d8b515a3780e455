// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM: the ordered collection view storage/RealmStoreImpl sorts results through.
package io.realm;

import java.util.List;

/**
 * A list of stored objects that can be sorted by a field.
 */
public interface OrderedRealmCollection<E> extends List<E> {

    RealmResults<E> sort(String fieldName, Sort sortOrder);
}
