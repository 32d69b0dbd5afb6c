/*
 * Closes the text input and opens one of four settings panels chosen by kind, for a
 * TextEditDialogFragment. Each branch first hides the soft keyboard, then passes the input root to
 * d_2.d0 and the target panel's root to d_2.D0, then prepares that panel: kind 0 the font panel,
 * kind 1 the shadow panel, kind 2 the close panel together with the colour panel, and any other
 * kind the bottom bar. Kind 2 and the default branch also call setupTabs on the fragment.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.editor2.DialogClickListener;
import app.layout.FontItemBinding;
import app.layout.InputBinding;
import app.layout.StickerControlBinding;
import app.binding2.BackPanelBinding;
import app.binding2.EditorPanelBinding;
import app.binding2.MultiViewBinding;
import app.picker2.FontAdapter;
import app.picker2.ShadowAdapter;
import com.bumptech.glide.d_2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
   /**
    * 0 to 2 pick the font, shadow and close branches; any other value takes the bottom-bar branch.
    */
   public final int kind;
   public final TextEditDialogFragment fragment;
   /**
    * The input layout being closed; its root is the one passed to d_2.d0 in every branch.
    */
   public final InputBinding inputBinding;
   /**
    * Supplies the panel to open, read from content, header, close or bottomBar depending on kind.
    */
   public final StickerControlBinding settingsBinding;

   public SettingsClickListener(TextEditDialogFragment fragment, InputBinding inputBinding, StickerControlBinding settingsBinding, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.inputBinding = inputBinding;
      this.settingsBinding = settingsBinding;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      StickerControlBinding settingsBinding = this.settingsBinding;
      InputBinding inputBinding = this.inputBinding;
      TextEditDialogFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            {
               int i = TextEditDialogFragment.INITIAL_VALUE;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullParameter(inputBinding, "$this_apply");
               Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply$1");
               // Hiding the keyboard is skipped when the fragment has no input method manager; the
               // panel switch still runs.
               InputMethodManager inputMethodManager = fragment.inputMethodManager;
               // The window token comes from the fragment's view; if there is no view or it is not
               // attached to a window, checkNotNull throws before anything is hidden, so a click
               // must arrive while the view is attached.
               if (inputMethodManager != null) {
                  View view1 = fragment.getView();
                  IBinder windowToken = null;
                  if (view1 != null) {
                     windowToken = view1.getWindowToken();
                  }
                  Intrinsics.checkNotNull(windowToken);
                  inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
               }
               ConstraintLayout root = inputBinding.root;
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               d_2.d0(root);
               // The font panel to show is read from settingsBinding.content, while the wiring
               // below goes through fragment.binding.content.
               ConstraintLayout root1 = ((EditorPanelBinding) settingsBinding.content).getConstraintRoot();
               Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
               d_2.D0(root1);
               StickerControlBinding stickerControlBinding = fragment.binding;
               // Wiring happens only when the fragment still has a binding; otherwise the panel
               // switches without listeners or adapter.
               if (stickerControlBinding != null) {
                  // The title of the font panel gets a DialogClickListener with kind 4, built from
                  // this same panel and binding.
                  EditorPanelBinding editorPanelBinding = (EditorPanelBinding) stickerControlBinding.content;
                  ((MaterialTextView) editorPanelBinding.titleView).setOnClickListener(new DialogClickListener(editorPanelBinding, stickerControlBinding, fragment, 4));
                  FontItemBinding fontItemBinding = (FontItemBinding) editorPanelBinding.extraView;
                  // The context comes from the item's own root view and supplies the assets for
                  // the typeface.
                  Context context = fontItemBinding.root.getContext();
                  Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                  TextView textView = fontItemBinding.fontText;
                  Intrinsics.checkNotNullExpressionValue(textView, "txtFont");
                  // The font preview item loads its typeface from the asset path fonts/36.ttf;
                  // Typeface.createFromAsset throws if that asset is missing.
                  textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat("36.ttf")));
                  // Tapping the item applies the font through FontApplyClickListener with kind 1;
                  // the font list adapter below comes from the fragment's lazy value.
                  FontApplyClickListener fontApplyClickListener = new FontApplyClickListener(fragment, 1);
                  fontItemBinding.root.setOnClickListener(fontApplyClickListener);
                  ((RecyclerView) editorPanelBinding.footerView).setAdapter((FontAdapter) fragment.fontAdapter.getValue());
               }
               return;
            }
         case 1:
            {
               int i = TextEditDialogFragment.INITIAL_VALUE;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullParameter(inputBinding, "$this_apply");
               Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply$1");
               InputMethodManager inputMethodManager = fragment.inputMethodManager;
               if (inputMethodManager != null) {
                  View view1 = fragment.getView();
                  IBinder windowToken = null;
                  if (view1 != null) {
                     windowToken = view1.getWindowToken();
                  }
                  Intrinsics.checkNotNull(windowToken);
                  inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
               }
               ConstraintLayout root = inputBinding.root;
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               d_2.d0(root);
               // Kind 1 opens the header panel; its wiring reads fragment.binding.header, with the
               // same null guard as kind 0.
               ConstraintLayout root1 = ((EditorPanelBinding) settingsBinding.header).getConstraintRoot();
               Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
               d_2.D0(root1);
               StickerControlBinding stickerControlBinding = fragment.binding;
               // The header panel's title opens the text input again through SearchClickListener,
               // and its list shows the shadow adapter.
               if (stickerControlBinding != null) {
                  EditorPanelBinding editorPanelBinding = (EditorPanelBinding) stickerControlBinding.header;
                  ((MaterialTextView) editorPanelBinding.titleView).setOnClickListener(new SearchClickListener(editorPanelBinding, stickerControlBinding, fragment, 1));
                  ((RecyclerView) editorPanelBinding.extraView).setAdapter((ShadowAdapter) fragment.shadowAdapter.getValue());
               }
               return;
            }
         case 2:
            {
               int i = TextEditDialogFragment.INITIAL_VALUE;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullParameter(inputBinding, "$this_apply");
               Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply$1");
               InputMethodManager inputMethodManager = fragment.inputMethodManager;
               if (inputMethodManager != null) {
                  View view1 = fragment.getView();
                  IBinder windowToken = null;
                  if (view1 != null) {
                     windowToken = view1.getWindowToken();
                  }
                  Intrinsics.checkNotNull(windowToken);
                  inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
               }
               ConstraintLayout root = inputBinding.root;
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               d_2.d0(root);
               ConstraintLayout root1 = ((EditorPanelBinding) settingsBinding.close).getConstraintRoot();
               Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
               d_2.D0(root1);
               // The colour panel lies in the settings panel, hidden at first and by its close button.
               d_2.D0(((MultiViewBinding) settingsBinding.footer).getConstraintRoot());
               // Tab setup follows the panel calls; kind 2 and the default branch share it, the
               // default branch without the extra footer call.
               fragment.setupTabs();
               return;
            }
         default:
            {
               int i = TextEditDialogFragment.INITIAL_VALUE;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullParameter(inputBinding, "$this_apply");
               Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply$1");
               InputMethodManager inputMethodManager = fragment.inputMethodManager;
               if (inputMethodManager != null) {
                  View view1 = fragment.getView();
                  IBinder windowToken = null;
                  if (view1 != null) {
                     windowToken = view1.getWindowToken();
                  }
                  Intrinsics.checkNotNull(windowToken);
                  inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
               }
               ConstraintLayout root = inputBinding.root;
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               d_2.d0(root);
               // The bottom bar is a BackPanelBinding, so its root is read as a field rather than
               // through getConstraintRoot.
               ConstraintLayout root1 = ((BackPanelBinding) settingsBinding.bottomBar).root;
               Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
               d_2.D0(root1);
               fragment.setupTabs();
               return;
            }
      }
   }
}
