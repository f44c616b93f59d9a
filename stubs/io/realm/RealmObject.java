// Stand-in for Realm 2.x's io.realm.RealmObject: base of the models. An object is managed once the store
// (io.realm.RealmStore) holds it; queries hand out those stored objects, so their setters write through.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store that holds this object, or null while it is unmanaged. */
    transient RealmStore realmStore;

    /** Removes this stored object from its store, inside a write transaction. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.checkInTransaction();
        realmStore.remove(this);
    }

    /** Unmanaged objects are valid; managed ones while the store still holds them. */
    public final boolean isValid() {
        return realmStore == null || realmStore.holds(this);
    }
}
