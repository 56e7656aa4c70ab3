// Stand-in for the Firebase Realtime Database client and server (stubs/): a node's path; listeners
// hear the node's value when added and after every setValue on it, on the writer's thread, until
// they are removed.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path.isEmpty() ? name : path + "/" + name);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (database) {
            database.listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
            snapshot = new DataSnapshot(path, database.values.get(path));
        }
        listener.onDataChange(snapshot);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
        }
    }

    /** The server's side: stores the value (null removes it) and tells the node's listeners. */
    public void setValue(Object value) {
        List<ValueEventListener> heard;
        synchronized (database) {
            database.values.put(path, value);
            // Only this exact path's listeners hear it; Firebase also notifies listeners on
            // ancestor and descendant paths.
            heard = new ArrayList<>(database.listeners.getOrDefault(path, List.of()));
        }
        DataSnapshot snapshot = new DataSnapshot(path, value);
        for (ValueEventListener listener : heard) {
            listener.onDataChange(snapshot);
        }
    }
}
