/*
 * Handles a tap on one track row. When the player allows it, the tap pins that track as the
 * override for its group and re-enables the track's type. It then reports the label through
 * onTrackSelected and closes the dialog.
 */
package app.player.settings;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

public final class TrackOverrideClickListener implements View.OnClickListener {
    public final TrackSelectionAdapter adapter;
    public final Player player;
    public final TrackGroup override;
    public final TrackItem item;

    public TrackOverrideClickListener(TrackSelectionAdapter trackSelectionAdapter, Player player, TrackGroup override, TrackItem trackItem) {
        this.adapter = trackSelectionAdapter;
        this.player = player;
        this.override = override;
        this.item = trackItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrackSelectionAdapter trackSelectionAdapter = this.adapter;
        // Fails fast with a NullPointerException if no adapter was given.
        trackSelectionAdapter.getClass();
        Player player = this.player;
        // When command 29 is unavailable, the tap does nothing and the dialog stays open.
        if (player.isCommandAvailable(29)) {
            TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
            TrackItem trackItem = this.item;
            // setOverrideForType replaces any earlier override of the same track type. Re-enabling
            // the type undoes an earlier disable so that the choice takes effect.
            player.setTrackSelectionParameters(builder.setOverrideForType(new TrackSelectionOverride(this.override, bd.r0_2.s(trackItem.trackIndex))).setTrackTypeDisabled(trackItem.track.getType(), false).build());
            trackSelectionAdapter.onTrackSelected(trackItem.label);
            ((SettingsDialog) trackSelectionAdapter.host).dialog.dismiss();
        }
    }
}
