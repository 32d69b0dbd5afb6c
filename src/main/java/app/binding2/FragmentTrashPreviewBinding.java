/*
 * Keeps the views of a preview screen: delete and restore buttons, a toolbar, a pager and a nested
 * ad binding. Each field is final and set once by the constructor from its argument in the same
 * position, so the binding never changes after creation. getRoot returns the ConstraintLayout.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvalio.gallery.ui.customview.MyViewPager;

/**
 * Binding of fragment_trash_preview, made by TrashPreviewBindingInflater. adLayout is the nativeLayout ad, toolbar previewToolbar and pager
 * previewViewPager.
 */
public final class FragmentTrashPreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnDelete;
    public final MaterialButton btnRestore;
    /**
     * This is a nested binding rather than a view, so the ad's own views are reached through it.
     */
    public final AdLayoutBinding adLayout;
    public final MaterialToolbar toolbar;
    public final MyViewPager pager;

    public FragmentTrashPreviewBinding(ConstraintLayout rootView, MaterialButton btnDelete, MaterialButton btnRestore,
            AdLayoutBinding adLayout, MaterialToolbar toolbar, MyViewPager pager) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnRestore = btnRestore;
        this.adLayout = adLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    /**
     * Declared as View here, unlike the photo selection binding's ConstraintLayout return.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
