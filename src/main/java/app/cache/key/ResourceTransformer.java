/*
 * Cache-key contributor that transforms a Glide Resource, given a context and two ints.
 */
package app.cache.key;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer extends CacheKey {

    Resource transform(android.content.Context glide, Resource resource, int i, int i2);
}
