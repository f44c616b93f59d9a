/*
 * Maps the HealMusic model onto a Realm table named class_HealMusic with 23 columns, keyed by the
 * integer heal_id. A proxy instance reads and writes one table row through its ProxyState, using
 * column indices cached in HealMusicColumnInfo, which validateTable builds after checking every
 * column's name, type and nullability against the open file. Static helpers move data into the
 * table from JSON objects, JSON streams and plain objects: copyOrUpdate picks between update and
 * copy, and insert and insertOrUpdate write straight through the native table pointer.
 * createDetachedCopy goes the other way, into a plain HealMusic. Each proxy takes its Realm, row
 * and column info from the thread-local object context, which callers here set just before
 * constructing a proxy and clear right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.HealMusic;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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
 * Managed form of HealMusic: every realmGet$ and realmSet$ here goes to this object's row in the
 * Realm, never to the fields of the superclass. An instance expects the thread's object context to
 * hold its realm, row and column info at construction, because initialize reads them from there.
 * Once construction is finished, its getters and setters check the Realm's validity before
 * touching the row.
 */
public class HealMusicRealmProxy extends HealMusic
    implements RealmObjectProxy, HealMusicRealmProxyInterface {

    /**
     * Holds the table column index of each of the 23 HealMusic fields, so accessors use a stored
     * long instead of a name lookup on every call. A name-to-index map is kept in the base
     * ColumnInfo beside these fields. Instances are built per open table by validateTable and may
     * be refreshed in place through copyColumnInfoFrom.
     */
    static final class HealMusicColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index field holds the column position for the column named in the constructor. They
         * are public and not final because copyColumnInfoFrom overwrites them in place, and every
         * accessor, insert and validation step reads them on each call.
         */
        public long healIdIndex;
        public long healTitleIndex;
        public long healSubtitleIndex;
        public long healImgIndex;
        public long healListImgIndex;
        public long healMusicIndex;
        public long healBgColorIndex;
        public long healDynamicColor1Index;
        public long healDynamicColor2Index;
        public long lastHealMusicIndex;
        public long healMusicNonceIndex;
        public long healMusicEtagIndex;
        public long healSoundHzIndex;
        public long healIndexIndex;
        public long healNeedcoinIndex;
        public long healPriceOriginIndex;
        public long healPriceIndex;
        public long healDescIndex;
        public long haveFuncIndex;
        public long healFuncTypeIndex;
        public long isNewIndex;
        public long healImgListSquareIndex;
        public long isRecommendIndex;

        /**
         * Resolves every column by name through getValidColumnIndex, passing the Realm path and
         * the class name along with the table, and records each result under its column name. The
         * map is presized for 23 entries, one per field. The names must match the table's column
         * names exactly, including case.
         */
        HealMusicColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(23);
            // heal_id is resolved first; the order of resolution does not depend on the table's
            // column order, since each lookup goes by name.
            this.healIdIndex = getValidColumnIndex(path, table, "HealMusic", "heal_id");
            indicesMap.put("heal_id", this.healIdIndex);
            this.healTitleIndex = getValidColumnIndex(path, table, "HealMusic", "heal_title");
            indicesMap.put("heal_title", this.healTitleIndex);
            this.healSubtitleIndex = getValidColumnIndex(path, table, "HealMusic", "heal_subtitle");
            indicesMap.put("heal_subtitle", this.healSubtitleIndex);
            this.healImgIndex = getValidColumnIndex(path, table, "HealMusic", "heal_img");
            indicesMap.put("heal_img", this.healImgIndex);
            this.healListImgIndex = getValidColumnIndex(path, table, "HealMusic", "heal_list_img");
            indicesMap.put("heal_list_img", this.healListImgIndex);
            this.healMusicIndex = getValidColumnIndex(path, table, "HealMusic", "heal_music");
            indicesMap.put("heal_music", this.healMusicIndex);
            this.healBgColorIndex = getValidColumnIndex(path, table, "HealMusic", "heal_bg_color");
            indicesMap.put("heal_bg_color", this.healBgColorIndex);
            this.healDynamicColor1Index = getValidColumnIndex(path, table, "HealMusic", "heal_dynamic_color1");
            indicesMap.put("heal_dynamic_color1", this.healDynamicColor1Index);
            this.healDynamicColor2Index = getValidColumnIndex(path, table, "HealMusic", "heal_dynamic_color2");
            indicesMap.put("heal_dynamic_color2", this.healDynamicColor2Index);
            this.lastHealMusicIndex = getValidColumnIndex(path, table, "HealMusic", "last_heal_music");
            indicesMap.put("last_heal_music", this.lastHealMusicIndex);
            this.healMusicNonceIndex = getValidColumnIndex(path, table, "HealMusic", "heal_music_nonce");
            indicesMap.put("heal_music_nonce", this.healMusicNonceIndex);
            this.healMusicEtagIndex = getValidColumnIndex(path, table, "HealMusic", "heal_music_etag");
            indicesMap.put("heal_music_etag", this.healMusicEtagIndex);
            this.healSoundHzIndex = getValidColumnIndex(path, table, "HealMusic", "heal_sound_hz");
            indicesMap.put("heal_sound_hz", this.healSoundHzIndex);
            this.healIndexIndex = getValidColumnIndex(path, table, "HealMusic", "heal_index");
            indicesMap.put("heal_index", this.healIndexIndex);
            this.healNeedcoinIndex = getValidColumnIndex(path, table, "HealMusic", "heal_needcoin");
            indicesMap.put("heal_needcoin", this.healNeedcoinIndex);
            this.healPriceOriginIndex = getValidColumnIndex(path, table, "HealMusic", "heal_price_origin");
            indicesMap.put("heal_price_origin", this.healPriceOriginIndex);
            this.healPriceIndex = getValidColumnIndex(path, table, "HealMusic", "heal_price");
            indicesMap.put("heal_price", this.healPriceIndex);
            this.healDescIndex = getValidColumnIndex(path, table, "HealMusic", "heal_desc");
            indicesMap.put("heal_desc", this.healDescIndex);
            this.haveFuncIndex = getValidColumnIndex(path, table, "HealMusic", "have_func");
            indicesMap.put("have_func", this.haveFuncIndex);
            this.healFuncTypeIndex = getValidColumnIndex(path, table, "HealMusic", "heal_func_type");
            indicesMap.put("heal_func_type", this.healFuncTypeIndex);
            this.isNewIndex = getValidColumnIndex(path, table, "HealMusic", "is_new");
            indicesMap.put("is_new", this.isNewIndex);
            this.healImgListSquareIndex = getValidColumnIndex(path, table, "HealMusic", "heal_img_list_square");
            indicesMap.put("heal_img_list_square", this.healImgListSquareIndex);
            // This column is named isRecommend in camel case, unlike the snake_case names of the
            // other 22. The same spelling must appear here, in FIELD_NAMES, in
            // createRealmObjectSchema, in initTable and in validateTable, or the lookups by name
            // stop matching.
            this.isRecommendIndex = getValidColumnIndex(path, table, "HealMusic", "isRecommend");
            indicesMap.put("isRecommend", this.isRecommendIndex);

            // The map is handed to the base class only after all 23 indices are resolved, so it
            // never holds a partial set.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this object's indices with another's, so every holder of this same instance
         * sees the new column positions. The cast requires other to be a HealMusicColumnInfo; any
         * other ColumnInfo causes a ClassCastException before anything is changed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final HealMusicColumnInfo otherInfo = (HealMusicColumnInfo) other;
            // Each index is copied field by field; a field left out here would keep its old column
            // position and point accessors at the wrong column.
            this.healIdIndex = otherInfo.healIdIndex;
            this.healTitleIndex = otherInfo.healTitleIndex;
            this.healSubtitleIndex = otherInfo.healSubtitleIndex;
            this.healImgIndex = otherInfo.healImgIndex;
            this.healListImgIndex = otherInfo.healListImgIndex;
            this.healMusicIndex = otherInfo.healMusicIndex;
            this.healBgColorIndex = otherInfo.healBgColorIndex;
            this.healDynamicColor1Index = otherInfo.healDynamicColor1Index;
            this.healDynamicColor2Index = otherInfo.healDynamicColor2Index;
            this.lastHealMusicIndex = otherInfo.lastHealMusicIndex;
            this.healMusicNonceIndex = otherInfo.healMusicNonceIndex;
            this.healMusicEtagIndex = otherInfo.healMusicEtagIndex;
            this.healSoundHzIndex = otherInfo.healSoundHzIndex;
            this.healIndexIndex = otherInfo.healIndexIndex;
            this.healNeedcoinIndex = otherInfo.healNeedcoinIndex;
            this.healPriceOriginIndex = otherInfo.healPriceOriginIndex;
            this.healPriceIndex = otherInfo.healPriceIndex;
            this.healDescIndex = otherInfo.healDescIndex;
            this.haveFuncIndex = otherInfo.haveFuncIndex;
            this.healFuncTypeIndex = otherInfo.healFuncTypeIndex;
            this.isNewIndex = otherInfo.isNewIndex;
            this.healImgListSquareIndex = otherInfo.healImgListSquareIndex;
            this.isRecommendIndex = otherInfo.isRecommendIndex;

            // The name map is taken from the other info too, so lookups by name and the index
            // fields stay in step after the copy.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone to this class. The cast relies on the base
         * clone keeping the runtime class of this object.
         */
        @Override
        public final HealMusicColumnInfo clone() {
            return (HealMusicColumnInfo) super.clone();
        }

    }
    /**
     * Set by initialize from the object context; every getter, setter and the under-construction
     * writes read column positions from it.
     */
    private HealMusicColumnInfo columnInfo;
    /**
     * Null until initialize runs. The superclass constructor can call a setter before this class's
     * own constructor body runs, so each accessor tests it first and initializes on demand.
     */
    private ProxyState<HealMusic> proxyState;
    /**
     * Column names in table order, one entry per field, 23 in all; wrapped unmodifiable so
     * getFieldNames can return the same list to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order of additions matches the column order used in initTable, so position i in this
        // list names column i of a freshly created table.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("heal_id");
        fieldNames.add("heal_title");
        fieldNames.add("heal_subtitle");
        fieldNames.add("heal_img");
        fieldNames.add("heal_list_img");
        fieldNames.add("heal_music");
        fieldNames.add("heal_bg_color");
        fieldNames.add("heal_dynamic_color1");
        fieldNames.add("heal_dynamic_color2");
        fieldNames.add("last_heal_music");
        fieldNames.add("heal_music_nonce");
        fieldNames.add("heal_music_etag");
        fieldNames.add("heal_sound_hz");
        fieldNames.add("heal_index");
        fieldNames.add("heal_needcoin");
        fieldNames.add("heal_price_origin");
        fieldNames.add("heal_price");
        fieldNames.add("heal_desc");
        fieldNames.add("have_func");
        fieldNames.add("heal_func_type");
        fieldNames.add("is_new");
        fieldNames.add("heal_img_list_square");
        fieldNames.add("isRecommend");
        // Wrapping means callers of getFieldNames get an UnsupportedOperationException if they try
        // to add or remove names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Initializes only if a setter, called from the superclass constructor, has not already done
     * so. Marking construction finished afterwards switches every setter from the construction
     * branch, which may drop writes, to the branch that writes to the row.
     */
    HealMusicRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        // Before this call, setters treat writes as defaults; after it, they validate the Realm
        // and write through the Row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * thread-local object context into a new ProxyState. The context must already be set when this
     * runs, as createOrUpdateUsingJsonObject and copyOrUpdate do around their constructor calls.
     */
    private void initialize() {
        // The context is per thread, so a proxy picks up only what its own thread stored just
        // before constructing it.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info comes from the context rather than from a lookup, so a proxy uses the same
        // indices the caller validated.
        this.columnInfo = (HealMusicColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HealMusic>(HealMusic.class, this);

        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction reach the row; the
        // callers in this class pass false when they wrap an existing row.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded field names are stored on the proxy state alongside the other context
        // values.
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. The validity check comes first, so a Realm that is no
     * longer valid is reported before the row is read.
     */
    public int realmGet$heal_id() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit long; casting to int keeps the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.healIdIndex);
    }

    /**
     * The primary key cannot be changed through this setter: during construction the value is
     * ignored, and afterwards the call throws.
     */
    public void realmSet$heal_id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // The row's key was fixed when the row was found or created, so a key assigned while the
        // model is still being constructed is dropped rather than written.
        if (this.proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before throwing, so an invalid Realm is reported in preference to
        // the primary-key error.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'heal_id' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable heal_title column of this proxy's row after the validity check.
     */
    public String realmGet$heal_title() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The string comes from the row at the cached heal_title index; a column index that went
        // stale would read another column.
        return this.proxyState.getRow$realm().getString(this.columnInfo.healTitleIndex);
    }

    /**
     * String setters work in two phases. While under construction they write only if defaults are
     * accepted, through the Table with the default flag; afterwards they check validity and write
     * through the Row. A null value takes the setNull path in both phases, which the nullable
     * column allows.
     */
    public void realmSet$heal_title(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // Callers wrapping an existing row pass false for default values, so a model's field
        // initializers cannot overwrite stored data while the proxy is being built.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched from the proxy state instead of the context, since initialize has
            // already copied it there.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value, unlike the Row setter
                // used after construction.
                row.getTable().setNull(this.columnInfo.healTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healTitleIndex, row.getIndex(), value, true);
            return;
        }
        // Only after construction is finished does the Realm's validity gate a write; the
        // construction branch above returns before this check.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Nulls go through a separate setNull call; setString is reached only with a non-null
            // value.
            this.proxyState.getRow$realm().setNull(this.columnInfo.healTitleIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healTitleIndex, value);
    }

    /**
     * Reads the nullable heal_subtitle column after the same validity check as the other getters.
     */
    public String realmGet$heal_subtitle() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healSubtitleIndex);
    }

    /**
     * Same two-phase pattern as realmSet$heal_title, applied to heal_subtitle: construction-time
     * writes only when defaults are accepted, then a validity check followed by setNull or
     * setString.
     */
    public void realmSet$heal_subtitle(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // During construction nothing is written unless the context allowed default values.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healSubtitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healSubtitleIndex, row.getIndex(), value, true);
            return;
        }
        // From here on the proxy is fully built, so the value is written to the row for real.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healSubtitleIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healSubtitleIndex, value);
    }

    /**
     * Reads heal_img from the row; null is possible because the column is declared nullable.
     */
    public String realmGet$heal_img() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healImgIndex);
    }

    /**
     * Writes heal_img with the same construction and null rules as the other string setters.
     */
    public void realmSet$heal_img(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // The construction branch returns in every case, so it never reaches the validity check
        // below.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healImgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healImgIndex, row.getIndex(), value, true);
            return;
        }
        // A write after construction always checks the Realm first, then picks setNull or
        // setString by the value.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healImgIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healImgIndex, value);
    }

    /**
     * Reads heal_list_img, a nullable string column.
     */
    public String realmGet$heal_list_img() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healListImgIndex);
    }

    /**
     * heal_list_img follows the same two-phase write as heal_title: default-flagged Table writes
     * during construction, Row writes after.
     */
    public void realmSet$heal_list_img(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // Skipping here when defaults are not accepted keeps an existing row's heal_list_img as
        // stored.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healListImgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healListImgIndex, row.getIndex(), value, true);
            return;
        }
        // A null value clears the column rather than storing an empty string.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healListImgIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healListImgIndex, value);
    }

    /**
     * Reads heal_music, a nullable string column, from this proxy's row.
     */
    public String realmGet$heal_music() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healMusicIndex);
    }

    /**
     * Writes heal_music; null is accepted in both phases since the column is nullable.
     */
    public void realmSet$heal_music(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // While the proxy is still being built, the write is kept only if default values are
        // accepted.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healMusicIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healMusicIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, the Realm is checked and the value or a null goes to the row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healMusicIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healMusicIndex, value);
    }

    /**
     * Reads heal_bg_color as stored; no conversion of the text happens here.
     */
    public String realmGet$heal_bg_color() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healBgColorIndex);
    }

    /**
     * Writes heal_bg_color under the shared string-setter rules: optional construction-time
     * default, then validated Row write.
     */
    public void realmSet$heal_bg_color(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // Under construction, a false default flag discards the value so the stored text survives.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healBgColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healBgColorIndex, row.getIndex(), value, true);
            return;
        }
        // A finished proxy writes through the Row after checking validity.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healBgColorIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healBgColorIndex, value);
    }

    /**
     * Reads heal_dynamic_color1, a nullable string column.
     */
    public String realmGet$heal_dynamic_color1() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healDynamicColor1Index);
    }

    /**
     * Writes heal_dynamic_color1 with the same two-phase and null handling as the other string
     * setters.
     */
    public void realmSet$heal_dynamic_color1(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // The construction branch writes through the Table with the default flag, or not at all.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healDynamicColor1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healDynamicColor1Index, row.getIndex(), value, true);
            return;
        }
        // Normal writes begin with the validity check.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healDynamicColor1Index);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healDynamicColor1Index, value);
    }

    /**
     * Reads heal_dynamic_color2, a nullable string column.
     */
    public String realmGet$heal_dynamic_color2() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healDynamicColor2Index);
    }

    /**
     * Writes heal_dynamic_color2 following the same two phases as heal_dynamic_color1.
     */
    public void realmSet$heal_dynamic_color2(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // A value given during construction is ignored unless defaults are accepted.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healDynamicColor2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healDynamicColor2Index, row.getIndex(), value, true);
            return;
        }
        // After construction the value or null is written to the row once the Realm checks out.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healDynamicColor2Index);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healDynamicColor2Index, value);
    }

    /**
     * Reads last_heal_music from the row, possibly null.
     */
    public String realmGet$last_heal_music() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lastHealMusicIndex);
    }

    /**
     * Writes last_heal_music with the shared rules for nullable strings.
     */
    public void realmSet$last_heal_music(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // During construction this setter writes only with accepted defaults, and then with the
        // default flag set.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastHealMusicIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.lastHealMusicIndex, row.getIndex(), value, true);
            return;
        }
        // Once built, the proxy checks the Realm and then stores the value or a null.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.lastHealMusicIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.lastHealMusicIndex, value);
    }

    /**
     * Reads heal_music_nonce as a plain nullable string.
     */
    public String realmGet$heal_music_nonce() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healMusicNonceIndex);
    }

    /**
     * Writes heal_music_nonce; the stored text is whatever string is passed, with no checks on its
     * content.
     */
    public void realmSet$heal_music_nonce(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // Construction-time writes follow the default-value flag, as in the other setters.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healMusicNonceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healMusicNonceIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, the value or null goes to the row following the validity check.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healMusicNonceIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healMusicNonceIndex, value);
    }

    /**
     * Reads heal_music_etag, a nullable string column.
     */
    public String realmGet$heal_music_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healMusicEtagIndex);
    }

    /**
     * Writes heal_music_etag with the same two-phase rules as the other string setters.
     */
    public void realmSet$heal_music_etag(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // With defaults not accepted, a value set during construction is dropped.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healMusicEtagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healMusicEtagIndex, row.getIndex(), value, true);
            return;
        }
        // A finished proxy validates, then writes the string or a null.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healMusicEtagIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healMusicEtagIndex, value);
    }

    /**
     * Reads heal_sound_hz, a non-nullable integer column, narrowing the stored long to int.
     */
    public int realmGet$heal_sound_hz() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The cast keeps the low 32 bits of the stored long; any int written by the setter reads
        // back unchanged.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.healSoundHzIndex);
    }

    /**
     * Integer setters follow the same two phases as the string ones but have no null branch,
     * because the column is not nullable and the parameter is a primitive int.
     */
    public void realmSet$heal_sound_hz(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // Under construction the write happens only if default values are accepted.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // The int widens to long without loss, so -1 is stored as -1L and reads back as -1.
            row.getTable().setLong(this.columnInfo.healSoundHzIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the value is written through the Row once the Realm is valid.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.healSoundHzIndex, value);
    }

    /**
     * Reads heal_index from its non-nullable integer column.
     */
    public int realmGet$heal_index() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, as in the other integer getters.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.healIndexIndex);
    }

    /**
     * Writes heal_index; the two phases match realmSet$heal_sound_hz.
     */
    public void realmSet$heal_index(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // The construction branch writes with the default flag or not at all.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.healIndexIndex, row.getIndex(), value, true);
            return;
        }
        // A finished proxy checks the Realm before writing the long.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.healIndexIndex, value);
    }

    /**
     * Reads heal_needcoin, a non-nullable integer column.
     */
    public int realmGet$heal_needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.healNeedcoinIndex);
    }

    /**
     * Writes heal_needcoin under the integer-setter rules: no null case, default-aware during
     * construction.
     */
    public void realmSet$heal_needcoin(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // Values set while under construction are kept only when defaults are accepted.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.healNeedcoinIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, the validity check precedes the Row write.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.healNeedcoinIndex, value);
    }

    /**
     * Reads heal_price_origin, stored as a nullable string rather than a number.
     */
    public String realmGet$heal_price_origin() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healPriceOriginIndex);
    }

    /**
     * Writes heal_price_origin; text is stored verbatim, and null clears the cell.
     */
    public void realmSet$heal_price_origin(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // During construction this setter follows the default-value flag from the context.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healPriceOriginIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healPriceOriginIndex, row.getIndex(), value, true);
            return;
        }
        // A built proxy validates the Realm, then stores the value or null.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healPriceOriginIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healPriceOriginIndex, value);
    }

    /**
     * Reads heal_price, a nullable string column.
     */
    public String realmGet$heal_price() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healPriceIndex);
    }

    /**
     * Writes heal_price with the same rules as heal_price_origin.
     */
    public void realmSet$heal_price(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // A false default flag means the construction-time value is discarded.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healPriceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healPriceIndex, row.getIndex(), value, true);
            return;
        }
        // The normal path checks validity, then picks setNull or setString.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healPriceIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healPriceIndex, value);
    }

    /**
     * Reads heal_desc, a nullable string column.
     */
    public String realmGet$heal_desc() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healDescIndex);
    }

    /**
     * Writes heal_desc under the shared nullable-string rules.
     */
    public void realmSet$heal_desc(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // While under construction, the write depends on whether defaults are accepted.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healDescIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, the row is written only once the Realm passes its check.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healDescIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healDescIndex, value);
    }

    /**
     * Reads have_func as an int from a non-nullable integer column; no boolean conversion happens
     * here.
     */
    public int realmGet$have_func() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.haveFuncIndex);
    }

    /**
     * Writes have_func; any int value is stored as given.
     */
    public void realmSet$have_func(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // Construction-time writes are gated by the default-value flag.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.haveFuncIndex, row.getIndex(), value, true);
            return;
        }
        // A finished proxy writes the long after checking the Realm.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.haveFuncIndex, value);
    }

    /**
     * Reads heal_func_type from a non-nullable integer column.
     */
    public int realmGet$heal_func_type() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.healFuncTypeIndex);
    }

    /**
     * Writes heal_func_type with the integer-setter rules.
     */
    public void realmSet$heal_func_type(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // Under construction the value is written as a default, or not at all.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.healFuncTypeIndex, row.getIndex(), value, true);
            return;
        }
        // The validity check guards the normal write.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.healFuncTypeIndex, value);
    }

    /**
     * Reads is_new as an int, stored in an integer column rather than a boolean one.
     */
    public int realmGet$is_new() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.isNewIndex);
    }

    /**
     * Writes is_new; values other than 0 and 1 are stored as they are.
     */
    public void realmSet$is_new(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // Construction-time writes follow the context's default-value flag.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.isNewIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the value goes to the row once the Realm is valid.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.isNewIndex, value);
    }

    /**
     * Reads heal_img_list_square, a nullable string column.
     */
    public String realmGet$heal_img_list_square() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.healImgListSquareIndex);
    }

    /**
     * Writes heal_img_list_square under the shared nullable-string rules.
     */
    public void realmSet$heal_img_list_square(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // While being built, the proxy keeps this value only if defaults are accepted.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.healImgListSquareIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.healImgListSquareIndex, row.getIndex(), value, true);
            return;
        }
        // After construction: validity check, then setNull or setString.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.healImgListSquareIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.healImgListSquareIndex, value);
    }

    /**
     * Reads isRecommend from the only boolean column in the table.
     */
    public boolean realmGet$isRecommend() {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // getBoolean already returns a boolean, so the cast changes nothing.
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.isRecommendIndex);
    }

    /**
     * Writes isRecommend; there is no null case, because the column is not nullable and the
     * parameter is primitive.
     */
    public void realmSet$isRecommend(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            initialize();
        }
        // During construction the write uses setBoolean on the Table with the default flag, and
        // only when defaults are accepted.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isRecommendIndex, row.getIndex(), value, true);
            return;
        }
        // A finished proxy checks validity, then writes through the Row.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isRecommendIndex, value);
    }

    /**
     * Returns the HealMusic object schema, declaring it when the schema lacks it. The declared
     * properties are 15 optional strings, 7 required integers including heal_id, and 1 required
     * boolean. An existing entry is returned as is, with none of its properties compared against
     * these.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("HealMusic")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("HealMusic");
            // heal_id is the only property flagged as primary key and indexed, and it is also
            // required.
            realmObjectSchema.a(new Property("heal_id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_subtitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_img", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_list_img", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_music", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_bg_color", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_dynamic_color1", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_dynamic_color2", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("last_heal_music", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_music_nonce", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_music_etag", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // Integer properties other than heal_id carry only the required flag, which matches
            // their non-nullable columns in initTable.
            realmObjectSchema.a(new Property("heal_sound_hz", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_index", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_needcoin", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_price_origin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_price", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_desc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.a(new Property("have_func", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_func_type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.a(new Property("is_new", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.a(new Property("heal_img_list_square", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // isRecommend is the one boolean property and is required, like the integer ones.
            realmObjectSchema.a(new Property("isRecommend", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        // When HealMusic already exists, the stored entry is returned without adding properties.
        return realmSchema.get("HealMusic");
    }

    /**
     * Creates class_HealMusic with all 23 columns when the table is absent, or returns the
     * existing table untouched. Column order follows FIELD_NAMES, so a fresh table has heal_id at
     * 0 and isRecommend at 22. String columns are nullable; integer and boolean columns are not.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_HealMusic")) {
            // getTable is called only after hasTable returned false, so the returned table is new
            // and gets its columns below.
            Table table = sharedRealm.getTable("class_HealMusic");
            table.addColumn(RealmFieldType.INTEGER, "heal_id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_title", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_subtitle", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_img", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_list_img", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_music", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_bg_color", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_dynamic_color1", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_dynamic_color2", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "last_heal_music", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_music_nonce", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_music_etag", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "heal_sound_hz", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "heal_index", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "heal_needcoin", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_price_origin", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_price", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_desc", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "have_func", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "heal_func_type", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "is_new", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "heal_img_list_square", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isRecommend", Table.NOT_NULLABLE);
            // The search index is added before the primary key is set; validateTable later
            // requires heal_id to be both primary key and indexed.
            table.addSearchIndex(table.getColumnIndex("heal_id"));
            table.setPrimaryKey("heal_id");
            return table;
        }
        // An existing table is returned without checking its columns; validateTable is what
        // compares them against this model.
        return sharedRealm.getTable("class_HealMusic");
    }

    /**
     * Checks that the file's class_HealMusic table matches this model and returns the column info
     * accessors will use. Checks run per field by name, in this order: the column exists, its type
     * matches, and its nullability matches, with extra key checks for heal_id. The first mismatch
     * throws RealmMigrationNeededException, except a null heal_id value, which throws
     * IllegalStateException.
     */
    public static HealMusicColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file without the table at all needs a migration before it can be used with this model.
        if (!sharedRealm.hasTable("class_HealMusic")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HealMusic' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_HealMusic");
        final long columnCount = table.getColumnCount();
        // Fewer than 23 columns always fails. More than 23 fails unless allowExtraColumns, in
        // which case it is only logged; for example, 25 columns with the flag set logs and
        // continues.
        if (columnCount != 23) {
            if (columnCount < 23) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 23 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 23 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 23 but was " + columnCount);
            }
        }
        // Collects the name and type of every column, extras included, so the checks below look up
        // by name and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the checks because the nullability tests need each field's column index.
        final HealMusicColumnInfo columnInfo = new HealMusicColumnInfo(sharedRealm.getPath(), table);

        // heal_id is checked more strictly than the other fields: presence, integer type, null
        // values, primary key status and search index.
        if (!columnTypes.containsKey("heal_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'heal_id' in existing Realm file.");
        }
        // A nullable heal_id column is tolerated unless some row actually holds a null there;
        // findFirstNull returns NO_MATCH when no such row exists.
        if (table.isColumnNullable(columnInfo.healIdIndex) && table.findFirstNull(columnInfo.healIdIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'heal_id'. Either maintain the same type for primary key field 'heal_id', or remove the object with null value before migration.");
        }
        // Compares the table's primary key column index with heal_id's index; any other key
        // column, or none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("heal_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'heal_id' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary key column must also carry a search index, as initTable creates it.
        if (!table.hasSearchIndex(table.getColumnIndex("heal_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'heal_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // String fields must exist, have STRING type and be nullable, since the schema declares
        // them optional.
        if (!columnTypes.containsKey("heal_title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_title' in existing Realm file.");
        }
        // A non-nullable string column fails here, because the model's setters can write null.
        if (!table.isColumnNullable(columnInfo.healTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_title' is required. Either set @Required to field 'heal_title' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_subtitle gets the same three checks as heal_title.
        if (!columnTypes.containsKey("heal_subtitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_subtitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_subtitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_subtitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healSubtitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_subtitle' is required. Either set @Required to field 'heal_subtitle' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_img: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_img")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_img' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_img") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_img' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healImgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_img' is required. Either set @Required to field 'heal_img' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_list_img: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_list_img")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_list_img' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_list_img") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_list_img' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healListImgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_list_img' is required. Either set @Required to field 'heal_list_img' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_music: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_music")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_music' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_music") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_music' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healMusicIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_music' is required. Either set @Required to field 'heal_music' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_bg_color: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_bg_color")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_bg_color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_bg_color") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_bg_color' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healBgColorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_bg_color' is required. Either set @Required to field 'heal_bg_color' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_dynamic_color1: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_dynamic_color1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_dynamic_color1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_dynamic_color1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_dynamic_color1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healDynamicColor1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_dynamic_color1' is required. Either set @Required to field 'heal_dynamic_color1' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_dynamic_color2: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_dynamic_color2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_dynamic_color2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_dynamic_color2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_dynamic_color2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healDynamicColor2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_dynamic_color2' is required. Either set @Required to field 'heal_dynamic_color2' or migrate using RealmObjectSchema.setNullable().");
        }
        // last_heal_music: presence, STRING type, nullable.
        if (!columnTypes.containsKey("last_heal_music")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'last_heal_music' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("last_heal_music") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'last_heal_music' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastHealMusicIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'last_heal_music' is required. Either set @Required to field 'last_heal_music' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_music_nonce: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_music_nonce")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_music_nonce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_music_nonce") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_music_nonce' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healMusicNonceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_music_nonce' is required. Either set @Required to field 'heal_music_nonce' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_music_etag: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_music_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_music_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_music_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_music_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healMusicEtagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_music_etag' is required. Either set @Required to field 'heal_music_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        // Integer fields must exist, have INTEGER type and be non-nullable, since they map to
        // primitive ints.
        if (!columnTypes.containsKey("heal_sound_hz")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_sound_hz' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_sound_hz") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'heal_sound_hz' in existing Realm file.");
        }
        // Integer checks are the reverse of the string ones: a nullable column fails, because a
        // primitive int cannot hold a null.
        if (table.isColumnNullable(columnInfo.healSoundHzIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_sound_hz' does support null values in the existing Realm file. Use corresponding boxed type for field 'heal_sound_hz' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_index: presence, INTEGER type, not nullable.
        if (!columnTypes.containsKey("heal_index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'heal_index' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.healIndexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_index' does support null values in the existing Realm file. Use corresponding boxed type for field 'heal_index' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_needcoin: presence, INTEGER type, not nullable.
        if (!columnTypes.containsKey("heal_needcoin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_needcoin") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'heal_needcoin' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.healNeedcoinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_needcoin' does support null values in the existing Realm file. Use corresponding boxed type for field 'heal_needcoin' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_price_origin is a string field despite its name, so it gets the string checks.
        if (!columnTypes.containsKey("heal_price_origin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_price_origin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_price_origin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_price_origin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healPriceOriginIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_price_origin' is required. Either set @Required to field 'heal_price_origin' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_price: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_price")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_price' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_price' is required. Either set @Required to field 'heal_price' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_desc: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_desc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_desc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healDescIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_desc' is required. Either set @Required to field 'heal_desc' or migrate using RealmObjectSchema.setNullable().");
        }
        // have_func: presence, INTEGER type, not nullable.
        if (!columnTypes.containsKey("have_func")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'have_func' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("have_func") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'have_func' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.haveFuncIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'have_func' does support null values in the existing Realm file. Use corresponding boxed type for field 'have_func' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_func_type: presence, INTEGER type, not nullable.
        if (!columnTypes.containsKey("heal_func_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_func_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_func_type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'heal_func_type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.healFuncTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_func_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'heal_func_type' or migrate using RealmObjectSchema.setNullable().");
        }
        // is_new is checked as INTEGER, not BOOLEAN, matching its int accessors.
        if (!columnTypes.containsKey("is_new")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_new' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_new") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'is_new' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isNewIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_new' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_new' or migrate using RealmObjectSchema.setNullable().");
        }
        // heal_img_list_square: presence, STRING type, nullable.
        if (!columnTypes.containsKey("heal_img_list_square")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heal_img_list_square' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heal_img_list_square") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'heal_img_list_square' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healImgListSquareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heal_img_list_square' is required. Either set @Required to field 'heal_img_list_square' or migrate using RealmObjectSchema.setNullable().");
        }
        // isRecommend must be a non-nullable BOOLEAN column, matching its primitive boolean
        // accessors.
        if (!columnTypes.containsKey("isRecommend")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isRecommend' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRecommend") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isRecommend' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isRecommendIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isRecommend' does support null values in the existing Realm file. Use corresponding boxed type for field 'isRecommend' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only if every check passed; callers then hand this info to proxies through the
        // object context.
        return columnInfo;
    }

    /**
     * The name used by initTable and validateTable: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_HealMusic";
    }

    /**
     * Returns the shared unmodifiable list, so no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one HealMusic row from a JSONObject. With update set and a heal_id
     * matching an existing row, that row is wrapped; otherwise a new row is created with the given
     * key. Each remaining key present in the JSON is then written through the proxy setters, with
     * absent keys left unchanged.
     */
    @SuppressWarnings("cast")
    public static HealMusic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when creating a new row from JSON.
        final List<String> excludeFields = Collections.emptyList();
        HealMusicRealmProxy obj = null;
        // Lookup runs only in update mode; without it, an existing key leads to a creation attempt
        // for a row with the same heal_id.
        if (update) {
            Table table = realm.getTable(HealMusic.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null or missing heal_id leaves rowIndex at NO_MATCH and falls through to
            // creation below. isNull from org.json is also true for a missing key.
            if (!json.isNull("heal_id")) {
                // The key is read as a long for the lookup but as an int for creation further
                // down, so a key above the int range can differ between the two.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("heal_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled just for the constructor, with false for default values so
                // field initializers cannot overwrite the stored row.
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HealMusic.class), false, Collections.<String> emptyList());
                    obj = new HealMusicRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed constructor from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // A new row is created when update was off or no row matched the key.
        if (obj == null) {
            // heal_id must be present; a JSON null is passed on as a null key rather than rejected
            // here.
            if (json.has("heal_id")) {
                if (json.isNull("heal_id")) {
                    obj = (HealMusicRealmProxy) realm.createObjectInternal(HealMusic.class, null, true, excludeFields);
                } else {
                    obj = (HealMusicRealmProxy) realm.createObjectInternal(HealMusic.class, json.getInt("heal_id"), true, excludeFields);
                }
            } else {
                // Nothing has been written when this is thrown, since creation happens before any
                // field is set.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'heal_id'.");
            }
        }
        // Only keys present in the JSON are written; an absent key keeps the row's current value,
        // and a JSON null clears a nullable string.
        if (json.has("heal_title")) {
            if (json.isNull("heal_title")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_title(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_title((String) json.getString("heal_title"));
            }
        }
        // heal_subtitle: written when present, cleared on JSON null.
        if (json.has("heal_subtitle")) {
            if (json.isNull("heal_subtitle")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_subtitle(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_subtitle((String) json.getString("heal_subtitle"));
            }
        }
        // heal_img: written when present, cleared on JSON null.
        if (json.has("heal_img")) {
            if (json.isNull("heal_img")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_img(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_img((String) json.getString("heal_img"));
            }
        }
        // heal_list_img: written when present, cleared on JSON null.
        if (json.has("heal_list_img")) {
            if (json.isNull("heal_list_img")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_list_img(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_list_img((String) json.getString("heal_list_img"));
            }
        }
        // heal_music: written when present, cleared on JSON null.
        if (json.has("heal_music")) {
            if (json.isNull("heal_music")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_music(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_music((String) json.getString("heal_music"));
            }
        }
        // heal_bg_color: written when present, cleared on JSON null.
        if (json.has("heal_bg_color")) {
            if (json.isNull("heal_bg_color")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_bg_color(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_bg_color((String) json.getString("heal_bg_color"));
            }
        }
        // heal_dynamic_color1: written when present, cleared on JSON null.
        if (json.has("heal_dynamic_color1")) {
            if (json.isNull("heal_dynamic_color1")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_dynamic_color1(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_dynamic_color1((String) json.getString("heal_dynamic_color1"));
            }
        }
        // heal_dynamic_color2: written when present, cleared on JSON null.
        if (json.has("heal_dynamic_color2")) {
            if (json.isNull("heal_dynamic_color2")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_dynamic_color2(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_dynamic_color2((String) json.getString("heal_dynamic_color2"));
            }
        }
        // last_heal_music: written when present, cleared on JSON null.
        if (json.has("last_heal_music")) {
            if (json.isNull("last_heal_music")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$last_heal_music(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$last_heal_music((String) json.getString("last_heal_music"));
            }
        }
        // heal_music_nonce: written when present, cleared on JSON null.
        if (json.has("heal_music_nonce")) {
            if (json.isNull("heal_music_nonce")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_music_nonce(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_music_nonce((String) json.getString("heal_music_nonce"));
            }
        }
        // heal_music_etag: written when present, cleared on JSON null.
        if (json.has("heal_music_etag")) {
            if (json.isNull("heal_music_etag")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_music_etag(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_music_etag((String) json.getString("heal_music_etag"));
            }
        }
        // Integer fields reject a JSON null with IllegalArgumentException; fields already written
        // above stay as written.
        if (json.has("heal_sound_hz")) {
            // getInt below also accepts numeric strings and truncates doubles under org.json
            // rules, so "7" and 7.9 both give 7.
            if (json.isNull("heal_sound_hz")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heal_sound_hz' to null.");
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_sound_hz((int) json.getInt("heal_sound_hz"));
            }
        }
        // heal_index: present value written as int; JSON null throws.
        if (json.has("heal_index")) {
            if (json.isNull("heal_index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heal_index' to null.");
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_index((int) json.getInt("heal_index"));
            }
        }
        // heal_needcoin: present value written as int; JSON null throws.
        if (json.has("heal_needcoin")) {
            if (json.isNull("heal_needcoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heal_needcoin' to null.");
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_needcoin((int) json.getInt("heal_needcoin"));
            }
        }
        // heal_price_origin is a string field: present value written, JSON null clears it.
        if (json.has("heal_price_origin")) {
            if (json.isNull("heal_price_origin")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_price_origin(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_price_origin((String) json.getString("heal_price_origin"));
            }
        }
        // heal_price: written when present, cleared on JSON null.
        if (json.has("heal_price")) {
            if (json.isNull("heal_price")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_price(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_price((String) json.getString("heal_price"));
            }
        }
        // heal_desc: written when present, cleared on JSON null.
        if (json.has("heal_desc")) {
            if (json.isNull("heal_desc")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_desc(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_desc((String) json.getString("heal_desc"));
            }
        }
        // have_func: present value written as int; JSON null throws.
        if (json.has("have_func")) {
            if (json.isNull("have_func")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$have_func((int) json.getInt("have_func"));
            }
        }
        // heal_func_type: present value written as int; JSON null throws.
        if (json.has("heal_func_type")) {
            if (json.isNull("heal_func_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heal_func_type' to null.");
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_func_type((int) json.getInt("heal_func_type"));
            }
        }
        // is_new: present value written as int; JSON null throws.
        if (json.has("is_new")) {
            if (json.isNull("is_new")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$is_new((int) json.getInt("is_new"));
            }
        }
        // heal_img_list_square: written when present, cleared on JSON null.
        if (json.has("heal_img_list_square")) {
            if (json.isNull("heal_img_list_square")) {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_img_list_square(null);
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$heal_img_list_square((String) json.getString("heal_img_list_square"));
            }
        }
        // isRecommend rejects a JSON null; getBoolean under org.json also accepts the strings
        // "true" and "false".
        if (json.has("isRecommend")) {
            if (json.isNull("isRecommend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRecommend' to null.");
            } else {
                ((HealMusicRealmProxyInterface) obj).realmSet$isRecommend((boolean) json.getBoolean("isRecommend"));
            }
        }
        // Returns the managed proxy, whether it wraps a found row or a newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain HealMusic, then copies it into the Realm
     * with copyToRealm. Unlike the JSONObject path there is no update mode. heal_id must appear
     * with a non-null value, and unknown names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HealMusic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether heal_id was seen; checked only after the whole object is read.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged object collects the values first, so nothing touches the Realm until the
        // stream has been read.
        final HealMusic obj = new HealMusic();
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Names are handled in stream order; a repeated name overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("heal_id")) {
                // A null primary key is consumed and then rejected, so the reader has already
                // moved past it when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heal_id' to null.");
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_id((int) reader.nextInt());
                    // Set only on a non-null key; a JSON null leaves it false, but that case has
                    // already thrown.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("heal_title")) {
                // For string fields a JSON null is consumed with skipValue, then stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_title(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_title((String) reader.nextString());
                }
            } else if (name.equals("heal_subtitle")) {
                // heal_subtitle: null consumed and stored as null, otherwise read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_subtitle(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_subtitle((String) reader.nextString());
                }
            } else if (name.equals("heal_img")) {
                // heal_img: null consumed and stored as null, otherwise read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_img(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_img((String) reader.nextString());
                }
            } else if (name.equals("heal_list_img")) {
                // heal_list_img: null consumed and stored as null, otherwise read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_list_img(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_list_img((String) reader.nextString());
                }
            } else if (name.equals("heal_music")) {
                // heal_music: null consumed and stored as null, otherwise read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_music(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_music((String) reader.nextString());
                }
            } else if (name.equals("heal_bg_color")) {
                // heal_bg_color: null consumed and stored as null, otherwise read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_bg_color(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_bg_color((String) reader.nextString());
                }
            } else if (name.equals("heal_dynamic_color1")) {
                // heal_dynamic_color1: null consumed and stored as null, otherwise read as a
                // string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_dynamic_color1(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_dynamic_color1((String) reader.nextString());
                }
            } else if (name.equals("heal_dynamic_color2")) {
                // heal_dynamic_color2: null consumed and stored as null, otherwise read as a
                // string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_dynamic_color2(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_dynamic_color2((String) reader.nextString());
                }
            } else if (name.equals("last_heal_music")) {
                // last_heal_music: null consumed and stored as null, otherwise read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$last_heal_music(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$last_heal_music((String) reader.nextString());
                }
            } else if (name.equals("heal_music_nonce")) {
                // heal_music_nonce: null consumed and stored as null, otherwise read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_music_nonce(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_music_nonce((String) reader.nextString());
                }
            } else if (name.equals("heal_music_etag")) {
                // heal_music_etag: null consumed and stored as null, otherwise read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_music_etag(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_music_etag((String) reader.nextString());
                }
            } else if (name.equals("heal_sound_hz")) {
                // Integer fields consume the null token before throwing; a non-null value goes
                // through nextInt, which fails on a number that is not an exact int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heal_sound_hz' to null.");
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_sound_hz((int) reader.nextInt());
                }
            } else if (name.equals("heal_index")) {
                // heal_index: null throws after being consumed, otherwise read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heal_index' to null.");
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_index((int) reader.nextInt());
                }
            } else if (name.equals("heal_needcoin")) {
                // heal_needcoin: null throws after being consumed, otherwise read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heal_needcoin' to null.");
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_needcoin((int) reader.nextInt());
                }
            } else if (name.equals("heal_price_origin")) {
                // heal_price_origin is read as a string; null is stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_price_origin(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_price_origin((String) reader.nextString());
                }
            } else if (name.equals("heal_price")) {
                // heal_price: null consumed and stored as null, otherwise read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_price(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_price((String) reader.nextString());
                }
            } else if (name.equals("heal_desc")) {
                // heal_desc: null consumed and stored as null, otherwise read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_desc(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_desc((String) reader.nextString());
                }
            } else if (name.equals("have_func")) {
                // have_func: null throws after being consumed, otherwise read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'have_func' to null.");
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$have_func((int) reader.nextInt());
                }
            } else if (name.equals("heal_func_type")) {
                // heal_func_type: null throws after being consumed, otherwise read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heal_func_type' to null.");
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_func_type((int) reader.nextInt());
                }
            } else if (name.equals("is_new")) {
                // is_new: null throws after being consumed, otherwise read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_new' to null.");
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$is_new((int) reader.nextInt());
                }
            } else if (name.equals("heal_img_list_square")) {
                // heal_img_list_square: null consumed and stored as null, otherwise read as a
                // string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_img_list_square(null);
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$heal_img_list_square((String) reader.nextString());
                }
            } else if (name.equals("isRecommend")) {
                // isRecommend: null throws after being consumed, otherwise read with nextBoolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRecommend' to null.");
                } else {
                    ((HealMusicRealmProxyInterface) obj).realmSet$isRecommend((boolean) reader.nextBoolean());
                }
            } else {
                // Values of unknown names are skipped whole, nested objects and arrays included.
                reader.skipValue();
            }
        }
        // Closing the object before the key check leaves the reader past this object even when the
        // check fails.
        reader.endObject();
        // The key check comes after reading, so a stream with heal_id as the last name is still
        // accepted.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'heal_id'.");
        }
        // copyToRealm creates the managed row from the collected values and returns the managed
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed HealMusic for object: the object itself if it already belongs to this
     * Realm's file, a cached result from earlier in the same operation, the existing row updated
     * when update is set and heal_id matches, or a new copy otherwise. Objects managed by a Realm
     * on another thread are rejected.
     */
    public static HealMusic copyOrUpdate(Realm realm, HealMusic object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the thread of the object's Realm with this Realm's thread; a managed object
        // from another thread cannot be read here, so it is refused outright.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object whose Realm has the same file path is already stored, so it is returned
        // with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their managed result for this operation, so an object
        // reached twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealMusic) cachedRealmObject;
        }
        HealMusic realmObject = null;
        // Starts as the caller's update flag and is turned off below when no row has the key.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HealMusic.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The lookup goes by the object's heal_id in the primary key column.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((HealMusicRealmProxyInterface) object).realmGet$heal_id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // False for default values keeps field initializers from overwriting the found
                    // row while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HealMusic.class), false, Collections.<String>emptyList());
                    realmObject = new HealMusicRealmProxy();
                    // Cached before update runs, so the mapping exists even while the fields are
                    // being copied.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared whether or not construction succeeded.
                    objectContext.clear();
                }
            } else {
                // No matching row, so the object is copied as a new row instead.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // Overwrites every field except heal_id on the found row.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's heal_id and copies all other fields into it through
     * the proxy setters. A cached result for newObject is returned instead when one exists.
     */
    public static HealMusic copy(Realm realm, HealMusic newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HealMusic) cachedRealmObject;
        }
        // The key is passed at creation because the heal_id setter never writes after
        // construction.
        HealMusic realmObject = realm.createObjectInternal(HealMusic.class, ((HealMusicRealmProxyInterface) newObject).realmGet$heal_id(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so the mapping is in place during the copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_title(((HealMusicRealmProxyInterface) newObject).realmGet$heal_title());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_subtitle(((HealMusicRealmProxyInterface) newObject).realmGet$heal_subtitle());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_img(((HealMusicRealmProxyInterface) newObject).realmGet$heal_img());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_list_img(((HealMusicRealmProxyInterface) newObject).realmGet$heal_list_img());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_music(((HealMusicRealmProxyInterface) newObject).realmGet$heal_music());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_bg_color(((HealMusicRealmProxyInterface) newObject).realmGet$heal_bg_color());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_dynamic_color1(((HealMusicRealmProxyInterface) newObject).realmGet$heal_dynamic_color1());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_dynamic_color2(((HealMusicRealmProxyInterface) newObject).realmGet$heal_dynamic_color2());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$last_heal_music(((HealMusicRealmProxyInterface) newObject).realmGet$last_heal_music());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_music_nonce(((HealMusicRealmProxyInterface) newObject).realmGet$heal_music_nonce());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_music_etag(((HealMusicRealmProxyInterface) newObject).realmGet$heal_music_etag());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_sound_hz(((HealMusicRealmProxyInterface) newObject).realmGet$heal_sound_hz());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_index(((HealMusicRealmProxyInterface) newObject).realmGet$heal_index());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_needcoin(((HealMusicRealmProxyInterface) newObject).realmGet$heal_needcoin());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_price_origin(((HealMusicRealmProxyInterface) newObject).realmGet$heal_price_origin());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_price(((HealMusicRealmProxyInterface) newObject).realmGet$heal_price());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_desc(((HealMusicRealmProxyInterface) newObject).realmGet$heal_desc());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$have_func(((HealMusicRealmProxyInterface) newObject).realmGet$have_func());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_func_type(((HealMusicRealmProxyInterface) newObject).realmGet$heal_func_type());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$is_new(((HealMusicRealmProxyInterface) newObject).realmGet$is_new());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_img_list_square(((HealMusicRealmProxyInterface) newObject).realmGet$heal_img_list_square());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$isRecommend(((HealMusicRealmProxyInterface) newObject).realmGet$isRecommend());
        // The new row holds every field of newObject, with strings copied as null where newObject
        // had null.
        return realmObject;
    }

    /**
     * Writes one object straight to the table through the native pointer and returns its row
     * index, without building a proxy. A managed object of the same file returns its existing
     * index unchanged. A new row is added for the key, null strings are left unwritten, and
     * integers and the boolean are always written.
     */
    public static long insert(Realm realm, HealMusic object, Map<RealmModel, Long> cache) {
        // Already stored in this file, so the existing row index is returned and nothing is
        // written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HealMusic.class);
        // Native set calls take the raw table pointer together with column and row indices.
        long tableNativePtr = table.getNativeTablePointer();
        HealMusicColumnInfo columnInfo = (HealMusicColumnInfo) realm.schema.getColumnInfo(HealMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // heal_id is boxed to an Integer, so the lookup below runs for every object.
        Object primaryKeyValue = ((HealMusicRealmProxyInterface) object).realmGet$heal_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HealMusicRealmProxyInterface) object).realmGet$heal_id());
        }
        // A new row is added only when no row has this key; otherwise
        // throwDuplicatePrimaryKeyException is called instead of writing over the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists, mapping the object to its row index for the rest of
        // the operation.
        cache.put(object, rowIndex);
        // Null strings are skipped, leaving the new row's column as it was created.
        String realmGet$heal_title = ((HealMusicRealmProxyInterface)object).realmGet$heal_title();
        if (realmGet$heal_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healTitleIndex, rowIndex, realmGet$heal_title, false);
        }
        String realmGet$heal_subtitle = ((HealMusicRealmProxyInterface)object).realmGet$heal_subtitle();
        if (realmGet$heal_subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healSubtitleIndex, rowIndex, realmGet$heal_subtitle, false);
        }
        String realmGet$heal_img = ((HealMusicRealmProxyInterface)object).realmGet$heal_img();
        if (realmGet$heal_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healImgIndex, rowIndex, realmGet$heal_img, false);
        }
        String realmGet$heal_list_img = ((HealMusicRealmProxyInterface)object).realmGet$heal_list_img();
        if (realmGet$heal_list_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healListImgIndex, rowIndex, realmGet$heal_list_img, false);
        }
        String realmGet$heal_music = ((HealMusicRealmProxyInterface)object).realmGet$heal_music();
        if (realmGet$heal_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healMusicIndex, rowIndex, realmGet$heal_music, false);
        }
        String realmGet$heal_bg_color = ((HealMusicRealmProxyInterface)object).realmGet$heal_bg_color();
        if (realmGet$heal_bg_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healBgColorIndex, rowIndex, realmGet$heal_bg_color, false);
        }
        String realmGet$heal_dynamic_color1 = ((HealMusicRealmProxyInterface)object).realmGet$heal_dynamic_color1();
        if (realmGet$heal_dynamic_color1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healDynamicColor1Index, rowIndex, realmGet$heal_dynamic_color1, false);
        }
        String realmGet$heal_dynamic_color2 = ((HealMusicRealmProxyInterface)object).realmGet$heal_dynamic_color2();
        if (realmGet$heal_dynamic_color2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healDynamicColor2Index, rowIndex, realmGet$heal_dynamic_color2, false);
        }
        String realmGet$last_heal_music = ((HealMusicRealmProxyInterface)object).realmGet$last_heal_music();
        if (realmGet$last_heal_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastHealMusicIndex, rowIndex, realmGet$last_heal_music, false);
        }
        String realmGet$heal_music_nonce = ((HealMusicRealmProxyInterface)object).realmGet$heal_music_nonce();
        if (realmGet$heal_music_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healMusicNonceIndex, rowIndex, realmGet$heal_music_nonce, false);
        }
        String realmGet$heal_music_etag = ((HealMusicRealmProxyInterface)object).realmGet$heal_music_etag();
        if (realmGet$heal_music_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healMusicEtagIndex, rowIndex, realmGet$heal_music_etag, false);
        }
        // Integer fields are always written, since an int is never null; the trailing false is the
        // non-default form of the write.
        Table.nativeSetLong(tableNativePtr, columnInfo.healSoundHzIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_sound_hz(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healIndexIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healNeedcoinIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_needcoin(), false);
        String realmGet$heal_price_origin = ((HealMusicRealmProxyInterface)object).realmGet$heal_price_origin();
        if (realmGet$heal_price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healPriceOriginIndex, rowIndex, realmGet$heal_price_origin, false);
        }
        String realmGet$heal_price = ((HealMusicRealmProxyInterface)object).realmGet$heal_price();
        if (realmGet$heal_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healPriceIndex, rowIndex, realmGet$heal_price, false);
        }
        String realmGet$heal_desc = ((HealMusicRealmProxyInterface)object).realmGet$heal_desc();
        if (realmGet$heal_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healDescIndex, rowIndex, realmGet$heal_desc, false);
        }
        // have_func, heal_func_type and is_new are written like the other integers, widened to
        // long.
        Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healFuncTypeIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$is_new(), false);
        // heal_img_list_square follows the same null-skipping rule as the other strings.
        String realmGet$heal_img_list_square = ((HealMusicRealmProxyInterface)object).realmGet$heal_img_list_square();
        if (realmGet$heal_img_list_square != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healImgListSquareIndex, rowIndex, realmGet$heal_img_list_square, false);
        }
        // The boolean is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$isRecommend(), false);
        // The returned index is the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, pointer, column info and key column are fetched once, then each
     * object not already in the cache is written as in the single-object insert. Nothing is
     * returned; row indices go into the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HealMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        HealMusicColumnInfo columnInfo = (HealMusicColumnInfo) realm.schema.getColumnInfo(HealMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        HealMusic object = null;
        // Objects are handled one at a time, so a duplicate key midway leaves the earlier objects
        // written.
        while (objects.hasNext()) {
            object = (HealMusic) objects.next();
            // Objects already in the cache were written earlier in this operation and are skipped.
            if(!cache.containsKey(object)) {
                // An object already stored in this file is only recorded with its existing row
                // index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((HealMusicRealmProxyInterface) object).realmGet$heal_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HealMusicRealmProxyInterface) object).realmGet$heal_id());
                }
                // Same duplicate rule as the single insert: a found key goes to
                // throwDuplicatePrimaryKeyException.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the fields are written, as in the single insert.
                cache.put(object, rowIndex);
                // Null strings are skipped, leaving the new row's value as created.
                String realmGet$heal_title = ((HealMusicRealmProxyInterface)object).realmGet$heal_title();
                if (realmGet$heal_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healTitleIndex, rowIndex, realmGet$heal_title, false);
                }
                String realmGet$heal_subtitle = ((HealMusicRealmProxyInterface)object).realmGet$heal_subtitle();
                if (realmGet$heal_subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healSubtitleIndex, rowIndex, realmGet$heal_subtitle, false);
                }
                String realmGet$heal_img = ((HealMusicRealmProxyInterface)object).realmGet$heal_img();
                if (realmGet$heal_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healImgIndex, rowIndex, realmGet$heal_img, false);
                }
                String realmGet$heal_list_img = ((HealMusicRealmProxyInterface)object).realmGet$heal_list_img();
                if (realmGet$heal_list_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healListImgIndex, rowIndex, realmGet$heal_list_img, false);
                }
                String realmGet$heal_music = ((HealMusicRealmProxyInterface)object).realmGet$heal_music();
                if (realmGet$heal_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healMusicIndex, rowIndex, realmGet$heal_music, false);
                }
                String realmGet$heal_bg_color = ((HealMusicRealmProxyInterface)object).realmGet$heal_bg_color();
                if (realmGet$heal_bg_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healBgColorIndex, rowIndex, realmGet$heal_bg_color, false);
                }
                String realmGet$heal_dynamic_color1 = ((HealMusicRealmProxyInterface)object).realmGet$heal_dynamic_color1();
                if (realmGet$heal_dynamic_color1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healDynamicColor1Index, rowIndex, realmGet$heal_dynamic_color1, false);
                }
                String realmGet$heal_dynamic_color2 = ((HealMusicRealmProxyInterface)object).realmGet$heal_dynamic_color2();
                if (realmGet$heal_dynamic_color2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healDynamicColor2Index, rowIndex, realmGet$heal_dynamic_color2, false);
                }
                String realmGet$last_heal_music = ((HealMusicRealmProxyInterface)object).realmGet$last_heal_music();
                if (realmGet$last_heal_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastHealMusicIndex, rowIndex, realmGet$last_heal_music, false);
                }
                String realmGet$heal_music_nonce = ((HealMusicRealmProxyInterface)object).realmGet$heal_music_nonce();
                if (realmGet$heal_music_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healMusicNonceIndex, rowIndex, realmGet$heal_music_nonce, false);
                }
                String realmGet$heal_music_etag = ((HealMusicRealmProxyInterface)object).realmGet$heal_music_etag();
                if (realmGet$heal_music_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healMusicEtagIndex, rowIndex, realmGet$heal_music_etag, false);
                }
                // The three integer fields are written unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.healSoundHzIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_sound_hz(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healIndexIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healNeedcoinIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_needcoin(), false);
                String realmGet$heal_price_origin = ((HealMusicRealmProxyInterface)object).realmGet$heal_price_origin();
                if (realmGet$heal_price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healPriceOriginIndex, rowIndex, realmGet$heal_price_origin, false);
                }
                String realmGet$heal_price = ((HealMusicRealmProxyInterface)object).realmGet$heal_price();
                if (realmGet$heal_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healPriceIndex, rowIndex, realmGet$heal_price, false);
                }
                String realmGet$heal_desc = ((HealMusicRealmProxyInterface)object).realmGet$heal_desc();
                if (realmGet$heal_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healDescIndex, rowIndex, realmGet$heal_desc, false);
                }
                // have_func, heal_func_type and is_new follow.
                Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healFuncTypeIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isNewIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$is_new(), false);
                String realmGet$heal_img_list_square = ((HealMusicRealmProxyInterface)object).realmGet$heal_img_list_square();
                if (realmGet$heal_img_list_square != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healImgListSquareIndex, rowIndex, realmGet$heal_img_list_square, false);
                }
                // The boolean is always written, closing out the row for this object.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$isRecommend(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same heal_id is reused and overwritten instead of being
     * refused. Every field is written, null strings included, so the row ends up matching the
     * object exactly. Returns the row index.
     */
    public static long insertOrUpdate(Realm realm, HealMusic object, Map<RealmModel, Long> cache) {
        // An object already stored in this file returns its own index with no writes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HealMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        HealMusicColumnInfo columnInfo = (HealMusicColumnInfo) realm.schema.getColumnInfo(HealMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((HealMusicRealmProxyInterface) object).realmGet$heal_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HealMusicRealmProxyInterface) object).realmGet$heal_id());
        }
        // Without a match a new row is added; with one, that row is reused and written over below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // The object is mapped to its row, new or reused.
        cache.put(object, rowIndex);
        String realmGet$heal_title = ((HealMusicRealmProxyInterface)object).realmGet$heal_title();
        if (realmGet$heal_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healTitleIndex, rowIndex, realmGet$heal_title, false);
        } else {
            // A null string is written as null so a reused row loses its old value; insert skips
            // this step.
            Table.nativeSetNull(tableNativePtr, columnInfo.healTitleIndex, rowIndex, false);
        }
        String realmGet$heal_subtitle = ((HealMusicRealmProxyInterface)object).realmGet$heal_subtitle();
        if (realmGet$heal_subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healSubtitleIndex, rowIndex, realmGet$heal_subtitle, false);
        } else {
            // heal_subtitle: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healSubtitleIndex, rowIndex, false);
        }
        String realmGet$heal_img = ((HealMusicRealmProxyInterface)object).realmGet$heal_img();
        if (realmGet$heal_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healImgIndex, rowIndex, realmGet$heal_img, false);
        } else {
            // heal_img: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healImgIndex, rowIndex, false);
        }
        String realmGet$heal_list_img = ((HealMusicRealmProxyInterface)object).realmGet$heal_list_img();
        if (realmGet$heal_list_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healListImgIndex, rowIndex, realmGet$heal_list_img, false);
        } else {
            // heal_list_img: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healListImgIndex, rowIndex, false);
        }
        String realmGet$heal_music = ((HealMusicRealmProxyInterface)object).realmGet$heal_music();
        if (realmGet$heal_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healMusicIndex, rowIndex, realmGet$heal_music, false);
        } else {
            // heal_music: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healMusicIndex, rowIndex, false);
        }
        String realmGet$heal_bg_color = ((HealMusicRealmProxyInterface)object).realmGet$heal_bg_color();
        if (realmGet$heal_bg_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healBgColorIndex, rowIndex, realmGet$heal_bg_color, false);
        } else {
            // heal_bg_color: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healBgColorIndex, rowIndex, false);
        }
        String realmGet$heal_dynamic_color1 = ((HealMusicRealmProxyInterface)object).realmGet$heal_dynamic_color1();
        if (realmGet$heal_dynamic_color1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healDynamicColor1Index, rowIndex, realmGet$heal_dynamic_color1, false);
        } else {
            // heal_dynamic_color1: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healDynamicColor1Index, rowIndex, false);
        }
        String realmGet$heal_dynamic_color2 = ((HealMusicRealmProxyInterface)object).realmGet$heal_dynamic_color2();
        if (realmGet$heal_dynamic_color2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healDynamicColor2Index, rowIndex, realmGet$heal_dynamic_color2, false);
        } else {
            // heal_dynamic_color2: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healDynamicColor2Index, rowIndex, false);
        }
        String realmGet$last_heal_music = ((HealMusicRealmProxyInterface)object).realmGet$last_heal_music();
        if (realmGet$last_heal_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastHealMusicIndex, rowIndex, realmGet$last_heal_music, false);
        } else {
            // last_heal_music: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastHealMusicIndex, rowIndex, false);
        }
        String realmGet$heal_music_nonce = ((HealMusicRealmProxyInterface)object).realmGet$heal_music_nonce();
        if (realmGet$heal_music_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healMusicNonceIndex, rowIndex, realmGet$heal_music_nonce, false);
        } else {
            // heal_music_nonce: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healMusicNonceIndex, rowIndex, false);
        }
        String realmGet$heal_music_etag = ((HealMusicRealmProxyInterface)object).realmGet$heal_music_etag();
        if (realmGet$heal_music_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healMusicEtagIndex, rowIndex, realmGet$heal_music_etag, false);
        } else {
            // heal_music_etag: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healMusicEtagIndex, rowIndex, false);
        }
        // Integers always overwrite, so a reused row takes the object's values even when they are
        // 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.healSoundHzIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_sound_hz(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healIndexIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healNeedcoinIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_needcoin(), false);
        String realmGet$heal_price_origin = ((HealMusicRealmProxyInterface)object).realmGet$heal_price_origin();
        if (realmGet$heal_price_origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healPriceOriginIndex, rowIndex, realmGet$heal_price_origin, false);
        } else {
            // heal_price_origin: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healPriceOriginIndex, rowIndex, false);
        }
        String realmGet$heal_price = ((HealMusicRealmProxyInterface)object).realmGet$heal_price();
        if (realmGet$heal_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healPriceIndex, rowIndex, realmGet$heal_price, false);
        } else {
            // heal_price: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healPriceIndex, rowIndex, false);
        }
        String realmGet$heal_desc = ((HealMusicRealmProxyInterface)object).realmGet$heal_desc();
        if (realmGet$heal_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healDescIndex, rowIndex, realmGet$heal_desc, false);
        } else {
            // heal_desc: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healDescIndex, rowIndex, false);
        }
        // have_func, heal_func_type and is_new overwrite the reused row's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$have_func(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healFuncTypeIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$is_new(), false);
        String realmGet$heal_img_list_square = ((HealMusicRealmProxyInterface)object).realmGet$heal_img_list_square();
        if (realmGet$heal_img_list_square != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healImgListSquareIndex, rowIndex, realmGet$heal_img_list_square, false);
        } else {
            // heal_img_list_square: null clears any value the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.healImgListSquareIndex, rowIndex, false);
        }
        // The boolean always overwrites.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$isRecommend(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared lookups are done once, then each object not in the cache
     * is written over its matching row or a new one, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HealMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        HealMusicColumnInfo columnInfo = (HealMusicColumnInfo) realm.schema.getColumnInfo(HealMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        HealMusic object = null;
        while (objects.hasNext()) {
            object = (HealMusic) objects.next();
            // Cached objects were handled earlier in this operation and are skipped.
            if(!cache.containsKey(object)) {
                // Objects already stored in this file are recorded with their own row index and
                // not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((HealMusicRealmProxyInterface) object).realmGet$heal_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HealMusicRealmProxyInterface) object).realmGet$heal_id());
                }
                // A matching key reuses that row; no duplicate error arises in this path.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                // Recorded in the cache whether the row is new or reused.
                cache.put(object, rowIndex);
                String realmGet$heal_title = ((HealMusicRealmProxyInterface)object).realmGet$heal_title();
                if (realmGet$heal_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healTitleIndex, rowIndex, realmGet$heal_title, false);
                } else {
                    // Null is written out explicitly so a reused row keeps no stale heal_title.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healTitleIndex, rowIndex, false);
                }
                String realmGet$heal_subtitle = ((HealMusicRealmProxyInterface)object).realmGet$heal_subtitle();
                if (realmGet$heal_subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healSubtitleIndex, rowIndex, realmGet$heal_subtitle, false);
                } else {
                    // heal_subtitle: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healSubtitleIndex, rowIndex, false);
                }
                String realmGet$heal_img = ((HealMusicRealmProxyInterface)object).realmGet$heal_img();
                if (realmGet$heal_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healImgIndex, rowIndex, realmGet$heal_img, false);
                } else {
                    // heal_img: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healImgIndex, rowIndex, false);
                }
                String realmGet$heal_list_img = ((HealMusicRealmProxyInterface)object).realmGet$heal_list_img();
                if (realmGet$heal_list_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healListImgIndex, rowIndex, realmGet$heal_list_img, false);
                } else {
                    // heal_list_img: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healListImgIndex, rowIndex, false);
                }
                String realmGet$heal_music = ((HealMusicRealmProxyInterface)object).realmGet$heal_music();
                if (realmGet$heal_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healMusicIndex, rowIndex, realmGet$heal_music, false);
                } else {
                    // heal_music: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healMusicIndex, rowIndex, false);
                }
                String realmGet$heal_bg_color = ((HealMusicRealmProxyInterface)object).realmGet$heal_bg_color();
                if (realmGet$heal_bg_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healBgColorIndex, rowIndex, realmGet$heal_bg_color, false);
                } else {
                    // heal_bg_color: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healBgColorIndex, rowIndex, false);
                }
                String realmGet$heal_dynamic_color1 = ((HealMusicRealmProxyInterface)object).realmGet$heal_dynamic_color1();
                if (realmGet$heal_dynamic_color1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healDynamicColor1Index, rowIndex, realmGet$heal_dynamic_color1, false);
                } else {
                    // heal_dynamic_color1: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healDynamicColor1Index, rowIndex, false);
                }
                String realmGet$heal_dynamic_color2 = ((HealMusicRealmProxyInterface)object).realmGet$heal_dynamic_color2();
                if (realmGet$heal_dynamic_color2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healDynamicColor2Index, rowIndex, realmGet$heal_dynamic_color2, false);
                } else {
                    // heal_dynamic_color2: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healDynamicColor2Index, rowIndex, false);
                }
                String realmGet$last_heal_music = ((HealMusicRealmProxyInterface)object).realmGet$last_heal_music();
                if (realmGet$last_heal_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastHealMusicIndex, rowIndex, realmGet$last_heal_music, false);
                } else {
                    // last_heal_music: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastHealMusicIndex, rowIndex, false);
                }
                String realmGet$heal_music_nonce = ((HealMusicRealmProxyInterface)object).realmGet$heal_music_nonce();
                if (realmGet$heal_music_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healMusicNonceIndex, rowIndex, realmGet$heal_music_nonce, false);
                } else {
                    // heal_music_nonce: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healMusicNonceIndex, rowIndex, false);
                }
                String realmGet$heal_music_etag = ((HealMusicRealmProxyInterface)object).realmGet$heal_music_etag();
                if (realmGet$heal_music_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healMusicEtagIndex, rowIndex, realmGet$heal_music_etag, false);
                } else {
                    // heal_music_etag: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healMusicEtagIndex, rowIndex, false);
                }
                // The integer fields overwrite unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.healSoundHzIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_sound_hz(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healIndexIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healNeedcoinIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_needcoin(), false);
                String realmGet$heal_price_origin = ((HealMusicRealmProxyInterface)object).realmGet$heal_price_origin();
                if (realmGet$heal_price_origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healPriceOriginIndex, rowIndex, realmGet$heal_price_origin, false);
                } else {
                    // heal_price_origin: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healPriceOriginIndex, rowIndex, false);
                }
                String realmGet$heal_price = ((HealMusicRealmProxyInterface)object).realmGet$heal_price();
                if (realmGet$heal_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healPriceIndex, rowIndex, realmGet$heal_price, false);
                } else {
                    // heal_price: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healPriceIndex, rowIndex, false);
                }
                String realmGet$heal_desc = ((HealMusicRealmProxyInterface)object).realmGet$heal_desc();
                if (realmGet$heal_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healDescIndex, rowIndex, realmGet$heal_desc, false);
                } else {
                    // heal_desc: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healDescIndex, rowIndex, false);
                }
                // have_func, heal_func_type and is_new overwrite unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.haveFuncIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$have_func(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healFuncTypeIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$heal_func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isNewIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$is_new(), false);
                String realmGet$heal_img_list_square = ((HealMusicRealmProxyInterface)object).realmGet$heal_img_list_square();
                if (realmGet$heal_img_list_square != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healImgListSquareIndex, rowIndex, realmGet$heal_img_list_square, false);
                } else {
                    // heal_img_list_square: null written explicitly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.healImgListSquareIndex, rowIndex, false);
                }
                // The boolean overwrites unconditionally, finishing this object's row.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendIndex, rowIndex, ((HealMusicRealmProxyInterface)object).realmGet$isRecommend(), false);
            }
        }
    }

    /**
     * Builds an unmanaged HealMusic holding a copy of every field of realmObject, heal_id
     * included. The depth limit and cache come from the caller, which lets a shared cache reuse
     * one copy per source object. Returns null past the depth limit or for a null source.
     */
    public static HealMusic createDetachedCopy(HealMusic realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        HealMusic unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy at minDepth 2 reached again at depth 2 or 3 is returned as is; reached at
        // depth 1, it is refilled and its minDepth becomes 1.
        if (cachedObject != null) {
            // Reuse the cached object; if it is now reached at a lower depth, refill it.
            if (currentDepth >= cachedObject.minDepth) {
                return (HealMusic)cachedObject.object;
            }
            unmanagedObject = (HealMusic)cachedObject.object;
            // minDepth only ever decreases, so a copy is refilled at most once per shallower
            // depth.
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its fields are filled, mapping the source to it with
            // the current depth.
            unmanagedObject = new HealMusic();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_id(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_id());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_title(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_title());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_subtitle(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_subtitle());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_img(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_img());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_list_img(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_list_img());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_music(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_music());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_bg_color(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_bg_color());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_dynamic_color1(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_dynamic_color1());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_dynamic_color2(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_dynamic_color2());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$last_heal_music(((HealMusicRealmProxyInterface) realmObject).realmGet$last_heal_music());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_music_nonce(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_music_nonce());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_music_etag(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_music_etag());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_sound_hz(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_sound_hz());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_index(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_index());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_needcoin(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_needcoin());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_price_origin(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_price_origin());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_price(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_price());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_desc(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_desc());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$have_func(((HealMusicRealmProxyInterface) realmObject).realmGet$have_func());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_func_type(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_func_type());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$is_new(((HealMusicRealmProxyInterface) realmObject).realmGet$is_new());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$heal_img_list_square(((HealMusicRealmProxyInterface) realmObject).realmGet$heal_img_list_square());
        ((HealMusicRealmProxyInterface) unmanagedObject).realmSet$isRecommend(((HealMusicRealmProxyInterface) realmObject).realmGet$isRecommend());
        // heal_id is copied too, since setters on an unmanaged object store values without the
        // primary-key restriction of the proxy.
        return unmanagedObject;
    }

    /**
     * Copies every field except heal_id from newObject onto the managed realmObject through its
     * setters and returns realmObject. heal_id is left out because its setter throws once
     * construction is finished.
     */
    static HealMusic update(Realm realm, HealMusic realmObject, HealMusic newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_title(((HealMusicRealmProxyInterface) newObject).realmGet$heal_title());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_subtitle(((HealMusicRealmProxyInterface) newObject).realmGet$heal_subtitle());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_img(((HealMusicRealmProxyInterface) newObject).realmGet$heal_img());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_list_img(((HealMusicRealmProxyInterface) newObject).realmGet$heal_list_img());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_music(((HealMusicRealmProxyInterface) newObject).realmGet$heal_music());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_bg_color(((HealMusicRealmProxyInterface) newObject).realmGet$heal_bg_color());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_dynamic_color1(((HealMusicRealmProxyInterface) newObject).realmGet$heal_dynamic_color1());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_dynamic_color2(((HealMusicRealmProxyInterface) newObject).realmGet$heal_dynamic_color2());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$last_heal_music(((HealMusicRealmProxyInterface) newObject).realmGet$last_heal_music());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_music_nonce(((HealMusicRealmProxyInterface) newObject).realmGet$heal_music_nonce());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_music_etag(((HealMusicRealmProxyInterface) newObject).realmGet$heal_music_etag());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_sound_hz(((HealMusicRealmProxyInterface) newObject).realmGet$heal_sound_hz());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_index(((HealMusicRealmProxyInterface) newObject).realmGet$heal_index());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_needcoin(((HealMusicRealmProxyInterface) newObject).realmGet$heal_needcoin());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_price_origin(((HealMusicRealmProxyInterface) newObject).realmGet$heal_price_origin());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_price(((HealMusicRealmProxyInterface) newObject).realmGet$heal_price());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_desc(((HealMusicRealmProxyInterface) newObject).realmGet$heal_desc());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$have_func(((HealMusicRealmProxyInterface) newObject).realmGet$have_func());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_func_type(((HealMusicRealmProxyInterface) newObject).realmGet$heal_func_type());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$is_new(((HealMusicRealmProxyInterface) newObject).realmGet$is_new());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$heal_img_list_square(((HealMusicRealmProxyInterface) newObject).realmGet$heal_img_list_square());
        ((HealMusicRealmProxyInterface) realmObject).realmSet$isRecommend(((HealMusicRealmProxyInterface) newObject).realmGet$isRecommend());
        // The same managed object passed in is returned, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds a text of every field as {name:value} pairs, separated by commas and wrapped in
     * "HealMusic = [" and "]", for example HealMusic = [{heal_id:3},{heal_title:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When the check fails, a fixed text is returned and no row is read.
        if (!as.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HealMusic = [");
		stringBuilder.append("{heal_id:");
		// Integers print as numbers; heal_id 3 appears as {heal_id:3}.
		stringBuilder.append(realmGet$heal_id());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_title:");
		// Null strings print as the word null, so a null title and the string "null" look the
		// same.
		stringBuilder.append(realmGet$heal_title() != null ? realmGet$heal_title() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_subtitle:");
		stringBuilder.append(realmGet$heal_subtitle() != null ? realmGet$heal_subtitle() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_img:");
		stringBuilder.append(realmGet$heal_img() != null ? realmGet$heal_img() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_list_img:");
		stringBuilder.append(realmGet$heal_list_img() != null ? realmGet$heal_list_img() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_music:");
		stringBuilder.append(realmGet$heal_music() != null ? realmGet$heal_music() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_bg_color:");
		stringBuilder.append(realmGet$heal_bg_color() != null ? realmGet$heal_bg_color() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_dynamic_color1:");
		stringBuilder.append(realmGet$heal_dynamic_color1() != null ? realmGet$heal_dynamic_color1() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_dynamic_color2:");
		stringBuilder.append(realmGet$heal_dynamic_color2() != null ? realmGet$heal_dynamic_color2() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{last_heal_music:");
		stringBuilder.append(realmGet$last_heal_music() != null ? realmGet$last_heal_music() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_music_nonce:");
		stringBuilder.append(realmGet$heal_music_nonce() != null ? realmGet$heal_music_nonce() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_music_etag:");
		stringBuilder.append(realmGet$heal_music_etag() != null ? realmGet$heal_music_etag() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_sound_hz:");
		stringBuilder.append(realmGet$heal_sound_hz());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_index:");
		stringBuilder.append(realmGet$heal_index());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_needcoin:");
		stringBuilder.append(realmGet$heal_needcoin());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_price_origin:");
		stringBuilder.append(realmGet$heal_price_origin() != null ? realmGet$heal_price_origin() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_price:");
		stringBuilder.append(realmGet$heal_price() != null ? realmGet$heal_price() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_desc:");
		stringBuilder.append(realmGet$heal_desc() != null ? realmGet$heal_desc() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{have_func:");
		stringBuilder.append(realmGet$have_func());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_func_type:");
		stringBuilder.append(realmGet$heal_func_type());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{is_new:");
		stringBuilder.append(realmGet$is_new());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{heal_img_list_square:");
		stringBuilder.append(realmGet$heal_img_list_square() != null ? realmGet$heal_img_list_square() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isRecommend:");
		// The boolean prints as true or false, and it is the only pair not followed by a comma.
		stringBuilder.append(realmGet$isRecommend());
		stringBuilder.append("}");
		stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the Realm machinery access to this proxy's realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the Realm path, table name and row index.
     * Two proxies on the same row hash alike even when built separately, and a change of field
     * values does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds each part in by multiplying by 31, so the order of path, table
        // and row matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its halves; index 5 contributes 5,
        // while index 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in a Realm with the same path; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain HealMusic never equals a proxy even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        HealMusicRealmProxy aHealMusic = (HealMusicRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHealMusic.proxyState.getRealm$realm().getPath();
        // A path mismatch, with null equal only to null, makes the proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHealMusic.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices must match; the same key in a different row would not count as equal.
        if (proxyState.getRow$realm().getIndex() != aHealMusic.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
