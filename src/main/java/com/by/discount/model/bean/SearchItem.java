/*
 * Stores one search keyword as a Realm row keyed by addTime, in the same shape as
 * SearchCourseItem. Access goes through realmGet$ and realmSet$, so a proxy subclass can redirect
 * reads and writes to the database.
 */
package com.by.discount.model.bean;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.SearchItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 历史纪录item数据，Realm数据库映射对象
 **/
public class SearchItem extends RealmObject implements Serializable, SearchItemRealmProxyInterface {
    private String keyWord;

    /**
     * As the primary key, addTime must be unique per row; a repeated value clashes with the stored
     * row.
     */
    @PrimaryKey
    private long addTime;

    public SearchItem() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getAddTime() {
        return realmGet$addTime();
    }

    public void setAddTime(long addTime) {
        realmSet$addTime(addTime);
    }

    public String getKeyWord() {
        return realmGet$keyWord();
    }

    /**
     * The parameter is spelled keyword, but the field and accessors use keyWord.
     */
    public void setKeyWord(String keyword) {
        realmSet$keyWord(keyword);
    }

    @Override
    public long realmGet$addTime() {
        return addTime;
    }

    @Override
    public String realmGet$keyWord() {
        return keyWord;
    }

    @Override
    public void realmSet$addTime(long addTime) {
        this.addTime = addTime;
    }

    @Override
    public void realmSet$keyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
