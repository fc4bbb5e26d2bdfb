package unnamed;

/** Told when a line's highlight first moves, on each move, and once it reaches the line's end. */
public interface LineProgressListener {
    void onStarted(LineLayout layout);

    void onProgress(LineLayout layout);

    void onFinished(LineLayout layout);
}
