// Stand-in for andrognito pinlockview's PinLockView: a 3x4 keypad (1-9, 0, delete) that reports the PIN as it is typed.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;

public class PinLockView extends GridLayout {
    /**
     * The length is fixed at four and the XML attributes are ignored here, whereas the library's
     * PinLockView reads its length from the pinLength attribute and its keypad look from its other
     * attributes.
     */
    private static final int PIN_LENGTH = 4;

    /** The dots that show how many digits are typed (set directly or by attachIndicatorDots). */
    public IndicatorDots x1;

    private final StringBuilder pin = new StringBuilder();
    private PinLockListener listener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232b"};
        for (String key : keys) {
            Button button = new Button(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            if (key.isEmpty()) {
                button.setVisibility(INVISIBLE);
            } else if (key.equals("\u232b")) {
                button.setOnClickListener(v -> deleteDigit());
            } else {
                button.setOnClickListener(v -> typeDigit(key));
            }
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(button, params);
        }
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.x1 = dots;
    }

    /** Clears the digits typed. */
    public void m0() {
        pin.setLength(0);
        updateDots();
    }

    private void typeDigit(String digit) {
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin.append(digit);
        updateDots();
        if (listener == null) {
            return;
        }
        if (pin.length() == PIN_LENGTH) {
            listener.onComplete(pin.toString());
        } else {
            listener.onPinChange(pin.length(), pin.toString());
        }
    }

    private void deleteDigit() {
        if (pin.length() == 0) {
            return;
        }
        pin.setLength(pin.length() - 1);
        updateDots();
        if (listener == null) {
            return;
        }
        if (pin.length() == 0) {
            listener.onEmpty();
        } else {
            listener.onPinChange(pin.length(), pin.toString());
        }
    }

    private void updateDots() {
        if (x1 != null) {
            x1.updateDot(pin.length());
        }
    }
}
