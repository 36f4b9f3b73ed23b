/*
 * Stand-in for Firebase Realtime Database's ValueEventListener (Google's server and SDK are not
 * served): told the value at a path, on the main thread.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
