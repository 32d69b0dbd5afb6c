/*
 * Keeps the splash screen's allow button, permission row and text view, set once through the
 * constructor, and exposes the root ConstraintLayout through getRoot.
 */
package com.melvalio.gallery.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_splash, made by SplashBindingInflater. privacyText is the txtSplash view.
 */
public final class FragmentSplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnAllow;
    public final LinearLayoutCompat permissionLayout;
    public final MaterialTextView privacyText;

    /**
     * Each view is stored exactly as passed in; nothing is checked or looked up here.
     */
    public FragmentSplashBinding(ConstraintLayout rootView, MaterialButton btnAllow,
            LinearLayoutCompat permissionLayout, MaterialTextView privacyText) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.permissionLayout = permissionLayout;
        this.privacyText = privacyText;
    }

    /**
     * Gives back the root as a View, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
