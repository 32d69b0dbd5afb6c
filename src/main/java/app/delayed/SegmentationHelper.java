/*
 * Builds one segmentation detector when the class loads and shares it through two static fields;
 * every segment call runs against it. segment wraps the bitmap in an InputImage, records its size
 * and start time, and obtains a Task that either runs a SegmentationCall or fails at once. The
 * success and failure listeners are both built from the same scope, bitmap and callback.
 */
package app.delayed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.colorpicker.SwitchableCallback;
import app.mediasession.ContinuationTask;

import calls.SegmentationCall;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zztw;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import errors.SegmentationException;

import kotlin.jvm.functions.Function2;

import image.InputImage;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;

public abstract class SegmentationHelper {
    public static final ae.d_2 detector;
    // The same detector under the name the segmentation callers read.
    public static final ae.d_2 segmenter;

    static {
        // The detector options come from a builder with two flags switched on. The detector is
        // built only once, so changing these settings affects every segment call.
        d6.h_2 builder = new d6.h_2();
        builder.b = true;
        builder.a = true;
        zd.c_2 options = new zd.c_2(builder);
        ae.c_2 factory = (ae.c_2) vd.g_2.c().a(ae.c_2.class);
        factory.getClass();
        detector = new ae.d_2(options, (ae.h_2) factory.a.get(options), (Executor) factory.b.a.get(), zztw.zzb("subject-segmentation"));
        segmenter = detector;
    }

    public static void segment(CoroutineScope coroutineScope, Bitmap bitmap, Function2 function2) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        InputImage inputImage = new InputImage(bitmap);
        zzmu.zza(zzms.zzb("vision-common"), -1, 1, elapsedRealtime, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), 0);
        ae.d_2 detector = SegmentationHelper.detector;
        Task task;
        // Locking on the shared detector makes the closed check and the submission a single step
        // for any other code that synchronises on it.
        synchronized (detector) {
            Preconditions.checkNotNull(inputImage, "InputImage can not be null");
            SegmentationException exception;
            if (detector.x.get()) {
                exception = new SegmentationException("This detector is already closed!");
                task = Tasks.forException(exception);
            } else if (inputImage.b >= 32 && inputImage.c >= 32) {
                task = detector.y.d(detector.F, new SegmentationCall(detector, inputImage), detector.E.getToken());
            } else {
                exception = new SegmentationException("InputImage width and height should be at least 32!");
                task = Tasks.forException(exception);
            }
        }
        z0.l_2 successHandler = new z0.l_2(coroutineScope, bitmap, function2, 13);
        task.addOnSuccessListener(new SwitchableCallback(successHandler, 3)).addOnFailureListener(new ContinuationTask(coroutineScope, function2, bitmap, 5));
    }
}
