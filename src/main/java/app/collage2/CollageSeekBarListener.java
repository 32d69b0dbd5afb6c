/*
 * Turns seek bar progress into a collage spacing or a corner radius. The new value is stored on
 * the fragment and applied to every piece of the collage view. Each kind writes its own field and
 * reads the other field from the fragment, so every piece always receives both values together.
 * Touch start and stop do nothing.
 */
package app.collage2;

import android.widget.SeekBar;

import com.melvalio.gallery.ui.fragment.collage.CollageFragment;

import de.CollagePiece;
import de.CollageView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CollageSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // 0 adjusts the corner radius, any other value the spacing
    public final int kind;
    public final CollageFragment fragment;

    public CollageSeekBarListener(CollageFragment collageFragment, int i) {
        this.kind = i;
        this.fragment = collageFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            case 0:
                CollageFragment collageFragment = this.fragment;
                float maxCornerPx = collageFragment.maxCornerPx;
                Intrinsics.checkNotNull(seekBar);
                // Progress maps linearly onto 0..maxCornerPx. Example: progress 50,
                // cornerProgressScale 100 and maxCornerPx 40 give a radius of 20.
                float progress = (seekBar.getProgress() * maxCornerPx) / collageFragment.cornerProgressScale;
                // Stored even when there is no collage view, so later reads of mCornerBar see the
                // new radius.
                collageFragment.mCornerBar = progress;
                CollageView collageView = collageFragment.collageView;
                if (collageView != null) {
                    // The current spacing is reused, so moving this bar changes only the radius.
                    float f = collageFragment.mSpace;
                    ArrayList arrayList = collageView.pieces;
                    // pieces must not be null whenever a collage view exists.
                    Intrinsics.checkNotNull(arrayList);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((CollagePiece) it.next()).setSpaceAndRadius(f, progress);
                    }
                }
                return;
            default:
                CollageFragment collageFragment2 = this.fragment;
                float maxSpacePx = collageFragment2.maxSpacePx;
                Intrinsics.checkNotNull(seekBar);
                // The same linear mapping applies, onto 0..maxSpacePx over spaceProgressScale. For
                // example, progress 25, scale 100 and a maximum of 20 give a spacing of 5.
                float progress2 = (seekBar.getProgress() * maxSpacePx) / collageFragment2.spaceProgressScale;
                collageFragment2.mSpace = progress2;
                CollageView collageView2 = collageFragment2.collageView;
                if (collageView2 != null) {
                    // The current radius is reused, so moving this bar changes only the spacing.
                    float f2 = collageFragment2.mCornerBar;
                    ArrayList arrayList2 = collageView2.pieces;
                    Intrinsics.checkNotNull(arrayList2);
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        ((CollagePiece) it2.next()).setSpaceAndRadius(progress2, f2);
                    }
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
