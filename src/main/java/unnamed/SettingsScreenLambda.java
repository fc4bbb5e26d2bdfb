package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 serving several screen fragments. The branch passed to the constructor picks which
 * body invoke runs, and state must be assigned before the first invoke.
 */
// The branches whose callers compile (the lyric settings page's provider row); the others are still in
// src/pending/java/unnamed/SettingsScreenLambda.java.
public final class SettingsScreenLambda implements Function3 {
    /**
     * Read at the start of every invoke and captured into each action built there. If it is left
     * null, null is passed on.
     */
    public AppContext state;
    /**
     * Fixed at construction. Values 0 to 11 have their own case, and every other value, including
     * 12, runs the default body.
     */
    public final int branch;

    public SettingsScreenLambda(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int branch = this.branch;
        Object empty = AnimationDefaults2.sharedPool;
        // Read once so that every action created during this call captures the same navigator,
        // even if state is reassigned meanwhile.
        AppContext navigator = this.state;
        switch (branch) {
            case 11: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                String title = HashUtils.p((Integer) changedArg, scope, R.string.title_lyric_provider, composer);
                boolean invalid = composer.h(navigator);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    ActionCallback callback = new ActionCallback(0);
                    callback.navigator = navigator;
                    cached = callback;
                    VarHandle.storeStoreFence();
                    composer.i0(cached);
                }
                SuperArrows.superArrow(title, null, null, null, (Function0) cached, false, false, composer,
                        0, 3582);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
