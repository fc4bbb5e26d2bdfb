package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 serving several screen fragments. The branch passed to the constructor picks which
 * body invoke runs, and state must be assigned before the first invoke.
 */
// The branches whose callers compile (the setup routes' content, the lyric settings page's provider row, the settings page's lyric settings and review setup rows); the others are still in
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
            case 1: {
                Route.Setup setup = (Route.Setup) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                setup.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    // The stored action is rebuilt when h reports the navigator as changed, or
                    // when the slot still holds the shared empty marker. Otherwise the previously
                    // stored instance is reused and i0 is not called.
                    boolean invalid = composer.h(navigator);
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        cached = new NavigationAction(1);
                        ((NavigationAction) cached).navigator = navigator;
                        VarHandle.storeStoreFence();
                        composer.i0(cached);
                    }
                    // Branches 1 and 2 show the same screen and differ only in the
                    // NavigationAction kind passed in: 1 here and 0 for the review route.
                    SetupComposables.SetupMainScreen((Function0) cached, composer, 0);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Route.SetupReview setupReview = (Route.SetupReview) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                setupReview.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    boolean invalid = composer.h(navigator);
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        NavigationAction action = new NavigationAction(0);
                        action.navigator = navigator;
                        cached = action;
                        VarHandle.storeStoreFence();
                        composer.i0(cached);
                    }
                    // Same call as branch 1; only the kind 0 action sets the review route apart.
                    SetupComposables.SetupMainScreen((Function0) cached, composer, 0);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    // Branches 4 and 5 each build a single item, with kinds 14 and 13
                    // respectively.
                    String title = Resources2.Y(R.string.title_lyric_settings, composer);
                    boolean invalid = composer.h(navigator);
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        NavigationAction action = new NavigationAction(14);
                        action.navigator = navigator;
                        cached = action;
                        VarHandle.storeStoreFence();
                        composer.i0(cached);
                    }
                    SuperArrows.superArrow(title, null, null, null, (Function0) cached, false, false,
                            composer, 0, 3582);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    String title = Resources2.Y(R.string.title_review_setup, composer);
                    boolean invalid = composer.h(navigator);
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        NavigationAction action = new NavigationAction(13);
                        action.navigator = navigator;
                        cached = action;
                        VarHandle.storeStoreFence();
                        composer.i0(cached);
                    }
                    SuperArrows.superArrow(title, null, null, null, (Function0) cached, false, false,
                            composer, 0, 3582);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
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
            default:
                return Unit.INSTANCE;
        }
    }
}
