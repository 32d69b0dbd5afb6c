// Stands for ML Kit's SubjectSegmenter implementation (obfuscated ae.d_2): runs the model off the main thread and answers with a Task.
package ae;

import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zztw;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 implements segmentation.SubjectSegmenter, app.segmenter.SubjectSegmenter, vision.ImageSegmenter {
    public final zd.c_2 options;
    public final h_2 model;
    // closed flag, task runner, executor, cancellation of pending work
    public final AtomicBoolean x = new AtomicBoolean(false);
    public final TaskRunner y = new TaskRunner();
    public final Executor F;
    public final CancellationTokenSource E = new CancellationTokenSource();

    public d_2(zd.c_2 options, h_2 model, Executor executor, zztw logger) {
        this.options = options;
        this.model = model;
        this.F = executor;
    }

    public static final class TaskRunner {
        public <T> Task<T> d(Executor executor, Callable<T> call, CancellationToken token) {
            return Tasks.call(executor, call);
        }
    }
}
