package app.profile;

/**
 * Where a disk cache lives: a context for its cache directory and an optional subdirectory name.
 */
public final class DiskCacheConfig {
    public final int kind;
    public final Object context;
    public final Object directoryName;

    public DiskCacheConfig(int kind, Object context, Object directoryName) {
        this.kind = kind;
        this.context = context;
        this.directoryName = directoryName;
    }
}
