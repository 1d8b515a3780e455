// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM: the migration that RealmConfiguration.Builder.migration takes (storage/SearchCourseMigration).
package io.realm;

/**
 * Brings a store from an older schema version to the configured one.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
