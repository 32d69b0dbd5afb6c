/*
 * Turns a list of media items into an animated GIF and saves it to shared storage, as the body of
 * a coroutine. invokeSuspend loads a bitmap for each item and writes a GIF header into an
 * in-memory stream. It then adds each loaded frame, writes the bytes to a timestamped file under
 * Gallery/Animations and asks the media scanner to index that file. Nothing runs unless the view
 * model's errorFlow job is non-null and active, and any exception along the way is posted to the
 * view model's saveState as an ErrorEvent.
 */
package app.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;

import app.obvetro.MediaScanListener;
import app.media.Media;
import app.support.GifEncoder;
import kotlin.Unit;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import app.animation.AnimationDefaults;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import scope.BitmapLoader;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.state.ErrorEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CreateAnimationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    public final List files;
    public final Context appContext;

    /**
     * Captures the inputs; create copies them into a fresh instance each time the coroutine is
     * started.
     */
    public CreateAnimationTask(ShareViewModel viewModel, List list, Context context, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.files = list;
        this.appContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CreateAnimationTask(this.viewModel, this.files, this.appContext, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateAnimationTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        ShareViewModel shareViewModel = this.viewModel;
        Job deferred2 = shareViewModel.errorFlow;
        // With no job, or an inactive one, nothing is loaded or written and the method just
        // returns Unit.
        if (deferred2 != null && deferred2.isActive()) {
            try {
                List list = this.files;
                int g1 = list.size();
                // Holds one slot per input, in input order; an item with a null Uri gets a null
                // slot, which is skipped when frames are added.
                ArrayList arrayList = new ArrayList(g1);
                for (Media media : (List<Media>) list) {
                    Uri uri = media.uri;
                    arrayList.add(uri != null ? BitmapLoader.loadBitmap(this.appContext, uri) : null);
                }
                GifEncoder gifEncoder = new GifEncoder();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Delay and output stream are set before the header is written, because the header
                // bytes go straight to out.
                gifEncoder.delay = 35;
                gifEncoder.out = byteArrayOutputStream;
                // started stays false if writing any of the six header bytes throws, and it is
                // copied to the encoder so its state matches what reached the stream.
                boolean started = false;
                try {
                    String str = "GIF89a";
                    for (int i = 0; i < str.length(); i++) {
                        gifEncoder.out.write((byte) str.charAt(i));
                    }
                    started = true;
                } catch (IOException unused) {
                }
                gifEncoder.started = started;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Bitmap bitmap = (Bitmap) it.next();
                    if (bitmap != null) {
                        gifEncoder.addFrame(bitmap);
                    }
                }
                // finish runs after the last frame, so the byte array taken next holds the
                // complete GIF.
                gifEncoder.finish();
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                File file = new File(Environment.getExternalStorageDirectory(), "Gallery" + File.separator + "Animations");
                if (!file.exists()) {
                    file.mkdirs();
                }
                int a = AnimationDefaults.defaultValue;
                // The name uses milliseconds since boot, e.g. "Animation 123456.gif" when
                // elapsedRealtime returns 123456.
                File file2 = new File(file, "Animation " + SystemClock.elapsedRealtime() + ".gif");
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                // finally closes the stream even when the write throws; that exception then
                // reaches the outer catch and becomes an ErrorEvent.
                try {
                    fileOutputStream.write(byteArray);
                } finally {
                    fileOutputStream.close();
                }
                // The scan registers the new file with the media store; the listener is given the
                // view model, the file and the context for its callback.
                MediaScannerConnection.scanFile(this.appContext, new String[]{file2.getAbsolutePath()}, null, new MediaScanListener(shareViewModel, file2, this.appContext));
                return Unit.INSTANCE;
            } catch (Exception e) {
                shareViewModel.saveState.setValue(new ErrorEvent(e));
            }
        }
        return Unit.INSTANCE;
    }
}
