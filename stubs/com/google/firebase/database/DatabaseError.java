/*
 * Stand-in for Firebase Realtime Database's DatabaseError (Google's server and SDK are not
 * served): why a read was cancelled. The in-memory tree has no rules or network, so nothing
 * cancels a read and no error is made.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
