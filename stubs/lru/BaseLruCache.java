// Stands for com.bumptech.glide.util.LruCache (glide, served): a size-bounded LRU map with getSize/onItemEvicted hooks.
package lru;

import com.bumptech.glide.util.LruCache;

public class BaseLruCache extends LruCache<Object, Object> {
    public BaseLruCache(long size) {
        super(size);
    }
}
