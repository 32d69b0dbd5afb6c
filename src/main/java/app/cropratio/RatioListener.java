package app.cropratio;

import app.ratio.Fraction;

/**
 * Called when the user taps a ratio row that is not already selected.
 */
public interface RatioListener {
    // The crop dialog takes the pick here; the insta-fit dialog takes it as setAspectRatio.
    public default void onRatioSelected(Fraction ratio) {
        setAspectRatio(ratio);
    }

    public default void setAspectRatio(Fraction ratio) {
        onRatioSelected(ratio);
    }
}
