/*
 * Returns the current window bounds and density as a WindowMetricsInfo. They are read from the
 * WindowManager of the given context when it is a UI context, or else from the WindowManager of
 * its application context; the density scope is only null-checked.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements ViewFactory {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

    @Override // unnamed.ViewFactory
    public final WindowMetricsInfo createView(Context context, DensityScope3 densityScope3) {
        Object systemService;
        context.getClass();
        densityScope3.getClass();
        if (context.isUiContext()) {
            systemService = context.getSystemService(WindowManager.class);
        } else {
            systemService = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // The current window metrics are fetched twice, once for the bounds and once for the
        // density.
        return new WindowMetricsInfo(Objects.requireNonNull(((WindowManager) systemService).getCurrentWindowMetrics().getBounds()), ((WindowManager) systemService).getCurrentWindowMetrics().getDensity());
    }
}
