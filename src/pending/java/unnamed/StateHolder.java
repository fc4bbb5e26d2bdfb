/*
 * Implements bs0 by storing an enabled flag, a state and start and stop listeners in public
 * fields. None of these methods reads or writes the eight hs0 fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateHolder implements bs0 {

    public hs0 pausedState;

    public hs0 bufferingState;

    public hs0 errorState;

    public hs0 stoppedState;

    public hs0 seekingState;

    public hs0 idleState;

    public hs0 playingState;

    public hs0 endedState;

    public boolean enabled;

    public ItemId state;

    public Function1 startListener;

    public Function1 stopListener;

    @Override
    public final void setStartListener(FocusScrollRequester focusRequester) {
        // The FocusScrollRequester is stored in a Function1 field.
        this.startListener = focusRequester;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setState(ItemId state) {
        this.state = state;
    }

    @Override
    public final void setStopListener(FocusScrollRequester focusRequester) {
        this.stopListener = focusRequester;
    }
}
