/*
 * Maps the BattleCommonBean model onto a Realm table keyed by the integer battle_version, and
 * supplies the per-type operations Realm calls for that model. A nested column-info class resolves
 * column indices; validateTable produces it, and the accessors read it through the columnInfo
 * field. A managed instance is built only while BaseRealm.objectContext holds a realm, a row and
 * column info, and the constructor pulls that context in. Callers therefore fill the context,
 * construct the proxy and clear the context in a finally block. Static helpers create the schema
 * and table, check an existing table, build objects from JSON, copy, insert or update rows, and
 * make detached copies. Equality and hashing follow the underlying row rather than field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.imm.BattleCommonBean;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.b_2;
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
 * Subclass of the model whose instances are each bound to one row. Every realmGet$/realmSet$
 * override reads or writes that row through proxyState instead of the model's own fields. Both
 * columnInfo and proxyState must be filled before any accessor can work.
 */
public class BattleCommonBeanRealmProxy extends BattleCommonBean
    implements RealmObjectProxy, BattleCommonBeanRealmProxyInterface {

    /**
     * Holds the column index of each of the eight persisted fields of one table. Instances come
     * from validateTable and are later reached through the object context, through
     * realm.g_3.a(...) in the static helpers, or through copyColumnInfoFrom.
     */
    static final class BattleCommonBeanColumnInfo extends b_2 implements Cloneable {

        /**
         * Column indices as long values, one per persisted field. The accessors and the native set
         * calls pass these directly, so a stale value would read or write the wrong column.
         */
        public long battle_versionIndex;
        public long battle_zipIndex;
        public long battle_common_bg1Index;
        public long battle_common_bg2Index;
        public long battle_common_bg3Index;
        public long battle_zip_etagIndex;
        public long battle_zip_nonceIndex;
        public long isZipDownLoadFinishIndex;

        /**
         * Resolves each column by its name with a. The result is stored both in the matching field
         * and in indicesMap under the field name, and the map is sized for the eight entries it
         * receives.
         */
        BattleCommonBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            battle_versionIndex = a(path, table, "BattleCommonBean", "battle_version");
            indicesMap.put("battle_version", battle_versionIndex);
            battle_zipIndex = a(path, table, "BattleCommonBean", "battle_zip");
            indicesMap.put("battle_zip", battle_zipIndex);
            battle_common_bg1Index = a(path, table, "BattleCommonBean", "battle_common_bg1");
            indicesMap.put("battle_common_bg1", battle_common_bg1Index);
            battle_common_bg2Index = a(path, table, "BattleCommonBean", "battle_common_bg2");
            indicesMap.put("battle_common_bg2", battle_common_bg2Index);
            battle_common_bg3Index = a(path, table, "BattleCommonBean", "battle_common_bg3");
            indicesMap.put("battle_common_bg3", battle_common_bg3Index);
            battle_zip_etagIndex = a(path, table, "BattleCommonBean", "battle_zip_etag");
            indicesMap.put("battle_zip_etag", battle_zip_etagIndex);
            battle_zip_nonceIndex = a(path, table, "BattleCommonBean", "battle_zip_nonce");
            indicesMap.put("battle_zip_nonce", battle_zip_nonceIndex);
            isZipDownLoadFinishIndex = a(path, table, "BattleCommonBean", "isZipDownLoadFinish");
            indicesMap.put("isZipDownLoadFinish", isZipDownLoadFinishIndex);

            // The name-to-index map is handed to a only after all eight entries are in, so it
            // receives the complete set.
            a(indicesMap);
        }

        /**
         * Overwrites every index and the name map with those of another instance. Because of the
         * cast, other must be a BattleCommonBeanColumnInfo; otherwise a ClassCastException is
         * thrown before any field changes.
         */
        @Override
        public final void copyColumnInfoFrom(b_2 other) {
            final BattleCommonBeanColumnInfo otherInfo = (BattleCommonBeanColumnInfo) other;
            battle_versionIndex = otherInfo.battle_versionIndex;
            battle_zipIndex = otherInfo.battle_zipIndex;
            battle_common_bg1Index = otherInfo.battle_common_bg1Index;
            battle_common_bg2Index = otherInfo.battle_common_bg2Index;
            battle_common_bg3Index = otherInfo.battle_common_bg3Index;
            battle_zip_etagIndex = otherInfo.battle_zip_etagIndex;
            battle_zip_nonceIndex = otherInfo.battle_zip_nonceIndex;
            isZipDownLoadFinishIndex = otherInfo.isZipDownLoadFinishIndex;

            a(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of super.clone to this type, so callers get a
         * BattleCommonBeanColumnInfo without a cast of their own.
         */
        @Override
        public final BattleCommonBeanColumnInfo clone() {
            return (BattleCommonBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this instance's table, taken from the object context in
     * injectObjectContext; every accessor reads through it.
     */
    private BattleCommonBeanColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. It stays null until injectObjectContext runs, which
     * can happen inside the model's constructor, before this class's constructor body runs.
     */
    private ProxyState<BattleCommonBean> proxyState;
    /**
     * Names of the persisted fields, in the same order as the columns made by initTable and as the
     * checks in validateTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("battle_version");
        fieldNames.add("battle_zip");
        fieldNames.add("battle_common_bg1");
        fieldNames.add("battle_common_bg2");
        fieldNames.add("battle_common_bg3");
        fieldNames.add("battle_zip_etag");
        fieldNames.add("battle_zip_nonce");
        fieldNames.add("isZipDownLoadFinish");
        // Wrapped as unmodifiable because getFieldNames hands out this one shared list. Any add or
        // remove on it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private; only code that has already filled BaseRealm.objectContext should call it,
     * as createOrUpdateUsingJsonObject and copyOrUpdate do. The null check skips a second
     * injection when the model's constructor already reached an accessor. That works because
     * proxyState has no initializer that would reset it after the super constructor returns.
     */
    BattleCommonBeanRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Marks construction as done. From here on the setters take their normal write path, and
        // the primary-key setter throws instead of returning quietly.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, default-value flag and excluded fields from the context into a new
     * ProxyState, and caches the context's column info. If the caller did not fill the context
     * first, the proxy takes whatever the context currently holds.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BattleCommonBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BattleCommonBean>(BattleCommonBean.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields are copied as well, because the setters
        // consult getAcceptDefaultValue$realm while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column with getLong and narrows the result to int, the Java type of
     * the model field.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$battle_version() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.battle_versionIndex);
    }

    /**
     * The primary key can only be supplied when the row is created, as the creation helpers do by
     * passing it to realm.a. After that, any call throws, even with the current value.
     */
    @Override
    public void realmSet$battle_version(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // While construction is in progress the call returns without writing, so a key assigned in
        // the model's constructor never reaches the column.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key. It cannot be changed once the object has been created.
        proxyState.getRealm$realm().a();
        // Thrown for every value. This is why copy, update and the JSON helpers leave
        // battle_version out of their field-by-field assignments.
        throw new RealmException("Primary key field 'battle_version' cannot be changed after object was created.");
    }

    /**
     * Returns the nullable string in the battle_zip column of the bound row; a null cell comes
     * back as null.
     */
    @Override
    public String realmGet$battle_zip() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.battle_zipIndex);
    }

    /**
     * Writes battle_zip in one of two ways, depending on whether the proxy is still under
     * construction. A null value becomes a null cell on both paths, which the column allows
     * because initTable creates it NULLABLE.
     */
    @Override
    public void realmSet$battle_zip(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // During construction the incoming value is a default assigned by the model's constructor.
        if (proxyState.isUnderConstruction()) {
            // Defaults are dropped unless the accept-default flag taken from the context is set.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The write goes through the table, using the row index and a final true flag, rather
            // than through the row setters used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.battle_zipIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.battle_zipIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, the realm's a is called before the row is touched, and the value
        // then goes straight to the row.
        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battle_zipIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.battle_zipIndex, value);
        }
    }

    /**
     * Reads the nullable battle_common_bg1 string of the bound row, using the same steps as
     * realmGet$battle_zip.
     */
    @Override
    public String realmGet$battle_common_bg1() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.battle_common_bg1Index);
    }

    /**
     * Follows the same construction-time and normal paths as realmSet$battle_zip, aimed at
     * battle_common_bg1Index. The string setters differ only in their column index, so a change to
     * one setter's logic normally has to be mirrored in the others.
     */
    @Override
    public void realmSet$battle_common_bg1(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The isUnderConstruction branch ends in its own return, so construction-time writes never
        // reach the normal path below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.battle_common_bg1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.battle_common_bg1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battle_common_bg1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.battle_common_bg1Index, value);
        }
    }

    /**
     * Reads the battle_common_bg2 column of the bound row; a null cell gives null.
     */
    @Override
    public String realmGet$battle_common_bg2() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.battle_common_bg2Index);
    }

    /**
     * Same two-path write as the other string setters, on battle_common_bg2Index.
     */
    @Override
    public void realmSet$battle_common_bg2(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.battle_common_bg2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.battle_common_bg2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battle_common_bg2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.battle_common_bg2Index, value);
        }
    }

    /**
     * Reads the battle_common_bg3 column of the bound row; a null cell gives null.
     */
    @Override
    public String realmGet$battle_common_bg3() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.battle_common_bg3Index);
    }

    /**
     * Same two-path write as the other string setters, on battle_common_bg3Index.
     */
    @Override
    public void realmSet$battle_common_bg3(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.battle_common_bg3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.battle_common_bg3Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battle_common_bg3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.battle_common_bg3Index, value);
        }
    }

    /**
     * Reads the battle_zip_etag column of the bound row; a null cell gives null.
     */
    @Override
    public String realmGet$battle_zip_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.battle_zip_etagIndex);
    }

    /**
     * Same two-path write as the other string setters, on battle_zip_etagIndex.
     */
    @Override
    public void realmSet$battle_zip_etag(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.battle_zip_etagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.battle_zip_etagIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battle_zip_etagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.battle_zip_etagIndex, value);
        }
    }

    /**
     * Reads the battle_zip_nonce column of the bound row; a null cell gives null.
     */
    @Override
    public String realmGet$battle_zip_nonce() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.battle_zip_nonceIndex);
    }

    /**
     * Same two-path write as the other string setters, on battle_zip_nonceIndex.
     */
    @Override
    public void realmSet$battle_zip_nonce(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.battle_zip_nonceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.battle_zip_nonceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battle_zip_nonceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.battle_zip_nonceIndex, value);
        }
    }

    /**
     * Reads the non-nullable boolean column. There is no null branch, because validateTable
     * rejects a nullable isZipDownLoadFinish column.
     */
    @Override
    public boolean realmGet$isZipDownLoadFinish() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isZipDownLoadFinishIndex);
    }

    /**
     * Boolean setter with the same two paths as the string setters but no null handling, since a
     * primitive cannot be null.
     */
    @Override
    public void realmSet$isZipDownLoadFinish(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction-time write passes true as the final flag, like the string setters
            // do.
            row.getTable().setBoolean(columnInfo.isZipDownLoadFinishIndex, row.getIndex(), value, true);
            return;
        }

        // After construction the value goes straight to the row's boolean column.
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setBoolean(columnInfo.isZipDownLoadFinishIndex, value);
    }

    /**
     * Registers the BattleCommonBean class in realmSchema with eight properties. If the name is
     * already present, the existing entry is returned unchanged, so a second call adds nothing and
     * does not compare properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("BattleCommonBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("BattleCommonBean");
            // battle_version is the only property with all three flags true. The third flag is
            // true only here and for isZipDownLoadFinish, the two columns that initTable makes
            // NOT_NULLABLE.
            realmObjectSchema.a(new Property("battle_version", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("battle_zip", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("battle_common_bg1", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("battle_common_bg2", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("battle_common_bg3", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("battle_zip_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("battle_zip_nonce", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("isZipDownLoadFinish", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("BattleCommonBean");
    }

    /**
     * Creates class_BattleCommonBean with its columns, search index and primary key when the table
     * is absent. An existing table is returned as found, without any check; checking is left to
     * validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_BattleCommonBean")) {
            Table table = sharedRealm.getTable("class_BattleCommonBean");
            // Columns are added in FIELD_NAMES order. The two primitive fields are NOT_NULLABLE
            // and the five strings are NULLABLE.
            table.addColumn(RealmFieldType.INTEGER, "battle_version", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "battle_zip", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "battle_common_bg1", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "battle_common_bg2", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "battle_common_bg3", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "battle_zip_etag", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "battle_zip_nonce", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isZipDownLoadFinish", Table.NOT_NULLABLE);
            // The search index is added before the primary key is set, both on battle_version.
            // These match the two checks validateTable makes for that column.
            table.addSearchIndex(table.getColumnIndex("battle_version"));
            table.setPrimaryKey("battle_version");
            return table;
        }
        return sharedRealm.getTable("class_BattleCommonBean");
    }

    /**
     * Checks an existing table against the model and returns the resolved column info. Problems
     * with the file's structure raise RealmMigrationNeededException with the Realm path. A
     * nullable key column that already holds a null raises IllegalStateException instead.
     */
    public static BattleCommonBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_BattleCommonBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BattleCommonBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_BattleCommonBean");
        final long columnCount = table.getColumnCount();
        // Exactly eight columns passes straight through. For example, 7 columns always throws.
        // With 9 columns it throws unless allowExtraColumns is true, in which case the count is
        // only logged.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column, extras included, so each expected field can
        // be checked by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is resolved before the per-field checks below, because the nullability
        // checks address columns by these indices.
        final BattleCommonBeanColumnInfo columnInfo = new BattleCommonBeanColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("battle_version")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_version") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_version' in existing Realm file.");
        }
        // A nullable key column is tolerated only while it holds no null. A findFirstNull result
        // other than NO_MATCH means at least one row has no usable int key.
        if (table.isColumnNullable(columnInfo.battle_versionIndex) && table.findFirstNull(columnInfo.battle_versionIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'battle_version'. Either maintain the same type for primary key field 'battle_version', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the battle_version column, not just any key.
        if (table.getPrimaryKey() != table.getColumnIndex("battle_version")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'battle_version' in existing Realm file. Add @PrimaryKey.");
        }
        // The key column must also carry a search index, as initTable creates it.
        if (!table.hasSearchIndex(table.getColumnIndex("battle_version"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'battle_version' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("battle_zip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_zip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_zip") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_zip' in existing Realm file.");
        }
        // Each string column must be nullable, because the model's String fields accept null. A
        // required column fails here, and the same test repeats for the other four strings.
        if (!table.isColumnNullable(columnInfo.battle_zipIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_zip' is required. Either set @Required to field 'battle_zip' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_common_bg1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_common_bg1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_common_bg1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_common_bg1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battle_common_bg1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_common_bg1' is required. Either set @Required to field 'battle_common_bg1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_common_bg2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_common_bg2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_common_bg2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_common_bg2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battle_common_bg2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_common_bg2' is required. Either set @Required to field 'battle_common_bg2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_common_bg3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_common_bg3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_common_bg3") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_common_bg3' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battle_common_bg3Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_common_bg3' is required. Either set @Required to field 'battle_common_bg3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_zip_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_zip_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_zip_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_zip_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battle_zip_etagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_zip_etag' is required. Either set @Required to field 'battle_zip_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_zip_nonce")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_zip_nonce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_zip_nonce") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_zip_nonce' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battle_zip_nonceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_zip_nonce' is required. Either set @Required to field 'battle_zip_nonce' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isZipDownLoadFinish")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isZipDownLoadFinish' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isZipDownLoadFinish") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isZipDownLoadFinish' in existing Realm file.");
        }
        // The reverse of the string checks: the boolean column must not be nullable, since a
        // primitive boolean has no null to map to.
        if (table.isColumnNullable(columnInfo.isZipDownLoadFinishIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isZipDownLoadFinish' does support null values in the existing Realm file. Use corresponding boxed type for field 'isZipDownLoadFinish' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed. The returned object is the column info that
        // proxies of this type later read.
        return columnInfo;
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, it first looks for a
     * row whose key equals battle_version and binds a proxy to it. Otherwise, or when no row
     * matches, it creates a new row keyed by the JSON value. Only fields present in the JSON are
     * written afterwards, so absent keys leave stored or default values alone.
     */
    public static BattleCommonBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        BattleCommonBean obj = null;
        if (update) {
            Table table = realm.a(BattleCommonBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing key, so either case skips the
            // lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("battle_version")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("battle_version"));
            }
            // Example: with update true, {"battle_version":7} and a stored row whose key is 7, obj
            // is bound to that row. With no such row, obj stays null and a new row is created
            // below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only for the duration of the constructor call, which
                    // reads it through injectObjectContext.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(BattleCommonBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.BattleCommonBeanRealmProxy();
                } finally {
                    // Cleared in finally, so a failure in the constructor does not leave this row
                    // in the context for the next proxy built from it.
                    objectContext.clear();
                }
            }
        }
        // A row can only be created with a key, so a JSON object without a battle_version entry
        // throws IllegalArgumentException below.
        if (obj == null) {
            if (json.has("battle_version")) {
                if (json.isNull("battle_version")) {
                    obj = (io.realm.BattleCommonBeanRealmProxy) realm.a(BattleCommonBean.class, null, true, excludeFields);
                } else {
                    // The key is read with getInt and supplied at creation, because the key setter
                    // would throw once the object exists.
                    obj = (io.realm.BattleCommonBeanRealmProxy) realm.a(BattleCommonBean.class, json.getInt("battle_version"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'battle_version'.");
            }
        }

        // All further writes go through the proxy's setters. Construction has finished by now, so
        // they store straight into the row.
        final BattleCommonBeanRealmProxyInterface objProxy = (BattleCommonBeanRealmProxyInterface) obj;
        // Each string field follows the same rule: an absent key means no change, a JSON null
        // clears the cell, and anything else stores the result of getString.
        if (json.has("battle_zip")) {
            if (json.isNull("battle_zip")) {
                objProxy.realmSet$battle_zip(null);
            } else {
                objProxy.realmSet$battle_zip((String) json.getString("battle_zip"));
            }
        }
        if (json.has("battle_common_bg1")) {
            if (json.isNull("battle_common_bg1")) {
                objProxy.realmSet$battle_common_bg1(null);
            } else {
                objProxy.realmSet$battle_common_bg1((String) json.getString("battle_common_bg1"));
            }
        }
        if (json.has("battle_common_bg2")) {
            if (json.isNull("battle_common_bg2")) {
                objProxy.realmSet$battle_common_bg2(null);
            } else {
                objProxy.realmSet$battle_common_bg2((String) json.getString("battle_common_bg2"));
            }
        }
        if (json.has("battle_common_bg3")) {
            if (json.isNull("battle_common_bg3")) {
                objProxy.realmSet$battle_common_bg3(null);
            } else {
                objProxy.realmSet$battle_common_bg3((String) json.getString("battle_common_bg3"));
            }
        }
        if (json.has("battle_zip_etag")) {
            if (json.isNull("battle_zip_etag")) {
                objProxy.realmSet$battle_zip_etag(null);
            } else {
                objProxy.realmSet$battle_zip_etag((String) json.getString("battle_zip_etag"));
            }
        }
        if (json.has("battle_zip_nonce")) {
            if (json.isNull("battle_zip_nonce")) {
                objProxy.realmSet$battle_zip_nonce(null);
            } else {
                objProxy.realmSet$battle_zip_nonce((String) json.getString("battle_zip_nonce"));
            }
        }
        if (json.has("isZipDownLoadFinish")) {
            if (json.isNull("isZipDownLoadFinish")) {
                // A null for the boolean is rejected with IllegalArgumentException. By then the
                // row has already been created and the earlier string fields written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isZipDownLoadFinish' to null.");
            } else {
                objProxy.realmSet$isZipDownLoadFinish((boolean) json.getBoolean("isZipDownLoadFinish"));
            }
        }
        // Returns the managed object: either the proxy on the found row or the newly created one.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged BattleCommonBean, then hands it to
     * copyToRealm. Unlike the JSONObject variant, it has no update path. A null or missing key is
     * rejected before the realm is touched.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BattleCommonBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model object, not a proxy, so the setters below store into its own fields.
        // Nothing reaches the realm until the final copy.
        final BattleCommonBean obj = new BattleCommonBean();
        final BattleCommonBeanRealmProxyInterface objProxy = (BattleCommonBeanRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject consumes its
        // opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("battle_version")) {
                // A null key is consumed with skipValue before throwing, leaving the reader just
                // past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_version' to null.");
                } else {
                    // Here the key setter is the model's own, so assigning the key is allowed,
                    // unlike on a managed proxy.
                    objProxy.realmSet$battle_version((int) reader.nextInt());
                }
                // Set only after the key was read, so the check after the loop fails for a stream
                // with no key field.
                jsonHasPrimaryKey = true;
            } else if (name.equals("battle_zip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_zip(null);
                } else {
                    objProxy.realmSet$battle_zip((String) reader.nextString());
                }
            } else if (name.equals("battle_common_bg1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_common_bg1(null);
                } else {
                    objProxy.realmSet$battle_common_bg1((String) reader.nextString());
                }
            } else if (name.equals("battle_common_bg2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_common_bg2(null);
                } else {
                    objProxy.realmSet$battle_common_bg2((String) reader.nextString());
                }
            } else if (name.equals("battle_common_bg3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_common_bg3(null);
                } else {
                    objProxy.realmSet$battle_common_bg3((String) reader.nextString());
                }
            } else if (name.equals("battle_zip_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_zip_etag(null);
                } else {
                    objProxy.realmSet$battle_zip_etag((String) reader.nextString());
                }
            } else if (name.equals("battle_zip_nonce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_zip_nonce(null);
                } else {
                    objProxy.realmSet$battle_zip_nonce((String) reader.nextString());
                }
            } else if (name.equals("isZipDownLoadFinish")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isZipDownLoadFinish' to null.");
                } else {
                    objProxy.realmSet$isZipDownLoadFinish((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included. For example, {"battle_version":3,"x":[1,2]} yields an object with key
                // 3, and the array is ignored.
                reader.skipValue();
            }
        }
        // Closes the object, so the reader ends just past its closing brace.
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'battle_version'.");
        }
        // copyToRealm writes the filled unmanaged object into the realm and returns the managed
        // instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object. An object already managed by this realm comes back
     * unchanged, and a source handled earlier comes from cache. Otherwise, with update true, an
     * existing row with the same key is overwritten through update; in every other case copy
     * creates a new row.
     */
    public static BattleCommonBean copyOrUpdate(Realm realm, BattleCommonBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A source whose realm has a different d from this realm's is rejected before anything
            // else; the exception message treats it as an instance from another thread.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The same file path means the object already belongs here, so it is returned as is,
            // with no copy.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already made for them in this
        // operation, so the same source always yields the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BattleCommonBean) cachedRealmObject;
        }
        io.realm.BattleCommonBeanRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and is switched off below when no row has the key.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(BattleCommonBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is read through the source's own getter, so this works both for unmanaged
            // objects and for proxies from other realms.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((BattleCommonBeanRealmProxyInterface) object).realmGet$battle_version());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds a proxy to the found row through the context, and the finally block
                    // clears the context again.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(BattleCommonBean.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.BattleCommonBeanRealmProxy();
                    // The new proxy is cached before update runs, so the source is registered
                    // against the row it will overwrite.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row: fall back to copy, which creates one. The original update flag
                // is still passed along.
                canUpdate = false;
            }
        }

        // update copies the source's non-key fields onto the bound row, while copy makes a new
        // row.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's battle_version and copies the other fields into it.
     * If this source was handled already, the cached result is returned instead.
     */
    public static BattleCommonBean copy(Realm realm, BattleCommonBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BattleCommonBean) cachedRealmObject;
        }

        // default values are not accepted for the new object
        BattleCommonBean realmObject = realm.a(BattleCommonBean.class, ((BattleCommonBeanRealmProxyInterface) newObject).realmGet$battle_version(), false, Collections.<String>emptyList());
        // Registered in the cache before the fields are copied, so the mapping already exists
        // while the copy runs.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        BattleCommonBeanRealmProxyInterface realmObjectSource = (BattleCommonBeanRealmProxyInterface) newObject;
        BattleCommonBeanRealmProxyInterface realmObjectCopy = (BattleCommonBeanRealmProxyInterface) realmObject;

        // The key is not copied here: it was supplied at creation, and the key setter would throw
        // now. Each copy goes through the proxy setters, whose construction has finished, so a
        // null is written as a null cell.
        realmObjectCopy.realmSet$battle_zip(realmObjectSource.realmGet$battle_zip());
        realmObjectCopy.realmSet$battle_common_bg1(realmObjectSource.realmGet$battle_common_bg1());
        realmObjectCopy.realmSet$battle_common_bg2(realmObjectSource.realmGet$battle_common_bg2());
        realmObjectCopy.realmSet$battle_common_bg3(realmObjectSource.realmGet$battle_common_bg3());
        realmObjectCopy.realmSet$battle_zip_etag(realmObjectSource.realmGet$battle_zip_etag());
        realmObjectCopy.realmSet$battle_zip_nonce(realmObjectSource.realmGet$battle_zip_nonce());
        realmObjectCopy.realmSet$isZipDownLoadFinish(realmObjectSource.realmGet$isZipDownLoadFinish());
        return realmObject;
    }

    /**
     * Inserts one object straight into the table through native calls, without building a proxy,
     * and returns its row index. An object already managed by this realm is not written; its
     * current row index is returned instead.
     */
    public static long insert(Realm realm, BattleCommonBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(BattleCommonBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        BattleCommonBeanColumnInfo columnInfo = (BattleCommonBeanColumnInfo) realm.g_3.a(BattleCommonBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        BattleCommonBeanRealmProxyInterface object1 = (BattleCommonBeanRealmProxyInterface) object;
        // The key read from the object is boxed into an Integer for the lookup and for the
        // duplicate-key exception.
        Integer primaryKeyValue = ((BattleCommonBeanRealmProxyInterface) object).realmGet$battle_version();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object1.realmGet$battle_version());
        }
        // A new row is added with the key. An existing row with the same key makes the insert fail
        // through throwDuplicatePrimaryKeyException, so insert never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(Integer.valueOf(object1.realmGet$battle_version()), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is mapped to its row index in cache, which the iterator variant uses to skip
        // objects already inserted.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, so the new row's column keeps the value it
        // was created with.
        String realmGet$battle_zip = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip();
        if (realmGet$battle_zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_zipIndex, rowIndex, realmGet$battle_zip, false);
        }
        String realmGet$battle_common_bg1 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg1();
        if (realmGet$battle_common_bg1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg1Index, rowIndex, realmGet$battle_common_bg1, false);
        }
        String realmGet$battle_common_bg2 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg2();
        if (realmGet$battle_common_bg2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg2Index, rowIndex, realmGet$battle_common_bg2, false);
        }
        String realmGet$battle_common_bg3 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg3();
        if (realmGet$battle_common_bg3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg3Index, rowIndex, realmGet$battle_common_bg3, false);
        }
        String realmGet$battle_zip_etag = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip_etag();
        if (realmGet$battle_zip_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_zip_etagIndex, rowIndex, realmGet$battle_zip_etag, false);
        }
        String realmGet$battle_zip_nonce = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip_nonce();
        if (realmGet$battle_zip_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_zip_nonceIndex, rowIndex, realmGet$battle_zip_nonce, false);
        }
        // The boolean is always written, since it has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipDownLoadFinishIndex, rowIndex, ((BattleCommonBeanRealmProxyInterface)object).realmGet$isZipDownLoadFinish(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, the column info and the key column are looked up once and
     * reused for every object. Each element is cast to BattleCommonBean, so any other type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(BattleCommonBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        BattleCommonBeanColumnInfo columnInfo = (BattleCommonBeanColumnInfo) realm.g_3.a(BattleCommonBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        BattleCommonBean object = null;
        while (objects.hasNext()) {
            object = (BattleCommonBean) objects.next();
            // Objects already present in cache are skipped entirely, so an instance that appears
            // twice in the iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is recorded with its existing row index and
                    // is not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                BattleCommonBeanRealmProxyInterface object1 = (BattleCommonBeanRealmProxyInterface) object;
                Integer primaryKeyValue = ((BattleCommonBeanRealmProxyInterface) object).realmGet$battle_version();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object1.realmGet$battle_version());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(Integer.valueOf(object1.realmGet$battle_version()), false);
                } else {
                    // As in the single insert, an object whose key is already in the table throws.
                    // This includes a key inserted earlier in the same batch by a different
                    // instance.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$battle_zip = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip();
                if (realmGet$battle_zip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_zipIndex, rowIndex, realmGet$battle_zip, false);
                }
                String realmGet$battle_common_bg1 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg1();
                if (realmGet$battle_common_bg1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg1Index, rowIndex, realmGet$battle_common_bg1, false);
                }
                String realmGet$battle_common_bg2 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg2();
                if (realmGet$battle_common_bg2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg2Index, rowIndex, realmGet$battle_common_bg2, false);
                }
                String realmGet$battle_common_bg3 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg3();
                if (realmGet$battle_common_bg3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg3Index, rowIndex, realmGet$battle_common_bg3, false);
                }
                String realmGet$battle_zip_etag = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip_etag();
                if (realmGet$battle_zip_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_zip_etagIndex, rowIndex, realmGet$battle_zip_etag, false);
                }
                String realmGet$battle_zip_nonce = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip_nonce();
                if (realmGet$battle_zip_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_zip_nonceIndex, rowIndex, realmGet$battle_zip_nonce, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipDownLoadFinishIndex, rowIndex, ((BattleCommonBeanRealmProxyInterface)object).realmGet$isZipDownLoadFinish(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of raising an
     * error. Null strings are written as explicit nulls, so old values are cleared.
     */
    public static long insertOrUpdate(Realm realm, BattleCommonBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(BattleCommonBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        BattleCommonBeanColumnInfo columnInfo = (BattleCommonBeanColumnInfo) realm.g_3.a(BattleCommonBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        BattleCommonBeanRealmProxyInterface object1 = (BattleCommonBeanRealmProxyInterface) object;
        Integer primaryKey = Integer.valueOf(((BattleCommonBeanRealmProxyInterface) object).realmGet$battle_version());
        long rowIndex = Table.NO_MATCH;
        if (primaryKey != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object1.realmGet$battle_version());
        }
        // Only a missing key adds a row. For example, if key 7 is already in the table, rowIndex
        // becomes that row and the writes below replace all of its values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(Integer.valueOf(object1.realmGet$battle_version()), false);
        }
        cache.put(object, rowIndex);
        String realmGet$battle_zip = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip();
        if (realmGet$battle_zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_zipIndex, rowIndex, realmGet$battle_zip, false);
        } else {
            // This explicit null write is what separates this method from insert; without it,
            // updating a field to null would keep the earlier string.
            Table.nativeSetNull(tableNativePtr, columnInfo.battle_zipIndex, rowIndex, false);
        }
        String realmGet$battle_common_bg1 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg1();
        if (realmGet$battle_common_bg1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg1Index, rowIndex, realmGet$battle_common_bg1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battle_common_bg1Index, rowIndex, false);
        }
        String realmGet$battle_common_bg2 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg2();
        if (realmGet$battle_common_bg2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg2Index, rowIndex, realmGet$battle_common_bg2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battle_common_bg2Index, rowIndex, false);
        }
        String realmGet$battle_common_bg3 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg3();
        if (realmGet$battle_common_bg3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg3Index, rowIndex, realmGet$battle_common_bg3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battle_common_bg3Index, rowIndex, false);
        }
        String realmGet$battle_zip_etag = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip_etag();
        if (realmGet$battle_zip_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_zip_etagIndex, rowIndex, realmGet$battle_zip_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battle_zip_etagIndex, rowIndex, false);
        }
        String realmGet$battle_zip_nonce = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip_nonce();
        if (realmGet$battle_zip_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battle_zip_nonceIndex, rowIndex, realmGet$battle_zip_nonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battle_zip_nonceIndex, rowIndex, false);
        }
        // The boolean is written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipDownLoadFinishIndex, rowIndex, ((BattleCommonBeanRealmProxyInterface)object).realmGet$isZipDownLoadFinish(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with one lookup of table, column info and key column for the
     * whole iterator. Each element is cast to BattleCommonBean.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(BattleCommonBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        BattleCommonBeanColumnInfo columnInfo = (BattleCommonBeanColumnInfo) realm.g_3.a(BattleCommonBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        BattleCommonBean object = null;
        while (objects.hasNext()) {
            object = (BattleCommonBean) objects.next();
            // Objects already in cache are skipped, so a repeated instance in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                BattleCommonBeanRealmProxyInterface object1 = (BattleCommonBeanRealmProxyInterface) object;
                Integer primaryKey = Integer.valueOf(((BattleCommonBeanRealmProxyInterface) object).realmGet$battle_version());
                long rowIndex = Table.NO_MATCH;
                if (primaryKey != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object1.realmGet$battle_version());
                }
                // Two different instances with the same key in one batch both write to the same
                // row, and the later one's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(Integer.valueOf(object1.realmGet$battle_version()), false);
                }
                cache.put(object, rowIndex);
                String realmGet$battle_zip = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip();
                if (realmGet$battle_zip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_zipIndex, rowIndex, realmGet$battle_zip, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battle_zipIndex, rowIndex, false);
                }
                String realmGet$battle_common_bg1 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg1();
                if (realmGet$battle_common_bg1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg1Index, rowIndex, realmGet$battle_common_bg1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battle_common_bg1Index, rowIndex, false);
                }
                String realmGet$battle_common_bg2 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg2();
                if (realmGet$battle_common_bg2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg2Index, rowIndex, realmGet$battle_common_bg2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battle_common_bg2Index, rowIndex, false);
                }
                String realmGet$battle_common_bg3 = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_common_bg3();
                if (realmGet$battle_common_bg3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_common_bg3Index, rowIndex, realmGet$battle_common_bg3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battle_common_bg3Index, rowIndex, false);
                }
                String realmGet$battle_zip_etag = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip_etag();
                if (realmGet$battle_zip_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_zip_etagIndex, rowIndex, realmGet$battle_zip_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battle_zip_etagIndex, rowIndex, false);
                }
                String realmGet$battle_zip_nonce = ((BattleCommonBeanRealmProxyInterface)object).realmGet$battle_zip_nonce();
                if (realmGet$battle_zip_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battle_zip_nonceIndex, rowIndex, realmGet$battle_zip_nonce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battle_zip_nonceIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipDownLoadFinishIndex, rowIndex, ((BattleCommonBeanRealmProxyInterface)object).realmGet$isZipDownLoadFinish(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, stopping at maxDepth. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth; for example, with maxDepth 0 it copies
     * at depth 0 and returns null at depth 1. The cache ties each managed object to its unmanaged
     * copy and to the depth value kept in a.
     */
    public static BattleCommonBean createDetachedCopy(BattleCommonBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache lets a managed object reached twice map to one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BattleCommonBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // When currentDepth is not lower than the stored a, the cached b is returned
                // without copying again. For example, stored 1 and reached now at 2.
                return (BattleCommonBean) cachedObject.b;
            } else {
                // Reached now at a lower depth, for example stored 2 and now 1: the same instance
                // is reused, and its fields are copied again below.
                unmanagedObject = (BattleCommonBean) cachedObject.b;
                cachedObject.a = currentDepth; // Reset depth on object for future usage
            }
        } else {
            // First time this object is seen: a new model instance is cached together with
            // currentDepth.
            unmanagedObject = new BattleCommonBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        BattleCommonBeanRealmProxyInterface unmanagedCopy = (BattleCommonBeanRealmProxyInterface) unmanagedObject;
        BattleCommonBeanRealmProxyInterface realmSource = (BattleCommonBeanRealmProxyInterface) realmObject;
        // The key is included here, unlike in copy and update, because the target is a plain model
        // object whose setter simply stores the value.
        unmanagedCopy.realmSet$battle_version(realmSource.realmGet$battle_version());
        unmanagedCopy.realmSet$battle_zip(realmSource.realmGet$battle_zip());
        unmanagedCopy.realmSet$battle_common_bg1(realmSource.realmGet$battle_common_bg1());
        unmanagedCopy.realmSet$battle_common_bg2(realmSource.realmGet$battle_common_bg2());
        unmanagedCopy.realmSet$battle_common_bg3(realmSource.realmGet$battle_common_bg3());
        unmanagedCopy.realmSet$battle_zip_etag(realmSource.realmGet$battle_zip_etag());
        unmanagedCopy.realmSet$battle_zip_nonce(realmSource.realmGet$battle_zip_nonce());
        unmanagedCopy.realmSet$isZipDownLoadFinish(realmSource.realmGet$isZipDownLoadFinish());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values and
     * returns realmObject. The key is skipped because the two already share it and its setter
     * would throw.
     */
    static BattleCommonBean update(Realm realm, BattleCommonBean realmObject, BattleCommonBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        BattleCommonBeanRealmProxyInterface realmObjectTarget = (BattleCommonBeanRealmProxyInterface) realmObject;
        BattleCommonBeanRealmProxyInterface realmObjectSource = (BattleCommonBeanRealmProxyInterface) newObject;
        // Each setter runs on a proxy whose construction has finished, so every value, null
        // included, is written to the row.
        realmObjectTarget.realmSet$battle_zip(realmObjectSource.realmGet$battle_zip());
        realmObjectTarget.realmSet$battle_common_bg1(realmObjectSource.realmGet$battle_common_bg1());
        realmObjectTarget.realmSet$battle_common_bg2(realmObjectSource.realmGet$battle_common_bg2());
        realmObjectTarget.realmSet$battle_common_bg3(realmObjectSource.realmGet$battle_common_bg3());
        realmObjectTarget.realmSet$battle_zip_etag(realmObjectSource.realmGet$battle_zip_etag());
        realmObjectTarget.realmSet$battle_zip_nonce(realmObjectSource.realmGet$battle_zip_nonce());
        realmObjectTarget.realmSet$isZipDownLoadFinish(realmObjectSource.realmGet$isZipDownLoadFinish());
        return realmObject;
    }

    /**
     * Formats the fields as "BattleCommonBean =
     * [{battle_version:3},{battle_zip:null},...,{isZipDownLoadFinish:false}]", writing the text
     * null for null strings.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so an object that fails as.isValid returns "Invalid object" without
        // calling any getter.
        if (!as.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BattleCommonBean = [");
        stringBuilder.append("{battle_version:");
        stringBuilder.append(realmGet$battle_version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_zip:");
        // A non-null string getter is called twice, once for the test and once for the append.
        stringBuilder.append(realmGet$battle_zip() != null ? realmGet$battle_zip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_common_bg1:");
        stringBuilder.append(realmGet$battle_common_bg1() != null ? realmGet$battle_common_bg1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_common_bg2:");
        stringBuilder.append(realmGet$battle_common_bg2() != null ? realmGet$battle_common_bg2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_common_bg3:");
        stringBuilder.append(realmGet$battle_common_bg3() != null ? realmGet$battle_common_bg3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_zip_etag:");
        stringBuilder.append(realmGet$battle_zip_etag() != null ? realmGet$battle_zip_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_zip_nonce:");
        stringBuilder.append(realmGet$battle_zip_nonce() != null ? realmGet$battle_zip_nonce() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isZipDownLoadFinish:");
        stringBuilder.append(realmGet$isZipDownLoadFinish());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy's state as is. The static helpers use it to reach an object's realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row index, the same three values that equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination. For example, with both names null and row 5 the result goes
        // 17, then 527, then 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half before
        // the cast. For row 5 the result is simply 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain BattleCommonBean never equals a proxy, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        BattleCommonBeanRealmProxy aBattleCommonBean = (BattleCommonBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBattleCommonBean.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and one null path against a
        // non-null one counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBattleCommonBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and the table name have matched.
        if (proxyState.getRow$realm().getIndex() != aBattleCommonBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the internal table name used by initTable and validateTable, which puts class_ in
     * front of the class name.
     */
    public static String getTableName() {
        return "class_BattleCommonBean";
    }
}
