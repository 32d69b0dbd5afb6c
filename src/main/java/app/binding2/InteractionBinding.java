package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The editor's background-picker row whose click opens the picker for a new background image.
 */
public final class InteractionBinding implements ViewBinding {
    @NonNull
    public final View root;

    public InteractionBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
