package cache;

import androidx.collection.LruCache;

/**
 * A cache that keeps the maxSize most recently used entries (androidx.collection's LruCache).
 */
public final class ArrayCache extends LruCache<Object, Object> {
    public ArrayCache(int maxSize) {
        super(maxSize);
    }
}
