/*
 * Lays out the Apple Music content settings inside a column: a language dropdown bound to
 * uiLanguage, an animated block shown only for a nonzero language, a switch bound to restoreState,
 * and a second animated block shown while restoreEnabled is true. Every change callback wraps the
 * shared onChange function together with the state it updates. The dropdown and switch listeners
 * are built only when composer.f returns true for onChange or composer.L returns the sharedPool
 * object; a new listener is then passed to composer.i0. All fields must be set before the composer
 * invokes this object.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.R;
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
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Invoked with a ColumnScope, a Composer and a boxed Integer of flags, in that order; other
 * argument types fail their casts.
 */
public final class AppleMusicSettingsContent implements Function3 {
    /**
     * Dropdown entries, passed unchanged to superDropdown.
     */
    public List items;
    /**
     * Shared enabled flag for the dropdown, the switch and both toggle lambdas.
     */
    public boolean isEnabled;
    /**
     * Selected dropdown index; a value of 0 hides the first animated block.
     */
    public MutableIntState uiLanguage;
    /**
     * Setting handed to the variant-0 toggle lambda.
     */
    public MutableState titleState;
    /**
     * Shared change callback wrapped by every listener and toggle lambda.
     */
    public Function2 onChange;
    /**
     * Must hold a Boolean, or the cast at the switch throws ClassCastException.
     */
    public MutableState restoreState;
    public MutableState restoreChecked;
    /**
     * Plain field read once per call, so a change takes effect only on the next invocation.
     */
    public boolean restoreEnabled;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope rowScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        rowScope.getClass();
        // When neither bit 2 nor bit 4 (mask 6) is set, the composer.f result for rowScope sets
        // bit 4 if true or bit 2 if false, so the mask at the later call always sees one of them.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.f(rowScope) ? 4 : 2;
        }
        if (!composer.Q(iIntValue & 1, (iIntValue & 19) != 18)) {
            composer.T();
        } else {
            String strY = Resources2.stringResource(R.string.title_apple_music_content_ui_language, composer);
            String strY2 = Resources2.stringResource(R.string.summary_apple_music_content_ui_language, composer);
            int intValue = this.uiLanguage.getIntValue();
            boolean zF = composer.f(this.onChange);
            Object objL = composer.L();
            Object empty = AnimationDefaults2.sharedPool;
            if (zF || objL == empty) {
                objL = new SettingChangeListener(0);
                ((SettingChangeListener) objL).refreshKey = this.onChange;
                ((SettingChangeListener) objL).settings = this.uiLanguage;
                // The fence keeps the stores to refreshKey and settings ahead of handing the
                // listener to i0, so any thread that later reads the listener sees both fields
                // set.
                VarHandle.storeStoreFence();
                composer.i0(objL);
            }
            SuperDropdowns.superDropdown(this.items, intValue, strY, null, null, strY2, null, null, null, this.isEnabled, false, false, (Function1) objL, composer, 0, 0, 61400);
            // For example, a language index of 0 makes z false and keeps the block hidden; any
            // other index shows it.
            boolean z = this.uiLanguage.getIntValue() != 0;
            EnterTransition composeColors = AnimationHelpers.ENTER;
            ExitTransition composeTypography = AnimationHelpers.EXIT;
            ToggleSettingLambda toggleSettingLambda = new ToggleSettingLambda(0);
            toggleSettingLambda.block = this.onChange;
            toggleSettingLambda.enabled = this.isEnabled;
            toggleSettingLambda.setting = this.titleState;
            VarHandle.storeStoreFence();
            ComposableLambda composableLambda5J = tk.J(27058661, toggleSettingLambda, composer);
            // Mask 14 keeps bits 1 to 3 of the incoming flags, including the scope bit chosen at
            // the top, and the constant is OR'd onto them; both AnimatedVisibility calls reuse
            // this value.
            int i3 = (iIntValue & 14) | 1600512;
            AnimationHelpers.AnimatedVisibility(rowScope, z, null, composeColors, composeTypography, null, composableLambda5J, composer, i3, 18);
            String strY3 = Resources2.stringResource(R.string.title_apple_music_restore_cjk_original_metadata, composer);
            boolean zBooleanValue = ((Boolean) this.restoreState.getValue()).booleanValue();
            boolean zF2 = composer.f(this.onChange);
            Object objL2 = composer.L();
            // Same rebuild rule as the dropdown listener, but checked against the slot that this
            // second L call reads.
            if (zF2 || objL2 == empty) {
                objL2 = new HookSettingListener(0);
                ((HookSettingListener) objL2).onChanged = this.onChange;
                ((HookSettingListener) objL2).state = this.restoreState;
                VarHandle.storeStoreFence();
                composer.i0(objL2);
            }
            SuperSwitches.superSwitch(zBooleanValue, (Function1) objL2, strY3, null, null, this.isEnabled, composer, 0, 8184);
            // Variant 1 carries restoreChecked instead of titleState and is shown only while
            // restoreEnabled is true.
            ToggleSettingLambda toggleSettingLambda2 = new ToggleSettingLambda(1);
            toggleSettingLambda2.block = this.onChange;
            toggleSettingLambda2.enabled = this.isEnabled;
            toggleSettingLambda2.setting = this.restoreChecked;
            VarHandle.storeStoreFence();
            AnimationHelpers.AnimatedVisibility(rowScope, this.restoreEnabled, null, composeColors, composeTypography, null, tk.J(-1088895524, toggleSettingLambda2, composer), composer, i3, 18);
        }
        // Unit is returned in both branches.
        return Unit.INSTANCE;
    }
}
