package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several captured actions, selected by kind, with a captured flag and target.
 */
public final class ActionThunk implements Function0 {
    public final int kind;
    public boolean flag;
    public Object target;

    public ActionThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The flag and target must be set to match the kind before invoke; each case casts target
        // to a different type.
        switch (this.kind) {
            // Kind 0 (the Apple Music direct bridge's playing flag) is in src/main/java/unnamed/ActionThunk.java.
            // Kind 1 (the lyric provider or lyric settings route) is in src/main/java/unnamed/ActionThunk.java.
            case 2:
                boolean flag = this.flag;
                SessionState session = (SessionState) this.target;
                // Sends Unit only when flag is set and callbacks is non-null. target must be a
                // SessionController here.
                if (flag) {
                    PairedCallbacks callbacks = ((SessionController) session).getCallbacks();
                    if (callbacks != null) {
                        Unit unit = Unit.INSTANCE;
                        ((CallbackChannel) callbacks).send(unit);
                    }
                }
                return Unit.INSTANCE;
            // Kind 3 (the island driver's playing flag) is in src/main/java/unnamed/ActionThunk.java.
            // Kind 6 (the media card cover's rotation) is in src/main/java/unnamed/ActionThunk.java.
            case 7:
                BackEventDispatcher dispatcher = (BackEventDispatcher) this.target;
                boolean isEnabled = this.flag;
                try {
                    // An IllegalStateException from checkState or from the listener is swallowed.
                    // The listener runs only when enabled actually changes.
                    dispatcher.checkState();
                    if (dispatcher.enabled != isEnabled) {
                        dispatcher.enabled = isEnabled;
                        dispatcher.changeListener.onChanged();
                    }
                } catch (IllegalStateException e) {
                }
                return Unit.INSTANCE;
            // The default (every kind above 7: the inverted flag to qu, foundation's toggleable
            // onValueChange Function1) is in src/main/java/unnamed/ActionThunk.java.
            default:
                return Unit.INSTANCE;
        }
    }
}
