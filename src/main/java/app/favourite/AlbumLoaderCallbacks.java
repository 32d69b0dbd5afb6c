/*
 * Loader callbacks that query MediaStore's external Files collection for the rows of one album
 * whose media_type is 1 or 3, and hand the finished cursor on for reading. onCreateLoader builds a
 * query whose selection depends on the Android version. onLoadFinished passes an AlbumCursorReader
 * holding the cursor, album name and callback, together with an IO-dispatcher scope, to d_2.h0;
 * that reader closes the cursor and reports the Media list. onLoaderReset only checks its
 * argument.
 */
package app.favourite;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import java.util.ArrayList;

import app.album.detail.FilesLoadedCallback;
import data.QuestionList;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.d_2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import format.FormatUtils;
import kotlin.jvm.functions.Function1;

public final class AlbumLoaderCallbacks implements LoaderCallbacks {
    public final String album;
    public final MediaRepository provider;
    public final Function1 callback;

    /**
     * The FilesLoadedCallback is stored as a Function1 and later receives the list that
     * AlbumCursorReader builds.
     */
    public AlbumLoaderCallbacks(String album, MediaRepository mediaRepository, FilesLoadedCallback filesLoadedCallback) {
        this.album = album;
        this.provider = mediaRepository;
        this.callback = filesLoadedCallback;
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(loader, "loader");
        d_2.h0(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new AlbumCursorReader(cursor, this.album, this.callback, null), 3);
    }

    @Override
    public final CursorLoader onCreateLoader(int id, android.os.Bundle args) {
        Uri contentUri = MediaStore.Files.getContentUri("external");
        int sdkInt = Build.VERSION.SDK_INT;
        // Android 10+ matches the album by bucket name, older versions by path.
        String selection = sdkInt >= 29 ? "bucket_display_name = ? AND (media_type = 1 OR media_type = 3)" : "_data like ? AND (media_type = 1 OR media_type = 3)";
        // For example, album "Camera" becomes "%/Camera/%", so only paths with a folder of
        // exactly that name match.
        String[] selectionArgs = sdkInt >= 29 ? new String[]{this.album} : new String[]{FormatUtils.concat("%/", this.album, "/%")};
        Log.d("MediaLoader", "onCreateLoader: " + selection + " " + this.album);
        // The columns come from QuestionList.PROJECTION; on Android 10+ bucket_display_name is
        // added as well, the same column the selection filters on there.
        ArrayList columns = new ArrayList(java.util.Arrays.asList(QuestionList.PROJECTION));
        if (sdkInt >= 29) {
            columns.add("bucket_display_name");
        }
        // No sort order is passed, so rows come in the provider's default order.
        return new CursorLoader(this.provider.context, contentUri, (String[]) columns.toArray(new String[0]), selection, selectionArgs, null);
    }
}
