/*
 * Holds one process-wide LRU cache of objects keyed by string, created on the first getInstance
 * call and returned by every later one.
 */
package com.garnolor.holidays.inspiration;

import android.content.Context;

import androidx.collection.LruCache;

public class CacheService extends LruCache<String, Object> {

    public static final String INSPIRATION_KEY = "INSPIRATION_KEY";
    private static CacheService instance;
    private final Context context;

    private CacheService(Context context) {
        // LruCache counts each entry as size 1 unless sizeOf is overridden, which it is not here,
        // so this caps the cache at 4,194,304 entries.
        super(1024 * 4096);
        this.context = context;
    }

    public synchronized static CacheService getInstance(Context context) {
        if (instance == null) {
            instance = new CacheService(context);
        }
        return instance;
    }

}
