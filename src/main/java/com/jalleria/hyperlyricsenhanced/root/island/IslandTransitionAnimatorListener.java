/*
 * Animator update listener that passes each frame's animator to the handleAnimationUpdate of the
 * transition held in target. Selector 0 expects a separated-lyric Transition and any other
 * selector expects a short-lyric one. A mismatched target throws ClassCastException.
 */
package com.jalleria.hyperlyricsenhanced.root.island;

import android.animation.ValueAnimator;

public final class IslandTransitionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public Object target;

    public IslandTransitionAnimatorListener(int selector) {
        this.selector = selector;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int selector = this.selector;
        Object target = this.target;

        switch (selector) {
            case 0: {
                IslandSeparatedLyricTransition.Transition.handleAnimationUpdate((IslandSeparatedLyricTransition.Transition) target, animator);
                return;
            }
            default: {
                IslandShortLyricTransition.Transition.handleAnimationUpdate((IslandShortLyricTransition.Transition) target, animator);
                return;
            }
        }
    }
}
