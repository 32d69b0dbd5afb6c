/*
 * Holds one step's direction, horizontal and vertical ratio and size, line count, part, position
 * and type as mutable public fields. equals, hashCode and toString are value-based and cover all
 * nine fields.
 */
package app.lineshape;

import app.interpolation.Interpolation;

public final class StepInfo {
    public int direction = 0;
    public float vRatio = 0.0f;
    public int vSize = 0;
    public float hRatio = 0.0f;
    public int hSize = 0;
    /**
     * numOfLine starts at 1; every other field starts at 0.
     */
    public int numOfLine = 1;
    public int part = 0;
    public int position = 0;
    public int type = 0;

    /**
     * Fields are checked in a different order from their declarations. The order changes only how
     * early a mismatch returns, not the result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepInfo)) {
            return false;
        }
        StepInfo info = (StepInfo) other;
        if (this.direction != info.direction) {
            return false;
        }
        // Float.compare makes NaN ratios equal to each other and keeps 0.0f apart from -0.0f,
        // matching Float.hashCode.
        if (Float.compare(this.hRatio, info.hRatio) != 0) {
            return false;
        }
        if (this.hSize != info.hSize) {
            return false;
        }
        if (this.numOfLine != info.numOfLine) {
            return false;
        }
        if (this.part != info.part) {
            return false;
        }
        if (this.position != info.position) {
            return false;
        }
        if (this.type != info.type) {
            return false;
        }
        if (Float.compare(this.vRatio, info.vRatio) != 0) {
            return false;
        }
        return this.vSize == info.vSize;
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain in the same order as equals. A default instance hashes to 31^5 =
        // 28629151. numOfLine adds 1 at hashCode4 and is then multiplied by 31 five times, while
        // every other term is 0.
        int hashCode = Integer.hashCode(this.direction) * 31;
        int hashCode2 = (Float.hashCode(this.hRatio) + hashCode) * 31;
        int hashCode3 = (Integer.hashCode(this.hSize) + hashCode2) * 31;
        int hashCode4 = (Integer.hashCode(this.numOfLine) + hashCode3) * 31;
        int hashCode5 = (Integer.hashCode(this.part) + hashCode4) * 31;
        int hashCode6 = (Integer.hashCode(this.position) + hashCode5) * 31;
        int hashCode7 = (Integer.hashCode(this.type) + hashCode6) * 31;
        int hashCode8 = (Float.hashCode(this.vRatio) + hashCode7) * 31;
        return Integer.hashCode(this.vSize) + hashCode8;
    }

    @Override
    public final String toString() {
        int i = this.direction;
        float f = this.hRatio;
        int i2 = this.hSize;
        int i3 = this.numOfLine;
        int i4 = this.part;
        int i5 = this.position;
        int i6 = this.type;
        float f2 = this.vRatio;
        int i7 = this.vSize;
        // The prefix is Step. Interpolation.appendLast adds vSize and the closing parenthesis and
        // yields the returned string.
        StringBuilder sb = new StringBuilder("Step(direction=");
        sb.append(i);
        sb.append(", hRatio=");
        sb.append(f);
        sb.append(", hSize=");
        sb.append(i2);
        sb.append(", numOfLine=");
        sb.append(i3);
        sb.append(", part=");
        sb.append(i4);
        sb.append(", position=");
        sb.append(i5);
        sb.append(", type=");
        sb.append(i6);
        sb.append(", vRatio=");
        sb.append(f2);
        sb.append(", vSize=");
        return Interpolation.appendLast(sb, i7, ")");
    }
}
