/*
 * Maps the SearchItem model onto a database table keyed by the long field addTime, with one
 * nullable string column, keyWord. Static helpers cover the ways objects get into the table:
 * copying or updating a plain object, building from a JSONObject or a streamed JsonReader, bulk
 * inserts that work on raw row indexes, and detached copies back out. Each write path first
 * resolves addTime to a row, looking up an existing row when updating, and then writes keyWord.
 * Column indexes come from SearchItemColumnInfo, built from the schema and held by each proxy,
 * whose accessors read and write through the row held in proxyState.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.by.discount.model.bean.SearchItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of SearchItem: its getters and setters are overridden so that field access goes
 * through the row bound in proxyState rather than through the inherited fields.
 */
public class SearchItemRealmProxy extends SearchItem implements RealmObjectProxy, SearchItemRealmProxyInterface
{

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;

    static
    {
        // Property names in schema order, wrapped read-only so that callers of getFieldNames
        // cannot change the shared list.
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("addTime");
        fieldNames.add("keyWord");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }


    /**
     * Column indexes for this instance, set together with proxyState in realm$injectObjectContext.
     */
    private SearchItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method uses the null check to fill it only
     * once.
     */
    private ProxyState<SearchItem> proxyState;

    SearchItemRealmProxy()
    {
        this.proxyState.i();
    }

    /**
     * Creates a new managed object for a source that has no matching row. addTime is passed in at
     * creation because realmSet$addTime on a proxy throws outside construction. The copy is put in
     * cache before keyWord is set, so later lookups of the same source within this operation reuse
     * it.
     */
    public static SearchItem copy(Realm realm, SearchItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
    {
        // A source already copied in this operation returns its earlier copy, so an object reached
        // twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if(cachedRealmObject != null)
        {
            return (SearchItem)cachedRealmObject;
        }
        else
        {
            SearchItem realmObject = (SearchItem)realm.a(SearchItem.class, Long.valueOf(object.realmGet$addTime()), false, Collections.emptyList());
            cache.put(object, (RealmObjectProxy)realmObject);
            realmObject.realmSet$keyWord(object.realmGet$keyWord());
            return realmObject;
        }
    }

    /**
     * Turns a SearchItem into a managed one. An object already managed by a realm with an equal
     * l() value comes back unchanged. Otherwise, when update is true, an existing row with the
     * same addTime is updated, and in every other case a new row is created through copy.
     */
    public static SearchItem copyOrUpdate(Realm realm, SearchItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
    {
        if(object instanceof RealmObjectProxy)
        {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.realmGet$proxyState().c() != null)
            {
                BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                // If a_4 differs between the two realms, the copy is refused with an
                // IllegalArgumentException.
                if(otherRealm.a_4 != realm.a_4)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Equal l() values of both realms mean the object is returned as is, with no copy.
                if(otherRealm.l().equals(realm.l()))
                {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if(cachedRealmObject != null)
        {
            return (SearchItem)cachedRealmObject;
        }
        else
        {
            SearchItemRealmProxy realmObject = null;
            boolean canUpdate = update;
            // With update set, addTime is looked up in the table; when Table.b returns -1,
            // canUpdate drops to false and the code falls back to copy.
            if(canUpdate)
            {
                Table table = realm.c(SearchItem.class);
                long rowIndex = table.b(((SearchItemColumnInfo)realm.m().a(SearchItem.class)).addTimeColumn, object.realmGet$addTime());
                if(rowIndex == -1L)
                {
                    canUpdate = false;
                }
                else
                {
                    // objectContext.a(...) is called before the proxy is constructed, and the
                    // no-argument call sits in finally so it runs whether construction succeeds or
                    // throws. realm$injectObjectContext on the new proxy reads its column info and
                    // proxy state values from this same context.
                    try
                    {
                        objectContext.a(realm, table.i(rowIndex), realm.m().a(SearchItem.class), false, Collections.emptyList());
                        realmObject = new SearchItemRealmProxy();
                        cache.put(object, realmObject);
                    }
                    finally
                    {
                        objectContext.a();
                    }
                }
            }

            // For example, with update true and addTime 1000 already stored, the call goes to
            // update, which only rewrites keyWord; with update false, or with no row for 1000, it
            // goes to copy.
            return canUpdate?update(realm, realmObject, object, cache):copy(realm, object, update, cache);
        }
    }

    /**
     * Resolves the SearchItem column indexes from the given schema.
     */
    public static SearchItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
    {
        return new SearchItemColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged SearchItem with the same field values. It returns null when the object
     * is null or currentDepth exceeds maxDepth. The cache maps each source to its copy and to the
     * depth it was made at.
     */
    public static SearchItem createDetachedCopy(SearchItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        if(currentDepth <= maxDepth && realmObject != null)
        {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            SearchItem unmanagedObject;
            if(cachedObject == null)
            {
                unmanagedObject = new SearchItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            }
            else
            {
                // A copy made at the same or a shallower depth is reused as is. A copy first made
                // deeper is rewritten and its stored depth lowered: for example, an entry cached
                // at depth 2 and now reached at depth 1 gets its fields refilled and its depth set
                // to 1.
                if(currentDepth >= cachedObject.a)
                {
                    return (SearchItem)cachedObject.b;
                }

                unmanagedObject = (SearchItem)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            unmanagedObject.realmSet$addTime(realmObject.realmGet$addTime());
            unmanagedObject.realmSet$keyWord(realmObject.realmGet$keyWord());
            return unmanagedObject;
        }
        else
        {
            return null;
        }
    }

    /**
     * Declares the two properties: addTime as INTEGER with all three flags true, and keyWord as
     * STRING with all three flags false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchItem", 2, 0);
        builder.a("addTime", RealmFieldType.INTEGER, true, true, true);
        builder.a("keyWord", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * With update true and a non-null addTime in json, an existing row with that key is wrapped in
     * a new proxy. Otherwise a new object is created from addTime, and a json without an addTime
     * key throws. keyWord is touched only when json has that key, so a missing keyWord leaves a
     * found row's value as it was, while an explicit null clears it.
     */
    public static SearchItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException
    {
        List<String> excludeFields = Collections.emptyList();
        SearchItemRealmProxy obj = null;
        if(update)
        {
            Table table = realm.c(SearchItem.class);
            long pkColumnIndex = ((SearchItemColumnInfo)realm.m().a(SearchItem.class)).addTimeColumn;
            long rowIndex = -1L;
            // A null addTime skips the lookup, which leaves rowIndex at -1 so that the creation
            // path below runs.
            if(!json.isNull("addTime"))
            {
                rowIndex = table.b(pkColumnIndex, json.getLong("addTime"));
            }

            if(rowIndex != -1L)
            {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();

                try
                {
                    objectContext.a(realm, table.i(rowIndex), realm.m().a(SearchItem.class), false, Collections.emptyList());
                    obj = new SearchItemRealmProxy();
                }
                finally
                {
                    objectContext.a();
                }
            }
        }

        if(obj == null)
        {
            if(json.has("addTime"))
            {
                if(json.isNull("addTime"))
                {
                    // A JSON null addTime is passed on as a null key rather than being rejected
                    // here.
                    obj = (SearchItemRealmProxy)realm.a(SearchItem.class, null, true, excludeFields);
                }
                else
                {
                    obj = (SearchItemRealmProxy)realm.a(SearchItem.class, Long.valueOf(json.getLong("addTime")), true, excludeFields);
                }
            }
            else
            {
                throw new IllegalArgumentException("JSON object doesn\'t have the primary key field \'addTime\'.");
            }
        }

        if(json.has("keyWord"))
        {
            if(json.isNull("keyWord"))
            {
                obj.realmSet$keyWord((String)null);
            }
            else
            {
                obj.realmSet$keyWord(json.getString("keyWord"));
            }
        }

        return obj;
    }

    /**
     * Reads one JSON object into a plain SearchItem, skipping names it does not know, and returns
     * the result of realm.b on it. Unlike the JSONObject variant, it never looks up an existing
     * row itself.
     */
    @TargetApi(11)
    public static SearchItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException
    {
        SearchItem obj = new SearchItem();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;

        while(reader.hasNext())
        {
            String name = reader.nextName();
            if(name.equals("addTime"))
            {
                // A null addTime throws, after skipValue has consumed the null token.
                if(reader.peek() == JsonToken.NULL)
                {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'addTime\' to null.");
                }

                obj.realmSet$addTime(reader.nextLong());
                jsonHasPrimaryKey = true;
            }
            else if(name.equals("keyWord"))
            {
                if(reader.peek() == JsonToken.NULL)
                {
                    reader.skipValue();
                    obj.realmSet$keyWord((String)null);
                }
                else
                {
                    obj.realmSet$keyWord(reader.nextString());
                }
            }
            else
            {
                reader.skipValue();
            }
        }

        reader.endObject();
        // The primary key check comes after endObject, so a missing addTime is reported only once
        // the whole object has been read.
        if(jsonHasPrimaryKey)
        {
            return (SearchItem)realm.b(obj);
        }
        else
        {
            throw new IllegalArgumentException("JSON object doesn\'t have the primary key field \'addTime\'.");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return expectedObjectSchemaInfo;
    }

    public static List<String> getFieldNames()
    {
        return FIELD_NAMES;
    }

    /**
     * Writes the object straight into the table through its native pointer and returns the row
     * index, without creating a proxy. An object already managed by a realm with an equal l()
     * value returns its own row index and nothing is written.
     */
    public static long insert(Realm realm, SearchItem object, Map<RealmModel, Long> cache)
    {
        if(object instanceof RealmObjectProxy)
        {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.realmGet$proxyState().c() != null && proxy.realmGet$proxyState().c().l().equals(realm.l()))
            {
                return proxy.realmGet$proxyState().d().getIndex();
            }
        }

        Table table = realm.c(SearchItem.class);
        long tableNativePtr = table.getNativePtr();
        SearchItemColumnInfo columnInfo = (SearchItemColumnInfo)realm.m().a(SearchItem.class);
        long pkColumnIndex = columnInfo.addTimeColumn;
        Long primaryKeyValue = object.realmGet$addTime();
        long rowIndex = -1L;
        // rowIndex stays -1 only when no row has this addTime, and in that case
        // createRowWithPrimaryKey makes one; a found row is handed to Table.a with the key.
        if(primaryKeyValue != null)
        {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$addTime());
        }

        if(rowIndex == -1L)
        {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$addTime());
        }
        else
        {
            Table.a(primaryKeyValue);
        }

        // The row index is cached before keyWord is written. A null keyWord leaves the column
        // untouched here, whereas insertOrUpdate writes an explicit null.
        cache.put(object, Long.valueOf(rowIndex));
        String keyWord = object.realmGet$keyWord();
        if(keyWord != null)
        {
            long keyWordColumn = columnInfo.keyWordColumn;
            Table.nativeSetString(tableNativePtr, keyWordColumn, rowIndex, keyWord, false);
        }

        return rowIndex;
    }

    /**
     * Uses the same row resolution as insert, but a found row is reused and written over. For
     * example, two calls with addTime 5, the second with keyWord null, leave one row whose keyWord
     * is null.
     */
    public static long insertOrUpdate(Realm realm, SearchItem object, Map<RealmModel, Long> cache)
    {
        if(object instanceof RealmObjectProxy)
        {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.realmGet$proxyState().c() != null && proxy.realmGet$proxyState().c().l().equals(realm.l()))
            {
                return proxy.realmGet$proxyState().d().getIndex();
            }
        }

        Table table = realm.c(SearchItem.class);
        long tableNativePtr = table.getNativePtr();
        SearchItemColumnInfo columnInfo = (SearchItemColumnInfo)realm.m().a(SearchItem.class);
        long pkColumnIndex = columnInfo.addTimeColumn;
        long rowIndex;
        long foundIndex = -1L;
        if(Long.valueOf(object.realmGet$addTime()) != null)
        {
            foundIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$addTime());
        }

        if(foundIndex == -1L)
        {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.realmGet$addTime()));
        }
        else
        {
            rowIndex = foundIndex;
        }

        cache.put(object, Long.valueOf(rowIndex));
        String keyWord = object.realmGet$keyWord();
        if(keyWord != null)
        {
            long keyWordColumn = columnInfo.keyWordColumn;
            Table.nativeSetString(tableNativePtr, keyWordColumn, rowIndex, keyWord, false);
        }
        else
        {
            // Writing null explicitly clears any earlier value in a reused row.
            long keyWordColumn = columnInfo.keyWordColumn;
            Table.nativeSetNull(tableNativePtr, keyWordColumn, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Only keyWord is copied, because addTime is the key that selected realmObject and cannot be
     * set on a proxy after creation.
     */
    static SearchItem update(Realm realm, SearchItem realmObject, SearchItem newObject, Map<RealmModel, RealmObjectProxy> cache)
    {
        realmObject.realmSet$keyWord(newObject.realmGet$keyWord());
        return realmObject;
    }

    /**
     * Two proxies are equal when their l() values, their table names from e() and their row
     * indexes all match, with two nulls counting as a match. Any other class, including a plain
     * SearchItem, is never equal.
     */
    @Override
    public boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        else if(other != null)
        {
            Class<?> otherClass = other.getClass();
            if(SearchItemRealmProxy.class == otherClass)
            {
                SearchItemRealmProxy otherProxy = (SearchItemRealmProxy)other;
                String path = this.proxyState.c().l();
                String otherPath = otherProxy.proxyState.c().l();
                if(path != null)
                {
                    if(!path.equals(otherPath))
                    {
                        return false;
                    }
                }
                else if(otherPath != null)
                {
                    return false;
                }

                String tableName = this.proxyState.d().getTable().e();
                String otherTableName = otherProxy.proxyState.d().getTable().e();
                if(tableName != null)
                {
                    if(!tableName.equals(otherTableName))
                    {
                        return false;
                    }
                }
                else if(otherTableName != null)
                {
                    return false;
                }

                return this.proxyState.d().getIndex() == otherProxy.proxyState.d().getIndex();
            }
        }

        return false;
    }

    /**
     * Mixes the same three values that equals compares, so equal proxies hash alike. It starts
     * from 17 (17 * 31 = 527), multiplies by 31 and adds each part, folding the row index into an
     * int by xoring its high and low halves. For example, a null path and table name with row 3
     * give 527 * 31 * 31 + 3 = 506450.
     */
    @Override
    public int hashCode()
    {
        int tableNameHash = 0;
        String path = this.proxyState.c().l();
        String tableName = this.proxyState.d().getTable().e();
        long rowIndex = this.proxyState.d().getIndex();
        int pathHash;
        if(path != null)
        {
            pathHash = path.hashCode();
        }
        else
        {
            pathHash = 0;
        }

        if(tableName != null)
        {
            tableNameHash = tableName.hashCode();
        }

        return ((tableNameHash + (pathHash + 527) * 31) * 31 + (int)(rowIndex ^ rowIndex >>> 32));
    }

    /**
     * Runs its body only once per instance. When proxyState is still null, it takes the column
     * info and the proxy state values from the current context, which copyOrUpdate and
     * createOrUpdateUsingJsonObject set up around proxy construction.
     */
    @Override
    public void realm$injectObjectContext()
    {
        if(this.proxyState == null)
        {
            BaseRealm.RealmObjectContext context = BaseRealm.n.get();
            this.columnInfo = (SearchItemColumnInfo)context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(context.e());
            this.proxyState.b(context.f());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
        }
    }

    /**
     * Each getter calls e() on proxyState.c() first, then reads the column at the index held in
     * columnInfo from the bound row.
     */
    @Override
    public long realmGet$addTime()
    {
        this.proxyState.c().e();
        return this.proxyState.d().getLong(this.columnInfo.addTimeColumn);
    }

    @Override
    public String realmGet$keyWord()
    {
        this.proxyState.c().e();
        return this.proxyState.d().getString(this.columnInfo.keyWordColumn);
    }

    @Override
    public ProxyState<?> realmGet$proxyState()
    {
        return this.proxyState;
    }

    /**
     * Outside construction any call throws, even when value equals the stored key.
     */
    @Override
    public void realmSet$addTime(long value)
    {
        // The primary key is silently ignored while the object is under construction.
        if(!this.proxyState.f())
        {
            this.proxyState.c().e();
            throw new RealmException("Primary key field \'addTime\' cannot be changed after object was created.");
        }
    }

    /**
     * While proxyState.f() is true, the value is written through the row's table with a trailing
     * true, and only if proxyState.a() also holds; otherwise the row is written directly after the
     * c().e() call. A null value clears the column on both paths.
     */
    @Override
    public void realmSet$keyWord(String value)
    {
        if(this.proxyState.f())
        {
            if(!this.proxyState.a())
            {
                return;
            }
            Row row = this.proxyState.d();
            if(value == null)
            {
                row.getTable().a(this.columnInfo.keyWordColumn, row.getIndex(),true);
                return;
            }

            row.getTable().a(this.columnInfo.keyWordColumn, row.getIndex(), value, true);
        }
        else
        {
            this.proxyState.c().e();
            if(value == null)
            {
                this.proxyState.d().setNull(this.columnInfo.keyWordColumn);
                return;
            }

            this.proxyState.d().setString(this.columnInfo.keyWordColumn, value);
        }
    }

    /**
     * An object that fails RealmObject.isValid prints "Invalid object" without touching its row.
     * Otherwise, addTime 7 with no keyWord gives SearchItem = proxy[{addTime:7},{keyWord:null}].
     */
    @Override
    public String toString()
    {
        if(!RealmObject.isValid(this))
        {
            return "Invalid object";
        }
        else
        {
            StringBuilder stringBuilder = new StringBuilder("SearchItem = proxy[");
            stringBuilder.append("{addTime:");
            stringBuilder.append(this.realmGet$addTime());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{keyWord:");
            if(this.realmGet$keyWord() != null)
            {
                stringBuilder.append(this.realmGet$keyWord());
            }
            else
            {
                stringBuilder.append("null");
            }

            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Iterator form of insert. Objects already in cache are skipped, so an object that repeats in
     * the sequence is written once, and objects managed by this realm only record their own row
     * index. The raw Map casts let cache take the interface-typed element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
    {
        Table table = realm.c(SearchItem.class);
        long tableNativePtr = table.getNativePtr();
        SearchItemColumnInfo columnInfo = (SearchItemColumnInfo)realm.m().a(SearchItem.class);
        long pkColumnIndex = columnInfo.addTimeColumn;

        while(objects.hasNext())
        {
            SearchItemRealmProxyInterface object = (SearchItem)objects.next();
            if(!cache.containsKey(object))
            {
                if(object instanceof RealmObjectProxy)
                {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if(proxy.realmGet$proxyState().c() != null && proxy.realmGet$proxyState().c().l().equals(realm.l()))
                    {
                        ((Map) cache).put(object, Long.valueOf(proxy.realmGet$proxyState().d().getIndex()));
                        continue;
                    }
                }

                Long primaryKeyValue = object.realmGet$addTime();
                long rowIndex = -1L;
                if(primaryKeyValue != null)
                {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$addTime());
                }

                if(rowIndex == -1L)
                {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$addTime());
                }
                else
                {
                    Table.a(primaryKeyValue);
                }

                ((Map) cache).put(object, Long.valueOf(rowIndex));
                String keyWord = object.realmGet$keyWord();
                if(keyWord != null)
                {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyWordColumn, rowIndex, keyWord, false);
                }
            }
        }
    }

    /**
     * Iterator form of insertOrUpdate, with the same skip rules as the bulk insert. An existing
     * row with the same addTime is reused, and keyWord, null included, is written over it.
     */
    public static void insertOrUpdate(Realm data, Iterator<? extends RealmModel> object, Map<RealmModel,Long> map)
    {
        Table table = data.c(SearchItem.class);
        long tablePtr = table.getNativePtr();
        SearchItemColumnInfo columnInfo = (SearchItemColumnInfo)data.m().a(SearchItem.class);
        long primaryKeyIndex = columnInfo.addTimeColumn;

        long objKey;
        while(object.hasNext()) {
            SearchItemRealmProxyInterface obj = (SearchItem)object.next();
            if (!map.containsKey(obj)) {
                if (obj instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)obj;
                    if (proxy.realmGet$proxyState().c() != null && proxy.realmGet$proxyState().c().l().equals(data.l())) {
                        ((Map) map).put(obj, Long.valueOf(proxy.realmGet$proxyState().d().getIndex()));
                        continue;
                    }
                }

                objKey = -1L;
                if(Long.valueOf(obj.realmGet$addTime()) != null) {
                    objKey = Table.nativeFindFirstInt(tablePtr, primaryKeyIndex, obj.realmGet$addTime());
                }

                if(objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyIndex, Long.valueOf(obj.realmGet$addTime()));
                }

                ((Map) map).put(obj, Long.valueOf(objKey));
                String keyWord = obj.realmGet$keyWord();
                if (keyWord != null) {
                    Table.nativeSetString(tablePtr, columnInfo.keyWordColumn, objKey, keyWord, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.keyWordColumn, objKey, false);
                }
            }
        }

    }

    /**
     * Matches the name passed to the schema builder and used for the SearchItemColumnInfo lookup.
     */
    public static String getSimpleClassName()
    {
        return "SearchItem";
    }

    /**
     * Holds the column indexes of the two SearchItem properties. The copy constructor and
     * a(boolean) let one set of indexes be duplicated into a new instance.
     */
    static final class SearchItemColumnInfo extends ColumnInfo
    {
        long addTimeColumn;
        long keyWordColumn;

        SearchItemColumnInfo(OsSchemaInfo schemaInfo)
        {
            // super(2) matches the two columns, each of which is resolved below by its property
            // name in the SearchItem schema.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SearchItem");
            this.addTimeColumn = this.a("addTime", objectSchemaInfo);
            this.keyWordColumn = this.a("keyWord", objectSchemaInfo);
        }

        SearchItemColumnInfo(ColumnInfo src, boolean mutable)
        {
            super(src, mutable);
            this.a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable)
        {
            return new SearchItemColumnInfo(this, mutable);
        }

        /**
         * Copies both indexes from src to dst; the casts throw ClassCastException if either
         * argument is a different ColumnInfo subclass.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst)
        {
            SearchItemColumnInfo src = (SearchItemColumnInfo)rawSrc;
            SearchItemColumnInfo dst = (SearchItemColumnInfo)rawDst;
            dst.addTimeColumn = src.addTimeColumn;
            dst.keyWordColumn = src.keyWordColumn;
        }
    }
}
