/*
 * Binds the ImmBattle model to a Realm table named class_ImmBattle with 31 columns keyed by the
 * int battle_id. Each managed instance reads and writes its row through accessor pairs that go
 * through a ProxyState holding the Realm, the row and construction flags, with column indices
 * taken from the nested ImmBattleColumnInfo. Static methods define the schema, create or check the
 * table, and move data in and out: JSON objects and streams, copies of unmanaged objects, bulk
 * native inserts and detached copies. validateTable builds no column indices unless the table
 * exists with the expected shape, and every creation path fixes the primary key once, when the row
 * is made.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;

import io.realm.exceptions.RealmException;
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
 * Managed subclass of ImmBattle: every field accessor override reads or writes the backing row
 * instead of a Java field, so an instance is only usable while checkIfValid passes on its Realm.
 * Instances come from the package-private constructor, with the row and column info placed in the
 * object context beforehand.
 */
public class ImmBattleRealmProxy extends ImmBattle
        implements RealmObjectProxy, ImmBattleRealmProxyInterface {

    /**
     * Column names in the same order that initTable adds them and ImmBattleColumnInfo resolves
     * them; 31 entries, the same number validateTable expects.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Adding or renaming a field means changing this list, createRealmObjectSchema, initTable,
        // validateTable and its expected count of 31, both JSON readers, the insert paths, copy,
        // update, toString and ImmBattleColumnInfo together.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("battle_buy_type");
        fieldNames.add("battle_circle_file");
        fieldNames.add("battle_cover");
        fieldNames.add("battle_breath_text");
        fieldNames.add("battle_treat_music");
        fieldNames.add("battle_desc");
        fieldNames.add("battle_func_type");
        fieldNames.add("battle_zip_nonce");
        fieldNames.add("battle_breath_music_file");
        fieldNames.add("battle_breath_music_file_etag");
        fieldNames.add("battle_breath_music_file_nonce");
        fieldNames.add("have_func");
        fieldNames.add("battle_id");
        fieldNames.add("battle_index");
        fieldNames.add("battle_name");
        fieldNames.add("battle_needcoin");
        fieldNames.add("battle_type");
        fieldNames.add("battle_version");
        fieldNames.add("battle_zip");
        fieldNames.add("battle_zip_etag");
        fieldNames.add("battle_price");
        fieldNames.add("battle_price_origin");
        fieldNames.add("battle_voice_period1");
        fieldNames.add("battle_voice_period2");
        fieldNames.add("battle_voice_period4");
        fieldNames.add("battle_breath_music");
        fieldNames.add("battle_zip_random");
        fieldNames.add("is_new");
        fieldNames.add("isZipDownLoadFinish");
        fieldNames.add("isZipFileComplete");
        fieldNames.add("isPreMusicDownLoadFinish");
        // Wrapped read-only once the list is complete, so callers of getFieldNames cannot add or
        // remove names after class initialisation.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's table, taken from the object context by injectObjectContext
     * and read by every accessor to address its column.
     */
    private ImmBattleRealmProxy.ImmBattleColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; null until injectObjectContext runs,
     * which is why every accessor tests it first.
     */
    private ProxyState<ImmBattle> proxyState;

    /**
     * Runs after ImmBattle's own constructor. If that constructor already called an accessor,
     * injectObjectContext has run and proxyState is set, so the context is not read twice; the
     * proxy is then marked as fully constructed.
     */
    ImmBattleRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // After this call isUnderConstruction no longer holds, so later setter calls validate the
        // Realm and write through the row instead of taking the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields from the context
     * that the creator filled just before constructing the proxy; copyOrUpdate and
     * createOrUpdateUsingJsonObject set it and clear it around the constructor. Called lazily
     * because ImmBattle's constructor may reach an accessor before this class's constructor body
     * runs.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry an ImmBattleColumnInfo; any other ColumnInfo type makes this cast
        // throw ClassCastException.
        this.columnInfo = (ImmBattleRealmProxy.ImmBattleColumnInfo) context.getColumnInfo();
        // A fresh ProxyState per instance, holding a back reference to this proxy.
        this.proxyState = new ProxyState<ImmBattle>(ImmBattle.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied now because the context is cleared right after construction; setters consult this
        // flag only while the proxy is under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads straight from the row on each call; nothing is cached in the proxy, and a null stored
     * string comes back as null.
     */
    @Override
    public String realmGet$battle_buy_type() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Fails before any row access when the Realm is closed or used from the wrong thread,
        // rather than reading through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The index comes from the column info resolved by name, so it is correct wherever the
        // column sits in the file.
        return proxyState.getRow$realm().getString(columnInfo.battleBuyTypeColumn);
    }

    /**
     * Two write paths: during construction the value goes straight to the table with the default
     * flag, or is dropped when defaults are not accepted; afterwards the Realm is validated and
     * the row setter writes it, which in Realm requires an open write transaction.
     */
    @Override
    public void realmSet$battle_buy_type(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // True only between injectObjectContext and setConstructionFinished, that is, for calls
        // made from ImmBattle's constructor or field initialisers.
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and the update branch of createOrUpdateUsingJsonObject pass false, so
            // values assigned by ImmBattle's constructor cannot overwrite a row that already
            // exists; they are ignored here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setter with the row index is used so that the write can carry the
            // trailing true flag marking it as a default value, which the row setter has no
            // argument for.
            final Row row = proxyState.getRow$realm();
            // The column is created nullable by initTable, so null is stored as a real null,
            // distinct from an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.battleBuyTypeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleBuyTypeColumn, row.getIndex(), value, true);
            return;
        }
        // Only reached after construction; a closed Realm or wrong thread throws here and the row
        // stays unchanged.
        proxyState.getRealm$realm().checkIfValid();
        // Null takes its own call because setString is given only non-null values in this method.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleBuyTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleBuyTypeColumn, value);
    }

    /**
     * Same read path as battle_buy_type, against battleCircleFileColumn; both the index and the
     * nullable STRING type were confirmed for this file by validateTable or set by initTable.
     */
    @Override
    public String realmGet$battle_circle_file() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleCircleFileColumn);
    }

    /**
     * A JSON object that lists battle_circle_file as null reaches this setter with null and clears
     * the column; leaving the key out of the JSON never calls it.
     */
    @Override
    public void realmSet$battle_circle_file(String value) {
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
                row.getTable().setNull(columnInfo.battleCircleFileColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleCircleFileColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleCircleFileColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleCircleFileColumn, value);
    }

    /**
     * Returns the stored string as is; the proxy does no trimming or defaulting, so an empty
     * string and null stay distinct.
     */
    @Override
    public String realmGet$battle_cover() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleCoverColumn);
    }

    /**
     * copy and update pass the source's value here, nulls included, so copying an unmanaged object
     * whose cover is null leaves this column null.
     */
    @Override
    public void realmSet$battle_cover(String value) {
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
                row.getTable().setNull(columnInfo.battleCoverColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleCoverColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleCoverColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleCoverColumn, value);
    }

    /**
     * toString calls this getter twice per call, once for the null test and once to append, so
     * each call reads the row separately.
     */
    @Override
    public String realmGet$battle_breath_text() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleBreathTextColumn);
    }

    /**
     * In the construction branch a null is written with table.setNull and the default flag,
     * mirroring the non-null setString call after it.
     */
    @Override
    public void realmSet$battle_breath_text(String value) {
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
                row.getTable().setNull(columnInfo.battleBreathTextColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleBreathTextColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleBreathTextColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleBreathTextColumn, value);
    }

    /**
     * Only managed instances reach this override; on an unmanaged ImmBattle the call goes to the
     * model's own method. createDetachedCopy reads managed values through it.
     */
    @Override
    public String realmGet$battle_treat_music() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleTreatMusicColumn);
    }

    /**
     * A change made after construction goes through the row setter, which in Realm requires an
     * open write transaction; checkIfValid alone does not open one.
     */
    @Override
    public void realmSet$battle_treat_music(String value) {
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
                row.getTable().setNull(columnInfo.battleTreatMusicColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleTreatMusicColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleTreatMusicColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleTreatMusicColumn, value);
    }

    /**
     * createOrUpdateUsingJsonObject fills this through json.getString, which in org.json also
     * turns a number such as 12 into the string "12" before it arrives here.
     */
    @Override
    public String realmGet$battle_desc() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleDescColumn);
    }

    /**
     * insertOrUpdate writes the same column natively and turns a null into nativeSetNull; this
     * setter turns it into setNull, and both leave the column null.
     */
    @Override
    public void realmSet$battle_desc(String value) {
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
                row.getTable().setNull(columnInfo.battleDescColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleDescColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleDescColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleDescColumn, value);
    }

    /**
     * validateTable rejects a file where this column is anything but a nullable STRING, so
     * getString here always meets a string column.
     */
    @Override
    public String realmGet$battle_func_type() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleFuncTypeColumn);
    }

    /**
     * createUsingJsonStream feeds the unmanaged object with reader.nextString, which also returns
     * a JSON number in its text form, so 3 arrives as "3".
     */
    @Override
    public void realmSet$battle_func_type(String value) {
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
                row.getTable().setNull(columnInfo.battleFuncTypeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleFuncTypeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleFuncTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleFuncTypeColumn, value);
    }

    /**
     * Read through the proxy's own row; two proxies on the same row see the same value because the
     * value lives in the row, not in a Java field.
     */
    @Override
    public String realmGet$battle_zip_nonce() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleZipNonceColumn);
    }

    /**
     * The plain insert path skips this column when the value is null; this setter instead writes
     * setNull explicitly, which also clears a value stored earlier.
     */
    @Override
    public void realmSet$battle_zip_nonce(String value) {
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
                row.getTable().setNull(columnInfo.battleZipNonceColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleZipNonceColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleZipNonceColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleZipNonceColumn, value);
    }

    /**
     * createDetachedCopy reads this getter to fill its copy, so the copy holds the value as of
     * that moment and does not follow later changes to the row.
     */
    @Override
    public String realmGet$battle_breath_music_file() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleBreathMusicFileColumn);
    }

    /**
     * When a JSON update targets an existing row, construction-time defaults stop at the
     * getAcceptDefaultValue check, and only the post-construction path writes the JSON value.
     */
    @Override
    public void realmSet$battle_breath_music_file(String value) {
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
                row.getTable().setNull(columnInfo.battleBreathMusicFileColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleBreathMusicFileColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleBreathMusicFileColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleBreathMusicFileColumn, value);
    }

    /**
     * Appears in toString as {battle_breath_music_file_etag:...}, with the literal text null when
     * unset.
     */
    @Override
    public String realmGet$battle_breath_music_file_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleBreathMusicFileEtagColumn);
    }

    /**
     * A JSON stream entry whose value is null is consumed with skipValue before null is set on the
     * unmanaged object, keeping the reader positioned on the next name.
     */
    @Override
    public void realmSet$battle_breath_music_file_etag(String value) {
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
                row.getTable().setNull(columnInfo.battleBreathMusicFileEtagColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleBreathMusicFileEtagColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleBreathMusicFileEtagColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleBreathMusicFileEtagColumn, value);
    }

    /**
     * copy, update and createDetachedCopy reach this column only through the interface getter and
     * setter, never through the column index directly.
     */
    @Override
    public String realmGet$battle_breath_music_file_nonce() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleBreathMusicFileNonceColumn);
    }

    /**
     * In the update path of copyOrUpdate the row already exists, and this setter overwrites its
     * old value after construction, not through the default branch.
     */
    @Override
    public void realmSet$battle_breath_music_file_nonce(String value) {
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
                row.getTable().setNull(columnInfo.battleBreathMusicFileNonceColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleBreathMusicFileNonceColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleBreathMusicFileNonceColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleBreathMusicFileNonceColumn, value);
    }

    /**
     * Stored in a 64-bit INTEGER column and cast to int on read, which keeps the low 32 bits: a
     * stored 4294967301 would read back as 5. Values written through the int setter always fit.
     */
    @Override
    public int realmGet$have_func() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // getLong has no null case to handle because validateTable rejects a nullable column for
        // this field.
        return (int) proxyState.getRow$realm().getLong(columnInfo.haveFuncColumn);
    }

    /**
     * An int widens to the long column without loss. There is no null branch: the column is
     * created non-nullable, and a JSON null for have_func is refused earlier with
     * IllegalArgumentException.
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
            // Same default-value write as the string setters, through setLong with the trailing
            // true flag.
            row.getTable().setLong(columnInfo.haveFuncColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.haveFuncColumn, value);
    }

    /**
     * Primary key read. copy, insert, insertOrUpdate and copyOrUpdate read it from the source to
     * find or create the row keyed by it.
     */
    @Override
    public int realmGet$battle_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.battleIdColumn);
    }

    /**
     * The key is fixed when the row is created, so this setter never writes: calls made while
     * ImmBattle's constructor runs are ignored, and any later call validates the Realm and then
     * throws RealmException, even when the value is unchanged.
     */
    @Override
    public void realmSet$battle_id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Returning here lets ImmBattle's constructor or field initialisers assign battle_id
        // without error; the row already carries the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Thrown after the validity check, so a closed Realm reports that problem first; the same
        // value as the stored key is refused too.
        throw new RealmException("Primary key field 'battle_id' cannot be changed after object was created.");
    }

    /**
     * createRealmObjectSchema marks this INTEGER property as required and initTable adds it
     * non-nullable, so getLong never meets a null here.
     */
    @Override
    public int realmGet$battle_index() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.battleIndexColumn);
    }

    /**
     * A JSON value of null for battle_index throws IllegalArgumentException in both JSON readers
     * before this setter is reached; an absent key leaves the column as it was.
     */
    @Override
    public void realmSet$battle_index(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.battleIndexColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.battleIndexColumn, value);
    }

    /**
     * Nullable like the other string columns; insertOrUpdate clears it with nativeSetNull when the
     * source holds null, whereas insert leaves the new row's column unwritten.
     */
    @Override
    public String realmGet$battle_name() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleNameColumn);
    }

    /**
     * For createUsingJsonStream the setter first called is ImmBattle's own, on an unmanaged
     * object; this override runs only once that object has been copied into a managed row.
     */
    @Override
    public void realmSet$battle_name(String value) {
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
                row.getTable().setNull(columnInfo.battleNameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleNameColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleNameColumn, value);
    }

    /**
     * Read as a 64-bit long and narrowed to int; values written through this class come from int
     * setters or JSON getInt and nextInt, so they stay in int range.
     */
    @Override
    public int realmGet$battle_needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.battleNeedcoinColumn);
    }

    /**
     * Any int, zero and negatives included, is stored as given; the proxy applies no range check.
     */
    @Override
    public void realmSet$battle_needcoin(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.battleNeedcoinColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.battleNeedcoinColumn, value);
    }

    /**
     * toString appends this value directly, since a primitive int has no null case.
     */
    @Override
    public int realmGet$battle_type() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.battleTypeColumn);
    }

    /**
     * In the construction branch the write goes through the table with the row index so the
     * default flag can be passed; when defaults are not accepted the initial value is dropped and
     * the column keeps what the row already holds.
     */
    @Override
    public void realmSet$battle_type(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.battleTypeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.battleTypeColumn, value);
    }

    /**
     * insert and insertOrUpdate write this column unconditionally with nativeSetLong, unlike the
     * string columns, because an int always has a value.
     */
    @Override
    public int realmGet$battle_version() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.battleVersionColumn);
    }

    /**
     * JSON supplies this through getInt or nextInt; org.json getInt also accepts a numeric string
     * such as "5", while JsonReader.nextInt parses a quoted integer and throws
     * NumberFormatException for a value like 5.5.
     */
    @Override
    public void realmSet$battle_version(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.battleVersionColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.battleVersionColumn, value);
    }

    /**
     * Nullable STRING column; validateTable refuses a file where it is non-nullable, so null is a
     * legal result here.
     */
    @Override
    public String realmGet$battle_zip() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleZipColumn);
    }

    /**
     * Each call writes one column; setting several fields means several separate row writes.
     */
    @Override
    public void realmSet$battle_zip(String value) {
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
                row.getTable().setNull(columnInfo.battleZipColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleZipColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleZipColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleZipColumn, value);
    }

    /**
     * The key battle_zip_etag appears under this exact spelling in FIELD_NAMES,
     * createRealmObjectSchema, initTable, validateTable and both JSON readers; a rename must
     * change all of them together.
     */
    @Override
    public String realmGet$battle_zip_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleZipEtagColumn);
    }

    /**
     * JSON null clears this column just like an explicit null passed by code; the value is not
     * checked against any format.
     */
    @Override
    public void realmSet$battle_zip_etag(String value) {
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
                row.getTable().setNull(columnInfo.battleZipEtagColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleZipEtagColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleZipEtagColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleZipEtagColumn, value);
    }

    /**
     * Stored as text rather than a number; a caller doing arithmetic must parse it and handle null
     * itself.
     */
    @Override
    public String realmGet$battle_price() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battlePriceColumn);
    }

    /**
     * json.getString gives the text of a numeric JSON price, so 9.9 arrives as "9.9" and 10 as
     * "10"; a stream read with nextString behaves the same way.
     */
    @Override
    public void realmSet$battle_price(String value) {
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
                row.getTable().setNull(columnInfo.battlePriceColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battlePriceColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battlePriceColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battlePriceColumn, value);
    }

    /**
     * A column separate from battle_price; nothing in this class relates the two values.
     */
    @Override
    public String realmGet$battle_price_origin() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battlePriceOriginColumn);
    }

    /**
     * Under construction with defaults accepted, both null and non-null values go straight to the
     * table with the default flag, and the method returns without the validity check.
     */
    @Override
    public void realmSet$battle_price_origin(String value) {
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
                row.getTable().setNull(columnInfo.battlePriceOriginColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battlePriceOriginColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battlePriceOriginColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battlePriceOriginColumn, value);
    }

    /**
     * One of three voice period columns, suffixed 1, 2 and 4; each has its own column index and
     * its own accessor pair.
     */
    @Override
    public String realmGet$battle_voice_period1() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleVoicePeriod1Column);
    }

    /**
     * The JSON keys battle_voice_period1, battle_voice_period2 and battle_voice_period4 map one to
     * one onto these setters, and a missing key leaves that column untouched.
     */
    @Override
    public void realmSet$battle_voice_period1(String value) {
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
                row.getTable().setNull(columnInfo.battleVoicePeriod1Column, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleVoicePeriod1Column, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleVoicePeriod1Column);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleVoicePeriod1Column, value);
    }

    @Override
    public String realmGet$battle_voice_period2() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleVoicePeriod2Column);
    }

    /**
     * The schema has no battle_voice_period3, so a JSON entry with that name falls into the stream
     * reader's skipValue branch, and the object reader never looks it up.
     */
    @Override
    public void realmSet$battle_voice_period2(String value) {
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
                row.getTable().setNull(columnInfo.battleVoicePeriod2Column, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleVoicePeriod2Column, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleVoicePeriod2Column);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleVoicePeriod2Column, value);
    }

    /**
     * Read from battleVoicePeriod4Column, the 25th column that initTable adds.
     */
    @Override
    public String realmGet$battle_voice_period4() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleVoicePeriod4Column);
    }

    /**
     * A JSON null here is stored as null; unlike the int and boolean fields it never raises
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$battle_voice_period4(String value) {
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
                row.getTable().setNull(columnInfo.battleVoicePeriod4Column, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleVoicePeriod4Column, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleVoicePeriod4Column);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleVoicePeriod4Column, value);
    }

    /**
     * Separate from battle_breath_music_file and its etag and nonce columns; each is its own
     * nullable string with its own index.
     */
    @Override
    public String realmGet$battle_breath_music() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleBreathMusicColumn);
    }

    /**
     * The non-construction path fetches the row from proxyState once in the null branch or once
     * for setString; both refer to the same row.
     */
    @Override
    public void realmSet$battle_breath_music(String value) {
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
                row.getTable().setNull(columnInfo.battleBreathMusicColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleBreathMusicColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleBreathMusicColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleBreathMusicColumn, value);
    }

    /**
     * Last string column in FIELD_NAMES order; after it come is_new and the three boolean flags.
     */
    @Override
    public String realmGet$battle_zip_random() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.battleZipRandomColumn);
    }

    /**
     * insert's null check skips writing this column for a null source value; here a null after
     * construction becomes an explicit setNull.
     */
    @Override
    public void realmSet$battle_zip_random(String value) {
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
                row.getTable().setNull(columnInfo.battleZipRandomColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.battleZipRandomColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battleZipRandomColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.battleZipRandomColumn, value);
    }

    /**
     * An INTEGER column read as int, not a boolean, so callers compare it with numbers;
     * validateTable expects INTEGER and rejects a BOOLEAN column under this name.
     */
    @Override
    public int realmGet$is_new() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isNewColumn);
    }

    /**
     * JSON true or false for is_new does not fit: org.json getInt throws JSONException on a
     * boolean, and JsonReader.nextInt throws on a BOOLEAN token.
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
            row.getTable().setLong(columnInfo.isNewColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isNewColumn, value);
    }

    /**
     * Non-nullable BOOLEAN column, so getBoolean always has a value to return.
     */
    @Override
    public boolean realmGet$isZipDownLoadFinish() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isZipDownLoadFinishColumn);
    }

    /**
     * JSON supplies this with getBoolean or nextBoolean; org.json also accepts the strings "true"
     * and "false" in any case, while JsonReader.nextBoolean needs a real boolean token.
     */
    @Override
    public void realmSet$isZipDownLoadFinish(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isZipDownLoadFinishColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isZipDownLoadFinishColumn, value);
    }

    /**
     * Separate from isZipDownLoadFinish; the proxy keeps no rule linking the two flags, so any
     * combination can be stored.
     */
    @Override
    public boolean realmGet$isZipFileComplete() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isZipFileCompleteColumn);
    }

    /**
     * setBoolean in the construction branch carries the default flag; after construction the row's
     * setBoolean writes immediately.
     */
    @Override
    public void realmSet$isZipFileComplete(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isZipFileCompleteColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isZipFileCompleteColumn, value);
    }

    /**
     * Last column in every ordered list in this class, including FIELD_NAMES, initTable and
     * ImmBattleColumnInfo.
     */
    @Override
    public boolean realmGet$isPreMusicDownLoadFinish() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPreMusicDownLoadFinishColumn);
    }

    /**
     * A JSON null for this flag throws IllegalArgumentException in both JSON readers before this
     * setter is reached; an absent key leaves it as it was.
     */
    @Override
    public void realmSet$isPreMusicDownLoadFinish(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPreMusicDownLoadFinishColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPreMusicDownLoadFinishColumn, value);
    }

    /**
     * Registers ImmBattle in the schema with one Property per field, or returns the existing entry
     * when the name is already present, so a second call neither duplicates nor checks properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ImmBattle")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ImmBattle");
            // The three booleans after the type follow one pattern: only battle_id has the first
            // two set, and the last is true exactly for the int and boolean fields, which
            // initTable adds as non-nullable.
            realmObjectSchema.add(new Property("battle_buy_type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_circle_file", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_cover", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_breath_text", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_treat_music", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_desc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_func_type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_zip_nonce", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_breath_music_file", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_breath_music_file_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_breath_music_file_nonce", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("have_func", RealmFieldType.INTEGER, false, false, true));
            // battle_id is the only property flagged in the first two positions, matching the
            // search index and primary key that initTable puts on that column.
            realmObjectSchema.add(new Property("battle_id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("battle_index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("battle_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_needcoin", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("battle_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("battle_version", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("battle_zip", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_zip_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_price", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_price_origin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_voice_period1", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_voice_period2", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_voice_period4", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_breath_music", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_zip_random", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("is_new", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isZipDownLoadFinish", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("isZipFileComplete", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("isPreMusicDownLoadFinish", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        // An existing ImmBattle entry is returned as is; its properties are not compared with the
        // list above.
        return realmSchema.get("ImmBattle");
    }

    /**
     * Creates the class_ImmBattle table with all 31 columns on first use and otherwise returns the
     * existing table without checking it; validateTable does the checking.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ImmBattle")) {
            Table table = sharedRealm.getTable("class_ImmBattle");
            // The third argument is nullability: true for every string column and false for every
            // int and boolean, the pairing that validateTable later enforces.
            table.addColumn(RealmFieldType.STRING, "battle_buy_type", true);
            table.addColumn(RealmFieldType.STRING, "battle_circle_file", true);
            table.addColumn(RealmFieldType.STRING, "battle_cover", true);
            table.addColumn(RealmFieldType.STRING, "battle_breath_text", true);
            table.addColumn(RealmFieldType.STRING, "battle_treat_music", true);
            table.addColumn(RealmFieldType.STRING, "battle_desc", true);
            table.addColumn(RealmFieldType.STRING, "battle_func_type", true);
            table.addColumn(RealmFieldType.STRING, "battle_zip_nonce", true);
            table.addColumn(RealmFieldType.STRING, "battle_breath_music_file", true);
            table.addColumn(RealmFieldType.STRING, "battle_breath_music_file_etag", true);
            table.addColumn(RealmFieldType.STRING, "battle_breath_music_file_nonce", true);
            table.addColumn(RealmFieldType.INTEGER, "have_func", false);
            table.addColumn(RealmFieldType.INTEGER, "battle_id", false);
            table.addColumn(RealmFieldType.INTEGER, "battle_index", false);
            table.addColumn(RealmFieldType.STRING, "battle_name", true);
            table.addColumn(RealmFieldType.INTEGER, "battle_needcoin", false);
            table.addColumn(RealmFieldType.INTEGER, "battle_type", false);
            table.addColumn(RealmFieldType.INTEGER, "battle_version", false);
            table.addColumn(RealmFieldType.STRING, "battle_zip", true);
            table.addColumn(RealmFieldType.STRING, "battle_zip_etag", true);
            table.addColumn(RealmFieldType.STRING, "battle_price", true);
            table.addColumn(RealmFieldType.STRING, "battle_price_origin", true);
            table.addColumn(RealmFieldType.STRING, "battle_voice_period1", true);
            table.addColumn(RealmFieldType.STRING, "battle_voice_period2", true);
            table.addColumn(RealmFieldType.STRING, "battle_voice_period4", true);
            table.addColumn(RealmFieldType.STRING, "battle_breath_music", true);
            table.addColumn(RealmFieldType.STRING, "battle_zip_random", true);
            table.addColumn(RealmFieldType.INTEGER, "is_new", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isZipDownLoadFinish", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isZipFileComplete", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isPreMusicDownLoadFinish", false);
            // validateTable checks for both a search index and the primary key on battle_id, and
            // this is where a new table gets them.
            table.addSearchIndex(table.getColumnIndex("battle_id"));
            table.setPrimaryKey("battle_id");
            return table;
        }
        // Existing table: columns are neither added nor compared, so the table is returned in
        // whatever layout it has.
        return sharedRealm.getTable("class_ImmBattle");
    }

    /**
     * Checks an existing class_ImmBattle table against this class and returns column indices for
     * it. Each field is checked for presence, type and nullability in FIELD_NAMES order, and the
     * first mismatch throws RealmMigrationNeededException, except a nullable battle_id that holds
     * nulls, which throws IllegalStateException. allowExtraColumns only relaxes the total count;
     * every expected column must still be present.
     */
    public static ImmBattleRealmProxy.ImmBattleColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ImmBattle")) {
            // A missing table is reported as a migration problem; this method never creates one.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ImmBattle' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ImmBattle");
        // 31 is the number of fields in FIELD_NAMES. Example: a file with 29 columns throws; one
        // with 33 also throws unless allowExtraColumns is true, in which case a debug line is
        // logged and checking continues.
        final long expectedColumnCount = 31;
        long foundColumnCount = table.getColumnCount();
        if (foundColumnCount != expectedColumnCount) {
            if (foundColumnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            } else if (allowExtraColumns) {
                // %1$d is filled from foundColumnCount, so the log shows the actual count, for
                // example 33.
                RealmLog.debug("Field count is more than expected - expected 31 but was %1$d", foundColumnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
        }
        // Maps each column name to its type once, so the per-field checks below are map lookups
        // instead of repeated table queries. Extra columns land here too and are simply never
        // looked up.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i=0; i<foundColumnCount; i++) {
           columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here, before the per-field checks; the nullability checks
        // below need these indices, while presence and type use the name map.
        final ImmBattleRealmProxy.ImmBattleColumnInfo columnInfo = new ImmBattleRealmProxy.ImmBattleColumnInfo(sharedRealm.getPath(), table);

        // String fields: the column must exist, be STRING, and be nullable; a non-nullable string
        // column is rejected.
        if (!columnTypes.containsKey("battle_buy_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_buy_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_buy_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_buy_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleBuyTypeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_buy_type' is required. Either set @Required to field 'battle_buy_type' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for battle_circle_file; since the checks run in sequence, a file with
        // several problems reports only the first one found.
        if (!columnTypes.containsKey("battle_circle_file")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_circle_file' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_circle_file") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_circle_file' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleCircleFileColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_circle_file' is required. Either set @Required to field 'battle_circle_file' or migrate using RealmObjectSchema.setNullable().");
        }
        // A column missing from the map was already caught by the containsKey test, so get here
        // never returns null for a missing name.
        if (!columnTypes.containsKey("battle_cover")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_cover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_cover") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_cover' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleCoverColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_cover' is required. Either set @Required to field 'battle_cover' or migrate using RealmObjectSchema.setNullable().");
        }
        // Checks use the column name only, so a column renamed in the file counts as missing, and
        // its new name as an extra column.
        if (!columnTypes.containsKey("battle_breath_text")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_breath_text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_breath_text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_breath_text' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleBreathTextColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_breath_text' is required. Either set @Required to field 'battle_breath_text' or migrate using RealmObjectSchema.setNullable().");
        }
        // Error messages name the Java type this class expects, String here, not the type found in
        // the file.
        if (!columnTypes.containsKey("battle_treat_music")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_treat_music' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_treat_music") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_treat_music' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleTreatMusicColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_treat_music' is required. Either set @Required to field 'battle_treat_music' or migrate using RealmObjectSchema.setNullable().");
        }
        // battle_desc follows the string rule; its nullability test uses the index resolved into
        // columnInfo, while presence and type use the name map.
        if (!columnTypes.containsKey("battle_desc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_desc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleDescColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_desc' is required. Either set @Required to field 'battle_desc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_func_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_func_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_func_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_func_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleFuncTypeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_func_type' is required. Either set @Required to field 'battle_func_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_zip_nonce")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_zip_nonce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_zip_nonce") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_zip_nonce' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleZipNonceColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_zip_nonce' is required. Either set @Required to field 'battle_zip_nonce' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_breath_music_file")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_breath_music_file' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_breath_music_file") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_breath_music_file' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleBreathMusicFileColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_breath_music_file' is required. Either set @Required to field 'battle_breath_music_file' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_breath_music_file_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_breath_music_file_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_breath_music_file_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_breath_music_file_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleBreathMusicFileEtagColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_breath_music_file_etag' is required. Either set @Required to field 'battle_breath_music_file_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_breath_music_file_nonce")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_breath_music_file_nonce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_breath_music_file_nonce") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_breath_music_file_nonce' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleBreathMusicFileNonceColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_breath_music_file_nonce' is required. Either set @Required to field 'battle_breath_music_file_nonce' or migrate using RealmObjectSchema.setNullable().");
        }
        // Int fields flip the nullability rule: the column must be INTEGER and must not be
        // nullable, since an int getter cannot return null.
        if (!columnTypes.containsKey("have_func")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'have_func' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("have_func") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'have_func' in existing Realm file.");
        }
        // A nullable INTEGER here would let the file hold nulls the int getter cannot represent,
        // so it is rejected.
        if (table.isColumnNullable(columnInfo.haveFuncColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'have_func' does support null values in the existing Realm file. Use corresponding boxed type for field 'have_func' or migrate using RealmObjectSchema.setNullable().");
        }
        // The primary key gets stricter checks: INTEGER type, no stored nulls, declared primary
        // key and a search index, in that order.
        if (!columnTypes.containsKey("battle_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_id' in existing Realm file.");
        }
        // A nullable key column is tolerated only if it holds no null; findFirstNull returning
        // NO_MATCH means none was found. Unlike the other failures here, this throws
        // IllegalStateException.
        if (table.isColumnNullable(columnInfo.battleIdColumn) && table.findFirstNull(columnInfo.battleIdColumn) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'battle_id'. Either maintain the same type for primary key field 'battle_id', or remove the object with null value before migration.");
        }
        // getPrimaryKey must point at the battle_id column index; a table keyed on another column,
        // or on none, is rejected.
        if (table.getPrimaryKey() != table.getColumnIndex("battle_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'battle_id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index is required in addition to the primary key; initTable adds it
        // explicitly.
        if (!table.hasSearchIndex(table.getColumnIndex("battle_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'battle_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Same int rule as have_func: INTEGER and non-nullable.
        if (!columnTypes.containsKey("battle_index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_index' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.battleIndexColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_index' does support null values in the existing Realm file. Use corresponding boxed type for field 'battle_index' or migrate using RealmObjectSchema.setNullable().");
        }
        // Back to the string rule for battle_name: present, STRING, nullable.
        if (!columnTypes.containsKey("battle_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleNameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_name' is required. Either set @Required to field 'battle_name' or migrate using RealmObjectSchema.setNullable().");
        }
        // battle_needcoin: INTEGER and non-nullable; a nullable column fails with the boxed-type
        // message.
        if (!columnTypes.containsKey("battle_needcoin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_needcoin") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_needcoin' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.battleNeedcoinColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_needcoin' does support null values in the existing Realm file. Use corresponding boxed type for field 'battle_needcoin' or migrate using RealmObjectSchema.setNullable().");
        }
        // battle_type and battle_version below follow the same int rule.
        if (!columnTypes.containsKey("battle_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.battleTypeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'battle_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_version")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_version") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_version' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.battleVersionColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_version' does support null values in the existing Realm file. Use corresponding boxed type for field 'battle_version' or migrate using RealmObjectSchema.setNullable().");
        }
        // battle_zip through battle_zip_random are all string fields and take the nullable STRING
        // path.
        if (!columnTypes.containsKey("battle_zip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_zip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_zip") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_zip' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleZipColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_zip' is required. Either set @Required to field 'battle_zip' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_zip_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_zip_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_zip_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_zip_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleZipEtagColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_zip_etag' is required. Either set @Required to field 'battle_zip_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_price")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_price' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battlePriceColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_price' is required. Either set @Required to field 'battle_price' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_price_origin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_price_origin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_price_origin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_price_origin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battlePriceOriginColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_price_origin' is required. Either set @Required to field 'battle_price_origin' or migrate using RealmObjectSchema.setNullable().");
        }
        // The voice period columns are checked one by one in FIELD_NAMES order: 1, 2, then 4.
        if (!columnTypes.containsKey("battle_voice_period1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_voice_period1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_voice_period1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_voice_period1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleVoicePeriod1Column)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_voice_period1' is required. Either set @Required to field 'battle_voice_period1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_voice_period2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_voice_period2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_voice_period2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_voice_period2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleVoicePeriod2Column)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_voice_period2' is required. Either set @Required to field 'battle_voice_period2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_voice_period4")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_voice_period4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_voice_period4") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_voice_period4' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleVoicePeriod4Column)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_voice_period4' is required. Either set @Required to field 'battle_voice_period4' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_breath_music")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_breath_music' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_breath_music") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_breath_music' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleBreathMusicColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_breath_music' is required. Either set @Required to field 'battle_breath_music' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_zip_random")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_zip_random' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_zip_random") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_zip_random' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.battleZipRandomColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_zip_random' is required. Either set @Required to field 'battle_zip_random' or migrate using RealmObjectSchema.setNullable().");
        }
        // is_new is checked as INTEGER, so a BOOLEAN column with this name fails the type check.
        if (!columnTypes.containsKey("is_new")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_new' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_new") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'is_new' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isNewColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_new' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_new' or migrate using RealmObjectSchema.setNullable().");
        }
        // Boolean fields must be BOOLEAN and non-nullable, like the int fields.
        if (!columnTypes.containsKey("isZipDownLoadFinish")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isZipDownLoadFinish' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isZipDownLoadFinish") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isZipDownLoadFinish' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isZipDownLoadFinishColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isZipDownLoadFinish' does support null values in the existing Realm file. Use corresponding boxed type for field 'isZipDownLoadFinish' or migrate using RealmObjectSchema.setNullable().");
        }
        // isZipFileComplete: BOOLEAN and non-nullable.
        if (!columnTypes.containsKey("isZipFileComplete")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isZipFileComplete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isZipFileComplete") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isZipFileComplete' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isZipFileCompleteColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isZipFileComplete' does support null values in the existing Realm file. Use corresponding boxed type for field 'isZipFileComplete' or migrate using RealmObjectSchema.setNullable().");
        }
        // Last field; passing its checks means every one of the 31 fields matched.
        if (!columnTypes.containsKey("isPreMusicDownLoadFinish")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPreMusicDownLoadFinish' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPreMusicDownLoadFinish") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPreMusicDownLoadFinish' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isPreMusicDownLoadFinishColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPreMusicDownLoadFinish' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPreMusicDownLoadFinish' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only when every check passed; these indices were resolved from this table
        // before the checks ran.
        return columnInfo;
    }

    /**
     * Returns the shared read-only list; every call returns the same instance, which callers
     * cannot change.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Internal table name: the model name with the class_ prefix used in initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_ImmBattle";
    }

    /**
     * Builds or updates a managed ImmBattle from a JSONObject. With update true a row with the
     * same battle_id is reused; otherwise a new row is created with the key from the JSON. Every
     * other field present in the JSON is then set: a JSON null clears a string field but throws
     * IllegalArgumentException for an int or boolean field, and absent keys are left alone. Writes
     * go to the Realm directly, so a write transaction must be open.
     */
    public static ImmBattle createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded; the empty list goes to createObjectInternal for new rows.
        final List<String> excludeFields = Collections.<String> emptyList();
        ImmBattle obj = null;
        if (update) {
            // The lookup uses the table's primary key column, which validateTable requires to be
            // battle_id.
            Table table = realm.getTable(ImmBattle.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null battle_id skips the lookup, leaving rowIndex at NO_MATCH and falling through
            // to creation below.
            if (!json.isNull("battle_id")) {
                // Example: {"battle_id": 7} with update true finds the row keyed 7 if there is
                // one; if not, a new row keyed 7 is created below.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("battle_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row and column info from this context, so it is
                // filled just before construction and cleared in finally, even if the constructor
                // throws, so no stale row reaches a later construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false turns off default values: setters called by ImmBattle's constructor
                    // cannot overwrite the existing row before the JSON values are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ImmBattle.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ImmBattleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row has that key.
        if (obj == null) {
            // Creation needs the key even if it is null; a JSON object with no battle_id at all is
            // rejected before any row is made.
            if (!json.has("battle_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'battle_id'.");
            }
            if (json.isNull("battle_id")) {
                // An explicit JSON null creates the row with a null key; the cast expects
                // createObjectInternal to return this proxy type.
                obj = (io.realm.ImmBattleRealmProxy) realm.createObjectInternal(ImmBattle.class, null, true, excludeFields);
            } else {
                // getInt narrows the JSON number; org.json also accepts a numeric string here, so
                // "7" creates the key 7.
                obj = (io.realm.ImmBattleRealmProxy) realm.createObjectInternal(ImmBattle.class, json.getInt("battle_id"), true, excludeFields);
            }
        }
        // From here each field follows one pattern: has() decides whether to touch the column at
        // all, isNull() decides between clearing and setting. battle_id is absent from this list
        // because the key was fixed at creation.
        if (json.has("battle_buy_type")) {
            if (json.isNull("battle_buy_type")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_buy_type(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_buy_type(json.getString("battle_buy_type"));
            }
        }
        if (json.has("battle_circle_file")) {
            if (json.isNull("battle_circle_file")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_circle_file(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_circle_file(json.getString("battle_circle_file"));
            }
        }
        if (json.has("battle_cover")) {
            if (json.isNull("battle_cover")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_cover(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_cover(json.getString("battle_cover"));
            }
        }
        if (json.has("battle_breath_text")) {
            if (json.isNull("battle_breath_text")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_text(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_text(json.getString("battle_breath_text"));
            }
        }
        if (json.has("battle_treat_music")) {
            if (json.isNull("battle_treat_music")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_treat_music(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_treat_music(json.getString("battle_treat_music"));
            }
        }
        if (json.has("battle_desc")) {
            if (json.isNull("battle_desc")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_desc(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_desc(json.getString("battle_desc"));
            }
        }
        if (json.has("battle_func_type")) {
            if (json.isNull("battle_func_type")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_func_type(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_func_type(json.getString("battle_func_type"));
            }
        }
        if (json.has("battle_zip_nonce")) {
            if (json.isNull("battle_zip_nonce")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_nonce(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_nonce(json.getString("battle_zip_nonce"));
            }
        }
        if (json.has("battle_breath_music_file")) {
            if (json.isNull("battle_breath_music_file")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file(json.getString("battle_breath_music_file"));
            }
        }
        if (json.has("battle_breath_music_file_etag")) {
            if (json.isNull("battle_breath_music_file_etag")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file_etag(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file_etag(json.getString("battle_breath_music_file_etag"));
            }
        }
        if (json.has("battle_breath_music_file_nonce")) {
            if (json.isNull("battle_breath_music_file_nonce")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file_nonce(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file_nonce(json.getString("battle_breath_music_file_nonce"));
            }
        }
        // Int and boolean fields cannot hold null, so a JSON null for them aborts with
        // IllegalArgumentException; fields already set above are not undone by this method.
        if (json.has("have_func")) {
            if (json.isNull("have_func")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$have_func(json.getInt("have_func"));
            }
        }
        // Like have_func, battle_index rejects null; a missing key leaves the column at whatever
        // the row already held.
        if (json.has("battle_index")) {
            if (json.isNull("battle_index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'battle_index' to null.");
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_index(json.getInt("battle_index"));
            }
        }
        if (json.has("battle_name")) {
            if (json.isNull("battle_name")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_name(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_name(json.getString("battle_name"));
            }
        }
        if (json.has("battle_needcoin")) {
            if (json.isNull("battle_needcoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'battle_needcoin' to null.");
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_needcoin(json.getInt("battle_needcoin"));
            }
        }
        if (json.has("battle_type")) {
            if (json.isNull("battle_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'battle_type' to null.");
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_type(json.getInt("battle_type"));
            }
        }
        if (json.has("battle_version")) {
            if (json.isNull("battle_version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'battle_version' to null.");
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_version(json.getInt("battle_version"));
            }
        }
        if (json.has("battle_zip")) {
            if (json.isNull("battle_zip")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip(json.getString("battle_zip"));
            }
        }
        if (json.has("battle_zip_etag")) {
            if (json.isNull("battle_zip_etag")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_etag(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_etag(json.getString("battle_zip_etag"));
            }
        }
        if (json.has("battle_price")) {
            if (json.isNull("battle_price")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_price(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_price(json.getString("battle_price"));
            }
        }
        if (json.has("battle_price_origin")) {
            if (json.isNull("battle_price_origin")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_price_origin(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_price_origin(json.getString("battle_price_origin"));
            }
        }
        if (json.has("battle_voice_period1")) {
            if (json.isNull("battle_voice_period1")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period1(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period1(json.getString("battle_voice_period1"));
            }
        }
        if (json.has("battle_voice_period2")) {
            if (json.isNull("battle_voice_period2")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period2(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period2(json.getString("battle_voice_period2"));
            }
        }
        if (json.has("battle_voice_period4")) {
            if (json.isNull("battle_voice_period4")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period4(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period4(json.getString("battle_voice_period4"));
            }
        }
        if (json.has("battle_breath_music")) {
            if (json.isNull("battle_breath_music")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music(json.getString("battle_breath_music"));
            }
        }
        if (json.has("battle_zip_random")) {
            if (json.isNull("battle_zip_random")) {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_random(null);
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_random(json.getString("battle_zip_random"));
            }
        }
        if (json.has("is_new")) {
            if (json.isNull("is_new")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$is_new(json.getInt("is_new"));
            }
        }
        // Booleans come from getBoolean, which also accepts the strings "true" or "false" ignoring
        // case and throws JSONException for a number such as 1.
        if (json.has("isZipDownLoadFinish")) {
            if (json.isNull("isZipDownLoadFinish")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isZipDownLoadFinish' to null.");
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$isZipDownLoadFinish(json.getBoolean("isZipDownLoadFinish"));
            }
        }
        if (json.has("isZipFileComplete")) {
            if (json.isNull("isZipFileComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isZipFileComplete' to null.");
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$isZipFileComplete(json.getBoolean("isZipFileComplete"));
            }
        }
        if (json.has("isPreMusicDownLoadFinish")) {
            if (json.isNull("isPreMusicDownLoadFinish")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreMusicDownLoadFinish' to null.");
            } else {
                ((ImmBattleRealmProxyInterface) obj).realmSet$isPreMusicDownLoadFinish(json.getBoolean("isPreMusicDownLoadFinish"));
            }
        }
        // The managed object: the reused proxy in the update case, the newly created one
        // otherwise.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ImmBattle, then copies it into the Realm at the
     * end, so nothing is written until the whole object has been read and checked. The key is
     * required; unknown names are skipped. Annotated for API level 11, where
     * android.util.JsonReader first appeared.
     */
    @TargetApi(11)
    public static ImmBattle createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain ImmBattle, not a proxy: the setters called below are ImmBattle's own and only
        // fill Java fields.
        ImmBattle obj = new ImmBattle();
        // Set only when battle_id is read with a non-null value, since a null value throws first.
        boolean jsonHasPrimaryKey = false;
        // Expects the reader at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // Keys may come in any order, and a repeated key overwrites the earlier value on the
        // unmanaged object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("battle_buy_type")) {
                // peek is needed because nextString does not accept a NULL token; the null is
                // consumed with skipValue so the next nextName reads the following key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_buy_type(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_buy_type(reader.nextString());
                }
            } else if (name.equals("battle_circle_file")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_circle_file(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_circle_file(reader.nextString());
                }
            } else if (name.equals("battle_cover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_cover(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_cover(reader.nextString());
                }
            } else if (name.equals("battle_breath_text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_text(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_text(reader.nextString());
                }
            } else if (name.equals("battle_treat_music")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_treat_music(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_treat_music(reader.nextString());
                }
            } else if (name.equals("battle_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_desc(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_desc(reader.nextString());
                }
            } else if (name.equals("battle_func_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_func_type(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_func_type(reader.nextString());
                }
            } else if (name.equals("battle_zip_nonce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_nonce(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_nonce(reader.nextString());
                }
            } else if (name.equals("battle_breath_music_file")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file(reader.nextString());
                }
            } else if (name.equals("battle_breath_music_file_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file_etag(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file_etag(reader.nextString());
                }
            } else if (name.equals("battle_breath_music_file_nonce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file_nonce(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music_file_nonce(reader.nextString());
                }
            } else if (name.equals("have_func")) {
                // For int and boolean fields the null token is skipped first and then the method
                // throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$have_func(reader.nextInt());
                }
            } else if (name.equals("battle_id")) {
                // battle_id is set on the unmanaged object like any other field; the proxy's
                // primary-key guard does not apply here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_id' to null.");
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_id(reader.nextInt());
                }
                // Marked only on the non-null path, since the null path has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("battle_index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_index' to null.");
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_index(reader.nextInt());
                }
            } else if (name.equals("battle_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_name(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_name(reader.nextString());
                }
            } else if (name.equals("battle_needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_needcoin' to null.");
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_needcoin(reader.nextInt());
                }
            } else if (name.equals("battle_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_type' to null.");
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_type(reader.nextInt());
                }
            } else if (name.equals("battle_version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_version' to null.");
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_version(reader.nextInt());
                }
            } else if (name.equals("battle_zip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip(reader.nextString());
                }
            } else if (name.equals("battle_zip_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_etag(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_etag(reader.nextString());
                }
            } else if (name.equals("battle_price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_price(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_price(reader.nextString());
                }
            } else if (name.equals("battle_price_origin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_price_origin(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_price_origin(reader.nextString());
                }
            } else if (name.equals("battle_voice_period1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period1(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period1(reader.nextString());
                }
            } else if (name.equals("battle_voice_period2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period2(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period2(reader.nextString());
                }
            } else if (name.equals("battle_voice_period4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period4(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_voice_period4(reader.nextString());
                }
            } else if (name.equals("battle_breath_music")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_breath_music(reader.nextString());
                }
            } else if (name.equals("battle_zip_random")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_random(null);
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$battle_zip_random(reader.nextString());
                }
            } else if (name.equals("is_new")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$is_new(reader.nextInt());
                }
            } else if (name.equals("isZipDownLoadFinish")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isZipDownLoadFinish' to null.");
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$isZipDownLoadFinish(reader.nextBoolean());
                }
            } else if (name.equals("isZipFileComplete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isZipFileComplete' to null.");
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$isZipFileComplete(reader.nextBoolean());
                }
            } else if (name.equals("isPreMusicDownLoadFinish")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreMusicDownLoadFinish' to null.");
                } else {
                    ((ImmBattleRealmProxyInterface) obj).realmSet$isPreMusicDownLoadFinish(reader.nextBoolean());
                }
            } else {
                // Any name not listed above, misspelled keys included, has its whole value
                // skipped, nested objects and arrays as well.
                reader.skipValue();
            }
        }
        // Closes the object; content after it is left for the caller to read.
        reader.endObject();
        // Checked only after the whole object is read, because battle_id may appear anywhere in
        // it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'battle_id'.");
        }
        // Hands the filled unmanaged object to the Realm, which copies it into a managed row keyed
        // by battle_id and returns the managed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns an ImmBattle into one managed by this Realm. Managed objects from another thread are
     * rejected, objects already in a Realm at the same path are returned as is, and objects
     * already handled in this operation come from the cache. Otherwise, with update true and an
     * existing row for the key, that row is overwritten field by field; in every other case copy
     * creates a new row.
     */
    public static ImmBattle copyOrUpdate(Realm realm, ImmBattle object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only objects already attached to a Realm are tested; unmanaged objects have no Realm and
        // pass this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in this Realm, so it is returned without
        // copying; proxies from a file at another path fall through and are copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one operation, so the
        // same source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImmBattle) cachedRealmObject;
        }

        ImmBattle realmObject = null;
        // canUpdate starts as update and drops to false when no row has the key, which sends the
        // object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ImmBattle.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up by the source's battle_id; findFirstLong takes a long, and the int widens
            // unchanged.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context carries the found row into the proxy constructor; false drops
                    // values assigned in ImmBattle's constructor so they cannot overwrite this
                    // existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ImmBattle.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ImmBattleRealmProxy();
                    // Cached before update runs, so a later lookup of the same source during this
                    // operation finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared on every exit from the try, so the next proxy constructed does not
                    // inherit this row.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update copies every field except the key from the source into the existing row.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row keyed by the source's battle_id and copies every other field into
     * it through the proxy setters; a second call with the same source during one operation
     * returns the cached object.
     */
    public static ImmBattle copy(Realm realm, ImmBattle newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImmBattle) cachedRealmObject;
        }

        // The key is given to createObjectInternal up front, which is why the setter list below
        // has no battle_id line; that proxy setter would throw after construction.
        ImmBattle realmObject = realm.createObjectInternal(ImmBattle.class, ((ImmBattleRealmProxyInterface) newObject).realmGet$battle_id(), false, Collections.<String>emptyList());
        // Registered before the fields are copied, so a lookup of the same source during the copy
        // returns this row instead of creating a second one with the same key.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_buy_type(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_buy_type());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_circle_file(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_circle_file());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_cover(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_cover());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_breath_text(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_breath_text());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_treat_music(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_treat_music());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_desc(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_desc());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_func_type(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_func_type());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_zip_nonce(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_zip_nonce());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_breath_music_file(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_breath_music_file());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_breath_music_file_etag(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_breath_music_file_etag());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_breath_music_file_nonce(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_breath_music_file_nonce());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$have_func(((ImmBattleRealmProxyInterface) newObject).realmGet$have_func());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_index(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_index());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_name(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_name());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_needcoin(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_needcoin());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_type(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_type());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_version(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_version());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_zip(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_zip());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_zip_etag(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_zip_etag());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_price(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_price());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_price_origin(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_price_origin());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_voice_period1(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_voice_period1());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_voice_period2(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_voice_period2());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_voice_period4(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_voice_period4());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_breath_music(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_breath_music());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$battle_zip_random(((ImmBattleRealmProxyInterface) newObject).realmGet$battle_zip_random());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$is_new(((ImmBattleRealmProxyInterface) newObject).realmGet$is_new());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$isZipDownLoadFinish(((ImmBattleRealmProxyInterface) newObject).realmGet$isZipDownLoadFinish());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$isZipFileComplete(((ImmBattleRealmProxyInterface) newObject).realmGet$isZipFileComplete());
        ((ImmBattleRealmProxyInterface) realmObject).realmSet$isPreMusicDownLoadFinish(((ImmBattleRealmProxyInterface) newObject).realmGet$isPreMusicDownLoadFinish());
        // Each setter above ran after construction, so every value went through checkIfValid and a
        // normal row write.
        return realmObject;
    }

    /**
     * Inserts one object through native table calls, without proxies. An object already in a Realm
     * at this path returns its row index unchanged; otherwise a new row is added for its
     * battle_id, and a key already present throws a duplicate key exception. Non-null strings and
     * all primitive fields are written, and the row index is returned.
     */
    public static long insert(Realm realm, ImmBattle object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ImmBattle.class);
        // The native pointer lets each field be written with a static Table call instead of
        // through a Row or proxy.
        long tableNativePtr = table.getNativeTablePointer();
        ImmBattleRealmProxy.ImmBattleColumnInfo columnInfo = (ImmBattleRealmProxy.ImmBattleColumnInfo) realm.schema.getColumnInfo(ImmBattle.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // Boxed into an Object so it can be passed to throwDuplicatePrimaryKeyException; for an
        // int key the box is an Integer.
        Object primaryKeyValue = ((ImmBattleRealmProxyInterface) object).realmGet$battle_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_id());
        }
        // Example: inserting battle_id 7 into an empty table adds a row keyed 7; inserting another
        // object with key 7 afterwards finds that row and throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((ImmBattleRealmProxyInterface) object).realmGet$battle_id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records which row this source object became, for the caller and for batch inserts that
        // share the map.
        cache.put(object, rowIndex);
        String realmGet$battle_buy_type = ((ImmBattleRealmProxyInterface) object).realmGet$battle_buy_type();
        // A null string is skipped, leaving the new row's column as created; insertOrUpdate writes
        // nativeSetNull instead because its row may be an existing one.
        if (realmGet$battle_buy_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBuyTypeColumn, rowIndex, realmGet$battle_buy_type, false);
        }
        String realmGet$battle_circle_file = ((ImmBattleRealmProxyInterface) object).realmGet$battle_circle_file();
        if (realmGet$battle_circle_file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleCircleFileColumn, rowIndex, realmGet$battle_circle_file, false);
        }
        String realmGet$battle_cover = ((ImmBattleRealmProxyInterface) object).realmGet$battle_cover();
        if (realmGet$battle_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleCoverColumn, rowIndex, realmGet$battle_cover, false);
        }
        String realmGet$battle_breath_text = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_text();
        if (realmGet$battle_breath_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBreathTextColumn, rowIndex, realmGet$battle_breath_text, false);
        }
        String realmGet$battle_treat_music = ((ImmBattleRealmProxyInterface) object).realmGet$battle_treat_music();
        if (realmGet$battle_treat_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleTreatMusicColumn, rowIndex, realmGet$battle_treat_music, false);
        }
        String realmGet$battle_desc = ((ImmBattleRealmProxyInterface) object).realmGet$battle_desc();
        if (realmGet$battle_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleDescColumn, rowIndex, realmGet$battle_desc, false);
        }
        String realmGet$battle_func_type = ((ImmBattleRealmProxyInterface) object).realmGet$battle_func_type();
        if (realmGet$battle_func_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleFuncTypeColumn, rowIndex, realmGet$battle_func_type, false);
        }
        String realmGet$battle_zip_nonce = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_nonce();
        if (realmGet$battle_zip_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleZipNonceColumn, rowIndex, realmGet$battle_zip_nonce, false);
        }
        String realmGet$battle_breath_music_file = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file();
        if (realmGet$battle_breath_music_file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileColumn, rowIndex, realmGet$battle_breath_music_file, false);
        }
        String realmGet$battle_breath_music_file_etag = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file_etag();
        if (realmGet$battle_breath_music_file_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileEtagColumn, rowIndex, realmGet$battle_breath_music_file_etag, false);
        }
        String realmGet$battle_breath_music_file_nonce = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file_nonce();
        if (realmGet$battle_breath_music_file_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileNonceColumn, rowIndex, realmGet$battle_breath_music_file_nonce, false);
        }
        // Primitive fields are written without a test since an int or boolean always has a value;
        // 0 and false are stored like any other value.
        Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.battleIndexColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_index(), false);
        String realmGet$battle_name = ((ImmBattleRealmProxyInterface) object).realmGet$battle_name();
        if (realmGet$battle_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleNameColumn, rowIndex, realmGet$battle_name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.battleNeedcoinColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.battleTypeColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.battleVersionColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_version(), false);
        String realmGet$battle_zip = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip();
        if (realmGet$battle_zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleZipColumn, rowIndex, realmGet$battle_zip, false);
        }
        String realmGet$battle_zip_etag = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_etag();
        if (realmGet$battle_zip_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleZipEtagColumn, rowIndex, realmGet$battle_zip_etag, false);
        }
        String realmGet$battle_price = ((ImmBattleRealmProxyInterface) object).realmGet$battle_price();
        if (realmGet$battle_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battlePriceColumn, rowIndex, realmGet$battle_price, false);
        }
        String realmGet$battle_price_origin = ((ImmBattleRealmProxyInterface) object).realmGet$battle_price_origin();
        if (realmGet$battle_price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battlePriceOriginColumn, rowIndex, realmGet$battle_price_origin, false);
        }
        String realmGet$battle_voice_period1 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period1();
        if (realmGet$battle_voice_period1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod1Column, rowIndex, realmGet$battle_voice_period1, false);
        }
        String realmGet$battle_voice_period2 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period2();
        if (realmGet$battle_voice_period2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod2Column, rowIndex, realmGet$battle_voice_period2, false);
        }
        String realmGet$battle_voice_period4 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period4();
        if (realmGet$battle_voice_period4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod4Column, rowIndex, realmGet$battle_voice_period4, false);
        }
        String realmGet$battle_breath_music = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music();
        if (realmGet$battle_breath_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicColumn, rowIndex, realmGet$battle_breath_music, false);
        }
        String realmGet$battle_zip_random = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_random();
        if (realmGet$battle_zip_random != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleZipRandomColumn, rowIndex, realmGet$battle_zip_random, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$is_new(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipDownLoadFinishColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isZipDownLoadFinish(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipFileCompleteColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isZipFileComplete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreMusicDownLoadFinishColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isPreMusicDownLoadFinish(), false);
        // Index of the new row, usable by the caller to refer to it without a proxy.
        return rowIndex;
    }

    /**
     * Batch form of insert: looks up the table, column info and key column once, then walks the
     * iterator. Instances already in the cache are skipped, so one instance listed twice is
     * inserted once; objects managed by a Realm at this path are only recorded with their row
     * index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ImmBattle.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImmBattleRealmProxy.ImmBattleColumnInfo columnInfo = (ImmBattleRealmProxy.ImmBattleColumnInfo) realm.schema.getColumnInfo(ImmBattle.class);
        long pkColumnIndex = table.getPrimaryKey();
        ImmBattle object = null;
        while (objects.hasNext()) {
            // The cast needs every element to be an ImmBattle; another model type throws
            // ClassCastException.
            object = (ImmBattle) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    // continue skips the native writes for an already managed object.
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ImmBattleRealmProxyInterface) object).realmGet$battle_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((ImmBattleRealmProxyInterface) object).realmGet$battle_id(), false);
                } else {
                    // A key already in the table aborts the batch here; rows added for earlier
                    // elements are not removed by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached at once, so a repeat of this instance later in the iterator is skipped by
                // the containsKey test.
                cache.put(object, rowIndex);
                String realmGet$battle_buy_type = ((ImmBattleRealmProxyInterface) object).realmGet$battle_buy_type();
                if (realmGet$battle_buy_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBuyTypeColumn, rowIndex, realmGet$battle_buy_type, false);
                }
                String realmGet$battle_circle_file = ((ImmBattleRealmProxyInterface) object).realmGet$battle_circle_file();
                if (realmGet$battle_circle_file != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleCircleFileColumn, rowIndex, realmGet$battle_circle_file, false);
                }
                String realmGet$battle_cover = ((ImmBattleRealmProxyInterface) object).realmGet$battle_cover();
                if (realmGet$battle_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleCoverColumn, rowIndex, realmGet$battle_cover, false);
                }
                String realmGet$battle_breath_text = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_text();
                if (realmGet$battle_breath_text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBreathTextColumn, rowIndex, realmGet$battle_breath_text, false);
                }
                String realmGet$battle_treat_music = ((ImmBattleRealmProxyInterface) object).realmGet$battle_treat_music();
                if (realmGet$battle_treat_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleTreatMusicColumn, rowIndex, realmGet$battle_treat_music, false);
                }
                String realmGet$battle_desc = ((ImmBattleRealmProxyInterface) object).realmGet$battle_desc();
                if (realmGet$battle_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleDescColumn, rowIndex, realmGet$battle_desc, false);
                }
                String realmGet$battle_func_type = ((ImmBattleRealmProxyInterface) object).realmGet$battle_func_type();
                if (realmGet$battle_func_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleFuncTypeColumn, rowIndex, realmGet$battle_func_type, false);
                }
                String realmGet$battle_zip_nonce = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_nonce();
                if (realmGet$battle_zip_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleZipNonceColumn, rowIndex, realmGet$battle_zip_nonce, false);
                }
                String realmGet$battle_breath_music_file = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file();
                if (realmGet$battle_breath_music_file != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileColumn, rowIndex, realmGet$battle_breath_music_file, false);
                }
                String realmGet$battle_breath_music_file_etag = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file_etag();
                if (realmGet$battle_breath_music_file_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileEtagColumn, rowIndex, realmGet$battle_breath_music_file_etag, false);
                }
                String realmGet$battle_breath_music_file_nonce = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file_nonce();
                if (realmGet$battle_breath_music_file_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileNonceColumn, rowIndex, realmGet$battle_breath_music_file_nonce, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.battleIndexColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_index(), false);
                String realmGet$battle_name = ((ImmBattleRealmProxyInterface) object).realmGet$battle_name();
                if (realmGet$battle_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleNameColumn, rowIndex, realmGet$battle_name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.battleNeedcoinColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.battleTypeColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.battleVersionColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_version(), false);
                String realmGet$battle_zip = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip();
                if (realmGet$battle_zip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleZipColumn, rowIndex, realmGet$battle_zip, false);
                }
                String realmGet$battle_zip_etag = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_etag();
                if (realmGet$battle_zip_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleZipEtagColumn, rowIndex, realmGet$battle_zip_etag, false);
                }
                String realmGet$battle_price = ((ImmBattleRealmProxyInterface) object).realmGet$battle_price();
                if (realmGet$battle_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battlePriceColumn, rowIndex, realmGet$battle_price, false);
                }
                String realmGet$battle_price_origin = ((ImmBattleRealmProxyInterface) object).realmGet$battle_price_origin();
                if (realmGet$battle_price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battlePriceOriginColumn, rowIndex, realmGet$battle_price_origin, false);
                }
                String realmGet$battle_voice_period1 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period1();
                if (realmGet$battle_voice_period1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod1Column, rowIndex, realmGet$battle_voice_period1, false);
                }
                String realmGet$battle_voice_period2 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period2();
                if (realmGet$battle_voice_period2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod2Column, rowIndex, realmGet$battle_voice_period2, false);
                }
                String realmGet$battle_voice_period4 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period4();
                if (realmGet$battle_voice_period4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod4Column, rowIndex, realmGet$battle_voice_period4, false);
                }
                String realmGet$battle_breath_music = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music();
                if (realmGet$battle_breath_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicColumn, rowIndex, realmGet$battle_breath_music, false);
                }
                String realmGet$battle_zip_random = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_random();
                if (realmGet$battle_zip_random != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleZipRandomColumn, rowIndex, realmGet$battle_zip_random, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isNewColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$is_new(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipDownLoadFinishColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isZipDownLoadFinish(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipFileCompleteColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isZipFileComplete(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreMusicDownLoadFinishColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isPreMusicDownLoadFinish(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same battle_id is reused and overwritten instead
     * of raising a duplicate key error. Every column is written, null strings included, so the row
     * ends up matching the source.
     */
    public static long insertOrUpdate(Realm realm, ImmBattle object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ImmBattle.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImmBattleRealmProxy.ImmBattleColumnInfo columnInfo = (ImmBattleRealmProxy.ImmBattleColumnInfo) realm.schema.getColumnInfo(ImmBattle.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ImmBattleRealmProxyInterface) object).realmGet$battle_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_id());
        }
        // Only a missing key adds a row; a found row index is kept and its columns overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((ImmBattleRealmProxyInterface) object).realmGet$battle_id(), false);
        }
        cache.put(object, rowIndex);
        String realmGet$battle_buy_type = ((ImmBattleRealmProxyInterface) object).realmGet$battle_buy_type();
        if (realmGet$battle_buy_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBuyTypeColumn, rowIndex, realmGet$battle_buy_type, false);
        } else {
            // Explicit null, unlike insert: a reused row may still hold an old string here, which
            // must be cleared to match the source.
            Table.nativeSetNull(tableNativePtr, columnInfo.battleBuyTypeColumn, rowIndex, false);
        }
        String realmGet$battle_circle_file = ((ImmBattleRealmProxyInterface) object).realmGet$battle_circle_file();
        if (realmGet$battle_circle_file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleCircleFileColumn, rowIndex, realmGet$battle_circle_file, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleCircleFileColumn, rowIndex, false);
        }
        String realmGet$battle_cover = ((ImmBattleRealmProxyInterface) object).realmGet$battle_cover();
        if (realmGet$battle_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleCoverColumn, rowIndex, realmGet$battle_cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleCoverColumn, rowIndex, false);
        }
        String realmGet$battle_breath_text = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_text();
        if (realmGet$battle_breath_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBreathTextColumn, rowIndex, realmGet$battle_breath_text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleBreathTextColumn, rowIndex, false);
        }
        String realmGet$battle_treat_music = ((ImmBattleRealmProxyInterface) object).realmGet$battle_treat_music();
        if (realmGet$battle_treat_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleTreatMusicColumn, rowIndex, realmGet$battle_treat_music, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleTreatMusicColumn, rowIndex, false);
        }
        String realmGet$battle_desc = ((ImmBattleRealmProxyInterface) object).realmGet$battle_desc();
        if (realmGet$battle_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleDescColumn, rowIndex, realmGet$battle_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleDescColumn, rowIndex, false);
        }
        String realmGet$battle_func_type = ((ImmBattleRealmProxyInterface) object).realmGet$battle_func_type();
        if (realmGet$battle_func_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleFuncTypeColumn, rowIndex, realmGet$battle_func_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleFuncTypeColumn, rowIndex, false);
        }
        String realmGet$battle_zip_nonce = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_nonce();
        if (realmGet$battle_zip_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleZipNonceColumn, rowIndex, realmGet$battle_zip_nonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleZipNonceColumn, rowIndex, false);
        }
        String realmGet$battle_breath_music_file = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file();
        if (realmGet$battle_breath_music_file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileColumn, rowIndex, realmGet$battle_breath_music_file, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleBreathMusicFileColumn, rowIndex, false);
        }
        String realmGet$battle_breath_music_file_etag = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file_etag();
        if (realmGet$battle_breath_music_file_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileEtagColumn, rowIndex, realmGet$battle_breath_music_file_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleBreathMusicFileEtagColumn, rowIndex, false);
        }
        String realmGet$battle_breath_music_file_nonce = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file_nonce();
        if (realmGet$battle_breath_music_file_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileNonceColumn, rowIndex, realmGet$battle_breath_music_file_nonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleBreathMusicFileNonceColumn, rowIndex, false);
        }
        // Ints and booleans overwrite the stored value unconditionally, 0 and false included.
        Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.battleIndexColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_index(), false);
        String realmGet$battle_name = ((ImmBattleRealmProxyInterface) object).realmGet$battle_name();
        if (realmGet$battle_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleNameColumn, rowIndex, realmGet$battle_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleNameColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.battleNeedcoinColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.battleTypeColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.battleVersionColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_version(), false);
        String realmGet$battle_zip = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip();
        if (realmGet$battle_zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleZipColumn, rowIndex, realmGet$battle_zip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleZipColumn, rowIndex, false);
        }
        String realmGet$battle_zip_etag = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_etag();
        if (realmGet$battle_zip_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleZipEtagColumn, rowIndex, realmGet$battle_zip_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleZipEtagColumn, rowIndex, false);
        }
        String realmGet$battle_price = ((ImmBattleRealmProxyInterface) object).realmGet$battle_price();
        if (realmGet$battle_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battlePriceColumn, rowIndex, realmGet$battle_price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battlePriceColumn, rowIndex, false);
        }
        String realmGet$battle_price_origin = ((ImmBattleRealmProxyInterface) object).realmGet$battle_price_origin();
        if (realmGet$battle_price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battlePriceOriginColumn, rowIndex, realmGet$battle_price_origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battlePriceOriginColumn, rowIndex, false);
        }
        String realmGet$battle_voice_period1 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period1();
        if (realmGet$battle_voice_period1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod1Column, rowIndex, realmGet$battle_voice_period1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleVoicePeriod1Column, rowIndex, false);
        }
        String realmGet$battle_voice_period2 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period2();
        if (realmGet$battle_voice_period2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod2Column, rowIndex, realmGet$battle_voice_period2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleVoicePeriod2Column, rowIndex, false);
        }
        String realmGet$battle_voice_period4 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period4();
        if (realmGet$battle_voice_period4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod4Column, rowIndex, realmGet$battle_voice_period4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleVoicePeriod4Column, rowIndex, false);
        }
        String realmGet$battle_breath_music = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music();
        if (realmGet$battle_breath_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicColumn, rowIndex, realmGet$battle_breath_music, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleBreathMusicColumn, rowIndex, false);
        }
        String realmGet$battle_zip_random = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_random();
        if (realmGet$battle_zip_random != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.battleZipRandomColumn, rowIndex, realmGet$battle_zip_random, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battleZipRandomColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$is_new(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipDownLoadFinishColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isZipDownLoadFinish(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipFileCompleteColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isZipFileComplete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreMusicDownLoadFinishColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isPreMusicDownLoadFinish(), false);
        // Index of the row written, new or reused.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert; each new
     * element's key either reuses an existing row or adds one, and no duplicate key exception is
     * raised.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ImmBattle.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImmBattleRealmProxy.ImmBattleColumnInfo columnInfo = (ImmBattleRealmProxy.ImmBattleColumnInfo) realm.schema.getColumnInfo(ImmBattle.class);
        long pkColumnIndex = table.getPrimaryKey();
        ImmBattle object = null;
        while (objects.hasNext()) {
            object = (ImmBattle) objects.next();
            // Instances already in the cache, from this batch or from an earlier call sharing the
            // map, are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ImmBattleRealmProxyInterface) object).realmGet$battle_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_id());
                }
                // Two different objects with the same battle_id in one batch land on the same row;
                // the later one's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((ImmBattleRealmProxyInterface) object).realmGet$battle_id(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$battle_buy_type = ((ImmBattleRealmProxyInterface) object).realmGet$battle_buy_type();
                if (realmGet$battle_buy_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBuyTypeColumn, rowIndex, realmGet$battle_buy_type, false);
                } else {
                    // Null strings clear the column, as in the single insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleBuyTypeColumn, rowIndex, false);
                }
                String realmGet$battle_circle_file = ((ImmBattleRealmProxyInterface) object).realmGet$battle_circle_file();
                if (realmGet$battle_circle_file != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleCircleFileColumn, rowIndex, realmGet$battle_circle_file, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleCircleFileColumn, rowIndex, false);
                }
                String realmGet$battle_cover = ((ImmBattleRealmProxyInterface) object).realmGet$battle_cover();
                if (realmGet$battle_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleCoverColumn, rowIndex, realmGet$battle_cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleCoverColumn, rowIndex, false);
                }
                String realmGet$battle_breath_text = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_text();
                if (realmGet$battle_breath_text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBreathTextColumn, rowIndex, realmGet$battle_breath_text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleBreathTextColumn, rowIndex, false);
                }
                String realmGet$battle_treat_music = ((ImmBattleRealmProxyInterface) object).realmGet$battle_treat_music();
                if (realmGet$battle_treat_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleTreatMusicColumn, rowIndex, realmGet$battle_treat_music, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleTreatMusicColumn, rowIndex, false);
                }
                String realmGet$battle_desc = ((ImmBattleRealmProxyInterface) object).realmGet$battle_desc();
                if (realmGet$battle_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleDescColumn, rowIndex, realmGet$battle_desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleDescColumn, rowIndex, false);
                }
                String realmGet$battle_func_type = ((ImmBattleRealmProxyInterface) object).realmGet$battle_func_type();
                if (realmGet$battle_func_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleFuncTypeColumn, rowIndex, realmGet$battle_func_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleFuncTypeColumn, rowIndex, false);
                }
                String realmGet$battle_zip_nonce = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_nonce();
                if (realmGet$battle_zip_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleZipNonceColumn, rowIndex, realmGet$battle_zip_nonce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleZipNonceColumn, rowIndex, false);
                }
                String realmGet$battle_breath_music_file = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file();
                if (realmGet$battle_breath_music_file != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileColumn, rowIndex, realmGet$battle_breath_music_file, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleBreathMusicFileColumn, rowIndex, false);
                }
                String realmGet$battle_breath_music_file_etag = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file_etag();
                if (realmGet$battle_breath_music_file_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileEtagColumn, rowIndex, realmGet$battle_breath_music_file_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleBreathMusicFileEtagColumn, rowIndex, false);
                }
                String realmGet$battle_breath_music_file_nonce = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music_file_nonce();
                if (realmGet$battle_breath_music_file_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicFileNonceColumn, rowIndex, realmGet$battle_breath_music_file_nonce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleBreathMusicFileNonceColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.battleIndexColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_index(), false);
                String realmGet$battle_name = ((ImmBattleRealmProxyInterface) object).realmGet$battle_name();
                if (realmGet$battle_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleNameColumn, rowIndex, realmGet$battle_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleNameColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.battleNeedcoinColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.battleTypeColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.battleVersionColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$battle_version(), false);
                String realmGet$battle_zip = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip();
                if (realmGet$battle_zip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleZipColumn, rowIndex, realmGet$battle_zip, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleZipColumn, rowIndex, false);
                }
                String realmGet$battle_zip_etag = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_etag();
                if (realmGet$battle_zip_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleZipEtagColumn, rowIndex, realmGet$battle_zip_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleZipEtagColumn, rowIndex, false);
                }
                String realmGet$battle_price = ((ImmBattleRealmProxyInterface) object).realmGet$battle_price();
                if (realmGet$battle_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battlePriceColumn, rowIndex, realmGet$battle_price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battlePriceColumn, rowIndex, false);
                }
                String realmGet$battle_price_origin = ((ImmBattleRealmProxyInterface) object).realmGet$battle_price_origin();
                if (realmGet$battle_price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battlePriceOriginColumn, rowIndex, realmGet$battle_price_origin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battlePriceOriginColumn, rowIndex, false);
                }
                String realmGet$battle_voice_period1 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period1();
                if (realmGet$battle_voice_period1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod1Column, rowIndex, realmGet$battle_voice_period1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleVoicePeriod1Column, rowIndex, false);
                }
                String realmGet$battle_voice_period2 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period2();
                if (realmGet$battle_voice_period2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod2Column, rowIndex, realmGet$battle_voice_period2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleVoicePeriod2Column, rowIndex, false);
                }
                String realmGet$battle_voice_period4 = ((ImmBattleRealmProxyInterface) object).realmGet$battle_voice_period4();
                if (realmGet$battle_voice_period4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleVoicePeriod4Column, rowIndex, realmGet$battle_voice_period4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleVoicePeriod4Column, rowIndex, false);
                }
                String realmGet$battle_breath_music = ((ImmBattleRealmProxyInterface) object).realmGet$battle_breath_music();
                if (realmGet$battle_breath_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleBreathMusicColumn, rowIndex, realmGet$battle_breath_music, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleBreathMusicColumn, rowIndex, false);
                }
                String realmGet$battle_zip_random = ((ImmBattleRealmProxyInterface) object).realmGet$battle_zip_random();
                if (realmGet$battle_zip_random != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.battleZipRandomColumn, rowIndex, realmGet$battle_zip_random, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battleZipRandomColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isNewColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$is_new(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipDownLoadFinishColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isZipDownLoadFinish(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isZipFileCompleteColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isZipFileComplete(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreMusicDownLoadFinishColumn, rowIndex, ((ImmBattleRealmProxyInterface) object).realmGet$isPreMusicDownLoadFinish(), false);
            }
        }
    }

    /**
     * Builds an unmanaged ImmBattle holding the current values of a managed one. The depth
     * arguments bound how far a copy walks into linked objects; this class has no links, so depth
     * only decides between copying and returning null. The cache maps one source to one detached
     * copy per call.
     */
    public static ImmBattle createDetachedCopy(ImmBattle realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies the object at currentDepth 0 and returns null at depth 1; a
        // null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImmBattle standaloneObject;
        if (cachedObject != null) {
            // Reuse the cached copy, or refill it when reached again at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth: the copy made then is already as
                // complete, so it is returned unchanged.
                return (ImmBattle)cachedObject.object;
            } else {
                // Seen before only at a greater depth: the same copy object is refilled and its
                // recorded depth lowered. Example: first reached at depth 2, again at depth 1,
                // minDepth becomes 1.
                standaloneObject = (ImmBattle)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // New unmanaged instance; its setters are ImmBattle's own, so the battle_id line below
            // sets the key on a plain object without the proxy's primary-key guard.
            standaloneObject = new ImmBattle();
            // Cached before the fields are copied, so later references to the same source within
            // this call reuse this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_buy_type(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_buy_type());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_circle_file(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_circle_file());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_cover(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_cover());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_breath_text(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_breath_text());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_treat_music(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_treat_music());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_desc(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_desc());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_func_type(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_func_type());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_zip_nonce(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_zip_nonce());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_breath_music_file(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_breath_music_file());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_breath_music_file_etag(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_breath_music_file_etag());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_breath_music_file_nonce(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_breath_music_file_nonce());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$have_func(((ImmBattleRealmProxyInterface) realmObject).realmGet$have_func());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_id(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_id());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_index(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_index());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_name(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_name());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_needcoin(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_needcoin());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_type(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_type());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_version(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_version());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_zip(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_zip());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_zip_etag(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_zip_etag());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_price(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_price());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_price_origin(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_price_origin());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_voice_period1(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_voice_period1());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_voice_period2(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_voice_period2());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_voice_period4(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_voice_period4());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_breath_music(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_breath_music());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$battle_zip_random(((ImmBattleRealmProxyInterface) realmObject).realmGet$battle_zip_random());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$is_new(((ImmBattleRealmProxyInterface) realmObject).realmGet$is_new());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$isZipDownLoadFinish(((ImmBattleRealmProxyInterface) realmObject).realmGet$isZipDownLoadFinish());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$isZipFileComplete(((ImmBattleRealmProxyInterface) realmObject).realmGet$isZipFileComplete());
        ((ImmBattleRealmProxyInterface)standaloneObject).realmSet$isPreMusicDownLoadFinish(((ImmBattleRealmProxyInterface) realmObject).realmGet$isPreMusicDownLoadFinish());

        // The returned copy no longer tracks the row: later changes in the Realm do not reach it,
        // and changes to it are not stored until it is copied back.
        return standaloneObject;
    }

    /**
     * Overwrites every non-key field of an existing managed object with the source's values
     * through the proxy setters; battle_id is left out because the two objects were matched on it
     * and the proxy setter would throw.
     */
    static ImmBattle update(Realm realm, ImmBattle realmObject, ImmBattle newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ImmBattleRealmProxyInterface realmObjectTarget = (ImmBattleRealmProxyInterface) realmObject;
        ImmBattleRealmProxyInterface realmObjectSource = (ImmBattleRealmProxyInterface) newObject;
        // Runs after construction has finished, so each call validates the Realm and writes
        // straight to the row; null strings clear the target column.
        realmObjectTarget.realmSet$battle_buy_type(realmObjectSource.realmGet$battle_buy_type());
        realmObjectTarget.realmSet$battle_circle_file(realmObjectSource.realmGet$battle_circle_file());
        realmObjectTarget.realmSet$battle_cover(realmObjectSource.realmGet$battle_cover());
        realmObjectTarget.realmSet$battle_breath_text(realmObjectSource.realmGet$battle_breath_text());
        realmObjectTarget.realmSet$battle_treat_music(realmObjectSource.realmGet$battle_treat_music());
        realmObjectTarget.realmSet$battle_desc(realmObjectSource.realmGet$battle_desc());
        realmObjectTarget.realmSet$battle_func_type(realmObjectSource.realmGet$battle_func_type());
        realmObjectTarget.realmSet$battle_zip_nonce(realmObjectSource.realmGet$battle_zip_nonce());
        realmObjectTarget.realmSet$battle_breath_music_file(realmObjectSource.realmGet$battle_breath_music_file());
        realmObjectTarget.realmSet$battle_breath_music_file_etag(realmObjectSource.realmGet$battle_breath_music_file_etag());
        realmObjectTarget.realmSet$battle_breath_music_file_nonce(realmObjectSource.realmGet$battle_breath_music_file_nonce());
        realmObjectTarget.realmSet$have_func(realmObjectSource.realmGet$have_func());
        realmObjectTarget.realmSet$battle_index(realmObjectSource.realmGet$battle_index());
        realmObjectTarget.realmSet$battle_name(realmObjectSource.realmGet$battle_name());
        realmObjectTarget.realmSet$battle_needcoin(realmObjectSource.realmGet$battle_needcoin());
        realmObjectTarget.realmSet$battle_type(realmObjectSource.realmGet$battle_type());
        realmObjectTarget.realmSet$battle_version(realmObjectSource.realmGet$battle_version());
        realmObjectTarget.realmSet$battle_zip(realmObjectSource.realmGet$battle_zip());
        realmObjectTarget.realmSet$battle_zip_etag(realmObjectSource.realmGet$battle_zip_etag());
        realmObjectTarget.realmSet$battle_price(realmObjectSource.realmGet$battle_price());
        realmObjectTarget.realmSet$battle_price_origin(realmObjectSource.realmGet$battle_price_origin());
        realmObjectTarget.realmSet$battle_voice_period1(realmObjectSource.realmGet$battle_voice_period1());
        realmObjectTarget.realmSet$battle_voice_period2(realmObjectSource.realmGet$battle_voice_period2());
        realmObjectTarget.realmSet$battle_voice_period4(realmObjectSource.realmGet$battle_voice_period4());
        realmObjectTarget.realmSet$battle_breath_music(realmObjectSource.realmGet$battle_breath_music());
        realmObjectTarget.realmSet$battle_zip_random(realmObjectSource.realmGet$battle_zip_random());
        realmObjectTarget.realmSet$is_new(realmObjectSource.realmGet$is_new());
        realmObjectTarget.realmSet$isZipDownLoadFinish(realmObjectSource.realmGet$isZipDownLoadFinish());
        realmObjectTarget.realmSet$isZipFileComplete(realmObjectSource.realmGet$isZipFileComplete());
        realmObjectTarget.realmSet$isPreMusicDownLoadFinish(realmObjectSource.realmGet$isPreMusicDownLoadFinish());
        // Returns the target, not the source, so the caller gets the managed object.
        return realmObject;
    }

    /**
     * Builds a one-line dump of all 31 fields in FIELD_NAMES order, reading each through its
     * getter. Example for a row keyed 7 with no strings set: it begins ImmBattle =
     * [{battle_buy_type:null},{battle_circle_file:null}, and contains {battle_id:7}.
     */
    @Override
    public String toString() {
        // A deleted object or closed Realm gives this fixed text instead of letting the getters
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImmBattle = [").append("{battle_buy_type:");
        // Null strings print as the word null; the getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$battle_buy_type() != null ? realmGet$battle_buy_type() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_circle_file:");
        stringBuilder.append(realmGet$battle_circle_file() != null ? realmGet$battle_circle_file() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_cover:");
        stringBuilder.append(realmGet$battle_cover() != null ? realmGet$battle_cover() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_breath_text:");
        stringBuilder.append(realmGet$battle_breath_text() != null ? realmGet$battle_breath_text() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_treat_music:");
        stringBuilder.append(realmGet$battle_treat_music() != null ? realmGet$battle_treat_music() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_desc:");
        stringBuilder.append(realmGet$battle_desc() != null ? realmGet$battle_desc() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_func_type:");
        stringBuilder.append(realmGet$battle_func_type() != null ? realmGet$battle_func_type() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_zip_nonce:");
        stringBuilder.append(realmGet$battle_zip_nonce() != null ? realmGet$battle_zip_nonce() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_breath_music_file:");
        stringBuilder.append(realmGet$battle_breath_music_file() != null ? realmGet$battle_breath_music_file() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_breath_music_file_etag:");
        stringBuilder.append(realmGet$battle_breath_music_file_etag() != null ? realmGet$battle_breath_music_file_etag() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_breath_music_file_nonce:");
        stringBuilder.append(realmGet$battle_breath_music_file_nonce() != null ? realmGet$battle_breath_music_file_nonce() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{have_func:");
        stringBuilder.append(realmGet$have_func());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_id:");
        stringBuilder.append(realmGet$battle_id());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_index:");
        stringBuilder.append(realmGet$battle_index());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_name:");
        stringBuilder.append(realmGet$battle_name() != null ? realmGet$battle_name() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_needcoin:");
        stringBuilder.append(realmGet$battle_needcoin());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_type:");
        stringBuilder.append(realmGet$battle_type());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_version:");
        stringBuilder.append(realmGet$battle_version());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_zip:");
        stringBuilder.append(realmGet$battle_zip() != null ? realmGet$battle_zip() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_zip_etag:");
        stringBuilder.append(realmGet$battle_zip_etag() != null ? realmGet$battle_zip_etag() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_price:");
        stringBuilder.append(realmGet$battle_price() != null ? realmGet$battle_price() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_price_origin:");
        stringBuilder.append(realmGet$battle_price_origin() != null ? realmGet$battle_price_origin() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_voice_period1:");
        stringBuilder.append(realmGet$battle_voice_period1() != null ? realmGet$battle_voice_period1() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_voice_period2:");
        stringBuilder.append(realmGet$battle_voice_period2() != null ? realmGet$battle_voice_period2() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_voice_period4:");
        stringBuilder.append(realmGet$battle_voice_period4() != null ? realmGet$battle_voice_period4() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_breath_music:");
        stringBuilder.append(realmGet$battle_breath_music() != null ? realmGet$battle_breath_music() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{battle_zip_random:");
        stringBuilder.append(realmGet$battle_zip_random() != null ? realmGet$battle_zip_random() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{is_new:");
        stringBuilder.append(realmGet$is_new());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{isZipDownLoadFinish:");
        stringBuilder.append(realmGet$isZipDownLoadFinish());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{isZipFileComplete:");
        stringBuilder.append(realmGet$isZipFileComplete());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{isPreMusicDownLoadFinish:");
        stringBuilder.append(realmGet$isPreMusicDownLoadFinish());
        // The last field has no trailing comma, and then the list is closed with ].
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this instance's ProxyState to the static helpers, which use it to learn whether an
     * object is attached, to which Realm and at which row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of where the object lives, not of its field values: Realm path, table name and row
     * index, the same three parts that equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before adding each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for 5 this gives 5; for 4294967297 the upper word 1
        // is XORed into the lower, giving 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * file at the same path, whatever their field values; proxies from two Realm instances on the
     * same file therefore compare equal for the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means an unmanaged ImmBattle never equals a proxy, even with identical
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        ImmBattleRealmProxy aImmBattle = (ImmBattleRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aImmBattle.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aImmBattle.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the final test once path and table name agree.
        if (proxyState.getRow$realm().getIndex() != aImmBattle.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each field for one table, resolved by name so that accessors and
     * native writers need no lookup when they run, and registers a name-to-index map with the
     * ColumnInfo base class.
     */
    static final class ImmBattleColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * One public index per field, written in the constructor or copyColumnInfoFrom and read
         * directly by the proxy accessors and the static insert methods.
         */
        public long battleBuyTypeColumn;
        public long battleCircleFileColumn;
        public long battleCoverColumn;
        public long battleBreathTextColumn;
        public long battleTreatMusicColumn;
        public long battleDescColumn;
        public long battleFuncTypeColumn;
        public long battleZipNonceColumn;
        public long battleBreathMusicFileColumn;
        public long battleBreathMusicFileEtagColumn;
        public long battleBreathMusicFileNonceColumn;
        public long haveFuncColumn;
        public long battleIdColumn;
        public long battleIndexColumn;
        public long battleNameColumn;
        public long battleNeedcoinColumn;
        public long battleTypeColumn;
        public long battleVersionColumn;
        public long battleZipColumn;
        public long battleZipEtagColumn;
        public long battlePriceColumn;
        public long battlePriceOriginColumn;
        public long battleVoicePeriod1Column;
        public long battleVoicePeriod2Column;
        public long battleVoicePeriod4Column;
        public long battleBreathMusicColumn;
        public long battleZipRandomColumn;
        public long isNewColumn;
        public long isZipDownLoadFinishColumn;
        public long isZipFileCompleteColumn;
        public long isPreMusicDownLoadFinishColumn;

        ImmBattleColumnInfo(String path, Table table) {
            // Capacity 31, one entry per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(31);
            // getValidColumnIndex resolves each column by its field name in this table, with the
            // path and the class name passed alongside.
            this.battleBuyTypeColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_buy_type");
            indicesMap.put("battle_buy_type", this.battleBuyTypeColumn);
            this.battleCircleFileColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_circle_file");
            indicesMap.put("battle_circle_file", this.battleCircleFileColumn);
            this.battleCoverColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_cover");
            indicesMap.put("battle_cover", this.battleCoverColumn);
            this.battleBreathTextColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_breath_text");
            indicesMap.put("battle_breath_text", this.battleBreathTextColumn);
            this.battleTreatMusicColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_treat_music");
            indicesMap.put("battle_treat_music", this.battleTreatMusicColumn);
            this.battleDescColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_desc");
            indicesMap.put("battle_desc", this.battleDescColumn);
            this.battleFuncTypeColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_func_type");
            indicesMap.put("battle_func_type", this.battleFuncTypeColumn);
            this.battleZipNonceColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_zip_nonce");
            indicesMap.put("battle_zip_nonce", this.battleZipNonceColumn);
            this.battleBreathMusicFileColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_breath_music_file");
            indicesMap.put("battle_breath_music_file", this.battleBreathMusicFileColumn);
            this.battleBreathMusicFileEtagColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_breath_music_file_etag");
            indicesMap.put("battle_breath_music_file_etag", this.battleBreathMusicFileEtagColumn);
            this.battleBreathMusicFileNonceColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_breath_music_file_nonce");
            indicesMap.put("battle_breath_music_file_nonce", this.battleBreathMusicFileNonceColumn);
            this.haveFuncColumn = getValidColumnIndex(path, table, "ImmBattle", "have_func");
            indicesMap.put("have_func", this.haveFuncColumn);
            this.battleIdColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_id");
            indicesMap.put("battle_id", this.battleIdColumn);
            this.battleIndexColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_index");
            indicesMap.put("battle_index", this.battleIndexColumn);
            this.battleNameColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_name");
            indicesMap.put("battle_name", this.battleNameColumn);
            this.battleNeedcoinColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_needcoin");
            indicesMap.put("battle_needcoin", this.battleNeedcoinColumn);
            this.battleTypeColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_type");
            indicesMap.put("battle_type", this.battleTypeColumn);
            this.battleVersionColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_version");
            indicesMap.put("battle_version", this.battleVersionColumn);
            this.battleZipColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_zip");
            indicesMap.put("battle_zip", this.battleZipColumn);
            this.battleZipEtagColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_zip_etag");
            indicesMap.put("battle_zip_etag", this.battleZipEtagColumn);
            this.battlePriceColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_price");
            indicesMap.put("battle_price", this.battlePriceColumn);
            this.battlePriceOriginColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_price_origin");
            indicesMap.put("battle_price_origin", this.battlePriceOriginColumn);
            this.battleVoicePeriod1Column = getValidColumnIndex(path, table, "ImmBattle", "battle_voice_period1");
            indicesMap.put("battle_voice_period1", this.battleVoicePeriod1Column);
            this.battleVoicePeriod2Column = getValidColumnIndex(path, table, "ImmBattle", "battle_voice_period2");
            indicesMap.put("battle_voice_period2", this.battleVoicePeriod2Column);
            this.battleVoicePeriod4Column = getValidColumnIndex(path, table, "ImmBattle", "battle_voice_period4");
            indicesMap.put("battle_voice_period4", this.battleVoicePeriod4Column);
            this.battleBreathMusicColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_breath_music");
            indicesMap.put("battle_breath_music", this.battleBreathMusicColumn);
            this.battleZipRandomColumn = getValidColumnIndex(path, table, "ImmBattle", "battle_zip_random");
            indicesMap.put("battle_zip_random", this.battleZipRandomColumn);
            this.isNewColumn = getValidColumnIndex(path, table, "ImmBattle", "is_new");
            indicesMap.put("is_new", this.isNewColumn);
            this.isZipDownLoadFinishColumn = getValidColumnIndex(path, table, "ImmBattle", "isZipDownLoadFinish");
            indicesMap.put("isZipDownLoadFinish", this.isZipDownLoadFinishColumn);
            this.isZipFileCompleteColumn = getValidColumnIndex(path, table, "ImmBattle", "isZipFileComplete");
            indicesMap.put("isZipFileComplete", this.isZipFileCompleteColumn);
            this.isPreMusicDownLoadFinishColumn = getValidColumnIndex(path, table, "ImmBattle", "isPreMusicDownLoadFinish");
            indicesMap.put("isPreMusicDownLoadFinish", this.isPreMusicDownLoadFinishColumn);

            // Hands the completed map to the base class once all 31 entries are in.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another instance; other must be an
         * ImmBattleColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ImmBattleRealmProxy.ImmBattleColumnInfo src = (ImmBattleRealmProxy.ImmBattleColumnInfo) other;
            this.battleBuyTypeColumn = src.battleBuyTypeColumn;
            this.battleCircleFileColumn = src.battleCircleFileColumn;
            this.battleCoverColumn = src.battleCoverColumn;
            this.battleBreathTextColumn = src.battleBreathTextColumn;
            this.battleTreatMusicColumn = src.battleTreatMusicColumn;
            this.battleDescColumn = src.battleDescColumn;
            this.battleFuncTypeColumn = src.battleFuncTypeColumn;
            this.battleZipNonceColumn = src.battleZipNonceColumn;
            this.battleBreathMusicFileColumn = src.battleBreathMusicFileColumn;
            this.battleBreathMusicFileEtagColumn = src.battleBreathMusicFileEtagColumn;
            this.battleBreathMusicFileNonceColumn = src.battleBreathMusicFileNonceColumn;
            this.haveFuncColumn = src.haveFuncColumn;
            this.battleIdColumn = src.battleIdColumn;
            this.battleIndexColumn = src.battleIndexColumn;
            this.battleNameColumn = src.battleNameColumn;
            this.battleNeedcoinColumn = src.battleNeedcoinColumn;
            this.battleTypeColumn = src.battleTypeColumn;
            this.battleVersionColumn = src.battleVersionColumn;
            this.battleZipColumn = src.battleZipColumn;
            this.battleZipEtagColumn = src.battleZipEtagColumn;
            this.battlePriceColumn = src.battlePriceColumn;
            this.battlePriceOriginColumn = src.battlePriceOriginColumn;
            this.battleVoicePeriod1Column = src.battleVoicePeriod1Column;
            this.battleVoicePeriod2Column = src.battleVoicePeriod2Column;
            this.battleVoicePeriod4Column = src.battleVoicePeriod4Column;
            this.battleBreathMusicColumn = src.battleBreathMusicColumn;
            this.battleZipRandomColumn = src.battleZipRandomColumn;
            this.isNewColumn = src.isNewColumn;
            this.isZipDownLoadFinishColumn = src.isZipDownLoadFinishColumn;
            this.isZipFileCompleteColumn = src.isZipFileCompleteColumn;
            this.isPreMusicDownLoadFinishColumn = src.isPreMusicDownLoadFinishColumn;

            // The map is taken from the source too, so names and indices stay consistent with the
            // fields above.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Delegates to the base class clone and narrows the result to this type, so callers need
         * no cast.
         */
        @Override
        public final ImmBattleRealmProxy.ImmBattleColumnInfo clone() {
            return (ImmBattleRealmProxy.ImmBattleColumnInfo) super.clone();
        }

    }
}
