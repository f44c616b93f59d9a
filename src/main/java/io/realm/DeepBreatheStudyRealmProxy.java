/*
 * Maps the DeepBreatheStudy model onto a Realm table named class_DeepBreatheStudy, which has 25
 * columns and uses the string column id as its key. Each proxy instance wraps one table row
 * through a ProxyState. Every realmGet$/realmSet$ accessor reads or writes that row at a column
 * index cached in DeepBreatheStudyColumnInfo. The static methods cover the table's whole life
 * cycle: createRealmObjectSchema and initTable build the schema, validateTable checks an existing
 * file and returns the column indices, and the JSON, copy, insert and detach methods move data
 * between unmanaged objects, JSON and the table. A proxy built by the no-argument constructor
 * takes its realm, row and column info from the thread-local BaseRealm.objectContext, so callers
 * set that context just before construction and clear it just after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.database.DeepBreatheStudy;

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
 * Subclasses the model so a proxy can be used wherever a DeepBreatheStudy is expected. Its
 * realmGet$/realmSet$ accessors read and write the backing row rather than Java fields.
 * RealmObjectProxy exposes the ProxyState that the static helpers inspect to find out which realm
 * and row an object belongs to.
 */
public class DeepBreatheStudyRealmProxy extends DeepBreatheStudy implements RealmObjectProxy, DeepBreatheStudyRealmProxyInterface {

    /**
     * Caches the native column position of each of the 25 fields for one Realm file, so accessors
     * can address a column by number instead of looking up its name on every read or write.
     * clone() gives an independent object carrying the same positions.
     */
    static final class DeepBreatheStudyColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each long holds the position of the like-named column in the table. The constructor and
         * copyColumnInfoFrom are the shown code that assign them, and every accessor of the outer
         * class reads them.
         */
        public long idIndex;
        public long musictypeIndex;
        public long resdescIndex;
        public long resurlIndex;
        public long makeridIndex;
        public long musicdescIndex;
        public long musicurlIndex;
        public long musicurl_etagIndex;
        public long musiclengthIndex;
        public long curverIndex;
        public long needcoinIndex;
        public long updated_atIndex;
        public long buytypeIndex;
        public long music_guideIndex;
        public long bgmurlIndex;
        public long bgmurl_etagIndex;
        public long lastBgmurlIndex;
        public long doneurlIndex;
        public long shareurlIndex;
        /**
         * Holds the position of the field named index; the doubled word comes from appending Index
         * to that field name, as with every other field here.
         */
        public long indexIndex;
        public long resurlextIndex;
        public long remarkIndex;
        public long getFreeIndex;
        public long lastMusicurlIndex;
        public long lastCurverIndex;

        /**
         * Resolves every column by name in the given table. Each result is stored twice: in its
         * typed field, and in a name-to-index map that is registered with the base class at the
         * end. The path and the class name are passed through to getColumnIndex together with each
         * column name.
         */
        DeepBreatheStudyColumnInfo(String path, Table table) {
            // The initial capacity argument is 25, one per column looked up below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(25);
            this.idIndex = getColumnIndex(path, table, "DeepBreatheStudy", "id");
            indicesMap.put("id", this.idIndex);
            this.musictypeIndex = getColumnIndex(path, table, "DeepBreatheStudy", "musictype");
            indicesMap.put("musictype", this.musictypeIndex);
            this.resdescIndex = getColumnIndex(path, table, "DeepBreatheStudy", "resdesc");
            indicesMap.put("resdesc", this.resdescIndex);
            this.resurlIndex = getColumnIndex(path, table, "DeepBreatheStudy", "resurl");
            indicesMap.put("resurl", this.resurlIndex);
            this.makeridIndex = getColumnIndex(path, table, "DeepBreatheStudy", "makerid");
            indicesMap.put("makerid", this.makeridIndex);
            this.musicdescIndex = getColumnIndex(path, table, "DeepBreatheStudy", "musicdesc");
            indicesMap.put("musicdesc", this.musicdescIndex);
            this.musicurlIndex = getColumnIndex(path, table, "DeepBreatheStudy", "musicurl");
            indicesMap.put("musicurl", this.musicurlIndex);
            this.musicurl_etagIndex = getColumnIndex(path, table, "DeepBreatheStudy", "musicurl_etag");
            indicesMap.put("musicurl_etag", this.musicurl_etagIndex);
            this.musiclengthIndex = getColumnIndex(path, table, "DeepBreatheStudy", "musiclength");
            indicesMap.put("musiclength", this.musiclengthIndex);
            this.curverIndex = getColumnIndex(path, table, "DeepBreatheStudy", "curver");
            indicesMap.put("curver", this.curverIndex);
            this.needcoinIndex = getColumnIndex(path, table, "DeepBreatheStudy", "needcoin");
            indicesMap.put("needcoin", this.needcoinIndex);
            this.updated_atIndex = getColumnIndex(path, table, "DeepBreatheStudy", "updated_at");
            indicesMap.put("updated_at", this.updated_atIndex);
            this.buytypeIndex = getColumnIndex(path, table, "DeepBreatheStudy", "buytype");
            indicesMap.put("buytype", this.buytypeIndex);
            this.music_guideIndex = getColumnIndex(path, table, "DeepBreatheStudy", "music_guide");
            indicesMap.put("music_guide", this.music_guideIndex);
            this.bgmurlIndex = getColumnIndex(path, table, "DeepBreatheStudy", "bgmurl");
            indicesMap.put("bgmurl", this.bgmurlIndex);
            this.bgmurl_etagIndex = getColumnIndex(path, table, "DeepBreatheStudy", "bgmurl_etag");
            indicesMap.put("bgmurl_etag", this.bgmurl_etagIndex);
            this.lastBgmurlIndex = getColumnIndex(path, table, "DeepBreatheStudy", "lastBgmurl");
            indicesMap.put("lastBgmurl", this.lastBgmurlIndex);
            this.doneurlIndex = getColumnIndex(path, table, "DeepBreatheStudy", "doneurl");
            indicesMap.put("doneurl", this.doneurlIndex);
            this.shareurlIndex = getColumnIndex(path, table, "DeepBreatheStudy", "shareurl");
            indicesMap.put("shareurl", this.shareurlIndex);
            this.indexIndex = getColumnIndex(path, table, "DeepBreatheStudy", "index");
            indicesMap.put("index", this.indexIndex);
            this.resurlextIndex = getColumnIndex(path, table, "DeepBreatheStudy", "resurlext");
            indicesMap.put("resurlext", this.resurlextIndex);
            this.remarkIndex = getColumnIndex(path, table, "DeepBreatheStudy", "remark");
            indicesMap.put("remark", this.remarkIndex);
            this.getFreeIndex = getColumnIndex(path, table, "DeepBreatheStudy", "getFree");
            indicesMap.put("getFree", this.getFreeIndex);
            this.lastMusicurlIndex = getColumnIndex(path, table, "DeepBreatheStudy", "lastMusicurl");
            indicesMap.put("lastMusicurl", this.lastMusicurlIndex);
            this.lastCurverIndex = getColumnIndex(path, table, "DeepBreatheStudy", "lastCurver");
            indicesMap.put("lastCurver", this.lastCurverIndex);

            // Registers the name-to-index pairs with the ColumnInfo base class, so lookups by
            // field name agree with the typed fields set above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another instance. The argument must be a
         * DeepBreatheStudyColumnInfo, or the cast below throws ClassCastException before any field
         * changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final DeepBreatheStudyColumnInfo src = (DeepBreatheStudyColumnInfo) other;
            this.idIndex = src.idIndex;
            this.musictypeIndex = src.musictypeIndex;
            this.resdescIndex = src.resdescIndex;
            this.resurlIndex = src.resurlIndex;
            this.makeridIndex = src.makeridIndex;
            this.musicdescIndex = src.musicdescIndex;
            this.musicurlIndex = src.musicurlIndex;
            this.musicurl_etagIndex = src.musicurl_etagIndex;
            this.musiclengthIndex = src.musiclengthIndex;
            this.curverIndex = src.curverIndex;
            this.needcoinIndex = src.needcoinIndex;
            this.updated_atIndex = src.updated_atIndex;
            this.buytypeIndex = src.buytypeIndex;
            this.music_guideIndex = src.music_guideIndex;
            this.bgmurlIndex = src.bgmurlIndex;
            this.bgmurl_etagIndex = src.bgmurl_etagIndex;
            this.lastBgmurlIndex = src.lastBgmurlIndex;
            this.doneurlIndex = src.doneurlIndex;
            this.shareurlIndex = src.shareurlIndex;
            this.indexIndex = src.indexIndex;
            this.resurlextIndex = src.resurlextIndex;
            this.remarkIndex = src.remarkIndex;
            this.getFreeIndex = src.getFreeIndex;
            this.lastMusicurlIndex = src.lastMusicurlIndex;
            this.lastCurverIndex = src.lastCurverIndex;

            // Replaces the name map as well, so name lookups match the typed indices just copied.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * The cast assumes super.clone() keeps the runtime type, as Object.clone does; all typed
         * fields are primitive longs, so their values are duplicated rather than shared.
         */
        @Override
        public final DeepBreatheStudyColumnInfo clone() {
            return (DeepBreatheStudyColumnInfo) super.clone();
        }

    }

    /**
     * Column positions used by every accessor. The shown code assigns this field only in
     * injectObjectContext, from the thread-local object context.
     */
    private DeepBreatheStudyColumnInfo columnInfo;
    /**
     * Holds this object's realm, row, construction flag and default-value flag. It stays null
     * until injectObjectContext runs, which is why every accessor checks it first.
     */
    private ProxyState<DeepBreatheStudy> proxyState;
    /**
     * Field names in the same order in which initTable adds columns and createRealmObjectSchema
     * adds properties; getFieldNames hands this list out.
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
        fieldNames.add("musicurl_etag");
        fieldNames.add("musiclength");
        fieldNames.add("curver");
        fieldNames.add("needcoin");
        fieldNames.add("updated_at");
        fieldNames.add("buytype");
        fieldNames.add("music_guide");
        fieldNames.add("bgmurl");
        fieldNames.add("bgmurl_etag");
        fieldNames.add("lastBgmurl");
        fieldNames.add("doneurl");
        fieldNames.add("shareurl");
        fieldNames.add("index");
        fieldNames.add("resurlext");
        fieldNames.add("remark");
        fieldNames.add("getFree");
        fieldNames.add("lastMusicurl");
        fieldNames.add("lastCurver");
        // Wrapped as unmodifiable because the single static list is shared by every caller of
        // getFieldNames.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. The shown callers construct it only while BaseRealm.objectContext holds a
     * realm, row and column info. If a superclass constructor already called an accessor,
     * proxyState exists and the context is not read a second time.
     */
    DeepBreatheStudyRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. After this call, setters write through the live row after a
        // realm check, and realmSet$id throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context's realm, row, column info, default-value flag and excluded
     * fields into a new ProxyState bound to this object. It must run while the caller's
     * objectContext.set is in effect; the shown callers wrap construction in try/finally with
     * objectContext.clear().
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context carries column info for a different
        // model class.
        this.columnInfo = (DeepBreatheStudyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DeepBreatheStudy>(DeepBreatheStudy.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides, while the object is being constructed, whether setters write to the
        // row or drop the value; see the isUnderConstruction branch of each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Passes the context's excluded field names on to the proxy state; no accessor in this
        // class reads them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the id column of the backing row on every call. No copy is kept
     * in a Java field, so proxies that share a row read the same stored value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // A superclass constructor can call this before the proxy's own constructor body runs,
        // while proxyState is still null. Injecting here lets that early call use the thread-local
        // context instead of throwing NullPointerException.
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The realm is checked before the row is touched, so a read on an unusable realm fails
        // with that check's exception rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        // initTable creates id as NOT_NULLABLE, and validateTable rejects a nullable id column
        // that holds any null, so a row reached through this class is expected to give a non-null
        // string here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The value argument is never stored. The key was fixed when createObject or
     * addEmptyRowWithPrimaryKey created the row, so this setter only decides whether to stay
     * silent or throw.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // The realm check runs before the throw, so on an unusable realm the check's exception
            // is the one the caller sees, not the RealmException.
            proxyState.getRealm$realm().checkIfValid();
            // Once construction has finished, every call throws, even one that passes the id
            // already stored.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the musictype column as a String, or null when the cell is null. musictype is
     * nullable in both createRealmObjectSchema (not REQUIRED) and initTable (NULLABLE).
     */
    @Override
    public String realmGet$musictype() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // validateTable throws unless this column has type STRING, so the index used here points
        // at a string column whenever the column info came from it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musictypeIndex);
    }

    /**
     * Writes musictype by one of two paths chosen by isUnderConstruction: a table-level write
     * during construction, which may be skipped, or a row write after the realm check. Both paths
     * send null to setNull instead of setString.
     */
    @Override
    public void realmSet$musictype(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Under construction means setConstructionFinished has not run yet, so the call comes from
        // within object construction.
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and createOrUpdateUsingJsonObject set the accept-default flag to false
            // when they wrap an existing row. Any value assigned during construction is then
            // dropped, and the row keeps its stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from proxyState, which is the same row the context supplied in
            // injectObjectContext.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level call with row index and a trailing true is used only on this
                // construction path; the row setters further down take no such flag.
                row.getTable().setNull(columnInfo.musictypeIndex, row.getIndex(), true);
                return;
            }
            // Example: a construction-time assignment of "x" with accept-default true stores "x"
            // here; with accept-default false, the earlier return leaves the column as it was.
            row.getTable().setString(columnInfo.musictypeIndex, row.getIndex(), value, true);
            return;
        }

        // From here on the object is fully built, so each write first confirms the realm is
        // usable.
        proxyState.getRealm$realm().checkIfValid();
        // setString is never called with null; a null String is turned into an explicit setNull on
        // this nullable column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musictypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musictypeIndex, value);
    }

    /**
     * Returns resdesc, or null for a null cell. In toString a null shows as the text null, while
     * any other value is appended as is.
     */
    @Override
    public String realmGet$resdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resdescIndex);
    }

    /**
     * Same two-path write as the other string setters, aimed at resdescIndex. Example: copy()
     * passes the source's resdesc after construction has finished, so that value takes the
     * row-write branch at the bottom.
     */
    @Override
    public void realmSet$resdesc(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // A false flag returns here without writing, so a resdesc assigned inside a
            // constructor never reaches a row wrapped by copyOrUpdate.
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
     * Reads resurl from the row. A resurl that is null in the source object is written as null by
     * copy and insertOrUpdate, but is skipped by insert.
     */
    @Override
    public String realmGet$resurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlIndex);
    }

    /**
     * Writes resurl through the construction-time table path or the normal row path. Both paths
     * accept null because the column is NULLABLE in initTable.
     */
    @Override
    public void realmSet$resurl(String value) {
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
                row.getTable().setNull(columnInfo.resurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resurlIndex, row.getIndex(), value, true);
            return;
        }

        // A closed or otherwise unusable realm is reported by this check before the row is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resurlIndex, value);
    }

    /**
     * Returns makerid as stored. validateTable requires its column to be nullable, so null is a
     * legal result here.
     */
    @Override
    public String realmGet$makerid() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.makeridIndex);
    }

    /**
     * Writes makerid. createOrUpdateUsingJsonObject reaches this setter only when the JSON has a
     * makerid key, and a JSON null becomes the setNull branch.
     */
    @Override
    public void realmSet$makerid(String value) {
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
                // Construction-time null is written with the table-level setNull rather than the
                // row-level one used after construction.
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
     * Reads musicdesc on every call; nothing is cached, so two calls around a write in the same
     * transaction see the new value.
     */
    @Override
    public String realmGet$musicdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicdescIndex);
    }

    /**
     * Writes musicdesc. The stream loader in createUsingJsonStream does not call this proxy setter
     * but the unmanaged model's; the proxy setter is reached only when copyToRealm copies that
     * object into the realm.
     */
    @Override
    public void realmSet$musicdesc(String value) {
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
                row.getTable().setNull(columnInfo.musicdescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicdescIndex, row.getIndex(), value, true);
            return;
        }

        // Post-construction writes always check the realm first, even for null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicdescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicdescIndex, value);
    }

    /**
     * Returns musicurl or null, read through the column index resolved for this file.
     */
    @Override
    public String realmGet$musicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlIndex);
    }

    /**
     * Writes musicurl. Example: update() called by copyOrUpdate passes a source musicurl of "u",
     * which lands in the row-write branch and stores "u".
     */
    @Override
    public void realmSet$musicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // null goes to setNull, because the column is declared nullable.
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
     * Returns the musicurl_etag string as stored; its column is checked for type STRING and
     * nullability by validateTable.
     */
    @Override
    public String realmGet$musicurl_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurl_etagIndex);
    }

    /**
     * Writes musicurl_etag by the same two-path rule as every other string field. During
     * construction with accept-default false, the call returns before reaching the row.
     */
    @Override
    public void realmSet$musicurl_etag(String value) {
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
                row.getTable().setNull(columnInfo.musicurl_etagIndex, row.getIndex(), true);
                return;
            }
            // Construction path with a non-null value: the string is written at this row's index
            // in the table.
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
     * musiclength is a STRING column, not a number, so a stored value such as "120" comes back as
     * text and null is possible.
     */
    @Override
    public String realmGet$musiclength() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musiclengthIndex);
    }

    /**
     * Writes musiclength as text. JSON input reaches it through getString, which turns a JSON
     * number such as 120 into the string "120" before the call.
     */
    @Override
    public void realmSet$musiclength(String value) {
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
                row.getTable().setNull(columnInfo.musiclengthIndex, row.getIndex(), true);
                return;
            }
            // A construction-time non-null value is stored here through the table.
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
     * Reads curver from an INTEGER column through getLong and narrows the result to int.
     */
    @Override
    public int realmGet$curver() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits of the stored long. Example: a stored 4294967297
        // (2^32 + 1) would come back as 1. Values written by realmSet$curver are ints, so they
        // round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverIndex);
    }

    /**
     * Writes curver. There is no null branch: the parameter is a primitive int, matching the
     * non-nullable INTEGER column that initTable creates.
     */
    @Override
    public void realmSet$curver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the table; every int fits, for example -1 is stored
            // as -1L.
            row.getTable().setLong(columnInfo.curverIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Post-construction write of the widened int through the row, after the realm check.
        proxyState.getRow$realm().setLong(columnInfo.curverIndex, value);
    }

    /**
     * Reads needcoin from its INTEGER column; the column cannot hold null, so there is always a
     * number to return.
     */
    @Override
    public int realmGet$needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing cast from the stored long to int; any value written through realmSet$needcoin
        // comes back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.needcoinIndex);
    }

    /**
     * Writes needcoin. The JSON loaders throw IllegalArgumentException before this setter could
     * receive a JSON null, because an int has no null.
     */
    @Override
    public void realmSet$needcoin(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time int write; it is skipped when the context does not accept default
            // values.
            row.getTable().setLong(columnInfo.needcoinIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.needcoinIndex, value);
    }

    /**
     * Reads updated_at as an int from an INTEGER column, so values that do not fit in 32 bits
     * cannot be kept through this accessor.
     */
    @Override
    public int realmGet$updated_at() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Example: a stored 1500 comes back as 1500; only stored values outside the int range
        // would be altered by this cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.updated_atIndex);
    }

    /**
     * Writes updated_at as an int widened to long; as with every int field, there is no way to
     * clear it to null.
     */
    @Override
    public void realmSet$updated_at(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction path: the widened value is written at this row's index through the
            // table.
            row.getTable().setLong(columnInfo.updated_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updated_atIndex, value);
    }

    /**
     * Reads buytype from the row and narrows it to int. validateTable rejects a nullable buytype
     * column, so a null cell is not expected here.
     */
    @Override
    public int realmGet$buytype() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.buytypeIndex);
    }

    /**
     * Writes buytype. insert and insertOrUpdate bypass this setter and write the column with
     * nativeSetLong.
     */
    @Override
    public void realmSet$buytype(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write that the accept-default flag can suppress.
            row.getTable().setLong(columnInfo.buytypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.buytypeIndex, value);
    }

    /**
     * Returns music_guide or null; it is the first string column after the four int columns
     * curver, needcoin, updated_at and buytype.
     */
    @Override
    public String realmGet$music_guide() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_guideIndex);
    }

    /**
     * Writes music_guide, sending null to setNull and any other value to setString, on whichever
     * path isUnderConstruction selects.
     */
    @Override
    public void realmSet$music_guide(String value) {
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
                row.getTable().setNull(columnInfo.music_guideIndex, row.getIndex(), true);
                return;
            }
            // Non-null construction-time value written through the table.
            row.getTable().setString(columnInfo.music_guideIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.music_guideIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.music_guideIndex, value);
    }

    /**
     * Reads bgmurl from the row; a null cell returns null, which toString prints as the text null.
     */
    @Override
    public String realmGet$bgmurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bgmurlIndex);
    }

    /**
     * Writes bgmurl. Example: createOrUpdateUsingJsonObject with {"id":"a","bgmurl":null} reaches
     * the setNull branch and clears a stored bgmurl.
     */
    @Override
    public void realmSet$bgmurl(String value) {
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
                row.getTable().setNull(columnInfo.bgmurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bgmurlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null clears the cell through the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bgmurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bgmurlIndex, value);
    }

    /**
     * Returns bgmurl_etag as stored, null included.
     */
    @Override
    public String realmGet$bgmurl_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bgmurl_etagIndex);
    }

    /**
     * Writes bgmurl_etag through the same two-path logic as every other string field; only the
     * column index differs.
     */
    @Override
    public void realmSet$bgmurl_etag(String value) {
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
                row.getTable().setNull(columnInfo.bgmurl_etagIndex, row.getIndex(), true);
                return;
            }
            // Construction-time non-null write through the table.
            row.getTable().setString(columnInfo.bgmurl_etagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bgmurl_etagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bgmurl_etagIndex, value);
    }

    /**
     * Reads lastBgmurl; nothing is cached in the proxy, so the result follows the current row
     * contents.
     */
    @Override
    public String realmGet$lastBgmurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastBgmurlIndex);
    }

    /**
     * Writes lastBgmurl. copy() passes it from the source only after construction has finished, so
     * that write takes the row path at the bottom.
     */
    @Override
    public void realmSet$lastBgmurl(String value) {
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
                row.getTable().setNull(columnInfo.lastBgmurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastBgmurlIndex, row.getIndex(), value, true);
            return;
        }

        // Checks the realm before writing, whether the value is null or not.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastBgmurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastBgmurlIndex, value);
    }

    /**
     * Returns doneurl or null from its nullable string column.
     */
    @Override
    public String realmGet$doneurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doneurlIndex);
    }

    /**
     * Writes doneurl. With accept-default false during construction, the method returns before
     * fetching the row.
     */
    @Override
    public void realmSet$doneurl(String value) {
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
                row.getTable().setNull(columnInfo.doneurlIndex, row.getIndex(), true);
                return;
            }
            // Construction-time string write at this row's index.
            row.getTable().setString(columnInfo.doneurlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doneurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.doneurlIndex, value);
    }

    /**
     * Reads shareurl from the row through its cached column index.
     */
    @Override
    public String realmGet$shareurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareurlIndex);
    }

    /**
     * Writes shareurl; null is always routed to setNull on both paths.
     */
    @Override
    public void realmSet$shareurl(String value) {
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
                row.getTable().setNull(columnInfo.shareurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareurlIndex, row.getIndex(), value, true);
            return;
        }

        // Post-construction write path starts with the realm check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareurlIndex, value);
    }

    /**
     * Reads the field named index, an INTEGER column, and narrows it to int; the value has no
     * relation to the row's position.
     */
    @Override
    public int realmGet$index() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The value is read from the column at indexIndex; it is not the row index that getIndex()
        // returns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * Writes the index field as a long-widened int. A JSON null for index throws in both JSON
     * loaders before this setter is reached.
     */
    @Override
    public void realmSet$index(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write, subject to the accept-default flag like every other field.
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * Returns resurlext or null from its nullable string column.
     */
    @Override
    public String realmGet$resurlext() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlextIndex);
    }

    /**
     * Writes resurlext by the shared two-path rule; the column accepts null in both initTable and
     * the schema.
     */
    @Override
    public void realmSet$resurlext(String value) {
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
                row.getTable().setNull(columnInfo.resurlextIndex, row.getIndex(), true);
                return;
            }
            // Construction-time non-null value written through the table.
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
     * Reads remark; toString shows it as {remark:value}, or {remark:null} when the cell is null.
     */
    @Override
    public String realmGet$remark() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * Writes remark. insertOrUpdate writes remark directly with nativeSetString or nativeSetNull
     * and never calls this setter.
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
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null remark after construction clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
    }

    /**
     * Reads the column named getFree, a nullable STRING column despite the get prefix in its name.
     */
    @Override
    public String realmGet$getFree() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.getFreeIndex);
    }

    /**
     * Writes getFree as a string, sending null to setNull; it follows the same construction and
     * post-construction paths as the other string fields.
     */
    @Override
    public void realmSet$getFree(String value) {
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
                row.getTable().setNull(columnInfo.getFreeIndex, row.getIndex(), true);
                return;
            }
            // Construction-time non-null write through the table.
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
     * Returns lastMusicurl or null from the row.
     */
    @Override
    public String realmGet$lastMusicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMusicurlIndex);
    }

    /**
     * Writes lastMusicurl. JSON input reaches it only when the key is present, so a JSON object
     * without lastMusicurl leaves a stored value alone.
     */
    @Override
    public void realmSet$lastMusicurl(String value) {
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
                row.getTable().setNull(columnInfo.lastMusicurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastMusicurlIndex, row.getIndex(), value, true);
            return;
        }

        // The realm is checked before the post-construction write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMusicurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastMusicurlIndex, value);
    }

    /**
     * Reads lastCurver, the last of the 25 columns, as an int narrowed from the stored long.
     */
    @Override
    public int realmGet$lastCurver() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Example: a stored 7 returns 7; only stored values outside the int range would be altered
        // by this cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurverIndex);
    }

    /**
     * Writes lastCurver; the primitive parameter cannot be null, matching the non-nullable column.
     */
    @Override
    public void realmSet$lastCurver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time int write, skipped when default values are not accepted.
            row.getTable().setLong(columnInfo.lastCurverIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastCurverIndex, value);
    }

    /**
     * Returns the DeepBreatheStudy entry if the schema already has one. Otherwise it creates the
     * entry with the 25 properties, in FIELD_NAMES order. An existing entry is returned as is, and
     * its properties are not compared.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DeepBreatheStudy")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DeepBreatheStudy");
            // id is the only property flagged as primary key and indexed; it is also REQUIRED, so
            // it cannot hold null.
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            // String fields other than id pass !REQUIRED, so each accepts null.
            realmObjectSchema.add(new Property("musictype", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("resdesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("resurl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("makerid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("musicurl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("musicurl_etag", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("musiclength", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // INTEGER properties are REQUIRED, matching the primitive int fields, which have no
            // null value.
            realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("needcoin", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("updated_at", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("buytype", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("music_guide", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("bgmurl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("bgmurl_etag", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("lastBgmurl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("doneurl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("shareurl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("resurlext", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("remark", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("getFree", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("lastMusicurl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("lastCurver", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        // Existing entry path: the stored schema object is returned unchanged.
        return realmSchema.get("DeepBreatheStudy");
    }

    /**
     * Creates the class_DeepBreatheStudy table, with its columns, search index and primary key,
     * when the shared realm lacks it. Otherwise it returns the existing table untouched. Columns
     * are added in the same order as FIELD_NAMES.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_DeepBreatheStudy")) {
            // getTable is reached here only after hasTable reported the table absent, and the
            // columns below are added to the table it returns.
            Table table = sharedRealm.getTable("class_DeepBreatheStudy");
            // Nullability mirrors the schema: id and the INTEGER columns are not nullable (written
            // as !Table.NULLABLE for the ints), and every other string column is NULLABLE.
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musictype", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resdesc", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "makerid", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicdesc", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musiclength", Table.NULLABLE);
            // Int columns are created non-nullable, which validateTable later requires of an
            // existing file.
            table.addColumn(RealmFieldType.INTEGER, "curver", !Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "needcoin", !Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", !Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "buytype", !Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "music_guide", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "bgmurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "bgmurl_etag", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastBgmurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "doneurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "shareurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "index", !Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resurlext", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "remark", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "getFree", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", !Table.NULLABLE);
            // The search index on id is added here because validateTable rejects an id column
            // without one.
            table.addSearchIndex(table.getColumnIndex("id"));
            // Marks id as the key column that copyOrUpdate, the insert methods and the JSONObject
            // loader find through getPrimaryKey().
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is returned as is; its columns are not checked here, since that is
        // what validateTable does.
        return sharedRealm.getTable("class_DeepBreatheStudy");
    }

    /**
     * Checks an existing file's DeepBreatheStudy table against the 25 expected columns and returns
     * their positions. The checks run in field order and stop at the first failure. A missing
     * column, a wrong type, a wrong nullability, or a missing key or index on id throws
     * RealmMigrationNeededException. A nullable id column that holds a null throws
     * IllegalStateException.
     */
    public static DeepBreatheStudyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DeepBreatheStudy")) {
            // A missing table cannot be validated at all, so it is reported as needing migration
            // straight away.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DeepBreatheStudy' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DeepBreatheStudy");
        // Column count gate: fewer than 25 always fails. More than 25 is logged and tolerated only
        // when allowExtraColumns is true. Example: 27 columns with allowExtraColumns false throws;
        // with true, it logs and goes on to the per-field checks.
        final long columnCount = table.getColumnCount();
        if (columnCount != 25) {
            if (columnCount < 25) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 25 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // %1$d formats the long count. The extra columns are not examined further, because
                // the checks below look up only the 25 expected names.
                RealmLog.debug("Field count is more than expected - expected 25 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 25 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column, extra ones included, so each expected field
        // is found by name, whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Positions are resolved before the per-field checks, because the nullability checks use
        // them. The object is returned only if every check passes.
        final DeepBreatheStudyColumnInfo columnInfo = new DeepBreatheStudyColumnInfo(sharedRealm.getPath(), table);

        // Each field goes through the same sequence: present, then of the expected type, then of
        // the expected nullability; id adds key and index checks.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted as long as it holds no null; findFirstNull returning
        // anything but NO_MATCH means at least one row has a null key.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Compares the table's key column with the position of id; a table keyed on a different
        // column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The key column must also carry a search index, which initTable adds for new files.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("musictype")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musictype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musictype") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musictype' in existing Realm file.");
        }
        // String fields must be nullable in the file, because the schema declares them without
        // REQUIRED. A non-nullable string column fails here even if every stored value is
        // non-null.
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
        if (!columnTypes.containsKey("musicurl_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurl_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurl_etagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_etag' is required. Either set @Required to field 'musicurl_etag' or migrate using RealmObjectSchema.setNullable().");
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
        // Int fields are the reverse: the column must not be nullable, because a primitive int
        // cannot represent null.
        if (table.isColumnNullable(columnInfo.curverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("needcoin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("needcoin") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'needcoin' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.needcoinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'needcoin' does support null values in the existing Realm file. Use corresponding boxed type for field 'needcoin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updated_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updated_at") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'updated_at' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.updated_atIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updated_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("buytype")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'buytype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("buytype") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'buytype' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.buytypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'buytype' does support null values in the existing Realm file. Use corresponding boxed type for field 'buytype' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("music_guide")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_guide' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_guide") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_guide' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.music_guideIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_guide' is required. Either set @Required to field 'music_guide' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bgmurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bgmurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bgmurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bgmurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bgmurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bgmurl' is required. Either set @Required to field 'bgmurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bgmurl_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bgmurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bgmurl_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bgmurl_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bgmurl_etagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bgmurl_etag' is required. Either set @Required to field 'bgmurl_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastBgmurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastBgmurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastBgmurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastBgmurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastBgmurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastBgmurl' is required. Either set @Required to field 'lastBgmurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("doneurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doneurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doneurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'doneurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.doneurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doneurl' is required. Either set @Required to field 'doneurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareurl' is required. Either set @Required to field 'shareurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
        }
        // Same non-nullable rule for the int column named index.
        if (table.isColumnNullable(columnInfo.indexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("remark")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'remark' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.remarkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'remark' is required. Either set @Required to field 'remark' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("lastMusicurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMusicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastMusicurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMusicurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastMusicurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMusicurl' is required. Either set @Required to field 'lastMusicurl' or migrate using RealmObjectSchema.setNullable().");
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
        // Reached only after all 25 fields passed; the positions resolved above are returned
        // unchanged.
        return columnInfo;
    }

    /**
     * Table name used by initTable and validateTable: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_DeepBreatheStudy";
    }

    /**
     * Returns the shared unmodifiable list, so every caller receives the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns a JSONObject into a managed object. With update true, it first looks for a row whose
     * id equals the JSON id and wraps that row. Otherwise, or when no row matches, it creates a
     * new object keyed by the JSON id. Each other field present in the JSON is then written
     * through the setters: absent keys leave a column as it was, JSON null clears a string field,
     * and JSON null throws for an int field.
     */
    @SuppressWarnings("cast")
    public static DeepBreatheStudy createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when the object is created below.
        final List<String> excludeFields = Collections.emptyList();
        DeepBreatheStudy obj = null;
        if (update) {
            Table table = realm.getTable(DeepBreatheStudy.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and the code falls
            // through to creating an object.
            if (!json.isNull("id")) {
                // getString also turns a non-string JSON id, such as the number 42, into the key
                // "42" before the lookup.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its realm, row and column info from this
                // thread-local context, so the context is set immediately before construction and
                // cleared after it.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false makes the setters drop any value assigned while the
                    // proxy is constructed, so wrapping the existing row cannot overwrite its
                    // stored fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DeepBreatheStudy.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DeepBreatheStudyRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // context for the next object built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new object is created with the JSON id
        // as its key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null id is passed to createObject as null rather than treated
                    // as missing.
                    obj = (io.realm.DeepBreatheStudyRealmProxy) realm.createObject(DeepBreatheStudy.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.DeepBreatheStudyRealmProxy) realm.createObject(DeepBreatheStudy.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Only a JSON object with no id key at all fails here. When update finds a
                // matching row, obj is already set and this branch is skipped.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each field is applied only if its key is present, so partial JSON changes just the
        // listed fields. Example: {"id":"a","remark":null} against an existing row "a" clears
        // remark and touches nothing else.
        if (json.has("musictype")) {
            if (json.isNull("musictype")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musictype(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musictype((String) json.getString("musictype"));
            }
        }
        // Same present/null/value handling for resdesc; getString also turns a JSON number into
        // its text form.
        if (json.has("resdesc")) {
            if (json.isNull("resdesc")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resdesc(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resdesc((String) json.getString("resdesc"));
            }
        }
        if (json.has("resurl")) {
            if (json.isNull("resurl")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resurl(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resurl((String) json.getString("resurl"));
            }
        }
        if (json.has("makerid")) {
            if (json.isNull("makerid")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$makerid(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$makerid((String) json.getString("makerid"));
            }
        }
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        // musicurl follows the same rule: a missing key leaves the column alone, and JSON null
        // clears it.
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        // musiclength is read with getString, so a JSON number such as 120 is stored as the text
        // "120".
        if (json.has("musiclength")) {
            if (json.isNull("musiclength")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musiclength(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musiclength((String) json.getString("musiclength"));
            }
        }
        // A JSON null for an int field throws IllegalArgumentException. Fields applied before this
        // point have already been written, so failing here leaves the object partly updated within
        // the caller's transaction.
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        // getInt also accepts a numeric string such as "5", and truncates a fractional number such
        // as 5.9 to 5, before the setter sees it.
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$needcoin((int) json.getInt("needcoin"));
            }
        }
        // The value reaches realmSet$updated_at already narrowed to int by getInt.
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$updated_at((int) json.getInt("updated_at"));
            }
        }
        // buytype follows the same int rule: it is written when present and numeric, and throws on
        // JSON null.
        if (json.has("buytype")) {
            if (json.isNull("buytype")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'buytype' to null.");
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$buytype((int) json.getInt("buytype"));
            }
        }
        if (json.has("music_guide")) {
            if (json.isNull("music_guide")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$music_guide(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$music_guide((String) json.getString("music_guide"));
            }
        }
        if (json.has("bgmurl")) {
            if (json.isNull("bgmurl")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$bgmurl(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$bgmurl((String) json.getString("bgmurl"));
            }
        }
        if (json.has("bgmurl_etag")) {
            if (json.isNull("bgmurl_etag")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$bgmurl_etag(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$bgmurl_etag((String) json.getString("bgmurl_etag"));
            }
        }
        if (json.has("lastBgmurl")) {
            if (json.isNull("lastBgmurl")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$lastBgmurl(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$lastBgmurl((String) json.getString("lastBgmurl"));
            }
        }
        if (json.has("doneurl")) {
            if (json.isNull("doneurl")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$doneurl(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$doneurl((String) json.getString("doneurl"));
            }
        }
        if (json.has("shareurl")) {
            if (json.isNull("shareurl")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$shareurl(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$shareurl((String) json.getString("shareurl"));
            }
        }
        // The int field named index follows the same rule; a JSON null throws before the setter
        // runs.
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("resurlext")) {
            if (json.isNull("resurlext")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resurlext(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resurlext((String) json.getString("resurlext"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$remark(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$remark((String) json.getString("remark"));
            }
        }
        if (json.has("getFree")) {
            if (json.isNull("getFree")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$getFree(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$getFree((String) json.getString("getFree"));
            }
        }
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$lastMusicurl((String) json.getString("lastMusicurl"));
            }
        }
        // lastCurver is the last field applied; a null here throws after all earlier fields have
        // been written.
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        // Returns the proxy, whether it wraps a found row or a newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged DeepBreatheStudy, then copies it into the realm
     * with copyToRealm. Unlike the JSONObject path, it never looks up an existing row, and it
     * reads the whole object before anything is written.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DeepBreatheStudy createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Nothing is written to the realm until copyToRealm at the end, so an exception while
        // reading leaves the realm unchanged.
        DeepBreatheStudy obj = new DeepBreatheStudy();
        String tempName;
        // Records whether an id key appeared at all; a JSON null id still counts as present.
        boolean hasPrimaryKey = false;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            tempName = reader.nextName();
            if (tempName.equals("id")) {
                // A JSON null must still be consumed with skipValue, or the next nextName call
                // would find the reader sitting on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Set after both branches, so a null id satisfies the final check just as a string
                // id does.
                hasPrimaryKey = true;
            } else if (tempName.equals("musictype")) {
                // String fields are read with nextString, which also returns a JSON number token
                // as its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musictype(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musictype((String) reader.nextString());
                }
            } else if (tempName.equals("resdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resdesc(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resdesc((String) reader.nextString());
                }
            } else if (tempName.equals("resurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resurl(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resurl((String) reader.nextString());
                }
            } else if (tempName.equals("makerid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$makerid(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$makerid((String) reader.nextString());
                }
            } else if (tempName.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (tempName.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (tempName.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else if (tempName.equals("musiclength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musiclength(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$musiclength((String) reader.nextString());
                }
            } else if (tempName.equals("curver")) {
                // Null for an int field throws. The value is skipped first, but reading stops and
                // nothing is copied into the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (tempName.equals("needcoin")) {
                // nextInt reads needcoin; a token that is not an int, such as a fractional number,
                // makes nextInt throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$needcoin((int) reader.nextInt());
                }
            } else if (tempName.equals("updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$updated_at((int) reader.nextInt());
                }
            } else if (tempName.equals("buytype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'buytype' to null.");
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$buytype((int) reader.nextInt());
                }
            } else if (tempName.equals("music_guide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$music_guide(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$music_guide((String) reader.nextString());
                }
            } else if (tempName.equals("bgmurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$bgmurl(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$bgmurl((String) reader.nextString());
                }
            } else if (tempName.equals("bgmurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$bgmurl_etag(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$bgmurl_etag((String) reader.nextString());
                }
            } else if (tempName.equals("lastBgmurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$lastBgmurl(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$lastBgmurl((String) reader.nextString());
                }
            } else if (tempName.equals("doneurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$doneurl(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$doneurl((String) reader.nextString());
                }
            } else if (tempName.equals("shareurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$shareurl(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$shareurl((String) reader.nextString());
                }
            } else if (tempName.equals("index")) {
                // The int field named index is read with nextInt and rejected when null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (tempName.equals("resurlext")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resurlext(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$resurlext((String) reader.nextString());
                }
            } else if (tempName.equals("remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$remark(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$remark((String) reader.nextString());
                }
            } else if (tempName.equals("getFree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$getFree(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$getFree((String) reader.nextString());
                }
            } else if (tempName.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$lastMusicurl((String) reader.nextString());
                }
            } else if (tempName.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((DeepBreatheStudyRealmProxyInterface) obj).realmSet$lastCurver((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left after this object for any caller
        // reading further.
        reader.endObject();
        // The id check comes after the whole object has been read, so a stream without id fails
        // only at the end.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy produced by copyToRealm, not the unmanaged object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Makes object managed in realm. An object already managed by a realm at the same path is
     * returned as is, and an object seen earlier in this call tree comes from cache. Otherwise
     * update decides: an existing row with the same id is overwritten (update), or a new row is
     * created (copy). The cache maps source objects to their managed counterparts.
     */
    public static DeepBreatheStudy copyOrUpdate(Realm realm, DeepBreatheStudy object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a realm on another thread is rejected before anything else is
        // examined.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same file, so the object already lives in the target realm and is
        // returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object copied earlier in the same operation resolves to the managed object
        // created then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeepBreatheStudy) cachedRealmObject;
        }

        DeepBreatheStudy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DeepBreatheStudy.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Finds the first row whose key equals the source object's id; NO_MATCH means the id
            // is new to the table.
            long rowIndex = table.findFirstString(pkColumnIndex, ((DeepBreatheStudyRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false keeps construction of the wrapper from overwriting
                    // the existing row's fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DeepBreatheStudy.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.DeepBreatheStudyRealmProxy();
                    // The wrapped row is cached before update runs, so later references to object
                    // in the same call resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so the context does not outlive this construction even
                    // if it throws.
                    objectContext.clear();
                }
            } else {
                // No matching row: control falls back to copy, which creates a new row although
                // update was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Existing row: every non-key field is overwritten with the source's values.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's id and copies each non-key field through the proxy
     * setters. The cache is checked first and filled before the fields are copied, so newObject
     * maps to one managed object for the whole call.
     */
    public static DeepBreatheStudy copy(Realm realm, DeepBreatheStudy newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeepBreatheStudy) cachedRealmObject;
        }
        // The key is passed here because realmSet$id cannot change it afterwards.
        // acceptDefaultValue false means values assigned while the proxy is constructed are
        // dropped, so the row holds exactly the values copied below.
        DeepBreatheStudy realmObject = realm.createObject(DeepBreatheStudy.class, ((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached immediately, before the field copies run.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$musictype(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$musictype());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$resdesc(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$resdesc());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$resurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$resurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$makerid(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$makerid());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$musicdesc(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$musicdesc());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$musicurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$musicurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$musicurl_etag(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$musicurl_etag());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$musiclength(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$musiclength());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$curver(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$curver());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$needcoin(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$needcoin());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$updated_at(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$updated_at());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$buytype(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$buytype());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$music_guide(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$music_guide());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$bgmurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$bgmurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$bgmurl_etag(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$bgmurl_etag());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$lastBgmurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$lastBgmurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$doneurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$doneurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$shareurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$shareurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$index(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$index());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$resurlext(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$resurlext());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$remark(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$remark());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$getFree(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$getFree());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$lastMusicurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$lastCurver(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$lastCurver());
        // The returned object is the managed proxy, not newObject.
        return realmObject;
    }

    /**
     * Writes object into the table with static native setters, without creating a proxy, and
     * returns the row index. Unlike copyOrUpdate, it reports an id that already exists instead of
     * updating it. An object already managed in this file is not written again; its own row index
     * is returned.
     */
    public static long insert(Realm realm, DeepBreatheStudy object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DeepBreatheStudy.class);
        // The native table pointer lets the static Table.native* calls write cells directly,
        // without a Row or proxy per object.
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the realm's schema for this class, the same kind of object
        // that validateTable returns.
        DeepBreatheStudyColumnInfo columnInfo = (DeepBreatheStudyColumnInfo) realm.schema.getColumnInfo(DeepBreatheStudy.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((DeepBreatheStudyRealmProxyInterface) object).realmGet$id();
        // The lookup runs only for a non-null key; a null id goes straight to adding a row with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // New key: a row is added carrying the key, and its index is the target of every write
            // below.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // An id already present is passed to Table.throwDuplicatePrimaryKeyException. Example:
            // inserting two objects with id "a" reports the second one, and the first row stays as
            // it was written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so the batch insert can recognise this object
        // through cache.containsKey.
        cache.put(object, rowIndex);
        String realmGet$musictype = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musictype();
        // Null strings are skipped rather than written, leaving the new row's cell at the value
        // the empty row was created with.
        if (realmGet$musictype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
        }
        String realmGet$resdesc = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        }
        String realmGet$resurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        }
        String realmGet$makerid = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$makerid();
        if (realmGet$makerid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
        }
        String realmGet$musicdesc = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$musicurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$musicurl_etag = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        }
        String realmGet$musiclength = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musiclength();
        if (realmGet$musiclength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
        }
        // Int fields have no null case, so each is always written, widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$updated_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.buytypeIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$buytype(), false);
        String realmGet$music_guide = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$music_guide();
        if (realmGet$music_guide != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_guideIndex, rowIndex, realmGet$music_guide, false);
        }
        String realmGet$bgmurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$bgmurl();
        if (realmGet$bgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
        }
        String realmGet$bgmurl_etag = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$bgmurl_etag();
        if (realmGet$bgmurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, realmGet$bgmurl_etag, false);
        }
        String realmGet$lastBgmurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastBgmurl();
        if (realmGet$lastBgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, realmGet$lastBgmurl, false);
        }
        String realmGet$doneurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$doneurl();
        if (realmGet$doneurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doneurlIndex, rowIndex, realmGet$doneurl, false);
        }
        String realmGet$shareurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$shareurl();
        if (realmGet$shareurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareurlIndex, rowIndex, realmGet$shareurl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$index(), false);
        String realmGet$resurlext = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resurlext();
        if (realmGet$resurlext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
        }
        String realmGet$remark = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }
        String realmGet$getFree = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$getFree();
        if (realmGet$getFree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
        }
        String realmGet$lastMusicurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastCurver(), false);
        // Returns the index of the row just added.
        return rowIndex;
    }

    /**
     * Applies the single insert's steps to every object from the iterator. The table, pointer,
     * column info and key column are fetched once for the whole batch. Objects already in cache
     * are skipped, so an object that appears twice is inserted once. Row indices are recorded in
     * cache rather than returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeepBreatheStudy.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeepBreatheStudyColumnInfo columnInfo = (DeepBreatheStudyColumnInfo) realm.schema.getColumnInfo(DeepBreatheStudy.class);
        long pkColumnIndex = table.getPrimaryKey();
        DeepBreatheStudy object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a different model class.
            object = (DeepBreatheStudy) objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed in this file is recorded with its existing row index
                // and not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((DeepBreatheStudyRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    // A non-null key is looked up with the native finder on the batch-wide
                    // pointer.
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A key already in the table, including one inserted earlier in this batch, is
                    // reported as a duplicate.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the field writes, as in the single insert.
                cache.put(object, rowIndex);
                String realmGet$musictype = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musictype();
                // As in the single insert, a null string is skipped and not written.
                if (realmGet$musictype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
                }
                String realmGet$resdesc = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                }
                String realmGet$resurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                }
                String realmGet$makerid = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$makerid();
                if (realmGet$makerid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
                }
                String realmGet$musicdesc = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$musicurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$musicurl_etag = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                }
                String realmGet$musiclength = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musiclength();
                if (realmGet$musiclength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
                }
                // Int fields are written for every object, whatever their value, including 0.
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$updated_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.buytypeIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$buytype(), false);
                String realmGet$music_guide = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$music_guide();
                if (realmGet$music_guide != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_guideIndex, rowIndex, realmGet$music_guide, false);
                }
                String realmGet$bgmurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$bgmurl();
                if (realmGet$bgmurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
                }
                String realmGet$bgmurl_etag = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$bgmurl_etag();
                if (realmGet$bgmurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, realmGet$bgmurl_etag, false);
                }
                String realmGet$lastBgmurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastBgmurl();
                if (realmGet$lastBgmurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, realmGet$lastBgmurl, false);
                }
                String realmGet$doneurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$doneurl();
                if (realmGet$doneurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doneurlIndex, rowIndex, realmGet$doneurl, false);
                }
                String realmGet$shareurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$shareurl();
                if (realmGet$shareurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareurlIndex, rowIndex, realmGet$shareurl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$index(), false);
                String realmGet$resurlext = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resurlext();
                if (realmGet$resurlext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
                }
                String realmGet$remark = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                }
                String realmGet$getFree = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$getFree();
                if (realmGet$getFree != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
                }
                String realmGet$lastMusicurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastCurver(), false);
            }
        }
    }

    /**
     * Like insert, but an existing id is overwritten instead of reported: the matching row is
     * reused and every column is rewritten. Null strings are written as explicit nulls, so a null
     * field clears a value stored earlier, where insert only skips it.
     */
    public static long insertOrUpdate(Realm realm, DeepBreatheStudy object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DeepBreatheStudy.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeepBreatheStudyColumnInfo columnInfo = (DeepBreatheStudyColumnInfo) realm.schema.getColumnInfo(DeepBreatheStudy.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((DeepBreatheStudyRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // A null key skips the lookup and always gets a new row.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key adds a row; a found key falls through, and the same rowIndex is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Recorded so the batch variant skips this object if it appears again.
        cache.put(object, rowIndex);
        String realmGet$musictype = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musictype();
        if (realmGet$musictype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
        } else {
            // An explicit null is written so an update clears the stored value. Example: an
            // existing row with musictype "old" and an object with musictype null ends with
            // musictype null.
            Table.nativeSetNull(tableNativePtr, columnInfo.musictypeIndex, rowIndex, false);
        }
        String realmGet$resdesc = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
        }
        String realmGet$resurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
        }
        String realmGet$makerid = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$makerid();
        if (realmGet$makerid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.makeridIndex, rowIndex, false);
        }
        String realmGet$musicdesc = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        String realmGet$musicurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$musicurl_etag = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
        }
        String realmGet$musiclength = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musiclength();
        if (realmGet$musiclength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, false);
        }
        // Ints are always written, so an update replaces every int field of the existing row.
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$updated_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.buytypeIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$buytype(), false);
        String realmGet$music_guide = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$music_guide();
        if (realmGet$music_guide != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_guideIndex, rowIndex, realmGet$music_guide, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_guideIndex, rowIndex, false);
        }
        String realmGet$bgmurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$bgmurl();
        if (realmGet$bgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, false);
        }
        String realmGet$bgmurl_etag = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$bgmurl_etag();
        if (realmGet$bgmurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, realmGet$bgmurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, false);
        }
        String realmGet$lastBgmurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastBgmurl();
        if (realmGet$lastBgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, realmGet$lastBgmurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, false);
        }
        String realmGet$doneurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$doneurl();
        if (realmGet$doneurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doneurlIndex, rowIndex, realmGet$doneurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doneurlIndex, rowIndex, false);
        }
        String realmGet$shareurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$shareurl();
        if (realmGet$shareurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareurlIndex, rowIndex, realmGet$shareurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareurlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$index(), false);
        String realmGet$resurlext = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resurlext();
        if (realmGet$resurlext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlextIndex, rowIndex, false);
        }
        String realmGet$remark = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }
        String realmGet$getFree = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$getFree();
        if (realmGet$getFree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.getFreeIndex, rowIndex, false);
        }
        String realmGet$lastMusicurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastCurver(), false);
        // Returns the row index, whether the row was found or just added.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet in cache either reuses the row with its id
     * or gets a new one, and then has every column rewritten, nulls included. The table, pointer,
     * column info and key column are fetched once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeepBreatheStudy.class);
        long tableNativePtr = table.getNativeTablePointer();
        DeepBreatheStudyColumnInfo columnInfo = (DeepBreatheStudyColumnInfo) realm.schema.getColumnInfo(DeepBreatheStudy.class);
        long pkColumnIndex = table.getPrimaryKey();
        DeepBreatheStudy object = null;
        while (objects.hasNext()) {
            object = (DeepBreatheStudy) objects.next();
            // Objects already in cache are skipped, so a repeated object is written once per call.
            if(!cache.containsKey(object)) {
                // An object managed in this file is recorded with its own row index and left
                // unchanged.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((DeepBreatheStudyRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // A found key is reused as is; nothing is reported for it, unlike in insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$musictype = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musictype();
                if (realmGet$musictype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
                } else {
                    // Explicit null clears a previously stored musictype on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.musictypeIndex, rowIndex, false);
                }
                String realmGet$resdesc = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
                }
                String realmGet$resurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
                }
                String realmGet$makerid = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$makerid();
                if (realmGet$makerid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.makeridIndex, rowIndex, false);
                }
                String realmGet$musicdesc = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                }
                String realmGet$musicurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                }
                String realmGet$musicurl_etag = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
                }
                String realmGet$musiclength = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$musiclength();
                if (realmGet$musiclength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, false);
                }
                // Int columns are overwritten unconditionally for each object.
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$updated_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.buytypeIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$buytype(), false);
                String realmGet$music_guide = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$music_guide();
                if (realmGet$music_guide != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_guideIndex, rowIndex, realmGet$music_guide, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.music_guideIndex, rowIndex, false);
                }
                String realmGet$bgmurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$bgmurl();
                if (realmGet$bgmurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, false);
                }
                String realmGet$bgmurl_etag = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$bgmurl_etag();
                if (realmGet$bgmurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, realmGet$bgmurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, false);
                }
                String realmGet$lastBgmurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastBgmurl();
                if (realmGet$lastBgmurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, realmGet$lastBgmurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, false);
                }
                String realmGet$doneurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$doneurl();
                if (realmGet$doneurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doneurlIndex, rowIndex, realmGet$doneurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doneurlIndex, rowIndex, false);
                }
                String realmGet$shareurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$shareurl();
                if (realmGet$shareurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareurlIndex, rowIndex, realmGet$shareurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareurlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$index(), false);
                String realmGet$resurlext = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$resurlext();
                if (realmGet$resurlext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlextIndex, rowIndex, false);
                }
                String realmGet$remark = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
                }
                String realmGet$getFree = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$getFree();
                if (realmGet$getFree != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.getFreeIndex, rowIndex, false);
                }
                String realmGet$lastMusicurl = ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((DeepBreatheStudyRealmProxyInterface)object).realmGet$lastCurver(), false);
            }
        }
    }

    /**
     * Builds an unmanaged DeepBreatheStudy carrying realmObject's 25 values. currentDepth and
     * maxDepth bound how deep a detached copy goes; this class has no link fields, so here they
     * only decide whether a copy is made at all.
     */
    public static DeepBreatheStudy createDetachedCopy(DeepBreatheStudy realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input; for example, currentDepth 1 with
        // maxDepth 0 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so each managed object maps to one unmanaged
        // copy per call.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeepBreatheStudy unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An entry cached at this depth or a shallower one is reused as is; for example,
                // an entry cached at minDepth 0 is returned unchanged to a later request at depth
                // 2.
                return (DeepBreatheStudy)cachedObject.object;
            }
            // Cached deeper than this request: the same unmanaged object is refilled below, and
            // its recorded depth is lowered to this one.
            unmanagedObject = (DeepBreatheStudy)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A fresh unmanaged instance; setters called on it go to the model class, not to this
            // proxy.
            unmanagedObject = new DeepBreatheStudy();
            // Registered before the fields are copied, with the depth at which it was first
            // reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$id(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$id());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$musictype(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$musictype());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$resdesc(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$resdesc());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$resurl(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$resurl());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$makerid(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$makerid());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$musicdesc(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$musicurl(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$musicurl());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$musicurl_etag(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$musicurl_etag());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$musiclength(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$musiclength());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$curver(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$curver());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$needcoin(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$needcoin());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$updated_at(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$updated_at());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$buytype(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$buytype());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$music_guide(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$music_guide());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$bgmurl(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$bgmurl());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$bgmurl_etag(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$bgmurl_etag());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$lastBgmurl(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$lastBgmurl());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$doneurl(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$doneurl());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$shareurl(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$shareurl());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$index(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$index());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$resurlext(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$resurlext());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$remark(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$remark());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$getFree(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$getFree());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$lastMusicurl(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$lastMusicurl());
        ((DeepBreatheStudyRealmProxyInterface) unmanagedObject).realmSet$lastCurver(((DeepBreatheStudyRealmProxyInterface) realmObject).realmGet$lastCurver());
        // The caller receives an unmanaged object that holds values, not a row.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values. id is not
     * touched, because copyOrUpdate found realmObject by that same id and the key cannot change
     * after construction.
     */
    static DeepBreatheStudy update(Realm realm, DeepBreatheStudy realmObject, DeepBreatheStudy newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$musictype(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$musictype());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$resdesc(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$resdesc());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$resurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$resurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$makerid(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$makerid());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$musicdesc(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$musicdesc());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$musicurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$musicurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$musicurl_etag(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$musicurl_etag());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$musiclength(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$musiclength());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$curver(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$curver());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$needcoin(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$needcoin());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$updated_at(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$updated_at());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$buytype(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$buytype());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$music_guide(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$music_guide());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$bgmurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$bgmurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$bgmurl_etag(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$bgmurl_etag());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$lastBgmurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$lastBgmurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$doneurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$doneurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$shareurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$shareurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$index(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$index());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$resurlext(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$resurlext());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$remark(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$remark());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$getFree(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$getFree());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$lastMusicurl(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((DeepBreatheStudyRealmProxyInterface) realmObject).realmSet$lastCurver(((DeepBreatheStudyRealmProxyInterface) newObject).realmGet$lastCurver());
        // Returns the same managed object that was passed in, now updated.
        return realmObject;
    }

    /**
     * Builds a one-line dump of every field in FIELD_NAMES order, each as {name:value}, separated
     * by commas inside DeepBreatheStudy = [ and ]. An invalid object, such as a deleted one,
     * yields Invalid object instead of failing on the row reads.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeepBreatheStudy = [");
        stringBuilder.append("{id:");
        // id is appended without a null check; StringBuilder.append writes the text null for a
        // null String anyway.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musictype:");
        // The getter runs twice for a non-null value, reading the row twice. Example: musictype
        // "a" prints {musictype:a}, and a null prints {musictype:null}.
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
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musiclength:");
        stringBuilder.append(realmGet$musiclength() != null ? realmGet$musiclength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curver:");
        // Int fields are appended directly, for example {curver:3}.
        stringBuilder.append(realmGet$curver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buytype:");
        stringBuilder.append(realmGet$buytype());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_guide:");
        stringBuilder.append(realmGet$music_guide() != null ? realmGet$music_guide() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgmurl:");
        stringBuilder.append(realmGet$bgmurl() != null ? realmGet$bgmurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgmurl_etag:");
        stringBuilder.append(realmGet$bgmurl_etag() != null ? realmGet$bgmurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastBgmurl:");
        stringBuilder.append(realmGet$lastBgmurl() != null ? realmGet$lastBgmurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doneurl:");
        stringBuilder.append(realmGet$doneurl() != null ? realmGet$doneurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareurl:");
        stringBuilder.append(realmGet$shareurl() != null ? realmGet$shareurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resurlext:");
        stringBuilder.append(realmGet$resurlext() != null ? realmGet$resurlext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{getFree:");
        stringBuilder.append(realmGet$getFree() != null ? realmGet$getFree() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMusicurl:");
        stringBuilder.append(realmGet$lastMusicurl() != null ? realmGet$lastMusicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state, so static helpers can tell which realm and row an object belongs
     * to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the object lives, not its field values: the realm path, table name and row
     * index. Example: with path hash P, table hash T and row 5, the result is ((17*31 + P)*31 +
     * T)*31 + 5, computed in int arithmetic with overflow.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves; for row 5
        // the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares storage position, not field values: equal when the other object is the same proxy
     * class at the same path, table name and row index. This matches hashCode, which hashes the
     * same three parts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain DeepBreatheStudy never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        DeepBreatheStudyRealmProxy aDeepBreatheStudy = (DeepBreatheStudyRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDeepBreatheStudy.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, and a null on one side only does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeepBreatheStudy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices must match exactly; proxies on different rows of the same table are unequal
        // even if every field value matches.
        if (proxyState.getRow$realm().getIndex() != aDeepBreatheStudy.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
