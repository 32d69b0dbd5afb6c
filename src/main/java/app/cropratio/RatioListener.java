package app.cropratio;

import app.ratio.Fraction;

/**
 * Called when the user taps a ratio row that is not already selected.
 */
public interface RatioListener {
    public void onRatioSelected(Fraction ratio);
}
