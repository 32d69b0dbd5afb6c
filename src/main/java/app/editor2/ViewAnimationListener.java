/*
 * Reacts to a view's animation according to mode. Modes 0, 1 and 3 pass the view to d_2.d0 when
 * the animation ends, and modes 2 and 4 pass it to d_2.D0. Mode 5 shrinks the view's scaleX to 0
 * over 100 ms on cancel, and any other mode does the same with scaleY. Start and repeat do nothing
 * beyond a null check on the animation for modes 0 to 4.
 */
package app.editor2;

import android.animation.Animator;
import android.view.View;

import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationListener implements Animator.AnimatorListener {
   /**
    * The view the end or cancel reaction acts on; it is fixed when the listener is built.
    */
   public final View view;
   // Modes 0-4 act when the animation ends; 5 and any other mode act when it is cancelled.
   public final int mode;

   public ViewAnimationListener(View view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public void onAnimationStart(Animator animation) {
      switch (this.mode) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
            // The Kotlin check throws if animation is null; modes 5 and above, and negative modes,
            // skip it.
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         default:
            return;
      }
   }

   /**
    * For example, mode 4 passes the view to d_2.D0, while mode 7 returns without touching it.
    */
   @Override
   public void onAnimationEnd(Animator animation) {
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(animation, "animation");
            d_2.d0(this.view);
            return;
         case 1:
            Intrinsics.checkNotNullParameter(animation, "animation");
            d_2.d0(this.view);
            return;
         case 2:
            Intrinsics.checkNotNullParameter(animation, "animation");
            d_2.D0(this.view);
            return;
         case 3:
            Intrinsics.checkNotNullParameter(animation, "animation");
            d_2.d0(this.view);
            return;
         case 4:
            Intrinsics.checkNotNullParameter(animation, "animation");
            d_2.D0(this.view);
            return;
         default:
            return;
      }
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      switch (this.mode) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 5:
            // A ViewPropertyAnimator starts on its own on the next frame, so no start call is
            // needed; the duration is in milliseconds.
            this.view.animate().scaleX(0.0F).setDuration(100L);
            return;
         default:
            // Every mode outside 0 to 5, negative ones included, reaches this branch.
            this.view.animate().scaleY(0.0F).setDuration(100L);
      }
   }

   /**
    * No mode does anything on repeat beyond the null check.
    */
   @Override
   public void onAnimationRepeat(Animator animation) {
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 1:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 2:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 3:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 4:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         default:
            return;
      }
   }
}
