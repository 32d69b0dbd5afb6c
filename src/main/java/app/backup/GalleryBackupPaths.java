/*
 * Holds the two files that backup and restore copy between, the "gallery" database and a ".data"
 * directory under Gallery on external storage, plus a coroutine scope on the IO dispatcher made
 * once per instance.
 */
package app.backup;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import app.util4.AppUtils;

import format.FormatUtils;

public final class GalleryBackupPaths {
    public final File databaseFile;
    public final File dataDir;
    public final CoroutineScope dispatcher;

    public GalleryBackupPaths(Context context) {
        this.dataDir = new File(Environment.getExternalStorageDirectory(),
                FormatUtils.join("Gallery", File.separator, ".data"));
        this.databaseFile = new File(context.getDatabasePath("gallery").getAbsolutePath());

        CoroutineScope CoroutineScope = AppUtils.newScope(Dispatchers.getIO());

        this.dispatcher = CoroutineScope;
    }
}
