/*
 * Replacement for Firebase Realtime Database (not reachable here): why a read failed.
 */
package com.google.firebase.database;

public class DatabaseError {
    /**
     * Kept with no getter, unlike Firebase's getMessage().
     */
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }
}
