/*
 * Realm-backed implementation of RealmStore. The constructor initialises Realm and builds one
 * RealmConfiguration that every method reuses. Each method opens its own Realm from that
 * configuration, runs one query or write and closes it before returning. Query results are
 * detached with copyFromRealm, so callers get plain objects that stay readable after the close.
 * Writes run inside a transaction, and no Realm instance is held between calls, so the methods may
 * be called in any order.
 */
package com.by.discount.storage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.by.discount.app.App;
import com.by.discount.util.ClipboardUtil;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class RealmStoreImpl implements RealmStore {

    /**
     * This is the Realm file name; changing it points the store at a different file, which Realm
     * creates empty if it does not exist.
     */
    private static final String REALM_FILE_NAME = "myRealm.realm";

    /**
     * Built once in the constructor and shared by every getRealm call, so all methods open the
     * same file with the same schema version and migration.
     */
    private RealmConfiguration configuration;

    @Inject
    RealmStoreImpl() {
        App app = App.getInstance();
        Realm.init(app);
        // The schema version comes from ClipboardUtil.getVersionCode. When that number rises above
        // the version stored in the file, Realm runs SearchCourseMigration on open; a lower number
        // makes Realm refuse to open the file.
        int schemaVersion = ClipboardUtil.getVersionCode(app);
        configuration = new RealmConfiguration.Builder()
                .name(REALM_FILE_NAME)
                .schemaVersion(schemaVersion)
                .migration(new SearchCourseMigration())
                .build();
    }

    /**
     * 获取数据库
     */
    private Realm getRealm() {
        // Realm instances are reference counted per thread, so each getRealm call must be matched
        // by a close, as every method in this class does.
        return Realm.getInstance(configuration);
    }

    /**
     * 关键字排序查询所有的数据
     * @param clazz 查询表
     * @param fieldName 查询关键字
     * @param sort 排序
     */
    @Override
    public <T extends RealmObject> List<T> findAllSorted(@NonNull Class<T> clazz, String fieldName, Sort sort) {
        Realm realm = getRealm();
        RealmResults query = realm.where(clazz).findAll();
        List objs;
        // When fieldName is null or empty, the results keep Realm's natural order and the sort
        // argument is ignored.
        if (!TextUtils.isEmpty(fieldName)) {
            objs = realm.copyFromRealm(query.sort(fieldName, sort));
        }else {
            objs = realm.copyFromRealm(query);
        }
        // The close must come after copyFromRealm. The copies are standalone objects, while live
        // results from a closed Realm can no longer be read.
        realm.close();
        return objs;
    }

    /**
     * 按字段值查询并排序所有的数据
     * @param clazz 查询表
     * @param fieldName 查询关键字
     * @param value 关键字值
     * @param sort 排序
     */
    @Override
    public List<? extends RealmObject> findAllEqualToSorted(
            @NonNull Class<? extends RealmObject> clazz,
            @NonNull String fieldName,
            @NonNull String value,
            Sort sort) {
        Realm realm = getRealm();
        // This filters on fieldName equal to value and then sorts by that same field. For example,
        // keyword equal to "java" returns every row with that keyword.
        RealmResults query = realm.where(clazz).equalTo(fieldName, value).findAll();
        List objs;
        if (!TextUtils.isEmpty(fieldName)) {
            objs = realm.copyFromRealm(query.sort(fieldName, sort));
        }else {
            objs = realm.copyFromRealm(query);
        }
        realm.close();
        return objs;
    }

    /**
     * 删除所有的数据
     * @param clazz 查询表
     */
    @Override
    public void deleteAll(Class<? extends RealmObject> clazz) {
        Realm realm = getRealm();
        realm.beginTransaction();
        // realm.delete(clazz) removes every row of the class inside the transaction; nothing is
        // filtered.
        realm.delete(clazz);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 按字段值删除数据
     * @param clazz 查询表
     * @param value 关键字值
     * @param fieldName 查询关键字
     */
    @Override
    public void deleteWhere(Class<? extends RealmObject> clazz, String fieldName, Object value) {
        Realm realm = getRealm();
        // RealmQuery.equalTo has one overload per field type, so value is dispatched on its
        // runtime class. executeTransaction commits if execute returns normally and cancels the
        // transaction if it throws.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                RealmResults query = null;
                if (value instanceof String) {
                    query = realm.where(clazz).equalTo(fieldName, (String)value).findAll();
                }else if(value instanceof Integer) {
                    query = realm.where(clazz).equalTo(fieldName, (Integer) value).findAll();
                }else if(value instanceof Double) {
                    query = realm.where(clazz).equalTo(fieldName, (Double) value).findAll();
                }else if(value instanceof Float) {
                    query = realm.where(clazz).equalTo(fieldName, (Float) value).findAll();
                }else if(value instanceof Long) {
                    query = realm.where(clazz).equalTo(fieldName, (Long) value).findAll();
                }else if(value instanceof Date) {
                    query = realm.where(clazz).equalTo(fieldName, (Date) value).findAll();
                }

                // A value of any other type, such as Boolean or null, leaves query null, so the
                // transaction commits with nothing deleted.
                if (query != null) {
                    query.deleteAllFromRealm();
                }

            }
        });

        realm.close();
    }

    /**
     * 保存数据
     * @param realmObject 保存对象
     */
    @Override
    public void save(RealmObject realmObject) {
        Realm realm = getRealm();
        realm.beginTransaction();
        // copyToRealmOrUpdate needs the class to have a primary key and replaces any stored row
        // that shares it. For example, a SearchCourseItem with an existing addCourseTime, the key
        // set up by the migration, overwrites the earlier keyword.
        realm.copyToRealmOrUpdate(realmObject);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 关键字查询
     * @param clazz 查询表
     * @param fieldName 查询关键字
     * @param value 关键字值
     */
    @Override
    public <T extends RealmObject> T findFirst(Class<T> clazz, @NonNull String fieldName, @NonNull String value) {
        Realm realm = getRealm();
        RealmQuery query = realm.where(clazz).equalTo(fieldName, value);
        // count() guards the empty case. When nothing matches, the Realm is still closed and null
        // is returned, so callers must check for null.
        if (query.count() != 0 && query.findFirst() != null) {
            // The match is copied out before the close so the returned object stays usable. The
            // cast is unchecked because query is a raw RealmQuery.
            T result = (T) realm.copyFromRealm(query.findFirst());
            realm.close();
            return result;
        }
        realm.close();
        return null;
    }

}
