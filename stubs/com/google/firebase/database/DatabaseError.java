// Stand-in for the Firebase Realtime Database client (stubs/): the in-memory database never fails.
package com.google.firebase.database;

public class DatabaseError {
}
