/*
 * A suspend lambda for the editor's coroutines that writes bitmaps[0] into the fragment's
 * PhotoEditorView and then passes an empty filter effect to it, all in one step with no suspension
 * point.
 */
package app.editor2;

import android.graphics.Bitmap;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

import app.binding2.EditorLayoutBinding;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Puts the first bitmap back into the editor view and clears its filter effect. */
public final class ResetImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only through its binding field, which may be null when the body runs.
     */
    public final EditorFragment fragment;
    /**
     * Must hold at least one element; only index 0 is read, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final Bitmap[] bitmaps;


    // Run in place by the editor's coroutines, with no completion of its own.
    public ResetImageCoroutine(EditorFragment editorFragment, Bitmap[] bitmaps) {
       this(editorFragment, bitmaps, null);
    }

    /**
     * The arity 2 matches the Function2 interface; the continuation is where the result goes when
     * the lambda runs as a coroutine body.
     */
    public ResetImageCoroutine(EditorFragment editorFragment, Bitmap[] bitmaps, Continuation continuation) {
        super(2, continuation);
        this.fragment = editorFragment;
        this.bitmaps = bitmaps;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetImageCoroutine(this.fragment, this.bitmaps, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a new instance for this call and runs its body with Unit, returning
        // Unit.INSTANCE from invokeSuspend.
        return ((ResetImageCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(result);
        EditorLayoutBinding editorLayoutBind = (EditorLayoutBinding) this.fragment.binding;
        if (editorLayoutBind != null) {
            PhotoEditorView photoEditorView = editorLayoutBind.photoEditorView;
            if (photoEditorView != null) {
                photoEditorView.setImageSource(this.bitmaps[0]);
            }
        }
        // The binding is read and null-checked again instead of reusing the first read, so each
        // step is skipped on its own when the view is absent.
        EditorLayoutBinding editorLayoutBind2 = (EditorLayoutBinding) this.fragment.binding;
        if (editorLayoutBind2 != null) {
            PhotoEditorView photoEditorView2 = editorLayoutBind2.photoEditorView;
            if (photoEditorView2 != null) {
                photoEditorView2.setFilterEffect("");
            }
        }
        return Unit.INSTANCE;
    }

}
