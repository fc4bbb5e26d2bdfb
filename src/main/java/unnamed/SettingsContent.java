/*
 * Composable body for a column of Apple Music settings: three switches, a dropdown, a fourth
 * switch, then a section animated in and out by that fourth switch's state. Every field is copied
 * to a local at the start of invoke, so all of them must be set before the content runs. Each
 * change callback lives in a composer slot and is rebuilt only when its key changes or the slot is
 * still empty. Otherwise the same instance is reused across recompositions. The callbacks share
 * action, and each one is tied to its own state holder.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsContent implements Function3 {
    public AppContext owner;
    public boolean enabled;
    public List items;
    public Function2 action;
    public MutableState titleState;
    public MutableState summaryState;
    public MutableState hideState;
    public MutableIntState lineState;
    public MutableState sourceState;
    public List list;
    public MutableIntState scope;


    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function2 action = this.action;
        AppContext owner = this.owner;
        boolean enabled = this.enabled;
        List source = this.items;
        MutableState mutableState = this.titleState;
        MutableState mutableState2 = this.summaryState;
        MutableState mutableState3 = this.hideState;
        MutableIntState intState = this.lineState;
        MutableState state = this.sourceState;
        List source2 = this.list;
        MutableIntState intState1 = this.scope;
        // Arguments arrive untyped from Function3: the column scope, the composer, and the
        // caller's change bits as a boxed int.
        ColumnScope contentScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int dirty = (Integer) p3;
        // Throws NullPointerException right away when no scope is passed.
        contentScope.getClass();
        int flags = dirty;
        // When bits 1 and 2 (mask 6) are both clear, the caller has not said whether the scope
        // changed, so the composer is asked: 4 is set if it changed and 2 if not. For example,
        // dirty 0 with a changed scope gives flags 4.
        if ((dirty & 6) == 0) {
            flags = dirty;
            if (composer.f(contentScope)) {
                flags = dirty | 4;
            } else {
                flags = dirty | 2;
            }
        }
        // Q receives bit 0 and whether bits 0, 1 and 4 (mask 19) differ from the pattern 18. Flags
        // 18 give false and lead to the skip branch, while flags 4 give true and the body runs.
        if (composer.Q(flags & 1, (flags & 19) != 18)) {
            String appleMusicFillMissingLyrics = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_apple_music_fill_missing_lyrics, composer);
            String str2 = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.summary_apple_music_fill_missing_lyrics, composer);
            boolean value = ((Boolean) mutableState.getValue()).booleanValue();
            boolean changed = composer.f(action);
            Object rememberValue = composer.L();
            // L() results are compared to this object by identity to tell an empty slot from a
            // remembered value.
            Object empty = AnimationDefaults2.sharedPool;
            // Rebuilding only on a changed action or an empty slot keeps the switch's callback the
            // same instance between recompositions.
            if (changed || rememberValue == empty) {
                HookSettingListener listener = new HookSettingListener(2);
                listener.onChanged = action;
                listener.state = mutableState;
                Function1 listener1 = listener;
                rememberValue = listener1;
                // The fence publishes the listener's field writes before the listener is stored
                // with i0.
                VarHandle.storeStoreFence();
                composer.i0(listener1);
            }
            Function1 rememberValue2 = (Function1) rememberValue;
            // Unlike the other callbacks, the navigation callback is keyed on owner, so it is
            // rebuilt when owner changes rather than when action changes.
            boolean changed2 = composer.h(owner);
            Object rememberValue5 = composer.L();
            if (changed2 || rememberValue5 == empty) {
                rememberValue5 = new NavigationAction(3);
                ((NavigationAction) rememberValue5).navigator = owner;
                VarHandle.storeStoreFence();
                composer.i0(rememberValue5);
            }
            Function0 rememberValue6 = (Function0) rememberValue5;
            // Only this first switch gets both a summary string and the navigation callback.
            CardItem.switchItem(value, rememberValue2, appleMusicFillMissingLyrics, rememberValue6, str2, enabled, composer);
            String appleMusicNativeOnlineTranslation = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_apple_music_native_online_translation, composer);
            String str5 = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.summary_apple_music_native_online_translation, composer);
            boolean value2 = ((Boolean) mutableState2.getValue()).booleanValue();
            boolean changed3 = composer.f(action);
            Object rememberValue7 = composer.L();
            if (changed3 || rememberValue7 == empty) {
                // Each switch uses its own HookSettingListener kind, paired with its own state:
                // kind 2 with titleState, 3 with summaryState, 4 with hideState and 5 with
                // sourceState.
                HookSettingListener listener2 = new HookSettingListener(3);
                listener2.onChanged = action;
                listener2.state = mutableState2;
                rememberValue7 = listener2;
                VarHandle.storeStoreFence();
                composer.i0(listener2);
            }
            Function1 rememberValue8 = (Function1) rememberValue7;
            SuperSwitches.superSwitch(value2, rememberValue8, appleMusicNativeOnlineTranslation, str5, null, enabled, composer, 0, 8152);
            String appleMusicHideMandarinPinyin = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_apple_music_hide_mandarin_pinyin, composer);
            boolean value3 = ((Boolean) mutableState3.getValue()).booleanValue();
            boolean changed4 = composer.f(action);
            Object rememberValue9 = composer.L();
            if (changed4 || rememberValue9 == empty) {
                HookSettingListener listener3 = new HookSettingListener(4);
                listener3.onChanged = action;
                listener3.state = mutableState3;
                rememberValue9 = listener3;
                VarHandle.storeStoreFence();
                composer.i0(listener3);
            }
            Function1 rememberValue10 = (Function1) rememberValue9;
            SuperSwitches.superSwitch(value3, rememberValue10, appleMusicHideMandarinPinyin, null, null, enabled, composer, 0, 8184);
            String appleMusicLineToWordLyrics = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_apple_music_line_to_word_lyrics, composer);
            // The dropdown's selected value comes from lineState, and its SettingChangeListener
            // kind 2 is keyed on action like the switches.
            int value4 = intState.getIntValue();
            boolean changed5 = composer.f(action);
            Object rememberValue4 = composer.L();
            if (changed5 || rememberValue4 == empty) {
                SettingChangeListener settingChangeListener = new SettingChangeListener(2);
                settingChangeListener.refreshKey = action;
                settingChangeListener.settings = intState;
                rememberValue4 = settingChangeListener;
                VarHandle.storeStoreFence();
                composer.i0(settingChangeListener);
            }
            // items supplies the dropdown's options, while the separate list field is only passed
            // into the animated section.
            SuperDropdowns.superDropdown(source, value4, appleMusicLineToWordLyrics, null, null, null, null, null, null, enabled, false, false, (Function1) rememberValue4, composer, 0, 0, 61432);
            String appleMusicAlwaysShowSourceSwitch = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_apple_music_always_show_source_switch, composer);
            boolean value5 = ((Boolean) state.getValue()).booleanValue();
            boolean changed6 = composer.f(action);
            Object rememberValue11 = composer.L();
            if (changed6 || rememberValue11 == empty) {
                HookSettingListener listener4 = new HookSettingListener(5);
                listener4.onChanged = action;
                listener4.state = state;
                rememberValue11 = listener4;
                VarHandle.storeStoreFence();
                composer.i0(listener4);
            }
            Function1 rememberValue12 = (Function1) rememberValue11;
            SuperSwitches.superSwitch(value5, rememberValue12, appleMusicAlwaysShowSourceSwitch, null, null, enabled, composer, 0, 8184);
            // sourceState is read a second time, so the same switch toggled just above also shows
            // or hides the section below.
            boolean value6 = ((Boolean) state.getValue()).booleanValue();
            EnterTransition colors = AnimationHelpers.ENTER;
            ExitTransition typography = AnimationHelpers.EXIT;
            // This content object is built again on every run rather than remembered, and it
            // carries list, enabled, action and scope into the animated section.
            ComposeBlockLambda content = new ComposeBlockLambda(1);
            content.key = source2;
            content.enabled = enabled;
            content.second = action;
            content.third = intState1;
            VarHandle.storeStoreFence();
            // flags & 0xe forwards this call's scope change bits (bits 1 to 3) along with
            // contentScope, which AnimatedVisibility takes as its first argument.
            AnimationHelpers.AnimatedVisibility(contentScope, value6, null, colors, typography, null, tk.J(484712956, content, composer), composer, flags & 0xe | 0x186c00, 18);
        } else {
            // When Q gives false, the body is skipped and T() lets the composer keep what it
            // already has.
            composer.T();
        }
        return Unit.INSTANCE;
    }


}
