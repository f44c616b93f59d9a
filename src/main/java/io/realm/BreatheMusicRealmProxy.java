/*
 * Maps the BreatheMusic model onto a Realm table. The proxy subclass reads and writes each field
 * directly through a Row, using column indices held in BreatheMusicColumnInfo. The static helpers
 * describe the schema, create or validate the 'class_BreatheMusic' table, and bring data in from
 * JSON objects, JSON streams or unmanaged instances. A managed proxy is built by filling the
 * shared BaseRealm object context and then calling the constructor, which reads realm, row and
 * column info from it; callers clear the context in a finally block. Depending on the entry point,
 * a write keyed by 'id' adds a row, rejects a duplicate, or overwrites the matching row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.database.BreatheMusic;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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
 * Managed form of a BreatheMusic object. Every field getter and setter is overridden to go through
 * proxyState's Row instead of Java fields, so reads show the stored row and writes land in it. An
 * instance must be created while the object context is filled, because initialize copies its state
 * from there rather than from constructor arguments.
 */
public class BreatheMusicRealmProxy extends BreatheMusic
        implements RealmObjectProxy, BreatheMusicRealmProxyInterface {

    /**
     * Holds the column index of each of the 15 BreatheMusic fields in one specific table, plus a
     * name-to-index map kept by the base ColumnInfo. Accessors read these indices on every call,
     * so an out-of-date instance would address the wrong columns. copyColumnInfoFrom lets an
     * existing instance be refreshed in place instead.
     */
    static final class BreatheMusicColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is the position the table reports for the named column, resolved in the
         * constructor. initTable adds columns in field order, but an existing file, for example
         * one with the extra columns validateTable can tolerate, may hold them at other positions,
         * so positions are looked up by name.
         */
        public long idIndex;
        public long musictypeIndex;
        public long resdescIndex;
        public long resurlIndex;
        public long makeridIndex;
        public long musicdescIndex;
        public long musicurlIndex;
        public long musiclengthIndex;
        public long curverIndex;
        public long needcoinIndex;
        public long updatedAtIndex;
        public long musicurlaIndex;
        public long indexIndex;
        public long lastCurverIndex;
        public long lastMusicurlIndex;

        /**
         * Resolves all 15 columns by name in the given table under the class name 'BreatheMusic'.
         * Each result is stored both in its field and in the map under the column's name. The path
         * is handed to every getValidColumnIndex call together with the table.
         */
        BreatheMusicColumnInfo(String path, Table table) {
            // Sized for the 15 entries it receives below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.idIndex = getValidColumnIndex(path, table, "BreatheMusic", "id");
            indicesMap.put("id", this.idIndex);
            this.musictypeIndex = getValidColumnIndex(path, table, "BreatheMusic", "musictype");
            indicesMap.put("musictype", this.musictypeIndex);
            this.resdescIndex = getValidColumnIndex(path, table, "BreatheMusic", "resdesc");
            indicesMap.put("resdesc", this.resdescIndex);
            this.resurlIndex = getValidColumnIndex(path, table, "BreatheMusic", "resurl");
            indicesMap.put("resurl", this.resurlIndex);
            this.makeridIndex = getValidColumnIndex(path, table, "BreatheMusic", "makerid");
            indicesMap.put("makerid", this.makeridIndex);
            this.musicdescIndex = getValidColumnIndex(path, table, "BreatheMusic", "musicdesc");
            indicesMap.put("musicdesc", this.musicdescIndex);
            this.musicurlIndex = getValidColumnIndex(path, table, "BreatheMusic", "musicurl");
            indicesMap.put("musicurl", this.musicurlIndex);
            this.musiclengthIndex = getValidColumnIndex(path, table, "BreatheMusic", "musiclength");
            indicesMap.put("musiclength", this.musiclengthIndex);
            this.curverIndex = getValidColumnIndex(path, table, "BreatheMusic", "curver");
            indicesMap.put("curver", this.curverIndex);
            this.needcoinIndex = getValidColumnIndex(path, table, "BreatheMusic", "needcoin");
            indicesMap.put("needcoin", this.needcoinIndex);
            // The Java field is updatedAtIndex, but the column and the map key are 'updated_at',
            // so any lookup by name must use the underscore form.
            this.updatedAtIndex = getValidColumnIndex(path, table, "BreatheMusic", "updated_at");
            indicesMap.put("updated_at", this.updatedAtIndex);
            this.musicurlaIndex = getValidColumnIndex(path, table, "BreatheMusic", "musicurla");
            indicesMap.put("musicurla", this.musicurlaIndex);
            this.indexIndex = getValidColumnIndex(path, table, "BreatheMusic", "index");
            indicesMap.put("index", this.indexIndex);
            this.lastCurverIndex = getValidColumnIndex(path, table, "BreatheMusic", "lastCurver");
            indicesMap.put("lastCurver", this.lastCurverIndex);
            this.lastMusicurlIndex = getValidColumnIndex(path, table, "BreatheMusic", "lastMusicurl");
            indicesMap.put("lastMusicurl", this.lastMusicurlIndex);

            // The map is handed to the base class only after every lookup above has completed.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another BreatheMusicColumnInfo, so proxies holding
         * this same instance see the new positions without being rebuilt. The cast throws
         * ClassCastException if a ColumnInfo for a different model is passed in.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final BreatheMusicColumnInfo otherInfo = (BreatheMusicColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.musictypeIndex = otherInfo.musictypeIndex;
            this.resdescIndex = otherInfo.resdescIndex;
            this.resurlIndex = otherInfo.resurlIndex;
            this.makeridIndex = otherInfo.makeridIndex;
            this.musicdescIndex = otherInfo.musicdescIndex;
            this.musicurlIndex = otherInfo.musicurlIndex;
            this.musiclengthIndex = otherInfo.musiclengthIndex;
            this.curverIndex = otherInfo.curverIndex;
            this.needcoinIndex = otherInfo.needcoinIndex;
            this.updatedAtIndex = otherInfo.updatedAtIndex;
            this.musicurlaIndex = otherInfo.musicurlaIndex;
            this.indexIndex = otherInfo.indexIndex;
            this.lastCurverIndex = otherInfo.lastCurverIndex;
            this.lastMusicurlIndex = otherInfo.lastMusicurlIndex;

            // Takes the map returned by the other instance's getIndicesMap instead of building a
            // new one from the fields just assigned.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the inherited clone, so callers get a BreatheMusicColumnInfo
         * without casting.
         */
        @Override
        public final BreatheMusicColumnInfo clone() {
            return (BreatheMusicColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor. Assigned only in initialize, from the column info
     * stored in the object context.
     */
    private BreatheMusicColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this proxy. It is null until
     * initialize runs, which is why every accessor checks it first.
     */
    private ProxyState proxyState;
    /**
     * The 15 persisted field names in schema order, with 'updated_at' in its column spelling
     * rather than the Java field name.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("musictype");
        fieldNames.add("resdesc");
        fieldNames.add("resurl");
        fieldNames.add("makerid");
        fieldNames.add("musicdesc");
        fieldNames.add("musicurl");
        fieldNames.add("musiclength");
        fieldNames.add("curver");
        fieldNames.add("needcoin");
        fieldNames.add("updated_at");
        fieldNames.add("musicurla");
        fieldNames.add("index");
        fieldNames.add("lastCurver");
        fieldNames.add("lastMusicurl");
        // Wrapped read-only because getFieldNames hands out this same list; a caller trying to add
        // to it gets UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm can build proxies, and it does so after filling
     * the object context. The null check covers an accessor that already ran initialize while the
     * superclass constructor was executing.
     */
    BreatheMusicRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        // Marks the end of construction. From here on, setters write through the Row and
        // realmSet$id throws instead of returning quietly.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded-field list from the
     * object context into a new ProxyState. Callers must call objectContext.set before
     * constructing a proxy, as copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    private void initialize() {
        // The context is only read here; whoever set it is responsible for clearing it.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (BreatheMusicColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<BreatheMusic>(BreatheMusic.class, this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // This flag decides whether setters called during construction write their value or
        // discard it.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. The result can be null because 'id' is a nullable String
     * column.
     */
    @Override
    public String realmGet$id() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // The owning Realm is checked before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * During construction any value, null included, is discarded, because the key is fixed when
     * the row is created. After construction the call always ends in an exception.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field 'id' cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a Realm that fails that check, its error is raised
        // instead of this one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Like every String getter here, this returns null when the stored cell is null; all String
     * columns are created nullable.
     */
    @Override
    public String realmGet$musictype() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musictypeIndex);
    }

    /**
     * There are three cases. During construction without accepted defaults, the value is dropped.
     * During construction with defaults, it is written through the Table using the row's index and
     * a trailing true flag. After construction, it goes through the Row after a validity check. In
     * the two writing cases, null clears the cell instead of storing a string.
     */
    @Override
    public void realmSet$musictype(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, whatever the model constructor tries to set is discarded
            // and the row keeps its stored value. That matters when an existing row is wrapped
            // after a lookup by key.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is used only to find its Table and index; the construction-time write is
            // issued on the Table.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musictypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musictypeIndex, row.getIndex(), value, true);
            return;
        }

        // From this point it is an ordinary write to a live object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musictypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musictypeIndex, value);
    }

    /**
     * Reads the 'resdesc' column with the same validity check and null handling as the other
     * String getters.
     */
    @Override
    public String realmGet$resdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resdescIndex);
    }

    /**
     * Same three cases as realmSet$musictype, applied to resdescIndex.
     */
    @Override
    public void realmSet$resdesc(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resdescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resdescIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resdescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resdescIndex, value);
    }

    /**
     * Returns the 'resurl' cell; null means the cell holds null.
     */
    @Override
    public String realmGet$resurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resurlIndex);
    }

    /**
     * Writes 'resurl' following the construction and null rules used by every String setter here.
     */
    @Override
    public void realmSet$resurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resurlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resurlIndex, value);
    }

    /**
     * Reads the 'makerid' String column of this row.
     */
    @Override
    public String realmGet$makerid() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.makeridIndex);
    }

    /**
     * Setter for 'makerid'. A null value maps to setNull, never to an empty string.
     */
    @Override
    public void realmSet$makerid(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.makeridIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.makeridIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.makeridIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.makeridIndex, value);
    }

    /**
     * Reads 'musicdesc' through musicdescIndex.
     */
    @Override
    public String realmGet$musicdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicdescIndex);
    }

    /**
     * Same pattern for 'musicdesc'. Writes made during construction are skipped entirely when the
     * context refused defaults.
     */
    @Override
    public void realmSet$musicdesc(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicdescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicdescIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicdescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicdescIndex, value);
    }

    /**
     * Reads the 'musicurl' column, which is distinct from the 'musicurla' and 'lastMusicurl'
     * columns.
     */
    @Override
    public String realmGet$musicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicurlIndex);
    }

    /**
     * Writes 'musicurl' through musicurlIndex under the usual construction and null rules.
     */
    @Override
    public void realmSet$musicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicurlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicurlIndex, value);
    }

    /**
     * Returns 'musiclength' as stored. The column is a String, so no numeric conversion happens
     * here.
     */
    @Override
    public String realmGet$musiclength() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musiclengthIndex);
    }

    /**
     * Setter for the String column 'musiclength'. Any text is accepted, since no format is
     * checked.
     */
    @Override
    public void realmSet$musiclength(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musiclengthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musiclengthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musiclengthIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musiclengthIndex, value);
    }

    /**
     * The column stores a 64-bit long and the cast keeps only the low 32 bits, so a stored
     * 4294967297 (2^32 + 1) reads back as 1. Values written through realmSet$curver are ints, so
     * they round-trip unchanged.
     */
    @Override
    public int realmGet$curver() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverIndex);
    }

    /**
     * There is no null branch because the parameter is a primitive int and the column is
     * non-nullable.
     */
    @Override
    public void realmSet$curver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for setLong, so negative values such as -1 are stored as -1.
            row.getTable().setLong(columnInfo.curverIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.curverIndex, value);
    }

    /**
     * Reads the String column 'needcoin' without any numeric parsing.
     */
    @Override
    public String realmGet$needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.needcoinIndex);
    }

    /**
     * Writes 'needcoin' under the same rules as the other String setters.
     */
    @Override
    public void realmSet$needcoin(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.needcoinIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.needcoinIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.needcoinIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.needcoinIndex, value);
    }

    /**
     * Backed by the column named 'updated_at'. It is read as a long and narrowed to int exactly as
     * curver is.
     */
    @Override
    public int realmGet$updated_at() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.updatedAtIndex);
    }

    /**
     * Same int write pattern as realmSet$curver, on the 'updated_at' column through
     * updatedAtIndex.
     */
    @Override
    public void realmSet$updated_at(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedAtIndex, value);
    }

    /**
     * Reads 'musicurla', a nullable String column.
     */
    @Override
    public String realmGet$musicurla() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicurlaIndex);
    }

    /**
     * Writes 'musicurla'. Null clears the cell in both the construction and the live paths.
     */
    @Override
    public void realmSet$musicurla(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicurlaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicurlaIndex, value);
    }

    /**
     * Reads the 'index' column through indexIndex and narrows it to int like the other integer
     * fields.
     */
    @Override
    public int realmGet$index() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * Int setter for 'index'. During construction it writes only when defaults are accepted.
     */
    @Override
    public void realmSet$index(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * Reads 'lastCurver', narrowed from long to int in the same way as curver.
     */
    @Override
    public int realmGet$lastCurver() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurverIndex);
    }

    /**
     * Writes 'lastCurver' through lastCurverIndex; the primitive parameter rules out null.
     */
    @Override
    public void realmSet$lastCurver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCurverIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastCurverIndex, value);
    }

    /**
     * Reads the nullable String column 'lastMusicurl'.
     */
    @Override
    public String realmGet$lastMusicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastMusicurlIndex);
    }

    /**
     * Writes 'lastMusicurl' under the String setter rules. This is the last of the 15 fields.
     */
    @Override
    public void realmSet$lastMusicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMusicurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastMusicurlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMusicurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastMusicurlIndex, value);
    }

    /**
     * Adds the BreatheMusic class and its 15 properties to the given schema only when the schema
     * lacks it. Otherwise it returns the existing entry without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("BreatheMusic")) {
            realmObjectSchema = realmSchema.create("BreatheMusic");
            // 'id' is the only property with the first two flags set. This pairs with initTable,
            // which gives 'id' a search index and makes it the primary key.
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("musictype", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("makerid", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musiclength", RealmFieldType.STRING, false, false, false));
            // Integer properties set the last flag and String ones clear it. This matches
            // initTable, which creates integer columns non-nullable and String columns nullable.
            realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("needcoin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("updated_at", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("musicurla", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.get("BreatheMusic");
        }
        return realmObjectSchema;
    }

    /**
     * On first use, creates the 'class_BreatheMusic' table with its columns, index and primary
     * key; later calls return the table as it stands. Existing columns are not compared here,
     * which is validateTable's job.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_BreatheMusic")) {
            // The same getTable call appears in both branches; the branch only decides whether
            // columns are then added.
            table = sharedRealm.getTable("class_BreatheMusic");
            // The third argument is the nullable flag: true for all eleven String columns and
            // false for the four int columns.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "musictype", true);
            table.addColumn(RealmFieldType.STRING, "resdesc", true);
            table.addColumn(RealmFieldType.STRING, "resurl", true);
            table.addColumn(RealmFieldType.STRING, "makerid", true);
            table.addColumn(RealmFieldType.STRING, "musicdesc", true);
            table.addColumn(RealmFieldType.STRING, "musicurl", true);
            table.addColumn(RealmFieldType.STRING, "musiclength", true);
            table.addColumn(RealmFieldType.INTEGER, "curver", false);
            table.addColumn(RealmFieldType.STRING, "needcoin", true);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", false);
            table.addColumn(RealmFieldType.STRING, "musicurla", true);
            table.addColumn(RealmFieldType.INTEGER, "index", false);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", false);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", true);
            // The search index on 'id' is added before 'id' becomes the primary key. validateTable
            // later requires both to be present.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
        } else {
            table = sharedRealm.getTable("class_BreatheMusic");
        }
        return table;
    }

    /**
     * Checks an existing table against the expected layout and returns the resolved column
     * indices. Any mismatch raises RealmMigrationNeededException with the Realm path. Checks run
     * in field order and stop at the first failure, so a table with several problems reports only
     * the earliest one.
     */
    public static BreatheMusicColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_BreatheMusic")) {
            Table table = sharedRealm.getTable("class_BreatheMusic");
            final long columnCount = table.getColumnCount();
            // Fewer than 15 columns always fails. More, for example 17, is logged and accepted
            // when allowExtraColumns is true and fails otherwise. Either way, the per-field checks
            // below still look only at the 15 expected names.
            if (columnCount != 15) {
                if (columnCount < 15) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
                }
            }
            // Maps every column name in the table, extras included, to its type, so each expected
            // field can be checked by name.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks because the nullability checks below need its
            // indices.
            final BreatheMusicColumnInfo columnInfo = new BreatheMusicColumnInfo(sharedRealm.getPath(), table);

            // 'id' must exist, be a String column, accept null, be the primary key and carry a
            // search index, checked in that order.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            // A non-nullable 'id' column is rejected; the lookups in this class search for null
            // keys with findFirstNull.
            if (!table.isColumnNullable(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // Compares the table's primary-key column with the position of 'id'. Any other primary
            // key, or none at all, fails.
            if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            // The search index is required in addition to the primary key, mirroring what
            // initTable adds.
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // Every String field goes through the same three checks: the column exists, it is
            // typed STRING, and it accepts null.
            if (!columnTypes.containsKey("musictype")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musictype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musictype") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musictype' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.musictypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musictype' is required. Either set @Required to field 'musictype' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("resdesc")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("resdesc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resdesc' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.resdescIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resdesc' is required. Either set @Required to field 'resdesc' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("resurl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("resurl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resurl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.resurlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resurl' is required. Either set @Required to field 'resurl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("makerid")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'makerid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("makerid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'makerid' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.makeridIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'makerid' is required. Either set @Required to field 'makerid' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("musicdesc")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musicdesc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicdesc' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.musicdescIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicdesc' is required. Either set @Required to field 'musicdesc' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("musicurl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musicurl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.musicurlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl' is required. Either set @Required to field 'musicurl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("musiclength")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musiclength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musiclength") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musiclength' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.musiclengthIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musiclength' is required. Either set @Required to field 'musiclength' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("curver")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("curver") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curver' in existing Realm file.");
            }
            // Integer fields are the reverse case: the column must not accept null, because the
            // model uses primitive int.
            if (table.isColumnNullable(columnInfo.curverIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("needcoin")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("needcoin") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'needcoin' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.needcoinIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'needcoin' is required. Either set @Required to field 'needcoin' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("updated_at")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("updated_at") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'updated_at' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.updatedAtIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updated_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("musicurla")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurla' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musicurla") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurla' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.musicurlaIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurla' is required. Either set @Required to field 'musicurla' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("index")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("index") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.indexIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lastCurver")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastCurver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastCurver") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lastCurver' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.lastCurverIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastCurver' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastCurver' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lastMusicurl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMusicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastMusicurl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMusicurl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.lastMusicurlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMusicurl' is required. Either set @Required to field 'lastMusicurl' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when all 15 fields have passed every check.
            return columnInfo;
        } else {
            // A Realm without this table cannot serve the model at all, whatever allowExtraColumns
            // says.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BreatheMusic' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Table names carry the 'class_' prefix before the model name; initTable and validateTable use
     * the same literal.
     */
    public static String getTableName() {
        return "class_BreatheMusic";
    }

    /**
     * Returns the shared read-only list itself, not a new list.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed BreatheMusic from a JSONObject within the caller's write. With
     * update set, the row whose 'id' matches is wrapped and overwritten. Otherwise, or when
     * nothing matches, a new row is created with the JSON 'id'. Only keys present in the JSON are
     * written, so absent keys keep the row's current values.
     */
    public static BreatheMusic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.emptyList();
        BreatheMusic obj = null;
        if (update) {
            Table table = realm.getTable(BreatheMusic.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for an absent key, so JSON
            // without 'id' searches for the row whose key is null.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            } else {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            // Table.NO_MATCH means no row has that key. obj then stays null and the create branch
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    // Fills the object context so the proxy constructor picks up this row. The
                    // false flag makes setters called during construction discard their values,
                    // leaving the found row as it was.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(BreatheMusic.class), false, Collections.<String> emptyList());
                    obj = new BreatheMusicRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor does not leave this row in the
                    // context for the next proxy that is built.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no existing row matched.
        if (obj == null) {
            // Unlike the lookup above, creation needs 'id' to be present. An explicit null creates
            // a row with a null key, and an absent key throws.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (BreatheMusicRealmProxy) realm.createObjectInternal(BreatheMusic.class, null, true, excludeFields);
                } else {
                    obj = (BreatheMusicRealmProxy) realm.createObjectInternal(BreatheMusic.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each String field follows the same rule: an absent key is skipped, a JSON null writes
        // null, and anything else is written through getString.
        if (json.has("musictype")) {
            if (json.isNull("musictype")) {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$musictype(null);
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$musictype(json.getString("musictype"));
            }
        }
        if (json.has("resdesc")) {
            if (json.isNull("resdesc")) {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$resdesc(null);
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$resdesc(json.getString("resdesc"));
            }
        }
        if (json.has("resurl")) {
            if (json.isNull("resurl")) {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$resurl(null);
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$resurl(json.getString("resurl"));
            }
        }
        if (json.has("makerid")) {
            if (json.isNull("makerid")) {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$makerid(null);
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$makerid(json.getString("makerid"));
            }
        }
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$musicdesc(json.getString("musicdesc"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$musicurl(json.getString("musicurl"));
            }
        }
        if (json.has("musiclength")) {
            if (json.isNull("musiclength")) {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$musiclength(null);
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$musiclength(json.getString("musiclength"));
            }
        }
        // A null for an int field throws. Fields handled earlier in this method have already been
        // written to the row by then, so the throw does not undo them.
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$curver(json.getInt("curver"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$needcoin(null);
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$needcoin(json.getString("needcoin"));
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$updated_at(json.getInt("updated_at"));
            }
        }
        if (json.has("musicurla")) {
            if (json.isNull("musicurla")) {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$musicurla(null);
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$musicurla(json.getString("musicurla"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$index(json.getInt("index"));
            }
        }
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$lastCurver(json.getInt("lastCurver"));
            }
        }
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((BreatheMusicRealmProxyInterface) obj).realmSet$lastMusicurl(json.getString("lastMusicurl"));
            }
        }
        // The result is managed and backed by the row that was found or created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged BreatheMusic and then copies it into the Realm
     * with copyToRealm. Unlike createOrUpdateUsingJsonObject, this path has no update mode.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BreatheMusic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance rather than a proxy, so nothing reaches the Realm until
        // copyToRealm runs.
        BreatheMusic obj = new BreatheMusic();
        reader.beginObject();
        // Set whenever an 'id' key is read, even with a null value, so a null key is accepted but
        // an absent one is not.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue before the loop continues;
                // otherwise the next nextName call would find the reader still on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$id(reader.nextString());
                }
                // Set after the value is consumed, whether that value was null or a string.
                hasPrimaryKey = true;
            } else if (name.equals("musictype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$musictype(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$musictype(reader.nextString());
                }
            } else if (name.equals("resdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$resdesc(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$resdesc(reader.nextString());
                }
            } else if (name.equals("resurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$resurl(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$resurl(reader.nextString());
                }
            } else if (name.equals("makerid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$makerid(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$makerid(reader.nextString());
                }
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$musicdesc(reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$musicurl(reader.nextString());
                }
            } else if (name.equals("musiclength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$musiclength(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$musiclength(reader.nextString());
                }
            } else if (name.equals("curver")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, but the reader is left partway through
                    // the object, and the exception ends parsing.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$curver(reader.nextInt());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$needcoin(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$needcoin(reader.nextString());
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$updated_at(reader.nextInt());
                }
            } else if (name.equals("musicurla")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$musicurla(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$musicurla(reader.nextString());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$index(reader.nextInt());
                }
            } else if (name.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$lastCurver(reader.nextInt());
                }
            } else if (name.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((BreatheMusicRealmProxyInterface) obj).realmSet$lastMusicurl(reader.nextString());
                }
            } else {
                // Keys without a matching field are skipped along with their whole value,
                // including nested objects or arrays.
                reader.skipValue();
            }
        }
        // Expects the closing brace next, since the loop has consumed every name-value pair.
        reader.endObject();
        // Checked only after the whole object is read, so 'id' may appear anywhere among the keys.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns what copyToRealm produces rather than the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns any BreatheMusic into a managed one in this Realm. Objects from another thread's Realm
     * are rejected, objects already in this Realm file come back unchanged, and objects already
     * handled in this operation come from cache. With update set and a row matching the key, that
     * row is overwritten; otherwise copy creates a new row.
     */
    public static BreatheMusic copyOrUpdate(Realm realm, BreatheMusic object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Plain BreatheMusic instances are not RealmObjectProxy and skip this check and the next.
        // Only proxies bound to a Realm reach the thread comparison.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object is already stored here, so it is returned as is,
        // with no copy or update.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for this operation, so an object
        // reached twice yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BreatheMusic) cachedRealmObject;
        }

        BreatheMusic realmObject = null;
        // Starts equal to update and is turned off when no row matches, which sends the object to
        // copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BreatheMusic.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((BreatheMusicRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null key is matched against the row whose key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Same context-then-construct sequence as the JSON path, again with defaults
                    // refused, so the found row is untouched until update writes to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(BreatheMusic.class), false, Collections.<String> emptyList());
                    realmObject = new BreatheMusicRealmProxy();
                    // Recorded before update runs, so the same source object met again during this
                    // operation maps to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared even if construction fails, so the context does not keep pointing at
                    // this row.
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is copied into a new row instead.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update receives the wrapped row and copies every non-key field onto it.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by the source object's 'id', caches it, and then copies the other 14
     * fields onto it. A source object already in cache returns its earlier result and creates
     * nothing.
     */
    public static BreatheMusic copy(Realm realm, BreatheMusic newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BreatheMusic) cachedRealmObject;
        } else {
            // The key is supplied when the row is created because realmSet$id throws once
            // construction has finished.
            BreatheMusic realmObject = realm.createObjectInternal(BreatheMusic.class, ((BreatheMusicRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields are filled, so any lookup of this source object during the
            // copy gets the same managed object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$musictype(((BreatheMusicRealmProxyInterface) newObject).realmGet$musictype());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$resdesc(((BreatheMusicRealmProxyInterface) newObject).realmGet$resdesc());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$resurl(((BreatheMusicRealmProxyInterface) newObject).realmGet$resurl());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$makerid(((BreatheMusicRealmProxyInterface) newObject).realmGet$makerid());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$musicdesc(((BreatheMusicRealmProxyInterface) newObject).realmGet$musicdesc());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$musicurl(((BreatheMusicRealmProxyInterface) newObject).realmGet$musicurl());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$musiclength(((BreatheMusicRealmProxyInterface) newObject).realmGet$musiclength());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$curver(((BreatheMusicRealmProxyInterface) newObject).realmGet$curver());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$needcoin(((BreatheMusicRealmProxyInterface) newObject).realmGet$needcoin());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$updated_at(((BreatheMusicRealmProxyInterface) newObject).realmGet$updated_at());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$musicurla(((BreatheMusicRealmProxyInterface) newObject).realmGet$musicurla());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$index(((BreatheMusicRealmProxyInterface) newObject).realmGet$index());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$lastCurver(((BreatheMusicRealmProxyInterface) newObject).realmGet$lastCurver());
            ((BreatheMusicRealmProxyInterface) realmObject).realmSet$lastMusicurl(((BreatheMusicRealmProxyInterface) newObject).realmGet$lastMusicurl());
            return realmObject;
        }
    }

    /**
     * Writes one object directly into the table through native calls, without building a proxy,
     * and returns its row index. A managed object from this Realm returns its own row index. For
     * an unmanaged object whose key is already present, the duplicate is reported instead of
     * overwritten.
     */
    public static long insert(Realm realm, BreatheMusic object, Map<RealmModel,Long> cache) {
        // A managed object in this same file needs no insert; its existing row index is the
        // result.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BreatheMusic.class);
        // The native pointer and column info are fetched once and reused for every field write
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        BreatheMusicColumnInfo columnInfo = (BreatheMusicColumnInfo) realm.schema.getColumnInfo(BreatheMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((BreatheMusicRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Looks for an existing row with the same key, null included, to enforce uniqueness.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row receives its key at creation; the remaining columns are filled below.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // An existing key goes to throwDuplicatePrimaryKeyException rather than being
            // overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records which row the source object went to, for callers sharing this cache.
        cache.put(object, rowIndex);
        String realmGet$musictype = ((BreatheMusicRealmProxyInterface)object).realmGet$musictype();
        // Null Strings are skipped, leaving the new row's cell as created instead of writing an
        // explicit null.
        if (realmGet$musictype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
        }
        String realmGet$resdesc = ((BreatheMusicRealmProxyInterface)object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        }
        String realmGet$resurl = ((BreatheMusicRealmProxyInterface)object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        }
        String realmGet$makerid = ((BreatheMusicRealmProxyInterface)object).realmGet$makerid();
        if (realmGet$makerid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
        }
        String realmGet$musicdesc = ((BreatheMusicRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$musicurl = ((BreatheMusicRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$musiclength = ((BreatheMusicRealmProxyInterface)object).realmGet$musiclength();
        if (realmGet$musiclength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
        }
        // Primitive int fields have no null case and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$curver(), false);
        String realmGet$needcoin = ((BreatheMusicRealmProxyInterface)object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$updated_at(), false);
        String realmGet$musicurla = ((BreatheMusicRealmProxyInterface)object).realmGet$musicurla();
        if (realmGet$musicurla != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, realmGet$musicurla, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$lastCurver(), false);
        String realmGet$lastMusicurl = ((BreatheMusicRealmProxyInterface)object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer, column info and key column are looked up once, and
     * each object is then handled like a single insert. Objects already in cache are skipped, so
     * an object repeated in the iterator is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BreatheMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        BreatheMusicColumnInfo columnInfo = (BreatheMusicColumnInfo) realm.schema.getColumnInfo(BreatheMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        BreatheMusic object = null;
        while (objects.hasNext()) {
            object = (BreatheMusic) objects.next();
            // A cache hit means this exact object was already written in this batch or an earlier
            // call sharing the cache.
            if(!cache.containsKey(object)) {
                // A managed object from this file is only recorded with its existing row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((BreatheMusicRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A key already in the table is reported as a duplicate, including one written
                    // earlier in this batch by a different object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$musictype = ((BreatheMusicRealmProxyInterface)object).realmGet$musictype();
                if (realmGet$musictype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
                }
                String realmGet$resdesc = ((BreatheMusicRealmProxyInterface)object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                }
                String realmGet$resurl = ((BreatheMusicRealmProxyInterface)object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                }
                String realmGet$makerid = ((BreatheMusicRealmProxyInterface)object).realmGet$makerid();
                if (realmGet$makerid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
                }
                String realmGet$musicdesc = ((BreatheMusicRealmProxyInterface)object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$musicurl = ((BreatheMusicRealmProxyInterface)object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$musiclength = ((BreatheMusicRealmProxyInterface)object).realmGet$musiclength();
                if (realmGet$musiclength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$curver(), false);
                String realmGet$needcoin = ((BreatheMusicRealmProxyInterface)object).realmGet$needcoin();
                if (realmGet$needcoin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$updated_at(), false);
                String realmGet$musicurla = ((BreatheMusicRealmProxyInterface)object).realmGet$musicurla();
                if (realmGet$musicurla != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, realmGet$musicurla, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$lastCurver(), false);
                String realmGet$lastMusicurl = ((BreatheMusicRealmProxyInterface)object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is overwritten instead of rejected. Null
     * String fields are written as explicit nulls, so values already in the row do not survive.
     */
    public static long insertOrUpdate(Realm realm, BreatheMusic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BreatheMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        BreatheMusicColumnInfo columnInfo = (BreatheMusicColumnInfo) realm.schema.getColumnInfo(BreatheMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((BreatheMusicRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added only when the key is absent; otherwise the found row index is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$musictype = ((BreatheMusicRealmProxyInterface)object).realmGet$musictype();
        if (realmGet$musictype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
        } else {
            // The explicit null clears any value left from an earlier write to this row. insert
            // skips this because it only writes to rows it has just added.
            Table.nativeSetNull(tableNativePtr, columnInfo.musictypeIndex, rowIndex, false);
        }
        String realmGet$resdesc = ((BreatheMusicRealmProxyInterface)object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
        }
        String realmGet$resurl = ((BreatheMusicRealmProxyInterface)object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
        }
        String realmGet$makerid = ((BreatheMusicRealmProxyInterface)object).realmGet$makerid();
        if (realmGet$makerid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.makeridIndex, rowIndex, false);
        }
        String realmGet$musicdesc = ((BreatheMusicRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        String realmGet$musicurl = ((BreatheMusicRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$musiclength = ((BreatheMusicRealmProxyInterface)object).realmGet$musiclength();
        if (realmGet$musiclength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, false);
        }
        // Int fields are overwritten unconditionally, the same as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$curver(), false);
        String realmGet$needcoin = ((BreatheMusicRealmProxyInterface)object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$updated_at(), false);
        String realmGet$musicurla = ((BreatheMusicRealmProxyInterface)object).realmGet$musicurla();
        if (realmGet$musicurla != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, realmGet$musicurla, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$lastCurver(), false);
        String realmGet$lastMusicurl = ((BreatheMusicRealmProxyInterface)object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object overwrite rules. Objects already in
     * cache are skipped, and managed objects from this file are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BreatheMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        BreatheMusicColumnInfo columnInfo = (BreatheMusicColumnInfo) realm.schema.getColumnInfo(BreatheMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        BreatheMusic object = null;
        while (objects.hasNext()) {
            object = (BreatheMusic) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((BreatheMusicRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // If two objects in the batch share a key, the later one overwrites the row
                // written by the earlier one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$musictype = ((BreatheMusicRealmProxyInterface)object).realmGet$musictype();
                if (realmGet$musictype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musictypeIndex, rowIndex, false);
                }
                String realmGet$resdesc = ((BreatheMusicRealmProxyInterface)object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
                }
                String realmGet$resurl = ((BreatheMusicRealmProxyInterface)object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
                }
                String realmGet$makerid = ((BreatheMusicRealmProxyInterface)object).realmGet$makerid();
                if (realmGet$makerid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.makeridIndex, rowIndex, false);
                }
                String realmGet$musicdesc = ((BreatheMusicRealmProxyInterface)object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                }
                String realmGet$musicurl = ((BreatheMusicRealmProxyInterface)object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                }
                String realmGet$musiclength = ((BreatheMusicRealmProxyInterface)object).realmGet$musiclength();
                if (realmGet$musiclength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$curver(), false);
                String realmGet$needcoin = ((BreatheMusicRealmProxyInterface)object).realmGet$needcoin();
                if (realmGet$needcoin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$updated_at(), false);
                String realmGet$musicurla = ((BreatheMusicRealmProxyInterface)object).realmGet$musicurla();
                if (realmGet$musicurla != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, realmGet$musicurla, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((BreatheMusicRealmProxyInterface)object).realmGet$lastCurver(), false);
                String realmGet$lastMusicurl = ((BreatheMusicRealmProxyInterface)object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, using a depth limit and a cache shared across
     * the whole copy operation. It returns null for a null object or when currentDepth exceeds
     * maxDepth. The 15 fields shown are all Strings and ints, so each one is copied whenever the
     * object is copied at all.
     */
    public static BreatheMusic createDetachedCopy(BreatheMusic realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a top-level call at depth 0 proceeds, while the same call
        // at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        BreatheMusic unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the existing copy is reused
                // without refilling it.
                return (BreatheMusic)cachedObject.object;
            } else {
                // Previously copied at a deeper level, so the same unmanaged object is refilled
                // and its recorded minDepth lowered, for example from 2 to 1.
                unmanagedObject = (BreatheMusic)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: the new unmanaged object is cached with the current depth before its
            // fields are set.
            unmanagedObject = new BreatheMusic();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$id(((BreatheMusicRealmProxyInterface) realmObject).realmGet$id());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musictype(((BreatheMusicRealmProxyInterface) realmObject).realmGet$musictype());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$resdesc(((BreatheMusicRealmProxyInterface) realmObject).realmGet$resdesc());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$resurl(((BreatheMusicRealmProxyInterface) realmObject).realmGet$resurl());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$makerid(((BreatheMusicRealmProxyInterface) realmObject).realmGet$makerid());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musicdesc(((BreatheMusicRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musicurl(((BreatheMusicRealmProxyInterface) realmObject).realmGet$musicurl());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musiclength(((BreatheMusicRealmProxyInterface) realmObject).realmGet$musiclength());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$curver(((BreatheMusicRealmProxyInterface) realmObject).realmGet$curver());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$needcoin(((BreatheMusicRealmProxyInterface) realmObject).realmGet$needcoin());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$updated_at(((BreatheMusicRealmProxyInterface) realmObject).realmGet$updated_at());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musicurla(((BreatheMusicRealmProxyInterface) realmObject).realmGet$musicurla());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$index(((BreatheMusicRealmProxyInterface) realmObject).realmGet$index());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$lastCurver(((BreatheMusicRealmProxyInterface) realmObject).realmGet$lastCurver());
        ((BreatheMusicRealmProxyInterface) unmanagedObject).realmSet$lastMusicurl(((BreatheMusicRealmProxyInterface) realmObject).realmGet$lastMusicurl());
        // The same unmanaged instance is returned on every later visit that hits the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the 14 non-key fields of a managed object with those of newObject. 'id' is left
     * out because the row was found by that key and realmSet$id would throw on a constructed
     * proxy.
     */
    static BreatheMusic update(Realm realm, BreatheMusic realmObject, BreatheMusic newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$musictype(((BreatheMusicRealmProxyInterface) newObject).realmGet$musictype());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$resdesc(((BreatheMusicRealmProxyInterface) newObject).realmGet$resdesc());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$resurl(((BreatheMusicRealmProxyInterface) newObject).realmGet$resurl());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$makerid(((BreatheMusicRealmProxyInterface) newObject).realmGet$makerid());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$musicdesc(((BreatheMusicRealmProxyInterface) newObject).realmGet$musicdesc());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$musicurl(((BreatheMusicRealmProxyInterface) newObject).realmGet$musicurl());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$musiclength(((BreatheMusicRealmProxyInterface) newObject).realmGet$musiclength());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$curver(((BreatheMusicRealmProxyInterface) newObject).realmGet$curver());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$needcoin(((BreatheMusicRealmProxyInterface) newObject).realmGet$needcoin());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$updated_at(((BreatheMusicRealmProxyInterface) newObject).realmGet$updated_at());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$musicurla(((BreatheMusicRealmProxyInterface) newObject).realmGet$musicurla());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$index(((BreatheMusicRealmProxyInterface) newObject).realmGet$index());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$lastCurver(((BreatheMusicRealmProxyInterface) newObject).realmGet$lastCurver());
        ((BreatheMusicRealmProxyInterface) realmObject).realmSet$lastMusicurl(((BreatheMusicRealmProxyInterface) newObject).realmGet$lastMusicurl());
        // Returns the managed object it was given, now carrying the new values.
        return realmObject;
    }

    /**
     * Renders every field as '{name:value}' inside 'BreatheMusic = [...]', with null Strings shown
     * as the word null, for example 'BreatheMusic = [{id:a1},{musictype:null},...]'.
     */
    @Override
    public String toString() {
        // Objects rejected by RealmObject.isValid are not read at all; the text 'Invalid object'
        // is returned instead.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("BreatheMusic = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musictype:");
        stringBuilder.append(realmGet$musictype() != null ? realmGet$musictype() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resdesc:");
        stringBuilder.append(realmGet$resdesc() != null ? realmGet$resdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resurl:");
        stringBuilder.append(realmGet$resurl() != null ? realmGet$resurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{makerid:");
        stringBuilder.append(realmGet$makerid() != null ? realmGet$makerid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        stringBuilder.append(realmGet$musicdesc() != null ? realmGet$musicdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl:");
        stringBuilder.append(realmGet$musicurl() != null ? realmGet$musicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musiclength:");
        stringBuilder.append(realmGet$musiclength() != null ? realmGet$musiclength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curver:");
        stringBuilder.append(realmGet$curver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin() != null ? realmGet$needcoin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurla:");
        stringBuilder.append(realmGet$musicurla() != null ? realmGet$musicurla() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMusicurl:");
        stringBuilder.append(realmGet$lastMusicurl() != null ? realmGet$lastMusicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to the static helpers, which use its Realm path and row to
     * recognise objects already stored in a Realm.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not its field values: the Realm path, table name and
     * row index, combined with the usual 17 and 31 multipliers. This keeps it consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Index 5 gives 5, while 4294967299 (2^32 + 3) gives
        // (2^32 + 3) XOR 1 = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row of the same table in the same Realm
     * file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain BreatheMusic with identical field values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        BreatheMusicRealmProxy aBreatheMusic = (BreatheMusicRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBreatheMusic.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBreatheMusic.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the final test, reached only when path and table name already match.
        if (proxyState.getRow$realm().getIndex() != aBreatheMusic.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
