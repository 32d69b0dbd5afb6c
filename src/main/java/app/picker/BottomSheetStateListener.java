/*
 * Reacts to bottom sheet state changes by closing the sheet's owner, with one class serving three
 * owner types picked by the listenerKind given at construction. onSlide does nothing; only
 * onStateChanged acts, and only for one state per kind.
 */
package app.picker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The type of target depends on listenerKind. Kind 0 needs a PickerDialogFragment and kind 1 a
 * BottomSheetDialog; any other kind needs a BottomSheetDialogFragment. A wrong pairing throws ClassCastException.
 */
public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final int listenerKind;
    public final Object target;

    public BottomSheetStateListener(Object target, int listenerKind) {
        this.listenerKind = listenerKind;
        this.target = target;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // Kind 0 dismisses the picker dialog when the sheet reaches state 4, STATE_COLLAPSED in
        // BottomSheetBehavior; the other kinds react to state 5, STATE_HIDDEN. Kinds 0 and 1 cast
        // the target on every state change, but the default kind casts only on state 5. Kind 1
        // cancels its dialog, so cancel listeners fire, while the other kinds use
        // dismissAllowingStateLoss, which does not throw after the owner's state is saved.
        switch (this.listenerKind) {
            case 0: {
                PickerDialogFragment dialog = (PickerDialogFragment) this.target;
                if (i == 4) {
                    dialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            }
            case 1: {
                BottomSheetDialog cropView = (BottomSheetDialog) this.target;
                if (i == 5) {
                    cropView.cancel();
                    return;
                }
                return;
            }
            default: {
                if (i == 5) {
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) this.target;
                    sheet.dismissAllowingStateLoss();
                    return;
                }
                return;
            }
        }
    }
}
