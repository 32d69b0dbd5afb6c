/*
 * Writes controller data to the session player, calls recover or restart depending on the player
 * state, optionally calls start, and then tells the session core that the target controller is
 * done. Each player call is guarded by the matching available command.
 */
package app.mediasession;

import flags.FlagSetBuilder;
import fragments.Fragments;
import playback.PlayerDefaults;
import release.ReleaseHolder;

public final class ReleaseRunnable implements Runnable {

    public final ReleaseHolder holder;
    public final ControllerInfo controller;
    public final boolean flag;
    public final ColorPickerFragment target;

    public ReleaseRunnable(ReleaseHolder holder, ControllerInfo controller, boolean flag, ColorPickerFragment target) {
        this.holder = holder;
        this.controller = controller;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        LegacyStub stub = (LegacyStub)this.holder.owner;
        SessionController player = stub.sessionCore.player;
        ControllerInfo info = this.controller;
        Fragments.writeFragments(player, info);
        // State 1 needs command 2 for recover(), and state 4 needs command 4 for restart(). Every
        // other state skips both calls.
        int state = player.state();
        if (state == 1) {
            boolean canRecover = player.hasCommand(2);
            if (canRecover) {
                player.recover();
            }
        } else if (state == 4) {
            boolean canRestart = player.hasCommand(4);
            if (canRestart) {
                player.restart();
            }
        }

        // When flag is set, start() still requires command 1, and the flag set also gets flag 1
        // added.
        boolean shouldStart = this.flag;
        if (shouldStart) {
            boolean canStart = player.hasCommand(1);
            if (canStart) {
                player.start();
            }
        }

        FlagSetBuilder builder = new FlagSetBuilder(1);
        builder.addFlags(31, 2);
        if (shouldStart) {
            builder.addFlag(1);
        }

        Object defaultValue = PlayerDefaults.DEFAULT_VALUE;
        builder.build();

        // The completion notice comes last, after every player call above.
        stub.sessionCore.onControllerDone(this.target);
    }
}
