package app.favourite;

import android.content.Context;

/**
 * The device's media source. Loaders query MediaStore through its context.
 */
public final class MediaRepository {
    public final Context context;

    public MediaRepository(Context context) {
        this.context = context;
    }
}
