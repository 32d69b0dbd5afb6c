// Stands for a merged static helper class: Kotlin stdlib/coroutines, AndroidX lifecycle, Hilt, Material, Glide and core helpers, plus the gallery's own trash paths and size/date labels.
package com.bumptech.glide;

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
}
