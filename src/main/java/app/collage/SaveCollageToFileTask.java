/*
 * Renders the collage, writes it as a JPEG to a Gallery/Collage folder on external storage and
 * reports the saved path on the view model's uiState. ShareViewModel.renderCollage draws from the
 * drawing layer, source bitmap, layout and scale. The file is then registered with the media
 * scanner, and SharedImageEvent carries its absolute path. Any exception along the way is caught
 * and published as ErrorEvent instead, so the body always completes with Unit.
 */
package app.collage;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.SystemClock;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import java.io.File;
import java.io.FileOutputStream;

import app.animation.AnimationDefaults;
import app.drawing.DrawingLayer;
import app.collageview.CollageView;
import app.state.ErrorEvent;
import app.state.SharedImageEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveCollageToFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    /**
     * Supplies the Android context for the media scan as well as the drawing passed to
     * renderCollage.
     */
    public final DrawingLayer context;
    public final Bitmap bitmap;
    public final CollageView layout;
    public final float scale;

    public SaveCollageToFileTask(ShareViewModel shareViewModel, DrawingLayer collageView, Bitmap bitmap, CollageView collageLayout, float f, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareViewModel;
        this.context = collageView;
        this.bitmap = bitmap;
        this.layout = collageLayout;
        this.scale = f;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveCollageToFileTask(this.viewModel, this.context, this.bitmap, this.layout, this.scale, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCollageToFileTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        DrawingLayer collageView = this.context;
        ShareViewModel shareViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        try {
            Bitmap bitmap = ShareViewModel.renderCollage(shareViewModel, collageView, this.bitmap, this.layout, this.scale);
            File file = new File(Environment.getExternalStorageDirectory(), "Gallery" + File.separator + "Collage");
            // If mkdirs cannot create the folder, opening the stream below throws and the catch
            // publishes ErrorEvent.
            if (!file.exists()) {
                file.mkdirs();
            }
            int defaultValue = AnimationDefaults.defaultValue;
            // The name carries milliseconds since boot, for example Collage Image 123456.jpg.
            File file2 = new File(file, "Collage Image " + SystemClock.elapsedRealtime() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // JPEG quality is 90 on a scale of 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.close();
            // Null MIME types let the scanner infer the type from the .jpg extension. With no
            // callback, the event below is published without waiting for the scan to finish.
            MediaScannerConnection.scanFile(collageView.getContext(), new String[]{file2.getAbsolutePath()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
            MutableStateFlow uiState = shareViewModel.uiState;
            String absolutePath = file2.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            uiState.setValue(new SharedImageEvent(absolutePath));
        } catch (Exception e) {
            shareViewModel.uiState.setValue(new ErrorEvent(e));
        }
        return Unit.INSTANCE;
    }
}
