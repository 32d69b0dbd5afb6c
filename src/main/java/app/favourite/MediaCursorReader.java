/*
 * Coroutine body that reads a MediaStore cursor covering all folders into a list of Media objects
 * and passes that list to a callback; AllMediaLoaderCallbacks creates it when its load finishes.
 * create copies the cursor and callback into a fresh instance, and invoke chains create with
 * invokeSuspend. The body has no suspension points. It reads row by row, each row in its own catch
 * so that a bad row is skipped, then closes the cursor and calls the callback. The list is empty
 * if the cursor was null, closed or had no rows.
 */
package app.favourite;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import app.media.Media;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MediaCursorReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Cursor cursor;
    public final Function1 callback;

    /**
     * The arity of 2 matches invoke's scope and continuation arguments.
     */
    public MediaCursorReader(Cursor cursor, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.cursor = cursor;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaCursorReader(this.cursor, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast; the fresh instance runs its body at once with Unit as the resume
        // value.
        return ((MediaCursorReader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long id;
        String bucket;
        String folder;
        String title;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Since nothing suspends, the resume value is only checked for a failure.
        ResultKt.throwOnFailure(obj);
        ArrayList items = new ArrayList();
        Cursor cursor = this.cursor;
        // moveToNext both checks that there is a first row and moves onto it, which is why the
        // loop is a do-while that advances at its end.
        if (cursor != null && !cursor.isClosed() && cursor.moveToNext()) {
            try {
                do {
                    // A throw from any column read or check in a row lands in this row's catch,
                    // which drops only that row; the loop then goes on with moveToNext.
                    try {
                    // A cursor found closed ends reading, and the rows already collected are still
                    // delivered.
                    if (cursor.isClosed()) {
                        break;
                    }
                    long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                    String data = cursor.getString(cursor.getColumnIndex("_data"));
                    if (data == null) {
                        data = "Unknown";
                    }
                    String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    // When the display name is null the title column is used; if that is null too,
                    // the title becomes "Unknown" below.
                    if (displayName == null) {
                        displayName = cursor.getString(cursor.getColumnIndex("title"));
                    }
                    long size = cursor.getLong(cursor.getColumnIndex("_size"));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                    String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                    // A null mime type throws here. The row catch then skips this row and reading
                    // continues with the next one.
                    Intrinsics.checkNotNullExpressionValue(mimeType, "getString(...)");
                    // Starts at 0, so a row whose duration can't be read still gets a non-null
                    // duration, unlike AlbumCursorReader, which passes null.
                    Long duration = new Long(0L);
                    try {
                        duration = new Long(cursor.getLong(cursor.getColumnIndex("duration")));
                    } catch (Exception ignored) {
                    }
                    // Android 10+ has the bucket column; older versions use the parent folder name.
                    if (Build.VERSION.SDK_INT >= 29) {
                        bucket = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                    } else {
                        // For example, /storage/emulated/0/DCIM/Camera/a.jpg gives "Camera", while
                        // the "Unknown" placeholder path has no parent, so its folder becomes
                        // "root".
                        File parentFile = new File(data).getParentFile();
                        bucket = parentFile != null ? parentFile.getName() : null;
                    }
                    if (bucket == null) {
                        folder = "root";
                    } else {
                        folder = bucket;
                    }
                    if (displayName == null) {
                        title = "Unknown";
                    } else {
                        title = displayName;
                    }
                    // Any mime type not starting with "image", such as "video/mp4", takes the
                    // video branch and gets a URI in the video collection with the row id
                    // appended.
                    if (mimeType.startsWith("image")) {
                        id = rowId;
                        Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        Intrinsics.checkNotNullExpressionValue(imageUri, "withAppendedId(...)");
                        try {
                            // Here the album slot gets the row's own folder rather than a fixed
                            // album name; a failure building one item is printed and only that
                            // item is left out.
                            items.add(new Media(new Long(id), title, data, new Long(dateAdded), new Long(size), folder, imageUri, mimeType, false, 0, duration));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        id = rowId;
                        Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                        Intrinsics.checkNotNullExpressionValue(videoUri, "withAppendedId(...)");
                        try {
                            items.add(new Media(new Long(id), title, data, new Long(dateAdded), new Long(size), folder, videoUri, mimeType, false, 0, duration));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    } catch (Exception ignored) {
                    }
                } while (cursor.moveToNext());
            } catch (Exception ignored) {
            }
        }
        // The cursor is closed on every path that reaches this line, including after swallowed
        // exceptions.
        if (cursor != null) {
            cursor.close();
        }
        // Called once per run with the collected list, which may be empty.
        this.callback.invoke(items);
        return Unit.INSTANCE;
    }
}
