/*
 * Configures an Android LayoutTransition from a preset name. "none", "slow", "smooth" and "fast"
 * each select a TransitionConfig of five durations, and any other name or null gets the same
 * numbers as "smooth". The chosen config's durations and interpolators are then applied to each of
 * the five transition types.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.animation.LinearInterpolator;

public final class PresetLayoutTransition extends LayoutTransition {
    public static final int DEFAULT_TYPE = 0;

    public PresetLayoutTransition(String preset) {
        super();
        TransitionConfig cfg;
        TransitionConfig transitionConfig;
        if (preset != null) {
            // Null is checked first because a switch on a null String throws NullPointerException.
            switch (preset) {
                case "none":
                    // "none" sets every duration to zero and passes explicit linear interpolators.
                    // The other presets use the five-argument constructor, so their interpolators
                    // come from TransitionConfig.
                    transitionConfig = new TransitionConfig(0L, 0L, 0L, 0L, 0L, new LinearInterpolator(), new LinearInterpolator(), new LinearInterpolator(), new LinearInterpolator(), new LinearInterpolator());
                    cfg = transitionConfig;
                    break;
                case "slow":
                    transitionConfig = new TransitionConfig(400L, 400L, 350L, 350L, 320L);
                    cfg = transitionConfig;
                    break;
                case "smooth":
                    transitionConfig = new TransitionConfig(300L, 300L, 280L, 280L, 250L);
                    cfg = transitionConfig;
                    break;
                case "fast":
                    transitionConfig = new TransitionConfig(180L, 180L, 150L, 150L, 140L);
                    cfg = transitionConfig;
                    break;
                default:
                    transitionConfig = new TransitionConfig(300L, 300L, 280L, 280L, 250L);
                    cfg = transitionConfig;
                    break;
            }
        } else {
            transitionConfig = new TransitionConfig(300L, 300L, 280L, 280L, 250L);
            cfg = transitionConfig;
        }
        // The type numbers are LayoutTransition's constants: 2 APPEARING, 3 DISAPPEARING, 0
        // CHANGE_APPEARING, 1 CHANGE_DISAPPEARING and 4 CHANGING. Each gets the duration and
        // interpolator with the matching name.
        setDuration(2, cfg.appearingDuration);
        setInterpolator(2, cfg.appearingInterpolator);
        setDuration(3, cfg.disappearingDuration);
        setInterpolator(3, cfg.disappearingInterpolator);
        setDuration(0, cfg.changeAppearingDuration);
        setInterpolator(0, cfg.changeAppearingInterpolator);
        setDuration(1, cfg.changeDisappearingDuration);
        setInterpolator(1, cfg.changeDisappearingInterpolator);
        setDuration(4, cfg.changingDuration);
        setInterpolator(4, cfg.changingInterpolator);
    }
}
