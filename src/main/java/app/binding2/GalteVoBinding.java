/*
 * Holds the same six views as FragmentTrashPreviewBinding, but the nested ad binding is named ad,
 * so code moved from one binding to the other must change that field name. The constructor only
 * stores its arguments, and getRoot returns the ConstraintLayout as a View.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvalio.gallery.ui.customview.MyViewPager;

/**
 * Binding of fragment_safe_preview, made by GalteVoInflater. ad is the nativeLayout ad, toolbar previewToolbar and pager
 * previewViewPager.
 */
public final class GalteVoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnDelete;
    public final MaterialButton btnRestore;
    /**
     * Same type as FragmentTrashPreviewBinding.adLayout; only the name differs.
     */
    public final AdLayoutBinding ad;
    public final MaterialToolbar toolbar;
    public final MyViewPager pager;

    public GalteVoBinding(ConstraintLayout rootView, MaterialButton btnDelete, MaterialButton btnRestore,
            AdLayoutBinding ad, MaterialToolbar toolbar, MyViewPager pager) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnRestore = btnRestore;
        this.ad = ad;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
