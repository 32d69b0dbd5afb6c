/*
 * Holds the choose-lock screen's root, its toolbar and the txtFinger, txtPattern and txtPin texts,
 * all passed in already found; nothing is looked up here.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_choose_lock, made by ChooseLockBindingInflater. toolbar is safeToolbar.
 */
public final class FragmentChooseLockBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView txtFinger;
    public final MaterialTextView txtPattern;
    public final MaterialTextView txtPin;

    /**
     * The three texts share one type, so their argument order is the only thing that ties each
     * field to its view.
     */
    public FragmentChooseLockBinding(ConstraintLayout rootView, MaterialToolbar toolbar, MaterialTextView txtFinger,
            MaterialTextView txtPattern, MaterialTextView txtPin) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.txtFinger = txtFinger;
        this.txtPattern = txtPattern;
        this.txtPin = txtPin;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
