/*
 * Stand-in for Realm's RealmObject (Realm's served AAR needs a native library that cannot load
 * on a JVM): the base of the stored models. An object returned by a query is the stored one, so
 * its setters change what later queries see, as a managed Realm object does.
 */
package io.realm;

public abstract class RealmObject {

    /** Removes this stored object from the store. */
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
