package coroutines.suspend;

import androidx.core.util.Pools;

/**
 * A pool that keeps up to maxPoolSize released objects for reuse (androidx.core's SimplePool).
 */
public final class ObjectPool extends Pools.SimplePool<Object> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
