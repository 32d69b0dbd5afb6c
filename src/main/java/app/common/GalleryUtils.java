/*
 * Collects static helpers grouped by the data they handle. The media part reads AC4 sync frames,
 * MP4 metadata atoms and WebP chunks bit by bit or byte by byte, and builds an HEVC codec string.
 * The layout part fixes ConstraintLayout widget positions by walking the dependents of each
 * resolved anchor; the horizontal and vertical passes call their chain helpers and themselves, and
 * a widget is marked done at the end of its pass so later visits return at once. The rest covers
 * system bars, fragments, navigation, back presses, sharing, permissions, drawables, playback
 * seeking, Room and WorkManager, and ten-cell collage templates. Two static flags start true and
 * are cleared process-wide the first time their platform call fails, after which the fallback path
 * is used.
 */
package app.common;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.work.impl.WorkDatabase;

import com.melvalio.gallery.ui.activity.main.MainActivity;
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;
import com.melvalio.gallery.ui.fragment.chooselock.ChooseLockFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import ac4.SyncFrameInfo;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import ads.AdCallbackAdapter;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import collage.CollageCell;
import model.AlbumItem;
import com.google.common.collect.ImmutableList;
import kotlin.collections.CollectionsKt;
import app.player.PlatformCompat;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import app.concurrent.BitmapLoader;
import androidx.media3.exoplayer.SeekParameters;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.obvetro.OpenFileChooser;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.Id3Frame;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.work.impl.model.Preference;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.media3.common.Player;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import ixtatro.ByteReader;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.RoomDatabase;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.internal.Symbol;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.WindowInsetsControllerCompat;
import app.webp.AlphaChunk;
import app.webp.AnimChunk;
import app.webp.AnimFrameChunk;
import app.webp.ExifChunk;
import app.webp.ExtendedHeaderChunk;
import app.webp.IccChunk;
import app.webp.Vp8Chunk;
import app.webp.Vp8LosslessChunk;
import app.webp.WebpChunk;
import app.webp.XmpChunk;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Guideline;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Abstract so that each subclass supplies the abstract hooks, while the statics below need no
 * instance. The ViewCallbacks and font callbacks default to doing nothing, so a subclass overrides
 * only the ones it needs, and load failures and typefaces reach it through the main-thread posting
 * helpers.
 */
public abstract class GalleryUtils implements ViewCallbacks {

    // Cleared once the themed drawable loader turns out to be missing at runtime.
    public static volatile boolean useThemedLoading = true;

    // Cleared once the pre-Q suppressLayout call is found to be unavailable.
    public static boolean suppressLayoutAvailable = true;

    public static final BasicMeasure.Measure sharedMeasure = new BasicMeasure.Measure();

    public GalleryUtils() {}

    public GalleryUtils(int flags) {}

    // Font callbacks (app/font, app/outline): a font failed to load with the given reason, or
    // arrived; nothing by default.
    public void onSelectionChanged(int reason) {}

    /**
     * Default no-ops. Nothing in this class posts to these two, unlike onLoadFailed and
     * onTypefaceLoaded, which have main-thread posting helpers below.
     */
    public void onTypefaceStyleChanged(Typeface typeface, boolean fontResolvedSynchronously) {}

    public void onTypefaceChanged(Typeface typeface) {}

    // A failed load reported from elsewhere: handed to onSelectionChanged on the main thread.
    public final void notifyStateChanged(int reason) {
        // A new Handler bound to the main looper is made on each call. post only queues the
        // runnable, so onSelectionChanged runs on a later main-thread turn even when this is
        // called from the main thread; the reason is captured by the lambda.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onSelectionChanged(reason));
    }

    /**
     * The three hooks below take a future plus two values and return a boolean whose meaning is
     * set entirely by the subclass.
     */
    public abstract boolean arePayloadsEqual(AbstractResolvableFuture future, Object asset, Object existing);

    public abstract boolean areContentsTheSame(AbstractResolvableFuture future, Object expected, Object update);

    public abstract boolean replaceListeners(AbstractResolvableFuture future, Object expected, Object update);

    public void onPreviewKey(int keyCode, int paginationSize) {}

    public abstract boolean onIsDifferent(int first, int second);

    public abstract boolean isSameItem(int first, int second);

    public abstract void onItemSwapped(Object waiter, Object next);

    public abstract void setWaiterThread(Object waiter, Thread thread);

    public abstract void handlePoint(float x, float y, Object target);

    public abstract int getStartValue();

    public abstract int getEndValue();

    /**
     * Reached on the main thread through postLoadFailed; there is no default, so every concrete
     * subclass must implement it.
     */
    public abstract void onLoadFailed(int reason);

    /**
     * Reached on the main thread through postTypefaceLoaded.
     */
    public abstract void onTypefaceLoaded(Typeface typeface);

    public abstract void onTypefaceApplied(Typeface typeface, boolean applied);

    @Override
    public void onViewAttached() {}

    @Override
    public void onViewDetached() {}

    /**
     * Queues in the same way as notifyStateChanged but targets the abstract onLoadFailed, so the
     * reason reaches the subclass on the main looper after the current call returns.
     */
    public void postLoadFailed(int reason) {
        new Handler(Looper.getMainLooper()).post(() -> onLoadFailed(reason));
    }

    /**
     * Hands the typeface, captured as passed, to onTypefaceLoaded on a later main-looper turn.
     */
    public void postTypefaceLoaded(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(() -> onTypefaceLoaded(typeface));
    }

    /**
     * Indexed by the four-bit index that parseAc4Header reads. The table holds 14 entries, so
     * indices 14 and 15 fall outside it: the 48000 branch there checks the length first, and the
     * 44100 branch reads only index 13.
     */
    public static final int[] frameSizeTable = new int[]{
            2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
    };

    /**
     * Advances past a fixed 11 bits (3, then 8) and reads two presence bits. It then skips 5 more
     * bits when the first is set and 6 more when the second is set, so the reader moves between 13
     * and 24 bits; with only the second bit set it moves 3 + 8 + 2 + 6 = 19. Nothing is returned,
     * so the caller relies only on the new position.
     */
    public static void skipHeaderFlags(ParsableBitArray bits) {
        bits.skipBits(3);
        bits.skipBits(8);
        boolean presentFlag1 = bits.readBit();
        boolean presentFlag2 = bits.readBit();
        if (presentFlag1) {
            bits.skipBits(5);
        }
        if (presentFlag2) {
            bits.skipBits(6);
        }
    }

    /**
     * Reads an escape-coded count: a baseBits field, extended by a mediumBits field when the first
     * is all ones, and extended again by a longBits field when the second is all ones, with the
     * fields summed. With widths 5, 8 and 16, reading 31, then 255, then 1000 gives 1286, while a
     * first read of 12 returns 12 at once. It returns -1 as soon as fewer bits remain than the
     * next field needs, leaving the reader after whatever it already consumed.
     */
    public static int readVariableLengthCode(ParsableBitArray bits, int baseBits, int mediumBits, int longBits) {
        // Each width is capped at 31 so that 1 << width stays a positive int and the all-ones
        // values below are exact.
        androidx.media3.common.util.Assertions.checkArgument(Math.max(Math.max(baseBits, mediumBits), longBits) <= 31);
        int valBase = (1 << baseBits) - 1;
        int valMedium = (1 << mediumBits) - 1;
        com.bumptech.glide.d_2.j(com.bumptech.glide.d_2.j(valBase, valMedium), 1 << longBits);
        if (bits.bitsLeft() < baseBits) {
            return -1;
        }
        int result = bits.readBits(baseBits);
        // Only an all-ones field escapes to the next width; any smaller value ends the code here.
        if (result == valBase) {
            if (bits.bitsLeft() < mediumBits) {
                return -1;
            }
            int part2 = bits.readBits(mediumBits);
            result += part2;
            if (part2 == valMedium) {
                if (bits.bitsLeft() < longBits) {
                    return -1;
                }
                result += bits.readBits(longBits);
            }
        }
        return result;
    }

    /**
     * Skips a header whose layout depends on its first two bits. Mode 0 skips a fixed 6 bits, mode
     * 1 skips 7 bits per block, mode 2 walks each block field by field, and mode 3 reads only the
     * block count. The block count is the escape code read with widths 5, 8 and 16, plus one, so a
     * short read (-1) gives 0 blocks and nothing more is skipped. Only the reader's position
     * changes.
     */
    public static void parseFrameHeader(ParsableBitArray bits) {
        int spatialMode = bits.readBits(2);
        if (spatialMode == 0) {
            bits.skipBits(6);
        } else {
            // Example: a code value of 3 gives 4 blocks, so mode 1 then skips 4 * 7 = 28 bits.
            int numBlocks = readVariableLengthCode(bits, 5, 8, 16) + 1;
            if (spatialMode == 1) {
                bits.skipBits(numBlocks * 7);
            } else if (spatialMode == 2) {
                // One bit chooses the field widths. When it is set, steps count in units of 1 with
                // a 7-bit value and an 8-bit count; when it is clear, steps count in units of 5
                // with a 5-bit value and a 6-bit count.
                boolean largeBlocks = bits.readBit();
                int stepSize = largeBlocks ? 1 : 5;
                int valueSize = largeBlocks ? 7 : 5;
                int countSize = largeBlocks ? 8 : 6;
                for (int i = 0; i < numBlocks; i++) {
                    int steps;
                    // A set leading bit marks a 7-bit block whose step count is 0, so no optional
                    // bits follow it.
                    if (bits.readBit()) {
                        bits.skipBits(7);
                        steps = 0;
                    } else {
                        // The value field is read only when the two-bit field equals 3, because &&
                        // stops at the first false test; one further bit follows only when that
                        // value times the unit is not zero.
                        if (bits.readBits(2) == 3 && bits.readBits(valueSize) * stepSize != 0) {
                            bits.skipBit();
                        }
                        // Example with the width bit clear: a count of 36 gives 36 * 5 = 180
                        // steps, which skips neither optional bit, while a count of 10 gives 50
                        // steps, which skips one bit here and reads another after the block.
                        steps = bits.readBits(countSize) * stepSize;
                        if (steps != 0 && steps != 180) {
                            bits.skipBit();
                        }
                        bits.skipBit();
                    }
                    // When the step count is neither 0 nor 180 and one more bit is set, i is
                    // bumped so the following block is not read: this block and the next are
                    // covered together.
                    if (steps != 0 && steps != 180 && bits.readBit()) {
                        i++;
                    }
                }
            }
        }
    }

    public static final byte[] nalStartCode = new byte[]{0, 0, 0, 1};

    /**
     * Fills buffer with a 7-byte header: four fixed bytes, then size as a 24-bit big-endian value.
     * reset(7) sets the position to 0 and the limit to 7, so the caller reads exactly these bytes.
     * Only the low 24 bits of size are kept; 0x012345 is written as 0x01, 0x23, 0x45.
     */
    public static void writeAc4SampleHeader(int size, ParsableByteArray buffer) {
        buffer.reset(7);
        // The array is fetched after reset because reset may swap in a larger array when the
        // current one is shorter than 7 bytes.
        byte[] data = buffer.getData();
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte) (size >> 16 & 0xff);
        data[5] = (byte) (size >> 8 & 0xff);
        data[6] = (byte) (size & 0xff);
    }

    public static final Symbol nullState = new Symbol("NULL");
    public static final Symbol uninitializedState = new Symbol("UNINITIALIZED");
    /**
     * Indexed by profile space; any value outside 0 to 3 makes buildHevcCodecString throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] profileSpaceNames = {"", "A", "B", "C"};

    /**
     * Formats, in order: the table prefix for profileSpace, profileIndex in decimal, the
     * compatibility flags in upper-case hex, H or L for the boolean, and the level in decimal.
     * Each kept constraint byte then follows as a dot and two hex digits. Trailing zero bytes are
     * dropped, but inner zeros stay. Example: space 1, index 1, flags 0x6, true, level 93 and
     * bytes 0x90, 0, 0, 0, 0, 0 give hvc1.A1.6.H93.90.
     */
    public static String buildHevcCodecString(int profileSpace, boolean profileCompatibilityRequirements, int profileIndex, int profileCompatibilityFlags, int[] constraintBits, int levelIndex) {
        String profileName = profileSpaceNames[profileSpace];
        String codecString = Util.formatInvariant("hvc1.%s%d.%X.%c%d", profileName, profileIndex, profileCompatibilityFlags, profileCompatibilityRequirements ? 'H' : 'L', levelIndex);
        StringBuilder buffer = new StringBuilder(codecString);
        int nonZeroConstraintBits = constraintBits.length;
        // Counts down only past zeros at the end: for bytes 0x90, 0, 0x10, 0 it stops at 3 and
        // appends .90.00.10.
        while (nonZeroConstraintBits > 0 && constraintBits[nonZeroConstraintBits - 1] == 0) {
            --nonZeroConstraintBits;
        }
        for (int i = 0; i < nonZeroConstraintBits; ++i) {
            // %02X pads to two digits but does not truncate, so an entry above 0xFF prints wider.
            buffer.append(String.format(".%02X", constraintBits[i]));
        }
        return buffer.toString();
    }

    /**
     * Changes the activity's window state in a fixed order. On API 28 and later it first hands the
     * layout params to PlatformCompat.setCutoutModeAlways. It then adds window flag 512, hides the
     * framework action bar when there is one, and sets the decor view's system UI visibility to
     * 4615. Every call reapplies these values; nothing here restores them.
     */
    public static final void hideSystemUi(FragmentActivity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = activity.getWindow();
            // The layout params are read only through a non-null window; without a window, the
            // cutout step is skipped.
            WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
            if (layoutParams != null) {
                PlatformCompat.setCutoutModeAlways(layoutParams);
            }
        }
        activity.getWindow().addFlags(512);
        // getActionBar returns the framework action bar, so only that bar is hidden here.
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        Window window = activity.getWindow();
        View view = window != null ? window.getDecorView() : null;
        if (view != null) {
            view.setSystemUiVisibility(4615);
        }
    }

    /**
     * Runs action with the activity only when the activity is neither finishing nor destroyed and
     * is a MainActivity; for any other activity nothing happens. Any Exception from the checks or
     * from the action is caught and printed, so the caller never sees it and cannot tell whether
     * the action ran.
     */
    public static final void runIfMainActivity(FragmentActivity activity, Function1 action) {
        try {
            if (!activity.isFinishing() && !activity.isDestroyed() && activity instanceof MainActivity) {
                action.invoke(activity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Requires the fragment to have an activity, to be added and not to be detached. Only then
     * does it pass the activity to runIfMainActivity, with the action wrapped in an
     * AdCallbackAdapter built with 2, so the MainActivity and lifecycle checks there apply as
     * well.
     */
    public static final void runIfActivityAdded(Fragment fragment, Function1 action) {
        if (fragment.getActivity() != null && fragment.isAdded() && !fragment.isDetached()) {
            // getActivity is read again and null-checked, because the value used is this second
            // read and not the one tested in the condition.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                runIfMainActivity(
                        activity,
                        new AdCallbackAdapter(2, action)
                );
            }
        }
    }

    /**
     * The names callers use for runIfActivityAdded.
     */
    public static final void runAction(Fragment fragment, Function1 action) {
        runIfActivityAdded(fragment, action);
    }

    public static final void withActivity(Fragment fragment, Function1 action) {
        runIfActivityAdded(fragment, action);
    }

    public static final void runOnFragment(Fragment fragment, Function1 action) {
        runIfActivityAdded(fragment, action);
    }

    public static final void runIfAttached(Fragment fragment, Function1 action) {
        runIfActivityAdded(fragment, action);
    }

    /**
     * Caches the dispatcher in the database's backing field map under a fixed key. The first call
     * wraps the query executor with ExecutorsKt.from and stores the result; later calls get the
     * stored object, so callers share one dispatcher per database. The key differs from
     * getTransactionDispatcher's, so the two entries never overwrite each other.
     */
    public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase database) {
        Map backingFieldMap = database.getBackingFieldMap();
        Object key = backingFieldMap.get("QueryDispatcher");
        if (key == null) {
            Executor executor = database.getQueryExecutor();
            key = ExecutorsKt.from(executor);
            backingFieldMap.put("QueryDispatcher", key);
        }
        // The stored value is cast back without a check; anything else put under the same key
        // fails here with ClassCastException.
        return (CoroutineDispatcher) key;
    }

    /**
     * Caches in the same way as getQueryDispatcher, but builds on the transaction executor and
     * stores under its own key, so query work and transaction work keep separate dispatchers.
     */
    public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase database) {
        Map backingFieldMap = database.getBackingFieldMap();
        Object key = backingFieldMap.get("TransactionDispatcher");
        if (key == null) {
            Executor executor = database.getTransactionExecutor();
            key = ExecutorsKt.from(executor);
            backingFieldMap.put("TransactionDispatcher", key);
        }
        return (CoroutineDispatcher) key;
    }

    /**
     * Returns the counter stored under name and stores the next value, so the caller gets the
     * value from before the increment. A missing preference counts as 0, and at Integer.MAX_VALUE
     * the stored value wraps to 0 instead of overflowing. Example: a stored 41 returns 41 and
     * stores 42; no stored value returns 0 and stores 1.
     */
    public static final int nextSequenceId(WorkDatabase database, String name) {
        Long pref = database.preferenceDao().getLongValue(name);
        // The long is narrowed with a plain cast, so a stored value outside the int range keeps
        // only its low 32 bits.
        int value = pref != null ? (int) pref.longValue() : 0;
        int nextValue = value != Integer.MAX_VALUE ? value + 1 : 0;
        database.preferenceDao().insertPreference(new Preference(name, (long) nextValue));
        return value;
    }

    /**
     * Builds the path of a dot-prefixed file in the hidden safe folder under the external storage
     * root, without touching the disk; photo.jpg maps to .photo.jpg there. Only the file name is
     * used; the original directory plays no part.
     */
    public static final File getHiddenSafeFolderFile(File file) {
        String externalDir = Environment.getExternalStorageDirectory().toString();
        return new File(externalDir + File.separator + "Gallery" + File.separator + ".Safe_Folder" + File.separator + "." + file.getName());
    }

    /**
     * Obtains the WebView support-library provider factory by reflection. On API 28 and later the
     * class loader comes from WebView.getWebViewClassLoader; before that it calls WebView's hidden
     * static getFactory and uses the returned object's class loader. The glue class is loaded from
     * that loader with false, so its static initialisers do not run yet. Its static
     * createWebViewProviderFactory is then invoked with no arguments, and the result is cast to
     * InvocationHandler.
     */
    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ClassLoader loader;
        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebView.getWebViewClassLoader();
        } else {
            Object factory;
            // On the pre-28 path each reflective failure is wrapped in an unchecked
            // RuntimeException, while failures of the final lookup leave as the declared checked
            // exceptions.
            try {
                Method getFactory = WebView.class.getDeclaredMethod("getFactory");
                getFactory.setAccessible(true);
                factory = getFactory.invoke(null);
            } catch (NoSuchMethodException exception) {
                throw new RuntimeException(exception);
            } catch (InvocationTargetException exception) {
                throw new RuntimeException(exception);
            } catch (IllegalAccessException exception) {
                throw new RuntimeException(exception);
            }
            loader = factory.getClass().getClassLoader();
        }
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                loader).getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }

    /**
     * The binding classes' lookup under the two names they call it by: ViewBindings' descendant
     * search.
     */
    public static View findChildViewById(View view, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    }

    public static View findDescendantView(View view, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    }

    /**
     * Searches each direct child's subtree, in child order, with findViewById and returns the
     * first match, or null. Unlike findViewById on view itself, view is never matched even when
     * its own id equals id, and a view that is not a ViewGroup always gives null.
     */
    public static View findViewInChildren(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Calls suppressLayout directly on API 29 and later. Below 29 it still tries the call; the
     * first NoSuchMethodError clears suppressLayoutAvailable, and from then on this method does
     * nothing on that device for the rest of the process.
     */
    public static void setLayoutSuppressed(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else if (suppressLayoutAvailable) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError error) {
                suppressLayoutAvailable = false;
            }
        }
    }

    /**
     * Pauses the player when isPlaying reports true and otherwise calls play, so every state in
     * which isPlaying is false leads to play. With no player attached, nothing happens.
     */
    public static final void togglePlayback(PlayerView view) {
        view.setControllerAutoShow(view.getControllerAutoShow());
        Player player = view.getPlayer();
        boolean playing = player != null && player.isPlaying();
        // The player is fetched again here and null-checked on its own, so the branch is chosen
        // from the first read and the call goes to this one.
        Player currentPlayer = view.getPlayer();
        if (playing) {
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
        } else if (currentPlayer != null) {
            currentPlayer.play();
        }
    }

    /**
     * Loads a drawable for targetContext, preferring the themed loader while useThemedLoading is
     * set. A NoClassDefFoundError there clears the flag and falls through to the plain path. An
     * IllegalStateException is rethrown when both contexts share a package name; otherwise it is
     * answered by an unthemed ContextCompat lookup. A Resources.NotFoundException falls through to
     * the plain path. ourContext is used only for the package comparison.
     */
    public static Drawable getDrawable(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        try {
            if (useThemedLoading) {
                return loadDrawableWithTheme(targetContext, id, theme);
            }
        } catch (NoClassDefFoundError error) {
            useThemedLoading = false;
        } catch (IllegalStateException exception) {
            if (ourContext.getPackageName().equals(targetContext.getPackageName())) {
                throw exception;
            }
            return ContextCompat.getDrawable(targetContext, id);
        } catch (Resources.NotFoundException exception) {
            // falls back to the plain resources loader below
        }
        // The plain path loads through ResourcesCompat with the given theme, or with
        // targetContext's own theme when none is given; an id that does not exist still throws
        // Resources.NotFoundException here.
        Resources.Theme resolvedTheme = theme == null ? targetContext.getTheme() : theme;
        Resources resources = targetContext.getResources();
        ThreadLocal typedValueCache = new ThreadLocal();
        return ResourcesCompat.getDrawable(resources, id, resolvedTheme);
    }

    /**
     * When a theme is given, wraps context in a ContextThemeWrapper carrying that theme and
     * applies the configuration of the theme's own resources, so the drawable is resolved with
     * both. Without a theme, the context is used as it is.
     */
    public static Drawable loadDrawableWithTheme(Context context, int id, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Looks up the framework dimension by name at runtime. getIdentifier returns 0 for a name that
     * does not exist, and then 0 is returned instead of an exception being thrown.
     * getDimensionPixelSize rounds the size to whole pixels and keeps any non-zero size at least
     * 1.
     */
    public static final int getNavigationBarHeight(Activity activity) {
        int identifier = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
    }

    /**
     * Looks up the size in the same way as getNavigationBarHeight. When the framework dimension is
     * missing, it falls back to the app's status_bar_margin dimension, which the cast truncates
     * instead of rounding.
     */
    public static final int getStatusBarHeight(Activity activity) {
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        Resources resources = activity.getResources();
        return identifier > 0 ? resources.getDimensionPixelSize(identifier)
                : (int) resources.getDimension(R.dimen.status_bar_margin);
    }

    /**
     * Masks uiMode with 0x30 and returns true only when the masked value is 32; any other value,
     * including 16 or 0, gives false.
     */
    public static final boolean isDarkMode(FragmentActivity activity) {
        int nightMode = activity.getResources().getConfiguration().uiMode & 0x30;
        return nightMode != 16 && nightMode == 32;
    }

    /**
     * Positions rtl between its two horizontal targets. The span runs from the left target plus
     * its margin to the right target minus its margin. When the right end lies before the left
     * end, nothing is set and there is no recursion. Otherwise the leftover space is split by the
     * horizontal bias, the final left and right are stored, and rtl's own dependents are resolved
     * through applyHorizontalConstraints with the int argument one higher.
     */
    public static void applyRightAlignedChain(int layoutDirection, ConstraintWidget widget, BasicMeasure.Measurer widgetFrame, ConstraintWidget rtl, boolean content) {
        float total = rtl.getHorizontalBiasPercent();
        ConstraintAnchor start = rtl.mLeft;
        int startTarget = start.mTarget.getFinalValue();
        int startPos = startTarget + start.getMargin();
        ConstraintAnchor end = rtl.mRight;
        int endTarget = end.mTarget.getFinalValue();
        int endPos = endTarget - end.getMargin();
        if (endPos >= startPos) {
            int rtlSize = rtl.getWidth();
            ConstraintWidget finalWidget = widget;
            if (rtl.getVisibility() != View.GONE) {
                // A visible rtl recomputes its width from its default width mode. Mode 2 takes
                // bias * 0.5 of a reference width: widget's when widget is a container, otherwise
                // widget's parent's. Mode 0 takes the whole span, and other modes keep the current
                // width. The result is raised to the minimum and lowered to the maximum only when
                // the maximum is positive; a GONE rtl keeps getWidth unchanged.
                int rtlDimensionRatio = rtl.mMatchConstraintDefaultWidth;
                if (rtlDimensionRatio == 2) {
                    finalWidget = (widget instanceof ConstraintWidgetContainer) ? widget : finalWidget.mParent;
                    rtlSize = (int) (total * 0.5f * finalWidget.getWidth());
                } else if (rtlDimensionRatio == 0) {
                    rtlSize = endPos - startPos;
                }
                rtlSize = Math.max(rtl.mMatchConstraintMinWidth, rtlSize);
                int rtlMatchConstraintMaxSize = rtl.mMatchConstraintMaxWidth;
                if (rtlMatchConstraintMaxSize > 0) {
                    rtlSize = Math.min(rtlMatchConstraintMaxSize, rtlSize);
                }
            }
            // The + 0.5 rounds a positive product to the nearest int. Example: targets 100 and 500
            // with margins 8 and 12 give a span of 108 to 488. A width of 100 at bias 0.5 leaves
            // 280, the offset is (int)(140 + 0.5) = 140, and rtl spans 248 to 348.
            int off = (int) ((total * (float) (endPos - startPos - rtlSize)) + 0.5f);
            int childLeft = startPos + off;
            int childRight = childLeft + rtlSize;
            rtl.setFinalHorizontal(childLeft, childRight);
            applyHorizontalConstraints(layoutDirection + 1, rtl, widgetFrame, content);
        }
    }

    /**
     * Resolves horizontal positions outward from widget: for each side of widget that has a final
     * value, every anchor attached to that side has its owner placed and recursed into. An owner
     * attached on one side only is placed at the anchor plus or minus its margin and keeps its
     * width. An owner whose two targets are both final is positioned by bias through
     * applyHorizontalChainSpread. An owner in behaviour 3 that cannot size itself goes through
     * applyRightAlignedChain. The int argument rises by one per level and is handed to
     * ConstraintWidgetContainer.measure.
     */
    public static void applyHorizontalConstraints(int layoutDirection, ConstraintWidget widget, BasicMeasure.Measurer widgetFrame, boolean content) {
        // A widget already marked done returns at once, which avoids repeated work when several
        // anchors lead to the same widget.
        if (widget.isHorizontalSolvingPassDone()) {
            return;
        }
        // A non-container with a pending measure is measured first when its size can be known on
        // its own, so the widths read below are current.
        if (!(widget instanceof ConstraintWidgetContainer) && widget.isMeasureRequested() && isDimensionResolved(widget)) {
            ConstraintWidgetContainer.measure(layoutDirection, widget, widgetFrame, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
        }
        ConstraintAnchor startAnchor = widget.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = widget.getAnchor(ConstraintAnchor.Type.RIGHT);
        int startPos = startAnchor.getFinalValue();
        int endPos = endAnchor.getFinalValue();
        boolean reverse;
        // Dependents are walked only once this side has a final value, since their positions are
        // derived from it.
        if (startAnchor.getDependents() != null && startAnchor.hasFinalValue()) {
            // The cast HashSet gives no fixed order, so several dependents of one anchor are
            // visited in an unspecified order; each one is placed from this anchor alone.
            for (final ConstraintAnchor node : (HashSet<ConstraintAnchor>) startAnchor.getDependents()) {
                ConstraintWidget rtl = node.mOwner;
                // The deeper int goes to the recursive calls, while the measure call just below
                // still gets the current one.
                int childLayoutDirection = layoutDirection + 1;
                boolean rtlSelfResolved = isDimensionResolved(rtl);
                if (rtl.isMeasureRequested() && rtlSelfResolved) {
                    ConstraintWidgetContainer.measure(layoutDirection, rtl, widgetFrame, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }
                // reverse ends up true when rtl's opposite side targets an anchor that already has
                // a final value: for a node on rtl's left it checks rtl's right target, and for a
                // node on rtl's right it checks rtl's left target.
                boolean rtlHorizontalResolved = node == rtl.mLeft && (rtl.mRight.mTarget != null) && (rtl.mRight.mTarget.hasFinalValue());
                reverse = node == rtl.mRight ? (rtl.mLeft.mTarget != null && rtl.mLeft.mTarget.hasFinalValue()) : rtlHorizontalResolved;
                // Behaviours are compared as ordinal plus one; behaviour 3 reaches the last branch
                // only when the owner cannot size itself.
                int nodeRtlHorizontalDimension = rtl.mListDimensionBehaviors[0].ordinal() + 1;
                if (nodeRtlHorizontalDimension != 3 || rtlSelfResolved) {
                    // An owner still waiting for its measure is left alone rather than placed with
                    // a width that may change.
                    if (rtl.isMeasureRequested()) {
                        continue;
                    }
                    // Example: with this widget's left final at 120, an owner attached here by its
                    // left with margin 16, and with its right free, spans 136 to 336 for a width
                    // of 200.
                    if (node == rtl.mLeft && rtl.mRight.mTarget == null) {
                        int rtlLeftPos = rtl.mLeft.getMargin() + startPos;
                        rtl.setFinalHorizontal(rtlLeftPos, rtlLeftPos + rtl.getWidth());
                        applyHorizontalConstraints(childLayoutDirection, rtl, widgetFrame, content);
                    } else if (node == rtl.mRight && rtl.mLeft.mTarget == null) {
                        int rtlRightPos = startPos - rtl.mRight.getMargin();
                        rtl.setFinalHorizontal(rtlRightPos - rtl.getWidth(), rtlRightPos);
                        applyHorizontalConstraints(childLayoutDirection, rtl, widgetFrame, content);
                    } else if (!reverse) {
                        continue;
                    } else if (!rtl.isInHorizontalChain()) {
                        applyHorizontalChainSpread(childLayoutDirection, rtl, widgetFrame, content);
                    }
                } else if (nodeRtlHorizontalDimension == 3 && rtl.mMatchConstraintMaxWidth >= 0 && rtl.mMatchConstraintMinWidth >= 0 && (rtl.getVisibility() == View.GONE || (rtl.mMatchConstraintDefaultWidth == 0 && rtl.mDimensionRatio == 0.0F)) && !rtl.isInHorizontalChain() && !rtl.isInVirtualLayout() && reverse && !rtl.isInHorizontalChain()) {
                    applyRightAlignedChain(childLayoutDirection, widget, widgetFrame, rtl, content);
                }
            }
        }
        // A Guideline returns after its left side's dependents, skipping both its right side and
        // the done mark at the end.
        if ((widget instanceof Guideline)) {
            return;
        }
        // The right side repeats the left-side logic with endPos as the reference: an owner
        // attached by its left lands at endPos plus its margin, and one attached by its right ends
        // at endPos minus its margin.
        if (endAnchor.getDependents() != null && endAnchor.hasFinalValue()) {
            for (final ConstraintAnchor node : (HashSet<ConstraintAnchor>) endAnchor.getDependents()) {
                ConstraintWidget rtl = node.mOwner;
                int childLayoutDirection = layoutDirection + 1;
                boolean rtlSelfResolved = isDimensionResolved(rtl);
                if (rtl.isMeasureRequested() && rtlSelfResolved) {
                    ConstraintWidgetContainer.measure(layoutDirection, rtl, widgetFrame, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }
                boolean rtlHorizontalResolved = node == rtl.mLeft && (rtl.mRight.mTarget != null) && (rtl.mRight.mTarget.hasFinalValue());
                reverse = node == rtl.mRight ? (rtl.mLeft.mTarget != null && rtl.mLeft.mTarget.hasFinalValue()) : rtlHorizontalResolved;
                int nodeRtlHorizontalDimension = rtl.mListDimensionBehaviors[0].ordinal() + 1;
                if (nodeRtlHorizontalDimension != 3 || rtlSelfResolved) {
                    if (rtl.isMeasureRequested()) {
                        continue;
                    }
                    if (node == rtl.mLeft && rtl.mRight.mTarget == null) {
                        // Example: with this right final at 400, a margin of 8 and a width of 120,
                        // the owner spans 408 to 528.
                        int rtlLeftPos = rtl.mLeft.getMargin() + endPos;
                        rtl.setFinalHorizontal(rtlLeftPos, rtlLeftPos + rtl.getWidth());
                        applyHorizontalConstraints(childLayoutDirection, rtl, widgetFrame, content);
                    } else if (node == rtl.mRight && rtl.mLeft.mTarget == null) {
                        int rtlRightPos = endPos - rtl.mRight.getMargin();
                        rtl.setFinalHorizontal(rtlRightPos - rtl.getWidth(), rtlRightPos);
                        applyHorizontalConstraints(childLayoutDirection, rtl, widgetFrame, content);
                    } else if (!reverse) {
                        continue;
                    } else if (!rtl.isInHorizontalChain()) {
                        applyHorizontalChainSpread(childLayoutDirection, rtl, widgetFrame, content);
                    }
                } else if (nodeRtlHorizontalDimension == 3 && rtl.mMatchConstraintMaxWidth >= 0 && rtl.mMatchConstraintMinWidth >= 0 && (rtl.getVisibility() == View.GONE || (rtl.mMatchConstraintDefaultWidth == 0 && rtl.mDimensionRatio == 0.0F)) && !rtl.isInHorizontalChain() && !rtl.isInVirtualLayout() && reverse && !rtl.isInHorizontalChain()) {
                    applyRightAlignedChain(childLayoutDirection, widget, widgetFrame, rtl, content);
                }
            }
        }
        // The widget is marked only after both sides are walked, and from then on the early return
        // at the top applies to it.
        widget.markHorizontalSolvingPassDone();
    }

    /**
     * Positions rtl between its two final horizontal targets, keeping its current width. When both
     * targets sit at the same position, the bias is forced to 0.5 and the margins are ignored;
     * otherwise the positions with margins are used. The + 0.5 rounding applies only when the
     * space is positive, so negative space truncates toward zero. rtl's dependents are then
     * resolved one level deeper.
     */
    public static void applyHorizontalChainSpread(int layoutDirection, ConstraintWidget rtl, BasicMeasure.Measurer widgetFrame, boolean content) {
        float bias = rtl.getHorizontalBiasPercent();
        ConstraintAnchor start = rtl.mLeft;
        int startPos = start.mTarget.getFinalValue();
        ConstraintAnchor end = rtl.mRight;
        int endPos = end.mTarget.getFinalValue();
        int startWithMargin = startPos + start.getMargin();
        int endWithMargin = endPos - end.getMargin();
        if (startPos == endPos) {
            bias = 0.5f;
        } else {
            startPos = startWithMargin;
            endPos = endWithMargin;
        }
        int childSize = rtl.getWidth();
        // Example: targets 0 and 400, no margins, width 100 and bias 0.3 give space 300 and offset
        // (int)(90 + 0.5) = 90, so rtl spans 90 to 190. With both targets at 200 and width 100,
        // the space is -100 and the offset -50, so rtl spans 150 to 250, centred on 200.
        int availableSpace = endPos - startPos - childSize;
        // When the start lies after the end, the space is measured the other way and the right
        // edge is placed size before the left, so the stored right is smaller than the left.
        if (startPos > endPos) {
            availableSpace = startPos - endPos - childSize;
        }
        int startOffset = (int) (availableSpace > 0 ? bias * availableSpace + 0.5f : bias * availableSpace) + startPos;
        rtl.setFinalHorizontal(startOffset, startPos > endPos ? startOffset - childSize : startOffset + childSize);
        applyHorizontalConstraints(layoutDirection + 1, rtl, widgetFrame, content);
    }

    /**
     * Works like applyRightAlignedChain on the vertical axis. The span runs from the top target
     * plus its margin to the bottom target minus its margin. A visible rtl's height is recomputed
     * from the default height mode (2 takes bias * 0.5 of the reference height, 0 fills the span)
     * and clamped to the minimum and a positive maximum. The leftover is split by the vertical
     * bias before applyVerticalConstraints recurses. Example: a span of 50 to 450 and height 100
     * at bias 0.25 give (int)(75 + 0.5) = 75, so rtl spans 125 to 225.
     */
    public static void applyCenteredChainRight(int layoutDirection, ConstraintWidget widget, BasicMeasure.Measurer widgetFrame, ConstraintWidget rtl) {
        float total = rtl.getVerticalBiasPercent();
        ConstraintAnchor start = rtl.mTop;
        int startPos = start.mTarget.getFinalValue() + start.getMargin();
        ConstraintAnchor end = rtl.mBottom;
        int endPos = end.mTarget.getFinalValue() - end.getMargin();
        if (endPos >= startPos) {
            int rtlSize = rtl.getHeight();
            ConstraintWidget finalWidget = widget;
            if (rtl.getVisibility() != View.GONE) {
                int rtlDimensionRatio = rtl.mMatchConstraintDefaultHeight;
                if (rtlDimensionRatio == 2) {
                    finalWidget = (widget instanceof ConstraintWidgetContainer) ? widget : finalWidget.mParent;
                    rtlSize = (int) (total * 0.5f * finalWidget.getHeight());
                } else if (rtlDimensionRatio == 0) {
                    rtlSize = endPos - startPos;
                }
                rtlSize = Math.max(rtl.mMatchConstraintMinHeight, rtlSize);
                int rtlMatchConstraintMaxSize = rtl.mMatchConstraintMaxHeight;
                if (rtlMatchConstraintMaxSize > 0) {
                    rtlSize = Math.min(rtlMatchConstraintMaxSize, rtlSize);
                }
            }
            int off = (int) ((total * (float) (endPos - startPos - rtlSize)) + 0.5f);
            int childTop = startPos + off;
            int childBottom = childTop + rtlSize;
            rtl.setFinalVertical(childTop, childBottom);
            applyVerticalConstraints(layoutDirection + 1, rtl, widgetFrame);
        }
    }

    /**
     * Works like applyHorizontalChainSpread on the vertical axis: it positions widget between its
     * final top and bottom targets with its current height, forcing bias 0.5 and ignoring the
     * margins when the targets coincide. When the start lies after the end, the top is placed
     * offset before the start and the bottom size before that, so the stored bottom is less than
     * the top. Example: targets 0 and 300, height 100 and bias 0.5 give space 200, offset 100 and
     * a span of 100 to 200.
     */
    public static void applyCenteredChainLeft(int layoutDirection, ConstraintWidget widget, BasicMeasure.Measurer widgetFrame) {
        float total = widget.getVerticalBiasPercent();
        ConstraintAnchor start = widget.mTop;
        int startPos = start.mTarget.getFinalValue();
        ConstraintAnchor end = widget.mBottom;
        int endPos = end.mTarget.getFinalValue();
        int startWithMargin = startPos + start.getMargin();
        int endWithMargin = endPos - end.getMargin();
        if (startPos == endPos) {
            total = 0.5f;
        } else {
            startPos = startWithMargin;
            endPos = endWithMargin;
        }
        int childSize = widget.getHeight();
        int availableSpace;
        if (startPos > endPos) {
            availableSpace = startPos - endPos - childSize;
        } else {
            availableSpace = endPos - startPos - childSize;
        }
        // Despite its name, this variable holds the bias share of the free space, rounded with +
        // 0.5 only when the space is positive.
        int matchConstraintDefaultWidth = (int) ((availableSpace > 0) ? ((total * availableSpace) + 0.5f) : (total * availableSpace));
        int topOffset = startPos + matchConstraintDefaultWidth;
        int bottomOffset = topOffset + childSize;
        if (startPos > endPos) {
            topOffset = startPos - matchConstraintDefaultWidth;
            bottomOffset = topOffset - childSize;
        }
        widget.setFinalVertical(topOffset, bottomOffset);
        applyVerticalConstraints(layoutDirection + 1, widget, widgetFrame);
    }

    /**
     * Resolves vertical positions outward from widget in the same way applyHorizontalConstraints
     * does horizontally, using the top and bottom anchors and heights. applyCenteredChainLeft
     * handles owners with both targets final, and applyCenteredChainRight handles owners in
     * behaviour 3 that cannot size themselves. After the bottom side it also places owners
     * attached by their baseline, then marks widget done. A Guideline returns after its top side
     * without being marked.
     */
    public static void applyVerticalConstraints(int layoutDirection, ConstraintWidget widget, BasicMeasure.Measurer widgetFrame) {
        if (widget.isVerticalSolvingPassDone()) {
            return;
        }
        if (!(widget instanceof ConstraintWidgetContainer) && widget.isMeasureRequested() && isDimensionResolved(widget)) {
            ConstraintWidgetContainer.measure(layoutDirection, widget, widgetFrame, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
        }

        ConstraintAnchor startAnchor = widget.getAnchor(ConstraintAnchor.Type.TOP);
        ConstraintAnchor endAnchor = widget.getAnchor(ConstraintAnchor.Type.BOTTOM);
        int startPos = startAnchor.getFinalValue();
        int endPos = endAnchor.getFinalValue();
        boolean reverse;
        if (startAnchor.getDependents() != null && startAnchor.hasFinalValue()) {
            for (final ConstraintAnchor node : (HashSet<ConstraintAnchor>) startAnchor.getDependents()) {
                ConstraintWidget rtl = node.mOwner;
                int childLayoutDirection = layoutDirection + 1;
                boolean rtlSelfResolved = isDimensionResolved(rtl);
                if (rtl.isMeasureRequested() && rtlSelfResolved) {
                    ConstraintWidgetContainer.measure(layoutDirection, rtl, widgetFrame, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }
                boolean rtlHorizontalResolved = node == rtl.mTop && (rtl.mBottom.mTarget != null) && (rtl.mBottom.mTarget.hasFinalValue());
                reverse = node == rtl.mBottom ? (rtl.mTop.mTarget != null && rtl.mTop.mTarget.hasFinalValue()) : rtlHorizontalResolved;
                int nodeRtlHorizontalDimension = rtl.mListDimensionBehaviors[1].ordinal() + 1;
                if (nodeRtlHorizontalDimension != 3 || rtlSelfResolved) {
                    if (rtl.isMeasureRequested()) {
                        continue;
                    }
                    if (node == rtl.mTop && rtl.mBottom.mTarget == null) {
                        // Example: with this top final at 200, an owner attached here by its top
                        // with margin 12 and height 80 spans 212 to 292.
                        int rtlLeftPos = rtl.mTop.getMargin() + startPos;
                        rtl.setFinalVertical(rtlLeftPos, rtlLeftPos + rtl.getHeight());
                        applyVerticalConstraints(childLayoutDirection, rtl, widgetFrame);
                    } else if (node == rtl.mBottom && rtl.mTop.mTarget == null) {
                        // Attached by its bottom to this top: a top of 200, a margin of 4 and a
                        // height of 60 give 136 to 196.
                        int rtlRightPos = startPos - rtl.mBottom.getMargin();
                        rtl.setFinalVertical(rtlRightPos - rtl.getHeight(), rtlRightPos);
                        applyVerticalConstraints(childLayoutDirection, rtl, widgetFrame);
                    } else if (!reverse) {
                        continue;
                    } else if (!rtl.isInVerticalChain()) {
                        applyCenteredChainLeft(childLayoutDirection, rtl, widgetFrame);
                    }
                } else if (nodeRtlHorizontalDimension == 3 && rtl.mMatchConstraintMaxHeight >= 0 && rtl.mMatchConstraintMinHeight >= 0 && (rtl.getVisibility() == View.GONE || (rtl.mMatchConstraintDefaultHeight == 0 && rtl.mDimensionRatio == 0.0F)) && !rtl.isInVerticalChain() && !rtl.isInVirtualLayout() && reverse && !rtl.isInVerticalChain()) {
                    applyCenteredChainRight(childLayoutDirection, widget, widgetFrame, rtl);
                }
            }
        }
        if ((widget instanceof Guideline)) {
            return;
        }

        if (endAnchor.getDependents() != null && endAnchor.hasFinalValue()) {
            for (final ConstraintAnchor node : (HashSet<ConstraintAnchor>) endAnchor.getDependents()) {
                ConstraintWidget rtl = node.mOwner;
                int childLayoutDirection = layoutDirection + 1;
                boolean rtlSelfResolved = isDimensionResolved(rtl);
                if (rtl.isMeasureRequested() && rtlSelfResolved) {
                    ConstraintWidgetContainer.measure(layoutDirection, rtl, widgetFrame, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }

                boolean rtlHorizontalResolved = node == rtl.mTop && (rtl.mBottom.mTarget != null) && (rtl.mBottom.mTarget.hasFinalValue());
                reverse = node == rtl.mBottom ? (rtl.mTop.mTarget != null && rtl.mTop.mTarget.hasFinalValue()) : rtlHorizontalResolved;
                int nodeRtlHorizontalDimension = rtl.mListDimensionBehaviors[1].ordinal() + 1;
                if (nodeRtlHorizontalDimension != 3 || rtlSelfResolved) {

                    if (rtl.isMeasureRequested()) {
                        continue;
                    }
                    if (node == rtl.mTop && rtl.mBottom.mTarget == null) {
                        int rtlLeftPos = rtl.mTop.getMargin() + endPos;
                        rtl.setFinalVertical(rtlLeftPos, rtlLeftPos + rtl.getHeight());
                        applyVerticalConstraints(childLayoutDirection, rtl, widgetFrame);
                    } else if (node == rtl.mBottom && rtl.mTop.mTarget == null) {
                        // Example: with this bottom final at 500, an owner attached by its bottom
                        // with margin 0 and height 40 spans 460 to 500.
                        int rtlRightPos = endPos - rtl.mBottom.getMargin();
                        rtl.setFinalVertical(rtlRightPos - rtl.getHeight(), rtlRightPos);
                        applyVerticalConstraints(childLayoutDirection, rtl, widgetFrame);
                    } else if (!reverse) {
                        continue;
                    } else if (!rtl.isInVerticalChain()) {
                        applyCenteredChainLeft(childLayoutDirection, rtl, widgetFrame);
                    }
                } else if (nodeRtlHorizontalDimension == 3 && rtl.mMatchConstraintMaxHeight >= 0 && rtl.mMatchConstraintMinHeight >= 0 && (rtl.getVisibility() == View.GONE || (rtl.mMatchConstraintDefaultHeight == 0 && rtl.mDimensionRatio == 0.0F)) && !rtl.isInVerticalChain() && !rtl.isInVirtualLayout() && reverse && !rtl.isInVerticalChain()) {
                    applyCenteredChainRight(childLayoutDirection, widget, widgetFrame, rtl);
                }
            }
        }

        // Baseline dependents are handled only after the top and bottom sides, and only once this
        // widget's baseline is final.
        ConstraintAnchor baseline = widget.getAnchor(ConstraintAnchor.Type.BASELINE);
        if (baseline.getDependents() != null && baseline.hasFinalValue()) {
            int startBaseline = baseline.getFinalValue();
            for (final ConstraintAnchor node : (HashSet<ConstraintAnchor>) baseline.getDependents()) {
                ConstraintWidget rtl = node.mOwner;
                int childLayoutDirection = layoutDirection + 1;
                boolean rtlSelfResolved = isDimensionResolved(rtl);
                if (rtl.isMeasureRequested() && rtlSelfResolved) {
                    ConstraintWidgetContainer.measure(layoutDirection, rtl, widgetFrame, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }

                // Skips owners in behaviour 3 that cannot size themselves, and owners with a
                // pending measure; || binds after &&, so a pending measure skips the owner on its
                // own.
                if (rtl.mListDimensionBehaviors[1].ordinal() + 1 == 3 && !rtlSelfResolved || rtl.isMeasureRequested()) {
                    continue;
                }
                // Only an owner attached through its own baseline is placed. Example: a baseline
                // at 300 with margin 0, a baseline distance of 40 and a height of 60 put the
                // owner's top at 260, its bottom at 320 and its baseline at 300.
                if (node == rtl.mBaseline) {
                    int rtlStartBaseline = startBaseline + node.getMargin();
                    if (rtl.hasBaseline()) {
                        int rtlTop = rtlStartBaseline - rtl.getBaselineDistance();
                        int rtlBottom = rtlTop + rtl.getHeight();
                        rtl.setY(rtlTop);
                        rtl.mTop.setFinalValue(rtlTop);
                        rtl.mBottom.setFinalValue(rtlBottom);
                        rtl.mBaseline.setFinalValue(rtlStartBaseline);
                        rtl.setFinalBaseline(rtlStartBaseline);
                    }
                    // The recursion runs even for an owner without a baseline, which was not
                    // moved, so its own dependents are still visited.
                    applyVerticalConstraints(childLayoutDirection, rtl, widgetFrame);
                }
            }
        }
        widget.markVerticalSolvingPassDone();
    }

    /**
     * Decides whether widget's size on each axis can be known without the solver. Behaviours are
     * compared as ordinal plus one. An axis is resolved when its behaviour is 1 or 2, or when the
     * widget has already resolved it. It is also resolved when the behaviour is 3 with default
     * mode 0, no ratio and a dangling dimension, or 3 with default mode 1 and targets that resolve
     * for the current size. With a positive ratio one resolved axis is enough; otherwise both are
     * required.
     */
    public static boolean isDimensionResolved(ConstraintWidget widget) {
        int horizontalDimension = widget.mListDimensionBehaviors[0].ordinal() + 1;
        int verticalDimension = widget.mListDimensionBehaviors[1].ordinal() + 1;
        ConstraintWidget parent = widget.mParent;
        ConstraintWidgetContainer container = parent != null ? (ConstraintWidgetContainer) parent : null;
        if (container != null) {
            int parentHorizontalDimension = container.mListDimensionBehaviors[0].ordinal() + 1;
        }
        if (container != null) {
            int parentVerticalDimension = container.mListDimensionBehaviors[1].ordinal() + 1;
        }

        boolean horizontalResolved;
        boolean verticalResolved;
        if (horizontalDimension != 1 && !widget.isResolvedHorizontally() && horizontalDimension != 2) {
            if (horizontalDimension == 3 && widget.mMatchConstraintDefaultWidth == 0 && widget.mDimensionRatio == 0.0F && widget.hasDanglingDimension(0)) {
                horizontalResolved = true;
            } else {
                horizontalResolved = horizontalDimension == 3 && widget.mMatchConstraintDefaultWidth == 1 && widget.hasResolvedTargets(0, widget.getWidth());
            }
        } else {
            horizontalResolved = true;
        }

        if (verticalDimension != 1 && !widget.isResolvedVertically() && verticalDimension != 2) {
            if (verticalDimension == 3 && widget.mMatchConstraintDefaultHeight == 0 && widget.mDimensionRatio == 0.0F && widget.hasDanglingDimension(1)) {
                verticalResolved = true;
            } else {
                verticalResolved = verticalDimension == 3 && widget.mMatchConstraintDefaultHeight == 1 && widget.hasResolvedTargets(1, widget.getHeight());
            }
        } else {
            verticalResolved = true;
        }

        // Example: ratio 1.5 with the width resolved and the height not returns true, while ratio
        // 0 in the same state returns false.
        if (widget.mDimensionRatio <= 0.0F || !horizontalResolved && !verticalResolved) {
            return horizontalResolved && verticalResolved;
        } else {
            return true;
        }
    }

    /**
     * Reads an atom's size and then its type. When the type matches the expected value, it skips 8
     * more bytes and reads the payload as an unsigned integer whose width is the size minus the 16
     * header bytes. Payloads of 1, 2 and 3 bytes always fit; a 4-byte payload is accepted only
     * when its top bit is clear, so the result stays a non-negative int. Any other case logs a
     * warning and returns -1, with the reader already past the bytes it consumed.
     */
    public static int parseIntDataAtom(ParsableByteArray data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            int dataSize = atomSize - 16;
            // Example: an atom size of 18 leaves 2 payload bytes, read as an unsigned short; a
            // size of 24 leaves 8, which no branch accepts.
            if (dataSize == 1) {
                return data.readUnsignedByte();
            } else if (dataSize == 2) {
                return data.readUnsignedShort();
            } else if (dataSize == 3) {
                return data.readUnsignedInt24();
            } else if (dataSize == 4 && (data.getData()[data.getPosition()] & 0b10000000) == 0) {
                return data.readUnsignedIntToInt();
            }
        }

        androidx.media3.common.util.Log.w("MetadataUtil", "Failed to parse data atom to int");
        return -1;
    }

    /**
     * Checks the header in the same way as parseIntDataAtom, then reads the atom size minus 16
     * bytes as a string in ParsableByteArray's default charset. The string becomes a
     * TextInformationFrame with id attributeName, no description and a single value. On a type
     * mismatch it logs the four-character type and returns null, having consumed 8 bytes.
     */
    public static TextInformationFrame parseTextAtom(int atomType, ParsableByteArray data, String attributeName) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            String value = data.readString(atomSize - 16);
            return new TextInformationFrame(attributeName, null, ImmutableList.of(value));
        } else {
            androidx.media3.common.util.Log.w("MetadataUtil", "Failed to parse text attribute: " + getAtomTypeString(atomType));
            return null;
        }
    }

    /**
     * Reads the string in the same way as parseTextAtom, but returns a CommentFrame with language
     * und and the same string as both description and text.
     */
    public static CommentFrame parseCommentAtom(int atomType, ParsableByteArray data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            int dataSize = atomSize - 16;
            String value = data.readString(dataSize);
            return new CommentFrame("und", value, value);
        } else {
            androidx.media3.common.util.Log.w("MetadataUtil", "Failed to parse comment attribute: " + getAtomTypeString(atomType));
            return null;
        }
    }

    /**
     * Reads the payload through parseIntDataAtom, so every accepted width from 1 to 4 bytes works,
     * not only one byte. With isBoolean, any positive value becomes 1 and 0 stays 0, while -1
     * stays -1 because min(1, -1) is -1, so a failed read still fails. A non-negative value is
     * stored as decimal text: in a TextInformationFrame when textual is set, otherwise in a
     * CommentFrame with attributeName as its description.
     */
    public static Id3Frame parseUint8Atom(int atomType, String attributeName, ParsableByteArray data, boolean textual, boolean isBoolean) {
        int value = parseIntDataAtom(data);
        if (isBoolean) {
            value = Math.min(1, value);
        }

        if (value >= 0) {
            return textual ?
                new TextInformationFrame(
                    attributeName,
                    null,
                    ImmutableList.of(Integer.toString(value))
                ) :
                new CommentFrame("und", attributeName, Integer.toString(value));
        } else {
            androidx.media3.common.util.Log.w("MetadataUtil", "Failed to parse uint8 attribute: " + getAtomTypeString(atomType));
            return null;
        }
    }

    /**
     * Reads a cover art atom. After the size and a matching type, it takes the low 24 bits of the
     * next int as flags: 13 selects JPEG, 14 selects PNG, and any other value is logged and
     * refused. For a known type it skips 4 bytes and copies the atom size minus 16 bytes into an
     * ApicFrame with no description and picture type 3. Example: an atom size of 1040 yields 1024
     * picture bytes.
     */
    public static ApicFrame parseCoverArtAtom(ParsableByteArray data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            // 16777215 is 0xFFFFFF, so the top byte of the int is dropped.
            int flags = data.readInt() & 16777215;
            String mimeType = null;
            if (flags == 13) {
                mimeType = "image/jpeg";
            } else if (flags == 14) {
                mimeType = "image/png";
            }

            if (mimeType != null) {
                data.skipBytes(4);
                int pictureDataSize = atomSize - 16;
                byte[] pictureData = new byte[pictureDataSize];
                data.readBytes(pictureData, 0, pictureDataSize);
                return new ApicFrame(mimeType, null, 3, pictureData);
            } else {
                androidx.media3.common.util.Log.w("MetadataUtil", "Unrecognized cover art flags: " + flags);
                return null;
            }
        } else {
            androidx.media3.common.util.Log.w("MetadataUtil", "Failed to parse cover art attribute");
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // The cast to T is unchecked and erased, so ex is thrown as it is, checked or not. Callers
        // write throw sneakyThrow(e) so the compiler sees the statement end, although the method
        // never returns.
        throw (T) ex;
    }

    /**
     * Multiplies by the display density and truncates toward zero: 24 dp at density 2.75 gives 66,
     * and 3 dp at 2.75 gives 8.25, which becomes 8.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) ((float) dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Logs with the prefixed tag only when isLoggable allows level 6 for that tag; otherwise the
     * message and the exception are dropped.
     */
    public static void logError(String tag, String message, Exception exception) {
        String prefixedTag = prefixTag(tag);
        if (Log.isLoggable(prefixedTag, 6)) {
            Log.e(
                prefixedTag,
                message,
                exception
            );
        }

    }

    /**
     * Formats the message only after isLoggable allows level 3 for the prefixed tag, so a disabled
     * tag costs no String.format call; the format takes exactly one argument.
     */
    public static void logDebug(String tag, String format, Object argument) {
        String prefixedTag = prefixTag(tag);
        if (Log.isLoggable(prefixedTag, 3)) {
            Log.d(
                prefixedTag,
                String.format(format, argument)
            );
        }

    }

    /**
     * logError, logDebug and tagFor all pass through here, so every tag they use carries the same
     * fixed prefix.
     */
    public static String prefixTag(String s) {
        return "TRuntime.".concat(s);
    }

    /**
     * Parses the start of a sync frame field by field. The fields are a 16-bit sync word, a 16-bit
     * frame size with an escape to 24 bits, a variable-length version, a 10-bit counter, an
     * optional wait field, a rate bit, and a four-bit index into frameSizeTable. The reader must
     * start at the sync word, and the results come back in the returned SyncFrameInfo.
     */
    public static SyncFrameInfo parseAc4Header(ParsableBitArray data) {
        int syncWord = data.readBits(16);
        int frameSize1 = data.readBits(16);
        int headerSize;
        // A 16-bit size of 65535 escapes to a 24-bit size, and the header then counts 7 bytes
        // instead of 4. The sync word compared below adds 2 more bytes: a 16-bit size of 1000
        // gives a total of 1004, or 1006 with that word.
        if (frameSize1 == 65535) {
            frameSize1 = data.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }

        int totalFrameSize = frameSize1 + headerSize;
        if (syncWord == 44097) {
            totalFrameSize += 2;
        }

        int bitstreamVersion = data.readBits(2);
        int sampleCount = 0;
        // A version of 3 is extended. Each step adds a two-bit value plus the carried amount; when
        // the continuation bit is set, the step's value plus one is shifted left by 2 and carried
        // into the next step. Example: reading 1 with the bit clear gives 3 + 1 = 4; reading 1
        // with the bit set, then 0 with it clear, gives 3 + ((1 + 1) << 2) = 11.
        if (bitstreamVersion == 3) {
            int extra = 0;
            while (true) {
                int value = data.readBits(2) + extra;
                if (!data.readBit()) {
                    bitstreamVersion += value;
                    break;
                }
                value++;
                extra = value << 2;
            }
        }

        // Only this counter's remainder modulo 5 is used, to adjust the sample count at 48000.
        int sequenceCounter = data.readBits(10);
        // The 3-bit field is read only when the first bit is set, and two more bits are skipped
        // only when that field is above 0.
        if (data.readBit() && data.readBits(3) > 0) {
            data.skipBits(2);
        }

        int sampleRate = data.readBit() ? 48000 : 44100;
        int frameRateIndex = data.readBits(4);
        // At 44100 only index 13 picks a table entry, and every other index leaves the sample
        // count at 0. At 48000 any index below the table length is used, and some indices gain one
        // sample depending on the counter modulo 5.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = frameSizeTable[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < frameSizeTable.length) {
            sampleCount = frameSizeTable[frameRateIndex];
            // Example: index 3 starts at 1601; a counter of 6 gives 6 % 5 = 1 and 1602, while a
            // counter of 5 gives 0 and keeps 1601. Index 8 gains one for remainders 1 to 4, and
            // index 11 only for 2 and 4.
            switch (sequenceCounter % 5) {
                case 1:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        ++sampleCount;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        ++sampleCount;
                    }
                    break;
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        ++sampleCount;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        ++sampleCount;
                    }
            }
        }

        return new SyncFrameInfo(bitstreamVersion, sampleRate, totalFrameSize, sampleCount);
    }

    /**
     * Reads one chunk header and its body. It records the start offset, reads the id and the size,
     * creates the chunk class whose tag equals the id (a plain WebpChunk for an unknown id), and
     * lets that chunk read itself. The bytes consumed are then compared with the size rounded up
     * to even; any unread remainder is skipped, so the reader ends at the next chunk header.
     */
    public static WebpChunk parseWebpChunk(ByteReader reader) {
        try {
            int offset = reader.position();
            int id = reader.readInt32();
            int size = reader.readInt32Raw();
            WebpChunk chunk;
            if (ExtendedHeaderChunk.VP8X_TAG == id) {
                chunk = new ExtendedHeaderChunk();
            } else if (AnimChunk.ANIM_TAG == id) {
                chunk = new AnimChunk();
            } else if (AnimFrameChunk.ANMF_TAG == id) {
                chunk = new AnimFrameChunk();
            } else if (AlphaChunk.ALPHA_TAG == id) {
                chunk = new AlphaChunk();
            } else if (Vp8Chunk.VP8_TAG == id) {
                chunk = new Vp8Chunk();
            } else if (Vp8LosslessChunk.VP8L_TAG == id) {
                chunk = new Vp8LosslessChunk();
            } else if (IccChunk.ICCP_TAG == id) {
                chunk = new IccChunk();
            } else if (XmpChunk.XMP_TAG == id) {
                chunk = new XmpChunk();
            } else if (ExifChunk.EXIF_TAG == id) {
                chunk = new ExifChunk();
            } else {
                chunk = new WebpChunk();
            }

            chunk.size = size;
            chunk.offset = offset;
            // The drop in available() across readChunk measures how much the chunk consumed,
            // whatever reads it made.
            int s = reader.available();
            chunk.readChunk(reader);
            int read = s - reader.available();
            // chunk payloads are padded to an even length
            int paddedSize = chunk.size + (chunk.size & 1);
            // Consuming more than the padded size means the chunk read bytes beyond its own area,
            // so IOException ends the parse there.
            if (read > paddedSize) {
                throw new IOException("Out of chunk area");
            }
            // Example: a size of 7 pads to 8; a chunk that read 5 bytes has 3 skipped, and one
            // that read 9 throws.
            if (read < paddedSize) {
                reader.skip(paddedSize - read);
            }
            return chunk;
        } catch (Throwable thrown) {
            // Every Throwable leaves unchanged through sneakyThrow, so callers get the IOException
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports whether the destination just below the current one on the fragment's navigation back
     * stack, ignoring graph entries, is the splash fragment. The stack is reversed so the current
     * entry comes first, that entry is dropped, and the walk stops at the first entry whose
     * destination is not a NavGraph. Any exception, such as the fragment not being hosted by a
     * NavHostFragment, gives false; so does a stack without such an entry, and so does any other
     * id.
     */
    public static final boolean isOnSplashScreen(ChooseLockFragment fragment) {
        try {
            Iterator iterator = CollectionsKt.reversed(NavHostFragment.findNavController(fragment).getCurrentBackStack().getValue()).iterator();
            // Drops the current entry so the search starts one below it; an empty stack leaves
            // nothing to walk.
            if (iterator.hasNext()) {
                iterator.next();
            }
            // The sequence wraps the same iterator, so the walk continues after the dropped entry
            // rather than starting over.
            Iterator entries = SequencesKt.asSequence(iterator).iterator();
            Object entry;
            do {
                if (!entries.hasNext()) {
                    entry = null;
                    break;
                }
                entry = entries.next();
            } while (((NavBackStackEntry) entry).getDestination() instanceof NavGraph);
            NavBackStackEntry previousEntry = (NavBackStackEntry) entry;
            Integer id = null;
            if (previousEntry != null) {
                NavDestination destination = previousEntry.getDestination();
                if (destination != null) {
                    id = destination.getId();
                }
            }
            if (id != null && R.id.splashFragment == id.intValue()) {
                return true;
            }
        } catch (Exception exception) {
            // treated as not being on the splash screen
        }
        return false;
    }

    /**
     * Builds a safe-folder path without creating it. The name is the current time in milliseconds,
     * an underscore, the original name and the safe-folder suffix, so two calls for the same file
     * a millisecond or more apart give different paths. Example: photo.jpg at time 1000 becomes
     * 1000_photo.jpg plus the suffix.
     */
    public static final File createSafeFolderFile(File file) {
        String path = Environment.getExternalStorageDirectory().toString() + File.separator + "Gallery" + File.separator + ".Safe_Folder" + File.separator
                + (System.currentTimeMillis() + "_") + file.getName()
                + ".ga_safe_folder";
        return new File(path);
    }

    /**
     * Returns true for every orientation value except 1, including 0.
     */
    public static final boolean isLandscapeOrientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation != 1;
    }

    /**
     * Uses the same folder and suffix as createSafeFolderFile but no time prefix, so the path
     * depends only on the file name and repeated calls agree; it never matches a path made by
     * createSafeFolderFile for the same file.
     */
    public static final File getSafeFolderFile(File file) {
        String path = Environment.getExternalStorageDirectory().toString() + File.separator + "Gallery"
                + File.separator + ".Safe_Folder" + File.separator + file.getName() + ".ga_safe_folder";
        return new File(path);
    }

    /**
     * Switches the activity's system bars through a controller on its window and decor view. The
     * behaviour is set first, so that bars hidden here can be swiped back in temporarily. The
     * types in mask 7 are then hidden when requestFullscreen is set and shown otherwise.
     */
    public static void setFullscreenMode(VideoPlayerActivity activity, boolean requestFullscreen) {
        WindowInsetsControllerCompat windowController;
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        View insetsController = decorView;
        // WindowInsetsControllerCompat picks the API 30 or the older implementation itself.
        if (Build.VERSION.SDK_INT >= 30) {
            windowController = new WindowInsetsControllerCompat(window, insetsController);
        } else {
            windowController = new WindowInsetsControllerCompat(window, insetsController);
        }

        windowController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        if (requestFullscreen) {
            windowController.hide(7);
        } else {
            windowController.show(7);
        }

    }

    /**
     * Opens the system details screen for packageName through a package URI and starts it for a
     * result with request code 101, so the return arrives in the activity's onActivityResult with
     * that code. startActivityForResult throws ActivityNotFoundException when no activity handles
     * the intent, and nothing here catches it.
     */
    public static final void openAppSettings(FragmentActivity activity, String packageName) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", packageName, null));
        activity.startActivityForResult(intent, 101);
    }

    public static com.google.common.util.concurrent.ListenableFuture asListenableFuture(Deferred<?> deferred) {
        // CallbackToFutureAdapter makes the completer and the future, and fails the future when the
        // registration throws.
        return CallbackToFutureAdapter.getFuture(completer -> {
            // invokeOnCompletion with onCancelling false and invokeImmediately true runs the
            // handler once the Deferred has fully completed, or at once if it already has. A null
            // cause means success and getCompleted supplies the value; a CancellationException
            // cancels the future; any other cause fails it.
            deferred.invokeOnCompletion(false, true, cause -> {
                if (cause == null) {
                    completer.set(deferred.getCompleted());
                } else if (cause instanceof java.util.concurrent.CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(cause);
                }
                return kotlin.Unit.INSTANCE;
            });
            // The returned string serves only as the future's debug tag.
            return "Deferred.asListenableFuture";
        });
    }

    /**
     * Returns a bitmap changed by orientation values 2 to 8: 2 mirrors horizontally, 3 turns 180
     * degrees, 4 turns 180 and mirrors, 5 turns 90 and mirrors, 6 turns 90, 7 turns -90 and
     * mirrors, and 8 turns -90. Any other value returns the same object untouched. For 2 to 8 the
     * source is recycled, so the caller must not draw it again. When memory runs out, the error is
     * printed, null is returned and the source is left unrecycled.
     */
    public static Bitmap rotateBitmapByExif(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
            // Filtering is off, so pixels are copied without smoothing; quarter turns, half turns
            // and mirrors need no interpolation.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            bitmap.recycle();
            return rotated;
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            return null;
        }
    }

    /**
     * Navigates only when the current destination exposes actionId. A call from a destination
     * without that action, or with no current destination, does nothing instead of letting
     * navigate throw IllegalArgumentException. Navigation passes no arguments, options or extras.
     */
    public static final void navigateIfActionExists(NavController controller, int actionId) {
        NavDestination destination = controller.getCurrentDestination();
        if (destination != null && destination.getAction(actionId) != null) {
            controller.navigate(actionId, null, null);
        }
    }

    /**
     * Only an ExoPlayer takes seek parameters, so any other Player is left unchanged. The setter
     * runs only when the value differs, so repeating the same mode changes nothing.
     */
    public static final void applyPlaybackModeToPlayer(Player player, SeekParameters mode) {
        if (player instanceof ExoPlayer) {
            ExoPlayer playerImpl = (ExoPlayer) player;
            if (!playerImpl.getSeekParameters().equals(mode)) {
                playerImpl.setSeekParameters(mode);
            }
        }

    }

    /**
     * Sets the seek mode before seeking, so the seek to position already uses it: CLOSEST_SYNC
     * when shouldPlay is set, PREVIOUS_SYNC otherwise. The mode stays on the player and applies to
     * later seeks too. Nothing here starts or pauses playback.
     */
    public static final void applyPlaybackModeAlt(Player player, long position, boolean shouldPlay) {
        SeekParameters modeValue;
        if (shouldPlay) {
            modeValue = SeekParameters.CLOSEST_SYNC;
        } else {
            modeValue = SeekParameters.PREVIOUS_SYNC;
        }

        applyPlaybackModeToPlayer(player, modeValue);
        player.seekTo(position);
    }

    /**
     * Works like applyPlaybackModeAlt, but the shouldPlay case seeks with EXACT, landing on
     * position itself rather than on a sync point; the other case still uses PREVIOUS_SYNC.
     */
    public static final void applyPlaybackMode(Player player, long position, boolean shouldPlay) {
        SeekParameters modeValue;
        if (shouldPlay) {
            modeValue = SeekParameters.EXACT;
        } else {
            modeValue = SeekParameters.PREVIOUS_SYNC;
        }

        applyPlaybackModeToPlayer(player, modeValue);
        player.seekTo(position);
    }

    /**
     * On API 30 and later only all-files access counts. On API 23 to 29 the write-storage runtime
     * permission is checked against the activity. Below 23 permissions are granted at install, so
     * true is returned.
     */
    public static final boolean hasStoragePermission(Activity activity) {
        if (BitmapLoader.isSdkAtLeast(30)) {
            return Environment.isExternalStorageManager();
        }
        if (BitmapLoader.isSdkAtLeast(23)) {
            String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            return ContextCompat.checkSelfPermission(activity, permissions[0]) == 0;
        }
        return true;
    }

    /**
     * requireActivity throws when the fragment is not attached, so this must be called while it
     * is. The callback follows the fragment's lifecycle: it answers only while the fragment is
     * started, so a screen left on the back stack no longer takes the back press of the next one.
     */
    public static final void addBackPressCallback(Fragment fragment, Function0 action) {
        OnBackPressedDispatcher dispatcher = fragment.requireActivity().getOnBackPressedDispatcher();
        // Created enabled and never disabled here, so every back press it receives runs action in
        // place of the default back handling.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                action.invoke();
            }
        };
        dispatcher.addCallback(fragment, onBackPressedCallback);
    }

    /**
     * Returns an unconfigured MaterialAlertDialogBuilder on the fragment's context; the caller
     * sets the content and shows it. requireContext throws IllegalStateException when the fragment
     * is not attached.
     */
    public static final MaterialAlertDialogBuilder createProgressHelper(Fragment fragment) {
        return new MaterialAlertDialogBuilder(fragment.requireContext());
    }

    /**
     * safeNavigate and navigateSafely forward unchanged, so from a destination without actionId
     * they do nothing.
     */
    public static final void safeNavigate(NavController controller, int actionId) {
        navigateIfActionExists(controller, actionId);
    }

    public static final void navigateSafely(NavController controller, int actionId) {
        navigateIfActionExists(controller, actionId);
    }

    /**
     * Returns the same prefixed tag that logError and logDebug test with isLoggable.
     */
    public static String tagFor(String s) {
        return prefixTag(s);
    }

    /**
     * Forwards to logDebug, so the format is applied only when level 3 is loggable for the
     * prefixed tag.
     */
    public static void logFormatted(String tag, String format, Object argument) {
        logDebug(tag, format, argument);
    }

    /**
     * Despite its name, this reads one WebP chunk through parseWebpChunk, with the same padding
     * rule and the same unchecked IOException.
     */
    public static WebpChunk parseMetadataAtom(ByteReader reader) {
        return parseWebpChunk(reader);
    }

    /**
     * Yields the same path as getSafeFolderFile, with no time prefix.
     */
    public static final File getLegacyFolderFile(File file) {
        return getSafeFolderFile(file);
    }

    /**
     * Forwards to rotateBitmapByExif, so the input is recycled for orientation values 2 to 8, and
     * null comes back when memory runs out.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        return rotateBitmapByExif(bitmap, orientation);
    }

    /**
     * The four characters of an MP4 atom type, for log messages.
     */
    private static String getAtomTypeString(int type) {
        // Takes the four bytes from high to low, each as one character: 0x61626364 gives abcd.
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }

    /**
     * Returns getDimension's float size in pixels, not rounded, unlike the pixel-size lookups
     * above.
     */
    public static float getDimension2(Context context, int res) {
        return context.getResources().getDimension(res);
    }

    /**
     * Shares the files at the given paths through the app's FileProvider: one path with
     * ACTION_SEND, several with ACTION_SEND_MULTIPLE, inside a chooser.
     */
    public static final void sendToPackageList(Activity activity, List list) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object path : list) {
            // The authority is the package name plus .provider and must match a declared
            // FileProvider, and the file must lie under one of that provider's configured paths,
            // or getUriForFile throws IllegalArgumentException. Each list element is cast to
            // String.
            uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File((String) path)));
        }
        // An empty list shares nothing and starts no activity.
        if (uris.isEmpty()) {
            return;
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.get(0));
            // The single-file type comes from the content resolver and may be null, which leaves
            // the intent without a type.
            intent.setType(activity.getContentResolver().getType(uris.get(0)));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.setType("*/*");
        }
        // The read grant lets the chosen app open the content URIs without holding a storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /**
     * Maps fileType to a MIME filter: 1 text, 2 image, 3 audio, 4 video, 0 an empty string, and
     * any other value the wildcard. It then builds an OpenFileChooser with the activity, paths,
     * that filter and a new empty HashMap, and calls invoke on it.
     */
    public static final void openFilePicker(FragmentActivity activity, String paths, int fileType) {

        String mimeType;
        if (fileType == 0) {
            mimeType = "";
        } else if (fileType == 1) {
            mimeType = "text/*";
        } else if (fileType == 2) {
            mimeType = "image/*";
        } else if (fileType == 3) {
            mimeType = "audio/*";
        } else if (fileType == 4) {
            mimeType = "video/*";
        } else {
            mimeType = "*/*";
        }

        HashMap map = new HashMap();
        new OpenFileChooser(activity, paths, mimeType, map).invoke();

    }

    /**
     * Builds the first ten-cell template: an AlbumItem naming the collage_10_0 frame image, and
     * cells indexed 0 to 9 whose four bound values, read as left, top, right and bottom in 0 to 1,
     * tile the unit square. Here a 0.2 border of eight cells surrounds two centre cells split at
     * 0.5. Indices run along the top row, down the left edge, along the bottom and up the right
     * edge before the centre, not in reading order.
     */
    public static AlbumItem createCollageFrame0() {
        AlbumItem collageTemplate = new AlbumItem();
        collageTemplate.assetPath = "assets://frames/".concat("collage_10_0.webp");
        collageTemplate.fileName = "collage_10_0.webp";

        //图框0
        CollageCell cell = new CollageCell();
        cell.index = 0;
        cell.bounds.set(0.0f, 0.0f, 0.2f, 0.2f);
        // Every cell in every template here gets the same two explicit points, whatever its
        // bounds.
        cell.points.add(new PointF(0.0f, 0.0f));
        cell.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell.points, 0.0f, 1.0f);

        //图框1
        CollageCell cell_1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell);
        cell_1.index = 1;
        cell_1.bounds.set(0.2f, 0.0f, 0.8f, 0.2f);
        cell_1.points.add(new PointF(0.0f, 0.0f));
        cell_1.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_1.points, 0.0f, 1.0f);

        //图框2
        CollageCell cell_2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_1);
        cell_2.index = 2;
        cell_2.bounds.set(0.8f, 0.0f, 1.0f, 0.2f);
        cell_2.points.add(new PointF(0.0f, 0.0f));
        cell_2.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_2.points, 0.0f, 1.0f);

        //图框3
        CollageCell cell_3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_2);
        cell_3.index = 3;
        cell_3.bounds.set(0.0f, 0.2f, 0.2f, 0.8f);
        cell_3.points.add(new PointF(0.0f, 0.0f));
        cell_3.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_3.points, 0.0f, 1.0f);

        //图框4
        CollageCell cell_4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_3);
        cell_4.index = 4;
        cell_4.bounds.set(0.0f, 0.8f, 0.2f, 1.0f);
        cell_4.points.add(new PointF(0.0f, 0.0f));
        cell_4.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_4.points, 0.0f, 1.0f);

        //图框5
        CollageCell cell_5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_4);
        cell_5.index = 5;
        cell_5.bounds.set(0.2f, 0.8f, 0.8f, 1.0f);
        cell_5.points.add(new PointF(0.0f, 0.0f));
        cell_5.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_5.points, 0.0f, 1.0f);

        //图框6
        CollageCell cell_6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_5);
        cell_6.index = 6;
        cell_6.bounds.set(0.8f, 0.8f, 1.0f, 1.0f);
        cell_6.points.add(new PointF(0.0f, 0.0f));
        cell_6.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_6.points, 0.0f, 1.0f);

        //图框7
        CollageCell cell_7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_6);
        cell_7.index = 7;
        cell_7.bounds.set(0.8f, 0.2f, 1.0f, 0.8f);
        cell_7.points.add(new PointF(0.0f, 0.0f));
        cell_7.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_7.points, 0.0f, 1.0f);

        //图框8
        CollageCell cell_8 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_7);
        cell_8.index = 8;
        cell_8.bounds.set(0.2f, 0.2f, 0.8f, 0.5f);
        cell_8.points.add(new PointF(0.0f, 0.0f));
        cell_8.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_8.points, 0.0f, 1.0f);

        //图框9
        CollageCell cell_9 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_8);
        cell_9.index = 9;
        cell_9.bounds.set(0.2f, 0.5f, 0.8f, 0.8f);
        cell_9.points.add(new PointF(0.0f, 0.0f));
        cell_9.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_9.points, 0.0f, 1.0f);

        // Only the last cell is added to the list on this line; the earlier cells went to the
        // calls above together with the list.
        collageTemplate.cells.add(cell_9);
        return collageTemplate;
    }

    /**
     * Builds the collage_10_1 template in three rows cut at 0.3333 and 0.6666. The top and bottom
     * rows have widths 0.25, 0.5 and 0.25, and the middle row has four cells of 0.25. Because of
     * those cuts, the last row is 0.3334 tall, slightly taller than the other two rows at 0.3333.
     */
    public static AlbumItem createCollageFrame1() {
        AlbumItem collageTemplate = new AlbumItem();
        collageTemplate.assetPath = "assets://frames/".concat("collage_10_1.webp");
        collageTemplate.fileName = "collage_10_1.webp";

        //图框0
        CollageCell cell = new CollageCell();
        cell.index = 0;
        cell.bounds.set(0.0f, 0.0f, 0.25f, 0.3333f);
        cell.points.add(new PointF(0.0f, 0.0f));
        cell.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell.points, 0.0f, 1.0f);

        //图框1
        CollageCell cell_1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell);
        cell_1.index = 1;
        cell_1.bounds.set(0.25f, 0.0f, 0.75f, 0.3333f);
        cell_1.points.add(new PointF(0.0f, 0.0f));
        cell_1.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_1.points, 0.0f, 1.0f);

        //图框2
        CollageCell cell_2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_1);
        cell_2.index = 2;
        cell_2.bounds.set(0.75f, 0.0f, 1.0f, 0.3333f);
        cell_2.points.add(new PointF(0.0f, 0.0f));
        cell_2.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_2.points, 0.0f, 1.0f);

        //图框3
        CollageCell cell_3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_2);
        cell_3.index = 3;
        cell_3.bounds.set(0.0f, 0.3333f, 0.25f, 0.6666f);
        cell_3.points.add(new PointF(0.0f, 0.0f));
        cell_3.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_3.points, 0.0f, 1.0f);

        //图框4
        CollageCell cell_4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_3);
        cell_4.index = 4;
        cell_4.bounds.set(0.25f, 0.3333f, 0.5f, 0.6666f);
        cell_4.points.add(new PointF(0.0f, 0.0f));
        cell_4.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_4.points, 0.0f, 1.0f);

        //图框5
        CollageCell cell_5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_4);
        cell_5.index = 5;
        cell_5.bounds.set(0.5f, 0.3333f, 0.75f, 0.6666f);
        cell_5.points.add(new PointF(0.0f, 0.0f));
        cell_5.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_5.points, 0.0f, 1.0f);

        //图框6
        CollageCell cell_6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_5);
        cell_6.index = 6;
        cell_6.bounds.set(0.75f, 0.3333f, 1.0f, 0.6666f);
        cell_6.points.add(new PointF(0.0f, 0.0f));
        cell_6.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_6.points, 0.0f, 1.0f);

        //图框7
        CollageCell cell_7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_6);
        cell_7.index = 7;
        cell_7.bounds.set(0.0f, 0.6666f, 0.25f, 1.0f);
        cell_7.points.add(new PointF(0.0f, 0.0f));
        cell_7.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_7.points, 0.0f, 1.0f);

        //图框8
        CollageCell cell_8 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_7);
        cell_8.index = 8;
        cell_8.bounds.set(0.25f, 0.6666f, 0.75f, 1.0f);
        cell_8.points.add(new PointF(0.0f, 0.0f));
        cell_8.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_8.points, 0.0f, 1.0f);

        //图框9
        CollageCell cell_9 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_8);
        cell_9.index = 9;
        cell_9.bounds.set(0.75f, 0.6666f, 1.0f, 1.0f);
        cell_9.points.add(new PointF(0.0f, 0.0f));
        cell_9.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_9.points, 0.0f, 1.0f);

        collageTemplate.cells.add(cell_9);
        return collageTemplate;
    }

    /**
     * Builds the collage_10_2 template: two 0.5 squares across the top half, then two rows, 0.5 to
     * 0.8 and 0.8 to 1, each cut at 0.2, 0.5 and 0.8 into widths 0.2, 0.3, 0.3 and 0.2. Indices
     * run left to right along each row.
     */
    public static AlbumItem createCollageFrame2() {
        AlbumItem collageTemplate = new AlbumItem();
        collageTemplate.assetPath = "assets://frames/".concat("collage_10_2.webp");
        collageTemplate.fileName = "collage_10_2.webp";

        //图框0
        CollageCell cell = new CollageCell();
        cell.index = 0;
        cell.bounds.set(0.0f, 0.0f, 0.5f, 0.5f);
        cell.points.add(new PointF(0.0f, 0.0f));
        cell.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell.points, 0.0f, 1.0f);

        //图框1
        CollageCell cell_1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell);
        cell_1.index = 1;
        cell_1.bounds.set(0.5f, 0.0f, 1.0f, 0.5f);
        cell_1.points.add(new PointF(0.0f, 0.0f));
        cell_1.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_1.points, 0.0f, 1.0f);

        //图框2
        CollageCell cell_2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_1);
        cell_2.index = 2;
        cell_2.bounds.set(0.0f, 0.5f, 0.2f, 0.8f);
        cell_2.points.add(new PointF(0.0f, 0.0f));
        cell_2.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_2.points, 0.0f, 1.0f);

        //图框3
        CollageCell cell_3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_2);
        cell_3.index = 3;
        cell_3.bounds.set(0.2f, 0.5f, 0.5f, 0.8f);
        cell_3.points.add(new PointF(0.0f, 0.0f));
        cell_3.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_3.points, 0.0f, 1.0f);

        //图框4
        CollageCell cell_4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_3);
        cell_4.index = 4;
        cell_4.bounds.set(0.5f, 0.5f, 0.8f, 0.8f);
        cell_4.points.add(new PointF(0.0f, 0.0f));
        cell_4.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_4.points, 0.0f, 1.0f);

        //图框5
        CollageCell cell_5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_4);
        cell_5.index = 5;
        cell_5.bounds.set(0.8f, 0.5f, 1.0f, 0.8f);
        cell_5.points.add(new PointF(0.0f, 0.0f));
        cell_5.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_5.points, 0.0f, 1.0f);

        //图框6
        CollageCell cell_6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_5);
        cell_6.index = 6;
        cell_6.bounds.set(0.0f, 0.8f, 0.2f, 1.0f);
        cell_6.points.add(new PointF(0.0f, 0.0f));
        cell_6.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_6.points, 0.0f, 1.0f);

        //图框7
        CollageCell cell_7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_6);
        cell_7.index = 7;
        cell_7.bounds.set(0.2f, 0.8f, 0.5f, 1.0f);
        cell_7.points.add(new PointF(0.0f, 0.0f));
        cell_7.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_7.points, 0.0f, 1.0f);

        //图框8
        CollageCell cell_8 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_7);
        cell_8.index = 8;
        cell_8.bounds.set(0.5f, 0.8f, 0.8f, 1.0f);
        cell_8.points.add(new PointF(0.0f, 0.0f));
        cell_8.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_8.points, 0.0f, 1.0f);

        //图框9
        CollageCell cell_9 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_8);
        cell_9.index = 9;
        cell_9.bounds.set(0.8f, 0.8f, 1.0f, 1.0f);
        cell_9.points.add(new PointF(0.0f, 0.0f));
        cell_9.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_9.points, 0.0f, 1.0f);

        collageTemplate.cells.add(cell_9);
        return collageTemplate;
    }

    /**
     * Builds the collage_10_3 template in three bands. The top band, 0 to 0.3, is cut at 0.7. The
     * middle band, 0.3 to 0.7, is cut at 0.7 and 0.9. The bottom band, 0.7 to 1, has left and
     * right columns 0.3 wide, each cut at 0.9, around a centre cell from 0.3 to 0.7.
     */
    public static AlbumItem createCollageFrame3() {
        AlbumItem collageTemplate = new AlbumItem();
        collageTemplate.assetPath = "assets://frames/".concat("collage_10_3.webp");
        collageTemplate.fileName = "collage_10_3.webp";

        //图框0
        CollageCell cell = new CollageCell();
        cell.index = 0;
        cell.bounds.set(0.0f, 0.0f, 0.7f, 0.3f);
        cell.points.add(new PointF(0.0f, 0.0f));
        cell.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell.points, 0.0f, 1.0f);

        //图框1
        CollageCell cell_1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell);
        cell_1.index = 1;
        cell_1.bounds.set(0.7f, 0.0f, 1.0f, 0.3f);
        cell_1.points.add(new PointF(0.0f, 0.0f));
        cell_1.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_1.points, 0.0f, 1.0f);

        //图框2
        CollageCell cell_2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_1);
        cell_2.index = 2;
        cell_2.bounds.set(0.0f, 0.3f, 0.7f, 0.7f);
        cell_2.points.add(new PointF(0.0f, 0.0f));
        cell_2.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_2.points, 0.0f, 1.0f);

        //图框3
        CollageCell cell_3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_2);
        cell_3.index = 3;
        cell_3.bounds.set(0.7f, 0.3f, 0.9f, 0.7f);
        cell_3.points.add(new PointF(0.0f, 0.0f));
        cell_3.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_3.points, 0.0f, 1.0f);

        //图框4
        CollageCell cell_4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_3);
        cell_4.index = 4;
        cell_4.bounds.set(0.9f, 0.3f, 1.0f, 0.7f);
        cell_4.points.add(new PointF(0.0f, 0.0f));
        cell_4.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_4.points, 0.0f, 1.0f);

        //图框5
        CollageCell cell_5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_4);
        cell_5.index = 5;
        cell_5.bounds.set(0.0f, 0.7f, 0.3f, 0.9f);
        cell_5.points.add(new PointF(0.0f, 0.0f));
        cell_5.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_5.points, 0.0f, 1.0f);

        //图框6
        CollageCell cell_6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_5);
        cell_6.index = 6;
        cell_6.bounds.set(0.0f, 0.9f, 0.3f, 1.0f);
        cell_6.points.add(new PointF(0.0f, 0.0f));
        cell_6.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_6.points, 0.0f, 1.0f);

        //图框7
        CollageCell cell_7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_6);
        cell_7.index = 7;
        cell_7.bounds.set(0.3f, 0.7f, 0.7f, 1.0f);
        cell_7.points.add(new PointF(0.0f, 0.0f));
        cell_7.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_7.points, 0.0f, 1.0f);

        //图框8
        CollageCell cell_8 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_7);
        cell_8.index = 8;
        cell_8.bounds.set(0.7f, 0.7f, 1.0f, 0.9f);
        cell_8.points.add(new PointF(0.0f, 0.0f));
        cell_8.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_8.points, 0.0f, 1.0f);

        //图框9
        CollageCell cell_9 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_8);
        cell_9.index = 9;
        cell_9.bounds.set(0.7f, 0.9f, 1.0f, 1.0f);
        cell_9.points.add(new PointF(0.0f, 0.0f));
        cell_9.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_9.points, 0.0f, 1.0f);

        collageTemplate.cells.add(cell_9);
        return collageTemplate;
    }

    /**
     * Builds the collage_10_4 template: the left half holds two stacked 0.5 squares, and the right
     * half is a grid of eight cells with columns 0.5 to 0.8 and 0.8 to 1 and rows cut at 0.2, 0.5
     * and 0.8. Indices go down the left half first, then row by row through the grid.
     */
    public static AlbumItem createCollageFrame4() {
        AlbumItem collageTemplate = new AlbumItem();
        collageTemplate.assetPath = "assets://frames/".concat("collage_10_4.webp");
        collageTemplate.fileName = "collage_10_4.webp";

        //图框0
        CollageCell cell = new CollageCell();
        cell.index = 0;
        cell.bounds.set(0.0f, 0.0f, 0.5f, 0.5f);
        cell.points.add(new PointF(0.0f, 0.0f));
        cell.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell.points, 0.0f, 1.0f);

        //图框1
        CollageCell cell_1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell);
        cell_1.index = 1;
        cell_1.bounds.set(0.0f, 0.5f, 0.5f, 1.0f);
        cell_1.points.add(new PointF(0.0f, 0.0f));
        cell_1.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_1.points, 0.0f, 1.0f);

        //图框2
        CollageCell cell_2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_1);
        cell_2.index = 2;
        cell_2.bounds.set(0.5f, 0.0f, 0.8f, 0.2f);
        cell_2.points.add(new PointF(0.0f, 0.0f));
        cell_2.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_2.points, 0.0f, 1.0f);

        //图框3
        CollageCell cell_3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_2);
        cell_3.index = 3;
        cell_3.bounds.set(0.8f, 0.0f, 1.0f, 0.2f);
        cell_3.points.add(new PointF(0.0f, 0.0f));
        cell_3.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_3.points, 0.0f, 1.0f);

        //图框4
        CollageCell cell_4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_3);
        cell_4.index = 4;
        cell_4.bounds.set(0.5f, 0.2f, 0.8f, 0.5f);
        cell_4.points.add(new PointF(0.0f, 0.0f));
        cell_4.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_4.points, 0.0f, 1.0f);

        //图框5
        CollageCell cell_5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_4);
        cell_5.index = 5;
        cell_5.bounds.set(0.8f, 0.2f, 1.0f, 0.5f);
        cell_5.points.add(new PointF(0.0f, 0.0f));
        cell_5.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_5.points, 0.0f, 1.0f);

        //图框6
        CollageCell cell_6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_5);
        cell_6.index = 6;
        cell_6.bounds.set(0.5f, 0.5f, 0.8f, 0.8f);
        cell_6.points.add(new PointF(0.0f, 0.0f));
        cell_6.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_6.points, 0.0f, 1.0f);

        //图框7
        CollageCell cell_7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_6);
        cell_7.index = 7;
        cell_7.bounds.set(0.8f, 0.5f, 1.0f, 0.8f);
        cell_7.points.add(new PointF(0.0f, 0.0f));
        cell_7.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_7.points, 0.0f, 1.0f);

        //图框8
        CollageCell cell_8 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_7);
        cell_8.index = 8;
        cell_8.bounds.set(0.5f, 0.8f, 0.8f, 1.0f);
        cell_8.points.add(new PointF(0.0f, 0.0f));
        cell_8.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_8.points, 0.0f, 1.0f);

        //图框9
        CollageCell cell_9 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_8);
        cell_9.index = 9;
        cell_9.bounds.set(0.8f, 0.8f, 1.0f, 1.0f);
        cell_9.points.add(new PointF(0.0f, 0.0f));
        cell_9.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_9.points, 0.0f, 1.0f);

        collageTemplate.cells.add(cell_9);
        return collageTemplate;
    }

    /**
     * Builds the collage_10_5 template in four bands of 0.25: the first and last bands are cut in
     * half, and the two middle bands each split into widths 0.2, 0.6 and 0.2. Indices run left to
     * right, band by band.
     */
    public static AlbumItem createCollageFrame5() {
        AlbumItem collageTemplate = new AlbumItem();
        collageTemplate.assetPath = "assets://frames/".concat("collage_10_5.webp");
        collageTemplate.fileName = "collage_10_5.webp";

        //图框0
        CollageCell cell = new CollageCell();
        cell.index = 0;
        cell.bounds.set(0.0f, 0.0f, 0.5f, 0.25f);
        cell.points.add(new PointF(0.0f, 0.0f));
        cell.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell.points, 0.0f, 1.0f);

        //图框1
        CollageCell cell_1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell);
        cell_1.index = 1;
        cell_1.bounds.set(0.5f, 0.0f, 1.0f, 0.25f);
        cell_1.points.add(new PointF(0.0f, 0.0f));
        cell_1.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_1.points, 0.0f, 1.0f);

        //图框2
        CollageCell cell_2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_1);
        cell_2.index = 2;
        cell_2.bounds.set(0.0f, 0.25f, 0.2f, 0.5f);
        cell_2.points.add(new PointF(0.0f, 0.0f));
        cell_2.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_2.points, 0.0f, 1.0f);

        //图框3
        CollageCell cell_3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_2);
        cell_3.index = 3;
        cell_3.bounds.set(0.2f, 0.25f, 0.8f, 0.5f);
        cell_3.points.add(new PointF(0.0f, 0.0f));
        cell_3.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_3.points, 0.0f, 1.0f);

        //图框4
        CollageCell cell_4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_3);
        cell_4.index = 4;
        cell_4.bounds.set(0.8f, 0.25f, 1.0f, 0.5f);
        cell_4.points.add(new PointF(0.0f, 0.0f));
        cell_4.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_4.points, 0.0f, 1.0f);

        //图框5
        CollageCell cell_5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_4);
        cell_5.index = 5;
        cell_5.bounds.set(0.0f, 0.5f, 0.2f, 0.75f);
        cell_5.points.add(new PointF(0.0f, 0.0f));
        cell_5.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_5.points, 0.0f, 1.0f);

        //图框6
        CollageCell cell_6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_5);
        cell_6.index = 6;
        cell_6.bounds.set(0.2f, 0.5f, 0.8f, 0.75f);
        cell_6.points.add(new PointF(0.0f, 0.0f));
        cell_6.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_6.points, 0.0f, 1.0f);

        //图框7
        CollageCell cell_7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_6);
        cell_7.index = 7;
        cell_7.bounds.set(0.8f, 0.5f, 1.0f, 0.75f);
        cell_7.points.add(new PointF(0.0f, 0.0f));
        cell_7.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_7.points, 0.0f, 1.0f);

        //图框8
        CollageCell cell_8 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_7);
        cell_8.index = 8;
        cell_8.bounds.set(0.0f, 0.75f, 0.5f, 1.0f);
        cell_8.points.add(new PointF(0.0f, 0.0f));
        cell_8.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_8.points, 0.0f, 1.0f);

        //图框9
        CollageCell cell_9 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_8);
        cell_9.index = 9;
        cell_9.bounds.set(0.5f, 0.75f, 1.0f, 1.0f);
        cell_9.points.add(new PointF(0.0f, 0.0f));
        cell_9.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_9.points, 0.0f, 1.0f);

        collageTemplate.cells.add(cell_9);
        return collageTemplate;
    }

    /**
     * Builds the collage_10_6 template: top and bottom bands of 0.25, each cut in half, and a
     * middle band from 0.25 to 0.75 with full-height side cells 0.25 wide around a two-by-two grid
     * of 0.25 squares. The left side cell is index 2, the grid takes 3 to 6 row by row, and the
     * right side cell is 7.
     */
    public static AlbumItem createCollageFrame6() {
        AlbumItem collageTemplate = new AlbumItem();
        collageTemplate.assetPath = "assets://frames/".concat("collage_10_6.webp");
        collageTemplate.fileName = "collage_10_6.webp";

        //图框0
        CollageCell cell = new CollageCell();
        cell.index = 0;
        cell.bounds.set(0.0f, 0.0f, 0.5f, 0.25f);
        cell.points.add(new PointF(0.0f, 0.0f));
        cell.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell.points, 0.0f, 1.0f);

        //图框1
        CollageCell cell_1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell);
        cell_1.index = 1;
        cell_1.bounds.set(0.5f, 0.0f, 1.0f, 0.25f);
        cell_1.points.add(new PointF(0.0f, 0.0f));
        cell_1.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_1.points, 0.0f, 1.0f);

        //图框2
        CollageCell cell_2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_1);
        cell_2.index = 2;
        cell_2.bounds.set(0.0f, 0.25f, 0.25f, 0.75f);
        cell_2.points.add(new PointF(0.0f, 0.0f));
        cell_2.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_2.points, 0.0f, 1.0f);

        //图框3
        CollageCell cell_3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_2);
        cell_3.index = 3;
        cell_3.bounds.set(0.25f, 0.25f, 0.5f, 0.5f);
        cell_3.points.add(new PointF(0.0f, 0.0f));
        cell_3.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_3.points, 0.0f, 1.0f);

        //图框4
        CollageCell cell_4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_3);
        cell_4.index = 4;
        cell_4.bounds.set(0.5f, 0.25f, 0.75f, 0.5f);
        cell_4.points.add(new PointF(0.0f, 0.0f));
        cell_4.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_4.points, 0.0f, 1.0f);

        //图框5
        CollageCell cell_5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_4);
        cell_5.index = 5;
        cell_5.bounds.set(0.25f, 0.5f, 0.5f, 0.75f);
        cell_5.points.add(new PointF(0.0f, 0.0f));
        cell_5.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_5.points, 0.0f, 1.0f);

        //图框6
        CollageCell cell_6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_5);
        cell_6.index = 6;
        cell_6.bounds.set(0.5f, 0.5f, 0.75f, 0.75f);
        cell_6.points.add(new PointF(0.0f, 0.0f));
        cell_6.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_6.points, 0.0f, 1.0f);

        //图框7
        CollageCell cell_7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_6);
        cell_7.index = 7;
        cell_7.bounds.set(0.75f, 0.25f, 1.0f, 0.75f);
        cell_7.points.add(new PointF(0.0f, 0.0f));
        cell_7.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_7.points, 0.0f, 1.0f);

        //图框8
        CollageCell cell_8 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_7);
        cell_8.index = 8;
        cell_8.bounds.set(0.0f, 0.75f, 0.5f, 1.0f);
        cell_8.points.add(new PointF(0.0f, 0.0f));
        cell_8.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_8.points, 0.0f, 1.0f);

        //图框9
        CollageCell cell_9 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_8);
        cell_9.index = 9;
        cell_9.bounds.set(0.5f, 0.75f, 1.0f, 1.0f);
        cell_9.points.add(new PointF(0.0f, 0.0f));
        cell_9.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_9.points, 0.0f, 1.0f);

        collageTemplate.cells.add(cell_9);
        return collageTemplate;
    }

    /**
     * Builds the collage_10_7 template: a top band to 0.2 cut at 0.2, two bands from 0.2 to 0.5
     * and from 0.5 to 0.8 each cut at 0.2 and 0.6, and a bottom band from 0.8 cut at 0.6. Indices
     * run left to right, band by band.
     */
    public static AlbumItem createCollageFrame7() {
        AlbumItem collageTemplate = new AlbumItem();
        collageTemplate.assetPath = "assets://frames/".concat("collage_10_7.webp");
        collageTemplate.fileName = "collage_10_7.webp";

        //图框0
        CollageCell cell = new CollageCell();
        cell.index = 0;
        cell.bounds.set(0.0f, 0.0f, 0.2f, 0.2f);
        cell.points.add(new PointF(0.0f, 0.0f));
        cell.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell.points, 0.0f, 1.0f);

        //图框1
        CollageCell cell_1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell);
        cell_1.index = 1;
        cell_1.bounds.set(0.2f, 0.0f, 1.0f, 0.2f);
        cell_1.points.add(new PointF(0.0f, 0.0f));
        cell_1.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_1.points, 0.0f, 1.0f);

        //图框2
        CollageCell cell_2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_1);
        cell_2.index = 2;
        cell_2.bounds.set(0.0f, 0.2f, 0.2f, 0.5f);
        cell_2.points.add(new PointF(0.0f, 0.0f));
        cell_2.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_2.points, 0.0f, 1.0f);

        //图框3
        CollageCell cell_3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_2);
        cell_3.index = 3;
        cell_3.bounds.set(0.2f, 0.2f, 0.6f, 0.5f);
        cell_3.points.add(new PointF(0.0f, 0.0f));
        cell_3.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_3.points, 0.0f, 1.0f);

        //图框4
        CollageCell cell_4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_3);
        cell_4.index = 4;
        cell_4.bounds.set(0.6f, 0.2f, 1.0f, 0.5f);
        cell_4.points.add(new PointF(0.0f, 0.0f));
        cell_4.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_4.points, 0.0f, 1.0f);

        //图框5
        CollageCell cell_5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_4);
        cell_5.index = 5;
        cell_5.bounds.set(0.0f, 0.5f, 0.2f, 0.8f);
        cell_5.points.add(new PointF(0.0f, 0.0f));
        cell_5.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_5.points, 0.0f, 1.0f);

        //图框6
        CollageCell cell_6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_5);
        cell_6.index = 6;
        cell_6.bounds.set(0.2f, 0.5f, 0.6f, 0.8f);
        cell_6.points.add(new PointF(0.0f, 0.0f));
        cell_6.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_6.points, 0.0f, 1.0f);

        //图框7
        CollageCell cell_7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_6);
        cell_7.index = 7;
        cell_7.bounds.set(0.6f, 0.5f, 1.0f, 0.8f);
        cell_7.points.add(new PointF(0.0f, 0.0f));
        cell_7.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_7.points, 0.0f, 1.0f);

        //图框8
        CollageCell cell_8 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_7);
        cell_8.index = 8;
        cell_8.bounds.set(0.0f, 0.8f, 0.6f, 1.0f);
        cell_8.points.add(new PointF(0.0f, 0.0f));
        cell_8.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_8.points, 0.0f, 1.0f);

        //图框9
        CollageCell cell_9 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_8);
        cell_9.index = 9;
        cell_9.bounds.set(0.6f, 0.8f, 1.0f, 1.0f);
        cell_9.points.add(new PointF(0.0f, 0.0f));
        cell_9.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_9.points, 0.0f, 1.0f);

        collageTemplate.cells.add(cell_9);
        return collageTemplate;
    }

    /**
     * Builds the collage_10_8 template: a top band to 0.2 cut at 0.2, and a bottom band from 0.8
     * cut at 0.8. Between them sit a left column 0.2 wide and a right column from 0.8, each cut at
     * 0.5, around two tall cells from 0.2 to 0.5 and from 0.5 to 0.8. Indices are not in reading
     * order: the lower left cell is 5, while the right column takes 6 and 7.
     */
    public static AlbumItem createCollageFrame8() {
        AlbumItem collageTemplate = new AlbumItem();
        collageTemplate.assetPath = "assets://frames/".concat("collage_10_8.webp");
        collageTemplate.fileName = "collage_10_8.webp";

        //图框0
        CollageCell cell = new CollageCell();
        cell.index = 0;
        cell.bounds.set(0.0f, 0.0f, 0.2f, 0.2f);
        cell.points.add(new PointF(0.0f, 0.0f));
        cell.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell.points, 0.0f, 1.0f);

        //图框1
        CollageCell cell_1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell);
        cell_1.index = 1;
        cell_1.bounds.set(0.2f, 0.0f, 1.0f, 0.2f);
        cell_1.points.add(new PointF(0.0f, 0.0f));
        cell_1.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_1.points, 0.0f, 1.0f);

        //图框2
        CollageCell cell_2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_1);
        cell_2.index = 2;
        cell_2.bounds.set(0.0f, 0.2f, 0.2f, 0.5f);
        cell_2.points.add(new PointF(0.0f, 0.0f));
        cell_2.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_2.points, 0.0f, 1.0f);

        //图框3
        CollageCell cell_3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_2);
        cell_3.index = 3;
        cell_3.bounds.set(0.2f, 0.2f, 0.5f, 0.8f);
        cell_3.points.add(new PointF(0.0f, 0.0f));
        cell_3.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_3.points, 0.0f, 1.0f);

        //图框4
        CollageCell cell_4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_3);
        cell_4.index = 4;
        cell_4.bounds.set(0.5f, 0.2f, 0.8f, 0.8f);
        cell_4.points.add(new PointF(0.0f, 0.0f));
        cell_4.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_4.points, 0.0f, 1.0f);

        //图框5
        CollageCell cell_5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_4);
        cell_5.index = 5;
        cell_5.bounds.set(0.0f, 0.5f, 0.2f, 0.8f);
        cell_5.points.add(new PointF(0.0f, 0.0f));
        cell_5.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_5.points, 0.0f, 1.0f);

        //图框6
        CollageCell cell_6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_5);
        cell_6.index = 6;
        cell_6.bounds.set(0.8f, 0.2f, 1.0f, 0.5f);
        cell_6.points.add(new PointF(0.0f, 0.0f));
        cell_6.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_6.points, 0.0f, 1.0f);

        //图框7
        CollageCell cell_7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_6);
        cell_7.index = 7;
        cell_7.bounds.set(0.8f, 0.5f, 1.0f, 0.8f);
        cell_7.points.add(new PointF(0.0f, 0.0f));
        cell_7.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_7.points, 0.0f, 1.0f);

        //图框8
        CollageCell cell_8 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_7);
        cell_8.index = 8;
        cell_8.bounds.set(0.0f, 0.8f, 0.8f, 1.0f);
        cell_8.points.add(new PointF(0.0f, 0.0f));
        cell_8.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_8.points, 0.0f, 1.0f);

        //图框9
        CollageCell cell_9 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(collageTemplate.cells, cell_8);
        cell_9.index = 9;
        cell_9.bounds.set(0.8f, 0.8f, 1.0f, 1.0f);
        cell_9.points.add(new PointF(0.0f, 0.0f));
        cell_9.points.add(new PointF(1.0f, 0.0f));
        com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.q(1.0f, 1.0f, cell_9.points, 0.0f, 1.0f);

        collageTemplate.cells.add(cell_9);
        return collageTemplate;
    }
}
