package unnamed;

/**
 * A log export waiting for its file (DeferredAction2 2): whether it is the app's log or the
 * module's, and the text to write. Written from its caller: the first commit has no file for it.
 */
public final class ExportRequest {
    public boolean isApp;
    public String payload;
}
