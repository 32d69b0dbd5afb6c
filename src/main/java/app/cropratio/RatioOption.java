/*
 * A Fraction ratio paired with the drawable resource and text label that RatioAdapter shows for
 * it.
 */
package app.cropratio;

import app.ratio.Fraction;

public final class RatioOption extends Fraction {
    public final int iconRes;
    public final String label;

    public RatioOption(int numerator, int denominator, int icon, String label) {
        super(numerator, denominator);
        this.iconRes = icon;
        this.label = label;
    }
}
