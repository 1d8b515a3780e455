/*
 * Stores one course search keyword as a Realm row keyed by addCourseTime. The public getters and
 * setters go through realmGet$ and realmSet$, so a proxy subclass can override those to read and
 * write the database while a plain instance just uses its own fields.
 */
package com.by.discount.model.bean;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.SearchCourseItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 课程搜索历史item
 **/

public class SearchCourseItem extends RealmObject implements Serializable, SearchCourseItemRealmProxyInterface {
    private String keyword;

    /**
     * As the primary key, addCourseTime must be unique; two rows with the same value clash, so
     * each entry needs a distinct time.
     */
    @PrimaryKey
    private long addCourseTime;

    public SearchCourseItem() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getAddCourseTime() {
        return realmGet$addCourseTime();
    }

    public void setAddCourseTime(long addCourseTime) {
        realmSet$addCourseTime(addCourseTime);
    }

    public String getKeyword() {
        return realmGet$keyword();
    }

    public void setKeyword(String keyword) {
        realmSet$keyword(keyword);
    }

    @Override
    public long realmGet$addCourseTime() {
        return addCourseTime;
    }

    @Override
    public String realmGet$keyword() {
        return keyword;
    }

    @Override
    public void realmSet$addCourseTime(long addCourseTime) {
        this.addCourseTime = addCourseTime;
    }

    @Override
    public void realmSet$keyword(String keyword) {
        this.keyword = keyword;
    }
}
