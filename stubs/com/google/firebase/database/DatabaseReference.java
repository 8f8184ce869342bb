// Stand-in for the Firebase Realtime Database reference (see FirebaseDatabase): a path in the
// in-process tree. setValue(null) removes what the path holds.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A path in one in-process tree, with no server: setValue writes at once and returns nothing,
 * unlike Firebase, whose setValue returns a Task, and child checks no key, unlike Firebase, which
 * throws on '.', '#', '$', '[' or ']'.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> keys = new ArrayList<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, String.join("/", keys) + "/" + path);
    }

    public void setValue(Object value) {
        JsonElement element = new Gson().toJsonTree(value);
        synchronized (database) {
            if (keys.isEmpty()) {
                database.root.entrySet().clear();
                if (element.isJsonObject()) {
                    for (String key : element.getAsJsonObject().keySet()) database.root.add(key, element.getAsJsonObject().get(key));
                }
                return;
            }
            JsonObject parent = database.root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                if (!parent.has(key) || !parent.get(key).isJsonObject()) parent.add(key, new JsonObject());
                parent = parent.getAsJsonObject(key);
            }
            String last = keys.get(keys.size() - 1);
            if (element.isJsonNull()) parent.remove(last);
            else parent.add(last, element);
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        JsonElement value;
        synchronized (database) {
            value = database.root;
            for (String key : keys) {
                value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(key) : null;
            }
            value = value == null ? null : value.deepCopy();
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
