// Stand-in for Realm 2.x's io.realm.Sort: the order of sorted query results.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
