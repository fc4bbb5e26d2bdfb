package unnamed;

/**
 * R8's merged Runnables, chosen by kind. No kind is built yet: ShaderView's frame callback is one,
 * and the About background's shader it would draw is not in the project, so its loader never runs.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new IllegalStateException("DispatchRunnable kind " + kind);
    }
}
