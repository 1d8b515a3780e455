// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM: the schema-level view of a store that a RealmMigration gets.
package io.realm;

/**
 * Gives a migration the schema of the store being opened.
 */
public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
