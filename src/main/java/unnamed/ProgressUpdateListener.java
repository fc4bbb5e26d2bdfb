/*
 * Animator listener that copies each animated float into the renderer's progress, then repaints
 * the line view and the parent of its sibling view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewParent;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public LyricLineRenderer holder;
   public LyricLineView view;

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      LyricLineRenderer holder = this.holder;
      LyricLineView view = this.view;
      // The cast expects a float-valued animator; any other value type throws ClassCastException.
      holder.progress = (Float)animation.getAnimatedValue();
      view.invalidate();
      View parentView = view.lyricLine.getSiblingView();
      View parentTextView = null;
      // A null sibling, or a parent that is not a View, skips the second invalidate.
      ViewParent parent = parentView != null ? parentView.getParent() : null;
      if(parent instanceof View) {
         parentTextView = (View)parent;
      }

      if(parentTextView != null) {
         parentTextView.invalidate();
      }

   }
}
