/*
 * Stand-in for firebase-database's DatabaseReference (not served here): a location in the
 * in-memory tree. Writes take effect at once; their tasks complete successfully.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, Collections.unmodifiableList(path));
    }

    /** The path may hold several keys separated by '/'; empty segments (leading, trailing, doubled '/') are skipped. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** The last key of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** A child under a new key: 8 characters of time then 12 random ones, so later keys sort after earlier ones. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            now = lastPushTime;
            int i = lastRandom.length - 1;
            while (i >= 0 && lastRandom[i] == PUSH_CHARS.length() - 1) {
                lastRandom[i--] = 0;
            }
            if (i < 0) {
                now++;
            } else {
                lastRandom[i]++;
            }
        } else {
            for (int i = 0; i < lastRandom.length; i++) {
                lastRandom[i] = RANDOM.nextInt(PUSH_CHARS.length());
            }
        }
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, now >>>= 6) {
            key[i] = PUSH_CHARS.charAt((int) (now & 63));
        }
        for (int i = 0; i < lastRandom.length; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }

    /** Replaces the value here: a bean, list, map, String, number or Boolean; null removes it. */
    public Task<Void> setValue(Object value) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        writes.put(path, ValueMapper.toTree(value));
        database.write(writes);
        return Tasks.forResult(null);
    }

    /** Sets each given child path (relative to here) at once, leaving other children as they are. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            writes.put(child(entry.getKey()).path, ValueMapper.toTree(entry.getValue()));
        }
        database.write(writes);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
