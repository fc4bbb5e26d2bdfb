/*
 * Forwards each lifecycle callback to stateHandler with the inherited state field. For resume,
 * start, pause and stop it then runs the matching action, while attach and detach only report
 * state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallbacks extends ControlBase {
    public DispatchFunction2 stateHandler;
    public Function0 pauseAction;
    public Function0 stopAction;
    public Function0 resumeAction;
    public Function0 startAction;

    @Override
    public final void onResume() {
        // The handler always runs before the action. All five fields must be set before any
        // callback arrives, or a null field throws NullPointerException.
        this.stateHandler.invoke(state);
        this.resumeAction.invoke();
    }

    @Override
    public final void onStart() {
        this.stateHandler.invoke(state);
        this.startAction.invoke();
    }

    @Override
    public final void onAttach(LifecycleOwner3 lifecycleOwner3) {
        // No action field exists for attach, so only the state is reported here.
        this.stateHandler.invoke(state);
    }

    @Override
    public final void onDetach(LifecycleOwner3 lifecycleOwner3) {
        this.stateHandler.invoke(state);
    }

    @Override
    public final void onPause() {
        this.stateHandler.invoke(state);
        this.pauseAction.invoke();
    }

    @Override
    public final void onStop() {
        this.stateHandler.invoke(state);
        this.stopAction.invoke();
    }

    public LifecycleCallbacks(ControlHost host, boolean enabled, int flags) {
        super(host, enabled, flags);
    }
}
