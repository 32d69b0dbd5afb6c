/*
 * Plain holder for an already-bound screen: a ConstraintLayout root, a nested BannerBinding, two
 * buttons, an options bar, a list, a toolbar and a selection text. Nothing is looked up here;
 * every view is passed in through the constructor, and getRoot just returns rootLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.views.ViewContext;

public final class ControlPanelBinding implements ViewContext {

    public final ConstraintLayout rootLayout;

    /**
     * Nested binding, so its views are reached through its own fields and not through this class.
     */
    public final BannerBinding pickerPanel;

    public final MaterialButton actionButton;

    public final MaterialButton darkenGui;

    public final LinearLayoutCompat optionsBar;

    public final RecyclerView itemList;

    public final MaterialToolbar toolbar;

    public final MaterialTextView txtSelected;

    public ControlPanelBinding(final ConstraintLayout rootLayout, final BannerBinding pickerPanel,
                               final MaterialButton actionButton, final MaterialButton darkenGui,
                               final LinearLayoutCompat optionsBar, final RecyclerView itemList,
                               final MaterialToolbar toolbar, final MaterialTextView txtSelected) {
        this.rootLayout = rootLayout;
        this.pickerPanel = pickerPanel;
        this.actionButton = actionButton;
        this.darkenGui = darkenGui;
        this.optionsBar = optionsBar;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.txtSelected = txtSelected;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
