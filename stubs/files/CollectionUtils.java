// Stands for Kotlin's kotlin.io file extension helper (FilesKt.getExtension) under the code's name CollectionUtils.
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String getRealExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
