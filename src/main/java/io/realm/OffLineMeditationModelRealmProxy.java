/*
 * Maps the OffLineMeditationModel entity onto a Realm table of 28 columns, 18 non-null integers
 * followed by 10 nullable strings, and moves its values between Java objects, the table and JSON.
 * A managed instance keeps no field values of its own: each realmGet$ and realmSet$ override reads
 * or writes the row held in proxyState, at a column index taken from the nested column-info type.
 * The static methods declare the schema and the table, check an existing file against them, and
 * copy objects in and out. copy and the JSON readers go through the accessors, while insert and
 * insertOrUpdate write straight to the native table. The column-info instance a proxy uses is
 * taken from the shared object context by injectObjectContext when the proxy is built.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.meditation.OffLineMeditationModel;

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
 * Subclasses the model, so each managed instance is an OffLineMeditationModel whose accessor
 * overrides send every field access to a table row. The proxy interface it implements is also the
 * type the static copy and JSON methods cast to when they move values between objects, whether or
 * not those objects are managed.
 */
public class OffLineMeditationModelRealmProxy extends OffLineMeditationModel
        implements RealmObjectProxy, OffLineMeditationModelRealmProxyInterface {

    /**
     * Holds one column index per persisted field, resolved by name against a concrete table, so
     * the accessors can address a cell by number instead of by name on every call. The same index
     * fields are read by validateTable for its nullability checks and by insert and insertOrUpdate
     * for their native writes.
     */
    static final class OffLineMeditationModelColumnInfo extends ColumnInfo {
        /**
         * Each of the 28 index fields is a position in the table's column list, not an offset into
         * the model object; initTable adds the columns with id first and music_play_count last, so
         * in a table it creates they take that order.
         */
        public long idIndex;
        public long typeIndex;
        public long indexIndex;
        public long curverIndex;
        public long func_idIndex;
        public long needcoinIndex;
        public long have_funcIndex;
        public long func_typeIndex;
        public long is_newIndex;
        public long lastCurverIndex;
        public long created_atIndex;
        public long updated_atIndex;
        public long class_hourIndex;
        public long music_customIndex;
        public long collection_statusIndex;
        public long music_user_speak_attrIndex;
        public long music_atmosphere_attrIndex;
        public long music_brain_wave_attrIndex;
        public long priceIndex;
        public long resdescIndex;
        public long musicurlIndex;
        public long music_tagIndex;
        public long musicdescIndex;
        public long resurlextIndex;
        public long lastMusicurlIndex;
        public long price_originIndex;
        public long musicurl_etagIndex;
        public long music_play_countIndex;

        /**
         * Resolves every column in a fixed field order and also records each name-to-index pair in
         * a map, so a column can be found either through its typed field or through its string
         * name. Each lookup is passed the file path and the model's class name along with the
         * column name.
         */
        OffLineMeditationModelColumnInfo(String path, Table table) {
            // The initial capacity of 28 equals the number of put calls below, one per persisted
            // field, which is the same count FIELD_NAMES lists and validateTable expects.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(28);
            // The index is resolved from the column name against the given table, so its value
            // follows that table's layout rather than the order of these statements.
            this.idIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "id");
            indicesMap.put("id", this.idIndex);

            this.typeIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "type");
            indicesMap.put("type", this.typeIndex);

            this.indexIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "index");
            indicesMap.put("index", this.indexIndex);

            this.curverIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "curver");
            indicesMap.put("curver", this.curverIndex);

            this.func_idIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "func_id");
            indicesMap.put("func_id", this.func_idIndex);

            this.needcoinIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "needcoin");
            indicesMap.put("needcoin", this.needcoinIndex);

            this.have_funcIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "have_func");
            indicesMap.put("have_func", this.have_funcIndex);

            this.func_typeIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "func_type");
            indicesMap.put("func_type", this.func_typeIndex);

            this.is_newIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "is_new");
            indicesMap.put("is_new", this.is_newIndex);

            this.lastCurverIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "lastCurver");
            indicesMap.put("lastCurver", this.lastCurverIndex);

            this.created_atIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "created_at");
            indicesMap.put("created_at", this.created_atIndex);

            this.updated_atIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "updated_at");
            indicesMap.put("updated_at", this.updated_atIndex);

            this.class_hourIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "class_hour");
            indicesMap.put("class_hour", this.class_hourIndex);

            this.music_customIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "music_custom");
            indicesMap.put("music_custom", this.music_customIndex);

            this.collection_statusIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "collection_status");
            indicesMap.put("collection_status", this.collection_statusIndex);

            this.music_user_speak_attrIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "music_user_speak_attr");
            indicesMap.put("music_user_speak_attr", this.music_user_speak_attrIndex);

            this.music_atmosphere_attrIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "music_atmosphere_attr");
            indicesMap.put("music_atmosphere_attr", this.music_atmosphere_attrIndex);

            this.music_brain_wave_attrIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "music_brain_wave_attr");
            indicesMap.put("music_brain_wave_attr", this.music_brain_wave_attrIndex);

            this.priceIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "price");
            indicesMap.put("price", this.priceIndex);

            this.resdescIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "resdesc");
            indicesMap.put("resdesc", this.resdescIndex);

            this.musicurlIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "musicurl");
            indicesMap.put("musicurl", this.musicurlIndex);

            this.music_tagIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "music_tag");
            indicesMap.put("music_tag", this.music_tagIndex);

            this.musicdescIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "musicdesc");
            indicesMap.put("musicdesc", this.musicdescIndex);

            this.resurlextIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "resurlext");
            indicesMap.put("resurlext", this.resurlextIndex);

            this.lastMusicurlIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "lastMusicurl");
            indicesMap.put("lastMusicurl", this.lastMusicurlIndex);

            this.price_originIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "price_origin");
            indicesMap.put("price_origin", this.price_originIndex);

            this.musicurl_etagIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "musicurl_etag");
            indicesMap.put("musicurl_etag", this.musicurl_etagIndex);

            this.music_play_countIndex = getValidColumnIndex(path, table, "OffLineMeditationModel", "music_play_count");
            indicesMap.put("music_play_count", this.music_play_countIndex);

            // The completed map goes to the base ColumnInfo only after all 28 entries are in
            // place, so anything that reads it sees every column.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the other instance's values. Proxies keep a reference to a
         * column-info object, so changing its fields in place changes the indices those proxies
         * use on their next access. The cast throws ClassCastException if other is a ColumnInfo of
         * another model.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final OffLineMeditationModelColumnInfo otherInfo = (OffLineMeditationModelColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.typeIndex = otherInfo.typeIndex;
            this.indexIndex = otherInfo.indexIndex;
            this.curverIndex = otherInfo.curverIndex;
            this.func_idIndex = otherInfo.func_idIndex;
            this.needcoinIndex = otherInfo.needcoinIndex;
            this.have_funcIndex = otherInfo.have_funcIndex;
            this.func_typeIndex = otherInfo.func_typeIndex;
            this.is_newIndex = otherInfo.is_newIndex;
            this.lastCurverIndex = otherInfo.lastCurverIndex;
            this.created_atIndex = otherInfo.created_atIndex;
            this.updated_atIndex = otherInfo.updated_atIndex;
            this.class_hourIndex = otherInfo.class_hourIndex;
            this.music_customIndex = otherInfo.music_customIndex;
            this.collection_statusIndex = otherInfo.collection_statusIndex;
            this.music_user_speak_attrIndex = otherInfo.music_user_speak_attrIndex;
            this.music_atmosphere_attrIndex = otherInfo.music_atmosphere_attrIndex;
            this.music_brain_wave_attrIndex = otherInfo.music_brain_wave_attrIndex;
            this.priceIndex = otherInfo.priceIndex;
            this.resdescIndex = otherInfo.resdescIndex;
            this.musicurlIndex = otherInfo.musicurlIndex;
            this.music_tagIndex = otherInfo.music_tagIndex;
            this.musicdescIndex = otherInfo.musicdescIndex;
            this.resurlextIndex = otherInfo.resurlextIndex;
            this.lastMusicurlIndex = otherInfo.lastMusicurlIndex;
            this.price_originIndex = otherInfo.price_originIndex;
            this.musicurl_etagIndex = otherInfo.musicurl_etagIndex;
            this.music_play_countIndex = otherInfo.music_play_countIndex;

            // Takes the other instance's name map too, so the typed fields and the map keep
            // describing the same columns; copying only the fields would leave lookups by name
            // pointing at the old positions.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of the base class's clone to this type, so callers can read the typed
         * index fields without a cast of their own.
         */
        @Override
        public final OffLineMeditationModelColumnInfo clone() {
            return (OffLineMeditationModelColumnInfo) super.clone();
        }

    }
    /**
     * Column positions this proxy uses for every cell access. It has no initializer on purpose in
     * Java terms: a value stored by injectObjectContext while the superclass constructor runs is
     * not reset when this class's field initializers run afterwards.
     */
    private OffLineMeditationModelColumnInfo columnInfo;
    /**
     * Binds this instance to its realm and row. It is null until injectObjectContext runs, which
     * is why every accessor tests it first, and like columnInfo it has no initializer, so a value
     * set during the superclass constructor survives.
     */
    private ProxyState<OffLineMeditationModel> proxyState;
    /**
     * Persisted field names in schema order, returned by getFieldNames; the list is wrapped as
     * unmodifiable, so callers cannot change the shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Same 28 names in the same order as the column-info constructor, createRealmObjectSchema
        // and initTable; a new persisted field has to be added in all four places, and
        // validateTable's expected count of 28 has to change with it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("index");
        fieldNames.add("curver");
        fieldNames.add("func_id");
        fieldNames.add("needcoin");
        fieldNames.add("have_func");
        fieldNames.add("func_type");
        fieldNames.add("is_new");
        fieldNames.add("lastCurver");
        fieldNames.add("created_at");
        fieldNames.add("updated_at");
        fieldNames.add("class_hour");
        fieldNames.add("music_custom");
        fieldNames.add("collection_status");
        fieldNames.add("music_user_speak_attr");
        fieldNames.add("music_atmosphere_attr");
        fieldNames.add("music_brain_wave_attr");
        fieldNames.add("price");
        fieldNames.add("resdesc");
        fieldNames.add("musicurl");
        fieldNames.add("music_tag");
        fieldNames.add("musicdesc");
        fieldNames.add("resurlext");
        fieldNames.add("lastMusicurl");
        fieldNames.add("price_origin");
        fieldNames.add("musicurl_etag");
        fieldNames.add("music_play_count");
        // Built once when the class is loaded, so the list is complete before any method can
        // return it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are created from within io.realm. If the model's own constructor
     * already called an accessor, proxyState is set and injection is skipped; otherwise it happens
     * here, and every proxy leaves this constructor with proxyState set.
     */
    OffLineMeditationModelRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Has to come last: setters test isUnderConstruction and take the default-value branch
        // until this call, so values assigned by the model's field initializers and constructor
        // are handled as defaults rather than as ordinary writes.
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded field list from the
     * context object returned by BaseRealm.objectContext.get() and builds a new ProxyState from
     * them. It must run before any row access, because columnInfo and proxyState are both null
     * until it does.
     */
    @SuppressWarnings("cast")
    private void injectObjectContext() {
        // The context has to be filled in by whoever is creating the object; the cast on the next
        // line assumes its column info belongs to this model and throws ClassCastException
        // otherwise.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OffLineMeditationModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OffLineMeditationModel>(OffLineMeditationModel.class, this);
        // After these four calls the proxy no longer reads the context; it keeps the realm, row,
        // flag and exclusion list it was handed at this moment.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads id from the bound row. When the model's own constructor calls this before the proxy
     * constructor body has run, proxyState is still null, so the context is injected first and the
     * read works even that early.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The realm is checked on every read, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the (int) cast keeps only its low 32 bits: a cell holding
        // 4294967297 (2^32 + 1) reads back as 1. Values written through realmSet$id always
        // round-trip unchanged, because they start out as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Sends a write either to the construction-time default path or to a normal row update,
     * depending on whether the proxy constructor has finished.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // True between the start of proxy creation and setConstructionFinished, which is while the
        // model's field initializers and constructor body run against the new row.
        if (proxyState.isUnderConstruction()) {
            // A false flag means the creator wants no model defaults applied, as copy requests by
            // passing false to createObjectInternal; the value is dropped without touching the
            // row, so the cell keeps what the new row already held.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // Writes through the Table with the row's position and a trailing true, which marks
            // the value as a default; checkIfValid is not called on this path.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        // After construction every write is checked against the realm first; the int widens to the
        // column's long without change, so -7 is stored as -7.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Same read path as realmGet$id, against typeIndex. columnInfo and the bound row come from the
     * same context; if they described different layouts, the read would land in whatever column
     * sits at that position.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Another narrowing case: a stored 2147483648 (2^31) reads back as -2147483648 after the
        // cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * A value assigned to type by a field initializer in the model reaches the row only when
     * acceptDefaultValue is true; once construction is over, every call is a plain checked write.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    /**
     * The persisted field called index is an ordinary integer column; it is unrelated to the row
     * position that Row.getIndex returns and that hashCode and equals compare.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$index() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * Writing this field never moves the row; only the cell at indexIndex changes, so equals and
     * hashCode, which use the row position, give the same results afterwards.
     */
    @Override
    public void realmSet$index(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * Reads curver with the same pattern; a row added by insert or insertOrUpdate always has this
     * cell written, because both set all 18 integer columns explicitly.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$curver() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverIndex);
    }

    /**
     * copy calls this with the source's curver after createObjectInternal has returned, when the
     * proxy constructor has finished, so that call always takes the checked-write branch.
     */
    @Override
    public void realmSet$curver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.curverIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.curverIndex, value);
    }

    /**
     * Returns a primitive int, so null can never come back; initTable creates the column as
     * NOT_NULLABLE and validateTable rejects a nullable one in an existing file.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$func_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.func_idIndex);
    }

    /**
     * createOrUpdateUsingJsonObject feeds this setter from json.getInt, so a JSON value that
     * cannot be read as a number fails with JSONException before this method is reached.
     */
    @Override
    public void realmSet$func_id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.func_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.func_idIndex, value);
    }

    /**
     * The return type is why validateTable rejects a nullable needcoin column in an existing file:
     * a null cell could not be returned as an int, so the mismatch is reported when the file is
     * checked rather than at a read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.needcoinIndex);
    }

    /**
     * The full int range is accepted, from -2147483648 to 2147483647, and widened to long; there
     * is no range or sign check.
     */
    @Override
    public void realmSet$needcoin(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.needcoinIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.needcoinIndex, value);
    }

    /**
     * No value is cached in the proxy; every call goes to the row, so the result is whatever the
     * row holds at that moment.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$have_func() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.have_funcIndex);
    }

    /**
     * createDetachedCopy never reaches this override: it calls realmSet$have_func on a plain
     * OffLineMeditationModel built with new, which is not this proxy class, so none of the row
     * logic here runs for it.
     */
    @Override
    public void realmSet$have_func(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.have_funcIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.have_funcIndex, value);
    }

    /**
     * Uses the func_typeIndex of the column-info object this proxy holds; if copyColumnInfoFrom
     * later updates that same object, the next call reads from the new position.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$func_type() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.func_typeIndex);
    }

    /**
     * createUsingJsonStream calls realmSet$func_type on an unmanaged model, not on this override;
     * the parsed value reaches a row only when copyToRealm copies that model, and then it passes
     * through here.
     */
    @Override
    public void realmSet$func_type(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.func_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.func_typeIndex, value);
    }

    /**
     * The column is INTEGER, and nothing in this class limits which values it may hold; the getter
     * returns the stored value as is.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$is_new() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_newIndex);
    }

    /**
     * Each call outside construction does its own checkIfValid before writing, so a series of
     * setter calls checks the realm once per field.
     */
    @Override
    public void realmSet$is_new(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_newIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_newIndex, value);
    }

    /**
     * Reads lastCurverIndex, the tenth column in the order initTable creates them; it is a
     * separate column from curver, and neither accessor touches the other.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$lastCurver() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurverIndex);
    }

    /**
     * On the JSON stream path a quoted number such as "12" is accepted as well, because
     * JsonReader.nextInt parses numeric strings; this setter itself only ever receives an int.
     */
    @Override
    public void realmSet$lastCurver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCurverIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastCurverIndex, value);
    }

    /**
     * Stored in a 64-bit column but exposed as int, so a value above 2147483647 placed in the cell
     * by other means comes back wrapped: 3000000000 reads as -1294967296.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$created_at() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.created_atIndex);
    }

    /**
     * When the stream reader meets a null for created_at it throws before any setter is called,
     * and the column is non-nullable, so this setter is never asked to store null.
     */
    @Override
    public void realmSet$created_at(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.created_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.created_atIndex, value);
    }

    /**
     * Reads updated_atIndex, the twelfth column; hashCode and equals never look at this or any
     * other field value.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$updated_at() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.updated_atIndex);
    }

    /**
     * Nothing in this class writes updated_at as a side effect of other writes; it changes only
     * through this setter, the JSON readers, copy, or a bulk insert.
     */
    @Override
    public void realmSet$updated_at(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updated_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updated_atIndex, value);
    }

    /**
     * In a table that passed validateTable, class_hourIndex points at an INTEGER column that does
     * not allow null, which is what this int read depends on.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$class_hour() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.class_hourIndex);
    }

    /**
     * insert and insertOrUpdate bypass this method and write class_hour with Table.nativeSetLong,
     * so any logic placed here does not run for rows added through them.
     */
    @Override
    public void realmSet$class_hour(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.class_hourIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.class_hourIndex, value);
    }

    /**
     * copy, createDetachedCopy, insert and insertOrUpdate all read their source through getters
     * like this one, cast to the proxy interface; for a managed source the call arrives here and
     * reads the row.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$music_custom() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_customIndex);
    }

    /**
     * Unlike the string setters there is no null branch: an int argument cannot be null, and both
     * JSON readers reject a null for this field before calling any setter.
     */
    @Override
    public void realmSet$music_custom(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_customIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_customIndex, value);
    }

    /**
     * Reads collection_statusIndex, the fifteenth column, with the realm check done first as in
     * every getter.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$collection_status() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.collection_statusIndex);
    }

    /**
     * With acceptDefaultValue false, an initializer such as collection_status = 3 in the model is
     * skipped and the new row keeps its existing cell; with true, 3 is written through the Table
     * as a default value.
     */
    @Override
    public void realmSet$collection_status(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.collection_statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.collection_statusIndex, value);
    }

    /**
     * No fallback value is applied: the result is exactly the stored cell, narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$music_user_speak_attr() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_user_speak_attrIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this only when the key is present in the JSON; an absent
     * key leaves the cell as the freshly created object had it.
     */
    @Override
    public void realmSet$music_user_speak_attr(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_user_speak_attrIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_user_speak_attrIndex, value);
    }

    /**
     * Seventeenth column; this read depends on validateTable having confirmed that the column
     * exists as a non-nullable INTEGER.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$music_atmosphere_attr() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_atmosphere_attrIndex);
    }

    /**
     * Same two-branch write as the other integer setters: a default written during construction
     * skips checkIfValid, while a later write always checks first.
     */
    @Override
    public void realmSet$music_atmosphere_attr(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_atmosphere_attrIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_atmosphere_attrIndex, value);
    }

    /**
     * Last of the 18 integer columns; every field after it in the schema order is a nullable
     * string.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$music_brain_wave_attr() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_brain_wave_attrIndex);
    }

    /**
     * In copy this is the last integer value transferred before the strings, but the order carries
     * no meaning, since each setter writes an independent cell.
     */
    @Override
    public void realmSet$music_brain_wave_attr(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_brain_wave_attrIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_brain_wave_attrIndex, value);
    }

    /**
     * The column is nullable, so callers must allow for a null result; toString prints a null
     * price as the text null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$price() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // getString already yields a String, so the cast changes nothing at run time.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceIndex);
    }

    /**
     * Adds a null branch to the integer pattern: null clears the cell, and any other value is
     * written as text, in both the construction-time and the normal path.
     */
    @Override
    public void realmSet$price(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // During construction a null value is stored as a null default rather than skipped, as
            // long as defaults are accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.priceIndex, row.getIndex(), true);
                return;
            }
            // The trailing true marks this text as a default value, the same way the integer
            // setters mark theirs.
            row.getTable().setString(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }

        // After construction a null argument becomes setNull on the row; null is allowed because
        // initTable creates the column as NULLABLE and validateTable requires it to stay so.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceIndex, value);
    }

    /**
     * Same read as price, against resdescIndex, the twentieth column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$resdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resdescIndex);
    }

    /**
     * This setter writes a null in both of its branches; insert, by contrast, leaves the cell
     * unwritten for a null resdesc, and insertOrUpdate writes an explicit null.
     */
    @Override
    public void realmSet$resdesc(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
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
     * Returns the stored text unchanged; no trimming or format check happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlIndex);
    }

    /**
     * From JSON, a null for musicurl is accepted and becomes a null argument here, whereas the
     * same null for an integer field throws IllegalArgumentException.
     */
    @Override
    public void realmSet$musicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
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
     * toString calls this getter twice, once for its null test and once to append, so each printed
     * string field costs two row reads.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$music_tag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_tagIndex);
    }

    /**
     * The construction branch returns right after each Table write, so the checked row write
     * further down never also runs for the same call.
     */
    @Override
    public void realmSet$music_tag(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.music_tagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.music_tagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.music_tagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.music_tagIndex, value);
    }

    /**
     * Twenty-third column; like the other string getters it checks the realm before reading.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicdescIndex);
    }

    /**
     * During construction with acceptDefaultValue false the method returns before the null test,
     * so neither a null nor a text value is written.
     */
    @Override
    public void realmSet$musicdesc(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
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
     * Read from resurlextIndex; the value is whatever text was last stored, with no parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$resurlext() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlextIndex);
    }

    /**
     * copy passes the source's resurlext straight through, so a null in an unmanaged source
     * becomes an explicit null in the new managed row.
     */
    @Override
    public void realmSet$resurlext(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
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
     * Independent of musicurl: reading or writing one never touches the other's column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastMusicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMusicurlIndex);
    }

    /**
     * createOrUpdateUsingJsonObject checks json.isNull before calling getString, so a JSON null
     * reaches this setter as a Java null and not as the text null.
     */
    @Override
    public void realmSet$lastMusicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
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
     * Stored as text, like price; no numeric conversion takes place anywhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$price_origin() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.price_originIndex);
    }

    /**
     * Twenty-sixth column; the given text is stored exactly as passed.
     */
    @Override
    public void realmSet$price_origin(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price_originIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.price_originIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price_originIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.price_originIndex, value);
    }

    /**
     * Read from musicurl_etagIndex, after the usual realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicurl_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurl_etagIndex);
    }

    /**
     * Two write APIs are used here: Table.setString or setNull with an explicit row position
     * during construction, and Row.setString or setNull afterwards.
     */
    @Override
    public void realmSet$musicurl_etag(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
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
     * The column is STRING, so this returns text; the class has no integer form of this field.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$music_play_count() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_play_countIndex);
    }

    /**
     * Last of the 28 columns. The stream reader takes its value with nextString, which also
     * accepts an unquoted number and returns its text, so 42 in the JSON is stored as "42".
     */
    @Override
    public void realmSet$music_play_count(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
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
     * Registers the model in a RealmSchema. If no class named OffLineMeditationModel exists yet,
     * it is created with the 28 properties in field order and returned; otherwise the existing
     * class is returned untouched, without its properties being compared to this list.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("OffLineMeditationModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("OffLineMeditationModel");
            // Integer properties pass true as the last flag and string properties pass false,
            // matching initTable's split into NOT_NULLABLE integers and NULLABLE strings.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("func_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("needcoin", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("have_func", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("func_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("is_new", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("created_at", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("updated_at", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("class_hour", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("music_custom", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("collection_status", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("music_user_speak_attr", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("music_atmosphere_attr", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("music_brain_wave_attr", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("price", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("music_tag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurlext", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("price_origin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("music_play_count", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // An existing class is returned as is; differences between the file and this model are
        // left for validateTable to find.
        return realmSchema.get("OffLineMeditationModel");
    }

    /**
     * Creates the backing table on first use and adds its 28 columns; an existing table is just
     * returned, and no missing column is added to it. The table name is the model name with a
     * class_ prefix, the same string getTableName returns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_OffLineMeditationModel")) {
            Table table = sharedRealm.getTable("class_OffLineMeditationModel");
            // Columns are added in FIELD_NAMES order, which fixes their positions in a newly
            // created table; integers are created non-nullable and strings nullable.
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "type", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "index", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "curver", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "func_id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "needcoin", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "have_func", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "func_type", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "is_new", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "created_at", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "class_hour", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "music_custom", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "collection_status", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "music_user_speak_attr", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "music_atmosphere_attr", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "music_brain_wave_attr", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "price", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resdesc", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "music_tag", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicdesc", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resurlext", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "price_origin", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "music_play_count", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without any change; checking its shape is validateTable's
        // job.
        return sharedRealm.getTable("class_OffLineMeditationModel");
    }

    /**
     * Confirms that an existing table still matches this model, then returns the column info the
     * accessors will use. Checks run in a fixed order: the table must exist, it must have at least
     * 28 columns, and each of the 28 names must be present with the right type and nullability.
     * The first failure throws RealmMigrationNeededException carrying the file path.
     */
    public static OffLineMeditationModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported at once, before any column is looked at.
        if (!sharedRealm.hasTable("class_OffLineMeditationModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'OffLineMeditationModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_OffLineMeditationModel");
        // The count includes any columns beyond this model's fields, so extra columns raise it
        // above 28.
        final long columnCount = table.getColumnCount();
        // With 27 columns this throws at once; with 30 and allowExtraColumns true it only logs at
        // debug level and carries on, while the same 30 with false throws.
        if (columnCount != 28) {
            if (columnCount < 28) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 28 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // RealmLog fills the %1$d placeholder with columnCount.
                RealmLog.debug("Field count is more than expected - expected 28 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 28 but was " + columnCount);
            }
        }
        // Snapshot of every column's name and type, extra columns included, so the per-field
        // checks below can look a type up by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests need the resolved
        // indices; this same object is what the method returns.
        final OffLineMeditationModelColumnInfo columnInfo = new OffLineMeditationModelColumnInfo(sharedRealm.getPath(), table);

        // Three checks per integer field, in order: present, INTEGER, and not nullable; the first
        // one that fails ends the method.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // columnTypes.get cannot return null here, because containsKey passed on the line above.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // Integer fields must be non-nullable, because the proxy exposes them as primitive int and
        // a null cell could not be returned.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Example: a column named type stored as STRING fails here with the invalid-type message,
        // before its nullability is looked at.
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("curver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("curver") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curver' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.curverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("have_func")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'have_func' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("have_func") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'have_func' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.have_funcIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'have_func' does support null values in the existing Realm file. Use corresponding boxed type for field 'have_func' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("is_new")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_new' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_new") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'is_new' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.is_newIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_new' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_new' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("created_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created_at") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'created_at' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.created_atIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'created_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'created_at' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("class_hour")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'class_hour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("class_hour") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'class_hour' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.class_hourIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'class_hour' does support null values in the existing Realm file. Use corresponding boxed type for field 'class_hour' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("music_custom")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_custom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_custom") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'music_custom' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.music_customIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_custom' does support null values in the existing Realm file. Use corresponding boxed type for field 'music_custom' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("collection_status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'collection_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("collection_status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'collection_status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.collection_statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'collection_status' does support null values in the existing Realm file. Use corresponding boxed type for field 'collection_status' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("music_user_speak_attr")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_user_speak_attr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_user_speak_attr") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'music_user_speak_attr' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.music_user_speak_attrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_user_speak_attr' does support null values in the existing Realm file. Use corresponding boxed type for field 'music_user_speak_attr' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("music_atmosphere_attr")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_atmosphere_attr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_atmosphere_attr") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'music_atmosphere_attr' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.music_atmosphere_attrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_atmosphere_attr' does support null values in the existing Realm file. Use corresponding boxed type for field 'music_atmosphere_attr' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("music_brain_wave_attr")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_brain_wave_attr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_brain_wave_attr") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'music_brain_wave_attr' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.music_brain_wave_attrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_brain_wave_attr' does support null values in the existing Realm file. Use corresponding boxed type for field 'music_brain_wave_attr' or migrate using RealmObjectSchema.setNullable().");
        }

        // String fields reverse the nullability rule: the column has to allow null, because the
        // model's String values may be null and the setters write setNull for them.
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A price column stored as INTEGER fails here, even though price is read elsewhere only as
        // text.
        if (columnTypes.get("price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'price' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'price' is required. Either set @Required to field 'price' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("music_tag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_tag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_tag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_tag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.music_tagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_tag' is required. Either set @Required to field 'music_tag' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("resurlext")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resurlext' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resurlext") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resurlext' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resurlextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resurlext' is required. Either set @Required to field 'resurlext' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("price_origin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'price_origin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price_origin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'price_origin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.price_originIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'price_origin' is required. Either set @Required to field 'price_origin' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("music_play_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_play_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_play_count") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_play_count' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.music_play_countIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_play_count' is required. Either set @Required to field 'music_play_count' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 28 fields pass; the caller gets indices resolved against this
        // exact table.
        return columnInfo;
    }

    /**
     * The table name used by initTable and validateTable: the model name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_OffLineMeditationModel";
    }

    /**
     * The unmodifiable list built in the static block; every caller shares this one instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a model from a JSONObject. A managed object is created in the realm first, with
     * defaults accepted and no fields excluded, and then only the keys present in json are applied
     * through the setters. Keys absent from json leave the new row as created, and keys that are
     * not field names are ignored, since only the 28 names are ever asked for.
     */
    @SuppressWarnings("cast")
    public static OffLineMeditationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The second argument true accepts defaults, so the model's field initializers reach the
        // row while the object is constructed, before any JSON value is applied over them.
        OffLineMeditationModel obj = realm.createObjectInternal(OffLineMeditationModel.class, true, excludeFields);
        // has tests for the key alone; json.isNull then separates a JSON null from a real value.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // An integer key whose value is JSON null is rejected; by the time this is thrown,
                // the object above has already been created and any earlier keys applied.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        if (json.has("func_id")) {
            if (json.isNull("func_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_id' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$func_id((int) json.getInt("func_id"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$needcoin((int) json.getInt("needcoin"));
            }
        }
        if (json.has("have_func")) {
            if (json.isNull("have_func")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$have_func((int) json.getInt("have_func"));
            }
        }
        if (json.has("func_type")) {
            if (json.isNull("func_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$func_type((int) json.getInt("func_type"));
            }
        }
        if (json.has("is_new")) {
            if (json.isNull("is_new")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$is_new((int) json.getInt("is_new"));
            }
        }
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        if (json.has("created_at")) {
            if (json.isNull("created_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$created_at((int) json.getInt("created_at"));
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$updated_at((int) json.getInt("updated_at"));
            }
        }
        if (json.has("class_hour")) {
            if (json.isNull("class_hour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'class_hour' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$class_hour((int) json.getInt("class_hour"));
            }
        }
        if (json.has("music_custom")) {
            if (json.isNull("music_custom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_custom' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_custom((int) json.getInt("music_custom"));
            }
        }
        if (json.has("collection_status")) {
            if (json.isNull("collection_status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'collection_status' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$collection_status((int) json.getInt("collection_status"));
            }
        }
        if (json.has("music_user_speak_attr")) {
            if (json.isNull("music_user_speak_attr")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_user_speak_attr' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_user_speak_attr((int) json.getInt("music_user_speak_attr"));
            }
        }
        if (json.has("music_atmosphere_attr")) {
            if (json.isNull("music_atmosphere_attr")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_atmosphere_attr' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_atmosphere_attr((int) json.getInt("music_atmosphere_attr"));
            }
        }
        if (json.has("music_brain_wave_attr")) {
            if (json.isNull("music_brain_wave_attr")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_brain_wave_attr' to null.");
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_brain_wave_attr((int) json.getInt("music_brain_wave_attr"));
            }
        }
        // String fields accept null: a JSON null becomes a Java null passed to the setter, which
        // clears the cell. isNull has to come first, because getString on a JSON null would yield
        // the text null instead.
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$price(null);
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$price((String) json.getString("price"));
            }
        }
        if (json.has("resdesc")) {
            if (json.isNull("resdesc")) {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$resdesc(null);
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$resdesc((String) json.getString("resdesc"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("music_tag")) {
            if (json.isNull("music_tag")) {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_tag(null);
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_tag((String) json.getString("music_tag"));
            }
        }
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        if (json.has("resurlext")) {
            if (json.isNull("resurlext")) {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$resurlext(null);
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$resurlext((String) json.getString("resurlext"));
            }
        }
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) json.getString("lastMusicurl"));
            }
        }
        if (json.has("price_origin")) {
            if (json.isNull("price_origin")) {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$price_origin(null);
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$price_origin((String) json.getString("price_origin"));
            }
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        if (json.has("music_play_count")) {
            if (json.isNull("music_play_count")) {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_play_count(null);
            } else {
                ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_play_count((String) json.getString("music_play_count"));
            }
        }
        // Returns the managed object created at the start, now carrying every value the JSON
        // supplied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged model, copies it into the realm
     * with copyToRealm and returns the managed copy. Keys are applied in stream order, so a key
     * that appears twice keeps its last value: {"id":1,"id":2} ends with id 2. JsonReader became
     * available in API level 11, which the TargetApi annotation records.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OffLineMeditationModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged object, so its setters are the model's own, not this proxy's, and nothing
        // touches the realm until copyToRealm at the end.
        OffLineMeditationModel obj = new OffLineMeditationModel();
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // Loops until the object's closing brace; each pass consumes one name and its value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Integer fields are read with nextInt, which throws NumberFormatException for a value
            // such as 1.5 that is not an exact int.
            if (name.equals("id")) {
                // peek does not consume the token, so the null is consumed with skipValue before
                // the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The exception leaves the reader just past the null value, inside the
                    // unfinished object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("curver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("func_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_id' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$func_id((int) reader.nextInt());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$needcoin((int) reader.nextInt());
                }
            } else if (name.equals("have_func")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$have_func((int) reader.nextInt());
                }
            } else if (name.equals("func_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$func_type((int) reader.nextInt());
                }
            } else if (name.equals("is_new")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$is_new((int) reader.nextInt());
                }
            } else if (name.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$lastCurver((int) reader.nextInt());
                }
            } else if (name.equals("created_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$created_at((int) reader.nextInt());
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$updated_at((int) reader.nextInt());
                }
            } else if (name.equals("class_hour")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'class_hour' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$class_hour((int) reader.nextInt());
                }
            } else if (name.equals("music_custom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_custom' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_custom((int) reader.nextInt());
                }
            } else if (name.equals("collection_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'collection_status' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$collection_status((int) reader.nextInt());
                }
            } else if (name.equals("music_user_speak_attr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_user_speak_attr' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_user_speak_attr((int) reader.nextInt());
                }
            } else if (name.equals("music_atmosphere_attr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_atmosphere_attr' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_atmosphere_attr((int) reader.nextInt());
                }
            } else if (name.equals("music_brain_wave_attr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_brain_wave_attr' to null.");
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_brain_wave_attr((int) reader.nextInt());
                }
            } else if (name.equals("price")) {
                // For string fields a null token is consumed and mapped to a null field instead of
                // failing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$price(null);
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$price((String) reader.nextString());
                }
            } else if (name.equals("resdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$resdesc(null);
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$resdesc((String) reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("music_tag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_tag(null);
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_tag((String) reader.nextString());
                }
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("resurlext")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$resurlext(null);
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$resurlext((String) reader.nextString());
                }
            } else if (name.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) reader.nextString());
                }
            } else if (name.equals("price_origin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$price_origin(null);
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$price_origin((String) reader.nextString());
                }
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else if (name.equals("music_play_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_play_count(null);
                } else {
                    ((OffLineMeditationModelRealmProxyInterface) obj).realmSet$music_play_count((String) reader.nextString());
                }
            } else {
                // Any name outside the 28 fields has its whole value skipped, including a nested
                // object or array.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object.
        reader.endObject();
        // The returned object is the managed copy, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns any model instance into one managed by realm, tested in order: an object managed by a
     * realm on another thread is rejected; one managed by a realm with the same path is returned
     * unchanged; one already copied during this operation comes from cache; anything else is
     * copied into a new row. The update flag is only passed on to copy.
     */
    public static OffLineMeditationModel copyOrUpdate(Realm realm, OffLineMeditationModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread test comes first, so an object from the same file but another thread's Realm
        // instance throws instead of being returned by the path test below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this file, so no new row is made and the
        // same instance is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies made during the current operation, so
        // one source yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OffLineMeditationModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and transfers all 28 values from newObject, read through its
     * getters, into the proxy's setters. A second call with the same source during one operation
     * returns the cached object instead of making another row.
     */
    public static OffLineMeditationModel copy(Realm realm, OffLineMeditationModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OffLineMeditationModel) cachedRealmObject;
        } else {
            // Default values are not applied to the new managed object.
            OffLineMeditationModel realmObject = realm.createObjectInternal(OffLineMeditationModel.class, false, Collections.<String>emptyList());
            // Registered before any field is copied, so a lookup of the same source during the
            // rest of this operation returns this managed object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$id(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$id());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$type(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$type());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$index(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$index());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$curver(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$curver());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$func_id(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$func_id());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$needcoin(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$needcoin());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$have_func(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$have_func());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$func_type(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$func_type());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$is_new(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$is_new());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$lastCurver(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$lastCurver());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$created_at(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$created_at());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$updated_at(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$updated_at());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$class_hour(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$class_hour());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$music_custom(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$music_custom());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$collection_status(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$collection_status());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$music_user_speak_attr(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$music_user_speak_attr());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$music_atmosphere_attr(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$music_atmosphere_attr());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$music_brain_wave_attr(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$music_brain_wave_attr());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$price(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$price());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$resdesc(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$resdesc());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$musicurl(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$musicurl());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$music_tag(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$music_tag());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$musicdesc(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$musicdesc());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$resurlext(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$resurlext());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$price_origin(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$price_origin());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
            ((OffLineMeditationModelRealmProxyInterface) realmObject).realmSet$music_play_count(((OffLineMeditationModelRealmProxyInterface) newObject).realmGet$music_play_count());
            // The returned object holds every value from newObject; defaults from the model were
            // not applied, so each cell reflects the source alone.
            return realmObject;
        }
    }

    /**
     * Writes one object into the table without creating a proxy. An object already managed by this
     * realm file returns its current row position; otherwise one empty row is appended and
     * recorded in cache, every integer column is set, and string columns are set only when the
     * value is non-null. Returns the row position.
     */
    public static long insert(Realm realm, OffLineMeditationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OffLineMeditationModel.class);
        // The native pointer is fetched once and reused for every write below.
        long tableNativePtr = table.getNativeTablePointer();
        OffLineMeditationModelColumnInfo columnInfo = (OffLineMeditationModelColumnInfo) realm.schema.getColumnInfo(OffLineMeditationModel.class);
        // Appends exactly one row; its position is both the cache value and the return value.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // The trailing false marks each of these writes as a regular value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$is_new(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$lastCurver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.created_atIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$created_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$updated_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.class_hourIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$class_hour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_customIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_custom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collection_statusIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$collection_status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_user_speak_attr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_atmosphere_attr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_brain_wave_attr(), false);
        // A null string is not written at all, so the cell keeps the new row's initial content;
        // insertOrUpdate differs by writing an explicit null.
        String realmGet$price = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        String realmGet$resdesc = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        }
        String realmGet$musicurl = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$music_tag = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_tag();
        if (realmGet$music_tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_tagIndex, rowIndex, realmGet$music_tag, false);
        }
        String realmGet$musicdesc = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$resurlext = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$resurlext();
        if (realmGet$resurlext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
        }
        String realmGet$lastMusicurl = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        }
        String realmGet$price_origin = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$price_origin();
        if (realmGet$price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
        }
        String realmGet$musicurl_etag = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        }
        String realmGet$music_play_count = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for all
     * objects. Objects already in cache are skipped, so an iterator yielding A, A, B appends two
     * rows; objects managed by this realm file get their existing row recorded instead of a new
     * one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OffLineMeditationModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        OffLineMeditationModelColumnInfo columnInfo = (OffLineMeditationModelColumnInfo) realm.schema.getColumnInfo(OffLineMeditationModel.class);
        OffLineMeditationModel object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is this model; an element of another class throws
            // ClassCastException.
            object = (OffLineMeditationModel) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already in this file are recorded with their current row and skipped, so
                // they are never duplicated.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each object gets the same writes as in the single-object insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$is_new(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$lastCurver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.created_atIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$created_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$updated_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.class_hourIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$class_hour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_customIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_custom(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.collection_statusIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$collection_status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_user_speak_attr(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_atmosphere_attr(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_brain_wave_attr(), false);
                String realmGet$price = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                }
                String realmGet$resdesc = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                }
                String realmGet$musicurl = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$music_tag = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_tag();
                if (realmGet$music_tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_tagIndex, rowIndex, realmGet$music_tag, false);
                }
                String realmGet$musicdesc = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$resurlext = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$resurlext();
                if (realmGet$resurlext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
                }
                String realmGet$lastMusicurl = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                }
                String realmGet$price_origin = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$price_origin();
                if (realmGet$price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
                }
                String realmGet$musicurl_etag = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                }
                String realmGet$music_play_count = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_play_count();
                if (realmGet$music_play_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                }
            }
        }
    }

    /**
     * Same as insert for a single object, except that a null string is written as an explicit
     * null. Like insert, it appends a new row whenever the object is not already managed by this
     * realm file, and this single-object form does not consult cache before doing so.
     */
    public static long insertOrUpdate(Realm realm, OffLineMeditationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OffLineMeditationModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        OffLineMeditationModelColumnInfo columnInfo = (OffLineMeditationModelColumnInfo) realm.schema.getColumnInfo(OffLineMeditationModel.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$is_new(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$lastCurver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.created_atIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$created_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$updated_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.class_hourIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$class_hour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_customIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_custom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collection_statusIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$collection_status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_user_speak_attr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_atmosphere_attr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_brain_wave_attr(), false);
        String realmGet$price = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
            // Writing the null explicitly means the cell holds null regardless of how the new row
            // started out.
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        String realmGet$resdesc = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
        }
        String realmGet$musicurl = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$music_tag = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_tag();
        if (realmGet$music_tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_tagIndex, rowIndex, realmGet$music_tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_tagIndex, rowIndex, false);
        }
        String realmGet$musicdesc = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        String realmGet$resurlext = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$resurlext();
        if (realmGet$resurlext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlextIndex, rowIndex, false);
        }
        String realmGet$lastMusicurl = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
        }
        String realmGet$price_origin = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$price_origin();
        if (realmGet$price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price_originIndex, rowIndex, false);
        }
        String realmGet$musicurl_etag = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
        }
        String realmGet$music_play_count = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, with the same one-time lookups, cache skip and same-file
     * handling as the bulk insert; null strings are written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OffLineMeditationModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        OffLineMeditationModelColumnInfo columnInfo = (OffLineMeditationModelColumnInfo) realm.schema.getColumnInfo(OffLineMeditationModel.class);
        OffLineMeditationModel object = null;
        while (objects.hasNext()) {
            object = (OffLineMeditationModel) objects.next();
            // Objects seen earlier in the same call are skipped: for A, B, A only two rows are
            // appended.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$is_new(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$lastCurver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.created_atIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$created_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$updated_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.class_hourIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$class_hour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_customIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_custom(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.collection_statusIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$collection_status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_user_speak_attr(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_atmosphere_attr(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_brain_wave_attr(), false);
                String realmGet$price = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
                }
                String realmGet$resdesc = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
                }
                String realmGet$musicurl = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                }
                String realmGet$music_tag = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_tag();
                if (realmGet$music_tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_tagIndex, rowIndex, realmGet$music_tag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.music_tagIndex, rowIndex, false);
                }
                String realmGet$musicdesc = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                }
                String realmGet$resurlext = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$resurlext();
                if (realmGet$resurlext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlextIndex, rowIndex, false);
                }
                String realmGet$lastMusicurl = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
                }
                String realmGet$price_origin = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$price_origin();
                if (realmGet$price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.price_originIndex, rowIndex, false);
                }
                String realmGet$musicurl_etag = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
                }
                String realmGet$music_play_count = ((OffLineMeditationModelRealmProxyInterface)object).realmGet$music_play_count();
                if (realmGet$music_play_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, within depth limits and a cache shared across
     * one detach operation. Null input or a depth past maxDepth returns null. A cached copy is
     * reused when it was made at the same or a shallower depth; when the object is now reached at
     * a shallower depth, the cached instance is kept but refilled and its minimum depth lowered.
     */
    public static OffLineMeditationModel createDetachedCopy(OffLineMeditationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 2, currentDepth 3 returns null, while currentDepth 2 still
        // copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OffLineMeditationModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and reached now at depth 2, the existing copy is
                // returned without being refilled.
                return (OffLineMeditationModel)cachedObject.object;
            }
            // Example: cached at depth 1 and reached now at depth 0, the same instance is kept,
            // minDepth drops to 0, and the field copy below runs again.
            unmanagedObject = (OffLineMeditationModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model, not a proxy, so the setters called below are the model's own and
            // touch no realm row.
            unmanagedObject = new OffLineMeditationModel();
            // Cached before the fields are filled, keyed by the managed source, with the depth at
            // which it was first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$id(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$id());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$type(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$type());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$index(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$index());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$curver(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$curver());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$func_id(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$func_id());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$needcoin(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$needcoin());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$have_func(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$have_func());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$func_type(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$func_type());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$is_new(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$is_new());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$lastCurver(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$lastCurver());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$created_at(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$created_at());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$updated_at(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$updated_at());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$class_hour(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$class_hour());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_custom(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$music_custom());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$collection_status(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$collection_status());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_user_speak_attr(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$music_user_speak_attr());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_atmosphere_attr(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$music_atmosphere_attr());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_brain_wave_attr(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$music_brain_wave_attr());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$price(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$price());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$resdesc(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$resdesc());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$musicurl(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$musicurl());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_tag(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$music_tag());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$musicdesc(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$resurlext(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$resurlext());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$lastMusicurl(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$lastMusicurl());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$price_origin(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$price_origin());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$musicurl_etag(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$musicurl_etag());
        ((OffLineMeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_play_count(((OffLineMeditationModelRealmProxyInterface) realmObject).realmGet$music_play_count());
        // The returned copy holds all 28 values as they were in the managed object at this moment.
        return unmanagedObject;
    }

    /**
     * Renders all 28 fields in field order as OffLineMeditationModel = [{id:1},{type:2},...] with
     * no spaces; a null string prints as the word null. An invalid object prints Invalid object
     * without reading any field.
     */
    @Override
    public String toString() {
        // Tested first because every getter below calls checkIfValid; without this, an invalid
        // object would fail partway through the string.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OffLineMeditationModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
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
        stringBuilder.append("{func_id:");
        stringBuilder.append(realmGet$func_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{have_func:");
        stringBuilder.append(realmGet$have_func());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{func_type:");
        stringBuilder.append(realmGet$func_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_new:");
        stringBuilder.append(realmGet$is_new());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{class_hour:");
        stringBuilder.append(realmGet$class_hour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_custom:");
        stringBuilder.append(realmGet$music_custom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collection_status:");
        stringBuilder.append(realmGet$collection_status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_user_speak_attr:");
        stringBuilder.append(realmGet$music_user_speak_attr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_atmosphere_attr:");
        stringBuilder.append(realmGet$music_atmosphere_attr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_brain_wave_attr:");
        stringBuilder.append(realmGet$music_brain_wave_attr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        // The getter runs twice here, once for the null test and once for the appended value.
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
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
        stringBuilder.append("{music_tag:");
        stringBuilder.append(realmGet$music_tag() != null ? realmGet$music_tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        stringBuilder.append(realmGet$musicdesc() != null ? realmGet$musicdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resurlext:");
        stringBuilder.append(realmGet$resurlext() != null ? realmGet$resurlext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMusicurl:");
        stringBuilder.append(realmGet$lastMusicurl() != null ? realmGet$lastMusicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price_origin:");
        stringBuilder.append(realmGet$price_origin() != null ? realmGet$price_origin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_play_count:");
        stringBuilder.append(realmGet$music_play_count() != null ? realmGet$music_play_count() : "null");
        stringBuilder.append("}");
        // Closes the list after the last field, which has no comma after it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives access to this object's realm and row through the RealmObjectProxy interface;
     * copyOrUpdate, insert and insertOrUpdate use it to recognise objects already managed by a
     * realm.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from where the object is stored, not from what it holds: the realm path, table name
     * and row position, combined with the 17 and 31 scheme. Changing any field value leaves the
     * hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 rather than throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row position into 32 bits: row 5 gives 5, and row 4294967296 (2^32)
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row of the same
     * table in the same realm file; field values are never compared. These are the same three
     * inputs hashCode uses, so equal objects always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means an unmanaged OffLineMeditationModel never equals a proxy, even
        // when every field value matches.
        if (o == null || getClass() != o.getClass()) return false;
        OffLineMeditationModelRealmProxy aOffLineMeditationModel = (OffLineMeditationModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOffLineMeditationModel.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths count as equal, while a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOffLineMeditationModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows at different positions are unequal even when every stored value matches.
        if (proxyState.getRow$realm().getIndex() != aOffLineMeditationModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
