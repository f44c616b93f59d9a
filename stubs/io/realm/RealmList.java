// Stand-in for Realm 2.x's io.realm.RealmList: the list type of to-many model fields, a plain list here.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {
    public RealmList() {
    }
}
