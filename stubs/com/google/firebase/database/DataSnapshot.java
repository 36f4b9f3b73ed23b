/*
 * Stand-in for Firebase Realtime Database's DataSnapshot (Google's server and SDK are not served):
 * a copy of one node of the in-memory tree, taken when the event was raised. A node is a Map of
 * its children (sorted by key), a String, a Long, a Double or a Boolean; absent is null.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The node at a "/"-separated path below this one; it does not exist when a part is missing. */
    public DataSnapshot child(String path) {
        String childKey = key;
        Object node = value;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                childKey = part;
                node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
            }
        }
        return new DataSnapshot(childKey, node);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /** The value as the given type; a number is converted to Integer, Long or Double as asked. */
    public <T> T getValue(Class<T> type) {
        Object converted = value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class) {
                converted = number.intValue();
            } else if (type == Long.class) {
                converted = number.longValue();
            } else if (type == Double.class) {
                converted = number.doubleValue();
            }
        }
        return type.cast(converted);
    }
}
