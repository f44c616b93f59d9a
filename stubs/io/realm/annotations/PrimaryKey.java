// Stand-in for Realm 2.x's io.realm.annotations.PrimaryKey: marks the field that insertOrUpdate and
// copyToRealmOrUpdate match on (read by the in-memory store in io.realm.RealmStore).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
