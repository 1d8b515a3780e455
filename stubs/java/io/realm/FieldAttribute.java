// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM: the attribute storage/SearchCourseMigration gives a new field.
package io.realm;

/**
 * Attribute of a field added through RealmObjectSchema.addField.
 */
public enum FieldAttribute {
    /**
     * Realm's enum also has INDEXED and REQUIRED; this stub has only PRIMARY_KEY.
     */
    PRIMARY_KEY
}
