/*
 * Coroutine body that turns a MediaStore cursor for one album into a list of Media objects and
 * hands that list to a callback; AlbumLoaderCallbacks creates it when its cursor load finishes.
 * create copies the cursor, album name and callback into a fresh instance, and invoke chains
 * create with invokeSuspend. The body has no suspension points: it reads the rows, closes the
 * cursor and then calls the callback with the list. The list is empty when the cursor is null,
 * closed or has no rows.
 */
package app.favourite;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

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

public final class AlbumCursorReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Cursor cursor;
    public final String album;
    public final Function1 callback;

    /**
     * The 2 passed to SuspendLambda is the arity, matching the scope and continuation arguments
     * that invoke takes.
     */
    public AlbumCursorReader(Cursor cursor, String album, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.cursor = cursor;
        this.album = album;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlbumCursorReader(this.cursor, this.album, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the fresh instance runs its body at once with Unit as
        // the resume value.
        return ((AlbumCursorReader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long id;
        String path;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Since the body never suspends, the resume value is only checked for a failure before
        // reading starts.
        ResultKt.throwOnFailure(obj);
        ArrayList items = new ArrayList();
        Cursor cursor = this.cursor;
        // moveToNext both checks that there is a first row and moves onto it, which is why the
        // loop is a do-while that advances at its end.
        if (cursor != null && !cursor.isClosed() && cursor.moveToNext()) {
            try {
                do {
                    // If the cursor is found closed, reading stops and the rows already collected
                    // are still delivered.
                    if (cursor.isClosed()) {
                        break;
                    }
                    // A throw from any column read outside the inner try blocks reaches the outer
                    // catch and ends the whole loop; rows added before it are kept.
                    long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                    String data = cursor.getString(cursor.getColumnIndex("_data"));
                    // Stays null when the duration column can't be read, so Media may get a null
                    // duration here, whereas MediaCursorReader falls back to 0.
                    Long duration = null;
                    if (data == null) {
                        data = "Unknown";
                    }
                    String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    // When the display name is null the title column is used; if that is null too,
                    // the name becomes "Unknown" further down.
                    if (displayName == null) {
                        displayName = cursor.getString(cursor.getColumnIndex("title"));
                    }
                    long size = cursor.getLong(cursor.getColumnIndex("_size"));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                    String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                    // A row with a null mime type is skipped and reading goes on with the next row.
                    if (mimeType == null) {
                        continue;
                    }
                    // Cannot fail at this point, since a null mime type was already skipped above.
                    Intrinsics.checkNotNullExpressionValue(mimeType, "getString(...)");
                    // Wrapped on its own so that a failed duration read leaves duration null
                    // without dropping the row.
                    try {
                        duration = new Long(cursor.getLong(cursor.getColumnIndex("duration")));
                    } catch (Exception ignored) {
                    }
                    Long durationValue = duration;
                    if (displayName == null) {
                        displayName = "Unknown";
                    }
                    // Any mime type not starting with "image", such as "video/mp4", takes the
                    // video branch; for example, row id 42 gives the image or video collection URI
                    // with /42 appended.
                    if (mimeType.startsWith("image")) {
                        id = rowId;
                        path = data;
                        Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        Intrinsics.checkNotNullExpressionValue(imageUri, "withAppendedId(...)");
                        try {
                            // Arguments are id, name, path, date added, size, this album name,
                            // URI, mime type, then false, 0 and the duration; a failure building
                            // one item is printed and only that item is left out.
                            items.add(new Media(new Long(id), displayName, path, new Long(dateAdded), new Long(size), this.album, imageUri, mimeType, false, 0, durationValue));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        id = rowId;
                        path = data;
                        Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                        Intrinsics.checkNotNullExpressionValue(videoUri, "withAppendedId(...)");
                        try {
                            items.add(new Media(new Long(id), displayName, path, new Long(dateAdded), new Long(size), this.album, videoUri, mimeType, false, 0, durationValue));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } while (cursor.moveToNext());
            } catch (Exception ignored) {
            }
        }
        // Reached after the loop whether it ended normally or through the swallowed exception, so
        // the cursor is closed in both cases.
        if (cursor != null) {
            cursor.close();
        }
        // Called once per run with the collected list, which may be empty.
        this.callback.invoke(items);
        return Unit.INSTANCE;
    }
}
