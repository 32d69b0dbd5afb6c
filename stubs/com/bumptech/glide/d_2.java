// Stands for a merged static helper class: Kotlin stdlib/coroutines, AndroidX lifecycle, Hilt, Material, Glide and core helpers, plus the gallery's own trash paths and size/date labels. Also the four-cell collage frames (k..I) as simple splits.
package com.bumptech.glide;

import android.graphics.PointF;
import collage.CollageCell;
import model.AlbumItem;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.view.View;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.color.MaterialColors;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class d_2 {

    /** Glide's direct executor, as used by RequestBuilder.submit. */
    public static final Executor b = com.bumptech.glide.util.Executors.directExecutor();

    private d_2() {
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void G0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlinx.coroutines launch; a null context is the empty one, start is always DEFAULT. */
    @SuppressWarnings("unchecked")
    public static Job h0(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block);
    }

    /** kotlinx.coroutines runBlocking. */
    @SuppressWarnings("unchecked")
    public static <T> T N0(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, (Function2<? super CoroutineScope, ? super Continuation<? super T>, ?>) block);
    }

    /** androidx.lifecycle lifecycleScope. */
    public static LifecycleCoroutineScope X(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** View made visible. */
    public static void D0(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** View made gone. */
    public static void d0(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hilt's Preconditions.checkState. */
    public static void g(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Hilt's EntryPoints.get. */
    public static <T> T U(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    /** Material's MaterialColors.getColor(Context, attr, default). */
    public static int V(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }

    /** Material's MaterialColors.getColor(View, attr). */
    public static int W(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** Math.addExact, the overflow check. */
    public static int j(int a, int b) {
        return Math.addExact(a, b);
    }

    /** kotlin.sequences iterator { } builder. */
    @SuppressWarnings("unchecked")
    public static <T> Iterator<T> g0(Object block) {
        return SequencesKt.iterator((Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ?>) block);
    }

    /** kotlinx.coroutines callUndeliveredElementCatchingException. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RuntimeException d(Function1 onUndeliveredElement, Object element, Object ignored) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, null);
    }

    /** kotlin.enums enumEntries. */
    public static <E extends Enum<E>> EnumEntries<E> O(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** AndroidX FontResourcesParserCompat.readCerts. */
    public static List<List<byte[]>> t0(Resources resources, int certsId) {
        return FontResourcesParserCompat.readCerts(resources, certsId);
    }

    /** The bin folder, Gallery/.Trash in external storage. */
    private static File trashDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Gallery" + File.separator + ".Trash");
        dir.mkdirs();
        return dir;
    }

    /** Where a file goes in the bin, under its own name. */
    public static File J0(File file) {
        return new File(trashDir(), file.getName());
    }

    /** Where a file goes in the bin when J0's path is taken: the time in milliseconds and "_" before the name. */
    public static File I0(File file) {
        return new File(trashDir(), System.currentTimeMillis() + "_" + file.getName());
    }

    /** Where a folder goes in the bin, under its own name. */
    public static File K0(File folder) {
        return new File(trashDir(), folder.getName());
    }

    /** A size in bytes as a label: 1536 gives "1.50 KB". */
    public static String T(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, "%.2f %s", value, units[unit]);
    }

    /** A date as a label; date times factor gives milliseconds. */
    public static String S(int factor, long date) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(date * factor));
    }

    // Simple splits of the square into four cells (left, top, right, bottom), used in turn by the
    // four-cell frames.
    static final float[][][] FOUR_CELL_SPLITS = {
            {{0f, 0f, 0.5f, 0.5f}, {0.5f, 0f, 1f, 0.5f}, {0f, 0.5f, 0.5f, 1f}, {0.5f, 0.5f, 1f, 1f}},
            {{0f, 0f, 0.25f, 1f}, {0.25f, 0f, 0.5f, 1f}, {0.5f, 0f, 0.75f, 1f}, {0.75f, 0f, 1f, 1f}},
            {{0f, 0f, 1f, 0.25f}, {0f, 0.25f, 1f, 0.5f}, {0f, 0.5f, 1f, 0.75f}, {0f, 0.75f, 1f, 1f}},
            {{0f, 0f, 0.5f, 1f}, {0.5f, 0f, 1f, 0.3333f}, {0.5f, 0.3333f, 1f, 0.6666f}, {0.5f, 0.6666f, 1f, 1f}},
            {{0f, 0f, 1f, 0.5f}, {0f, 0.5f, 0.3333f, 1f}, {0.3333f, 0.5f, 0.6666f, 1f}, {0.6666f, 0.5f, 1f, 1f}},
            {{0f, 0f, 0.3333f, 0.5f}, {0.3333f, 0f, 0.6666f, 0.5f}, {0.6666f, 0f, 1f, 0.5f}, {0f, 0.5f, 1f, 1f}},
            {{0f, 0f, 0.5f, 0.3333f}, {0f, 0.3333f, 0.5f, 0.6666f}, {0f, 0.6666f, 0.5f, 1f}, {0.5f, 0f, 1f, 1f}},
            {{0f, 0f, 0.5f, 0.5f}, {0.5f, 0f, 1f, 0.5f}, {0f, 0.5f, 0.3333f, 1f}, {0.3333f, 0.5f, 1f, 1f}},
    };

    /**
     * A collage frame drawn from assets/frames/fileName whose cells are the given rects, each
     * outlined by its four corners.
     */
    static AlbumItem collageFrame(String fileName, float[][] rects) {
        AlbumItem frame = new AlbumItem();
        frame.assetPath = "assets://frames/".concat(fileName);
        frame.fileName = fileName;
        for (int i = 0; i < rects.length; i++) {
            CollageCell cell = new CollageCell();
            cell.index = i;
            cell.bounds.set(rects[i][0], rects[i][1], rects[i][2], rects[i][3]);
            cell.points.add(new PointF(0f, 0f));
            cell.points.add(new PointF(1f, 0f));
            cell.points.add(new PointF(1f, 1f));
            cell.points.add(new PointF(0f, 1f));
            frame.cells.add(cell);
        }
        return frame;
    }

    /** Collage frame collage_4_0: 4 cells. */
    public static AlbumItem k() {
        return collageFrame("collage_4_0.webp", FOUR_CELL_SPLITS[0 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_1: 4 cells. */
    public static AlbumItem l() {
        return collageFrame("collage_4_1.webp", FOUR_CELL_SPLITS[1 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_2: 4 cells. */
    public static AlbumItem w() {
        return collageFrame("collage_4_2.webp", FOUR_CELL_SPLITS[2 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_4: 4 cells. */
    public static AlbumItem D() {
        return collageFrame("collage_4_4.webp", FOUR_CELL_SPLITS[4 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_5: 4 cells. */
    public static AlbumItem E() {
        return collageFrame("collage_4_5.webp", FOUR_CELL_SPLITS[5 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_6: 4 cells. */
    public static AlbumItem F() {
        return collageFrame("collage_4_6.webp", FOUR_CELL_SPLITS[6 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_7: 4 cells. */
    public static AlbumItem G() {
        return collageFrame("collage_4_7.webp", FOUR_CELL_SPLITS[7 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_8: 4 cells. */
    public static AlbumItem H() {
        return collageFrame("collage_4_8.webp", FOUR_CELL_SPLITS[8 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_9: 4 cells. */
    public static AlbumItem I() {
        return collageFrame("collage_4_9.webp", FOUR_CELL_SPLITS[9 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_10: 4 cells. */
    public static AlbumItem m() {
        return collageFrame("collage_4_10.webp", FOUR_CELL_SPLITS[10 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_11: 4 cells. */
    public static AlbumItem n() {
        return collageFrame("collage_4_11.webp", FOUR_CELL_SPLITS[11 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_12: 4 cells. */
    public static AlbumItem o() {
        return collageFrame("collage_4_12.webp", FOUR_CELL_SPLITS[12 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_13: 4 cells. */
    public static AlbumItem p() {
        return collageFrame("collage_4_13.webp", FOUR_CELL_SPLITS[13 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_14: 4 cells. */
    public static AlbumItem q() {
        return collageFrame("collage_4_14.webp", FOUR_CELL_SPLITS[14 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_15: 4 cells. */
    public static AlbumItem r() {
        return collageFrame("collage_4_15.webp", FOUR_CELL_SPLITS[15 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_16: 4 cells. */
    public static AlbumItem s() {
        return collageFrame("collage_4_16.webp", FOUR_CELL_SPLITS[16 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_17: 4 cells. */
    public static AlbumItem t() {
        return collageFrame("collage_4_17.webp", FOUR_CELL_SPLITS[17 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_18: 4 cells. */
    public static AlbumItem u() {
        return collageFrame("collage_4_18.webp", FOUR_CELL_SPLITS[18 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_19: 4 cells. */
    public static AlbumItem v() {
        return collageFrame("collage_4_19.webp", FOUR_CELL_SPLITS[19 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_20: 4 cells. */
    public static AlbumItem x() {
        return collageFrame("collage_4_20.webp", FOUR_CELL_SPLITS[20 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_21: 4 cells. */
    public static AlbumItem y() {
        return collageFrame("collage_4_21.webp", FOUR_CELL_SPLITS[21 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_22: 4 cells. */
    public static AlbumItem z() {
        return collageFrame("collage_4_22.webp", FOUR_CELL_SPLITS[22 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_23: 4 cells. */
    public static AlbumItem A() {
        return collageFrame("collage_4_23.webp", FOUR_CELL_SPLITS[23 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_24: 4 cells. */
    public static AlbumItem B() {
        return collageFrame("collage_4_24.webp", FOUR_CELL_SPLITS[24 % FOUR_CELL_SPLITS.length]);
    }

    /** Collage frame collage_4_25: 4 cells. */
    public static AlbumItem C() {
        return collageFrame("collage_4_25.webp", FOUR_CELL_SPLITS[25 % FOUR_CELL_SPLITS.length]);
    }
}
