/*
 * Static bridge between BaselineEntry arrays and ProfileAccess, which works on plain Object
 * arrays. Reads wrap each returned element in a BaselineEntry; writes unwrap entries back to their
 * data before handing them on. The two magic byte arrays are taken straight from ProfileAccess.
 */
package transcode;

import androidx.profileinstaller.ProfileAccess;

import com.google.common.base.Preconditions;

import installer.BaselineEntry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Baseline profile reading and writing, handed on to profileinstaller, and the argument checks
 * the type helpers use.
 */
public final class ProfileTranscoder {
    public static final byte[] MAGIC_PROF = ProfileAccess.MAGIC_PROF;
    public static final byte[] MAGIC_PROFM = ProfileAccess.MAGIC_PROFM;

    private ProfileTranscoder() {
    }

    public static BaselineEntry[] readProfile(InputStream is, byte[] version, String apkName) throws IOException {
        return wrap(ProfileAccess.readProfile(is, version, apkName));
    }

    /**
     * The existing profile is unwrapped for ProfileAccess and its result wrapped again, so callers
     * only ever handle BaselineEntry.
     */
    public static BaselineEntry[] readMeta(InputStream is, byte[] metaVersion, byte[] desiredVersion, BaselineEntry[] profile) throws IOException {
        return wrap(ProfileAccess.readMeta(is, metaVersion, desiredVersion, unwrap(profile)));
    }

    public static boolean writeProfile(OutputStream os, byte[] desiredVersion, BaselineEntry[] profile) throws IOException {
        return ProfileAccess.writeProfile(os, desiredVersion, unwrap(profile));
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /**
     * Returns value unchanged when it is zero or more, so it can be used inline. For example, -3
     * with name "count" throws "count cannot be negative but was: -3".
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * Length and order are kept, so element i of the result wraps element i of the input; an empty
     * input gives an empty array.
     */
    private static BaselineEntry[] wrap(Object[] data) {
        BaselineEntry[] entries = new BaselineEntry[data.length];
        for (int i = 0; i < data.length; i++) {
            entries[i] = new BaselineEntry(data[i]);
        }
        return entries;
    }

    private static Object[] unwrap(BaselineEntry[] entries) {
        Object[] data = new Object[entries.length];
        for (int i = 0; i < entries.length; i++) {
            data[i] = entries[i].data;
        }
        return data;
    }
}
