/*
 * Maps the BrainMusicCollect model onto a Realm table that has an integer primary key column
 * combine_id and a link-list column combine_content pointing at MusicBrainCombineContentBean rows.
 * Static methods build and check that table: createRealmObjectSchema, initTable, and
 * validateTable, which returns the column indices that instance accessors later read. Other static
 * methods bring data in from JSON objects, JSON streams, copied unmanaged objects or direct native
 * inserts, and createDetachedCopy copies data back out. Each of these recurses into
 * MusicBrainCombineContentBeanRealmProxy for list items and shares an identity cache, so an object
 * reachable twice is written or copied once. Proxy instances are built while the context from
 * BaseRealm.i.get() holds a realm and row, and injectObjectContext moves those into proxyState for
 * the getters and setters.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.BrainMusicCollect;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainCombineContentBean;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrainMusicCollectRealmProxy extends BrainMusicCollect
    implements RealmObjectProxy, BrainMusicCollectRealmProxyInterface {

    /**
     * Holds the resolved positions of the two columns within class_BrainMusicCollect, so accessors
     * and the native insert paths use numeric indices instead of looking columns up by name each
     * time.
     */
    static final class BrainMusicCollectColumnInfo extends ColumnInfo
            implements Cloneable {

        public long combine_idIndex;
        public long combine_contentIndex;

        /**
         * Resolves each field's index by calling a with the realm path, table, class name and
         * field name. Each result is recorded in a name-to-index map, which is then handed to
         * a(indicesMap).
         */
        BrainMusicCollectColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.combine_idIndex = a(path, table, "BrainMusicCollect", "combine_id");
            indicesMap.put("combine_id", this.combine_idIndex);
            this.combine_contentIndex = a(path, table, "BrainMusicCollect", "combine_content");
            indicesMap.put("combine_content", this.combine_contentIndex);

            a(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast assumes other was built for this same class; any other ColumnInfo subclass
            // fails here with ClassCastException.
            final BrainMusicCollectColumnInfo otherInfo = (BrainMusicCollectColumnInfo) other;
            this.combine_idIndex = otherInfo.combine_idIndex;
            this.combine_contentIndex = otherInfo.combine_contentIndex;

            a(otherInfo.getIndicesMap());
        }

        @Override
        public final BrainMusicCollectColumnInfo clone() {
            // Narrows the return type of super.clone() so callers receive this column info type
            // without casting.
            return (BrainMusicCollectColumnInfo) super.clone();
        }

    }
    /**
     * Filled by injectObjectContext and stays null until the constructor or the first accessor
     * call triggers it.
     */
    private BrainMusicCollectColumnInfo columnInfo;
    private ProxyState<BrainMusicCollect> proxyState;
    /**
     * Built on the first realmGet$combine_content call and then reused, so every later call
     * returns the same RealmList over the same link column.
     */
    private RealmList<MusicBrainCombineContentBean> combine_contentRealmList;
    /**
     * Field names in declaration order, wrapped unmodifiable so the shared list returned by
     * getFieldNames cannot be altered by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("combine_id");
        fieldNames.add("combine_content");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Callers set the BaseRealm.i context before invoking this and clear it afterwards, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do. proxyState may already be set here,
     * because the BrainMusicCollect constructor runs first and any realmSet$ or realmGet$ call it
     * makes reaches the overridden accessors, which inject on demand.
     */
    BrainMusicCollectRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Must run while the context is set, since it reads the realm, row, column info, default-value
     * flag and excluded fields from it. Outside that window it would capture whatever the context
     * holds at that moment.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (BrainMusicCollectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BrainMusicCollect>(BrainMusicCollect.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$combine_id() {
        if (proxyState == null) {
            // Initialize the proxy.
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        // The column is read as a long and narrowed to the model's int type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.combine_idIndex);
    }

    /**
     * During construction the call returns without writing, because the key value was already
     * supplied when the row was created. On a finished proxy every call ends in RealmException,
     * even if the value passed equals the stored one.
     */
    public void realmSet$combine_id(int value) {
        if (proxyState == null) {
            // Initialize the proxy.
            injectObjectContext();
        }

        // 模型是否在数据库内不能改变主键的值
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().a();
        throw new RealmException("Primary key field 'combine_id' cannot be changed after object was created.");
    }

    public RealmList<MusicBrainCombineContentBean> realmGet$combine_content() {
        if (proxyState == null) {
            // Initialize the proxy.
            injectObjectContext();
        }

        proxyState.getRealm$realm().a();
        // use the cached value if available
        if (combine_contentRealmList != null) {
            return combine_contentRealmList;
        }
        else {
            // The RealmList wraps the row's LinkView, so adds and removes through it change the
            // stored links directly.
            LinkView linkView = proxyState.getRow$realm().getLinkList(
                    columnInfo.combine_contentIndex);
            combine_contentRealmList = new RealmList<MusicBrainCombineContentBean>(MusicBrainCombineContentBean.class, linkView, proxyState.getRealm$realm());
            return combine_contentRealmList;
        }
    }

    public void realmSet$combine_content(RealmList<MusicBrainCombineContentBean> value) {
        if (proxyState == null) {
            // Initialize the proxy.
            injectObjectContext();
        }

        // While the object is still being constructed, a default value is applied only if the
        // context accepts defaults and the field is not excluded. createOrUpdateUsingJsonObject
        // excludes combine_content when the JSON carries it, so the JSON value is written
        // afterwards instead of a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("combine_content")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is first stored through
            // copyToRealm, while null and already-managed elements are kept as they are. Example:
            // [managedA, unmanagedB] becomes [managedA, stored copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<MusicBrainCombineContentBean> original = value;
                value = new RealmList<MusicBrainCombineContentBean>();
                for (MusicBrainCombineContentBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().a();
        // The existing links are cleared first, so the setter replaces the list rather than
        // appending, and passing null leaves the list empty.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.combine_contentIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Only the row index of each element is stored, so every element must be managed, valid
        // and from this exact realm instance (compared by reference, not path). If an element
        // fails the check, the links added before it stay in place because the clear has already
        // happened.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the existing schema untouched when BrainMusicCollect is already present. Otherwise
     * it adds the key property, then ensures the linked class exists before the list property
     * refers to it through realmSchema.get.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("BrainMusicCollect")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("BrainMusicCollect");
            realmObjectSchema.a(new Property("combine_id", RealmFieldType.INTEGER, true, true, true));
            if (!realmSchema.contains("MusicBrainCombineContentBean")) {
                MusicBrainCombineContentBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("combine_content", RealmFieldType.LIST, realmSchema.get("MusicBrainCombineContentBean")));
            return realmObjectSchema;
        }
        return realmSchema.get("BrainMusicCollect");
    }

    /**
     * The linked table is created before addColumnLink because the link column needs its target
     * table. The search index is added before setPrimaryKey, and combine_id is created
     * non-nullable (false). An existing table is returned unchecked; validateTable performs the
     * checks.
     */
    @SuppressWarnings("cast")
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_BrainMusicCollect")) {
            Table table = sharedRealm.getTable("class_BrainMusicCollect");
            table.addColumn(RealmFieldType.INTEGER, "combine_id", false);
            if (!sharedRealm.hasTable("class_MusicBrainCombineContentBean")) {
                MusicBrainCombineContentBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "combine_content", sharedRealm.getTable("class_MusicBrainCombineContentBean"));
            table.addSearchIndex(table.getColumnIndex("combine_id"));
            table.setPrimaryKey("combine_id");
            return table;
        }
        return sharedRealm.getTable("class_BrainMusicCollect");
    }

    @SuppressWarnings("cast")
    public static BrainMusicCollectColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_BrainMusicCollect")) {
            Table table = sharedRealm.getTable("class_BrainMusicCollect");
            final long columnCount = table.getColumnCount();
            if (columnCount != 2) {
                if (columnCount < 2) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
                }
            }
            // Maps each stored column name to its type so the presence and type checks below are
            // lookups and do not depend on column order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // The indices are resolved by name before the presence checks, so any lookup of a
            // missing column happens inside this constructor.
            final BrainMusicCollectColumnInfo columnInfo = new BrainMusicCollectColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("combine_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'combine_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("combine_id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'combine_id' in existing Realm file.");
            }
            // A nullable combine_id column passes only if no row holds null; any null row makes
            // the column unusable as the non-null int key and raises IllegalStateException instead
            // of a migration error.
            if (table.isColumnNullable(columnInfo.combine_idIndex) && table.findFirstNull(columnInfo.combine_idIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'combine_id'. Either maintain the same type for primary key field 'combine_id', or remove the object with null value before migration.");
            }
            // The primary key is compared by column index against the position of combine_id, so a
            // key on any other column fails.
            if (table.getPrimaryKey() != table.getColumnIndex("combine_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'combine_id' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("combine_id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'combine_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("combine_content")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'combine_content'");
            }
            if (columnTypes.get("combine_content") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'MusicBrainCombineContentBean' for field 'combine_content'");
            }
            // The link target must exist and must have the same schema as
            // class_MusicBrainCombineContentBean, not merely the same name.
            if (!sharedRealm.hasTable("class_MusicBrainCombineContentBean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_MusicBrainCombineContentBean' for field 'combine_content'");
            }
            Table table_2 = sharedRealm.getTable("class_MusicBrainCombineContentBean");
            if (!table.getLinkTarget(columnInfo.combine_contentIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'combine_content': '" + table.getLinkTarget(columnInfo.combine_contentIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BrainMusicCollect' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_BrainMusicCollect";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true, an existing row whose key matches json's combine_id is wrapped in a
     * proxy. Otherwise a new object is created with that key. Then combine_content is applied:
     * JSON null empties the list, an array replaces its contents, and an absent key leaves it as
     * it was.
     */
    @SuppressWarnings("cast")
    public static BrainMusicCollect createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        BrainMusicCollect obj = null;
        if (update) {
            Table table = realm.a(BrainMusicCollect.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key, so a JSON object without
            // combine_id never matches an existing row here.
            if (!json.isNull("combine_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("combine_id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
                // The context holds this row only while the constructor runs; finally clears it
                // even if construction throws, so a later construction cannot pick up a stale row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(BrainMusicCollect.class), false, Collections.<String> emptyList());
                    obj = new io.realm.BrainMusicCollectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The field is excluded from default initialization only when the JSON will supply it,
            // avoiding a default list that would be replaced right away.
            if (json.has("combine_content")) {
                excludeFields.add("combine_content");
            }
            // The key is required only when a new object must be created; an update that found its
            // row skips this check.
            if (json.has("combine_id")) {
                if (json.isNull("combine_id")) {
                    obj = (io.realm.BrainMusicCollectRealmProxy) realm.a(BrainMusicCollect.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.BrainMusicCollectRealmProxy) realm.a(BrainMusicCollect.class, json.getInt("combine_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'combine_id'.");
            }
        }
        if (json.has("combine_content")) {
            if (json.isNull("combine_content")) {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$combine_content(null);
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmGet$combine_content().clear();
                JSONArray array = json.getJSONArray("combine_content");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the item proxy with the same update flag, so
                    // nested items follow the same create-or-update choice as their parent.
                    MusicBrainCombineContentBean item = MusicBrainCombineContentBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((BrainMusicCollectRealmProxyInterface) obj).realmGet$combine_content().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BrainMusicCollect createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        BrainMusicCollect obj = new BrainMusicCollect();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("combine_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // pointing at the rejected value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'combine_id' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$combine_id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("combine_content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$combine_content(null);
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$combine_content(new RealmList<MusicBrainCombineContentBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MusicBrainCombineContentBean item = MusicBrainCombineContentBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((BrainMusicCollectRealmProxyInterface) obj).realmGet$combine_content().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject because the key may appear anywhere in the object; a
        // missing key still throws after reading.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'combine_id'.");
        }
        // The whole unmanaged graph, including the list items collected above, is stored in one
        // copyToRealm call.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object, reusing rows where possible. An object already managed
     * by a realm at this path comes back as is, and a cached source returns its earlier copy. With
     * update and an existing key row, that row is wrapped and its list replaced; otherwise copy
     * creates a new row.
     */
    public static BrainMusicCollect copyOrUpdate(Realm realm, BrainMusicCollect object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different realm file falls through and is copied like an
            // unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps source objects to managed proxies already produced in this operation, so
        // an object met twice, for example the same item in two lists, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BrainMusicCollect) cachedRealmObject;
        } else {
            BrainMusicCollect realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.a(BrainMusicCollect.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$combine_id());
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(BrainMusicCollect.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.BrainMusicCollectRealmProxy();
                        // The proxy is cached before its list is copied, so a nested reference
                        // back to this object resolves to the same proxy instead of recursing
                        // again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the code falls back to copy, which creates the row.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return copyCombineContent(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with newObject's key and caches it before walking the list, so references
     * back to newObject resolve to this row. Items not yet cached go through copyOrUpdate with the
     * caller's update flag. A null source list leaves the new row's list as created.
     */
    public static BrainMusicCollect copy(Realm realm, BrainMusicCollect newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BrainMusicCollect) cachedRealmObject;
        } else {
            BrainMusicCollect realmObject = realm.a(BrainMusicCollect.class, ((BrainMusicCollectRealmProxyInterface) newObject).realmGet$combine_id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmList<MusicBrainCombineContentBean> combine_contentList = ((BrainMusicCollectRealmProxyInterface) newObject).realmGet$combine_content();
            if (combine_contentList != null) {
                RealmList<MusicBrainCombineContentBean> combine_contentRealmList = ((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$combine_content();
                for (int i = 0; i < combine_contentList.size(); i++) {
                    MusicBrainCombineContentBean combine_contentItem = combine_contentList.get(i);
                    MusicBrainCombineContentBean cachecombine_content = (MusicBrainCombineContentBean) cache.get(combine_contentItem);
                    if (cachecombine_content != null) {
                        combine_contentRealmList.add(cachecombine_content);
                    } else {
                        combine_contentRealmList.add(MusicBrainCombineContentBeanRealmProxy.copyOrUpdate(realm, combine_contentList.get(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes the object and its list items through native table calls and returns the row index.
     * An object already managed at this realm path only yields its existing row index. Unlike
     * insertOrUpdate, an existing row with the same key is not reused.
     */
    public static long insert(Realm realm, BrainMusicCollect object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(BrainMusicCollect.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainMusicCollectColumnInfo columnInfo = (BrainMusicCollectColumnInfo) realm.g_3.a(BrainMusicCollect.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // The int getter's value is boxed here, so primaryKeyValue is never null and the lookup
        // below always runs.
        Integer primaryKeyValue = ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id());
        }
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id(), false);
        } else {
            // A key that already has a row goes to Table.throwDuplicatePrimaryKeyException instead
            // of being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is walked, so an item that links back to this object finds its
        // row index in the cache.
        cache.put(object, rowIndex);
        RealmList<MusicBrainCombineContentBean> combine_contentList = ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_content();
        if (combine_contentList != null) {
            // The native link view is opened only for a non-null list, filled in iteration order
            // with cached or newly inserted item rows, then closed with nativeClose.
            long combine_contentNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.combine_contentIndex, rowIndex);
            for (MusicBrainCombineContentBean combine_contentItem : combine_contentList) {
                Long cacheItemIndexcombine_content = cache.get(combine_contentItem);
                if (cacheItemIndexcombine_content == null) {
                    cacheItemIndexcombine_content = MusicBrainCombineContentBeanRealmProxy.insert(realm, combine_contentItem, cache);
                }
                LinkView.nativeAdd(combine_contentNativeLinkViewPtr, cacheItemIndexcombine_content);
            }
            LinkView.nativeClose(combine_contentNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are looked up once for the whole
     * iterator. Objects already in the cache are skipped, so an object appearing twice is inserted
     * once, and same-realm managed objects are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(BrainMusicCollect.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainMusicCollectColumnInfo columnInfo = (BrainMusicCollectColumnInfo) realm.g_3.a(BrainMusicCollect.class);
        long pkColumnIndex = table.getPrimaryKey();
        BrainMusicCollect object = null;
        while (objects.hasNext()) {
            object = (BrainMusicCollect) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<MusicBrainCombineContentBean> combine_contentList = ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_content();
                if (combine_contentList != null) {
                    long combine_contentNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.combine_contentIndex, rowIndex);
                    for (MusicBrainCombineContentBean combine_contentItem : combine_contentList) {
                        Long cacheItemIndexcombine_content = cache.get(combine_contentItem);
                        if (cacheItemIndexcombine_content == null) {
                            cacheItemIndexcombine_content = MusicBrainCombineContentBeanRealmProxy.insert(realm, combine_contentItem, cache);
                        }
                        LinkView.nativeAdd(combine_contentNativeLinkViewPtr, cacheItemIndexcombine_content);
                    }
                    LinkView.nativeClose(combine_contentNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected. The row's list is
     * always cleared and refilled from the object, and items go through insertOrUpdate. Example: a
     * stored row with key 7 and items [a, b], given an object with key 7 and a null list, ends
     * with an empty list.
     */
    public static long insertOrUpdate(Realm realm, BrainMusicCollect object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(BrainMusicCollect.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainMusicCollectColumnInfo columnInfo = (BrainMusicCollectColumnInfo) realm.g_3.a(BrainMusicCollect.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id());
        }
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id(), false);
        }
        cache.put(object, rowIndex);
        // Opened unconditionally because the stored links must be cleared even when the new list
        // is null.
        long combine_contentNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.combine_contentIndex, rowIndex);
        LinkView.nativeClear(combine_contentNativeLinkViewPtr);
        RealmList<MusicBrainCombineContentBean> combine_contentList = ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_content();
        if (combine_contentList != null) {
            for (MusicBrainCombineContentBean combine_contentItem : combine_contentList) {

                Long cacheItemIndexcombine_content = cache.get(combine_contentItem);
                if (cacheItemIndexcombine_content == null) {
                    cacheItemIndexcombine_content = MusicBrainCombineContentBeanRealmProxy.insertOrUpdate(realm, combine_contentItem, cache);
                }
                LinkView.nativeAdd(combine_contentNativeLinkViewPtr, cacheItemIndexcombine_content);
            }
        }
        LinkView.nativeClose(combine_contentNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps and the same cache skip for
     * objects already seen in this call or earlier.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(BrainMusicCollect.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainMusicCollectColumnInfo columnInfo = (BrainMusicCollectColumnInfo) realm.g_3.a(BrainMusicCollect.class);
        long pkColumnIndex = table.getPrimaryKey();
        BrainMusicCollect object = null;
        while (objects.hasNext()) {
            object = (BrainMusicCollect) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_id(), false);
                }
                cache.put(object, rowIndex);
                long combine_contentNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.combine_contentIndex, rowIndex);
                LinkView.nativeClear(combine_contentNativeLinkViewPtr);
                RealmList<MusicBrainCombineContentBean> combine_contentList = ((BrainMusicCollectRealmProxyInterface)object).realmGet$combine_content();
                if (combine_contentList != null) {
                    for (MusicBrainCombineContentBean combine_contentItem : combine_contentList) {

                        Long cacheItemIndexcombine_content = cache.get(combine_contentItem);
                        if (cacheItemIndexcombine_content == null) {
                            cacheItemIndexcombine_content = MusicBrainCombineContentBeanRealmProxy.insertOrUpdate(realm, combine_contentItem, cache);
                        }
                        LinkView.nativeAdd(combine_contentNativeLinkViewPtr, cacheItemIndexcombine_content);
                    }
                }
                LinkView.nativeClose(combine_contentNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null for a null object or when currentDepth exceeds
     * maxDepth. Example with maxDepth 2: an object first reached at depth 2 gets a null list. If
     * it is later reached at depth 1, the same copy is refilled and its list items are copied at
     * depth 2.
     */
    public static BrainMusicCollect createDetachedCopy(BrainMusicCollect realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        BrainMusicCollect unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (BrainMusicCollect)cachedObject.b;
            } else {
                unmanagedObject = (BrainMusicCollect)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new BrainMusicCollect();
            // Cached before the list is walked, so a cycle back to this object returns this copy
            // instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$combine_id(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$combine_id());
        // At the depth limit the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$combine_content(null);
        } else {
            RealmList<MusicBrainCombineContentBean> managedcombine_contentList = ((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$combine_content();
            RealmList<MusicBrainCombineContentBean> unmanagedcombine_contentList = new RealmList<MusicBrainCombineContentBean>();
            ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$combine_content(unmanagedcombine_contentList);
            int nextDepth = currentDepth + 1;
            int size = managedcombine_contentList.size();
            for (int i = 0; i < size; i++) {
                MusicBrainCombineContentBean item = MusicBrainCombineContentBeanRealmProxy.createDetachedCopy(managedcombine_contentList.get(i), nextDepth, maxDepth, cache);
                unmanagedcombine_contentList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Replaces the stored list of the managed realmObject with newObject's items, using the
     * already-cached managed item where there is one. A null source list leaves the managed list
     * empty after the clear.
     */
    static BrainMusicCollect copyCombineContent(Realm realm, BrainMusicCollect realmObject, BrainMusicCollect newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<MusicBrainCombineContentBean> combine_contentList = ((BrainMusicCollectRealmProxyInterface) newObject).realmGet$combine_content();

        // 获取托管对象的组合内容列表
        RealmList<MusicBrainCombineContentBean> combine_contentRealmList = ((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$combine_content();

        // 清除当前托管组合内容列表的集合对象
        combine_contentRealmList.clear();

        // 遍历组合内容列表, 复制到托管列表
        if (combine_contentList != null) {
            for (int i = 0; i < combine_contentList.size(); i++) {
                MusicBrainCombineContentBean combine_contentItem = combine_contentList.get(i);
                MusicBrainCombineContentBean cachecombine_content = (MusicBrainCombineContentBean) cache.get(combine_contentItem);
                if (cachecombine_content != null) {
                    combine_contentRealmList.add(cachecombine_content);
                } else {
                    // update is passed as true because the one call in this class comes from
                    // copyOrUpdate's update path.
                    combine_contentRealmList.add(MusicBrainCombineContentBeanRealmProxy.copyOrUpdate(realm, combine_contentList.get(i), true, cache));
                }
            }
        }

        return realmObject;
    }

    @Override
    public String toString() {
        // The validity check comes first so that an invalid object never reaches the row reads
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BrainMusicCollect = [");
        stringBuilder.append("{combine_id:");
        stringBuilder.append(realmGet$combine_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{combine_content:");
        // Only the list size is printed, not its items. Example output: BrainMusicCollect =
        // [{combine_id:5},{combine_content:RealmList<MusicBrainCombineContentBean>[3]}].
        stringBuilder.append("RealmList<MusicBrainCombineContentBean>[").append(realmGet$combine_content().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and row index, the same three values equals compares,
        // so two proxies for one row in one file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves. Example: rowIndex
        // 5 has a high half of 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged BrainMusicCollect never equals a proxy
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        BrainMusicCollectRealmProxy aBrainMusicCollect = (BrainMusicCollectRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBrainMusicCollect.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBrainMusicCollect.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality is row identity: same file path, same table and same row index. Field values
        // are not compared.
        if (proxyState.getRow$realm().getIndex() != aBrainMusicCollect.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
