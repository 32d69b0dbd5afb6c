/*
 * Coroutine step that wires up the filter panel inside the editor's right-side include. Two text
 * views get click actions from EditorActionRunnable with codes 0 and 1. The list gets an adapter
 * over a copy of the fragment's filter items, the seek bar reports to the fragment, and the list
 * takes the place of the progress bar. It changes nothing when the fragment's binding or the panel
 * is null.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EditorLayoutBinding;
import app.binding2.EditorPanelBinding;
import app.filter.FilterItemCallback;
import app.player.settings.MultiTypeAdapter;
import app.util4.AppUtils;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class SetupFilterPanelJob extends ze.i_2 implements gf.p_2 {
    public final EditorFragment fragment;

    public SetupFilterPanelJob(EditorFragment editorFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editorFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new SetupFilterPanelJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetupFilterPanelJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        EditorFragment fragment = this.fragment;
        EditorLayoutBinding binding = (EditorLayoutBinding) fragment.binding;
        EditorPanelBinding panel;
        // The panel is read inside the condition, and only after binding is known to be non-null.
        if (binding != null && (panel = binding.rightPanelInclude) != null) {
            MaterialTextView materialTextView = (MaterialTextView) panel.titleView;
            // Throws if the panel's view is missing, before any click action is attached.
            Intrinsics.checkNotNullExpressionValue(materialTextView, "imgCloseFilter");
            // The title view gets code 0 here and the close view gets code 1 below. The code
            // passed decides which action EditorActionRunnable performs.
            AppUtils.setOnClickAction(materialTextView, new EditorActionRunnable(fragment, panel, 0));
            MaterialTextView saveView = (MaterialTextView) panel.closeView;
            Intrinsics.checkNotNullExpressionValue(saveView, "imgSaveFilter");
            AppUtils.setOnClickAction(saveView, new EditorActionRunnable(fragment, panel, 1));
            RecyclerView recyclerView = (RecyclerView) panel.extraView;
            // A fixed size lets the RecyclerView skip measuring itself again when the adapter's
            // contents change.
            recyclerView.setHasFixedSize(true);
            // The items are copied into a new list, so items added to or removed from
            // fragment.filterItems afterwards do not show in this adapter.
            recyclerView.setAdapter(new MultiTypeAdapter(new ArrayList(fragment.filterItems), fragment, FilterItemCallback.INSTANCE));
            ((AppCompatSeekBar) panel.contentView).setOnSeekBarChangeListener(fragment);
            // The list appears and the progress bar leaves the layout.
            recyclerView.setVisibility(View.VISIBLE);
            // Visibility is switched in the same step as the list, so the list and the progress
            // bar are not shown together after this runs.
            View progressView = (ProgressBar) panel.footerView;
            Intrinsics.checkNotNullExpressionValue(progressView, "filterProgress");
            progressView.setVisibility(View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
