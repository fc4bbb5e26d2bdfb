/*
 * Titled type that also reports an Orientation through getSource.
 */
package unnamed;

public interface ValueSource extends Titled {

    Orientation getSource();
}
