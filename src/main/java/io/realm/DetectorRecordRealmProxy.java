/*
 * Maps the DetectorRecord model onto a Realm table named class_DetectorRecord with ten columns,
 * where id is an integer primary key. Static methods define the schema (createRealmObjectSchema,
 * initTable) and check an existing file against it (validateTable, which returns resolved column
 * indices). Other static methods bring data in from JSON objects or streams, by copying model
 * objects (copyOrUpdate choosing between update and copy), or by writing rows directly through
 * native table calls (insert, insertOrUpdate). Instances are managed proxies whose accessors read
 * and write the bound row through ProxyState, using the indices held in DetectorRecordColumnInfo.
 * A proxy takes its Realm, row and column info from the BaseRealm object context, which callers
 * set just before constructing it and clear afterwards; createDetachedCopy goes the other way and
 * builds a plain model object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed subclass of the model. Its overridden realmGet$ and realmSet$ methods send each field
 * access to the row held in proxyState instead of to Java fields, so a read reflects the stored
 * row.
 */
public class DetectorRecordRealmProxy extends com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord
    implements RealmObjectProxy, DetectorRecordRealmProxyInterface {

    /**
     * Column positions for the ten fields, resolved by name against one concrete table. It is
     * Cloneable so one resolved set can be duplicated, and copyColumnInfoFrom can later overwrite
     * it from another instance.
     */
    static final class DetectorRecordColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index holds the position of the like-named column in the table given to the
         * constructor. The accessors pass these to Row and Table calls, so a value that no longer
         * matches the table would read or write a different column.
         */
        public long idIndex;
        public long monTimeIndex;
        public long hbrIndex;
        public long brIndex;
        public long hrvIndex;
        public long peaceIndex;
        public long durationIndex;
        public long remarkIndex;
        public long modeIndex;
        public long userHtidIndex;

        /**
         * Resolves each column through getValidColumnIndex with the Realm path and the class name
         * DetectorRecord. It keeps the result both in its field and in a map keyed by the stored
         * column name; note that mon_time keeps its underscore while the field is monTimeIndex.
         */
        DetectorRecordColumnInfo(String path, Table table) {
            // Filled in the same order as FIELD_NAMES, one entry per resolved column, ten in all.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.idIndex = getValidColumnIndex(path, table, "DetectorRecord", "id");
            indicesMap.put("id", this.idIndex);
            this.monTimeIndex = getValidColumnIndex(path, table, "DetectorRecord", "mon_time");
            indicesMap.put("mon_time", this.monTimeIndex);
            this.hbrIndex = getValidColumnIndex(path, table, "DetectorRecord", "hbr");
            indicesMap.put("hbr", this.hbrIndex);
            this.brIndex = getValidColumnIndex(path, table, "DetectorRecord", "br");
            indicesMap.put("br", this.brIndex);
            this.hrvIndex = getValidColumnIndex(path, table, "DetectorRecord", "hrv");
            indicesMap.put("hrv", this.hrvIndex);
            this.peaceIndex = getValidColumnIndex(path, table, "DetectorRecord", "peace");
            indicesMap.put("peace", this.peaceIndex);
            this.durationIndex = getValidColumnIndex(path, table, "DetectorRecord", "duration");
            indicesMap.put("duration", this.durationIndex);
            this.remarkIndex = getValidColumnIndex(path, table, "DetectorRecord", "remark");
            indicesMap.put("remark", this.remarkIndex);
            this.modeIndex = getValidColumnIndex(path, table, "DetectorRecord", "mode");
            indicesMap.put("mode", this.modeIndex);
            this.userHtidIndex = getValidColumnIndex(path, table, "DetectorRecord", "userHtid");
            indicesMap.put("userHtid", this.userHtidIndex);

            // setIndicesMap is called only after all ten lookups have finished, so it never
            // receives a partly filled map.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires other to be a DetectorRecordColumnInfo; any other ColumnInfo
            // subclass fails with ClassCastException before a single index is changed.
            final DetectorRecordColumnInfo otherInfo = (DetectorRecordColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.monTimeIndex = otherInfo.monTimeIndex;
            this.hbrIndex = otherInfo.hbrIndex;
            this.brIndex = otherInfo.brIndex;
            this.hrvIndex = otherInfo.hrvIndex;
            this.peaceIndex = otherInfo.peaceIndex;
            this.durationIndex = otherInfo.durationIndex;
            this.remarkIndex = otherInfo.remarkIndex;
            this.modeIndex = otherInfo.modeIndex;
            this.userHtidIndex = otherInfo.userHtidIndex;

            // Takes the map from the other instance's getIndicesMap so that name lookups agree
            // with the ten index fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final DetectorRecordColumnInfo clone() {
            // Delegates to the ColumnInfo clone and narrows the result, so callers get a
            // DetectorRecordColumnInfo without casting.
            return (DetectorRecordColumnInfo) super.clone();
        }

    }
    /**
     * Assigned only in injectObjectContext. Neither this field nor proxyState has an initializer,
     * so values set by an accessor that runs during the superclass constructor are not reset when
     * this class's own field initialization follows.
     */
    private DetectorRecordColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row and the construction flags. It is null until
     * injectObjectContext runs, which is why every accessor and the constructor test it first.
     */
    private ProxyState<com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord> proxyState;
    /**
     * The ten field names, in the same order as the columns created by initTable, wrapped
     * read-only so getFieldNames can hand out one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("mon_time");
        fieldNames.add("hbr");
        fieldNames.add("br");
        fieldNames.add("hrv");
        fieldNames.add("peace");
        fieldNames.add("duration");
        fieldNames.add("remark");
        fieldNames.add("mode");
        fieldNames.add("userHtid");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private constructor, used after the object context has been set (see copyOrUpdate
     * and createOrUpdateUsingJsonObject). If the superclass constructor already called an
     * overridden accessor, injection has happened and is skipped here.
     */
    DetectorRecordRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // From here on isUnderConstruction is false, and nothing in this class sets it back.
        // Setters then write straight to the row, and realmSet$id throws.
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // Reads the context held in BaseRealm.i. Callers in this class fill it with set() right
        // before new DetectorRecordRealmProxy() and clear it in a finally block, so the Realm,
        // row, column info and flags read here belong to this one construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        this.columnInfo = (DetectorRecordColumnInfo) context.getColumnInfo();
        // Each proxy gets its own ProxyState, tied to the model class and to this instance. The
        // realm and row stored next are what every accessor reads through.
        this.proxyState = new ProxyState<com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord>(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setter calls made while the object is under
        // construction reach the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the bound row. Every getter follows the same steps: inject if
     * needed, call a() on the owning Realm, then read the column at the index held in columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        // The id column is INTEGER and not nullable (see initTable), so getLong returns the stored
        // value directly.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The id can never be written through this setter. During construction the call is ignored;
     * afterwards it throws RealmException. A row gets its id only when it is created, through
     * createObjectInternal or addEmptyRowWithPrimaryKey in the static methods below.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // identity primary key, unmodifiable
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().a();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the stored 64-bit value with no narrowing, unlike the int-typed getters for hbr, br,
     * duration and mode.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$mon_time() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (long) proxyState.getRow$realm().getLong(columnInfo.monTimeIndex);
    }

    /**
     * Has two paths. During construction the value goes to the Table, addressed by the row's
     * index, and only if the context accepted default values. After construction it goes through
     * the Row, following a() on the Realm. Every non-key setter below repeats this shape.
     */
    @Override
    public void realmSet$mon_time(long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the assignment is dropped and the row keeps
            // what it holds. For example, a model constructor assigning mon_time = 0 to a proxy
            // bound to an existing row by copyOrUpdate, which sets the flag to false, leaves that
            // row's mon_time unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.monTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write path, used once construction has finished.
        proxyState.getRow$realm().setLong(columnInfo.monTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$hbr() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        // The column stores a 64-bit integer, and the cast to int keeps only the low 32 bits. A
        // stored 4294967297 (2^32 + 1) would therefore read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.hbrIndex);
    }

    @Override
    public void realmSet$hbr(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hbrIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setLong(columnInfo.hbrIndex, value);
    }

    /**
     * Same narrowing from the 64-bit column as realmGet$hbr, applied to the br column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$br() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.brIndex);
    }

    /**
     * Same two write paths as realmSet$hbr, on the br column.
     */
    @Override
    public void realmSet$br(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.brIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setLong(columnInfo.brIndex, value);
    }

    /**
     * Reads the FLOAT column. The cast is a no-op because getFloat already yields a float.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$hrv() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.hrvIndex);
    }

    /**
     * Uses the float variants of the Table and Row setters. The construction-time branch follows
     * the same default-value rule as the integer setters.
     */
    @Override
    public void realmSet$hrv(float value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.hrvIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setFloat(columnInfo.hrvIndex, value);
    }

    /**
     * Float column, read the same way as hrv.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$peace() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.peaceIndex);
    }

    /**
     * Same float write paths as realmSet$hrv, on the peace column.
     */
    @Override
    public void realmSet$peace(float value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.peaceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setFloat(columnInfo.peaceIndex, value);
    }

    /**
     * The int result is narrowed from the stored long, as in realmGet$hbr.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$duration() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * Same integer write paths as realmSet$hbr, on the duration column.
     */
    @Override
    public void realmSet$duration(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    /**
     * Can return null, because remark is one of the two nullable columns created by initTable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$remark() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * Unlike the numeric setters, a null argument is stored with setNull on both paths, since the
     * remark column accepts nulls. A non-null string goes through setString.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Tested before setString so that a null never reaches the string write during
            // construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // The same null test is repeated on the post-construction path, this time through the Row
        // instead of the Table.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
    }

    /**
     * Integer column narrowed to int, like hbr.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.modeIndex);
    }

    /**
     * Same integer write paths as realmSet$hbr, on the mode column.
     */
    @Override
    public void realmSet$mode(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.modeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        proxyState.getRow$realm().setLong(columnInfo.modeIndex, value);
    }

    /**
     * Nullable like remark, so the result can be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userHtid() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userHtidIndex);
    }

    /**
     * Handles null exactly as realmSet$remark does, on the userHtid column.
     */
    @Override
    public void realmSet$userHtid(String value) {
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
                row.getTable().setNull(columnInfo.userHtidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userHtidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userHtidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userHtidIndex, value);
    }

    /**
     * If a DetectorRecord schema already exists, it is returned untouched, so repeated calls never
     * add duplicate properties. On first creation, id is the only property with all three boolean
     * flags set. remark and userHtid are the only ones with the last flag cleared, which matches
     * the two nullable string columns in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DetectorRecord")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DetectorRecord");
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("mon_time", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("hbr", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("br", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("hrv", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("peace", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("duration", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("remark", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mode", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("userHtid", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("DetectorRecord");
    }

    /**
     * Creates class_DetectorRecord only when the shared Realm lacks it. An existing table is
     * returned as found, without looking at its columns; validateTable does that. Columns are
     * added in FIELD_NAMES order, and the last addColumn argument marks nullability, which is true
     * only for remark and userHtid.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_DetectorRecord")) {
            Table table = sharedRealm.getTable("class_DetectorRecord");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "mon_time", false);
            table.addColumn(RealmFieldType.INTEGER, "hbr", false);
            table.addColumn(RealmFieldType.INTEGER, "br", false);
            table.addColumn(RealmFieldType.FLOAT, "hrv", false);
            table.addColumn(RealmFieldType.FLOAT, "peace", false);
            table.addColumn(RealmFieldType.INTEGER, "duration", false);
            table.addColumn(RealmFieldType.STRING, "remark", true);
            table.addColumn(RealmFieldType.INTEGER, "mode", false);
            table.addColumn(RealmFieldType.STRING, "userHtid", true);
            // The search index is added before setPrimaryKey. validateTable later requires both on
            // id, so a table created here passes those two checks.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_DetectorRecord");
    }

    /**
     * Checks an existing file against this class and returns the resolved column indices if it
     * matches. Failures throw RealmMigrationNeededException carrying the Realm path, except a
     * nullable id column that already holds a null, which throws IllegalStateException. Fields are
     * checked one by one in FIELD_NAMES order, so the first mismatch met is the one reported.
     */
    public static DetectorRecordColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DetectorRecord")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DetectorRecord' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DetectorRecord");
        final long columnCount = table.getColumnCount();
        // Only the count is compared here. Fewer than 10 always fails. More than 10 is logged at
        // debug level and tolerated when allowExtraColumns is true, and fails otherwise. For
        // example, 12 columns with allowExtraColumns true passes this step, and each named field
        // is still checked below.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so each expected field can
        // be found by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved here, before the per-field checks, because the nullability tests
        // below address columns by these indices.
        final DetectorRecordColumnInfo columnInfo = new DetectorRecordColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The messages name the Java type of the field ('long' here), while the test compares
        // against the storage type INTEGER.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // A nullable id is tolerated only while no row holds null in it; findFirstNull returning
        // NO_MATCH means none does.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // getPrimaryKey must return the index of the id column; a primary key on any other column,
        // or none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id is required as well, matching what initTable creates.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mon_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mon_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mon_time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'mon_time' in existing Realm file.");
        }
        // For the primitive fields the column must not be nullable, because a Java long, int or
        // float has no null to read back.
        if (table.isColumnNullable(columnInfo.monTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mon_time' does support null values in the existing Realm file. Use corresponding boxed type for field 'mon_time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hbr")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hbr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hbr") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'hbr' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hbrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hbr' does support null values in the existing Realm file. Use corresponding boxed type for field 'hbr' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("br")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'br' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("br") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'br' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.brIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'br' does support null values in the existing Realm file. Use corresponding boxed type for field 'br' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hrv")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hrv' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrv") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'hrv' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hrvIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hrv' does support null values in the existing Realm file. Use corresponding boxed type for field 'hrv' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("peace")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'peace' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("peace") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'peace' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.peaceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'peace' does support null values in the existing Realm file. Use corresponding boxed type for field 'peace' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'duration' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.durationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remark")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'remark' in existing Realm file.");
        }
        // For the String fields the rule is reversed: the column must be nullable, matching
        // initTable, which creates remark and userHtid as nullable.
        if (!table.isColumnNullable(columnInfo.remarkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'remark' is required. Either set @Required to field 'remark' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mode") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mode' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.modeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mode' does support null values in the existing Realm file. Use corresponding boxed type for field 'mode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userHtid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userHtid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userHtid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userHtid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userHtidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userHtid' is required. Either set @Required to field 'userHtid' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every field exists with the expected type and nullability, and id also
        // has its primary key and index.
        return columnInfo;
    }

    /**
     * The class name with the class_ prefix, the same table name used by initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_DetectorRecord";
    }

    /**
     * Returns the shared read-only list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns a JSONObject into a managed DetectorRecord. With update true and a non-null id that
     * matches a row, that row is wrapped in a new proxy; otherwise a new object is created with
     * the JSON id. Each key present in the JSON then overwrites its field, and absent keys leave
     * the field as it is. Keys are applied in FIELD_NAMES order, so a null on a later non-nullable
     * key throws only after the earlier keys were written.
     */
    @SuppressWarnings("cast")
    public static com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new object is created below.
        final List<String> excludeFields = Collections.emptyList();
        com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord obj = null;
        if (update) {
            Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class);
            long pkColumnIndex = table.getPrimaryKey();
            long colIndex = io.realm.internal.Table.NO_MATCH;
            // In org.json, isNull is true for both an explicit null and a missing key. A JSON
            // without id therefore skips the lookup and reaches the missing-key error below.
            if (!json.isNull("id")) {
                // Despite its name, colIndex receives the index of the first row whose primary key
                // equals the JSON id, or NO_MATCH.
                colIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (colIndex != io.realm.internal.Table.NO_MATCH) {
                // The context is set to the found row with acceptDefaultValue false, and it is
                // cleared in finally. The proxy constructed in between binds to that row, and a
                // failing constructor still leaves the context cleared.
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.g_3.a(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DetectorRecordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id is null or absent, or when no row has that id.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed to createObjectInternal as a null primary key; whether that
            // is accepted is decided there.
            if (json.isNull("id")) {
                obj = (io.realm.DetectorRecordRealmProxy) realm.createObjectInternal(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class, null, true, excludeFields);
            } else {
                obj = (io.realm.DetectorRecordRealmProxy) realm.createObjectInternal(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class, json.getLong("id"), true, excludeFields);
            }
        }
        // The object has finished construction, so each setter from here on writes directly to the
        // row.
        if (json.has("mon_time")) {
            if (json.isNull("mon_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mon_time' to null.");
            } else {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$mon_time((long) json.getLong("mon_time"));
            }
        }
        if (json.has("hbr")) {
            if (json.isNull("hbr")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hbr' to null.");
            } else {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$hbr((int) json.getInt("hbr"));
            }
        }
        if (json.has("br")) {
            if (json.isNull("br")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'br' to null.");
            } else {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$br((int) json.getInt("br"));
            }
        }
        // getDouble is narrowed to float, so a JSON 0.1 is stored as the nearest float, about
        // 0.10000000149.
        if (json.has("hrv")) {
            if (json.isNull("hrv")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hrv' to null.");
            } else {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$hrv((float) json.getDouble("hrv"));
            }
        }
        if (json.has("peace")) {
            if (json.isNull("peace")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'peace' to null.");
            } else {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$peace((float) json.getDouble("peace"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$duration((int) json.getInt("duration"));
            }
        }
        // remark accepts an explicit null, which clears the stored string. Only the non-nullable
        // keys throw on null.
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$remark(null);
            } else {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$remark((java.lang.String) json.getString("remark"));
            }
        }
        if (json.has("mode")) {
            if (json.isNull("mode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mode' to null.");
            } else {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$mode((int) json.getInt("mode"));
            }
        }
        // Same null handling as remark: a JSON null clears userHtid instead of throwing.
        if (json.has("userHtid")) {
            if (json.isNull("userHtid")) {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$userHtid(null);
            } else {
                ((DetectorRecordRealmProxyInterface) obj).realmSet$userHtid((java.lang.String) json.getString("userHtid"));
            }
        }
        // The returned object is always a managed proxy, either wrapping an existing row or newly
        // created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain DetectorRecord, then stores it with
     * copyToRealm. Unlike createOrUpdateUsingJsonObject, there is no update step, and a null id is
     * rejected here instead of being passed on.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy. The values read are gathered on it and reach the
        // Realm only through copyToRealm at the end.
        com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord obj = new com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek detects a null before any value is read, and skipValue consumes it before
                // the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id was read, since a null id has already thrown, so
                // the flag means a usable key was present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mon_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mon_time' to null.");
                } else {
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$mon_time((long) reader.nextLong());
                }
            } else if (name.equals("hbr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hbr' to null.");
                } else {
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$hbr((int) reader.nextInt());
                }
            } else if (name.equals("br")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'br' to null.");
                } else {
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$br((int) reader.nextInt());
                }
            } else if (name.equals("hrv")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hrv' to null.");
                } else {
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$hrv((float) reader.nextDouble());
                }
            } else if (name.equals("peace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'peace' to null.");
                } else {
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$peace((float) reader.nextDouble());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$duration((int) reader.nextInt());
                }
            } else if (name.equals("remark")) {
                // A null remark is consumed and stored as null instead of causing an error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$remark(null);
                } else {
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$remark((java.lang.String) reader.nextString());
                }
            } else if (name.equals("mode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mode' to null.");
                } else {
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$mode((int) reader.nextInt());
                }
            } else if (name.equals("userHtid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$userHtid(null);
                } else {
                    ((DetectorRecordRealmProxyInterface) obj).realmSet$userHtid((java.lang.String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed and ignored, so extra fields in the JSON do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Tested after endObject, so the whole object has been read before a missing id is
        // reported. For {"hbr":70} the loop sets hbr, then this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm stores the gathered values; fields whose keys were absent keep what the
        // plain model object held after its constructor.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object in realm. An object already managed by a Realm at the
     * same path is returned as it is, and one whose Realm has a different d value from realm
     * throws IllegalArgumentException. Otherwise the cache, keyed by source object, keeps one
     * source from being copied twice. With update true, an existing row with the same id is
     * overwritten through update(); in every other case copy() creates a new row.
     */
    public static com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord copyOrUpdate(Realm realm, com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // Both checks are skipped when the proxy's ProxyState holds no Realm.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same Realm file, so no copy is made and the caller gets back
            // the very object it passed.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // A hit means this source was already copied or matched earlier in the same operation. The
        // cached proxy is returned as it is, without its fields being refreshed.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord) cachedRealmObject;
        } else {
            com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the row whose primary key equals the source's id; validateTable has
                // ensured that id is the primary key column.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((DetectorRecordRealmProxyInterface) object).realmGet$id());

                if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                    try {
                        // Binds the found row into the context with acceptDefaultValue false, so
                        // construction-time setter calls do not overwrite stored values. The proxy
                        // is cached before update() runs, so the same source maps to this proxy.
                        realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class), false, Collections.<String>emptyList());
                        realmObject = new io.realm.DetectorRecordRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        realmObjectContext.clear();
                    }
                } else {
                    // No row has that id, so the method falls back to creating one, which makes
                    // update mode act as insert-or-update. For example, with update true and id 7
                    // absent, copy() creates row 7.
                    canUpdate = false;
                }
            }

            // canUpdate is true here only when an existing row was found and wrapped in
            // realmObject.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's id through createObjectInternal and registers it in
     * the cache. It then copies the nine other fields through getter and setter pairs. Because the
     * new proxy has finished construction, each setter writes directly to the row. Whether an id
     * already present is accepted is decided by createObjectInternal.
     */
    public static com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord copy(Realm realm, com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // Returns the earlier result for a source already handled in this operation, so no second
        // row is created.
        if (cachedRealmObject != null) {
            return (com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord) cachedRealmObject;
        } else {
            com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord realmObject = realm.createObjectInternal(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class, ((DetectorRecordRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so a later encounter of newObject in the same
            // operation returns this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((DetectorRecordRealmProxyInterface) realmObject).realmSet$mon_time(((DetectorRecordRealmProxyInterface) newObject).realmGet$mon_time());
            ((DetectorRecordRealmProxyInterface) realmObject).realmSet$hbr(((DetectorRecordRealmProxyInterface) newObject).realmGet$hbr());
            ((DetectorRecordRealmProxyInterface) realmObject).realmSet$br(((DetectorRecordRealmProxyInterface) newObject).realmGet$br());
            ((DetectorRecordRealmProxyInterface) realmObject).realmSet$hrv(((DetectorRecordRealmProxyInterface) newObject).realmGet$hrv());
            ((DetectorRecordRealmProxyInterface) realmObject).realmSet$peace(((DetectorRecordRealmProxyInterface) newObject).realmGet$peace());
            ((DetectorRecordRealmProxyInterface) realmObject).realmSet$duration(((DetectorRecordRealmProxyInterface) newObject).realmGet$duration());
            ((DetectorRecordRealmProxyInterface) realmObject).realmSet$remark(((DetectorRecordRealmProxyInterface) newObject).realmGet$remark());
            ((DetectorRecordRealmProxyInterface) realmObject).realmSet$mode(((DetectorRecordRealmProxyInterface) newObject).realmGet$mode());
            ((DetectorRecordRealmProxyInterface) realmObject).realmSet$userHtid(((DetectorRecordRealmProxyInterface) newObject).realmGet$userHtid());
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls, bypassing proxy setters, and returns
     * the row index. An object already managed at this Realm's path is not written; its existing
     * row index is returned. If a row with the same id exists, throwDuplicatePrimaryKeyException
     * is called, so insert does not overwrite rows.
     */
    public static long insert(Realm realm, com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the Realm's column info for this class rather than from a
        // proxy, since object may not be a proxy.
        DetectorRecordColumnInfo columnInfo = (DetectorRecordColumnInfo) realm.g_3.a(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The boxed id is the value that throwDuplicatePrimaryKeyException reports when a row
        // already has it.
        Long primaryKeyValue = ((DetectorRecordRealmProxyInterface) object).realmGet$id();
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            // The new row is created with its id already set, because the id cannot be written
            // later through a proxy setter.
            rowIndex = table.addEmptyRowWithPrimaryKey(((DetectorRecordRealmProxyInterface) object).realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached, keyed by the source object, before the field writes, so later
        // lookups of this object in the same operation resolve to this row.
        cache.put(object, rowIndex);
        // Values are read through the source's getters. For a proxy from another Realm path, those
        // read that proxy's own row.
        Table.nativeSetLong(tableNativePtr, columnInfo.monTimeIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$mon_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hbrIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$hbr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.brIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$br(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.hrvIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$hrv(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.peaceIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$peace(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$duration(), false);
        String realmGet$remark = ((DetectorRecordRealmProxyInterface)object).realmGet$remark();
        // A null string is skipped rather than written. The row was created just above, so the
        // column keeps whatever a new row holds.
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$mode(), false);
        String realmGet$userHtid = ((DetectorRecordRealmProxyInterface)object).realmGet$userHtid();
        if (realmGet$userHtid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userHtidIndex, rowIndex, realmGet$userHtid, false);
        }
        // The returned index is the same one stored in the cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer and column info once, then
     * handles each object as the single-object insert does. Objects already in the cache are
     * skipped, so a second occurrence of the same instance in the iterator is not written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class);
        long tableNativePtr = table.getNativeTablePointer();
        DetectorRecordColumnInfo columnInfo = (DetectorRecordColumnInfo) realm.g_3.a(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord object = null;
        while (objects.hasNext()) {
            object = (com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord) objects.next();
            if (!cache.containsKey(object)) {
                // A managed object of this Realm only has its existing row index recorded;
                // continue skips every write.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = ((DetectorRecordRealmProxyInterface) object).realmGet$id();
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((DetectorRecordRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // A different instance whose id is already in the table throws here, partway
                    // through the batch, after the earlier objects have been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.monTimeIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$mon_time(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hbrIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$hbr(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.brIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$br(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.hrvIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$hrv(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.peaceIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$peace(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$duration(), false);
                String realmGet$remark = ((DetectorRecordRealmProxyInterface)object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$mode(), false);
                String realmGet$userHtid = ((DetectorRecordRealmProxyInterface)object).realmGet$userHtid();
                if (realmGet$userHtid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userHtidIndex, rowIndex, realmGet$userHtid, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of raising a duplicate error. Every field is written, so the row ends up matching the object
     * completely.
     */
    public static long insertOrUpdate(Realm realm, com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class);
        long tableNativePtr = table.getNativeTablePointer();
        DetectorRecordColumnInfo columnInfo = (DetectorRecordColumnInfo) realm.g_3.a(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        Long primaryKeyValue = ((DetectorRecordRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$id());
        }
        // A row is added only when the id is missing; otherwise rowIndex already points at the row
        // to overwrite.
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((DetectorRecordRealmProxyInterface) object).realmGet$id(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.monTimeIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$mon_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hbrIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$hbr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.brIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$br(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.hrvIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$hrv(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.peaceIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$peace(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$duration(), false);
        String realmGet$remark = ((DetectorRecordRealmProxyInterface)object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            // Here the row may be an existing one holding an older string, so null has to be
            // written explicitly, or the old remark would stay. For example, a stored remark "x"
            // with an object remark of null leaves the column null.
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$mode(), false);
        String realmGet$userHtid = ((DetectorRecordRealmProxyInterface)object).realmGet$userHtid();
        if (realmGet$userHtid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userHtidIndex, rowIndex, realmGet$userHtid, false);
        } else {
            // Written explicitly for the same reason as remark, so an older userHtid on a reused
            // row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.userHtidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert. Two distinct
     * instances that share an id both write to one row, and the later one wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class);
        long tableNativePtr = table.getNativeTablePointer();
        DetectorRecordColumnInfo columnInfo = (DetectorRecordColumnInfo) realm.g_3.a(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord object = null;
        while (objects.hasNext()) {
            object = (com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord) objects.next();
            // Only the cache decides whether an instance is skipped; two separate instances with
            // equal ids are both processed.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                Long primaryKeyValue = ((DetectorRecordRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$id());
                }
                // As in the single-object form, only an id not yet present adds a row.
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((DetectorRecordRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.monTimeIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$mon_time(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hbrIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$hbr(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.brIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$br(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.hrvIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$hrv(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.peaceIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$peace(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$duration(), false);
                String realmGet$remark = ((DetectorRecordRealmProxyInterface)object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, ((DetectorRecordRealmProxyInterface)object).realmGet$mode(), false);
                String realmGet$userHtid = ((DetectorRecordRealmProxyInterface)object).realmGet$userHtid();
                if (realmGet$userHtid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userHtidIndex, rowIndex, realmGet$userHtid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userHtidIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain DetectorRecord holding the values of realmObject. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth; for example, depth 1 with maxDepth 0
     * gives null. The cache maps each source to a CacheData built from currentDepth and the copy,
     * so one source yields one copy within a call.
     */
    public static com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord createDetachedCopy(com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // When currentDepth is at least cachedObject.a, the cached object is returned
                // without being refilled; for example, currentDepth 3 against an a of 1.
                return (com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord) cachedObject.b;
            } else {
                // Otherwise the cached instance is reused, its a is lowered to currentDepth, and
                // the field copies below run on it again.
                unmanagedObject = (com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // First encounter: a new plain object is cached together with currentDepth before its
            // fields are filled.
            unmanagedObject = new com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DetectorRecordRealmProxyInterface) unmanagedObject).realmSet$id(((DetectorRecordRealmProxyInterface) realmObject).realmGet$id());
        ((DetectorRecordRealmProxyInterface) unmanagedObject).realmSet$mon_time(((DetectorRecordRealmProxyInterface) realmObject).realmGet$mon_time());
        ((DetectorRecordRealmProxyInterface) unmanagedObject).realmSet$hbr(((DetectorRecordRealmProxyInterface) realmObject).realmGet$hbr());
        ((DetectorRecordRealmProxyInterface) unmanagedObject).realmSet$br(((DetectorRecordRealmProxyInterface) realmObject).realmGet$br());
        ((DetectorRecordRealmProxyInterface) unmanagedObject).realmSet$hrv(((DetectorRecordRealmProxyInterface) realmObject).realmGet$hrv());
        ((DetectorRecordRealmProxyInterface) unmanagedObject).realmSet$peace(((DetectorRecordRealmProxyInterface) realmObject).realmGet$peace());
        ((DetectorRecordRealmProxyInterface) unmanagedObject).realmSet$duration(((DetectorRecordRealmProxyInterface) realmObject).realmGet$duration());
        ((DetectorRecordRealmProxyInterface) unmanagedObject).realmSet$remark(((DetectorRecordRealmProxyInterface) realmObject).realmGet$remark());
        ((DetectorRecordRealmProxyInterface) unmanagedObject).realmSet$mode(((DetectorRecordRealmProxyInterface) realmObject).realmGet$mode());
        ((DetectorRecordRealmProxyInterface) unmanagedObject).realmSet$userHtid(((DetectorRecordRealmProxyInterface) realmObject).realmGet$userHtid());
        // The same instance is returned whether it was new or reused, so a repeated source maps to
        // one copy.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values through
     * the proxy setters, which write straight to the row. The id is left alone because
     * copyOrUpdate found the row by that same id.
     */
    static com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord update(Realm realm, com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord realmObject, com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DetectorRecordRealmProxyInterface) realmObject).realmSet$mon_time(((DetectorRecordRealmProxyInterface) newObject).realmGet$mon_time());
        ((DetectorRecordRealmProxyInterface) realmObject).realmSet$hbr(((DetectorRecordRealmProxyInterface) newObject).realmGet$hbr());
        ((DetectorRecordRealmProxyInterface) realmObject).realmSet$br(((DetectorRecordRealmProxyInterface) newObject).realmGet$br());
        ((DetectorRecordRealmProxyInterface) realmObject).realmSet$hrv(((DetectorRecordRealmProxyInterface) newObject).realmGet$hrv());
        ((DetectorRecordRealmProxyInterface) realmObject).realmSet$peace(((DetectorRecordRealmProxyInterface) newObject).realmGet$peace());
        ((DetectorRecordRealmProxyInterface) realmObject).realmSet$duration(((DetectorRecordRealmProxyInterface) newObject).realmGet$duration());
        ((DetectorRecordRealmProxyInterface) realmObject).realmSet$remark(((DetectorRecordRealmProxyInterface) newObject).realmGet$remark());
        ((DetectorRecordRealmProxyInterface) realmObject).realmSet$mode(((DetectorRecordRealmProxyInterface) newObject).realmGet$mode());
        ((DetectorRecordRealmProxyInterface) realmObject).realmSet$userHtid(((DetectorRecordRealmProxyInterface) newObject).realmGet$userHtid());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that RealmObject.isValid rejects, without reading the
     * row. Otherwise it lists all ten fields in FIELD_NAMES order, for example DetectorRecord =
     * [{id:1},{mon_time:...},...,{userHtid:null}], with null strings printed as the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value}, separated by commas, and the fields are read
        // live from the row through the getters.
        StringBuilder stringBuilder = new StringBuilder("DetectorRecord = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mon_time:");
        stringBuilder.append(realmGet$mon_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hbr:");
        stringBuilder.append(realmGet$hbr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{br:");
        stringBuilder.append(realmGet$br());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrv:");
        stringBuilder.append(realmGet$hrv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{peace:");
        stringBuilder.append(realmGet$peace());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mode:");
        stringBuilder.append(realmGet$mode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userHtid:");
        stringBuilder.append(realmGet$userHtid() != null ? realmGet$userHtid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static methods reach another proxy's Realm and row, as copyOrUpdate and insert do.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, table name and row index rather than from field values. Two
     * proxies over the same row therefore hash alike, and field writes do not change the hash. The
     * row index is folded to 32 bits by XOR of its halves: an index of 2^32 + 3 gives 3 ^ 1 = 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination, in which a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and refer to the same Realm path, table
     * name and row index; field contents are not compared. Paths and names are compared
     * null-safely, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass() rather than using instanceof, so a plain DetectorRecord never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DetectorRecordRealmProxy aDetectorRecord = (DetectorRecordRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDetectorRecord.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDetectorRecord.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is on row position: the same path and table but rows 4 and 5 are
        // different records.
        if (proxyState.getRow$realm().getIndex() != aDetectorRecord.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
