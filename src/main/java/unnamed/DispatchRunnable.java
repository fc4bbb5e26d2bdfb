package unnamed;

/**
 * R8's merged Runnables, chosen by kind. Kind 12 tells a media session's listener that its track
 * changed (MediaSessionCallback posts it). ShaderView's frame callback is another kind, and the
 * About background's shader it would draw is not in the project, so its loader never runs.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public Object target;
    public Object payload;

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((MediaSessionRegistry.Listener) target).onTrackChanged((String) payload);
                return;
            default:
                throw new IllegalStateException("DispatchRunnable kind " + kind);
        }
    }
}
