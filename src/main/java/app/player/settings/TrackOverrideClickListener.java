package app.player.settings;

import android.view.View;

import q1.c1_2;
import q1.m1_2;
import q1.n1_2;
import q1.q1_2;

/**
 * Applies a single-track override when a track row is clicked.
 */
public final class TrackOverrideClickListener implements View.OnClickListener {
    public final TrackSelectionAdapter adapter;
    public final c1_2 player;
    public final m1_2 override;
    public final TrackItem item;

    public TrackOverrideClickListener(TrackSelectionAdapter trackSelectionAdapter, c1_2 player, m1_2 override, TrackItem trackItem) {
        this.adapter = trackSelectionAdapter;
        this.player = player;
        this.override = override;
        this.item = trackItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrackSelectionAdapter trackSelectionAdapter = this.adapter;
        // Throws NullPointerException early if no adapter was given.
        trackSelectionAdapter.getClass();
        c1_2 player = this.player;
        // When this check fails the click does nothing and the dialog stays open.
        if (player.t0(29)) {
            q1_2 builder = player.H0().a();
            TrackItem trackItem = this.item;
            // The override lists only the clicked trackIndex. The built result is passed straight
            // to the player.
            player.n(builder.h(new n1_2(this.override, bd.r0_2.s(trackItem.trackIndex))).i(trackItem.track.b.c).b());
            // The adapter is notified before the dialog closes.
            trackSelectionAdapter.onTrackSelected(trackItem.label);
            ((SettingsDialog) trackSelectionAdapter.host).dialog.dismiss();
        }
    }
}
