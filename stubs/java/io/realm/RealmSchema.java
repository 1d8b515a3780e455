// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM: the class list of a store, as storage/SearchCourseMigration edits it.
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes a store has, by class name.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    /**
     * Whether the store has a class of that name.
     */
    public boolean contains(String className) {
        // Only classes added through create are known here; stored model classes are not listed,
        // unlike Realm's schema.
        return classes.containsKey(className);
    }

    /**
     * Adds a class with no fields; a name that is already there is refused, as in Realm.
     */
    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }
}
