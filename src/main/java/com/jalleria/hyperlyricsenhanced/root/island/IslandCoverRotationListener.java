package com.jalleria.hyperlyricsenhanced.root.island;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Forwards each animator frame to updateRotation, using the cover view and rotation state held
 * when the frame arrives. The view is held weakly: once it is gone, the animator stops.
 */
public final class IslandCoverRotationListener implements ValueAnimator.AnimatorUpdateListener {
    public WeakReference<ImageView> coverView;
    public IslandAlbumCoverRotationController.RotationState rotationState;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ImageView view = coverView.get();
        if (view == null) animator.cancel();
        else IslandAlbumCoverRotationController.updateRotation(rotationState, view, animator);
    }
}
