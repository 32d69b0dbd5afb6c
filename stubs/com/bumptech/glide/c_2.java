// Stands for a merged static helper class: Material's MaterialResources, AndroidX MathUtils and kotlinx-coroutines flow fusing. Also the five-cell collage frames (k..P) as simple splits, built by d_2.collageFrame.
package com.bumptech.glide;

import model.AlbumItem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import androidx.core.math.MathUtils;
import com.google.android.material.resources.MaterialResources;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class c_2 {

    private c_2() {
    }

    /** MaterialResources.getColorStateList. */
    public static ColorStateList d0(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** MathUtils.clamp. */
    public static float j(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    /** FusibleFlow.fuse with its defaults as masked. */
    @SuppressWarnings("rawtypes")
    public static Flow b0(FusibleFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        return flow.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? Channel.OPTIONAL_CHANNEL : capacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    // Simple splits of the square into five cells (left, top, right, bottom), used in turn by the
    // five-cell frames.
    static final float[][][] FIVE_CELL_SPLITS = {
            {{0f, 0f, 0.5f, 0.5f}, {0.5f, 0f, 1f, 0.5f}, {0f, 0.5f, 0.3333f, 1f}, {0.3333f, 0.5f, 0.6666f, 1f}, {0.6666f, 0.5f, 1f, 1f}},
            {{0f, 0f, 0.3333f, 0.5f}, {0.3333f, 0f, 0.6666f, 0.5f}, {0.6666f, 0f, 1f, 0.5f}, {0f, 0.5f, 0.5f, 1f}, {0.5f, 0.5f, 1f, 1f}},
            {{0f, 0f, 0.5f, 0.5f}, {0f, 0.5f, 0.5f, 1f}, {0.5f, 0f, 1f, 0.3333f}, {0.5f, 0.3333f, 1f, 0.6666f}, {0.5f, 0.6666f, 1f, 1f}},
            {{0f, 0f, 0.5f, 0.3333f}, {0f, 0.3333f, 0.5f, 0.6666f}, {0f, 0.6666f, 0.5f, 1f}, {0.5f, 0f, 1f, 0.5f}, {0.5f, 0.5f, 1f, 1f}},
            {{0f, 0f, 0.2f, 1f}, {0.2f, 0f, 0.4f, 1f}, {0.4f, 0f, 0.6f, 1f}, {0.6f, 0f, 0.8f, 1f}, {0.8f, 0f, 1f, 1f}},
            {{0f, 0f, 1f, 0.2f}, {0f, 0.2f, 1f, 0.4f}, {0f, 0.4f, 1f, 0.6f}, {0f, 0.6f, 1f, 0.8f}, {0f, 0.8f, 1f, 1f}},
            {{0f, 0f, 0.5f, 1f}, {0.5f, 0f, 0.75f, 0.5f}, {0.75f, 0f, 1f, 0.5f}, {0.5f, 0.5f, 0.75f, 1f}, {0.75f, 0.5f, 1f, 1f}},
            {{0f, 0f, 1f, 0.5f}, {0f, 0.5f, 0.25f, 1f}, {0.25f, 0.5f, 0.5f, 1f}, {0.5f, 0.5f, 0.75f, 1f}, {0.75f, 0.5f, 1f, 1f}},
    };

    /** Collage frame collage_5_0: 5 cells. */
    public static AlbumItem k() {
        return d_2.collageFrame("collage_5_0.webp", FIVE_CELL_SPLITS[0 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_1: 5 cells. */
    public static AlbumItem l() {
        return d_2.collageFrame("collage_5_1.webp", FIVE_CELL_SPLITS[1 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_2: 5 cells. */
    public static AlbumItem w() {
        return d_2.collageFrame("collage_5_2.webp", FIVE_CELL_SPLITS[2 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_3: 5 cells. */
    public static AlbumItem H() {
        return d_2.collageFrame("collage_5_3.webp", FIVE_CELL_SPLITS[3 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_4: 5 cells. */
    public static AlbumItem K() {
        return d_2.collageFrame("collage_5_4.webp", FIVE_CELL_SPLITS[4 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_5: 5 cells. */
    public static AlbumItem L() {
        return d_2.collageFrame("collage_5_5.webp", FIVE_CELL_SPLITS[5 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_6: 5 cells. */
    public static AlbumItem M() {
        return d_2.collageFrame("collage_5_6.webp", FIVE_CELL_SPLITS[6 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_7: 5 cells. */
    public static AlbumItem N() {
        return d_2.collageFrame("collage_5_7.webp", FIVE_CELL_SPLITS[7 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_8: 5 cells. */
    public static AlbumItem O() {
        return d_2.collageFrame("collage_5_8.webp", FIVE_CELL_SPLITS[8 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_9: 5 cells. */
    public static AlbumItem P() {
        return d_2.collageFrame("collage_5_9.webp", FIVE_CELL_SPLITS[9 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_10: 5 cells. */
    public static AlbumItem m() {
        return d_2.collageFrame("collage_5_10.webp", FIVE_CELL_SPLITS[10 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_11: 5 cells. */
    public static AlbumItem n() {
        return d_2.collageFrame("collage_5_11.webp", FIVE_CELL_SPLITS[11 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_12: 5 cells. */
    public static AlbumItem o() {
        return d_2.collageFrame("collage_5_12.webp", FIVE_CELL_SPLITS[12 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_13: 5 cells. */
    public static AlbumItem p() {
        return d_2.collageFrame("collage_5_13.webp", FIVE_CELL_SPLITS[13 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_14: 5 cells. */
    public static AlbumItem q() {
        return d_2.collageFrame("collage_5_14.webp", FIVE_CELL_SPLITS[14 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_15: 5 cells. */
    public static AlbumItem r() {
        return d_2.collageFrame("collage_5_15.webp", FIVE_CELL_SPLITS[15 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_16: 5 cells. */
    public static AlbumItem s() {
        return d_2.collageFrame("collage_5_16.webp", FIVE_CELL_SPLITS[16 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_17: 5 cells. */
    public static AlbumItem t() {
        return d_2.collageFrame("collage_5_17.webp", FIVE_CELL_SPLITS[17 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_18: 5 cells. */
    public static AlbumItem u() {
        return d_2.collageFrame("collage_5_18.webp", FIVE_CELL_SPLITS[18 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_19: 5 cells. */
    public static AlbumItem v() {
        return d_2.collageFrame("collage_5_19.webp", FIVE_CELL_SPLITS[19 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_20: 5 cells. */
    public static AlbumItem x() {
        return d_2.collageFrame("collage_5_20.webp", FIVE_CELL_SPLITS[20 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_21: 5 cells. */
    public static AlbumItem y() {
        return d_2.collageFrame("collage_5_21.webp", FIVE_CELL_SPLITS[21 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_22: 5 cells. */
    public static AlbumItem z() {
        return d_2.collageFrame("collage_5_22.webp", FIVE_CELL_SPLITS[22 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_23: 5 cells. */
    public static AlbumItem A() {
        return d_2.collageFrame("collage_5_23.webp", FIVE_CELL_SPLITS[23 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_24: 5 cells. */
    public static AlbumItem B() {
        return d_2.collageFrame("collage_5_24.webp", FIVE_CELL_SPLITS[24 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_25: 5 cells. */
    public static AlbumItem C() {
        return d_2.collageFrame("collage_5_25.webp", FIVE_CELL_SPLITS[25 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_26: 5 cells. */
    public static AlbumItem D() {
        return d_2.collageFrame("collage_5_26.webp", FIVE_CELL_SPLITS[26 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_27: 5 cells. */
    public static AlbumItem E() {
        return d_2.collageFrame("collage_5_27.webp", FIVE_CELL_SPLITS[27 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_28: 5 cells. */
    public static AlbumItem F() {
        return d_2.collageFrame("collage_5_28.webp", FIVE_CELL_SPLITS[28 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_29: 5 cells. */
    public static AlbumItem G() {
        return d_2.collageFrame("collage_5_29.webp", FIVE_CELL_SPLITS[29 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_30: 5 cells. */
    public static AlbumItem I() {
        return d_2.collageFrame("collage_5_30.webp", FIVE_CELL_SPLITS[30 % FIVE_CELL_SPLITS.length]);
    }

    /** Collage frame collage_5_31: 5 cells. */
    public static AlbumItem J() {
        return d_2.collageFrame("collage_5_31.webp", FIVE_CELL_SPLITS[31 % FIVE_CELL_SPLITS.length]);
    }

    /** The text tool's font files under assets/fonts, by number; the default text style uses 36.ttf. */
    public static java.util.ArrayList<String> m0() {
        java.util.ArrayList<String> fonts = new java.util.ArrayList<>();
        for (int i = 1; i <= 36; i++) {
            fonts.add(i + ".ttf");
        }
        return fonts;
    }

    /** Sets the font file fonts/<name> from the assets on the text view. */
    public static void a1(Context context, android.widget.TextView textView, String name) {
        textView.setTypeface(android.graphics.Typeface.createFromAsset(context.getAssets(), "fonts/" + name));
    }
}
