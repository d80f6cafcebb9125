/*
 * Stand-in for firebase-database's FirebaseDatabase (the Realtime Database SDK is not served here):
 * one in-memory JSON tree per FirebaseApp, written through DatabaseReference and read through
 * value listeners, which are called on the main looper as the SDK calls them.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;
    private boolean persistenceEnabled;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /** One database per app; an app deleted and initialised again gets a fresh, empty one. */
    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase database = INSTANCES.get(app.getName());
        if (database == null || database.app != app) {
            database = new FirebaseDatabase(app);
            INSTANCES.put(app.getName(), database);
        }
        return database;
    }

    /** Kept as a setting only: the tree lives in memory for the life of the app either way. */
    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        persistenceEnabled = isEnabled;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return ValueMapper.copy(node);
    }

    /** Writes each path's tree value (null removes), then tells the value listeners that see a change. */
    synchronized void write(Map<List<String>, Object> writes) {
        for (Map.Entry<List<String>, Object> entry : writes.entrySet()) {
            root = put(root, entry.getKey(), 0, entry.getValue());
        }
        for (Registration registration : new ArrayList<>(registrations)) {
            Object value = read(registration.ref.path);
            if (!Objects.equals(value, registration.lastValue)) {
                deliver(registration, value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>(ValueMapper.KEY_ORDER);
        Object child = put(map.get(path.get(depth)), path, depth + 1, value);
        if (child == null) {
            map.remove(path.get(depth));
        } else {
            map.put(path.get(depth), child);
        }
        return map.isEmpty() ? null : map;
    }

    synchronized void listen(DatabaseReference ref, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(ref, listener);
        if (!once) {
            registrations.add(registration);
        }
        deliver(registration, read(ref.path));
    }

    private void deliver(Registration registration, Object value) {
        registration.lastValue = value;
        DataSnapshot snapshot = new DataSnapshot(registration.ref, value);
        mainHandler.post(() -> registration.listener.onDataChange(snapshot));
    }

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;
        Object lastValue;

        Registration(DatabaseReference ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }
}
