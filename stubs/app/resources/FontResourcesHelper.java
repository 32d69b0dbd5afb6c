// Stands for AndroidX ResourcesCompat's font loading (androidx core): cached, blocking or with a callback.
package app.resources;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import app.common.GalleryUtils;

public final class FontResourcesHelper {
    private FontResourcesHelper() {
    }

    public static final ThreadLocal<TypedValue> TEMP_TYPED_VALUE = new ThreadLocal<>();

    /**
     * cachedOnly answers from the font cache; with a callback the font arrives through it (and
     * null is returned); else the font is loaded now.
     */
    public static Typeface getFont(Context context, int id, TypedValue value, int style, GalleryUtils callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        if (callback == null) {
            return ResourcesCompat.getFont(context, id);
        }
        ResourcesCompat.getFont(context, id, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                callback.onTypefaceChanged(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.onSelectionChanged(reason);
            }
        }, null);
        return null;
    }
}
