/*
 * Opens the text input from an editor panel: the panel's root goes to d_2.d0, the input root
 * inside settingsBinding goes to d_2.D0, the fragment's edit text becomes focusable and focused,
 * and the soft keyboard is toggled. Both branches run the same steps, so kind has no effect on the
 * outcome.
 */
package app.colorpicker;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.InputBinding;
import app.layout.StickerControlBinding;
import app.binding2.EditorPanelBinding;
import com.bumptech.glide.d_2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
   public final int kind;
   public final EditorPanelBinding panel;
   /**
    * Its statusText is cast to InputBinding, so it must hold the input layout.
    */
   public final StickerControlBinding settingsBinding;
   public final TextEditDialogFragment fragment;

   public SearchClickListener(EditorPanelBinding panel, StickerControlBinding settingsBinding, TextEditDialogFragment fragment, int kind) {
      this.kind = kind;
      this.panel = panel;
      this.settingsBinding = settingsBinding;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      TextEditDialogFragment fragment = this.fragment;
      EditorPanelBinding panel = this.panel;
      switch (kind) {
         case 0:
            {
               int i = TextEditDialogFragment.INITIAL_VALUE;
               Intrinsics.checkNotNullParameter(panel, "$this_apply");
               Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply$1");
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               ConstraintLayout root = panel.getConstraintRoot();
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               d_2.d0(root);
               InputBinding inputBinding = (InputBinding) settingsBinding.statusText;
               ConstraintLayout root1 = inputBinding.root;
               Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
               d_2.D0(root1);
               // Focusability must be restored before requestFocus, because a view that cannot
               // take focus ignores the request and the keyboard would open without the edit text
               // focused.
               fragment.setEditTextFocusable(true);
               inputBinding.editText.requestFocus();
               // The keyboard is toggled only when the fragment holds an input method manager;
               // toggling flips the keyboard's state, so it opens when it was hidden.
               InputMethodManager inputMethodManager = fragment.inputMethodManager;
               if (inputMethodManager != null) {
                  inputMethodManager.toggleSoftInput(2, 0);
               }
               return;
            }
         default:
            {
               int i = TextEditDialogFragment.INITIAL_VALUE;
               Intrinsics.checkNotNullParameter(panel, "$this_apply");
               Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply$1");
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               ConstraintLayout root = panel.getConstraintRoot();
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               d_2.d0(root);
               InputBinding inputBinding = (InputBinding) settingsBinding.statusText;
               ConstraintLayout root1 = inputBinding.root;
               Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
               d_2.D0(root1);
               // Same sequence as kind 0: focus first, then the keyboard.
               fragment.setEditTextFocusable(true);
               inputBinding.editText.requestFocus();
               InputMethodManager inputMethodManager = fragment.inputMethodManager;
               if (inputMethodManager != null) {
                  inputMethodManager.toggleSoftInput(2, 0);
               }
               return;
            }
      }
   }
}
