/*
 * Maps SidebarModel objects onto rows of the class_SidebarModel table of a Realm database, with
 * the integer sidebar_id column as primary key. Static methods create or check that table's layout
 * and yield a SidebarModelColumnInfo, whose column indices the instance accessors use to read and
 * write the bound row through a ProxyState. Other static paths bring data in from org.json
 * objects, Android JSON streams or plain SidebarModel instances. Some go through proxy setters
 * (copy, update, the JSON methods); others write columns straight through the native table pointer
 * (insert, insertOrUpdate). createDetachedCopy goes the other way, filling a plain SidebarModel
 * from a managed one. Proxy construction takes its realm, row and column info from the per-thread
 * BaseRealm.objectContext, which callers here fill just before calling new and clear in a finally
 * block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;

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
 * Each instance stands for one table row rather than holding values itself. Every getter reads the
 * row, every setter writes it, and equals and hashCode compare the row's location instead of field
 * contents.
 */
public class SidebarModelRealmProxy extends SidebarModel
        implements SidebarModelRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column index per model field for one table. Instances are built once from the
     * table by validateTable, then overwritten or cloned through the ColumnInfo contract.
     */
    static final class SidebarModelColumnInfo extends ColumnInfo implements Cloneable {
        /**
         * Each of these longs is a column position in the table, not a field value. Accessors pass
         * them to Row and Table calls.
         */
        public long sidebarId;
        public long sidebarCover;
        public long sidebarUrl;
        public long sidebarFuncType;
        public long sidebarFuncId;
        public long sidebarType;
        public long haveFunc;
        public long isDynamic;

        /**
         * Looks up each of the eight columns by its stored name. The index is kept both in its
         * typed field and in a name-to-index map, so columns can be reached either by field or by
         * name.
         */
        SidebarModelColumnInfo(String path, Table table) {

            // Keys are the column names as stored in the table, in snake_case, not the Java field
            // names of this class.
            final Map<String, Long> existingColumns = new HashMap<>(8);
            this.sidebarId = getValidColumnIndex(path, table, "SidebarModel", "sidebar_id");
            existingColumns.put("sidebar_id", this.sidebarId);
            this.sidebarCover = getValidColumnIndex(path, table, "SidebarModel", "sidebar_cover");
            existingColumns.put("sidebar_cover", this.sidebarCover);
            this.sidebarUrl = getValidColumnIndex(path, table, "SidebarModel", "sidebar_url");
            existingColumns.put("sidebar_url", this.sidebarUrl);
            this.sidebarFuncType = getValidColumnIndex(path, table, "SidebarModel", "sidebar_func_type");
            existingColumns.put("sidebar_func_type", this.sidebarFuncType);
            this.sidebarFuncId = getValidColumnIndex(path, table, "SidebarModel", "sidebar_func_id");
            existingColumns.put("sidebar_func_id", this.sidebarFuncId);
            this.sidebarType = getValidColumnIndex(path, table, "SidebarModel", "sidebar_type");
            existingColumns.put("sidebar_type", this.sidebarType);
            this.haveFunc = getValidColumnIndex(path, table, "SidebarModel", "have_func");
            existingColumns.put("have_func", this.haveFunc);
            this.isDynamic = getValidColumnIndex(path, table, "SidebarModel", "is_dynamic");
            existingColumns.put("is_dynamic", this.isDynamic);

            // Hands the completed name map to the base ColumnInfo once all eight lookups have been
            // recorded.
            setIndicesMap(existingColumns);
        }

        /**
         * Replaces every index with another instance's values, for example when a table's columns
         * are re-read. The cast below means other must be a SidebarModelColumnInfo, or a
         * ClassCastException is thrown before any field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SidebarModelColumnInfo otherInfo = (SidebarModelColumnInfo) other;
            this.sidebarId = otherInfo.sidebarId;
            this.sidebarCover = otherInfo.sidebarCover;
            this.sidebarUrl = otherInfo.sidebarUrl;
            this.sidebarFuncType = otherInfo.sidebarFuncType;
            this.sidebarFuncId = otherInfo.sidebarFuncId;
            this.sidebarType = otherInfo.sidebarType;
            this.haveFunc = otherInfo.haveFunc;
            this.isDynamic = otherInfo.isDynamic;

            // The name map is taken from the same source as the typed fields, so both stay
            // consistent with each other.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base clone result to this type so callers get the typed index fields without
         * a cast.
         */
        @Override
        public final SidebarModelColumnInfo clone() {
            return (SidebarModelColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor of this instance. injectObjectContext fills it from
     * the thread's object context, never from the table directly.
     */
    private SidebarModelColumnInfo columnInfo;
    /**
     * Binding to the realm and row. It stays null until injectObjectContext runs, which is why
     * every accessor checks it first.
     */
    private ProxyState proxyState;
    /**
     * Column names in the same order as the columns initTable adds and toString prints.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("sidebar_id");
        fieldNames.add("sidebar_cover");
        fieldNames.add("sidebar_url");
        fieldNames.add("sidebar_func_type");
        fieldNames.add("sidebar_func_id");
        fieldNames.add("sidebar_type");
        fieldNames.add("have_func");
        fieldNames.add("is_dynamic");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If the SidebarModel superclass constructor reaches any accessor, that accessor has already
     * called injectObjectContext, so proxyState is non-null here. The check avoids binding a
     * second time.
     */
    SidebarModelRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Until this call, isUnderConstruction is true and setters take their construction branch,
        // which writes only when default values are accepted. After it, setters write through the
        // row normally.
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    private void injectObjectContext() {
        // The context must already hold a realm, row and column info.
        // createOrUpdateUsingJsonObject and copyOrUpdate call contextObject.set right before new
        // and clear it afterwards.
        final BaseRealm.RealmObjectContext contextObject = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (SidebarModelColumnInfo)contextObject.getColumnInfo();
        proxyState = new ProxyState<>(SidebarModel.class, this);
        proxyState.setRealm$realm(contextObject.getRealm());
        proxyState.setRow$realm(contextObject.getRow());
        // This flag decides whether setter calls made during construction reach the row or are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(contextObject.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(contextObject.getExcludeFields());
    }

    /**
     * Binds lazily if needed, calls a() on the owning realm before touching the row, then narrows
     * the stored long to int. For example, a stored 4294967297 would come back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sidebar_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sidebarId);
    }

    /**
     * The primary key is fixed when the row is created. During construction the call returns
     * without effect; afterwards any call, even with the current value, ends in the RealmException
     * below.
     */
    @Override
    public void realmSet$sidebar_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().a();

        // copy and update never call this setter on a managed object for that reason; they set
        // only the seven other fields.
        throw new RealmException("Primary key field 'sidebar_id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the nullable column holds null.
     */
    @Override
    public String realmGet$sidebar_cover() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return proxyState.getRow$realm().getString(columnInfo.sidebarCover);
    }

    /**
     * Uses two write paths. While under construction it writes through the Table with the row
     * index, and only if acceptDefaultValue is true; afterwards it writes through the Row after
     * calling a() on the realm.
     */
    @Override
    public void realmSet$sidebar_cover(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as copyOrUpdate and createOrUpdateUsingJsonObject set
            // it, values assigned during construction are ignored and the row keeps what it
            // already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null maps to setNull, which the column allows because initTable created
            // sidebar_cover as nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.sidebarCover, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sidebarCover, row.getIndex(), value, true);
            return;
        }
        // Outside construction, the realm's a() is called before the row is written, in the same
        // order as the getters.
        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sidebarCover);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sidebarCover, value);
    }

    /**
     * Reads the nullable URL string from the row, returning null when nothing was stored.
     */
    @Override
    public String realmGet$sidebar_url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return proxyState.getRow$realm().getString(columnInfo.sidebarUrl);
    }

    /**
     * Follows the same construction and normal branches as realmSet$sidebar_cover, applied to the
     * sidebar_url column.
     */
    @Override
    public void realmSet$sidebar_url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null URL clears the column instead of storing an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.sidebarUrl, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sidebarUrl, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sidebarUrl);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sidebarUrl, value);
    }

    /**
     * Stored as a long; narrowed to int on the way out, so only values within int range round-trip
     * unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sidebar_func_type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sidebarFuncType);
    }

    /**
     * Same two-branch flow as the string setters but with no null case, since the column is
     * non-nullable. The int widens to long for storage, so any int value is kept exactly.
     */
    @Override
    public void realmSet$sidebar_func_type(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true argument is passed on the construction path, while the normal path
            // below goes through Row.setLong.
            row.getTable().setLong(columnInfo.sidebarFuncType, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setLong(columnInfo.sidebarFuncType, value);
    }

    /**
     * Reads the sidebar_func_id column and narrows it from long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sidebar_func_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sidebarFuncId);
    }

    /**
     * Writes sidebar_func_id. During construction it writes only when default values are accepted;
     * otherwise it writes through the row after calling a() on the realm.
     */
    @Override
    public void realmSet$sidebar_func_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sidebarFuncId, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setLong(columnInfo.sidebarFuncId, value);
    }

    /**
     * Reads sidebar_type as an int from the long column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sidebar_type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sidebarType);
    }

    /**
     * Same flow as the other int setters, applied to the sidebar_type column.
     */
    @Override
    public void realmSet$sidebar_type(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sidebarType, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setLong(columnInfo.sidebarType, value);
    }

    /**
     * have_func is an int column here, read like the others; any int value, not just 0 or 1,
     * round-trips.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$have_func() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.haveFunc);
    }

    /**
     * Writes have_func through the construction or row path, like the other int setters.
     */
    @Override
    public void realmSet$have_func(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.haveFunc, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setLong(columnInfo.haveFunc, value);
    }

    /**
     * Reads is_dynamic as an int; the column stores any int value, not a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$is_dynamic() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isDynamic);
    }

    /**
     * Last of the int setters, with the same construction-time and normal branches.
     */
    @Override
    public void realmSet$is_dynamic(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isDynamic, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setLong(columnInfo.isDynamic, value);
    }

    /**
     * Returns the existing SidebarModel schema entry when there is one; otherwise it declares all
     * eight properties and returns the new entry. The boolean flags mirror initTable: sidebar_id
     * has all three set, matching its primary key and search index, and the last flag is true only
     * for the non-nullable int columns.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SidebarModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SidebarModel");
            realmObjectSchema.a(new Property("sidebar_id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("sidebar_cover", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("sidebar_url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("sidebar_func_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("sidebar_func_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("sidebar_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("have_func", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("is_dynamic", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        // An existing entry is returned as found; its properties are not compared with this model
        // here.
        return realmSchema.get("SidebarModel");
    }

    /**
     * Creates class_SidebarModel on first use, with string columns nullable and int columns not.
     * An existing table is returned untouched, so differences in an old file surface only in
     * validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SidebarModel")) {
            Table table = sharedRealm.getTable("class_SidebarModel");
            // Columns are added in FIELD_NAMES order. The third argument makes sidebar_cover and
            // sidebar_url the only nullable columns.
            table.addColumn(RealmFieldType.INTEGER, "sidebar_id", false);
            table.addColumn(RealmFieldType.STRING, "sidebar_cover", true);
            table.addColumn(RealmFieldType.STRING, "sidebar_url", true);
            table.addColumn(RealmFieldType.INTEGER, "sidebar_func_type", false);
            table.addColumn(RealmFieldType.INTEGER, "sidebar_func_id", false);
            table.addColumn(RealmFieldType.INTEGER, "sidebar_type", false);
            table.addColumn(RealmFieldType.INTEGER, "have_func", false);
            table.addColumn(RealmFieldType.INTEGER, "is_dynamic", false);
            // The search index is added before the key is set. validateTable later demands both
            // the index and the primary key on sidebar_id.
            table.addSearchIndex(table.getColumnIndex("sidebar_id"));
            table.setPrimaryKey("sidebar_id");
            return table;
        }
        return sharedRealm.getTable("class_SidebarModel");
    }

    /**
     * Checks an existing table against this model and returns its column info. Every mismatch
     * throws RealmMigrationNeededException, except a nullable key column already holding nulls,
     * which throws IllegalStateException. A missing table also throws.
     */
    public static SidebarModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_SidebarModel")) {
            Table table = sharedRealm.getTable("class_SidebarModel");
            final long columnCount = table.getColumnCount();
            // Column count examples: 7 columns always throws; 9 columns only logs when
            // allowExtraColumns is true and throws otherwise. Exactly 8 passes to the per-field
            // checks.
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
            // Collects name-to-type pairs for every column, extra ones included, so each field
            // below is checked by name rather than by position.
            Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column indices come from name lookups, so the nullability checks below work even if
            // the file stores columns in a different order.
            final SidebarModelColumnInfo columnInfo = new SidebarModelColumnInfo(sharedRealm.getPath(), table);

            // Each field gets the same sequence of checks: presence, then type, then the
            // nullability or key rules.
            if (!columnTypes.containsKey("sidebar_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sidebar_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sidebar_id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sidebar_id' in existing Realm file.");
            }
            // Fails only when the column is nullable and already holds a null. A nullable
            // sidebar_id column with no null values passes this check.
            if (table.isColumnNullable(columnInfo.sidebarId) && table.findFirstNull(columnInfo.sidebarId) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'sidebar_id'. Either maintain the same type for primary key field 'sidebar_id', or remove the object with null value before migration.");
            }
            // The table's primary key must be exactly the sidebar_id column; a key on any other
            // column, or none, is rejected.
            if (table.getPrimaryKey() != table.getColumnIndex("sidebar_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'sidebar_id' in existing Realm file. Add @PrimaryKey.");
            }
            // The search index is required here just as initTable creates it.
            if (!table.hasSearchIndex(table.getColumnIndex("sidebar_id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'sidebar_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("sidebar_cover")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sidebar_cover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sidebar_cover") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sidebar_cover' in existing Realm file.");
            }
            // String fields must map to nullable columns. A non-nullable sidebar_cover column is
            // rejected even though every value in it is a valid string.
            if (!table.isColumnNullable(columnInfo.sidebarCover)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sidebar_cover' is required. Either set @Required to field 'sidebar_cover' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sidebar_url")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sidebar_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sidebar_url") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sidebar_url' in existing Realm file.");
            }
            // Same nullable requirement for sidebar_url, matching the nullable column initTable
            // creates.
            if (!table.isColumnNullable(columnInfo.sidebarUrl)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sidebar_url' is required. Either set @Required to field 'sidebar_url' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sidebar_func_type")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sidebar_func_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sidebar_func_type") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sidebar_func_type' in existing Realm file.");
            }
            // Int fields are the reverse case: a nullable column is rejected because an int field
            // cannot hold null.
            if (table.isColumnNullable(columnInfo.sidebarFuncType)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sidebar_func_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'sidebar_func_type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sidebar_func_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sidebar_func_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sidebar_func_id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sidebar_func_id' in existing Realm file.");
            }
            // sidebar_func_id must likewise be a non-nullable integer column.
            if (table.isColumnNullable(columnInfo.sidebarFuncId)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sidebar_func_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'sidebar_func_id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sidebar_type")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sidebar_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sidebar_type") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sidebar_type' in existing Realm file.");
            }
            // sidebar_type must be a non-nullable integer column.
            if (table.isColumnNullable(columnInfo.sidebarType)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sidebar_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'sidebar_type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("have_func")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'have_func' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("have_func") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'have_func' in existing Realm file.");
            }
            // have_func must be a non-nullable integer column.
            if (table.isColumnNullable(columnInfo.haveFunc)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'have_func' does support null values in the existing Realm file. Use corresponding boxed type for field 'have_func' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("is_dynamic")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_dynamic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("is_dynamic") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'is_dynamic' in existing Realm file.");
            }
            // is_dynamic is the last of the eight fields checked; it too must be a non-nullable
            // integer column.
            if (table.isColumnNullable(columnInfo.isDynamic)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_dynamic' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_dynamic' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reaching here means all eight fields matched; the indices built above are what the
            // accessors will use.
            return columnInfo;
        }
        // Reached only when the table does not exist at all.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SidebarModel' class is missing from the schema for this Realm.");
    }

    /**
     * Returns the shared unmodifiable list; callers get the same instance each time.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, looks for an existing row by sidebar_id and wraps it; otherwise, or when
     * none is found, it creates a new row with that key. Then it applies each JSON key that is
     * present through the setters. Absent keys leave columns untouched, a null string clears its
     * column, and a null for an int field throws.
     */
    @SuppressWarnings("cast")
    public static SidebarModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so no field is excluded when a new row is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        SidebarModel obj = null;
        if (update) {
            Table table = realm.a(SidebarModel.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true for a missing key as well as a JSON null, so with no
            // sidebar_id the lookup is skipped and the check at the has call below throws.
            if (!json.isNull("sidebar_id")) {
                // The key is read as a long for the lookup but as an int when a row is created, so
                // ids beyond int range would not match the same way.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("sidebar_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Fills the thread's object context so the proxy constructor binds to the found
                // row. acceptDefaultValue false makes any setter calls during construction leave
                // the row as it is.
                final BaseRealm.RealmObjectContext contextObject = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    contextObject.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(SidebarModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.SidebarModelRealmProxy();
                } finally {
                    // Clearing in finally keeps a later construction on this thread from binding
                    // to this row, even if construction throws.
                    contextObject.clear();
                }
            }
        }
        // obj is still null when update is false or no row had the key, so a new row is created.
        if (obj == null) {
            // A present key with a JSON null value passes this check and takes the null branch
            // just below.
            if (!json.has("sidebar_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'sidebar_id'.");
            }
            if (json.isNull("sidebar_id")) {
                obj = (io.realm.SidebarModelRealmProxy) realm.a(SidebarModel.class, null, true, excludeFields);
            } else {
                // getInt narrows the key to int before the row is created with it.
                obj = (io.realm.SidebarModelRealmProxy) realm.a(SidebarModel.class, json.getInt("sidebar_id"), true, excludeFields);
            }
        }
        // Only present keys are applied. On an update, an absent sidebar_cover keeps the stored
        // value while an explicit null clears it.
        if (json.has("sidebar_cover")) {
            if (json.isNull("sidebar_cover")) {
                ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_cover(null);
            } else {
                ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_cover(json.getString("sidebar_cover"));
            }
        }
        // Same rule for sidebar_url: absent keeps the stored value, null clears it.
        if (json.has("sidebar_url")) {
            if (json.isNull("sidebar_url")) {
                ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_url(null);
            } else {
                ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_url(json.getString("sidebar_url"));
            }
        }
        // A JSON null is rejected for every int field because those columns are non-nullable. The
        // row has already been found or created by the time this runs.
        if (json.has("sidebar_func_type")) {
            if (json.isNull("sidebar_func_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sidebar_func_type' to null.");
            } else {
                ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_func_type((int) json.getInt("sidebar_func_type"));
            }
        }
        // Present, non-null values are converted with getInt and stored through the setter.
        if (json.has("sidebar_func_id")) {
            if (json.isNull("sidebar_func_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sidebar_func_id' to null.");
            } else {
                ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_func_id((int) json.getInt("sidebar_func_id"));
            }
        }
        // Same handling for sidebar_type.
        if (json.has("sidebar_type")) {
            if (json.isNull("sidebar_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sidebar_type' to null.");
            } else {
                ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_type((int) json.getInt("sidebar_type"));
            }
        }
        // Same handling for have_func.
        if (json.has("have_func")) {
            if (json.isNull("have_func")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
            } else {
                ((SidebarModelRealmProxyInterface) obj).realmSet$have_func((int) json.getInt("have_func"));
            }
        }
        // Same handling for is_dynamic; it is the last key read from the object.
        if (json.has("is_dynamic")) {
            if (json.isNull("is_dynamic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_dynamic' to null.");
            } else {
                ((SidebarModelRealmProxyInterface) obj).realmSet$is_dynamic((int) json.getInt("is_dynamic"));
            }
        }
        // Returns the managed proxy; the JSON object itself is only read.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain SidebarModel, then copies it into the
     * realm in a single step. Unknown keys are skipped. If a key repeats, the later value wins
     * because each occurrence simply calls the setter again.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SidebarModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain SidebarModel, not a proxy, so these setter calls only fill fields in memory
        // until copyToRealm.
        SidebarModel obj = new SidebarModel();
        // Set only when a non-null sidebar_id is read; the check after the loop depends on it.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sidebar_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past this
                    // value rather than on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sidebar_id' to null.");
                } else {
                    ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_id((int) reader.nextInt());
                    // Recorded after the key value has been stored, so an id of 0 still counts as
                    // present.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("sidebar_cover")) {
                // A JSON null string becomes a null field, which copyToRealm can store because the
                // column is nullable.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_cover(null);
                } else {
                    ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_cover((String) reader.nextString());
                }
            } else if (name.equals("sidebar_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_url(null);
                } else {
                    ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_url((String) reader.nextString());
                }
            } else if (name.equals("sidebar_func_type")) {
                // Int fields reject null after consuming the token, matching
                // createOrUpdateUsingJsonObject.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sidebar_func_type' to null.");
                } else {
                    ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_func_type((int) reader.nextInt());
                }
            } else if (name.equals("sidebar_func_id")) {
                // Same null rejection for sidebar_func_id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sidebar_func_id' to null.");
                } else {
                    ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_func_id((int) reader.nextInt());
                }
            } else if (name.equals("sidebar_type")) {
                // Same null rejection for sidebar_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sidebar_type' to null.");
                } else {
                    ((SidebarModelRealmProxyInterface) obj).realmSet$sidebar_type((int) reader.nextInt());
                }
            } else if (name.equals("have_func")) {
                // Same null rejection for have_func.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
                } else {
                    ((SidebarModelRealmProxyInterface) obj).realmSet$have_func((int) reader.nextInt());
                }
            } else if (name.equals("is_dynamic")) {
                // Same null rejection for is_dynamic.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_dynamic' to null.");
                } else {
                    ((SidebarModelRealmProxyInterface) obj).realmSet$is_dynamic((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, so a nested object or array under an
                // unrecognized name does not upset the read position.
                reader.skipValue();
            }
        }
        // Must match the beginObject above; the reader is then positioned after this object for
        // the caller.
        reader.endObject();
        // Example: {"sidebar_cover":"x"} with no sidebar_id reads fully and then throws here,
        // before anything is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'sidebar_id'.");
        }
        // The whole object enters the realm only after parsing succeeds, so a failure partway
        // through leaves no row behind.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns a SidebarModel into a managed object of this realm. It rejects proxies whose realm
     * differs by its d field, and returns same-path proxies and cached results as they are.
     * Otherwise it updates an existing row when update is true and the key exists, or creates a
     * new row.
     */
    public static SidebarModel copyOrUpdate(Realm realm, SidebarModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            // Compares the d field of the object's realm with this realm's; when they differ the
            // copy is refused with the exception below.
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a realm with the same path needs no copy and is returned
        // itself.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext contextObject = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it during this
        // operation, so a repeated source yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SidebarModel) cachedRealmObject;
        }
        SidebarModel realmObject = null;
        // Drops to false when no row has the key, so the call ends in copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(SidebarModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The lookup key comes from the source object's getter. For a plain SidebarModel that
            // reads its in-memory field.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((SidebarModelRealmProxyInterface) object).realmGet$sidebar_id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the new proxy to the found row. acceptDefaultValue false keeps
                    // construction-time setter calls from overwriting stored values.
                    contextObject.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(SidebarModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.SidebarModelRealmProxy();
                    // Cached before update runs, so any repeat of this source during the same
                    // operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so the context never leaks into a later construction on
                    // this thread.
                    contextObject.clear();
                }
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // Existing row: copies the non-key fields onto it.
            return update(realm, realmObject, object, cache);
        } else {
            // No row or no update requested: creates a new row. If update was false and the key
            // already exists, realm.a decides what happens, not this code.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's sidebar_id, then copies the seven other fields
     * through the proxy setters. A source already in the cache returns its earlier result instead.
     */
    public static SidebarModel copy(Realm realm, SidebarModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SidebarModel) cachedRealmObject;
        }
        // The key is supplied when the row is created because realmSet$sidebar_id on a finished
        // proxy would throw.
        SidebarModel realmObject = realm.a(SidebarModel.class, ((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_id(), false, Collections.<String>emptyList());
        // Registered before the field copies, following the same order as copyOrUpdate.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$sidebar_cover(((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_cover());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$sidebar_url(((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_url());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$sidebar_func_type(((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_func_type());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$sidebar_func_id(((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_func_id());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$sidebar_type(((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_type());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$have_func(((SidebarModelRealmProxyInterface) newObject).realmGet$have_func());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$is_dynamic(((SidebarModelRealmProxyInterface) newObject).realmGet$is_dynamic());
        // Returns the managed proxy, not newObject.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls without creating a proxy, and
     * returns its row index. A key that already exists ends in throwDuplicatePrimaryKeyException
     * instead of an overwrite.
     */
    public static long insert(Realm realm, SidebarModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with this path is not written again; its current
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(SidebarModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from realm.g_3 rather than from a proxy, since no proxy exists on
        // this path.
        SidebarModelColumnInfo columnInfo = (SidebarModelColumnInfo) realm.g_3.a(SidebarModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // Boxes the int key as an Integer for the lookup condition and for the duplicate
        // exception.
        Object primaryKeyValue = ((SidebarModelRealmProxyInterface) object).realmGet$sidebar_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_id());
        }
        // Example: with sidebar_id 7 absent, a row keyed 7 is added; if 7 already exists, the else
        // branch throws instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((SidebarModelRealmProxyInterface)object).realmGet$sidebar_id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so the cache holds the new row index for this
        // object.
        cache.put(object, rowIndex);
        String realmGet$sidebar_cover = ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_cover();
        // Null strings are skipped rather than written, so the new row keeps whatever the column
        // holds after addEmptyRowWithPrimaryKey.
        if (realmGet$sidebar_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidebarCover, rowIndex, realmGet$sidebar_cover, false);
        }
        String realmGet$sidebar_url = ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_url();
        if (realmGet$sidebar_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidebarUrl, rowIndex, realmGet$sidebar_url, false);
        }
        // All five int columns are written unconditionally, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.sidebarFuncType, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sidebarFuncId, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sidebarType, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.haveFunc, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDynamic, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$is_dynamic(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. It looks up the table, native pointer, column info and key column once
     * for all objects. Objects already in the cache are skipped, so the same instance appearing
     * twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(SidebarModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SidebarModelColumnInfo columnInfo = (SidebarModelColumnInfo) realm.g_3.a(SidebarModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        SidebarModel object = null;
        while (objects.hasNext()) {
            object = (SidebarModel) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects from a realm with the same path are only recorded in the cache
                // with their existing row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((SidebarModelRealmProxyInterface) object).realmGet$sidebar_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((SidebarModelRealmProxyInterface)object).realmGet$sidebar_id(), false);
                } else {
                    // Distinct objects sharing a key collide here. For ids [3, 3], the first adds
                    // row 3 and the second finds it and throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching here also makes a later repeat of this instance skip via the containsKey
                // check above.
                cache.put(object, rowIndex);
                String realmGet$sidebar_cover = ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_cover();
                // Null strings are left unwritten, as in the single-object insert.
                if (realmGet$sidebar_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sidebarCover, rowIndex, realmGet$sidebar_cover, false);
                }
                String realmGet$sidebar_url = ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_url();
                if (realmGet$sidebar_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sidebarUrl, rowIndex, realmGet$sidebar_url, false);
                }
                // The int columns are set from the object's getters with no null handling, since
                // primitives cannot be null.
                Table.nativeSetLong(tableNativePtr, columnInfo.sidebarFuncType, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sidebarFuncId, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sidebarType, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.haveFunc, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDynamic, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$is_dynamic(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * causing an error. The row index is returned either way.
     */
    public static long insertOrUpdate(Realm realm, SidebarModel object, Map<RealmModel, Long> cache) {
        // Same-path managed objects are returned by row index without rewriting their columns.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(SidebarModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SidebarModelColumnInfo columnInfo = (SidebarModelColumnInfo) realm.g_3.a(SidebarModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((SidebarModelRealmProxyInterface) object).realmGet$sidebar_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_id());
        }
        // A new row is added only when the key was not found; otherwise the found row is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((SidebarModelRealmProxyInterface)object).realmGet$sidebar_id(), false);
        }
        // The cache receives the row index whether the row was new or reused.
        cache.put(object, rowIndex);
        String realmGet$sidebar_cover = ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_cover();
        if (realmGet$sidebar_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidebarCover, rowIndex, realmGet$sidebar_cover, false);
        } else {
            // Unlike insert, a null string is written as null, so an overwritten row loses any
            // previous cover value.
            Table.nativeSetNull(tableNativePtr, columnInfo.sidebarCover, rowIndex, false);
        }
        String realmGet$sidebar_url = ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_url();
        if (realmGet$sidebar_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidebarUrl, rowIndex, realmGet$sidebar_url, false);
        } else {
            // Same explicit clearing for sidebar_url.
            Table.nativeSetNull(tableNativePtr, columnInfo.sidebarUrl, rowIndex, false);
        }
        // Every int column is rewritten, so no old value survives an update.
        Table.nativeSetLong(tableNativePtr, columnInfo.sidebarFuncType, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sidebarFuncId, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sidebarType, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.haveFunc, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDynamic, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$is_dynamic(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. For distinct objects with ids [3, 3], the second overwrites
     * the row the first wrote, and both are cached with that same row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(SidebarModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SidebarModelColumnInfo columnInfo = (SidebarModelColumnInfo) realm.g_3.a(SidebarModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        SidebarModel object = null;
        while (objects.hasNext()) {
            object = (SidebarModel) objects.next();
            // Instances already handled in this batch or earlier with the same cache are skipped
            // entirely.
            if(!cache.containsKey(object)) {
                // Same-path managed objects are only recorded with their current row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((SidebarModelRealmProxyInterface) object).realmGet$sidebar_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_id());
                }
                // A row is added only for unseen keys; an existing row is reused as is.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((SidebarModelRealmProxyInterface)object).realmGet$sidebar_id(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$sidebar_cover = ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_cover();
                if (realmGet$sidebar_cover != null) {
                    // Non-null strings are written; the else branch clears the column so stale
                    // values do not remain.
                    Table.nativeSetString(tableNativePtr, columnInfo.sidebarCover, rowIndex, realmGet$sidebar_cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sidebarCover, rowIndex, false);
                }
                String realmGet$sidebar_url = ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_url();
                if (realmGet$sidebar_url != null) {
                    // Same set-or-clear handling for sidebar_url.
                    Table.nativeSetString(tableNativePtr, columnInfo.sidebarUrl, rowIndex, realmGet$sidebar_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sidebarUrl, rowIndex, false);
                }
                // All five int columns are rewritten from the object's getters.
                Table.nativeSetLong(tableNativePtr, columnInfo.sidebarFuncType, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sidebarFuncId, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sidebarType, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$sidebar_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.haveFunc, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDynamic, rowIndex, ((SidebarModelRealmProxyInterface)object).realmGet$is_dynamic(), false);
            }
        }
    }

    /**
     * Builds a plain SidebarModel holding the managed object's values. The cache maps each managed
     * object to a CacheData built from (depth, copy): its a is compared with currentDepth and its
     * b holds the copy.
     */
    public static SidebarModel createDetachedCopy(SidebarModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. A
        // null realmObject returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        SidebarModel unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Example: if the stored a is 2, a revisit at depth 3 returns the cached copy
            // unchanged, while a revisit at depth 1 falls through.
            if (currentDepth >= cachedObject.a) {
                return (SidebarModel) cachedObject.b;
            }
            // A shallower revisit reuses the same plain object, refills its fields below and
            // lowers a to the new depth.
            unmanagedObject = (SidebarModel) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // First visit: a fresh plain object, cached together with the current depth.
            unmanagedObject = new SidebarModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        ((SidebarModelRealmProxyInterface)unmanagedObject).realmSet$sidebar_id(((SidebarModelRealmProxyInterface) realmObject).realmGet$sidebar_id());
        ((SidebarModelRealmProxyInterface)unmanagedObject).realmSet$sidebar_cover(((SidebarModelRealmProxyInterface) realmObject).realmGet$sidebar_cover());
        ((SidebarModelRealmProxyInterface)unmanagedObject).realmSet$sidebar_url(((SidebarModelRealmProxyInterface) realmObject).realmGet$sidebar_url());
        ((SidebarModelRealmProxyInterface)unmanagedObject).realmSet$sidebar_func_type(((SidebarModelRealmProxyInterface) realmObject).realmGet$sidebar_func_type());
        ((SidebarModelRealmProxyInterface)unmanagedObject).realmSet$sidebar_func_id(((SidebarModelRealmProxyInterface) realmObject).realmGet$sidebar_func_id());
        ((SidebarModelRealmProxyInterface)unmanagedObject).realmSet$sidebar_type(((SidebarModelRealmProxyInterface) realmObject).realmGet$sidebar_type());
        ((SidebarModelRealmProxyInterface)unmanagedObject).realmSet$have_func(((SidebarModelRealmProxyInterface) realmObject).realmGet$have_func());
        ((SidebarModelRealmProxyInterface)unmanagedObject).realmSet$is_dynamic(((SidebarModelRealmProxyInterface) realmObject).realmGet$is_dynamic());
        // The returned object is not a proxy, so later reads and writes on it no longer touch the
        // row.
        return unmanagedObject;
    }

    /**
     * Copies the seven non-key fields from newObject onto the managed realmObject through its
     * setters. sidebar_id is left out because the rows already share it and the key setter would
     * throw.
     */
    static SidebarModel update(Realm realm, SidebarModel realmObject, SidebarModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$sidebar_cover(((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_cover());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$sidebar_url(((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_url());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$sidebar_func_type(((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_func_type());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$sidebar_func_id(((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_func_id());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$sidebar_type(((SidebarModelRealmProxyInterface) newObject).realmGet$sidebar_type());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$have_func(((SidebarModelRealmProxyInterface) newObject).realmGet$have_func());
        ((SidebarModelRealmProxyInterface) realmObject).realmSet$is_dynamic(((SidebarModelRealmProxyInterface) newObject).realmGet$is_dynamic());
        // The cache argument is not consulted; the managed object passed in is returned.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it lists fields in
     * FIELD_NAMES order, for example SidebarModel = [{sidebar_id:1},{sidebar_cover:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so the getters below, which read the row, are not reached for an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SidebarModel = [");
        stringBuilder.append("{sidebar_id:");
        stringBuilder.append(realmGet$sidebar_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sidebar_cover:");
        // A null string prints as the text null. The getter is called twice, reading the row each
        // time.
        stringBuilder.append(realmGet$sidebar_cover() != null ? realmGet$sidebar_cover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sidebar_url:");
        stringBuilder.append(realmGet$sidebar_url() != null ? realmGet$sidebar_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sidebar_func_type:");
        stringBuilder.append(realmGet$sidebar_func_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sidebar_func_id:");
        stringBuilder.append(realmGet$sidebar_func_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sidebar_type:");
        stringBuilder.append(realmGet$sidebar_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{have_func:");
        stringBuilder.append(realmGet$have_func());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_dynamic:");
        stringBuilder.append(realmGet$is_dynamic());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's realm and row for their same-realm and
     * cross-realm checks.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's location rather than its values, consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int. Row 5 contributes 5; row 4294967296 has high word
        // 1 and low word 0, so it contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row of the same
     * table in a realm with the same path, even if created separately.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SidebarModelRealmProxy aSidebarModel = (SidebarModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSidebarModel.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null path makes the
        // objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSidebarModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aSidebarModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The same table name that initTable creates and validateTable looks up.
     */
    public static String getTableName() {
        return "class_SidebarModel";
    }

}
