/*
 * Stops a YoYo animation stored in a view tag and clears the view's animation tags, keeping the
 * LeftViewState held under a second tag in step.
 */
package unnamed;

import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public abstract class YoYoAnimationHelper {
   public static void stopAnimation(View view) {
      view.getClass();
      LeftViewState animator = getAnimator(view);
      YoYo.YoYoString running = null;
      Object tag = view.getTag(2132351361);
      if (tag instanceof YoYo.YoYoString) {
         running = (YoYo.YoYoString) tag;
      }

      if (running != null) {
         running.stop(true);
      }

      // The tags are cleared and the animator reset only when the second tag still holds the same
      // LeftViewState as before the stop call.
      if (getAnimator(view) == animator) {
         if (animator != null) {
            animator.reset();
         }

         view.setTag(2132351361, null);
         view.setTag(2131838228, null);
      }

   }

   public static LeftViewState getAnimator(View view) {
      Object tag = view.getTag(2131838228);
      if (tag instanceof LeftViewState) {
         return (LeftViewState) tag;
      }

      return null;
   }
}
