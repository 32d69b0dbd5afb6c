/*
 * Handles two click actions for a TextEditDialogFragment, chosen by the action number fixed at
 * construction. Action 0 hides the soft keyboard and closes the dialog; any other action puts one
 * bundled font on the dialog's preview text view and records it in the fragment's textSettings, so
 * the choice travels with the other text settings.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.layout.StickerControlBinding;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class FontApplyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes the dialog, every other value applies the font.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ TextEditDialogFragment fragment;

    public /* synthetic */ FontApplyClickListener(TextEditDialogFragment textEditDialogFragment, int i) {
        this.action = i;
        this.fragment = textEditDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TextEditDialogFragment textEditDialogFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(textEditDialogFragment, "this$0");
                InputMethodManager inputMethodManager = textEditDialogFragment.inputMethodManager;
                if (inputMethodManager != null) {
                    View view2 = textEditDialogFragment.getView();
                    IBinder windowToken = view2 == null ? null : view2.getWindowToken();
                    Intrinsics.checkNotNull(windowToken);
                    // The keyboard is hidden through the fragment view's window token; if the view
                    // is gone, the null check throws before this call, so the dismiss below is not
                    // reached.
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                }
                // Dismissing with state loss allowed lets the close happen even after the host has
                // saved its instance state.
                textEditDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                Intrinsics.checkNotNullParameter(textEditDialogFragment, "this$0");
                Context requireContext = textEditDialogFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                StickerControlBinding stickerControlBinding = textEditDialogFragment.binding;
                MaterialTextView materialTextView = stickerControlBinding == null ? null : (MaterialTextView) stickerControlBinding.stickerViewPager;
                Intrinsics.checkNotNull(materialTextView);
                // The typeface is loaded from the app's assets at fonts/36.ttf; if that asset is
                // missing, createFromAsset throws and nothing is recorded.
                materialTextView.setTypeface(Typeface.createFromAsset(requireContext.getAssets(), "fonts/".concat("36.ttf")));
                ColorSettings colorSettings = textEditDialogFragment.textSettings;
                if (colorSettings != null) {
                    // The file name and index 0 are stored only when textSettings exists; the view
                    // keeps the new font either way.
                    colorSettings.fontFileName = "36.ttf";
                }
                if (colorSettings != null) {
                    colorSettings.fontIndex = 0;
                    return;
                }
                return;
        }
    }
}
