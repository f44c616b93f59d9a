/*
 * Binds the MeditationModel entity to a Realm table. Each proxy instance reads and writes the
 * cells of one row through realmGet$ and realmSet$ overrides. Static helpers define, create and
 * validate that table and move data into and out of it. A proxy takes its realm, row and column
 * indexes from BaseRealm.objectContext, which callers fill just before construction and clear
 * afterwards. Until setConstructionFinished runs, setters take a separate default-value path. Data
 * enters as JSON, unmanaged objects or iterators, and createDetachedCopy copies a row back out, so
 * field names must match across FIELD_NAMES, both schema builders, validateTable and ColumnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.BaseColumnInfo;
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
 * Subclasses MeditationModel, so a managed object still passes as the model type while its
 * accessors are served by the backing row instead of Java fields. The constructor is
 * package-private and expects BaseRealm.objectContext to be filled beforehand, as
 * createOrUpdateUsingJsonObject and copyOrUpdate do with a set, new, clear sequence in
 * try/finally.
 */
public class MeditationModelRealmProxy extends MeditationModel implements RealmObjectProxy, MeditationModelRealmProxyInterface {

    /**
     * Names of the 28 persisted fields, in the same order in which createRealmObjectSchema and
     * initTable add their properties and columns. getFieldNames hands this list out as is.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built in a mutable list and frozen at the end of the static block, so this initializer
        // is the one place the contents change.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lastCurver");
        fieldNames.add("lastMusicurl");
        fieldNames.add("music_tag");
        fieldNames.add("id");
        fieldNames.add("index");
        fieldNames.add("curver");
        fieldNames.add("func_id");
        fieldNames.add("needcoin");
        fieldNames.add("have_func");
        fieldNames.add("func_type");
        fieldNames.add("is_new");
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
        fieldNames.add("resurlext");
        fieldNames.add("musicdesc");
        fieldNames.add("price_origin");
        fieldNames.add("musicurl_etag");
        fieldNames.add("musicurl_nonce");
        fieldNames.add("music_play_count");
        // The unmodifiable wrapper lets getFieldNames return the shared list itself. A caller's
        // add or remove throws UnsupportedOperationException instead of changing the field list
        // for every other user.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column positions for this class in the bound realm, taken from the object context. Every
     * accessor passes one of its fields to Row or Table calls instead of looking a column up by
     * name.
     */
    private ColumnInfo columnInfo;
    /**
     * Has no initializer, and that matters. If MeditationModel's constructor calls an overridden
     * accessor, injectObjectContext sets this field before this subclass's initializers run, and
     * an explicit = null initializer would run afterwards and wipe it.
     */
    private ProxyState<MeditationModel> proxyState;

    /**
     * Requires BaseRealm.objectContext to hold the target realm, row, column info and flags at the
     * moment of the call. The helpers in this class set it right before new and clear it in a
     * finally block.
     */
    MeditationModelRealmProxy() {
        // The superclass constructor runs first and may already have bound the proxy through an
        // overridden setter. In that case the existing state is kept rather than rebuilt.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on setters write straight to the row, and
        // realmSet$id throws instead of silently returning.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, accept-default flag and excluded fields from the current object
     * context into a new ProxyState. It is called by the constructor, or lazily by any accessor
     * that finds proxyState still null, so it must work before this class's own constructor body
     * runs.
     */
    private void injectObjectContext() {
        // The context is only read here. Clearing it is left to whoever filled it, as the
        // try/finally blocks in createOrUpdateUsingJsonObject and copyOrUpdate show.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's ColumnInfo. Column info of any
        // other model would fail here with ClassCastException.
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MeditationModel>(MeditationModel.class, this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether assignments made inside MeditationModel's constructor reach the row.
        // Every objectContext.set call in this file passes false, so wrapping an existing row
        // leaves its stored values untouched by constructor defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the lastCurver int column. Like every getter here, it first binds the proxy if the
     * superclass constructor got here before injection, then asks the realm to confirm it is still
     * usable before touching the row.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$lastCurver() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The realm check comes before any row access, so a realm that is no longer usable is
        // reported by Realm itself instead of surfacing as a bad read.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores 64-bit values, and the cast keeps the low 32 bits. A stored 7 reads as
        // 7, but a stored 4294967303 (2^32 + 7) would also read as 7. Writers in this class only
        // ever store int values, so rows written through it round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurverIndex);
    }

    /**
     * Setter with three outcomes. While the proxy is under construction, the value is either
     * dropped or written as a default, depending on the context flag. After construction it is
     * written directly to the row once the realm is confirmed usable. The other int setters repeat
     * this shape.
     */
    @Override
    public void realmSet$lastCurver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // True between injectObjectContext and setConstructionFinished. That means the call came
        // from a field assignment inside MeditationModel's own constructor.
        if (proxyState.isUnderConstruction()) {
            // When an existing row is being wrapped, the model's constructor defaults must not
            // replace stored data, so the assignment is discarded without any error.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with an explicit row index and a trailing true flag. The
            // path after construction uses Row.setLong, and the native insert helpers pass false.
            // That flag is what marks this write as a default value.
            row.getTable().setLong(columnInfo.lastCurverIndex, row.getIndex(), value, true);
            return;
        }

        // After construction the value is written unconditionally, with no accept-default check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastCurverIndex, value);
    }

    /**
     * lastMusicurl is a nullable string column (initTable adds it with nullable true). So this
     * getter can return null, and toString prints that case as the text null.
     */
    @SuppressWarnings("cast")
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
     * String setters add a null branch to the int pattern. The column is nullable, so Java null is
     * stored with setNull rather than being passed to setString.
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
            // A null assigned during construction is stored with Table.setNull, carrying the same
            // default flag as the string write below it.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMusicurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastMusicurlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null assigned after construction clears the cell. validateTable refuses files where
        // this column is non-nullable, so a bound proxy always writes to a nullable column here.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMusicurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastMusicurlIndex, value);
    }

    /**
     * music_tag follows the lastMusicurl pattern: a nullable string, with null accepted on write
     * and returned as is on read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$music_tag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_tagIndex);
    }

    /**
     * JSON input with "music_tag": null reaches this setter as null and stores an empty cell. The
     * int fields throw IllegalArgumentException for the same input.
     */
    @Override
    public void realmSet$music_tag(String value) {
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
     * Reads the primary key. Its value is fixed when the row is created, through
     * createObjectInternal or addEmptyRowWithPrimaryKey. It is the value every lookup by
     * findFirstLong or nativeFindFirstInt in this class searches for.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Unlike the other setters, this never writes. It is silent during construction and throws
     * afterwards, so a key can change only by creating a different row.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The row already received its id when it was created. A constructor default such as 0
        // written here would try to change the key of the row being wrapped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The realm check runs before the throw, so on an unusable realm that error surfaces
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * index is a non-nullable int column. Both JSON loaders reject a null for it with
     * IllegalArgumentException instead of storing anything.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$index() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * Same three-outcome logic as realmSet$lastCurver, aimed at the column in
     * columnInfo.indexIndex. An out-of-range JSON value never reaches it, because the loaders
     * already narrowed it with an (int) read.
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
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * curver must be a non-nullable integer column. validateTable raises a migration exception if
     * an existing file marks it nullable, because a null cell could not be returned as an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$curver() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverIndex);
    }

    /**
     * Writes curver. copy and update call this with the source's getter value, so during those
     * paths the source's int passes through unchanged.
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
            row.getTable().setLong(columnInfo.curverIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.curverIndex, value);
    }

    /**
     * func_id is an int column. copy, update and createDetachedCopy move it through these
     * accessors, while insert and insertOrUpdate write it straight through nativeSetLong.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$func_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.func_idIndex);
    }

    /**
     * Writes func_id. Under construction with acceptDefaultValue false, as when wrapping an
     * existing row, the value is dropped and the stored func_id stays.
     */
    @Override
    public void realmSet$func_id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.func_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.func_idIndex, value);
    }

    /**
     * needcoin comes from JSON through json.getInt or reader.nextInt. Both throw on values they
     * cannot read as integers, so a malformed value stops the load before this column is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.needcoinIndex);
    }

    /**
     * Writes needcoin. Because the parameter is an int, the 64-bit column only ever receives
     * 32-bit values from this class.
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
            row.getTable().setLong(columnInfo.needcoinIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.needcoinIndex, value);
    }

    /**
     * have_func is a non-nullable int in both the schema and the table. The narrowing cast here
     * mirrors the (int) casts applied when reading JSON.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$have_func() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.have_funcIndex);
    }

    /**
     * Writes have_func. The validity check precedes the write, so a realm that is no longer usable
     * throws before the row is changed.
     */
    @Override
    public void realmSet$have_func(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.have_funcIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.have_funcIndex, value);
    }

    /**
     * func_type reads like the other int columns. Its column index comes from
     * columnInfo.func_typeIndex, which ColumnInfo resolved by the name func_type.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$func_type() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.func_typeIndex);
    }

    /**
     * Writes func_type. The same value goes through nativeSetLong in the insert helpers, which
     * bypass this setter entirely.
     */
    @Override
    public void realmSet$func_type(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.func_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.func_typeIndex, value);
    }

    /**
     * is_new is held as an int, not a boolean, so any 32-bit integer survives the round trip.
     * Nothing in this class limits it to 0 or 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$is_new() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_newIndex);
    }

    /**
     * Writes is_new. A JSON true or false here depends on org.json or JsonReader converting it to
     * an int; this class makes no boolean conversion of its own.
     */
    @Override
    public void realmSet$is_new(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_newIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_newIndex, value);
    }

    /**
     * created_at is stored as an int. Every path in this class limits it to the signed 32-bit
     * range, because every reader and writer goes through int values.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$created_at() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.created_atIndex);
    }

    /**
     * Writes created_at. Nothing in this class relates it to updated_at; each is set
     * independently.
     */
    @Override
    public void realmSet$created_at(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.created_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.created_atIndex, value);
    }

    /**
     * updated_at is read like created_at: a long cell narrowed to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$updated_at() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.updated_atIndex);
    }

    /**
     * Writes updated_at. copy and update overwrite it with the source's value like any other
     * field; nothing here refreshes it automatically.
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
            row.getTable().setLong(columnInfo.updated_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updated_atIndex, value);
    }

    /**
     * class_hour is a non-nullable int column that validateTable checks for presence, INTEGER type
     * and non-nullability, in that order.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$class_hour() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.class_hourIndex);
    }

    /**
     * Writes class_hour, following the lastCurver setter pattern.
     */
    @Override
    public void realmSet$class_hour(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.class_hourIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.class_hourIndex, value);
    }

    /**
     * music_custom is an int column. A missing JSON key leaves the current cell untouched in
     * createOrUpdateUsingJsonObject.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$music_custom() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_customIndex);
    }

    /**
     * Writes music_custom. Under construction it writes only if the context accepted default
     * values.
     */
    @Override
    public void realmSet$music_custom(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_customIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_customIndex, value);
    }

    /**
     * collection_status is a non-nullable int column. Its cell appears in toString as
     * {collection_status:n}.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$collection_status() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.collection_statusIndex);
    }

    /**
     * Writes collection_status. update calls this with the source's value, so an update replaces
     * the stored status whatever it was.
     */
    @Override
    public void realmSet$collection_status(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.collection_statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.collection_statusIndex, value);
    }

    /**
     * music_user_speak_attr reads from the column located by its own index field. Misspelling the
     * name in ColumnInfo would break the lookup, since columns are resolved by name.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$music_user_speak_attr() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_user_speak_attrIndex);
    }

    /**
     * Writes music_user_speak_attr through the standard int setter path.
     */
    @Override
    public void realmSet$music_user_speak_attr(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_user_speak_attrIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_user_speak_attrIndex, value);
    }

    /**
     * music_atmosphere_attr is one of the 16 non-nullable int columns besides id. An int column
     * that allows null fails validateTable.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$music_atmosphere_attr() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_atmosphere_attrIndex);
    }

    /**
     * Writes music_atmosphere_attr, following the lastCurver setter pattern.
     */
    @Override
    public void realmSet$music_atmosphere_attr(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_atmosphere_attrIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_atmosphere_attrIndex, value);
    }

    /**
     * music_brain_wave_attr is the last int column in the declared field order. The nullable
     * string columns follow it.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$music_brain_wave_attr() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_brain_wave_attrIndex);
    }

    /**
     * Writes music_brain_wave_attr. JSON null for this key throws in both JSON loaders before this
     * setter could be called.
     */
    @Override
    public void realmSet$music_brain_wave_attr(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_brain_wave_attrIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_brain_wave_attrIndex, value);
    }

    /**
     * price is kept as a nullable string, so any text, empty text included, is stored exactly as
     * given. No numeric parsing happens in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$price() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceIndex);
    }

    /**
     * Writes price. insert skips a null price on a fresh row, while insertOrUpdate writes the null
     * explicitly.
     */
    @Override
    public void realmSet$price(String value) {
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
                row.getTable().setNull(columnInfo.priceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceIndex, value);
    }

    /**
     * resdesc is a nullable string column, read and returned without conversion.
     */
    @SuppressWarnings("cast")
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
     * Writes resdesc using the string setter pattern: null maps to setNull, and any other value
     * maps to setString.
     */
    @Override
    public void realmSet$resdesc(String value) {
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
     * musicurl is a nullable string. toString prints its full text, so long values make the
     * printed form long.
     */
    @SuppressWarnings("cast")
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
     * Writes musicurl. During construction, a null or non-null value is recorded only if
     * acceptDefaultValue is true.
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
     * resurlext is a nullable string column, validated as STRING and nullable by validateTable.
     */
    @SuppressWarnings("cast")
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
     * Writes resurlext, following the same null handling as the other string setters.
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
     * musicdesc is read as is, and may return null.
     */
    @SuppressWarnings("cast")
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
     * Writes musicdesc. A null after construction clears the cell instead of leaving the old text.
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicdescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicdescIndex, value);
    }

    /**
     * price_origin is a nullable string, independent of price; nothing here keeps the two in step.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$price_origin() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.price_originIndex);
    }

    /**
     * Writes price_origin using the string setter pattern.
     */
    @Override
    public void realmSet$price_origin(String value) {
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
     * musicurl_etag is a nullable string column with no index or key role.
     */
    @SuppressWarnings("cast")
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
     * Writes musicurl_etag. copy, update and createDetachedCopy pass the source's value through
     * unchanged, null included.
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
     * musicurl_nonce is a nullable string column, returned exactly as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$musicurl_nonce() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurl_nonceIndex);
    }

    /**
     * Writes musicurl_nonce using the string setter pattern.
     */
    @Override
    public void realmSet$musicurl_nonce(String value) {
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
                row.getTable().setNull(columnInfo.musicurl_nonceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicurl_nonceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurl_nonceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicurl_nonceIndex, value);
    }

    /**
     * music_play_count is a string column, unlike the int columns above. JSON values for it go
     * through json.getString or reader.nextString, and the latter also accepts a numeric token as
     * its text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$music_play_count() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_play_countIndex);
    }

    /**
     * Writes music_play_count. As with every string field, JSON null stores null instead of
     * throwing.
     */
    @Override
    public void realmSet$music_play_count(String value) {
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
     * Registers the MeditationModel class in a RealmSchema if it is absent, and returns its
     * RealmObjectSchema. If the class is already present, the existing entry is returned without
     * comparing its properties to the list below.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("MeditationModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("MeditationModel");
            // The three booleans follow one pattern. id alone has all three true, the int fields
            // have only the last true, and the string fields have all three false. The last flag
            // is true exactly for the columns that initTable creates as non-nullable.
            realmObjectSchema.add(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("music_tag", RealmFieldType.STRING, false, false, false));
            // id is the only property with the first two flags set. This matches initTable giving
            // id both a search index and the primary key.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("func_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("needcoin", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("have_func", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("func_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("is_new", RealmFieldType.INTEGER, false, false, true));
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
            realmObjectSchema.add(new Property("resurlext", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("price_origin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl_nonce", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("music_play_count", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("MeditationModel");
    }

    /**
     * Creates the class_MeditationModel table with its 28 columns when the shared realm lacks it.
     * An existing table is returned unchanged, and validateTable is the method that inspects it.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_MeditationModel")) {
            // getTable is reached only after hasTable reported no such table, and the columns are
            // then added to the table it returns.
            Table table = sharedRealm.getTable("class_MeditationModel");
            // Int columns are added with nullable false and string columns with nullable true.
            // validateTable enforces exactly this split on existing files.
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", false);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", true);
            table.addColumn(RealmFieldType.STRING, "music_tag", true);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "index", false);
            table.addColumn(RealmFieldType.INTEGER, "curver", false);
            table.addColumn(RealmFieldType.INTEGER, "func_id", false);
            table.addColumn(RealmFieldType.INTEGER, "needcoin", false);
            table.addColumn(RealmFieldType.INTEGER, "have_func", false);
            table.addColumn(RealmFieldType.INTEGER, "func_type", false);
            table.addColumn(RealmFieldType.INTEGER, "is_new", false);
            table.addColumn(RealmFieldType.INTEGER, "created_at", false);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", false);
            table.addColumn(RealmFieldType.INTEGER, "class_hour", false);
            table.addColumn(RealmFieldType.INTEGER, "music_custom", false);
            table.addColumn(RealmFieldType.INTEGER, "collection_status", false);
            table.addColumn(RealmFieldType.INTEGER, "music_user_speak_attr", false);
            table.addColumn(RealmFieldType.INTEGER, "music_atmosphere_attr", false);
            table.addColumn(RealmFieldType.INTEGER, "music_brain_wave_attr", false);
            table.addColumn(RealmFieldType.STRING, "price", true);
            table.addColumn(RealmFieldType.STRING, "resdesc", true);
            table.addColumn(RealmFieldType.STRING, "musicurl", true);
            table.addColumn(RealmFieldType.STRING, "resurlext", true);
            table.addColumn(RealmFieldType.STRING, "musicdesc", true);
            table.addColumn(RealmFieldType.STRING, "price_origin", true);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", true);
            table.addColumn(RealmFieldType.STRING, "musicurl_nonce", true);
            table.addColumn(RealmFieldType.STRING, "music_play_count", true);
            // The search index on id is added before the primary key is set. validateTable later
            // requires both on the id column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_MeditationModel");
    }

    /**
     * Checks an existing table against this model and returns the column indexes to use, throwing
     * RealmMigrationNeededException at the first mismatch. With allowExtraColumns true, a table
     * with more than 28 columns is accepted and only logged. A table with fewer columns is never
     * accepted.
     */
    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported as a migration problem rather than created. initTable is the
        // creating counterpart.
        if (!sharedRealm.hasTable("class_MeditationModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MeditationModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MeditationModel");
        final long columnCount = table.getColumnCount();
        // With 27 columns it throws at once. With 30 columns it throws unless allowExtraColumns is
        // set; then it logs at debug level and goes on to check the 28 known names, ignoring the 2
        // extra.
        if (columnCount != 28) {
            if (columnCount < 28) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 28 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 28 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 28 but was " + columnCount);
            }
        }
        // Maps the name of every column actually present, extras included, to its type, so the
        // checks below do not depend on column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolved before the per-field checks, because the nullability checks need each column's
        // index.
        final ColumnInfo columnInfo = new ColumnInfo(sharedRealm.getPath(), table);

        // Each field gets the same three checks in order: present, right type, right nullability.
        // Int fields must be non-nullable and string fields must be nullable.
        if (!columnTypes.containsKey("lastCurver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastCurver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastCurver") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lastCurver' in existing Realm file.");
        }
        // An int column that allows null could hold a cell the int getter cannot return, so it
        // forces a migration.
        if (table.isColumnNullable(columnInfo.lastCurverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastCurver' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastCurver' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastMusicurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMusicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastMusicurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMusicurl' in existing Realm file.");
        }
        // String columns must be nullable here, matching the setters and insertOrUpdate, which
        // store Java null with setNull.
        if (!table.isColumnNullable(columnInfo.lastMusicurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMusicurl' is required. Either set @Required to field 'lastMusicurl' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is tolerated only while it holds no null; findFirstNull returning
        // -1 means none is present. When a null is found, this throws IllegalStateException rather
        // than a migration exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The primary key must be the id column, compared by index. A key on another column, or no
        // key at all, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // id must also carry a search index, matching the addSearchIndex call in initTable.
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
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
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
        if (!columnTypes.containsKey("resurlext")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resurlext' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resurlext") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resurlext' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resurlextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resurlext' is required. Either set @Required to field 'resurlext' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("musicurl_nonce")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_nonce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurl_nonce") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_nonce' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurl_nonceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_nonce' is required. Either set @Required to field 'musicurl_nonce' or migrate using RealmObjectSchema.setNullable().");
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
        // Returned only after all 28 fields passed, so every index in it names a column of the
        // expected type and nullability.
        return columnInfo;
    }

    /**
     * The table name is the class name with a class_ prefix. initTable and validateTable spell it
     * out literally, so all three must change together.
     */
    public static String getTableName() {
        return "class_MeditationModel";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from an org.json object. With update true and a row
     * already holding the JSON id, that row is wrapped and overwritten. Otherwise a new row is
     * created with the id. Only keys present in the JSON are applied, so absent keys keep the
     * row's current or initial values.
     */
    @SuppressWarnings("cast")
    public static MeditationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal below. An empty list excludes no fields.
        final List<String> excludeFields = Collections.<String> emptyList();
        MeditationModel obj = null;
        if (update) {
            // The primary key's column index is read from the table itself, not from column info.
            Table table = realm.getTable(MeditationModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 is the not-found result of findFirstLong and also the starting value. A JSON null
            // or missing id therefore skips the lookup and falls through to creation.
            long rowIndex = -1L;
            // org.json's isNull is true both for a missing key and for an explicit JSON null, so
            // in either case no lookup is made.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag keeps constructor defaults from replacing the existing row's
                    // data while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MeditationModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MeditationModelRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row holds the id. Here the key must exist in the
        // JSON, though its value may be null.
        if (obj == null) {
            // Example: {"price":"1"} with no id throws here before any row is created.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is handed to createObjectInternal as null; a number is read with
            // getInt.
            if (json.isNull("id")) {
                obj = (io.realm.MeditationModelRealmProxy) realm.createObjectInternal(MeditationModel.class, null, true, excludeFields);
            } else {
                // The id is read as int for creation, while the lookup above read it with getLong.
                obj = (io.realm.MeditationModelRealmProxy) realm.createObjectInternal(MeditationModel.class, json.getInt("id"), true, excludeFields);
            }
        }
        // From here on, each field is applied only if its key exists. Int fields reject JSON null
        // with IllegalArgumentException, and string fields store null. id is not applied again,
        // since the row already holds it and its setter would throw.
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                // Fields written before this throw stay on the row; this method does not undo
                // them.
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        // String fields accept JSON null and store it as an empty cell; otherwise the value comes
        // from getString.
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) json.getString("lastMusicurl"));
            }
        }
        if (json.has("music_tag")) {
            if (json.isNull("music_tag")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$music_tag(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$music_tag((String) json.getString("music_tag"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        if (json.has("func_id")) {
            if (json.isNull("func_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_id' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$func_id((int) json.getInt("func_id"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$needcoin((int) json.getInt("needcoin"));
            }
        }
        if (json.has("have_func")) {
            if (json.isNull("have_func")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$have_func((int) json.getInt("have_func"));
            }
        }
        if (json.has("func_type")) {
            if (json.isNull("func_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$func_type((int) json.getInt("func_type"));
            }
        }
        if (json.has("is_new")) {
            if (json.isNull("is_new")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$is_new((int) json.getInt("is_new"));
            }
        }
        if (json.has("created_at")) {
            if (json.isNull("created_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$created_at((int) json.getInt("created_at"));
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$updated_at((int) json.getInt("updated_at"));
            }
        }
        if (json.has("class_hour")) {
            if (json.isNull("class_hour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'class_hour' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$class_hour((int) json.getInt("class_hour"));
            }
        }
        if (json.has("music_custom")) {
            if (json.isNull("music_custom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_custom' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$music_custom((int) json.getInt("music_custom"));
            }
        }
        if (json.has("collection_status")) {
            if (json.isNull("collection_status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'collection_status' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$collection_status((int) json.getInt("collection_status"));
            }
        }
        if (json.has("music_user_speak_attr")) {
            if (json.isNull("music_user_speak_attr")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_user_speak_attr' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$music_user_speak_attr((int) json.getInt("music_user_speak_attr"));
            }
        }
        if (json.has("music_atmosphere_attr")) {
            if (json.isNull("music_atmosphere_attr")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_atmosphere_attr' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$music_atmosphere_attr((int) json.getInt("music_atmosphere_attr"));
            }
        }
        if (json.has("music_brain_wave_attr")) {
            if (json.isNull("music_brain_wave_attr")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_brain_wave_attr' to null.");
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$music_brain_wave_attr((int) json.getInt("music_brain_wave_attr"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$price(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$price((String) json.getString("price"));
            }
        }
        if (json.has("resdesc")) {
            if (json.isNull("resdesc")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$resdesc(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$resdesc((String) json.getString("resdesc"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("resurlext")) {
            if (json.isNull("resurlext")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$resurlext(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$resurlext((String) json.getString("resurlext"));
            }
        }
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        if (json.has("price_origin")) {
            if (json.isNull("price_origin")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$price_origin(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$price_origin((String) json.getString("price_origin"));
            }
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        if (json.has("musicurl_nonce")) {
            if (json.isNull("musicurl_nonce")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl_nonce(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl_nonce((String) json.getString("musicurl_nonce"));
            }
        }
        if (json.has("music_play_count")) {
            if (json.isNull("music_play_count")) {
                ((MeditationModelRealmProxyInterface) obj).realmSet$music_play_count(null);
            } else {
                ((MeditationModelRealmProxyInterface) obj).realmSet$music_play_count((String) json.getString("music_play_count"));
            }
        }
        // The same instance is returned whether it was wrapped or created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged MeditationModel, then persists it with
     * copyToRealm. Unlike the JSONObject variant, it has no update mode and requires a non-null
     * id. android.util.JsonReader exists from API level 11, which TargetApi records.
     */
    @TargetApi(11)
    public static MeditationModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values collect on a plain object first, so nothing reaches the realm until the whole
        // object is read and the id is checked.
        MeditationModel obj = new MeditationModel();
        boolean jsonHasId = false;
        // The reader must sit at the start of an object, or beginObject throws. The matching
        // endObject below consumes the closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastCurver")) {
                // peek tells null from a value without consuming anything. A null token is
                // consumed by skipValue before throwing, so the reader does not stay on it.
                if (reader.peek() == JsonToken.NULL) {
                    // Example: {"lastCurver":null} consumes the null and then throws, leaving obj
                    // unsaved.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$lastCurver((int) reader.nextInt());
                }
            } else if (name.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) reader.nextString());
                }
            } else if (name.equals("music_tag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$music_tag(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$music_tag((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                // Unlike the JSONObject variant, which passes a null id on to
                // createObjectInternal, this loader refuses it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a successful read, because a null id throws before this line.
                jsonHasId = true;
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("curver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("func_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_id' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$func_id((int) reader.nextInt());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$needcoin((int) reader.nextInt());
                }
            } else if (name.equals("have_func")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$have_func((int) reader.nextInt());
                }
            } else if (name.equals("func_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$func_type((int) reader.nextInt());
                }
            } else if (name.equals("is_new")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$is_new((int) reader.nextInt());
                }
            } else if (name.equals("created_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$created_at((int) reader.nextInt());
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$updated_at((int) reader.nextInt());
                }
            } else if (name.equals("class_hour")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'class_hour' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$class_hour((int) reader.nextInt());
                }
            } else if (name.equals("music_custom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_custom' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$music_custom((int) reader.nextInt());
                }
            } else if (name.equals("collection_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'collection_status' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$collection_status((int) reader.nextInt());
                }
            } else if (name.equals("music_user_speak_attr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_user_speak_attr' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$music_user_speak_attr((int) reader.nextInt());
                }
            } else if (name.equals("music_atmosphere_attr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_atmosphere_attr' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$music_atmosphere_attr((int) reader.nextInt());
                }
            } else if (name.equals("music_brain_wave_attr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_brain_wave_attr' to null.");
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$music_brain_wave_attr((int) reader.nextInt());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$price(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$price((String) reader.nextString());
                }
            } else if (name.equals("resdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$resdesc(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$resdesc((String) reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("resurlext")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$resurlext(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$resurlext((String) reader.nextString());
                }
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("price_origin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$price_origin(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$price_origin((String) reader.nextString());
                }
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else if (name.equals("musicurl_nonce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl_nonce(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$musicurl_nonce((String) reader.nextString());
                }
            } else if (name.equals("music_play_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationModelRealmProxyInterface) obj).realmSet$music_play_count(null);
                } else {
                    ((MeditationModelRealmProxyInterface) obj).realmSet$music_play_count((String) reader.nextString());
                }
            } else {
                // Keys this model does not know are skipped together with their whole value,
                // nested objects and arrays included.
                reader.skipValue();
            }
        }
        // After the loop, the next token must be the object's end; endObject consumes it.
        reader.endObject();
        // Checked only after the whole object has been consumed, so even when this throws the
        // reader has moved past the object.
        if (!jsonHasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm returns the managed instance, which is what callers get back, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Copies an object into this realm, optionally updating a row with the same id. A managed
     * object from the same realm file is returned as is, and one from another thread is rejected.
     * A cache keyed by source object makes a repeated source map to one managed object.
     */
    public static MeditationModel copyOrUpdate(Realm realm, MeditationModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only a proxy can carry a realm; an unmanaged MeditationModel skips the thread check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Comparing thread ids comes before anything else, so a source managed on a
                // different thread is refused before any lookup or copy.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // The same file path means the object already lives in this realm, so it is returned
        // instead of copied onto itself.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Fetched up front for the case where a row with the id is found and a proxy must be built
        // on it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already made for them during the
        // current operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeditationModel) cachedRealmObject;
        } else {
            io.realm.MeditationModelRealmProxy realmObject = null;
            // Starts as the caller's update flag and drops to false when no row holds the id,
            // which sends the object down the create path.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(MeditationModel.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Searches the primary-key column for the source's id; -1 means no row holds it.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((MeditationModelRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MeditationModel.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.MeditationModelRealmProxy();
                        // Cached before update copies the fields, so a second visit to the same
                        // source gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // Example: update true but id 40 is not in the table, so a new row keyed 40 is
                    // created by copy.
                    canUpdate = false;
                }
            }

            // Both branches return a managed object: update returns the wrapped row, and copy
            // returns a new one.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies the other 27 fields across through the
     * accessors. A cache hit returns the earlier result without creating anything.
     */
    public static MeditationModel copy(Realm realm, MeditationModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked again here because copy can also be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MeditationModel) cachedRealmObject;
        } else {
            // The false flag keeps constructor defaults from being written to the new row. The id
            // goes in at creation, because realmSet$id would throw afterwards.
            MeditationModel realmObject = realm.createObjectInternal(MeditationModel.class, ((MeditationModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before any field is copied, so the entry exists even if a later setter
            // throws.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((MeditationModelRealmProxyInterface) realmObject).realmSet$lastCurver(((MeditationModelRealmProxyInterface) newObject).realmGet$lastCurver());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((MeditationModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_tag(((MeditationModelRealmProxyInterface) newObject).realmGet$music_tag());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$index(((MeditationModelRealmProxyInterface) newObject).realmGet$index());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$curver(((MeditationModelRealmProxyInterface) newObject).realmGet$curver());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$func_id(((MeditationModelRealmProxyInterface) newObject).realmGet$func_id());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$needcoin(((MeditationModelRealmProxyInterface) newObject).realmGet$needcoin());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$have_func(((MeditationModelRealmProxyInterface) newObject).realmGet$have_func());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$func_type(((MeditationModelRealmProxyInterface) newObject).realmGet$func_type());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$is_new(((MeditationModelRealmProxyInterface) newObject).realmGet$is_new());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$created_at(((MeditationModelRealmProxyInterface) newObject).realmGet$created_at());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$updated_at(((MeditationModelRealmProxyInterface) newObject).realmGet$updated_at());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$class_hour(((MeditationModelRealmProxyInterface) newObject).realmGet$class_hour());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_custom(((MeditationModelRealmProxyInterface) newObject).realmGet$music_custom());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$collection_status(((MeditationModelRealmProxyInterface) newObject).realmGet$collection_status());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_user_speak_attr(((MeditationModelRealmProxyInterface) newObject).realmGet$music_user_speak_attr());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_atmosphere_attr(((MeditationModelRealmProxyInterface) newObject).realmGet$music_atmosphere_attr());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_brain_wave_attr(((MeditationModelRealmProxyInterface) newObject).realmGet$music_brain_wave_attr());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$price(((MeditationModelRealmProxyInterface) newObject).realmGet$price());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$resdesc(((MeditationModelRealmProxyInterface) newObject).realmGet$resdesc());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$musicurl(((MeditationModelRealmProxyInterface) newObject).realmGet$musicurl());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$resurlext(((MeditationModelRealmProxyInterface) newObject).realmGet$resurlext());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$musicdesc(((MeditationModelRealmProxyInterface) newObject).realmGet$musicdesc());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$price_origin(((MeditationModelRealmProxyInterface) newObject).realmGet$price_origin());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((MeditationModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$musicurl_nonce(((MeditationModelRealmProxyInterface) newObject).realmGet$musicurl_nonce());
            ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_play_count(((MeditationModelRealmProxyInterface) newObject).realmGet$music_play_count());
            // Every non-key field now mirrors the source, null strings included.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls without building a proxy, and
     * returns its row index. A same-realm managed object short-circuits to its own row. An id
     * already in the table raises a duplicate-key error instead of overwriting.
     */
    public static long insert(Realm realm, MeditationModel object, Map<RealmModel,Long> cache) {
        // A managed object from the same file is already a row here, so its index is returned, and
        // nothing is written or cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MeditationModel.class);
        // The raw pointer lets the static Table.native calls write cells directly, skipping the
        // per-field proxy accessors.
        long tableNativePtr = table.getNativeTablePointer();
        final ColumnInfo columnInfo = (ColumnInfo) realm.schema.getColumnInfo(MeditationModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((MeditationModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeditationModelRealmProxyInterface) object).realmGet$id());
        }
        // An id of 12 with no matching row gets a fresh row keyed 12. An id of 12 already in the
        // table goes to throwDuplicatePrimaryKeyException.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((MeditationModelRealmProxyInterface) object).realmGet$id(), false);
        } else {
            // Throws before any cell is written or the cache is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the cells are written, mapping the source object to its new row index.
        cache.put(object, rowIndex);
        // Int cells are written unconditionally. The trailing false marks these as ordinary
        // writes, where the construction-time setters pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        String realmGet$lastMusicurl = ((MeditationModelRealmProxyInterface) object).realmGet$lastMusicurl();
        // Null strings are skipped rather than written as null. The row was just created, so no
        // older value needs clearing, unlike in insertOrUpdate.
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        }
        String realmGet$music_tag = ((MeditationModelRealmProxyInterface) object).realmGet$music_tag();
        if (realmGet$music_tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_tagIndex, rowIndex, realmGet$music_tag, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$is_new(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.created_atIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$created_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.class_hourIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$class_hour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_customIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_custom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collection_statusIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$collection_status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_user_speak_attr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_atmosphere_attr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_brain_wave_attr(), false);
        String realmGet$price = ((MeditationModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        String realmGet$resdesc = ((MeditationModelRealmProxyInterface) object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        }
        String realmGet$musicurl = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$resurlext = ((MeditationModelRealmProxyInterface) object).realmGet$resurlext();
        if (realmGet$resurlext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
        }
        String realmGet$musicdesc = ((MeditationModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$price_origin = ((MeditationModelRealmProxyInterface) object).realmGet$price_origin();
        if (realmGet$price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
        }
        String realmGet$musicurl_etag = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        }
        String realmGet$musicurl_nonce = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl_nonce();
        if (realmGet$musicurl_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_nonceIndex, rowIndex, realmGet$musicurl_nonce, false);
        }
        String realmGet$music_play_count = ((MeditationModelRealmProxyInterface) object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and primary-key index are
     * fetched once and reused for every element. Objects already in the cache are skipped, so a
     * source seen twice yields one row, while an id already in the table still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MeditationModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        final ColumnInfo columnInfo = (ColumnInfo) realm.schema.getColumnInfo(MeditationModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            // The cast requires every element to be a MeditationModel; any other model type fails
            // with ClassCastException.
            MeditationModel object = (MeditationModel) objects.next();
            // Example: an iterator yielding the same object twice writes it once; the second visit
            // finds it in the cache.
            if(!cache.containsKey(object)) {
                // A managed object from the same file is recorded with its existing row index and
                // skipped, so later cache lookups still find it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((MeditationModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeditationModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MeditationModelRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // Throws out of the loop. Rows added for earlier elements remain in the table.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                String realmGet$lastMusicurl = ((MeditationModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                }
                String realmGet$music_tag = ((MeditationModelRealmProxyInterface) object).realmGet$music_tag();
                if (realmGet$music_tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_tagIndex, rowIndex, realmGet$music_tag, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$is_new(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.created_atIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$created_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.class_hourIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$class_hour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_customIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_custom(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.collection_statusIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$collection_status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_user_speak_attr(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_atmosphere_attr(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_brain_wave_attr(), false);
                String realmGet$price = ((MeditationModelRealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                }
                String realmGet$resdesc = ((MeditationModelRealmProxyInterface) object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                }
                String realmGet$musicurl = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$resurlext = ((MeditationModelRealmProxyInterface) object).realmGet$resurlext();
                if (realmGet$resurlext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
                }
                String realmGet$musicdesc = ((MeditationModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$price_origin = ((MeditationModelRealmProxyInterface) object).realmGet$price_origin();
                if (realmGet$price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
                }
                String realmGet$musicurl_etag = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                }
                String realmGet$musicurl_nonce = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl_nonce();
                if (realmGet$musicurl_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_nonceIndex, rowIndex, realmGet$musicurl_nonce, false);
                }
                String realmGet$music_play_count = ((MeditationModelRealmProxyInterface) object).realmGet$music_play_count();
                if (realmGet$music_play_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected, and
     * every cell is written, null strings included.
     */
    public static long insertOrUpdate(Realm realm, MeditationModel object, Map<RealmModel,Long> cache) {
        // A managed object from the same file is left untouched, and its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MeditationModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        final ColumnInfo columnInfo = (ColumnInfo) realm.schema.getColumnInfo(MeditationModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((MeditationModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeditationModelRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is reused in place.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((MeditationModelRealmProxyInterface) object).realmGet$id(), false);
        }
        // The cache is filled for both new and reused rows.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        String realmGet$lastMusicurl = ((MeditationModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        } else {
            // Null is written explicitly because a reused row may still hold an older string. A
            // stored price of "9.99" overwritten by an object whose price is null ends up null,
            // while on a fresh row insert simply leaves the cell alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
        }
        String realmGet$music_tag = ((MeditationModelRealmProxyInterface) object).realmGet$music_tag();
        if (realmGet$music_tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_tagIndex, rowIndex, realmGet$music_tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_tagIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$is_new(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.created_atIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$created_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.class_hourIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$class_hour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_customIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_custom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collection_statusIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$collection_status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_user_speak_attr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_atmosphere_attr(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_brain_wave_attr(), false);
        String realmGet$price = ((MeditationModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        String realmGet$resdesc = ((MeditationModelRealmProxyInterface) object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
        }
        String realmGet$musicurl = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$resurlext = ((MeditationModelRealmProxyInterface) object).realmGet$resurlext();
        if (realmGet$resurlext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlextIndex, rowIndex, false);
        }
        String realmGet$musicdesc = ((MeditationModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        String realmGet$price_origin = ((MeditationModelRealmProxyInterface) object).realmGet$price_origin();
        if (realmGet$price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price_originIndex, rowIndex, false);
        }
        String realmGet$musicurl_etag = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
        }
        String realmGet$musicurl_nonce = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl_nonce();
        if (realmGet$musicurl_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_nonceIndex, rowIndex, realmGet$musicurl_nonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_nonceIndex, rowIndex, false);
        }
        String realmGet$music_play_count = ((MeditationModelRealmProxyInterface) object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Setup is done once outside the loop, and the cache skips
     * repeated sources.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MeditationModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        final ColumnInfo columnInfo = (ColumnInfo) realm.schema.getColumnInfo(MeditationModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            MeditationModel object = (MeditationModel) objects.next();
            // Only sources not yet cached are processed. A repeated object costs one map lookup.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((MeditationModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeditationModelRealmProxyInterface) object).realmGet$id());
                }
                // Two different source objects with the same id write to one row. The first
                // creates it, and the later one overwrites every cell.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MeditationModelRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                String realmGet$lastMusicurl = ((MeditationModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                } else {
                    // As in the single-object form, null clears any string left from an earlier
                    // write to this row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
                }
                String realmGet$music_tag = ((MeditationModelRealmProxyInterface) object).realmGet$music_tag();
                if (realmGet$music_tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_tagIndex, rowIndex, realmGet$music_tag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.music_tagIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.have_funcIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.is_newIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$is_new(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.created_atIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$created_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.class_hourIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$class_hour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_customIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_custom(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.collection_statusIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$collection_status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_user_speak_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_user_speak_attr(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_atmosphere_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_atmosphere_attr(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_brain_wave_attrIndex, rowIndex, ((MeditationModelRealmProxyInterface) object).realmGet$music_brain_wave_attr(), false);
                String realmGet$price = ((MeditationModelRealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
                }
                String realmGet$resdesc = ((MeditationModelRealmProxyInterface) object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
                }
                String realmGet$musicurl = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                }
                String realmGet$resurlext = ((MeditationModelRealmProxyInterface) object).realmGet$resurlext();
                if (realmGet$resurlext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlextIndex, rowIndex, realmGet$resurlext, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlextIndex, rowIndex, false);
                }
                String realmGet$musicdesc = ((MeditationModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                }
                String realmGet$price_origin = ((MeditationModelRealmProxyInterface) object).realmGet$price_origin();
                if (realmGet$price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.price_originIndex, rowIndex, realmGet$price_origin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.price_originIndex, rowIndex, false);
                }
                String realmGet$musicurl_etag = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
                }
                String realmGet$musicurl_nonce = ((MeditationModelRealmProxyInterface) object).realmGet$musicurl_nonce();
                if (realmGet$musicurl_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_nonceIndex, rowIndex, realmGet$musicurl_nonce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_nonceIndex, rowIndex, false);
                }
                String realmGet$music_play_count = ((MeditationModelRealmProxyInterface) object).realmGet$music_play_count();
                if (realmGet$music_play_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a fresh unmanaged MeditationModel, descending at most maxDepth
     * levels. The cache maps each source to its copy and the shallowest depth at which it was
     * reached, so a shared source yields one copy.
     */
    public static MeditationModel createDetachedCopy(MeditationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. A null
        // source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit means this source was already copied during the same detach.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MeditationModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, the earlier copy is returned
                // without being refilled.
                return (MeditationModel) cachedObject.object;
            } else {
                // Reached at a shallower depth: the earlier instance is reused and refilled below
                // rather than replaced.
                unmanagedObject = (MeditationModel) cachedObject.object;
                // The recorded depth is lowered, for example from 3 to 1, so later visits at
                // depths 1 and deeper reuse this copy.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A plain MeditationModel, not a proxy. realmSet$id below is therefore not this
            // class's throwing override, and the id is copied like any other field.
            unmanagedObject = new MeditationModel();
            // Cached before the fields are copied, so the entry exists while the copy is in
            // progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$lastCurver(((MeditationModelRealmProxyInterface) realmObject).realmGet$lastCurver());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$lastMusicurl(((MeditationModelRealmProxyInterface) realmObject).realmGet$lastMusicurl());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_tag(((MeditationModelRealmProxyInterface) realmObject).realmGet$music_tag());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$id(((MeditationModelRealmProxyInterface) realmObject).realmGet$id());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$index(((MeditationModelRealmProxyInterface) realmObject).realmGet$index());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$curver(((MeditationModelRealmProxyInterface) realmObject).realmGet$curver());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$func_id(((MeditationModelRealmProxyInterface) realmObject).realmGet$func_id());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$needcoin(((MeditationModelRealmProxyInterface) realmObject).realmGet$needcoin());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$have_func(((MeditationModelRealmProxyInterface) realmObject).realmGet$have_func());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$func_type(((MeditationModelRealmProxyInterface) realmObject).realmGet$func_type());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$is_new(((MeditationModelRealmProxyInterface) realmObject).realmGet$is_new());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$created_at(((MeditationModelRealmProxyInterface) realmObject).realmGet$created_at());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$updated_at(((MeditationModelRealmProxyInterface) realmObject).realmGet$updated_at());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$class_hour(((MeditationModelRealmProxyInterface) realmObject).realmGet$class_hour());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_custom(((MeditationModelRealmProxyInterface) realmObject).realmGet$music_custom());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$collection_status(((MeditationModelRealmProxyInterface) realmObject).realmGet$collection_status());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_user_speak_attr(((MeditationModelRealmProxyInterface) realmObject).realmGet$music_user_speak_attr());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_atmosphere_attr(((MeditationModelRealmProxyInterface) realmObject).realmGet$music_atmosphere_attr());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_brain_wave_attr(((MeditationModelRealmProxyInterface) realmObject).realmGet$music_brain_wave_attr());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$price(((MeditationModelRealmProxyInterface) realmObject).realmGet$price());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$resdesc(((MeditationModelRealmProxyInterface) realmObject).realmGet$resdesc());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$musicurl(((MeditationModelRealmProxyInterface) realmObject).realmGet$musicurl());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$resurlext(((MeditationModelRealmProxyInterface) realmObject).realmGet$resurlext());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$musicdesc(((MeditationModelRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$price_origin(((MeditationModelRealmProxyInterface) realmObject).realmGet$price_origin());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$musicurl_etag(((MeditationModelRealmProxyInterface) realmObject).realmGet$musicurl_etag());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$musicurl_nonce(((MeditationModelRealmProxyInterface) realmObject).realmGet$musicurl_nonce());
        ((MeditationModelRealmProxyInterface) unmanagedObject).realmSet$music_play_count(((MeditationModelRealmProxyInterface) realmObject).realmGet$music_play_count());
        // Returns an unmanaged object whose field values match the source at the moment of
        // copying.
        return unmanagedObject;
    }

    /**
     * Overwrites the 27 non-key fields of an existing managed object with the source's values, and
     * returns that same object. id is skipped because both already share it and its setter throws
     * after construction.
     */
    static MeditationModel update(Realm realm, MeditationModel realmObject, MeditationModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$lastCurver(((MeditationModelRealmProxyInterface) newObject).realmGet$lastCurver());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((MeditationModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_tag(((MeditationModelRealmProxyInterface) newObject).realmGet$music_tag());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$index(((MeditationModelRealmProxyInterface) newObject).realmGet$index());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$curver(((MeditationModelRealmProxyInterface) newObject).realmGet$curver());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$func_id(((MeditationModelRealmProxyInterface) newObject).realmGet$func_id());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$needcoin(((MeditationModelRealmProxyInterface) newObject).realmGet$needcoin());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$have_func(((MeditationModelRealmProxyInterface) newObject).realmGet$have_func());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$func_type(((MeditationModelRealmProxyInterface) newObject).realmGet$func_type());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$is_new(((MeditationModelRealmProxyInterface) newObject).realmGet$is_new());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$created_at(((MeditationModelRealmProxyInterface) newObject).realmGet$created_at());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$updated_at(((MeditationModelRealmProxyInterface) newObject).realmGet$updated_at());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$class_hour(((MeditationModelRealmProxyInterface) newObject).realmGet$class_hour());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_custom(((MeditationModelRealmProxyInterface) newObject).realmGet$music_custom());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$collection_status(((MeditationModelRealmProxyInterface) newObject).realmGet$collection_status());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_user_speak_attr(((MeditationModelRealmProxyInterface) newObject).realmGet$music_user_speak_attr());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_atmosphere_attr(((MeditationModelRealmProxyInterface) newObject).realmGet$music_atmosphere_attr());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_brain_wave_attr(((MeditationModelRealmProxyInterface) newObject).realmGet$music_brain_wave_attr());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$price(((MeditationModelRealmProxyInterface) newObject).realmGet$price());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$resdesc(((MeditationModelRealmProxyInterface) newObject).realmGet$resdesc());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$musicurl(((MeditationModelRealmProxyInterface) newObject).realmGet$musicurl());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$resurlext(((MeditationModelRealmProxyInterface) newObject).realmGet$resurlext());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$musicdesc(((MeditationModelRealmProxyInterface) newObject).realmGet$musicdesc());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$price_origin(((MeditationModelRealmProxyInterface) newObject).realmGet$price_origin());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((MeditationModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$musicurl_nonce(((MeditationModelRealmProxyInterface) newObject).realmGet$musicurl_nonce());
        ((MeditationModelRealmProxyInterface) realmObject).realmSet$music_play_count(((MeditationModelRealmProxyInterface) newObject).realmGet$music_play_count());
        // The same instance that was passed in is returned.
        return realmObject;
    }

    /**
     * Lists every field as a {name:value} pair. Example output begins: MeditationModel =
     * [{lastCurver:3},{lastMusicurl:null},...
     */
    @Override
    public String toString() {
        // Checked first because the getters would throw on an invalid object; fixed text is
        // returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Field order in the output follows the declared column order.
        StringBuilder stringBuilder = new StringBuilder("MeditationModel = [");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMusicurl:");
        // A null string prints as the text null. The getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$lastMusicurl() != null ? realmGet$lastMusicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_tag:");
        stringBuilder.append(realmGet$music_tag() != null ? realmGet$music_tag() : "null");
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
        stringBuilder.append("{resurlext:");
        stringBuilder.append(realmGet$resurlext() != null ? realmGet$resurlext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        stringBuilder.append(realmGet$musicdesc() != null ? realmGet$musicdesc() : "null");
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
        stringBuilder.append("{musicurl_nonce:");
        stringBuilder.append(realmGet$musicurl_nonce() != null ? realmGet$musicurl_nonce() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_play_count:");
        stringBuilder.append(realmGet$music_play_count() != null ? realmGet$music_play_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm binding. The static helpers here use it to compare realm paths and threads
     * and to read row indexes.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes location, not content: realm path, table name and row index. Two proxies on the same
     * row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        // Reads proxyState without the null check the accessors make, so it assumes a proxy that
        // is already bound.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 and 31 are the common seed and multiplier for combining several hashes into one.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5 ^ 0 = 5. Index 2^32 + 1 gives (2^32
        // + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-circuits before any realm state is read.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an unmanaged MeditationModel never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        MeditationModelRealmProxy aMeditationModel = (MeditationModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMeditationModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMeditationModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last. Same file and table with different rows means different
        // objects.
        if (proxyState.getRow$realm().getIndex() != aMeditationModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds, for one realm's table, the column index of each of the 28 fields, resolved by name so
     * accessors can address cells directly. It also gives BaseColumnInfo a name-to-index map of
     * the same positions.
     */
    static final class ColumnInfo extends BaseColumnInfo implements Cloneable {

        /**
         * Each field is a column position in the table, not a value. The accessors and native
         * insert calls pass it as the column argument.
         */
        public long lastCurverIndex;
        public long lastMusicurlIndex;
        public long music_tagIndex;
        public long idIndex;
        public long indexIndex;
        public long curverIndex;
        public long func_idIndex;
        public long needcoinIndex;
        public long have_funcIndex;
        public long func_typeIndex;
        public long is_newIndex;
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
        public long resurlextIndex;
        public long musicdescIndex;
        public long price_originIndex;
        public long musicurl_etagIndex;
        public long musicurl_nonceIndex;
        public long music_play_countIndex;

        /**
         * Resolves every field name against the given table, passing the path and the class name
         * to getValidColumnIndex with each name.
         */
        ColumnInfo(String path, Table table) {
            // Sized for the 28 entries it receives.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(28);
            // Each line stores the index in its field and records it in the map under the field's
            // name, so both views hold the same positions.
            indicesMap.put("lastCurver", this.lastCurverIndex = getValidColumnIndex(path, table, "MeditationModel", "lastCurver"));
            indicesMap.put("lastMusicurl", this.lastMusicurlIndex = getValidColumnIndex(path, table, "MeditationModel", "lastMusicurl"));
            indicesMap.put("music_tag", this.music_tagIndex = getValidColumnIndex(path, table, "MeditationModel", "music_tag"));
            indicesMap.put("id", this.idIndex = getValidColumnIndex(path, table, "MeditationModel", "id"));
            indicesMap.put("index", this.indexIndex = getValidColumnIndex(path, table, "MeditationModel", "index"));
            indicesMap.put("curver", this.curverIndex = getValidColumnIndex(path, table, "MeditationModel", "curver"));
            indicesMap.put("func_id", this.func_idIndex = getValidColumnIndex(path, table, "MeditationModel", "func_id"));
            indicesMap.put("needcoin", this.needcoinIndex = getValidColumnIndex(path, table, "MeditationModel", "needcoin"));
            indicesMap.put("have_func", this.have_funcIndex = getValidColumnIndex(path, table, "MeditationModel", "have_func"));
            indicesMap.put("func_type", this.func_typeIndex = getValidColumnIndex(path, table, "MeditationModel", "func_type"));
            indicesMap.put("is_new", this.is_newIndex = getValidColumnIndex(path, table, "MeditationModel", "is_new"));
            indicesMap.put("created_at", this.created_atIndex = getValidColumnIndex(path, table, "MeditationModel", "created_at"));
            indicesMap.put("updated_at", this.updated_atIndex = getValidColumnIndex(path, table, "MeditationModel", "updated_at"));
            indicesMap.put("class_hour", this.class_hourIndex = getValidColumnIndex(path, table, "MeditationModel", "class_hour"));
            indicesMap.put("music_custom", this.music_customIndex = getValidColumnIndex(path, table, "MeditationModel", "music_custom"));
            indicesMap.put("collection_status", this.collection_statusIndex = getValidColumnIndex(path, table, "MeditationModel", "collection_status"));
            indicesMap.put("music_user_speak_attr", this.music_user_speak_attrIndex = getValidColumnIndex(path, table, "MeditationModel", "music_user_speak_attr"));
            indicesMap.put("music_atmosphere_attr", this.music_atmosphere_attrIndex = getValidColumnIndex(path, table, "MeditationModel", "music_atmosphere_attr"));
            indicesMap.put("music_brain_wave_attr", this.music_brain_wave_attrIndex = getValidColumnIndex(path, table, "MeditationModel", "music_brain_wave_attr"));
            indicesMap.put("price", this.priceIndex = getValidColumnIndex(path, table, "MeditationModel", "price"));
            indicesMap.put("resdesc", this.resdescIndex = getValidColumnIndex(path, table, "MeditationModel", "resdesc"));
            indicesMap.put("musicurl", this.musicurlIndex = getValidColumnIndex(path, table, "MeditationModel", "musicurl"));
            indicesMap.put("resurlext", this.resurlextIndex = getValidColumnIndex(path, table, "MeditationModel", "resurlext"));
            indicesMap.put("musicdesc", this.musicdescIndex = getValidColumnIndex(path, table, "MeditationModel", "musicdesc"));
            indicesMap.put("price_origin", this.price_originIndex = getValidColumnIndex(path, table, "MeditationModel", "price_origin"));
            indicesMap.put("musicurl_etag", this.musicurl_etagIndex = getValidColumnIndex(path, table, "MeditationModel", "musicurl_etag"));
            indicesMap.put("musicurl_nonce", this.musicurl_nonceIndex = getValidColumnIndex(path, table, "MeditationModel", "musicurl_nonce"));
            indicesMap.put("music_play_count", this.music_play_countIndex = getValidColumnIndex(path, table, "MeditationModel", "music_play_count"));

            // Hands the finished name-to-index map to BaseColumnInfo.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with another instance's values and adopts its map. This object
         * keeps its identity, so everything holding it sees the new positions.
         */
        @Override
        public final void copyColumnInfoFrom(BaseColumnInfo other) {
            // The cast fails with ClassCastException if other is a different model's column info.
            final ColumnInfo otherInfo = (ColumnInfo) other;
            this.lastCurverIndex = otherInfo.lastCurverIndex;
            this.lastMusicurlIndex = otherInfo.lastMusicurlIndex;
            this.music_tagIndex = otherInfo.music_tagIndex;
            this.idIndex = otherInfo.idIndex;
            this.indexIndex = otherInfo.indexIndex;
            this.curverIndex = otherInfo.curverIndex;
            this.func_idIndex = otherInfo.func_idIndex;
            this.needcoinIndex = otherInfo.needcoinIndex;
            this.have_funcIndex = otherInfo.have_funcIndex;
            this.func_typeIndex = otherInfo.func_typeIndex;
            this.is_newIndex = otherInfo.is_newIndex;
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
            this.resurlextIndex = otherInfo.resurlextIndex;
            this.musicdescIndex = otherInfo.musicdescIndex;
            this.price_originIndex = otherInfo.price_originIndex;
            this.musicurl_etagIndex = otherInfo.musicurl_etagIndex;
            this.musicurl_nonceIndex = otherInfo.musicurl_nonceIndex;
            this.music_play_countIndex = otherInfo.music_play_countIndex;

            // The map object returned by the other instance is adopted directly; it is not copied
            // here.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows BaseColumnInfo's clone result to this type. Cloneable on the class declaration
         * permits the clone call.
         */
        @Override
        public final ColumnInfo clone() {
            return (ColumnInfo) super.clone();
        }

    }
}
