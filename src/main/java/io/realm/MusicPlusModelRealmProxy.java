/*
 * Maps MusicPlusModel onto the class_MusicPlusModel table: the proxy's realmGet$/realmSet$
 * overrides read and write one row through column positions held in MusicPlusModelColumnInfo. Each
 * proxy takes its Realm, row and positions from BaseRealm.objectContext, which callers here fill
 * with context.set just before construction and empty with context.clear just after. Static
 * helpers declare, create and check the 26 columns in one shared order. They also move data in
 * from JSON, from other objects and through raw native inserts, finding rows by the int primary
 * key id. music_tag links to RealmInt rows, so every path that writes it hands each element to
 * RealmIntRealmProxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.MusicPlusModel;
import com.zenvitor.xinchao.stressandroid.model.RealmInt;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of MusicPlusModel: every accessor is overridden to go to the bound row instead of
 * Java fields. It implements RealmObjectProxy so the static helpers here can reach its ProxyState.
 * In this file instances are created only after context.set has described the row they bind to.
 */
public class MusicPlusModelRealmProxy extends MusicPlusModel
    implements RealmObjectProxy, MusicPlusModelRealmProxyInterface {

    /**
     * Column positions for every persisted field of MusicPlusModel in one open table. The
     * positions are resolved once per table and handed to each proxy through the object context,
     * so an accessor finds its column with a field read rather than a name lookup on each call.
     */
    static final class MusicPlusModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each ...Index field is the position of the column named by its prefix, taken from the
         * table given to the constructor and only meaningful for that table. The 26 fields match
         * the 26 columns that initTable declares and validateTable checks.
         */
        public long bgmurlIndex;
        public long buytypeIndex;
        public long curverIndex;
        public long guideurlIndex;
        public long idIndex;
        public long indexIndex;
        public long makeridIndex;
        public long music_customIndex;
        public long music_play_countIndex;
        public long musicdescIndex;
        public long musiclengthIndex;
        public long musictypeIndex;
        public long musicurlIndex;
        public long needcoinIndex;
        public long resurlextIndex;
        public long updated_atIndex;
        public long music_tagIndex;
        public long music_atmosphere_attrIndex;
        public long music_brain_wave_attrIndex;
        public long music_user_speak_attrIndex;
        public long resdescIndex;
        public long lastCurverIndex;
        public long lastMusicurlIndex;
        public long lastGuideurlIndex;
        public long getFreeIndex;
        public long musicurl_etagIndex;

        /**
         * Resolves each field name against the table with getValidColumnIndex, passing the Realm
         * path and the class name MusicPlusModel along with it, and records every name-to-position
         * pair in a map handed to setIndicesMap at the end. validateTable builds one of these
         * before it runs its per-field checks.
         */
        MusicPlusModelColumnInfo(String path, Table table) {
            // Sized for the 26 entries it will hold.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(26);
            this.bgmurlIndex = getValidColumnIndex(path, table, "MusicPlusModel", "bgmurl");
            indicesMap.put("bgmurl", this.bgmurlIndex);
            this.buytypeIndex = getValidColumnIndex(path, table, "MusicPlusModel", "buytype");
            indicesMap.put("buytype", this.buytypeIndex);
            this.curverIndex = getValidColumnIndex(path, table, "MusicPlusModel", "curver");
            indicesMap.put("curver", this.curverIndex);
            this.guideurlIndex = getValidColumnIndex(path, table, "MusicPlusModel", "guideurl");
            indicesMap.put("guideurl", this.guideurlIndex);
            // The primary key column; realmSet$id never writes through it once the proxy is
            // constructed.
            this.idIndex = getValidColumnIndex(path, table, "MusicPlusModel", "id");
            indicesMap.put("id", this.idIndex);
            this.indexIndex = getValidColumnIndex(path, table, "MusicPlusModel", "index");
            indicesMap.put("index", this.indexIndex);
            this.makeridIndex = getValidColumnIndex(path, table, "MusicPlusModel", "makerid");
            indicesMap.put("makerid", this.makeridIndex);
            this.music_customIndex = getValidColumnIndex(path, table, "MusicPlusModel", "music_custom");
            indicesMap.put("music_custom", this.music_customIndex);
            this.music_play_countIndex = getValidColumnIndex(path, table, "MusicPlusModel", "music_play_count");
            indicesMap.put("music_play_count", this.music_play_countIndex);
            this.musicdescIndex = getValidColumnIndex(path, table, "MusicPlusModel", "musicdesc");
            indicesMap.put("musicdesc", this.musicdescIndex);
            this.musiclengthIndex = getValidColumnIndex(path, table, "MusicPlusModel", "musiclength");
            indicesMap.put("musiclength", this.musiclengthIndex);
            this.musictypeIndex = getValidColumnIndex(path, table, "MusicPlusModel", "musictype");
            indicesMap.put("musictype", this.musictypeIndex);
            this.musicurlIndex = getValidColumnIndex(path, table, "MusicPlusModel", "musicurl");
            indicesMap.put("musicurl", this.musicurlIndex);
            this.needcoinIndex = getValidColumnIndex(path, table, "MusicPlusModel", "needcoin");
            indicesMap.put("needcoin", this.needcoinIndex);
            this.resurlextIndex = getValidColumnIndex(path, table, "MusicPlusModel", "resurlext");
            indicesMap.put("resurlext", this.resurlextIndex);
            this.updated_atIndex = getValidColumnIndex(path, table, "MusicPlusModel", "updated_at");
            indicesMap.put("updated_at", this.updated_atIndex);
            // music_tag resolves to a link-list column, so accessors use this position with
            // getLinkList instead of a string or long getter.
            this.music_tagIndex = getValidColumnIndex(path, table, "MusicPlusModel", "music_tag");
            indicesMap.put("music_tag", this.music_tagIndex);
            this.music_atmosphere_attrIndex = getValidColumnIndex(path, table, "MusicPlusModel", "music_atmosphere_attr");
            indicesMap.put("music_atmosphere_attr", this.music_atmosphere_attrIndex);
            this.music_brain_wave_attrIndex = getValidColumnIndex(path, table, "MusicPlusModel", "music_brain_wave_attr");
            indicesMap.put("music_brain_wave_attr", this.music_brain_wave_attrIndex);
            this.music_user_speak_attrIndex = getValidColumnIndex(path, table, "MusicPlusModel", "music_user_speak_attr");
            indicesMap.put("music_user_speak_attr", this.music_user_speak_attrIndex);
            this.resdescIndex = getValidColumnIndex(path, table, "MusicPlusModel", "resdesc");
            indicesMap.put("resdesc", this.resdescIndex);
            this.lastCurverIndex = getValidColumnIndex(path, table, "MusicPlusModel", "lastCurver");
            indicesMap.put("lastCurver", this.lastCurverIndex);
            this.lastMusicurlIndex = getValidColumnIndex(path, table, "MusicPlusModel", "lastMusicurl");
            indicesMap.put("lastMusicurl", this.lastMusicurlIndex);
            this.lastGuideurlIndex = getValidColumnIndex(path, table, "MusicPlusModel", "lastGuideurl");
            indicesMap.put("lastGuideurl", this.lastGuideurlIndex);
            this.getFreeIndex = getValidColumnIndex(path, table, "MusicPlusModel", "getFree");
            indicesMap.put("getFree", this.getFreeIndex);
            this.musicurl_etagIndex = getValidColumnIndex(path, table, "MusicPlusModel", "musicurl_etag");
            indicesMap.put("musicurl_etag", this.musicurl_etagIndex);

            // The map holds the same positions keyed by field name, for lookups that go by name
            // rather than through the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every position with those of another MusicPlusModelColumnInfo; the cast
         * throws ClassCastException if other belongs to a different model. The update happens in
         * place, so any proxy holding this same instance in its columnInfo field sees the new
         * positions on its next access.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final MusicPlusModelColumnInfo src = (MusicPlusModelColumnInfo) other;
            this.bgmurlIndex = src.bgmurlIndex;
            this.buytypeIndex = src.buytypeIndex;
            this.curverIndex = src.curverIndex;
            this.guideurlIndex = src.guideurlIndex;
            this.idIndex = src.idIndex;
            this.indexIndex = src.indexIndex;
            this.makeridIndex = src.makeridIndex;
            this.music_customIndex = src.music_customIndex;
            this.music_play_countIndex = src.music_play_countIndex;
            this.musicdescIndex = src.musicdescIndex;
            this.musiclengthIndex = src.musiclengthIndex;
            this.musictypeIndex = src.musictypeIndex;
            this.musicurlIndex = src.musicurlIndex;
            this.needcoinIndex = src.needcoinIndex;
            this.resurlextIndex = src.resurlextIndex;
            this.updated_atIndex = src.updated_atIndex;
            this.music_tagIndex = src.music_tagIndex;
            this.music_atmosphere_attrIndex = src.music_atmosphere_attrIndex;
            this.music_brain_wave_attrIndex = src.music_brain_wave_attrIndex;
            this.music_user_speak_attrIndex = src.music_user_speak_attrIndex;
            this.resdescIndex = src.resdescIndex;
            this.lastCurverIndex = src.lastCurverIndex;
            this.lastMusicurlIndex = src.lastMusicurlIndex;
            this.lastGuideurlIndex = src.lastGuideurlIndex;
            this.getFreeIndex = src.getFreeIndex;
            this.musicurl_etagIndex = src.musicurl_etagIndex;

            // Takes over the other object's map as returned by getIndicesMap, keeping name lookups
            // consistent with the typed fields just copied.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the result of ColumnInfo's clone to this type so callers need no cast.
         */
        @Override
        public final MusicPlusModelColumnInfo clone() {
            return (MusicPlusModelColumnInfo) super.clone();
        }

    }
    /**
     * Positions used by every accessor, set only by injectObjectContext. Giving this field an
     * initializer would make Java reset it after the superclass constructor returns, discarding a
     * value injected by a setter reached during that constructor.
     */
    private MusicPlusModelColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded field names for this proxy; null until
     * injectObjectContext runs, which is why each accessor tests it first. The same initializer
     * rule as columnInfo applies.
     */
    private ProxyState<MusicPlusModel> proxyState;
    /**
     * Wrapper for the music_tag link list, created on the first realmGet$music_tag call and
     * returned by later ones; null until then.
     */
    private RealmList<RealmInt> music_tagList;
    /**
     * Persisted field names in column order, returned by getFieldNames; 26 entries in the same
     * order initTable adds columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class loads, in the same order as initTable and
        // createRealmObjectSchema.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("bgmurl");
        fieldNames.add("buytype");
        fieldNames.add("curver");
        fieldNames.add("guideurl");
        fieldNames.add("id");
        fieldNames.add("index");
        fieldNames.add("makerid");
        fieldNames.add("music_custom");
        fieldNames.add("music_play_count");
        fieldNames.add("musicdesc");
        fieldNames.add("musiclength");
        fieldNames.add("musictype");
        fieldNames.add("musicurl");
        fieldNames.add("needcoin");
        fieldNames.add("resurlext");
        fieldNames.add("updated_at");
        fieldNames.add("music_tag");
        fieldNames.add("music_atmosphere_attr");
        fieldNames.add("music_brain_wave_attr");
        fieldNames.add("music_user_speak_attr");
        fieldNames.add("resdesc");
        fieldNames.add("lastCurver");
        fieldNames.add("lastMusicurl");
        fieldNames.add("lastGuideurl");
        fieldNames.add("getFree");
        fieldNames.add("musicurl_etag");
        // Wrapped read-only, so any attempt to change the list returned by getFieldNames throws
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Binds the new proxy to the row described by the current object context, then ends the
     * construction phase. Setters reached before the last line take their construction branch,
     * where values are written straight to the table or dropped; after it they go through checked
     * Row calls.
     */
    MusicPlusModelRealmProxy() {
        // proxyState can already be set here when a setter ran during the superclass constructor
        // and injected it; injecting again would replace that ProxyState with a second one.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase that the setters test with isUnderConstruction; from here
        // realmSet$id throws and the default-handling branches are no longer taken.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column positions, default-value flag and excluded field names out of
     * BaseRealm.objectContext.get() into this proxy. It yields the intended row only while a
     * caller has filled that context, as copyOrUpdate and createOrUpdateUsingJsonObject do with
     * context.set immediately before new MusicPlusModelRealmProxy().
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this model's column info; both callers in this
        // file pass realm.schema.getColumnInfo(MusicPlusModel.class).
        this.columnInfo = (MusicPlusModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MusicPlusModel>(MusicPlusModel.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether construction-time setter calls write their values (true) or are dropped
        // (false). copyOrUpdate and the JSON update path pass false, so building a proxy over an
        // existing row leaves that row's stored values alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Consulted only by realmSet$music_tag during construction, to drop a default for a field
        // listed here.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the stored string, or null for a null cell. The Realm's checkIfValid runs first, so
     * a closed Realm or a call from the wrong thread fails before any read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bgmurl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every getter runs this check on each call; nothing read from the row is cached except
        // the music_tag wrapper.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bgmurlIndex);
    }

    /**
     * Two-phase setter: during construction it writes straight to the Table at this row, and only
     * if the context allowed default values; afterwards it checks the Realm and writes through the
     * Row. Null becomes a null cell, which the column permits because initTable creates every
     * string column nullable.
     */
    @Override
    public void realmSet$bgmurl(String value) {
        // Lazily binds when the setter runs before the constructor body, such as from code
        // executed by the superclass constructor.
        if (proxyState == null) {
            injectObjectContext();
        }
        // While under construction the Realm check below is skipped; the construction branch
        // returns before reaching it.
        if (proxyState.isUnderConstruction()) {
            // Dropping the value here keeps an existing row unchanged when a proxy is built over
            // it with the default-value flag off.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true appears only on this construction path; after construction the
                // same write goes through Row.setNull without it.
                row.getTable().setNull(columnInfo.bgmurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bgmurlIndex, row.getIndex(), value, true);
            return;
        }

        // Only writes made after construction reach this check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bgmurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bgmurlIndex, value);
    }

    /**
     * Reads the INTEGER column as a long and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$buytype() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The (int) cast keeps the low 32 bits, so a stored 4294967297 (2^32 + 1) would read back
        // as 1; every write to this column in this file stores an int value.
        return (int) proxyState.getRow$realm().getLong(columnInfo.buytypeIndex);
    }

    /**
     * int setter with no null case, since initTable creates the column non-nullable; construction
     * writes go straight to the Table, later ones through the Row after checkIfValid.
     */
    @Override
    public void realmSet$buytype(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.buytypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.buytypeIndex, value);
    }

    /**
     * Same int narrowing as buytype, on the curver column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$curver() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverIndex);
    }

    /**
     * Same two-phase write as realmSet$buytype, targeting curverIndex; copy() and update() use it
     * to carry curver across.
     */
    @Override
    public void realmSet$curver(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.curverIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.curverIndex, value);
    }

    /**
     * Nullable string column; getString gives null for a null cell, which toString prints as the
     * text null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$guideurl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guideurlIndex);
    }

    /**
     * Same null handling as realmSet$bgmurl: null is stored as a null cell, not as an empty
     * string.
     */
    @Override
    public void realmSet$guideurl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guideurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.guideurlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guideurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.guideurlIndex, value);
    }

    /**
     * The primary key can be read at any time; only writing it is restricted.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed like the other int fields; this value is what copyOrUpdate, insert and
        // insertOrUpdate search for in the key column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Keeps the primary key fixed: during construction the call does nothing, afterwards it throws
     * every time. The key is set only when the row is created, by createObjectInternal or
     * addEmptyRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The row already carries the key chosen by whoever created it, so the construction call
        // has nothing to add.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // checkIfValid still runs first, so a closed Realm is reported instead of the primary key
        // message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * index is an ordinary int column, not a Realm search index; only id receives addSearchIndex
     * in initTable.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$index() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * Same two-phase int write as realmSet$buytype, targeting indexIndex.
     */
    @Override
    public void realmSet$index(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * Nullable string read; the cast to java.lang.String only restates getString's return type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$makerid() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.makeridIndex);
    }

    /**
     * Nullable string write following the realmSet$bgmurl pattern, on makeridIndex.
     */
    @Override
    public void realmSet$makerid(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads music_customIndex; returns null when the cell holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$music_custom() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_customIndex);
    }

    /**
     * Same nullable-string write as realmSet$bgmurl, on music_customIndex.
     */
    @Override
    public void realmSet$music_custom(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.music_customIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.music_customIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.music_customIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.music_customIndex, value);
    }

    /**
     * The column is STRING in initTable, so this returns a String or null; any numeric reading of
     * it is left to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$music_play_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_play_countIndex);
    }

    /**
     * Writes a String into music_play_countIndex; createOrUpdateUsingJsonObject feeds it
     * json.getString, which renders a JSON number such as 12 as "12".
     */
    @Override
    public void realmSet$music_play_count(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.music_play_countIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.music_play_countIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.music_play_countIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.music_play_countIndex, value);
    }

    /**
     * Nullable string read from musicdescIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicdesc() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicdescIndex);
    }

    /**
     * Nullable string write on musicdescIndex, same two phases as the other string setters.
     */
    @Override
    public void realmSet$musicdesc(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Another STRING column; no parsing or conversion happens on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$musiclength() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musiclengthIndex);
    }

    /**
     * Stores the given text as is, or a null cell for null.
     */
    @Override
    public void realmSet$musiclength(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Nullable string read from musictypeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$musictype() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musictypeIndex);
    }

    /**
     * Nullable string write on musictypeIndex.
     */
    @Override
    public void realmSet$musictype(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musictypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musictypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musictypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musictypeIndex, value);
    }

    /**
     * Nullable string read from musicurlIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicurl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlIndex);
    }

    /**
     * Nullable string write on musicurlIndex; copy() and update() pass it whatever the source
     * object holds, including null.
     */
    @Override
    public void realmSet$musicurl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Stored and returned as a String, since initTable creates the column as STRING.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$needcoin() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.needcoinIndex);
    }

    /**
     * Nullable string write on needcoinIndex; the stream reader feeds it nextString, which also
     * returns a JSON number as its text.
     */
    @Override
    public void realmSet$needcoin(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Nullable string read from resurlextIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$resurlext() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlextIndex);
    }

    /**
     * Nullable string write on resurlextIndex.
     */
    @Override
    public void realmSet$resurlext(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resurlextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resurlextIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resurlextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resurlextIndex, value);
    }

    /**
     * The only long-valued column: no narrowing cast applies, so the full 64-bit stored value
     * comes back.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updated_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updated_atIndex);
    }

    /**
     * Takes a long to match realmGet$updated_at; the JSON paths supply json.getLong and nextLong.
     */
    @Override
    public void realmSet$updated_at(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updated_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updated_atIndex, value);
    }

    /**
     * Returns a live RealmList over this row's links to RealmInt rows. The wrapper is created once
     * per proxy and kept in music_tagList, so repeated calls return the same instance and changes
     * made through it apply to the stored links.
     */
    @Override
    public RealmList<RealmInt> realmGet$music_tag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cached wrapper is returned only after checkIfValid has run for this call.
        if (music_tagList != null) {
            return music_tagList;
        }
        // getLinkList on the music_tag column gives the LinkView that the RealmList wraps.
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.music_tagIndex);
        music_tagList = new RealmList<RealmInt>(RealmInt.class, linkView, proxyState.getRealm$realm());
        return music_tagList;
    }

    /**
     * Replaces this row's whole music_tag link list with the given elements. During construction
     * an unmanaged list is first rebuilt from managed objects; after that, every element must be a
     * valid managed object of this same Realm instance. Null leaves the list empty.
     */
    @Override
    public void realmSet$music_tag(RealmList<RealmInt> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Dropped when the context disallows default values, as for proxies built over
            // existing rows.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the excluded-field list read from the context names music_tag, a
            // construction-time value is dropped; createOrUpdateUsingJsonObject builds such a list
            // whenever its JSON carries music_tag.
            if (proxyState.getExcludeFields$realm().contains("music_tag")) {
                return;
            }
            // An unmanaged list holds objects without rows, so it is rebuilt with managed
            // counterparts before the link step below, which refuses unmanaged elements.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    // Nulls and items that are already managed are passed through unchanged.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged item is copied into the Realm with copyToRealm and the
                        // managed copy is linked instead.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction branch and ordinary calls continue here, so from this point the
        // two phases share one path.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.music_tagIndex);
        // The old links are cleared before any element is checked, so if an element is refused
        // below, the list keeps only the links added before it.
        links.clear();
        // Null ends with an empty list rather than an error.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // An unmanaged or invalid element has no usable row, so it is refused with
            // IllegalArgumentException.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realms are compared by reference, so an element from another instance of the same
            // file is also refused.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link stores the target's row index, so the element is added by its row index in
            // the RealmInt table.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable string read from music_atmosphere_attrIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$music_atmosphere_attr() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_atmosphere_attrIndex);
    }

    /**
     * Nullable string write on music_atmosphere_attrIndex, same two phases as realmSet$bgmurl.
     */
    @Override
    public void realmSet$music_atmosphere_attr(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.music_atmosphere_attrIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.music_atmosphere_attrIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.music_atmosphere_attrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.music_atmosphere_attrIndex, value);
    }

    /**
     * Nullable string read from music_brain_wave_attrIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$music_brain_wave_attr() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_brain_wave_attrIndex);
    }

    /**
     * Nullable string write on music_brain_wave_attrIndex.
     */
    @Override
    public void realmSet$music_brain_wave_attr(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.music_brain_wave_attrIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.music_brain_wave_attrIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.music_brain_wave_attrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.music_brain_wave_attrIndex, value);
    }

    /**
     * Nullable string read from music_user_speak_attrIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$music_user_speak_attr() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_user_speak_attrIndex);
    }

    /**
     * Nullable string write on music_user_speak_attrIndex.
     */
    @Override
    public void realmSet$music_user_speak_attr(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.music_user_speak_attrIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.music_user_speak_attrIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.music_user_speak_attrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.music_user_speak_attrIndex, value);
    }

    /**
     * Nullable string read from resdescIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$resdesc() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resdescIndex);
    }

    /**
     * Nullable string write on resdescIndex.
     */
    @Override
    public void realmSet$resdesc(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * int column read like curver, with the same (int) narrowing of the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$lastCurver() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurverIndex);
    }

    /**
     * Same two-phase int write, targeting lastCurverIndex; there is no null case.
     */
    @Override
    public void realmSet$lastCurver(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCurverIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastCurverIndex, value);
    }

    /**
     * Nullable string read from lastMusicurlIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastMusicurl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMusicurlIndex);
    }

    /**
     * Nullable string write on lastMusicurlIndex.
     */
    @Override
    public void realmSet$lastMusicurl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Nullable string read from lastGuideurlIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastGuideurl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastGuideurlIndex);
    }

    /**
     * Nullable string write on lastGuideurlIndex.
     */
    @Override
    public void realmSet$lastGuideurl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastGuideurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastGuideurlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastGuideurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastGuideurlIndex, value);
    }

    /**
     * getFree is a STRING column; this returns its text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$getFree() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.getFreeIndex);
    }

    /**
     * Nullable string write on getFreeIndex, same pattern as the other string setters.
     */
    @Override
    public void realmSet$getFree(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.getFreeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.getFreeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.getFreeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.getFreeIndex, value);
    }

    /**
     * Last field in column order; nullable string read from musicurl_etagIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicurl_etag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurl_etagIndex);
    }

    /**
     * Nullable string write on musicurl_etagIndex, same two phases as realmSet$bgmurl.
     */
    @Override
    public void realmSet$musicurl_etag(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurl_etagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicurl_etagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurl_etagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicurl_etagIndex, value);
    }

    /**
     * Declares the MusicPlusModel class in a RealmSchema when it is absent, adding 26 Property
     * entries in the same order as initTable. When the class already exists, its entry is returned
     * as found, without its properties being compared.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Only a missing class is built; an existing one is not extended or corrected here.
        if (!realmSchema.contains("MusicPlusModel")) {
            realmObjectSchema = realmSchema.create("MusicPlusModel");
            // The three booleans are false,false,false for every string field, false,false,true
            // for every int or long field, and true,true,true only for id; the last flag lines up
            // with the non-nullable columns initTable creates.
            realmObjectSchema.a(new Property("bgmurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("buytype", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("guideurl", RealmFieldType.STRING, false, false, false));
            // id is the only property with all three flags set, matching the primary key and
            // search index initTable puts on it.
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("makerid", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("music_custom", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("music_play_count", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musiclength", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musictype", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("needcoin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("resurlext", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("updated_at", RealmFieldType.INTEGER, false, false, true));
            // music_tag refers to the RealmInt schema entry, so RealmInt is declared first when
            // missing.
            if (!realmSchema.contains("RealmInt")) {
                RealmIntRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // A LIST property pointing at the RealmInt entry fetched just above.
            realmObjectSchema.a(new Property("music_tag", RealmFieldType.LIST, realmSchema.get("RealmInt")));
            realmObjectSchema.a(new Property("music_atmosphere_attr", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("music_brain_wave_attr", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("music_user_speak_attr", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("resdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("lastGuideurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("getFree", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
        } else {
            // Existing class: the schema's own entry is returned.
            realmObjectSchema = realmSchema.get("MusicPlusModel");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the class_MusicPlusModel table with all 26 columns when the shared Realm lacks it,
     * otherwise returns the existing table untouched. The add order fixes column positions in a
     * new table and matches FIELD_NAMES; an existing table is checked by validateTable, not here.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        // hasTable decides whether columns get added; getTable is called in both branches to
        // obtain the table.
        if (!sharedRealm.hasTable("class_MusicPlusModel")) {
            table = sharedRealm.getTable("class_MusicPlusModel");
            // The last argument is true for every string column and false for every integer
            // column, matching the nullability validateTable demands for each.
            table.addColumn(RealmFieldType.STRING, "bgmurl", true);
            table.addColumn(RealmFieldType.INTEGER, "buytype", false);
            table.addColumn(RealmFieldType.INTEGER, "curver", false);
            table.addColumn(RealmFieldType.STRING, "guideurl", true);
            // id is added like any int column; it becomes the key only through the search index
            // and setPrimaryKey calls at the end.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "index", false);
            table.addColumn(RealmFieldType.STRING, "makerid", true);
            table.addColumn(RealmFieldType.STRING, "music_custom", true);
            table.addColumn(RealmFieldType.STRING, "music_play_count", true);
            table.addColumn(RealmFieldType.STRING, "musicdesc", true);
            table.addColumn(RealmFieldType.STRING, "musiclength", true);
            table.addColumn(RealmFieldType.STRING, "musictype", true);
            table.addColumn(RealmFieldType.STRING, "musicurl", true);
            table.addColumn(RealmFieldType.STRING, "needcoin", true);
            table.addColumn(RealmFieldType.STRING, "resurlext", true);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", false);
            // The link column needs its target table, so class_RealmInt is initialized first when
            // missing.
            if (!sharedRealm.hasTable("class_RealmInt")) {
                RealmIntRealmProxy.initTable(sharedRealm);
            }
            // addColumnLink ties music_tag to class_RealmInt; validateTable later checks this
            // target with hasSameSchema.
            table.addColumnLink(RealmFieldType.LIST, "music_tag", sharedRealm.getTable("class_RealmInt"));
            table.addColumn(RealmFieldType.STRING, "music_atmosphere_attr", true);
            table.addColumn(RealmFieldType.STRING, "music_brain_wave_attr", true);
            table.addColumn(RealmFieldType.STRING, "music_user_speak_attr", true);
            table.addColumn(RealmFieldType.STRING, "resdesc", true);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", false);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", true);
            table.addColumn(RealmFieldType.STRING, "lastGuideurl", true);
            table.addColumn(RealmFieldType.STRING, "getFree", true);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", true);
            // validateTable requires both a search index and the primary key on id, so removing
            // either of these two lines makes a freshly created table fail validation.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
        } else {
            // An existing table comes back as is; missing or wrong columns surface in
            // validateTable.
            table = sharedRealm.getTable("class_MusicPlusModel");
        }
        return table;
    }

    /**
     * Checks that an existing class_MusicPlusModel table matches this proxy and returns the column
     * positions to use. It tests the table's presence, the column count, then per field its
     * presence, type and nullability, plus primary key, search index and link target where they
     * apply. Most mismatches throw RealmMigrationNeededException with the Realm path, and checks
     * run in field order, so only the first problem is reported.
     */
    public static MusicPlusModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_MusicPlusModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MusicPlusModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MusicPlusModel");
        // Column count includes any extra columns the file may hold.
        final long columnCount = table.getColumnCount();
        // Example: 25 columns throws at once; 27 passes with a debug log when allowExtraColumns is
        // true and throws otherwise; exactly 26 goes straight to the per-field checks.
        if (columnCount != 26) {
            if (columnCount < 26) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 26 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 26 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 26 but was " + columnCount);
            }
        }
        // Name-to-type map of every column, extras included, used for the presence and type
        // checks; the nullability checks use positions from columnInfo instead.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Positions are resolved before the per-field presence checks below run.
        final MusicPlusModelColumnInfo columnInfo = new MusicPlusModelColumnInfo(sharedRealm.getPath(), table);

        // Each string field is checked in three steps: present, of type STRING, and nullable; a
        // non-nullable string column is reported as required.
        if (!columnTypes.containsKey("bgmurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bgmurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bgmurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bgmurl' in existing Realm file.");
        }
        // String columns must accept null, matching the null cells the setters and insertOrUpdate
        // write.
        if (!table.isColumnNullable(columnInfo.bgmurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bgmurl' is required. Either set @Required to field 'bgmurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("buytype")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'buytype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("buytype") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'buytype' in existing Realm file.");
        }
        // Int and long fields must be non-nullable, since their Java types cannot hold null.
        if (table.isColumnNullable(columnInfo.buytypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'buytype' does support null values in the existing Realm file. Use corresponding boxed type for field 'buytype' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("curver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("curver") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curver' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.curverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("guideurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'guideurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("guideurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'guideurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.guideurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'guideurl' is required. Either set @Required to field 'guideurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For id a nullable column alone is not an error; it fails only when findFirstNull finds a
        // row actually holding null, and then with IllegalStateException rather than a migration
        // exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's recorded primary key must be the column named id.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // A search index on id is required as well.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("makerid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'makerid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("makerid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'makerid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.makeridIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'makerid' is required. Either set @Required to field 'makerid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("music_custom")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_custom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_custom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_custom' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.music_customIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_custom' is required. Either set @Required to field 'music_custom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("music_play_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_play_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_play_count") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_play_count' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.music_play_countIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_play_count' is required. Either set @Required to field 'music_play_count' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("musiclength")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musiclength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musiclength") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musiclength' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musiclengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musiclength' is required. Either set @Required to field 'musiclength' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("musictype")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musictype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musictype") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musictype' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musictypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musictype' is required. Either set @Required to field 'musictype' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("needcoin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("needcoin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'needcoin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.needcoinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'needcoin' is required. Either set @Required to field 'needcoin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("resurlext")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resurlext' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resurlext") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resurlext' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resurlextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resurlext' is required. Either set @Required to field 'resurlext' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updated_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updated_at") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'updated_at' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.updated_atIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updated_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link list is checked for presence, LIST type, existence of class_RealmInt, and a
        // link target with the same schema as that table.
        if (!columnTypes.containsKey("music_tag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_tag'");
        }
        if (columnTypes.get("music_tag") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInt' for field 'music_tag'");
        }
        if (!sharedRealm.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInt' for field 'music_tag'");
        }
        // Fetched only after hasTable confirmed it exists.
        Table table_10 = sharedRealm.getTable("class_RealmInt");
        if (!table.getLinkTarget(columnInfo.music_tagIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'music_tag': '" + table.getLinkTarget(columnInfo.music_tagIndex).getName() + "' expected - was '" + table_10.getName() + "'");
        }
        if (!columnTypes.containsKey("music_atmosphere_attr")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_atmosphere_attr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_atmosphere_attr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_atmosphere_attr' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.music_atmosphere_attrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_atmosphere_attr' is required. Either set @Required to field 'music_atmosphere_attr' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("music_brain_wave_attr")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_brain_wave_attr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_brain_wave_attr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_brain_wave_attr' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.music_brain_wave_attrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_brain_wave_attr' is required. Either set @Required to field 'music_brain_wave_attr' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("music_user_speak_attr")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_user_speak_attr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_user_speak_attr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_user_speak_attr' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.music_user_speak_attrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_user_speak_attr' is required. Either set @Required to field 'music_user_speak_attr' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("lastGuideurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastGuideurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastGuideurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastGuideurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastGuideurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastGuideurl' is required. Either set @Required to field 'lastGuideurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("getFree")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'getFree' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("getFree") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'getFree' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.getFreeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'getFree' is required. Either set @Required to field 'getFree' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("musicurl_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurl_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurl_etagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_etag' is required. Either set @Required to field 'musicurl_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        // The positions returned were looked up by field name in this table, not assumed from
        // initTable's order.
        return columnInfo;
    }

    /**
     * The class name with the class_ prefix used by every table lookup in this file.
     */
    public static String getTableName() {
        return "class_MusicPlusModel";
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes a JSONObject into the Realm as a MusicPlusModel and returns the managed object. With
     * update true and a non-null id matching a row, that row is reused; otherwise a new object is
     * created with the JSON id, and JSON without an id key is refused. Only keys present in the
     * JSON are written: a JSON null clears a string field, and a JSON null for an int or long
     * field throws IllegalArgumentException after earlier fields were already written.
     */
    @SuppressWarnings("cast")
    public static MusicPlusModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of fields the new object must not fill with construction-time values; at most
        // music_tag is added.
        final List<String> excludeFields = new ArrayList<String>(1);
        MusicPlusModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MusicPlusModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true for a missing key as well as an explicit null, so either
            // case skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                // findFirstLong searches the primary key column; for "id":42 it yields the row
                // whose id is 42, or NO_MATCH when there is none.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // NO_MATCH falls through to the creation branch below even when update is true.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // The default-value flag is false, so constructing the proxy keeps the row's
                    // stored values, and no fields are excluded.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MusicPlusModel.class), false, Collections.<String> emptyList());
                    obj = new MusicPlusModelRealmProxy();
                } finally {
                    // Cleared in finally so that a failing constructor still leaves no Realm or
                    // row in the context for the next proxy.
                    context.clear();
                }
            }
        }
        // obj is still null when update was false, the id was missing or null, or no row matched.
        if (obj == null) {
            // Excluding music_tag keeps a construction-time list out of the new row; the JSON list
            // is written further down.
            if (json.has("music_tag")) {
                excludeFields.add("music_tag");
            }
            // has() separates a missing id, which is an error, from an explicit JSON null, which
            // is passed on as a null key value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (MusicPlusModelRealmProxy) realm.createObjectInternal(MusicPlusModel.class, null, true, excludeFields);
                } else {
                    // getInt reads id as int, while the update lookup used getLong; org.json
                    // coerces a numeric string such as "42" to 42 in both.
                    obj = (MusicPlusModelRealmProxy) realm.createObjectInternal(MusicPlusModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Raised only on the creation path; an update that matched a row never reaches it.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // String fields: a JSON null becomes a null cell, any other value goes through getString,
        // which turns a number such as 12 into "12".
        if (json.has("bgmurl")) {
            if (json.isNull("bgmurl")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$bgmurl(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$bgmurl((String) json.getString("bgmurl"));
            }
        }
        // Int fields cannot be null, so a JSON null throws; fields set above remain written on
        // obj.
        if (json.has("buytype")) {
            if (json.isNull("buytype")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'buytype' to null.");
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$buytype((int) json.getInt("buytype"));
            }
        }
        // Same rule as buytype: a JSON null throws, anything else goes through getInt.
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        if (json.has("guideurl")) {
            if (json.isNull("guideurl")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$guideurl(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$guideurl((String) json.getString("guideurl"));
            }
        }
        // Same int rule as buytype, on index.
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("makerid")) {
            if (json.isNull("makerid")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$makerid(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$makerid((String) json.getString("makerid"));
            }
        }
        if (json.has("music_custom")) {
            if (json.isNull("music_custom")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_custom(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_custom((String) json.getString("music_custom"));
            }
        }
        if (json.has("music_play_count")) {
            if (json.isNull("music_play_count")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_play_count(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_play_count((String) json.getString("music_play_count"));
            }
        }
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        if (json.has("musiclength")) {
            if (json.isNull("musiclength")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$musiclength(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$musiclength((String) json.getString("musiclength"));
            }
        }
        if (json.has("musictype")) {
            if (json.isNull("musictype")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$musictype(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$musictype((String) json.getString("musictype"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$needcoin(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$needcoin((String) json.getString("needcoin"));
            }
        }
        if (json.has("resurlext")) {
            if (json.isNull("resurlext")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$resurlext(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$resurlext((String) json.getString("resurlext"));
            }
        }
        // Long field: null throws, otherwise the value is read with getLong.
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$updated_at((long) json.getLong("updated_at"));
            }
        }
        // A JSON null empties the link list through realmSet$music_tag; an array replaces it,
        // clearing the existing links first and appending one RealmInt per element.
        if (json.has("music_tag")) {
            if (json.isNull("music_tag")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_tag(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmGet$music_tag().clear();
                // getJSONArray throws JSONException when music_tag is present but not an array.
                JSONArray array = json.getJSONArray("music_tag");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; it goes through RealmIntRealmProxy with
                    // the same update flag, so RealmInt rows follow the same create-or-update rule
                    // as this object.
                    RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MusicPlusModelRealmProxyInterface) obj).realmGet$music_tag().add(item);
                }
            }
        }
        if (json.has("music_atmosphere_attr")) {
            if (json.isNull("music_atmosphere_attr")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_atmosphere_attr(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_atmosphere_attr((String) json.getString("music_atmosphere_attr"));
            }
        }
        if (json.has("music_brain_wave_attr")) {
            if (json.isNull("music_brain_wave_attr")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_brain_wave_attr(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_brain_wave_attr((String) json.getString("music_brain_wave_attr"));
            }
        }
        if (json.has("music_user_speak_attr")) {
            if (json.isNull("music_user_speak_attr")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_user_speak_attr(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_user_speak_attr((String) json.getString("music_user_speak_attr"));
            }
        }
        if (json.has("resdesc")) {
            if (json.isNull("resdesc")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$resdesc(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$resdesc((String) json.getString("resdesc"));
            }
        }
        // Same int rule as buytype, on lastCurver.
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) json.getString("lastMusicurl"));
            }
        }
        if (json.has("lastGuideurl")) {
            if (json.isNull("lastGuideurl")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$lastGuideurl(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$lastGuideurl((String) json.getString("lastGuideurl"));
            }
        }
        if (json.has("getFree")) {
            if (json.isNull("getFree")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$getFree(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$getFree((String) json.getString("getFree"));
            }
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        // obj is always managed here: either a proxy built over an existing row or the object
        // createObjectInternal returned.
        return obj;
    }

    /**
     * Streams one JSON object from a JsonReader into a new unmanaged MusicPlusModel, then copies
     * it into the Realm with copyToRealm and returns the managed result. It never looks up an
     * existing row, and unknown keys are skipped. The id key must appear with a non-null value,
     * which is checked only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MusicPlusModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model object; the setter calls below act on it with no Realm involved until
        // copyToRealm.
        MusicPlusModel obj = new MusicPlusModel();
        // Set to true only once a non-null id has been read.
        boolean jsonHasPrimaryKey = false;
        // Consumes the opening brace, so the reader must be positioned at an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bgmurl")) {
                // Nullable strings: a null token is consumed with skipValue and stored as null;
                // any other token is read with nextString, which also returns a number as its
                // text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$bgmurl(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$bgmurl((String) reader.nextString());
                }
            } else if (name.equals("buytype")) {
                // Int fields refuse a null token with IllegalArgumentException; otherwise nextInt
                // parses the token and throws if it is not an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'buytype' to null.");
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$buytype((int) reader.nextInt());
                }
            } else if (name.equals("curver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("guideurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$guideurl(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$guideurl((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                // id is stored on the unmanaged object here and becomes the row's primary key at
                // copyToRealm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Reached only after a non-null id was read, since the null case throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("makerid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$makerid(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$makerid((String) reader.nextString());
                }
            } else if (name.equals("music_custom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_custom(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_custom((String) reader.nextString());
                }
            } else if (name.equals("music_play_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_play_count(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_play_count((String) reader.nextString());
                }
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("musiclength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$musiclength(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$musiclength((String) reader.nextString());
                }
            } else if (name.equals("musictype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$musictype(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$musictype((String) reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$needcoin(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$needcoin((String) reader.nextString());
                }
            } else if (name.equals("resurlext")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$resurlext(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$resurlext((String) reader.nextString());
                }
            } else if (name.equals("updated_at")) {
                // The long field refuses null like the int fields and otherwise reads with
                // nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$updated_at((long) reader.nextLong());
                }
            } else if (name.equals("music_tag")) {
                // A null token stores a null list; an array gives a fresh unmanaged RealmList
                // filled with one item per element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_tag(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_tag(new RealmList<RealmInt>());
                    // Opens the array whose elements are read one by one from this same reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested call reads one complete object from the array and returns
                        // the RealmInt produced for it, which is appended in array order.
                        RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        ((MusicPlusModelRealmProxyInterface) obj).realmGet$music_tag().add(item);
                    }
                    // Closes the array before the next key is read.
                    reader.endArray();
                }
            } else if (name.equals("music_atmosphere_attr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_atmosphere_attr(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_atmosphere_attr((String) reader.nextString());
                }
            } else if (name.equals("music_brain_wave_attr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_brain_wave_attr(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_brain_wave_attr((String) reader.nextString());
                }
            } else if (name.equals("music_user_speak_attr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_user_speak_attr(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$music_user_speak_attr((String) reader.nextString());
                }
            } else if (name.equals("resdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$resdesc(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$resdesc((String) reader.nextString());
                }
            } else if (name.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$lastCurver((int) reader.nextInt());
                }
            } else if (name.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) reader.nextString());
                }
            } else if (name.equals("lastGuideurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$lastGuideurl(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$lastGuideurl((String) reader.nextString());
                }
            } else if (name.equals("getFree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$getFree(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$getFree((String) reader.nextString());
                }
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((MusicPlusModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, even a nested one.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the primary key check, so the reader is past the
        // object even when that check throws.
        reader.endObject();
        // Example: {"musicurl":"x"} has no id and throws here; {"id":3,"foo":1} passes with foo
        // skipped and musicurl left at the model's value.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm returns the managed copy, which replaces the unmanaged obj.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed MusicPlusModel for the given object. An object from another thread's Realm
     * is refused, one already managed by a Realm at this path comes back as is, and one already in
     * cache returns its earlier copy. With update true, an existing row with the same id is
     * overwritten through update(); every other case goes to copy().
     */
    public static MusicPlusModel copyOrUpdate(Realm realm, MusicPlusModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check precedes the path check, so even an object from this same file is
        // refused when its Realm belongs to another thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Realms are matched by file path, so an object managed by another instance on this thread
        // for the same file is returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Same context that injectObjectContext reads; set and cleared only around the proxy
        // construction below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // cache maps source objects to managed results within one copy operation, so an object
        // reached twice yields one managed object.
        RealmModel cachedRealmObject = (RealmModel) cache.get(object);
        if (cachedRealmObject != null) {
            return (MusicPlusModel) cachedRealmObject;
        }
        MusicPlusModel realmObject = null;
        // Starts as the caller's flag and drops to false when no row has this id, sending the
        // object to copy() instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MusicPlusModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Searches the primary key column for the source object's id.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((MusicPlusModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Same context handling as the JSON update path: default values off, nothing
                    // excluded, cleared in finally.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MusicPlusModel.class), false, Collections.<String> emptyList());
                    realmObject = new MusicPlusModelRealmProxy();
                    // Cached before update() runs, so nested references back to this object during
                    // the update get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            } else {
                // No row with this id, so the object is created rather than updated.
                canUpdate = false;
            }
        }

        // update() overwrites every non-key field of the found row; copy() creates a row keyed
        // with the source's id.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with the source object's id and copies every field into it, recursing into
     * music_tag elements through RealmIntRealmProxy.copyOrUpdate with the same update flag. If the
     * source is already in cache, the cached result is returned and nothing is created.
     */
    public static MusicPlusModel copy(Realm realm, MusicPlusModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = (RealmModel) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MusicPlusModel) cachedRealmObject;
        } else {
            // The id becomes the new row's key here, which is why the field copies below leave out
            // realmSet$id; on a constructed proxy it would throw.
            MusicPlusModel realmObject = realm.createObjectInternal(MusicPlusModel.class, ((MusicPlusModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so a link chain leading back to newObject
            // resolves to this row instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$bgmurl(((MusicPlusModelRealmProxyInterface) newObject).realmGet$bgmurl());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$buytype(((MusicPlusModelRealmProxyInterface) newObject).realmGet$buytype());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$curver(((MusicPlusModelRealmProxyInterface) newObject).realmGet$curver());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$guideurl(((MusicPlusModelRealmProxyInterface) newObject).realmGet$guideurl());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$index(((MusicPlusModelRealmProxyInterface) newObject).realmGet$index());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$makerid(((MusicPlusModelRealmProxyInterface) newObject).realmGet$makerid());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$music_custom(((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_custom());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$music_play_count(((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_play_count());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$musicdesc(((MusicPlusModelRealmProxyInterface) newObject).realmGet$musicdesc());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$musiclength(((MusicPlusModelRealmProxyInterface) newObject).realmGet$musiclength());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$musictype(((MusicPlusModelRealmProxyInterface) newObject).realmGet$musictype());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$musicurl(((MusicPlusModelRealmProxyInterface) newObject).realmGet$musicurl());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$needcoin(((MusicPlusModelRealmProxyInterface) newObject).realmGet$needcoin());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$resurlext(((MusicPlusModelRealmProxyInterface) newObject).realmGet$resurlext());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$updated_at(((MusicPlusModelRealmProxyInterface) newObject).realmGet$updated_at());
            // A null source list leaves the new row's list empty; a non-null one is appended in
            // order.
            RealmList<RealmInt> music_tagList = ((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_tag();
            if (music_tagList != null) {
                // The target list is the live link list of the new row, so each add writes a link.
                RealmList<RealmInt> music_tagRealmList = ((MusicPlusModelRealmProxyInterface) realmObject).realmGet$music_tag();
                for (int i = 0; i < music_tagList.size(); i++) {
                    // Elements already copied in this operation are reused from cache.
                    RealmInt _realmInt = (RealmInt) cache.get(music_tagList.get(i));
                    if (_realmInt != null) {
                        music_tagRealmList.add(_realmInt);
                    } else {
                        // Other elements are copied or updated with the caller's update flag and
                        // appended.
                        music_tagRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, music_tagList.get(i), update, cache));
                    }
                }
            }
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$music_atmosphere_attr(((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_atmosphere_attr());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$music_brain_wave_attr(((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_brain_wave_attr());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$music_user_speak_attr(((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_user_speak_attr());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$resdesc(((MusicPlusModelRealmProxyInterface) newObject).realmGet$resdesc());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$lastCurver(((MusicPlusModelRealmProxyInterface) newObject).realmGet$lastCurver());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((MusicPlusModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$lastGuideurl(((MusicPlusModelRealmProxyInterface) newObject).realmGet$lastGuideurl());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$getFree(((MusicPlusModelRealmProxyInterface) newObject).realmGet$getFree());
            ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((MusicPlusModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row through native table calls, without building a proxy, and
     * returns the row index. A managed object from a Realm at this path is not copied; its own row
     * index is returned. cache maps objects to row indexes across one batch, including RealmInt
     * elements.
     */
    public static long insert(Realm realm, MusicPlusModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPlusModel.class);
        // The native table pointer lets the static Table.native* setters below write cells
        // directly.
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusModelColumnInfo columnInfo = (MusicPlusModelColumnInfo) realm.schema.getColumnInfo(MusicPlusModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // id boxed to Integer so it can be handed on as an Object below.
        Object primaryKeyValue = ((MusicPlusModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with the id already set; its index is used for every write
            // below.
            rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusModelRealmProxyInterface) object).realmGet$id(), false);
        } else {
            // An existing row with this id is not reused; its key is handed to
            // Table.throwDuplicatePrimaryKeyException instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before fields and links are written, so a later reference to this same object
        // in the batch maps to this row.
        cache.put(object, rowIndex);
        String realmGet$bgmurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$bgmurl();
        // Null strings are not written, leaving whatever a new empty row holds in that column;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$bgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
        }
        // Int and long fields are written unconditionally, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.buytypeIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$buytype(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$curver(), false);
        String realmGet$guideurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$guideurl();
        if (realmGet$guideurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideurlIndex, rowIndex, realmGet$guideurl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$index(), false);
        String realmGet$makerid = ((MusicPlusModelRealmProxyInterface)object).realmGet$makerid();
        if (realmGet$makerid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
        }
        String realmGet$music_custom = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_custom();
        if (realmGet$music_custom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_customIndex, rowIndex, realmGet$music_custom, false);
        }
        String realmGet$music_play_count = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        }
        String realmGet$musicdesc = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$musiclength = ((MusicPlusModelRealmProxyInterface)object).realmGet$musiclength();
        if (realmGet$musiclength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
        }
        String realmGet$musictype = ((MusicPlusModelRealmProxyInterface)object).realmGet$musictype();
        if (realmGet$musictype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
        }
        String realmGet$musicurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$needcoin = ((MusicPlusModelRealmProxyInterface)object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
        }
        String realmGet$resurlext = ((MusicPlusModelRealmProxyInterface)object).realmGet$resurlext();
        if (realmGet$resurlext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$updated_at(), false);

        // The link list is touched only when the source list is non-null; a null list leaves the
        // new row's list empty.
        RealmList<RealmInt> music_tagList = ((MusicPlusModelRealmProxyInterface) object).realmGet$music_tag();
        if (music_tagList != null) {
            // Raw link view handle for this row's music_tag column, closed after the loop.
            long music_tagNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.music_tagIndex, rowIndex);
            for (RealmInt music_tagItem : music_tagList) {
                // A RealmInt already inserted in this batch reuses its cached row index; otherwise
                // RealmIntRealmProxy.insert adds it and records it.
                Long cacheitem = cache.get(music_tagItem);
                if (cacheitem == null) {
                    cacheitem = RealmIntRealmProxy.insert(realm, music_tagItem, cache);
                }
                // Links go in by RealmInt row index, in list order.
                LinkView.nativeAdd(music_tagNativeLinkViewPtr, cacheitem);
            }
            // Closed inside this branch because the handle is obtained only when the list is
            // non-null.
            LinkView.nativeClose(music_tagNativeLinkViewPtr);
        }

        String realmGet$music_atmosphere_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_atmosphere_attr();
        if (realmGet$music_atmosphere_attr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, realmGet$music_atmosphere_attr, false);
        }
        String realmGet$music_brain_wave_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_brain_wave_attr();
        if (realmGet$music_brain_wave_attr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, realmGet$music_brain_wave_attr, false);
        }
        String realmGet$music_user_speak_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_user_speak_attr();
        if (realmGet$music_user_speak_attr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, realmGet$music_user_speak_attr, false);
        }
        String realmGet$resdesc = ((MusicPlusModelRealmProxyInterface)object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$lastCurver(), false);
        String realmGet$lastMusicurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        }
        String realmGet$lastGuideurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$lastGuideurl();
        if (realmGet$lastGuideurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastGuideurlIndex, rowIndex, realmGet$lastGuideurl, false);
        }
        String realmGet$getFree = ((MusicPlusModelRealmProxyInterface)object).realmGet$getFree();
        if (realmGet$getFree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
        }
        String realmGet$musicurl_etag = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        }
        // The same value that was stored in cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: fetches the table, native pointer, column positions and key column
     * once, then inserts each object not yet in cache with the same per-field rules as the
     * single-object insert. Managed objects of a Realm at this path only have their row index
     * recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MusicPlusModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusModelColumnInfo columnInfo = (MusicPlusModelColumnInfo) realm.schema.getColumnInfo(MusicPlusModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        MusicPlusModel object;
        while (objects.hasNext()) {
            object = (MusicPlusModel) objects.next();
            // Skips objects already handled in this batch, including ones first inserted as links
            // of earlier objects.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is mapped to its existing row, so links to
                    // it from later objects resolve without a copy.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((MusicPlusModelRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$id());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusModelRealmProxyInterface) object).realmGet$id(), false);
                    } else {
                        // Same duplicate-key handling as the single insert: an existing id is not
                        // reused.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$bgmurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$bgmurl();
                    if (realmGet$bgmurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.buytypeIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$buytype(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$curver(), false);
                    String realmGet$guideurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$guideurl();
                    if (realmGet$guideurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.guideurlIndex, rowIndex, realmGet$guideurl, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$index(), false);
                    String realmGet$makerid = ((MusicPlusModelRealmProxyInterface)object).realmGet$makerid();
                    if (realmGet$makerid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
                    }
                    String realmGet$music_custom = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_custom();
                    if (realmGet$music_custom != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.music_customIndex, rowIndex, realmGet$music_custom, false);
                    }
                    String realmGet$music_play_count = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_play_count();
                    if (realmGet$music_play_count != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                    }
                    String realmGet$musicdesc = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicdesc();
                    if (realmGet$musicdesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                    }
                    String realmGet$musiclength = ((MusicPlusModelRealmProxyInterface)object).realmGet$musiclength();
                    if (realmGet$musiclength != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
                    }
                    String realmGet$musictype = ((MusicPlusModelRealmProxyInterface)object).realmGet$musictype();
                    if (realmGet$musictype != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
                    }
                    String realmGet$musicurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicurl();
                    if (realmGet$musicurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                    }
                    String realmGet$needcoin = ((MusicPlusModelRealmProxyInterface)object).realmGet$needcoin();
                    if (realmGet$needcoin != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
                    }
                    String realmGet$resurlext = ((MusicPlusModelRealmProxyInterface)object).realmGet$resurlext();
                    if (realmGet$resurlext != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$updated_at(), false);

                    RealmList<RealmInt> music_tagList = ((MusicPlusModelRealmProxyInterface) object).realmGet$music_tag();
                    // Same link handling as the single insert, nested inside the per-object loop.
                    if (music_tagList != null) {
                        long music_tagNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.music_tagIndex, rowIndex);
                        for (RealmInt music_tagItem : music_tagList) {
                            Long cacheitem = cache.get(music_tagItem);
                            if (cacheitem == null) {
                                cacheitem = RealmIntRealmProxy.insert(realm, music_tagItem, cache);
                            }
                            LinkView.nativeAdd(music_tagNativeLinkViewPtr, cacheitem);
                        }
                        LinkView.nativeClose(music_tagNativeLinkViewPtr);
                    }

                    String realmGet$music_atmosphere_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_atmosphere_attr();
                    if (realmGet$music_atmosphere_attr != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, realmGet$music_atmosphere_attr, false);
                    }
                    String realmGet$music_brain_wave_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_brain_wave_attr();
                    if (realmGet$music_brain_wave_attr != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, realmGet$music_brain_wave_attr, false);
                    }
                    String realmGet$music_user_speak_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_user_speak_attr();
                    if (realmGet$music_user_speak_attr != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, realmGet$music_user_speak_attr, false);
                    }
                    String realmGet$resdesc = ((MusicPlusModelRealmProxyInterface)object).realmGet$resdesc();
                    if (realmGet$resdesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$lastCurver(), false);
                    String realmGet$lastMusicurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$lastMusicurl();
                    if (realmGet$lastMusicurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                    }
                    String realmGet$lastGuideurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$lastGuideurl();
                    if (realmGet$lastGuideurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastGuideurlIndex, rowIndex, realmGet$lastGuideurl, false);
                    }
                    String realmGet$getFree = ((MusicPlusModelRealmProxyInterface)object).realmGet$getFree();
                    if (realmGet$getFree != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
                    }
                    String realmGet$musicurl_etag = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicurl_etag();
                    if (realmGet$musicurl_etag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                    }
                }
            }
        }
    }

    /**
     * Writes one object into the row with its id, creating the row if missing, and returns the row
     * index. An existing row is overwritten: every field is written, null strings as explicit
     * nulls, and the music_tag list is cleared and rebuilt, so no value from the previous row
     * survives except id.
     */
    public static long insertOrUpdate(Realm realm, MusicPlusModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPlusModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusModelColumnInfo columnInfo = (MusicPlusModelColumnInfo) realm.schema.getColumnInfo(MusicPlusModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MusicPlusModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$id());
        }
        // No duplicate check: a found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusModelRealmProxyInterface) object).realmGet$id(), false);
        }
        cache.put(object, rowIndex);
        String realmGet$bgmurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$bgmurl();
        if (realmGet$bgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
        } else {
            // Writing null here clears any previous value in an existing row; skipping it, as
            // insert does, would leave the old string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.buytypeIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$buytype(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$curver(), false);
        String realmGet$guideurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$guideurl();
        if (realmGet$guideurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideurlIndex, rowIndex, realmGet$guideurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guideurlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$index(), false);
        String realmGet$makerid = ((MusicPlusModelRealmProxyInterface)object).realmGet$makerid();
        if (realmGet$makerid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.makeridIndex, rowIndex, false);
        }
        String realmGet$music_custom = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_custom();
        if (realmGet$music_custom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_customIndex, rowIndex, realmGet$music_custom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_customIndex, rowIndex, false);
        }
        String realmGet$music_play_count = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
        }
        String realmGet$musicdesc = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        String realmGet$musiclength = ((MusicPlusModelRealmProxyInterface)object).realmGet$musiclength();
        if (realmGet$musiclength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, false);
        }
        String realmGet$musictype = ((MusicPlusModelRealmProxyInterface)object).realmGet$musictype();
        if (realmGet$musictype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musictypeIndex, rowIndex, false);
        }
        String realmGet$musicurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$needcoin = ((MusicPlusModelRealmProxyInterface)object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, rowIndex, false);
        }
        String realmGet$resurlext = ((MusicPlusModelRealmProxyInterface)object).realmGet$resurlext();
        if (realmGet$resurlext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$updated_at(), false);

        // The link view is opened for every object, even one whose list is null.
        long music_tagNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.music_tagIndex, rowIndex);
        // Clearing first makes the stored links equal the object's list; a null list leaves them
        // empty.
        LinkView.nativeClear(music_tagNativeLinkViewPtr);
        RealmList<RealmInt> music_tagList = ((MusicPlusModelRealmProxyInterface) object).realmGet$music_tag();
        if (music_tagList != null) {
            for (RealmInt music_tagItem : music_tagList) {
                Long cacheItemIndex = cache.get(music_tagItem);
                if (cacheItemIndex == null) {
                    // RealmInt elements not yet seen in this batch go through insertOrUpdate too,
                    // so their rows are created or overwritten as well.
                    cacheItemIndex = RealmIntRealmProxy.insertOrUpdate(realm, music_tagItem, cache);
                }
                LinkView.nativeAdd(music_tagNativeLinkViewPtr, cacheItemIndex);
            }
        }
        // Closed unconditionally because it was opened unconditionally above.
        LinkView.nativeClose(music_tagNativeLinkViewPtr);

        String realmGet$music_atmosphere_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_atmosphere_attr();
        if (realmGet$music_atmosphere_attr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, realmGet$music_atmosphere_attr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, false);
        }
        String realmGet$music_brain_wave_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_brain_wave_attr();
        if (realmGet$music_brain_wave_attr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, realmGet$music_brain_wave_attr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, false);
        }
        String realmGet$music_user_speak_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_user_speak_attr();
        if (realmGet$music_user_speak_attr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, realmGet$music_user_speak_attr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, false);
        }
        String realmGet$resdesc = ((MusicPlusModelRealmProxyInterface)object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$lastCurver(), false);
        String realmGet$lastMusicurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
        }
        String realmGet$lastGuideurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$lastGuideurl();
        if (realmGet$lastGuideurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastGuideurlIndex, rowIndex, realmGet$lastGuideurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastGuideurlIndex, rowIndex, false);
        }
        String realmGet$getFree = ((MusicPlusModelRealmProxyInterface)object).realmGet$getFree();
        if (realmGet$getFree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.getFreeIndex, rowIndex, false);
        }
        String realmGet$musicurl_etag = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the table lookups done once and the same overwrite rules
     * applied to each object not already in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MusicPlusModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusModelColumnInfo columnInfo = (MusicPlusModelColumnInfo) realm.schema.getColumnInfo(MusicPlusModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        MusicPlusModel object;
        while (objects.hasNext()) {
            object = (MusicPlusModel) objects.next();
            // An object listed twice in the iterator is written only on its first appearance.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((MusicPlusModelRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$id());
                    }
                    // A missing id creates the row; a found id overwrites that row.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusModelRealmProxyInterface) object).realmGet$id(), false);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$bgmurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$bgmurl();
                    if (realmGet$bgmurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.buytypeIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$buytype(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$curver(), false);
                    String realmGet$guideurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$guideurl();
                    if (realmGet$guideurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.guideurlIndex, rowIndex, realmGet$guideurl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.guideurlIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$index(), false);
                    String realmGet$makerid = ((MusicPlusModelRealmProxyInterface)object).realmGet$makerid();
                    if (realmGet$makerid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.makeridIndex, rowIndex, false);
                    }
                    String realmGet$music_custom = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_custom();
                    if (realmGet$music_custom != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.music_customIndex, rowIndex, realmGet$music_custom, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.music_customIndex, rowIndex, false);
                    }
                    String realmGet$music_play_count = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_play_count();
                    if (realmGet$music_play_count != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
                    }
                    String realmGet$musicdesc = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicdesc();
                    if (realmGet$musicdesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                    }
                    String realmGet$musiclength = ((MusicPlusModelRealmProxyInterface)object).realmGet$musiclength();
                    if (realmGet$musiclength != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, false);
                    }
                    String realmGet$musictype = ((MusicPlusModelRealmProxyInterface)object).realmGet$musictype();
                    if (realmGet$musictype != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.musictypeIndex, rowIndex, false);
                    }
                    String realmGet$musicurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicurl();
                    if (realmGet$musicurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                    }
                    String realmGet$needcoin = ((MusicPlusModelRealmProxyInterface)object).realmGet$needcoin();
                    if (realmGet$needcoin != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, rowIndex, false);
                    }
                    String realmGet$resurlext = ((MusicPlusModelRealmProxyInterface)object).realmGet$resurlext();
                    if (realmGet$resurlext != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.resurlextIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$updated_at(), false);

                    long music_tagNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.music_tagIndex, rowIndex);
                    // Same clear-then-append rebuild of the links as the single-object
                    // insertOrUpdate.
                    LinkView.nativeClear(music_tagNativeLinkViewPtr);
                    RealmList<RealmInt> music_tagList = ((MusicPlusModelRealmProxyInterface) object).realmGet$music_tag();
                    if (music_tagList != null) {
                        for (RealmInt music_tagItem : music_tagList) {
                            Long cacheItemIndex = cache.get(music_tagItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = RealmIntRealmProxy.insertOrUpdate(realm, music_tagItem, cache);
                            }
                            LinkView.nativeAdd(music_tagNativeLinkViewPtr, cacheItemIndex);
                        }
                    }
                    LinkView.nativeClose(music_tagNativeLinkViewPtr);

                    String realmGet$music_atmosphere_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_atmosphere_attr();
                    if (realmGet$music_atmosphere_attr != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, realmGet$music_atmosphere_attr, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, false);
                    }
                    String realmGet$music_brain_wave_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_brain_wave_attr();
                    if (realmGet$music_brain_wave_attr != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, realmGet$music_brain_wave_attr, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, false);
                    }
                    String realmGet$music_user_speak_attr = ((MusicPlusModelRealmProxyInterface)object).realmGet$music_user_speak_attr();
                    if (realmGet$music_user_speak_attr != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, realmGet$music_user_speak_attr, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, false);
                    }
                    String realmGet$resdesc = ((MusicPlusModelRealmProxyInterface)object).realmGet$resdesc();
                    if (realmGet$resdesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusModelRealmProxyInterface)object).realmGet$lastCurver(), false);
                    String realmGet$lastMusicurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$lastMusicurl();
                    if (realmGet$lastMusicurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
                    }
                    String realmGet$lastGuideurl = ((MusicPlusModelRealmProxyInterface)object).realmGet$lastGuideurl();
                    if (realmGet$lastGuideurl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastGuideurlIndex, rowIndex, realmGet$lastGuideurl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastGuideurlIndex, rowIndex, false);
                    }
                    String realmGet$getFree = ((MusicPlusModelRealmProxyInterface)object).realmGet$getFree();
                    if (realmGet$getFree != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.getFreeIndex, rowIndex, false);
                    }
                    String realmGet$musicurl_etag = ((MusicPlusModelRealmProxyInterface)object).realmGet$musicurl_etag();
                    if (realmGet$musicurl_etag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged MusicPlusModel holding the same values as a managed one, following
     * music_tag links down to maxDepth. currentDepth counts steps from the object the caller
     * started at. cache maps each managed object to its copy and the shallowest depth it was
     * copied at, so an object reached twice yields one copy.
     */
    public static MusicPlusModel createDetachedCopy(MusicPlusModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MusicPlusModel unmanagedObject;
        // A cached copy is either returned directly or refilled, depending on the depth it was
        // first made at.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so that copy went at least as deep as
                // this call could and is returned as is.
                return (MusicPlusModel)cachedObject.object;
            }
            // Seen before only at a greater depth, so its links were cut short; the same instance
            // is refilled. Example: maxDepth 2, first met at depth 2 with music_tag null, met
            // again at depth 1 and now copied with its links.
            unmanagedObject = (MusicPlusModel)cachedObject.object;
            // Lowering minDepth makes later visits at this depth or deeper return the refilled
            // copy.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new MusicPlusModel();
            // Cached before filling, so a reference back to this object from inside its own links
            // returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$bgmurl(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$bgmurl());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$buytype(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$buytype());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$curver(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$curver());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$guideurl(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$guideurl());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$id(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$id());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$index(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$index());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$makerid(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$makerid());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$music_custom(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$music_custom());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$music_play_count(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$music_play_count());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$musicdesc(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$musiclength(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$musiclength());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$musictype(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$musictype());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$musicurl(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$musicurl());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$needcoin(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$needcoin());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$resurlext(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$resurlext());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$updated_at(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$updated_at());

        // At the depth limit music_tag is set to null rather than an empty list, so no links are
        // followed. Example: maxDepth 0 gives a copy with music_tag null; maxDepth 1 copies each
        // RealmInt at depth 1.
        if (currentDepth == maxDepth) {
            ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$music_tag(null);
        } else {
            RealmList<RealmInt> managedmusic_tagList = ((MusicPlusModelRealmProxyInterface) realmObject).realmGet$music_tag();
            // The new list is attached before it is filled; items are added to this same instance.
            RealmList<RealmInt> unmanagedmusic_tagList = new RealmList<RealmInt>();
            ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$music_tag(unmanagedmusic_tagList);
            // Children are copied one level deeper; since currentDepth is below maxDepth here,
            // nextDepth never passes the limit.
            int nextDepth = currentDepth + 1;
            int size = managedmusic_tagList.size();
            for (int i = 0; i < size; i++) {
                // Elements share this cache, so a RealmInt linked from several places is copied
                // once.
                RealmInt item = RealmIntRealmProxy.createDetachedCopy(managedmusic_tagList.get(i), nextDepth, maxDepth, cache);
                unmanagedmusic_tagList.add(item);
            }
        }

        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$music_atmosphere_attr(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$music_atmosphere_attr());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$music_brain_wave_attr(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$music_brain_wave_attr());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$music_user_speak_attr(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$music_user_speak_attr());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$resdesc(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$resdesc());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$lastCurver(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$lastCurver());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$lastMusicurl(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$lastMusicurl());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$lastGuideurl(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$lastGuideurl());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$getFree(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$getFree());
        ((MusicPlusModelRealmProxyInterface) unmanagedObject).realmSet$musicurl_etag(((MusicPlusModelRealmProxyInterface) realmObject).realmGet$musicurl_etag());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed object with newObject's values and
     * returns it; id is left alone, since realmSet$id would throw. Nested RealmInt elements always
     * go through copyOrUpdate with update true, whatever flag the outer call carried.
     */
    static MusicPlusModel update(Realm realm, MusicPlusModel realmObject, MusicPlusModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$bgmurl(((MusicPlusModelRealmProxyInterface) newObject).realmGet$bgmurl());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$buytype(((MusicPlusModelRealmProxyInterface) newObject).realmGet$buytype());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$curver(((MusicPlusModelRealmProxyInterface) newObject).realmGet$curver());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$guideurl(((MusicPlusModelRealmProxyInterface) newObject).realmGet$guideurl());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$index(((MusicPlusModelRealmProxyInterface) newObject).realmGet$index());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$makerid(((MusicPlusModelRealmProxyInterface) newObject).realmGet$makerid());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$music_custom(((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_custom());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$music_play_count(((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_play_count());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$musicdesc(((MusicPlusModelRealmProxyInterface) newObject).realmGet$musicdesc());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$musiclength(((MusicPlusModelRealmProxyInterface) newObject).realmGet$musiclength());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$musictype(((MusicPlusModelRealmProxyInterface) newObject).realmGet$musictype());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$musicurl(((MusicPlusModelRealmProxyInterface) newObject).realmGet$musicurl());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$needcoin(((MusicPlusModelRealmProxyInterface) newObject).realmGet$needcoin());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$resurlext(((MusicPlusModelRealmProxyInterface) newObject).realmGet$resurlext());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$updated_at(((MusicPlusModelRealmProxyInterface) newObject).realmGet$updated_at());
        RealmList<RealmInt> music_tagList = ((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_tag();
        RealmList<RealmInt> music_tagRealmList = ((MusicPlusModelRealmProxyInterface) realmObject).realmGet$music_tag();
        // The stored list is cleared first, so the result holds exactly newObject's elements; a
        // null list on newObject leaves it empty.
        music_tagRealmList.clear();
        if (music_tagList != null) {
            for (int i = 0; i < music_tagList.size(); i++) {
                // Elements already handled in this operation are taken from cache.
                RealmInt item = (RealmInt) cache.get(music_tagList.get(i));
                if (item != null) {
                    music_tagRealmList.add(item);
                } else {
                    // Other elements are copied or updated with update true and appended.
                    music_tagRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, music_tagList.get(i), true, cache));
                }
            }
        }
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$music_atmosphere_attr(((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_atmosphere_attr());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$music_brain_wave_attr(((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_brain_wave_attr());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$music_user_speak_attr(((MusicPlusModelRealmProxyInterface) newObject).realmGet$music_user_speak_attr());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$resdesc(((MusicPlusModelRealmProxyInterface) newObject).realmGet$resdesc());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$lastCurver(((MusicPlusModelRealmProxyInterface) newObject).realmGet$lastCurver());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((MusicPlusModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$lastGuideurl(((MusicPlusModelRealmProxyInterface) newObject).realmGet$lastGuideurl());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$getFree(((MusicPlusModelRealmProxyInterface) newObject).realmGet$getFree());
        ((MusicPlusModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((MusicPlusModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
        return realmObject;
    }

    /**
     * Renders every field as a {name:value} pair joined by commas inside MusicPlusModel = [ and ].
     * Example start for a row with null bgmurl and buytype 0: MusicPlusModel =
     * [{bgmurl:null},{buytype:0},...
     */
    @Override
    public String toString() {
        // A deleted row or closed Realm prints Invalid object instead of reaching the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MusicPlusModel = [");
        stringBuilder.append("{bgmurl:");
        // Null strings print as the text null; each string getter runs twice on this line.
        stringBuilder.append(realmGet$bgmurl() != null ? realmGet$bgmurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buytype:");
        stringBuilder.append(realmGet$buytype());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curver:");
        stringBuilder.append(realmGet$curver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guideurl:");
        stringBuilder.append(realmGet$guideurl() != null ? realmGet$guideurl() : "null");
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
        stringBuilder.append("{makerid:");
        stringBuilder.append(realmGet$makerid() != null ? realmGet$makerid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_custom:");
        stringBuilder.append(realmGet$music_custom() != null ? realmGet$music_custom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_play_count:");
        stringBuilder.append(realmGet$music_play_count() != null ? realmGet$music_play_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        stringBuilder.append(realmGet$musicdesc() != null ? realmGet$musicdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musiclength:");
        stringBuilder.append(realmGet$musiclength() != null ? realmGet$musiclength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musictype:");
        stringBuilder.append(realmGet$musictype() != null ? realmGet$musictype() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl:");
        stringBuilder.append(realmGet$musicurl() != null ? realmGet$musicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin() != null ? realmGet$needcoin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resurlext:");
        stringBuilder.append(realmGet$resurlext() != null ? realmGet$resurlext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_tag:");
        // The link list is shown only by its size, for example RealmList<RealmInt>[3], not by its
        // contents.
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$music_tag().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_atmosphere_attr:");
        stringBuilder.append(realmGet$music_atmosphere_attr() != null ? realmGet$music_atmosphere_attr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_brain_wave_attr:");
        stringBuilder.append(realmGet$music_brain_wave_attr() != null ? realmGet$music_brain_wave_attr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_user_speak_attr:");
        stringBuilder.append(realmGet$music_user_speak_attr() != null ? realmGet$music_user_speak_attr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resdesc:");
        stringBuilder.append(realmGet$resdesc() != null ? realmGet$resdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMusicurl:");
        stringBuilder.append(realmGet$lastMusicurl() != null ? realmGet$lastMusicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastGuideurl:");
        stringBuilder.append(realmGet$lastGuideurl() != null ? realmGet$lastGuideurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{getFree:");
        stringBuilder.append(realmGet$getFree() != null ? realmGet$getFree() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static helpers access to this object's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the row's identity, not its values: Realm path, table name and row index, the same
     * three things equals compares. Two proxies over the same row hash equally, and the hash
     * changes if the row index does.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 mixing, so each part shifts the earlier ones before being added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5; index 4294967298 (2^32 + 2) gives
        // (2^32 + 2) XOR 1 = 2^32 + 3, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they sit over the same row index of the same table in the same
     * Realm file; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged MusicPlusModel never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        MusicPlusModelRealmProxy aMusicPlusModel = (MusicPlusModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMusicPlusModel.proxyState.getRealm$realm().getPath();
        // Paths are compared with null handling: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMusicPlusModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aMusicPlusModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
