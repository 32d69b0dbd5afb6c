/*
 * Restores the editor after an edit, as the body of a coroutine. It sets the first supplied
 * bitmap, or else the editor's current bitmap, as the image source and makes the GL surface
 * opaque. It turns brush mode off, clears the drawings, restores the side menu, resets the tool
 * layout and then refreshes the fragment. create and invoke work as in the reset task: a fresh
 * copy is built per call and its body runs at once. Unlike the reset task, it leaves stickers and
 * the view model's loading flag alone.
 */
package app.editor2;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

import app.binding2.EditorLayoutBinding;
import app.photo.brush.BrushController;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EditorBitmapRestoreTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EditorFragment fragment;
   /**
    * Only the first element is used; the array may be empty.
    */
   public final Bitmap[] bitmaps;

   // Run in place by the editor's coroutines, with no completion of its own.
   public EditorBitmapRestoreTask(EditorFragment fragment, Bitmap[] bitmaps) {
      this(fragment, bitmaps, null);
   }

   public EditorBitmapRestoreTask(EditorFragment fragment, Bitmap[] bitmaps, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.bitmaps = bitmaps;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new EditorBitmapRestoreTask(this.fragment, this.bitmaps, completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      d_2.G0(result);

      EditorLayoutBinding binding = (EditorLayoutBinding)fragment.binding;
      if(binding != null) {
         // The length check guards the index: with an empty array the editor's current bitmap is
         // set again, so the view keeps its image while the rest of the reset runs.
         boolean hasBitmaps = bitmaps.length != 0;
         PhotoEditorView photoEditorView = binding.photoEditorView;
         Bitmap bitmap;
         // Use the first supplied bitmap, else keep the editor's current one
         if(!hasBitmaps || (bitmap = bitmaps[0]) == null) {
            bitmap = photoEditorView.getCurrentBitmap();
         }

         photoEditorView.setImageSource(bitmap);
         photoEditorView.getGLSurfaceView().setAlpha(1.0F);
         BrushController brush = fragment.brushController;
         if(brush != null) {
            brush.setBrushMode(false);
         }

         brush = fragment.brushController;
         if(brush != null) {
            brush.clearDrawings();
         }

         ConstraintLayout sideMenuRoot = binding.sideMenuInclude.rootView;
         // If the side menu root is null, the Kotlin check throws a NullPointerException before
         // any menu or tool state is touched.
         Intrinsics.checkNotNullExpressionValue(sideMenuRoot, "getRoot(...)");
         fragment.restoreSideMenu(sideMenuRoot);
         ConstraintLayout toolLayout = binding.toolLayout;
         Intrinsics.checkNotNullExpressionValue(toolLayout, "toolLayout");
         // A null second argument is passed along with the tool layout.
         EditorFragment.resetToolLayout(toolLayout, null);
         // The refresh runs last, after the image, brush, side menu and tool layout have all been
         // reset.
         fragment.refreshEditor();
      }

      // Returns Unit.INSTANCE even when the binding is null, so with no binding the whole task does
      // nothing.
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      EditorBitmapRestoreTask task = (EditorBitmapRestoreTask)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }
}
