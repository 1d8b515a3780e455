package com.by.discount.storage;

import androidx.annotation.NonNull;

import io.realm.Sort;
import io.realm.i0;

import java.util.List;

/**
 * Persistence facade over Realm model classes. Lists and objects returned by the implementation
 * are detached copies, so callers may use them after the underlying Realm is closed.
 */
public interface RealmStore {

    List<? extends i0> findAllSorted(
            @NonNull Class<? extends i0> clazz,
            String fieldName,
            Sort sort
    );

    List<? extends i0> findAllEqualToSorted(
            @NonNull Class<? extends i0> clazz,
            @NonNull String fieldName,
            @NonNull String value,
            Sort sort
    );

    void deleteAll(Class<? extends i0> clazz);

    void deleteWhere(Class<? extends i0> clazz, String fieldName, Object value);

    void save(i0 realmObject);

    i0 findFirst(Class<? extends i0> clazz, @NonNull String fieldName, @NonNull String value);

}
