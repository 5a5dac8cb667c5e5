/*
 * An LRU cache of bitmaps keyed by string and sized in bytes rather than entries. Null keys and
 * values are filtered here because LruCache rejects them.
 */
package com.lorrolor.nttools;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Decoded pictures kept in memory, up to an eighth of the VM's heap. */
public class MemoryCache {
    private final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // getByteCount gives the pixel bytes to match the byte budget. Once the total
                    // passes it, the least recently used entries are evicted.
                    return value.getByteCount();
                }
            };

    public Bitmap get(String key) {
        return key == null ? null : cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    public void remove(String key) {
        if (key != null) {
            cache.remove(key);
        }
    }
}
