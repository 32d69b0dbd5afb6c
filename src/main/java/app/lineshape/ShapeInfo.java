/*
 * Holds a shape layout's bounds, color, padding, radian, type and three lists in mutable public
 * fields. equals, hashCode and toString are value-based and cover all eleven fields, so two
 * instances are equal only when every field matches.
 */
package app.lineshape;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.interpolation.Interpolation;

public final class ShapeInfo {
    public float bottom = 0.0f;
    public int color = 0;
    public float left = 0.0f;
    /**
     * The three lists start as null. Null is compared and hashed as a value of its own, so two
     * nulls match, but null never matches an empty list.
     */
    public ArrayList lineInfos = null;
    public ArrayList lines = null;
    public float padding = 0.0f;
    public float radian = 0.0f;
    public float right = 0.0f;
    public ArrayList steps = null;
    public float top = 0.0f;
    public int type = 0;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeInfo)) {
            return false;
        }
        ShapeInfo info = (ShapeInfo) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(this.bottom, info.bottom) != 0) {
            return false;
        }
        if (this.color != info.color) {
            return false;
        }
        if (Float.compare(this.left, info.left) != 0) {
            return false;
        }
        // Intrinsics.areEqual handles null and otherwise calls equals, so the lists are compared
        // element by element.
        if (!Intrinsics.areEqual(this.lineInfos, info.lineInfos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lines, info.lines)) {
            return false;
        }
        if (Float.compare(this.padding, info.padding) != 0) {
            return false;
        }
        if (Float.compare(this.radian, info.radian) != 0) {
            return false;
        }
        if (Float.compare(this.right, info.right) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, info.steps)) {
            return false;
        }
        if (Float.compare(this.top, info.top) != 0) {
            return false;
        }
        return this.type == info.type;
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain in field order, where a null list adds 0. With every field at its
        // default the result is 0, because each term and each product stays 0. Changing any field
        // or any list's contents changes the hash, so an instance must not be mutated while it is
        // a key in a hash set or map.
        int hashCode = Float.hashCode(this.bottom) * 31;
        int hashCode2 = (Integer.hashCode(this.color) + hashCode) * 31;
        int hashCode3 = (Float.hashCode(this.left) + hashCode2) * 31;
        ArrayList arrayList = this.lineInfos;
        int hashCode4 = (hashCode3 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        ArrayList arrayList2 = this.lines;
        int hashCode5 = (hashCode4 + (arrayList2 == null ? 0 : arrayList2.hashCode())) * 31;
        int hashCode6 = (Float.hashCode(this.padding) + hashCode5) * 31;
        int hashCode7 = (Float.hashCode(this.radian) + hashCode6) * 31;
        int hashCode8 = (Float.hashCode(this.right) + hashCode7) * 31;
        ArrayList arrayList3 = this.steps;
        int hashCode9 = (hashCode8 + (arrayList3 != null ? arrayList3.hashCode() : 0)) * 31;
        int hashCode10 = (Float.hashCode(this.top) + hashCode9) * 31;
        return Integer.hashCode(this.type) + hashCode10;
    }

    @Override
    public final String toString() {
        float f = this.bottom;
        int i = this.color;
        float f2 = this.left;
        ArrayList arrayList = this.lineInfos;
        ArrayList arrayList2 = this.lines;
        float f3 = this.padding;
        float f4 = this.radian;
        float f5 = this.right;
        ArrayList arrayList3 = this.steps;
        float f6 = this.top;
        int i2 = this.type;
        // The prefix is Info, not the class name. Interpolation.appendLast appends the type value
        // and the closing parenthesis, and its result is returned as the string.
        StringBuilder sb = new StringBuilder("Info(bottom=");
        sb.append(f);
        sb.append(", color=");
        sb.append(i);
        sb.append(", left=");
        sb.append(f2);
        sb.append(", lineInfos=");
        sb.append(arrayList);
        sb.append(", lines=");
        sb.append(arrayList2);
        sb.append(", padding=");
        sb.append(f3);
        sb.append(", radian=");
        sb.append(f4);
        sb.append(", right=");
        sb.append(f5);
        sb.append(", steps=");
        sb.append(arrayList3);
        sb.append(", top=");
        sb.append(f6);
        sb.append(", type=");
        return Interpolation.appendLast(sb, i2, ")");
    }
}
