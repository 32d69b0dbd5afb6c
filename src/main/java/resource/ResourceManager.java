package resource;

/**
 * Takes back resources that leave the memory cache.
 */
public interface ResourceManager {
    void put(Resource resource, boolean forceNextFrame);
}
