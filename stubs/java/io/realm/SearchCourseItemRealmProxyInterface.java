// Stand-in for the interface that Realm's annotation processor (Realm Java 4/5, not served) generates
// for model/bean/SearchCourseItem: its field accessors.
package io.realm;

/**
 * Accessors of SearchCourseItem's stored fields.
 */
public interface SearchCourseItemRealmProxyInterface {

    long realmGet$addCourseTime();

    void realmSet$addCourseTime(long value);

    String realmGet$keyword();

    void realmSet$keyword(String value);
}
