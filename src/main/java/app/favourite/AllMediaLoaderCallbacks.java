/*
 * Loader callbacks that query MediaStore's external Files collection for every row whose
 * media_type is 1 or 3, across all folders. onLoadFinished passes a MediaCursorReader holding the
 * cursor and callback, with an IO-dispatcher scope, to d_2.h0. That reader records each row's
 * folder name and delivers the Media list. onLoaderReset only checks its argument.
 */
package app.favourite;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;

import data.QuestionList;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.d_2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;

public final class AllMediaLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final MediaRepository provider;
    public final Function1 callback;

    public AllMediaLoaderCallbacks(MediaRepository mediaRepository, Function1 callback) {
        this.provider = mediaRepository;
        this.callback = callback;
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(loader, "loader");
        d_2.h0(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new MediaCursorReader(cursor, this.callback, null), 3);
    }

    @Override
    public final CursorLoader onCreateLoader(int id, android.os.Bundle args) {
        Uri contentUri = MediaStore.Files.getContentUri("external");
        // On Android 10+ bucket_display_name is added because MediaCursorReader reads it on those
        // versions; older ones take the folder from the file path.
        ArrayList columns = new ArrayList(java.util.Arrays.asList(QuestionList.PROJECTION));
        if (Build.VERSION.SDK_INT >= 29) {
            columns.add("bucket_display_name");
        }
        // The selection has no placeholders, so the selection args are null, and no sort order is
        // given.
        return new CursorLoader(this.provider.context, contentUri, (String[]) columns.toArray(new String[0]), "media_type=1 OR media_type=3", null, null);
    }
}
