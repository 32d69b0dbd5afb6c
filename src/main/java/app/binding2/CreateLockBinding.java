/*
 * Holds the views of the create-lock screen: a PinLockView with its IndicatorDots, a
 * PatternLockView, the lock type button and two text views. The constructor only stores what it is
 * given, with no lookups or null checks.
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
 * Binding of fragment_create_lock, made by CreateLockBindingInflater. titleView is txtLockTitle and
 * subtitleView txtLockType.
 */
public final class CreateLockBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnLockType;
    public final IndicatorDots indicatorDots;
    public final PatternLockView patterLockView;
    public final PinLockView pinLockView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    /**
     * titleView and subtitleView are both MaterialTextView. Passing them in swapped order
     * compiles, but each text then lands in the other view.
     */
    public CreateLockBinding(ConstraintLayout rootView, MaterialButton btnLockType, IndicatorDots indicatorDots,
            PatternLockView patterLockView, PinLockView pinLockView, MaterialTextView titleView,
            MaterialTextView subtitleView) {
        this.rootView = rootView;
        this.btnLockType = btnLockType;
        this.indicatorDots = indicatorDots;
        this.patterLockView = patterLockView;
        this.pinLockView = pinLockView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
