/*
 * Switches between two panels held in a MultiViewBinding and prepares the one being opened, for a
 * TextEditDialogFragment. Kind 0 passes the back panel's root to d_2.d0 and the editor panel's
 * root to d_2.D0, then asks the fragment to set up its shadow controls; any other kind swaps the
 * two calls and wires the colour controls.
 */
package app.colorpicker;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.StickerControlBinding;
import app.binding2.BackPanelBinding;
import app.binding2.EditorPanelBinding;
import app.binding2.MultiViewBinding;
import kotlin.Lazy;
import app.picker2.ColorAdapter;
import com.bumptech.glide.d_2;
import kotlin.jvm.internal.Intrinsics;

public final class PanelClickListener implements View.OnClickListener {
   /**
    * 0 selects the shadow path; every other value takes the default branch.
    */
   public final int kind;
   public final MultiViewBinding panelView;
   public final TextEditDialogFragment fragment;

   public PanelClickListener(MultiViewBinding panelView, TextEditDialogFragment fragment, int kind) {
      this.kind = kind;
      this.panelView = panelView;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      TextEditDialogFragment fragment = this.fragment;
      MultiViewBinding panelView = this.panelView;
      switch (kind) {
         case 0:
            {
               int i = TextEditDialogFragment.INITIAL_VALUE;
               Intrinsics.checkNotNullParameter(panelView, "$this_apply");
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               ConstraintLayout root = ((BackPanelBinding) panelView.secondView).root;
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               d_2.d0(root);
               ConstraintLayout root1 = ((EditorPanelBinding) panelView.fifthView).getConstraintRoot();
               Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
               d_2.D0(root1);
               fragment.setupShadowControls();
               return;
            }
         default:
            {
               int i = TextEditDialogFragment.INITIAL_VALUE;
               Intrinsics.checkNotNullParameter(panelView, "$this_apply");
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               ConstraintLayout root = ((EditorPanelBinding) panelView.fifthView).getConstraintRoot();
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               d_2.d0(root);
               ConstraintLayout root1 = ((BackPanelBinding) panelView.secondView).root;
               Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
               d_2.D0(root1);
               // The colour controls are wired through the fragment's own binding footer, not
               // through panelView; when the fragment has no binding, the panels still switch but
               // nothing is wired.
               StickerControlBinding stickerControlBinding = fragment.binding;
               if (stickerControlBinding != null) {
                  BackPanelBinding backPanelBinding = (BackPanelBinding) ((MultiViewBinding) stickerControlBinding.footer).secondView;
                  Lazy lazyValue2 = fragment.colorAdapter;
                  // Both reads of the lazy value return the same adapter, so the reset selection
                  // and the refresh apply to the instance attached below.
                  ColorAdapter colorAdapter = (ColorAdapter) lazyValue2.getValue();
                  // Selection restarts at position 0 each time this branch runs.
                  colorAdapter.selectedPosition = 0;
                  // After the refresh, the adapter is attached to the list and the fragment itself
                  // becomes the listener of four seek bars, so their changes go to its callbacks.
                  colorAdapter.refresh();
                  ((RecyclerView) backPanelBinding.saveView).setAdapter((ColorAdapter) lazyValue2.getValue());
                  ((AppCompatSeekBar) backPanelBinding.opacityView).setOnSeekBarChangeListener(fragment);
                  ((AppCompatSeekBar) backPanelBinding.closeView).setOnSeekBarChangeListener(fragment);
                  ((AppCompatSeekBar) backPanelBinding.sliderView).setOnSeekBarChangeListener(fragment);
                  ((AppCompatSeekBar) backPanelBinding.titleView).setOnSeekBarChangeListener(fragment);
               }
               return;
            }
      }
   }
}
