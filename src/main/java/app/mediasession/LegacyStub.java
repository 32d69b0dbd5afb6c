package app.mediasession;

import android.media.session.MediaSession;

import java.util.HashMap;
import java.util.Map;

import legacy.CallerInfo;
import legacy.LegacyState;
import playback.PlayerSnapshot;
import shared.ValueHolder;

/**
 * The bridge to the platform media session (media3-session's MediaSessionLegacyStub): the session
 * core, the compat session, the command checker and where published player snapshots go.
 */
public final class LegacyStub {
    public final SessionCore sessionCore;
    public final CompatSession compatSession;
    public final ValueHolder commandChecker = new ValueHolder();
    public final SnapshotSink snapshotSink = new SnapshotSink();
    public final Map<Integer, ColorPickerFragment> controllersByUid = new HashMap<>();

    public LegacyStub(SessionCore sessionCore, MediaSession platformSession) {
        this.sessionCore = sessionCore;
        this.compatSession = new CompatSession(platformSession);
    }

    /** The controller for a legacy caller, one per calling uid. */
    public ColorPickerFragment controllerFor(CallerInfo caller) {
        int uid = caller.remoteUser.uid;
        ColorPickerFragment controller = controllersByUid.get(uid);
        if (controller == null) {
            controller = new ColorPickerFragment();
            controllersByUid.put(uid, controller);
        }
        return controller;
    }

    /** androidx.media's MediaSessionCompat as the stub uses it: the platform session and its state. */
    public static final class CompatSession {
        public final Wrapper wrapper;
        public LegacyState legacyState;

        public CompatSession(MediaSession platformSession) {
            this.wrapper = new Wrapper(platformSession);
        }

        public void setLegacyState(LegacyState state) {
            this.legacyState = state;
        }
    }

    public static final class Wrapper {
        public final MediaSession platformSession;

        public Wrapper(MediaSession platformSession) {
            this.platformSession = platformSession;
        }
    }

    /** Keeps the last player snapshot published to legacy controllers. */
    public static final class SnapshotSink {
        public PlayerSnapshot snapshot = PlayerSnapshot.EMPTY;

        public void update(PlayerSnapshot snapshot) {
            this.snapshot = snapshot;
        }
    }
}
