/*
 * Copies a session controller's state into the legacy compat session, with kind choosing how much
 * to copy.
 */
package app.mediasession;

import legacy.LegacyState;
import playback.PlayerSnapshot;

public final class ResultRunnable implements Runnable {

    /**
     * Kind 0 copies the legacy state and a snapshot; any other kind copies only the legacy state.
     */
    public final int kind;
    public final LegacyStub owner;
    public final SessionController result;

    public ResultRunnable(LegacyStub owner, SessionController result, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {

        LegacyState state;
        PlayerSnapshot snapshot;

        switch (this.kind) {
            case 0:
                LegacyStub stub = this.owner;
                SessionController controller = this.result;
                stub.getClass();

                state = controller.toLegacyState();
                stub.compatSession.setLegacyState(state);

                // A snapshot is read only when the available commands contain 17. Otherwise the
                // sink gets PlayerSnapshot.EMPTY, so every kind 0 run updates the sink.
                if (controller.availableCommands().contains(17)) {
                    snapshot = controller.currentSnapshot();
                } else {
                    snapshot = PlayerSnapshot.EMPTY;
                }

                stub.snapshotSink.update(snapshot);
                break;

            default:
                LegacyStub legacyStub = this.owner;
                SessionController sessionController = this.result;

                legacyStub.getClass();
                LegacyState legacyState = sessionController.toLegacyState();
                legacyStub.compatSession.setLegacyState(legacyState);
        }
    }
}
