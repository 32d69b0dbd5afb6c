package app.cache;

/**
 * Marks the owner a TypedLruCache hands its evicted resources to.
 */
public interface ApplyFilterLambda {
}
