/*
 * Shows the unlock screen for the app's stored lock, offering either a PIN pad with indicator dots
 * or a pattern grid. onBindingViewCreated reads the saved lock type and shows only the matching
 * input. onBindingCreated wires the forgot-password button, the pattern and PIN listeners, and a
 * back-press callback, each built with this fragment and, for the two listeners, the binding.
 */
package com.melvalio.gallery.ui.fragment.lock;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.adapter.BaseFragment;
import app.binding2.LockVerificationBinding;
import app.common.GalleryUtils;
import dagger.hilt.android.AndroidEntryPoint;
import lock.PatternListener;
import lock.PinListener;
import app.sort.LockType;
import app.support.SettingsStore;
import app.ui.LockVerificationActions;
import app.ui.LockVerificationBindingFactory;
import app.util4.AppUtils;

@AndroidEntryPoint
public final class LockVerificationFragment extends BaseFragment<LockVerificationBinding> {
    public LockVerificationFragment() {
        super(LockVerificationBindingFactory.INSTANCE);
    }

    @Override
    public void onBindingViewCreated(LockVerificationBinding binding, Bundle savedInstanceState) {
        // OR-ing in the underline flag keeps whatever paint flags the button already has.
        binding.btnForgetPassword.setPaintFlags(binding.btnForgetPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Links the dot row to the PIN pad so the dots follow its input.
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);
        // Stored lock type 0 means PIN, anything else falls back to pattern
        int storedLockType = SettingsStore.preferences.getInt("lock_type", -1);
        // A missing key returns -1, which is not 0, so a device with no saved type also gets the
        // pattern screen.
        LockType currentType = storedLockType == 0 ? LockType.PIN : LockType.PATTERN;
        View patterLockView = binding.patterLockView;
        // The three views are switched together so only one input method is ever visible.
        if (currentType == LockType.PIN) {
            binding.pinLockView.setVisibility(View.VISIBLE);
            binding.indicatorDots.setVisibility(View.VISIBLE);
            patterLockView.setVisibility(View.GONE);
        } else {
            patterLockView.setVisibility(View.VISIBLE);
            binding.pinLockView.setVisibility(View.GONE);
            binding.indicatorDots.setVisibility(View.GONE);
            // The hint text is set only in the pattern branch, so on the PIN screen patternHint
            // keeps its layout text.
            String hint = getString(R.string.draw_your_pattern);
            binding.patternHint.setText(hint);
        }
    }

    @Override
    public void onBindingCreated(LockVerificationBinding binding) {
        AppUtils.setOnClickAction(binding.btnForgetPassword, new LockVerificationActions(this, 1));

        final PatternListener patternListener = new PatternListener(1, binding, this);

        binding.patterLockView.addPatternLockListener(patternListener);

        final PinListener pinListener = new PinListener(this, binding, 1);

        binding.pinLockView.setPinLockListener(pinListener);

        GalleryUtils.addBackPressCallback(this, new LockVerificationActions(this, 2));
    }

}
