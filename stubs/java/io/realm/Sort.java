// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM: the sort order that RealmResults.sort takes.
package io.realm;

/**
 * Order of a sorted result.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
