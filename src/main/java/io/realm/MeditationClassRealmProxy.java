/*
 * Maps the MeditationClass model onto a table named class_MeditationClass in a Realm file, and
 * moves its seventeen fields between Java objects, JSON and table rows. Each proxy instance wraps
 * one row. Its accessors find column positions through a MeditationClassColumnInfo and read or
 * write the row held in a ProxyState, which is injected from BaseRealm.objectContext when the
 * proxy is built. Static helpers cover the table lifecycle in order: describe the schema, create
 * the table, then validate an existing file and return the column positions the accessors depend
 * on. Other static helpers create, update, bulk insert and detach objects keyed by the integer
 * item_id, using caller-supplied identity maps so that one source object is written only once per
 * operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
 * Overrides every realmGet$/realmSet$ accessor of the model so that values live in the backing row
 * and not in Java fields. Equality and hashing are based on file path, table name and row index,
 * so two proxies made separately over the same row compare equal.
 */
public class MeditationClassRealmProxy extends com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass
    implements RealmObjectProxy, MeditationClassRealmProxyInterface {

    /**
     * Caches the position of each of the seventeen columns, so accessors resolve a column by name
     * once and then use a plain long on every read and write. validateTable builds an instance;
     * insert and the other static writers fetch it back by casting realm.schema.getColumnInfo.
     */
    static final class MeditationClassColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Holds the position of the primary key column item_id. Like every field below, it is a
         * column position, not a stored value, and it only means something for the table it was
         * resolved against.
         */
        public long itemId;
        public long itemMeditationId;
        public long itemName;
        public long itemPlayCount;
        public long itemDesc;
        public long itemMusic;
        public long itemMusicNonce;
        public long itemMusicEtag;
        public long lastItemMusic;
        public long itemIndex;
        public long itemVip;
        public long itemKnowledgeLink;
        public long createdAt;
        public long updatedAt;
        public long status;
        public long isFileDownLoadComplete;
        public long isComplete;

        MeditationClassColumnInfo(String path, Table table) {
            // Keys are the schema field names, not the Java field names (for example
            // item_meditation_id rather than itemMeditationId). The initial capacity of 17 matches
            // the number of columns.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            // Each position is stored twice: in the typed field the accessors use, and in the map
            // under the field name. Adding or renaming a column means updating both, plus the
            // matching entries in FIELD_NAMES, createRealmObjectSchema, initTable and
            // validateTable.
            this.itemId = getValidColumnIndex(path, table, "MeditationClass", "item_id");
            indicesMap.put("item_id", this.itemId);

            this.itemMeditationId = getValidColumnIndex(path, table, "MeditationClass", "item_meditation_id");
            indicesMap.put("item_meditation_id", this.itemMeditationId);

            this.itemName = getValidColumnIndex(path, table, "MeditationClass", "item_name");
            indicesMap.put("item_name", this.itemName);

            this.itemPlayCount = getValidColumnIndex(path, table, "MeditationClass", "item_play_count");
            indicesMap.put("item_play_count", this.itemPlayCount);

            this.itemDesc = getValidColumnIndex(path, table, "MeditationClass", "item_desc");
            indicesMap.put("item_desc", this.itemDesc);

            this.itemMusic = getValidColumnIndex(path, table, "MeditationClass", "item_music");
            indicesMap.put("item_music", this.itemMusic);

            this.itemMusicNonce = getValidColumnIndex(path, table, "MeditationClass", "item_music_nonce");
            indicesMap.put("item_music_nonce", this.itemMusicNonce);

            this.itemMusicEtag = getValidColumnIndex(path, table, "MeditationClass", "item_music_etag");
            indicesMap.put("item_music_etag", this.itemMusicEtag);

            this.lastItemMusic = getValidColumnIndex(path, table, "MeditationClass", "lastItemMusic");
            indicesMap.put("lastItemMusic", this.lastItemMusic);

            this.itemIndex = getValidColumnIndex(path, table, "MeditationClass", "item_index");
            indicesMap.put("item_index", this.itemIndex);

            this.itemVip = getValidColumnIndex(path, table, "MeditationClass", "item_vip");
            indicesMap.put("item_vip", this.itemVip);

            this.itemKnowledgeLink = getValidColumnIndex(path, table, "MeditationClass", "item_knowledge_link");
            indicesMap.put("item_knowledge_link", this.itemKnowledgeLink);

            this.createdAt = getValidColumnIndex(path, table, "MeditationClass", "created_at");
            indicesMap.put("created_at", this.createdAt);

            this.updatedAt = getValidColumnIndex(path, table, "MeditationClass", "updated_at");
            indicesMap.put("updated_at", this.updatedAt);

            this.status = getValidColumnIndex(path, table, "MeditationClass", "status");
            indicesMap.put("status", this.status);

            this.isFileDownLoadComplete = getValidColumnIndex(path, table, "MeditationClass", "isFileDownLoadComplete");
            indicesMap.put("isFileDownLoadComplete", this.isFileDownLoadComplete);

            this.isComplete = getValidColumnIndex(path, table, "MeditationClass", "isComplete");
            indicesMap.put("isComplete", this.isComplete);

            // Hands the name-to-position map to the ColumnInfo base class, which is how lookups by
            // name see these columns. A column left out of the map can only be reached through its
            // typed field.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every position in place with those of other. Proxies that already hold this
         * same object see the new positions without being rebuilt, because they read the fields on
         * each access.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is any other ColumnInfo subtype, so only
            // info for this same class may be passed in.
            final MeditationClassColumnInfo src = (MeditationClassColumnInfo) other;
            this.itemId = src.itemId;
            this.itemMeditationId = src.itemMeditationId;
            this.itemName = src.itemName;
            this.itemPlayCount = src.itemPlayCount;
            this.itemDesc = src.itemDesc;
            this.itemMusic = src.itemMusic;
            this.itemMusicNonce = src.itemMusicNonce;
            this.itemMusicEtag = src.itemMusicEtag;
            this.lastItemMusic = src.lastItemMusic;
            this.itemIndex = src.itemIndex;
            this.itemVip = src.itemVip;
            this.itemKnowledgeLink = src.itemKnowledgeLink;
            this.createdAt = src.createdAt;
            this.updatedAt = src.updatedAt;
            this.status = src.status;
            this.isFileDownLoadComplete = src.isFileDownLoadComplete;
            this.isComplete = src.isComplete;

            // Takes the name map from src as well, so lookups by name agree with the typed fields
            // just copied.
            setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final MeditationClassColumnInfo clone() {
            return (MeditationClassColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by every accessor. Only injectObjectContext sets this, from the info
     * the constructing code placed in the object context.
     */
    private MeditationClassColumnInfo columnInfo;
    /**
     * Link to the owning Realm and row. It stays null until injectObjectContext runs, which is why
     * every accessor checks it first. Neither this field nor columnInfo has an initializer, and
     * that matters: the superclass constructor may fill both before this class's field
     * initializers run, and an initializer would then reset them.
     */
    private ProxyState proxyState;
    /**
     * Schema field names in declaration order, handed out by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // This order matches the order in which createRealmObjectSchema and initTable add the
        // properties and columns. Keep the lists aligned when a field is added.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("item_id");
        fieldNames.add("item_meditation_id");
        fieldNames.add("item_name");
        fieldNames.add("item_play_count");
        fieldNames.add("item_desc");
        fieldNames.add("item_music");
        fieldNames.add("item_music_nonce");
        fieldNames.add("item_music_etag");
        fieldNames.add("lastItemMusic");
        fieldNames.add("item_index");
        fieldNames.add("item_vip");
        fieldNames.add("item_knowledge_link");
        fieldNames.add("created_at");
        fieldNames.add("updated_at");
        fieldNames.add("status");
        fieldNames.add("isFileDownLoadComplete");
        fieldNames.add("isComplete");
        // Wrapped read-only so the shared static list cannot change through getFieldNames; add or
        // remove calls on it throw UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The constructor is package-private. The code that creates a proxy must fill
     * BaseRealm.objectContext first and clear it afterwards, as createOrUpdateUsingJsonObject and
     * copyOrUpdate do around their new calls.
     */
    MeditationClassRealmProxy() {
        // By the time this body runs, the superclass constructor has finished. If that constructor
        // called any accessor, the context has already been injected, and this check keeps
        // injection to once per instance.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on, setters go through the normal validated path,
        // and the item_id setter throws instead of returning quietly.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies what the caller put in the shared object context into this instance: the column info,
     * a new ProxyState wrapping this proxy, and the Realm, row, default-value flag and excluded
     * fields. It reads the context but never clears it; the code that set the context clears it in
     * a finally block.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MeditationClassColumnInfo) context.getColumnInfo();
        // The ProxyState is typed on the model class MeditationClass, with this proxy as the
        // object it tracks.
        this.proxyState = new ProxyState<MeditationClass>(MeditationClass.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether values assigned while the model is being constructed are
        // written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row on every call. Nothing is cached on the Java object, so
     * the result always reflects the row's current contents.
     */
    @SuppressWarnings("cast")
    public int realmGet$item_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Validates the owning Realm before the row is touched, so an invalid Realm is reported
        // here rather than in the row read.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the narrowing cast keeps only the low 32 bits. For
        // example, a stored 4294967297 (2^32 + 1) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemId);
    }

    /**
     * The key is fixed once the row exists. Neither branch of this setter ever stores the value.
     */
    public void realmSet$item_id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Values assigned by the model's own initialization arrive here and are dropped. The row
        // was already given its key when createObjectInternal created it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The Realm is checked before the throw, so a call on an invalid Realm reports that
        // problem instead of the key rule.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'item_id' cannot be changed after object was created.");
    }

    /**
     * Reads item_meditation_id with the same long-to-int narrowing as item_id.
     */
    @SuppressWarnings("cast")
    public int realmGet$item_meditation_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemMeditationId);
    }

    /**
     * There are two write paths. While the proxy is under construction, a value is applied only if
     * the context accepts defaults. Afterwards, the write goes through the row after a validity
     * check.
     */
    public void realmSet$item_meditation_id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value from the model's initialization is
            // discarded and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the row's table by row index instead of using the row's own setter,
            // and skips the validity check used on the normal path.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemMeditationId, row.getIndex(), value, true);
            return;
        }

        // On the normal path the Realm is validated first, then the row's setLong stores the int
        // widened to long.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemMeditationId, value);
    }

    /**
     * Returns null when the column holds null. item_name is a nullable string in the schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$item_name() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemName);
    }

    /**
     * Accepts null and stores a real null in the column, matching the non-required string property
     * in the schema.
     */
    public void realmSet$item_name(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null must go through setNull; the string write below is only reached with a
            // non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.itemName, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemName, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same null split as the construction branch, but through the row's own setters after the
        // Realm has been validated.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemName);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemName, value);
    }

    /**
     * Narrows the stored long to int, like the other integer getters. The schema marks this column
     * required, so it has no null state to report.
     */
    @SuppressWarnings("cast")
    public int realmGet$item_play_count() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemPlayCount);
    }

    /**
     * Works like the item_meditation_id setter: a value set during construction is applied only
     * when defaults are accepted, and later values only after a validity check.
     */
    public void realmSet$item_play_count(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, the value is written by row index through the table.
            row.getTable().setLong(columnInfo.itemPlayCount, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemPlayCount, value);
    }

    /**
     * Nullable string read; a null column comes back as null, not as an empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$item_desc() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemDesc);
    }

    /**
     * Null-aware setter for item_desc with the same two paths as item_name. Both paths write null
     * explicitly instead of skipping it.
     */
    public void realmSet$item_desc(String value) {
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
                row.getTable().setNull(columnInfo.itemDesc, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemDesc, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemDesc);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemDesc, value);
    }

    /**
     * Reads the nullable item_music string, validating the Realm first.
     */
    @SuppressWarnings("cast")
    public String realmGet$item_music() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemMusic);
    }

    /**
     * Setter for item_music. Construction-time values depend on the default-value flag; later
     * values need a valid Realm.
     */
    public void realmSet$item_music(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null during construction clears the column through the table by row index.
            if (value == null) {
                row.getTable().setNull(columnInfo.itemMusic, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemMusic, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemMusic);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemMusic, value);
    }

    /**
     * Nullable string read of item_music_nonce, done the same way as item_music.
     */
    @SuppressWarnings("cast")
    public String realmGet$item_music_nonce() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemMusicNonce);
    }

    /**
     * Stores item_music_nonce. Null is a legal value here because the column is not required.
     */
    public void realmSet$item_music_nonce(String value) {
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
                row.getTable().setNull(columnInfo.itemMusicNonce, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemMusicNonce, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemMusicNonce);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemMusicNonce, value);
    }

    /**
     * Nullable string read of item_music_etag.
     */
    @SuppressWarnings("cast")
    public String realmGet$item_music_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemMusicEtag);
    }

    /**
     * Stores item_music_etag through the same construction and normal paths as the other string
     * setters.
     */
    public void realmSet$item_music_etag(String value) {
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
                row.getTable().setNull(columnInfo.itemMusicEtag, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemMusicEtag, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemMusicEtag);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemMusicEtag, value);
    }

    /**
     * This column's schema name is lastItemMusic, in camel case unlike its neighbours, so JSON
     * input must use exactly that key.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastItemMusic() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastItemMusic);
    }

    /**
     * Nullable string setter. During construction, nothing is written unless defaults are
     * accepted.
     */
    public void realmSet$lastItemMusic(String value) {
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
                row.getTable().setNull(columnInfo.lastItemMusic, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastItemMusic, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastItemMusic);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastItemMusic, value);
    }

    /**
     * Reads item_index, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$item_index() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemIndex);
    }

    /**
     * Required integer setter. It takes a primitive, so there is no null branch, unlike the string
     * setters.
     */
    public void realmSet$item_index(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIndex, value);
    }

    /**
     * item_vip is an integer column, not a boolean, and is read with the same narrowing cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$item_vip() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemVip);
    }

    /**
     * Stores item_vip widened to long on either path.
     */
    public void realmSet$item_vip(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemVip, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemVip, value);
    }

    /**
     * Nullable string read of item_knowledge_link.
     */
    @SuppressWarnings("cast")
    public String realmGet$item_knowledge_link() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemKnowledgeLink);
    }

    /**
     * Setter for item_knowledge_link. Null clears the column; any other string replaces it.
     */
    public void realmSet$item_knowledge_link(String value) {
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
                row.getTable().setNull(columnInfo.itemKnowledgeLink, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemKnowledgeLink, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemKnowledgeLink);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemKnowledgeLink, value);
    }

    /**
     * created_at is stored as an integer column and returned as int, using the same 32-bit
     * narrowing as the other integer reads.
     */
    @SuppressWarnings("cast")
    public int realmGet$created_at() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.createdAt);
    }

    /**
     * Stores created_at as a long. No range or ordering against updated_at is enforced here.
     */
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
            row.getTable().setLong(columnInfo.createdAt, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdAt, value);
    }

    /**
     * Reads updated_at as int from its integer column.
     */
    @SuppressWarnings("cast")
    public int realmGet$updated_at() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.updatedAt);
    }

    /**
     * Stores updated_at through the usual two paths.
     */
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
            row.getTable().setLong(columnInfo.updatedAt, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedAt, value);
    }

    /**
     * Reads the status integer. No range of allowed values is enforced in this file.
     */
    @SuppressWarnings("cast")
    public int realmGet$status() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.status);
    }

    /**
     * Stores status. Any int is accepted on both paths.
     */
    public void realmSet$status(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.status, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.status, value);
    }

    /**
     * Reads the required boolean isFileDownLoadComplete, with no narrowing involved.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isFileDownLoadComplete() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFileDownLoadComplete);
    }

    /**
     * Boolean setter. During construction it writes by row index through the table when defaults
     * are accepted; otherwise it writes through the row after validation.
     */
    public void realmSet$isFileDownLoadComplete(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFileDownLoadComplete, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFileDownLoadComplete, value);
    }

    /**
     * Reads the required boolean isComplete.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isComplete() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isComplete);
    }

    /**
     * Stores isComplete through the same two paths as isFileDownLoadComplete.
     */
    public void realmSet$isComplete(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isComplete, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isComplete, value);
    }

    /**
     * Registers the MeditationClass object schema with its seventeen properties if it is absent,
     * and returns it. If a class of that name already exists, it is returned as is, without
     * comparing its properties to the list below.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("MeditationClass")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("MeditationClass");
            // item_id is the only primary key and the only indexed property. The three flags
            // passed to Property are, in order: primary key, indexed and required.
            realmObjectSchema.add(new Property("item_id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("item_meditation_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            // String properties pass !Property.REQUIRED, which is why the string setters accept
            // null. Every integer and boolean property passes Property.REQUIRED.
            realmObjectSchema.add(new Property("item_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("item_play_count", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("item_desc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("item_music", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("item_music_nonce", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("item_music_etag", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("lastItemMusic", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("item_index", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("item_vip", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("item_knowledge_link", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("created_at", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("updated_at", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("isFileDownLoadComplete", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("isComplete", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        // An existing schema entry is returned unchanged.
        return realmSchema.get("MeditationClass");
    }

    /**
     * If the file lacks the class_MeditationClass table, creates it with all seventeen columns, a
     * search index and the primary key. Otherwise returns the existing table without touching its
     * columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_MeditationClass")) {
            // getTable is called on a name that hasTable just reported missing, and the table it
            // returns receives the columns below.
            Table table = sharedRealm.getTable("class_MeditationClass");
            // Column nullability mirrors createRealmObjectSchema: integers and booleans are
            // NOT_NULLABLE, strings are nullable through !Table.NOT_NULLABLE.
            table.addColumn(RealmFieldType.INTEGER, "item_id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "item_meditation_id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "item_name", !Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "item_play_count", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "item_desc", !Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "item_music", !Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "item_music_nonce", !Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "item_music_etag", !Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastItemMusic", !Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "item_index", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "item_vip", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "item_knowledge_link", !Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "created_at", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "status", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isFileDownLoadComplete", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isComplete", Table.NOT_NULLABLE);
            // The search index is added at the position found for item_id by name, and only then
            // is item_id declared the primary key.
            table.addSearchIndex(table.getColumnIndex("item_id"));
            table.setPrimaryKey("item_id");
            return table;
        }
        // When the table already exists, its columns, index and key are taken as they are;
        // validateTable is where they get checked.
        return sharedRealm.getTable("class_MeditationClass");
    }

    /**
     * Checks an existing file against this class and, if everything matches, returns the column
     * positions the accessors will use. Each mismatch throws RealmMigrationNeededException
     * carrying the file path, except null values in a nullable key column, which throw
     * IllegalStateException.
     */
    public static MeditationClassRealmProxy.MeditationClassColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file without the table fails at once, before any column is inspected.
        if (!sharedRealm.hasTable("class_MeditationClass")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MeditationClass' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MeditationClass");
        // Fewer than 17 columns always fails. More than 17 fails unless allowExtraColumns is set,
        // in which case it is only logged. For example, 18 columns with allowExtraColumns true
        // logs the count and goes on to the field checks, while 16 columns throws before any field
        // is examined.
        final long columnCount = table.getColumnCount();
        if (columnCount != 17) {
            if (columnCount < 17) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 17 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
        }
        // Collects a name-to-type entry for every column present, extra ones included, so each
        // expected field can be found by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Positions are resolved here, before the per-field checks, because the nullability and
        // key checks below address columns through columnInfo.
        final MeditationClassRealmProxy.MeditationClassColumnInfo columnInfo = new MeditationClassRealmProxy.MeditationClassColumnInfo(sharedRealm.getPath(), table);

        // Each field gets the same checks in order: present by name, of the expected type, then
        // with the expected nullability. item_id additionally gets the null-content, primary key
        // and index checks.
        if (!columnTypes.containsKey("item_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type is compared against the RealmFieldType the accessors assume; INTEGER backs the
        // int getters and setters.
        if (columnTypes.get("item_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'item_id' in existing Realm file.");
        }
        // A nullable key column is accepted only if no row actually holds null in it.
        // findFirstNull returning NO_MATCH means no such row exists.
        if (table.isColumnNullable(columnInfo.itemId) && table.findFirstNull(columnInfo.itemId) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'item_id'. Either maintain the same type for primary key field 'item_id', or remove the object with null value before migration.");
        }
        // Compares the table's primary key position with the position of item_id, so a key on any
        // other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("item_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'item_id' in existing Realm file. Add @PrimaryKey.");
        }
        // The key column must also carry a search index, matching what initTable creates.
        if (!table.hasSearchIndex(table.getColumnIndex("item_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'item_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("item_meditation_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_meditation_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_meditation_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'item_meditation_id' in existing Realm file.");
        }
        // Integer fields must be non-nullable, because the int accessors have no way to represent
        // null.
        if (table.isColumnNullable(columnInfo.itemMeditationId)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'item_meditation_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'item_meditation_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("item_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'item_name' in existing Realm file.");
        }
        // Strings use the opposite test: a string column that is not nullable fails, because the
        // setters here can store null in it.
        if (!table.isColumnNullable(columnInfo.itemName)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'item_name' is required. Either set @Required to field 'item_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("item_play_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_play_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_play_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'item_play_count' in existing Realm file.");
        }
        // item_play_count follows the integer rule: INTEGER type and not nullable.
        if (table.isColumnNullable(columnInfo.itemPlayCount)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'item_play_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'item_play_count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("item_desc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'item_desc' in existing Realm file.");
        }
        // item_desc follows the string rule: STRING type and nullable.
        if (!table.isColumnNullable(columnInfo.itemDesc)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'item_desc' is required. Either set @Required to field 'item_desc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("item_music")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_music' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_music") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'item_music' in existing Realm file.");
        }
        // item_music must be nullable, like every string column in this class.
        if (!table.isColumnNullable(columnInfo.itemMusic)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'item_music' is required. Either set @Required to field 'item_music' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("item_music_nonce")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_music_nonce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_music_nonce") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'item_music_nonce' in existing Realm file.");
        }
        // item_music_nonce follows the same string rule.
        if (!table.isColumnNullable(columnInfo.itemMusicNonce)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'item_music_nonce' is required. Either set @Required to field 'item_music_nonce' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("item_music_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_music_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_music_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'item_music_etag' in existing Realm file.");
        }
        // item_music_etag follows the same string rule.
        if (!table.isColumnNullable(columnInfo.itemMusicEtag)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'item_music_etag' is required. Either set @Required to field 'item_music_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastItemMusic")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastItemMusic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastItemMusic") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastItemMusic' in existing Realm file.");
        }
        // lastItemMusic is looked up by its camel-case name and must be a nullable string.
        if (!table.isColumnNullable(columnInfo.lastItemMusic)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastItemMusic' is required. Either set @Required to field 'lastItemMusic' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("item_index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'item_index' in existing Realm file.");
        }
        // item_index must be a non-nullable integer.
        if (table.isColumnNullable(columnInfo.itemIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'item_index' does support null values in the existing Realm file. Use corresponding boxed type for field 'item_index' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("item_vip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_vip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_vip") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'item_vip' in existing Realm file.");
        }
        // item_vip is checked as a non-nullable integer, not as a boolean.
        if (table.isColumnNullable(columnInfo.itemVip)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'item_vip' does support null values in the existing Realm file. Use corresponding boxed type for field 'item_vip' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("item_knowledge_link")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'item_knowledge_link' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_knowledge_link") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'item_knowledge_link' in existing Realm file.");
        }
        // item_knowledge_link must be a nullable string.
        if (!table.isColumnNullable(columnInfo.itemKnowledgeLink)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'item_knowledge_link' is required. Either set @Required to field 'item_knowledge_link' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("created_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created_at") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'created_at' in existing Realm file.");
        }
        // created_at must be a non-nullable integer.
        if (table.isColumnNullable(columnInfo.createdAt)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'created_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'created_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updated_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updated_at") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'updated_at' in existing Realm file.");
        }
        // updated_at must be a non-nullable integer.
        if (table.isColumnNullable(columnInfo.updatedAt)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updated_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        // status must be a non-nullable integer.
        if (table.isColumnNullable(columnInfo.status)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isFileDownLoadComplete")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFileDownLoadComplete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFileDownLoadComplete") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isFileDownLoadComplete' in existing Realm file.");
        }
        // Booleans follow the integer rule: BOOLEAN type and not nullable, matching the primitive
        // boolean accessors.
        if (table.isColumnNullable(columnInfo.isFileDownLoadComplete)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFileDownLoadComplete' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFileDownLoadComplete' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isComplete")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isComplete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isComplete") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isComplete' in existing Realm file.");
        }
        // isComplete is the last field checked; any earlier failure has already thrown.
        if (table.isColumnNullable(columnInfo.isComplete)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isComplete' does support null values in the existing Realm file. Use corresponding boxed type for field 'isComplete' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all seventeen fields pass. The returned positions are the ones
        // resolved before the field checks began.
        return columnInfo;
    }

    /**
     * Internal table name: the class name with the class_ prefix, the same string initTable and
     * validateTable use.
     */
    public static String getTableName() {
        return "class_MeditationClass";
    }

    /**
     * Returns the shared read-only list built in the static block; every call gets the same
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to a managed object. With update set, an existing row with the same
     * item_id is wrapped and changed in place; otherwise a new row is created with the JSON's
     * item_id. Only keys present in the JSON are written, so absent keys leave the row's current
     * values as they are.
     */
    @SuppressWarnings("cast")
    public static com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass obj = null;
        // The key lookup only happens when updating. Without update, the code goes straight to
        // creating a row.
        if (update) {
            Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            // A JSON null key skips the lookup and leaves rowIndex at NO_MATCH, so an object is
            // created below. The key is read with getLong for the search but with getInt at
            // creation.
            if (!json.isNull("item_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("item_id"));
            }
            // A found row is wrapped by filling the object context, constructing the proxy, then
            // clearing the context in finally, so a failed construction does not leave the context
            // set for the next proxy.
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MeditationClassRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating, or when no row matched the key.
        if (obj == null) {
            // item_id must be present as a key, although its value may be null; a null value is
            // passed on to createObjectInternal as the key.
            if (json.has("item_id")) {
                if (json.isNull("item_id")) {
                    obj = (io.realm.MeditationClassRealmProxy) realm.createObjectInternal(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MeditationClassRealmProxy) realm.createObjectInternal(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class, json.getInt("item_id"), true, excludeFields);
                }
            } else {
                // A JSON object with no item_id key is rejected before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'item_id'.");
            }
        }
        // Required integer fields reject an explicit JSON null with IllegalArgumentException; an
        // absent key is simply skipped. When this throws, the row already exists and fields
        // written earlier stay written.
        if (json.has("item_meditation_id")) {
            if (json.isNull("item_meditation_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'item_meditation_id' to null.");
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_meditation_id((int) json.getInt("item_meditation_id"));
            }
        }
        // Nullable strings accept a JSON null and store null in the column.
        if (json.has("item_name")) {
            if (json.isNull("item_name")) {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_name(null);
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_name((String) json.getString("item_name"));
            }
        }
        // getInt on a fractional JSON number truncates it; for example 2.9 is stored as 2.
        if (json.has("item_play_count")) {
            if (json.isNull("item_play_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'item_play_count' to null.");
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_play_count((int) json.getInt("item_play_count"));
            }
        }
        // item_desc is nullable, so a JSON null clears the column instead of throwing.
        if (json.has("item_desc")) {
            if (json.isNull("item_desc")) {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_desc(null);
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_desc((String) json.getString("item_desc"));
            }
        }
        // item_music follows the nullable-string rule.
        if (json.has("item_music")) {
            if (json.isNull("item_music")) {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_music(null);
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_music((String) json.getString("item_music"));
            }
        }
        // item_music_nonce follows the nullable-string rule.
        if (json.has("item_music_nonce")) {
            if (json.isNull("item_music_nonce")) {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_music_nonce(null);
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_music_nonce((String) json.getString("item_music_nonce"));
            }
        }
        // item_music_etag follows the nullable-string rule.
        if (json.has("item_music_etag")) {
            if (json.isNull("item_music_etag")) {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_music_etag(null);
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_music_etag((String) json.getString("item_music_etag"));
            }
        }
        // Only the exact key lastItemMusic is recognised, not an underscored form.
        if (json.has("lastItemMusic")) {
            if (json.isNull("lastItemMusic")) {
                ((MeditationClassRealmProxyInterface) obj).realmSet$lastItemMusic(null);
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$lastItemMusic((String) json.getString("lastItemMusic"));
            }
        }
        // item_index is required, so an explicit null throws.
        if (json.has("item_index")) {
            if (json.isNull("item_index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'item_index' to null.");
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_index((int) json.getInt("item_index"));
            }
        }
        // item_vip is read with getInt, so a JSON true or false here fails in getInt instead of
        // being converted.
        if (json.has("item_vip")) {
            if (json.isNull("item_vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'item_vip' to null.");
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_vip((int) json.getInt("item_vip"));
            }
        }
        // item_knowledge_link is nullable and may be cleared by a JSON null.
        if (json.has("item_knowledge_link")) {
            if (json.isNull("item_knowledge_link")) {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_knowledge_link(null);
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$item_knowledge_link((String) json.getString("item_knowledge_link"));
            }
        }
        // created_at is required; its value passes through getInt, so it must fit the int range.
        if (json.has("created_at")) {
            if (json.isNull("created_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$created_at((int) json.getInt("created_at"));
            }
        }
        // updated_at is required and handled like created_at.
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$updated_at((int) json.getInt("updated_at"));
            }
        }
        // status is required; an explicit null throws.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        // Boolean fields use getBoolean and reject an explicit null.
        if (json.has("isFileDownLoadComplete")) {
            if (json.isNull("isFileDownLoadComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFileDownLoadComplete' to null.");
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$isFileDownLoadComplete((boolean) json.getBoolean("isFileDownLoadComplete"));
            }
        }
        // isComplete is the last field applied.
        if (json.has("isComplete")) {
            if (json.isNull("isComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isComplete' to null.");
            } else {
                ((MeditationClassRealmProxyInterface) obj).realmSet$isComplete((boolean) json.getBoolean("isComplete"));
            }
        }
        // Returns the managed object: either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged MeditationClass, then copies it into the Realm
     * with copyToRealm. Unlike the JSONObject path, there is no update mode, and the key is
     * checked only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts as a plain model instance, so nothing is written to the Realm until copyToRealm
        // at the end.
        com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass obj = new com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass();
        // The reader must be positioned at the start of an object; beginObject consumes the
        // opening brace.
        reader.beginObject();
        boolean hasPrimaryKey = false;
        // Keys may come in any order, and each is matched by exact name. A key that appears twice
        // is applied twice, and the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("item_id")) {
                // The null token is consumed before throwing, so the reader has moved past the
                // value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'item_id' to null.");
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_id((int) reader.nextInt());
                }
                // Set only after a non-null key was read, because the null case has already
                // thrown.
                hasPrimaryKey = true;
            } else if (name.equals("item_meditation_id")) {
                // Required integers reject null here just as in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'item_meditation_id' to null.");
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_meditation_id((int) reader.nextInt());
                }
            } else if (name.equals("item_name")) {
                // A JSON null is consumed with skipValue and then stored as null on the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_name(null);
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_name((String) reader.nextString());
                }
            } else if (name.equals("item_play_count")) {
                // nextInt consumes the number token; a value outside the int range makes the
                // reader fail instead of wrapping around.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'item_play_count' to null.");
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_play_count((int) reader.nextInt());
                }
            } else if (name.equals("item_desc")) {
                // item_desc accepts null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_desc(null);
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_desc((String) reader.nextString());
                }
            } else if (name.equals("item_music")) {
                // item_music accepts null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_music(null);
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_music((String) reader.nextString());
                }
            } else if (name.equals("item_music_nonce")) {
                // item_music_nonce accepts null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_music_nonce(null);
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_music_nonce((String) reader.nextString());
                }
            } else if (name.equals("item_music_etag")) {
                // item_music_etag accepts null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_music_etag(null);
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_music_etag((String) reader.nextString());
                }
            } else if (name.equals("lastItemMusic")) {
                // lastItemMusic accepts null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationClassRealmProxyInterface) obj).realmSet$lastItemMusic(null);
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$lastItemMusic((String) reader.nextString());
                }
            } else if (name.equals("item_index")) {
                // item_index is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'item_index' to null.");
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_index((int) reader.nextInt());
                }
            } else if (name.equals("item_vip")) {
                // item_vip is read as an int token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'item_vip' to null.");
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_vip((int) reader.nextInt());
                }
            } else if (name.equals("item_knowledge_link")) {
                // item_knowledge_link accepts null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_knowledge_link(null);
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$item_knowledge_link((String) reader.nextString());
                }
            } else if (name.equals("created_at")) {
                // created_at is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$created_at((int) reader.nextInt());
                }
            } else if (name.equals("updated_at")) {
                // updated_at is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$updated_at((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                // status is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("isFileDownLoadComplete")) {
                // Boolean fields are read with nextBoolean and reject null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFileDownLoadComplete' to null.");
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$isFileDownLoadComplete((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isComplete")) {
                // isComplete is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isComplete' to null.");
                } else {
                    ((MeditationClassRealmProxyInterface) obj).realmSet$isComplete((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so parsing
                // continues with the next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; the loop has already consumed every name and
        // value.
        reader.endObject();
        // A stream without item_id is rejected only here, after all other fields were read.
        // Nothing has been written to the Realm by this point.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'item_id'.");
        }
        // copyToRealm turns the filled unmanaged object into a managed one, and that managed
        // object is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed MeditationClass equal in content to object. A managed object of this same
     * file comes back unchanged, and an object already handled in this pass comes from the cache.
     * Otherwise, when update is set and a row with the same item_id exists, that row is updated;
     * in every other case copy creates a new row.
     */
    public static com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass copyOrUpdate(Realm realm, com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects a managed object whose Realm instance belongs to a different thread, compared by
        // threadId, even if both refer to the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this Realm, so no copy is made.
        // This runs after the thread check, so only same-thread objects get here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }

        // Fetched up front, but only used if an existing row needs wrapping.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made for it in this operation,
        // so an object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass) cachedRealmObject;
        }

        com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row holds the
        // key, which turns the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is read through the source's own accessor, so a managed source from another
            // file is read from its own row.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The found row is wrapped in a new proxy, and the context is cleared in
                    // finally even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.MeditationClassRealmProxy();
                    // Cached before update copies the fields, so any later reference to the same
                    // source in this pass resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row holds this key, so the object is created instead of updated.
                canUpdate = false;
            }
        }

        // update overwrites every non-key field of the existing row; copy creates a row and fills
        // it.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's item_id and copies the other sixteen fields into it
     * through the proxy's setters.
     */
    public static com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass copy(Realm realm, com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this pass returns its existing copy, instead of creating a
        // second row with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass) cachedRealmObject;
        }

        // The key is supplied at creation because the proxy's item_id setter refuses changes
        // afterwards. The excluded-fields list is empty, so no field is skipped.
        com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass realmObject = realm.createObjectInternal(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class, ((MeditationClassRealmProxyInterface) newObject).realmGet$item_id(), false, Collections.<String>emptyList());
        // Registered in the cache before the fields are copied, in the same order copyOrUpdate
        // uses.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        MeditationClassRealmProxyInterface realmObjectSource = (MeditationClassRealmProxyInterface) newObject;
        MeditationClassRealmProxyInterface realmObjectCopy = (MeditationClassRealmProxyInterface) realmObject;

        // Each field is read from the source and written to the new row. For a managed source,
        // every read goes to that source's own row.
        realmObjectCopy.realmSet$item_meditation_id(realmObjectSource.realmGet$item_meditation_id());
        realmObjectCopy.realmSet$item_name(realmObjectSource.realmGet$item_name());
        realmObjectCopy.realmSet$item_play_count(realmObjectSource.realmGet$item_play_count());
        realmObjectCopy.realmSet$item_desc(realmObjectSource.realmGet$item_desc());
        realmObjectCopy.realmSet$item_music(realmObjectSource.realmGet$item_music());
        realmObjectCopy.realmSet$item_music_nonce(realmObjectSource.realmGet$item_music_nonce());
        realmObjectCopy.realmSet$item_music_etag(realmObjectSource.realmGet$item_music_etag());
        realmObjectCopy.realmSet$lastItemMusic(realmObjectSource.realmGet$lastItemMusic());
        realmObjectCopy.realmSet$item_index(realmObjectSource.realmGet$item_index());
        realmObjectCopy.realmSet$item_vip(realmObjectSource.realmGet$item_vip());
        realmObjectCopy.realmSet$item_knowledge_link(realmObjectSource.realmGet$item_knowledge_link());
        realmObjectCopy.realmSet$created_at(realmObjectSource.realmGet$created_at());
        realmObjectCopy.realmSet$updated_at(realmObjectSource.realmGet$updated_at());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$isFileDownLoadComplete(realmObjectSource.realmGet$isFileDownLoadComplete());
        realmObjectCopy.realmSet$isComplete(realmObjectSource.realmGet$isComplete());
        // Returns the new managed copy, not the source object.
        return realmObject;
    }

    /**
     * Writes one object as a new row through native table calls without creating a proxy, and
     * returns the row index. A matching key is reported as a duplicate instead of being updated,
     * and a null string column is not written rather than being set to null.
     */
    public static long insert(Realm realm, com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass object, Map<RealmModel, Long> cache) {
        // A managed object of this same file is not written again; its current row index is
        // returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class);
        // The native pointer lets each column be written directly with the static Table.native*
        // setters below.
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the schema's info for this class, so these writes hit the
        // same columns the proxy accessors use.
        MeditationClassRealmProxy.MeditationClassColumnInfo columnInfo = (MeditationClassRealmProxy.MeditationClassColumnInfo) realm.schema.getColumnInfo(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed here so it can be handed to the duplicate report below.
        Object primaryKeyValue = ((MeditationClassRealmProxyInterface) object).realmGet$item_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_id());
        }
        // No row has this key, so a new empty row carrying only the key is added. On a match, the
        // key value is passed to Table.throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((MeditationClassRealmProxyInterface) object).realmGet$item_id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes, so the cache maps the source object to its row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemMeditationId, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_meditation_id(), false);
        String realmGet$item_name = ((MeditationClassRealmProxyInterface) object).realmGet$item_name();
        // A null string is not written; in the freshly added row, that column keeps whatever value
        // the row was created with.
        if (realmGet$item_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemName, rowIndex, realmGet$item_name, false);
        }
        // Integer columns are always written, since a primitive int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemPlayCount, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_play_count(), false);
        String realmGet$item_desc = ((MeditationClassRealmProxyInterface) object).realmGet$item_desc();
        if (realmGet$item_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemDesc, rowIndex, realmGet$item_desc, false);
        }
        String realmGet$item_music = ((MeditationClassRealmProxyInterface) object).realmGet$item_music();
        if (realmGet$item_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemMusic, rowIndex, realmGet$item_music, false);
        }
        String realmGet$item_music_nonce = ((MeditationClassRealmProxyInterface) object).realmGet$item_music_nonce();
        if (realmGet$item_music_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemMusicNonce, rowIndex, realmGet$item_music_nonce, false);
        }
        String realmGet$item_music_etag = ((MeditationClassRealmProxyInterface) object).realmGet$item_music_etag();
        if (realmGet$item_music_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemMusicEtag, rowIndex, realmGet$item_music_etag, false);
        }
        String realmGet$lastItemMusic = ((MeditationClassRealmProxyInterface) object).realmGet$lastItemMusic();
        if (realmGet$lastItemMusic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastItemMusic, rowIndex, realmGet$lastItemMusic, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIndex, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemVip, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_vip(), false);
        String realmGet$item_knowledge_link = ((MeditationClassRealmProxyInterface) object).realmGet$item_knowledge_link();
        if (realmGet$item_knowledge_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemKnowledgeLink, rowIndex, realmGet$item_knowledge_link, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAt, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$created_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAt, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.status, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$status(), false);
        // Booleans, like integers, are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadComplete, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$isFileDownLoadComplete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isComplete, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$isComplete(), false);
        // The index of the row just added is what callers get back.
        return rowIndex;
    }

    /**
     * Bulk version of insert over an iterator. The table, native pointer, column info and key
     * column are resolved once, then each object goes through the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class);
        long tableNativePtr = table.getNativeTablePointer();
        MeditationClassRealmProxy.MeditationClassColumnInfo columnInfo = (MeditationClassRealmProxy.MeditationClassColumnInfo) realm.schema.getColumnInfo(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class);
        long pkColumnIndex = table.getPrimaryKey();
        // Each element is cast to MeditationClass, so the iterator may yield only this model type;
        // any other type throws ClassCastException.
        com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass object = null;
        while (objects.hasNext()) {
            object = (com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass) objects.next();
            // Objects already in the cache, whether from earlier in this iterator or put there by
            // the caller, are skipped, so a repeated object produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is only recorded with its row index; continue
                    // skips all writing for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MeditationClassRealmProxyInterface) object).realmGet$item_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MeditationClassRealmProxyInterface) object).realmGet$item_id(), false);
                } else {
                    // A key that is already present is reported as a duplicate. This includes a
                    // key added earlier in this same loop by a different object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its columns are written, as in the single insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemMeditationId, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_meditation_id(), false);
                String realmGet$item_name = ((MeditationClassRealmProxyInterface) object).realmGet$item_name();
                if (realmGet$item_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemName, rowIndex, realmGet$item_name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemPlayCount, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_play_count(), false);
                String realmGet$item_desc = ((MeditationClassRealmProxyInterface) object).realmGet$item_desc();
                if (realmGet$item_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemDesc, rowIndex, realmGet$item_desc, false);
                }
                String realmGet$item_music = ((MeditationClassRealmProxyInterface) object).realmGet$item_music();
                if (realmGet$item_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemMusic, rowIndex, realmGet$item_music, false);
                }
                String realmGet$item_music_nonce = ((MeditationClassRealmProxyInterface) object).realmGet$item_music_nonce();
                if (realmGet$item_music_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemMusicNonce, rowIndex, realmGet$item_music_nonce, false);
                }
                String realmGet$item_music_etag = ((MeditationClassRealmProxyInterface) object).realmGet$item_music_etag();
                if (realmGet$item_music_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemMusicEtag, rowIndex, realmGet$item_music_etag, false);
                }
                String realmGet$lastItemMusic = ((MeditationClassRealmProxyInterface) object).realmGet$lastItemMusic();
                if (realmGet$lastItemMusic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastItemMusic, rowIndex, realmGet$lastItemMusic, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIndex, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemVip, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_vip(), false);
                String realmGet$item_knowledge_link = ((MeditationClassRealmProxyInterface) object).realmGet$item_knowledge_link();
                if (realmGet$item_knowledge_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemKnowledgeLink, rowIndex, realmGet$item_knowledge_link, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAt, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$created_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAt, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.status, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadComplete, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$isFileDownLoadComplete(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isComplete, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$isComplete(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused and overwritten instead
     * of being reported as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class);
        long tableNativePtr = table.getNativeTablePointer();
        MeditationClassRealmProxy.MeditationClassColumnInfo columnInfo = (MeditationClassRealmProxy.MeditationClassColumnInfo) realm.schema.getColumnInfo(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MeditationClassRealmProxyInterface) object).realmGet$item_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_id());
        }
        // A key already present reuses that row; there is no duplicate report here.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((MeditationClassRealmProxyInterface) object).realmGet$item_id(), false);
        }
        // Unlike the bulk version, this single-object method does not consult the cache before
        // writing; it only records the result.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemMeditationId, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_meditation_id(), false);
        String realmGet$item_name = ((MeditationClassRealmProxyInterface) object).realmGet$item_name();
        if (realmGet$item_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemName, rowIndex, realmGet$item_name, false);
        } else {
            // A null string is written as null here rather than skipped as in insert, because the
            // row may be an existing one still holding an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.itemName, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemPlayCount, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_play_count(), false);
        String realmGet$item_desc = ((MeditationClassRealmProxyInterface) object).realmGet$item_desc();
        if (realmGet$item_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemDesc, rowIndex, realmGet$item_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemDesc, rowIndex, false);
        }
        String realmGet$item_music = ((MeditationClassRealmProxyInterface) object).realmGet$item_music();
        if (realmGet$item_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemMusic, rowIndex, realmGet$item_music, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemMusic, rowIndex, false);
        }
        String realmGet$item_music_nonce = ((MeditationClassRealmProxyInterface) object).realmGet$item_music_nonce();
        if (realmGet$item_music_nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemMusicNonce, rowIndex, realmGet$item_music_nonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemMusicNonce, rowIndex, false);
        }
        String realmGet$item_music_etag = ((MeditationClassRealmProxyInterface) object).realmGet$item_music_etag();
        if (realmGet$item_music_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemMusicEtag, rowIndex, realmGet$item_music_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemMusicEtag, rowIndex, false);
        }
        String realmGet$lastItemMusic = ((MeditationClassRealmProxyInterface) object).realmGet$lastItemMusic();
        if (realmGet$lastItemMusic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastItemMusic, rowIndex, realmGet$lastItemMusic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastItemMusic, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIndex, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemVip, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_vip(), false);
        String realmGet$item_knowledge_link = ((MeditationClassRealmProxyInterface) object).realmGet$item_knowledge_link();
        if (realmGet$item_knowledge_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemKnowledgeLink, rowIndex, realmGet$item_knowledge_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemKnowledgeLink, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAt, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$created_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAt, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.status, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadComplete, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$isFileDownLoadComplete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isComplete, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$isComplete(), false);
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. It shares its setup with bulk insert and applies the single
     * insertOrUpdate steps to each object not already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class);
        long tableNativePtr = table.getNativeTablePointer();
        MeditationClassRealmProxy.MeditationClassColumnInfo columnInfo = (MeditationClassRealmProxy.MeditationClassColumnInfo) realm.schema.getColumnInfo(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass object = null;
        while (objects.hasNext()) {
            object = (com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this file is recorded and left unwritten, as in bulk insert.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MeditationClassRealmProxyInterface) object).realmGet$item_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_id());
                }
                // Two different objects with the same key in one iterator both write to the same
                // row, and the later one's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MeditationClassRealmProxyInterface) object).realmGet$item_id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemMeditationId, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_meditation_id(), false);
                String realmGet$item_name = ((MeditationClassRealmProxyInterface) object).realmGet$item_name();
                if (realmGet$item_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemName, rowIndex, realmGet$item_name, false);
                } else {
                    // Null strings are cleared explicitly, so a reused row does not keep a stale
                    // value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemName, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemPlayCount, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_play_count(), false);
                String realmGet$item_desc = ((MeditationClassRealmProxyInterface) object).realmGet$item_desc();
                if (realmGet$item_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemDesc, rowIndex, realmGet$item_desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemDesc, rowIndex, false);
                }
                String realmGet$item_music = ((MeditationClassRealmProxyInterface) object).realmGet$item_music();
                if (realmGet$item_music != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemMusic, rowIndex, realmGet$item_music, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemMusic, rowIndex, false);
                }
                String realmGet$item_music_nonce = ((MeditationClassRealmProxyInterface) object).realmGet$item_music_nonce();
                if (realmGet$item_music_nonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemMusicNonce, rowIndex, realmGet$item_music_nonce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemMusicNonce, rowIndex, false);
                }
                String realmGet$item_music_etag = ((MeditationClassRealmProxyInterface) object).realmGet$item_music_etag();
                if (realmGet$item_music_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemMusicEtag, rowIndex, realmGet$item_music_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemMusicEtag, rowIndex, false);
                }
                String realmGet$lastItemMusic = ((MeditationClassRealmProxyInterface) object).realmGet$lastItemMusic();
                if (realmGet$lastItemMusic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastItemMusic, rowIndex, realmGet$lastItemMusic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastItemMusic, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIndex, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemVip, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$item_vip(), false);
                String realmGet$item_knowledge_link = ((MeditationClassRealmProxyInterface) object).realmGet$item_knowledge_link();
                if (realmGet$item_knowledge_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemKnowledgeLink, rowIndex, realmGet$item_knowledge_link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemKnowledgeLink, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAt, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$created_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAt, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.status, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileDownLoadComplete, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$isFileDownLoadComplete(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isComplete, rowIndex, ((MeditationClassRealmProxyInterface) object).realmGet$isComplete(), false);
            }
        }
    }

    /**
     * Builds an unmanaged MeditationClass holding a copy of every field, including item_id. The
     * caller supplies the depth limits and the cache. This class has no links, so depth only
     * decides whether a copy is made at all.
     */
    public static com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass createDetachedCopy(com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, the result is null. With maxDepth 0, a
        // call at depth 0 makes a copy and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds copies made earlier in the same detach operation, together with the
        // depth at which each was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass standaloneObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is reused as it is. If the
            // cached copy was made at depth 2 and this call is at depth 1, the same instance is
            // filled again and its recorded depth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass)cachedObject.object;
            }
            standaloneObject = (com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass();
            // A new copy is cached with the depth it was made at, before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        MeditationClassRealmProxyInterface standaloneObjectProxy = (MeditationClassRealmProxyInterface) standaloneObject;
        MeditationClassRealmProxyInterface realmObjectProxy = (MeditationClassRealmProxyInterface) realmObject;
        // item_id is copied here, unlike in copy and update, where the row already carries the
        // key.
        standaloneObjectProxy.realmSet$item_id(realmObjectProxy.realmGet$item_id());
        standaloneObjectProxy.realmSet$item_meditation_id(realmObjectProxy.realmGet$item_meditation_id());
        standaloneObjectProxy.realmSet$item_name(realmObjectProxy.realmGet$item_name());
        standaloneObjectProxy.realmSet$item_play_count(realmObjectProxy.realmGet$item_play_count());
        standaloneObjectProxy.realmSet$item_desc(realmObjectProxy.realmGet$item_desc());
        standaloneObjectProxy.realmSet$item_music(realmObjectProxy.realmGet$item_music());
        standaloneObjectProxy.realmSet$item_music_nonce(realmObjectProxy.realmGet$item_music_nonce());
        standaloneObjectProxy.realmSet$item_music_etag(realmObjectProxy.realmGet$item_music_etag());
        standaloneObjectProxy.realmSet$lastItemMusic(realmObjectProxy.realmGet$lastItemMusic());
        standaloneObjectProxy.realmSet$item_index(realmObjectProxy.realmGet$item_index());
        standaloneObjectProxy.realmSet$item_vip(realmObjectProxy.realmGet$item_vip());
        standaloneObjectProxy.realmSet$item_knowledge_link(realmObjectProxy.realmGet$item_knowledge_link());
        standaloneObjectProxy.realmSet$created_at(realmObjectProxy.realmGet$created_at());
        standaloneObjectProxy.realmSet$updated_at(realmObjectProxy.realmGet$updated_at());
        standaloneObjectProxy.realmSet$status(realmObjectProxy.realmGet$status());
        standaloneObjectProxy.realmSet$isFileDownLoadComplete(realmObjectProxy.realmGet$isFileDownLoadComplete());
        standaloneObjectProxy.realmSet$isComplete(realmObjectProxy.realmGet$isComplete());
        return standaloneObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values and
     * returns realmObject. item_id is left alone: the target already has this key, and its setter
     * throws outside construction.
     */
    static com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass update(Realm realm, com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass realmObject, com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MeditationClassRealmProxyInterface realmObjectTarget = (MeditationClassRealmProxyInterface) realmObject;
        MeditationClassRealmProxyInterface realmObjectSource = (MeditationClassRealmProxyInterface) newObject;
        // Each setter runs on the normal path, so a valid Realm is required for every write.
        realmObjectTarget.realmSet$item_meditation_id(realmObjectSource.realmGet$item_meditation_id());
        realmObjectTarget.realmSet$item_name(realmObjectSource.realmGet$item_name());
        realmObjectTarget.realmSet$item_play_count(realmObjectSource.realmGet$item_play_count());
        realmObjectTarget.realmSet$item_desc(realmObjectSource.realmGet$item_desc());
        realmObjectTarget.realmSet$item_music(realmObjectSource.realmGet$item_music());
        realmObjectTarget.realmSet$item_music_nonce(realmObjectSource.realmGet$item_music_nonce());
        realmObjectTarget.realmSet$item_music_etag(realmObjectSource.realmGet$item_music_etag());
        realmObjectTarget.realmSet$lastItemMusic(realmObjectSource.realmGet$lastItemMusic());
        realmObjectTarget.realmSet$item_index(realmObjectSource.realmGet$item_index());
        realmObjectTarget.realmSet$item_vip(realmObjectSource.realmGet$item_vip());
        realmObjectTarget.realmSet$item_knowledge_link(realmObjectSource.realmGet$item_knowledge_link());
        realmObjectTarget.realmSet$created_at(realmObjectSource.realmGet$created_at());
        realmObjectTarget.realmSet$updated_at(realmObjectSource.realmGet$updated_at());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$isFileDownLoadComplete(realmObjectSource.realmGet$isFileDownLoadComplete());
        realmObjectTarget.realmSet$isComplete(realmObjectSource.realmGet$isComplete());
        return realmObject;
    }

    /**
     * Formats every field as a {name:value} pair inside "MeditationClass = [...]". Each value is
     * read through its getter, so the text shows the row as it is at call time.
     */
    @Override
    public String toString() {
        // Checked first, so an invalid object yields the fixed text without reaching the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Pairs are joined by commas with no spaces, for example "MeditationClass =
        // [{item_id:7},{item_meditation_id:2},{item_name:null},...,{isComplete:false}]".
        StringBuilder stringBuilder = new StringBuilder("MeditationClass = [");
        stringBuilder.append("{item_id:");
        stringBuilder.append(realmGet$item_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_meditation_id:");
        stringBuilder.append(realmGet$item_meditation_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_name:");
        // Nullable strings print as the word null. The getter is called twice: once for the test
        // and once for the value.
        stringBuilder.append(realmGet$item_name() != null ? realmGet$item_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_play_count:");
        stringBuilder.append(realmGet$item_play_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_desc:");
        stringBuilder.append(realmGet$item_desc() != null ? realmGet$item_desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_music:");
        stringBuilder.append(realmGet$item_music() != null ? realmGet$item_music() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_music_nonce:");
        stringBuilder.append(realmGet$item_music_nonce() != null ? realmGet$item_music_nonce() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_music_etag:");
        stringBuilder.append(realmGet$item_music_etag() != null ? realmGet$item_music_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastItemMusic:");
        stringBuilder.append(realmGet$lastItemMusic() != null ? realmGet$lastItemMusic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_index:");
        stringBuilder.append(realmGet$item_index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_vip:");
        stringBuilder.append(realmGet$item_vip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_knowledge_link:");
        stringBuilder.append(realmGet$item_knowledge_link() != null ? realmGet$item_knowledge_link() : "null");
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
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFileDownLoadComplete:");
        stringBuilder.append(realmGet$isFileDownLoadComplete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isComplete:");
        stringBuilder.append(realmGet$isComplete());
        stringBuilder.append("}");
        // Closes the bracket opened in the builder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's ProxyState, which copyOrUpdate and insert use to reach a managed
     * input's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the file path, table name and row index, the same three things equals compares, so
     * equal proxies hash alike. Reading them requires proxyState to be set.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long currentRowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17/31 accumulation; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its halves. Index 5 gives 5, while
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the exact same class and point at the same row: same
     * file path, same table name and same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring equal getClass rules out plain MeditationClass instances, so a proxy never
        // equals an unmanaged copy with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        MeditationClassRealmProxy aMeditationClass = (MeditationClassRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMeditationClass.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths match, but a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMeditationClass.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object, even if every
        // field holds the same value.
        if (proxyState.getRow$realm().getIndex() != aMeditationClass.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
