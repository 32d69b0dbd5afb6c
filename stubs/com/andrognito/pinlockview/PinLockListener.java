// Stand-in for andrognito pinlockview's PinLockListener: hears the PIN typed on a PinLockView.
package com.andrognito.pinlockview;

public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
