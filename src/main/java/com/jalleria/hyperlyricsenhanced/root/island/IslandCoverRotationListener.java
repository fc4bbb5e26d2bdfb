package com.jalleria.hyperlyricsenhanced.root.island;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Forwards each animator frame to updateRotation, using the cover view and rotation state held
 * when the frame arrives.
 */
public final class IslandCoverRotationListener implements ValueAnimator.AnimatorUpdateListener {
    public ImageView coverView;
    public IslandAlbumCoverRotationController.RotationState rotationState;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        IslandAlbumCoverRotationController.updateRotation(rotationState, coverView, animator);
    }
}
