/*
 * Stand-in for Realm's RealmResults (Realm's served AAR needs a native library that cannot load
 * on a JVM): the stored objects a query matched, as a list. The list is fixed when the query runs
 * (like the snapshot Realm iterates over); the objects in it are the stored ones.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
