// Stand-in for the Firebase Realtime Database client, which no registry here serves. It is a small
// working in-process replacement of the server: one tree of values at slash-separated paths,
// objects stored and read back through Gson, an absent path read as null, and listeners called on
// the main looper. It keeps only what the app calls.
package com.google.firebase.database;

import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    final JsonObject root = new JsonObject();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
