// Stands for a class of merged outlined helpers (no ML Kit API): string concatenation, data-class hash steps, and the collage-frame building steps (add a cell, add points, set corner handles).
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

import android.graphics.PointF;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 {

    private a_2() {
    }

    /** One hash step of a data class: (result + value.hashCode()) * factor. */
    public static int e(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    /** Concatenation. */
    public static String i(String prefix, int value) {
        return prefix + value;
    }

    /** Concatenation. */
    public static String k(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Concatenation. */
    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    /** Adds the finished cell to the frame's cells and starts the next cell, of the same class. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> T g(List cells, T cell) {
        cells.add(cell);
        try {
            return (T) cell.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds the point (x, y) to a cell's points and gives a new handle map. */
    public static HashMap<PointF, PointF> p(float x, float y, List<PointF> points) {
        points.add(new PointF(x, y));
        return new HashMap<>();
    }

    /** Adds the points (x1, y1) and (x2, y2) to a cell's points and gives a new handle map. */
    public static HashMap<PointF, PointF> q(float x1, float y1, List<PointF> points, float x2, float y2) {
        points.add(new PointF(x1, y1));
        points.add(new PointF(x2, y2));
        return new HashMap<>();
    }

    /** The point at index, checked not null. */
    @SuppressWarnings("rawtypes")
    public static <T> T h(Map handles, List<T> points, int index, String message) {
        T point = points.get(index);
        Intrinsics.checkNotNullExpressionValue(point, message);
        return point;
    }

    /** Sets the handle (x, y) of a point. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void s(float x, float y, Map handles, Object point) {
        handles.put(point, new PointF(x, y));
    }

    /** Checks the point not null and sets its handle (x, y). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v(Object checked, String message, float x, float y, Map handles, Object point) {
        Intrinsics.checkNotNullExpressionValue(checked, message);
        handles.put(point, new PointF(x, y));
    }
}
