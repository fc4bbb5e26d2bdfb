/*
 * Exposes the BackPressedRegistry stored in its public field through getState.
 */
package unnamed;

public final class StateHolder3 implements StyleProvider {

    public BackPressedRegistry state;

    @Override
    public final BackPressedRegistry getState() {
        return this.state;
    }
}
