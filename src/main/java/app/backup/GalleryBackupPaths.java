package app.backup;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import coroutines.Dispatchers;

import scope.Scope;

import app.util4.AppUtils;

import format.FormatUtils;

public final class GalleryBackupPaths {
    public final File databaseFile;
    public final File dataDir;
    public final Scope dispatcher;

    public GalleryBackupPaths(Context context) {
        this.dataDir = new File(Environment.getExternalStorageDirectory(),
                FormatUtils.join("Gallery", File.separator, ".data"));
        this.databaseFile = new File(context.getDatabasePath("gallery").getAbsolutePath());

        Scope CoroutineScope = AppUtils.newScope(Dispatchers.b);

        this.dispatcher = CoroutineScope;
    }
}
