package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings page's feature cards (FeatureSettingsLambda's lazy items), picked by kind. Kind 0,
 * the dynamic island lyrics item, is the card of links to the island and lyric pages
 * (SettingsScreenContent2 15). Kind 2, the special features item, is the card whose AOD lyrics rows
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
            default:
                return new SettingsScreenContent2(15).invoke(scope, composerArg, changedArg);
        }
    }
}
