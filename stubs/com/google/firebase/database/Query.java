/*
 * Stand-in for firebase-database's Query (not served here): reads of one location of the
 * in-memory tree, handed to value listeners on the main looper.
 */
package com.google.firebase.database;

import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** Called once with the location's value as it is now. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(getRef(), listener, true);
    }

    /** Called with the value as it is now, then again after each change at or under the location. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(getRef(), listener, false);
        return listener;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }
}
