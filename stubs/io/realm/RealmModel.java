// Stand-in for Realm 2.x's io.realm.RealmModel: the marker of classes the store keeps.
package io.realm;

public interface RealmModel {
}
