// Stand-in for MVPArms (com.jess.arms): a Cache whose keys made by getKeyOfKeep are never evicted; other keys live in an LRU part.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IntelligentCache<V> implements Cache<String, V> {
    private static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mMap = new HashMap<>();
    private final Cache<String, V> mCache;

    public IntelligentCache(int size) {
        mCache = new LruCache<>(size);
    }

    /** The key under which a value is kept for the cache's whole life. */
    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    private static boolean isKeep(String key) {
        return key != null && key.startsWith(KEY_KEEP);
    }

    @Override
    public synchronized int size() {
        return mMap.size() + mCache.size();
    }

    @Override
    public synchronized V get(String key) {
        return isKeep(key) ? mMap.get(key) : mCache.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        return isKeep(key) ? mMap.put(key, value) : mCache.put(key, value);
    }

    @Override
    public synchronized V remove(String key) {
        return isKeep(key) ? mMap.remove(key) : mCache.remove(key);
    }

    @Override
    public synchronized boolean containsKey(String key) {
        return isKeep(key) ? mMap.containsKey(key) : mCache.containsKey(key);
    }

    @Override
    public synchronized Set<String> keySet() {
        Set<String> keys = new HashSet<>(mMap.keySet());
        keys.addAll(mCache.keySet());
        return keys;
    }

    @Override
    public synchronized void clear() {
        mMap.clear();
        mCache.clear();
    }
}
