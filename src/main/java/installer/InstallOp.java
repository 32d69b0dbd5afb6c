package installer;

import android.content.res.AssetManager;

import androidx.profileinstaller.ProfileAccess;

import tasks.ProfileSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The state of one profile install: where the profile is read from and written to, the version
 * this device wants, and the profile as read and as transcoded.
 */
public final class InstallOp {
    public final AssetManager assetManager;
    public final ProfileSource source;
    public final ResultCallback callback;
    public final String apkName;
    public final File targetFile;
    public final byte[] desiredVersion = ProfileAccess.desiredVersion();
    public boolean deviceAllowed;
    public BaselineEntry[] profileData;
    public byte[] transcodedData;

    public InstallOp(AssetManager assetManager, ProfileSource source, ResultCallback callback, String apkName, File targetFile) {
        this.assetManager = assetManager;
        this.source = source;
        this.callback = callback;
        this.apkName = apkName;
        this.targetFile = targetFile;
    }

    /** Passes the result to the callback on the source executor. */
    public void notifyResult(int code, Object data) {
        source.execute(() -> callback.onResult(code, data));
    }

    public FileInputStream openAsset(AssetManager assetManager, String name) throws IOException {
        return assetManager.openFd(name).createInputStream();
    }
}
