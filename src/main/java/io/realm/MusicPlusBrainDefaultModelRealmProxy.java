/*
 * Maps the MusicPlusBrainDefaultModel type onto a Realm table of fifteen columns, with the integer
 * id as primary key. The nested column-info class finds each column's index once. Every accessor
 * first binds itself to the thread's object context if it has not yet done so, then reads or
 * writes the bound row through those indices. Static helpers define the schema, create or check
 * the table, and bring data in from JSON objects, JSON streams or plain objects through copy,
 * update, insert and insertOrUpdate; createDetachedCopy copies data back out. A cache map passed
 * through these helpers sends an object seen twice to the row already made, and a proxy must
 * finish construction before its setters write to the managed row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.MusicPlusBrainDefaultModel;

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

public class MusicPlusBrainDefaultModelRealmProxy extends MusicPlusBrainDefaultModel implements RealmObjectProxy, MusicPlusBrainDefaultModelRealmProxyInterface {

    /**
     * Holds the position of each of the fifteen model columns in the table. Accessors and insert
     * paths use these positions so they never look a column up by name again. Instances are shared
     * through the schema, so the indices must stay in step with the table they were read from.
     */
    static final class MusicPlusBrainDefaultModelColumnInfo extends ColumnInfo implements Cloneable {
        /**
         * Each long below is a column position in the table, not a value. A wrong index would make
         * an accessor read or write a different column of the same row.
         */
        public long as_music_plusIndex;
        public long curverIndex;
        public long idIndex;
        public long indexIndex;
        public long mtypeIndex;
        public long music_volumeIndex;
        public long musicdescIndex;
        public long musicurlIndex;
        public long resurlIndex;
        public long needcoinIndex;
        public long lastMusicurlIndex;
        public long lastCurverIndex;
        public long index_music_plusIndex;
        public long isPlayIndex;
        public long musicurl_etagIndex;

        /**
         * Resolves every column by name against the given table and records the positions both in
         * the typed fields and in a name-to-index map. The path and class name are passed along so
         * that the lookup can name the Realm file and class in any error it raises.
         */
        MusicPlusBrainDefaultModelColumnInfo(String path, Table table) {
            // Sized for the fifteen entries put in below, so the map holds them all without
            // growing.
            Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            // getValidColumnIndex looks the column up by name; the name string must match the
            // column name that initTable adds, or the lookup fails for that field.
            this.as_music_plusIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "as_music_plus");
            indicesMap.put("as_music_plus", Long.valueOf(this.as_music_plusIndex));
            this.curverIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "curver");
            indicesMap.put("curver", Long.valueOf(this.curverIndex));
            this.idIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "id");
            indicesMap.put("id", Long.valueOf(this.idIndex));
            this.indexIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "index");
            indicesMap.put("index", Long.valueOf(this.indexIndex));
            this.mtypeIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "mtype");
            indicesMap.put("mtype", Long.valueOf(this.mtypeIndex));
            this.music_volumeIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "music_volume");
            indicesMap.put("music_volume", Long.valueOf(this.music_volumeIndex));
            this.musicdescIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "musicdesc");
            indicesMap.put("musicdesc", Long.valueOf(this.musicdescIndex));
            this.musicurlIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "musicurl");
            indicesMap.put("musicurl", Long.valueOf(this.musicurlIndex));
            this.resurlIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "resurl");
            indicesMap.put("resurl", Long.valueOf(this.resurlIndex));
            this.needcoinIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "needcoin");
            indicesMap.put("needcoin", Long.valueOf(this.needcoinIndex));
            this.lastMusicurlIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "lastMusicurl");
            indicesMap.put("lastMusicurl", Long.valueOf(this.lastMusicurlIndex));
            this.lastCurverIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "lastCurver");
            indicesMap.put("lastCurver", Long.valueOf(this.lastCurverIndex));
            this.index_music_plusIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "index_music_plus");
            indicesMap.put("index_music_plus", Long.valueOf(this.index_music_plusIndex));
            this.isPlayIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "isPlay");
            indicesMap.put("isPlay", Long.valueOf(this.isPlayIndex));
            this.musicurl_etagIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "musicurl_etag");
            indicesMap.put("musicurl_etag", Long.valueOf(this.musicurl_etagIndex));
            // Publishes the name-to-index map through the base class, so code that has only a
            // field name can still reach its column position.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those from another instance of the same class, for example
         * after the schema has been read again. The cast throws ClassCastException if a
         * column-info object for another model is passed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            MusicPlusBrainDefaultModelColumnInfo src = (MusicPlusBrainDefaultModelColumnInfo) other;
            this.as_music_plusIndex = src.as_music_plusIndex;
            this.curverIndex = src.curverIndex;
            this.idIndex = src.idIndex;
            this.indexIndex = src.indexIndex;
            this.mtypeIndex = src.mtypeIndex;
            this.music_volumeIndex = src.music_volumeIndex;
            this.musicdescIndex = src.musicdescIndex;
            this.musicurlIndex = src.musicurlIndex;
            this.resurlIndex = src.resurlIndex;
            this.needcoinIndex = src.needcoinIndex;
            this.lastMusicurlIndex = src.lastMusicurlIndex;
            this.lastCurverIndex = src.lastCurverIndex;
            this.index_music_plusIndex = src.index_music_plusIndex;
            this.isPlayIndex = src.isPlayIndex;
            this.musicurl_etagIndex = src.musicurl_etagIndex;
            // Shares the other object's index map rather than building a new one, so both objects
            // report the same name lookups afterwards.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the base clone to this type. The copy has the same index values, which are plain
         * longs, and the same map reference that the base clone produces.
         */
        @Override
        public final MusicPlusBrainDefaultModelColumnInfo clone() {
            return (MusicPlusBrainDefaultModelColumnInfo) super.clone();
        }
    }

    /**
     * Model property names in column order, exposed by getFieldNames. The list is read-only, so
     * callers cannot alter the field set seen by other code.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Column positions for the row this proxy is bound to; set during context injection and read
     * by every accessor.
     */
    private MusicPlusBrainDefaultModelColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy. It stays null
     * until realm$injectObjectContext runs, which is why each accessor checks it first.
     */
    private ProxyState proxyState;

    static {
        // Names are added in the same order as the columns in initTable and
        // createRealmObjectSchema; keeping the three lists in one order keeps them easy to
        // compare.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("as_music_plus");
        fieldNames.add("curver");
        fieldNames.add("id");
        fieldNames.add("index");
        fieldNames.add("mtype");
        fieldNames.add("music_volume");
        fieldNames.add("musicdesc");
        fieldNames.add("musicurl");
        fieldNames.add("resurl");
        fieldNames.add("needcoin");
        fieldNames.add("lastMusicurl");
        fieldNames.add("lastCurver");
        fieldNames.add("index_music_plus");
        fieldNames.add("isPlay");
        fieldNames.add("musicurl_etag");
        // Wrapped once at class load; any later attempt to add or remove a name throws
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Runs only while a RealmObjectContext has been filled in on this thread, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do before calling it.
     */
    MusicPlusBrainDefaultModelRealmProxy() {
        // The superclass constructor runs first and may already have called an overridden
        // accessor, which would have injected the context then; injecting again would build a
        // second ProxyState.
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        // Ends the construction phase. From here on setters write straight to the managed row
        // instead of taking the default-value path.
        this.proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info held by the current thread's object context.
    private void realm$injectObjectContext() {
        // Reads the per-thread context that the creating code filled in. If it was never set, the
        // row and column info read from it will not describe this object.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MusicPlusBrainDefaultModelColumnInfo) context.getColumnInfo();
        // The ProxyState is tied to both the model class and this proxy, so later code can reach
        // either from the state object.
        this.proxyState = new ProxyState<>(MusicPlusBrainDefaultModel.class, this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // Copies the flag that decides whether setters called during construction write their
        // value as a default or drop it.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads as_music_plus from the bound row. checkIfValid stops the read on a closed or
     * wrong-thread Realm, and the stored 64-bit value is cast to int, keeping its low 32 bits
     * only.
     */
    @Override
    public int realmGet$as_music_plus() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        // Fails before the row is touched if the owning Realm is closed or used from a thread
        // other than its own.
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.as_music_plusIndex);
    }

    /**
     * Writes as_music_plus. While the proxy is under construction the value is stored only when
     * default values are accepted; otherwise the call does nothing, and after construction it
     * writes straight to the row.
     */
    @Override
    public void realmSet$as_music_plus(int value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        // During construction the row may not yet be ready for ordinary writes, so the value goes
        // through the table with the row's index instead of through the Row object.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // Passes true as the final flag, which the managed path below does not do, so this
                // write is flagged as a default.
                row.getTable().setLong(this.columnInfo.as_music_plusIndex, row.getIndex(), value, true);
                return;
            }
            // With default values not accepted, a write made during construction is dropped; the
            // row keeps whatever the creating code already put there.
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for storage; the getter narrows it back, so any int value
        // round-trips unchanged.
        this.proxyState.getRow$realm().setLong(this.columnInfo.as_music_plusIndex, value);
    }

    /**
     * Reads curver from the bound row, narrowing the stored long to int after the Realm validity
     * check.
     */
    @Override
    public int realmGet$curver() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.curverIndex);
    }

    /**
     * Writes curver; follows the same three cases as the other int setters: default write during
     * construction, no-op during construction without defaults, direct row write after.
     */
    @Override
    public void realmSet$curver(int value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // Default-flagged write through the table, used only before
                // setConstructionFinished has run.
                row.getTable().setLong(this.columnInfo.curverIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Normal path once construction is over; fails on an invalid Realm before writing.
        this.proxyState.getRow$realm().setLong(this.columnInfo.curverIndex, value);
    }

    /**
     * Reads the primary key id, narrowing the stored long to int after the validity check.
     */
    @Override
    public int realmGet$id() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    /**
     * The primary key can be set only while the proxy is still under construction; any later call
     * throws, and the value passed is ignored in both cases.
     */
    @Override
    public void realmSet$id(int value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        // The Realm check comes first, so a closed Realm reports that problem rather than the
        // primary-key error.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Raised for every post-construction call, even when the value equals the current id,
            // because the value is never compared.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads index from the bound row as an int after the validity check.
     */
    @Override
    public int realmGet$index() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.indexIndex);
    }

    /**
     * Writes index. During construction it is stored as a default only when defaults are accepted;
     * afterwards it writes directly to the row.
     */
    @Override
    public void realmSet$index(int value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.indexIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.indexIndex, value);
    }

    /**
     * Reads mtype from the bound row as an int after the validity check.
     */
    @Override
    public int realmGet$mtype() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.mtypeIndex);
    }

    /**
     * Writes mtype with the usual split between the construction phase and normal writes.
     */
    @Override
    public void realmSet$mtype(int value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.mtypeIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.mtypeIndex, value);
    }

    /**
     * Reads music_volume as a float; the column is FLOAT, so no narrowing happens here.
     */
    @Override
    public float realmGet$music_volume() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getFloat(this.columnInfo.music_volumeIndex);
    }

    /**
     * Writes music_volume as a float column value; during construction it is stored only if
     * default values are accepted.
     */
    @Override
    public void realmSet$music_volume(float value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // Uses setFloat on the table so the value keeps its float type; a setLong here
                // would store it in the wrong form.
                row.getTable().setFloat(this.columnInfo.music_volumeIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setFloat(this.columnInfo.music_volumeIndex, value);
    }

    /**
     * Reads musicdesc; the column is nullable, so the result can be null.
     */
    @Override
    public String realmGet$musicdesc() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.musicdescIndex);
    }

    /**
     * Writes musicdesc. A null value clears the column through setNull, and a non-null string is
     * stored as is, in both the construction and the normal path.
     */
    @Override
    public void realmSet$musicdesc(String value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // Strings need their own null branch because the column allows null while
                // setString takes the text itself; null becomes an explicit null cell.
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.musicdescIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.musicdescIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Same null split for a managed write: null clears the cell, any other string replaces it.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.musicdescIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.musicdescIndex, value);
        }
    }

    /**
     * Reads musicurl from the bound row; null is returned when the cell holds null.
     */
    @Override
    public String realmGet$musicurl() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.musicurlIndex);
    }

    /**
     * Writes musicurl with the nullable-string handling: setNull for null, setString otherwise,
     * and the construction-phase rules of the other setters.
     */
    @Override
    public void realmSet$musicurl(String value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    // Null during construction is written as a default null, so the cell is left
                    // empty with the default flag set.
                    row.getTable().setNull(this.columnInfo.musicurlIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.musicurlIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.musicurlIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.musicurlIndex, value);
        }
    }

    /**
     * Reads resurl from the bound row; may be null.
     */
    @Override
    public String realmGet$resurl() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.resurlIndex);
    }

    /**
     * Writes resurl, mapping null to a null cell in both construction and normal writes.
     */
    @Override
    public void realmSet$resurl(String value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.resurlIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.resurlIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.resurlIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.resurlIndex, value);
        }
    }

    /**
     * Reads needcoin, which is stored as a nullable string column rather than a number.
     */
    @Override
    public String realmGet$needcoin() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.needcoinIndex);
    }

    /**
     * Writes needcoin as a string; null clears the cell, and the construction phase follows the
     * default-value flag.
     */
    @Override
    public void realmSet$needcoin(String value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.needcoinIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.needcoinIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.needcoinIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.needcoinIndex, value);
        }
    }

    /**
     * Reads lastMusicurl from the bound row; may be null.
     */
    @Override
    public String realmGet$lastMusicurl() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lastMusicurlIndex);
    }

    /**
     * Writes lastMusicurl with the same nullable-string rules as the other string setters.
     */
    @Override
    public void realmSet$lastMusicurl(String value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.lastMusicurlIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.lastMusicurlIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.lastMusicurlIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.lastMusicurlIndex, value);
        }
    }

    /**
     * Reads lastCurver, narrowing the stored long to int.
     */
    @Override
    public int realmGet$lastCurver() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.lastCurverIndex);
    }

    /**
     * Writes lastCurver; stored as a default during construction when accepted, otherwise straight
     * to the row after construction.
     */
    @Override
    public void realmSet$lastCurver(int value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.lastCurverIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.lastCurverIndex, value);
    }

    /**
     * Reads index_music_plus, narrowing the stored long to int.
     */
    @Override
    public int realmGet$index_music_plus() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.index_music_plusIndex);
    }

    /**
     * Writes index_music_plus with the shared int-setter rules.
     */
    @Override
    public void realmSet$index_music_plus(int value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.index_music_plusIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.index_music_plusIndex, value);
    }

    /**
     * Reads isPlay from a BOOLEAN column after the validity check.
     */
    @Override
    public boolean realmGet$isPlay() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isPlayIndex);
    }

    /**
     * Writes isPlay; the column is non-nullable, so there is no null branch.
     */
    @Override
    public void realmSet$isPlay(boolean value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // Boolean default write through the table, used only during construction with
                // defaults accepted.
                row.getTable().setBoolean(this.columnInfo.isPlayIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isPlayIndex, value);
    }

    /**
     * Reads musicurl_etag from the bound row; may be null.
     */
    @Override
    public String realmGet$musicurl_etag() {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.musicurl_etagIndex);
    }

    /**
     * Writes musicurl_etag; null clears the cell, and construction-phase writes depend on the
     * default-value flag.
     */
    @Override
    public void realmSet$musicurl_etag(String value) {
        if (this.proxyState == null) {
            realm$injectObjectContext();
        }
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.musicurl_etagIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.musicurl_etagIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.musicurl_etagIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.musicurl_etagIndex, value);
        }
    }

    /**
     * Adds the class to a Realm schema if it is not there yet and returns it; a class already
     * present is returned as is, without checking its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("MusicPlusBrainDefaultModel")) {
            return realmSchema.get("MusicPlusBrainDefaultModel");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.create("MusicPlusBrainDefaultModel");
        // The three flags are set together only for id; the five int columns, the float and the
        // boolean set only the last one, and the six string properties set none, which matches the
        // string columns being made nullable in initTable.
        realmObjectSchema.add(new Property("as_music_plus", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, false, false, true));
        // id is the one property marked with the two extra flags, matching the search index and
        // primary key that initTable adds to the id column.
        realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
        realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("mtype", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("music_volume", RealmFieldType.FLOAT, false, false, true));
        realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("musicurl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("resurl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("needcoin", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("index_music_plus", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("isPlay", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
        return realmObjectSchema;
    }

    /**
     * Returns the model's table, creating it with all fifteen columns, an index and a primary key
     * only when it does not exist. An existing table is returned without any column checks;
     * validateTable does those.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (sharedRealm.hasTable("class_MusicPlusBrainDefaultModel")) {
            return sharedRealm.getTable("class_MusicPlusBrainDefaultModel");
        }
        // Reached only when the table is absent; the returned table is empty, and the columns are
        // added to it in the same order as FIELD_NAMES.
        Table table = sharedRealm.getTable("class_MusicPlusBrainDefaultModel");
        table.addColumn(RealmFieldType.INTEGER, "as_music_plus", false);
        table.addColumn(RealmFieldType.INTEGER, "curver", false);
        // id is made non-nullable here; initTable and validateTable both treat it as the integer
        // primary key.
        table.addColumn(RealmFieldType.INTEGER, "id", false);
        table.addColumn(RealmFieldType.INTEGER, "index", false);
        table.addColumn(RealmFieldType.INTEGER, "mtype", false);
        table.addColumn(RealmFieldType.FLOAT, "music_volume", false);
        // The true flag makes the string column nullable, which lets the string setters store
        // null; the numeric and boolean columns pass false.
        table.addColumn(RealmFieldType.STRING, "musicdesc", true);
        table.addColumn(RealmFieldType.STRING, "musicurl", true);
        table.addColumn(RealmFieldType.STRING, "resurl", true);
        table.addColumn(RealmFieldType.STRING, "needcoin", true);
        table.addColumn(RealmFieldType.STRING, "lastMusicurl", true);
        table.addColumn(RealmFieldType.INTEGER, "lastCurver", false);
        table.addColumn(RealmFieldType.INTEGER, "index_music_plus", false);
        table.addColumn(RealmFieldType.BOOLEAN, "isPlay", false);
        table.addColumn(RealmFieldType.STRING, "musicurl_etag", true);
        // The search index is added before the column is named as primary key, and validateTable
        // later expects both on id.
        table.addSearchIndex(table.getColumnIndex("id"));
        table.setPrimaryKey("id");
        return table;
    }

    /**
     * Checks an existing table against this model and returns its column positions. Each problem
     * throws, mostly RealmMigrationNeededException with a message naming the field; checks run in
     * field order and stop at the first failure.
     */
    public static MusicPlusBrainDefaultModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_MusicPlusBrainDefaultModel")) {
            Table table = sharedRealm.getTable("class_MusicPlusBrainDefaultModel");
            long columnCount = table.getColumnCount();
            // Fewer than fifteen columns always fails. More passes only when extra columns are
            // allowed, and is then just logged; for example, seventeen columns with
            // allowExtraColumns false throws, with true it logs and goes on.
            if (columnCount != 15) {
                if (columnCount < 15) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
                } else if (allowExtraColumns) {
                    // The count is boxed so it can fill the %1$d slot in the debug message.
                    RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", Long.valueOf(columnCount));
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
                }
            }
            // Builds a name-to-type map of every column, including extra ones, so each field below
            // can be checked by name regardless of its position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }
            // Column positions are resolved before the checks, so the nullability tests below can
            // ask the table about each field by its index.
            MusicPlusBrainDefaultModelColumnInfo columnInfo = new MusicPlusBrainDefaultModelColumnInfo(sharedRealm.getPath(), table);
            // Every non-nullable int field goes through three checks in turn: the column exists,
            // it has INTEGER type, and it is not nullable.
            if (!columnTypes.containsKey("as_music_plus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'as_music_plus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("as_music_plus") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'as_music_plus' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.as_music_plusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'as_music_plus' does support null values in the existing Realm file. Use corresponding boxed type for field 'as_music_plus' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("curver")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("curver") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curver' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.curverIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.idIndex) || table.findFirstNull(columnInfo.idIndex) == -1) {
                // The stored primary key must be the id column; a table keyed on any other column
                // is rejected.
                if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
                } else if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
                } else if (!columnTypes.containsKey("index")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("index") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
                } else if (table.isColumnNullable(columnInfo.indexIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("mtype")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mtype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("mtype") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mtype' in existing Realm file.");
                } else if (table.isColumnNullable(columnInfo.mtypeIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mtype' does support null values in the existing Realm file. Use corresponding boxed type for field 'mtype' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("music_volume")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_volume' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("music_volume") != RealmFieldType.FLOAT) {
                    // music_volume must be FLOAT; an INTEGER column with that name fails here even
                    // though it is numeric.
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'music_volume' in existing Realm file.");
                } else if (table.isColumnNullable(columnInfo.music_volumeIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_volume' does support null values in the existing Realm file. Use corresponding boxed type for field 'music_volume' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("musicdesc")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("musicdesc") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicdesc' in existing Realm file.");
                } else if (table.isColumnNullable(columnInfo.musicdescIndex)) {
                    if (!columnTypes.containsKey("musicurl")) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (columnTypes.get("musicurl") != RealmFieldType.STRING) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl' in existing Realm file.");
                    } else if (table.isColumnNullable(columnInfo.musicurlIndex)) {
                        if (!columnTypes.containsKey("resurl")) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("resurl") != RealmFieldType.STRING) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resurl' in existing Realm file.");
                        } else if (table.isColumnNullable(columnInfo.resurlIndex)) {
                            if (!columnTypes.containsKey("needcoin")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("needcoin") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'needcoin' in existing Realm file.");
                            } else if (table.isColumnNullable(columnInfo.needcoinIndex)) {
                                if (!columnTypes.containsKey("lastMusicurl")) {
                                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMusicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                } else if (columnTypes.get("lastMusicurl") != RealmFieldType.STRING) {
                                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMusicurl' in existing Realm file.");
                                } else if (table.isColumnNullable(columnInfo.lastMusicurlIndex)) {
                                    // lastCurver is back to the int rules, so here a nullable
                                    // column fails rather than passes.
                                    if (!columnTypes.containsKey("lastCurver")) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastCurver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                    } else if (columnTypes.get("lastCurver") != RealmFieldType.INTEGER) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lastCurver' in existing Realm file.");
                                    } else if (table.isColumnNullable(columnInfo.lastCurverIndex)) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastCurver' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastCurver' or migrate using RealmObjectSchema.setNullable().");
                                    } else if (!columnTypes.containsKey("index_music_plus")) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index_music_plus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                    } else if (columnTypes.get("index_music_plus") != RealmFieldType.INTEGER) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index_music_plus' in existing Realm file.");
                                    } else if (table.isColumnNullable(columnInfo.index_music_plusIndex)) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index_music_plus' does support null values in the existing Realm file. Use corresponding boxed type for field 'index_music_plus' or migrate using RealmObjectSchema.setNullable().");
                                    } else if (!columnTypes.containsKey("isPlay")) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPlay' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                    } else if (columnTypes.get("isPlay") != RealmFieldType.BOOLEAN) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPlay' in existing Realm file.");
                                    } else if (table.isColumnNullable(columnInfo.isPlayIndex)) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPlay' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPlay' or migrate using RealmObjectSchema.setNullable().");
                                    } else if (!columnTypes.containsKey("musicurl_etag")) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                    } else if (columnTypes.get("musicurl_etag") != RealmFieldType.STRING) {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_etag' in existing Realm file.");
                                    } else if (table.isColumnNullable(columnInfo.musicurl_etagIndex)) {
                                        // The only normal exit: every field has passed, so the
                                        // resolved positions are handed back to the caller.
                                        return columnInfo;
                                    } else {
                                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_etag' is required. Either set @Required to field 'musicurl_etag' or migrate using RealmObjectSchema.setNullable().");
                                    }
                                } else {
                                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMusicurl' is required. Either set @Required to field 'lastMusicurl' or migrate using RealmObjectSchema.setNullable().");
                                }
                            } else {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'needcoin' is required. Either set @Required to field 'needcoin' or migrate using RealmObjectSchema.setNullable().");
                            }
                        } else {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resurl' is required. Either set @Required to field 'resurl' or migrate using RealmObjectSchema.setNullable().");
                        }
                    } else {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl' is required. Either set @Required to field 'musicurl' or migrate using RealmObjectSchema.setNullable().");
                    }
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicdesc' is required. Either set @Required to field 'musicdesc' or migrate using RealmObjectSchema.setNullable().");
                }
            } else {
                // Reached when the id column is nullable and already holds at least one null; this
                // is treated as a data problem rather than a schema one.
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
        }
        // Reached when the table does not exist at all; a found table either returns above or
        // throws inside the checks.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MusicPlusBrainDefaultModel' class is missing from the schema for this Realm.");
    }

    /**
     * Table name used by initTable and validateTable; it must match the literal used in both.
     */
    public static String getTableName() {
        return "class_MusicPlusBrainDefaultModel";
    }

    /**
     * Returns the shared read-only list, so callers see the fields in column order and cannot
     * change them.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true and an id already
     * present, the existing row is reused; otherwise a new row is created from the JSON id, and
     * then every listed field present in the JSON is written.
     */
    public static MusicPlusBrainDefaultModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        MusicPlusBrainDefaultModelRealmProxy unmanagedTarget = null;
        // No fields are excluded, so the new object takes every default the model gives.
        List<String> excludeFields = Collections.emptyList();
        if (update) {
            Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // An explicit null id skips the lookup, leaving rowIndex at -1, so a new object is
            // made below.
            if (!json.isNull("id")) {
                // Finds the first row whose primary-key column equals the JSON id; -1 means no
                // match. For example id 7 with no row 7 falls through to creation.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                // The context must be set before the proxy is built, because the constructor reads
                // it to learn its row and column info.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag means setters called during construction drop their values
                    // instead of writing defaults, so the existing row is not changed by
                    // construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class), false, Collections.<String>emptyList());
                    unmanagedTarget = new MusicPlusBrainDefaultModelRealmProxy();
                } finally {
                    // Cleared in finally so that a failed construction does not leave this row
                    // bound in the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Still null when update was false or no row with that id exists, so a fresh object must
        // be created.
        if (unmanagedTarget == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A null id is passed on as null; createObjectInternal then decides what a
                    // null key means for this table.
                    unmanagedTarget = (MusicPlusBrainDefaultModelRealmProxy) realm.createObjectInternal(MusicPlusBrainDefaultModel.class, null, true, excludeFields);
                } else {
                    // The id is read with getInt, so a JSON value outside int range is handled by
                    // the org.json conversion, not checked here.
                    unmanagedTarget = (MusicPlusBrainDefaultModelRealmProxy) realm.createObjectInternal(MusicPlusBrainDefaultModel.class, Integer.valueOf(json.getInt("id")), true, excludeFields);
                }
            } else {
                // An object without an id key cannot be created, since every row needs a primary
                // key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // id is not written again here; it was fixed when the object was created or found. Each
        // non-nullable field present but set to null throws, and absent fields keep their current
        // values.
        if (json.has("as_music_plus")) {
            if (json.isNull("as_music_plus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'as_music_plus' to null.");
            }
            unmanagedTarget.realmSet$as_music_plus(json.getInt("as_music_plus"));
        }
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            }
            unmanagedTarget.realmSet$curver(json.getInt("curver"));
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            }
            unmanagedTarget.realmSet$index(json.getInt("index"));
        }
        if (json.has("mtype")) {
            if (json.isNull("mtype")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mtype' to null.");
            }
            unmanagedTarget.realmSet$mtype(json.getInt("mtype"));
        }
        if (json.has("music_volume")) {
            if (json.isNull("music_volume")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_volume' to null.");
            }
            // JSON numbers are read as double and narrowed to float; for example 0.1 is stored as
            // the nearest float value.
            unmanagedTarget.realmSet$music_volume((float) json.getDouble("music_volume"));
        }
        // Nullable strings accept an explicit JSON null and store it, clearing any earlier value
        // when updating.
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                unmanagedTarget.realmSet$musicdesc(null);
            } else {
                unmanagedTarget.realmSet$musicdesc(json.getString("musicdesc"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                unmanagedTarget.realmSet$musicurl(null);
            } else {
                unmanagedTarget.realmSet$musicurl(json.getString("musicurl"));
            }
        }
        if (json.has("resurl")) {
            if (json.isNull("resurl")) {
                unmanagedTarget.realmSet$resurl(null);
            } else {
                unmanagedTarget.realmSet$resurl(json.getString("resurl"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                unmanagedTarget.realmSet$needcoin(null);
            } else {
                unmanagedTarget.realmSet$needcoin(json.getString("needcoin"));
            }
        }
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                unmanagedTarget.realmSet$lastMusicurl(null);
            } else {
                unmanagedTarget.realmSet$lastMusicurl(json.getString("lastMusicurl"));
            }
        }
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            }
            unmanagedTarget.realmSet$lastCurver(json.getInt("lastCurver"));
        }
        if (json.has("index_music_plus")) {
            if (json.isNull("index_music_plus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index_music_plus' to null.");
            }
            unmanagedTarget.realmSet$index_music_plus(json.getInt("index_music_plus"));
        }
        if (json.has("isPlay")) {
            if (json.isNull("isPlay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPlay' to null.");
            }
            unmanagedTarget.realmSet$isPlay(json.getBoolean("isPlay"));
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                unmanagedTarget.realmSet$musicurl_etag(null);
            } else {
                unmanagedTarget.realmSet$musicurl_etag(json.getString("musicurl_etag"));
            }
        }
        // The returned object is managed, though the local name says unmanaged, because it was
        // either built on an existing row or made by createObjectInternal.
        return unmanagedTarget;
    }

    /**
     * Reads one JSON object from a stream into a plain model object, then copies it into the
     * Realm. Unlike the JSONObject path it never updates an existing row, and it needs the id key
     * somewhere in the object.
     */
    @TargetApi(11)
    public static MusicPlusBrainDefaultModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected into an unmanaged object first because the id may come after other
        // fields in the stream, and a row cannot be made before the key is known.
        MusicPlusBrainDefaultModel obj = new MusicPlusBrainDefaultModel();
        reader.beginObject();
        boolean hasPrimaryKey = false;
        // Reads name/value pairs in stream order; a field that appears twice takes the value read
        // last.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("as_music_plus")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past that value
                    // when the error is raised.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'as_music_plus' to null.");
                }
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$as_music_plus(reader.nextInt());
            } else if (name.equals("curver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                }
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$curver(reader.nextInt());
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$id(reader.nextInt());
                // Set only when a non-null id was read; the check after the loop needs it because
                // an int field has no value that means missing.
                hasPrimaryKey = true;
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$index(reader.nextInt());
            } else if (name.equals("mtype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mtype' to null.");
                }
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$mtype(reader.nextInt());
            } else if (name.equals("music_volume")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_volume' to null.");
                }
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$music_volume((float) reader.nextDouble());
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicdesc(reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicurl(reader.nextString());
                }
            } else if (name.equals("resurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$resurl(null);
                } else {
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$resurl(reader.nextString());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$needcoin(null);
                } else {
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$needcoin(reader.nextString());
                }
            } else if (name.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$lastMusicurl(reader.nextString());
                }
            } else if (name.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                }
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$lastCurver(reader.nextInt());
            } else if (name.equals("index_music_plus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index_music_plus' to null.");
                }
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$index_music_plus(reader.nextInt());
            } else if (name.equals("isPlay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPlay' to null.");
                }
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$isPlay(reader.nextBoolean());
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicurl_etag(reader.nextString());
                }
            } else {
                // Names that are not model fields are skipped along with their whole value, so
                // unknown keys, even nested ones, are ignored.
                reader.skipValue();
            }
        }
        // Must match beginObject; it fails if the object was not fully read.
        reader.endObject();
        if (hasPrimaryKey) {
            // copyToRealm creates the managed row from the collected values; a duplicate id is
            // handled there, not here.
            return realm.copyToRealm(obj);
        }
        // Thrown only after the whole object has been read, so the stream ends up past the object
        // even on this error.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Returns a managed version of the object in this Realm. It rejects objects from another
     * thread's Realm, returns objects already in this Realm unchanged, reuses results from the
     * cache, and otherwise updates the row with the same id or copies into a new row.
     */
    public static MusicPlusBrainDefaultModel copyOrUpdate(Realm realm, MusicPlusBrainDefaultModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only managed proxies have a Realm in their ProxyState; a plain object fails the
        // instanceof test and goes on to the copy path.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        } else {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // An object seen earlier in this copy pass maps to the managed object made for it, so
            // shared references end up as one row.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (MusicPlusBrainDefaultModel) cachedRealmObject;
            }
            MusicPlusBrainDefaultModelRealmProxy realmObject = null;
            boolean canUpdate = update;
            // Updating is only possible when a row with the same primary key already exists.
            if (canUpdate) {
                Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
                // Looks up the row by the object's id; -1 means no row has it.
                long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1) {
                    try {
                        // The false flag means construction does not write defaults, so the
                        // existing row's values stay until update overwrites them.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class), false, Collections.<String>emptyList());
                        realmObject = new MusicPlusBrainDefaultModelRealmProxy();
                        // Cached before update runs, so a later reference to the same object
                        // during this pass finds this proxy.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row with this id exists, so the request falls back to a plain copy.
                    canUpdate = false;
                }
            }
            // update writes the fields into the found row; copy creates a new row keyed by the
            // object's id.
            return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row for the object's id and copies every field except id into it. An
     * object already in the cache returns its earlier result instead.
     */
    public static MusicPlusBrainDefaultModel copy(Realm realm, MusicPlusBrainDefaultModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MusicPlusBrainDefaultModel) cachedRealmObject;
        }
        // The id goes in at creation because the id setter throws once the proxy is built; the
        // false flag makes construction drop default writes.
        MusicPlusBrainDefaultModel realmObject = realm.createObjectInternal(MusicPlusBrainDefaultModel.class, Integer.valueOf(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$id()), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so any lookup of this object while the copy is
        // under way returns the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$as_music_plus(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$as_music_plus());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$curver(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$curver());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$index(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$index());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$mtype(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$mtype());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$music_volume(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$music_volume());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$musicdesc(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$musicdesc());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$musicurl(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$musicurl());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$resurl(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$resurl());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$needcoin(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$needcoin());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$lastCurver(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$lastCurver());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$index_music_plus(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$index_music_plus());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$isPlay(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$isPlay());
        ((MusicPlusBrainDefaultModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
        // The returned object is the managed proxy; newObject itself is left unchanged.
        return realmObject;
    }

    /**
     * Writes one object into the table without building a managed proxy and returns its row index.
     * An object already managed by this Realm returns its own row index, and an id that already
     * exists is handed to the duplicate-key error.
     */
    public static long insert(Realm realm, MusicPlusBrainDefaultModel object, Map<RealmModel, Long> cache) {
        // Managed objects of the same Realm file already have a row, so its index is returned
        // without writing anything.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
        // The native table pointer lets the field writes below go straight to the table with the
        // static native setters.
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainDefaultModelColumnInfo columnInfo = (MusicPlusBrainDefaultModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        MusicPlusBrainDefaultModelRealmProxyInterface source = (MusicPlusBrainDefaultModelRealmProxyInterface) object;
        // The int id is boxed so that it can be passed to the duplicate-key error.
        Integer primaryKeyValue = source.realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            // Searches the primary-key column for the id; -1 means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$id());
        }
        if (rowIndex == -1) {
            // A free id gets a new row created with that key; the remaining columns are filled in
            // below.
            rowIndex = table.addEmptyRowWithPrimaryKey(Integer.valueOf(source.realmGet$id()), false);
        } else {
            // A taken id is passed to Table.throwDuplicatePrimaryKeyException instead of reusing
            // the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its row index so that later writes in the same pass can find
        // it.
        cache.put(object, Long.valueOf(rowIndex));
        long j = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, j, source.realmGet$as_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, j, source.realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, j, source.realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, j, source.realmGet$mtype(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.music_volumeIndex, j, source.realmGet$music_volume(), false);
        // A null string is skipped rather than written, so the column keeps the value the new row
        // was given at creation.
        String realmGet$musicdesc = source.realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, j, realmGet$musicdesc, false);
        }
        String realmGet$musicurl = source.realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, j, realmGet$musicurl, false);
        }
        String realmGet$resurl = source.realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, j, realmGet$resurl, false);
        }
        String realmGet$needcoin = source.realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, j, realmGet$needcoin, false);
        }
        String realmGet$lastMusicurl = source.realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, j, realmGet$lastMusicurl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, j, source.realmGet$lastCurver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, j, source.realmGet$index_music_plus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlayIndex, j, source.realmGet$isPlay(), false);
        String realmGet$musicurl_etag = source.realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, j, realmGet$musicurl_etag, false);
        }
        // Row index of the new row, the same value put in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer, column info and key column are fetched once for all
     * objects; objects already in the cache are skipped, and managed objects of this Realm just
     * record their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainDefaultModelColumnInfo columnInfo = (MusicPlusBrainDefaultModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            MusicPlusBrainDefaultModel object = (MusicPlusBrainDefaultModel) objects.next();
            // An object reached twice in one pass is written only once.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same Realm file, so the existing row index is recorded and nothing is
                    // written.
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    MusicPlusBrainDefaultModelRealmProxyInterface source = (MusicPlusBrainDefaultModelRealmProxyInterface) object;
                    long rowIndex = -1;
                    Integer primaryKeyValue = source.realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$id());
                    }
                    if (rowIndex == -1) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(Integer.valueOf(source.realmGet$id()), false);
                    } else {
                        // Same duplicate handling as the single insert: an id already in the table
                        // goes to the duplicate-key error.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    // Recorded before the fields are written, matching the single insert.
                    cache.put(object, Long.valueOf(rowIndex));
                    long j = rowIndex;
                    Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, j, source.realmGet$as_music_plus(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, j, source.realmGet$curver(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, j, source.realmGet$index(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, j, source.realmGet$mtype(), false);
                    Table.nativeSetFloat(tableNativePtr, columnInfo.music_volumeIndex, j, source.realmGet$music_volume(), false);
                    // Null strings are skipped, so a new row keeps its creation value for that
                    // column.
                    String realmGet$musicdesc = source.realmGet$musicdesc();
                    if (realmGet$musicdesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, j, realmGet$musicdesc, false);
                    }
                    String realmGet$musicurl = source.realmGet$musicurl();
                    if (realmGet$musicurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, j, realmGet$musicurl, false);
                    }
                    String realmGet$resurl = source.realmGet$resurl();
                    if (realmGet$resurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, j, realmGet$resurl, false);
                    }
                    String realmGet$needcoin = source.realmGet$needcoin();
                    if (realmGet$needcoin != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, j, realmGet$needcoin, false);
                    }
                    String realmGet$lastMusicurl = source.realmGet$lastMusicurl();
                    if (realmGet$lastMusicurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, j, realmGet$lastMusicurl, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, j, source.realmGet$lastCurver(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, j, source.realmGet$index_music_plus(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlayIndex, j, source.realmGet$isPlay(), false);
                    String realmGet$musicurl_etag = source.realmGet$musicurl_etag();
                    if (realmGet$musicurl_etag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, j, realmGet$musicurl_etag, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an id that already exists reuses that row and overwrites all its columns,
     * writing explicit nulls for null strings. Returns the row index used.
     */
    public static long insertOrUpdate(Realm realm, MusicPlusBrainDefaultModel object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainDefaultModelColumnInfo columnInfo = (MusicPlusBrainDefaultModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        MusicPlusBrainDefaultModelRealmProxyInterface source = (MusicPlusBrainDefaultModelRealmProxyInterface) object;
        // Finds the row for this id, or -1 if there is none.
        long rowIndex = Integer.valueOf(source.realmGet$id()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$id()) : -1;
        // Only a missing id creates a row; an existing one is updated in place.
        if (rowIndex == -1) {
            rowIndex = table.addEmptyRowWithPrimaryKey(Integer.valueOf(source.realmGet$id()), false);
        }
        cache.put(object, Long.valueOf(rowIndex));
        long j = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, j, source.realmGet$as_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, j, source.realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, j, source.realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, j, source.realmGet$mtype(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.music_volumeIndex, j, source.realmGet$music_volume(), false);
        String realmGet$musicdesc = source.realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, j, realmGet$musicdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, j, false);
        }
        String realmGet$musicurl = source.realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, j, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, j, false);
        }
        String realmGet$resurl = source.realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, j, realmGet$resurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, j, false);
        }
        String realmGet$needcoin = source.realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, j, realmGet$needcoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, j, false);
        }
        String realmGet$lastMusicurl = source.realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, j, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, j, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, j, source.realmGet$lastCurver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, j, source.realmGet$index_music_plus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlayIndex, j, source.realmGet$isPlay(), false);
        String realmGet$musicurl_etag = source.realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, j, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, j, false);
        }
        // Either the reused row's index or the new one.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared table data is fetched once, each object not yet cached
     * is written over its id's row or a new one, and managed objects of this Realm just record
     * their index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainDefaultModelColumnInfo columnInfo = (MusicPlusBrainDefaultModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            MusicPlusBrainDefaultModel object = (MusicPlusBrainDefaultModel) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    MusicPlusBrainDefaultModelRealmProxyInterface source = (MusicPlusBrainDefaultModelRealmProxyInterface) object;
                    // Looks up each object's id; a match is overwritten in place rather than
                    // reported as a duplicate.
                    long rowIndex = Integer.valueOf(source.realmGet$id()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$id()) : -1;
                    if (rowIndex == -1) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(Integer.valueOf(source.realmGet$id()), false);
                    }
                    cache.put(object, Long.valueOf(rowIndex));
                    long j = rowIndex;
                    Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, j, source.realmGet$as_music_plus(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, j, source.realmGet$curver(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, j, source.realmGet$index(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, j, source.realmGet$mtype(), false);
                    Table.nativeSetFloat(tableNativePtr, columnInfo.music_volumeIndex, j, source.realmGet$music_volume(), false);
                    String realmGet$musicdesc = source.realmGet$musicdesc();
                    if (realmGet$musicdesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, j, realmGet$musicdesc, false);
                    } else {
                        // Explicit null overwrites any old value when the row is reused.
                        Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, j, false);
                    }
                    String realmGet$musicurl = source.realmGet$musicurl();
                    if (realmGet$musicurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, j, realmGet$musicurl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, j, false);
                    }
                    String realmGet$resurl = source.realmGet$resurl();
                    if (realmGet$resurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, j, realmGet$resurl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, j, false);
                    }
                    String realmGet$needcoin = source.realmGet$needcoin();
                    if (realmGet$needcoin != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, j, realmGet$needcoin, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, j, false);
                    }
                    String realmGet$lastMusicurl = source.realmGet$lastMusicurl();
                    if (realmGet$lastMusicurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, j, realmGet$lastMusicurl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, j, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, j, source.realmGet$lastCurver(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, j, source.realmGet$index_music_plus(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlayIndex, j, source.realmGet$isPlay(), false);
                    String realmGet$musicurl_etag = source.realmGet$musicurl_etag();
                    if (realmGet$musicurl_etag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, j, realmGet$musicurl_etag, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, j, false);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain model object. It returns null past maxDepth or for a
     * null input, and uses the cache so that one source object maps to one copy at its shallowest
     * depth.
     */
    public static MusicPlusBrainDefaultModel createDetachedCopy(MusicPlusBrainDefaultModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        MusicPlusBrainDefaultModel unmanagedObject;
        // Depth only limits the copy; for example with maxDepth 0 a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // The cached copy already came from this depth or a shallower one, so it is returned
            // as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (MusicPlusBrainDefaultModel) cachedObject.object;
            }
            unmanagedObject = (MusicPlusBrainDefaultModel) cachedObject.object;
            // The object is now reached at a shallower depth than before, so the record is lowered
            // and the same copy is filled in again.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new MusicPlusBrainDefaultModel();
            // The new copy is cached with its depth before the fields are filled in, so a repeat
            // lookup finds the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        MusicPlusBrainDefaultModelRealmProxyInterface target = (MusicPlusBrainDefaultModelRealmProxyInterface) unmanagedObject;
        MusicPlusBrainDefaultModelRealmProxyInterface source = (MusicPlusBrainDefaultModelRealmProxyInterface) realmObject;
        target.realmSet$as_music_plus(source.realmGet$as_music_plus());
        target.realmSet$curver(source.realmGet$curver());
        // id is copied here because the target is a plain object; update below leaves it out since
        // a managed id cannot be changed.
        target.realmSet$id(source.realmGet$id());
        target.realmSet$index(source.realmGet$index());
        target.realmSet$mtype(source.realmGet$mtype());
        target.realmSet$music_volume(source.realmGet$music_volume());
        target.realmSet$musicdesc(source.realmGet$musicdesc());
        target.realmSet$musicurl(source.realmGet$musicurl());
        target.realmSet$resurl(source.realmGet$resurl());
        target.realmSet$needcoin(source.realmGet$needcoin());
        target.realmSet$lastMusicurl(source.realmGet$lastMusicurl());
        target.realmSet$lastCurver(source.realmGet$lastCurver());
        target.realmSet$index_music_plus(source.realmGet$index_music_plus());
        target.realmSet$isPlay(source.realmGet$isPlay());
        target.realmSet$musicurl_etag(source.realmGet$musicurl_etag());
        return unmanagedObject;
    }

    /**
     * Writes every field except id from newObject into the managed realmObject and returns
     * realmObject. The row is the one whose id already matches, so the key needs no write.
     */
    static MusicPlusBrainDefaultModel update(Realm realm, MusicPlusBrainDefaultModel realmObject, MusicPlusBrainDefaultModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MusicPlusBrainDefaultModelRealmProxyInterface target = (MusicPlusBrainDefaultModelRealmProxyInterface) realmObject;
        MusicPlusBrainDefaultModelRealmProxyInterface source = (MusicPlusBrainDefaultModelRealmProxyInterface) newObject;
        // Each setter here runs on a finished proxy, so it writes straight to the row; null
        // strings clear their cells.
        target.realmSet$as_music_plus(source.realmGet$as_music_plus());
        target.realmSet$curver(source.realmGet$curver());
        target.realmSet$index(source.realmGet$index());
        target.realmSet$mtype(source.realmGet$mtype());
        target.realmSet$music_volume(source.realmGet$music_volume());
        target.realmSet$musicdesc(source.realmGet$musicdesc());
        target.realmSet$musicurl(source.realmGet$musicurl());
        target.realmSet$resurl(source.realmGet$resurl());
        target.realmSet$needcoin(source.realmGet$needcoin());
        target.realmSet$lastMusicurl(source.realmGet$lastMusicurl());
        target.realmSet$lastCurver(source.realmGet$lastCurver());
        target.realmSet$index_music_plus(source.realmGet$index_music_plus());
        target.realmSet$isPlay(source.realmGet$isPlay());
        target.realmSet$musicurl_etag(source.realmGet$musicurl_etag());
        return realmObject;
    }

    /**
     * Lists every field as {name:value} in column order inside MusicPlusBrainDefaultModel = [ ...
     * ]; null strings show as the text null.
     */
    @Override
    public String toString() {
        // A deleted or closed object gives a fixed text instead of reading a row that is no longer
        // valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MusicPlusBrainDefaultModel = [");
        stringBuilder.append("{as_music_plus:");
        stringBuilder.append(realmGet$as_music_plus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curver:");
        stringBuilder.append(realmGet$curver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mtype:");
        stringBuilder.append(realmGet$mtype());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_volume:");
        stringBuilder.append(realmGet$music_volume());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$musicdesc() != null ? realmGet$musicdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl:");
        stringBuilder.append(realmGet$musicurl() != null ? realmGet$musicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resurl:");
        stringBuilder.append(realmGet$resurl() != null ? realmGet$resurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin() != null ? realmGet$needcoin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMusicurl:");
        stringBuilder.append(realmGet$lastMusicurl() != null ? realmGet$lastMusicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index_music_plus:");
        stringBuilder.append(realmGet$index_music_plus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPlay:");
        stringBuilder.append(realmGet$isPlay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers the proxy's state object, which other code in this file reads to learn an
     * object's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // Starts from 17*31 = 527, adds each part and multiplies by 31. For example, with path and
        // table hashes of 0 and row index 5, the result is ((0+527)*31+0)*31+5 = 506452.
        int result = ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32))));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row: same Realm path, same table name and
     * same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a plain model object is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MusicPlusBrainDefaultModelRealmProxy aMusicPlusBrainDefaultModel = (MusicPlusBrainDefaultModelRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aMusicPlusBrainDefaultModel.proxyState.getRealm$realm().getPath();
        // Paths are compared with null handled: two null paths match, and one null against one
        // non-null does not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMusicPlusBrainDefaultModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Last check: the row index; different rows in the same table give false even if their
        // values are identical.
        if (this.proxyState.getRow$realm().getIndex() != aMusicPlusBrainDefaultModel.proxyState.getRow$realm().getIndex()) {
            return false;
        }
        return true;
    }
}
