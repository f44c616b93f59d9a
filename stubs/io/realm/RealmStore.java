// Part of the Realm 2.x stand-in (no class of that name in Realm): the in-memory store behind one
// RealmConfiguration. It keeps its own copies of the objects put in, one table (list) per model class,
// matches @PrimaryKey on update, reads fields by name for queries, and rolls back a cancelled transaction.
package io.realm;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** Held by the thread that is in a write transaction. */
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    /** Field values of every object at beginTransaction, for cancelTransaction. */
    private Map<RealmModel, Object[]> snapshot;
    private Map<Class<?>, List<RealmModel>> snapshotTables;
    /** Bumped on every change; live RealmResults re-run their query when it moves. */
    volatile long version;

    /**
     * Stores live only in this static map for as long as the process runs, and nothing is written
     * to the file path, unlike Realm, which keeps the data in that file.
     */
    static synchronized RealmStore of(String path) {
        return STORES.computeIfAbsent(path, p -> new RealmStore());
    }

    // ---- model fields ----

    /** The fields Realm keeps for a model class: not static, transient or @Ignore. */
    static synchronized List<Field> fields(Class<?> c) {
        List<Field> list = FIELDS.get(c);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            FIELDS.put(c, list);
        }
        return list;
    }

    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in '" + c.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /** Value of a field, or of a path through linked objects ("a.b"). */
    static Object read(Object o, String path) {
        for (String name : path.split("\\.")) {
            if (o == null) {
                return null;
            }
            o = get(field(o.getClass(), name), o);
        }
        return o;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmModel newInstance(Class<?> c) {
        try {
            java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return (RealmModel) k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + c.getName() + " needs a constructor without arguments", e);
        }
    }

    private static Class<?> elementType(Field f) {
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    // ---- rows ----

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized List<RealmModel> rows(Class<?> c) {
        List<RealmModel> t = tables.get(c);
        return t == null ? new ArrayList<>() : new ArrayList<>(t);
    }

    synchronized boolean holds(RealmModel o) {
        List<RealmModel> t = tables.get(o.getClass());
        if (t != null) {
            for (RealmModel r : t) {
                if (r == o) {
                    return true;
                }
            }
        }
        return false;
    }

    synchronized void remove(RealmModel o) {
        List<RealmModel> t = tables.get(o.getClass());
        if (t != null) {
            t.removeIf(r -> r == o);
            version++;
        }
    }

    private synchronized void add(RealmModel o) {
        tables.computeIfAbsent(o.getClass(), k -> new ArrayList<>()).add(o);
        if (o instanceof RealmObject) {
            ((RealmObject) o).realmStore = this;
        }
        version++;
    }

    private synchronized RealmModel find(Class<?> c, Field pk, Object key) {
        List<RealmModel> t = tables.get(c);
        if (t != null) {
            for (RealmModel r : t) {
                if (RealmQuery.same(get(pk, r), key)) {
                    return r;
                }
            }
        }
        return null;
    }

    private boolean isManagedHere(Object o) {
        return o instanceof RealmObject && ((RealmObject) o).realmStore == this;
    }

    /** Puts a copy of o (and of the objects it links to) in the store and returns the stored object. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copy(E o, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (o == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (isManagedHere(o)) {
            return o;
        }
        Object seen = done.get(o);
        if (seen != null) {
            return (E) seen;
        }
        Class<?> c = o.getClass();
        Field pk = primaryKey(c);
        RealmModel target = null;
        if (pk != null) {
            Object key = get(pk, o);
            target = find(c, pk, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = newInstance(c);
        }
        done.put(o, target);
        // This stub makes no @Required check, here or in fromJson, so a null in such a field is
        // stored, unlike Realm, which throws an IllegalArgumentException.
        for (Field f : fields(c)) {
            Object v = get(f, o);
            if (v instanceof RealmModel) {
                v = copy((RealmModel) v, update, done);
            } else if (f.getType() == RealmList.class) {
                RealmList<RealmModel> list = new RealmList<>();
                if (v != null) {
                    for (Object e : (List<?>) v) {
                        list.add(copy((RealmModel) e, update, done));
                    }
                }
                v = list;
            }
            set(f, target, v);
        }
        if (fresh) {
            add(target);
        } else {
            version++;
        }
        return (E) target;
    }

    /** An unmanaged copy of a stored object and of the objects it links to. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E detach(E o, Map<Object, Object> done) {
        if (!isManagedHere(o) || !holds(o)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        Object seen = done.get(o);
        if (seen != null) {
            return (E) seen;
        }
        RealmModel copy = newInstance(o.getClass());
        done.put(o, copy);
        for (Field f : fields(o.getClass())) {
            Object v = get(f, o);
            if (v instanceof RealmModel) {
                v = detach((RealmModel) v, done);
            } else if (v instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object e : (List<?>) v) {
                    list.add(detach((RealmModel) e, done));
                }
                v = list;
            }
            set(f, copy, v);
        }
        return (E) copy;
    }

    /** Creates or updates objects from a JSON array; on update only the keys present are written. */
    void fromJson(Class<?> c, String json, boolean update) {
        checkInTransaction();
        JSONArray array = JSON.parseArray(json);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                fromJson(c, array.getJSONObject(i), update);
            }
        }
    }

    RealmModel fromJson(Class<?> c, JSONObject json, boolean update) {
        checkInTransaction();
        Field pk = primaryKey(c);
        RealmModel target = null;
        if (pk != null && json.containsKey(pk.getName())) {
            Object key = json.getObject(pk.getName(), pk.getGenericType());
            target = find(c, pk, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = newInstance(c);
        }
        for (Field f : fields(c)) {
            String name = f.getName();
            if (!json.containsKey(name)) {
                if (fresh && f.getType() == RealmList.class && get(f, target) == null) {
                    set(f, target, new RealmList<>());
                }
                continue;
            }
            Object v = json.get(name);
            if (v == null) {
                // A JSON null for a primitive field is skipped, which keeps the old or default
                // value, unlike Realm, which throws an IllegalArgumentException for a non-nullable
                // field set to null.
                if (!f.getType().isPrimitive()) {
                    set(f, target, f.getType() == RealmList.class ? new RealmList<>() : null);
                }
                continue;
            }
            if (RealmModel.class.isAssignableFrom(f.getType())) {
                v = fromJson(f.getType(), json.getJSONObject(name), update);
            } else if (f.getType() == RealmList.class) {
                RealmList<RealmModel> list = new RealmList<>();
                JSONArray items = json.getJSONArray(name);
                for (int i = 0; i < items.size(); i++) {
                    list.add(fromJson(elementType(f), items.getJSONObject(i), update));
                }
                v = list;
            } else {
                v = json.getObject(name, f.getGenericType());
            }
            set(f, target, v);
        }
        if (fresh) {
            add(target);
        } else {
            version++;
        }
        return target;
    }

    // ---- transactions ----

    synchronized void begin() {
        snapshot = new IdentityHashMap<>();
        snapshotTables = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            List<Field> fs = fields(e.getKey());
            for (RealmModel r : e.getValue()) {
                Object[] values = new Object[fs.size()];
                for (int i = 0; i < values.length; i++) {
                    Object v = get(fs.get(i), r);
                    values[i] = v instanceof RealmList ? new ArrayList<>((List<?>) v) : v;
                }
                snapshot.put(r, values);
            }
            snapshotTables.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    synchronized void commit() {
        snapshot = null;
        snapshotTables = null;
        version++;
    }

    @SuppressWarnings("unchecked")
    synchronized void rollback() {
        for (Map.Entry<RealmModel, Object[]> e : snapshot.entrySet()) {
            List<Field> fs = fields(e.getKey().getClass());
            Object[] values = e.getValue();
            for (int i = 0; i < values.length; i++) {
                Object v = get(fs.get(i), e.getKey());
                if (v instanceof RealmList) {
                    RealmList<RealmModel> list = (RealmList<RealmModel>) v;
                    list.clear();
                    list.addAll((List<RealmModel>) values[i]);
                } else {
                    set(fs.get(i), e.getKey(), values[i]);
                }
            }
        }
        tables.clear();
        tables.putAll(snapshotTables);
        commit();
    }

}
