/*
 * Maps the MusicPlusTag model onto a Realm table named "class_MusicPlusTag" with five columns: the
 * int primary key tag_id, a nullable string tag_name, and three non-nullable ints. Static helpers
 * create or check the schema and table, then resolve column indices into MusicPlusTagColumnInfo,
 * which each proxy instance reads through its ProxyState to get and set cells of its bound row.
 * Objects enter the table from a JSON object or stream, through copyOrUpdate, copy and update from
 * another object, or through the native insert and insertOrUpdate paths; createDetachedCopy goes
 * the other way, into a plain MusicPlusTag. A proxy binds itself at construction from
 * BaseRealm.objectContext, so both places here that call the constructor fill that context first
 * and clear it in a finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.MusicPlusTag;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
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
 * Subclass of MusicPlusTag whose accessors read and write the bound row rather than Java fields.
 * The code below casts both proxies and plain MusicPlusTag objects to
 * MusicPlusTagRealmProxyInterface, so realmGet$ and realmSet$ calls are how every helper here
 * moves field values.
 */
public class MusicPlusTagRealmProxy extends MusicPlusTag
    implements RealmObjectProxy, MusicPlusTagRealmProxyInterface {

    /**
     * Holds the column number of each of the five fields in the table at hand, looked up by name
     * once so that each accessor can address its cell by number.
     */
    static final class MusicPlusTagColumnInfo extends ColumnInfo implements Cloneable {
        public long tagIdIndex;
        public long tagNameIndex;
        public long tagIndexIndex;
        public long tagMusicCountIndex;
        public long typeIndex;

        /**
         * Each index comes from getValidColumnIndex, which is given the realm path str, the table,
         * the class name and the field name. The index is kept in its field and also put into a
         * map keyed by field name, sized for the five entries, which setIndicesMap installs at the
         * end.
         */
        MusicPlusTagColumnInfo(String str, Table table) {
            HashMap <String, Long> hashMap = new HashMap<String, Long>(5);
            this.tagIdIndex = getValidColumnIndex(str, table, "MusicPlusTag", "tag_id");
            hashMap.put("tag_id", Long.valueOf(this.tagIdIndex));
            this.tagNameIndex = getValidColumnIndex(str, table, "MusicPlusTag", "tag_name");
            hashMap.put("tag_name", Long.valueOf(this.tagNameIndex));
            this.tagIndexIndex = getValidColumnIndex(str, table, "MusicPlusTag", "tag_index");
            hashMap.put("tag_index", Long.valueOf(this.tagIndexIndex));
            this.tagMusicCountIndex = getValidColumnIndex(str, table, "MusicPlusTag", "tag_music_count");
            hashMap.put("tag_music_count", Long.valueOf(this.tagMusicCountIndex));
            this.typeIndex = getValidColumnIndex(str, table, "MusicPlusTag", "type");
            hashMap.put("type", Long.valueOf(this.typeIndex));
            setIndicesMap(hashMap);
        }

        /**
         * Takes over every index from another info object; the cast throws ClassCastException if
         * other is a different ColumnInfo subclass. The name-to-index map comes from other's
         * getIndicesMap, so both objects report the same indices afterwards.
         */
        public final void copyColumnInfoFrom(ColumnInfo other) {
            MusicPlusTagColumnInfo otherInfo = (MusicPlusTagColumnInfo) other;
            this.tagIdIndex = otherInfo.tagIdIndex;
            this.tagNameIndex = otherInfo.tagNameIndex;
            this.tagIndexIndex = otherInfo.tagIndexIndex;
            this.tagMusicCountIndex = otherInfo.tagMusicCountIndex;
            this.typeIndex = otherInfo.typeIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the inherited clone so callers get a MusicPlusTagColumnInfo
         * without a cast.
         */
        public final MusicPlusTagColumnInfo clone() {
            return (MusicPlusTagColumnInfo) super.clone();
        }
    }

    /**
     * Field names in the same order as the columns that initTable creates. The list is wrapped
     * unmodifiable because getFieldNames hands out this one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> arrayList = new ArrayList();
        arrayList.add("tag_id");
        arrayList.add("tag_name");
        arrayList.add("tag_index");
        arrayList.add("tag_music_count");
        arrayList.add("type");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    /**
     * Both fields start null and are filled by initProxyState. The MusicPlusTag constructor runs
     * before this class's constructor body, and any setter it calls lands in this class while
     * proxyState is still null. That is why every accessor checks for null before use.
     */
    private MusicPlusTagColumnInfo columnInfo;
    private ProxyState proxyState;

    /**
     * Binds to the context unless a setter called from the superclass constructor has already done
     * so. It then marks construction finished: from here on the setters write through to the row,
     * and the tag_id setter throws.
     */
    MusicPlusTagRealmProxy() {
        if (this.proxyState == null) {
            initProxyState();
        }
        this.proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm and row prepared in the thread-local object context.
    private void initProxyState() {
        // The caller must have filled this thread's context with realm, row and column info before
        // the constructor runs; copyOrUpdate and createOrUpdateUsingJsonObject below do this and
        // clear it afterwards.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MusicPlusTagColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState(MusicPlusTag.class, this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Getter pattern shared by the int fields: the realm validity check runs first, then the
     * stored long is narrowed to int. A stored value above the int range wraps; for example, 2^32
     * + 5 reads back as 5.
     */
    public int realmGet$tag_id() {
        if (this.proxyState == null) {
            initProxyState();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.tagIdIndex);
    }

    /**
     * tag_id is the key that locates the row, so this setter does nothing during construction,
     * because the row was created with its key. Once construction is finished, any call fails the
     * realm validity check or throws RealmException, whatever the argument.
     */
    public void realmSet$tag_id(int i) {
        if (this.proxyState == null) {
            initProxyState();
        }
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tag_id' cannot be changed after object was created.");
    }

    /**
     * tag_name is the only nullable column, so this getter can return null for a row with no name.
     */
    public String realmGet$tag_name() {
        if (this.proxyState == null) {
            initProxyState();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.tagNameIndex);
    }

    /**
     * During construction a value reaches the row only when the context allowed default values; it
     * is then written through the Table with a final true flag rather than through Row. Otherwise
     * the value is dropped, because the row is filled elsewhere. After construction, null goes to
     * setNull and any other value to setString.
     */
    public void realmSet$tag_name(String newValue) {
        if (this.proxyState == null) {
            initProxyState();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (newValue == null) {
                    row.getTable().setNull(this.columnInfo.tagNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.tagNameIndex, row.getIndex(), newValue, true);
                }
            }
            return;
        }
        // Outside construction the realm validity check comes before the write, so a closed or
        // invalid realm throws before the row changes.
        this.proxyState.getRealm$realm().checkIfValid();
        if (newValue == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.tagNameIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.tagNameIndex, newValue);
        }
    }

    public int realmGet$tag_index() {
        if (this.proxyState == null) {
            initProxyState();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.tagIndexIndex);
    }

    /**
     * Same two-phase pattern as the tag_name setter, without a null branch because an int cannot
     * be null; the int widens to long for storage.
     */
    public void realmSet$tag_index(int i) {
        if (this.proxyState == null) {
            initProxyState();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // The default is written through the table by row index with a final true flag,
                // like the other setters during construction.
                row.getTable().setLong(this.columnInfo.tagIndexIndex, row.getIndex(), (long) i, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.tagIndexIndex, (long) i);
    }

    public int realmGet$tag_music_count() {
        if (this.proxyState == null) {
            initProxyState();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.tagMusicCountIndex);
    }

    /**
     * Same pattern as the tag_index setter, targeting the tag_music_count column.
     */
    public void realmSet$tag_music_count(int i) {
        if (this.proxyState == null) {
            initProxyState();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.tagMusicCountIndex, row.getIndex(), (long) i, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.tagMusicCountIndex, (long) i);
    }

    public int realmGet$type() {
        if (this.proxyState == null) {
            initProxyState();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.typeIndex);
    }

    /**
     * Same pattern as the tag_index setter, targeting the type column.
     */
    public void realmSet$type(int i) {
        if (this.proxyState == null) {
            initProxyState();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.typeIndex, row.getIndex(), (long) i, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.typeIndex, (long) i);
    }

    /**
     * Returns the existing schema entry when one is present, so repeated calls do not add the
     * properties twice. In a new entry, tag_id is the only property with all three flags set,
     * matching its role as primary key, and tag_name, the nullable string, is the only one with
     * none set.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("MusicPlusTag")) {
            return realmSchema.get("MusicPlusTag");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.create("MusicPlusTag");
        realmObjectSchema.add(new Property("tag_id", RealmFieldType.INTEGER, true, true, true));
        realmObjectSchema.add(new Property("tag_name", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("tag_index", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("tag_music_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("type", RealmFieldType.INTEGER, false, false, true));
        return realmObjectSchema;
    }

    /**
     * An existing table is returned as it stands, without looking at its columns; validateTable is
     * what checks them. A new table gets nullable set only for tag_name, then a search index on
     * tag_id, and then tag_id as its primary key.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (sharedRealm.hasTable("class_MusicPlusTag")) {
            return sharedRealm.getTable("class_MusicPlusTag");
        }
        Table table = sharedRealm.getTable("class_MusicPlusTag");
        table.addColumn(RealmFieldType.INTEGER, "tag_id", false);
        table.addColumn(RealmFieldType.STRING, "tag_name", true);
        table.addColumn(RealmFieldType.INTEGER, "tag_index", false);
        table.addColumn(RealmFieldType.INTEGER, "tag_music_count", false);
        table.addColumn(RealmFieldType.INTEGER, "type", false);
        table.addSearchIndex(table.getColumnIndex("tag_id"));
        table.setPrimaryKey("tag_id");
        return table;
    }

    /**
     * Checks an existing table against the five expected columns and returns their resolved
     * indices. A mismatch throws RealmMigrationNeededException, except for extra columns when
     * allowExtraColumns is true, which are only logged. Example: a table with 6 columns throws
     * "expected 5 but was 6" when allowExtraColumns is false, and with true it logs and goes on to
     * the per-field checks.
     */
    public static MusicPlusTagColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_MusicPlusTag")) {
            Table table = sharedRealm.getTable("class_MusicPlusTag");
            long columnCount = table.getColumnCount();
            if (columnCount != 5) {
                if (columnCount < 5) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
                } else if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", Long.valueOf(columnCount));
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
                }
            }
            // Maps each actual column name to its type, so each expected field can be checked for
            // presence and type wherever it sits.
            Map hashMap = new HashMap();
            for (long j = 0; j < columnCount; j++) {
                hashMap.put(table.getColumnName(j), table.getColumnType(j));
            }
            // Column indices resolved here feed the nullability, primary-key and search-index
            // checks below.
            MusicPlusTagColumnInfo musicPlusTagColumnInfo = new MusicPlusTagColumnInfo(sharedRealm.getPath(), table);
            // The checks run field by field and stop at the first failure: first presence, then
            // type, then nullability. tag_id must also hold no null if its column is nullable,
            // must be the primary key and must carry a search index.
            if (!hashMap.containsKey("tag_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tag_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (hashMap.get("tag_id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tag_id' in existing Realm file.");
            } else if (table.isColumnNullable(musicPlusTagColumnInfo.tagIdIndex) && table.findFirstNull(musicPlusTagColumnInfo.tagIdIndex) != -1) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'tag_id'. Either maintain the same type for primary key field 'tag_id', or remove the object with null value before migration.");
            } else if (table.getPrimaryKey() != table.getColumnIndex("tag_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'tag_id' in existing Realm file. Add @PrimaryKey.");
            } else if (!table.hasSearchIndex(table.getColumnIndex("tag_id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'tag_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if (!hashMap.containsKey("tag_name")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tag_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (hashMap.get("tag_name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tag_name' in existing Realm file.");
            } else if (!table.isColumnNullable(musicPlusTagColumnInfo.tagNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tag_name' is required. Either set @Required to field 'tag_name' or migrate using RealmObjectSchema.setNullable().");
            } else if (!hashMap.containsKey("tag_index")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tag_index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (hashMap.get("tag_index") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tag_index' in existing Realm file.");
            } else if (table.isColumnNullable(musicPlusTagColumnInfo.tagIndexIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tag_index' does support null values in the existing Realm file. Use corresponding boxed type for field 'tag_index' or migrate using RealmObjectSchema.setNullable().");
            } else if (!hashMap.containsKey("tag_music_count")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tag_music_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (hashMap.get("tag_music_count") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tag_music_count' in existing Realm file.");
            } else if (table.isColumnNullable(musicPlusTagColumnInfo.tagMusicCountIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tag_music_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'tag_music_count' or migrate using RealmObjectSchema.setNullable().");
            } else if (!hashMap.containsKey("type")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (hashMap.get("type") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
            } else if (table.isColumnNullable(musicPlusTagColumnInfo.typeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
            } else {
                return musicPlusTagColumnInfo;
            }
        }
        // Reached only when the realm has no table for this class.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MusicPlusTag' class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        return "class_MusicPlusTag";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, the row whose key matches the JSON tag_id is wrapped in a proxy; when
     * there is no such row, or when update is false, a new object is created with the JSON key.
     * Fields absent from the JSON leave the row as it is. Example: {"tag_id":7,"type":2} with
     * update true and row 7 present changes only type.
     */
    public static MusicPlusTag createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        MusicPlusTag musicPlusTag = null;
        List emptyList = Collections.emptyList();
        if (update) {
            Table table = realm.getTable(MusicPlusTag.class);
            long primaryKey = table.getPrimaryKey();
            // A JSON null tag_id skips the lookup by using -1, the not-found result, so a new
            // object is made below.
            long findFirstLong = !jSONObject.isNull("tag_id") ? table.findFirstLong(primaryKey, jSONObject.getLong("tag_id")) : -1;
            if (findFirstLong != -1) {
                BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
                try {
                    // The context carries false for default values and no excluded fields. It is
                    // cleared in finally so that a later construction on this thread cannot bind
                    // to this row, even if the constructor throws.
                    contextData.set(realm, table.getUncheckedRow(findFirstLong), realm.schema.getColumnInfo(MusicPlusTag.class), false, Collections.<String>emptyList());
                    musicPlusTag = new MusicPlusTagRealmProxy();
                } finally {
                    contextData.clear();
                }
            }
        }
        if (musicPlusTag == null) {
            // has() is true even for a key whose value is JSON null, so the isNull test after it
            // picks between a null key and the int value for createObjectInternal.
            if (!jSONObject.has("tag_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tag_id'.");
            } else if (jSONObject.isNull("tag_id")) {
                musicPlusTag = (MusicPlusTagRealmProxy) realm.createObjectInternal(MusicPlusTag.class, null, true, emptyList);
            } else {
                musicPlusTag = (MusicPlusTagRealmProxy) realm.createObjectInternal(MusicPlusTag.class, Integer.valueOf(jSONObject.getInt("tag_id")), true, emptyList);
            }
        }
        // tag_name may be null, so an explicit JSON null is stored as null rather than rejected.
        if (jSONObject.has("tag_name")) {
            if (jSONObject.isNull("tag_name")) {
                ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$tag_name(null);
            } else {
                ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$tag_name(jSONObject.getString("tag_name"));
            }
        }
        // For the non-nullable int fields, an explicit JSON null throws IllegalArgumentException,
        // while an absent key is skipped.
        if (jSONObject.has("tag_index")) {
            if (jSONObject.isNull("tag_index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tag_index' to null.");
            }
            ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$tag_index(jSONObject.getInt("tag_index"));
        }
        if (jSONObject.has("tag_music_count")) {
            if (jSONObject.isNull("tag_music_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tag_music_count' to null.");
            }
            ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$tag_music_count(jSONObject.getInt("tag_music_count"));
        }
        if (jSONObject.has("type")) {
            if (jSONObject.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$type(jSONObject.getInt("type"));
        }
        return musicPlusTag;
    }

    @TargetApi(11)
    public static MusicPlusTag createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        MusicPlusTag musicPlusTag = new MusicPlusTag();
        jsonReader.beginObject();
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("tag_id")) {
                // The null token is consumed before the throw, so the reader stands after the
                // value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tag_id' to null.");
                }
                ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$tag_id(jsonReader.nextInt());
                // Records that a key was read; the check comes only after endObject, so a stream
                // without tag_id is fully read before it throws.
                hasPrimaryKey = true;
            } else if (nextName.equals("tag_name")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$tag_name(null);
                } else {
                    ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$tag_name(jsonReader.nextString());
                }
            } else if (nextName.equals("tag_index")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tag_index' to null.");
                }
                ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$tag_index(jsonReader.nextInt());
            } else if (nextName.equals("tag_music_count")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tag_music_count' to null.");
                }
                ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$tag_music_count(jsonReader.nextInt());
            } else if (nextName.equals("type")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmSet$type(jsonReader.nextInt());
            } else {
                // Names that match no field are skipped along with their values, so extra JSON
                // keys are ignored.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (hasPrimaryKey) {
            // copyToRealm receives the plain object filled above and returns the managed result.
            return (MusicPlusTag) realm.copyToRealm(musicPlusTag);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tag_id'.");
    }

    /**
     * Returns the managed counterpart of a MusicPlusTag, reusing what this pass has already
     * produced. Objects from a realm on another thread are rejected. Objects already in a realm at
     * the same path come back unchanged. Otherwise, with update true, a row matching tag_id is
     * wrapped and overwritten by update; with no match, or with update false, copy creates a new
     * row.
     */
    public static MusicPlusTag copyOrUpdate(Realm realm, MusicPlusTag musicPlusTag, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // The thread check comes before the same-path check, so an object from another thread is
        // rejected even when its realm has the same path.
        if ((musicPlusTag instanceof RealmObjectProxy) && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((musicPlusTag instanceof RealmObjectProxy) && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return musicPlusTag;
        } else {
            BaseRealm.RealmObjectContext contextData = BaseRealm.objectContext.get();
            // The map links each source object to its managed result, so an object reached twice
            // in one pass is handled only once.
            RealmObjectProxy cacheData = (RealmObjectProxy) map.get(musicPlusTag);
            if (cacheData != null) {
                return (MusicPlusTag) cacheData;
            }
            MusicPlusTagRealmProxy musicPlusTagRealmProxy = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(MusicPlusTag.class);
                long findFirstLong = table.findFirstLong(table.getPrimaryKey(), ((MusicPlusTagRealmProxyInterface) musicPlusTag).realmGet$tag_id());
                if (findFirstLong != -1) {
                    try {
                        contextData.set(realm, table.getUncheckedRow(findFirstLong), realm.schema.getColumnInfo(MusicPlusTag.class), false, Collections.<String>emptyList());
                        musicPlusTagRealmProxy = new MusicPlusTagRealmProxy();
                        // The proxy is put into the map before update runs, so later references to
                        // the same source resolve to it.
                        map.put(musicPlusTag, musicPlusTagRealmProxy);
                    } finally {
                        contextData.clear();
                    }
                } else {
                    // Without a matching row, the call goes to copy, which creates a new row keyed
                    // by the source's tag_id.
                    canUpdate = false;
                }
            }
            return canUpdate ? update(realm, musicPlusTagRealmProxy, musicPlusTag, map) : copy(realm, musicPlusTag, update, map);
        }
    }

    /**
     * Creates a managed object keyed by the source's tag_id and puts it into the map before
     * copying any fields, so repeated references in the same pass resolve to it. Only the four
     * non-key fields are then copied through the setters, because the key is set at creation and
     * its setter would throw afterwards.
     */
    public static MusicPlusTag copy(Realm realm, MusicPlusTag musicPlusTag, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy cacheData = (RealmObjectProxy) map.get(musicPlusTag);
        if (cacheData != null) {
            return (MusicPlusTag) cacheData;
        }
        MusicPlusTag musicPlusTag2 = (MusicPlusTag) realm.createObjectInternal(MusicPlusTag.class, Integer.valueOf(((MusicPlusTagRealmProxyInterface) musicPlusTag).realmGet$tag_id()), false, Collections.<String>emptyList());
        map.put(musicPlusTag, (RealmObjectProxy) musicPlusTag2);
        MusicPlusTagRealmProxyInterface musicPlusTagRealmProxyInterface = (MusicPlusTagRealmProxyInterface) musicPlusTag;
        MusicPlusTagRealmProxyInterface musicPlusTagRealmProxyInterface2 = (MusicPlusTagRealmProxyInterface) musicPlusTag2;
        musicPlusTagRealmProxyInterface2.realmSet$tag_name(musicPlusTagRealmProxyInterface.realmGet$tag_name());
        musicPlusTagRealmProxyInterface2.realmSet$tag_index(musicPlusTagRealmProxyInterface.realmGet$tag_index());
        musicPlusTagRealmProxyInterface2.realmSet$tag_music_count(musicPlusTagRealmProxyInterface.realmGet$tag_music_count());
        musicPlusTagRealmProxyInterface2.realmSet$type(musicPlusTagRealmProxyInterface.realmGet$type());
        return musicPlusTag2;
    }

    /**
     * Writes one object straight to the native table without building a proxy, and returns its row
     * index. An object already in a realm at the same path just returns its current index. A
     * tag_id that is already present is handed to Table.throwDuplicatePrimaryKeyException, and
     * only a key with no match adds a new row.
     */
    public static long insert(Realm realm, MusicPlusTag musicPlusTag, Map<RealmModel, Long> map) {
        if ((musicPlusTag instanceof RealmObjectProxy) && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPlusTag.class);
        long nativePtr = table.getNativeTablePointer();
        MusicPlusTagColumnInfo musicPlusTagColumnInfo = (MusicPlusTagColumnInfo) realm.schema.getColumnInfo(MusicPlusTag.class);
        long primaryKey = table.getPrimaryKey();
        MusicPlusTagRealmProxyInterface musicPlusTagRealmProxyInterface = (MusicPlusTagRealmProxyInterface) musicPlusTag;
        Integer valueOf = Integer.valueOf(musicPlusTagRealmProxyInterface.realmGet$tag_id());
        long nativeFindFirstInt = valueOf != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, musicPlusTagRealmProxyInterface.realmGet$tag_id()) : -1;
        // -1 from the lookup means that no row holds this key.
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = table.addEmptyRowWithPrimaryKey(Integer.valueOf(musicPlusTagRealmProxyInterface.realmGet$tag_id()), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(valueOf);
        }
        // Records the row index for this object, so callers writing related objects can find it.
        map.put(musicPlusTag, Long.valueOf(nativeFindFirstInt));
        // A null tag_name is not written here, while insertOrUpdate writes null explicitly because
        // it may be reusing an existing row.
        String realmGet$tag_name = musicPlusTagRealmProxyInterface.realmGet$tag_name();
        if (realmGet$tag_name != null) {
            Table.nativeSetString(nativePtr, musicPlusTagColumnInfo.tagNameIndex, nativeFindFirstInt, realmGet$tag_name, false);
        }
        // Each int is widened to long and written by column index and row index with a final false
        // flag.
        Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.tagIndexIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$tag_index(), false);
        Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.tagMusicCountIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$tag_music_count(), false);
        Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.typeIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$type(), false);
        return nativeFindFirstInt;
    }

    /**
     * Bulk form of the single insert: the table, native pointer, column info and key column are
     * looked up once for the whole iterator. Objects the map already contains are skipped. Objects
     * already in a realm at the same path only record their current row index. Every other object
     * is written as in the single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(MusicPlusTag.class);
        long nativePtr = table.getNativeTablePointer();
        MusicPlusTagColumnInfo musicPlusTagColumnInfo = (MusicPlusTagColumnInfo) realm.schema.getColumnInfo(MusicPlusTag.class);
        long primaryKey = table.getPrimaryKey();
        while (it.hasNext()) {
            MusicPlusTag musicPlusTag = (MusicPlusTag) it.next();
            if (!map.containsKey(musicPlusTag)) {
                if ((musicPlusTag instanceof RealmObjectProxy) && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(musicPlusTag, Long.valueOf(((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    MusicPlusTagRealmProxyInterface musicPlusTagRealmProxyInterface = (MusicPlusTagRealmProxyInterface) musicPlusTag;
                    Integer valueOf = Integer.valueOf(musicPlusTagRealmProxyInterface.realmGet$tag_id());
                    long nativeFindFirstInt = valueOf != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, musicPlusTagRealmProxyInterface.realmGet$tag_id()) : -1;
                    if (nativeFindFirstInt == -1) {
                        nativeFindFirstInt = table.addEmptyRowWithPrimaryKey(Integer.valueOf(musicPlusTagRealmProxyInterface.realmGet$tag_id()), false);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(valueOf);
                    }
                    map.put(musicPlusTag, Long.valueOf(nativeFindFirstInt));
                    String realmGet$tag_name = musicPlusTagRealmProxyInterface.realmGet$tag_name();
                    if (realmGet$tag_name != null) {
                        Table.nativeSetString(nativePtr, musicPlusTagColumnInfo.tagNameIndex, nativeFindFirstInt, realmGet$tag_name, false);
                    }
                    Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.tagIndexIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$tag_index(), false);
                    Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.tagMusicCountIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$tag_music_count(), false);
                    Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.typeIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$type(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already holds the same tag_id is reused and overwritten rather
     * than reported. Every column is therefore written, including null for tag_name. Example:
     * writing two objects with tag_id 3 in turn leaves one row holding the second object's values.
     */
    public static long insertOrUpdate(Realm realm, MusicPlusTag musicPlusTag, Map<RealmModel, Long> map) {
        if ((musicPlusTag instanceof RealmObjectProxy) && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPlusTag.class);
        long nativePtr = table.getNativeTablePointer();
        MusicPlusTagColumnInfo musicPlusTagColumnInfo = (MusicPlusTagColumnInfo) realm.schema.getColumnInfo(MusicPlusTag.class);
        long primaryKey = table.getPrimaryKey();
        MusicPlusTagRealmProxyInterface musicPlusTagRealmProxyInterface = (MusicPlusTagRealmProxyInterface) musicPlusTag;
        long nativeFindFirstInt = Integer.valueOf(musicPlusTagRealmProxyInterface.realmGet$tag_id()) != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, musicPlusTagRealmProxyInterface.realmGet$tag_id()) : -1;
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = table.addEmptyRowWithPrimaryKey(Integer.valueOf(musicPlusTagRealmProxyInterface.realmGet$tag_id()), false);
        }
        map.put(musicPlusTag, Long.valueOf(nativeFindFirstInt));
        String realmGet$tag_name = musicPlusTagRealmProxyInterface.realmGet$tag_name();
        if (realmGet$tag_name != null) {
            Table.nativeSetString(nativePtr, musicPlusTagColumnInfo.tagNameIndex, nativeFindFirstInt, realmGet$tag_name, false);
        } else {
            // Writing null clears any name the reused row held before, so the row matches the
            // source exactly.
            Table.nativeSetNull(nativePtr, musicPlusTagColumnInfo.tagNameIndex, nativeFindFirstInt, false);
        }
        Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.tagIndexIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$tag_index(), false);
        Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.tagMusicCountIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$tag_music_count(), false);
        Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.typeIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$type(), false);
        return nativeFindFirstInt;
    }

    /**
     * Bulk form of insertOrUpdate, with the same one-time lookups, the same skipping of objects
     * already in the map, and the same handling of objects already in a realm at the same path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(MusicPlusTag.class);
        long nativePtr = table.getNativeTablePointer();
        MusicPlusTagColumnInfo musicPlusTagColumnInfo = (MusicPlusTagColumnInfo) realm.schema.getColumnInfo(MusicPlusTag.class);
        long primaryKey = table.getPrimaryKey();
        while (it.hasNext()) {
            MusicPlusTag musicPlusTag = (MusicPlusTag) it.next();
            if (!map.containsKey(musicPlusTag)) {
                if ((musicPlusTag instanceof RealmObjectProxy) && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(musicPlusTag, Long.valueOf(((RealmObjectProxy) musicPlusTag).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    MusicPlusTagRealmProxyInterface musicPlusTagRealmProxyInterface = (MusicPlusTagRealmProxyInterface) musicPlusTag;
                    long nativeFindFirstInt = Integer.valueOf(musicPlusTagRealmProxyInterface.realmGet$tag_id()) != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, musicPlusTagRealmProxyInterface.realmGet$tag_id()) : -1;
                    if (nativeFindFirstInt == -1) {
                        nativeFindFirstInt = table.addEmptyRowWithPrimaryKey(Integer.valueOf(musicPlusTagRealmProxyInterface.realmGet$tag_id()), false);
                    }
                    map.put(musicPlusTag, Long.valueOf(nativeFindFirstInt));
                    String realmGet$tag_name = musicPlusTagRealmProxyInterface.realmGet$tag_name();
                    if (realmGet$tag_name != null) {
                        Table.nativeSetString(nativePtr, musicPlusTagColumnInfo.tagNameIndex, nativeFindFirstInt, realmGet$tag_name, false);
                    } else {
                        Table.nativeSetNull(nativePtr, musicPlusTagColumnInfo.tagNameIndex, nativeFindFirstInt, false);
                    }
                    Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.tagIndexIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$tag_index(), false);
                    Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.tagMusicCountIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$tag_music_count(), false);
                    Table.nativeSetLong(nativePtr, musicPlusTagColumnInfo.typeIndex, nativeFindFirstInt, (long) musicPlusTagRealmProxyInterface.realmGet$type(), false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy limited by maxDepth, and returns null past that depth or for
     * null input. The cache holds the copy and the smallest depth at which it was filled. Example:
     * a source first copied at depth 2 and met again at depth 1 has minDepth lowered to 1 and its
     * fields copied again. Met again at depth 3, it returns the cached copy unchanged.
     */
    public static MusicPlusTag createDetachedCopy(MusicPlusTag musicPlusTag, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || musicPlusTag == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(musicPlusTag);
        MusicPlusTag musicPlusTag2;
        if (cacheData != null) {
            // Already copied at this depth or shallower: reuse the cached copy.
            if (currentDepth >= cacheData.minDepth) {
                return (MusicPlusTag) cacheData.object;
            }
            musicPlusTag2 = (MusicPlusTag) cacheData.object;
            cacheData.minDepth = currentDepth;
        } else {
            musicPlusTag2 = new MusicPlusTag();
            // A new cache entry starts with minDepth equal to the current depth.
            map.put(musicPlusTag, new RealmObjectProxy.CacheData(currentDepth, musicPlusTag2));
        }
        MusicPlusTagRealmProxyInterface musicPlusTagRealmProxyInterface = (MusicPlusTagRealmProxyInterface) musicPlusTag2;
        MusicPlusTagRealmProxyInterface musicPlusTagRealmProxyInterface2 = (MusicPlusTagRealmProxyInterface) musicPlusTag;
        // Unlike copy and update, this also copies tag_id, because the target is a plain object
        // built with new rather than a proxy bound to a keyed row.
        musicPlusTagRealmProxyInterface.realmSet$tag_id(musicPlusTagRealmProxyInterface2.realmGet$tag_id());
        musicPlusTagRealmProxyInterface.realmSet$tag_name(musicPlusTagRealmProxyInterface2.realmGet$tag_name());
        musicPlusTagRealmProxyInterface.realmSet$tag_index(musicPlusTagRealmProxyInterface2.realmGet$tag_index());
        musicPlusTagRealmProxyInterface.realmSet$tag_music_count(musicPlusTagRealmProxyInterface2.realmGet$tag_music_count());
        musicPlusTagRealmProxyInterface.realmSet$type(musicPlusTagRealmProxyInterface2.realmGet$type());
        return musicPlusTag2;
    }

    /**
     * Overwrites the four non-key fields of the managed object musicPlusTag with the values of
     * musicPlusTag2, and returns musicPlusTag. tag_id is left as it is: it is the key that located
     * this row, and its setter throws once construction is finished.
     */
    static MusicPlusTag update(Realm realm, MusicPlusTag musicPlusTag, MusicPlusTag musicPlusTag2, Map<RealmModel, RealmObjectProxy> map) {
        MusicPlusTagRealmProxyInterface musicPlusTagRealmProxyInterface = (MusicPlusTagRealmProxyInterface) musicPlusTag;
        MusicPlusTagRealmProxyInterface musicPlusTagRealmProxyInterface2 = (MusicPlusTagRealmProxyInterface) musicPlusTag2;
        musicPlusTagRealmProxyInterface.realmSet$tag_name(musicPlusTagRealmProxyInterface2.realmGet$tag_name());
        musicPlusTagRealmProxyInterface.realmSet$tag_index(musicPlusTagRealmProxyInterface2.realmGet$tag_index());
        musicPlusTagRealmProxyInterface.realmSet$tag_music_count(musicPlusTagRealmProxyInterface2.realmGet$tag_music_count());
        musicPlusTagRealmProxyInterface.realmSet$type(musicPlusTagRealmProxyInterface2.realmGet$type());
        return musicPlusTag;
    }

    /**
     * An invalid object is described by a fixed string, so no getter runs its validity check.
     * Example output for key 7, no name and ints 1, 2 and 3: "MusicPlusTag =
     * [{tag_id:7},{tag_name:null},{tag_index:1},{tag_music_count:2},{type:3}]".
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("MusicPlusTag = [").append("{tag_id:").append(realmGet$tag_id()).append("}").append(",").append("{tag_name:").append(realmGet$tag_name() != null ? realmGet$tag_name() : "null").append("}").append(",").append("{tag_index:").append(realmGet$tag_index()).append("}").append(",").append("{tag_music_count:").append(realmGet$tag_music_count()).append("}").append(",").append("{type:").append(realmGet$type()).append("}").append("]").toString();
    }

    /**
     * Hashes identity rather than content: the realm path, the table name and the row index, the
     * same parts that equals compares. It starts from 527 and multiplies by 31 between terms, and
     * the long index folds its high and low halves by XOR. Example: with null path and name and
     * index 5 it gives (527 * 31) * 31 + 5 = 506452.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is needed, so a plain MusicPlusTag never equals a proxy, even with
        // the same field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MusicPlusTagRealmProxy musicPlusTagRealmProxy = (MusicPlusTagRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = musicPlusTagRealmProxy.proxyState.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = musicPlusTagRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        // Once realm path and table name match, two proxies are equal exactly when they point at
        // the same row index; field values are never compared.
        return this.proxyState.getRow$realm().getIndex() == musicPlusTagRealmProxy.proxyState.getRow$realm().getIndex();
    }
}
