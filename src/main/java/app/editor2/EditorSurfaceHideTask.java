package app.editor2;

import android.view.View;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

import app.binding2.EditorLayoutBinding;
import continuation.SuspendFunctionImpl;
import gf.Function2;
import ue.Unit;
import xe.Continuation2;

/**
 * This coroutine body makes the editor's GL surface fully transparent. EditorBitmapResetTask and
 * EditorBitmapRestoreTask set it back to 1.
 */
public final class EditorSurfaceHideTask extends SuspendFunctionImpl implements Function2 {
   public final EditorFragment fragment;

   public EditorSurfaceHideTask(EditorFragment fragment, Continuation2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return (Continuation2)(new EditorSurfaceHideTask(this.fragment, completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      d_2.G0(result);
      EditorLayoutBinding binding = (EditorLayoutBinding)this.fragment.binding;
      PhotoEditorView photoEditorView;
      View view;
      // Either the binding or photoEditorView may be null. Then nothing is hidden, and the task
      // still returns Unit.a.
      if(binding != null && (photoEditorView = binding.photoEditorView) != null) {
         view = photoEditorView.getGLSurfaceView();
      } else {
         view = null;
      }

      if(view != null) {
         view.setAlpha(0.0F);
      }

      return Unit.a;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy with the given completion and runs its body at once. The body never
      // suspends, so Unit.a is returned.
      EditorSurfaceHideTask task = (EditorSurfaceHideTask)this.create(scope, (Continuation2)completion);
      Unit unit = Unit.a;
      task.invokeSuspend(unit);
      return unit;
   }
}
