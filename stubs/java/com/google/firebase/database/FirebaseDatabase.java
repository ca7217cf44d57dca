/*
 * Replacement for Firebase Realtime Database (not reachable here). It reads the whole database as
 * JSON from the URL in the system property "firebase.database.url"; with no URL set nothing is
 * read, as when offline.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /**
     * Needs no FirebaseApp, where Firebase throws if no default app is initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(null, new String[0]);
    }
}
