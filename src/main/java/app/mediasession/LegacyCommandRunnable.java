/*
 * Runs one incoming legacy command for a caller. It does nothing once the session core is
 * released, and it logs and drops the command while the platform session is inactive. Otherwise it
 * resolves the caller to a controller, checks whether the command is allowed for it, and only then
 * notifies the listener.
 */
package app.mediasession;

import android.os.RemoteException;

import common.MediaLog;
import legacy.CallerInfo;
import shared.ValueHolder;

public final class LegacyCommandRunnable implements Runnable {

    public final LegacyStub owner;
    public final SessionCommandInfo command;
    public final int commandCode;
    public final CallerInfo controllerInfo;
    /**
     * Called with the resolved controller once the command passes the permission check.
     */
    public final SessionListener callback;

    public LegacyCommandRunnable(LegacyStub owner, SessionCommandInfo command, int commandCode, CallerInfo controllerInfo, SessionListener callback) {
        this.owner = owner;
        this.command = command;
        this.commandCode = commandCode;
        this.controllerInfo = controllerInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SessionListener listener = this.callback;
        LegacyStub stub = this.owner;
        if (!stub.sessionCore.isReleased()) {
            boolean active = stub.compatSession.wrapper.platformSession.isActive();
            SessionCommandInfo sessionCommand = this.command;
            int code = this.commandCode;
            CallerInfo caller = this.controllerInfo;
            // Before activation, the log names the command action, or the raw code when there is
            // no command object, together with the caller's pid.
            if (!active) {
                MediaLog.warn("MediaSessionLegacyStub",
                        new StringBuilder("Ignore incoming session command before initialization. command=")
                        .append(sessionCommand == null ? (Object) Integer.valueOf(code) : (Object) sessionCommand.action)
                        .append(", pid=").append(caller.remoteUser.pid)
                        .toString());
            } else {
                ColorPickerFragment controller = stub.controllerFor(caller);
                ValueHolder checker = stub.commandChecker;
                // A command object is checked with isCommandAllowed; without one, the numeric code
                // is checked with isCommandCodeAllowed. A rejected command is dropped without any
                // log.
                if (sessionCommand != null ? checker.isCommandAllowed(controller, sessionCommand) : checker.isCommandCodeAllowed(code, controller)) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.onSessionChanged(controller);
                    } catch (RemoteException e) {
                        MediaLog.error("MediaSessionLegacyStub", "Exception in " + controller, e);
                    }
                }
            }
        }
    }
}
