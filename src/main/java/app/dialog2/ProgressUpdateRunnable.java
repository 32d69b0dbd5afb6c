/*
 * Applies one progress snapshot, a Pair of done count and total, to a CopyMoveDialogFragment's
 * progress bar and percentage text. showProgress builds it with which set to 0 and runs it on the
 * UI thread. Nothing happens while the fragment's binding is still null.
 */
package app.dialog2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.MultiViewBinding;

import kotlin.Pair;

public final class ProgressUpdateRunnable implements Runnable {
    // 0: progress as percentage, 1: progress as raw count
    public final int which;
    public final CopyMoveDialogFragment owner;
    public final Pair size;

    public ProgressUpdateRunnable(CopyMoveDialogFragment owner, Pair size, int which) {
        this.which = which;
        this.owner = owner;
        this.size = size;
    }

    @Override
    public final void run() {
        switch (this.which) {
            case 0: {
                MultiViewBinding binding = this.owner.binding;
                if (binding != null) {
                    // Divides as doubles and truncates: 3 of 8 gives 37.5, shown as progress 37
                    // and "37%". A total of 0 gives infinity or NaN, which the int cast turns into
                    // Integer.MAX_VALUE or 0.
                    double percent = (((Number) this.size.getFirst()).doubleValue() / ((Number) this.size.getSecond()).doubleValue()) * 100;
                    LinearProgressIndicator indicator = (LinearProgressIndicator) binding.secondView;
                    indicator.setMax(100);
                    int i = (int) percent;
                    indicator.setProgress(i);
                    ((MaterialTextView) binding.fifthView).setText(i + "%");
                    return;
                }
                return;
            }
            default: {
                MultiViewBinding binding = this.owner.binding;
                if (binding != null) {
                    LinearProgressIndicator indicator = (LinearProgressIndicator) binding.secondView;
                    Number total = (Number) this.size.getSecond();
                    // Here the bar counts in raw units: 3 of 8 sets max 8 and progress 3, while
                    // the text still shows (int) 37.5, which is "37%". Both numbers are truncated
                    // to int before dividing.
                    indicator.setMax(total.intValue());
                    Number current = (Number) this.size.getFirst();
                    indicator.setProgress(current.intValue());
                    double percent = (double) current.intValue() / (long) total.intValue() * 100;
                    ((MaterialTextView) binding.fifthView).setText(((int) percent) + "%");
                    return;
                }
                return;
            }
        }
    }
}
