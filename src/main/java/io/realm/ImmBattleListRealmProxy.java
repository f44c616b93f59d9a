/*
 * Backs a managed ImmBattleList. Each property getter and setter is redirected to one column of a
 * row in the "class_ImmBattleList" table, using column indices held in the nested ColumnInfo. The
 * static methods handle the table's whole life: createRealmObjectSchema and initTable define it,
 * validateTable checks an existing file and returns the column indices, the JSON methods and
 * copyOrUpdate/copy/update turn outside data into managed rows, the insert methods write rows
 * straight through native table calls, and createDetachedCopy copies a row back out. A proxy
 * learns its realm, row and column indices from the thread-local BaseRealm.objectContext, so
 * callers must set that context before constructing a proxy and clear it afterwards. battle_id is
 * the primary key and cannot be changed once a row exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattleList;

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

/**
 * Subclasses the model so that code holding an ImmBattleList transparently reads and writes the
 * database row. It implements the proxy interface, so the static helpers can reach the
 * realmGet$/realmSet$ accessors whether the object is managed or plain.
 */
public class ImmBattleListRealmProxy extends ImmBattleList
    implements RealmObjectProxy, ImmBattleListRealmProxyInterface {

    /**
     * Caches the native column index of each persisted field for one table, so accessors do not
     * have to look columns up by name on every call. It is Cloneable so the schema code can keep
     * independent copies and refresh them with copyColumnInfoFrom.
     */
    static final class ImmBattleListColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each of these fifteen longs is a column position in the table, resolved by name in the
         * constructor. The accessors pass them to Row and Table calls, so a stale value would read
         * or write the wrong column.
         */
        public long circleColumn;
        public long coverColumn;
        public long idColumn;
        public long nameColumn;
        public long versionColumn;
        public long zipColumn;
        public long guideMusicColumn;
        public long guideMusicEtagColumn;
        public long typeColumn;
        public long circleFileColumn;
        public long indexColumn;
        public long needcoinColumn;
        public long buyTypeColumn;
        public long getFreeColumn;
        public long zipEtagColumn;

        /**
         * Resolves every persisted field name to its column index in the given table. The path and
         * the class name "ImmBattleList" go to the base-class helper along with the table. The
         * same name-to-index pairs are also collected into a map sized for exactly the fifteen
         * entries.
         */
        ImmBattleListColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.circleColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_circle");
            indicesMap.put("battle_circle", this.circleColumn);
            this.coverColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_cover");
            indicesMap.put("battle_cover", this.coverColumn);
            this.idColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_id");
            indicesMap.put("battle_id", this.idColumn);
            this.nameColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_name");
            indicesMap.put("battle_name", this.nameColumn);
            this.versionColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_version");
            indicesMap.put("battle_version", this.versionColumn);
            this.zipColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_zip");
            indicesMap.put("battle_zip", this.zipColumn);
            this.guideMusicColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_guide_music");
            indicesMap.put("battle_guide_music", this.guideMusicColumn);
            this.guideMusicEtagColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_guide_music_etag");
            indicesMap.put("battle_guide_music_etag", this.guideMusicEtagColumn);
            this.typeColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_type");
            indicesMap.put("battle_type", this.typeColumn);
            this.circleFileColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_circle_file");
            indicesMap.put("battle_circle_file", this.circleFileColumn);
            this.indexColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_index");
            indicesMap.put("battle_index", this.indexColumn);
            this.needcoinColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_needcoin");
            indicesMap.put("battle_needcoin", this.needcoinColumn);
            this.buyTypeColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_buy_type");
            indicesMap.put("battle_buy_type", this.buyTypeColumn);
            // This column is stored under the bare name "getFree", without the "battle_" prefix
            // the other fields use. JSON keys, schema properties and validation all use this same
            // literal.
            this.getFreeColumn = getValidColumnIndex(path, table, "ImmBattleList", "getFree");
            indicesMap.put("getFree", this.getFreeColumn);
            this.zipEtagColumn = getValidColumnIndex(path, table, "ImmBattleList", "battle_zip_etag");
            indicesMap.put("battle_zip_etag", this.zipEtagColumn);

            // Hands the name-to-index map to the base class, so lookups by field name there agree
            // with the typed fields above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values from another instance, as well as the name map,
         * so an existing ColumnInfo can be refreshed in place. The cast throws ClassCastException
         * if the argument is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ImmBattleListColumnInfo otherInfo = (ImmBattleListColumnInfo) other;
            this.circleColumn = otherInfo.circleColumn;
            this.coverColumn = otherInfo.coverColumn;
            this.idColumn = otherInfo.idColumn;
            this.nameColumn = otherInfo.nameColumn;
            this.versionColumn = otherInfo.versionColumn;
            this.zipColumn = otherInfo.zipColumn;
            this.guideMusicColumn = otherInfo.guideMusicColumn;
            this.guideMusicEtagColumn = otherInfo.guideMusicEtagColumn;
            this.typeColumn = otherInfo.typeColumn;
            this.circleFileColumn = otherInfo.circleFileColumn;
            this.indexColumn = otherInfo.indexColumn;
            this.needcoinColumn = otherInfo.needcoinColumn;
            this.buyTypeColumn = otherInfo.buyTypeColumn;
            this.getFreeColumn = otherInfo.getFreeColumn;
            this.zipEtagColumn = otherInfo.zipEtagColumn;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of the base clone to this type. Because every field is a primitive
         * long, the field-by-field Object.clone copy already gives an independent set of indices.
         */
        @Override
        public final ImmBattleListColumnInfo clone() {
            return (ImmBattleListColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this proxy's table. The field is filled lazily by injectObjectContext,
     * and every accessor depends on it being set before the row is touched.
     */
    private ImmBattleListColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the excluded fields for this instance.
     * It stays null until injectObjectContext runs, which is why each accessor checks it first.
     */
    private ProxyState<ImmBattleList> proxyState;
    /**
     * Persisted field names, in the same order as the columns that initTable creates. The list is
     * wrapped as unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("battle_circle");
        fieldNames.add("battle_cover");
        fieldNames.add("battle_id");
        fieldNames.add("battle_name");
        fieldNames.add("battle_version");
        fieldNames.add("battle_zip");
        fieldNames.add("battle_guide_music");
        fieldNames.add("battle_guide_music_etag");
        fieldNames.add("battle_type");
        fieldNames.add("battle_circle_file");
        fieldNames.add("battle_index");
        fieldNames.add("battle_needcoin");
        fieldNames.add("battle_buy_type");
        fieldNames.add("getFree");
        fieldNames.add("battle_zip_etag");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. It must run while BaseRealm.objectContext holds this object's realm and
     * row, as createOrUpdateUsingJsonObject and copyOrUpdate arrange. The superclass constructor
     * runs first, and any overridden realmSet$ call it makes already triggers injection. Since
     * proxyState has no field initializer, a value set that early survives, hence the null check.
     */
    ImmBattleListRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Marks the end of construction. After this, setters stop taking the under-construction
        // path and write straight to the row after a validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this instance. That context is set by whoever creates
     * the proxy and cleared in a finally block right after the constructor returns, so the
     * injection is only correct if it happens inside that window.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ImmBattleListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ImmBattleList>(ImmBattleList.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setter calls made during construction are dropped, so an
        // existing row is not overwritten with the model's field defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm can still be used here, then reads the long column and narrows it to
     * int. A stored value outside int range wraps: for example 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$battle_circle() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.circleColumn);    }

    /**
     * Uses one of two write paths. While the object is still being built, the value goes through
     * the table and is marked as a default write. Afterwards it goes through the row once the
     * realm is checked.
     */
    @Override
    public void realmSet$battle_circle(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, a false accept-default flag means the value is ignored entirely.
        // Otherwise the table-level setter is used with the trailing true, which marks the write
        // as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.circleColumn, row.getIndex(), value, true);
            return;
        }

        // The validity check runs before the write, so a closed or foreign-thread Realm fails here
        // rather than inside the native row call.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.circleColumn, value);    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$battle_cover() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverColumn);    }

    /**
     * A null value is routed to setNull, both during and after construction, because the string
     * column is created nullable and setString is only given non-null values.
     */
    @Override
    public void realmSet$battle_cover(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.coverColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.coverColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$battle_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);    }

    @Override
    public void realmSet$battle_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so a closed Realm or a call from the wrong thread
        // reports that problem instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'battle_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$battle_name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);    }

    /**
     * Follows the same null-routing pattern as the other string setters. A null written after
     * construction replaces whatever text the row held.
     */
    @Override
    public void realmSet$battle_name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$battle_version() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionColumn);    }

    /**
     * Integer setter. A default written during construction is flagged as a default, and later
     * writes go straight to the row.
     */
    @Override
    public void realmSet$battle_version(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.versionColumn, value);    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$battle_zip() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zipColumn);    }

    /**
     * Writes a nullable string. A null becomes a real column null, not an empty string.
     */
    @Override
    public void realmSet$battle_zip(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zipColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zipColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$battle_guide_music() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guideMusicColumn);    }

    /**
     * String setter with null routed to setNull. In both paths the construction check comes before
     * any validity check.
     */
    @Override
    public void realmSet$battle_guide_music(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guideMusicColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guideMusicColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guideMusicColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guideMusicColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$battle_guide_music_etag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guideMusicEtagColumn);    }

    /**
     * Writes a nullable string column, using the same two paths as the other string setters.
     */
    @Override
    public void realmSet$battle_guide_music_etag(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guideMusicEtagColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guideMusicEtagColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guideMusicEtagColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guideMusicEtagColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$battle_type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumn);    }

    /**
     * Integer setter. Unlike the primary-key setter, it accepts writes after construction.
     */
    @Override
    public void realmSet$battle_type(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColumn, value);    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$battle_circle_file() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.circleFileColumn);    }

    /**
     * String setter. During construction with the accept-default flag off, even a non-null value
     * is dropped.
     */
    @Override
    public void realmSet$battle_circle_file(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.circleFileColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.circleFileColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.circleFileColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.circleFileColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$battle_index() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColumn);    }

    /**
     * Integer setter. The int is widened to long for storage, so any int value round-trips
     * exactly.
     */
    @Override
    public void realmSet$battle_index(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexColumn, value);    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$battle_needcoin() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.needcoinColumn);    }

    /**
     * Integer setter, using the same construction and post-construction paths as the other int
     * fields.
     */
    @Override
    public void realmSet$battle_needcoin(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.needcoinColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.needcoinColumn, value);    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$battle_buy_type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buyTypeColumn);    }

    /**
     * String setter with null routed to setNull.
     */
    @Override
    public void realmSet$battle_buy_type(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buyTypeColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.buyTypeColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buyTypeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.buyTypeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$getFree() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.getFreeColumn);    }

    /**
     * Writes the "getFree" string column. Null is allowed and stored as a column null.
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
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.getFreeColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.getFreeColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.getFreeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.getFreeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$battle_zip_etag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zipEtagColumn);    }

    /**
     * String setter for the final column, following the same null-routing pattern.
     */
    @Override
    public void realmSet$battle_zip_etag(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipEtagColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zipEtagColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipEtagColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zipEtagColumn, value);
        }
    }

    /**
     * Describes the class for the Realm schema API. The Property arguments are name, type, primary
     * key, indexed and required: battle_id is all three, the other integers are required, and the
     * strings are optional. If the schema already contains the class, it is returned as is,
     * without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("ImmBattleList")) {
            realmObjectSchema = realmSchema.create("ImmBattleList");
            realmObjectSchema.add(new Property("battle_circle", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("battle_cover", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("battle_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_version", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("battle_zip", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_guide_music", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_guide_music_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("battle_circle_file", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("battle_needcoin", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("battle_buy_type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("getFree", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("battle_zip_etag", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.get("ImmBattleList");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the table only when it is absent. The third addColumn argument is nullability, so
     * the integer columns are non-null and the strings nullable, matching what validateTable later
     * demands. An existing table is returned unchanged.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        final Table table;
        if (!sharedRealm.hasTable("class_ImmBattleList")) {
            table = sharedRealm.getTable("class_ImmBattleList");
            table.addColumn(RealmFieldType.INTEGER, "battle_circle", false);
            table.addColumn(RealmFieldType.STRING, "battle_cover", true);
            table.addColumn(RealmFieldType.INTEGER, "battle_id", false);
            table.addColumn(RealmFieldType.STRING, "battle_name", true);
            table.addColumn(RealmFieldType.INTEGER, "battle_version", false);
            table.addColumn(RealmFieldType.STRING, "battle_zip", true);
            table.addColumn(RealmFieldType.STRING, "battle_guide_music", true);
            table.addColumn(RealmFieldType.STRING, "battle_guide_music_etag", true);
            table.addColumn(RealmFieldType.INTEGER, "battle_type", false);
            table.addColumn(RealmFieldType.STRING, "battle_circle_file", true);
            table.addColumn(RealmFieldType.INTEGER, "battle_index", false);
            table.addColumn(RealmFieldType.INTEGER, "battle_needcoin", false);
            table.addColumn(RealmFieldType.STRING, "battle_buy_type", true);
            table.addColumn(RealmFieldType.STRING, "getFree", true);
            table.addColumn(RealmFieldType.STRING, "battle_zip_etag", true);
            // The search index and the primary key are both placed on battle_id. validateTable
            // throws if either one is missing, so a table made here always passes those checks.
            table.addSearchIndex(table.getColumnIndex("battle_id"));
            table.setPrimaryKey("battle_id");
        } else {
            table = sharedRealm.getTable("class_ImmBattleList");
        }
        return table;
    }

    /**
     * Confirms an existing file matches this class, then returns its resolved column indices. The
     * table must exist and have at least fifteen columns. More columns are only logged when
     * allowExtraColumns is true; for example seventeen columns pass with a debug message, while
     * fourteen always throw. Each field is then checked for presence, type and nullability, and
     * battle_id also for its primary key and search index.
     */
    public static ImmBattleListColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ImmBattleList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ImmBattleList' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ImmBattleList");
        final long columnCount = table.getColumnCount();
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
        // Builds a name-to-type map over every column, extra ones included, so each field check
        // below is a single lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column indices are resolved here because the nullability, primary-key and index
        // checks below need them.
        final ImmBattleListColumnInfo columnInfo = new ImmBattleListColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("battle_circle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_circle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_circle") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_circle' in existing Realm file.");
        }
        // A primitive int field cannot hold null, so a nullable integer column is rejected and the
        // message suggests a boxed type or a migration.
        if (table.isColumnNullable(columnInfo.circleColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_circle' does support null values in the existing Realm file. Use corresponding boxed type for field 'battle_circle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_cover")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_cover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_cover") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_cover' in existing Realm file.");
        }
        // The string fields are optional, so here the opposite holds: a column that disallows
        // nulls is rejected.
        if (!table.isColumnNullable(columnInfo.coverColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_cover' is required. Either set @Required to field 'battle_cover' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_id' in existing Realm file.");
        }
        // A nullable key column is tolerated only if no row actually holds null. findFirstNull
        // returns -1 when none does. Otherwise this throws IllegalStateException rather than a
        // migration exception.
        if (table.isColumnNullable(columnInfo.idColumn) && table.findFirstNull(columnInfo.idColumn) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'battle_id'. Either maintain the same type for primary key field 'battle_id', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the battle_id column. A key on any other column,
        // or no key at all, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("battle_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'battle_id' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary-key column must also carry a search index, matching what initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("battle_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'battle_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("battle_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_name' is required. Either set @Required to field 'battle_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_version")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_version") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_version' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.versionColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_version' does support null values in the existing Realm file. Use corresponding boxed type for field 'battle_version' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_zip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_zip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_zip") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_zip' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.zipColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_zip' is required. Either set @Required to field 'battle_zip' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_guide_music")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_guide_music' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_guide_music") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_guide_music' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.guideMusicColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_guide_music' is required. Either set @Required to field 'battle_guide_music' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_guide_music_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_guide_music_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_guide_music_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_guide_music_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.guideMusicEtagColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_guide_music_etag' is required. Either set @Required to field 'battle_guide_music_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'battle_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_circle_file")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_circle_file' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_circle_file") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_circle_file' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.circleFileColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_circle_file' is required. Either set @Required to field 'battle_circle_file' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_index' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.indexColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_index' does support null values in the existing Realm file. Use corresponding boxed type for field 'battle_index' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_needcoin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_needcoin") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'battle_needcoin' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.needcoinColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_needcoin' does support null values in the existing Realm file. Use corresponding boxed type for field 'battle_needcoin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_buy_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_buy_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_buy_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_buy_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.buyTypeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_buy_type' is required. Either set @Required to field 'battle_buy_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("getFree")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'getFree' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("getFree") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'getFree' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.getFreeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'getFree' is required. Either set @Required to field 'getFree' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("battle_zip_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'battle_zip_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("battle_zip_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'battle_zip_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.zipEtagColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'battle_zip_etag' is required. Either set @Required to field 'battle_zip_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed. The caller receives indices that are known to
        // match the file's columns.
        return columnInfo;
    }

    /**
     * The literal matches the name used by initTable and validateTable, so all three refer to the
     * same table.
     */
    public static String getTableName() {
        return "class_ImmBattleList";
    }

    /**
     * Returns the shared unmodifiable list, not a fresh copy on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ImmBattleList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so a newly created object gets defaults for all of its fields.
        final List<String> excludeFields = Collections.emptyList();
        ImmBattleList obj = null;
        if (update) {
            Table table = realm.getTable(ImmBattleList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is also true when the key is absent. A missing battle_id therefore
            // skips the lookup and falls through to the create path, which then throws.
            if (!json.isNull("battle_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("battle_id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with accept-default false, so the proxy's construction
                    // cannot overwrite the existing row with defaults. It is cleared in finally,
                    // so a failure cannot leave the thread-local pointing at this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ImmBattleList.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ImmBattleListRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. The key must be present in the JSON,
            // even if its value is null.
            if (!json.has("battle_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'battle_id'.");
            }
            if (json.isNull("battle_id")) {
                // A key that is present but null is passed to createObjectInternal as a null key
                // value.
                obj = realm.createObjectInternal(ImmBattleList.class, null, true, excludeFields);
            } else {
                // getInt coerces numeric values, so 7.9 becomes 7 and "7" becomes 7. New rows are
                // created with defaults accepted.
                obj = realm.createObjectInternal(ImmBattleList.class, json.getInt("battle_id"), true, excludeFields);
            }
        }

        // The cast works for both branches above, because each produces a proxy, and the setters
        // then write to the row.
        final ImmBattleListRealmProxyInterface objProxy = (ImmBattleListRealmProxyInterface) obj;

        // Integer fields: an explicit null throws IllegalArgumentException. Fields set before the
        // throw stay written on obj, and the rest are skipped.
        if (json.has("battle_circle")) {
            if (json.isNull("battle_circle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'battle_circle' to null.");
            } else {
                objProxy.realmSet$battle_circle((int) json.getInt("battle_circle"));
            }
        }
        // String fields: an explicit null clears the column. getString coerces other JSON types,
        // so 5 is stored as "5".
        if (json.has("battle_cover")) {
            if (json.isNull("battle_cover")) {
                objProxy.realmSet$battle_cover(null);
            } else {
                objProxy.realmSet$battle_cover((String) json.getString("battle_cover"));
            }
        }
        // battle_id never appears in this sequence, because the key is fixed when the row is found
        // or created.
        if (json.has("battle_name")) {
            if (json.isNull("battle_name")) {
                objProxy.realmSet$battle_name(null);
            } else {
                objProxy.realmSet$battle_name((String) json.getString("battle_name"));
            }
        }
        // Same rule as the other integer fields: getInt coerces, and null throws.
        if (json.has("battle_version")) {
            if (json.isNull("battle_version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'battle_version' to null.");
            } else {
                objProxy.realmSet$battle_version((int) json.getInt("battle_version"));
            }
        }
        if (json.has("battle_zip")) {
            if (json.isNull("battle_zip")) {
                objProxy.realmSet$battle_zip(null);
            } else {
                objProxy.realmSet$battle_zip((String) json.getString("battle_zip"));
            }
        }
        if (json.has("battle_guide_music")) {
            if (json.isNull("battle_guide_music")) {
                objProxy.realmSet$battle_guide_music(null);
            } else {
                objProxy.realmSet$battle_guide_music((String) json.getString("battle_guide_music"));
            }
        }
        if (json.has("battle_guide_music_etag")) {
            if (json.isNull("battle_guide_music_etag")) {
                objProxy.realmSet$battle_guide_music_etag(null);
            } else {
                objProxy.realmSet$battle_guide_music_etag((String) json.getString("battle_guide_music_etag"));
            }
        }
        if (json.has("battle_type")) {
            if (json.isNull("battle_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'battle_type' to null.");
            } else {
                objProxy.realmSet$battle_type((int) json.getInt("battle_type"));
            }
        }
        if (json.has("battle_circle_file")) {
            if (json.isNull("battle_circle_file")) {
                objProxy.realmSet$battle_circle_file(null);
            } else {
                objProxy.realmSet$battle_circle_file((String) json.getString("battle_circle_file"));
            }
        }
        // Absent keys are skipped without changing the column, so a partial JSON update keeps the
        // stored value.
        if (json.has("battle_index")) {
            if (json.isNull("battle_index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'battle_index' to null.");
            } else {
                objProxy.realmSet$battle_index((int) json.getInt("battle_index"));
            }
        }
        if (json.has("battle_needcoin")) {
            if (json.isNull("battle_needcoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'battle_needcoin' to null.");
            } else {
                objProxy.realmSet$battle_needcoin((int) json.getInt("battle_needcoin"));
            }
        }
        if (json.has("battle_buy_type")) {
            if (json.isNull("battle_buy_type")) {
                objProxy.realmSet$battle_buy_type(null);
            } else {
                objProxy.realmSet$battle_buy_type((String) json.getString("battle_buy_type"));
            }
        }
        if (json.has("getFree")) {
            if (json.isNull("getFree")) {
                objProxy.realmSet$getFree(null);
            } else {
                objProxy.realmSet$getFree((String) json.getString("getFree"));
            }
        }
        if (json.has("battle_zip_etag")) {
            if (json.isNull("battle_zip_etag")) {
                objProxy.realmSet$battle_zip_etag(null);
            } else {
                objProxy.realmSet$battle_zip_etag((String) json.getString("battle_zip_etag"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ImmBattleList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ImmBattleList obj = new ImmBattleList();
        final ImmBattleListRealmProxyInterface objProxy = (ImmBattleListRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasBattle_id = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("battle_circle")) {
                // The null token is consumed before the exception, leaving the reader just past
                // that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_circle' to null.");
                } else {
                    // JsonReader.nextInt also parses numeric strings, but throws
                    // NumberFormatException for a value an int cannot hold exactly, such as 1.5,
                    // while 2.0 is accepted as 2.
                    objProxy.realmSet$battle_circle((int) reader.nextInt());
                }
            } else if (name.equals("battle_cover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_cover(null);
                } else {
                    objProxy.realmSet$battle_cover((String) reader.nextString());
                }
            } else if (name.equals("battle_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_id' to null.");
                } else {
                    // obj is a plain ImmBattleList, not this proxy, so the primary-key guard in
                    // this class's setter does not apply here.
                    objProxy.realmSet$battle_id((int) reader.nextInt());
                }
                // Set only after the value was read, since a null key has already thrown above.
                hasBattle_id = true;
            } else if (name.equals("battle_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_name(null);
                } else {
                    objProxy.realmSet$battle_name((String) reader.nextString());
                }
            } else if (name.equals("battle_version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_version' to null.");
                } else {
                    objProxy.realmSet$battle_version((int) reader.nextInt());
                }
            } else if (name.equals("battle_zip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_zip(null);
                } else {
                    objProxy.realmSet$battle_zip((String) reader.nextString());
                }
            } else if (name.equals("battle_guide_music")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_guide_music(null);
                } else {
                    objProxy.realmSet$battle_guide_music((String) reader.nextString());
                }
            } else if (name.equals("battle_guide_music_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_guide_music_etag(null);
                } else {
                    objProxy.realmSet$battle_guide_music_etag((String) reader.nextString());
                }
            } else if (name.equals("battle_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_type' to null.");
                } else {
                    objProxy.realmSet$battle_type((int) reader.nextInt());
                }
            } else if (name.equals("battle_circle_file")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_circle_file(null);
                } else {
                    objProxy.realmSet$battle_circle_file((String) reader.nextString());
                }
            } else if (name.equals("battle_index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_index' to null.");
                } else {
                    objProxy.realmSet$battle_index((int) reader.nextInt());
                }
            } else if (name.equals("battle_needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'battle_needcoin' to null.");
                } else {
                    objProxy.realmSet$battle_needcoin((int) reader.nextInt());
                }
            } else if (name.equals("battle_buy_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_buy_type(null);
                } else {
                    objProxy.realmSet$battle_buy_type((String) reader.nextString());
                }
            } else if (name.equals("getFree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$getFree(null);
                } else {
                    objProxy.realmSet$getFree((String) reader.nextString());
                }
            } else if (name.equals("battle_zip_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battle_zip_etag(null);
                } else {
                    objProxy.realmSet$battle_zip_etag((String) reader.nextString());
                }
            } else {
                // Unrecognised names are skipped, so extra keys in the input do not cause a
                // failure.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after endObject, because battle_id can legally be the last key in
        // the object.
        if (!hasBattle_id) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'battle_id'.");
        }
        // The plain object is copied into the Realm, and the managed result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns an object into a managed one. Objects from another thread's Realm are rejected, and
     * objects already managed by this Realm file are returned as they are. A cache hit returns the
     * earlier result for the same source object. With update set, a row matching battle_id is
     * wrapped and overwritten by update; otherwise copy creates a new row.
     */
    public static ImmBattleList copyOrUpdate(Realm realm, ImmBattleList object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares thread ids, so a managed object cannot be moved across threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A same-path check means the object already lives in this file, so no copy is needed.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // in one operation is processed only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImmBattleList) cachedRealmObject;
        }

        ImmBattleList realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ImmBattleList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_id());
            if (rowIndex != -1L) {
                try {
                    // Defaults are not accepted, so wrapping the existing row leaves its stored
                    // values untouched until update copies the source over them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ImmBattleList.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ImmBattleListRealmProxy();
                    // The cache entry is made before update runs, so a later lookup for the same
                    // source finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row, the work falls to copy, which inserts a new row keyed by
                // battle_id.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's battle_id, then copies every other field through the
     * proxy setters. The cache entry is added before the fields are copied, so a later lookup of
     * the same source returns this object even mid-copy.
     */
    public static ImmBattleList copy(Realm realm, ImmBattleList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImmBattleList) cachedRealmObject;
        }

        // Default values are not accepted and no fields are excluded, so each column ends up with
        // exactly the source's value.
        ImmBattleList realmObject = realm.createObjectInternal(ImmBattleList.class, ((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_circle(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_circle());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_cover(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_cover());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_name(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_name());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_version(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_version());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_zip(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_zip());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_guide_music(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_guide_music());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_guide_music_etag(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_guide_music_etag());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_type(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_type());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_circle_file(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_circle_file());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_index(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_index());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_needcoin(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_needcoin());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_buy_type(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_buy_type());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$getFree(((ImmBattleListRealmProxyInterface)newObject).realmGet$getFree());
        ((ImmBattleListRealmProxyInterface) realmObject).realmSet$battle_zip_etag(((ImmBattleListRealmProxyInterface)newObject).realmGet$battle_zip_etag());
        return realmObject;
    }

    /**
     * Writes one object straight through native table calls, with no proxy created, and returns
     * its row index. An object already managed by this file just returns its current row. A row
     * that already has the same battle_id is reported as a duplicate key. Integer columns are
     * always written, but a null string is skipped, leaving the new row's initial value in that
     * column.
     */
    public static long insert(Realm realm, ImmBattleList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ImmBattleList.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImmBattleListColumnInfo columnInfo = (ImmBattleListColumnInfo) realm.schema.getColumnInfo(ImmBattleList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_id();
        if (primaryKeyValue != null) {
            // Looks the key up in the native table. A result of -1 means no row has it.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_id());
        }
        if (rowIndex == -1L) {
            // The new row is created with its key already set, so the field loop below never
            // touches the key column.
            rowIndex = table.addEmptyRowWithPrimaryKey(((ImmBattleListRealmProxyInterface)object).realmGet$battle_id(), false);
        } else {
            // A key that already exists aborts through this exception, before the cache or any
            // column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for the source object, so the caller can map objects to row indices.
        cache.put(object, rowIndex);
        // The trailing false marks each native write as a real value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.circleColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_circle(), false);
        String realmGet$battle_cover = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_cover();
        if (realmGet$battle_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverColumn, rowIndex, realmGet$battle_cover, false);
        }
        String realmGet$battle_name = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_name();
        if (realmGet$battle_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$battle_name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_version(), false);
        String realmGet$battle_zip = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_zip();
        if (realmGet$battle_zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipColumn, rowIndex, realmGet$battle_zip, false);
        }
        String realmGet$battle_guide_music = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_guide_music();
        if (realmGet$battle_guide_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideMusicColumn, rowIndex, realmGet$battle_guide_music, false);
        }
        String realmGet$battle_guide_music_etag = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_guide_music_etag();
        if (realmGet$battle_guide_music_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideMusicEtagColumn, rowIndex, realmGet$battle_guide_music_etag, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_type(), false);
        String realmGet$battle_circle_file = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_circle_file();
        if (realmGet$battle_circle_file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.circleFileColumn, rowIndex, realmGet$battle_circle_file, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_needcoin(), false);
        String realmGet$battle_buy_type = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_buy_type();
        if (realmGet$battle_buy_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buyTypeColumn, rowIndex, realmGet$battle_buy_type, false);
        }
        String realmGet$getFree = ((ImmBattleListRealmProxyInterface)object).realmGet$getFree();
        if (realmGet$getFree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getFreeColumn, rowIndex, realmGet$getFree, false);
        }
        String realmGet$battle_zip_etag = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_zip_etag();
        if (realmGet$battle_zip_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipEtagColumn, rowIndex, realmGet$battle_zip_etag, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are resolved
     * once for the whole iterator. Objects already in the cache are skipped, so a repeated object
     * is written once. Objects already managed by this file are cached with their existing row
     * index instead of being inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ImmBattleList.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImmBattleListColumnInfo columnInfo = (ImmBattleListColumnInfo) realm.schema.getColumnInfo(ImmBattleList.class);
        long pkColumnIndex = table.getPrimaryKey();
        ImmBattleList object = null;
        while (objects.hasNext()) {
            object = (ImmBattleList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = -1L;
                    Object primaryKeyValue = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_id();
                    if (primaryKeyValue != null) {
                        // Each object is checked against the table. A key that already exists
                        // throws, and the objects before it stay written.
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_id());
                    }
                    if (rowIndex == -1L) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((ImmBattleListRealmProxyInterface)object).realmGet$battle_id(), false);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.circleColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_circle(), false);
                    String realmGet$battle_cover = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_cover();
                    if (realmGet$battle_cover != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.coverColumn, rowIndex, realmGet$battle_cover, false);
                    }
                    String realmGet$battle_name = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_name();
                    if (realmGet$battle_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$battle_name, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_version(), false);
                    String realmGet$battle_zip = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_zip();
                    if (realmGet$battle_zip != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.zipColumn, rowIndex, realmGet$battle_zip, false);
                    }
                    String realmGet$battle_guide_music = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_guide_music();
                    if (realmGet$battle_guide_music != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.guideMusicColumn, rowIndex, realmGet$battle_guide_music, false);
                    }
                    String realmGet$battle_guide_music_etag = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_guide_music_etag();
                    if (realmGet$battle_guide_music_etag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.guideMusicEtagColumn, rowIndex, realmGet$battle_guide_music_etag, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_type(), false);
                    String realmGet$battle_circle_file = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_circle_file();
                    if (realmGet$battle_circle_file != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.circleFileColumn, rowIndex, realmGet$battle_circle_file, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_index(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.needcoinColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_needcoin(), false);
                    String realmGet$battle_buy_type = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_buy_type();
                    if (realmGet$battle_buy_type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.buyTypeColumn, rowIndex, realmGet$battle_buy_type, false);
                    }
                    String realmGet$getFree = ((ImmBattleListRealmProxyInterface)object).realmGet$getFree();
                    if (realmGet$getFree != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.getFreeColumn, rowIndex, realmGet$getFree, false);
                    }
                    String realmGet$battle_zip_etag = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_zip_etag();
                    if (realmGet$battle_zip_etag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.zipEtagColumn, rowIndex, realmGet$battle_zip_etag, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same battle_id is reused and overwritten instead of raising
     * a duplicate-key error. Null strings are written as explicit nulls, so old text is cleared;
     * for example, if row 7 held name "A" and the object's name is null, the column becomes null.
     */
    public static long insertOrUpdate(Realm realm, ImmBattleList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ImmBattleList.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImmBattleListColumnInfo columnInfo = (ImmBattleListColumnInfo) realm.schema.getColumnInfo(ImmBattleList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_id());
        }
        // A missing key creates a new row. An existing key reuses rowIndex as found, so the writes
        // below overwrite it.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((ImmBattleListRealmProxyInterface)object).realmGet$battle_id(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.circleColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_circle(), false);
        String realmGet$battle_cover = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_cover();
        if (realmGet$battle_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverColumn, rowIndex, realmGet$battle_cover, false);
        } else {
            // This else branch is what separates it from insert: without it, an update would keep
            // the previous string.
            Table.nativeSetNull(tableNativePtr, columnInfo.coverColumn, rowIndex, false);
        }
        String realmGet$battle_name = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_name();
        if (realmGet$battle_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$battle_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_version(), false);
        String realmGet$battle_zip = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_zip();
        if (realmGet$battle_zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipColumn, rowIndex, realmGet$battle_zip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipColumn, rowIndex, false);
        }
        String realmGet$battle_guide_music = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_guide_music();
        if (realmGet$battle_guide_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideMusicColumn, rowIndex, realmGet$battle_guide_music, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guideMusicColumn, rowIndex, false);
        }
        String realmGet$battle_guide_music_etag = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_guide_music_etag();
        if (realmGet$battle_guide_music_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideMusicEtagColumn, rowIndex, realmGet$battle_guide_music_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guideMusicEtagColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_type(), false);
        String realmGet$battle_circle_file = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_circle_file();
        if (realmGet$battle_circle_file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.circleFileColumn, rowIndex, realmGet$battle_circle_file, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.circleFileColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_needcoin(), false);
        String realmGet$battle_buy_type = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_buy_type();
        if (realmGet$battle_buy_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buyTypeColumn, rowIndex, realmGet$battle_buy_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buyTypeColumn, rowIndex, false);
        }
        String realmGet$getFree = ((ImmBattleListRealmProxyInterface)object).realmGet$getFree();
        if (realmGet$getFree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.getFreeColumn, rowIndex, realmGet$getFree, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.getFreeColumn, rowIndex, false);
        }
        String realmGet$battle_zip_etag = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_zip_etag();
        if (realmGet$battle_zip_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipEtagColumn, rowIndex, realmGet$battle_zip_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipEtagColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-file handling as the
     * batch insert. Every object's columns are rewritten in full, including explicit nulls for
     * null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ImmBattleList.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImmBattleListColumnInfo columnInfo = (ImmBattleListColumnInfo) realm.schema.getColumnInfo(ImmBattleList.class);
        long pkColumnIndex = table.getPrimaryKey();
        ImmBattleList object = null;
        while (objects.hasNext()) {
            object = (ImmBattleList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = -1L;
                    Object primaryKeyValue = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_id());
                    }
                    if (rowIndex == -1L) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((ImmBattleListRealmProxyInterface)object).realmGet$battle_id(), false);
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.circleColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_circle(), false);
                    String realmGet$battle_cover = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_cover();
                    if (realmGet$battle_cover != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.coverColumn, rowIndex, realmGet$battle_cover, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.coverColumn, rowIndex, false);
                    }
                    String realmGet$battle_name = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_name();
                    if (realmGet$battle_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$battle_name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_version(), false);
                    String realmGet$battle_zip = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_zip();
                    if (realmGet$battle_zip != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.zipColumn, rowIndex, realmGet$battle_zip, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.zipColumn, rowIndex, false);
                    }
                    String realmGet$battle_guide_music = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_guide_music();
                    if (realmGet$battle_guide_music != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.guideMusicColumn, rowIndex, realmGet$battle_guide_music, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.guideMusicColumn, rowIndex, false);
                    }
                    String realmGet$battle_guide_music_etag = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_guide_music_etag();
                    if (realmGet$battle_guide_music_etag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.guideMusicEtagColumn, rowIndex, realmGet$battle_guide_music_etag, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.guideMusicEtagColumn, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_type(), false);
                    String realmGet$battle_circle_file = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_circle_file();
                    if (realmGet$battle_circle_file != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.circleFileColumn, rowIndex, realmGet$battle_circle_file, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.circleFileColumn, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_index(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.needcoinColumn, rowIndex, ((ImmBattleListRealmProxyInterface)object).realmGet$battle_needcoin(), false);
                    String realmGet$battle_buy_type = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_buy_type();
                    if (realmGet$battle_buy_type != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.buyTypeColumn, rowIndex, realmGet$battle_buy_type, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.buyTypeColumn, rowIndex, false);
                    }
                    String realmGet$getFree = ((ImmBattleListRealmProxyInterface)object).realmGet$getFree();
                    if (realmGet$getFree != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.getFreeColumn, rowIndex, realmGet$getFree, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.getFreeColumn, rowIndex, false);
                    }
                    String realmGet$battle_zip_etag = ((ImmBattleListRealmProxyInterface)object).realmGet$battle_zip_etag();
                    if (realmGet$battle_zip_etag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.zipEtagColumn, rowIndex, realmGet$battle_zip_etag, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.zipEtagColumn, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain ImmBattleList. It returns null when currentDepth
     * exceeds maxDepth: with maxDepth 0, depth 0 copies and depth 1 yields null. The cache keeps
     * one copy per source along with the shallowest depth it was seen at. For example, an object
     * first copied at depth 2 and met again at depth 1 is refilled with minDepth set to 1, while a
     * later visit at depth 3 returns the cached copy unchanged.
     */
    public static ImmBattleList createDetachedCopy(ImmBattleList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImmBattleList unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ImmBattleList)cachedObject.object;
            }
            unmanagedObject = (ImmBattleList)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ImmBattleList();
            // The cache entry is stored before the fields are read, so a later encounter reuses
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ImmBattleListRealmProxyInterface unmanagedCopy = (ImmBattleListRealmProxyInterface) unmanagedObject;
        // Each read goes through the proxy getters, so it checks the realm's validity and reads
        // the current row values.
        ImmBattleListRealmProxyInterface realmSource = (ImmBattleListRealmProxyInterface) realmObject;

        // Deep copy of battle_circle
        unmanagedCopy.realmSet$battle_circle(realmSource.realmGet$battle_circle());

        // Deep copy of battle_cover
        unmanagedCopy.realmSet$battle_cover(realmSource.realmGet$battle_cover());

        // Deep copy of battle_id
        unmanagedCopy.realmSet$battle_id(realmSource.realmGet$battle_id());

        // Deep copy of battle_name
        unmanagedCopy.realmSet$battle_name(realmSource.realmGet$battle_name());

        // Deep copy of battle_version
        unmanagedCopy.realmSet$battle_version(realmSource.realmGet$battle_version());

        // Deep copy of battle_zip
        unmanagedCopy.realmSet$battle_zip(realmSource.realmGet$battle_zip());

        // Deep copy of battle_guide_music
        unmanagedCopy.realmSet$battle_guide_music(realmSource.realmGet$battle_guide_music());

        // Deep copy of battle_guide_music_etag
        unmanagedCopy.realmSet$battle_guide_music_etag(realmSource.realmGet$battle_guide_music_etag());

        // Deep copy of battle_type
        unmanagedCopy.realmSet$battle_type(realmSource.realmGet$battle_type());

        // Deep copy of battle_circle_file
        unmanagedCopy.realmSet$battle_circle_file(realmSource.realmGet$battle_circle_file());

        // Deep copy of battle_index
        unmanagedCopy.realmSet$battle_index(realmSource.realmGet$battle_index());

        // Deep copy of battle_needcoin
        unmanagedCopy.realmSet$battle_needcoin(realmSource.realmGet$battle_needcoin());

        // Deep copy of battle_buy_type
        unmanagedCopy.realmSet$battle_buy_type(realmSource.realmGet$battle_buy_type());

        // Deep copy of getFree
        unmanagedCopy.realmSet$getFree(realmSource.realmGet$getFree());

        // Deep copy of battle_zip_etag
        unmanagedCopy.realmSet$battle_zip_etag(realmSource.realmGet$battle_zip_etag());

        return unmanagedObject;
    }

    /**
     * Copies every non-key field from the source onto an already managed target through its
     * setters, and returns the target. battle_id is not copied, because the row was found by that
     * key and the proxy setter would throw.
     */
    static ImmBattleList update(Realm realm, ImmBattleList realmObject, ImmBattleList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ImmBattleListRealmProxyInterface realmObjectTarget = (ImmBattleListRealmProxyInterface) realmObject;
        ImmBattleListRealmProxyInterface realmObjectSource = (ImmBattleListRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$battle_circle(realmObjectSource.realmGet$battle_circle());
        realmObjectTarget.realmSet$battle_cover(realmObjectSource.realmGet$battle_cover());
        realmObjectTarget.realmSet$battle_name(realmObjectSource.realmGet$battle_name());
        realmObjectTarget.realmSet$battle_version(realmObjectSource.realmGet$battle_version());
        realmObjectTarget.realmSet$battle_zip(realmObjectSource.realmGet$battle_zip());
        realmObjectTarget.realmSet$battle_guide_music(realmObjectSource.realmGet$battle_guide_music());
        realmObjectTarget.realmSet$battle_guide_music_etag(realmObjectSource.realmGet$battle_guide_music_etag());
        realmObjectTarget.realmSet$battle_type(realmObjectSource.realmGet$battle_type());
        realmObjectTarget.realmSet$battle_circle_file(realmObjectSource.realmGet$battle_circle_file());
        realmObjectTarget.realmSet$battle_index(realmObjectSource.realmGet$battle_index());
        realmObjectTarget.realmSet$battle_needcoin(realmObjectSource.realmGet$battle_needcoin());
        realmObjectTarget.realmSet$battle_buy_type(realmObjectSource.realmGet$battle_buy_type());
        realmObjectTarget.realmSet$getFree(realmObjectSource.realmGet$getFree());
        realmObjectTarget.realmSet$battle_zip_etag(realmObjectSource.realmGet$battle_zip_etag());
        return realmObject;
    }

    /**
     * Renders all fifteen fields in column order, each wrapped in braces and separated by commas,
     * with null strings shown as "null". For example: "ImmBattleList =
     * [{battle_circle:3},{battle_cover:null},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, since the getters call checkIfValid and would throw for a deleted row or
        // a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImmBattleList = [");
        stringBuilder.append("{battle_circle:");
        stringBuilder.append(realmGet$battle_circle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_cover:");
        stringBuilder.append(realmGet$battle_cover() != null ? realmGet$battle_cover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_id:");
        stringBuilder.append(realmGet$battle_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_name:");
        stringBuilder.append(realmGet$battle_name() != null ? realmGet$battle_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_version:");
        stringBuilder.append(realmGet$battle_version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_zip:");
        stringBuilder.append(realmGet$battle_zip() != null ? realmGet$battle_zip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_guide_music:");
        stringBuilder.append(realmGet$battle_guide_music() != null ? realmGet$battle_guide_music() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_guide_music_etag:");
        stringBuilder.append(realmGet$battle_guide_music_etag() != null ? realmGet$battle_guide_music_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_type:");
        stringBuilder.append(realmGet$battle_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_circle_file:");
        stringBuilder.append(realmGet$battle_circle_file() != null ? realmGet$battle_circle_file() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_index:");
        stringBuilder.append(realmGet$battle_index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_needcoin:");
        stringBuilder.append(realmGet$battle_needcoin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_buy_type:");
        stringBuilder.append(realmGet$battle_buy_type() != null ? realmGet$battle_buy_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{getFree:");
        stringBuilder.append(realmGet$getFree() != null ? realmGet$getFree() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{battle_zip_etag:");
        stringBuilder.append(realmGet$battle_zip_etag() != null ? realmGet$battle_zip_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers reach the realm and row behind a proxy, for their thread, path and
     * row-index checks.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from the Realm path, the table name and the row index, not the field values,
     * so two proxies on the same row hash alike. The long row index is folded into an int; for
     * example 4294967297 gives (int)(4294967297 ^ 1) = 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the Realm path, the table name and the row index.
     * Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain ImmBattleList holding the same values never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        ImmBattleListRealmProxy aImmBattleList = (ImmBattleListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aImmBattleList.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aImmBattleList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aImmBattleList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
