/*
 * Disk cache rooted in the image_manager_disk_cache subdirectory of the app cache directory.
 */
package app.cache;

import android.content.Context;

import app.profile.DiskCacheConfig;

public final class ImageDiskCache extends BaseDiskCache {
    public ImageDiskCache(Context context) {
        super(new DiskCacheConfig(12, context, "image_manager_disk_cache"));
    }
}
