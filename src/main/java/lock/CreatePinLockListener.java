package lock;

import android.widget.Toast;

import com.andrognito.pinlockview.PinLockListener;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.fragment.createlock.CreateLockFragment;

import app.action.ActionRunner;
import app.binding2.CreateLockBinding;

/**
 * PIN pad of lock creation. The first PIN is kept and asked again; when the second one matches,
 * ActionRunner 9 stores it with the lock type and opens the safe folder. A mismatch starts over.
 */
public final class CreatePinLockListener implements PinLockListener {
    public final CreateLockFragment fragment;
    public final CreateLockBinding binding;
    public final int kind;

    public CreatePinLockListener(CreateLockFragment fragment, CreateLockBinding binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onComplete(String pin) {
        if (!fragment.isConfirming) {
            fragment.firstInput = pin;
            fragment.isConfirming = true;
            binding.titleView.setText(fragment.getString(R.string.confirm_your_pin));
            binding.pinLockView.m0();
            return;
        }
        fragment.confirmInput = pin;
        if (fragment.firstInput.equals(pin)) {
            new ActionRunner(9, pin, fragment).invoke();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.lock_does_not_match, Toast.LENGTH_SHORT).show();
            fragment.refreshLockViews();
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
    }
}
