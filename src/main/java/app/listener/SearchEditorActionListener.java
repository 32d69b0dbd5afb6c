/*
 * Handles the keyboard action key on the search field: the search action hides the keyboard and is
 * consumed, while any other action returns false and is left to the default handling.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.melvalio.gallery.ui.fragment.search.SearchFragment;

import app.binding2.SearchBinding;

import app.util4.AppUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBinding binding;

    public SearchEditorActionListener(SearchBinding searchBinding) {
        this.binding = searchBinding;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchBinding binding = this.binding;
        // Throws at once if the listener was built with a null binding.
        Intrinsics.checkNotNullParameter(binding, "$this_bindListeners");
        boolean z = false;
        // 3 is the keyboard's search action
        if (i == 3) {
            AppCompatEditText appCompatEditText = binding.searchInput;
            if (appCompatEditText.getText() != null) {
                // The keyboard is hidden only when the field holds text, but the search action is
                // consumed either way.
                AppUtils.hideKeyboard(appCompatEditText);
            }
            z = true;
        }
        return z;
    }
}
