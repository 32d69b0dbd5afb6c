/*
 * Base for bottom sheet dialog fragments: every dialog it creates gets a BottomSheetShowListener,
 * which runs whenever a subclass's dialog is shown.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialog.BottomSheetShowListener;

/**
 * A bottom sheet that opens fully expanded.
 */
public abstract class BottomSheetBase extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener());
        return dialog;
    }
}
