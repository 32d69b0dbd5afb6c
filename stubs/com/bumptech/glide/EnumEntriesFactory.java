// Stands for a merged static helper class: the view show/hide helpers (View.VISIBLE / View.GONE) the insta-fit dialog calls.
package com.bumptech.glide;

import android.view.View;

public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
