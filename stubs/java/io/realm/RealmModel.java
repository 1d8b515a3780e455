// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM: the marker interface of the classes Realm stores.
package io.realm;

/**
 * Marks a class whose objects the in-memory Realm stand-in stores.
 */
public interface RealmModel {
}
