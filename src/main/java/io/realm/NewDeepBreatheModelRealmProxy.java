/*
 * Maps the NewDeepBreatheModel type onto a Realm table named class_NewDeepBreatheModel, which has
 * 30 columns and uses the int id as its primary key. A proxy instance reads and writes one row
 * through column positions held in NewDeepBreatheModelColumnInfo. It picks up its realm, row and
 * flags from BaseRealm.objectContext, which its creator must fill before constructing it and clear
 * afterwards. Static helpers do the rest of the work. initTable and validateTable create or check
 * the table. Two JSON readers turn input into rows. copyOrUpdate, copy and update move unmanaged
 * objects into the realm by id. insert and insertOrUpdate write columns through native table
 * calls.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;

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
 * The class subclasses the model, so a managed row can be handed out wherever a
 * NewDeepBreatheModel is expected. Every realmGet$/realmSet$ here overrides the model's accessor
 * and sends it to the row held in proxyState. The static members take a Realm as an argument and
 * never touch an instance's fields.
 */
@SuppressWarnings("all")
public class NewDeepBreatheModelRealmProxy extends NewDeepBreatheModel
        implements RealmObjectProxy, NewDeepBreatheModelRealmProxyInterface {

    /**
     * Holds the column position of each of the 30 persisted fields for one table layout, so
     * accessors can index the row directly instead of looking up names on each call. validateTable
     * builds an instance from the table on disk, and proxies receive it through the object
     * context. copyColumnInfoFrom refreshes an instance in place, and clone duplicates it.
     */
    static final class NewDeepBreatheModelColumnInfo extends ColumnInfo implements Cloneable {
        /**
         * Each xxxIndex field is the position of the column named xxx in the table this info was
         * resolved against. The numbers are valid only for that layout, which is why accessors
         * read them from columnInfo rather than from constants.
         */
        public long idIndex;
        public long indexIndex;
        public long curverIndex;
        public long is_newIndex;
        public long func_idIndex;
        public long needcoinIndex;
        public long func_typeIndex;
        public long have_funcIndex;
        public long breath_difficultIndex;
        public long priceIndex;
        public long remarkIndex;
        public long bgmurlIndex;
        public long getFreeIndex;
        public long resdescIndex;
        public long musicurlIndex;
        public long musicdescIndex;
        public long music_guideIndex;
        public long bgmurl_etagIndex;
        public long bgmurl_nonceIndex;
        public long breath_coverIndex;
        public long breath_colorIndex;
        public long price_originIndex;
        public long breath_rhythmIndex;
        public long breath_circleIndex;
        public long musicurl_etagIndex;
        public long breath_subtitleIndex;
        public long music_play_countIndex;
        public long lastbreath_circleIndex;
        public long lastCurverIndex;
        public long lastBgmurlIndex;

        /**
         * Resolves all 30 columns against the given table, storing each position both in its named
         * field and in a name-to-position map. The file path, the class name NewDeepBreatheModel
         * and the field name go to getValidColumnIndex for every lookup.
         */
        NewDeepBreatheModelColumnInfo(String path, Table table) {
            // The map is sized for the 30 entries it receives, one per persisted field, keyed by
            // the same names as FIELD_NAMES.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(30);
            // Lookup is by column name, so physical column order does not matter here. For
            // example, initTable creates lastCurver between lastbreath_circle and lastBgmurl, yet
            // it is found below in the same way as every other field.
            this.idIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "id");
            indicesMap.put("id", this.idIndex);

            this.indexIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "index");
            indicesMap.put("index", this.indexIndex);

            this.curverIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "curver");
            indicesMap.put("curver", this.curverIndex);

            this.is_newIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "is_new");
            indicesMap.put("is_new", this.is_newIndex);

            this.func_idIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "func_id");
            indicesMap.put("func_id", this.func_idIndex);

            this.needcoinIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "needcoin");
            indicesMap.put("needcoin", this.needcoinIndex);

            this.func_typeIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "func_type");
            indicesMap.put("func_type", this.func_typeIndex);

            this.have_funcIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "have_func");
            indicesMap.put("have_func", this.have_funcIndex);

            this.breath_difficultIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "breath_difficult");
            indicesMap.put("breath_difficult", this.breath_difficultIndex);

            this.priceIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "price");
            indicesMap.put("price", this.priceIndex);

            this.remarkIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "remark");
            indicesMap.put("remark", this.remarkIndex);

            this.bgmurlIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "bgmurl");
            indicesMap.put("bgmurl", this.bgmurlIndex);

            this.getFreeIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "getFree");
            indicesMap.put("getFree", this.getFreeIndex);

            this.resdescIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "resdesc");
            indicesMap.put("resdesc", this.resdescIndex);

            this.musicurlIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "musicurl");
            indicesMap.put("musicurl", this.musicurlIndex);

            this.musicdescIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "musicdesc");
            indicesMap.put("musicdesc", this.musicdescIndex);

            this.music_guideIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "music_guide");
            indicesMap.put("music_guide", this.music_guideIndex);

            this.bgmurl_etagIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "bgmurl_etag");
            indicesMap.put("bgmurl_etag", this.bgmurl_etagIndex);

            this.bgmurl_nonceIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "bgmurl_nonce");
            indicesMap.put("bgmurl_nonce", this.bgmurl_nonceIndex);

            this.breath_coverIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "breath_cover");
            indicesMap.put("breath_cover", this.breath_coverIndex);

            this.breath_colorIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "breath_color");
            indicesMap.put("breath_color", this.breath_colorIndex);

            this.price_originIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "price_origin");
            indicesMap.put("price_origin", this.price_originIndex);

            this.breath_rhythmIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "breath_rhythm");
            indicesMap.put("breath_rhythm", this.breath_rhythmIndex);

            this.breath_circleIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "breath_circle");
            indicesMap.put("breath_circle", this.breath_circleIndex);

            this.musicurl_etagIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "musicurl_etag");
            indicesMap.put("musicurl_etag", this.musicurl_etagIndex);

            this.breath_subtitleIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "breath_subtitle");
            indicesMap.put("breath_subtitle", this.breath_subtitleIndex);

            this.music_play_countIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "music_play_count");
            indicesMap.put("music_play_count", this.music_play_countIndex);

            this.lastbreath_circleIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "lastbreath_circle");
            indicesMap.put("lastbreath_circle", this.lastbreath_circleIndex);

            this.lastCurverIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "lastCurver");
            indicesMap.put("lastCurver", this.lastCurverIndex);

            this.lastBgmurlIndex = getValidColumnIndex(path, table, "NewDeepBreatheModel", "lastBgmurl");
            indicesMap.put("lastBgmurl", this.lastBgmurlIndex);

            // The map is stored only after every field is resolved, so it is never exposed half
            // filled and it matches the public fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every position and the name map with those of another info for this model.
         * Anyone already holding this instance then sees the other layout without being given a
         * new object.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast is unchecked, so passing a ColumnInfo built for another model class fails
            // here with a ClassCastException before any field changes.
            final NewDeepBreatheModelColumnInfo otherInfo = (NewDeepBreatheModelColumnInfo) other;
            // All 30 positions are copied one by one. A new persisted field needs a matching line
            // here and in the constructor, or this info keeps a stale position for it after a
            // refresh.
            this.idIndex = otherInfo.idIndex;
            this.indexIndex = otherInfo.indexIndex;
            this.curverIndex = otherInfo.curverIndex;
            this.is_newIndex = otherInfo.is_newIndex;
            this.func_idIndex = otherInfo.func_idIndex;
            this.needcoinIndex = otherInfo.needcoinIndex;
            this.func_typeIndex = otherInfo.func_typeIndex;
            this.have_funcIndex = otherInfo.have_funcIndex;
            this.breath_difficultIndex = otherInfo.breath_difficultIndex;
            this.priceIndex = otherInfo.priceIndex;
            this.remarkIndex = otherInfo.remarkIndex;
            this.bgmurlIndex = otherInfo.bgmurlIndex;
            this.getFreeIndex = otherInfo.getFreeIndex;
            this.resdescIndex = otherInfo.resdescIndex;
            this.musicurlIndex = otherInfo.musicurlIndex;
            this.musicdescIndex = otherInfo.musicdescIndex;
            this.music_guideIndex = otherInfo.music_guideIndex;
            this.bgmurl_etagIndex = otherInfo.bgmurl_etagIndex;
            this.bgmurl_nonceIndex = otherInfo.bgmurl_nonceIndex;
            this.breath_coverIndex = otherInfo.breath_coverIndex;
            this.breath_colorIndex = otherInfo.breath_colorIndex;
            this.price_originIndex = otherInfo.price_originIndex;
            this.breath_rhythmIndex = otherInfo.breath_rhythmIndex;
            this.breath_circleIndex = otherInfo.breath_circleIndex;
            this.musicurl_etagIndex = otherInfo.musicurl_etagIndex;
            this.breath_subtitleIndex = otherInfo.breath_subtitleIndex;
            this.music_play_countIndex = otherInfo.music_play_countIndex;
            this.lastbreath_circleIndex = otherInfo.lastbreath_circleIndex;
            this.lastCurverIndex = otherInfo.lastCurverIndex;
            this.lastBgmurlIndex = otherInfo.lastBgmurlIndex;

            // The map is taken from the other info last, so name lookups resolve to the same
            // positions as the fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the superclass clone and narrows the result to this type. The class
         * declares Cloneable, and the copy carries the same 30 long positions as the source.
         */
        @Override
        public final NewDeepBreatheModelColumnInfo clone() {
            return (NewDeepBreatheModelColumnInfo) super.clone();
        }

    }
    /**
     * Column positions read by every accessor. Only injectObjectContext sets this field, from the
     * object context, so it is null until the constructor or the first accessor call runs.
     */
    private NewDeepBreatheModelColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row and construction flags. It is declared without an initializer,
     * so a value set while the superclass constructor runs (through an overridden accessor it may
     * call) is not reset when this class's field initializers run afterwards.
     */
    private ProxyState<NewDeepBreatheModel> proxyState;
    /**
     * The persisted field names, in the order that initTable creates the columns and
     * createRealmObjectSchema builds the properties.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once at class load. The list is local, so nothing can add to it after it is
        // wrapped.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("index");
        fieldNames.add("curver");
        fieldNames.add("is_new");
        fieldNames.add("func_id");
        fieldNames.add("needcoin");
        fieldNames.add("func_type");
        fieldNames.add("have_func");
        fieldNames.add("breath_difficult");
        fieldNames.add("price");
        fieldNames.add("remark");
        fieldNames.add("bgmurl");
        fieldNames.add("getFree");
        fieldNames.add("resdesc");
        fieldNames.add("musicurl");
        fieldNames.add("musicdesc");
        fieldNames.add("music_guide");
        fieldNames.add("bgmurl_etag");
        fieldNames.add("bgmurl_nonce");
        fieldNames.add("breath_cover");
        fieldNames.add("breath_color");
        fieldNames.add("price_origin");
        fieldNames.add("breath_rhythm");
        fieldNames.add("breath_circle");
        fieldNames.add("musicurl_etag");
        fieldNames.add("breath_subtitle");
        fieldNames.add("music_play_count");
        fieldNames.add("lastbreath_circle");
        fieldNames.add("lastCurver");
        fieldNames.add("lastBgmurl");
        // Wrapped read-only, so a caller of getFieldNames that tries add or remove gets an
        // UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. The helpers in this class create a proxy only after filling
     * BaseRealm.objectContext with the target row's realm, row, column info and flags, and they
     * clear it in a finally block afterwards.
     */
    NewDeepBreatheModelRealmProxy() {
        // The state may already exist if an overridden accessor ran during superclass
        // construction. In that case it is not injected a second time, which would replace the
        // ProxyState already in use.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends construction. From here on, the int and String setters validate the realm and write
        // through the row, and realmSet$id throws instead of returning quietly.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending context into this proxy: the column info, a new ProxyState, and the
     * realm, row, default-value flag and exclude list recorded by the creator. It must run before
     * any row access, which is why each accessor calls it while proxyState is still null.
     */
    private void injectObjectContext() {
        // The context is only read here, never cleared. Clearing is the creator's job, as
        // createOrUpdateUsingJsonObject and copyOrUpdate do in their finally blocks.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's column info. The helpers here fill it
        // with realm.schema.getColumnInfo(NewDeepBreatheModel.class).
        this.columnInfo = (NewDeepBreatheModelColumnInfo) context.getColumnInfo();
        // The ProxyState is tied to both the model class and this instance. Its realm and row
        // slots are filled in by the four setters that follow.
        this.proxyState = new ProxyState<NewDeepBreatheModel>(NewDeepBreatheModel.class, this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called before setConstructionFinished write to the row
        // at all. The update paths in this class pass false, so values assigned during
        // construction are dropped there.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored on the proxy state. None of the accessors in this class read it back.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key: lazy injection, then a validity check on the realm, then the 64-bit
     * cell narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The realm is checked before the row is touched, so an unusable realm is reported by
        // checkIfValid instead of surfacing from the row read.
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits. Ints written through these setters come back
        // unchanged, but a stored 4294967301 (2^32 + 5) would be returned as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The id is fixed when the row is created: copy and createOrUpdateUsingJsonObject pass it to
     * createObjectInternal as the key argument. So this setter never writes to the row.
     */
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Primary Key cannot be changed after object was created.
        if (proxyState.isUnderConstruction()) {
            // During construction the assignment is ignored rather than rejected. A constructor
            // that assigns id therefore does not fail, and the row keeps the key it was created
            // with.
            return;
        } else {
            // Once construction is over, every call throws. checkIfValid runs first, though, so on
            // an unusable realm that is the error the caller sees.
            proxyState.getRealm$realm().checkIfValid();
            // This is primary key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Same read path as realmGet$id. The value comes from columnInfo.indexIndex, which
     * validateTable resolved by the name index.
     */
    @SuppressWarnings("cast")
    public int realmGet$index() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * This is the pattern every non-key int setter below follows. During construction it writes
     * only if the context accepted default values, addressing the table with the row's index.
     * Afterwards it validates the realm and writes through the row. For example, with
     * acceptDefaultValue false, as on the update paths, an index of 3 assigned during construction
     * leaves the cell untouched.
     */
    public void realmSet$index(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction is not over yet, so the row may still be in the middle of being set up by
        // its creator.
        if (proxyState.isUnderConstruction()) {
            // Returning here discards the value silently. No exception tells the caller the
            // assignment had no effect.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The table-level call takes the row index explicitly plus a trailing true flag that
            // the row.setLong path below does not pass. It also skips checkIfValid.
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The int is widened to long for storage and keeps its sign, so -1 is stored as -1 and
            // the getter reads it back as -1.
            proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
        }
    }

    /**
     * curver is a non-nullable int column. Its value is narrowed back to int in the same way
     * realmGet$index does it.
     */
    @SuppressWarnings("cast")
    public int realmGet$curver() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverIndex);
    }

    /**
     * copy, update and createOrUpdateUsingJsonObject reach the curver cell through this override.
     * insert and insertOrUpdate instead write the column directly with Table.nativeSetLong.
     */
    public void realmSet$curver(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.curverIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.curverIndex, value);
        }
    }

    /**
     * is_new is stored in an INTEGER column. validateTable rejects the file if this column has any
     * other type or allows nulls.
     */
    @SuppressWarnings("cast")
    public int realmGet$is_new() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_newIndex);
    }

    /**
     * A JSON null for is_new never reaches this setter. Both JSON readers throw
     * IllegalArgumentException before calling it.
     */
    public void realmSet$is_new(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_newIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.is_newIndex, value);
        }
    }

    /**
     * func_id is an ordinary non-nullable int column, separate from the primary key. Only id gets
     * a search index and is used for row lookups.
     */
    @SuppressWarnings("cast")
    public int realmGet$func_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.func_idIndex);
    }

    /**
     * Writing func_id after construction changes only this row's cell. No index or other row is
     * consulted, because initTable gives func_id no search index.
     */
    public void realmSet$func_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.func_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.func_idIndex, value);
        }
    }

    /**
     * needcoin is read from columnInfo.needcoinIndex, the position resolved for this table when
     * the column info was built.
     */
    @SuppressWarnings("cast")
    public int realmGet$needcoin() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.needcoinIndex);
    }

    /**
     * A needcoin of 0 is stored like any other value. The int columns have no null state, so a
     * cell always holds some number.
     */
    public void realmSet$needcoin(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.needcoinIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.needcoinIndex, value);
        }
    }

    /**
     * func_type follows the int read path: inject if needed, validate, read the long and narrow
     * it.
     */
    @SuppressWarnings("cast")
    public int realmGet$func_type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.func_typeIndex);
    }

    /**
     * Writes func_type under the shared int-setter rules. In createUsingJsonStream it is the
     * model's own setter that runs instead, because that object is not a proxy.
     */
    public void realmSet$func_type(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.func_typeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.func_typeIndex, value);
        }
    }

    /**
     * have_func is an int column like is_new, read and narrowed in the same way.
     */
    @SuppressWarnings("cast")
    public int realmGet$have_func() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.have_funcIndex);
    }

    /**
     * During construction with defaults accepted, have_func goes straight into the table cell at
     * this row's index. After construction the same call first validates the realm.
     */
    public void realmSet$have_func(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.have_funcIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.have_funcIndex, value);
        }
    }

    /**
     * breath_difficult is the last of the consecutive int columns. The String columns start at
     * price.
     */
    @SuppressWarnings("cast")
    public int realmGet$breath_difficult() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.breath_difficultIndex);
    }

    /**
     * Same int-setter rules. The JSON readers reject null for breath_difficult before this setter
     * is reached.
     */
    public void realmSet$breath_difficult(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.breath_difficultIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.breath_difficultIndex, value);
        }
    }

    /**
     * This is the pattern for the String getters. The columns are nullable, so the result may be
     * null as well as text.
     */
    public String realmGet$price() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.priceIndex);
    }

    /**
     * This is the pattern for every String setter. Null is stored with setNull, because initTable
     * creates these columns nullable and validateTable requires them to stay so. Non-null text is
     * stored with setString. The construction and default-value rules match the int setters.
     */
    public void realmSet$price(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null gets its own branch so that setString is only ever given actual text. The same
            // split is repeated in the post-construction path below.
            if (value == null) {
                row.getTable().setNull(columnInfo.priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.priceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the split runs through the row. After realmSet$price(null),
            // realmGet$price returns null.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.priceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.priceIndex, value);
            }
        }
    }

    /**
     * remark is read as a nullable string from columnInfo.remarkIndex.
     */
    public String realmGet$remark() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * Null and non-null remark values take the same two routes as price, both during and after
     * construction.
     */
    public void realmSet$remark(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remarkIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
            }
        }
    }

    /**
     * bgmurl is a nullable String column; the name is used as it stands.
     */
    public String realmGet$bgmurl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bgmurlIndex);
    }

    /**
     * In createOrUpdateUsingJsonObject an explicit JSON null for bgmurl reaches this setter and
     * clears the cell. A missing key leaves the cell unchanged.
     */
    public void realmSet$bgmurl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bgmurlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bgmurlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bgmurlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bgmurlIndex, value);
            }
        }
    }

    /**
     * getFree is stored as a nullable String column, not a boolean. validateTable requires the
     * STRING type.
     */
    public String realmGet$getFree() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.getFreeIndex);
    }

    /**
     * Same setter rules as price. insert skips a null getFree, while insertOrUpdate writes it as
     * null.
     */
    public void realmSet$getFree(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.getFreeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.getFreeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.getFreeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.getFreeIndex, value);
            }
        }
    }

    /**
     * resdesc is read as a nullable string from its resolved column.
     */
    public String realmGet$resdesc() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resdescIndex);
    }

    /**
     * Setting resdesc to null after construction calls setNull on the row rather than storing any
     * text.
     */
    public void realmSet$resdesc(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resdescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resdescIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.resdescIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.resdescIndex, value);
            }
        }
    }

    /**
     * musicurl is a nullable String column read through the proxy's row.
     */
    public String realmGet$musicurl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicurlIndex);
    }

    /**
     * A non-null musicurl is written with setString, and null clears the cell. During
     * construction, both routes need acceptDefaultValue.
     */
    public void realmSet$musicurl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musicurlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.musicurlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.musicurlIndex, value);
            }
        }
    }

    /**
     * musicdesc is read as a nullable string.
     */
    public String realmGet$musicdesc() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicdescIndex);
    }

    /**
     * Same String setter rules. copy calls this setter with whatever the source object's getter
     * returns, null included.
     */
    public void realmSet$musicdesc(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicdescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musicdescIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.musicdescIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.musicdescIndex, value);
            }
        }
    }

    /**
     * music_guide is read as a nullable string from its column.
     */
    public String realmGet$music_guide() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.music_guideIndex);
    }

    /**
     * Null for music_guide clears the cell. Text replaces what was there.
     */
    public void realmSet$music_guide(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.music_guideIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.music_guideIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.music_guideIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.music_guideIndex, value);
            }
        }
    }

    /**
     * bgmurl_etag is a nullable String column read like the others.
     */
    public String realmGet$bgmurl_etag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bgmurl_etagIndex);
    }

    /**
     * Same String setter rules. An explicit JSON null from either reader arrives here as null.
     */
    public void realmSet$bgmurl_etag(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bgmurl_etagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bgmurl_etagIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bgmurl_etagIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bgmurl_etagIndex, value);
            }
        }
    }

    /**
     * bgmurl_nonce is read as a nullable string; its contents are not interpreted here.
     */
    public String realmGet$bgmurl_nonce() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bgmurl_nonceIndex);
    }

    /**
     * Stored verbatim with setString, or cleared with setNull. No transformation is applied to the
     * text.
     */
    public void realmSet$bgmurl_nonce(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bgmurl_nonceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bgmurl_nonceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bgmurl_nonceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bgmurl_nonceIndex, value);
            }
        }
    }

    /**
     * breath_cover is read as a nullable string.
     */
    public String realmGet$breath_cover() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.breath_coverIndex);
    }

    /**
     * Same String setter rules. update copies breath_cover from the source object through this
     * method.
     */
    public void realmSet$breath_cover(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breath_coverIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.breath_coverIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.breath_coverIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.breath_coverIndex, value);
            }
        }
    }

    /**
     * breath_color is held as text, not as a number. It is a nullable String column.
     */
    public String realmGet$breath_color() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.breath_colorIndex);
    }

    /**
     * Null clears breath_color. Any string, including one that looks numeric, is stored as given.
     */
    public void realmSet$breath_color(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breath_colorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.breath_colorIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.breath_colorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.breath_colorIndex, value);
            }
        }
    }

    /**
     * price_origin is a String column, separate from price and nullable in the same way.
     */
    public String realmGet$price_origin() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.price_originIndex);
    }

    /**
     * Same String setter rules. createUsingJsonStream turns a numeric JSON token for price_origin
     * into its string form before it is stored.
     */
    public void realmSet$price_origin(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price_originIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.price_originIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.price_originIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.price_originIndex, value);
            }
        }
    }

    /**
     * breath_rhythm is read as a nullable string.
     */
    public String realmGet$breath_rhythm() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.breath_rhythmIndex);
    }

    /**
     * Null clears breath_rhythm; text is written as is.
     */
    public void realmSet$breath_rhythm(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breath_rhythmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.breath_rhythmIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.breath_rhythmIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.breath_rhythmIndex, value);
            }
        }
    }

    /**
     * breath_circle is a nullable String column; lastbreath_circle has its own separate column.
     */
    public String realmGet$breath_circle() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.breath_circleIndex);
    }

    /**
     * Same String setter rules as the rest.
     */
    public void realmSet$breath_circle(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breath_circleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.breath_circleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.breath_circleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.breath_circleIndex, value);
            }
        }
    }

    /**
     * musicurl_etag is read as a nullable string from its column.
     */
    public String realmGet$musicurl_etag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicurl_etagIndex);
    }

    /**
     * Null clears musicurl_etag; text replaces the cell.
     */
    public void realmSet$musicurl_etag(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurl_etagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musicurl_etagIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.musicurl_etagIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.musicurl_etagIndex, value);
            }
        }
    }

    /**
     * breath_subtitle is read as a nullable string.
     */
    public String realmGet$breath_subtitle() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.breath_subtitleIndex);
    }

    /**
     * Same String setter rules. The row is checked for validity before any write after
     * construction.
     */
    public void realmSet$breath_subtitle(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breath_subtitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.breath_subtitleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.breath_subtitleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.breath_subtitleIndex, value);
            }
        }
    }

    /**
     * music_play_count is stored as text in a String column, not as an int, so it can be null.
     */
    public String realmGet$music_play_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.music_play_countIndex);
    }

    /**
     * A JSON number for music_play_count reaches this setter as text. org.json getString and
     * JsonReader nextString both give its string form, for example 12 becomes "12".
     */
    public void realmSet$music_play_count(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.music_play_countIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.music_play_countIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.music_play_countIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.music_play_countIndex, value);
            }
        }
    }

    /**
     * lastbreath_circle is read as a nullable string from its own column.
     */
    public String realmGet$lastbreath_circle() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastbreath_circleIndex);
    }

    /**
     * Same String setter rules as breath_circle, but this one writes to the lastbreath_circle
     * column.
     */
    public void realmSet$lastbreath_circle(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastbreath_circleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastbreath_circleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastbreath_circleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastbreath_circleIndex, value);
            }
        }
    }

    /**
     * lastCurver is the one int column created after the String columns. Lookup is by resolved
     * position, so it reads the same way as the other int columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$lastCurver() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurverIndex);
    }

    /**
     * Same int-setter rules. A JSON null for lastCurver is rejected by both readers before this
     * setter runs.
     */
    public void realmSet$lastCurver(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCurverIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastCurverIndex, value);
        }
    }

    /**
     * lastBgmurl is the last persisted field and the last column in initTable; it is read as a
     * nullable string.
     */
    public String realmGet$lastBgmurl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastBgmurlIndex);
    }

    /**
     * Same String setter rules. This setter is the final step in copy, update and
     * createDetachedCopy.
     */
    public void realmSet$lastBgmurl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastBgmurlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastBgmurlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastBgmurlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastBgmurlIndex, value);
            }
        }
    }

    /**
     * Returns the schema entry for NewDeepBreatheModel, building it only if the schema does not
     * yet contain one. An existing entry is returned as found, without comparing its properties to
     * the ones listed here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("NewDeepBreatheModel")) {
            // The Property objects follow FIELD_NAMES order. id is the only one whose first two
            // flags are true. Int properties set only the third flag, and String properties leave
            // all three false, which matches the nullability split in initTable.
            RealmObjectSchema realmObjectSchema = realmSchema.create("NewDeepBreatheModel");
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("is_new", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("func_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("needcoin", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("func_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("have_func", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("breath_difficult", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("price", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("remark", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("bgmurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("getFree", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("resdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("music_guide", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("bgmurl_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("bgmurl_nonce", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("breath_cover", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("breath_color", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("price_origin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("breath_rhythm", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("breath_circle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("breath_subtitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("music_play_count", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("lastbreath_circle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("lastBgmurl", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // This branch is reached when the class is already present. No property is added or
        // changed on it.
        return realmSchema.get("NewDeepBreatheModel");
    }

    /**
     * Creates the table with its 30 columns, search index and primary key if it is absent, and
     * returns it. An existing table is returned untouched, so a changed layout is left for
     * validateTable to catch.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // The class_ prefix plus the model name gives the same string that getTableName returns.
        if (!sharedRealm.hasTable("class_NewDeepBreatheModel")) {
            Table table = sharedRealm.getTable("class_NewDeepBreatheModel");
            // Int columns are created non-nullable and String columns nullable. validateTable
            // later enforces exactly this split, so changing one flag here without the other would
            // make a new file fail its own validation.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "index", false);
            table.addColumn(RealmFieldType.INTEGER, "curver", false);
            table.addColumn(RealmFieldType.INTEGER, "is_new", false);
            table.addColumn(RealmFieldType.INTEGER, "func_id", false);
            table.addColumn(RealmFieldType.INTEGER, "needcoin", false);
            table.addColumn(RealmFieldType.INTEGER, "func_type", false);
            table.addColumn(RealmFieldType.INTEGER, "have_func", false);
            table.addColumn(RealmFieldType.INTEGER, "breath_difficult", false);
            table.addColumn(RealmFieldType.STRING, "price", true);
            table.addColumn(RealmFieldType.STRING, "remark", true);
            table.addColumn(RealmFieldType.STRING, "bgmurl", true);
            table.addColumn(RealmFieldType.STRING, "getFree", true);
            table.addColumn(RealmFieldType.STRING, "resdesc", true);
            table.addColumn(RealmFieldType.STRING, "musicurl", true);
            table.addColumn(RealmFieldType.STRING, "musicdesc", true);
            table.addColumn(RealmFieldType.STRING, "music_guide", true);
            table.addColumn(RealmFieldType.STRING, "bgmurl_etag", true);
            table.addColumn(RealmFieldType.STRING, "bgmurl_nonce", true);
            table.addColumn(RealmFieldType.STRING, "breath_cover", true);
            table.addColumn(RealmFieldType.STRING, "breath_color", true);
            table.addColumn(RealmFieldType.STRING, "price_origin", true);
            table.addColumn(RealmFieldType.STRING, "breath_rhythm", true);
            table.addColumn(RealmFieldType.STRING, "breath_circle", true);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", true);
            table.addColumn(RealmFieldType.STRING, "breath_subtitle", true);
            table.addColumn(RealmFieldType.STRING, "music_play_count", true);
            table.addColumn(RealmFieldType.STRING, "lastbreath_circle", true);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", false);
            table.addColumn(RealmFieldType.STRING, "lastBgmurl", true);
            // id gets a search index before becoming the primary key. validateTable requires both,
            // so dropping either line would make a freshly created table fail validation.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_NewDeepBreatheModel");
    }

    /**
     * Checks that the table on disk matches this model and returns the resolved column info.
     * Mismatches raise RealmMigrationNeededException carrying the file path. The one exception is
     * a nullable id column that holds a null, which raises IllegalStateException. Fields are
     * checked in schema order, so the first mismatch found is the one reported.
     */
    public static NewDeepBreatheModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_NewDeepBreatheModel")) {
            // Without the table nothing else can be checked, so this is reported before the column
            // count.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'NewDeepBreatheModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_NewDeepBreatheModel");
        final long columnCount = table.getColumnCount();
        // Only a count other than 30 needs handling. Fewer columns always fails; more columns
        // fails unless allowExtraColumns is set. For example, 29 columns throws, 32 with the flag
        // logs at debug level and continues, and 32 without it throws.
        if (columnCount != 30) {
            if (columnCount < 30) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 30 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 30 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 30 but was " + columnCount);
            }
        }
        // Every column is recorded by name, including extra ones allowed above. The extra names
        // are never looked up, so they pass without checks.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Positions are resolved before the per-field checks because the nullability tests query
        // the table by index. Presence and type are checked through the name map instead.
        final NewDeepBreatheModelColumnInfo columnInfo = new NewDeepBreatheModelColumnInfo(sharedRealm.getPath(), table);

        // id is checked in four ways: it must exist, have INTEGER type, be marked as the table's
        // primary key and have a search index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column passes on nullability alone. Only a null actually stored in it
        // stops validation, and that raises IllegalStateException rather than a migration
        // exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Compares the table's primary-key column position with the position of the column named
        // id. A primary key on any other column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // initTable always adds this index, so a file created through initTable passes this check.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here the same three checks repeat for each remaining field: present, of the
        // expected type, and of the expected nullability.
        if (!columnTypes.containsKey("index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
        }
        // For int fields the rule is the reverse of String fields: the column must not be
        // nullable. The accessors return a primitive int and cannot represent a null cell.
        if (table.isColumnNullable(columnInfo.indexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("is_new")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_new' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_new") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'is_new' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.is_newIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_new' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_new' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("func_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'func_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("func_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'func_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.func_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'func_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'func_id' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("func_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'func_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("func_type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'func_type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.func_typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'func_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'func_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("have_func")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'have_func' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("have_func") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'have_func' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.have_funcIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'have_func' does support null values in the existing Realm file. Use corresponding boxed type for field 'have_func' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("breath_difficult")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'breath_difficult' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breath_difficult") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'breath_difficult' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.breath_difficultIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'breath_difficult' does support null values in the existing Realm file. Use corresponding boxed type for field 'breath_difficult' or migrate using RealmObjectSchema.setNullable().");
        }
        // The String fields start here. Each must exist with STRING type.
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'price' in existing Realm file.");
        }
        // String columns must be nullable, matching the setNull calls in the String setters. A
        // non-nullable price column fails even if it holds no nulls.
        if (!table.isColumnNullable(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'price' is required. Either set @Required to field 'price' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("bgmurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bgmurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bgmurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bgmurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bgmurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bgmurl' is required. Either set @Required to field 'bgmurl' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("resdesc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resdesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resdesc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resdescIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resdesc' is required. Either set @Required to field 'resdesc' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("musicdesc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicdesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicdesc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicdescIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicdesc' is required. Either set @Required to field 'musicdesc' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("bgmurl_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bgmurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bgmurl_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bgmurl_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bgmurl_etagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bgmurl_etag' is required. Either set @Required to field 'bgmurl_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bgmurl_nonce")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bgmurl_nonce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bgmurl_nonce") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bgmurl_nonce' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bgmurl_nonceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bgmurl_nonce' is required. Either set @Required to field 'bgmurl_nonce' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("breath_cover")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'breath_cover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breath_cover") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'breath_cover' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.breath_coverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'breath_cover' is required. Either set @Required to field 'breath_cover' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("breath_color")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'breath_color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breath_color") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'breath_color' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.breath_colorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'breath_color' is required. Either set @Required to field 'breath_color' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("price_origin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'price_origin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price_origin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'price_origin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.price_originIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'price_origin' is required. Either set @Required to field 'price_origin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("breath_rhythm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'breath_rhythm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breath_rhythm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'breath_rhythm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.breath_rhythmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'breath_rhythm' is required. Either set @Required to field 'breath_rhythm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("breath_circle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'breath_circle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breath_circle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'breath_circle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.breath_circleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'breath_circle' is required. Either set @Required to field 'breath_circle' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("breath_subtitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'breath_subtitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breath_subtitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'breath_subtitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.breath_subtitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'breath_subtitle' is required. Either set @Required to field 'breath_subtitle' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("lastbreath_circle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastbreath_circle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastbreath_circle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastbreath_circle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastbreath_circleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastbreath_circle' is required. Either set @Required to field 'lastbreath_circle' or migrate using RealmObjectSchema.setNullable().");
        }
        // lastCurver is checked with the int rules, even though it follows the String fields in
        // schema order.
        if (!columnTypes.containsKey("lastCurver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastCurver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastCurver") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lastCurver' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lastCurverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastCurver' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastCurver' or migrate using RealmObjectSchema.setNullable().");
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
        // Reached only after all 30 fields pass. The caller gets the positions resolved from this
        // file's actual layout.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_NewDeepBreatheModel";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Imports one JSONObject as a row. With update true it first looks for a row whose id matches
     * and rewrites it. Otherwise it creates a row keyed by the JSON id. Only keys present in the
     * JSON are written, so absent keys leave existing or freshly created values as they are.
     */
    @SuppressWarnings("cast")
    public static NewDeepBreatheModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The empty exclude list is handed to createObjectInternal, so no field is excluded when
        // the row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        NewDeepBreatheModel obj = null;
        // Looking up the existing row needs the table's primary-key column, taken from the table
        // itself.
        if (update) {
            Table table = realm.getTable(NewDeepBreatheModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json isNull returns true both for an explicit null and for a missing key. Either
            // way the lookup is skipped and the code falls through to creating a row.
            if (!json.isNull("id")) {
                // The key is read with getLong for the lookup. A JSON id of 42 finds the row whose
                // primary-key cell is 42.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The found row is exposed through the shared object context only long enough to
                // construct the proxy. acceptDefaultValue is false here, so nothing assigned
                // during construction overwrites the stored row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(NewDeepBreatheModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.NewDeepBreatheModelRealmProxy();
                } finally {
                    // The context is cleared even if construction throws, so a stale row cannot
                    // leak into the next proxy built from it.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row had the given id.
        if (obj == null) {
            // A JSON object with no id key at all cannot create a row, so it fails before anything
            // is written.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An id key whose value is JSON null passes null as the primary key to
            // createObjectInternal rather than failing here.
            if (json.isNull("id")) {
                obj = (io.realm.NewDeepBreatheModelRealmProxy) realm.createObjectInternal(NewDeepBreatheModel.class, null, true, excludeFields);
            } else {
                // org.json getInt coerces its input: a JSON 7.9 becomes 7 and the string "7"
                // becomes 7. The created row's key is that int.
                obj = (io.realm.NewDeepBreatheModelRealmProxy) realm.createObjectInternal(NewDeepBreatheModel.class, json.getInt("id"), true, excludeFields);
            }
        }
        // The int fields follow one pattern: write if the key is present, fail if it is explicitly
        // null, skip if it is absent.
        if (json.has("index")) {
            if (json.isNull("index")) {
                // Throwing midway does not undo anything. Fields written earlier in this method
                // stay written, and a row created above stays created. Rolling back is left to the
                // caller's transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        if (json.has("is_new")) {
            if (json.isNull("is_new")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$is_new((int) json.getInt("is_new"));
            }
        }
        if (json.has("func_id")) {
            if (json.isNull("func_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_id' to null.");
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$func_id((int) json.getInt("func_id"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$needcoin((int) json.getInt("needcoin"));
            }
        }
        if (json.has("func_type")) {
            if (json.isNull("func_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$func_type((int) json.getInt("func_type"));
            }
        }
        if (json.has("have_func")) {
            if (json.isNull("have_func")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$have_func((int) json.getInt("have_func"));
            }
        }
        if (json.has("breath_difficult")) {
            if (json.isNull("breath_difficult")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'breath_difficult' to null.");
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_difficult((int) json.getInt("breath_difficult"));
            }
        }
        // The String fields accept JSON null and clear the cell with it. getString coerces
        // non-strings, so a JSON 9.5 for price is stored as "9.5".
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$price(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$price((String) json.getString("price"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$remark(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$remark((String) json.getString("remark"));
            }
        }
        if (json.has("bgmurl")) {
            if (json.isNull("bgmurl")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl((String) json.getString("bgmurl"));
            }
        }
        if (json.has("getFree")) {
            if (json.isNull("getFree")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$getFree(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$getFree((String) json.getString("getFree"));
            }
        }
        if (json.has("resdesc")) {
            if (json.isNull("resdesc")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$resdesc(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$resdesc((String) json.getString("resdesc"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        if (json.has("music_guide")) {
            if (json.isNull("music_guide")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$music_guide(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$music_guide((String) json.getString("music_guide"));
            }
        }
        if (json.has("bgmurl_etag")) {
            if (json.isNull("bgmurl_etag")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl_etag(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl_etag((String) json.getString("bgmurl_etag"));
            }
        }
        if (json.has("bgmurl_nonce")) {
            if (json.isNull("bgmurl_nonce")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl_nonce(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl_nonce((String) json.getString("bgmurl_nonce"));
            }
        }
        if (json.has("breath_cover")) {
            if (json.isNull("breath_cover")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_cover(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_cover((String) json.getString("breath_cover"));
            }
        }
        if (json.has("breath_color")) {
            if (json.isNull("breath_color")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_color(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_color((String) json.getString("breath_color"));
            }
        }
        if (json.has("price_origin")) {
            if (json.isNull("price_origin")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$price_origin(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$price_origin((String) json.getString("price_origin"));
            }
        }
        if (json.has("breath_rhythm")) {
            if (json.isNull("breath_rhythm")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_rhythm(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_rhythm((String) json.getString("breath_rhythm"));
            }
        }
        if (json.has("breath_circle")) {
            if (json.isNull("breath_circle")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_circle(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_circle((String) json.getString("breath_circle"));
            }
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        if (json.has("breath_subtitle")) {
            if (json.isNull("breath_subtitle")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_subtitle(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_subtitle((String) json.getString("breath_subtitle"));
            }
        }
        if (json.has("music_play_count")) {
            if (json.isNull("music_play_count")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$music_play_count(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$music_play_count((String) json.getString("music_play_count"));
            }
        }
        if (json.has("lastbreath_circle")) {
            if (json.isNull("lastbreath_circle")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$lastbreath_circle(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$lastbreath_circle((String) json.getString("lastbreath_circle"));
            }
        }
        // lastCurver follows the int rule even though it comes after the String fields: an
        // explicit null is rejected.
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        if (json.has("lastBgmurl")) {
            if (json.isNull("lastBgmurl")) {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$lastBgmurl(null);
            } else {
                ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$lastBgmurl((String) json.getString("lastBgmurl"));
            }
        }
        // Returns the managed proxy, either the existing row re-wrapped or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged model and then copies it into the
     * realm. Unlike the JSONObject reader this always creates a row and never updates one. The
     * object is read completely before copyToRealm is called. The TargetApi marker is there
     * because android.util.JsonReader first appears at that API level.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NewDeepBreatheModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This is a plain model instance, not a proxy. The realmSet$ calls below therefore run the
        // model's own methods and never touch a row.
        NewDeepBreatheModel obj = new NewDeepBreatheModel();
        // Set only once a non-null id has been read. The check after endObject depends on it.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Key order in the stream does not matter: each name is matched on its own. A
            // duplicated key simply overwrites the earlier value.
            if (name.equals("id")) {
                // A null is consumed with skipValue before the exception is raised, so the reader
                // has already moved past the value when the caller handles the error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Because this line comes after the null check, a null id throws instead of being
                // counted as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("index")) {
                // JsonReader nextInt is stricter than org.json getInt: 1.5 throws
                // NumberFormatException here instead of becoming 1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("curver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("is_new")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$is_new((int) reader.nextInt());
                }
            } else if (name.equals("func_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_id' to null.");
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$func_id((int) reader.nextInt());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$needcoin((int) reader.nextInt());
                }
            } else if (name.equals("func_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$func_type((int) reader.nextInt());
                }
            } else if (name.equals("have_func")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$have_func((int) reader.nextInt());
                }
            } else if (name.equals("breath_difficult")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'breath_difficult' to null.");
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_difficult((int) reader.nextInt());
                }
            } else if (name.equals("price")) {
                // JsonReader nextString also accepts number tokens and returns their string form.
                // A price of 12 in the stream is stored as "12".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$price(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$price((String) reader.nextString());
                }
            } else if (name.equals("remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$remark(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$remark((String) reader.nextString());
                }
            } else if (name.equals("bgmurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl((String) reader.nextString());
                }
            } else if (name.equals("getFree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$getFree(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$getFree((String) reader.nextString());
                }
            } else if (name.equals("resdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$resdesc(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$resdesc((String) reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("music_guide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$music_guide(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$music_guide((String) reader.nextString());
                }
            } else if (name.equals("bgmurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl_etag(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl_etag((String) reader.nextString());
                }
            } else if (name.equals("bgmurl_nonce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl_nonce(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$bgmurl_nonce((String) reader.nextString());
                }
            } else if (name.equals("breath_cover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_cover(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_cover((String) reader.nextString());
                }
            } else if (name.equals("breath_color")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_color(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_color((String) reader.nextString());
                }
            } else if (name.equals("price_origin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$price_origin(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$price_origin((String) reader.nextString());
                }
            } else if (name.equals("breath_rhythm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_rhythm(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_rhythm((String) reader.nextString());
                }
            } else if (name.equals("breath_circle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_circle(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_circle((String) reader.nextString());
                }
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else if (name.equals("breath_subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_subtitle(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$breath_subtitle((String) reader.nextString());
                }
            } else if (name.equals("music_play_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$music_play_count(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$music_play_count((String) reader.nextString());
                }
            } else if (name.equals("lastbreath_circle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$lastbreath_circle(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$lastbreath_circle((String) reader.nextString());
                }
            } else if (name.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$lastCurver((int) reader.nextInt());
                }
            } else if (name.equals("lastBgmurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$lastBgmurl(null);
                } else {
                    ((NewDeepBreatheModelRealmProxyInterface) obj).realmSet$lastBgmurl((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // and arrays, so extra keys in the stream are harmless.
                reader.skipValue();
            }
        }
        // Fails if the object has trailing content the loop did not consume.
        reader.endObject();
        // The id is required, but only after the whole object has been read. A missing id is
        // reported with the reader already past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The actual row creation happens in copyToRealm. Any primary-key conflict or validation
        // error arises there, not while reading.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of an object. A managed object already in this realm comes
     * back as is. A source already handled in this pass is served from the cache. With update true
     * and a matching id, the existing row is rewritten through update. Otherwise copy creates a
     * new row.
     */
    public static NewDeepBreatheModel copyOrUpdate(Realm realm, NewDeepBreatheModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a realm on another thread is rejected first. This happens even if
        // it lives in the same file, so it is never returned by the same-path check below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed in this same file needs no copy, and the method returns it
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Fetched up front because the update branch fills it to build a proxy around the matched
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them, so a source met
        // twice in one operation produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewDeepBreatheModel) cachedRealmObject;
        }

        NewDeepBreatheModel realmObject = null;
        // Starts as the caller's request and is switched off when no row with this id exists, so
        // the method falls back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NewDeepBreatheModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The lookup uses the source's id read through its accessor. For an unmanaged source
            // that is the model's own getter.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The matched row is wrapped with acceptDefaultValue false, so the proxy's
                    // construction cannot overwrite stored values before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(NewDeepBreatheModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.NewDeepBreatheModelRealmProxy();
                    // The proxy is cached inside the try, before the context is cleared, so a
                    // failure in construction leaves no cache entry.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row there is nothing to update, and the method falls back to
                // creating one.
                canUpdate = false;
            }
        }

        // In update mode an existing row is rewritten field by field. Otherwise copy creates a new
        // row and fills it.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies the other 29 fields into it through
     * the proxy's setters. A source already in the cache returns its earlier result instead.
     */
    public static NewDeepBreatheModel copy(Realm realm, NewDeepBreatheModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewDeepBreatheModel) cachedRealmObject;
        } else {
            // The id goes in as the creation key because realmSet$id would throw once the proxy is
            // constructed. That is why the field copies below skip id.
            NewDeepBreatheModel realmObject = realm.createObjectInternal(NewDeepBreatheModel.class, ((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The new proxy is cached before its fields are filled. A lookup of the same source
            // during filling then finds this row instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$index(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$index());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$curver(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$curver());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$is_new(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$is_new());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$func_id(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$func_id());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$needcoin(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$needcoin());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$func_type(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$func_type());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$have_func(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$have_func());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_difficult(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_difficult());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$price(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$price());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$remark(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$remark());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$bgmurl(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$bgmurl());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$getFree(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$getFree());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$resdesc(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$resdesc());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$musicurl(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$musicurl());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$musicdesc(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$musicdesc());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$music_guide(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$music_guide());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$bgmurl_etag(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$bgmurl_etag());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$bgmurl_nonce(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$bgmurl_nonce());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_cover(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_cover());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_color(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_color());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$price_origin(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$price_origin());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_rhythm(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_rhythm());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_circle(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_circle());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_subtitle(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_subtitle());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$music_play_count(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$music_play_count());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$lastbreath_circle(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$lastbreath_circle());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$lastCurver(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$lastCurver());
            ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$lastBgmurl(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$lastBgmurl());
            // All 29 setter calls ran after construction, so each one validated the realm and
            // wrote through the row.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row using native table calls and returns its row index. An object
     * already managed in this file returns its own index and writes nothing. If a row with the
     * same id already exists, it is passed to Table.throwDuplicatePrimaryKeyException rather than
     * reused.
     */
    public static long insert(Realm realm, NewDeepBreatheModel object, Map<RealmModel, Long> cache) {
        // Only the file path is compared here; the thread check that copyOrUpdate makes is not
        // made here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table handle, native pointer, column info and primary-key position are looked up
        // once, before any field is written.
        Table table = realm.getTable(NewDeepBreatheModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        NewDeepBreatheModelColumnInfo columnInfo = (NewDeepBreatheModelColumnInfo) realm.schema.getColumnInfo(NewDeepBreatheModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The int id is boxed so it can be passed to the duplicate-key exception below if a match
        // is found.
        Integer primaryKeyValue = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // A native search for the id in the primary-key column. Finding it means the id is
            // already taken.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created already carrying the id, so the primary key is in place before the
        // other cells are written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id(), false);
        } else {
            // This is the branch where insert differs from insertOrUpdate: an existing id is
            // treated as a duplicate, not as a row to overwrite.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached per source object so that batch callers can skip objects they
        // have already written.
        cache.put(object, rowIndex);
        // The int fields are written unconditionally. The trailing false flag appears on every
        // native write in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$is_new(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.breath_difficultIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_difficult(), false);
        // Strings are written only when non-null. A null leaves the new row's cell as it was
        // created, with no explicit setNull call.
        String realmGet$price = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        String realmGet$remark = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }
        String realmGet$bgmurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl();
        if (realmGet$bgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
        }
        String realmGet$getFree = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$getFree();
        if (realmGet$getFree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
        }
        String realmGet$resdesc = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        }
        String realmGet$musicurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$musicdesc = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$music_guide = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$music_guide();
        if (realmGet$music_guide != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_guideIndex, rowIndex, realmGet$music_guide, false);
        }
        String realmGet$bgmurl_etag = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl_etag();
        if (realmGet$bgmurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, realmGet$bgmurl_etag, false);
        }
        String realmGet$bgmurl_nonce = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl_nonce();
        if (realmGet$bgmurl_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_nonceIndex, rowIndex, realmGet$bgmurl_nonce, false);
        }
        String realmGet$breath_cover = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_cover();
        if (realmGet$breath_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breath_coverIndex, rowIndex, realmGet$breath_cover, false);
        }
        String realmGet$breath_color = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_color();
        if (realmGet$breath_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breath_colorIndex, rowIndex, realmGet$breath_color, false);
        }
        String realmGet$price_origin = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$price_origin();
        if (realmGet$price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
        }
        String realmGet$breath_rhythm = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_rhythm();
        if (realmGet$breath_rhythm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breath_rhythmIndex, rowIndex, realmGet$breath_rhythm, false);
        }
        String realmGet$breath_circle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_circle();
        if (realmGet$breath_circle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breath_circleIndex, rowIndex, realmGet$breath_circle, false);
        }
        String realmGet$musicurl_etag = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        }
        String realmGet$breath_subtitle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_subtitle();
        if (realmGet$breath_subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breath_subtitleIndex, rowIndex, realmGet$breath_subtitle, false);
        }
        String realmGet$music_play_count = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        }
        String realmGet$lastbreath_circle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastbreath_circle();
        if (realmGet$lastbreath_circle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastbreath_circleIndex, rowIndex, realmGet$lastbreath_circle, false);
        }
        // lastCurver is written in its schema position between the last two String fields. This is
        // an ordinary int write, like the earlier ones.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        String realmGet$lastBgmurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastBgmurl();
        if (realmGet$lastBgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, realmGet$lastBgmurl, false);
        }
        // Returns the row index written (or found on the fast path) to the caller.
        return rowIndex;
    }

    /**
     * Batch version of insert. Objects already present in the cache are skipped. An object already
     * managed in this file is recorded with its own row index. Any other object gets a new row
     * with its id, or is passed to the duplicate-key exception. The table handles are obtained
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewDeepBreatheModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        NewDeepBreatheModelColumnInfo columnInfo = (NewDeepBreatheModelColumnInfo) realm.schema.getColumnInfo(NewDeepBreatheModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        NewDeepBreatheModel object = null;
        // The loop keeps no state between objects apart from the cache, so the same source
        // appearing twice in the iterator is written once.
        while (objects.hasNext()) {
            object = (NewDeepBreatheModel) objects.next();
            // Checking the cache first also covers objects written by an earlier call that shared
            // this cache.
            if(!cache.containsKey(object)) {
                // A managed object in the same file is recorded with its existing row index and
                // skipped, so no new row is made for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // As in single insert, an id already present in the table is treated as a
                    // duplicate, not as a row to reuse.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, matching the single-object version.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$is_new(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.breath_difficultIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_difficult(), false);
                String realmGet$price = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                }
                String realmGet$remark = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                }
                String realmGet$bgmurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl();
                if (realmGet$bgmurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
                }
                String realmGet$getFree = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$getFree();
                if (realmGet$getFree != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
                }
                String realmGet$resdesc = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                }
                String realmGet$musicurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$musicdesc = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$music_guide = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$music_guide();
                if (realmGet$music_guide != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_guideIndex, rowIndex, realmGet$music_guide, false);
                }
                String realmGet$bgmurl_etag = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl_etag();
                if (realmGet$bgmurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, realmGet$bgmurl_etag, false);
                }
                String realmGet$bgmurl_nonce = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl_nonce();
                if (realmGet$bgmurl_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_nonceIndex, rowIndex, realmGet$bgmurl_nonce, false);
                }
                String realmGet$breath_cover = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_cover();
                if (realmGet$breath_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breath_coverIndex, rowIndex, realmGet$breath_cover, false);
                }
                String realmGet$breath_color = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_color();
                if (realmGet$breath_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breath_colorIndex, rowIndex, realmGet$breath_color, false);
                }
                String realmGet$price_origin = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$price_origin();
                if (realmGet$price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
                }
                String realmGet$breath_rhythm = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_rhythm();
                if (realmGet$breath_rhythm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breath_rhythmIndex, rowIndex, realmGet$breath_rhythm, false);
                }
                String realmGet$breath_circle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_circle();
                if (realmGet$breath_circle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breath_circleIndex, rowIndex, realmGet$breath_circle, false);
                }
                String realmGet$musicurl_etag = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                }
                String realmGet$breath_subtitle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_subtitle();
                if (realmGet$breath_subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breath_subtitleIndex, rowIndex, realmGet$breath_subtitle, false);
                }
                String realmGet$music_play_count = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$music_play_count();
                if (realmGet$music_play_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                }
                String realmGet$lastbreath_circle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastbreath_circle();
                if (realmGet$lastbreath_circle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastbreath_circleIndex, rowIndex, realmGet$lastbreath_circle, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                String realmGet$lastBgmurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastBgmurl();
                if (realmGet$lastBgmurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, realmGet$lastBgmurl, false);
                }
            }
        }
    }

    /**
     * Writes one object with native calls, reusing the row that has the same id or creating one if
     * none exists, and returns its row index. Unlike insert, every String field is written. A null
     * source value clears the cell, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, NewDeepBreatheModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NewDeepBreatheModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        NewDeepBreatheModelColumnInfo columnInfo = (NewDeepBreatheModelColumnInfo) realm.schema.getColumnInfo(NewDeepBreatheModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // Integer.valueOf boxes the int id, and it is used only for the lookup below.
        Integer primaryKeyValue = Integer.valueOf(((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id());
        }
        // A missing id adds a new row. A found id keeps its row index, and the writes below
        // overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id(), false);
        }
        // Cached before writing, so batch callers treat this object as done.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$is_new(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.breath_difficultIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_difficult(), false);
        // Example: an existing row with id 5 and price "3", rewritten from an object with id 5 and
        // price null, ends with a null price. insert would never reach that row, because id 5 is
        // already taken.
        String realmGet$price = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
            // Explicit null writes are what separate this method from insert. Without them, an
            // update would leave stale text behind.
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        String realmGet$remark = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }
        String realmGet$bgmurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl();
        if (realmGet$bgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, false);
        }
        String realmGet$getFree = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$getFree();
        if (realmGet$getFree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.getFreeIndex, rowIndex, false);
        }
        String realmGet$resdesc = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
        }
        String realmGet$musicurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$musicdesc = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        String realmGet$music_guide = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$music_guide();
        if (realmGet$music_guide != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_guideIndex, rowIndex, realmGet$music_guide, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_guideIndex, rowIndex, false);
        }
        String realmGet$bgmurl_etag = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl_etag();
        if (realmGet$bgmurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, realmGet$bgmurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, false);
        }
        String realmGet$bgmurl_nonce = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl_nonce();
        if (realmGet$bgmurl_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_nonceIndex, rowIndex, realmGet$bgmurl_nonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgmurl_nonceIndex, rowIndex, false);
        }
        String realmGet$breath_cover = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_cover();
        if (realmGet$breath_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breath_coverIndex, rowIndex, realmGet$breath_cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breath_coverIndex, rowIndex, false);
        }
        String realmGet$breath_color = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_color();
        if (realmGet$breath_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breath_colorIndex, rowIndex, realmGet$breath_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breath_colorIndex, rowIndex, false);
        }
        String realmGet$price_origin = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$price_origin();
        if (realmGet$price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price_originIndex, rowIndex, false);
        }
        String realmGet$breath_rhythm = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_rhythm();
        if (realmGet$breath_rhythm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breath_rhythmIndex, rowIndex, realmGet$breath_rhythm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breath_rhythmIndex, rowIndex, false);
        }
        String realmGet$breath_circle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_circle();
        if (realmGet$breath_circle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breath_circleIndex, rowIndex, realmGet$breath_circle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breath_circleIndex, rowIndex, false);
        }
        String realmGet$musicurl_etag = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
        }
        String realmGet$breath_subtitle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_subtitle();
        if (realmGet$breath_subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breath_subtitleIndex, rowIndex, realmGet$breath_subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breath_subtitleIndex, rowIndex, false);
        }
        String realmGet$music_play_count = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
        }
        String realmGet$lastbreath_circle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastbreath_circle();
        if (realmGet$lastbreath_circle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastbreath_circleIndex, rowIndex, realmGet$lastbreath_circle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastbreath_circleIndex, rowIndex, false);
        }
        // lastCurver is overwritten like the other int fields, so an update always replaces it.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        String realmGet$lastBgmurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastBgmurl();
        if (realmGet$lastBgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, realmGet$lastBgmurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, false);
        }
        // Returns the index of the row that now holds the object's values.
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate. It skips objects already cached, records same-file managed
     * objects by their existing index, and otherwise reuses or adds the row keyed by id and
     * rewrites every column. Null strings are written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewDeepBreatheModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        NewDeepBreatheModelColumnInfo columnInfo = (NewDeepBreatheModelColumnInfo) realm.schema.getColumnInfo(NewDeepBreatheModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            NewDeepBreatheModel object = (NewDeepBreatheModel) objects.next();
            // The cache check makes a repeated source in the iterator cost only one write.
            if(!cache.containsKey(object)) {
                // A managed object in this same file is not rewritten, even in update mode. Only
                // its row index is recorded.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Reset for every object, so a match from the previous iteration cannot carry
                // over.
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = Integer.valueOf(((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only unseen ids add rows. Known ids fall through and their cells are
                    // overwritten below.
                    rowIndex = table.addEmptyRowWithPrimaryKey(((NewDeepBreatheModelRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$is_new(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.breath_difficultIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_difficult(), false);
                String realmGet$price = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
                }
                String realmGet$remark = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
                }
                String realmGet$bgmurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl();
                if (realmGet$bgmurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, realmGet$bgmurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bgmurlIndex, rowIndex, false);
                }
                String realmGet$getFree = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$getFree();
                if (realmGet$getFree != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.getFreeIndex, rowIndex, realmGet$getFree, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.getFreeIndex, rowIndex, false);
                }
                String realmGet$resdesc = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
                }
                String realmGet$musicurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                }
                String realmGet$musicdesc = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                }
                String realmGet$music_guide = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$music_guide();
                if (realmGet$music_guide != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_guideIndex, rowIndex, realmGet$music_guide, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.music_guideIndex, rowIndex, false);
                }
                String realmGet$bgmurl_etag = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl_etag();
                if (realmGet$bgmurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, realmGet$bgmurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bgmurl_etagIndex, rowIndex, false);
                }
                String realmGet$bgmurl_nonce = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$bgmurl_nonce();
                if (realmGet$bgmurl_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bgmurl_nonceIndex, rowIndex, realmGet$bgmurl_nonce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bgmurl_nonceIndex, rowIndex, false);
                }
                String realmGet$breath_cover = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_cover();
                if (realmGet$breath_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breath_coverIndex, rowIndex, realmGet$breath_cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breath_coverIndex, rowIndex, false);
                }
                String realmGet$breath_color = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_color();
                if (realmGet$breath_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breath_colorIndex, rowIndex, realmGet$breath_color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breath_colorIndex, rowIndex, false);
                }
                String realmGet$price_origin = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$price_origin();
                if (realmGet$price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.price_originIndex, rowIndex, false);
                }
                String realmGet$breath_rhythm = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_rhythm();
                if (realmGet$breath_rhythm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breath_rhythmIndex, rowIndex, realmGet$breath_rhythm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breath_rhythmIndex, rowIndex, false);
                }
                String realmGet$breath_circle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_circle();
                if (realmGet$breath_circle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breath_circleIndex, rowIndex, realmGet$breath_circle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breath_circleIndex, rowIndex, false);
                }
                String realmGet$musicurl_etag = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
                }
                String realmGet$breath_subtitle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$breath_subtitle();
                if (realmGet$breath_subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breath_subtitleIndex, rowIndex, realmGet$breath_subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breath_subtitleIndex, rowIndex, false);
                }
                String realmGet$music_play_count = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$music_play_count();
                if (realmGet$music_play_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
                }
                String realmGet$lastbreath_circle = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastbreath_circle();
                if (realmGet$lastbreath_circle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastbreath_circleIndex, rowIndex, realmGet$lastbreath_circle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastbreath_circleIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                String realmGet$lastBgmurl = ((NewDeepBreatheModelRealmProxyInterface) object).realmGet$lastBgmurl();
                if (realmGet$lastBgmurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, realmGet$lastBgmurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastBgmurlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged NewDeepBreatheModel holding a copy of a managed object's 30 values. The
     * cache records each result with the shallowest depth at which it was produced. This model has
     * no link fields, so depth matters only for the entry checks and the cache bookkeeping.
     */
    public static NewDeepBreatheModel createDetachedCopy(NewDeepBreatheModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or one beyond the allowed depth, yields null. For example, with maxDepth
        // 0, depth 0 is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object and holds both the unmanaged copy and
        // the minimum depth recorded for it.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewDeepBreatheModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object first copied at a depth no deeper than the current one is returned as
                // is. Example: cached at depth 1 and met again at depth 2 gives the cached copy.
                return (NewDeepBreatheModel)cachedObject.object;
            } else {
                // Met again at a shallower depth than before. The same unmanaged instance is
                // refilled rather than replaced, so earlier holders of it see the refreshed
                // values.
                unmanagedObject = (NewDeepBreatheModel) cachedObject.object;
                // The new minimum depth is stored, so a later visit at this depth or deeper reuses
                // the copy.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First encounter: a fresh unmanaged instance is created and cached before its fields
            // are filled.
            unmanagedObject = new NewDeepBreatheModel();
            // Recorded with the current depth as its minimum, so later visits can compare against
            // it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$id(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$id());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$index(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$index());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$curver(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$curver());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$is_new(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$is_new());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$func_id(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$func_id());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$needcoin(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$needcoin());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$func_type(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$func_type());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$have_func(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$have_func());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$breath_difficult(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$breath_difficult());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$price(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$price());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$remark(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$remark());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$bgmurl(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$bgmurl());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$getFree(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$getFree());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$resdesc(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$resdesc());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$musicurl(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$musicurl());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$musicdesc(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$music_guide(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$music_guide());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$bgmurl_etag(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$bgmurl_etag());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$bgmurl_nonce(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$bgmurl_nonce());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$breath_cover(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$breath_cover());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$breath_color(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$breath_color());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$price_origin(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$price_origin());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$breath_rhythm(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$breath_rhythm());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$breath_circle(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$breath_circle());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$musicurl_etag(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$musicurl_etag());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$breath_subtitle(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$breath_subtitle());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$music_play_count(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$music_play_count());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$lastbreath_circle(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$lastbreath_circle());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$lastCurver(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$lastCurver());
        ((NewDeepBreatheModelRealmProxyInterface) unmanagedObject).realmSet$lastBgmurl(((NewDeepBreatheModelRealmProxyInterface) realmObject).realmGet$lastBgmurl());
        // The target is a plain model, so its realmSet$id call is the model's own setter. The
        // primary-key restriction of the proxy does not apply to it.
        return unmanagedObject;
    }

    /**
     * Copies the 29 non-key fields from newObject into an existing managed proxy and returns that
     * proxy. id is left alone because the row was matched by it and the proxy setter would throw.
     * Each write goes through the post-construction setter path, which validates the realm first.
     */
    static NewDeepBreatheModel update(Realm realm, NewDeepBreatheModel realmObject, NewDeepBreatheModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$index(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$index());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$curver(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$curver());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$is_new(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$is_new());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$func_id(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$func_id());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$needcoin(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$needcoin());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$func_type(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$func_type());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$have_func(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$have_func());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_difficult(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_difficult());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$price(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$price());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$remark(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$remark());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$bgmurl(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$bgmurl());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$getFree(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$getFree());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$resdesc(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$resdesc());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$musicurl(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$musicurl());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$musicdesc(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$musicdesc());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$music_guide(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$music_guide());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$bgmurl_etag(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$bgmurl_etag());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$bgmurl_nonce(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$bgmurl_nonce());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_cover(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_cover());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_color(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_color());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$price_origin(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$price_origin());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_rhythm(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_rhythm());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_circle(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_circle());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$breath_subtitle(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$breath_subtitle());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$music_play_count(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$music_play_count());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$lastbreath_circle(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$lastbreath_circle());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$lastCurver(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$lastCurver());
        ((NewDeepBreatheModelRealmProxyInterface) realmObject).realmSet$lastBgmurl(((NewDeepBreatheModelRealmProxyInterface) newObject).realmGet$lastBgmurl());
        // The same managed instance that was passed in is returned, now holding newObject's
        // values.
        return realmObject;
    }

    /**
     * Renders every field, in schema order, in the form NewDeepBreatheModel =
     * [{id:7},{index:0},...,{lastBgmurl:null}]. String fields that are null print as the word
     * null.
     */
    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker, so its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewDeepBreatheModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curver:");
        stringBuilder.append(realmGet$curver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_new:");
        stringBuilder.append(realmGet$is_new());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{func_id:");
        stringBuilder.append(realmGet$func_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{func_type:");
        stringBuilder.append(realmGet$func_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{have_func:");
        stringBuilder.append(realmGet$have_func());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breath_difficult:");
        stringBuilder.append(realmGet$breath_difficult());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        // Each String getter runs twice, once for the null test and once for the value, and each
        // run repeats the validity check.
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgmurl:");
        stringBuilder.append(realmGet$bgmurl() != null ? realmGet$bgmurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{getFree:");
        stringBuilder.append(realmGet$getFree() != null ? realmGet$getFree() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resdesc:");
        stringBuilder.append(realmGet$resdesc() != null ? realmGet$resdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl:");
        stringBuilder.append(realmGet$musicurl() != null ? realmGet$musicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        stringBuilder.append(realmGet$musicdesc() != null ? realmGet$musicdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_guide:");
        stringBuilder.append(realmGet$music_guide() != null ? realmGet$music_guide() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgmurl_etag:");
        stringBuilder.append(realmGet$bgmurl_etag() != null ? realmGet$bgmurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgmurl_nonce:");
        stringBuilder.append(realmGet$bgmurl_nonce() != null ? realmGet$bgmurl_nonce() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breath_cover:");
        stringBuilder.append(realmGet$breath_cover() != null ? realmGet$breath_cover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breath_color:");
        stringBuilder.append(realmGet$breath_color() != null ? realmGet$breath_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price_origin:");
        stringBuilder.append(realmGet$price_origin() != null ? realmGet$price_origin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breath_rhythm:");
        stringBuilder.append(realmGet$breath_rhythm() != null ? realmGet$breath_rhythm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breath_circle:");
        stringBuilder.append(realmGet$breath_circle() != null ? realmGet$breath_circle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breath_subtitle:");
        stringBuilder.append(realmGet$breath_subtitle() != null ? realmGet$breath_subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_play_count:");
        stringBuilder.append(realmGet$music_play_count() != null ? realmGet$music_play_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastbreath_circle:");
        stringBuilder.append(realmGet$lastbreath_circle() != null ? realmGet$lastbreath_circle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastBgmurl:");
        stringBuilder.append(realmGet$lastBgmurl() != null ? realmGet$lastBgmurl() : "null");
        stringBuilder.append("}");
        // The bracket closes the field list; there is no separator after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state without injecting it. It is non-null for any proxy whose constructor has
     * finished, because the constructor injects when needed.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row rather than its values: file path, table name and row index.
     * This agrees with equals, so two proxies over the same row hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starting at 17 and multiplying by 31 before each addition makes the order of the three
        // parts matter, so swapping path and table name changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, 4294967298 (2^32 + 2) XOR its upper
        // word 1 gives 4294967299, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file,
     * whatever their field values. A proxy is never equal to a plain model instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test rules out plain NewDeepBreatheModel objects even when their values
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        NewDeepBreatheModelRealmProxy aNewDeepBreatheModel = (NewDeepBreatheModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNewDeepBreatheModel.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewDeepBreatheModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once file and table are known to match, because the same
        // index in another table names a different row.
        if (proxyState.getRow$realm().getIndex() != aNewDeepBreatheModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
