// Stand-in for MVPArms (com.jess.arms): a key-value store owned by the app, an activity or a fragment.
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public interface Cache<K, V> {

    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }

    int size();

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();
}
