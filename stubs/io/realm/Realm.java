// Stand-in for Realm 2.x's io.realm.Realm, written from the app's calls: an in-memory store per
// RealmConfiguration (io.realm.RealmStore), one Realm instance per thread and configuration (counted
// like the real one), write transactions that other threads wait for, and a rollback on cancel.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements java.io.Closeable {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    final RealmStore store;
    private int references;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration.path);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Realm realm = OPEN.get().get(configuration.path);
        if (realm == null) {
            realm = new Realm(configuration);
            OPEN.get().put(configuration.path, realm);
        }
        realm.references++;
        return realm;
    }

    /** Closes this thread's instance once every getInstance has been closed; an open write is cancelled. */
    @Override
    public void close() {
        // No check of the calling thread here, unlike Realm, which throws IllegalStateException
        // when an instance is closed from a thread other than the one that opened it.
        if (references <= 0) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
        if (--references == 0) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            OPEN.get().remove(configuration.path);
        }
    }

    public boolean isClosed() {
        return references <= 0;
    }

    /**
     * Only the reference count is checked in this stub, unlike Realm, which also throws
     * IllegalStateException when an instance is used from a thread other than its own.
     */
    private void checkOpen() {
        if (references <= 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ---- transactions ----

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.path);
        }
        store.writeLock.lock();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.checkInTransaction();
        store.commit();
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkOpen();
        store.checkInTransaction();
        store.rollback();
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    // ---- writes ----

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        return store.copy(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store.copy(object, true, done));
        }
        return stored;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.copy(object, true, done);
        }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        checkOpen();
        store.fromJson(clazz, json, true);
    }

    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, String json) {
        checkOpen();
        store.fromJson(clazz, json, false);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        checkOpen();
        return (E) store.fromJson(clazz, com.alibaba.fastjson.JSON.parseObject(json), true);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, String json) {
        checkOpen();
        return (E) store.fromJson(clazz, com.alibaba.fastjson.JSON.parseObject(json), false);
    }

    // ---- reads ----

    /** An unmanaged deep copy of a stored object, as it is now. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return store.detach(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store.detach(object, done));
        }
        return copies;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }
}
