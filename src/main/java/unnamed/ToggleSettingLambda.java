/*
 * Renders one settings switch row as a composable body, with kind choosing the title and summary
 * strings and the listener kind. Each branch reads the boolean in setting, remembers a
 * HookSettingListener bound to block and setting in the composer slot, and hands the value,
 * listener, title and enabled to SuperSwitches.superSwitch. block, setting and enabled must be
 * assigned before the composer invokes it.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;

public final class ToggleSettingLambda implements Function3 {

    /**
     * Picks the row. Cases 0 to 3 resolve their title through HashUtils.resolveTitle with the
     * animated scope; any other value renders its row inside a ColumnScope.
     */
    public final int kind;

    /**
     * Callback handed to the listener; a change in it makes the composer build a new listener.
     */
    public Function2 block;

    /**
     * Forwarded to superSwitch unchanged as its enabled argument.
     */
    public boolean enabled;

    /**
     * Holds the switch's checked Boolean; each branch reads it on every invocation and also gives
     * it to the listener.
     */
    public MutableState setting;

    public ToggleSettingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        // Sentinel compared with rememberedValue to detect a slot that has never been filled.
        Object empty = AnimationDefaults2.sharedPool;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The changed flags go to resolveTitle rather than to a skip test, so this branch
                // itself never skips.
                String title2 = HashUtils.resolveTitle((Integer) changedObj, (AnimatedVisibilityScope) scope, R.string.title_apple_music_override_account_language, composer);
                boolean booleanValue = ((Boolean) this.setting.getValue()).booleanValue();
                // A new listener is made only when block changed or the slot is empty, so
                // recomposing with the same block reuses the remembered one.
                boolean changed = composer.changed(this.block);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // Listener kinds 14, 11, 12, 13 and 6 go with cases 0, 1, 2, 3 and the default
                    // case.
                    HookSettingListener listener = new HookSettingListener(14);
                    remembered = listener;
                    listener.onChanged = this.block;
                    listener.state = this.setting;
                    // The fence keeps the stores into the listener's fields ordered before the
                    // listener is published through the composer slot.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                SuperSwitches.superSwitch(booleanValue, (Function1) remembered, title2, null, null, this.enabled, composer, 0, 8184);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                String title3 = HashUtils.resolveTitle((Integer) changedObj, (AnimatedVisibilityScope) scope, R.string.title_apple_music_localized_metadata_cache, composer2);
                // Cases 1 to 3 also fetch a summary string; case 0 and the default case pass null
                // for it.
                String str2 = Resources2.stringResource(R.string.summary_apple_music_localized_metadata_cache, composer2);
                boolean booleanValue2 = ((Boolean) this.setting.getValue()).booleanValue();
                boolean changed2 = composer2.changed(this.block);
                Object remembered2 = composer2.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    HookSettingListener listener2 = new HookSettingListener(11);
                    remembered2 = listener2;
                    listener2.onChanged = this.block;
                    listener2.state = this.setting;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(remembered2);
                }
                SuperSwitches.superSwitch(booleanValue2, (Function1) remembered2, title3, str2, null, this.enabled, composer2, 0, 8152);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                String title4 = HashUtils.resolveTitle((Integer) changedObj, (AnimatedVisibilityScope) scope, R.string.title_apple_music_lyrics_blur_animation, composer3);
                String str3 = Resources2.stringResource(R.string.summary_apple_music_lyrics_blur_animation, composer3);
                boolean booleanValue3 = ((Boolean) this.setting.getValue()).booleanValue();
                boolean changed3 = composer3.changed(this.block);
                Object remembered3 = composer3.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    HookSettingListener listener3 = new HookSettingListener(12);
                    remembered3 = listener3;
                    listener3.onChanged = this.block;
                    listener3.state = this.setting;
                    VarHandle.storeStoreFence();
                    composer3.updateRememberedValue(remembered3);
                }
                SuperSwitches.superSwitch(booleanValue3, (Function1) remembered3, title4, str3, null, this.enabled, composer3, 0, 8152);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                String title5 = HashUtils.resolveTitle((Integer) changedObj, (AnimatedVisibilityScope) scope, R.string.title_apple_music_follow_system_font_weight, composer4);
                String str4 = Resources2.stringResource(R.string.summary_apple_music_follow_system_font_weight, composer4);
                boolean booleanValue4 = ((Boolean) this.setting.getValue()).booleanValue();
                boolean changed4 = composer4.changed(this.block);
                Object remembered4 = composer4.rememberedValue();
                if (changed4 || remembered4 == empty) {
                    HookSettingListener listener4 = new HookSettingListener(13);
                    remembered4 = listener4;
                    listener4.onChanged = this.block;
                    listener4.state = this.setting;
                    VarHandle.storeStoreFence();
                    composer4.updateRememberedValue(remembered4);
                }
                SuperSwitches.superSwitch(booleanValue4, (Function1) remembered4, title5, str4, null, this.enabled, composer4, 0, 8152);
                return Unit.INSTANCE;
            default:
                ColumnScope rowScope = (ColumnScope) scope;
                Composer composer5 = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                rowScope.getClass();
                // When shouldExecute returns false, the group is skipped and the earlier output is
                // kept.
                if (composer5.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    String title6 = Resources2.stringResource(R.string.title_apple_music_simplify_traditional_content, composer5);
                    boolean booleanValue5 = ((Boolean) this.setting.getValue()).booleanValue();
                    boolean changed5 = composer5.changed(this.block);
                    Object remembered5 = composer5.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        HookSettingListener listener5 = new HookSettingListener(6);
                        remembered5 = listener5;
                        listener5.onChanged = this.block;
                        listener5.state = this.setting;
                        VarHandle.storeStoreFence();
                        composer5.updateRememberedValue(remembered5);
                    }
                    SuperSwitches.superSwitch(booleanValue5, (Function1) remembered5, title6, null, null, this.enabled, composer5, 0, 8184);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
