// Bridge (not a stand-in): hands the app's profile install steps (installer/, transcode/) on to profileinstaller's package-private transcoder, versions and verifier.
package androidx.profileinstaller;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class ProfileAccess {
    public static final byte[] MAGIC_PROF = ProfileTranscoder.MAGIC_PROF;
    public static final byte[] MAGIC_PROFM = ProfileTranscoder.MAGIC_PROFM;

    private ProfileAccess() {
    }

    /** The profile version this device's ART reads, chosen as DeviceProfileWriter does; null when unsupported. */
    public static byte[] desiredVersion() {
        switch (Build.VERSION.SDK_INT) {
            case 24:
            case 25:
                return ProfileVersion.V001_N;
            case 26:
                return ProfileVersion.V005_O;
            case 27:
                return ProfileVersion.V009_O_MR1;
            case 28:
            case 29:
            case 30:
                return ProfileVersion.V010_P;
            case 31:
            case 32:
            case 33:
                return ProfileVersion.V015_S;
            default:
                return null;
        }
    }

    public static byte[] read(InputStream is, int length) throws IOException {
        return Encoding.read(is, length);
    }

    /** The dex entries of a baseline profile body, each a profileinstaller DexProfileData. */
    public static Object[] readProfile(InputStream is, byte[] version, String apkName) throws IOException {
        return ProfileTranscoder.readProfile(is, version, apkName);
    }

    public static Object[] readMeta(InputStream is, byte[] metaVersion, byte[] desiredVersion, Object[] profile) throws IOException {
        return ProfileTranscoder.readMeta(is, metaVersion, desiredVersion, toData(profile));
    }

    public static boolean writeProfile(OutputStream os, byte[] desiredVersion, Object[] profile) throws IOException {
        return ProfileTranscoder.transcodeAndWriteBody(os, desiredVersion, toData(profile));
    }

    public static void writeProfileVerification(Context context, boolean forceVerifyCurrentProfile) {
        ProfileVerifier.writeProfileVerification(context, forceVerifyCurrentProfile);
    }

    private static DexProfileData[] toData(Object[] profile) {
        return Arrays.copyOf(profile, profile.length, DexProfileData[].class);
    }
}
