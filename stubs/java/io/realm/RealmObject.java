// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM: the base class of the app's stored beans (model/bean/SearchItem, SearchCourseItem).
package io.realm;

/**
 * Base class of the stored beans. The stand-in keeps plain objects, so it adds nothing to them.
 */
public abstract class RealmObject implements RealmModel {
}
