package resource;

import app.cache.ApplyFilterLambda;

/**
 * The owner of a resource cache: evicted resources go to its manager.
 */
public class ResourceStore implements ApplyFilterLambda {
    public final ResourceManager manager;

    public ResourceStore(ResourceManager manager) {
        this.manager = manager;
    }
}
