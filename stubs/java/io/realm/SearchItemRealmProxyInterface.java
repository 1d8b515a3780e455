// Stand-in for the interface that Realm's annotation processor (Realm Java 4/5, not served) generates
// for model/bean/SearchItem: its field accessors.
package io.realm;

/**
 * Accessors of SearchItem's stored fields.
 */
public interface SearchItemRealmProxyInterface {

    long realmGet$addTime();

    void realmSet$addTime(long value);

    String realmGet$keyWord();

    void realmSet$keyWord(String value);
}
