/*
 * Static helpers for the app, grouped by task: installing a baseline profile, resolving generic
 * reflection types, overflow-aware long arithmetic, building collage frame layouts from asset file
 * names, and small view, permission and resource lookups. The profile path runs through
 * installProfile. It reads dexopt assets, transcodes them to the version InstallOp asks for,
 * copies the bytes to the per-package profile file, and then calls writeProfileTimestamp, whose
 * marker file it reads on the next call to skip repeat work. Type resolution starts at
 * resolveSupertype. That method finds the generic supertype with getSupertype and then substitutes
 * type variables through resolveTypeVariable, with one HashMap of results shared for the whole
 * call. Apart from the public static fields and the marker file, nothing shown keeps state between
 * calls.
 */
package app.profile;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.GalleryUtils;
import app.util.AppHelpers;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableList;
import bundles.BundleMapper;
import cache.ArrayCache;
import collage.CollageCell;
import common.Disposable;
import compat.AppOpsCompat;
import compat.PermissionCompat;
import core.BitmapLoader;
import core.EmptyFlag;
import core.Holder;
import core.Wrapper;
import coroutines.suspend.ObjectPool;
import frames.ThreeCellFrames;
import geometry.Interpolation;
import installer.BaselineEntry;
import installer.InstallOp;
import installer.InstallerState;
import installer.ResultCallback;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import lazy.LazyValue;
import mappers.Mapper;
import media.util.MediaUtils;
import model.AlbumItem;
import symbols.StateSymbol;
import tasks.ProfileSource;
import text.FormatUtils;
import transcode.ProfileTranscoder;
import types.ArrayTypeImpl;
import types.ParameterizedTypeImpl;
import types.WildcardTypeImpl;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Every member shown is static, so callers use the class only through its static fields and
 * methods and never need an instance.
 */
public abstract class AppUtils implements Disposable {
    public static long startTime;
    public static long endTime;

    public static final ObjectPool objectPool = new ObjectPool(3);

    public static final ObjectPool largeObjectPool = new ObjectPool(4);

    public static final ArrayCache arrayCache = new ArrayCache(25);

    /**
     * Shared zero-length array, passed as the lower bounds when resolveTypeVariable rebuilds an
     * upper-bounded wildcard, so no new empty array is made on each call.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];

    public static final StateSymbol COMPLETING_ALREADY = new StateSymbol("COMPLETING_ALREADY", 3);
    public static final StateSymbol COMPLETING_WAITING_CHILDREN = new StateSymbol("COMPLETING_WAITING_CHILDREN", 3);
    public static final StateSymbol COMPLETING_RETRY = new StateSymbol("COMPLETING_RETRY", 3);
    public static final StateSymbol TOO_LATE_TO_CANCEL = new StateSymbol("TOO_LATE_TO_CANCEL", 3);
    public static final StateSymbol SEALED = new StateSymbol("SEALED", 3);

    public static final EmptyFlag falseFlag = new EmptyFlag(false);

    public static final EmptyFlag trueFlag = new EmptyFlag(true);

    public static final StateSymbol NO_VALUE = new StateSymbol("NO_VALUE", 3);
    public static final StateSymbol CONDITION_FALSE = new StateSymbol("CONDITION_FALSE", 3);
    public static final app.player.controls.AppUtils defaultRegistry = new app.player.controls.AppUtils();

    /**
     * Records the package's lastUpdateTime as one 8-byte long in a marker file under the given
     * directory. installProfile reads the same file name with readLong and skips work when the
     * stored value matches, so the two file names must stay identical.
     */
    public static void writeProfileTimestamp(PackageInfo packageInfo, File file) {
        File file2 = new File(file, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        // The stream is closed by try-with-resources even if writeLong fails. Any IOException,
        // including failure to open the file, is dropped, so the next installProfile call finds no
        // matching stamp and installs again.
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file2))) {
            dataOutputStream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException unused) {
        }
    }

    /**
     * Replaces type variables inside type2 with the arguments they take in the context type (type,
     * whose raw class is cls). hashMap memoises results per variable for the whole resolution, and
     * void.class in it means a variable is still being resolved. Example: resolving List's E with
     * context ArrayList<String> first maps it to ArrayList's E through the List<E> supertype, then
     * to String through the context itself. The loop stops there, and String is cached under
     * List's E.
     */
    public static Type resolveTypeVariable(Type type, Class cls, Type type2, HashMap hashMap) {
        TypeVariable typeVariable2 = null;
        TypeVariable typeVariable;
        resolve:
        do {
            // Any type that is not a variable is rebuilt structurally in this branch and the loop
            // is left. Parts that resolve to something equal keep their original object, so an
            // unchanged input comes back as the same instance.
            if (!(type2 instanceof TypeVariable)) {
                if (type2 instanceof Class && ((Class) type2).isArray()) {
                    Class cls3 = (Class) type2;
                    Class componentType = cls3.getComponentType();
                    Type resolveTypeVariable = resolveTypeVariable(type, cls, componentType, hashMap);
                    // A Class component has nothing to resolve and comes back unchanged from the
                    // recursion, so plain array classes such as String[] are returned as they are.
                    type2 = Objects.equals(componentType, resolveTypeVariable) ? cls3 : new ArrayTypeImpl(resolveTypeVariable);
                } else if (type2 instanceof GenericArrayType) {
                    GenericArrayType genericArrayType = (GenericArrayType) type2;
                    Type genericComponentType = genericArrayType.getGenericComponentType();
                    Type resolveTypeVariable2 = resolveTypeVariable(type, cls, genericComponentType, hashMap);
                    type2 = Objects.equals(genericComponentType, resolveTypeVariable2) ? genericArrayType : new ArrayTypeImpl(resolveTypeVariable2);
                } else if (type2 instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) type2;
                    Type ownerType = parameterizedType.getOwnerType();
                    Type resolveTypeVariable3 = resolveTypeVariable(type, cls, ownerType, hashMap);
                    // z records whether the owner or any argument changed. A new
                    // ParameterizedTypeImpl is built only then; otherwise the original
                    // parameterized type is kept.
                    boolean z = !Objects.equals(resolveTypeVariable3, ownerType);
                    Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                    int length2 = actualTypeArguments.length;
                    for (int i2 = 0; i2 < length2; i2++) {
                        Type resolveTypeVariable4 = resolveTypeVariable(type, cls, actualTypeArguments[i2], hashMap);
                        if (!Objects.equals(resolveTypeVariable4, actualTypeArguments[i2])) {
                            if (!z) {
                                // The argument array is cloned before the first write, so the
                                // array obtained from getActualTypeArguments is never changed in
                                // place. Later changes write into the clone.
                                actualTypeArguments = (Type[]) actualTypeArguments.clone();
                                z = true;
                            }
                            actualTypeArguments[i2] = resolveTypeVariable4;
                        }
                    }
                    if (z) {
                        type2 = new ParameterizedTypeImpl(resolveTypeVariable3, parameterizedType.getRawType(), actualTypeArguments);
                    }
                } else if (type2 instanceof WildcardType) {
                    WildcardType wildcardType = (WildcardType) type2;
                    Type[] lowerBounds = wildcardType.getLowerBounds();
                    Type[] upperBounds = wildcardType.getUpperBounds();
                    // A wildcard with exactly one lower bound is a "? super X" form and is
                    // resolved through that bound; otherwise the single upper bound is used.
                    // Changes are detected by identity here, unlike the equals checks above.
                    if (lowerBounds.length == 1) {
                        Type resolveTypeVariable5 = resolveTypeVariable(type, cls, lowerBounds[0], hashMap);
                        if (resolveTypeVariable5 != lowerBounds[0]) {
                            // If the bound resolved to a wildcard, its own bounds are reused
                            // instead of nesting wildcards. Example: "? super T" with T resolving
                            // to "? super Integer" gives lower bounds [Integer] under an Object
                            // upper bound.
                            Type[] bounds = resolveTypeVariable5 instanceof WildcardType ? ((WildcardType) resolveTypeVariable5).getLowerBounds() : new Type[]{resolveTypeVariable5};
                            type2 = new WildcardTypeImpl(new Type[]{Object.class}, bounds);
                        }
                    } else if (upperBounds.length == 1) {
                        Type resolveTypeVariable6 = resolveTypeVariable(type, cls, upperBounds[0], hashMap);
                        if (resolveTypeVariable6 != upperBounds[0]) {
                            Type[] bounds = resolveTypeVariable6 instanceof WildcardType ? ((WildcardType) resolveTypeVariable6).getUpperBounds() : new Type[]{resolveTypeVariable6};
                            type2 = new WildcardTypeImpl(bounds, EMPTY_TYPES);
                        }
                    }
                }
                break;
            }
            typeVariable = (TypeVariable) type2;
            // A cached result returns at once. If the cache holds the in-progress marker, the
            // variable is returned unresolved, which ends cycles where a variable leads back to
            // itself.
            Type type4 = (Type) hashMap.get(typeVariable);
            if (type4 != null) {
                return type4 != void.class ? type4 : type2;
            }
            // Marks the variable as in progress to stop recursive resolution
            hashMap.put(typeVariable, void.class);
            // Only the first variable met is remembered, so the final result is cached under the
            // variable the caller asked about, not under intermediate ones.
            if (typeVariable2 == null) {
                typeVariable2 = typeVariable;
            }
            Class cls2 = null;
            GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
            if (genericDeclaration instanceof Class) {
                cls2 = (Class) genericDeclaration;
            }
            // Only variables declared by a class can be mapped through the supertype chain.
            // Variables declared by a method or constructor fall through to the assignment below
            // and stay unresolved.
            if (cls2 != null) {
                Type supertype = getSupertype(type, cls, cls2);
                // getSupertype returns the raw class when the context reaches the declaring class
                // without type arguments. In that case the variable also stays unresolved.
                if (supertype instanceof ParameterizedType) {
                    TypeVariable[] typeParameters = cls2.getTypeParameters();
                    int length = typeParameters.length;
                    for (int i = 0; i < length; i++) {
                        if (typeVariable.equals(typeParameters[i])) {
                            type2 = ((ParameterizedType) supertype).getActualTypeArguments()[i];
                            // The argument at the variable's index may itself be another variable,
                            // so the loop runs again on it instead of returning.
                            continue resolve;
                        }
                    }
                    // Reached only if the variable is not among its declaring class's own type
                    // parameters.
                    throw new NoSuchElementException();
                }
            }
            // Setting type2 back to the variable makes the loop condition false, ending resolution
            // with the variable itself as the result.
            type2 = typeVariable;
        } while (type2 != typeVariable);
        // The variable-to-result entry overwrites the in-progress marker placed earlier for the
        // first variable.
        if (typeVariable2 != null) {
            hashMap.put(typeVariable2, type2);
        }
        return type2;
    }

    /**
     * Multiplies two longs, returning Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping when
     * the exact product does not fit.
     */
    public static long saturatedMultiply(long j, long j2) {
        // Counting leading zeros of each value and its complement measures how many high bits are
        // just sign copies. Example: 3 gives 62 + 0 and 5 gives 61 + 0, total 123. Any total above
        // 65 guarantees the product fits in 64 bits.
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j) + Long.numberOfLeadingZeros(j2) + Long.numberOfLeadingZeros(~j2);
        if (numberOfLeadingZeros > 65) {
            return j * j2;
        }
        // Long.MAX_VALUE for a positive product, Long.MIN_VALUE for a negative one
        long j4 = ((j ^ j2) >>> 63) + Long.MAX_VALUE;
        // A total below 64 always overflows. The second test catches MIN_VALUE times a negative
        // number, because -1 times MIN_VALUE totals exactly 65 and wraps back to MIN_VALUE, which
        // the division check below would not detect.
        if ((numberOfLeadingZeros < 64) | (j2 == Long.MIN_VALUE) & (j < 0)) {
            return j4;
        }
        long j5 = j * j2;
        // In the 64–65 zone the product is computed and checked by dividing back. Example: 2^32 *
        // 2^31 fits, but 2^32 * 2^32 wraps to 0, and 0 / 2^32 is not 2^32, so the saturated value
        // is returned.
        if (j != 0 && j5 / j != j2) {
            return j4;
        }
        return j5;
    }

    /**
     * Stores the owner as a tag on the view under view_tree_on_back_pressed_dispatcher_owner,
     * where code walking the view tree can find it. Both arguments pass through
     * checkNotNullParameter first.
     */
    public static final void setBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        ThreeCellFrames.checkNotNullParameter(view, "<this>");
        ThreeCellFrames.checkNotNullParameter(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }

    /**
     * Applies the mapper to each element in the collection's iteration order and casts every
     * result to Bundle. A mapper returning another type fails with ClassCastException, and an
     * empty collection yields an empty list.
     */
    public static ArrayList mapToBundles(Collection collection, BundleMapper bundleMapper) {
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add((Bundle) bundleMapper.apply(it.next()));
        }
        return arrayList;
    }

    /**
     * Class.getName gives the binary name, so String[] becomes "[Ljava.lang.String;" and a nested
     * type uses '$'. Every other Type uses its own toString.
     */
    public static String typeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * Returns the wrapper's state when obj is a Wrapper whose state is non-null. Otherwise obj
     * itself is returned unchanged, including null and wrappers with no state.
     */
    public static final Object unwrapDelegate(Object obj) {
        Wrapper wrapper = obj instanceof Wrapper ? (Wrapper) obj : null;
        if (wrapper != null) {
            Holder holder = wrapper.state;
            if (holder != null) {
                obj = holder;
            }
        }
        return obj;
    }

    /**
     * Installs the shipped baseline profile into the system profile file for this package,
     * reporting each outcome through resultCallback with a numeric code. When z is false, a stored
     * timestamp equal to the package's lastUpdateTime skips the whole install. Steps run in a
     * fixed order: check writability, read baseline.prof, merge baseline.profm on API 31–34,
     * transcode to desiredVersion, copy to disk, write the timestamp. Each step runs only if the
     * previous one left data on installOp.
     */
    public static void installProfile(Context context, ProfileSource profileSource, ResultCallback resultCallback, boolean z) {
        PackageInfo packageInfo;
        boolean z2;
        boolean z3 = false;
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        AssetManager assets = applicationContext.getAssets();
        // Only the APK file name of sourceDir is kept. InstallOp stores it as apkName, which is
        // later passed to ProfileTranscoder.readProfile.
        String name = new File(applicationInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e2) {
            // If the package info cannot be read, the install stops before touching any file; the
            // callback gets 7 with the exception and reportResult gets false.
            resultCallback.onResult(7, e2);
            InstallerState.reportResult(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        // With z true this block is bypassed, so the profile is rewritten even if the stamp
        // already matches.
        if (!z) {
            File file = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean z4 = false;
            if (file.exists()) {
                long lastWritten = 0;
                boolean readOk;
                try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
                    lastWritten = dataInputStream.readLong();
                    readOk = true;
                } catch (IOException unused) {
                    readOk = false;
                }
                // An unreadable stamp file counts as no match, so the install proceeds instead of
                // skipping.
                if (readOk) {
                    z4 = lastWritten == packageInfo.lastUpdateTime;
                    if (z4) {
                        resultCallback.onResult(2, null);
                    }
                }
            }
            if (z4) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                InstallerState.reportResult(context, false);
                return;
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
        int i = Build.VERSION.SDK_INT;
        // Target path for the profile under the user 0 profile directory for this package.
        File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        InstallOp installOp = new InstallOp(assets, profileSource, resultCallback, name, profileFile);
        // A null desiredVersion ends the install early: the callback receives 3 along with the SDK
        // level, and z2 stays false.
        byte[] bArr2 = installOp.desiredVersion;
        if (bArr2 != null) {
            boolean writable;
            // An existing file must be writable. A missing one is created, and failure to create
            // it is treated like a read-only file, giving callback code 4 and no further work.
            if (profileFile.exists()) {
                writable = profileFile.canWrite();
            } else {
                try {
                    profileFile.createNewFile();
                    writable = true;
                } catch (IOException unused2) {
                    writable = false;
                }
            }
            if (writable) {
                // deviceAllowed must be set before the later steps, each of which throws
                // IllegalStateException if it is still false.
                installOp.deviceAllowed = true;
                z2 = true;
            } else {
                installOp.notifyResult(4, null);
                z2 = false;
            }
        } else {
            installOp.notifyResult(3, i);
            z2 = false;
        }
        if (z2) {
            AssetManager assetManager = installOp.assetManager;
            ResultCallback resultCallback2 = installOp.callback;
            if (!installOp.deviceAllowed) {
                throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
            }
            // The expected four-byte header for .prof data. It is compared against the asset's
            // first bytes and also written as the first bytes of the transcoded output.
            byte[] bArr = ProfileTranscoder.MAGIC_PROF;
            if (bArr2 != null) {
                // Read the baseline profile shipped in the APK assets
                FileInputStream fileInputStream;
                try {
                    fileInputStream = installOp.openAsset(assetManager, "dexopt/baseline.prof");
                } catch (FileNotFoundException e) {
                    resultCallback2.onResult(6, e);
                    fileInputStream = null;
                } catch (IOException e3) {
                    resultCallback2.onResult(7, e3);
                    fileInputStream = null;
                }
                if (fileInputStream != null) {
                    BaselineEntry[] entries;
                    try {
                        // The asset layout is four magic bytes, four version bytes, then the body.
                        // The version bytes and apkName go to readProfile. A magic mismatch throws
                        // and is caught below with code 8.
                        if (!Arrays.equals(bArr, app.util4.AppUtils.readBytes(fileInputStream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        entries = ProfileTranscoder.readProfile(fileInputStream, app.util4.AppUtils.readBytes(fileInputStream, 4), installOp.apkName);
                    } catch (IOException e) {
                        resultCallback2.onResult(7, e);
                        entries = null;
                    } catch (IllegalStateException e) {
                        resultCallback2.onResult(8, e);
                        entries = null;
                    } finally {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            resultCallback2.onResult(7, e);
                        }
                    }
                    installOp.profileData = entries;
                }
                // A missing asset or failed parse leaves profileData null, which also skips
                // transcoding and writing further down, so z3 stays false.
                BaselineEntry[] k = installOp.profileData;
                if (k != null) {
                    int i2 = Build.VERSION.SDK_INT;
                    // These API levels also need the profile metadata file
                    if (i2 == 31 || i2 == 32 || i2 == 33 || i2 == 34) {
                        InstallOp withMeta;
                        // A missing .profm asset or an IOException leaves the .prof entries in
                        // place, so transcoding still runs without metadata. Only a bad magic or a
                        // parse error (IllegalStateException) clears profileData.
                        try (FileInputStream fileInputStream2 = installOp.openAsset(assetManager, "dexopt/baseline.profm")) {
                            if (fileInputStream2 != null) {
                                if (!Arrays.equals(ProfileTranscoder.MAGIC_PROFM, app.util4.AppUtils.readBytes(fileInputStream2, 4))) {
                                    throw new IllegalStateException("Invalid magic");
                                }
                                installOp.profileData = ProfileTranscoder.readMeta(fileInputStream2, app.util4.AppUtils.readBytes(fileInputStream2, 4), bArr2, k);
                                withMeta = installOp;
                            } else {
                                withMeta = null;
                            }
                        } catch (FileNotFoundException e4) {
                            resultCallback2.onResult(9, e4);
                            withMeta = null;
                        } catch (IOException e5) {
                            resultCallback2.onResult(7, e5);
                            withMeta = null;
                        } catch (IllegalStateException e6) {
                            installOp.profileData = null;
                            resultCallback2.onResult(8, e6);
                            withMeta = null;
                        }
                        if (withMeta != null) {
                            installOp = withMeta;
                        }
                    }
                }
            }
            ResultCallback resultCallback3 = installOp.callback;
            BaselineEntry[] baselineEntryArr = installOp.profileData;
            if (baselineEntryArr != null) {
                byte[] desiredVersion = installOp.desiredVersion;
                if (desiredVersion != null) {
                    if (!installOp.deviceAllowed) {
                        throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    }
                    // The output buffer holds the magic, then the desiredVersion bytes, then the
                    // body from writeProfile. If writeProfile returns false, transcodedData stays
                    // null and nothing is written to disk.
                    try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                        byteArrayOutputStream.write(bArr);
                        byteArrayOutputStream.write(desiredVersion);
                        if (ProfileTranscoder.writeProfile(byteArrayOutputStream, desiredVersion, baselineEntryArr)) {
                            installOp.transcodedData = byteArrayOutputStream.toByteArray();
                        } else {
                            resultCallback3.onResult(5, null);
                        }
                        // profileData is cleared in every outcome, so the parsed entries are
                        // dropped once transcoding has been tried.
                        installOp.profileData = null;
                    } catch (IOException e7) {
                        resultCallback3.onResult(7, e7);
                        installOp.profileData = null;
                    } catch (IllegalStateException e8) {
                        resultCallback3.onResult(8, e8);
                        installOp.profileData = null;
                    }
                }
            }
            byte[] bArr3 = installOp.transcodedData;
            if (bArr3 != null) {
                if (!installOp.deviceAllowed) {
                    throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                }
                try {
                    // The transcoded bytes are copied to the target file in 512-byte chunks until
                    // read returns -1 at the end of the buffer.
                    try (InputStream inputStream = new ByteArrayInputStream(bArr3);
                         OutputStream fileOutputStream2 = new FileOutputStream(installOp.targetFile)) {
                        byte[] bArr4 = new byte[512];
                        while (true) {
                            int read = inputStream.read(bArr4);
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream2.write(bArr4, 0, read);
                        }
                        // This result is sent before the streams close. If closing then fails, the
                        // callback also receives 7 and z3 stays false.
                        installOp.notifyResult(1, null);
                    }
                    z3 = true;
                } catch (FileNotFoundException e9) {
                    installOp.notifyResult(6, e9);
                } catch (IOException e10) {
                    installOp.notifyResult(7, e10);
                } finally {
                    // Both buffers are dropped whether or not the write succeeded, so a later
                    // attempt starts from the assets again.
                    installOp.transcodedData = null;
                    installOp.profileData = null;
                }
            }
            // The timestamp is written only after a successful copy, so a failed attempt is
            // retried on the next call.
            if (z3) {
                writeProfileTimestamp(packageInfo, filesDir);
            }
        }
        // reportResult receives true only when the profile was written and z was set.
        InstallerState.reportResult(context, z3 && z);
    }

    /**
     * Builds a shared flow from optional arguments. Bit 1 of i2 replaces the replay count i with
     * 0, and bit 4 replaces the overflow strategy with SUSPEND. Example: (1, DROP_OLDEST, 0) gives
     * SharedFlowImpl(1, 1, DROP_OLDEST), and (7, DROP_LATEST, 5) gives (0, 0, SUSPEND).
     */
    public static SharedFlowImpl createSharedFlow(int i, BufferOverflow bufferOverflow, int i2) {
        BufferOverflow bufferOverflow2;
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 4) != 0) {
            bufferOverflow2 = BufferOverflow.SUSPEND;
        } else {
            bufferOverflow2 = bufferOverflow;
        }
        boolean z = true;
        if (i < 0) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException(com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.i("replay cannot be negative, but was ", i).toString());
        }
        // A strategy other than SUSPEND needs buffer room to act on. With no extra capacity here,
        // that means replay must be positive, otherwise IllegalArgumentException.
        z = i > 0 || bufferOverflow2 == BufferOverflow.SUSPEND;
        if (!z) {
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + bufferOverflow2).toString());
        }
        // Buffer capacity is replay plus zero extra slots. A negative sum, which would mean int
        // overflow, is clamped to Integer.MAX_VALUE.
        int i3 = 0 + i;
        if (i3 < 0) {
            i3 = Integer.MAX_VALUE;
        }
        return new SharedFlowImpl(i, i3, bufferOverflow2);
    }

    /**
     * Forces the lazy value to be evaluated and casts it. A value that is not a
     * ViewModelStoreOwner fails with ClassCastException.
     */
    public static final ViewModelStoreOwner getLifecycleOwner(LazyValue lazyValue) {
        return (ViewModelStoreOwner) lazyValue.getValue();
    }

    /**
     * Copies reflection types into this package's implementations. Array classes become
     * ArrayTypeImpl over the canonical component, so int[][] becomes
     * ArrayTypeImpl(ArrayTypeImpl(int.class)). Parameterized, generic-array and wildcard types are
     * rewrapped with their parts as given, without recursing into them. Plain classes, type
     * variables and any other Type are returned unchanged.
     */
    public static Type canonicalizeType(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            return cls.isArray() ? new ArrayTypeImpl(canonicalizeType(cls.getComponentType())) : cls;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return new ParameterizedTypeImpl(parameterizedType.getOwnerType(), parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        }
        if (type instanceof GenericArrayType) {
            return new ArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        }
        if (!(type instanceof WildcardType)) {
            return type;
        }
        WildcardType wildcardType = (WildcardType) type;
        return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
    }

    /**
     * Only primitive classes such as int.class fail the check. Primitive arrays like int[].class
     * and every non-Class type pass.
     */
    public static void checkNotPrimitive(Type type) {
        ProfileTranscoder.checkArgument(!((type instanceof Class) && ((Class) type).isPrimitive()));
    }

    /**
     * Returns 0 when both the runtime permission and its app op allow access, -1 when the
     * permission itself is denied (-1 is PackageManager.PERMISSION_DENIED), and -2 when the
     * permission is granted but the app op mode is not MODE_ALLOWED (0). A permission with no app
     * op is decided by the permission check alone.
     */
    public static int checkOpPermission(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(str, myPid, myUid);
        if (checkPermission == -1) {
            return -1;
        }
        String op = PermissionCompat.permissionToOp(str);
        if (op == null) {
            return 0;
        }
        // With no package name on the context, the first package registered for this uid is used.
        // If the uid has none, the result is -1.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int currentUid = android.os.Process.myUid();
        String currentPackageName = context.getPackageName();
        int mode;
        // The package names match only when the name came from the context. A name taken from
        // getPackagesForUid differs from a null context name, which sends the check through the
        // proxy-op path below.
        if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
            // On API 29 and up, the op is checked for the calling uid first and, only if that is
            // allowed, again for this app's own uid with its op package name. Both must allow it.
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager manager = AppOpsCompat.getSystemService(context);
                mode = AppOpsCompat.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = AppOpsCompat.checkOpNoThrow(manager, op, myUid, AppOpsCompat.getOpPackageName(context));
                }
            } else {
                mode = PermissionCompat.noteProxyOpNoThrow(PermissionCompat.getSystemService(context, AppOpsManager.class), op, packageName);
            }
        } else {
            mode = PermissionCompat.noteProxyOpNoThrow(PermissionCompat.getSystemService(context, AppOpsManager.class), op, packageName);
        }
        if (mode != 0) {
            return -2;
        }
        return 0;
    }

    /**
     * Adds two longs and throws ArithmeticException on overflow. Overflow is possible only when
     * both operands share a sign and the sum's sign differs. Example: Long.MAX_VALUE + 1 has
     * same-signed operands and a negative sum, so it throws with a message starting "overflow:
     * checkedAdd(" and naming both operands.
     */
    public static long checkedAdd2(long j, long j2) {
        long j3 = j + j2;
        if (((j ^ j2) < 0) | ((j ^ j3) >= 0)) {
            return j3;
        }
        throw new ArithmeticException(FormatUtils.appendAndClose(new StringBuilder("overflow: checkedAdd(").append(j).append(", "), j2, ")"));
    }

    /**
     * Expects lower (f2) no greater than upper (f3). With them reversed the lower bound wins for
     * small inputs, so clampFloat(5, 10, 0) gives 10. NaN fails both comparisons and is returned
     * unchanged.
     */
    public static float clampFloat(float f, float f2, float f3) {
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    /**
     * Same ordering rule as clampFloat: clampInt(5, 10, 0) returns 10 because the lower test runs
     * first.
     */
    public static int clampInt(int i, int i2, int i3) {
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    public static AlbumItem createFrame(String fileName) {
        AlbumItem frame = new AlbumItem();
        frame.assetPath = "assets://frames/".concat(fileName);
        frame.fileName = fileName;
        return frame;
    }

    /**
     * One cell covering the whole unit square, from (0,0) to (1,1), with index 0. frameForName
     * returns this for "collage_1_0.webp".
     */
    public static AlbumItem createDefaultFrame() {
        AlbumItem frame = createFrame("collage_1_0.webp");
        CollageCell cell = new CollageCell();
        cell.bounds.set(0.0f, 0.0f, 1.0f, 1.0f);
        cell.index = 0;
        // The outline list starts with (0,0) and (1,0) and is then passed to
        // Interpolation.addClosingPoints. The same three steps are repeated for every inline cell
        // in frameForName.
        ArrayList points = cell.points;
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(1.0f, 0.0f));
        Interpolation.addClosingPoints(1.0f, 1.0f, points, 0.0f, 1.0f);
        frame.cells.add(cell);
        return frame;
    }

    /**
     * An int[] is widened element by element into a new long[]. A long[] is returned as the same
     * array, so changes made through the result show in the original. Any other value, including
     * null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    /**
     * Builds a fixed outline in a 512 by 512 box. It starts at (0,128), curves up to (128,0) and
     * down to (256,128), then up to (384,0) and (512,128), curves to (384,384), runs straight to
     * (256,512) and (128,384), and curves back to (0,128). close() is not called on the path.
     */
    public static Path createRoundedPath() {
        Path path = new Path();
        path.moveTo(0.0f, 512.0f / 4 + 0.0f);
        path.quadTo(0.0f, 0.0f, 512.0f / 4 + 0.0f, 0.0f);
        float f = 512.0f / 2 + 0.0f;
        path.quadTo(f, 0.0f, f, 512.0f / 4 + 0.0f);
        float f2 = (3 * 512.0f) / 4 + 0.0f;
        path.quadTo(f, 0.0f, f2, 0.0f);
        path.quadTo(512.0f, 0.0f, 512.0f, 512.0f / 4 + 0.0f);
        path.quadTo(512.0f, f, f2, f2);
        path.lineTo(f, 512.0f);
        path.lineTo(512.0f / 4 + 0.0f, f2);
        path.quadTo(0.0f, f, 0.0f, 512.0f / 4 + 0.0f);
        return path;
    }

    /**
     * Maps a frame asset file name to a fully built layout. Three layouts are built inline and the
     * other cases return whatever the named builder method returns. Unknown names give null; a
     * null name throws NullPointerException, since a Java switch on a String dereferences it.
     */
    public static AlbumItem frameForName(String s) {
        switch (s) {
            // Four rows, each 0.25 high. The first two rows split at 0.5, the third at 0.6666 and
            // the fourth at 0.3333. Cells are numbered 0 to 7, left to right and top to bottom, in
            // unit-square bounds.
            case "collage_8_11.webp": {
                AlbumItem frame = new AlbumItem();
                frame.assetPath = "assets://frames/".concat("collage_8_11.webp");
                frame.fileName = "collage_8_11.webp";
                CollageCell cell0 = new CollageCell();
                cell0.index = 0;
                cell0.bounds.set(0.0f, 0.0f, 0.5f, 0.25f);
                ArrayList points0 = cell0.points;
                points0.add(new PointF(0.0f, 0.0f));
                points0.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points0, 0.0f, 1.0f);
                ArrayList cells = frame.cells;
                CollageCell cell1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell0);
                cell1.index = 1;
                cell1.bounds.set(0.5f, 0.0f, 1.0f, 0.25f);
                ArrayList points1 = cell1.points;
                points1.add(new PointF(0.0f, 0.0f));
                points1.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points1, 0.0f, 1.0f);
                CollageCell cell2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell1);
                cell2.index = 2;
                cell2.bounds.set(0.0f, 0.25f, 0.5f, 0.5f);
                ArrayList points2 = cell2.points;
                points2.add(new PointF(0.0f, 0.0f));
                points2.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points2, 0.0f, 1.0f);
                CollageCell cell3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell2);
                cell3.index = 3;
                cell3.bounds.set(0.5f, 0.25f, 1.0f, 0.5f);
                ArrayList points3 = cell3.points;
                points3.add(new PointF(0.0f, 0.0f));
                points3.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points3, 0.0f, 1.0f);
                CollageCell cell4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell3);
                cell4.index = 4;
                cell4.bounds.set(0.0f, 0.5f, 0.6666f, 0.75f);
                ArrayList points4 = cell4.points;
                points4.add(new PointF(0.0f, 0.0f));
                points4.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points4, 0.0f, 1.0f);
                CollageCell cell5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell4);
                cell5.index = 5;
                cell5.bounds.set(0.6666f, 0.5f, 1.0f, 0.75f);
                ArrayList points5 = cell5.points;
                points5.add(new PointF(0.0f, 0.0f));
                points5.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points5, 0.0f, 1.0f);
                CollageCell cell6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell5);
                cell6.index = 6;
                cell6.bounds.set(0.0f, 0.75f, 0.3333f, 1.0f);
                ArrayList points6 = cell6.points;
                points6.add(new PointF(0.0f, 0.0f));
                points6.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points6, 0.0f, 1.0f);
                CollageCell cell7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell6);
                cell7.index = 7;
                cell7.bounds.set(0.3333f, 0.75f, 1.0f, 1.0f);
                ArrayList points7 = cell7.points;
                points7.add(new PointF(0.0f, 0.0f));
                points7.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points7, 0.0f, 1.0f);
                // The last cell is added to the list here explicitly.
                cells.add(cell7);
                return frame;
            }
            // Same four-row, eight-cell scheme as collage_8_11, but the rows split at 0.6666,
            // 0.3333, 0.6666 and 0.3333.
            case "collage_8_12.webp": {
                AlbumItem frame = new AlbumItem();
                frame.assetPath = "assets://frames/".concat("collage_8_12.webp");
                frame.fileName = "collage_8_12.webp";
                CollageCell cell0 = new CollageCell();
                cell0.index = 0;
                cell0.bounds.set(0.0f, 0.0f, 0.6666f, 0.25f);
                ArrayList points0 = cell0.points;
                points0.add(new PointF(0.0f, 0.0f));
                points0.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points0, 0.0f, 1.0f);
                ArrayList cells = frame.cells;
                CollageCell cell1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell0);
                cell1.index = 1;
                cell1.bounds.set(0.6666f, 0.0f, 1.0f, 0.25f);
                ArrayList points1 = cell1.points;
                points1.add(new PointF(0.0f, 0.0f));
                points1.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points1, 0.0f, 1.0f);
                CollageCell cell2 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell1);
                cell2.index = 2;
                cell2.bounds.set(0.0f, 0.25f, 0.3333f, 0.5f);
                ArrayList points2 = cell2.points;
                points2.add(new PointF(0.0f, 0.0f));
                points2.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points2, 0.0f, 1.0f);
                CollageCell cell3 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell2);
                cell3.index = 3;
                cell3.bounds.set(0.3333f, 0.25f, 1.0f, 0.5f);
                ArrayList points3 = cell3.points;
                points3.add(new PointF(0.0f, 0.0f));
                points3.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points3, 0.0f, 1.0f);
                CollageCell cell4 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell3);
                cell4.index = 4;
                cell4.bounds.set(0.0f, 0.5f, 0.6666f, 0.75f);
                ArrayList points4 = cell4.points;
                points4.add(new PointF(0.0f, 0.0f));
                points4.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points4, 0.0f, 1.0f);
                CollageCell cell5 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell4);
                cell5.index = 5;
                cell5.bounds.set(0.6666f, 0.5f, 1.0f, 0.75f);
                ArrayList points5 = cell5.points;
                points5.add(new PointF(0.0f, 0.0f));
                points5.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points5, 0.0f, 1.0f);
                CollageCell cell6 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell5);
                cell6.index = 6;
                cell6.bounds.set(0.0f, 0.75f, 0.3333f, 1.0f);
                ArrayList points6 = cell6.points;
                points6.add(new PointF(0.0f, 0.0f));
                points6.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points6, 0.0f, 1.0f);
                CollageCell cell7 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell6);
                cell7.index = 7;
                cell7.bounds.set(0.3333f, 0.75f, 1.0f, 1.0f);
                ArrayList points7 = cell7.points;
                points7.add(new PointF(0.0f, 0.0f));
                points7.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points7, 0.0f, 1.0f);
                cells.add(cell7);
                return frame;
            }
            case "collage_8_13.webp":
                return BitmapLoader.buildCollageFrame8_13();
            case "collage_8_14.webp":
                return BitmapLoader.buildCollageFrame8_14();
            case "collage_8_15.webp":
                return BitmapLoader.buildCollageFrame8_15();
            case "collage_8_16.webp":
                return BitmapLoader.buildCollageFrame8_16();
            // Two cells side by side, each taking half the width and the full height.
            case "collage_2_0.webp": {
                AlbumItem frame = new AlbumItem();
                frame.assetPath = "assets://frames/".concat("collage_2_0.webp");
                frame.fileName = "collage_2_0.webp";
                CollageCell cell0 = new CollageCell();
                cell0.index = 0;
                cell0.bounds.set(0.0f, 0.0f, 0.5f, 1.0f);
                ArrayList points0 = cell0.points;
                points0.add(new PointF(0.0f, 0.0f));
                points0.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points0, 0.0f, 1.0f);
                ArrayList cells = frame.cells;
                CollageCell cell1 = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.g(cells, cell0);
                cell1.index = 1;
                cell1.bounds.set(0.5f, 0.0f, 1.0f, 1.0f);
                ArrayList points1 = cell1.points;
                points1.add(new PointF(0.0f, 0.0f));
                points1.add(new PointF(1.0f, 0.0f));
                Interpolation.addClosingPoints(1.0f, 1.0f, points1, 0.0f, 1.0f);
                cells.add(cell1);
                return frame;
            }
            case "collage_2_1.webp":
                return BitmapLoader.buildCollageFrame2_1();
            case "collage_2_2.webp":
                return BitmapLoader.buildCollageFrame2_2();
            case "collage_2_3.webp":
                return BitmapLoader.buildCollageFrame2_3();
            case "collage_2_4.webp":
                return BitmapLoader.buildCollageFrame2_4();
            case "collage_7_0.webp":
                return AppHelpers.buildCollage7Layout0();
            case "collage_3_10.webp":
                return ThreeCellFrames.buildCollageFrame3_10();
            case "collage_2_5.webp":
                return BitmapLoader.buildCollageFrame2_5();
            case "collage_7_1.webp":
                return AppHelpers.buildCollage7Layout1();
            case "collage_3_11.webp":
                return ThreeCellFrames.buildCollageFrame3_11();
            case "collage_2_6.webp":
                return BitmapLoader.buildCollageFrame2_6();
            case "collage_7_2.webp":
                return AppHelpers.buildCollage7Layout2();
            case "collage_3_12.webp":
                return ThreeCellFrames.buildCollageFrame3_12();
            case "collage_2_7.webp":
                return BitmapLoader.buildCollageFrame2_7();
            case "collage_7_3.webp":
                return AppHelpers.buildCollage7Layout3();
            case "collage_3_13.webp":
                return ThreeCellFrames.buildCollageFrame3_13();
            case "collage_2_8.webp":
                return BitmapLoader.buildCollageFrame2_8();
            case "collage_7_4.webp":
                return AppHelpers.buildCollage7Layout4();
            case "collage_3_14.webp":
                return ThreeCellFrames.buildCollageFrame3_14();
            case "collage_2_9.webp":
                return BitmapLoader.buildCollageFrame2_9();
            case "collage_7_5.webp":
                return AppHelpers.buildCollage7Layout5();
            case "collage_3_15.webp":
                return ThreeCellFrames.buildCollageFrame3_15();
            case "collage_7_6.webp":
                return AppHelpers.buildCollage7Layout6();
            case "collage_3_16.webp":
                return ThreeCellFrames.buildCollageFrame3_16();
            case "collage_7_7.webp":
                return AppHelpers.buildCollage7Layout7();
            case "collage_3_17.webp":
                return ThreeCellFrames.buildCollageFrame3_17();
            case "collage_7_8.webp":
                return AppHelpers.buildCollage7Layout8();
            case "collage_3_18.webp":
                return ThreeCellFrames.buildCollageFrame3_18();
            case "collage_7_9.webp":
                return AppHelpers.buildCollage7Layout9();
            case "collage_3_19.webp":
                return ThreeCellFrames.buildCollageFrame3_19();
            case "collage_5_10.webp":
                return com.bumptech.glide.c_2.m();
            case "collage_5_11.webp":
                return com.bumptech.glide.c_2.n();
            case "collage_5_12.webp":
                return com.bumptech.glide.c_2.o();
            case "collage_5_13.webp":
                return com.bumptech.glide.c_2.p();
            case "collage_5_14.webp":
                return com.bumptech.glide.c_2.q();
            case "collage_5_0.webp":
                return com.bumptech.glide.c_2.k();
            case "collage_5_15.webp":
                return com.bumptech.glide.c_2.r();
            case "collage_5_1.webp":
                return com.bumptech.glide.c_2.l();
            case "collage_5_16.webp":
                return com.bumptech.glide.c_2.s();
            case "collage_5_2.webp":
                return com.bumptech.glide.c_2.w();
            case "collage_5_17.webp":
                return com.bumptech.glide.c_2.t();
            case "collage_3_20.webp":
                return ThreeCellFrames.buildCollageFrame3_20();
            case "collage_5_3.webp":
                return com.bumptech.glide.c_2.H();
            case "collage_5_18.webp":
                return com.bumptech.glide.c_2.u();
            case "collage_3_21.webp":
                return ThreeCellFrames.buildCollageFrame3_21();
            case "collage_5_4.webp":
                return com.bumptech.glide.c_2.K();
            case "collage_5_19.webp":
                return com.bumptech.glide.c_2.v();
            case "collage_3_22.webp":
                return ThreeCellFrames.buildCollageFrame3_22();
            case "collage_5_5.webp":
                return com.bumptech.glide.c_2.L();
            case "collage_3_23.webp":
                return ThreeCellFrames.buildCollageFrame3_23();
            case "collage_5_6.webp":
                return com.bumptech.glide.c_2.M();
            case "collage_3_24.webp":
                return ThreeCellFrames.buildCollageFrame3_24();
            case "collage_5_7.webp":
                return com.bumptech.glide.c_2.N();
            case "collage_3_25.webp":
                return ThreeCellFrames.buildCollageFrame3_25();
            case "collage_5_8.webp":
                return com.bumptech.glide.c_2.O();
            case "collage_3_26.webp":
                return ThreeCellFrames.buildCollageFrame3_26();
            case "collage_5_9.webp":
                return com.bumptech.glide.c_2.P();
            case "collage_3_27.webp":
                return ThreeCellFrames.buildCollageFrame3_27();
            case "collage_3_28.webp":
                return ThreeCellFrames.buildCollageFrame3_28();
            case "collage_3_29.webp":
                return ThreeCellFrames.buildCollageFrame3_29();
            case "collage_10_0.webp":
                return GalleryUtils.createCollageFrame0();
            case "collage_10_1.webp":
                return GalleryUtils.createCollageFrame1();
            case "collage_10_2.webp":
                return GalleryUtils.createCollageFrame2();
            case "collage_10_3.webp":
                return GalleryUtils.createCollageFrame3();
            case "collage_10_4.webp":
                return GalleryUtils.createCollageFrame4();
            case "collage_10_5.webp":
                return GalleryUtils.createCollageFrame5();
            case "collage_10_6.webp":
                return GalleryUtils.createCollageFrame6();
            case "collage_7_10.webp":
                return AppHelpers.buildCollage7Layout10();
            case "collage_10_7.webp":
                return GalleryUtils.createCollageFrame7();
            case "collage_10_8.webp":
                return GalleryUtils.createCollageFrame8();
            case "collage_5_20.webp":
                return com.bumptech.glide.c_2.x();
            case "collage_5_21.webp":
                return com.bumptech.glide.c_2.y();
            case "collage_3_0.webp":
                return ThreeCellFrames.buildCollageFrame3_0();
            case "collage_5_22.webp":
                return com.bumptech.glide.c_2.z();
            case "collage_3_1.webp":
                return ThreeCellFrames.buildCollageFrame3_1();
            case "collage_5_23.webp":
                return com.bumptech.glide.c_2.A();
            case "collage_3_2.webp":
                return ThreeCellFrames.buildCollageFrame3_2();
            case "collage_5_24.webp":
                return com.bumptech.glide.c_2.B();
            case "collage_3_3.webp":
                return ThreeCellFrames.buildCollageFrame3_3();
            case "collage_5_25.webp":
                return com.bumptech.glide.c_2.C();
            case "collage_3_4.webp":
                return ThreeCellFrames.buildCollageFrame3_4();
            case "collage_5_26.webp":
                return com.bumptech.glide.c_2.D();
            case "collage_8_0.webp":
                return BitmapLoader.buildCollageFrame8_0();
            case "collage_3_5.webp":
                return ThreeCellFrames.buildCollageFrame3_5();
            case "collage_5_27.webp":
                return com.bumptech.glide.c_2.E();
            case "collage_8_1.webp":
                return BitmapLoader.buildCollageFrame8_1();
            case "collage_3_30.webp":
                return ThreeCellFrames.buildCollageFrame3_30();
            case "collage_3_6.webp":
                return ThreeCellFrames.buildCollageFrame3_6();
            case "collage_5_28.webp":
                return com.bumptech.glide.c_2.F();
            case "collage_8_2.webp":
                return BitmapLoader.buildCollageFrame8_2();
            case "collage_3_31.webp":
                return ThreeCellFrames.buildCollageFrame3_31();
            case "collage_2_10.webp":
                return BitmapLoader.buildCollageFrame2_10();
            case "collage_3_7.webp":
                return ThreeCellFrames.buildCollageFrame3_7();
            case "collage_5_29.webp":
                return com.bumptech.glide.c_2.G();
            case "collage_8_3.webp":
                return BitmapLoader.buildCollageFrame8_3();
            case "collage_3_32.webp":
                return ThreeCellFrames.buildCollageFrame3_32();
            case "collage_2_11.webp":
                return BitmapLoader.buildCollageFrame2_11();
            case "collage_3_8.webp":
                return ThreeCellFrames.buildCollageFrame3_8();
            case "collage_8_4.webp":
                return BitmapLoader.buildCollageFrame8_4();
            case "collage_3_33.webp":
                return ThreeCellFrames.buildCollageFrame3_33();
            case "collage_3_9.webp":
                return ThreeCellFrames.buildCollageFrame3_9();
            case "collage_8_5.webp":
                return BitmapLoader.buildCollageFrame8_5();
            case "collage_3_34.webp":
                return ThreeCellFrames.buildCollageFrame3_34();
            case "collage_8_6.webp":
                return BitmapLoader.buildCollageFrame8_6();
            case "collage_3_35.webp":
                return ThreeCellFrames.buildCollageFrame3_35();
            case "collage_8_7.webp":
                return BitmapLoader.buildCollageFrame8_7();
            case "collage_3_36.webp":
                return ThreeCellFrames.buildCollageFrame3_36();
            case "collage_8_8.webp":
                return BitmapLoader.buildCollageFrame8_8();
            case "collage_3_37.webp":
                return ThreeCellFrames.buildCollageFrame3_37();
            case "collage_8_9.webp":
                return BitmapLoader.buildCollageFrame8_9();
            case "collage_3_38.webp":
                return ThreeCellFrames.buildCollageFrame3_38();
            case "collage_3_39.webp":
                return ThreeCellFrames.buildCollageFrame3_39();
            case "collage_9_10.webp":
                return MediaUtils.buildCollageFrame9_10();
            case "collage_9_11.webp":
                return MediaUtils.buildCollageFrame9_11();
            case "collage_1_0.webp":
                return createDefaultFrame();
            case "collage_5_30.webp":
                return com.bumptech.glide.c_2.I();
            case "collage_5_31.webp":
                return com.bumptech.glide.c_2.J();
            case "collage_4_10.webp":
                return com.bumptech.glide.d_2.m();
            case "collage_4_11.webp":
                return com.bumptech.glide.d_2.n();
            case "collage_4_12.webp":
                return com.bumptech.glide.d_2.o();
            case "collage_6_0.webp":
                return app.util2.AppUtils.buildCollageFrame6_0();
            case "collage_4_13.webp":
                return com.bumptech.glide.d_2.p();
            case "collage_6_1.webp":
                return app.util2.AppUtils.buildCollageFrame6_1();
            case "collage_4_14.webp":
                return com.bumptech.glide.d_2.q();
            case "collage_6_2.webp":
                return app.util2.AppUtils.buildCollageFrame6_2();
            case "collage_4_15.webp":
                return com.bumptech.glide.d_2.r();
            case "collage_6_3.webp":
                return app.util2.AppUtils.buildCollageFrame6_3();
            case "collage_4_16.webp":
                return com.bumptech.glide.d_2.s();
            case "collage_3_40.webp":
                return ThreeCellFrames.buildCollageFrame3_40();
            case "collage_6_4.webp":
                return app.util2.AppUtils.buildCollageFrame6_4();
            case "collage_4_17.webp":
                return com.bumptech.glide.d_2.t();
            case "collage_3_41.webp":
                return ThreeCellFrames.buildCollageFrame3_41();
            case "collage_6_5.webp":
                return app.util2.AppUtils.buildCollageFrame6_5();
            case "collage_4_18.webp":
                return com.bumptech.glide.d_2.u();
            case "collage_3_42.webp":
                return ThreeCellFrames.buildCollageFrame3_42();
            case "collage_6_6.webp":
                return app.util2.AppUtils.buildCollageFrame6_6();
            case "collage_4_19.webp":
                return com.bumptech.glide.d_2.v();
            case "collage_3_43.webp":
                return ThreeCellFrames.buildCollageFrame3_43();
            case "collage_6_7.webp":
                return app.util2.AppUtils.buildCollageFrame6_7();
            case "collage_3_44.webp":
                return ThreeCellFrames.buildCollageFrame3_44();
            case "collage_6_8.webp":
                return app.util2.AppUtils.buildCollageFrame6_8();
            case "collage_3_45.webp":
                return ThreeCellFrames.buildCollageFrame3_45();
            case "collage_6_9.webp":
                return app.util2.AppUtils.buildCollageFrame6_9();
            case "collage_3_46.webp":
                return ThreeCellFrames.buildCollageFrame3_46();
            case "collage_3_47.webp":
                return ThreeCellFrames.buildCollageFrame3_47();
            case "collage_6_10.webp":
                return app.util2.AppUtils.buildCollageFrame6_10();
            case "collage_6_11.webp":
                return app.util2.AppUtils.buildCollageFrame6_11();
            case "collage_6_12.webp":
                return app.util2.AppUtils.buildCollageFrame6_12();
            case "collage_6_13.webp":
                return app.util2.AppUtils.buildCollageFrame6_13();
            case "collage_6_14.webp":
                return app.util2.AppUtils.buildCollageFrame6_14();
            case "collage_4_0.webp":
                return com.bumptech.glide.d_2.k();
            case "collage_4_20.webp":
                return com.bumptech.glide.d_2.x();
            case "collage_4_1.webp":
                return com.bumptech.glide.d_2.l();
            case "collage_4_21.webp":
                return com.bumptech.glide.d_2.y();
            case "collage_4_2.webp":
                return com.bumptech.glide.d_2.w();
            case "collage_4_22.webp":
                return com.bumptech.glide.d_2.z();
            case "collage_4_23.webp":
                return com.bumptech.glide.d_2.A();
            case "collage_4_4.webp":
                return com.bumptech.glide.d_2.D();
            case "collage_9_0.webp":
                return MediaUtils.buildCollageFrame9_0();
            case "collage_4_24.webp":
                return com.bumptech.glide.d_2.B();
            case "collage_4_5.webp":
                return com.bumptech.glide.d_2.E();
            case "collage_9_1.webp":
                return MediaUtils.buildCollageFrame9_1();
            case "collage_4_25.webp":
                return com.bumptech.glide.d_2.C();
            case "collage_4_6.webp":
                return com.bumptech.glide.d_2.F();
            case "collage_9_2.webp":
                return MediaUtils.buildCollageFrame9_2();
            case "collage_4_7.webp":
                return com.bumptech.glide.d_2.G();
            case "collage_9_3.webp":
                return MediaUtils.buildCollageFrame9_3();
            case "collage_4_8.webp":
                return com.bumptech.glide.d_2.H();
            case "collage_9_4.webp":
                return MediaUtils.buildCollageFrame9_4();
            case "collage_4_9.webp":
                return com.bumptech.glide.d_2.I();
            case "collage_9_5.webp":
                return MediaUtils.buildCollageFrame9_5();
            case "collage_9_6.webp":
                return MediaUtils.buildCollageFrame9_6();
            case "collage_9_7.webp":
                return MediaUtils.buildCollageFrame9_7();
            case "collage_9_8.webp":
                return MediaUtils.buildCollageFrame9_8();
            case "collage_9_9.webp":
                return MediaUtils.buildCollageFrame9_9();
            case "collage_8_10.webp":
                return BitmapLoader.buildCollageFrame8_10();
            // Names matched by no case leave the switch and reach the null return.
            default:
                break;
        }
        return null;
    }

    /**
     * Instantiates the class through its no-argument constructor. A missing, inaccessible or
     * abstract constructor is wrapped in a RuntimeException naming the class. A result that is not
     * a ViewModel fails the cast with ClassCastException.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            Object modelInstance = modelClass.getDeclaredConstructor().newInstance();
            ThreeCellFrames.checkNotNullExpressionValue(modelInstance, "{\n            modelClass\u2026).newInstance()\n        }");
            return (ViewModel) modelInstance;
        } catch (NoSuchMethodException e2) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e2);
        } catch (InstantiationException e3) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e3);
        } catch (IllegalAccessException e4) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e4);
        } catch (InvocationTargetException e5) {
            // Exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException. That wrapper itself, not its cause, is rethrown
            // unchecked.
            throw sneakyThrow(e5);
        }
    }

    /**
     * Divides x by y and rounds by roundingMode. A null mode throws at getClass, and y == 0 throws
     * ArithmeticException from the division. Example with x=7, y=2: z=3 and v=1; HALF_UP and
     * HALF_EVEN (3 is odd) give 4, while HALF_DOWN and DOWN give 3. With x=-7 and y=2, z is -3,
     * FLOOR gives -4 and CEILING gives -3.
     */
    public static long divideRounded(long x, long y, RoundingMode roundingMode) {
        roundingMode.getClass();
        long z = x / y;
        long v = x - (y * z);
        if (v == 0L) {
            return z;
        }
        // signum is +1 when x and y share a sign and -1 otherwise. The xor's top bit shifted right
        // fills with ones for differing signs, and OR with 1 turns all-ones into -1.
        int signum = 1 | ((int) ((x ^ y) >> 63));
        boolean increment = false;
        switch (roundingMode) {
            // The remainder is already known to be nonzero at this point, so UNNECESSARY always
            // throws here; exact divisions returned earlier.
            case UNNECESSARY:
                if (v == 0) {
                    increment = true;
                }
                if (!increment) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                if (signum > 0) {
                    increment = true;
                }
                break;
            case FLOOR:
                if (signum < 0) {
                    increment = true;
                }
                break;
            case HALF_UP:
            case HALF_DOWN:
            case HALF_EVEN:
                long absR = Math.abs(v);
                // dr equals twice the remainder's size minus |y|. Zero means an exact half,
                // positive means more than half. Example: v=1, y=2 gives 1 - (2 - 1) = 0, a tie
                // settled by the mode.
                long dr = absR - (Math.abs(y) - absR);
                if (dr == 0) {
                    increment = roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (z & 1) != 0);
                } else {
                    increment = dr > 0;
                }
                break;
            default: throw new AssertionError();
        }
        return increment ? z + signum : z;
    }

    /**
     * Structural equality for reflection types that may come from different implementations.
     * Classes use equals. Parameterized types compare owner, raw type and arguments. Generic
     * arrays recurse on the component. Wildcards compare both bound arrays. Any unrecognised Type
     * is unequal to everything except itself.
     */
    public static boolean typesEqual(Type context, Type other) {
        if (context == other) {
            return true;
        }
        if (context instanceof Class) {
            return context.equals(other);
        }
        if (context instanceof ParameterizedType) {
            if (!(other instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType p1 = (ParameterizedType) context;
            ParameterizedType p2 = (ParameterizedType) other;
            // Arguments compare with their own equals through Arrays.equals, not recursively
            // through this method.
            return !(!Objects.equals(p1.getOwnerType(), p2.getOwnerType())
                    || !p1.getRawType().equals(p2.getRawType())
                    || !Arrays.equals(p1.getActualTypeArguments(), p2.getActualTypeArguments()));

        } else if (context instanceof GenericArrayType) {
            if (!(other instanceof GenericArrayType)) {
                return false;
            }

            GenericArrayType a1 = (GenericArrayType) context;
            GenericArrayType a2 = (GenericArrayType) other;
            return typesEqual(a1.getGenericComponentType(), a2.getGenericComponentType());

        } else if (context instanceof WildcardType) {
            if (!(other instanceof WildcardType)) {
                return false;
            }
            WildcardType w1 = (WildcardType) context;
            WildcardType w2 = (WildcardType) other;
            return !(!Arrays.equals(w1.getUpperBounds(), w2.getUpperBounds()) || !Arrays.equals(w1.getLowerBounds(), w2.getLowerBounds()));
        } else if (!(context instanceof TypeVariable)) {
            return false;
        } else {
            if (!(other instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> v1 = (TypeVariable<?>) context;
            TypeVariable<?> v2 = (TypeVariable<?>) other;
            // Type variables match when they share the same declaring element, compared by
            // identity, and the same name.
            return !(v1.getGenericDeclaration() != v2.getGenericDeclaration() || !v1.getName().equals(v2.getName()));
        }
    }

    /**
     * Maps each element of list, cast to Bundle, into a growing Object array and passes the count
     * and array to bd.r0_2.l. A null element or a null mapped result throws NullPointerException
     * at getClass.
     */
    public static ImmutableList mapToImmutableList(Mapper mapper, List list) {
        UnmodifiableListIterator emptyIterator = bd.r0_2.y;
        ProfileTranscoder.checkNonnegative(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int i = 0;
        for (int i12 = 0; i12 < list.size(); i12++) {
            Bundle bundle = (Bundle) list.get(i12);
            bundle.getClass();
            Object apply = mapper.apply(bundle);
            apply.getClass();
            int i6 = i + 1;
            // Capacity starts at 4 and, when full, is enlarged to the size chosen by
            // AppHelpers.newCapacity. Only the first i slots hold results.
            if (objArr.length < i6) {
                objArr = Arrays.copyOf(objArr, AppHelpers.newCapacity(objArr.length, i6));
            }
            objArr[i] = apply;
            i = i6;
        }
        return bd.r0_2.l(i, objArr);
    }

    // Binary GCD: strips common factors of two, then subtracts odd values
    public static long gcd(long j, long j2) {
        // Both inputs must be non-negative, checked under the names "a" and "b". A zero input
        // returns the other one, so gcd(0, 0) is 0.
        app.util4.AppUtils.checkNonNegative("a", j);
        app.util4.AppUtils.checkNonNegative("b", j2);
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        // Factors of two are removed from both values now and restored at the end by shifting left
        // by the smaller count.
        int numberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> numberOfTrailingZeros;
        int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(j2);
        long j4 = j2 >> numberOfTrailingZeros2;
        while (j3 != j4) {
            long j5 = j3 - j4;
            // j6 is j5 when negative and 0 otherwise, so j7 becomes |j3 − j4| and j4 becomes the
            // smaller value, without branching. Example gcd(12, 18): odd parts 3 and 9; one step
            // gives j4=3 and j7=6, then 6>>1 = 3; loop ends at 3, result 3<<1 = 6.
            long j6 = (j5 >> 63) & j5;
            long j7 = j5 - j6 - j6;
            j4 += j6;
            j3 = j7 >> Long.numberOfTrailingZeros(j7);
        }
        return j3 << Math.min(numberOfTrailingZeros, numberOfTrailingZeros2);
    }

    /**
     * Finds how contextRawType extends or implements supertype and returns that declaration's
     * generic form, with type arguments as written in the source, such as List<E> for ArrayList.
     * If supertype is not reached, the raw supertype class itself is returned.
     */
    public static Type getSupertype(Type context, Class contextRawType, Class supertype) {
        Class<?> rawSupertype = null;
        if (supertype == contextRawType) {
            return context;
        }
        // Only the direct interfaces of the starting class are searched here. An interface that
        // merely extends the target is followed by recursion from its own generic declaration.
        if (supertype.isInterface()) {
            Class<?>[] interfaces = contextRawType.getInterfaces();
            int i = interfaces.length;
            for (int i2 = 0; i2 < i; i2++) {
                if (interfaces[i2] == supertype) {
                    return contextRawType.getGenericInterfaces()[i2];
                }
                if (supertype.isAssignableFrom(interfaces[i2])) {
                    return getSupertype(contextRawType.getGenericInterfaces()[i2], interfaces[i2], supertype);
                }
            }
        }
        // Interfaces have no superclass chain, so for them the search ends after the interface
        // loop. For classes, each superclass step is compared directly and then checked for
        // assignability, recursing into that branch.
        if (!contextRawType.isInterface()) {
            while (contextRawType != Object.class) {
                rawSupertype = contextRawType.getSuperclass();
                if (rawSupertype == supertype) {
                    return contextRawType.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(rawSupertype)) {
                    return getSupertype(contextRawType.getGenericSuperclass(), rawSupertype, supertype);
                }
                contextRawType = rawSupertype;
            }
        }
        // Reached when the search finds no path to supertype. resolveTypeVariable treats this raw
        // Class as having no arguments.
        return supertype;
    }

    /**
     * Reduces any reflection type to a Class. A type variable becomes Object regardless of its
     * bounds, and a wildcard uses its first upper bound, so "? super Integer" gives Object. Null
     * or unknown Type implementations throw IllegalArgumentException naming the class.
     */
    public static Class getRawType2(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            ProfileTranscoder.checkArgument(rawType instanceof Class);
            return (Class) rawType;
        }
        if (type instanceof GenericArrayType) {
            // A generic array becomes the array class of its raw component, obtained by creating a
            // zero-length instance; List<String>[] gives List[].class.
            return Array.newInstance(getRawType2(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (!(type instanceof WildcardType)) {
            String typeName = null;
            if (type == null){ typeName = "null";} else { typeName = type.getClass().getName();}
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + typeName);
        }
        return getRawType2(((WildcardType) type).getUpperBounds()[0]);
    }

    /**
     * Returns supertype as seen from subclass, with the subclass's type arguments substituted.
     * Example: from ArrayList<String> up to List, the result is a List type whose argument is
     * String. A wildcard context is first replaced by its first upper bound.
     */
    public static Type resolveSupertype(Type subclass, Class rawClass, Class supertype) {
        if (subclass instanceof WildcardType) {
            subclass = ((WildcardType) subclass).getUpperBounds()[0];
        }
        ProfileTranscoder.checkArgument(supertype.isAssignableFrom(rawClass));
        // A fresh HashMap is used per call, so cached variable results never leak between
        // unrelated resolutions.
        return resolveTypeVariable(subclass, rawClass, getSupertype(subclass, rawClass, supertype), new HashMap());
    }

    /**
     * Checks only the toolbar's direct children. TextUtils.equals compares characters, so a styled
     * title matches a plain String with the same text, and a null text matches only TextViews
     * whose text is also null.
     */
    public static ArrayList findTextViews(Toolbar toolbar, CharSequence text) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if ((childAt instanceof TextView) && TextUtils.equals(((TextView) childAt).getText(), text)) {
                arrayList.add((TextView) childAt);
            }
        }
        return arrayList;
    }

    /**
     * Exact match against the string-array resource resId. A null str returns false before the
     * resource is loaded; an unknown resId makes getStringArray throw Resources.NotFoundException.
     */
    public static boolean containsString(Context context, int resId, String str) {
        if (str == null) {
            return false;
        }
        String[] stringArray = context.getResources().getStringArray(resId);
        int i = stringArray.length;
        String[] strArr = stringArray;
        int i2 = 0;
        for (int i3 = i; i2 < i3; i3 = i3) {
            if (str.equals(strArr[i2])) {
                return true;
            }
            i2++;
        }
        return false;
    }

    /**
     * Returns true when str starts with any entry of the string-array resource. Entries are
     * checked in array order and the first match ends the search; a null str returns false.
     */
    public static boolean startsWithAny(Context context, int resId, String str) {
        if (str == null) {
            return false;
        }
        String[] stringArray = context.getResources().getStringArray(resId);
        int i = stringArray.length;
        String[] strArr = stringArray;
        int i2 = 0;
        for (int i3 = i; i2 < i3; i3 = i3) {
            if (str.startsWith(strArr[i2])) {
                return true;
            }
            i2++;
        }
        return false;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)", so the compiler
        // treats the path as ending there, although the method always throws and never returns.
        throw (T) thrown;
    }
}
