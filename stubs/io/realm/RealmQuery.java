/*
 * Stand-in for Realm's RealmQuery (Realm's served AAR needs a native library that cannot load on
 * a JVM): filters the stored objects of one class by their own fields, named exactly as the model
 * declares them ("CFID", "IsSelected", ...). Filters are applied first, then distinct (the first
 * object of each value is kept), then sort (nulls first).
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private Field distinct;
    private Field sortField;
    private Sort sortOrder;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> distinct(String fieldName) {
        distinct = Realm.field(clazz, fieldName);
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = Realm.field(clazz, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(run());
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return run().size();
    }

    /** The smallest value of a number field among the matches, or null when none has one. */
    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    /** The largest value of a number field among the matches, or null when none has one. */
    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private List<E> run() {
        List<E> rows = new ArrayList<>();
        for (E row : Realm.rows(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                match = same(Realm.get(fields.get(i), row), values.get(i));
            }
            if (match) {
                rows.add(row);
            }
        }
        if (distinct != null) {
            Set<Object> seen = new HashSet<>();
            rows.removeIf(row -> !seen.add(Realm.get(distinct, row)));
        }
        if (sortField != null) {
            int direction = sortOrder == Sort.DESCENDING ? -1 : 1;
            rows.sort((a, b) -> direction * compare(Realm.get(sortField, a), Realm.get(sortField, b)));
        }
        return rows;
    }

    private Number extreme(String fieldName, int sign) {
        Field field = Realm.field(clazz, fieldName);
        Number best = null;
        for (E row : run()) {
            Number value = (Number) Realm.get(field, row);
            if (value != null && (best == null || sign * Double.compare(value.doubleValue(), best.doubleValue()) > 0)) {
                best = value;
            }
        }
        if (best instanceof Double || best instanceof Float) {
            return best.doubleValue();
        }
        return best == null ? null : best.longValue();
    }

    private static boolean same(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
        }
        return Objects.equals(stored, wanted);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
