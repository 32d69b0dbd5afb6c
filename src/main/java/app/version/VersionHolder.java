/*
 * Exposes the VersionSource version through a shared singleton instance.
 */
package app.version;

import q0.VersionSource;

public final class VersionHolder {

    public static final VersionHolder instance = new VersionHolder();

    public final int getVersion() {
        return VersionSource.getVersion();
    }
}
