// Stand-in for the Firebase Realtime Database error (see FirebaseDatabase); the in-process tree
// refuses no read, so none is made.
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
