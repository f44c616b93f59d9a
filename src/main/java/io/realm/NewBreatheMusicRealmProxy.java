/*
 * Maps the NewBreatheMusic model onto a Realm table, class_NewBreatheMusic, with sixteen columns:
 * an int primary key id, nullable strings and non-null ints. A nested column-info class finds each
 * column by name. Each accessor reads or writes the bound row through a ProxyState filled lazily
 * from the thread-local BaseRealm.objectContext, so code that constructs a proxy must set that
 * context first and clear it after. Static methods build the schema and table, validate an
 * existing table, load JSON, copy or update plain objects into a Realm, bulk-write rows through
 * the native table pointer, and make detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvitor.xinchao.stressandroid.model.database.NewBreatheMusic;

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

public class NewBreatheMusicRealmProxy extends NewBreatheMusic
        implements RealmObjectProxy, NewBreatheMusicRealmProxyInterface {

    /**
     * Caches the column position of every model field for one table. Accessors and bulk writers
     * then address columns by number instead of looking names up on each call. The positions are
     * read from the table itself, so they stay correct even if the columns are stored in another
     * order.
     */
    static final class NewBreatheMusicColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each long below is a column position found by name in the constructor; indexIndex is the
         * position of the column literally named index, not a search index.
         */
        public long idIndex;
        public long musictypeIndex;
        public long resdescIndex;
        public long resurlIndex;
        public long makeridIndex;
        public long musicdescIndex;
        public long musicurlIndex;
        public long musiclengthIndex;
        public long curverIndex;
        public long needcoinIndex;
        public long updatedAtIndex;
        public long musicurlaIndex;
        public long musicurlEtagIndex;
        public long indexIndex;
        public long lastCurverIndex;
        public long lastMusicurlIndex;

        /**
         * Looks up all sixteen columns by field name, passing the path and the model name for
         * error reporting, and records each position both in its own field and in a name-keyed
         * map. The map keys use the stored column names, so updated_at and musicurl_etag appear
         * with underscores while their fields are camelCase.
         */
        NewBreatheMusicColumnInfo(String path, Table table) {
            // A starting capacity of 16 with the default load factor of 0.75 gives a resize
            // threshold of 12, so the sixteen entries below cause one internal resize; the
            // finished map holds exactly one entry per column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.idIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "id");
            indicesMap.put("id", this.idIndex);
            this.musictypeIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "musictype");
            indicesMap.put("musictype", this.musictypeIndex);
            this.resdescIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "resdesc");
            indicesMap.put("resdesc", this.resdescIndex);
            this.resurlIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "resurl");
            indicesMap.put("resurl", this.resurlIndex);
            this.makeridIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "makerid");
            indicesMap.put("makerid", this.makeridIndex);
            this.musicdescIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "musicdesc");
            indicesMap.put("musicdesc", this.musicdescIndex);
            this.musicurlIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "musicurl");
            indicesMap.put("musicurl", this.musicurlIndex);
            this.musiclengthIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "musiclength");
            indicesMap.put("musiclength", this.musiclengthIndex);
            this.curverIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "curver");
            indicesMap.put("curver", this.curverIndex);
            this.needcoinIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "needcoin");
            indicesMap.put("needcoin", this.needcoinIndex);
            this.updatedAtIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "updated_at");
            indicesMap.put("updated_at", this.updatedAtIndex);
            this.musicurlaIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "musicurla");
            indicesMap.put("musicurla", this.musicurlaIndex);
            this.musicurlEtagIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "musicurl_etag");
            indicesMap.put("musicurl_etag", this.musicurlEtagIndex);
            this.indexIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "index");
            indicesMap.put("index", this.indexIndex);
            this.lastCurverIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "lastCurver");
            indicesMap.put("lastCurver", this.lastCurverIndex);
            this.lastMusicurlIndex = getValidColumnIndex(path, table, "NewBreatheMusic", "lastMusicurl");
            indicesMap.put("lastMusicurl", this.lastMusicurlIndex);

            // Hands the finished name-to-position map to the base class, so lookups by field name
            // see the same positions as the typed fields above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every position with those of another instance, field by field, then adopts
         * its name map; the cast throws ClassCastException if other belongs to a different model.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo src = (NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo) other;
            this.idIndex = src.idIndex;
            this.musictypeIndex = src.musictypeIndex;
            this.resdescIndex = src.resdescIndex;
            this.resurlIndex = src.resurlIndex;
            this.makeridIndex = src.makeridIndex;
            this.musicdescIndex = src.musicdescIndex;
            this.musicurlIndex = src.musicurlIndex;
            this.musiclengthIndex = src.musiclengthIndex;
            this.curverIndex = src.curverIndex;
            this.needcoinIndex = src.needcoinIndex;
            this.updatedAtIndex = src.updatedAtIndex;
            this.musicurlaIndex = src.musicurlaIndex;
            this.musicurlEtagIndex = src.musicurlEtagIndex;
            this.indexIndex = src.indexIndex;
            this.lastCurverIndex = src.lastCurverIndex;
            this.lastMusicurlIndex = src.lastMusicurlIndex;

            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the result of the base class clone to this type, so callers get the typed
         * position fields without casting.
         */
        @Override
        public final NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo clone() {
            return (NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for this proxy's table, taken from the object context in initProxy; every
     * getter and setter indexes the row with it, so it must be set before any field access.
     */
    private NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo columnInfo;
    /**
     * Links this object to its Realm, its row and its construction flags; it stays null until
     * initProxy runs, which is why each accessor checks it first.
     */
    private ProxyState<NewBreatheMusic> proxyState;
    /**
     * Model field names in the same order as the columns initTable creates, wrapped unmodifiable
     * so the list handed out by getFieldNames cannot be changed by callers.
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
        fieldNames.add("musiclength");
        fieldNames.add("curver");
        fieldNames.add("needcoin");
        fieldNames.add("updated_at");
        fieldNames.add("musicurla");
        fieldNames.add("musicurl_etag");
        fieldNames.add("index");
        fieldNames.add("lastCurver");
        fieldNames.add("lastMusicurl");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Java runs the superclass constructor before this body, and any accessor triggered during
     * that phase would already have called initProxy, so the state is built here only if it is
     * still missing. Marking construction finished switches every setter from the default-value
     * path to direct row writes, and from then on realmSet$id throws.
     */
    NewBreatheMusicRealmProxy() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list out of the
     * thread-local object context into a new ProxyState. The context is read but not cleared here.
     * The caller must therefore set it for this exact row before construction and clear it
     * afterwards, as the finally blocks in createOrUpdateUsingJsonObject and copyOrUpdate do.
     */
    private void initProxy() {
        // objectContext is per thread, so the values read here are the ones the current thread's
        // caller last set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<NewBreatheMusic>(NewBreatheMusic.class, this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // Carries whether setters called during construction may write default values.
        // copyOrUpdate and the update path of createOrUpdateUsingJsonObject pass false in that
        // position, so model field initializers cannot overwrite a row that already exists.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Calls checkIfValid on the Realm before touching the row, then narrows the stored long to
     * int. A stored value outside int range wraps: 2147483648 reads back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The key is written when the row is created, since createObjectInternal receives the id, so
     * assignments made while the proxy is under construction are dropped without error.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field 'id' cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call fails. checkIfValid runs first and throws for an unusable
        // Realm; otherwise the RealmException below is thrown. Either way, the id of a stored row
        // never changes through this proxy.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null, since initTable creates every string column
     * nullable; the cast to String does not alter the value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$musictype() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musictypeIndex);
    }

    /**
     * Under construction, the value is dropped unless default values are accepted, and otherwise
     * it is written through the table with true as the last argument, where the insert paths pass
     * false. After construction the Realm is checked and the row is written directly. In both
     * phases a null takes the setNull branch.
     */
    @Override
    public void realmSet$musictype(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the row untouched, so a field initializer on the model class
            // cannot replace a value already stored in the Realm.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musictypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musictypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Reached only after construction; checkIfValid runs before the write, so an invalid Realm
        // throws before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musictypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musictypeIndex, value);
        }
    }

    /**
     * A nullable string, matching the nullability validateTable demands for resdesc; returns
     * whatever the row holds, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$resdesc() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resdescIndex);
    }

    /**
     * Same two-phase write as realmSet$musictype; passing null clears resdesc, which the nullable
     * column accepts.
     */
    @Override
    public void realmSet$resdesc(String value) {
        if (proxyState == null) {
            initProxy();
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resdescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resdescIndex, value);
        }
    }

    /**
     * Reads resurl straight from the row after the validity check, with no caching, so each call
     * sees the currently stored value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$resurl() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlIndex);
    }

    /**
     * Writes resurl in the same two phases. After construction a null clears the column, whereas
     * insert skips null strings entirely.
     */
    @Override
    public void realmSet$resurl(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resurlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resurlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resurlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resurlIndex, value);
        }
    }

    /**
     * makerid is stored as text, so an id that looks numeric comes back as a String exactly as it
     * was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$makerid() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.makeridIndex);
    }

    @Override
    public void realmSet$makerid(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.makeridIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.makeridIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.makeridIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.makeridIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicdesc() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicdescIndex);
    }

    @Override
    public void realmSet$musicdesc(String value) {
        if (proxyState == null) {
            initProxy();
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicdescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicdescIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicurl() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlIndex);
    }

    @Override
    public void realmSet$musicurl(String value) {
        if (proxyState == null) {
            initProxy();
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicurlIndex, value);
        }
    }

    /**
     * musiclength is a STRING column in both createRealmObjectSchema and initTable, so this
     * returns text, not a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$musiclength() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musiclengthIndex);
    }

    @Override
    public void realmSet$musiclength(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musiclengthIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musiclengthIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musiclengthIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musiclengthIndex, value);
        }
    }

    /**
     * Non-null INTEGER column, read as a long and narrowed to int, with the same wrapping rule as
     * realmGet$id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$curver() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverIndex);
    }

    /**
     * A primitive int cannot be null, so unlike the string setters there is no setNull branch;
     * validateTable likewise rejects a nullable curver column.
     */
    @Override
    public void realmSet$curver(int value) {
        if (proxyState == null) {
            initProxy();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$needcoin() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.needcoinIndex);
    }

    @Override
    public void realmSet$needcoin(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.needcoinIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.needcoinIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.needcoinIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.needcoinIndex, value);
        }
    }

    /**
     * updated_at is stored as a 64-bit integer but exposed as an int, so only values that fit in
     * 32 bits survive the round trip unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$updated_at() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.updatedAtIndex);
    }

    /**
     * The Java field updatedAtIndex addresses the column stored as updated_at; the two names
     * differ only inside the column-info class.
     */
    @Override
    public void realmSet$updated_at(int value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedAtIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicurla() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlaIndex);
    }

    @Override
    public void realmSet$musicurla(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musicurlaIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicurlaIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicurl_etag() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlEtagIndex);
    }

    @Override
    public void realmSet$musicurl_etag(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlEtagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.musicurlEtagIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlEtagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicurlEtagIndex, value);
        }
    }

    /**
     * Reads the column literally named index; it carries no search index, since initTable adds one
     * only to id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$index() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState == null) {
            initProxy();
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
     * lastCurver is a separate column from curver; nothing in this class keeps the two in step.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$lastCurver() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurverIndex);
    }

    @Override
    public void realmSet$lastCurver(int value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCurverIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastCurverIndex, value);
    }

    /**
     * lastMusicurl is its own nullable column; writing musicurl does not touch it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastMusicurl() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMusicurlIndex);
    }

    /**
     * Same two-phase write as the other string setters, so a change to one setter's shape usually
     * applies to its siblings too.
     */
    @Override
    public void realmSet$lastMusicurl(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMusicurlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastMusicurlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMusicurlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastMusicurlIndex, value);
        }
    }

    /**
     * Registers the NewBreatheMusic class in the schema only when it is absent, with one property
     * per column in FIELD_NAMES order; an existing entry is returned as is, without comparing its
     * properties. For id all three flags are true, for every string all are false, and the other
     * ints set only the last one. This lines up with the nullability initTable gives each column:
     * strings nullable, ints not.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("NewBreatheMusic")) {
            realmObjectSchema = realmSchema.create("NewBreatheMusic");
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("musictype", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("makerid", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musiclength", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("needcoin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("updated_at", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("musicurla", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
        }
        else {
            realmObjectSchema = realmSchema.get("NewBreatheMusic");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_NewBreatheMusic when it is missing, adding the sixteen columns in FIELD_NAMES
     * order, with the third argument marking strings nullable and ints not. The id column gets a
     * search index and is then made the primary key; validateTable later rejects a table that
     * lacks either. An existing table is returned unchanged, so no columns are ever added here to
     * an older file.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_NewBreatheMusic")) {
            Table table = sharedRealm.getTable("class_NewBreatheMusic");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "musictype", true);
            table.addColumn(RealmFieldType.STRING, "resdesc", true);
            table.addColumn(RealmFieldType.STRING, "resurl", true);
            table.addColumn(RealmFieldType.STRING, "makerid", true);
            table.addColumn(RealmFieldType.STRING, "musicdesc", true);
            table.addColumn(RealmFieldType.STRING, "musicurl", true);
            table.addColumn(RealmFieldType.STRING, "musiclength", true);
            table.addColumn(RealmFieldType.INTEGER, "curver", false);
            table.addColumn(RealmFieldType.STRING, "needcoin", true);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", false);
            table.addColumn(RealmFieldType.STRING, "musicurla", true);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", true);
            table.addColumn(RealmFieldType.INTEGER, "index", false);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", false);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", true);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_NewBreatheMusic");
    }

    /**
     * Checks an existing table against the layout this proxy expects and returns the resolved
     * column positions. It throws RealmMigrationNeededException for a missing table, a short
     * column count, a missing field, a wrong type, wrong nullability or a missing key setup.
     * Fields are found by name, so column order in the file does not matter. Extra columns pass
     * only with allowExtraColumns: eighteen columns then log a debug line and continue, while
     * without the flag they throw.
     */
    public static NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_NewBreatheMusic")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'NewBreatheMusic' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_NewBreatheMusic");
        final long columnCount = table.getColumnCount();
        // Fewer than sixteen columns always throws, and more are tolerated only when extra columns
        // are allowed. A table with exactly sixteen columns but one of them renamed passes this
        // count and fails later at the matching containsKey check.
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Name-to-type map of every column actually present, extra ones included, used for the
        // per-field existence and type checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolved before the field checks because the nullability tests below need the column
        // positions.
        final NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo columnInfo = new NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo(sharedRealm.getPath(), table);

        // Each field is checked in the same order: present, then of the right type, then nullable
        // or not as its Java type needs. Strings must be nullable, and ints must not be, since a
        // primitive cannot hold null.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted only if no row holds null in it; a null key stops with
        // IllegalStateException rather than a migration error.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The primary key must be exactly the id column; because positions are compared, a key on
        // any other column fails even when id exists.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // Requires the search index that initTable adds; a table built some other way without it
        // is rejected here.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("musictype")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musictype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musictype") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musictype' in existing Realm file.");
        }
        // A non-nullable musictype column would not match the nulls the setters can write, so it
        // is rejected.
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
        // curver must be non-nullable, because its getter narrows getLong to int and has no way to
        // report null.
        if (table.isColumnNullable(columnInfo.curverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("updated_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updated_at") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'updated_at' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.updatedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updated_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("musicurla")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurla' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurla") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurla' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurlaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurla' is required. Either set @Required to field 'musicurla' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("musicurl_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurl_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurlEtagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_etag' is required. Either set @Required to field 'musicurl_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
        }
        // The column named index follows the same non-null rule as the other int fields.
        if (table.isColumnNullable(columnInfo.indexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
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
        // Reached only when all sixteen fields pass; the returned object carries the positions
        // resolved before the checks.
        return columnInfo;
    }

    /**
     * Returns the same table name that initTable and validateTable use; changing one without the
     * others would split the model across two tables.
     */
    public static String getTableName() {
        return "class_NewBreatheMusic";
    }

    /**
     * Returns the shared unmodifiable list rather than a copy, so every caller sees the same
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSONObject into a managed object. With update set, an existing row with the same
     * id is reused through a proxy bound via the object context; otherwise a new object is created
     * with the id, and a missing id key throws IllegalArgumentException. Every key present in the
     * JSON is then written through the setters, while absent keys are left as they are, so a
     * partial document changes only the named fields. A null for an int field throws after the
     * object already exists.
     */
    @SuppressWarnings("cast")
    public static NewBreatheMusic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The empty list is passed to createObjectInternal below, so no field is excluded when a
        // new object is created.
        final List<String> excludeFields = Collections.emptyList();
        NewBreatheMusicRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(NewBreatheMusic.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is also true when the key is absent. A document without id
            // therefore leaves rowIndex at NO_MATCH and falls through to the creation branch,
            // which then throws because has("id") is false.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just for the constructor call and cleared in finally, so a
                // failure during construction cannot leave this row's context behind for the next
                // proxy on the thread. The false argument keeps construction-time defaults from
                // overwriting the found row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(NewBreatheMusic.class), false, Collections.<String> emptyList());
                    obj = new NewBreatheMusicRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has the given id, so an update with a new id
        // creates the object.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // An explicit JSON null id passes null as the key to createObjectInternal.
                obj = (NewBreatheMusicRealmProxy) realm.createObjectInternal(NewBreatheMusic.class, null, true, excludeFields);
            } else {
                obj = (NewBreatheMusicRealmProxy) realm.createObjectInternal(NewBreatheMusic.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Each string field follows one rule. A JSON null clears the field, and any other value is
        // read with getString, which coerces on Android, so a numeric 120 is stored as the text
        // 120. A missing key leaves the field unchanged.
        if (json.has("musictype")) {
            if (json.isNull("musictype")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musictype(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musictype((String) json.getString("musictype"));
            }
        }
        if (json.has("resdesc")) {
            if (json.isNull("resdesc")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$resdesc(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$resdesc((String) json.getString("resdesc"));
            }
        }
        if (json.has("resurl")) {
            if (json.isNull("resurl")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$resurl(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$resurl((String) json.getString("resurl"));
            }
        }
        if (json.has("makerid")) {
            if (json.isNull("makerid")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$makerid(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$makerid((String) json.getString("makerid"));
            }
        }
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("musiclength")) {
            if (json.isNull("musiclength")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musiclength(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musiclength((String) json.getString("musiclength"));
            }
        }
        // Int fields cannot hold null, so a JSON null throws IllegalArgumentException, and writes
        // to earlier fields in this call have already happened by then. getInt also coerces, so
        // the string "3" becomes 3.
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$needcoin(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$needcoin((String) json.getString("needcoin"));
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$updated_at((int) json.getInt("updated_at"));
            }
        }
        if (json.has("musicurla")) {
            if (json.isNull("musicurla")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurla(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurla((String) json.getString("musicurla"));
            }
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((NewBreatheMusicRealmProxyInterface) obj).realmSet$lastMusicurl((String) json.getString("lastMusicurl"));
            }
        }
        // Returns the proxy, whether it was found or newly created; it stays bound to its row in
        // the Realm.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into a plain NewBreatheMusic, and copies it into the
     * Realm only after the closing brace. A parse error or a null int field therefore throws
     * before this method writes anything. Unknown keys are skipped, a null id or int field throws,
     * and a document without an id key is rejected once the object ends. Unlike the JSONObject
     * path, there is no lookup of an existing row; the result always goes to copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NewBreatheMusic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether an id key appeared; it is checked once the object has closed.
        boolean jsonHasPrimaryKey = false;
        NewBreatheMusic obj = new NewBreatheMusic();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, so the reader is left
                // positioned after this value.
                if (reader.peek() == JsonToken.NULL) {
                    jsonHasPrimaryKey = true;
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("musictype")) {
                // For strings, a JSON null is consumed with skipValue and stored as null;
                // Android's JsonReader.nextString also accepts numbers and returns their text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musictype(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musictype((String) reader.nextString());
                }
            } else if (name.equals("resdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$resdesc(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$resdesc((String) reader.nextString());
                }
            } else if (name.equals("resurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$resurl(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$resurl((String) reader.nextString());
                }
            } else if (name.equals("makerid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$makerid(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$makerid((String) reader.nextString());
                }
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("musiclength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musiclength(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musiclength((String) reader.nextString());
                }
            } else if (name.equals("curver")) {
                // nextInt throws NumberFormatException for a value that is not exactly an int,
                // such as 1.5, and a null throws IllegalArgumentException after it has been
                // consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$needcoin(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$needcoin((String) reader.nextString());
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$updated_at((int) reader.nextInt());
                }
            } else if (name.equals("musicurla")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurla(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurla((String) reader.nextString());
                }
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$lastCurver((int) reader.nextInt());
                }
            } else if (name.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((NewBreatheMusicRealmProxyInterface) obj).realmSet$lastMusicurl((String) reader.nextString());
                }
            } else {
                // Unrecognized keys are skipped whole, nested objects and arrays included, so
                // extra keys do not fail parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only a stream with no id key at all reaches this point; a null id has already thrown
        // inside the loop.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The plain object is handed to copyToRealm and replaced by the managed result, so the
        // caller gets the Realm-backed instance.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Maps a possibly plain object to a managed one in this Realm. A proxy owned by a Realm on
     * another thread is rejected, and one already managed by a Realm at the same path is returned
     * as is. A result cached earlier in the same copy operation is reused. When update is set and
     * a row with the same id exists, a proxy on that row receives the new values through update;
     * otherwise copy creates the row.
     */
    public static NewBreatheMusic copyOrUpdate(Realm realm, NewBreatheMusic object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies attached to a Realm are tested; a plain object, or a proxy with no Realm,
        // skips both this check and the next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Comparing paths rather than instances treats two Realm instances on the same file as the
        // same destination.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for as long as the caller shares the
        // map, so an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewBreatheMusic) cachedRealmObject;
        } else {
            NewBreatheMusic realmObject = null;
            // Downgraded to false when no row has the id, so an update with an unknown id still
            // creates a new object through copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(NewBreatheMusic.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks the row up by the source object's id, read through its getter.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$id());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(NewBreatheMusic.class), false, Collections.<String> emptyList());
                        realmObject = new NewBreatheMusicRealmProxy();
                        // Cached before update writes the fields, so any later lookup of the same
                        // source during this operation returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source id, then copies the fifteen other fields through the
     * proxy setters, which by now take the post-construction path. If a result for the same source
     * is already cached, that result is returned instead of creating a second row.
     */
    public static NewBreatheMusic copy(Realm realm, NewBreatheMusic newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewBreatheMusic) cachedRealmObject;
        } else {
            NewBreatheMusic realmObject = realm.createObjectInternal(NewBreatheMusic.class, ((NewBreatheMusicRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Caching right after creation means a source met again during the same operation maps
            // to this row instead of creating a duplicate key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musictype(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musictype());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$resdesc(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$resdesc());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$resurl(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$resurl());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$makerid(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$makerid());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musicdesc(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musicdesc());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musicurl(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musicurl());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musiclength(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musiclength());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$curver(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$curver());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$needcoin(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$needcoin());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$updated_at(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$updated_at());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musicurla(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musicurla());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musicurl_etag(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musicurl_etag());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$index(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$index());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$lastCurver(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$lastCurver());
            ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$lastMusicurl(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$lastMusicurl());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through the native pointer, without creating a
     * proxy, and returns its row index. An object already managed by a Realm at the same path is
     * left alone and its existing row index returned. A new row is added for the id; if a row with
     * that id already exists, throwDuplicatePrimaryKeyException is called, so inserting id 7 twice
     * fails on the second call. Null strings are skipped and ints are always written.
     */
    public static long insert(Realm realm, NewBreatheMusic object, Map<RealmModel, Long> cache) {
        // The object is already stored in this Realm file, so nothing is written and its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NewBreatheMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the Realm's schema rather than from a proxy, because no proxy
        // exists on this path.
        NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo columnInfo = (NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo) realm.schema.getColumnInfo(NewBreatheMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((NewBreatheMusicRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // addEmptyRowWithPrimaryKey creates the row already holding the id, so the key column
            // is not written again below.
            rowIndex = table.addEmptyRowWithPrimaryKey(((NewBreatheMusicRealmProxyInterface) object).realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index before the field writes, so a later lookup in the same map finds
        // this row.
        cache.put(object, rowIndex);
        String realmGet$musictype = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musictype();
        // A null string is not written, so the new row keeps whatever its freshly created column
        // holds; insertOrUpdate writes an explicit null instead.
        if (realmGet$musictype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
        }
        String realmGet$resdesc = ((NewBreatheMusicRealmProxyInterface)object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        }
        String realmGet$resurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        }
        String realmGet$makerid = ((NewBreatheMusicRealmProxyInterface)object).realmGet$makerid();
        if (realmGet$makerid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
        }
        String realmGet$musicdesc = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$musicurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$musiclength = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musiclength();
        if (realmGet$musiclength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
        }
        // Ints have no null case and are written unconditionally; every native setter here passes
        // false as its last argument, where the construction-time setters pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$curver(), false);
        String realmGet$needcoin = ((NewBreatheMusicRealmProxyInterface)object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$updated_at(), false);
        String realmGet$musicurla = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurla();
        if (realmGet$musicurla != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, realmGet$musicurla, false);
        }
        String realmGet$musicurl_etag = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtagIndex, rowIndex, realmGet$musicurl_etag, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$lastCurver(), false);
        String realmGet$lastMusicurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column positions and key column are fetched
     * once and reused for every object. Objects already in the cache are skipped, so a source
     * repeated in the iterator is written once, and managed objects from a Realm at the same path
     * are only recorded with their row index. Every element must be a NewBreatheMusic, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewBreatheMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo columnInfo = (NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo) realm.schema.getColumnInfo(NewBreatheMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        NewBreatheMusic object = null;
        while (objects.hasNext()) {
            object = (NewBreatheMusic) objects.next();
            // A cache hit skips the object entirely, without rewriting any field.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this file are recorded so that later lookups in the map
                    // resolve to their existing rows.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((NewBreatheMusicRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((NewBreatheMusicRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // A distinct object whose id matches an existing row stops the whole loop with
                    // the duplicate-key exception; rows for earlier elements have already been
                    // written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$musictype = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musictype();
                if (realmGet$musictype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
                }
                String realmGet$resdesc = ((NewBreatheMusicRealmProxyInterface)object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                }
                String realmGet$resurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                }
                String realmGet$makerid = ((NewBreatheMusicRealmProxyInterface)object).realmGet$makerid();
                if (realmGet$makerid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
                }
                String realmGet$musicdesc = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$musicurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$musiclength = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musiclength();
                if (realmGet$musiclength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$curver(), false);
                String realmGet$needcoin = ((NewBreatheMusicRealmProxyInterface)object).realmGet$needcoin();
                if (realmGet$needcoin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$updated_at(), false);
                String realmGet$musicurla = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurla();
                if (realmGet$musicurla != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, realmGet$musicurla, false);
                }
                String realmGet$musicurl_etag = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtagIndex, rowIndex, realmGet$musicurl_etag, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$lastCurver(), false);
                String realmGet$lastMusicurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of raising a duplicate-key exception. Every string column is written, with nativeSetNull for
     * null, so old values are cleared: if row id 5 holds musicdesc a, writing an object with id 5
     * and a null musicdesc leaves it null. Returns the row index used.
     */
    public static long insertOrUpdate(Realm realm, NewBreatheMusic object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NewBreatheMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo columnInfo = (NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo) realm.schema.getColumnInfo(NewBreatheMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((NewBreatheMusicRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$id());
        }
        // There is no else branch; a found row is simply overwritten by the writes that follow.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((NewBreatheMusicRealmProxyInterface) object).realmGet$id(), false);
        }
        cache.put(object, rowIndex);
        String realmGet$musictype = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musictype();
        if (realmGet$musictype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
        } else {
            // Clears the column of a reused row, which would otherwise keep its old text if the
            // write were skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.musictypeIndex, rowIndex, false);
        }
        String realmGet$resdesc = ((NewBreatheMusicRealmProxyInterface)object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
        }
        String realmGet$resurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
        }
        String realmGet$makerid = ((NewBreatheMusicRealmProxyInterface)object).realmGet$makerid();
        if (realmGet$makerid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.makeridIndex, rowIndex, false);
        }
        String realmGet$musicdesc = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        String realmGet$musicurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$musiclength = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musiclength();
        if (realmGet$musiclength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$curver(), false);
        String realmGet$needcoin = ((NewBreatheMusicRealmProxyInterface)object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$updated_at(), false);
        String realmGet$musicurla = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurla();
        if (realmGet$musicurla != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, realmGet$musicurla, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, false);
        }
        String realmGet$musicurl_etag = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtagIndex, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlEtagIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$lastCurver(), false);
        String realmGet$lastMusicurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. Cache membership decides
     * skipping, so two distinct objects with the same id both write the same row, and the later
     * one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewBreatheMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo columnInfo = (NewBreatheMusicRealmProxy.NewBreatheMusicColumnInfo) realm.schema.getColumnInfo(NewBreatheMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        NewBreatheMusic object = null;
        while (objects.hasNext()) {
            object = (NewBreatheMusic) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((NewBreatheMusicRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((NewBreatheMusicRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$musictype = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musictype();
                if (realmGet$musictype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musictypeIndex, rowIndex, realmGet$musictype, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musictypeIndex, rowIndex, false);
                }
                String realmGet$resdesc = ((NewBreatheMusicRealmProxyInterface)object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
                }
                String realmGet$resurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
                }
                String realmGet$makerid = ((NewBreatheMusicRealmProxyInterface)object).realmGet$makerid();
                if (realmGet$makerid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeridIndex, rowIndex, realmGet$makerid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.makeridIndex, rowIndex, false);
                }
                String realmGet$musicdesc = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                }
                String realmGet$musicurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                }
                String realmGet$musiclength = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musiclength();
                if (realmGet$musiclength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, realmGet$musiclength, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$curver(), false);
                String realmGet$needcoin = ((NewBreatheMusicRealmProxyInterface)object).realmGet$needcoin();
                if (realmGet$needcoin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$updated_at(), false);
                String realmGet$musicurla = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurla();
                if (realmGet$musicurla != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, realmGet$musicurla, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlaIndex, rowIndex, false);
                }
                String realmGet$musicurl_etag = ((NewBreatheMusicRealmProxyInterface)object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlEtagIndex, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlEtagIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((NewBreatheMusicRealmProxyInterface)object).realmGet$lastCurver(), false);
                String realmGet$lastMusicurl = ((NewBreatheMusicRealmProxyInterface)object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged NewBreatheMusic holding the current values of a managed one. Past
     * maxDepth, or for null input, it returns null. The cache is keyed by the managed object and
     * stores each copy with the smallest depth it was made at, so a shared object is copied once
     * and refilled only when reached closer to the root. This model has no link fields, so depth
     * matters only for that cutoff and cache rule.
     */
    public static NewBreatheMusic createDetachedCopy(NewBreatheMusic realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first, so a null result also marks any object beyond the requested
        // nesting.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        NewBreatheMusic unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewBreatheMusic) cachedObject.object;
            }
            unmanagedObject = (NewBreatheMusic) cachedObject.object;
            // For example, an object copied first at depth 3 and then met at depth 1 has its
            // minDepth set to 1, and the same instance is filled again below.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new NewBreatheMusic();
            // A new copy is cached before its fields are filled, keyed by the managed source and
            // tagged with the current depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$id(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$id());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musictype(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$musictype());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$resdesc(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$resdesc());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$resurl(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$resurl());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$makerid(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$makerid());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musicdesc(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musicurl(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$musicurl());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musiclength(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$musiclength());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$curver(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$curver());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$needcoin(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$needcoin());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$updated_at(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$updated_at());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musicurla(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$musicurla());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$musicurl_etag(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$musicurl_etag());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$index(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$index());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$lastCurver(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$lastCurver());
        ((NewBreatheMusicRealmProxyInterface) unmanagedObject).realmSet$lastMusicurl(((NewBreatheMusicRealmProxyInterface) realmObject).realmGet$lastMusicurl());
        // The copies above include id, unlike copy and update, because new NewBreatheMusic() is a
        // plain instance, so its setters are the model's own and not the proxy's realmSet$id,
        // which throws.
        return unmanagedObject;
    }

    /**
     * Overwrites the fifteen non-key fields of a managed object with the source values, nulls
     * included, and returns the same managed object. The id is not copied because the target
     * already sits on the row with that id, and realmSet$id would throw after construction.
     */
    static NewBreatheMusic update(Realm realm, NewBreatheMusic realmObject, NewBreatheMusic newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musictype(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musictype());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$resdesc(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$resdesc());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$resurl(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$resurl());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$makerid(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$makerid());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musicdesc(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musicdesc());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musicurl(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musicurl());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musiclength(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musiclength());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$curver(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$curver());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$needcoin(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$needcoin());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$updated_at(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$updated_at());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musicurla(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musicurla());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$musicurl_etag(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$musicurl_etag());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$index(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$index());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$lastCurver(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$lastCurver());
        ((NewBreatheMusicRealmProxyInterface) realmObject).realmSet$lastMusicurl(((NewBreatheMusicRealmProxyInterface) newObject).realmGet$lastMusicurl());
        return realmObject;
    }

    /**
     * Formats every field as a {name:value} pair, comma-joined inside NewBreatheMusic = [ ], with
     * null strings shown as null, for example NewBreatheMusic = [{id:5},{musictype:null},...]. An
     * invalid object, such as one whose row was deleted, prints Invalid object instead of calling
     * the getters. Each non-null string getter is called twice, once for the null test and once
     * for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewBreatheMusic = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musictype:");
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
        stringBuilder.append("{musiclength:");
        stringBuilder.append(realmGet$musiclength() != null ? realmGet$musiclength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curver:");
        stringBuilder.append(realmGet$curver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin() != null ? realmGet$needcoin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurla:");
        stringBuilder.append(realmGet$musicurla() != null ? realmGet$musicurla() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMusicurl:");
        stringBuilder.append(realmGet$lastMusicurl() != null ? realmGet$lastMusicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field without calling initProxy; copyOrUpdate, insert and insertOrUpdate read it
     * to tell whether an object is already managed, and by which Realm.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index with the usual multipliers 17 and
     * 31, so proxies on the same row of the same file hash alike. The row index is folded into 32
     * bits by xoring its two halves: 5 gives 5, while 4294967297 (2 to the 32 plus 1) gives 1 xor
     * 1, which is 0.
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
     * Two proxies are equal when they point at the same row index in the same table of a Realm at
     * the same path. These are the same three inputs hashCode uses, so equal objects hash alike.
     * Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, a plain NewBreatheMusic never equals a proxy, even when all
        // its field values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        NewBreatheMusicRealmProxy aNewBreatheMusic = (NewBreatheMusicRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNewBreatheMusic.proxyState.getRealm$realm().getPath();
        // The path comparison is null-safe, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewBreatheMusic.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aNewBreatheMusic.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
