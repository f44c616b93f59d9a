/*
 * Maps MusicPlusBrainListModel objects onto rows of the class_MusicPlusBrainListModel table in a
 * Realm: id is the integer primary key, and there are thirteen other columns, each either int or
 * nullable String. A nested column-info type resolves every column index by name once. Each proxy
 * instance pairs those indices with a ProxyState that holds its Realm and Row, so every
 * realmGet$/realmSet$ call reads or writes the bound row directly. Static helpers create or verify
 * the table and schema, build objects from JSON, copy or natively insert unmanaged objects, and
 * copy managed ones back out. A proxy reads the per-thread BaseRealm.objectContext when it is
 * built, so callers fill that context just before construction and clear it in a finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.MusicPlusBrainListModel;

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
 * Subclass of the model whose accessors go to the bound table row instead of Java fields, working
 * with the column-info type for column numbers and with ProxyState for the Realm and Row;
 * instances compare and hash by Realm path, table name and row index, never by field values.
 */
public class MusicPlusBrainListModelRealmProxy extends MusicPlusBrainListModel
    implements RealmObjectProxy, MusicPlusBrainListModelRealmProxyInterface {

    /**
     * Holds the resolved column number for each of the fourteen stored fields of one table, plus a
     * name-to-index map kept in step with those fields; cloneable so a copy can be handed out and
     * later refreshed through copyColumnInfoFrom.
     */
    static final class MusicPlusBrainListModelColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each long is a column number inside the table, looked up by the stored column name; it
         * says nothing about rows, and a value is only meaningful for the table it was resolved
         * against.
         */
        public long asMusicPlus;
        public long curver;
        public long id;
        public long index;
        public long mtype;
        public long musicdesc;
        public long musicurl;
        public long resurl;
        public long lastMusicurl;
        public long lastCurver;
        public long needcoin;
        public long indexMusicPlus;
        public long indexPerson;
        public long musicurlEtag;

        MusicPlusBrainListModelColumnInfo(String path, Table table)  {
            // The capacity 14 matches the fourteen columns resolved below; map keys are the stored
            // column names, not the Java field names, e.g. "as_music_plus" for asMusicPlus and
            // "musicurl_etag" for musicurlEtag.
            Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            final String className = "MusicPlusBrainListModel";
            // getValidColumnIndex resolves the column by its stored name in the given table, with
            // path and className passed along as context; each resolved index is stored in a field
            // and then mirrored into the map under the same name.
            this.asMusicPlus = getValidColumnIndex(path, table, className, "as_music_plus");
            indicesMap.put("as_music_plus", this.asMusicPlus);

            this.curver = getValidColumnIndex(path, table, className, "curver");
            indicesMap.put("curver", this.curver);

            this.id = getValidColumnIndex(path, table, className, "id");
            indicesMap.put("id", this.id);

            this.index = getValidColumnIndex(path, table, className, "index");
            indicesMap.put("index", this.index);

            this.mtype = getValidColumnIndex(path, table, className, "mtype");
            indicesMap.put("mtype", this.mtype);

            this.musicdesc = getValidColumnIndex(path, table, className, "musicdesc");
            indicesMap.put("musicdesc", this.musicdesc);

            this.musicurl = getValidColumnIndex(path, table, className, "musicurl");
            indicesMap.put("musicurl", this.musicurl);

            this.resurl = getValidColumnIndex(path, table, className, "resurl");
            indicesMap.put("resurl", this.resurl);

            this.lastMusicurl = getValidColumnIndex(path, table, className, "lastMusicurl");
            indicesMap.put("lastMusicurl", this.lastMusicurl);

            this.lastCurver = getValidColumnIndex(path, table, className, "lastCurver");
            indicesMap.put("lastCurver", this.lastCurver);

            this.needcoin = getValidColumnIndex(path, table, className, "needcoin");
            indicesMap.put("needcoin", this.needcoin);

            this.indexMusicPlus = getValidColumnIndex(path, table, className, "index_music_plus");
            indicesMap.put("index_music_plus", this.indexMusicPlus);

            this.indexPerson = getValidColumnIndex(path, table, className, "indexPerson");
            indicesMap.put("indexPerson", this.indexPerson);

            this.musicurlEtag = getValidColumnIndex(path, table, className, "musicurl_etag");
            indicesMap.put("musicurl_etag", this.musicurlEtag);

            // Hands the finished name-to-index map to the base class, which copyColumnInfoFrom
            // later reads back through getIndicesMap.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast assumes other is this same column-info type; passing any other ColumnInfo
            // subclass fails here with a ClassCastException before a single index is copied.
            final MusicPlusBrainListModelColumnInfo otherInfo = (MusicPlusBrainListModelColumnInfo) other;
            // Overwrites every index of this instance in place, so code that already holds a
            // reference to this object sees the new column numbers without swapping references.
            this.asMusicPlus = otherInfo.asMusicPlus;
            this.curver = otherInfo.curver;
            this.id = otherInfo.id;
            this.index = otherInfo.index;
            this.mtype = otherInfo.mtype;
            this.musicdesc = otherInfo.musicdesc;
            this.musicurl = otherInfo.musicurl;
            this.resurl = otherInfo.resurl;
            this.lastMusicurl = otherInfo.lastMusicurl;
            this.lastCurver = otherInfo.lastCurver;
            this.needcoin = otherInfo.needcoin;
            this.indexMusicPlus = otherInfo.indexMusicPlus;
            this.indexPerson = otherInfo.indexPerson;
            this.musicurlEtag = otherInfo.musicurlEtag;

            // The map is taken over as well, so lookups by name keep agreeing with the long fields
            // just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base clone to this type so callers get the typed index fields without a cast
         * of their own.
         */
        @Override
        public final MusicPlusBrainListModelColumnInfo clone() {
            return (MusicPlusBrainListModelColumnInfo) super.clone();
        }

    }
    /**
     * Set together with proxyState by initProxyState; both stay null until the first accessor call
     * or the constructor body, whichever comes first.
     */
    private MusicPlusBrainListModelColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the accept-default flag and the excluded fields for this proxy;
     * every accessor reaches the database only through it.
     */
    private ProxyState proxyState;
    /**
     * Stored column names in the same order as the column-info fields and the columns added in
     * initTable; wrapped unmodifiable so getFieldNames can hand out the one shared list without
     * callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("as_music_plus");
        fieldNames.add("curver");
        fieldNames.add("id");
        fieldNames.add("index");
        fieldNames.add("mtype");
        fieldNames.add("musicdesc");
        fieldNames.add("musicurl");
        fieldNames.add("resurl");
        fieldNames.add("lastMusicurl");
        fieldNames.add("lastCurver");
        fieldNames.add("needcoin");
        fieldNames.add("index_music_plus");
        fieldNames.add("indexPerson");
        fieldNames.add("musicurl_etag");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs before this body and may already have called accessors,
     * which initialise proxyState lazily; the null check here avoids building a second ProxyState
     * over the first.
     */
    MusicPlusBrainListModelRealmProxy() {
        if (proxyState == null) {
            initProxyState();
        }
        // Closes the construction window: from now on setters write through to the row instead of
        // being filtered by the accept-default flag, and realmSet$id throws instead of returning
        // silently.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info that the caller placed in the thread's
     * object context; called at most once per instance because every caller checks proxyState for
     * null first.
     */
    private void initProxyState() {
        // objectContext is per thread, so a caller must set it immediately before constructing the
        // proxy and clear it afterwards, as copyOrUpdate and createOrUpdateUsingJsonObject do
        // inside try/finally.
        final BaseRealm.RealmObjectContext tlocal = BaseRealm.objectContext.get();
        columnInfo = (MusicPlusBrainListModelColumnInfo) tlocal.getColumnInfo();
        proxyState = new ProxyState<MusicPlusBrainListModel>(MusicPlusBrainListModel.class, this);
        proxyState.setRealm$realm(tlocal.getRealm());
        proxyState.setRow$realm(tlocal.getRow());
        // The accept-default flag decides whether setters called during construction reach the
        // row; the update paths here pass false so the model's default field values can't
        // overwrite data already stored in an existing row.
        proxyState.setAcceptDefaultValue$realm(tlocal.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(tlocal.getExcludeFields());
    }

    /**
     * Reads the as_music_plus column of the bound row; like every getter it may run before the
     * constructor body, so it initialises the proxy itself if needed.
     */
    @SuppressWarnings("cast")
    public int realmGet$as_music_plus() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        // checkIfValid runs before every row access, so a closed or otherwise unusable Realm fails
        // at this point rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int; the cast keeps only the low 32 bits,
        // so a stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.asMusicPlus);
    }

    /**
     * Writes as_music_plus to the row; the path taken depends on whether the proxy is still under
     * construction.
     */
    public void realmSet$as_music_plus(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        // While the model's constructor is still running, its field initialisers arrive here; they
        // are dropped unless the object context allowed default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table using the row's index, with a trailing true that marks the
            // value as a default rather than an ordinary write.
            row.getTable().setLong(columnInfo.asMusicPlus, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight to the row through the column-info index; the
        // int widens to long without loss.
        proxyState.getRow$realm().setLong(columnInfo.asMusicPlus, value);
    }

    /**
     * Same read pattern as as_music_plus, against the curver column.
     */
    @SuppressWarnings("cast")
    public int realmGet$curver() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing to int mirrors the setter, which only ever stores int values, so values
        // written through this proxy round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.curver);
    }

    public void realmSet$curver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        // The construction branch returns early in both of its cases, so checkIfValid below runs
        // only for writes made after construction has finished.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A default write still targets the same row the context bound in initProxyState; the
            // column is curver.
            row.getTable().setLong(columnInfo.curver, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write of curver to the bound row.
        proxyState.getRow$realm().setLong(columnInfo.curver, value);
    }

    /**
     * Reads the primary key of the bound row.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The value read here is the key fixed when the row was created; realmSet$id never writes
        // this column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.id);
    }

    /**
     * Has no write path at all: during construction the value is discarded, and afterwards the
     * call throws. The key is only set when a row is created, through createObjectInternal or
     * addEmptyRowWithPrimaryKey.
     */
    public void realmSet$id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        // Unlike the other setters, this branch ignores the accept-default flag, so even a context
        // that accepts defaults never lets a model default reach the key column.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // This is a primary key and it cannot be changed
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid comes first, so on a closed or unusable Realm its error surfaces instead of
        // this RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the index column, an ordinary int field and not the row's position.
     */
    @SuppressWarnings("cast")
    public int realmGet$index() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // columnInfo.index is the column number of the field named index; it is unrelated to the
        // row number returned by getRow$realm().getIndex().
        return (int) proxyState.getRow$realm().getLong(columnInfo.index);
    }

    /**
     * Writes the index column of the bound row, with the usual construction and default-value
     * handling.
     */
    public void realmSet$index(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // In this call columnInfo.index picks the column and row.getIndex() the row number;
            // the two uses of the word index mean different things.
            row.getTable().setLong(columnInfo.index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write after construction; only the field named index changes, not the row's
        // position.
        proxyState.getRow$realm().setLong(columnInfo.index, value);
    }

    /**
     * Reads the mtype column, narrowed from long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$mtype() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored value narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mtype);
    }

    public void realmSet$mtype(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        // Construction-time write to mtype, honoured only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mtype, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write of mtype after construction.
        proxyState.getRow$realm().setLong(columnInfo.mtype, value);
    }

    /**
     * Reads a nullable String column.
     */
    public String realmGet$musicdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // May return null: the column is created nullable in initTable and validateTable insists
        // it stays nullable.
        return proxyState.getRow$realm().getString(columnInfo.musicdesc);
    }

    /**
     * A null value is routed to setNull and anything else to setString, in the construction branch
     * and in the normal branch alike.
     */
    public void realmSet$musicdesc(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Even a null default is written as a default, through the table with the trailing
            // true flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.musicdesc, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musicdesc, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction a null clears the column through the row.
            proxyState.getRow$realm().setNull(columnInfo.musicdesc);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicdesc, value);
        }
    }

    /**
     * Reads musicurl; returns null when the column holds null.
     */
    public String realmGet$musicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The String comes back as stored, with no trimming or conversion.
        return proxyState.getRow$realm().getString(columnInfo.musicurl);
    }

    public void realmSet$musicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null defaults during construction become setNull on the table; non-null ones become
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurl, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musicurl, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null and non-null values take separate row calls.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurl);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicurl, value);
        }
    }

    /**
     * Reads resurl, a nullable String column.
     */
    public String realmGet$resurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for a stored null.
        return proxyState.getRow$realm().getString(columnInfo.resurl);
    }

    public void realmSet$resurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write with the same null split as the other String setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.resurl, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resurl, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Writes resurl on the row once construction has finished.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resurl);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resurl, value);
        }
    }

    /**
     * Reads lastMusicurl, a separate nullable column from musicurl.
     */
    public String realmGet$lastMusicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text or null.
        return proxyState.getRow$realm().getString(columnInfo.lastMusicurl);
    }

    public void realmSet$lastMusicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, null is written with setNull and the default flag set.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMusicurl, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastMusicurl, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Post-construction write; a null clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMusicurl);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastMusicurl, value);
        }
    }

    /**
     * Reads lastCurver, an int column kept separately from curver.
     */
    @SuppressWarnings("cast")
    public int realmGet$lastCurver() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long to int, like the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurver);
    }

    public void realmSet$lastCurver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        // Model defaults for lastCurver reach the row only when the context accepts them.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCurver, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write of lastCurver.
        proxyState.getRow$realm().setLong(columnInfo.lastCurver, value);
    }

    /**
     * Reads needcoin, which is stored as a nullable String, not as a number.
     */
    public String realmGet$needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Returns the text exactly as stored, or null; any numeric meaning is left to callers.
        return proxyState.getRow$realm().getString(columnInfo.needcoin);
    }

    public void realmSet$needcoin(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null handling during construction matches the other String setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.needcoin, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.needcoin, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null goes to setNull and any other value to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.needcoin);
        } else {
            proxyState.getRow$realm().setString(columnInfo.needcoin, value);
        }
    }

    /**
     * The accessor keeps the stored name index_music_plus while the column-info field is
     * indexMusicPlus; both refer to the same column.
     */
    @SuppressWarnings("cast")
    public int realmGet$index_music_plus() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reads the column through indexMusicPlus and narrows it to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexMusicPlus);
    }

    public void realmSet$index_music_plus(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write to the index_music_plus column during construction.
            row.getTable().setLong(columnInfo.indexMusicPlus, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write after construction.
        proxyState.getRow$realm().setLong(columnInfo.indexMusicPlus, value);
    }

    /**
     * Reads indexPerson, an int column.
     */
    @SuppressWarnings("cast")
    public int realmGet$indexPerson() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int from the stored long.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexPerson);
    }

    public void realmSet$indexPerson(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time default write to indexPerson.
            row.getTable().setLong(columnInfo.indexPerson, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write of indexPerson.
        proxyState.getRow$realm().setLong(columnInfo.indexPerson, value);
    }

    /**
     * Reads musicurl_etag through the column-info field musicurlEtag.
     */
    public String realmGet$musicurl_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored String or null.
        return proxyState.getRow$realm().getString(columnInfo.musicurlEtag);
    }

    public void realmSet$musicurl_etag(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time null handling, the same as for the other String columns.
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlEtag, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musicurlEtag, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column; any other value is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlEtag);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicurlEtag, value);
        }
    }

    /**
     * Returns the schema entry for the class, creating it with all fourteen properties when the
     * schema lacks it; an existing entry is returned untouched and is not compared against this
     * list.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("MusicPlusBrainListModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("MusicPlusBrainListModel");
            // Of the three trailing flags, the first two are set only on id; the last is true for
            // the int properties and false for the String ones, the inverse of the nullable flag
            // that initTable passes.
            realmObjectSchema.add(new Property("as_music_plus", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            // id is the only property with the first two flags set, matching the search index and
            // primary key that initTable puts on the same column.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("mtype", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("needcoin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("index_music_plus", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("indexPerson", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("MusicPlusBrainListModel");
    }

    /**
     * Creates the backing table with its columns, search index and primary key on the first call;
     * later calls just return the existing table without checking its columns, which validateTable
     * does instead.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // class_ followed by the class name is the table name used throughout; getTableName
        // returns the same string.
        if (!sharedRealm.hasTable("class_MusicPlusBrainListModel")) {
            Table table = sharedRealm.getTable("class_MusicPlusBrainListModel");
            // The third argument is the nullable flag: false for every int column and true for
            // every String column; validateTable enforces exactly this split.
            table.addColumn(RealmFieldType.INTEGER, "as_music_plus", false);
            table.addColumn(RealmFieldType.INTEGER, "curver", false);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "index", false);
            table.addColumn(RealmFieldType.INTEGER, "mtype", false);
            table.addColumn(RealmFieldType.STRING, "musicdesc", true);
            table.addColumn(RealmFieldType.STRING, "musicurl", true);
            table.addColumn(RealmFieldType.STRING, "resurl", true);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", true);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", false);
            table.addColumn(RealmFieldType.STRING, "needcoin", true);
            table.addColumn(RealmFieldType.INTEGER, "index_music_plus", false);
            table.addColumn(RealmFieldType.INTEGER, "indexPerson", false);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", true);
            // id gets its search index before it is made the primary key; validateTable later
            // requires both on this column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_MusicPlusBrainListModel");
    }

    /**
     * Checks an existing table against this class and returns the resolved column info, throwing
     * on the first mismatch. The column count is checked first, then each field in declaration
     * order for presence, type and nullability; id also needs the primary key and a search index.
     */
    public static MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_MusicPlusBrainListModel")) {
            // Without the table there is nothing to validate, so the caller must migrate or create
            // it before this check can pass.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MusicPlusBrainListModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MusicPlusBrainListModel");
        final long columnCount = table.getColumnCount();
        // With 14 expected: 13 columns always throws; 15 columns logs and continues when
        // allowExtraColumns is true and throws when it is false.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map once so each field check below is a single lookup; extra
        // columns let through above simply stay in the map unused.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability checks
        // below need the resolved column numbers.
        final MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo columnInfo = new MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("as_music_plus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'as_music_plus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The stored type must be INTEGER for an int field; any other type is a migration error.
        if (columnTypes.get("as_music_plus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'as_music_plus' in existing Realm file.");
        }
        // An int field can't hold null in Java, so a nullable column in the file is rejected.
        if (table.isColumnNullable(columnInfo.asMusicPlus)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'as_music_plus' does support null values in the existing Realm file. Use corresponding boxed type for field 'as_music_plus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("curver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("curver") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curver' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.curver)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For id a nullable column alone is tolerated; it fails only if some row actually holds
        // null, and then with IllegalStateException rather than a migration exception.
        if (table.isColumnNullable(columnInfo.id) && table.findFirstNull(columnInfo.id) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Compares the table's primary key column with the column of id, so a key on any other
        // column, or no key at all, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // id must also carry the search index that initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mtype")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mtype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mtype") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mtype' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mtype)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mtype' does support null values in the existing Realm file. Use corresponding boxed type for field 'mtype' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("musicdesc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicdesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicdesc' in existing Realm file.");
        }
        // The nullability rule flips for Strings: these columns must be nullable in the file, and
        // a non-nullable one fails.
        if (!table.isColumnNullable(columnInfo.musicdesc)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicdesc' is required. Either set @Required to field 'musicdesc' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("musicurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurl)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl' is required. Either set @Required to field 'musicurl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("resurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resurl)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resurl' is required. Either set @Required to field 'resurl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("lastMusicurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMusicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastMusicurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMusicurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastMusicurl)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMusicurl' is required. Either set @Required to field 'lastMusicurl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("lastCurver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastCurver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastCurver") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lastCurver' in existing Realm file.");
        }
        // lastCurver follows the same non-nullable rule as the other int fields.
        if (table.isColumnNullable(columnInfo.lastCurver)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastCurver' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastCurver' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("needcoin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("needcoin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'needcoin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.needcoin)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'needcoin' is required. Either set @Required to field 'needcoin' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("index_music_plus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index_music_plus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index_music_plus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index_music_plus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.indexMusicPlus)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index_music_plus' does support null values in the existing Realm file. Use corresponding boxed type for field 'index_music_plus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("indexPerson")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'indexPerson' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("indexPerson") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'indexPerson' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.indexPerson)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'indexPerson' does support null values in the existing Realm file. Use corresponding boxed type for field 'indexPerson' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("musicurl_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurl_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_etag' in existing Realm file.");
        }
        // Last of the fourteen field checks; reaching the line below means every field matched.
        if (!table.isColumnNullable(columnInfo.musicurlEtag)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_etag' is required. Either set @Required to field 'musicurl_etag' or migrate using RealmObjectSchema.setNullable().");
        }

        // The caller receives the indices it will use for every row access on this table.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use for this class.
     */
    public static String getTableName() {
        return "class_MusicPlusBrainListModel";
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update it first binds to the row
     * whose id matches; otherwise it creates a row keyed by the JSON id, then writes only the keys
     * present in the JSON.
     */
    @SuppressWarnings("cast")
    public static MusicPlusBrainListModel createOrUpdateUsingJsonObject(Realm context, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every key that is present gets written.
        final List<String> excludeFields = Collections.emptyList();
        MusicPlusBrainListModelRealmProxy obj = null;
        if (update) {
            Table table = context.getTable(MusicPlusBrainListModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so without an id the lookup is
            // skipped and control falls to the create path, which then throws.
            if (!json.isNull("id")) {
              // The lookup reads the key with getLong while creation below uses getInt; for
              // {"id":5} both give 5 and the row keyed 5 is found.
              rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false so the model's constructor defaults can't
                    // overwrite values already in the existing row.
                    objectContext.set(context, table.getUncheckedRow(rowIndex), context.schema.getColumnInfo(MusicPlusBrainListModel.class), false, Collections.<String> emptyList());
                    obj = new MusicPlusBrainListModelRealmProxy();
                } finally {
                    // Clearing in finally leaves the thread's context empty even if construction
                    // throws.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or when no row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null key, and a number becomes the key of
                    // the new row; the true flag lets model defaults be written into the fresh
                    // row.
                    obj = (MusicPlusBrainListModelRealmProxy) context.createObjectInternal(MusicPlusBrainListModel.class, null, true, excludeFields);
                } else {
                    obj = (MusicPlusBrainListModelRealmProxy) context.createObjectInternal(MusicPlusBrainListModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Raised only when no existing row was bound and the JSON has no id key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // id is not in the list below because it was fixed when the row was found or created; each
        // remaining field is written only if its key is present, and absent keys keep the row's
        // current value.
        if (json.has("as_music_plus")) {
            if (json.isNull("as_music_plus")) {
                // A JSON null for an int field is rejected, since the column can't hold null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'as_music_plus' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$as_music_plus((int) json.getInt("as_music_plus"));
            }
        }
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("mtype")) {
            if (json.isNull("mtype")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mtype' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$mtype((int) json.getInt("mtype"));
            }
        }
        // String fields accept JSON null and store it as null.
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("resurl")) {
            if (json.isNull("resurl")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurl(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurl((String) json.getString("resurl"));
            }
        }
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) json.getString("lastMusicurl"));
            }
        }
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                // A throw here leaves the fields already written above in place on obj; this
                // method does not undo them.
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$needcoin(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$needcoin((String) json.getString("needcoin"));
            }
        }
        if (json.has("index_music_plus")) {
            if (json.isNull("index_music_plus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index_music_plus' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$index_music_plus((int) json.getInt("index_music_plus"));
            }
        }
        if (json.has("indexPerson")) {
            if (json.isNull("indexPerson")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'indexPerson' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$indexPerson((int) json.getInt("indexPerson"));
            }
        }
        // Last field; keys the method doesn't know are ignored, because only these names are
        // checked.
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        // The returned object is the managed proxy, whether it was newly created or bound to an
        // existing row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged model and hands it to copyToRealm;
     * this method performs no id lookup of its own.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MusicPlusBrainListModel createUsingJsonStream(Realm context, JsonReader reader)
        throws IOException {
        // The plain model is used, not a proxy, so the setters below act on the model object
        // rather than on a table row.
        MusicPlusBrainListModel obj = new MusicPlusBrainListModel();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // bracket exactly that one object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("as_music_plus")) {
                // The null token is consumed before throwing, which leaves the reader past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'as_music_plus' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$as_music_plus((int) reader.nextInt());
                }
            } else if (name.equals("curver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null id is rejected like any other null int field, before
                    // jsonHasPrimaryKey could be set.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read, because a null id has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("mtype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mtype' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$mtype((int) reader.nextInt());
                }
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed, then null is stored; String fields take null
                    // without error.
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("resurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurl(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurl((String) reader.nextString());
                }
            } else if (name.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) reader.nextString());
                }
            } else if (name.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastCurver((int) reader.nextInt());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$needcoin(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$needcoin((String) reader.nextString());
                }
            } else if (name.equals("index_music_plus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index_music_plus' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$index_music_plus((int) reader.nextInt());
                }
            } else if (name.equals("indexPerson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'indexPerson' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$indexPerson((int) reader.nextInt());
                }
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with any nested value, so extra JSON fields
                // don't break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read; an object without id fails here before
        // anything reaches the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only now does the data enter the Realm, with the id read from the stream becoming the
        // key.
        return context.copyToRealm((MusicPlusBrainListModel) obj);
    }

    /**
     * Makes object managed in context: it refuses objects owned by another thread's Realm, returns
     * managed objects of the same Realm file as they are and reuses cached results. Otherwise it
     * updates the row with the same id when update is true and such a row exists, or copies the
     * object into a new row.
     */
    public static MusicPlusBrainListModel copyOrUpdate(Realm context, MusicPlusBrainListModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the thread ids of the owning Realm and of context; unmanaged objects have no
        // Realm and skip this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != context.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this Realm, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(context.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole call tree, so
        // an object met twice ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MusicPlusBrainListModel) cachedRealmObject;
        } else {
            MusicPlusBrainListModel realmObject = null;
            // canUpdate starts as the caller's request and is turned off below when no row with
            // the id exists.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = context.getTable(MusicPlusBrainListModel.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the row by the source object's id in the primary key column.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // acceptDefaultValue false keeps the model's defaults out of the existing
                        // row while the proxy is constructed.
                        objectContext.set(context, table.getUncheckedRow(rowIndex), context.schema.getColumnInfo(MusicPlusBrainListModel.class), false, Collections.<String> emptyList());
                        realmObject = new MusicPlusBrainListModelRealmProxy();
                        // Recorded in the cache as soon as the proxy exists, before update copies
                        // the fields.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row with this id, so control falls back to copy, which creates one.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update overwrites every non-key field of the bound row with the source values.
                return update(context, realmObject, object, cache);
            } else {
                return copy(context, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source id and copies the other thirteen fields through the
     * proxy setters; the cache short-circuits objects that were already copied.
     */
    public static MusicPlusBrainListModel copy(Realm context, MusicPlusBrainListModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MusicPlusBrainListModel) cachedRealmObject;
        } else {
            // The false flag keeps model defaults out of the new row, since every field is set
            // explicitly right after.
            MusicPlusBrainListModel realmObject = context.createObjectInternal(MusicPlusBrainListModel.class, ((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields are set, keyed by the source object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$as_music_plus(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$as_music_plus());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$curver(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$curver());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$index(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$index());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$mtype(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$mtype());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicdesc(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicdesc());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicurl());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$resurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$resurl());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$lastCurver(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$lastCurver());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$needcoin(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$needcoin());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$index_music_plus(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$index_music_plus());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$indexPerson(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$indexPerson());
            ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
            // Returns the managed proxy bound to the new row.
            return realmObject;
        }
    }

    /**
     * Writes one unmanaged object as a new row with native table calls, bypassing proxies, and
     * returns its row index; a managed object of the same Realm just returns its existing index.
     * An existing row with the same id raises the duplicate-key exception.
     */
    public static long insert(Realm context, MusicPlusBrainListModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(context.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = context.getTable(MusicPlusBrainListModel.class);
        // The native pointer is fetched once and reused for every nativeSet call below.
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo columnInfo = (MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo) context.schema.getColumnInfo(MusicPlusBrainListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id();
        // The code treats -1 as no matching row, both before the lookup and as its result.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1) {
            // The new row is created with the id already in place, so the field writes below never
            // touch the key column.
            rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id(), false);
        } else {
            // An id already present is rejected; insert never overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes, keyed by the source object, with the row index as
        // value.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.asMusicPlus, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curver, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.index, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mtype, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$mtype(), false);
        String realmGet$musicdesc = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicdesc();
        // A null String is simply not written, since the row was just created; insertOrUpdate
        // writes null explicitly instead.
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdesc, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$musicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$resurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurl, rowIndex, realmGet$resurl, false);
        }
        String realmGet$lastMusicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurl, rowIndex, realmGet$lastMusicurl, false);
        }
        // lastCurver is written between the String columns, in declaration order; the order has no
        // effect on the result.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurver, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        String realmGet$needcoin = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoin, rowIndex, realmGet$needcoin, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexMusicPlus, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexPerson, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
        String realmGet$musicurl_etag = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtag, rowIndex, realmGet$musicurl_etag, false);
        }
        // The returned index is the new row's position in the table.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer, column info and key column are resolved once
     * for the whole iterator.
     */
    public static void insert(Realm context, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = context.getTable(MusicPlusBrainListModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo columnInfo = (MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo) context.schema.getColumnInfo(MusicPlusBrainListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        MusicPlusBrainListModel object = null;
        while (objects.hasNext()) {
            object = (MusicPlusBrainListModel) objects.next();
            // Objects already in the cache were written earlier and are skipped, so a repeated
            // object yields a single row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(context.getPath())) {
                    // Managed objects of this Realm are only mapped to their existing row index,
                    // with nothing written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1;
                Integer primaryKeyValue = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // A duplicate id stops the loop at this object; rows written for earlier
                    // objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the column writes, as in the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.asMusicPlus, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curver, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.index, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mtype, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$mtype(), false);
                String realmGet$musicdesc = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    // Null Strings stay unwritten on the fresh row, as in the single insert.
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdesc, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$musicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$resurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurl, rowIndex, realmGet$resurl, false);
                }
                String realmGet$lastMusicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurl, rowIndex, realmGet$lastMusicurl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurver, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                String realmGet$needcoin = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needcoin();
                if (realmGet$needcoin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needcoin, rowIndex, realmGet$needcoin, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexMusicPlus, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexPerson, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
                String realmGet$musicurl_etag = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtag, rowIndex, realmGet$musicurl_etag, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an error.
     */
    public static long insertOrUpdate(Realm context, MusicPlusBrainListModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(context.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = context.getTable(MusicPlusBrainListModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo columnInfo = (MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo) context.schema.getColumnInfo(MusicPlusBrainListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        if (Integer.valueOf(((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id());
        }
        // A new row is added only when no row has this id; otherwise rowIndex already points at
        // the existing row.
        if (rowIndex == -1) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id(), false);
        }
        // The cache records the row index whether the row was new or reused.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.asMusicPlus, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curver, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.index, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mtype, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$mtype(), false);
        String realmGet$musicdesc = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdesc, rowIndex, realmGet$musicdesc, false);
        } else {
            // Null is written explicitly here because the target may be an existing row holding an
            // older string that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdesc, rowIndex, false);
        }
        String realmGet$musicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl, rowIndex, false);
        }
        String realmGet$resurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurl, rowIndex, realmGet$resurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurl, rowIndex, false);
        }
        String realmGet$lastMusicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurl, rowIndex, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurl, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurver, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        String realmGet$needcoin = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoin, rowIndex, realmGet$needcoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needcoin, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexMusicPlus, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexPerson, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
        String realmGet$musicurl_etag = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtag, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlEtag, rowIndex, false);
        }
        // Returns the index of the row written, new or existing.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, resolving the table, pointer, column info and key column once
     * before the loop.
     */
    public static void insertOrUpdate(Realm context, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = context.getTable(MusicPlusBrainListModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo columnInfo = (MusicPlusBrainListModelRealmProxy.MusicPlusBrainListModelColumnInfo) context.schema.getColumnInfo(MusicPlusBrainListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        MusicPlusBrainListModel object = null;
        while (objects.hasNext()) {
            object = (MusicPlusBrainListModel) objects.next();
            // Objects handled earlier in this call are skipped via the cache.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(context.getPath())) {
                    // A managed object of this Realm is only mapped to its current row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1;
                if (Integer.valueOf(((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id());
                }
                // A matching id reuses that row; no duplicate error is raised in this path.
                if (rowIndex == -1) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.asMusicPlus, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curver, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.index, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mtype, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$mtype(), false);
                String realmGet$musicdesc = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdesc, rowIndex, realmGet$musicdesc, false);
                } else {
                    // Explicit null clears any value left in a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdesc, rowIndex, false);
                }
                String realmGet$musicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurl, rowIndex, false);
                }
                String realmGet$resurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurl, rowIndex, realmGet$resurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurl, rowIndex, false);
                }
                String realmGet$lastMusicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurl, rowIndex, realmGet$lastMusicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurl, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurver, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                String realmGet$needcoin = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needcoin();
                if (realmGet$needcoin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needcoin, rowIndex, realmGet$needcoin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.needcoin, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexMusicPlus, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexPerson, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
                String realmGet$musicurl_etag = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtag, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlEtag, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels; the cache records each
     * copy with the smallest depth at which it was reached.
     */
    public static MusicPlusBrainListModel createDetachedCopy(MusicPlusBrainListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null; a null
        // source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MusicPlusBrainListModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, cached at minDepth 1 and met again at depth 2: 2 >= 1, so the
                // existing copy is returned untouched.
                return (MusicPlusBrainListModel) cachedObject.object;
            } else {
                // Met at a shallower depth than before, e.g. depth 1 after 3: the same instance is
                // refilled and minDepth is lowered to 1.
                unmanagedObject = (MusicPlusBrainListModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new MusicPlusBrainListModel();
            // Cached before the fields are copied, storing the depth at which it was first
            // reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$as_music_plus(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$as_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$curver(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$curver());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$id(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$id());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$index(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$index());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$mtype(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$mtype());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$musicdesc(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$musicurl(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$musicurl());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$resurl(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$resurl());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$lastMusicurl(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$lastMusicurl());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$lastCurver(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$lastCurver());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$needcoin(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$needcoin());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$index_music_plus(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$index_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$indexPerson(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$indexPerson());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$musicurl_etag(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$musicurl_etag());
        // All fourteen fields, id included, are copied onto the plain model; every field is an int
        // or a String, so depth matters only for the cache bookkeeping.
        return unmanagedObject;
    }

    /**
     * Copies every field except id from newObject onto the managed realmObject through its
     * setters, which write straight to the row; copyOrUpdate calls this only for the row already
     * found by newObject's id.
     */
    static MusicPlusBrainListModel update(Realm realm, MusicPlusBrainListModel realmObject, MusicPlusBrainListModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$as_music_plus(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$as_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$curver(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$curver());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$index(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$index());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$mtype(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$mtype());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicdesc(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicdesc());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicurl());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$resurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$resurl());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$lastCurver(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$lastCurver());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$needcoin(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$needcoin());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$index_music_plus(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$index_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$indexPerson(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$indexPerson());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
        // Returns the same managed object that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Text form for debugging that lists every field as {name:value}; null Strings print as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid gets a fixed string, because the getters below would
        // fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like MusicPlusBrainListModel =
        // [{as_music_plus:0},{curver:2},...,{musicurl_etag:null}], with fields in declaration
        // order.
        StringBuilder stringBuilder = new StringBuilder("MusicPlusBrainListModel = [");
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
        stringBuilder.append("{musicdesc:");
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
        stringBuilder.append("{lastMusicurl:");
        stringBuilder.append(realmGet$lastMusicurl() != null ? realmGet$lastMusicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin() != null ? realmGet$needcoin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index_music_plus:");
        stringBuilder.append(realmGet$index_music_plus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexPerson:");
        stringBuilder.append(realmGet$indexPerson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so static helpers can reach another proxy's Realm and Row; it is null
     * until an accessor or the constructor has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its field values, so two proxies for the same row in the
     * same Realm file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: for row 5 the high half is 0, so the term is 5,
        // and the result is 31*(31*(31*17+pathHash)+tableHash)+5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index; field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain unmanaged MusicPlusBrainListModel is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MusicPlusBrainListModelRealmProxy aMusicPlusBrainListModel = (MusicPlusBrainListModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMusicPlusBrainListModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMusicPlusBrainListModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row position, so proxies over different rows of one table differ
        // even if all their fields match.
        if (proxyState.getRow$realm().getIndex() != aMusicPlusBrainListModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
