package unnamed;

import android.content.res.Configuration;

// The members whose callers compile; the others are still in src/pending/java/unnamed/SurfaceComposables.java.
public abstract class SurfaceComposables {
    /**
     * Widths of 600 dp or more count as tablet. The result is recomputed only when the
     * configuration object changes.
     */
    public static final boolean isTabletWidth(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(ContextKeys.LocalConfiguration);
        boolean changed = composer.changed(configuration);
        Object value = composer.rememberedValue();
        if (changed || value == AnimationDefaults2.sharedPool) {
            value = configuration.screenWidthDp >= 600;
            composer.updateRememberedValue(value);
        }
        return ((Boolean) value).booleanValue();
    }
}
