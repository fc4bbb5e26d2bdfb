package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings page's feature cards (FeatureSettingsLambda's lazy items), picked by kind. Kind 0,
 * the dynamic island lyrics item, is the card of links to the island and lyric pages
 * (SettingsScreenContent2 15), with the dynamic island settings link below while the controller's
 * dynamic island lyrics are on. Kind 2, the special features item, is the card whose AOD lyrics rows
 * (ComposeLambda5 1) show while the AOD lyrics hook is on and lead to the lock screen and classic
 * AOD pages. firstCapture is the page's island controller.
 */
public final class DebugSection implements Function3 {
    public final int kind;
    public Object firstCapture;

    public DebugSection(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                AppContext navigator = (AppContext) composer.consume(DefaultSpecHolder.defaultSpec);
                SharedPreferences prefs = SettingsComposables.getAppPreferences(composer);
                Object remembered = composer.rememberedValue();
                MutableState aodLyrics = (MutableState) (remembered == AnimationDefaults2.sharedPool
                        ? Helpers.rememberBoolean(prefs, "key_hook_enable_aod_lyrics", false, composer) : remembered);
                ActionCallback lockScreen = new ActionCallback(2);
                lockScreen.navigator = navigator;
                ActionCallback classic = new ActionCallback(3);
                classic.navigator = navigator;
                ComposeLambda5 rows = new ComposeLambda5(1);
                rows.flag = (Boolean) aodLyrics.getValue();
                rows.state = lockScreen;
                rows.extra = classic;
                VarHandle.storeStoreFence();
                Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
                ContainerKt.card(modifier, null, null, tk.J(666356885, rows, composer), composer, 24582, 14);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                new SettingsScreenContent2(15).invoke(scope, composer, 1);
                // Below the links, while the app's own dynamic island lyrics are on, the link to their
                // settings (SettingsScreenLambda's default branch) in a card of its own.
                SettingsScreenLambda link = new SettingsScreenLambda(12);
                link.state = (AppContext) composer.consume(DefaultSpecHolder.defaultSpec);
                VarHandle.storeStoreFence();
                Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2),
                        0.0f, 12.0f, 0.0f, 0.0f, 13).then(Dimens.fillMaxWidth);
                Function3 linkCard = (Function3) (visibility, c, flags) -> {
                    Function3 row = (Function3) (column, c2, flags2) -> link.invoke(visibility, c2, flags2);
                    ContainerKt.card(modifier, null, null, tk.J(-1691936843, row, (Composer) c), (Composer) c, 24582, 14);
                    return Unit.INSTANCE;
                };
                boolean visible = ((DynamicIslandController) firstCapture).dynamicIsland.getValue();
                AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, AnimationHelpers.ENTER,
                        AnimationHelpers.EXIT, null, tk.J(-1691936844, linkCard, composer), composer, 1600518, 18);
                return Unit.INSTANCE;
            }
        }
    }
}
