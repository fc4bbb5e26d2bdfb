/*
 * Behaviourless holder for eight LoadingState handles and two MutableFloatState paints, left and
 * right only.
 */
package unnamed;

public final class HandleSet {
    public LoadingState leftHandle;
    public MutableFloatState leftPaint;
    public LoadingState rightHandle;
    public MutableFloatState rightPaint;
    public LoadingState topHandle;
    public LoadingState bottomHandle;
    public LoadingState startHandle;
    public LoadingState endHandle;
}
