/*
 * Stand-in for Firebase Realtime Database (Google's server and SDK are not served): one tree of
 * maps in memory for the process, seeded at first use from the JSON file named by the system
 * property award.firebase.seed, else from stubs/firebase-seed.json (relative to the working
 * directory; no tree is seeded when that file is absent). setValue stores a String, Boolean or
 * Map as it is, a whole number as a Long and any other number as a Double, a java.util.Date as a
 * node {"time": milliseconds}, and any other object as the node of its public getters (getX() is
 * child "x"; null values are left out). Listeners are called on the main thread, as the real
 * client does: once for a single-value read, and for a value listener at once and again after
 * each write at its path, above it or below it, until removeEventListener.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final List<Object[]> LISTENERS = new ArrayList<>();
    private static Map<String, Object> root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }

    /** For tests: drops every listener and every write; the seed is read again at next use. */
    public static synchronized void resetToSeed() {
        LISTENERS.clear();
        root = null;
    }

    static synchronized void listen(List<String> path, ValueEventListener listener, boolean keep) {
        if (keep) {
            LISTENERS.add(new Object[]{path, listener});
        }
        deliver(path, listener);
    }

    static synchronized void unlisten(List<String> path, ValueEventListener listener) {
        LISTENERS.removeIf(l -> l[0].equals(path) && l[1] == listener);
    }

    @SuppressWarnings("unchecked")
    static synchronized void write(List<String> path, Object value) {
        Object node = toTree(value);
        if (path.isEmpty()) {
            root = node instanceof Map ? (Map<String, Object>) node : new TreeMap<String, Object>();
        } else {
            put(root(), path, 0, node);
        }
        for (Object[] listener : LISTENERS) {
            List<String> watched = (List<String>) listener[0];
            int common = Math.min(watched.size(), path.size());
            if (watched.subList(0, common).equals(path.subList(0, common))) {
                deliver(watched, (ValueEventListener) listener[1]);
            }
        }
    }

    private static void deliver(List<String> path, ValueEventListener listener) {
        Object node = root();
        for (String part : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), copy(node));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> root() {
        if (root == null) {
            root = new TreeMap<>();
            String name = System.getProperty("award.firebase.seed");
            File seed = new File(name != null ? name : "stubs/firebase-seed.json");
            if (name != null || seed.isFile()) {
                try (Reader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
                    Object tree = toTree(new Gson().fromJson(in, Map.class));
                    if (tree instanceof Map) {
                        root = (Map<String, Object>) tree;
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read the seed " + seed, e);
                }
            }
        }
        return root;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> node, List<String> path, int index, Object value) {
        String key = path.get(index);
        if (index == path.size() - 1) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
            return;
        }
        Object child = node.get(key);
        Map<String, Object> map = child instanceof Map ? (Map<String, Object>) child : new TreeMap<String, Object>();
        put(map, path, index + 1, value);
        if (map.isEmpty()) {
            node.remove(key);
        } else {
            node.put(key, map);
        }
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            boolean whole = !(value instanceof Double || value instanceof Float) || number == Math.rint(number);
            return whole ? (Object) ((Number) value).longValue() : (Object) number;
        }
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Date) {
            map.put("time", ((Date) value).getTime());
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putChild(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            for (Method getter : value.getClass().getMethods()) {
                String name = getter.getName();
                if (name.startsWith("get") && name.length() > 3 && getter.getParameterTypes().length == 0
                        && !Modifier.isStatic(getter.getModifiers()) && !name.equals("getClass")) {
                    try {
                        putChild(map, Character.toLowerCase(name.charAt(3)) + name.substring(4), getter.invoke(value));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("Cannot read " + name + " of " + value.getClass(), e);
                    }
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            map.put(key, child);
        }
    }
}
