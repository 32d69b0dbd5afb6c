// Stand-in for Remote Config's ConfigRealtimeHttpClient: there are no realtime updates, so the stream is never opened.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigRealtimeHttpClient {
    public static Task<Object> b(ConfigRealtimeHttpClient client, Task<?> installationId, Task<?> token, Task<?> done) {
        return Tasks.forResult(null);
    }
}
