// Stands for androidx.viewbinding.ViewBindings (short name app.common.i1_2): C is findChildViewById.
package app.common;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class i1_2 {
    private i1_2() {
    }

    public static <T extends View> T C(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
