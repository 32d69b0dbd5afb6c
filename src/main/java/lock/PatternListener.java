/*
 * Checks the lock-verification screen's pattern grid. Only onComplete acts: it converts the
 * finished dots to their string form and compares that string with the value SettingsStore holds
 * under "pin". On a match the fragment navigates to the safe folder. Otherwise a toast reports the
 * mismatch and h() is called on the grid view. The start, progress and clear callbacks are empty,
 * so unfinished patterns are never checked.
 */
package lock;

import android.widget.Toast;

import androidx.navigation.ActionOnlyNavDirections;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.israr.nine.d.patternlockview.PatternLockUtils;
import com.israr.nine.d.patternlockview.PatternLockView;
import com.israr.nine.d.patternlockview.PatternLockViewListener;
import com.melvalio.gallery.ui.fragment.lock.LockVerificationFragment;

import java.util.List;

import app.binding2.LockVerificationBinding;
import app.support.SettingsStore;

/**
 * Checks the pattern drawn on the lock screen against the stored "pin" (the pattern as a string of
 * cell numbers): a match opens the safe folder, a miss clears the grid.
 */
public final class PatternListener implements PatternLockViewListener {
    public final int kind;
    public final LockVerificationBinding binding;
    public final LockVerificationFragment fragment;

    public PatternListener(int kind, LockVerificationBinding binding, LockVerificationFragment fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        // The view is passed along with the dots because patternToString encodes each dot relative
        // to that grid.
        String drawn = PatternLockUtils.patternToString(binding.patterLockView, pattern);
        // The receiver is drawn, so a missing "pin" (null default) never matches instead of
        // throwing. The same key is read by PinListener.
        if (drawn.equals(SettingsStore.preferences.getString("pin", null))) {
            fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_lockVerificationFragment_to_safeFolderFragment));
        } else {
            Toast.makeText(fragment.requireContext(), R.string.lock_does_not_match, Toast.LENGTH_SHORT).show();
            binding.patterLockView.h();
        }
    }

    @Override
    public void onCleared() {
    }
}
