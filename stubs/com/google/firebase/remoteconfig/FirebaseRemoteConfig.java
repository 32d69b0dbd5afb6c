// Stand-in for Firebase Remote Config: nothing is fetched, so activation never changes the values and the code's own defaults stay in force.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    /** Activation after a fetch: nothing new was fetched, so nothing is activated. */
    public static Task<Boolean> g(FirebaseRemoteConfig config, Task<?> fetched, Task<?> active, Task<?> done) {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** Fetch then activate: the fetch brings nothing, so nothing is activated. */
    public static Task<Boolean> h(Task<?> fetch, Task<?> done) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
