/*
 * LRU cache whose behaviour depends on the constructor used. Type 0, built with a size limit,
 * weighs each Resource by its size and hands evicted resources to the owner's resource manager.
 * Type 1, built from a ScreenSizer, holds up to 500 entries of weight 1 and returns evicted
 * PooledObjects to the shared pool.
 */
package app.cache;

import lru.BaseLruCache;

import app.cache.key.CacheKey;
import app.util3.PooledObject;

import display.ScreenSizer;

import resource.Resource;
import resource.ResourceStore;

import java.util.ArrayDeque;

public final class TypedLruCache extends BaseLruCache {
    public final int type;
    public Object owner;

    public TypedLruCache(long j) {
        super(j);
        this.type = 0;
    }

    public TypedLruCache(ScreenSizer screenSizer) {
        super(500);
        this.type = 1;
        this.owner = screenSizer;
    }

    @Override // lru.BaseLruCache
    public final int getSize(Object obj) {
        int i = this.type;
        // A null resource counts as weight 1, so it still takes space; a 4096-byte resource weighs
        // 4096.
        int i2 = 1;
        switch (i) {
            case 0:
                Resource resource = (Resource) obj;
                if (resource != null) {
                    i2 = resource.getSize();
                }
                return i2;
            default:
                return 1;
        }
    }

    @Override // lru.BaseLruCache
    public final void onItemEvicted(Object obj, Object obj2) {
        int i = this.type;
        switch (i) {
            case 0:
                CacheKey cacheKey = (CacheKey) obj;
                Resource resource = (Resource) obj2;
                ResourceStore resourceStore = (ResourceStore) ((ApplyFilterLambda) this.owner);
                if (resourceStore != null && resource != null) {
                    resourceStore.manager.put(resource, true);
                    return;
                }
                return;
            default:
                PooledObject pooledObject = (PooledObject) obj;
                ArrayDeque arrayDeque = PooledObject.pool;
                // The pool is a shared static ArrayDeque, so each offer is synchronized on it.
                synchronized (arrayDeque) {
                    arrayDeque.offer(pooledObject);
                    return;
                }
        }
    }
}
