/*
 * Schedules a frame callback on the view's animation timeline while running is true and the view
 * is attached. The render effect is cleared when the view stops or is detached. Every scheduling
 * point removes any pending callback before posting, so at most one callback stays queued.
 */
package unnamed;

import android.content.Context;
import android.graphics.RuntimeShader;
import android.view.View;

public final class ShaderView extends View {
    public RuntimeShader shader;
    public DispatchRunnable frameCallback;
    public boolean running;
    public boolean needsRedraw;
    public ShaderState state;

    public ShaderView(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A view that was set running while it was detached starts its callback here.
        if (running) {
            DispatchRunnable callback = this.frameCallback;
            removeCallbacks((Runnable) callback);
            postOnAnimation((Runnable) callback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        removeCallbacks(this.frameCallback);
        setRenderEffect(null);

        super.onDetachedFromWindow();
    }

    public final void setDarkMode(boolean enabled) {
        ShaderState intensity = this.state;
        // Only an actual change of dark mode causes a fresh callback to be posted.
        if (intensity.darkMode != enabled) {
            intensity.darkMode = enabled;

            if (running && isAttachedToWindow()) {
                DispatchRunnable callback = this.frameCallback;
                removeCallbacks((Runnable) callback);
                postOnAnimation((Runnable) callback);
            }
        }
    }

    public final void setRunning(boolean enabled) {
        DispatchRunnable callback = this.frameCallback;
        if (this.running != enabled) {
            this.running = enabled;
            // Any toggle resets needsRedraw and drops a queued callback before deciding whether to
            // post again.
            this.needsRedraw = false;
            isAttachedToWindow();
            getWidth();
            getHeight();

            removeCallbacks((Runnable) callback);

            if (enabled && isAttachedToWindow()) {
                removeCallbacks((Runnable) callback);
                postOnAnimation((Runnable) callback);
            } else if (!enabled) {
                // Stopping removes the render effect, just as detaching does.
                setRenderEffect(null);
            }
        }
    }
}
