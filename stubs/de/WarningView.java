// Stands for a library view (obfuscated de.WarningView) that reports running out of memory; TaskRunnable's last case toasts from it.
package de;

import android.content.Context;
import android.view.View;

public class WarningView extends View {
    public WarningView(Context context) {
        super(context);
    }
}
