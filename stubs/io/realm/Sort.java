/*
 * Stand-in for Realm's Sort (Realm's served AAR needs a native library that cannot load on a
 * JVM): the order RealmQuery.sort puts results in.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
