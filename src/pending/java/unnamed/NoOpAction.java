/*
 * Implements Action with a run method that does nothing at all.
 */
package unnamed;

public final class NoOpAction implements Action {
    @Override
    public final void run() {
    }
}
