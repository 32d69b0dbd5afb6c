/*
 * Holds a launcher, a work manager host and a formatter given at construction, plus a map named
 * runnables that starts empty.
 */
package app.scheduling;

import androidx.work.s_2;

import java.util.HashMap;

import rc.DateFormatter;

import v4.EventLauncher;

import v4.WorkManagerHost;

public final class DelayedWorkTracker {
    public static final String TAG = s_2.f("DelayedWorkTracker");
    public final EventLauncher launcher;
    public final WorkManagerHost workManager;
    public final DateFormatter dispatcher;
    /**
     * Raw HashMap created fresh in each constructor call, so separate instances never share
     * entries.
     */
    public final HashMap runnables;

    public DelayedWorkTracker(
            EventLauncher launcher, WorkManagerHost workManager, DateFormatter dispatcher) {
        this.launcher = launcher;
        this.workManager = workManager;
        this.dispatcher = dispatcher;
        this.runnables = new HashMap();
    }
}
