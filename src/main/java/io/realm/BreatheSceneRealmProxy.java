/*
 * Maps the BreatheScene model onto a Realm table of seven columns with the integer bgm_id as its
 * primary key. A bound proxy reads and writes its row rather than Java fields. validateTable
 * checks an existing table and builds BreatheSceneColumnInfo with each field's column position.
 * initProxyState takes that column info, together with the realm and the row, from the current
 * object context, which callers fill just before constructing a proxy and clear right after.
 * Objects reach the table through the two JSON readers, through copyOrUpdate with copy and update,
 * or through insert and insertOrUpdate, which write to the native table and record row indices in
 * a cache the caller owns. createDetachedCopy turns a stored object back into a plain
 * BreatheScene.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheScene;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.Row;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides every accessor of the plain model so that, once bound, each of the seven fields lives
 * in one table row. Identity for equals and hashCode is the realm path, the table name and the row
 * index, not the field values.
 */
public class BreatheSceneRealmProxy extends BreatheScene
    implements RealmObjectProxy, BreatheSceneRealmProxyInterface {

    /**
     * Keeps one column position per field, as long values that every accessor and every native
     * write in this file indexes with.
     */
    static final class BreatheSceneColumnInfo extends ColumnInfo implements Cloneable {

        public long bgmIdIndex;
        public long bgmIconIndex;
        public long bgmCoverIndex;
        public long bgmMusicIndex;
        public long lastBgmMusicIndex;
        public long lastCurverIndex;
        public long isFileDownLoadCompleteIndex;

        /**
         * Each index comes from the call with the realm path, the table, the class name
         * "BreatheScene" and a column name, in the same order as FIELD_NAMES. The same value is
         * also stored in indicesMap under that column name, and the whole map is passed on at the
         * end.
         */
        BreatheSceneColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);

            this.bgmIdIndex = a(path, table, "BreatheScene", "bgm_id");
            indicesMap.put("bgm_id", this.bgmIdIndex);

            this.bgmIconIndex = a(path, table, "BreatheScene", "bgm_icon");
            indicesMap.put("bgm_icon", this.bgmIconIndex);

            this.bgmCoverIndex = a(path, table, "BreatheScene", "bgm_cover");
            indicesMap.put("bgm_cover", this.bgmCoverIndex);

            this.bgmMusicIndex = a(path, table, "BreatheScene", "bgm_music");
            indicesMap.put("bgm_music", this.bgmMusicIndex);

            this.lastBgmMusicIndex = a(path, table, "BreatheScene", "last_bgm_music");
            indicesMap.put("last_bgm_music", this.lastBgmMusicIndex);

            this.lastCurverIndex = a(path, table, "BreatheScene", "last_curver");
            indicesMap.put("last_curver", this.lastCurverIndex);

            this.isFileDownLoadCompleteIndex = a(path, table, "BreatheScene", "isFileDownLoadComplete");
            indicesMap.put("isFileDownLoadComplete", this.isFileDownLoadCompleteIndex);

            a(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final BreatheSceneColumnInfo otherInfo = (BreatheSceneColumnInfo) other;
            this.bgmIdIndex = otherInfo.bgmIdIndex;
            this.bgmIconIndex = otherInfo.bgmIconIndex;
            this.bgmCoverIndex = otherInfo.bgmCoverIndex;
            this.bgmMusicIndex = otherInfo.bgmMusicIndex;
            this.lastBgmMusicIndex = otherInfo.lastBgmMusicIndex;
            this.lastCurverIndex = otherInfo.lastCurverIndex;
            this.isFileDownLoadCompleteIndex = otherInfo.isFileDownLoadCompleteIndex;

            a(otherInfo.getIndicesMap());
        }

        @Override
        public final BreatheSceneColumnInfo clone() {
            return (BreatheSceneColumnInfo) super.clone();
        }

    }
    /**
     * Null until initProxyState runs. It is filled from the object context, never from
     * validateTable directly.
     */
    private BreatheSceneColumnInfo columnInfo;
    /**
     * Lazily created, either by the constructor or by the first accessor to find it null. It holds
     * the realm, the row, the default-value flag and the excluded fields used by every accessor.
     */
    private ProxyState<BreatheScene> proxyState;
    /**
     * Column names in the same order used by the schema, the table and the column info. Wrapping
     * the list as unmodifiable lets getFieldNames hand out the shared instance without callers
     * changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("bgm_id");
        fieldNames.add("bgm_icon");
        fieldNames.add("bgm_cover");
        fieldNames.add("bgm_music");
        fieldNames.add("last_bgm_music");
        fieldNames.add("last_curver");
        fieldNames.add("isFileDownLoadComplete");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Binds to whatever the object context holds at this moment, so a caller must fill the context
     * before new and clear it afterwards, as copyOrUpdate and createOrUpdateUsingJsonObject do.
     * setConstructionFinished closes the window in which setters follow the default-value rules
     * instead of writing to the row.
     */
    BreatheSceneRealmProxy() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @SuppressWarnings("cast")
    private void initProxyState() {
        // The realm, row, default-value flag and excluded fields all come from one context object,
        // so they must have been set together beforehand. The cast fails if the context holds
        // column info for another model class.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.i.get();
        columnInfo = (BreatheSceneColumnInfo) realmObjectContext.getColumnInfo();
        proxyState = new ProxyState<BreatheScene>(BreatheScene.class, this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$bgm_id() {
        // Java runs superclass constructors before this class's constructor body, so an accessor
        // reached that early still finds proxyState null and binds it here instead.
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().a();
        // The column holds a long. The int cast keeps only the low 32 bits, so a stored value
        // beyond the int range comes back wrapped.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bgmIdIndex);
    }

    @Override
    public void realmSet$bgm_id(int value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The @PrimaryKey field of a managed object cannot be changed.
        proxyState.getRealm$realm().a();
        // Thrown after the realm call, so a managed object always rejects the change here, even
        // when the new value equals the current one.
        throw new RealmException("Primary key field 'bgm_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$bgm_icon() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().a();
        return proxyState.getRow$realm().getString(columnInfo.bgmIconIndex);
    }

    @Override
    public void realmSet$bgm_icon(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            // When the creating call passed false for accepting defaults, as copy does, setter
            // calls made during construction are ignored and the row keeps what it was created
            // with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.bgmIconIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.bgmIconIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            // An explicit null clears a previously stored string. Passing null to setString is
            // avoided entirely.
            proxyState.getRow$realm().setNull(columnInfo.bgmIconIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bgmIconIndex, value);
        }
    }

    @Override
    public String realmGet$bgm_cover() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().a();
        return proxyState.getRow$realm().getString(columnInfo.bgmCoverIndex);
    }

    @Override
    public void realmSet$bgm_cover(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.bgmCoverIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.bgmCoverIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            // Explicit null clear for a managed object, as for bgm_icon.
            proxyState.getRow$realm().setNull(columnInfo.bgmCoverIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bgmCoverIndex, value);
        }
    }

    @Override
    public String realmGet$bgm_music() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().a();
        return proxyState.getRow$realm().getString(columnInfo.bgmMusicIndex);
    }

    @Override
    public void realmSet$bgm_music(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.bgmMusicIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.bgmMusicIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bgmMusicIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bgmMusicIndex, value);
        }
    }

    @Override
    public String realmGet$last_bgm_music() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().a();
        return proxyState.getRow$realm().getString(columnInfo.lastBgmMusicIndex);
    }

    @Override
    public void realmSet$last_bgm_music(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastBgmMusicIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.lastBgmMusicIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastBgmMusicIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastBgmMusicIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$last_curver() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().a();
        // Same int narrowing as bgm_id: the stored long is cut to 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurverIndex);
    }

    @Override
    public void realmSet$last_curver(int value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.lastCurverIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setLong(columnInfo.lastCurverIndex, value);
    }

    @Override
    public boolean realmGet$isFileDownLoadComplete() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().a();
        // A plain boolean read. The column is not nullable, so there is no null case to handle.
        return proxyState.getRow$realm().getBoolean(columnInfo.isFileDownLoadCompleteIndex);
    }

    @Override
    public void realmSet$isFileDownLoadComplete(boolean value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isFileDownLoadCompleteIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setBoolean(columnInfo.isFileDownLoadCompleteIndex, value);
    }

    /**
     * If the schema already has "BreatheScene", that entry is returned unchanged. Otherwise the
     * entry is built with seven properties. bgm_id is the only one whose three flags are all true,
     * matching its primary key and search index in initTable. The last flag is true exactly for
     * the three NOT_NULLABLE columns.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("BreatheScene")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("BreatheScene");
            realmObjectSchema.a(new Property("bgm_id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("bgm_icon", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("bgm_cover", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("bgm_music", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("last_bgm_music", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("last_curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("isFileDownLoadComplete", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("BreatheScene");
    }

    /**
     * Creates class_BreatheScene with the seven columns on first use. An existing table is
     * returned without looking at its columns; validateTable does that checking.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_BreatheScene")) {
            Table table = sharedRealm.getTable("class_BreatheScene");
            // bgm_id is NOT_NULLABLE; validateTable later treats a nullable bgm_id column as
            // acceptable only while it contains no nulls.
            table.addColumn(RealmFieldType.INTEGER, "bgm_id", Table.NOT_NULLABLE);
            // The four string columns are nullable, matching the null branches in the string
            // setters.
            table.addColumn(RealmFieldType.STRING, "bgm_icon", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "bgm_cover", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "bgm_music", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "last_bgm_music", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "last_curver", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isFileDownLoadComplete", Table.NOT_NULLABLE);
            // Both the search index and the primary key are set on bgm_id. validateTable demands
            // both and throws if either is missing.
            table.addSearchIndex(table.getColumnIndex("bgm_id"));
            table.setPrimaryKey("bgm_id");
            return table;
        }
        return sharedRealm.getTable("class_BreatheScene");
    }

    /**
     * Checks an existing table against this model and returns newly built column info. Every
     * mismatch throws, mostly RealmMigrationNeededException carrying the realm path, so nothing
     * reaches the accessors with wrong column positions.
     */
    public static BreatheSceneColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_BreatheScene")) {
            Table table = sharedRealm.getTable("class_BreatheScene");
            final long columnCount = table.getColumnCount();
            // For example, 6 columns always throw, and 8 columns only log when allowExtraColumns
            // is true and throw otherwise. Exactly 7 goes straight on to the per-field checks.
            if (columnCount != 7) {
                if (columnCount < 7) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
                }
            }
            // Built from every column, extras included, so the per-field checks find each field by
            // name wherever it sits in the table.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the field checks because the nullability checks below need its column
            // positions.
            final BreatheSceneColumnInfo columnInfo = new BreatheSceneColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("bgm_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bgm_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bgm_id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'bgm_id' in existing Realm file.");
            }
            // A nullable bgm_id column is tolerated as long as it holds no null. A null found
            // throws IllegalStateException rather than a migration exception, since such rows
            // cannot carry a key.
            if (table.isColumnNullable(columnInfo.bgmIdIndex) && table.findFirstNull(columnInfo.bgmIdIndex) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'bgm_id'. Either maintain the same type for primary key field 'bgm_id', or remove the object with null value before migration.");
            }
            // The primary key must be the bgm_id column itself. Another key column, or none,
            // throws.
            if (table.getPrimaryKey() != table.getColumnIndex("bgm_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'bgm_id' in existing Realm file. Add @PrimaryKey.");
            }
            // bgm_id must also have a search index, the same index initTable adds.
            if (!table.hasSearchIndex(table.getColumnIndex("bgm_id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'bgm_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("bgm_icon")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bgm_icon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bgm_icon") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bgm_icon' in existing Realm file.");
            }
            // The string fields must be nullable, the reverse of the rule for the int and boolean
            // fields further down.
            if (!table.isColumnNullable(columnInfo.bgmIconIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bgm_icon' is required. Either set @Required to field 'bgm_icon' or migrate using RealmObjectSchema.setNullable().");
            }
            // Same three checks as bgm_icon: the column exists, it is a STRING, and it is
            // nullable.
            if (!columnTypes.containsKey("bgm_cover")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bgm_cover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bgm_cover") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bgm_cover' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.bgmCoverIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bgm_cover' is required. Either set @Required to field 'bgm_cover' or migrate using RealmObjectSchema.setNullable().");
            }
            // Same three checks, for bgm_music.
            if (!columnTypes.containsKey("bgm_music")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bgm_music' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bgm_music") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bgm_music' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.bgmMusicIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bgm_music' is required. Either set @Required to field 'bgm_music' or migrate using RealmObjectSchema.setNullable().");
            }
            // Same three checks, for last_bgm_music.
            if (!columnTypes.containsKey("last_bgm_music")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'last_bgm_music' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("last_bgm_music") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'last_bgm_music' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.lastBgmMusicIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'last_bgm_music' is required. Either set @Required to field 'last_bgm_music' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("last_curver")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'last_curver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("last_curver") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'last_curver' in existing Realm file.");
            }
            // A nullable column is refused here because last_curver's accessors take and return a
            // primitive int, which has no null.
            if (table.isColumnNullable(columnInfo.lastCurverIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'last_curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'last_curver' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isFileDownLoadComplete")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFileDownLoadComplete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isFileDownLoadComplete") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isFileDownLoadComplete' in existing Realm file.");
            }
            // The same refusal as for last_curver, for the primitive boolean field.
            if (table.isColumnNullable(columnInfo.isFileDownLoadCompleteIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFileDownLoadComplete' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFileDownLoadComplete' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // Without the table there is nothing to validate, so the missing class is reported as
            // needing migration.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BreatheScene' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The class_ prefix plus the model name, the same string initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_BreatheScene";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot reorder or change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static BreatheScene createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded: every field the JSON names gets written.
        final List<String> excludeFields = Collections.<String> emptyList();
        BreatheScene obj = null;
        if (update) {
            Table table = realm.a(BreatheScene.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // When bgm_id is JSON null, the lookup is skipped, rowIndex stays NO_MATCH, and the
            // method continues as if update were false.
            if (!json.isNull("bgm_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("bgm_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the proxy constructor. The finally block clears
                // it even if construction throws, so it does not stay set for a later
                // construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
                try {
                    // Binds to the matched row with false for accepting defaults and an empty
                    // exclusion list, so setter calls during construction cannot change that row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(BreatheScene.class), false, Collections.<String> emptyList());
                    obj = new BreatheSceneRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached on every non-update call and on an update with no matching row; the key must
            // be present in the JSON either way.
            if (json.has("bgm_id")) {
                if (json.isNull("bgm_id")) {
                    obj = (BreatheSceneRealmProxy) realm.a(BreatheScene.class, null, true, excludeFields);
                } else {
                    obj = (BreatheSceneRealmProxy) realm.a(BreatheScene.class, json.getInt("bgm_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'bgm_id'.");
            }
        }
        // For example, {"bgm_id":4,"bgm_icon":null} sets bgm_icon to null and leaves the other
        // five fields untouched, because their keys are absent.
        if (json.has("bgm_icon")) {
            if (json.isNull("bgm_icon")) {
                ((BreatheSceneRealmProxyInterface) obj).realmSet$bgm_icon(null);
            } else {
                ((BreatheSceneRealmProxyInterface) obj).realmSet$bgm_icon((String) json.getString("bgm_icon"));
            }
        }
        if (json.has("bgm_cover")) {
            if (json.isNull("bgm_cover")) {
                ((BreatheSceneRealmProxyInterface) obj).realmSet$bgm_cover(null);
            } else {
                ((BreatheSceneRealmProxyInterface) obj).realmSet$bgm_cover((String) json.getString("bgm_cover"));
            }
        }
        if (json.has("bgm_music")) {
            if (json.isNull("bgm_music")) {
                ((BreatheSceneRealmProxyInterface) obj).realmSet$bgm_music(null);
            } else {
                ((BreatheSceneRealmProxyInterface) obj).realmSet$bgm_music((String) json.getString("bgm_music"));
            }
        }
        if (json.has("last_bgm_music")) {
            if (json.isNull("last_bgm_music")) {
                ((BreatheSceneRealmProxyInterface) obj).realmSet$last_bgm_music(null);
            } else {
                ((BreatheSceneRealmProxyInterface) obj).realmSet$last_bgm_music((String) json.getString("last_bgm_music"));
            }
        }
        // The primitive fields reject JSON null explicitly, since their setters take int and
        // boolean and have no null to store.
        if (json.has("last_curver")) {
            if (json.isNull("last_curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'last_curver' to null.");
            } else {
                ((BreatheSceneRealmProxyInterface) obj).realmSet$last_curver((int) json.getInt("last_curver"));
            }
        }
        if (json.has("isFileDownLoadComplete")) {
            if (json.isNull("isFileDownLoadComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFileDownLoadComplete' to null.");
            } else {
                ((BreatheSceneRealmProxyInterface) obj).realmSet$isFileDownLoadComplete((boolean) json.getBoolean("isFileDownLoadComplete"));
            }
        }
        // On an update this is the proxy bound to the existing row, otherwise the object obtained
        // above.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BreatheScene createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The plain model is cast to the proxy interface, so BreatheScene itself must implement
        // BreatheSceneRealmProxyInterface or the cast throws ClassCastException.
        BreatheScene obj = new BreatheScene();
        BreatheSceneRealmProxyInterface objProxy = (BreatheSceneRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasBgmId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bgm_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is raised.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bgm_id' to null.");
                } else {
                    // This call goes to the plain object, not a proxy, so none of the construction
                    // rules of the proxy setters apply.
                    objProxy.realmSet$bgm_id((int) reader.nextInt());
                }
                hasBgmId = true;
            } else if (name.equals("bgm_icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token has already been consumed by skipValue, so the field is set
                    // to null and the reader moves on to the next name.
                    objProxy.realmSet$bgm_icon(null);
                } else {
                    objProxy.realmSet$bgm_icon((String) reader.nextString());
                }
            } else if (name.equals("bgm_cover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bgm_cover(null);
                } else {
                    objProxy.realmSet$bgm_cover((String) reader.nextString());
                }
            } else if (name.equals("bgm_music")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bgm_music(null);
                } else {
                    objProxy.realmSet$bgm_music((String) reader.nextString());
                }
            } else if (name.equals("last_bgm_music")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$last_bgm_music(null);
                } else {
                    objProxy.realmSet$last_bgm_music((String) reader.nextString());
                }
            } else if (name.equals("last_curver")) {
                // The same null rejection as bgm_id, for the primitive int field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'last_curver' to null.");
                } else {
                    objProxy.realmSet$last_curver((int) reader.nextInt());
                }
            } else if (name.equals("isFileDownLoadComplete")) {
                // The same null rejection, for the primitive boolean field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFileDownLoadComplete' to null.");
                } else {
                    objProxy.realmSet$isFileDownLoadComplete((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are consumed and ignored so the loop can continue; the value can be
                // of any JSON type.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"bgm_icon":"x"} reads to the end, leaves hasBgmId false, and throws here
        // before anything is copied into the realm.
        if (!hasBgmId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'bgm_id'.");
        }
        // copyToRealm makes the managed copy. The unmanaged obj filled above is not what the realm
        // stores.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the source itself if it is already managed at this realm's path. Otherwise it
     * returns a cached result, or updates the row with the same bgm_id when update is true and
     * such a row exists, or else copies the source as a new row. The cache is shared across one
     * copy pass.
     */
    public static BreatheScene copyOrUpdate(Realm realm, BreatheScene object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed source whose realm fails this comparison with the target is refused
                // with IllegalArgumentException before any lookup or write.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Already managed at the same path: returned unchanged, and nothing is copied.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Maps sources to the managed results already produced, so an object reached twice in one
        // pass yields the same managed instance.
        RealmModel cachedRealmObject = (RealmModel)cache.get(object);
        if (cachedRealmObject != null) {
            return (BreatheScene) cachedRealmObject;
        }

        BreatheScene realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(BreatheScene.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The lookup uses the source's bgm_id. An unmanaged source with a bgm_id that was
            // never set looks up whatever int the model holds by default.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((BreatheSceneRealmProxyInterface) object).realmGet$bgm_id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(BreatheScene.class), false, Collections.<String> emptyList());
                    realmObject = new BreatheSceneRealmProxy();
                    // Cached before update runs, so the pass maps this source to the existing
                    // row's proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has that key, so the method falls back to copy, which creates one.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // The original update flag is passed along, although copy uses it only in its
            // signature.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Returns a cached result if present. Otherwise it creates the managed object from the
     * source's bgm_id with defaults refused, caches it, and then copies the six non-key fields
     * through the managed setters. bgm_id is not set again, since that setter would throw on a
     * managed object.
     */
    public static BreatheScene copy(Realm realm, BreatheScene newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = (RealmModel)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BreatheScene) cachedRealmObject;
        }

        // default values are not accepted for the new object.
        BreatheScene realmObject = realm.a(BreatheScene.class, ((BreatheSceneRealmProxyInterface) newObject).realmGet$bgm_id(), false, Collections.<String>emptyList());
        // Cached before the fields are set, so any lookup of newObject while copying already finds
        // the managed instance.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$bgm_icon(((BreatheSceneRealmProxyInterface) newObject).realmGet$bgm_icon());
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$bgm_cover(((BreatheSceneRealmProxyInterface) newObject).realmGet$bgm_cover());
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$bgm_music(((BreatheSceneRealmProxyInterface) newObject).realmGet$bgm_music());
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$last_bgm_music(((BreatheSceneRealmProxyInterface) newObject).realmGet$last_bgm_music());
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$last_curver(((BreatheSceneRealmProxyInterface) newObject).realmGet$last_curver());
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$isFileDownLoadComplete(((BreatheSceneRealmProxyInterface) newObject).realmGet$isFileDownLoadComplete());
        return realmObject;
    }

    /**
     * Writes one object through the native table without building a proxy and returns its row
     * index. A source managed at the same path returns its existing index and writes nothing. Any
     * existing row with the same bgm_id is an error, not an overwrite.
     */
    public static long insert(Realm realm, BreatheScene object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(BreatheScene.class);
        long tableNativePtr = table.getNativeTablePointer();
        BreatheSceneColumnInfo columnInfo = (BreatheSceneColumnInfo) realm.g_3.a(BreatheScene.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // Boxing the int key never gives null, so the lookup by bgm_id always runs.
        Object primaryKeyValue = ((BreatheSceneRealmProxyInterface) object).realmGet$bgm_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((BreatheSceneRealmProxyInterface)object).realmGet$bgm_id(), false);
        } else {
            // The duplicate-key call throws for the found key, so the field writes below only
            // happen on a row that was just added.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new row for this object so later work in the same pass can find it by source
        // object.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written. This is enough here because the row was
        // just added and holds only what it was created with.
        String realmGet$bgm_icon = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_icon();
        if (realmGet$bgm_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmIconIndex, rowIndex, realmGet$bgm_icon, false);
        }
        String realmGet$bgm_cover = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_cover();
        if (realmGet$bgm_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmCoverIndex, rowIndex, realmGet$bgm_cover, false);
        }
        String realmGet$bgm_music = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_music();
        if (realmGet$bgm_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmMusicIndex, rowIndex, realmGet$bgm_music, false);
        }
        String realmGet$last_bgm_music = ((BreatheSceneRealmProxyInterface)object).realmGet$last_bgm_music();
        if (realmGet$last_bgm_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastBgmMusicIndex, rowIndex, realmGet$last_bgm_music, false);
        }
        // The primitive fields are written unconditionally, since they always have a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$last_curver(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadCompleteIndex, rowIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$isFileDownLoadComplete(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to every object in the iterator. The table, native
     * pointer, column info and key column are looked up once for the whole batch. Objects already
     * keyed in the cache are skipped, so the same object met twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(BreatheScene.class);
        long tableNativePtr = table.getNativeTablePointer();
        BreatheSceneColumnInfo columnInfo = (BreatheSceneColumnInfo) realm.g_3.a(BreatheScene.class);
        long pkColumnIndex = table.getPrimaryKey();
        BreatheScene object = null;
        while (objects.hasNext()) {
            object = (BreatheScene) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm path just has its existing row recorded.
                    // Nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((BreatheSceneRealmProxyInterface) object).realmGet$bgm_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((BreatheSceneRealmProxyInterface)object).realmGet$bgm_id(), false);
                } else {
                    // As in the single insert, a key already in the table stops the batch. Rows
                    // written before that point stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$bgm_icon = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_icon();
                if (realmGet$bgm_icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmIconIndex, rowIndex, realmGet$bgm_icon, false);
                }
                String realmGet$bgm_cover = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_cover();
                if (realmGet$bgm_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmCoverIndex, rowIndex, realmGet$bgm_cover, false);
                }
                String realmGet$bgm_music = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_music();
                if (realmGet$bgm_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmMusicIndex, rowIndex, realmGet$bgm_music, false);
                }
                String realmGet$last_bgm_music = ((BreatheSceneRealmProxyInterface)object).realmGet$last_bgm_music();
                if (realmGet$last_bgm_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastBgmMusicIndex, rowIndex, realmGet$last_bgm_music, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$last_curver(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadCompleteIndex, rowIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$isFileDownLoadComplete(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with a matching bgm_id is reused and overwritten instead of
     * raising an error. Null strings are written as explicit nulls so an update also clears old
     * values.
     */
    public static long insertOrUpdate(Realm realm, BreatheScene object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(BreatheScene.class);
        long tableNativePtr = table.getNativeTablePointer();
        BreatheSceneColumnInfo columnInfo = (BreatheSceneColumnInfo) realm.g_3.a(BreatheScene.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((BreatheSceneRealmProxyInterface) object).realmGet$bgm_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a key with no row gets a new row. Otherwise rowIndex keeps the match found
            // above.
            rowIndex = table.addEmptyRowWithPrimaryKey(((BreatheSceneRealmProxyInterface)object).realmGet$bgm_id(), false);
        }
        cache.put(object, rowIndex);
        String realmGet$bgm_icon = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_icon();
        if (realmGet$bgm_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmIconIndex, rowIndex, realmGet$bgm_icon, false);
        } else {
            // For example, a reused row with bgm_icon "a" and an object whose bgm_icon is null
            // ends with null in that column. Skipping the write, as insert does, would have kept
            // "a".
            Table.nativeSetNull(tableNativePtr, columnInfo.bgmIconIndex, rowIndex, false);
        }
        String realmGet$bgm_cover = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_cover();
        if (realmGet$bgm_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmCoverIndex, rowIndex, realmGet$bgm_cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgmCoverIndex, rowIndex, false);
        }
        String realmGet$bgm_music = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_music();
        if (realmGet$bgm_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmMusicIndex, rowIndex, realmGet$bgm_music, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgmMusicIndex, rowIndex, false);
        }
        String realmGet$last_bgm_music = ((BreatheSceneRealmProxyInterface)object).realmGet$last_bgm_music();
        if (realmGet$last_bgm_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastBgmMusicIndex, rowIndex, realmGet$last_bgm_music, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastBgmMusicIndex, rowIndex, false);
        }
        // The primitive fields are overwritten unconditionally on both new and reused rows.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$last_curver(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadCompleteIndex, rowIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$isFileDownLoadComplete(), false);
        return rowIndex;
    }

    /**
     * Applies the single insertOrUpdate rules to each object in the iterator, with the table
     * lookups hoisted out of the loop. It skips objects already keyed in the cache and records the
     * rest.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(BreatheScene.class);
        long tableNativePtr = table.getNativeTablePointer();
        BreatheSceneColumnInfo columnInfo = (BreatheSceneColumnInfo) realm.g_3.a(BreatheScene.class);
        long pkColumnIndex = table.getPrimaryKey();
        BreatheScene object = null;
        while (objects.hasNext()) {
            object = (BreatheScene) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm path is only recorded with its current row
                    // index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((BreatheSceneRealmProxyInterface) object).realmGet$bgm_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((BreatheSceneRealmProxyInterface)object).realmGet$bgm_id(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$bgm_icon = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_icon();
                if (realmGet$bgm_icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmIconIndex, rowIndex, realmGet$bgm_icon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bgmIconIndex, rowIndex, false);
                }
                String realmGet$bgm_cover = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_cover();
                if (realmGet$bgm_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmCoverIndex, rowIndex, realmGet$bgm_cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bgmCoverIndex, rowIndex, false);
                }
                String realmGet$bgm_music = ((BreatheSceneRealmProxyInterface)object).realmGet$bgm_music();
                if (realmGet$bgm_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmMusicIndex, rowIndex, realmGet$bgm_music, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bgmMusicIndex, rowIndex, false);
                }
                String realmGet$last_bgm_music = ((BreatheSceneRealmProxyInterface)object).realmGet$last_bgm_music();
                if (realmGet$last_bgm_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastBgmMusicIndex, rowIndex, realmGet$last_bgm_music, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastBgmMusicIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$last_curver(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadCompleteIndex, rowIndex, ((BreatheSceneRealmProxyInterface)object).realmGet$isFileDownLoadComplete(), false);
            }
        }
    }

    /**
     * Builds an unmanaged BreatheScene holding the same seven values. Returns null when
     * currentDepth is past maxDepth or the input is null. The cache keeps one copy per source
     * along with the shallowest depth the source was met at.
     */
    public static BreatheScene createDetachedCopy(BreatheScene realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BreatheScene unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a source cached at depth 1 and met again at depth 3 comes back as
                // is. One cached at depth 2 and met at depth 1 falls to the else branch, which
                // refills the same copy and lowers minDepth to 1.
                return (BreatheScene)cachedObject.object;
            } else {
                unmanagedObject = (BreatheScene)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new BreatheScene();
            // Cached before the fields are read, so the same source met again during this pass
            // finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((BreatheSceneRealmProxyInterface) unmanagedObject).realmSet$bgm_id(((BreatheSceneRealmProxyInterface) realmObject).realmGet$bgm_id());
        ((BreatheSceneRealmProxyInterface) unmanagedObject).realmSet$bgm_icon(((BreatheSceneRealmProxyInterface) realmObject).realmGet$bgm_icon());
        ((BreatheSceneRealmProxyInterface) unmanagedObject).realmSet$bgm_cover(((BreatheSceneRealmProxyInterface) realmObject).realmGet$bgm_cover());
        ((BreatheSceneRealmProxyInterface) unmanagedObject).realmSet$bgm_music(((BreatheSceneRealmProxyInterface) realmObject).realmGet$bgm_music());
        ((BreatheSceneRealmProxyInterface) unmanagedObject).realmSet$last_bgm_music(((BreatheSceneRealmProxyInterface) realmObject).realmGet$last_bgm_music());
        ((BreatheSceneRealmProxyInterface) unmanagedObject).realmSet$last_curver(((BreatheSceneRealmProxyInterface) realmObject).realmGet$last_curver());
        ((BreatheSceneRealmProxyInterface) unmanagedObject).realmSet$isFileDownLoadComplete(((BreatheSceneRealmProxyInterface) realmObject).realmGet$isFileDownLoadComplete());
        // The bgm_id setter is called on a plain object here, so the key is copied without the
        // managed-object exception.
        return unmanagedObject;
    }

    /**
     * Overwrites the six non-key fields of a managed object with the source's values and returns
     * the same managed object. bgm_id is left as is, since its setter throws once the object is
     * managed.
     */
    static BreatheScene update(Realm realm, BreatheScene realmObject, BreatheScene newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$bgm_icon(((BreatheSceneRealmProxyInterface) newObject).realmGet$bgm_icon());
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$bgm_cover(((BreatheSceneRealmProxyInterface) newObject).realmGet$bgm_cover());
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$bgm_music(((BreatheSceneRealmProxyInterface) newObject).realmGet$bgm_music());
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$last_bgm_music(((BreatheSceneRealmProxyInterface) newObject).realmGet$last_bgm_music());
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$last_curver(((BreatheSceneRealmProxyInterface) newObject).realmGet$last_curver());
        ((BreatheSceneRealmProxyInterface) realmObject).realmSet$isFileDownLoadComplete(((BreatheSceneRealmProxyInterface) newObject).realmGet$isFileDownLoadComplete());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BreatheScene = [");
        stringBuilder.append("{bgm_id:");
        stringBuilder.append(realmGet$bgm_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgm_icon:");
        stringBuilder.append(realmGet$bgm_icon() != null ? realmGet$bgm_icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgm_cover:");
        stringBuilder.append(realmGet$bgm_cover() != null ? realmGet$bgm_cover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgm_music:");
        stringBuilder.append(realmGet$bgm_music() != null ? realmGet$bgm_music() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_bgm_music:");
        stringBuilder.append(realmGet$last_bgm_music() != null ? realmGet$last_bgm_music() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_curver:");
        stringBuilder.append(realmGet$last_curver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFileDownLoadComplete:");
        stringBuilder.append(realmGet$isFileDownLoadComplete());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For index 5 the high half is 0, so 5 is what gets
        // added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain BreatheScene is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        BreatheSceneRealmProxy aBreatheScene = (BreatheSceneRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aBreatheScene.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBreatheScene.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The index comparison is last, after the names match, so rows at equal indices in
        // different tables or realms are never considered equal.
        if (proxyState.getRow$realm().getIndex() != aBreatheScene.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
