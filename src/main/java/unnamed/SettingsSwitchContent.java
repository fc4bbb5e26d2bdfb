/*
 * Column content for the Apple Music lyrics image export setting: a switch whose checked value
 * comes from checkedState, with an AnimatedVisibility panel built from AnimRateContent below it.
 * The panel is visible while that same state is true. The switch callback is a HookSettingListener
 * holding content and checkedState; it is reused through the composer's L and i0 slots until
 * content changes. The remaining fields are only forwarded to the panel.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SettingsSwitchContent implements Function3 {
    public Function2 content;
    public boolean enabled;
    public MutableState checkedState;
    public List items;
    public MutableIntState sideEffect;
    public AppContext iconState;
    public MutableIntState onToggle;
    public MutableState onDismiss;
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 content = this.content;
        boolean enabled = this.enabled;
        MutableState checkedState = this.checkedState;
        List items = this.items;
        MutableIntState sideEffect = this.sideEffect;
        AppContext iconState = this.iconState;
        MutableIntState onToggle = this.onToggle;
        MutableState onDismiss = this.onDismiss;
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // If the caller's low bits under mask 6 say nothing about the scope, they are filled with
        // 4 or 2 according to composer.f(scope).
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // With changed 18, (18 & 19) is 18, so the second argument is false; with 20 it is 16, so
        // it is true.
        if (composer.Q(changed & 1, (changed & 19) != 18)) {
            String title = Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.title_apple_music_lyrics_image_export, composer);
            String summary = Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.summary_apple_music_lyrics_image_export, composer);
            boolean checked = ((Boolean) checkedState.getValue()).booleanValue();
            boolean contentChanged = composer.f(content);
            Object onCheckedChange = composer.L();
            // A new listener is built when f reports content as changed or when L returned
            // AnimationDefaults2.sharedPool; otherwise the stored one is reused.
            if (contentChanged || onCheckedChange == AnimationDefaults2.sharedPool) {
                HookSettingListener holder = new HookSettingListener(16);
                onCheckedChange = holder;

                holder.onChanged = content;
                holder.state = checkedState;


                // The fence keeps the field stores above from being reordered after the stores
                // that hand the listener to i0.
                VarHandle.storeStoreFence();
                composer.i0(onCheckedChange);

            }
            SuperSwitches.superSwitch(checked, (Function1) onCheckedChange, title, summary, null, enabled, composer, 0, 8152);
            // This reads the same checkedState as the switch, so the panel follows the switch
            // value.
            boolean isVisible = ((Boolean) checkedState.getValue()).booleanValue();
            EnterTransition a = AnimationHelpers.ENTER;
            ExitTransition b = AnimationHelpers.EXIT;

            AnimRateContent rateContent = new AnimRateContent(0);

            rateContent.items = items;
            rateContent.enabled = enabled;
            rateContent.content = content;
            rateContent.sideEffect = sideEffect;
            rateContent.iconState = iconState;
            rateContent.onToggle = onToggle;
            rateContent.onDismiss = onDismiss;
            VarHandle.storeStoreFence();

            // The scope bits of changed under mask 14 are merged with the fixed 0x186c00, and the
            // panel content is wrapped by tk.J under key -863577446.
            AnimationHelpers.AnimatedVisibility(scope, isVisible, null, a, b, null, tk.J(-863577446, rateContent, composer), composer, (changed & 14) | 0x186c00, 18);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
