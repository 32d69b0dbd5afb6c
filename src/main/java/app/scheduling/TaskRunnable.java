/*
 * Packs fifteen small deferred actions into one Runnable. The constructor stores an integer
 * selector and two untyped arguments, and run() switches on the selector to cast those arguments
 * and perform the matching action. Callers must pair each selector with arguments of the types
 * that case casts to, or run() throws ClassCastException. The actions include notifying listeners,
 * completing futures, adjusting or removing views, showing toasts and finishing a scheduled job. A
 * selector outside 0 to 13 falls to the out-of-memory toast branch.
 */
package app.scheduling;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import f5.ConstraintTrackingWorker;
import androidx.work.o_2;

import app.state.StateListener;

import b5.StateTracker;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import de.WarningView;

import e5.WorkerWrapper;

import f5.ResultFuture;
import f5.StopResult;

import app.dialog2.CopyMoveDialogFragment;
import app.dialog2.ProgressUpdateRunnable;

import fd.InnerFuture;

import app.adapter.BaseFragment;

import app.gallery.library.AlbumListFragment;
import app.gallery.library.ShareActionLambda;

import java.util.Iterator;
import java.util.List;

import app.dispatch.PasteTask;
import app.dispatch.PdfExportTask;
import app.dispatch.ScanListener;

import app.common.GalleryUtils;

import app.mediasession.MediaSessionHolder;

import androidx.viewbinding.ViewBinding;

import kotlin.Pair;

import v4.SessionController;
import v4.SessionToken;

import app.util4.AppUtils;

import z.ConstraintParams;

public final class TaskRunnable implements Runnable {
    /**
     * Selector read by run(): 0 to 13 pick a case, and any other value reaches the default branch.
     */
    public final int taskId;
    public final Object first;
    public final Object second;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                ((SessionController) ((MediaSessionHolder) this.first).controller).release((SessionToken) this.second, 3);
                return;
            case 1:
                List listenersList = (List) this.first;
                StateTracker tracker = (StateTracker) this.second;
                // Delivers the tracker's state to each listener in list order; an empty list does
                // nothing.
                Iterator iterator = listenersList.iterator();
                while (iterator.hasNext()) {
                    StateListener listener = (StateListener) iterator.next();
                    listener.onStateChanged(tracker.state);
                }
                return;
            case 2:
                WorkerWrapper workerWrapper = (WorkerWrapper) this.first;
                ResultFuture foregroundFuture = (ResultFuture) this.second;
                // When the wrapper's result is a StopResult, the foreground future is cancelled
                // with interruption allowed instead of being linked to the worker's foreground
                // info.
                if (!(workerWrapper.state.result instanceof StopResult)) {
                    foregroundFuture.set(workerWrapper.worker.getForegroundInfoAsync());
                } else {
                    foregroundFuture.cancel(true);
                }
                return;
            case 3:
                ConstraintTrackingWorker constraintWorker = (ConstraintTrackingWorker) this.first;
                InnerFuture innerFuture = (InnerFuture) this.second;
                // Holding the lock on the worker's y field keeps the check of E and the completion
                // of F together for code that locks the same object; when E is true, F gets a new
                // o_2 result and innerFuture is ignored.
                synchronized (constraintWorker.y) {
                    if (constraintWorker.E) {
                        ResultFuture future = constraintWorker.F;
                        future.setResult(new o_2());
                    } else {
                        constraintWorker.F.set(innerFuture);
                    }
                }
                return;
            case 4:
                BaseFragment fragment = (BaseFragment) this.first;
                Bundle bundle = (Bundle) this.second;
                ViewBinding binding = (ViewBinding) fragment.getBinding();
                // A null binding skips both callbacks; otherwise onBindingViewCreated always runs
                // before onBindingCreated.
                if (binding != null) {
                    fragment.onBindingViewCreated(binding, bundle);
                    fragment.onBindingCreated(binding);
                }
                return;
            case 5:
                Activity hostActivity = (Activity) this.first;
                String text = (String) this.second;
                AppUtils.showToast(hostActivity, 0, text);
                return;
            case 6:
                PasteTask pasteTask = (PasteTask) this.first;
                Pair progress = (Pair) this.second;
                CopyMoveDialogFragment currentProgressDialog = pasteTask.getProgressDialog();
                // With no progress dialog showing, the progress pair is simply dropped.
                if (currentProgressDialog != null) {
                    currentProgressDialog.showProgress(progress);
                }
                return;
            case 7:
                PasteTask resultTask = (PasteTask) this.first;
                String result = (String) this.second;
                // The listener from getDismiss receives the result string; if it is null, nobody
                // is notified.
                ScanListener scanListener = resultTask.getDismiss();
                if (scanListener != null) {
                    scanListener.onItem(result);
                }
                return;
            case 8:
                PdfExportTask exportTask = (PdfExportTask) this.first;
                Pair progress2 = (Pair) this.second;
                CopyMoveDialogFragment currentProgressDialog2 = exportTask.getProgressDialog();
                if (currentProgressDialog2 != null) {
                    Activity dialogActivity = currentProgressDialog2.getActivity();
                    if (dialogActivity != null) {
                        // Progress is posted to the UI thread of the dialog's activity, so it is
                        // lost when the dialog has no dialog or no activity attached.
                        dialogActivity.runOnUiThread(new ProgressUpdateRunnable(currentProgressDialog2, progress2, 1));
                    }
                }
                return;
            case 9:
                ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintParams) this.first;
                VideoPlayerActivity playerActivity = (VideoPlayerActivity) this.second;
                // Only the params object is changed; its top margin becomes the player activity's
                // status bar height.
                marginLayoutParams.topMargin = GalleryUtils.getStatusBarHeight(playerActivity);
                return;
            case 10:
                AlbumListFragment albumListFragment = (AlbumListFragment) this.first;
                ShareViewModel shareViewModel = (ShareViewModel) this.second;
                GalleryUtils.runIfAttached(albumListFragment, new ShareActionLambda(shareViewModel, albumListFragment));
                return;
            case 11:
                ViewGroup container = (ViewGroup) this.first;
                View view = (View) this.second;
                container.removeView(view);
                return;
            case 12:
                ViewGroup viewGroup = (ViewGroup) this.first;
                Object obj = this.second;
                // Unlike case 11, second may be any object; a non-View is turned into null before
                // removeView is called.
                viewGroup.removeView(obj instanceof View ? (View) obj : null);
                return;
            case 13:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters parameters = (JobParameters) this.second;
                // Passing false tells the job scheduler the job finished and does not need
                // rescheduling.
                jobService.jobFinished(parameters, false);
                return;
            default:
                View warningView = (WarningView) this.first;
                Context context = (Context) this.second;
                // The text comes from the given context, but the toast uses the warning view's
                // application context; failures while building or showing it are printed, not
                // thrown.
                try {
                    Toast.makeText(warningView.getContext().getApplicationContext(),
                            context.getString(R.string.waring_out_of_memory), 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
