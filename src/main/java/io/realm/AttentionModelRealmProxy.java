/*
 * Maps AttentionModel objects onto rows of the class_AttentionModel table. The proxy reads and
 * writes its 27 fields directly on a bound row, while static helpers create or check the table and
 * schema, build rows from JSON, copy or bulk-insert unmanaged objects, and turn rows back into
 * plain objects. An instance takes its realm, row and column info from BaseRealm.objectContext
 * when it is constructed, so callers set that context first and clear it afterwards. The int id
 * column is the primary key for every lookup, duplicate check and upsert, and its setter rejects
 * any change once construction ends. validateTable works out the column positions and throws when
 * the stored table differs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.AttentionModel;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

// Realm管理过的json对应的java class
public class AttentionModelRealmProxy extends AttentionModel
    implements AttentionModelRealmProxyInterface, RealmObjectProxy {

    /**
     * Names of the 27 stored fields, in the same order that initTable adds the columns and
     * validateTable checks them; getFieldNames hands this one list to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The list is built in a local first so FIELD_NAMES is assigned once, already wrapped; the
        // 14 integer names come before the 13 string names, matching the column order used below.
        List<String> fname = new ArrayList<String>();
        fname.add("id");
        fname.add("index");
        fname.add("curver");
        fname.add("makerid");
        fname.add("func_id");
        fname.add("needcoin");
        fname.add("have_func");
        fname.add("func_type");
        fname.add("musictype");
        fname.add("lastCurver");
        fname.add("is_new");
        fname.add("updated_at");
        fname.add("musiclength");
        fname.add("music_custom");
        fname.add("price");
        fname.add("resurl");
        fname.add("getFree");
        fname.add("resdesc");
        fname.add("musicurl");
        fname.add("resurlext");
        fname.add("musicdesc");
        fname.add("lastBgmurl");
        fname.add("price_origin");
        fname.add("lastMusicurl");
        fname.add("lastGuideurl");
        fname.add("musicurl_etag");
        fname.add("musicurl_nonce");
        // After wrapping, add or remove calls on the shared list throw
        // UnsupportedOperationException instead of changing what other callers see.
        FIELD_NAMES = Collections.unmodifiableList(fname);
    }

    /**
     * Column indices for this object's table, copied from the shared context in initProxy. Every
     * accessor takes its column number from here, so if initProxy never ran, each getter and
     * setter would fail with a NullPointerException.
     */
    private AttentionModelColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. It stays
     * null until initProxy runs, which is why every accessor checks it for null first.
     */
    private ProxyState proxyState;

    /**
     * Package-private constructor. Callers must fill BaseRealm.objectContext with the realm, row
     * and column info for the target row before calling it, because initProxy reads that context.
     */
    AttentionModelRealmProxy() {
        // The superclass constructor runs before this body and may already have called an
        // overridden accessor, which would have run initProxy; the null test keeps that first
        // setup instead of repeating it.
        if (proxyState == null) {
            initProxy();
        }
        // From here on, setters no longer treat writes as construction-time defaults and take the
        // normal write path, and realmSet$id starts throwing.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything this proxy needs out of the shared context into its own fields, so later
     * calls do not depend on that context after the caller clears it.
     */
    private void initProxy() {
        // Reads the context that the caller set just before constructing this object; the row and
        // realm copied below are whatever that context holds at this moment.
        final BaseRealm.RealmObjectContext information = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with column info for AttentionModel; any other
        // ColumnInfo subclass raises ClassCastException here.
        columnInfo = (AttentionModelColumnInfo)information.getColumnInfo();
        // AttentionModel.class, not this proxy class, is recorded as the model class, with this
        // instance as the object that owns the state.
        proxyState = new ProxyState(AttentionModel.class, this);
        proxyState.setRealm$realm(information.getRealm());
        proxyState.setRow$realm(information.getRow());
        // This flag decides whether setters called during construction write their value or drop
        // it; see realmSet$index for both branches.
        proxyState.setAcceptDefaultValue$realm(information.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(information.getExcludeFields());
    }

    /**
     * Reads the primary key from the bound row. The row hands back a 64-bit long and the cast
     * keeps only the low 32 bits, so a stored 4294967301 (2^32 + 5) would read as 5; values that
     * came from an int always fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Every getter makes this call on the owning realm before reading the row, and every
        // setter makes it before writing after construction; new accessors should keep the same
        // order.
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * The primary key can be set only while the object is being built, and even then this setter
     * does not store the value, because the key is fixed when the row is obtained (copy and the
     * JSON helpers pass the id at that point).
     */
    public void realmSet$id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // True only for calls made from inside a constructor, before the proxy constructor body
        // has marked construction as finished.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().a();
        // Every call after construction ends here, even when the value equals the current key:
        // realmSet$id(5) on a row whose id is already 5 still throws, which is why update() never
        // copies id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the index field as an int by narrowing the stored long; the writers in this class
     * store only int values, so nothing is lost for those rows.
     */
    @SuppressWarnings("cast")
    public int realmGet$index() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Realm call first, row read second, the same as in every other accessor.
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColumn);
    }

    /**
     * Setters share one two-phase rule. While the proxy is under construction, the value is
     * written only when the context accepted default values and is otherwise dropped; after
     * construction it goes straight to the bound row.
     */
    public void realmSet$index(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase: this covers setter calls made from a constructor before
        // setConstructionFinished, including the superclass constructor.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value such as index = 0 assigned during
            // construction is discarded and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table, addressed by the row's position, with true as the last
            // argument; the normal path below writes through the Row accessor instead.
            row.getTable().setLong(columnInfo.indexColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal path: the int widens to long without loss, so -1 is stored as -1L and read back
        // as -1.
        proxyState.getRow$realm().setLong(columnInfo.indexColumn, value);
    }

    /**
     * Reads curver with the same steps as realmGet$index: make sure proxyState exists, make the
     * realm call, then narrow the stored long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$curver() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverColumn);
    }

    /**
     * Follows the same construction/normal split as realmSet$index. The column number comes from
     * columnInfo.curverColumn, so the write lands in whichever column that index names.
     */
    public void realmSet$curver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction branch: with default values not accepted, curver = 3 set in a constructor
        // is ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write through the Table with true as the last argument; the branch
            // below uses the Row accessor.
            row.getTable().setLong(columnInfo.curverColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Example: realmSet$curver(12) after construction stores 12L in curverColumn of this row.
        proxyState.getRow$realm().setLong(columnInfo.curverColumn, value);
    }

    /**
     * Reads makerid and narrows it to int. Like every getter it first makes sure proxyState
     * exists, so it still works when called before the proxy constructor body has run.
     */
    @SuppressWarnings("cast")
    public int realmGet$makerid() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.makeridColumn);
    }

    /**
     * Writes makerid under the same two-phase rule as realmSet$index.
     */
    public void realmSet$makerid(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase: the row already exists, so the value is written straight into the
        // table, but only when default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.makeridColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Post-construction write through the Row; realmSet$makerid(9) leaves 9L in makeridColumn.
        proxyState.getRow$realm().setLong(columnInfo.makeridColumn, value);
    }

    /**
     * func_id lives in funcIdColumn: the Java field drops the underscore while the stored field
     * name keeps it, and validateTable looks the column up by the stored name.
     */
    @SuppressWarnings("cast")
    public int realmGet$func_id() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.funcIdColumn);
    }

    /**
     * Sets func_id. copy, update and the JSON helpers call it with values that have already passed
     * their null checks, since an int parameter cannot carry null.
     */
    public void realmSet$func_id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // During construction the value reaches the row only when the shared context allowed
        // default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same Table-level write with a true last argument as the other construction branches.
            row.getTable().setLong(columnInfo.funcIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write to funcIdColumn of the current row.
        proxyState.getRow$realm().setLong(columnInfo.funcIdColumn, value);
    }

    /**
     * Returns needcoin. A negative stored value such as -5 comes back unchanged, because this
     * class enforces no range on any integer field.
     */
    @SuppressWarnings("cast")
    public int realmGet$needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.needcoinColumn);
    }

    /**
     * Sets needcoin. Any int is accepted, including 0 and negative numbers, because nothing checks
     * the value before the write.
     */
    public void realmSet$needcoin(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase, same rules as the other integer setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the constructor-supplied needcoin into the existing row through the Table.
            row.getTable().setLong(columnInfo.needcoinColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write: the int widens to long and replaces the previous needcoin in this row.
        proxyState.getRow$realm().setLong(columnInfo.needcoinColumn, value);
    }

    /**
     * Reads have_func as an int. The column is non-nullable, so there is no null case to handle,
     * unlike the string getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$have_func() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.haveFuncColumn);
    }

    /**
     * Sets have_func with the standard construction/normal split.
     */
    public void realmSet$have_func(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            // Returning here means a value set in a constructor does not overwrite the row when
            // the context said not to accept defaults.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table-level write during construction, addressed by row position.
            row.getTable().setLong(columnInfo.haveFuncColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write to haveFuncColumn.
        proxyState.getRow$realm().setLong(columnInfo.haveFuncColumn, value);
    }

    /**
     * func_type is stored in funcTypeColumn; like func_id, the Java column field drops the
     * underscore that the stored name keeps.
     */
    @SuppressWarnings("cast")
    public int realmGet$func_type() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.funcTypeColumn);
    }

    /**
     * Sets func_type; the two branches match realmSet$index.
     */
    public void realmSet$func_type(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // While under construction, write only if default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write with a true last argument.
            row.getTable().setLong(columnInfo.funcTypeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write; realmSet$func_type(4) stores 4L.
        proxyState.getRow$realm().setLong(columnInfo.funcTypeColumn, value);
    }

    /**
     * Reads musictype, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$musictype() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.musictypeColumn);
    }

    /**
     * Sets musictype under the shared two-phase rule.
     */
    public void realmSet$musictype(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the constructor value through the table when defaults are accepted.
            row.getTable().setLong(columnInfo.musictypeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write to musictypeColumn.
        proxyState.getRow$realm().setLong(columnInfo.musictypeColumn, value);
    }

    /**
     * The stored name lastCurver is camel case, unlike underscore names such as func_id; both
     * spellings must match the table exactly, because columns are found by name.
     */
    @SuppressWarnings("cast")
    public int realmGet$lastCurver() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurverColumn);
    }

    /**
     * Sets lastCurver, independent of curver; the two fields live in separate columns and neither
     * setter touches the other.
     */
    public void realmSet$lastCurver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase: the value is kept only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table-level write during construction.
            row.getTable().setLong(columnInfo.lastCurverColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write to lastCurverColumn.
        proxyState.getRow$realm().setLong(columnInfo.lastCurverColumn, value);
    }

    /**
     * is_new is an int column, not a boolean; callers see whatever integer was stored, so 2 stays
     * 2.
     */
    @SuppressWarnings("cast")
    public int realmGet$is_new() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isNewColumn);
    }

    /**
     * Sets is_new; no check limits it to 0 or 1.
     */
    public void realmSet$is_new(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase, same handling as the other integer fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table while the object is still being built.
            row.getTable().setLong(columnInfo.isNewColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write to isNewColumn.
        proxyState.getRow$realm().setLong(columnInfo.isNewColumn, value);
    }

    /**
     * updated_at is stored as a non-nullable integer and returned as int, so its range is that of
     * int, up to 2147483647.
     */
    @SuppressWarnings("cast")
    public int realmGet$updated_at() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.updatedAtColumn);
    }

    /**
     * Sets updated_at. The parameter is an int, so a value wider than 32 bits would already have
     * been narrowed by the caller before reaching this method.
     */
    public void realmSet$updated_at(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table-level write during construction.
            row.getTable().setLong(columnInfo.updatedAtColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write to updatedAtColumn.
        proxyState.getRow$realm().setLong(columnInfo.updatedAtColumn, value);
    }

    /**
     * Reads musiclength as an int; no unit conversion happens here, the stored number is returned
     * as is.
     */
    @SuppressWarnings("cast")
    public int realmGet$musiclength() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.musiclengthColumn);
    }

    /**
     * Sets musiclength under the shared two-phase rule.
     */
    public void realmSet$musiclength(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the constructor value when defaults are accepted.
            row.getTable().setLong(columnInfo.musiclengthColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write to musiclengthColumn.
        proxyState.getRow$realm().setLong(columnInfo.musiclengthColumn, value);
    }

    /**
     * Reads music_custom, the last of the 14 integer fields, from musicCustomColumn.
     */
    @SuppressWarnings("cast")
    public int realmGet$music_custom() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (int) proxyState.getRow$realm().getLong(columnInfo.musicCustomColumn);
    }

    /**
     * Sets music_custom; like every integer setter it cannot store null, since the parameter is a
     * primitive and the column is created non-nullable.
     */
    public void realmSet$music_custom(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table-level write during construction.
            row.getTable().setLong(columnInfo.musicCustomColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Normal write to musicCustomColumn.
        proxyState.getRow$realm().setLong(columnInfo.musicCustomColumn, value);
    }

    /**
     * Returns price as a String. It can be null, because initTable creates every string column as
     * nullable and validateTable insists on that.
     */
    public String realmGet$price() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceColumn);
    }

    /**
     * String setters follow the integer two-phase rule, with one more split: null goes to setNull
     * and any other value to setString, in both the construction branch and the normal branch.
     */
    public void realmSet$price(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase: with default values not accepted, realmSet$price("5") from a
        // constructor is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is routed to setNull instead of being handed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColumn, row.getIndex(), true);
                return;
            }
            // Construction-time string write through the Table with a true last argument.
            row.getTable().setString(columnInfo.priceColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // After construction, realmSet$price(null) clears the cell through the Row's setNull.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColumn);
            return;
        }
        // Non-null value replaces the current price in this row.
        proxyState.getRow$realm().setString(columnInfo.priceColumn, value);
    }

    /**
     * Returns resurl; may be null, since the column is nullable.
     */
    public String realmGet$resurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlColumn);
    }

    /**
     * Sets resurl. Null and non-null values take different table calls, as in realmSet$price.
     */
    public void realmSet$resurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction becomes a table-level setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.resurlColumn, row.getIndex(), true);
                return;
            }
            // Non-null value during construction is written through the Table.
            row.getTable().setString(columnInfo.resurlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // After construction, null clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resurlColumn);
            return;
        }
        // Normal string write to resurlColumn.
        proxyState.getRow$realm().setString(columnInfo.resurlColumn, value);
    }

    /**
     * Reads the stored field getFree. Despite the get prefix in its stored name, it is an ordinary
     * nullable string column.
     */
    public String realmGet$getFree() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.getFreeColumn);
    }

    /**
     * Sets getFree, following the null/non-null split of the other string setters.
     */
    public void realmSet$getFree(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction clears the cell through the Table.
            if (value == null) {
                row.getTable().setNull(columnInfo.getFreeColumn, row.getIndex(), true);
                return;
            }
            // Non-null construction-time write.
            row.getTable().setString(columnInfo.getFreeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Post-construction null clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.getFreeColumn);
            return;
        }
        // Normal write to getFreeColumn.
        proxyState.getRow$realm().setString(columnInfo.getFreeColumn, value);
    }

    /**
     * Returns resdesc; null when the cell holds null.
     */
    public String realmGet$resdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resdescColumn);
    }

    /**
     * Sets resdesc using the same two-phase, null-aware pattern.
     */
    public void realmSet$resdesc(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null construction-time value goes to setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.resdescColumn, row.getIndex(), true);
                return;
            }
            // Non-null construction-time value goes to setString.
            row.getTable().setString(columnInfo.resdescColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Null after construction clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resdescColumn);
            return;
        }
        // Normal write to resdescColumn.
        proxyState.getRow$realm().setString(columnInfo.resdescColumn, value);
    }

    /**
     * Returns musicurl, a nullable string column.
     */
    public String realmGet$musicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlColumn);
    }

    /**
     * Sets musicurl; both phases distinguish null from a real string.
     */
    public void realmSet$musicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlColumn, row.getIndex(), true);
                return;
            }
            // Non-null during construction.
            row.getTable().setString(columnInfo.musicurlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Null after construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlColumn);
            return;
        }
        // Normal write to musicurlColumn.
        proxyState.getRow$realm().setString(columnInfo.musicurlColumn, value);
    }

    /**
     * Returns resurlext, kept in its own column separate from resurl.
     */
    public String realmGet$resurlext() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlextColumn);
    }

    /**
     * Sets resurlext. Writing resurlext never changes resurl, since each setter writes only its
     * own column index.
     */
    public void realmSet$resurlext(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.resurlextColumn, row.getIndex(), true);
                return;
            }
            // Non-null during construction.
            row.getTable().setString(columnInfo.resurlextColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Null after construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resurlextColumn);
            return;
        }
        // Normal write to resurlextColumn.
        proxyState.getRow$realm().setString(columnInfo.resurlextColumn, value);
    }

    /**
     * Returns musicdesc; may be null.
     */
    public String realmGet$musicdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicdescColumn);
    }

    /**
     * Sets musicdesc with the shared string pattern.
     */
    public void realmSet$musicdesc(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.musicdescColumn, row.getIndex(), true);
                return;
            }
            // Non-null during construction.
            row.getTable().setString(columnInfo.musicdescColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Null after construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicdescColumn);
            return;
        }
        // Normal write to musicdescColumn.
        proxyState.getRow$realm().setString(columnInfo.musicdescColumn, value);
    }

    /**
     * Returns lastBgmurl; may be null.
     */
    public String realmGet$lastBgmurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastBgmurlColumn);
    }

    /**
     * Sets lastBgmurl with the shared string pattern.
     */
    public void realmSet$lastBgmurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastBgmurlColumn, row.getIndex(), true);
                return;
            }
            // Non-null during construction.
            row.getTable().setString(columnInfo.lastBgmurlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Null after construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastBgmurlColumn);
            return;
        }
        // Normal write to lastBgmurlColumn.
        proxyState.getRow$realm().setString(columnInfo.lastBgmurlColumn, value);
    }

    /**
     * Returns price_origin from priceOriginColumn. It is stored as text like price, so no numeric
     * parsing happens here.
     */
    public String realmGet$price_origin() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceOriginColumn);
    }

    /**
     * Sets price_origin, independent of price.
     */
    public void realmSet$price_origin(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.priceOriginColumn, row.getIndex(), true);
                return;
            }
            // Non-null during construction.
            row.getTable().setString(columnInfo.priceOriginColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Null after construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceOriginColumn);
            return;
        }
        // Normal write to priceOriginColumn.
        proxyState.getRow$realm().setString(columnInfo.priceOriginColumn, value);
    }

    /**
     * Returns lastMusicurl, separate from musicurl.
     */
    public String realmGet$lastMusicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMusicurlColumn);
    }

    /**
     * Sets lastMusicurl with the shared string pattern.
     */
    public void realmSet$lastMusicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMusicurlColumn, row.getIndex(), true);
                return;
            }
            // Non-null during construction.
            row.getTable().setString(columnInfo.lastMusicurlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Null after construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMusicurlColumn);
            return;
        }
        // Normal write to lastMusicurlColumn.
        proxyState.getRow$realm().setString(columnInfo.lastMusicurlColumn, value);
    }

    /**
     * Returns lastGuideurl; may be null.
     */
    public String realmGet$lastGuideurl() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastGuideurlColumn);
    }

    /**
     * Sets lastGuideurl with the shared string pattern.
     */
    public void realmSet$lastGuideurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastGuideurlColumn, row.getIndex(), true);
                return;
            }
            // Non-null during construction.
            row.getTable().setString(columnInfo.lastGuideurlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Null after construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastGuideurlColumn);
            return;
        }
        // Normal write to lastGuideurlColumn.
        proxyState.getRow$realm().setString(columnInfo.lastGuideurlColumn, value);
    }

    /**
     * Returns musicurl_etag from musicurlEtagColumn, stored exactly as given.
     */
    public String realmGet$musicurl_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlEtagColumn);
    }

    /**
     * Sets musicurl_etag with the shared string pattern.
     */
    public void realmSet$musicurl_etag(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlEtagColumn, row.getIndex(), true);
                return;
            }
            // Non-null during construction.
            row.getTable().setString(columnInfo.musicurlEtagColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Null after construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlEtagColumn);
            return;
        }
        // Normal write to musicurlEtagColumn.
        proxyState.getRow$realm().setString(columnInfo.musicurlEtagColumn, value);
    }

    /**
     * Returns musicurl_nonce, the last of the 13 string fields.
     */
    public String realmGet$musicurl_nonce() {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        proxyState.getRealm$realm().a();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlNonceColumn);
    }

    /**
     * Sets musicurl_nonce with the shared string pattern.
     */
    public void realmSet$musicurl_nonce(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initProxy();
        }
        // Construction phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlNonceColumn, row.getIndex(), true);
                return;
            }
            // Non-null during construction.
            row.getTable().setString(columnInfo.musicurlNonceColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().a();
        // Null after construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlNonceColumn);
            return;
        }
        // Normal write to musicurlNonceColumn.
        proxyState.getRow$realm().setString(columnInfo.musicurlNonceColumn, value);
    }

    /**
     * Returns the AttentionModel object schema and adds it with its 27 properties only when the
     * schema lacks it. An existing entry is returned as is, without comparing its properties to
     * the ones listed here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("AttentionModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("AttentionModel");
            // id is the only property given true for all three flags. The integer properties below
            // set only the last flag and the strings set none, matching the NOT_NULLABLE and
            // NULLABLE choices in initTable.
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("makerid", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("func_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("needcoin", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("have_func", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("func_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("musictype", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("is_new", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("updated_at", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("musiclength", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("music_custom", RealmFieldType.INTEGER, false, false, true));
            // The string properties start here, all with every flag false, matching their nullable
            // columns.
            realmObjectSchema.a(new Property("price", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("resurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("getFree", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("resdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("resurlext", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("lastBgmurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("price_origin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("lastGuideurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("musicurl_nonce", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("AttentionModel");
    }

    /**
     * Creates class_AttentionModel with its columns, search index and primary key when the shared
     * realm lacks it. If the table already exists it is returned untouched, so any mismatch is
     * left for validateTable to report.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_AttentionModel")) {
            Table table = sharedRealm.getTable("class_AttentionModel");
            // Columns are added in FIELD_NAMES order; the accessors never rely on these positions,
            // they use the indices that AttentionModelColumnInfo looks up by name.
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "index", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "curver", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "makerid", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "func_id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "needcoin", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "have_func", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "func_type", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "musictype", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "is_new", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "musiclength", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "music_custom", Table.NOT_NULLABLE);
            // The 13 string columns are nullable, which is why the string setters and
            // insertOrUpdate can store null in them while the integer columns cannot.
            table.addColumn(RealmFieldType.STRING, "price", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "getFree", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resdesc", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resurlext", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicdesc", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastBgmurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "price_origin", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastGuideurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicurl_nonce", Table.NULLABLE);
            // The search index goes on id before it becomes the primary key. validateTable later
            // demands both, so dropping either line would make the next validation throw.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_AttentionModel");
    }

    /**
     * Checks the stored class_AttentionModel table against the 27 expected fields and returns the
     * column indices to use. Checks run field by field in FIELD_NAMES order and stop at the first
     * mismatch with an exception that names the field.
     */
    public static AttentionModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_AttentionModel")) {
            Table table = sharedRealm.getTable("class_AttentionModel");
            final long columnCount = table.getColumnCount();
            // Column count is checked first: fewer than 27 always throws, and more than 27 passes
            // only when allowExtraColumns is true. With 28 columns and allowExtraColumns true a
            // debug line is logged and checking continues; with false it throws.
            if (columnCount != 27) {
                if (columnCount < 27) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 27 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 27 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 27 but was " + columnCount);
                }
            }
            // Snapshot of name to type for every column, including any extra ones, used by the
            // containsKey and type checks below.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks because the nullability and null-value checks
            // below address columns through its indices.
            final AttentionModelColumnInfo columnInfo = new AttentionModelColumnInfo(sharedRealm.getPath(), table);

            // Each field gets up to three checks in turn: the name exists, the type matches, and
            // the nullability fits the Java type.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // The null scan runs only when the stored id column is nullable. A nullable id column
            // without null values passes this check and still faces the primary-key and index
            // checks below.
            if (table.isColumnNullable(columnInfo.idColumn) && table.findFirstNull(columnInfo.idColumn) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // The table's primary key must be exactly the id column; a key on any other column, or
            // no key, throws.
            if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            // The search index on id is also required, matching what initTable sets up.
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }

            if (!columnTypes.containsKey("index")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("index") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
            }
            // Integer fields must be stored non-nullable; a nullable index column throws even when
            // it holds no null values, unlike the id check above.
            if (table.isColumnNullable(columnInfo.indexColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("curver")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("curver") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curver' in existing Realm file.");
            }
            // Same three checks for curver: present, INTEGER, not nullable.
            if (table.isColumnNullable(columnInfo.curverColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("makerid")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'makerid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("makerid") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'makerid' in existing Realm file.");
            }
            // makerid must likewise be a non-nullable integer column.
            if (table.isColumnNullable(columnInfo.makeridColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'makerid' does support null values in the existing Realm file. Use corresponding boxed type for field 'makerid' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("func_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'func_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("func_id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'func_id' in existing Realm file.");
            }
            // func_id is checked under its stored name with the underscore.
            if (table.isColumnNullable(columnInfo.funcIdColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'func_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'func_id' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("needcoin")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("needcoin") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'needcoin' in existing Realm file.");
            }
            // needcoin: non-nullable integer required.
            if (table.isColumnNullable(columnInfo.needcoinColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'needcoin' does support null values in the existing Realm file. Use corresponding boxed type for field 'needcoin' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("have_func")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'have_func' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("have_func") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'have_func' in existing Realm file.");
            }
            // have_func: non-nullable integer required.
            if (table.isColumnNullable(columnInfo.haveFuncColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'have_func' does support null values in the existing Realm file. Use corresponding boxed type for field 'have_func' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("func_type")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'func_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("func_type") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'func_type' in existing Realm file.");
            }
            // func_type: non-nullable integer required.
            if (table.isColumnNullable(columnInfo.funcTypeColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'func_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'func_type' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("musictype")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musictype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musictype") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'musictype' in existing Realm file.");
            }
            // musictype: non-nullable integer required.
            if (table.isColumnNullable(columnInfo.musictypeColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musictype' does support null values in the existing Realm file. Use corresponding boxed type for field 'musictype' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("lastCurver")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastCurver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastCurver") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lastCurver' in existing Realm file.");
            }
            // lastCurver: non-nullable integer required.
            if (table.isColumnNullable(columnInfo.lastCurverColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastCurver' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastCurver' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("is_new")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_new' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("is_new") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'is_new' in existing Realm file.");
            }
            // is_new must be an INTEGER column; a stored boolean column would fail the type check
            // just above.
            if (table.isColumnNullable(columnInfo.isNewColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_new' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_new' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("updated_at")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("updated_at") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'updated_at' in existing Realm file.");
            }
            // updated_at: non-nullable integer required.
            if (table.isColumnNullable(columnInfo.updatedAtColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updated_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("musiclength")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musiclength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musiclength") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'musiclength' in existing Realm file.");
            }
            // musiclength: non-nullable integer required.
            if (table.isColumnNullable(columnInfo.musiclengthColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musiclength' does support null values in the existing Realm file. Use corresponding boxed type for field 'musiclength' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("music_custom")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_custom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("music_custom") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'music_custom' in existing Realm file.");
            }
            // music_custom is the last integer field checked.
            if (table.isColumnNullable(columnInfo.musicCustomColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_custom' does support null values in the existing Realm file. Use corresponding boxed type for field 'music_custom' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("price")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("price") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'price' in existing Realm file.");
            }
            // String fields are the reverse: the stored column must be nullable, so a non-nullable
            // price column throws here.
            if (!table.isColumnNullable(columnInfo.priceColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'price' is required. Either set @Required to field 'price' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("resurl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("resurl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resurl' in existing Realm file.");
            }
            // resurl must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.resurlColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resurl' is required. Either set @Required to field 'resurl' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("getFree")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'getFree' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("getFree") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'getFree' in existing Realm file.");
            }
            // getFree must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.getFreeColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'getFree' is required. Either set @Required to field 'getFree' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("resdesc")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("resdesc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resdesc' in existing Realm file.");
            }
            // resdesc must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.resdescColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resdesc' is required. Either set @Required to field 'resdesc' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("musicurl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musicurl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl' in existing Realm file.");
            }
            // musicurl must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.musicurlColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl' is required. Either set @Required to field 'musicurl' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("resurlext")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resurlext' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("resurlext") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resurlext' in existing Realm file.");
            }
            // resurlext must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.resurlextColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resurlext' is required. Either set @Required to field 'resurlext' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("musicdesc")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musicdesc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicdesc' in existing Realm file.");
            }
            // musicdesc must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.musicdescColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicdesc' is required. Either set @Required to field 'musicdesc' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("lastBgmurl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastBgmurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastBgmurl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastBgmurl' in existing Realm file.");
            }
            // lastBgmurl must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.lastBgmurlColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastBgmurl' is required. Either set @Required to field 'lastBgmurl' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("price_origin")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'price_origin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("price_origin") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'price_origin' in existing Realm file.");
            }
            // price_origin must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.priceOriginColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'price_origin' is required. Either set @Required to field 'price_origin' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("lastMusicurl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMusicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastMusicurl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMusicurl' in existing Realm file.");
            }
            // lastMusicurl must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.lastMusicurlColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMusicurl' is required. Either set @Required to field 'lastMusicurl' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("lastGuideurl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastGuideurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastGuideurl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastGuideurl' in existing Realm file.");
            }
            // lastGuideurl must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.lastGuideurlColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastGuideurl' is required. Either set @Required to field 'lastGuideurl' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("musicurl_etag")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musicurl_etag") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_etag' in existing Realm file.");
            }
            // musicurl_etag must be a nullable STRING column.
            if (!table.isColumnNullable(columnInfo.musicurlEtagColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_etag' is required. Either set @Required to field 'musicurl_etag' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("musicurl_nonce")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_nonce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musicurl_nonce") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_nonce' in existing Realm file.");
            }
            // musicurl_nonce is the last field checked.
            if (!table.isColumnNullable(columnInfo.musicurlNonceColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_nonce' is required. Either set @Required to field 'musicurl_nonce' or migrate using RealmObjectSchema.setNullable().");
            }

            // Reached only after every field check has passed; extra columns tolerated above are
            // not described by the returned indices.
            return columnInfo;
        } else {
            // A missing table is always an error here; validateTable never creates one.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AttentionModel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one row from a JSONObject. With update true and a matching id, the
     * existing row is wrapped and only the keys present in json change; otherwise a new object is
     * obtained for the JSON id. Absent keys are left alone, JSON null on an integer key throws,
     * and JSON null on a string key stores null.
     */
    @SuppressWarnings("cast")
    public static AttentionModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is obtained below.
        final List<String> excludeFields = Collections.emptyList();
        io.realm.AttentionModelRealmProxy obj = null;
        if (update) {
            Table table = realm.a(AttentionModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a missing id key and for JSON null, so in either case no
            // lookup happens and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                // Finds the row whose primary-key column equals the JSON id; ids are unique in
                // this table, so at most one row matches.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // While the proxy constructor runs, the shared context must hold this realm, the
                // found row and AttentionModel's column info, because initProxy copies them from
                // it.
                final BaseRealm.RealmObjectContext information = BaseRealm.objectContext.get();
                try {
                    // The third argument must be an AttentionModelColumnInfo, since initProxy
                    // casts whatever column info the context holds.
                    information.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(AttentionModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AttentionModelRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor does not leave this row in the
                    // shared context for the next proxy built from it.
                    information.clear();
                }
            }
        }

        // obj is still null when update was false, or when no row matched the id.
        if (obj == null) {
            // has is false only when the key is absent. A key present with JSON null passes this
            // check and takes the null branch below.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id passes null as the key to realm.a, and the result is cast to the
            // proxy type.
            if (json.isNull("id")) {
                obj = (io.realm.AttentionModelRealmProxy) realm.a(AttentionModel.class, null, true, excludeFields);
            } else {
                // Otherwise the id is read with getInt, so {"id": 7} asks for key 7.
                obj = (io.realm.AttentionModelRealmProxy) realm.a(AttentionModel.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Every integer key follows one rule: absent leaves the field unchanged, JSON null throws
        // IllegalArgumentException, and any other value is read with getInt and passed to the
        // setter. {"id":7,"index":2} changes index only; {"id":7,"index":null} throws.
        if (json.has("index")) {
            if (json.isNull("index")) {
                // Keys are handled in this fixed order, so a null on a later key such as
                // music_custom throws after the earlier keys have already been applied to obj.
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        // curver follows the integer rule above.
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        // makerid follows the integer rule above.
        if (json.has("makerid")) {
            if (json.isNull("makerid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'makerid' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$makerid((int) json.getInt("makerid"));
            }
        }
        // func_id is read under its underscore name, the same spelling as the stored field.
        if (json.has("func_id")) {
            if (json.isNull("func_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_id' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$func_id((int) json.getInt("func_id"));
            }
        }
        // needcoin follows the integer rule; getInt also accepts a number given as a JSON string
        // such as "3".
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$needcoin((int) json.getInt("needcoin"));
            }
        }
        // have_func follows the integer rule above.
        if (json.has("have_func")) {
            if (json.isNull("have_func")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$have_func((int) json.getInt("have_func"));
            }
        }
        // func_type follows the integer rule above.
        if (json.has("func_type")) {
            if (json.isNull("func_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$func_type((int) json.getInt("func_type"));
            }
        }
        // musictype follows the integer rule above.
        if (json.has("musictype")) {
            if (json.isNull("musictype")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'musictype' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$musictype((int) json.getInt("musictype"));
            }
        }
        // lastCurver follows the integer rule above.
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        // is_new is read as an int, so JSON true or false here is not a number and getInt throws
        // JSONException.
        if (json.has("is_new")) {
            if (json.isNull("is_new")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$is_new((int) json.getInt("is_new"));
            }
        }
        // updated_at follows the integer rule; getInt coerces a numeric value such as 1.9 to 1.
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$updated_at((int) json.getInt("updated_at"));
            }
        }
        // musiclength follows the integer rule above.
        if (json.has("musiclength")) {
            if (json.isNull("musiclength")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'musiclength' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$musiclength((int) json.getInt("musiclength"));
            }
        }
        // music_custom is the last integer key handled.
        if (json.has("music_custom")) {
            if (json.isNull("music_custom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_custom' to null.");
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$music_custom((int) json.getInt("music_custom"));
            }
        }
        // String keys differ from integer keys in one way: JSON null is accepted and stored as
        // null, because the string columns are nullable.
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$price(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$price((String) json.getString("price"));
            }
        }
        // resurl follows the string rule; a JSON number here is turned into its text by getString.
        if (json.has("resurl")) {
            if (json.isNull("resurl")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$resurl(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$resurl((String) json.getString("resurl"));
            }
        }
        // getFree follows the string rule above.
        if (json.has("getFree")) {
            if (json.isNull("getFree")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$getFree(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$getFree((String) json.getString("getFree"));
            }
        }
        // resdesc follows the string rule above.
        if (json.has("resdesc")) {
            if (json.isNull("resdesc")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$resdesc(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$resdesc((String) json.getString("resdesc"));
            }
        }
        // musicurl follows the string rule above.
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        // resurlext follows the string rule above.
        if (json.has("resurlext")) {
            if (json.isNull("resurlext")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$resurlext(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$resurlext((String) json.getString("resurlext"));
            }
        }
        // musicdesc follows the string rule above.
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        // lastBgmurl follows the string rule above.
        if (json.has("lastBgmurl")) {
            if (json.isNull("lastBgmurl")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$lastBgmurl(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$lastBgmurl((String) json.getString("lastBgmurl"));
            }
        }
        // price_origin follows the string rule above.
        if (json.has("price_origin")) {
            if (json.isNull("price_origin")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$price_origin(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$price_origin((String) json.getString("price_origin"));
            }
        }
        // lastMusicurl follows the string rule above.
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) json.getString("lastMusicurl"));
            }
        }
        // lastGuideurl follows the string rule above.
        if (json.has("lastGuideurl")) {
            if (json.isNull("lastGuideurl")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$lastGuideurl(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$lastGuideurl((String) json.getString("lastGuideurl"));
            }
        }
        // musicurl_etag follows the string rule above.
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        // musicurl_nonce is the last key handled; JSON keys outside the 27 fields are never looked
        // at.
        if (json.has("musicurl_nonce")) {
            if (json.isNull("musicurl_nonce")) {
                ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl_nonce(null);
            } else {
                ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl_nonce((String) json.getString("musicurl_nonce"));
            }
        }
        // Returns the proxy bound to the updated or newly obtained row, not a detached object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged AttentionModel, then copies it into
     * the realm. Unlike the JSONObject variant it has no update flag and never looks for an
     * existing row first.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AttentionModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model, not a proxy, collects the values, so nothing touches the realm until
        // copyToRealm at the end.
        AttentionModel obj = new AttentionModel();
        boolean hasPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order and each matching branch assigns its field; a repeated
            // key, such as two id entries, is applied twice.
            if (name.equals("id")) {
                // The null is consumed with skipValue before throwing, leaving the reader just
                // past the offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                    // Set only for a non-null id; a JSON null id has already thrown, so this flag
                    // records whether the key appeared at all.
                    hasPrimaryKey = true;
                }
            } else if (name.equals("index")) {
                // Integer keys throw on JSON null here as well, matching the JSONObject variant.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("curver")) {
                // curver: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("makerid")) {
                // makerid: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'makerid' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$makerid((int) reader.nextInt());
                }
            } else if (name.equals("func_id")) {
                // func_id: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_id' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$func_id((int) reader.nextInt());
                }
            } else if (name.equals("needcoin")) {
                // needcoin: JSON null throws; nextInt also throws when the number is not an exact
                // int, such as 2.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$needcoin((int) reader.nextInt());
                }
            } else if (name.equals("have_func")) {
                // have_func: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$have_func((int) reader.nextInt());
                }
            } else if (name.equals("func_type")) {
                // func_type: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$func_type((int) reader.nextInt());
                }
            } else if (name.equals("musictype")) {
                // musictype: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'musictype' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$musictype((int) reader.nextInt());
                }
            } else if (name.equals("lastCurver")) {
                // lastCurver: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$lastCurver((int) reader.nextInt());
                }
            } else if (name.equals("is_new")) {
                // is_new: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$is_new((int) reader.nextInt());
                }
            } else if (name.equals("updated_at")) {
                // updated_at: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$updated_at((int) reader.nextInt());
                }
            } else if (name.equals("musiclength")) {
                // musiclength: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'musiclength' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$musiclength((int) reader.nextInt());
                }
            } else if (name.equals("music_custom")) {
                // music_custom: JSON null throws, otherwise nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_custom' to null.");
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$music_custom((int) reader.nextInt());
                }
            } else if (name.equals("price")) {
                // For string keys a JSON null is consumed and stored as null instead of throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$price(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$price((String) reader.nextString());
                }
            } else if (name.equals("resurl")) {
                // resurl: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$resurl(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$resurl((String) reader.nextString());
                }
            } else if (name.equals("getFree")) {
                // getFree: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$getFree(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$getFree((String) reader.nextString());
                }
            } else if (name.equals("resdesc")) {
                // resdesc: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$resdesc(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$resdesc((String) reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                // musicurl: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("resurlext")) {
                // resurlext: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$resurlext(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$resurlext((String) reader.nextString());
                }
            } else if (name.equals("musicdesc")) {
                // musicdesc: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("lastBgmurl")) {
                // lastBgmurl: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$lastBgmurl(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$lastBgmurl((String) reader.nextString());
                }
            } else if (name.equals("price_origin")) {
                // price_origin: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$price_origin(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$price_origin((String) reader.nextString());
                }
            } else if (name.equals("lastMusicurl")) {
                // lastMusicurl: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) reader.nextString());
                }
            } else if (name.equals("lastGuideurl")) {
                // lastGuideurl: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$lastGuideurl(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$lastGuideurl((String) reader.nextString());
                }
            } else if (name.equals("musicurl_etag")) {
                // musicurl_etag: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else if (name.equals("musicurl_nonce")) {
                // musicurl_nonce: null consumed and stored as null, otherwise nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl_nonce(null);
                } else {
                    ((AttentionModelRealmProxyInterface) obj).realmSet$musicurl_nonce((String) reader.nextString());
                }
            } else {
                // Names outside the 27 fields are skipped together with their whole value, nested
                // objects and arrays included, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader ends up after this object, ready for whatever
        // follows in the stream.
        reader.endObject();
        // {"index":1} parses without error but throws here, because id never appeared.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm receives the filled plain object and returns its managed counterpart.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed AttentionModel for object. That is the object itself when a realm with the
     * same path already manages it, a cached result if one exists, an existing row updated in
     * place when update is true and the id matches, or else a new row built by copy().
     */
    public static AttentionModel copyOrUpdate(Realm realm, AttentionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects a managed object whose realm's d value differs from this realm's, with a message
        // about other threads; unmanaged objects, and proxies whose state has no realm, skip this
        // check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in this realm, so no copy is made and the
        // update flag is ignored.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext information = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed object made for them during this operation,
        // so passing the same source twice yields the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttentionModel) cachedRealmObject;
        }

        AttentionModel realmObject = null;
        // Starts as the caller's update flag and is turned off when no row with this id exists, so
        // the copy branch runs instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(AttentionModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the source object's id: id 42 with an existing row 42 leads to update(),
            // and with no such row leads to copy().
            long rowIndex = table.findFirstLong(pkColumnIndex, ((AttentionModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds a new proxy to the found row through the shared context, which is
                    // cleared again in finally.
                    information.set(realm, table.getUncheckedRow(rowIndex), realm.g_3.a(AttentionModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.AttentionModelRealmProxy();
                    // Cached before update() copies the fields, so the mapping exists while the
                    // copy is in progress.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    information.clear();
                }
            } else {
                // No row to update, so the object is copied as new below.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // The caller's update flag is passed on to copy() even though canUpdate is false here.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's id and copies the 26 other fields onto it through the
     * proxy setters; returns the cached result instead when newObject was already handled in this
     * operation.
     */
    public static AttentionModel copy(Realm realm, AttentionModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttentionModel) cachedRealmObject;
        }
        // The id is supplied when the managed object is obtained, which is why no realmSet$id call
        // follows; that call would throw after construction.
        AttentionModel realmObject = realm.a(AttentionModel.class, ((AttentionModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Recorded in the cache before any field is copied, so a later lookup for the same source
        // during this operation returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$index(((AttentionModelRealmProxyInterface) newObject).realmGet$index());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$curver(((AttentionModelRealmProxyInterface) newObject).realmGet$curver());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$makerid(((AttentionModelRealmProxyInterface) newObject).realmGet$makerid());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$func_id(((AttentionModelRealmProxyInterface) newObject).realmGet$func_id());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$needcoin(((AttentionModelRealmProxyInterface) newObject).realmGet$needcoin());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$have_func(((AttentionModelRealmProxyInterface) newObject).realmGet$have_func());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$func_type(((AttentionModelRealmProxyInterface) newObject).realmGet$func_type());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musictype(((AttentionModelRealmProxyInterface) newObject).realmGet$musictype());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$lastCurver(((AttentionModelRealmProxyInterface) newObject).realmGet$lastCurver());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$is_new(((AttentionModelRealmProxyInterface) newObject).realmGet$is_new());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$updated_at(((AttentionModelRealmProxyInterface) newObject).realmGet$updated_at());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musiclength(((AttentionModelRealmProxyInterface) newObject).realmGet$musiclength());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$music_custom(((AttentionModelRealmProxyInterface) newObject).realmGet$music_custom());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$price(((AttentionModelRealmProxyInterface) newObject).realmGet$price());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$resurl(((AttentionModelRealmProxyInterface) newObject).realmGet$resurl());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$getFree(((AttentionModelRealmProxyInterface) newObject).realmGet$getFree());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$resdesc(((AttentionModelRealmProxyInterface) newObject).realmGet$resdesc());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musicurl(((AttentionModelRealmProxyInterface) newObject).realmGet$musicurl());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$resurlext(((AttentionModelRealmProxyInterface) newObject).realmGet$resurlext());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musicdesc(((AttentionModelRealmProxyInterface) newObject).realmGet$musicdesc());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$lastBgmurl(((AttentionModelRealmProxyInterface) newObject).realmGet$lastBgmurl());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$price_origin(((AttentionModelRealmProxyInterface) newObject).realmGet$price_origin());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((AttentionModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$lastGuideurl(((AttentionModelRealmProxyInterface) newObject).realmGet$lastGuideurl());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((AttentionModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musicurl_nonce(((AttentionModelRealmProxyInterface) newObject).realmGet$musicurl_nonce());
        // The setters above run after construction, so each one takes the normal write path, and
        // null strings become null cells.
        return realmObject;
    }

    /**
     * Writes one object as a new row through native table calls and returns its row index. An
     * object already managed by a realm at this path is not written; its current row index is
     * returned instead.
     */
    public static long insert(Realm realm, AttentionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(AttentionModel.class);
        // The native pointer, column info and primary-key column are fetched once and reused for
        // every write below.
        long tableNativePtr = table.getNativeTablePointer();
        AttentionModelColumnInfo columnInfo = (AttentionModelColumnInfo) realm.g_3.a(AttentionModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((AttentionModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AttentionModelRealmProxyInterface) object).realmGet$id());
        }
        // insert never overwrites: a missing id adds a new row and an existing id throws.
        // Inserting id 7 twice throws on the second call, where insertOrUpdate would overwrite row
        // 7.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((AttentionModelRealmProxyInterface) object).realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object-to-row mapping before the fields are written; the iterator variant
        // checks this map to skip objects it has already handled.
        cache.put(object, rowIndex);
        // Integer fields are written unconditionally, each widened from int to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.makeridColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$makerid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.funcIdColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.funcTypeColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.musictypeColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$musictype(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$is_new(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.musiclengthColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$musiclength(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.musicCustomColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$music_custom(), false);
        // Strings are written only when non-null, so a null field leaves the new row's cell as the
        // table set it up; insertOrUpdate instead writes an explicit null.
        String realmGet$price = ((AttentionModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
        }
        String realmGet$resurl = ((AttentionModelRealmProxyInterface) object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlColumn, rowIndex, realmGet$resurl, false);
        }
        String realmGet$getFree = ((AttentionModelRealmProxyInterface) object).realmGet$getFree();
        if (realmGet$getFree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getFreeColumn, rowIndex, realmGet$getFree, false);
        }
        String realmGet$resdesc = ((AttentionModelRealmProxyInterface) object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescColumn, rowIndex, realmGet$resdesc, false);
        }
        String realmGet$musicurl = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlColumn, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$resurlext = ((AttentionModelRealmProxyInterface) object).realmGet$resurlext();
        if (realmGet$resurlext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlextColumn, rowIndex, realmGet$resurlext, false);
        }
        String realmGet$musicdesc = ((AttentionModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescColumn, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$lastBgmurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastBgmurl();
        if (realmGet$lastBgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlColumn, rowIndex, realmGet$lastBgmurl, false);
        }
        String realmGet$price_origin = ((AttentionModelRealmProxyInterface) object).realmGet$price_origin();
        if (realmGet$price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceOriginColumn, rowIndex, realmGet$price_origin, false);
        }
        String realmGet$lastMusicurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlColumn, rowIndex, realmGet$lastMusicurl, false);
        }
        String realmGet$lastGuideurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastGuideurl();
        if (realmGet$lastGuideurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastGuideurlColumn, rowIndex, realmGet$lastGuideurl, false);
        }
        String realmGet$musicurl_etag = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtagColumn, rowIndex, realmGet$musicurl_etag, false);
        }
        String realmGet$musicurl_nonce = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl_nonce();
        if (realmGet$musicurl_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlNonceColumn, rowIndex, realmGet$musicurl_nonce, false);
        }
        // The returned index points at the row just added for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: walks the iterator and writes each object not yet in the cache as a new
     * row. The same instance listed twice is written once, because the second visit finds it in
     * the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer, column info and key column are resolved once before the loop
        // rather than for each object.
        Table table = realm.a(AttentionModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        AttentionModelColumnInfo columnInfo = (AttentionModelColumnInfo) realm.g_3.a(AttentionModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        AttentionModel object = null;
        while (objects.hasNext()) {
            // Every element must be an AttentionModel; any other RealmModel type here fails with
            // ClassCastException.
            object = (AttentionModel) objects.next();
            if (!cache.containsKey(object)) {
                // Objects already managed at this realm path are only recorded with their current
                // row index and are not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((AttentionModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AttentionModelRealmProxyInterface) object).realmGet$id());
                }
                // Two different unmanaged objects with the same id, say 7, make the second one
                // throw here, because the first already created row 7.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((AttentionModelRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, as in the single-object insert.
                cache.put(object, rowIndex);
                // Integer fields written unconditionally, as in the single-object insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.makeridColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$makerid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.funcIdColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.funcTypeColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.musictypeColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$musictype(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isNewColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$is_new(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.musiclengthColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$musiclength(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.musicCustomColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$music_custom(), false);
                // As in the single-object insert, null strings are skipped rather than written.
                String realmGet$price = ((AttentionModelRealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
                }
                String realmGet$resurl = ((AttentionModelRealmProxyInterface) object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlColumn, rowIndex, realmGet$resurl, false);
                }
                String realmGet$getFree = ((AttentionModelRealmProxyInterface) object).realmGet$getFree();
                if (realmGet$getFree != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.getFreeColumn, rowIndex, realmGet$getFree, false);
                }
                String realmGet$resdesc = ((AttentionModelRealmProxyInterface) object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescColumn, rowIndex, realmGet$resdesc, false);
                }
                String realmGet$musicurl = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlColumn, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$resurlext = ((AttentionModelRealmProxyInterface) object).realmGet$resurlext();
                if (realmGet$resurlext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlextColumn, rowIndex, realmGet$resurlext, false);
                }
                String realmGet$musicdesc = ((AttentionModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescColumn, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$lastBgmurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastBgmurl();
                if (realmGet$lastBgmurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlColumn, rowIndex, realmGet$lastBgmurl, false);
                }
                String realmGet$price_origin = ((AttentionModelRealmProxyInterface) object).realmGet$price_origin();
                if (realmGet$price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceOriginColumn, rowIndex, realmGet$price_origin, false);
                }
                String realmGet$lastMusicurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlColumn, rowIndex, realmGet$lastMusicurl, false);
                }
                String realmGet$lastGuideurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastGuideurl();
                if (realmGet$lastGuideurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastGuideurlColumn, rowIndex, realmGet$lastGuideurl, false);
                }
                String realmGet$musicurl_etag = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtagColumn, rowIndex, realmGet$musicurl_etag, false);
                }
                String realmGet$musicurl_nonce = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl_nonce();
                if (realmGet$musicurl_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlNonceColumn, rowIndex, realmGet$musicurl_nonce, false);
                }
            }
        }
    }

    /**
     * Writes one object to the row with its id, creating that row when missing and overwriting
     * every non-key column when present; returns the row index. Managed objects at this realm path
     * return their current index without any write.
     */
    public static long insertOrUpdate(Realm realm, AttentionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.a(AttentionModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        AttentionModelColumnInfo columnInfo = (AttentionModelColumnInfo) realm.g_3.a(AttentionModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((AttentionModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AttentionModelRealmProxyInterface) object).realmGet$id());
        }
        // Unlike insert, an existing row with this id is reused rather than treated as a
        // duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((AttentionModelRealmProxyInterface) object).realmGet$id(), false);
        }
        // Cached before the writes, so the iterator variant can skip this object later.
        cache.put(object, rowIndex);
        // Every integer column is overwritten, whether the row is new or already existed.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.makeridColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$makerid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.funcIdColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.funcTypeColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.musictypeColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$musictype(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$is_new(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.musiclengthColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$musiclength(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.musicCustomColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$music_custom(), false);
        // Because the row may already exist, a null string must be written explicitly; skipping it
        // would leave the old value. A stored price of "9" with an incoming null ends as null.
        String realmGet$price = ((AttentionModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColumn, rowIndex, false);
        }
        // resurl: written when present, set to null otherwise.
        String realmGet$resurl = ((AttentionModelRealmProxyInterface) object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlColumn, rowIndex, realmGet$resurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlColumn, rowIndex, false);
        }
        // getFree: written when present, set to null otherwise.
        String realmGet$getFree = ((AttentionModelRealmProxyInterface) object).realmGet$getFree();
        if (realmGet$getFree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getFreeColumn, rowIndex, realmGet$getFree, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.getFreeColumn, rowIndex, false);
        }
        // resdesc: written when present, set to null otherwise.
        String realmGet$resdesc = ((AttentionModelRealmProxyInterface) object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescColumn, rowIndex, realmGet$resdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resdescColumn, rowIndex, false);
        }
        // musicurl: written when present, set to null otherwise.
        String realmGet$musicurl = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlColumn, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlColumn, rowIndex, false);
        }
        // resurlext: written when present, set to null otherwise.
        String realmGet$resurlext = ((AttentionModelRealmProxyInterface) object).realmGet$resurlext();
        if (realmGet$resurlext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlextColumn, rowIndex, realmGet$resurlext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlextColumn, rowIndex, false);
        }
        // musicdesc: written when present, set to null otherwise.
        String realmGet$musicdesc = ((AttentionModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescColumn, rowIndex, realmGet$musicdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescColumn, rowIndex, false);
        }
        // lastBgmurl: written when present, set to null otherwise.
        String realmGet$lastBgmurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastBgmurl();
        if (realmGet$lastBgmurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlColumn, rowIndex, realmGet$lastBgmurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastBgmurlColumn, rowIndex, false);
        }
        // price_origin: written when present, set to null otherwise.
        String realmGet$price_origin = ((AttentionModelRealmProxyInterface) object).realmGet$price_origin();
        if (realmGet$price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceOriginColumn, rowIndex, realmGet$price_origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceOriginColumn, rowIndex, false);
        }
        // lastMusicurl: written when present, set to null otherwise.
        String realmGet$lastMusicurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlColumn, rowIndex, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlColumn, rowIndex, false);
        }
        // lastGuideurl: written when present, set to null otherwise.
        String realmGet$lastGuideurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastGuideurl();
        if (realmGet$lastGuideurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastGuideurlColumn, rowIndex, realmGet$lastGuideurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastGuideurlColumn, rowIndex, false);
        }
        // musicurl_etag: written when present, set to null otherwise.
        String realmGet$musicurl_etag = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtagColumn, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlEtagColumn, rowIndex, false);
        }
        // musicurl_nonce: written when present, set to null otherwise.
        String realmGet$musicurl_nonce = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl_nonce();
        if (realmGet$musicurl_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlNonceColumn, rowIndex, realmGet$musicurl_nonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlNonceColumn, rowIndex, false);
        }
        // Index of the row that now holds this object's values.
        return rowIndex;
    }

    /**
     * Bulk upsert: each new object either fills a fresh row or overwrites the row holding its id.
     * Repeated instances are skipped through the cache, while two distinct objects sharing id 7
     * both write row 7 and the later one wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(AttentionModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        AttentionModelColumnInfo columnInfo = (AttentionModelColumnInfo) realm.g_3.a(AttentionModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        AttentionModel object = null;
        while (objects.hasNext()) {
            object = (AttentionModel) objects.next();
            if (!cache.containsKey(object)) {
                // Already-managed objects at this path are only recorded, not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((AttentionModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AttentionModelRealmProxyInterface) object).realmGet$id());
                }
                // No duplicate check here; a found row is simply overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((AttentionModelRealmProxyInterface) object).realmGet$id(), false);
                }
                // Mapping recorded before the field writes.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.makeridColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$makerid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.funcIdColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.funcTypeColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.musictypeColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$musictype(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isNewColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$is_new(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.musiclengthColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$musiclength(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.musicCustomColumn, rowIndex, ((AttentionModelRealmProxyInterface) object).realmGet$music_custom(), false);
                // Explicit null for the same reason as in the single insertOrUpdate: the row may
                // hold an older value.
                String realmGet$price = ((AttentionModelRealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceColumn, rowIndex, false);
                }
                String realmGet$resurl = ((AttentionModelRealmProxyInterface) object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlColumn, rowIndex, realmGet$resurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlColumn, rowIndex, false);
                }
                String realmGet$getFree = ((AttentionModelRealmProxyInterface) object).realmGet$getFree();
                if (realmGet$getFree != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.getFreeColumn, rowIndex, realmGet$getFree, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.getFreeColumn, rowIndex, false);
                }
                String realmGet$resdesc = ((AttentionModelRealmProxyInterface) object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescColumn, rowIndex, realmGet$resdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resdescColumn, rowIndex, false);
                }
                String realmGet$musicurl = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlColumn, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlColumn, rowIndex, false);
                }
                String realmGet$resurlext = ((AttentionModelRealmProxyInterface) object).realmGet$resurlext();
                if (realmGet$resurlext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlextColumn, rowIndex, realmGet$resurlext, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlextColumn, rowIndex, false);
                }
                String realmGet$musicdesc = ((AttentionModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescColumn, rowIndex, realmGet$musicdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescColumn, rowIndex, false);
                }
                String realmGet$lastBgmurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastBgmurl();
                if (realmGet$lastBgmurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastBgmurlColumn, rowIndex, realmGet$lastBgmurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastBgmurlColumn, rowIndex, false);
                }
                String realmGet$price_origin = ((AttentionModelRealmProxyInterface) object).realmGet$price_origin();
                if (realmGet$price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceOriginColumn, rowIndex, realmGet$price_origin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceOriginColumn, rowIndex, false);
                }
                String realmGet$lastMusicurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlColumn, rowIndex, realmGet$lastMusicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlColumn, rowIndex, false);
                }
                String realmGet$lastGuideurl = ((AttentionModelRealmProxyInterface) object).realmGet$lastGuideurl();
                if (realmGet$lastGuideurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastGuideurlColumn, rowIndex, realmGet$lastGuideurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastGuideurlColumn, rowIndex, false);
                }
                String realmGet$musicurl_etag = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtagColumn, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlEtagColumn, rowIndex, false);
                }
                String realmGet$musicurl_nonce = ((AttentionModelRealmProxyInterface) object).realmGet$musicurl_nonce();
                if (realmGet$musicurl_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlNonceColumn, rowIndex, realmGet$musicurl_nonce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlNonceColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged AttentionModel holding realmObject's values, for use without a realm.
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, so currentDepth 2
     * with maxDepth 1 gives null.
     */
    public static AttentionModel createDetachedCopy(AttentionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so repeated visits reuse one detached
        // instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttentionModel standaloneObject;
        if (cachedObject != null) {
            // When currentDepth is not below the cached entry's a value, its b object is returned
            // without copying again; a = 0 with currentDepth 1 returns it at once.
            if (currentDepth >= cachedObject.a) {
                return (AttentionModel) cachedObject.b;
            }
            // Otherwise the same b object is refilled below, so existing references to it stay
            // valid; a = 3 with currentDepth 1 refills it and lowers a to 1.
            standaloneObject = (AttentionModel) cachedObject.b;
            cachedObject.a = currentDepth; // Reset min. depth
        } else {
            // First visit: a new plain object is cached together with currentDepth before any
            // field is copied.
            standaloneObject = new AttentionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$id(((AttentionModelRealmProxyInterface) realmObject).realmGet$id());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$index(((AttentionModelRealmProxyInterface) realmObject).realmGet$index());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$curver(((AttentionModelRealmProxyInterface) realmObject).realmGet$curver());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$makerid(((AttentionModelRealmProxyInterface) realmObject).realmGet$makerid());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$func_id(((AttentionModelRealmProxyInterface) realmObject).realmGet$func_id());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$needcoin(((AttentionModelRealmProxyInterface) realmObject).realmGet$needcoin());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$have_func(((AttentionModelRealmProxyInterface) realmObject).realmGet$have_func());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$func_type(((AttentionModelRealmProxyInterface) realmObject).realmGet$func_type());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$musictype(((AttentionModelRealmProxyInterface) realmObject).realmGet$musictype());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$lastCurver(((AttentionModelRealmProxyInterface) realmObject).realmGet$lastCurver());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$is_new(((AttentionModelRealmProxyInterface) realmObject).realmGet$is_new());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$updated_at(((AttentionModelRealmProxyInterface) realmObject).realmGet$updated_at());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$musiclength(((AttentionModelRealmProxyInterface) realmObject).realmGet$musiclength());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$music_custom(((AttentionModelRealmProxyInterface) realmObject).realmGet$music_custom());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$price(((AttentionModelRealmProxyInterface) realmObject).realmGet$price());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$resurl(((AttentionModelRealmProxyInterface) realmObject).realmGet$resurl());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$getFree(((AttentionModelRealmProxyInterface) realmObject).realmGet$getFree());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$resdesc(((AttentionModelRealmProxyInterface) realmObject).realmGet$resdesc());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$musicurl(((AttentionModelRealmProxyInterface) realmObject).realmGet$musicurl());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$resurlext(((AttentionModelRealmProxyInterface) realmObject).realmGet$resurlext());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$musicdesc(((AttentionModelRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$lastBgmurl(((AttentionModelRealmProxyInterface) realmObject).realmGet$lastBgmurl());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$price_origin(((AttentionModelRealmProxyInterface) realmObject).realmGet$price_origin());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$lastMusicurl(((AttentionModelRealmProxyInterface) realmObject).realmGet$lastMusicurl());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$lastGuideurl(((AttentionModelRealmProxyInterface) realmObject).realmGet$lastGuideurl());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$musicurl_etag(((AttentionModelRealmProxyInterface) realmObject).realmGet$musicurl_etag());
        ((AttentionModelRealmProxyInterface) standaloneObject).realmSet$musicurl_nonce(((AttentionModelRealmProxyInterface) realmObject).realmGet$musicurl_nonce());
        // Unlike copy() and update(), this method copies id too, onto the plain object.
        return standaloneObject;
    }

    /**
     * Copies every field except id from newObject onto the managed realmObject through its setters
     * and returns realmObject. id is skipped because realmSet$id throws after construction, and
     * the row already carries the matching key.
     */
    static AttentionModel update(Realm realm, AttentionModel realmObject, AttentionModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$index(((AttentionModelRealmProxyInterface) newObject).realmGet$index());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$curver(((AttentionModelRealmProxyInterface) newObject).realmGet$curver());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$makerid(((AttentionModelRealmProxyInterface) newObject).realmGet$makerid());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$func_id(((AttentionModelRealmProxyInterface) newObject).realmGet$func_id());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$needcoin(((AttentionModelRealmProxyInterface) newObject).realmGet$needcoin());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$have_func(((AttentionModelRealmProxyInterface) newObject).realmGet$have_func());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$func_type(((AttentionModelRealmProxyInterface) newObject).realmGet$func_type());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musictype(((AttentionModelRealmProxyInterface) newObject).realmGet$musictype());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$lastCurver(((AttentionModelRealmProxyInterface) newObject).realmGet$lastCurver());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$is_new(((AttentionModelRealmProxyInterface) newObject).realmGet$is_new());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$updated_at(((AttentionModelRealmProxyInterface) newObject).realmGet$updated_at());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musiclength(((AttentionModelRealmProxyInterface) newObject).realmGet$musiclength());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$music_custom(((AttentionModelRealmProxyInterface) newObject).realmGet$music_custom());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$price(((AttentionModelRealmProxyInterface) newObject).realmGet$price());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$resurl(((AttentionModelRealmProxyInterface) newObject).realmGet$resurl());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$getFree(((AttentionModelRealmProxyInterface) newObject).realmGet$getFree());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$resdesc(((AttentionModelRealmProxyInterface) newObject).realmGet$resdesc());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musicurl(((AttentionModelRealmProxyInterface) newObject).realmGet$musicurl());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$resurlext(((AttentionModelRealmProxyInterface) newObject).realmGet$resurlext());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musicdesc(((AttentionModelRealmProxyInterface) newObject).realmGet$musicdesc());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$lastBgmurl(((AttentionModelRealmProxyInterface) newObject).realmGet$lastBgmurl());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$price_origin(((AttentionModelRealmProxyInterface) newObject).realmGet$price_origin());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((AttentionModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$lastGuideurl(((AttentionModelRealmProxyInterface) newObject).realmGet$lastGuideurl());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((AttentionModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
        ((AttentionModelRealmProxyInterface) realmObject).realmSet$musicurl_nonce(((AttentionModelRealmProxyInterface) newObject).realmGet$musicurl_nonce());
        // Returns the same managed instance it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Produces one line listing all 27 fields in FIELD_NAMES order, or the fixed text Invalid
     * object when this proxy's row is no longer valid. Output starts like AttentionModel =
     * [{id:5},{index:0},{curver:3} and ends with {musicurl_nonce:null}].
     */
    @Override
    public String toString() {
        // Checked first, because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttentionModel = [");
        stringBuilder.append("{id:");
        // Integer fields are appended directly; they cannot be null.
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
        stringBuilder.append("{makerid:");
        stringBuilder.append(realmGet$makerid());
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
        stringBuilder.append("{musictype:");
        stringBuilder.append(realmGet$musictype());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_new:");
        stringBuilder.append(realmGet$is_new());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musiclength:");
        stringBuilder.append(realmGet$musiclength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_custom:");
        stringBuilder.append(realmGet$music_custom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        // Null strings print as the word null. Each non-null getter is called twice, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resurl:");
        stringBuilder.append(realmGet$resurl() != null ? realmGet$resurl() : "null");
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
        stringBuilder.append("{resurlext:");
        stringBuilder.append(realmGet$resurlext() != null ? realmGet$resurlext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        stringBuilder.append(realmGet$musicdesc() != null ? realmGet$musicdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastBgmurl:");
        stringBuilder.append(realmGet$lastBgmurl() != null ? realmGet$lastBgmurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price_origin:");
        stringBuilder.append(realmGet$price_origin() != null ? realmGet$price_origin() : "null");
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
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl_nonce:");
        stringBuilder.append(realmGet$musicurl_nonce() != null ? realmGet$musicurl_nonce() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; entries are separated by commas with no spaces.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that initProxy set up; it is null only before initProxy has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from realm path, table name and row index, consistent with equals: two proxies on
     * the same row of the same file hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 mixing; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its halves: row 5 contributes 5, and
        // row 4294967297 (2^32 + 1) contributes 0 because both halves are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same realm path, table
     * name and row index, whatever their field values or instance identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain AttentionModel never equals a proxy, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.AttentionModelRealmProxy aAttentionModel = (io.realm.AttentionModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAttentionModel.proxyState.getRealm$realm().getPath();
        // Null-aware path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAttentionModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same way, so null equals null.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last: rows 3 and 4 of the same table differ even when every field
        // matches.
        if (proxyState.getRow$realm().getIndex() != aAttentionModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Same name that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_AttentionModel";
    }

    /**
     * Holds the column index of each of the 27 fields for one table, looked up by name, so the
     * accessors never depend on column order.
     */
    static final class AttentionModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Public and non-final, so copyColumnInfoFrom can overwrite them in place and the
         * accessors can read them directly.
         */
        public long idColumn;
        public long indexColumn;
        public long curverColumn;
        public long makeridColumn;
        public long funcIdColumn;
        public long needcoinColumn;
        public long haveFuncColumn;
        public long funcTypeColumn;
        public long musictypeColumn;
        public long lastCurverColumn;
        public long isNewColumn;
        public long updatedAtColumn;
        public long musiclengthColumn;
        public long musicCustomColumn;
        public long priceColumn;
        public long resurlColumn;
        public long getFreeColumn;
        public long resdescColumn;
        public long musicurlColumn;
        public long resurlextColumn;
        public long musicdescColumn;
        public long lastBgmurlColumn;
        public long priceOriginColumn;
        public long lastMusicurlColumn;
        public long lastGuideurlColumn;
        public long musicurlEtagColumn;
        public long musicurlNonceColumn;

        /**
         * Resolves each field's column through a(path, table, "AttentionModel", name) and records
         * name to index in indicesMap, then hands the finished map to a.
         */
        AttentionModelColumnInfo(String path, Table table) {

            // Initial capacity 27, one entry for each field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(27);

            // id comes first, matching its place in FIELD_NAMES.
            this.idColumn = a(path, table, "AttentionModel", "id");
            indicesMap.put("id", this.idColumn);

            this.indexColumn = a(path, table, "AttentionModel", "index");
            indicesMap.put("index", this.indexColumn);

            this.curverColumn = a(path, table, "AttentionModel", "curver");
            indicesMap.put("curver", this.curverColumn);

            this.makeridColumn = a(path, table, "AttentionModel", "makerid");
            indicesMap.put("makerid", this.makeridColumn);

            this.funcIdColumn = a(path, table, "AttentionModel", "func_id");
            indicesMap.put("func_id", this.funcIdColumn);

            this.needcoinColumn = a(path, table, "AttentionModel", "needcoin");
            indicesMap.put("needcoin", this.needcoinColumn);

            this.haveFuncColumn = a(path, table, "AttentionModel", "have_func");
            indicesMap.put("have_func", this.haveFuncColumn);

            this.funcTypeColumn = a(path, table, "AttentionModel", "func_type");
            indicesMap.put("func_type", this.funcTypeColumn);

            this.musictypeColumn = a(path, table, "AttentionModel", "musictype");
            indicesMap.put("musictype", this.musictypeColumn);

            this.lastCurverColumn = a(path, table, "AttentionModel", "lastCurver");
            indicesMap.put("lastCurver", this.lastCurverColumn);

            this.isNewColumn = a(path, table, "AttentionModel", "is_new");
            indicesMap.put("is_new", this.isNewColumn);

            this.updatedAtColumn = a(path, table, "AttentionModel", "updated_at");
            indicesMap.put("updated_at", this.updatedAtColumn);

            this.musiclengthColumn = a(path, table, "AttentionModel", "musiclength");
            indicesMap.put("musiclength", this.musiclengthColumn);

            this.musicCustomColumn = a(path, table, "AttentionModel", "music_custom");
            indicesMap.put("music_custom", this.musicCustomColumn);

            // The string fields start here, after the 14 integer fields.
            this.priceColumn = a(path, table, "AttentionModel", "price");
            indicesMap.put("price", this.priceColumn);

            this.resurlColumn = a(path, table, "AttentionModel", "resurl");
            indicesMap.put("resurl", this.resurlColumn);

            this.getFreeColumn = a(path, table, "AttentionModel", "getFree");
            indicesMap.put("getFree", this.getFreeColumn);

            this.resdescColumn = a(path, table, "AttentionModel", "resdesc");
            indicesMap.put("resdesc", this.resdescColumn);

            this.musicurlColumn = a(path, table, "AttentionModel", "musicurl");
            indicesMap.put("musicurl", this.musicurlColumn);

            this.resurlextColumn = a(path, table, "AttentionModel", "resurlext");
            indicesMap.put("resurlext", this.resurlextColumn);

            this.musicdescColumn = a(path, table, "AttentionModel", "musicdesc");
            indicesMap.put("musicdesc", this.musicdescColumn);

            this.lastBgmurlColumn = a(path, table, "AttentionModel", "lastBgmurl");
            indicesMap.put("lastBgmurl", this.lastBgmurlColumn);

            this.priceOriginColumn = a(path, table, "AttentionModel", "price_origin");
            indicesMap.put("price_origin", this.priceOriginColumn);

            this.lastMusicurlColumn = a(path, table, "AttentionModel", "lastMusicurl");
            indicesMap.put("lastMusicurl", this.lastMusicurlColumn);

            this.lastGuideurlColumn = a(path, table, "AttentionModel", "lastGuideurl");
            indicesMap.put("lastGuideurl", this.lastGuideurlColumn);

            this.musicurlEtagColumn = a(path, table, "AttentionModel", "musicurl_etag");
            indicesMap.put("musicurl_etag", this.musicurlEtagColumn);

            this.musicurlNonceColumn = a(path, table, "AttentionModel", "musicurl_nonce");
            indicesMap.put("musicurl_nonce", this.musicurlNonceColumn);

            // Called only after all 27 entries are in, so the map it receives is complete.
            a(indicesMap);
        }

        /**
         * Overwrites all 27 indices and the index map from another instance of this class, so
         * anyone holding this same object sees the new values without being given a new one. Any
         * other ColumnInfo subclass fails the cast.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final AttentionModelColumnInfo src = (AttentionModelColumnInfo) other;
            this.idColumn = src.idColumn;
            this.indexColumn = src.indexColumn;
            this.curverColumn = src.curverColumn;
            this.makeridColumn = src.makeridColumn;
            this.funcIdColumn = src.funcIdColumn;
            this.needcoinColumn = src.needcoinColumn;
            this.haveFuncColumn = src.haveFuncColumn;
            this.funcTypeColumn = src.funcTypeColumn;
            this.musictypeColumn = src.musictypeColumn;
            this.lastCurverColumn = src.lastCurverColumn;
            this.isNewColumn = src.isNewColumn;
            this.updatedAtColumn = src.updatedAtColumn;
            this.musiclengthColumn = src.musiclengthColumn;
            this.musicCustomColumn = src.musicCustomColumn;
            this.priceColumn = src.priceColumn;
            this.resurlColumn = src.resurlColumn;
            this.getFreeColumn = src.getFreeColumn;
            this.resdescColumn = src.resdescColumn;
            this.musicurlColumn = src.musicurlColumn;
            this.resurlextColumn = src.resurlextColumn;
            this.musicdescColumn = src.musicdescColumn;
            this.lastBgmurlColumn = src.lastBgmurlColumn;
            this.priceOriginColumn = src.priceOriginColumn;
            this.lastMusicurlColumn = src.lastMusicurlColumn;
            this.lastGuideurlColumn = src.lastGuideurlColumn;
            this.musicurlEtagColumn = src.musicurlEtagColumn;
            this.musicurlNonceColumn = src.musicurlNonceColumn;

            // The map is replaced along with the fields, so name lookups and field reads agree
            // again.
            a(src.getIndicesMap());
        }

        @Override
        public final AttentionModelColumnInfo clone() {
            return (AttentionModelColumnInfo) super.clone();
        }

    }
}
