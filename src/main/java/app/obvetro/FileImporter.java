/*
 * Copies the document behind the activity's intent data URI into the app's files directory and
 * describes the copy in a JSONObject with Name, Path, Date and Size. The display name comes from a
 * content resolver query, and the bytes come from openInputStream. With no URI or a null cursor it
 * returns an empty object. Caught exceptions are printed, and the object is returned as filled so
 * far.
 */
package app.obvetro;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.functions.Function2;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FileImporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public FileImporter(Activity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override // continuation.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FileImporter(this.activity, continuation2);
    }

    @Override // gf.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the collage coroutines, this returns invokeSuspend's JSONObject to the caller.
        return ((FileImporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuation.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        Activity activity = this.activity;
        // Without a data URI, the empty object is returned.
        Uri data = activity.getIntent().getData();
        JSONObject jSONObject = new JSONObject();
        if (data != null) {
            try {
                Cursor cursorQuery = activity.getContentResolver().query(data, null, null, null, null);
                if (cursorQuery == null) {
                    // A null cursor returns the empty object early.
                    return jSONObject;
                }
                try {
                    // getColumnIndex gives -1 when the cursor has no such column.
                    int columnIndex = cursorQuery.getColumnIndex("_display_name");
                    // Only the first row of the cursor is read.
                    cursorQuery.moveToFirst();
                    // Only the last name segment is used so the copy stays inside the files directory
                    File file = new File(activity.getFilesDir(), new File(cursorQuery.getString(columnIndex)).getName());
                    try {
                        // If openInputStream returns null, the output file is still created and
                        // left empty.
                        InputStream inputStreamOpenInputStream = activity.getContentResolver().openInputStream(data);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // The buffer length is available() capped at 1048576 bytes, and at least
                        // 8192. For example, 3000000 available bytes give a 1048576-byte buffer.
                        byte[] bArr = new byte[Math.max(Math.min(inputStreamOpenInputStream != null ? inputStreamOpenInputStream.available() : 0, 1048576), 8192)];
                        if (inputStreamOpenInputStream != null) {
                            while (true) {
                                // Copies chunk by chunk until read returns -1 at end of stream.
                                int i = inputStreamOpenInputStream.read(bArr);
                                if (i == -1) {
                                    break;
                                }
                                fileOutputStream.write(bArr, 0, i);
                            }
                            inputStreamOpenInputStream.close();
                        }
                        fileOutputStream.close();
                    } catch (Exception e3) {
                        // A failed copy reaches the outer catch, so the object stays empty.
                        throw new RuntimeException(e3);
                    }
                    jSONObject.put("Name", file.getName());
                    jSONObject.put("Path", file.getPath());
                    // lastModified is in milliseconds and is cut to whole seconds first; 5500 ms
                    // becomes 5 before being passed to S with 1000.
                    jSONObject.put("Date", com.bumptech.glide.d_2.S(1000, file.lastModified() / 1000));
                    // The length of the copy in bytes.
                    jSONObject.put("Size", file.length());
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        // closeFinally closes the cursor and records any close failure as
                        // suppressed on th2, and then the error goes on to the outer handler.
                        CloseableKt.closeFinally(cursorQuery, th2);
                        throw th3;
                    }
                }
                // On the normal path the cursor is closed before the filled object is returned.
                CloseableKt.closeFinally(cursorQuery, null);
                return jSONObject;
            } catch (Exception e) {
                // Printed only; control falls through and returns the object as filled so far.
                e.printStackTrace();
            }
        }
        return jSONObject;
    }
}
