/*
 * Lists GIF images whose path contains Gallery/Animations, the folder CreateAnimationTask writes
 * to, as a coroutine body. invokeSuspend resets saveState to IdleResult, queries the media store's
 * external images table and builds one Media for each row. It then passes the list to an
 * ActionCallback built with the view model. The cursor is closed whether the loop finishes or
 * throws.
 */
package app.collage;

import android.content.ContentUris;
import android.database.Cursor;
import android.provider.MediaStore;

import app.collect.ActionCallback;
import app.favourite.MediaRepository;
import app.media.Media;
import kotlin.Unit;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import data.ServiceLocator;
import app.state.IdleResult;
import format.FormatUtils;

import java.io.File;
import java.util.ArrayList;

public final class LoadAnimationsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;

    public LoadAnimationsTask(ShareViewModel shareViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = shareViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadAnimationsTask(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAnimationsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        ShareViewModel shareViewModel = this.viewModel;
        // Any earlier saveState value, such as an ErrorEvent from saving, is replaced before the
        // query runs.
        shareViewModel.saveState.setValue(IdleResult.INSTANCE);
        ActionCallback actionCallback = new ActionCallback(shareViewModel, 6);
        ServiceLocator serviceLocator = shareViewModel.mediaStore;
        serviceLocator.getClass();
        MediaRepository mediaRepository = (MediaRepository) serviceLocator.repository;
        mediaRepository.getClass();
        // GIFs saved under the app's own "Gallery/Animations" folder
        String[] selectionArgs = {"image/gif", FormatUtils.concat("%Gallery", File.separator, "Animations%")};
        String[] projection = {"_id", "_data", "title", "_display_name", "_size", "date_modified", "date_added", "mime_type"};
        // Rows come back newest modified first, and the LIKE pattern has % on both ends, so any
        // path containing Gallery/Animations matches. A null cursor skips the callback entirely.
        Cursor cursor = mediaRepository.context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "mime_type = ? AND _data LIKE ?",
                        selectionArgs, "date_modified DESC");
        if (cursor != null) {
            try {
                ArrayList arrayList = new ArrayList();
                if (cursor.moveToFirst()) {
                    do {
                        // Stops the loop early if the cursor has been closed during iteration.
                        if (cursor.isClosed()) {
                            break;
                        }
                        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        // A missing path falls back to Unknown, and a missing display name falls
                        // back to the title column, which may itself be null.
                        if (path == null) {
                            path = "Unknown";
                        }
                        String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        if (name == null) {
                            name = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                        }
                        long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                        long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"));
                        try {
                            // The date is taken from date_added, while date_modified only sets the
                            // order. The album is fixed to Animations, the uri is the content uri
                            // with the row id appended, and a row whose Media constructor throws
                            // is skipped.
                            arrayList.add(new Media(Long.valueOf(id), name, path, Long.valueOf(dateAdded),
                                    Long.valueOf(size), "Animations",
                                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                                    "image/gif", false, 0, Long.valueOf(0L)));
                        } catch (Exception e) {
                        }
                    } while (cursor.moveToNext());
                }
                actionCallback.invoke(arrayList);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        return Unit.INSTANCE;
    }
}
