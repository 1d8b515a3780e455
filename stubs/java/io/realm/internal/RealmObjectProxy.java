// Stand-in for Realm Java 4/5 (io.realm.internal), which no registry serves in a version that runs
// on a plain JVM: the interface of Realm's generated proxy classes, which the beans' constructors
// test for. The in-memory stand-in makes no proxies, so no stored object implements it.
package io.realm.internal;

/**
 * A generated proxy of a stored class.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
