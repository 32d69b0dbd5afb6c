package installer;

/**
 * One dex file's entry of a baseline profile; data is the profileinstaller record it was read
 * into (see androidx.profileinstaller.ProfileAccess).
 */
public final class BaselineEntry {
    public final Object data;

    public BaselineEntry(Object data) {
        this.data = data;
    }
}
