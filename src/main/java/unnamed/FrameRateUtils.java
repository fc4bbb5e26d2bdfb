/*
 * Forwards a requested frame rate to a View through its setRequestedFrameRate method.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.JvmStatic;

public abstract class FrameRateUtils {
    @JvmStatic

    public static final void setFrameRate(View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
