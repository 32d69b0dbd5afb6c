/*
 * Dialog button handler whose behaviour is fixed by the action code passed at construction: 0
 * dismisses the clicked dialog, 1 runs the settings callback held in a static field of
 * NoFingerprintDialog, and any other code does nothing.
 */
package app.player;

import android.content.DialogInterface;

import app.dialog2.NoFingerprintDialog;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogButtonClickListener(int action) {
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1: {
                kotlin.jvm.functions.Function0 callback = NoFingerprintDialog.onSettingsClick;
                // The callback is nullable, so a click made before it is assigned does nothing.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            default: {
                kotlin.jvm.functions.Function0 callback = NoFingerprintDialog.onSettingsClick;
                return;
            }
        }
    }
}
