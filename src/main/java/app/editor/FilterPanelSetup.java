/*
 * Opens the filter panel with an adapter passed in by the caller. It wires the panel's second view
 * to ClickListener mode 10 and puts the adapter on the panel's list. It resets the strength seek
 * bar to 100 with listener mode 4, then swaps the tools list for the panel. create passes the same
 * adapter on, so every copy of this body shows that one adapter instance.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.MultiViewBinding;
import app.dialog2.ClickListener;
import app.player.settings.MultiTypeAdapter;

import com.melvalio.photoeditortest.activity.EditImageActivity;

public final class FilterPanelSetup extends ze.i_2 implements gf.p_2 {

    public final EditImageActivity activity;

    public final MultiTypeAdapter adapter;

    public FilterPanelSetup(EditImageActivity editImageActivity, MultiTypeAdapter multiTypeAdapter, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = editImageActivity;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new FilterPanelSetup(this.activity, this.adapter, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterPanelSetup) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        final EditImageActivity editImageActivity = this.activity;
        final MultiViewBinding multiViewBinding = editImageActivity.getBinding().filterPanel;
        ((ImageView) multiViewBinding.secondView).setOnClickListener(new ClickListener(10, editImageActivity, multiViewBinding));

        RecyclerView recyclerView = (RecyclerView) multiViewBinding.fifthView;
        recyclerView.setAdapter(this.adapter);
        recyclerView.setHasFixedSize(true);

        SeekBar seekBar = (SeekBar) multiViewBinding.fourthView;
        // Progress is set before the new listener is attached, so mode 4 is not called for this
        // initial value of 100, only for later changes.
        seekBar.setProgress(100);
        seekBar.setOnSeekBarChangeListener(new EditSeekBarListener(editImageActivity, 4));

        // Same swap order as EditToolsSetup: the tools list is hidden first, then the panel root
        // is shown.
        RecyclerView recyclerView2 = editImageActivity.getBinding().toolsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "toolsRecyclerView");
        editImageActivity.hideView(recyclerView2);

        ConstraintLayout root = multiViewBinding.getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        editImageActivity.showView(root);
        return kotlin.Unit.INSTANCE;
    }
}
