/*
 * Base adapter with two modes chosen by the constructor. Type 0 keeps TrackItem rows in an
 * ArrayList below a header row and belongs to a SettingsDialog. Type 1 wraps a differ built from
 * the item callback and is fed through submitList. bindItem and n cast host to SettingsDialog, so
 * they only work in type 0, while submitList only works in type 1. Subclasses hook in through
 * bindHeader and onTrackSelected.
 */
package app.player.settings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.e_2;
import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;

public abstract class TrackSelectionAdapter extends v0_2 {
    // 0: track list backed by an ArrayList, 1: list backed by an async differ
    public final int type;
    /**
     * Holds the SettingsDialog in type 0. In type 1 it holds an m0_2 built around this adapter and
     * registered with the differ.
     */
    public final Object host;
    /**
     * Holds the ArrayList of TrackItem in type 0 and the differ in type 1.
     */
    public Object state;

    public TrackSelectionAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback intrinsics) {
        super();
        this.type = 1;
        this.host = new m0_2(this);
        Object executor = g_2.h;
        o0_2 updateCallback = new o0_2(this);
        c_2 configBuilder = new c_2(intrinsics);
        // If no executor was configured, a two-thread pool kept in a static field is created on
        // first use and shared by later adapters.
        if (configBuilder.a == null) {
            synchronized (c_2.b) {
                // Checked again inside the lock so that threads racing here create only one pool.
                if (c_2.c == null) {
                    c_2.c = Executors.newFixedThreadPool(2);
                }
            }
            configBuilder.a = c_2.c;
        }
        Executor executor2 = configBuilder.a;
        h.d_2 config = new h.d_2(null, executor2, intrinsics, 17);
        g_2 differ = new g_2(updateCallback, config);
        this.state = differ;
        differ.d.add(this.host);
    }

    public TrackSelectionAdapter(SettingsDialog settingsDialog) {
        super();
        this.type = 0;
        this.host = settingsDialog;
        // Starts empty, so a returns 0 until items are added.
        this.state = new ArrayList();
    }

    public void bindHeader(CheckViewHolder checkViewHolder) {
    }

    public void bindItem(CheckViewHolder checkViewHolder, int i) {
        Player player = ((SettingsDialog) this.host).player;
        // With no player, the row keeps whatever it showed from its last bind.
        if (player == null) {
            return;
        }
        // Position 0 is the header, so track rows start at 1 and read state index i - 1: position
        // 3 shows the third TrackItem.
        if (i == 0) {
            bindHeader(checkViewHolder);
            return;
        }
        int visibility = 0;
        TrackItem trackItem = (TrackItem) ((List) this.state).get(i - 1);
        TrackGroup trackGroup = trackItem.track.getMediaTrackGroup();
        // The mark shows only when the group has an override and this track is selected. A track
        // selected without an override stays unchecked.
        boolean z = player.getTrackSelectionParameters().overrides.get(trackGroup) != null && trackItem.track.isTrackSelected(trackItem.trackIndex);
        checkViewHolder.text.setText(trackItem.label);
        View view = checkViewHolder.checkView;
        if (!z) {
            // 4 is View.INVISIBLE, which keeps the mark's space in the row.
            visibility = 4;
        }
        view.setVisibility(visibility);
        checkViewHolder.x.setOnClickListener(new TrackOverrideClickListener(this, player, trackGroup, trackItem));
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final int a() {
        switch (this.type) {
            case 0:
                // One is added for the header, so 3 tracks give 4 rows. An empty list gives 0,
                // with no header at all.
                return ((List) this.state).isEmpty() ? 0 : ((List) this.state).size() + 1;
            default:
                return ((g_2) this.state).f.size();
        }
    }

    @Override // androidx.recyclerview.widget.v0_2
    public u1_2 n(RecyclerView recyclerView, int i) {
        return new CheckViewHolder(LayoutInflater.from(((SettingsDialog) this.host).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, recyclerView, false));
    }

    public void onTrackSelected(String str) {
    }

    public final void submitList(List list) {
        g_2 differ = (g_2) this.state;
        // Every call raises the generation, including calls that then return early. The new number
        // is passed to the background job together with both lists.
        int generation = differ.g + 1;
        differ.g = generation;
        List current = differ.e;
        // Submitting the same list object again does nothing.
        if (list == current) {
            return;
        }
        n0_2 listCallback = differ.a;
        // A null list clears both stored lists and passes the old size to the callback.
        if (list == null) {
            int size = current.size();
            differ.e = null;
            differ.f = Collections.emptyList();
            listCallback.c(0, size);
        } else if (current != null) {
            ((Executor) differ.b.E).execute(new e_2(differ, current, list, generation));
            return;
        } else {
            // The first list is stored directly, an unmodifiable view of it serves reads, and its
            // full size is passed to the callback.
            differ.e = list;
            differ.f = Collections.unmodifiableList(list);
            listCallback.b(0, list.size());
        }
        differ.a(null);
    }
}
