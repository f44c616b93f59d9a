/*
 * Implements the managed form of the DeepBreathePremierMusicGuide model for the Realm library. Its
 * getters and setters read and write the four fields straight on a table row and keep nothing in
 * the Java object. The static helpers create and check the table layout, build objects from JSON,
 * copy plain objects in, insert rows in bulk and make detached plain copies. A proxy gets its
 * Realm, row and column indices in initialize() from a shared context object; callers fill that
 * object just before constructing the proxy and clear it in a finally block afterward. guide_url
 * is the primary key, so lookups by it decide whether a helper updates a row or creates one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.DeepBreathePremierMusicGuide;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DeepBreathePremierMusicGuide 的 Realm 代理类
 */
public class DeepBreathePremierMusicGuideRealmProxy extends DeepBreathePremierMusicGuide
        implements RealmObjectProxy, DeepBreathePremierMusicGuideRealmProxyInterface {

    /**
     * Holds the table column index for each of the four fields, looked up by column name when the
     * instance is built. copyColumnInfoFrom overwrites all four indices and the name-to-index map
     * from another instance; its cast throws ClassCastException if given any other ColumnInfo
     * subclass.
     */
    static final class ColumnInfo extends io.realm.ColumnInfo
            implements Cloneable {

        /**
         * Every getter and setter passes these indices to the row or table, so each one must match
         * the column of the same name in the table.
         */
        public long guideUrlIndex;
        public long guideIntervalIndex;
        public long guideUrlEtagIndex;
        public long isFileDownLoadCompleteIndex;

        ColumnInfo(String path, Table table) {
            // The map is sized for the four entries it holds, keyed by the column names stored in
            // the table, and is handed on only once all four lookups have run.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.guideUrlIndex = a(path, table, "DeepBreathePremierMusicGuide", "guide_url");
            indicesMap.put("guide_url", this.guideUrlIndex);
            this.guideIntervalIndex = a(path, table, "DeepBreathePremierMusicGuide", "guide_interval");
            indicesMap.put("guide_interval", this.guideIntervalIndex);
            this.guideUrlEtagIndex = a(path, table, "DeepBreathePremierMusicGuide", "guide_url_etag");
            indicesMap.put("guide_url_etag", this.guideUrlEtagIndex);
            this.isFileDownLoadCompleteIndex = a(path, table, "DeepBreathePremierMusicGuide", "isFileDownLoadComplete");
            indicesMap.put("isFileDownLoadComplete", this.isFileDownLoadCompleteIndex);

            a(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(io.realm.ColumnInfo other) {
            final ColumnInfo otherInfo = (ColumnInfo) other;
            this.guideUrlIndex = otherInfo.guideUrlIndex;
            this.guideIntervalIndex = otherInfo.guideIntervalIndex;
            this.guideUrlEtagIndex = otherInfo.guideUrlEtagIndex;
            this.isFileDownLoadCompleteIndex = otherInfo.isFileDownLoadCompleteIndex;

            // The map is copied along with the four index fields so that both views of the column
            // layout stay in step.
            a(otherInfo.getIndicesMap());
        }

        @Override
        public final ColumnInfo clone() {
            // super.clone() copies the four long fields, so the clone's indices can later be
            // changed without affecting the original; the cast gives callers the typed subclass.
            return (ColumnInfo) super.clone();
        }
        
    }
    /**
     * Both fields stay null until initialize() runs; every accessor checks proxyState first, so
     * the first accessor call sets them up if the constructor has not.
     */
    private DeepBreathePremierMusicGuideRealmProxy.ColumnInfo columnInfo;
    private ProxyState proxyState;
    /**
     * Lists the four column names in the order they are declared. The list is unmodifiable and
     * shared, so getFieldNames() hands every caller the same instance and none can change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("guide_url");
        fieldNames.add("guide_interval");
        fieldNames.add("guide_url_etag");
        fieldNames.add("isFileDownLoadComplete");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Fields without initializers are not reset after the superclass constructor runs. So if that
     * constructor already called an accessor, initialize() has run and is not repeated here.
     */
    DeepBreathePremierMusicGuideRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        // After this call, realmSet$guide_url throws instead of ignoring its argument, and the
        // other setters write through the row rather than taking the construction path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, accept-default flag and excluded fields out of the context object.
     * The context must be filled at this point, as in copyOrUpdate, which sets it, constructs the
     * proxy, then clears it.
     */
    private void initialize() {
        c.b context = (c.b) c.i.get();
        columnInfo = (DeepBreathePremierMusicGuideRealmProxy.ColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DeepBreathePremierMusicGuide>(DeepBreathePremierMusicGuide.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$guide_url() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().a();
        // The value is read from the row each time, so it reflects what is stored at the moment of
        // the call. It can be null, because initTable creates this column as nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guideUrlIndex);
    }

    /**
     * The row already carries its key when the proxy is built, because creation passes the key
     * separately, as copy() does. So during construction the argument is dropped, and any later
     * call throws.
     */
    @Override
    public void realmSet$guide_url(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set while the object is being created.
            return;
        } else {
            proxyState.getRealm$realm().a();
            // The throw happens for any argument, including the value the row already holds.
            throw new RealmException("Primary key field 'guide_url' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$guide_interval() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guideIntervalIndex);
    }

    @Override
    public void realmSet$guide_interval(String value) {
        if (proxyState == null) {
            initialize();
        }
        // Calls made while the object is still under construction come from the model's own
        // constructor. They are written only when the context's accept-default flag is set. copy()
        // creates its object "without accepting default values", so its field values come only
        // from the setter calls it makes afterward.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // While under construction the write goes through the table with the row's index
                // instead of through the row accessor.
                row.getTable().setNull(columnInfo.guideIntervalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guideIntervalIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().a();
        // Null clears the column, which is allowed because initTable makes guide_interval
        // nullable; any other value replaces the stored string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guideIntervalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guideIntervalIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$guide_url_etag() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guideUrlEtagIndex);
    }

    @Override
    public void realmSet$guide_url_etag(String value) {
        if (proxyState == null) {
            initialize();
        }
        // Follows the same construction rules as realmSet$guide_interval: the value is dropped
        // unless default values are accepted, and otherwise written through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guideUrlEtagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guideUrlEtagIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guideUrlEtagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guideUrlEtagIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isFileDownLoadComplete() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().a();
        // The column is created non-nullable in initTable, so the primitive boolean read never
        // meets a null.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFileDownLoadCompleteIndex);
    }

    @Override
    public void realmSet$isFileDownLoadComplete(boolean value) {
        if (proxyState == null) {
            initialize();
        }
        // There is no null branch here, because a primitive boolean cannot be null; the
        // accept-default rule still decides whether a write during construction is kept.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFileDownLoadCompleteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setBoolean(columnInfo.isFileDownLoadCompleteIndex, value);
    }

    /**
     * Returns the existing schema entry if the class is already defined. Otherwise it defines all
     * four properties. Only guide_url has the second and third flags set, matching its primary-key
     * and search-index setup in initTable. Only isFileDownLoadComplete has the last flag set,
     * matching its non-nullable column.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DeepBreathePremierMusicGuide")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DeepBreathePremierMusicGuide");
            realmObjectSchema.a(new Property("guide_url", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.a(new Property("guide_interval", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("guide_url_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("isFileDownLoadComplete", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("DeepBreathePremierMusicGuide");
    }

    @SuppressWarnings("cast")
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_DeepBreathePremierMusicGuide")) {
            Table table = sharedRealm.getTable("class_DeepBreathePremierMusicGuide");
            table.addColumn(RealmFieldType.STRING, "guide_url", true);
            table.addColumn(RealmFieldType.STRING, "guide_interval", true);
            table.addColumn(RealmFieldType.STRING, "guide_url_etag", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isFileDownLoadComplete", false);
            // The index is added before guide_url is made the primary key; both are added only
            // when the table is first created.
            table.addSearchIndex(table.getColumnIndex("guide_url"));
            table.setPrimaryKey("guide_url");
            return table;
        }
        return sharedRealm.getTable("class_DeepBreathePremierMusicGuide");
    }

    /**
     * Returns resolved column indices, or throws RealmMigrationNeededException when the stored
     * table differs from this model. Example: with 3 columns it throws. With 5 columns and
     * allowExtraColumns true it logs and goes on, and the four fields are still matched by name.
     * With 5 columns and allowExtraColumns false it throws.
     */
    @SuppressWarnings("cast")
    public static DeepBreathePremierMusicGuideRealmProxy.ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DeepBreathePremierMusicGuide")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DeepBreathePremierMusicGuide' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DeepBreathePremierMusicGuide");
        final long columnCount = table.getColumnCount();
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Records the name and type of every column, including any extra ones, so that the checks
        // below find fields by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final DeepBreathePremierMusicGuideRealmProxy.ColumnInfo columnInfo = new DeepBreathePremierMusicGuideRealmProxy.ColumnInfo(sharedRealm.getPath(), table);

        // guide_url must pass five checks in turn: it is present, it is a STRING, it is nullable,
        // it is the table's primary key, and it has a search index. The first check that fails
        // decides the message.
        if (!columnTypes.containsKey("guide_url")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'guide_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("guide_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'guide_url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.guideUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'guide_url' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (table.getPrimaryKey() != table.getColumnIndex("guide_url")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'guide_url' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("guide_url"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'guide_url' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The two optional string fields must exist, be STRING columns and be nullable, matching
        // the null branches in their setters.
        if (!columnTypes.containsKey("guide_interval")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'guide_interval' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("guide_interval") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'guide_interval' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.guideIntervalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'guide_interval' is required. Either set @Required to field 'guide_interval' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("guide_url_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'guide_url_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("guide_url_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'guide_url_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.guideUrlEtagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'guide_url_etag' is required. Either set @Required to field 'guide_url_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isFileDownLoadComplete")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFileDownLoadComplete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFileDownLoadComplete") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isFileDownLoadComplete' in existing Realm file.");
        }
        // This check is the reverse of the string checks: the boolean column must not be nullable,
        // because the getter returns a primitive.
        if (table.isColumnNullable(columnInfo.isFileDownLoadCompleteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFileDownLoadComplete' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFileDownLoadComplete' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, an existing row is found by guide_url and only the fields present in the
     * JSON are written to it. With update false, or when no row matches, a new object is created
     * with the key from the JSON. A JSON object without guide_url then throws. A null
     * isFileDownLoadComplete throws; a null string field is stored as null.
     */
    @SuppressWarnings("cast")
    public static DeepBreathePremierMusicGuide createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DeepBreathePremierMusicGuide obj = null;
        if (update) {
            Table table = realm.a(DeepBreathePremierMusicGuide.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // In org.json, isNull is also true when the key is absent. So with update, a JSON
            // object that has no guide_url looks up the row whose key is null.
            if (json.isNull("guide_url")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("guide_url"));
            }
            if (rowIndex != -1L) {
                // The context is filled just before the proxy is constructed, so that initialize()
                // can read it. It is cleared in finally, so a failing constructor does not leave
                // it filled for the next object created.
                final c.b objectContext = (c.b) c.i.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(DeepBreathePremierMusicGuide.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DeepBreathePremierMusicGuideRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This branch is reached when update is false or no row matched. A key that is present but
        // null still creates an object, with a null primary key.
        if (obj == null) {
            if (json.has("guide_url")) {
                if (json.isNull("guide_url")) {
                    obj = (io.realm.DeepBreathePremierMusicGuideRealmProxy) realm.a(DeepBreathePremierMusicGuide.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.DeepBreathePremierMusicGuideRealmProxy) realm.a(DeepBreathePremierMusicGuide.class, json.getString("guide_url"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'guide_url'.");
            }
        }
        // Fields missing from the JSON are not touched. On an existing row they keep their stored
        // values, which lets a partial JSON object act as a patch.
        if (json.has("guide_interval")) {
            if (json.isNull("guide_interval")) {
                ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$guide_interval(null);
            } else {
                ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$guide_interval((String) json.getString("guide_interval"));
            }
        }
        if (json.has("guide_url_etag")) {
            if (json.isNull("guide_url_etag")) {
                ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$guide_url_etag(null);
            } else {
                ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$guide_url_etag((String) json.getString("guide_url_etag"));
            }
        }
        if (json.has("isFileDownLoadComplete")) {
            if (json.isNull("isFileDownLoadComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFileDownLoadComplete' to null.");
            } else {
                ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$isFileDownLoadComplete((boolean) json.getBoolean("isFileDownLoadComplete"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain model instance and copies it into the Realm only after
     * the closing brace. So a throw partway through, for a null boolean or a missing key, writes
     * nothing. Unlike the JSONObject variant, this one never looks for an existing row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DeepBreathePremierMusicGuide createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DeepBreathePremierMusicGuide obj = new DeepBreathePremierMusicGuide();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("guide_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$guide_url(null);
                } else {
                    ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$guide_url((String) reader.nextString());
                }
                // The flag is set for an explicit null too, so {"guide_url": null} passes the key
                // check while an object without the name fails it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("guide_interval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$guide_interval(null);
                } else {
                    ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$guide_interval((String) reader.nextString());
                }
            } else if (name.equals("guide_url_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$guide_url_etag(null);
                } else {
                    ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$guide_url_etag((String) reader.nextString());
                }
            } else if (name.equals("isFileDownLoadComplete")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader stays at a token
                    // boundary, but the object is abandoned.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFileDownLoadComplete' to null.");
                } else {
                    ((DeepBreathePremierMusicGuideRealmProxyInterface) obj).realmSet$isFileDownLoadComplete((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, including any nested
                // arrays or objects, so extra JSON fields do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'guide_url'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm at the same
     * path is returned unchanged. Otherwise the cache is checked, then, if update is true, a row
     * whose key matches is updated in place. In every other case a new row is created by copy().
     */
    public static DeepBreathePremierMusicGuide copyOrUpdate(Realm realm, DeepBreathePremierMusicGuide object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object whose Realm has a d field different from this Realm's is rejected
            // with IllegalArgumentException before any lookup.
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final c.b objectContext = (c.b) c.i.get();
        // The cache maps each source object to its managed counterpart, so a source object met
        // twice in one copy run yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeepBreathePremierMusicGuide) cachedRealmObject;
        }
        DeepBreathePremierMusicGuide realmObject = null;
        // canUpdate falls back to false when no row holds the key, so a missing row is created by
        // copy() rather than updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(DeepBreathePremierMusicGuide.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            String value = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_url();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is filled only around the proxy constructor and cleared in
                    // finally, as in createOrUpdateUsingJsonObject. The new proxy is cached before
                    // the fields are written by update().
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(DeepBreathePremierMusicGuide.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.DeepBreathePremierMusicGuideRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's guide_url and copies the other three fields through
     * the managed setters. It is cached before the fields are set, so a later lookup of the same
     * source in this run returns this object.
     */
    public static DeepBreathePremierMusicGuide copy(Realm realm, DeepBreathePremierMusicGuide newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeepBreathePremierMusicGuide) cachedRealmObject;
        }
        // Create the managed object without accepting default values.
        DeepBreathePremierMusicGuide realmObject = realm.a(DeepBreathePremierMusicGuide.class, ((DeepBreathePremierMusicGuideRealmProxyInterface) newObject).realmGet$guide_url(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DeepBreathePremierMusicGuideRealmProxyInterface) realmObject).realmSet$guide_interval(((DeepBreathePremierMusicGuideRealmProxyInterface) newObject).realmGet$guide_interval());
        ((DeepBreathePremierMusicGuideRealmProxyInterface) realmObject).realmSet$guide_url_etag(((DeepBreathePremierMusicGuideRealmProxyInterface) newObject).realmGet$guide_url_etag());
        ((DeepBreathePremierMusicGuideRealmProxyInterface) realmObject).realmSet$isFileDownLoadComplete(((DeepBreathePremierMusicGuideRealmProxyInterface) newObject).realmGet$isFileDownLoadComplete());
        return realmObject;
    }

    /**
     * Writes one object straight into the table without building a proxy and returns its row
     * index. A managed object at the same Realm path just returns its own index. A key already
     * present in the table throws through throwDuplicatePrimaryKeyException, so this never
     * overwrites a row.
     */
    public static long insert(Realm realm, DeepBreathePremierMusicGuide object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(DeepBreathePremierMusicGuide.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeepBreathePremierMusicGuideRealmProxy.ColumnInfo columnInfo = (DeepBreathePremierMusicGuideRealmProxy.ColumnInfo) realm.g_3.a(DeepBreathePremierMusicGuide.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        String primaryKeyValue = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_url();
        // A null key is looked up as a null cell, so at most one row can hold a null guide_url.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$guide_interval = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_interval();
        // Null strings are skipped rather than written, leaving the column as the new empty row
        // has it.
        if (realmGet$guide_interval != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideIntervalIndex, rowIndex, realmGet$guide_interval, false);
        }
        String realmGet$guide_url_etag = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_url_etag();
        if (realmGet$guide_url_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideUrlEtagIndex, rowIndex, realmGet$guide_url_etag, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadCompleteIndex, rowIndex, ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$isFileDownLoadComplete(), false);
        return rowIndex;
    }

    /**
     * Same per-object rules as the single insert. The table, pointer, column indices and primary
     * key column are fetched once before the loop. Objects already in the cache are skipped, so a
     * repeated element is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(DeepBreathePremierMusicGuide.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeepBreathePremierMusicGuideRealmProxy.ColumnInfo columnInfo = (DeepBreathePremierMusicGuideRealmProxy.ColumnInfo) realm.g_3.a(DeepBreathePremierMusicGuide.class);
        long pkColumnIndex = table.getPrimaryKey();
        DeepBreathePremierMusicGuide object = null;
        while (objects.hasNext()) {
            object = (DeepBreathePremierMusicGuide) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed at this Realm path are only recorded in the cache with
                // their existing row index; nothing is written for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_url();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$guide_interval = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_interval();
                if (realmGet$guide_interval != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guideIntervalIndex, rowIndex, realmGet$guide_interval, false);
                }
                String realmGet$guide_url_etag = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_url_etag();
                if (realmGet$guide_url_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guideUrlEtagIndex, rowIndex, realmGet$guide_url_etag, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadCompleteIndex, rowIndex, ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$isFileDownLoadComplete(), false);
            }
        }
    }

    /**
     * Like insert, but a row whose key matches is reused and overwritten instead of throwing. Null
     * strings are written as null. Example: a stored row whose guide_url_etag is "x", met by an
     * object whose etag is null, ends with a null etag. The boolean is always written.
     */
    public static long insertOrUpdate(Realm realm, DeepBreathePremierMusicGuide object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(DeepBreathePremierMusicGuide.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeepBreathePremierMusicGuideRealmProxy.ColumnInfo columnInfo = (DeepBreathePremierMusicGuideRealmProxy.ColumnInfo) realm.g_3.a(DeepBreathePremierMusicGuide.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        String primaryKeyValue = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_url();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$guide_interval = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_interval();
        if (realmGet$guide_interval != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideIntervalIndex, rowIndex, realmGet$guide_interval, false);
        } else {
            // The explicit null write is what clears a value left on an existing row; insert can
            // skip this only because it never reuses a row.
            Table.nativeSetNull(tableNativePtr, columnInfo.guideIntervalIndex, rowIndex, false);
        }
        String realmGet$guide_url_etag = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_url_etag();
        if (realmGet$guide_url_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideUrlEtagIndex, rowIndex, realmGet$guide_url_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guideUrlEtagIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadCompleteIndex, rowIndex, ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$isFileDownLoadComplete(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. Each element not yet in the
     * cache is matched by key, then created or overwritten, then recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(DeepBreathePremierMusicGuide.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeepBreathePremierMusicGuideRealmProxy.ColumnInfo columnInfo = (DeepBreathePremierMusicGuideRealmProxy.ColumnInfo) realm.g_3.a(DeepBreathePremierMusicGuide.class);
        long pkColumnIndex = table.getPrimaryKey();
        DeepBreathePremierMusicGuide object = null;
        while (objects.hasNext()) {
            object = (DeepBreathePremierMusicGuide) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_url();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$guide_interval = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_interval();
                if (realmGet$guide_interval != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guideIntervalIndex, rowIndex, realmGet$guide_interval, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guideIntervalIndex, rowIndex, false);
                }
                String realmGet$guide_url_etag = ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$guide_url_etag();
                if (realmGet$guide_url_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guideUrlEtagIndex, rowIndex, realmGet$guide_url_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guideUrlEtagIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadCompleteIndex, rowIndex, ((DeepBreathePremierMusicGuideRealmProxyInterface) object).realmGet$isFileDownLoadComplete(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain instance, bounded by depth. Example: with maxDepth
     * 0, a call at depth 0 copies and a call at depth 1 returns null. A null input also returns
     * null.
     */
    public static DeepBreathePremierMusicGuide createDetachedCopy(DeepBreathePremierMusicGuide realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DeepBreathePremierMusicGuide unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // An object met before at depth 2 and now met at depth 1 keeps its cached instance. Its
        // minDepth is lowered to 1 and its fields are copied again; a repeat at depth 2 or deeper
        // returns the cached instance as it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DeepBreathePremierMusicGuide) cachedObject.object;
            }
            unmanagedObject = (DeepBreathePremierMusicGuide) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DeepBreathePremierMusicGuide();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DeepBreathePremierMusicGuideRealmProxyInterface) unmanagedObject).realmSet$guide_url(((DeepBreathePremierMusicGuideRealmProxyInterface) realmObject).realmGet$guide_url());
        ((DeepBreathePremierMusicGuideRealmProxyInterface) unmanagedObject).realmSet$guide_interval(((DeepBreathePremierMusicGuideRealmProxyInterface) realmObject).realmGet$guide_interval());
        ((DeepBreathePremierMusicGuideRealmProxyInterface) unmanagedObject).realmSet$guide_url_etag(((DeepBreathePremierMusicGuideRealmProxyInterface) realmObject).realmGet$guide_url_etag());
        ((DeepBreathePremierMusicGuideRealmProxyInterface) unmanagedObject).realmSet$isFileDownLoadComplete(((DeepBreathePremierMusicGuideRealmProxyInterface) realmObject).realmGet$isFileDownLoadComplete());
        return unmanagedObject;
    }

/**
 * Writes the three non-key fields from newObject onto the existing managed row. guide_url is left
 * alone, since the row was found by that value and the key setter would throw after construction.
 */
static DeepBreathePremierMusicGuide update(Realm realm, DeepBreathePremierMusicGuide realmObject, DeepBreathePremierMusicGuide newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DeepBreathePremierMusicGuideRealmProxyInterface) realmObject).realmSet$guide_interval(((DeepBreathePremierMusicGuideRealmProxyInterface) newObject).realmGet$guide_interval());
        ((DeepBreathePremierMusicGuideRealmProxyInterface) realmObject).realmSet$guide_url_etag(((DeepBreathePremierMusicGuideRealmProxyInterface) newObject).realmGet$guide_url_etag());
        ((DeepBreathePremierMusicGuideRealmProxyInterface) realmObject).realmSet$isFileDownLoadComplete(((DeepBreathePremierMusicGuideRealmProxyInterface) newObject).realmGet$isFileDownLoadComplete());
        return realmObject;
    }

    @Override
    public String toString() {
        // Validity is checked first, so an invalid object returns a fixed text without any row
        // being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: DeepBreathePremierMusicGuide =
        // [{guide_url:a},{guide_interval:null},{guide_url_etag:e},{isFileDownLoadComplete:true}].
        // A null string is shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("DeepBreathePremierMusicGuide = [");
        stringBuilder.append("{guide_url:");
        stringBuilder.append(realmGet$guide_url() != null ? realmGet$guide_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guide_interval:");
        stringBuilder.append(realmGet$guide_interval() != null ? realmGet$guide_interval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guide_url_etag:");
        stringBuilder.append(realmGet$guide_url_etag() != null ? realmGet$guide_url_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFileDownLoadComplete:");
        stringBuilder.append(realmGet$isFileDownLoadComplete());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, meaning its Realm path, table name and row index, rather than
     * field values, so it agrees with equals. Example for the index part: row 5 gives 5, while row
     * 4294967297 folds to 4294967296 and casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share a Realm path, a table name and a row index, even if
     * they are separate Java instances. A plain DeepBreathePremierMusicGuide never equals a proxy,
     * because the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeepBreathePremierMusicGuideRealmProxy aDeepBreathePremierMusicGuide = (DeepBreathePremierMusicGuideRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDeepBreathePremierMusicGuide.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeepBreathePremierMusicGuide.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDeepBreathePremierMusicGuide.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * This name is the model name with the prefix "class_", and must match the string used in
     * initTable and validateTable.
     */
    public static String getTableName() {
        return "class_DeepBreathePremierMusicGuide";
    }
}
