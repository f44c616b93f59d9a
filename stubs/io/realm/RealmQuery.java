// Stand-in for Realm 2.x's io.realm.RealmQuery: conditions on model fields (read by name), run over the
// rows of the in-memory store (io.realm.RealmStore) when the results are asked for.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    private RealmQuery<E> on(String fieldName, Predicate<Object> test) {
        // Only the part of the path before the first dot is checked here, so a wrong name later in
        // a path such as "a.b" throws only when the results are read, unlike Realm, which checks
        // the whole path when the condition is added.
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        conditions.add(row -> test.test(RealmStore.read(row, fieldName)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return on(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return on(fieldName, v -> v != null && compare(v, value) > 0);
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        return on(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    /** A string or list field that holds at least one character or element. */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        // A byte[] field never matches in this stub, unlike Realm, where a byte array with at
        // least one element also counts as not empty.
        return on(fieldName, v -> v instanceof String ? !((String) v).isEmpty() : v instanceof List && !((List<?>) v).isEmpty());
    }

    // ---- results ----

    @SuppressWarnings("unchecked")
    List<E> run(String sortField, Sort order) {
        List<E> rows = new ArrayList<>();
        for (Object row : store.rows(clazz)) {
            boolean match = true;
            for (Predicate<Object> c : conditions) {
                match &= c.test(row);
            }
            if (match) {
                rows.add((E) row);
            }
        }
        if (sortField != null) {
            RealmStore.field(clazz, sortField);
            Comparator<E> by = (a, b) -> compare(RealmStore.read(a, sortField), RealmStore.read(b, sortField));
            rows.sort(order == Sort.DESCENDING ? by.reversed() : by);
        }
        return rows;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, store, null, null);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<>(this, store, fieldName, sortOrder);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    /** The largest value of a number field among the matching objects, or null when none match. */
    public Number max(String fieldName) {
        RealmStore.field(clazz, fieldName);
        Number max = null;
        for (E row : run(null, null)) {
            Object v = RealmStore.read(row, fieldName);
            if (v != null && (max == null || compare(v, max) > 0)) {
                max = (Number) v;
            }
        }
        return max;
    }

    public E findFirst() {
        List<E> rows = run(null, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    // ---- value tests ----

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
