/*
 * A Disposable that can also be told to refresh its content.
 */
package unnamed;

public interface Refreshable extends Disposable {
    void refresh();

}
