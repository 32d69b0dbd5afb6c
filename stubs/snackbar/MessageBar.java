// Stands for material's Snackbar under the code's name: a Snackbar made on the parent, with the duration, manager callback and accessibility manager the code reads.
package snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.Snackbar;

public final class MessageBar {
    /** The theme attributes that pick the material snackbar layout. */
    public static final int[] THEME_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle
    };

    public final Snackbar snackbar;

    public MessageBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE);
    }

    public ViewGroup getView() {
        return (ViewGroup) snackbar.getView();
    }

    public int getDuration() {
        return snackbar.getDuration();
    }

    public void setDuration(int duration) {
        snackbar.setDuration(duration);
    }

    public Object getManagerCallback() {
        return Reflect.get(BaseTransientBottomBar.class, snackbar, "managerCallback");
    }

    public AccessibilityManager getAccessibilityManager() {
        return (AccessibilityManager) Reflect.get(BaseTransientBottomBar.class, snackbar, "accessibilityManager");
    }
}
