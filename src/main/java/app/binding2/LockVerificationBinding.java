/*
 * Holds the lock check screen's views: a PinLockView with its IndicatorDots, a PatternLockView, a
 * forgot-password button and a hint text. Both lock views are held at once, and the binding itself
 * shows or hides neither of them. The constructor stores each argument, and getRoot returns the
 * root.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.israr.nine.d.patternlockview.PatternLockView;

/**
 * Binding of fragment_lock_verification, made by LockVerificationBindingFactory. patternHint is
 * txtLockTitle.
 */
public final class LockVerificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnForgetPassword;
    public final IndicatorDots indicatorDots;
    /**
     * Spelled patterLockView; callers must use this exact name.
     */
    public final PatternLockView patterLockView;
    public final PinLockView pinLockView;
    /**
     * A MaterialTextView stored under the name patternHint; nothing in its type ties it to the
     * pattern view alone.
     */
    public final MaterialTextView patternHint;

    public LockVerificationBinding(ConstraintLayout rootView, MaterialButton btnForgetPassword,
            IndicatorDots indicatorDots, PatternLockView patterLockView, PinLockView pinLockView,
            MaterialTextView patternHint) {
        this.rootView = rootView;
        this.btnForgetPassword = btnForgetPassword;
        this.indicatorDots = indicatorDots;
        this.patterLockView = patterLockView;
        this.pinLockView = pinLockView;
        this.patternHint = patternHint;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
