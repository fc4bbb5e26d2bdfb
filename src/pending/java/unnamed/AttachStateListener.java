/*
 * Reacts once to a view's attach or detach, with kind choosing how. Kinds 0 and 1 treat view and
 * owner as a HostView or a LyricMeasurer. On the first attach they unregister and, unless the
 * owner is disposed, mark it attached and run setup if it is pending and the config is active. Any
 * other kind ignores attach; on detach it unregisters and disposes its CompositionHost owner.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public View view;
    public Object owner;
    public final int kind;

    /**
     * view and owner must be set before registering, because the callbacks cast them unchecked.
     */
    public AttachStateListener(int kind) {
        this.kind = kind;
    }

    private final void onAttachEvent(View view) {
    }

    private final void onDetachEvent(View view) {
    }

    private final void onStateEvent(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            // Unregistering first means later attaches of the view go unseen.
            case 0: {
                ((HostView) this.view).removeOnAttachStateChangeListener(this);
                HostView hostView = (HostView) this.owner;
                if (!hostView.disposed) {
                    if (!hostView.wasAttached) {
                        int level = DebugFlags.LEVEL;
                    }
                    hostView.wasAttached = true;
                    if (hostView.config.active && hostView.pendingSetup) {
                        hostView.setup();
                    }
                }
                return;
            }
            case 1: {
                ((LyricMeasurer) this.view).removeOnAttachStateChangeListener(this);
                LyricMeasurer lyricMeasurer = (LyricMeasurer) this.owner;
                if (!lyricMeasurer.disposed) {
                    if (!lyricMeasurer.wasAttached) {
                        int level = DebugFlags.LEVEL;
                    }
                    lyricMeasurer.wasAttached = true;
                    if (lyricMeasurer.config.active && lyricMeasurer.pendingSetup) {
                        lyricMeasurer.setup();
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            // Kinds 0 and 1 ignore detach and stay registered until an attach.
            case 0:
            case 1:
                break;
            default:
                this.view.removeOnAttachStateChangeListener(this);
                ((CompositionHost) this.owner).dispose();
                break;
        }
    }
}
