/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (Google's server and SDK are not
 * served): a path in the in-memory tree that FirebaseDatabase keeps.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = Collections.unmodifiableList(path);
    }

    /** The reference at a "/"-separated path below this one. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                childPath.add(part);
            }
        }
        return new DatabaseReference(childPath);
    }

    /** Writes the value here (null removes the node) and tells the listeners of related paths. */
    public void setValue(Object value) {
        FirebaseDatabase.write(path, value);
    }

    /** Calls the listener with the current value now and after every write at, above or below this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener, true);
        return listener;
    }

    /** Stops calling a listener that addValueEventListener added at this path. */
    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.unlisten(path, listener);
    }

    /** Calls the listener once with the current value. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener, false);
    }
}
