package lock;

import android.widget.Toast;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.israr.nine.d.patternlockview.PatternLockUtils;
import com.israr.nine.d.patternlockview.PatternLockView;
import com.israr.nine.d.patternlockview.PatternLockViewListener;
import com.melvalio.gallery.ui.fragment.createlock.CreateLockFragment;

import java.util.List;

import app.action.ActionRunner;
import app.binding2.CreateLockBinding;

/**
 * Pattern grid of lock creation. The first pattern is kept and asked again; when the second one
 * matches, ActionRunner 9 stores it (as a string of cell numbers) with the lock type and opens the
 * safe folder. A mismatch starts over.
 */
public final class CreateLockToggleListener implements PatternLockViewListener {
    public final int kind;
    public final CreateLockFragment fragment;
    public final CreateLockBinding binding;

    public CreateLockToggleListener(int kind, CreateLockFragment fragment, CreateLockBinding binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        String drawn = PatternLockUtils.patternToString(binding.patterLockView, pattern);
        if (!fragment.isConfirming) {
            fragment.firstInput = drawn;
            fragment.isConfirming = true;
            binding.titleView.setText(fragment.getString(R.string.confirm_your_pattern));
            binding.patterLockView.h();
            return;
        }
        fragment.confirmInput = drawn;
        if (fragment.firstInput.equals(drawn)) {
            new ActionRunner(9, drawn, fragment).invoke();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.lock_does_not_match, Toast.LENGTH_SHORT).show();
            fragment.refreshLockViews();
        }
    }

    @Override
    public void onCleared() {
    }
}
