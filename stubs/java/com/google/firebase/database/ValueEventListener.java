/*
 * Replacement for Firebase Realtime Database (not reachable here): the listener a reference calls.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
