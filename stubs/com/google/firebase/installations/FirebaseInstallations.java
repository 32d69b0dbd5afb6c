// Stand-in for Firebase Installations: the installation id is made on this device and never registered with a server.
package com.google.firebase.installations;

import java.util.UUID;

public final class FirebaseInstallations {
    private String id;

    /** Makes this installation's id if it has none yet. */
    public static void b(FirebaseInstallations installations) {
        synchronized (installations) {
            if (installations.id == null) {
                installations.id = UUID.randomUUID().toString();
            }
        }
    }
}
