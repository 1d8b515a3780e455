/*
 * Storage contract over Realm. Lookups return lists or single objects of a RealmObject subclass,
 * optionally filtered by one field and sorted, and the store also offers save, delete-all and
 * delete-by-field.
 */
package com.by.discount.storage;

import androidx.annotation.NonNull;

import io.realm.Sort;
import io.realm.RealmObject;

import java.util.List;

public interface RealmStore {

    <T extends RealmObject> List<T> findAllSorted(
            @NonNull Class<T> clazz,
            String fieldName,
            Sort sort
    );

    /**
     * Matches rows whose fieldName equals the string value and returns them sorted.
     */
    List<? extends RealmObject> findAllEqualToSorted(
            @NonNull Class<? extends RealmObject> clazz,
            @NonNull String fieldName,
            @NonNull String value,
            Sort sort
    );

    void deleteAll(Class<? extends RealmObject> clazz);

    /**
     * value is an Object so that one method can match fields of different types.
     */
    void deleteWhere(Class<? extends RealmObject> clazz, String fieldName, Object value);

    void save(RealmObject realmObject);

    <T extends RealmObject> T findFirst(Class<T> clazz, @NonNull String fieldName, @NonNull String value);

}
