/*
 * Exposes a BackPressedRegistry through getState, its single method.
 */
package unnamed;

public interface StyleProvider {
    BackPressedRegistry getState();
}
