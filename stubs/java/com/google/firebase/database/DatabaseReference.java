/*
 * Replacement for Firebase Realtime Database (not reachable here). A listener gets the snapshot at
 * this reference's path: the database JSON is read off the main thread from the URL in the system
 * property "firebase.database.url" and handed over on the main thread. With no URL set nothing is
 * read, as when offline. Listeners are kept per path, so any reference to that path removes them.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DatabaseReference {
    private static final Map<List<String>, Set<ValueEventListener>> LISTENERS = new ConcurrentHashMap<>();

    private final String key;
    private final String[] path;
    private final Set<ValueEventListener> listeners;

    DatabaseReference(String key, String[] path) {
        this.key = key;
        this.path = path;
        listeners = LISTENERS.computeIfAbsent(Arrays.asList(path), p -> ConcurrentHashMap.newKeySet());
    }

    /**
     * A name with slashes becomes one segment, where Firebase splits it into a path. Names
     * Firebase refuses for their characters are taken here.
     */
    public DatabaseReference child(String name) {
        String[] childPath = new String[path.length + 1];
        System.arraycopy(path, 0, childPath, 0, path.length);
        childPath[path.length] = name;
        return new DatabaseReference(name, childPath);
    }

    public void addValueEventListener(final ValueEventListener listener) {
        final String url = System.getProperty("firebase.database.url");
        if (url == null || url.isEmpty()) {
            return;
        }
        listeners.add(listener);
        final Handler main = new Handler(Looper.getMainLooper());
        // One read per added listener, so later changes never reach it, unlike Firebase, which
        // calls onDataChange again on every change.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object value;
                try {
                    value = read(url);
                    for (String name : path) {
                        value = DataSnapshot.childValue(value, name);
                    }
                } catch (final Exception e) {
                    // Any failed fetch or parse calls onCancelled. Firebase calls it when the
                    // server refuses the listener, not when the network is down.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listeners.contains(listener)) {
                                listener.onCancelled(new DatabaseError(e.toString()));
                            }
                        }
                    });
                    return;
                }
                final DataSnapshot snapshot = new DataSnapshot(key, value);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners.contains(listener)) {
                            listener.onDataChange(snapshot);
                        }
                    }
                });
            }
        }).start();
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private static Object read(String url) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return plain(new JSONTokener(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).nextValue());
    }

    /** org.json's values as the Firebase client gives them: Map, List, String, Long, Double, Boolean. */
    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                map.put(name, plain(object.get(name)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
