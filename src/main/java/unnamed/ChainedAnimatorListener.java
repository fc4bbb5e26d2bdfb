package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The listener of a view's enter animation: playShowAnimation's (kind 0) and the one
 * YoYoAnimatorListener plays after the exit (kind 1). When the animation ends or is cancelled its
 * state is released, and while that state is still the view's tagged one the view's animation tags
 * are cleared.
 */
public final class ChainedAnimatorListener extends AnimatorListenerAdapter {
    public LeftViewState state;
    public View target;
    public final int kind;

    public ChainedAnimatorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        finish();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        finish();
    }

    private void finish() {
        state.release();
        if (YoYoAnimationHelper.getAnimator(target) == state) {
            target.setTag(2132351361, null);
            target.setTag(2131838228, null);
        }
    }
}
