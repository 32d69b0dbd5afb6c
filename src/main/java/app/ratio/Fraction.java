/*
 * Integer ratio turned into a float by float division: 16/9 gives about 1.778, and a zero
 * denominator gives infinity or NaN rather than an exception.
 */
package app.ratio;

public class Fraction {
    public final int numerator;
    public final int denominator;

    public Fraction(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public final float toFloat() {
        return (float) this.numerator / (float) this.denominator;
    }
}
