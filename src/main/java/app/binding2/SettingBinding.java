/*
 * Holds the settings screen's root, the dark mode switch and five text rows for feedback,
 * instructions, language, privacy and sharing. Every field is final, non-null and set once by the
 * constructor in declaration order. getRoot returns the root as a View.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_setting that the settings screen touches.
 */
public final class SettingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialSwitch switchDark;

    /**
     * The five text rows share the MaterialTextView type, so the compiler cannot catch two of them
     * passed in swapped order. They must follow the parameter list exactly.
     */
    @NonNull
    public final MaterialTextView txtFeedback;

    @NonNull
    public final MaterialTextView txtInstruction;

    @NonNull
    public final MaterialTextView txtLanguage;

    @NonNull
    public final MaterialTextView txtPrivacy;

    @NonNull
    public final MaterialTextView txtShare;

    public SettingBinding(@NonNull ConstraintLayout root, @NonNull MaterialSwitch switchDark,
            @NonNull MaterialTextView txtFeedback, @NonNull MaterialTextView txtInstruction,
            @NonNull MaterialTextView txtLanguage, @NonNull MaterialTextView txtPrivacy,
            @NonNull MaterialTextView txtShare) {
        this.root = root;
        this.switchDark = switchDark;
        this.txtFeedback = txtFeedback;
        this.txtInstruction = txtInstruction;
        this.txtLanguage = txtLanguage;
        this.txtPrivacy = txtPrivacy;
        this.txtShare = txtShare;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
