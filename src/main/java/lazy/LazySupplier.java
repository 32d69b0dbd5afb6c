/*
 * Computes a value on first request and caches it in the volatile field value, using
 * double-checked locking so that only one thread builds it. The type of source decides which
 * getter works: a logger name for getLogger, a BaseDiskCache for getProvider, or a Supplier for
 * get. All three getters share the single value field, so one instance should serve only one of
 * them.
 */
package lazy;

import supplier.Supplier;

import androidx.datastore.preferences.protobuf.i_2;

import app.cache.BaseDiskCache;
import app.cache.CacheStore;

import app.util4.AppUtils;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

public final class LazySupplier implements Supplier {
    public volatile Object value;
    public final Object source;

    public LazySupplier (Object source) {
        this.source = source;

    }

    public LazySupplier () {
        this.source = new CopyOnWriteArraySet();
    }

    public LazySupplier (Class type) {
        // Storing the class name lets getLogger fetch a logger named after that class.
        this.source = type.getName();
    }

    public final Logger getLogger() {
        // The unlocked read is enough once value is set, because volatile ensures the published
        // object is seen fully built.
        Logger logger = (Logger) this.value;
        if (logger != null) {
            return logger;
        } else {
            synchronized(this) {
                logger = (Logger) this.value;
                if (logger != null) {
                    return logger;
                } else {
                    logger = Logger.getLogger((String)source);
                    this.value = logger;
                    return logger;
                }
            }
        }
    }


    public final CacheStore getProvider() {
        LazySupplier checked = this;
        CacheStore store = (CacheStore) checked.value;
        if (store == null) {
            synchronized (LazySupplier.this) {
                store = (CacheStore) checked.value;
                if (store == null) {
                    // createDiskCache runs inside the lock. Whether it returns a store or null,
                    // value ends up non-null, so later calls never invoke it again.
                    store = ((BaseDiskCache) checked.source).createDiskCache();
                    checked.value = store;
                }
                // Fall back to a default store when the factory yields none
                if (store == null) {
                    checked.value = new i_2(18);
                }
            }
        }
        return (CacheStore) checked.value;
    }

    @Override
    public final Object get() {
        LazySupplier myVar = this;
        if (myVar.value == null) {
            synchronized (myVar) {
                if (myVar.value == null) {
                    // The supplier runs only while value is still null and the lock is held, and
                    // its result goes through AppUtils.requireNonNull before being cached.
                    Object result = ((Supplier) myVar.source).get();
                    AppUtils.requireNonNull(result);
                    myVar.value = result;
                }
            }
        }
        return myVar.value;
    }
}
