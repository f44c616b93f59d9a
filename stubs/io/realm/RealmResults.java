// Stand-in for Realm 2.x's io.realm.RealmResults: a read-only list of the stored objects a query matches,
// live like the real one (it runs its query again after the store changes).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final RealmStore store;
    private final String sortField;
    private final Sort sortOrder;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query, RealmStore store, String sortField, Sort sortOrder) {
        this.query = query;
        this.store = store;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private List<E> rows() {
        if (version != store.version) {
            version = store.version;
            rows = query.run(sortField, sortOrder);
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** The same objects sorted by a field, a new results list. */
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query, store, fieldName, sortOrder);
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> all = rows();
        for (E row : all) {
            store.remove(row);
        }
        return !all.isEmpty();
    }
}
