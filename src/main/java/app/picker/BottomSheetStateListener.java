package app.picker;

import android.view.View;

import yb.d_2;
import yb.g_2;
import yb.h_2;

/**
 * The type of target depends on listenerKind. Kind 0 needs a PickerDialogFragment and kind 1 a
 * g_2; any other kind needs an h_2. A wrong pairing throws ClassCastException.
 */
public final class BottomSheetStateListener extends d_2 {
    public final int listenerKind;
    public final Object target;

    public BottomSheetStateListener(Object target, int listenerKind) {
        this.listenerKind = listenerKind;
        this.target = target;
    }

    @Override
    public final void b(View view) {
    }

    /**
     * Only state 4 acts for kind 0, and only state 5 for the other kinds; every other state is
     * ignored.
     */
    @Override
    public final void c(View view, int i) {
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
                g_2 cropView = (g_2) this.target;
                if (i == 5) {
                    cropView.cancel();
                    return;
                }
                return;
            }
            default: {
                if (i == 5) {
                    h_2 sheet = (h_2) this.target;
                    int ignored = h_2.x;
                    sheet.C();
                    return;
                }
                return;
            }
        }
    }
}
