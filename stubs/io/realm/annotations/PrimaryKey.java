/*
 * Stand-in for Realm's @PrimaryKey (Realm's served AAR needs a native library that cannot load
 * on a JVM): marks the field whose value identifies a stored object, read at run time by
 * io.realm.Realm.insertOrUpdate.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
