/*
 * Prepares and opens the edit panel. It wires the title and close views to EditToolClickListener
 * types 0 and 1 and backs the panel's list with an adapter over the activity's itemList. It
 * attaches seek-bar listener mode 3, then swaps the tools list for the panel. It runs as a
 * coroutine body or directly through load. Each run sets fresh listeners and a fresh adapter,
 * replacing those already on the same views.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EditorPanelBinding;
import app.filter.FilterItemCallback;
import app.player.settings.MultiTypeAdapter;

import com.melvalio.photoeditortest.activity.EditImageActivity;
import com.google.android.material.textview.MaterialTextView;

public final class EditToolsSetup extends ze.i_2 implements gf.p_2 {

    public final EditImageActivity activity;

    public EditToolsSetup(EditImageActivity editImageActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = editImageActivity;
    }

    /** Direct form: runs the body at once through load(), on the caller's thread. */
    public EditToolsSetup(EditImageActivity editImageActivity) {
        this(editImageActivity, null);
    }

    /**
     * Passes Unit straight to the body without create or invoke; the result is always Unit.
     */
    public final Object load() {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new EditToolsSetup(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditToolsSetup) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        final EditImageActivity editImageActivity = this.activity;
        // The title view gets type 0, which discards the filter, and the close view gets type 1,
        // which applies the changes.
        final EditorPanelBinding panel = editImageActivity.getBinding().editorPanel;
        ((MaterialTextView) panel.titleView).setOnClickListener(new EditToolClickListener(editImageActivity, panel, 0));
        ((MaterialTextView) panel.closeView).setOnClickListener(new EditToolClickListener(editImageActivity, panel, 1));
        RecyclerView recyclerView = (RecyclerView) panel.extraView;
        // Fixed size lets the list skip re-measuring itself when its items change, so the list's
        // own size must not depend on its contents.
        recyclerView.setHasFixedSize(true);
        // The adapter is built from the activity's itemList, the list EditToolClickListener type 0
        // clears.
        recyclerView.setAdapter(new MultiTypeAdapter(editImageActivity.itemList,
                editImageActivity, FilterItemCallback.INSTANCE));
        ((AppCompatSeekBar) panel.contentView).setOnSeekBarChangeListener(
                new EditSeekBarListener(editImageActivity, 3));
        // The tools list is hidden before the panel is shown, so by the end of the body only the
        // panel is visible of the two.
        RecyclerView recyclerView2 = editImageActivity.getBinding().toolsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "toolsRecyclerView");
        editImageActivity.hideView(recyclerView2);
        ConstraintLayout root = panel.getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        editImageActivity.showView(root);

        return kotlin.Unit.INSTANCE;
    }
}
