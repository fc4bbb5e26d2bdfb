package unnamed;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * One Function3 serving several screen fragments. The branch passed to the constructor picks which
 * body invoke runs, and state must be assigned before the first invoke.
 */
public final class SettingsScreenLambda implements Function3 {
    /**
     * Read at the start of every invoke and captured into each action built there. If it is left
     * null, null is passed on.
     */
    public CacheOwner state;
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
        Modifier baseModifier = Modifier.Companion;
        Object empty = AnimationDefaults2.sharedPool;
        // Read once so that every action created during this call captures the same navigator,
        // even if state is reassigned meanwhile.
        CacheOwner navigator = this.state;
        switch (branch) {
            case 6: {
                Callback2 scope = (Callback2) receiver;
                Composer composer = (Composer) composerArg;
                // Branches 6, 7, 8, 11 and default skip the Q check. Here the title comes from
                // HashUtils.p with the raw changed value, and showSettingsItem is called on every
                // invoke.
                String title = HashUtils.p((Integer) changedArg, scope,
                        R.string.title_island_pure_music_keywords, composer);
                boolean invalid = composer.h(navigator);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    // Kind 23 here, 21 for branch 7 and 22 for branch 8. The number is the only
                    // difference between these actions.
                    NavigationAction action = new NavigationAction(23);
                    action.navigator = navigator;
                    cached = action;
                    VarHandle.storeStoreFence();
                    composer.i0(cached);
                }
                AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false, composer,
                        0, 3582);
                return Unit.INSTANCE;
            }
            case 7: {
                Callback2 scope = (Callback2) receiver;
                Composer composer = (Composer) composerArg;
                String title = HashUtils.p((Integer) changedArg, scope,
                        R.string.title_real_rhythm_custom, composer);
                boolean invalid = composer.h(navigator);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    NavigationAction action = new NavigationAction(21);
                    action.navigator = navigator;
                    cached = action;
                    VarHandle.storeStoreFence();
                    composer.i0(cached);
                }
                AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false, composer,
                        0, 3582);
                return Unit.INSTANCE;
            }
            case 8: {
                Callback2 scope = (Callback2) receiver;
                Composer composer = (Composer) composerArg;
                String title = HashUtils.p((Integer) changedArg, scope,
                        R.string.title_island_album_cover_app_whitelist, composer);
                boolean invalid = composer.h(navigator);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    NavigationAction action = new NavigationAction(22);
                    action.navigator = navigator;
                    cached = action;
                    VarHandle.storeStoreFence();
                    composer.i0(cached);
                }
                AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false, composer,
                        0, 3582);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
