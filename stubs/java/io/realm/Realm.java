// Stand-in for Realm Java 4/5 (io.realm), which no registry serves in a version that runs on a plain
// JVM (10.x needs its Android native library and Gradle plugin): an in-memory object store with the
// calls storage/RealmStoreImpl makes. Each store (one per configured file) lives while the process
// runs; objects go in and come out as copies, and writes need a transaction, as in Realm.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One open handle on a store. Stored objects are kept per class in insertion order; an object
 * whose @PrimaryKey value is already stored replaces the stored one.
 */
public class Realm {

    /** Set by init; RealmConfiguration.Builder places the store files in its files directory. */
    static Context applicationContext;

    /** The stores of this process, by file path. */
    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;
    /** The tables as they were when the running transaction began, for a rollback. */
    private Map<Class<?>, List<Object>> transactionStart;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }
    }

    /**
     * Opens the store the configuration names, creating it at the configured schema version; a
     * store at an older version is first brought up by the configuration's migration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        Store store;
        synchronized (STORES) {
            store = STORES.get(configuration.path);
            if (store == null) {
                store = new Store(configuration.schemaVersion);
                STORES.put(configuration.path, store);
            }
        }
        synchronized (store) {
            // An older store with no migration is simply raised to the new version, and a store
            // newer than the configuration opens unchanged; Realm throws
            // RealmMigrationNeededException in the first case and IllegalArgumentException in the
            // second.
            if (store.schemaVersion < configuration.schemaVersion) {
                if (configuration.migration != null) {
                    configuration.migration.migrate(new DynamicRealm(store.schema),
                            store.schemaVersion, configuration.schemaVersion);
                }
                store.schemaVersion = configuration.schemaVersion;
            }
        }
        return new Realm(store);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        if (transactionStart != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (store) {
            // Only the snapshot is taken: handles on one store get no exclusive write lock,
            // whereas Realm makes a beginTransaction on another thread wait until the running
            // write ends.
            transactionStart = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : store.tables.entrySet()) {
                transactionStart.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        transactionStart = null;
    }

    /**
     * Runs the transaction between begin and commit; if it throws, the store goes back to what it
     * was before and the exception goes on to the caller.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            synchronized (store) {
                store.tables.clear();
                store.tables.putAll(transactionStart);
            }
            transactionStart = null;
            throw e;
        }
    }

    /**
     * Stores a copy of the object, replacing the stored object with the same primary key, and
     * returns the stored copy.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Class<?> clazz = object.getClass();
        Field primaryKey = null;
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                primaryKey = field;
            }
        }
        if (primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        // The copy is shallow, so linked objects and lists stay shared with the argument instead
        // of being copied as Realm does; the returned object is the stored one, so setting its
        // fields changes the store at once with no transaction, where Realm returns a managed
        // proxy.
        E copy = copy(object);
        Object key = read(primaryKey, object);
        synchronized (store) {
            List<Object> table = store.table(clazz);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(read(primaryKey, table.get(i)), key)) {
                    table.set(i, copy);
                    return copy;
                }
            }
            table.add(copy);
        }
        return copy;
    }

    /** Unmanaged copies of the given stored objects. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    /** An unmanaged copy of a stored object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copy(realmObject);
    }

    /** Removes every stored object of the class; only inside a write transaction. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.table(clazz).clear();
        }
    }

    /** Nothing is held open per handle, so closing only ends its use. */
    public void close() {
    }

    /** A snapshot of the stored objects of the class, in store order. */
    @SuppressWarnings("unchecked")
    <E> List<E> objects(Class<E> clazz) {
        synchronized (store) {
            return new ArrayList<>((List<E>) store.table(clazz));
        }
    }

    void deleteObjects(Class<?> clazz, List<?> objects) {
        checkInTransaction();
        synchronized (store) {
            List<Object> table = store.table(clazz);
            for (Object object : objects) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        break;
                    }
                }
            }
        }
    }

    private void checkInTransaction() {
        if (transactionStart == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The persisted fields of a stored class: its own and its superclasses' non-static fields. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Fields marked @Ignore are kept, copied and queryable here too; Realm stores
                // nothing for them.
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The data of one store file. */
    private static final class Store {
        long schemaVersion;
        final RealmSchema schema = new RealmSchema();
        final Map<Class<?>, List<Object>> tables = new HashMap<>();

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        List<Object> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }
}
