// Stand-in for the Firebase Realtime Database client (stubs/): a node's value at one moment.
package com.google.firebase.database;

public class DataSnapshot {
    private final String path;
    private final Object value;

    DataSnapshot(String path, Object value) {
        this.path = path;
        this.value = value;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** The value when it is of that type, else null. */
    public <T> T getValue(Class<T> type) {
        // Firebase converts or throws here.
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
