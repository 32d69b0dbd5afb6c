// Stand-in for Remote Config's RolloutsStateSubscriptionsHandler: there are no rollouts to tell a subscriber about.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateSubscriptionsHandler {
    public static void c(RolloutsStateSubscriptionsHandler handler, Task<?> activeConfig,
            RolloutsStateSubscriber subscriber, ConfigContainer container) {
    }
}
