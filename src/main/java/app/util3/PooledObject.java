package app.util3;

import java.util.ArrayDeque;

/**
 * A cache key object that is reused: evicted keys go back to the shared pool.
 */
public final class PooledObject {
    public static final ArrayDeque pool = new ArrayDeque(0);
}
