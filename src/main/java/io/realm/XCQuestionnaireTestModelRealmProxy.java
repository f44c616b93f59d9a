/*
 * Maps the XCQuestionnaireTestModel type onto a Realm table, class_XCQuestionnaireTestModel, which
 * has one int primary key column, evaluation_id, and six nullable string columns. Static helpers
 * create or validate that table and its schema, turn JSON objects or streams into rows, copy or
 * insert plain model instances, and build detached copies from managed ones. Each proxy instance
 * reads and writes a single row through a ProxyState that is filled from BaseRealm.objectContext
 * when the instance is built. Callers must therefore set that context before constructing a proxy
 * and clear it afterwards. Column positions are looked up once into a
 * XCQuestionnaireTestModelColumnInfo and reused by every accessor and insert path.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.XCQuestionnaireTestModel;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
 * Managed form of XCQuestionnaireTestModel: every realmGet$ and realmSet$ override goes to the
 * bound row instead of Java fields, and the static methods create, copy and check rows of this
 * type. Instances are built only inside a window where BaseRealm.objectContext holds a realm, row
 * and column info, as the set/clear pairs in createOrUpdateUsingJsonObject and copyOrUpdate show.
 */
public class XCQuestionnaireTestModelRealmProxy extends XCQuestionnaireTestModel
    implements XCQuestionnaireTestModelRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the table column index of each of the seven fields, so accessors address a column by
     * number instead of by name on every call. validateTable builds it from the on-disk table, and
     * it can be cloned or refreshed in place from another instance of the same class.
     */
    static final class XCQuestionnaireTestModelColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each of these seven fields holds the column index of the same-named table column; the
         * constructor or copyColumnInfoFrom fills them, and every getter, setter and insert helper
         * reads them.
         */
        public long evaluationIdIndex;
        public long evaluationTitleIndex;
        public long evaluationIntroIndex;
        public long evaluationCoverIndex;
        public long evaluationImageIndex;
        public long evaluationThemeIndex;
        public long evaluationGuideTextIndex;

        /**
         * Looks up each column by its stored name through a(path, table, ...) and records the
         * result twice, in its own field and in indicesMap under the column name, so the map and
         * the fields agree. The table name passed in is the class name without the class_ prefix
         * that getTableName uses.
         */
        XCQuestionnaireTestModelColumnInfo(String path, Table table) {
            // Sized for exactly the seven columns that follow.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.evaluationIdIndex = a(path, table, "XCQuestionnaireTestModel", "evaluation_id");
            indicesMap.put("evaluation_id", this.evaluationIdIndex);
            this.evaluationTitleIndex = a(path, table, "XCQuestionnaireTestModel", "evaluation_title");
            indicesMap.put("evaluation_title", this.evaluationTitleIndex);
            this.evaluationIntroIndex = a(path, table, "XCQuestionnaireTestModel", "evaluation_intro");
            indicesMap.put("evaluation_intro", this.evaluationIntroIndex);
            this.evaluationCoverIndex = a(path, table, "XCQuestionnaireTestModel", "evaluation_cover");
            indicesMap.put("evaluation_cover", this.evaluationCoverIndex);
            this.evaluationImageIndex = a(path, table, "XCQuestionnaireTestModel", "evaluation_image");
            indicesMap.put("evaluation_image", this.evaluationImageIndex);
            this.evaluationThemeIndex = a(path, table, "XCQuestionnaireTestModel", "evaluation_theme");
            indicesMap.put("evaluation_theme", this.evaluationThemeIndex);
            this.evaluationGuideTextIndex = a(path, table, "XCQuestionnaireTestModel", "evaluation_guide_text");
            indicesMap.put("evaluation_guide_text", this.evaluationGuideTextIndex);

            // Hands the name-to-index map to a(...) only after all seven entries are in, so it
            // receives the full set at once.
            a(indicesMap);
        }

        /**
         * Overwrites every index with the one from other, field by field, and replaces the map as
         * well, so the instance can be refreshed in place while accessors keep the same reference.
         * Passing a ColumnInfo of another subclass fails with a ClassCastException at the cast
         * below.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final XCQuestionnaireTestModelColumnInfo otherInfo = (XCQuestionnaireTestModelColumnInfo) other;
            this.evaluationIdIndex = otherInfo.evaluationIdIndex;
            this.evaluationTitleIndex = otherInfo.evaluationTitleIndex;
            this.evaluationIntroIndex = otherInfo.evaluationIntroIndex;
            this.evaluationCoverIndex = otherInfo.evaluationCoverIndex;
            this.evaluationImageIndex = otherInfo.evaluationImageIndex;
            this.evaluationThemeIndex = otherInfo.evaluationThemeIndex;
            this.evaluationGuideTextIndex = otherInfo.evaluationGuideTextIndex;

            // The map is taken from other as well, so it agrees with the fields just copied.
            a(otherInfo.getIndicesMap());
        }

        /**
         * Narrows Object.clone's result to this type; the fields are primitives, so a shallow copy
         * carries every index over.
         */
        @Override
        public final XCQuestionnaireTestModelColumnInfo clone() {
            return (XCQuestionnaireTestModelColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for the bound row, taken from the object context in injectObjectContext;
     * accessors read from it on each call.
     */
    private XCQuestionnaireTestModelColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags of this instance. It is null until
     * injectObjectContext runs, which is why every accessor checks it first.
     */
    private ProxyState proxyState;
    /**
     * Column names in table order, wrapped unmodifiable so callers of getFieldNames cannot change
     * the shared list.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("evaluation_id");
        names.add("evaluation_title");
        names.add("evaluation_intro");
        names.add("evaluation_cover");
        names.add("evaluation_image");
        names.add("evaluation_theme");
        names.add("evaluation_guide_text");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * The superclass constructor runs before this body and may already have called an overridden
     * accessor, which would have filled proxyState; the null check keeps the context from being
     * read twice.
     */
    XCQuestionnaireTestModelRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Once construction is marked finished, the setters stop using their construction branch
        // and write normally, and the primary key setter starts throwing.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field list from the
     * object context into a fresh ProxyState. It gives a usable proxy only when called while that
     * context is set, as between objectContext.set and objectContext.clear in the callers below.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (XCQuestionnaireTestModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<XCQuestionnaireTestModel>(XCQuestionnaireTestModel.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The key column is stored as a long and narrowed to int here. The proxyState null check
     * repeats in every accessor because any of them can be the first call made on the instance.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$evaluation_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.evaluationIdIndex);
    }

    /**
     * The primary key column cannot be rewritten through this setter. While the proxy is still
     * being built the call does nothing, because the key was already passed to realm.a when the
     * row was made, as copy and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realmSet$evaluation_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().a();
            // Any value is rejected after construction, even one equal to the stored key.
            throw new RealmException("Primary key field 'evaluation_id' cannot be changed after object was created.");
        }
        // No op when default value being set during object construction
    }

    /**
     * Reads the nullable title column; a null cell comes back as null, which toString and the copy
     * helpers handle.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$evaluation_title() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.evaluationTitleIndex);
    }

    /**
     * Writes go one of two ways. While the object is under construction, the value is dropped
     * unless the context allowed default values; otherwise it is written through the row's table
     * with a final true flag. After construction, the Row setters are used. In both branches a
     * null value becomes setNull rather than setString, since the column is nullable.
     */
    @Override
    public void realmSet$evaluation_title(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When the flag is false, as copyOrUpdate and createOrUpdateUsingJsonObject set it,
            // any set call made while the object is still under construction leaves the existing
            // row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.evaluationTitleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evaluationTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.evaluationTitleIndex, value);
    }

    /**
     * Same read path as the title getter, for the intro column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$evaluation_intro() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.evaluationIntroIndex);
    }

    /**
     * Follows the same construction, default-value and null rules as realmSet$evaluation_title,
     * writing to the intro column.
     */
    @Override
    public void realmSet$evaluation_intro(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationIntroIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.evaluationIntroIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evaluationIntroIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.evaluationIntroIndex, value);
    }

    /**
     * Same read path as the title getter, for the cover column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$evaluation_cover() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.evaluationCoverIndex);
    }

    /**
     * Same construction, default-value and null rules as the title setter, applied to the cover
     * column.
     */
    @Override
    public void realmSet$evaluation_cover(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationCoverIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.evaluationCoverIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evaluationCoverIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.evaluationCoverIndex, value);
    }

    /**
     * Same read path as the title getter, for the image column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$evaluation_image() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.evaluationImageIndex);
    }

    /**
     * Same construction, default-value and null rules as the title setter, applied to the image
     * column.
     */
    @Override
    public void realmSet$evaluation_image(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationImageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.evaluationImageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evaluationImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.evaluationImageIndex, value);
    }

    /**
     * Same read path as the title getter, for the theme column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$evaluation_theme() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.evaluationThemeIndex);
    }

    /**
     * Same construction, default-value and null rules as the title setter, applied to the theme
     * column.
     */
    @Override
    public void realmSet$evaluation_theme(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationThemeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.evaluationThemeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evaluationThemeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.evaluationThemeIndex, value);
    }

    /**
     * Same read path as the title getter, for the guide text column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$evaluation_guide_text() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.evaluationGuideTextIndex);
    }

    /**
     * Same construction, default-value and null rules as the title setter, applied to the guide
     * text column.
     */
    @Override
    public void realmSet$evaluation_guide_text(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationGuideTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.evaluationGuideTextIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().a();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evaluationGuideTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.evaluationGuideTextIndex, value);
    }

    /**
     * Returns the schema entry for the class, adding it with its seven properties only when the
     * schema lacks it. An existing entry is returned unchanged, without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("XCQuestionnaireTestModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("XCQuestionnaireTestModel");
            // The key property is built with all three boolean flags true and each string property
            // with all three false. This matches initTable, where only evaluation_id is
            // non-nullable, indexed and primary.
            realmObjectSchema.a(new Property("evaluation_id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("evaluation_title", RealmFieldType.STRING, !true, !true, !true));
            realmObjectSchema.a(new Property("evaluation_intro", RealmFieldType.STRING, !true, !true, !true));
            realmObjectSchema.a(new Property("evaluation_cover", RealmFieldType.STRING, !true, !true, !true));
            realmObjectSchema.a(new Property("evaluation_image", RealmFieldType.STRING, !true, !true, !true));
            realmObjectSchema.a(new Property("evaluation_theme", RealmFieldType.STRING, !true, !true, !true));
            realmObjectSchema.a(new Property("evaluation_guide_text", RealmFieldType.STRING, !true, !true, !true));
            return realmObjectSchema;
        }
        return realmSchema.get("XCQuestionnaireTestModel");
    }

    /**
     * Creates the backing table when it is missing and returns it. An existing table is returned
     * as is; checking its shape is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_XCQuestionnaireTestModel")) {
            Table table = sharedRealm.getTable("class_XCQuestionnaireTestModel");
            // Only the key column is non-nullable. The six string columns accept null, which the
            // setters and insertOrUpdate rely on when they call setNull.
            table.addColumn(RealmFieldType.INTEGER, "evaluation_id", !Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "evaluation_title", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "evaluation_intro", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "evaluation_cover", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "evaluation_image", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "evaluation_theme", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "evaluation_guide_text", Table.NULLABLE);
            // The search index is added before the column is marked primary. validateTable later
            // requires both, so a table made here passes those checks.
            table.addSearchIndex(table.getColumnIndex("evaluation_id"));
            table.setPrimaryKey("evaluation_id");
            return table;
        }
        return sharedRealm.getTable("class_XCQuestionnaireTestModel");
    }

    /**
     * Checks an existing table against the model and returns its column indices, throwing on the
     * first mismatch. Order: table present, column count, then the key column's name, type, nulls,
     * primary key and index, then each string column's presence, type and nullability. Example: a
     * table with 8 columns passes the count check only when allowExtraColumns is true, logging the
     * count; a table with 6 columns always fails, before any name is looked at.
     */
    public static XCQuestionnaireTestModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_XCQuestionnaireTestModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'XCQuestionnaireTestModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_XCQuestionnaireTestModel");
        // The count is compared with exactly 7, the number of names in fieldNames.
        final long columnCount = table.getColumnCount();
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
        // Gathers every column's name and type once, so each field below needs only map lookups.
        // Extra columns allowed above are simply present in the map and never checked.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built before the per-field checks, so the nullability tests below can
        // address each column by its index.
        final XCQuestionnaireTestModelColumnInfo columnInfo = new XCQuestionnaireTestModelColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("evaluation_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'evaluation_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("evaluation_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'evaluation_id' in existing Realm file.");
        }
        // A nullable key column is accepted only if no row holds null in it. Otherwise
        // IllegalStateException is thrown instead of a migration exception, because the rows
        // themselves must change first.
        if (table.isColumnNullable(columnInfo.evaluationIdIndex) && table.findFirstNull(columnInfo.evaluationIdIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'evaluation_id'. Either maintain the same type for primary key field 'evaluation_id', or remove the object with null value before migration.");
        }
        // Compares the table's primary key column index with the position of evaluation_id, so a
        // key set on any other column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("evaluation_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'evaluation_id' in existing Realm file. Add @PrimaryKey.");
        }
        // A primary key without a search index also fails; initTable always adds both.
        if (!table.hasSearchIndex(table.getColumnIndex("evaluation_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'evaluation_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each string column must exist, have STRING type and be nullable; a non-nullable column
        // fails because the model allows null. The same three checks repeat below for intro,
        // cover, image, theme and guide text.
        if (columnTypes.containsKey("evaluation_title")) {
            if (columnTypes.get("evaluation_title") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'evaluation_title' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.evaluationTitleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'evaluation_title' is required. Either set @Required to field 'evaluation_title' or migrate using RealmObjectSchema.setNullable().");
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'evaluation_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.containsKey("evaluation_intro")) {
            if (columnTypes.get("evaluation_intro") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'evaluation_intro' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.evaluationIntroIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'evaluation_intro' is required. Either set @Required to field 'evaluation_intro' or migrate using RealmObjectSchema.setNullable().");
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'evaluation_intro' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.containsKey("evaluation_cover")) {
            if (columnTypes.get("evaluation_cover") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'evaluation_cover' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.evaluationCoverIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'evaluation_cover' is required. Either set @Required to field 'evaluation_cover' or migrate using RealmObjectSchema.setNullable().");
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'evaluation_cover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.containsKey("evaluation_image")) {
            if (columnTypes.get("evaluation_image") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'evaluation_image' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.evaluationImageIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'evaluation_image' is required. Either set @Required to field 'evaluation_image' or migrate using RealmObjectSchema.setNullable().");
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'evaluation_image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.containsKey("evaluation_theme")) {
            if (columnTypes.get("evaluation_theme") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'evaluation_theme' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.evaluationThemeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'evaluation_theme' is required. Either set @Required to field 'evaluation_theme' or migrate using RealmObjectSchema.setNullable().");
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'evaluation_theme' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.containsKey("evaluation_guide_text")) {
            if (columnTypes.get("evaluation_guide_text") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'evaluation_guide_text' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.evaluationGuideTextIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'evaluation_guide_text' is required. Either set @Required to field 'evaluation_guide_text' or migrate using RealmObjectSchema.setNullable().");
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'evaluation_guide_text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Reached only when every check passed; the caller keeps this column info for the
        // accessors.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list built in the static block, in table column order.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * The table name is the class name with a class_ prefix, the same string used by initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_XCQuestionnaireTestModel";
    }

    /**
     * Turns one JSON object into a managed object. If update is true and a non-null evaluation_id
     * matches an existing row, a proxy is bound to that row; otherwise a new object is made with
     * the key from the JSON. Each string field present in the JSON is then written, with JSON null
     * becoming a null column, and fields absent from the JSON are left as they are. A JSON object
     * without evaluation_id always ends in IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static XCQuestionnaireTestModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is made from JSON.
        final List<String> excludeFields = Collections.emptyList();
        XCQuestionnaireTestModel obj;
        // With update false the lookup is skipped and a new row is always attempted, even if the
        // key is already stored.
        if (update) {
            Table table = realm.a(XCQuestionnaireTestModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so in
            // either case no lookup is done and the row index stays NO_MATCH. The key is read as a
            // long for findFirstLong here, but with getInt when a new object is made below.
            if (!json.isNull("evaluation_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("evaluation_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy constructor runs, so that
                    // injectObjectContext picks up this row. The default-value flag false keeps
                    // construction from writing over the existing row, and the finally block
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(XCQuestionnaireTestModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.XCQuestionnaireTestModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // Reached when update is false or no row matched. The JSON key then decides how realm.a is
        // called: null is passed through as is, and any other value is read with getInt.
        if (obj == null) {
            if (json.has("evaluation_id")) {
                if (json.isNull("evaluation_id")) {
                    obj = (io.realm.XCQuestionnaireTestModelRealmProxy) realm.a(XCQuestionnaireTestModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.XCQuestionnaireTestModelRealmProxy) realm.a(XCQuestionnaireTestModel.class, json.getInt("evaluation_id"), true, excludeFields);
                }
            } else {
                // A missing key is reported only here, after the update lookup, if any, has found
                // nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'evaluation_id'.");
            }
        }
        // has() tells an absent key, which leaves the field untouched, apart from a present JSON
        // null, which writes null. The same rule repeats for the other five string fields.
        if (json.has("evaluation_title")) {
            if (json.isNull("evaluation_title")) {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_title(null);
            } else {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_title((String) json.getString("evaluation_title"));
            }
        }
        if (json.has("evaluation_intro")) {
            if (json.isNull("evaluation_intro")) {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_intro(null);
            } else {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_intro((String) json.getString("evaluation_intro"));
            }
        }
        if (json.has("evaluation_cover")) {
            if (json.isNull("evaluation_cover")) {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_cover(null);
            } else {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_cover((String) json.getString("evaluation_cover"));
            }
        }
        if (json.has("evaluation_image")) {
            if (json.isNull("evaluation_image")) {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_image(null);
            } else {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_image((String) json.getString("evaluation_image"));
            }
        }
        if (json.has("evaluation_theme")) {
            if (json.isNull("evaluation_theme")) {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_theme(null);
            } else {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_theme((String) json.getString("evaluation_theme"));
            }
        }
        if (json.has("evaluation_guide_text")) {
            if (json.isNull("evaluation_guide_text")) {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_guide_text(null);
            } else {
                ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_guide_text((String) json.getString("evaluation_guide_text"));
            }
        }
        // The returned object is managed; on update, its fields that were missing from the JSON
        // keep their stored values.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged XCQuestionnaireTestModel and
     * copies it into the realm only after the whole object is consumed. Unknown names are skipped,
     * string fields accept null, and the key must appear with a non-null value. Unlike
     * createOrUpdateUsingJsonObject, no existing row is looked up here.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static XCQuestionnaireTestModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Because the values are first gathered in a plain object and the row is made only by
        // copyToRealm at the end, the key may appear anywhere in the stream, even after the other
        // fields.
        XCQuestionnaireTestModel obj = new XCQuestionnaireTestModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("evaluation_id")) {
                // A null key is skipped first so the reader moves past the value, then rejected,
                // since evaluation_id is non-nullable.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'evaluation_id' to null.");
                } else {
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_id((int) reader.nextInt());
                }
                // Set only after a non-null key was read, so the check after the loop fails for
                // streams that never include it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("evaluation_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_title(null);
                } else {
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_title((String) reader.nextString());
                }
            } else if (name.equals("evaluation_intro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_intro(null);
                } else {
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_intro((String) reader.nextString());
                }
            } else if (name.equals("evaluation_cover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_cover(null);
                } else {
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_cover((String) reader.nextString());
                }
            } else if (name.equals("evaluation_image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_image(null);
                } else {
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_image((String) reader.nextString());
                }
            } else if (name.equals("evaluation_theme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_theme(null);
                } else {
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_theme((String) reader.nextString());
                }
            } else if (name.equals("evaluation_guide_text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_guide_text(null);
                } else {
                    ((XCQuestionnaireTestModelRealmProxyInterface) obj).realmSet$evaluation_guide_text((String) reader.nextString());
                }
            } else {
                // Names that match no field have their value skipped, nested objects and arrays
                // included, so the loop can move on to the next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader just after this object, for
        // example at the next element of an enclosing array.
        reader.endObject();
        // Example: {"evaluation_title":"x"} is read to the end and then throws here, and nothing
        // is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'evaluation_id'.");
        }
        // copyToRealm builds the managed row from the filled plain object and returns the managed
        // result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. Objects already in this realm (same path) are
     * returned as they are, and objects already handled in this pass come from cache. Otherwise,
     * with update true, a row with the same evaluation_id is looked up and its string fields are
     * overwritten; with no match, or with update false, copy makes a new row.
     */
    public static XCQuestionnaireTestModel copyOrUpdate(Realm realm, XCQuestionnaireTestModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Rejects a proxy whose realm's d differs from this realm's d, before the path comparison
        // below. Unmanaged objects and proxies without a realm pass through.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already bound to a realm with this path needs no copy and is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during the same copy, so an object
        // reached twice yields one row.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (XCQuestionnaireTestModel) realmObject;
        } else {
            XCQuestionnaireTestModel realmObject_ = null;
            // canUpdate starts as update and is turned off when no row matches, so the final
            // branch picks copy for new keys even in update mode.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.a(XCQuestionnaireTestModel.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // As in createOrUpdateUsingJsonObject, the context is set only around the
                        // constructor, with default values disabled. The proxy goes into the cache
                        // before copyFieldsFrom runs.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(XCQuestionnaireTestModel.class), false, Collections.<String> emptyList());
                        realmObject_ = new io.realm.XCQuestionnaireTestModelRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject_);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            // Example: with update true and key 5 already stored, copyFieldsFrom overwrites the
            // row with key 5. With key 6 not stored, canUpdate becomes false and copy adds a new
            // row with key 6.
            if (canUpdate) {
                return copyFieldsFrom(realm, realmObject_, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Makes a new row keyed by newObject's evaluation_id and copies the six string fields into it
     * through the proxy's setters, recording the pair in cache first. A source already in cache
     * returns its earlier copy instead.
     */
    public static XCQuestionnaireTestModel copy(Realm realm, XCQuestionnaireTestModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (XCQuestionnaireTestModel) realmObject;
        } else {
            // The key is passed to realm.a when the row is made, because realmSet$evaluation_id on
            // the returned proxy throws once construction has finished.
            XCQuestionnaireTestModel realmObject_ = realm.a(XCQuestionnaireTestModel.class, ((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_id(), false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied, so later calls in the same
            // pass reuse this proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject_);
            ((XCQuestionnaireTestModelRealmProxyInterface) realmObject_).realmSet$evaluation_title(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_title());
            ((XCQuestionnaireTestModelRealmProxyInterface) realmObject_).realmSet$evaluation_intro(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_intro());
            ((XCQuestionnaireTestModelRealmProxyInterface) realmObject_).realmSet$evaluation_cover(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_cover());
            ((XCQuestionnaireTestModelRealmProxyInterface) realmObject_).realmSet$evaluation_image(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_image());
            ((XCQuestionnaireTestModelRealmProxyInterface) realmObject_).realmSet$evaluation_theme(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_theme());
            ((XCQuestionnaireTestModelRealmProxyInterface) realmObject_).realmSet$evaluation_guide_text(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_guide_text());
            return realmObject_;
        }
    }

    /**
     * Writes one object straight into the table through native setters, without building a proxy,
     * and returns the row index. A new key gets an empty row; a key already present throws through
     * throwDuplicatePrimaryKeyException. Null strings are not written, so those cells keep
     * whatever the new row holds.
     */
    public static long insert(Realm realm, XCQuestionnaireTestModel object, Map<RealmModel,Long> cache) {
        // An object already bound to a realm with this path has a row here, so its index is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(XCQuestionnaireTestModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column info comes from realm.g_3.a for this class, since no proxy is built on this path.
        XCQuestionnaireTestModelRealmProxy.XCQuestionnaireTestModelColumnInfo columnInfo = (XCQuestionnaireTestModelRealmProxy.XCQuestionnaireTestModelColumnInfo) realm.g_3.a(XCQuestionnaireTestModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The boxed key is the value throwDuplicatePrimaryKeyException receives if the key is
        // already taken.
        Object primaryKeyValue = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id());
        }
        // Example: inserting key 4 into a table already holding 4 finds a match and throws below;
        // key 9 gives NO_MATCH and a new row from addEmptyRowWithPrimaryKey.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so the caller's map links the
        // object to its row.
        cache.put(object, rowIndex);
        // Each string is read once into a local and written only when non-null; every native write
        // here passes the trailing false flag.
        String realmGet$evaluation_title = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_title();
        if (realmGet$evaluation_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationTitleIndex, rowIndex, realmGet$evaluation_title, false);
        }
        String realmGet$evaluation_intro = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_intro();
        if (realmGet$evaluation_intro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationIntroIndex, rowIndex, realmGet$evaluation_intro, false);
        }
        String realmGet$evaluation_cover = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_cover();
        if (realmGet$evaluation_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationCoverIndex, rowIndex, realmGet$evaluation_cover, false);
        }
        String realmGet$evaluation_image = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_image();
        if (realmGet$evaluation_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationImageIndex, rowIndex, realmGet$evaluation_image, false);
        }
        String realmGet$evaluation_theme = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_theme();
        if (realmGet$evaluation_theme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationThemeIndex, rowIndex, realmGet$evaluation_theme, false);
        }
        String realmGet$evaluation_guide_text = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_guide_text();
        if (realmGet$evaluation_guide_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationGuideTextIndex, rowIndex, realmGet$evaluation_guide_text, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects in one pass, fetching the table, native pointer, column info and key
     * column once for all of them. Objects already in cache are skipped, and objects already in
     * this realm are cached with their row index. Every other object follows the single-object
     * insert rules, so a duplicate key throws and stops the loop partway.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(XCQuestionnaireTestModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        XCQuestionnaireTestModelRealmProxy.XCQuestionnaireTestModelColumnInfo columnInfo = (XCQuestionnaireTestModelRealmProxy.XCQuestionnaireTestModelColumnInfo) realm.g_3.a(XCQuestionnaireTestModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        XCQuestionnaireTestModel object = null;
        while (objects.hasNext()) {
            object = (XCQuestionnaireTestModel) objects.next();
            // A repeated object in the iterator, or one handled in an earlier call that shares
            // this cache, is inserted only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$evaluation_title = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_title();
                if (realmGet$evaluation_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationTitleIndex, rowIndex, realmGet$evaluation_title, false);
                }
                String realmGet$evaluation_intro = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_intro();
                if (realmGet$evaluation_intro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationIntroIndex, rowIndex, realmGet$evaluation_intro, false);
                }
                String realmGet$evaluation_cover = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_cover();
                if (realmGet$evaluation_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationCoverIndex, rowIndex, realmGet$evaluation_cover, false);
                }
                String realmGet$evaluation_image = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_image();
                if (realmGet$evaluation_image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationImageIndex, rowIndex, realmGet$evaluation_image, false);
                }
                String realmGet$evaluation_theme = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_theme();
                if (realmGet$evaluation_theme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationThemeIndex, rowIndex, realmGet$evaluation_theme, false);
                }
                String realmGet$evaluation_guide_text = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_guide_text();
                if (realmGet$evaluation_guide_text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationGuideTextIndex, rowIndex, realmGet$evaluation_guide_text, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * rejected. Every string field is written, nulls included, so the row ends up matching the
     * object.
     */
    public static long insertOrUpdate(Realm realm, XCQuestionnaireTestModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(XCQuestionnaireTestModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        XCQuestionnaireTestModelRealmProxy.XCQuestionnaireTestModelColumnInfo columnInfo = (XCQuestionnaireTestModelRealmProxy.XCQuestionnaireTestModelColumnInfo) realm.g_3.a(XCQuestionnaireTestModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id());
        }
        // There is no else branch: a matching row index is kept and its cells are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id(), false);
        }
        cache.put(object, rowIndex);
        String realmGet$evaluation_title = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_title();
        if (realmGet$evaluation_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationTitleIndex, rowIndex, realmGet$evaluation_title, false);
        } else {
            // Writing null here clears any value the reused row may already hold; insert leaves
            // this step out, but its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.evaluationTitleIndex, rowIndex, false);
        }
        String realmGet$evaluation_intro = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_intro();
        if (realmGet$evaluation_intro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationIntroIndex, rowIndex, realmGet$evaluation_intro, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evaluationIntroIndex, rowIndex, false);
        }
        String realmGet$evaluation_cover = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_cover();
        if (realmGet$evaluation_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationCoverIndex, rowIndex, realmGet$evaluation_cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evaluationCoverIndex, rowIndex, false);
        }
        String realmGet$evaluation_image = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_image();
        if (realmGet$evaluation_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationImageIndex, rowIndex, realmGet$evaluation_image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evaluationImageIndex, rowIndex, false);
        }
        String realmGet$evaluation_theme = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_theme();
        if (realmGet$evaluation_theme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationThemeIndex, rowIndex, realmGet$evaluation_theme, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evaluationThemeIndex, rowIndex, false);
        }
        String realmGet$evaluation_guide_text = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_guide_text();
        if (realmGet$evaluation_guide_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationGuideTextIndex, rowIndex, realmGet$evaluation_guide_text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evaluationGuideTextIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip and cache rules as the batch insert, except
     * that existing keys are reused and overwritten and nulls are written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.a(XCQuestionnaireTestModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        XCQuestionnaireTestModelRealmProxy.XCQuestionnaireTestModelColumnInfo columnInfo = (XCQuestionnaireTestModelRealmProxy.XCQuestionnaireTestModelColumnInfo) realm.g_3.a(XCQuestionnaireTestModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        XCQuestionnaireTestModel object = null;
        while (objects.hasNext()) {
            object = (XCQuestionnaireTestModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id());
                }
                // Example: three distinct objects with keys 1, 2 and 1 give two rows, and the
                // second key-1 object overwrites the strings of the first.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_id(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$evaluation_title = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_title();
                if (realmGet$evaluation_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationTitleIndex, rowIndex, realmGet$evaluation_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evaluationTitleIndex, rowIndex, false);
                }
                String realmGet$evaluation_intro = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_intro();
                if (realmGet$evaluation_intro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationIntroIndex, rowIndex, realmGet$evaluation_intro, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evaluationIntroIndex, rowIndex, false);
                }
                String realmGet$evaluation_cover = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_cover();
                if (realmGet$evaluation_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationCoverIndex, rowIndex, realmGet$evaluation_cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evaluationCoverIndex, rowIndex, false);
                }
                String realmGet$evaluation_image = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_image();
                if (realmGet$evaluation_image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationImageIndex, rowIndex, realmGet$evaluation_image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evaluationImageIndex, rowIndex, false);
                }
                String realmGet$evaluation_theme = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_theme();
                if (realmGet$evaluation_theme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationThemeIndex, rowIndex, realmGet$evaluation_theme, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evaluationThemeIndex, rowIndex, false);
                }
                String realmGet$evaluation_guide_text = ((XCQuestionnaireTestModelRealmProxyInterface) object).realmGet$evaluation_guide_text();
                if (realmGet$evaluation_guide_text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationGuideTextIndex, rowIndex, realmGet$evaluation_guide_text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evaluationGuideTextIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged XCQuestionnaireTestModel holding the values of a managed one, tracking
     * depth so that a shared object is copied once per call tree. A null input or a depth past
     * maxDepth gives null.
     */
    public static XCQuestionnaireTestModel createDetachedCopy(XCQuestionnaireTestModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the object passed at depth 0 is copied, but a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        XCQuestionnaireTestModel unmanagedObject;
        // cache maps each managed object to its unmanaged copy and to the shallowest depth that
        // copy was filled at.
        if (cachedObject != null) {
            // Reuse cached object, or refill it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was seen before at the same or a shallower depth, so the earlier copy
                // is already at least as complete.
                return (XCQuestionnaireTestModel)cachedObject.object;
            } else {
                // The object was seen before only at a greater depth, for example 3 and now 1; the
                // same instance is refilled and its recorded depth is lowered to 1.
                unmanagedObject = (XCQuestionnaireTestModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // On first sight a new plain object is cached with the current depth before its fields
            // are set.
            unmanagedObject = new XCQuestionnaireTestModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((XCQuestionnaireTestModelRealmProxyInterface) unmanagedObject).realmSet$evaluation_id(((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmGet$evaluation_id());
        ((XCQuestionnaireTestModelRealmProxyInterface) unmanagedObject).realmSet$evaluation_title(((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmGet$evaluation_title());
        ((XCQuestionnaireTestModelRealmProxyInterface) unmanagedObject).realmSet$evaluation_intro(((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmGet$evaluation_intro());
        ((XCQuestionnaireTestModelRealmProxyInterface) unmanagedObject).realmSet$evaluation_cover(((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmGet$evaluation_cover());
        ((XCQuestionnaireTestModelRealmProxyInterface) unmanagedObject).realmSet$evaluation_image(((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmGet$evaluation_image());
        ((XCQuestionnaireTestModelRealmProxyInterface) unmanagedObject).realmSet$evaluation_theme(((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmGet$evaluation_theme());
        ((XCQuestionnaireTestModelRealmProxyInterface) unmanagedObject).realmSet$evaluation_guide_text(((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmGet$evaluation_guide_text());
        // The key is copied too, unlike copy and copyFieldsFrom, whose targets are managed rows.
        return unmanagedObject;
    }

    /**
     * Overwrites the six string fields of an existing managed object with those of newObject and
     * returns it. The key is left out because copyOrUpdate found this row by that same
     * evaluation_id.
     */
    static XCQuestionnaireTestModel copyFieldsFrom(Realm realm, XCQuestionnaireTestModel realmObject, XCQuestionnaireTestModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmSet$evaluation_title(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_title());
        ((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmSet$evaluation_intro(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_intro());
        ((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmSet$evaluation_cover(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_cover());
        ((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmSet$evaluation_image(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_image());
        ((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmSet$evaluation_theme(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_theme());
        ((XCQuestionnaireTestModelRealmProxyInterface) realmObject).realmSet$evaluation_guide_text(((XCQuestionnaireTestModelRealmProxyInterface) newObject).realmGet$evaluation_guide_text());
        return realmObject;
    }

    /**
     * Example output for key 3 with only a title of Sleep: XCQuestionnaireTestModel =
     * [{evaluation_id:3},{evaluation_title:Sleep},{evaluation_intro:null},...], with each field in
     * its own braces and null fields printed as the word null.
     */
    @Override
    public String toString() {
        // An object that is not valid is not read at all; the getters are called only after this
        // check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("XCQuestionnaireTestModel = [");
        stringBuilder.append("{");
        stringBuilder.append("evaluation_id:");
        stringBuilder.append(realmGet$evaluation_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("evaluation_title:");
        stringBuilder.append(realmGet$evaluation_title() != null ? realmGet$evaluation_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("evaluation_intro:");
        stringBuilder.append(realmGet$evaluation_intro() != null ? realmGet$evaluation_intro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("evaluation_cover:");
        stringBuilder.append(realmGet$evaluation_cover() != null ? realmGet$evaluation_cover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("evaluation_image:");
        stringBuilder.append(realmGet$evaluation_image() != null ? realmGet$evaluation_image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("evaluation_theme:");
        stringBuilder.append(realmGet$evaluation_theme() != null ? realmGet$evaluation_theme() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("evaluation_guide_text:");
        stringBuilder.append(realmGet$evaluation_guide_text() != null ? realmGet$evaluation_guide_text() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state, so that static helpers such as copyOrUpdate and insert can compare this
     * object's realm path and read its row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its field values: realm path, table name and row index.
     * Two proxies for the same row therefore hash alike, as equals requires.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the 17 and 31 combination. The long row index is folded into an int by XOR of its
        // high and low halves, so index 5 adds 5 and index 2^32 adds 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same proxy class bound to the same row, meaning a matching realm path,
     * table name and row index; field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain XCQuestionnaireTestModel never equals a proxy,
        // even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        XCQuestionnaireTestModelRealmProxy aXCQuestionnaireTestModel = (XCQuestionnaireTestModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aXCQuestionnaireTestModel.proxyState.getRealm$realm().getPath();
        // A null path is equal only to another null path; the table name check below follows the
        // same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aXCQuestionnaireTestModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but different row indices mean different rows, so the objects are
        // unequal.
        if (proxyState.getRow$realm().getIndex() != aXCQuestionnaireTestModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
