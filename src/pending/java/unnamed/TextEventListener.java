/*
 * Listener that receives text events and can also be disposed.
 */
package unnamed;

public interface TextEventListener extends Disposable {
    public void dispatchEvent(TextEvent event);
}
