package app.editor2;

import android.view.View;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

import app.binding2.EditorLayoutBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * This coroutine body makes the editor's GL surface fully transparent. EditorBitmapResetTask and
 * EditorBitmapRestoreTask set it back to 1.
 */
public final class EditorSurfaceHideTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EditorFragment fragment;

   // Run in place by the editor's coroutines, with no completion of its own.
   public EditorSurfaceHideTask(EditorFragment fragment) {
      this(fragment, null);
   }

   public EditorSurfaceHideTask(EditorFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new EditorSurfaceHideTask(this.fragment, completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      d_2.G0(result);
      EditorLayoutBinding binding = (EditorLayoutBinding)this.fragment.binding;
      PhotoEditorView photoEditorView;
      View view;
      // Either the binding or photoEditorView may be null. Then nothing is hidden, and the task
      // still returns Unit.INSTANCE.
      if(binding != null && (photoEditorView = binding.photoEditorView) != null) {
         view = photoEditorView.getGLSurfaceView();
      } else {
         view = null;
      }

      if(view != null) {
         view.setAlpha(0.0F);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy with the given completion and runs its body at once. The body never
      // suspends, so Unit.INSTANCE is returned.
      EditorSurfaceHideTask task = (EditorSurfaceHideTask)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }
}
