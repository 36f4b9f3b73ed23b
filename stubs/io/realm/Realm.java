/*
 * Stand-in for Realm (its served AAR needs a native library that cannot load on a JVM): one
 * in-memory object store for the whole process, shared by every getDefaultInstance(). Objects are
 * kept per class in insertion order. insertOrUpdate copies the given object's fields into the
 * stored object with the same @PrimaryKey value, or stores a copy when there is none (or the class
 * has no primary key); queries return the stored objects themselves. A transaction holds the
 * store's lock, and one that throws is rolled back before the exception goes on. Each
 * getDefaultInstance() is an instance of its own that its opener closes; a closed one refuses
 * to be used, and the instances still open are known.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm {
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Set<Realm> OPEN = new HashSet<>();
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /** Nothing to open: the store lives in memory and is ready without this call. */
    public static void init(Context context) {
    }

    public static synchronized Realm getDefaultInstance() {
        Realm realm = new Realm();
        OPEN.add(realm);
        return realm;
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (STORE) {
            Map<Class<?>, List<RealmObject>> lists = new HashMap<>();
            Map<RealmObject, Object[]> values = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : STORE.entrySet()) {
                lists.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject row : entry.getValue()) {
                    values.put(row, read(row));
                }
            }
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                STORE.clear();
                STORE.putAll(lists);
                for (Map.Entry<RealmObject, Object[]> entry : values.entrySet()) {
                    write(entry.getKey(), entry.getValue());
                }
                throw e;
            }
        }
    }

    public void insertOrUpdate(RealmObject object) {
        checkOpen();
        Class<?> clazz = object.getClass();
        synchronized (STORE) {
            List<RealmObject> rows = STORE.get(clazz);
            if (rows == null) {
                rows = new ArrayList<>();
                STORE.put(clazz, rows);
            }
            RealmObject target = null;
            Field key = primaryKey(clazz);
            for (RealmObject row : rows) {
                if (row == object) {
                    return;
                }
                if (key != null && Objects.equals(get(key, row), get(key, object))) {
                    target = row;
                }
            }
            if (target == null) {
                target = newInstance(clazz);
                rows.add(target);
            }
            write(target, read(object));
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public void deleteAll() {
        checkOpen();
        synchronized (STORE) {
            STORE.clear();
        }
    }

    /** Every instance reads the one store, so there is nothing newer to load. */
    public void refresh() {
        checkOpen();
    }

    /** Releases this instance; the store stays for the other instances. */
    public void close() {
        synchronized (Realm.class) {
            closed = true;
            OPEN.remove(this);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> rows(Class<E> clazz) {
        synchronized (STORE) {
            List<RealmObject> rows = STORE.get(clazz);
            return rows == null ? new ArrayList<E>() : new ArrayList<>((List<E>) (List<?>) rows);
        }
    }

    static void delete(RealmObject object) {
        synchronized (STORE) {
            List<RealmObject> rows = STORE.get(object.getClass());
            if (rows != null) {
                for (Iterator<RealmObject> it = rows.iterator(); it.hasNext(); ) {
                    if (it.next() == object) {
                        it.remove();
                    }
                }
            }
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!field.isSynthetic() && !Modifier.isStatic(field.getModifiers())
                                && !Modifier.isTransient(field.getModifiers())) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object[] read(RealmObject row) {
        List<Field> fields = fields(row.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = get(fields.get(i), row);
        }
        return values;
    }

    private static void write(RealmObject row, Object[] values) {
        List<Field> fields = fields(row.getClass());
        try {
            for (int i = 0; i < values.length; i++) {
                fields.get(i).set(row, values[i]);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }
}
