package unnamed;

import androidx.compose.runtime.MutableIntState;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The merged composable body that SettingsContentLambda 0 builds (its only caller; the first commit
 * holds no body for it, so kind 6 is written here from that caller). Kind 6 is the settings page's
 * debug-info card: the log level choice (first: the level state, second: the level labels, 0 normal,
 * 1 verbose; a choice is stored under key_log_level) and the debug-info export row (fourth:
 * DispatchFunction 26, which opens the export guide). third, the page's navigator, is not read.
 */
public final class ComposableLambdaImpl implements Function3 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ComposableLambdaImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableIntState level = (MutableIntState) first;
        List labels = (List) second;
        Function0 export = (Function0) fourth;
        boolean levelChanged = composer.changed(level);
        Object remembered = composer.rememberedValue();
        if (levelChanged || remembered == AnimationDefaults2.sharedPool) {
            PreferenceSetterLambda setter = new PreferenceSetterLambda(7);
            remembered = setter;
            setter.setter = level;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
        }
        SuperDropdowns.superDropdown(labels, level.getIntValue(), Resources2.getString(R.string.title_log_level, composer), null, null,
                null, null, null, null, false, false, false, (Function1) remembered, composer.real, 0, 0, 0x1020);
        AodSettingsKt.showSettingsItem(Resources2.getString(R.string.title_export_debug_info, composer), null, null, null, export, false, false,
                composer, 0, 0xc68);
        return Unit.INSTANCE;
    }
}
