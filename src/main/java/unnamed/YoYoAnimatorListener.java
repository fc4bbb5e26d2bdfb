/*
 * Animator callbacks that fire a one-shot end callback for a view and restart the YoYo animation
 * while the state stays active. The view's tag under the first key holds the LeftViewState
 * currently bound to it. Cancel and end only notify when that tag is still this listener's state,
 * so a listener left from an earlier binding stays silent. Clearing the armed flag before
 * notifying limits notification to once per arming.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

import java.lang.invoke.VarHandle;

public final class YoYoAnimatorListener implements Animator.AnimatorListener {
   public LeftViewState state;
   public View target;
   public CallbackAdapter onEnd;
   public AnimationSettings config;

   @Override
   public void onAnimationCancel(Animator animator) {
      animator.getClass();
      LeftViewState state = this.state;
      int shouldNotify;
      // Disarming here means the onAnimationEnd that Android delivers after a cancel finds armed
      // false and does not notify a second time.
      if (state.active && state.armed) {
         state.armed = false;
         shouldNotify = 1;
      } else {
         shouldNotify = 0;
      }

      // release runs whether or not the view is still bound to this state.
      state.release();
      View target = this.target;
      Object tag = target.getTag(2131838228);
      LeftViewState current;
      if (tag instanceof LeftViewState) {
         current = (LeftViewState)tag;
      } else {
         current = null;
      }

      if (current == state && shouldNotify != 0) {
         this.onEnd.invoke(target);
      }
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      AnimationSettings config = this.config;
      LeftViewState state = this.state;
      animator.getClass();
      View target = this.target;
      Object tag = target.getTag(2131838228);
      LeftViewState current;
      if (tag instanceof LeftViewState) {
         current = (LeftViewState)tag;
      } else {
         current = null;
      }

      // A mismatched tag, an inactive state or an already-disarmed state ends the callback without
      // notifying or replaying.
      if (current == state && state.active && state.armed) {
         state.armed = false;
         this.onEnd.invoke(target);
         // The tag is read again because onEnd may rebind the view to a different state.
         tag = target.getTag(2131838228);
         LeftViewState latest;
         if (tag instanceof LeftViewState) {
            latest = (LeftViewState)tag;
         } else {
            latest = null;
         }

         // Still the active state after the callback: play the animation again
         if (latest == state && state.active) {
            YoYo.AnimationComposer composer = YoYo.with(config.technique).duration(config.duration).interpolate(config.interpolator);
            ChainedAnimatorListener listener = new ChainedAnimatorListener(1);
            listener.state = state;
            listener.target = target;
            VarHandle.storeStoreFence();
            // The new animation handle is stored under a second tag key, and its listener carries
            // the same state and view.
            target.setTag(2132351361, composer.withListener(listener).playOn(target));
         }
      }
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      animator.getClass();
   }

   @Override
   public void onAnimationStart(Animator animator) {
      animator.getClass();
   }
}
