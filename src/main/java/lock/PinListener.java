/*
 * Checks the lock-verification screen's PIN pad. Once a full PIN is entered, onComplete compares
 * it with the string SettingsStore keeps under "pin". A match navigates to the safe folder; a miss
 * shows a toast and calls m0() on the pad. The empty and change callbacks do nothing, so partial
 * entries are never compared.
 */
package lock;

import android.widget.Toast;

import androidx.navigation.ActionOnlyNavDirections;

import com.andrognito.pinlockview.PinLockListener;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.fragment.lock.LockVerificationFragment;

import app.binding2.LockVerificationBinding;
import app.support.SettingsStore;

/**
 * Checks the PIN typed on the lock screen against the stored "pin": a match opens the safe
 * folder, a miss clears the pad.
 */
public final class PinListener implements PinLockListener {
    public final LockVerificationFragment fragment;
    public final LockVerificationBinding binding;
    public final int kind;

    public PinListener(LockVerificationFragment fragment, LockVerificationBinding binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onComplete(String pin) {
        // The typed pin is the receiver, so an absent stored value yields false rather than a
        // NullPointerException.
        if (pin.equals(SettingsStore.preferences.getString("pin", null))) {
            fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_lockVerificationFragment_to_safeFolderFragment));
        } else {
            Toast.makeText(fragment.requireContext(), R.string.lock_does_not_match, Toast.LENGTH_SHORT).show();
            binding.pinLockView.m0();
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
    }
}
