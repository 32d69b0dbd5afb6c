/*
 * Puts a bitmap back into the editor's photo view and resets the editing state, as the body of a
 * coroutine. It takes bitmaps[0], or the shared view model's held bitmap when that slot is null,
 * and sets it as the image source. It then clears the held bitmap, turns brush mode off and clears
 * the brush drawings and the stickers, and makes the GL surface fully opaque. create builds a copy
 * bound to a new completion, and invoke runs that copy's invokeSuspend directly. The loading flag
 * is cleared even when the binding is null.
 */
package app.editor2;

import android.graphics.Bitmap;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

import app.binding2.EditorLayoutBinding;
import app.photo.brush.BrushController;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EditorBitmapResetTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EditorFragment fragment;
   /**
    * Only slot 0 is read, and with no length check, so the array needs at least one element.
    */
   public final Bitmap[] bitmaps;

   public EditorBitmapResetTask(EditorFragment fragment, Bitmap[] bitmaps, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.bitmaps = bitmaps;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new EditorBitmapResetTask(this.fragment, this.bitmaps, completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      d_2.G0(result);

      // The binding is null when the fragment has no view; then only the loading flag is reset.
      EditorLayoutBinding binding = (EditorLayoutBinding)fragment.binding;
      if(binding != null) {
         Bitmap bitmap = bitmaps[0];
         if(bitmap == null) {
            // Fall back to the bitmap kept by the shared view model
            bitmap = fragment.getShareViewModel().bitmapHolder.bitmap;
         }

         PhotoEditorView photoEditorView = binding.photoEditorView;
         photoEditorView.setImageSource(bitmap);
         // The held bitmap is read before this line, so clearing it here means a later reset with
         // a null slot passes null to setImageSource.
         fragment.getShareViewModel().bitmapHolder.bitmap = null;
         BrushController brush = fragment.brushController;
         if(brush != null) {
            brush.setBrushMode(false);
         }

         // The controller is read again from the fragment rather than reusing the local from the
         // step above.
         brush = fragment.brushController;
         if(brush != null) {
            brush.clearDrawings();
         }

         photoEditorView.getStickers().clear();
         photoEditorView.getGLSurfaceView().setAlpha(1.0F);
      }

      // This sits outside the binding check, so the loading state ends on every run.
      fragment.getShareViewModel().setLoading(false);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy with the given completion and runs its body at once. The body never
      // suspends, so Unit.INSTANCE is always returned.
      EditorBitmapResetTask task = (EditorBitmapResetTask)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }
}
