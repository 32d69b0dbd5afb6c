/*
 * Non-cancelable progress dialog with a title, a progress bar, count and percentage texts, and a
 * cancel button. onCreateDialog inflates the layout, checks that each required view exists and
 * keeps the views in a MultiViewBinding. showProgress posts a ProgressUpdateRunnable to the UI
 * thread to redraw the bar and percentage, and updateCount writes a count text directly. The title
 * text and the cancel action come from static fields that callers set before the dialog is built.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.binding2.MultiViewBinding;
import app.common.GalleryUtils;
import app.gallery.runnable.Callbacks;
import app.util4.AppUtils;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;

public final class CopyMoveDialogFragment extends DialogFragment {
    /**
     * Null until onCreateDialog has built the views; both update paths check it and skip the
     * update while it is null.
     */
    public MultiViewBinding binding;
    public static String initialText = "";
    public static Function0 onCancel;

    /**
     * progressInfo is a Pair of done count and total. When the fragment has no activity, the
     * update is dropped rather than queued.
     */
    public final void showProgress(Pair progressInfo) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ProgressUpdateRunnable(this, progressInfo, 0));
        }
    }

    /**
     * Sets the text to first/second, so a Pair of 3 and 10 gives "3/10". It touches the view
     * directly, without posting to the UI thread as showProgress does.
     */
    public final void updateCount(String name, Pair progressInfo) {
        MultiViewBinding multiViewBinding = this.binding;
        if (multiViewBinding != null) {
            ((MaterialTextView) multiViewBinding.fourthView).setText(progressInfo.getFirst() + "/" + progressInfo.getSecond());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_copy_move, null, false);
        // i always holds the ID of the view being looked up, so the exception below can name the
        // first view that is missing from the layout.
        int i = R.id.btnCancel;
        MaterialButton materialButton = (MaterialButton) GalleryUtils.findDescendantView(inflate, R.id.btnCancel);
        if (materialButton != null) {
            i = R.id.progress;
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) GalleryUtils.findDescendantView(inflate, R.id.progress);
            if (linearProgressIndicator != null) {
                i = R.id.txtTitle;
                MaterialTextView materialTextView = (MaterialTextView) GalleryUtils.findDescendantView(inflate, R.id.txtTitle);
                if (materialTextView != null) {
                    i = R.id.txtTotalFiles;
                    MaterialTextView materialTextView2 = (MaterialTextView) GalleryUtils.findDescendantView(inflate, R.id.txtTotalFiles);
                    if (materialTextView2 != null) {
                        i = R.id.txtTotalFilesPer;
                        MaterialTextView materialTextView3 = (MaterialTextView) GalleryUtils.findDescendantView(inflate, R.id.txtTotalFilesPer);
                        if (materialTextView3 != null) {
                            this.binding = new MultiViewBinding((ViewGroup) ((ConstraintLayout) inflate), (View) materialButton, (View) linearProgressIndicator, (View) materialTextView, (View) materialTextView2, (View) materialTextView3, 0);
                            materialTextView.setText(initialText);
                            // The static onCancel is read at click time, so a value set after the
                            // dialog was built still applies; with none set, the lambda only
                            // returns null.
                            AppUtils.setOnClickAction(materialButton, () -> onCancel != null ? onCancel.invoke() : null);
                            // Turns off dismissal by back press and outside touch, so the dialog
                            // stays up until code dismisses it.
                            setCancelable(false);
                            MaterialAlertDialogBuilder createProgressHelper = GalleryUtils.createProgressHelper(this);
                            MultiViewBinding multiViewBinding = this.binding;
                            return createProgressHelper.setView(multiViewBinding != null ? multiViewBinding.getConstraintRoot() : null).create();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
