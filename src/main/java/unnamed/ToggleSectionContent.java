/*
 * Draws one settings section chosen by kind, which is set at construction, from a checked flag and
 * an onCheckedChange handler held in fields. Kind 0 builds a padded full-width card. Its content
 * gets the flag, the handler, a remembered state holding an animation id read from shared
 * preferences, and a remembered writer bound to those preferences. Kinds 1, 2, 4, 5 and any other
 * value each draw one switch titled through HashUtils.resolveTitle, some with a summary. Kind 3
 * emits a column node holding one switch with a fixed title and summary.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ToggleSectionContent implements Function3 {
    public boolean checked;
    public Function1 onCheckedChange;
    public final int kind;

    public ToggleSectionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {


        int classId = kind;
        Modifier color = Modifier.Companion;

        // The flag and handler are read before the switch, so every branch uses the same snapshot
        // of both fields.
        boolean state = this.checked;
        Function1 callback = this.onCheckedChange;

        switch (classId) {
            case 0:
                Object gradientBuilder = obj;
                Composer composer3 = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                gradientBuilder.getClass();
                // Only this branch can skip: the second argument is false only when the flags
                // under mask 0x11 equal 16.
                if (composer3.shouldExecute(1 & changedFlags, (changedFlags & 0x11) != 16)) {
                    Context context = (Context)composer3.consume(ContextKeys.CONTEXT);
                    // The three rememberedValue calls below each return a different cached object,
                    // so these blocks must keep their order.
                    Object prefs = composer3.rememberedValue();
                    if (prefs == AnimationDefaults2.sharedPool) {
                        // Opened once in private mode and cached, so later runs reuse the same
                        // SharedPreferences object.
                        prefs = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
                        composer3.updateRememberedValue(prefs);
                    }

                    SharedPreferences prefs2 = (SharedPreferences) prefs;
                    Object state2 = composer3.rememberedValue();
                    if (state2 == AnimationDefaults2.sharedPool) {
                        String str = prefs2.getString("key_hook_anim_id", "yoyo_default");
                        // The id falls back to the default when absent or null, and it is read
                        // only on first composition; after that the state, not the preference,
                        // holds the live value.
                        state2 = SpringSpecs.createState(str != null ? str : "yoyo_default");
                        composer3.updateRememberedValue(state2);
                    }

                    MutableState hookAnimState = (MutableState)state2;
                    Object currentAnimationId = composer3.rememberedValue();
                    Object midStateTimingState = currentAnimationId;
                    if (currentAnimationId == AnimationDefaults2.sharedPool) {
                        // The writer is cached once and bound to the same preferences; the fence
                        // orders its field write before it is shared.
                        PreferenceValueWriter prefWriter = new PreferenceValueWriter(4);
                        prefWriter.e = prefs2;
                        VarHandle.storeStoreFence();
                        midStateTimingState = prefWriter;
                        composer3.updateRememberedValue(prefWriter);
                    }
                    Function2 easingPicker = (Function2) midStateTimingState;
                    Modifier clickableModifier = PaddingModifiers.padding(color, 12.0f, 0.0f,2).then(Dimens.fillMaxWidth);
                    // The content lambda is rebuilt each time this branch runs rather than
                    // remembered, so it always carries the current flag and handler.
                    ComposeBlockLambda lambda3 = new ComposeBlockLambda(3);
                    lambda3.enabled = state;
                    lambda3.third = callback;
                    lambda3.key = easingPicker;
                    lambda3.second = hookAnimState;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(clickableModifier, null, null, tk.J(40547752, lambda3, composer3), composer3, 24582, 14);
                } else {
                    composer3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 1:
                Object provider3 = obj;
                Composer composer4 = (Composer) obj2;

                // Here obj3 goes to resolveTitle as an Integer along with obj instead of guarding
                // a skip, so the switch-only branches have no skip path of their own.
                SuperSwitches.superSwitch(state, callback, HashUtils.resolveTitle((Integer) obj3, provider3, com.jalleria.hyperlyricsenhanced.R.string.title_disable_lyric_split, composer4), null, null, false,composer4, 0, 16376);
                return Unit.INSTANCE;
            case 2:
                Object provider4 = obj;
                Composer composer5 = (Composer) obj2;

                SuperSwitches.superSwitch(state, callback, HashUtils.resolveTitle((Integer) obj3, provider4, com.jalleria.hyperlyricsenhanced.R.string.title_lyric_highlight_color, composer5), null, null,false,composer5, 0, 16376);
                return Unit.INSTANCE;
            case 3:
                Object provider5 = obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // Together with the unboxing above, this only throws on null input; like the
                // switch-only branches, kind 3 has no skip path.
                provider5.getClass();

                // Emits a top-arranged, start-aligned column node by hand: it is created when
                // inserting and reused otherwise, then policy, locals, key hash and modifier are
                // set, the switch is composed, and endGroup(true) closes the node.
                MeasurePolicy columnScope = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer6, 0);
                // The 64-bit compound key hash is folded to an int for the node.
                int compositionLocalMap = Long.hashCode(composer6.compoundKeyHash);
                CompositionLocalMap currentComposition = composer6.currentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer6, color);

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer6.startReusableNode();
                if (composer6.inserting) {
                    composer6.createNode(ComposeConstants.NODE_FACTORY);
                } else {
                    composer6.useNode();
                }

                ComposerHelpersKt.setValue(composer6, columnScope, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.setValue(composer6, currentComposition, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.setValue(composer6, compositionLocalMap, ComposeConstants.SET_KEY_HASH);

                ComposerHelpersKt.prepareNode(composer6);
                ComposerHelpersKt.setValue(composer6, modifier, ComposeConstants.SET_MODIFIER);
                // Unlike the other switches, the title and summary here come straight from string
                // resources, not from resolveTitle.
                String label = Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.title_focus_show_notification, composer6);
                String description = Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.summary_focus_show_notification, composer6);
                SuperSwitches.superSwitch(state, callback, label, description, null, false,composer6, 0, 16344);
                composer6.endGroup(true);

                return Unit.INSTANCE;
            case 4:
                Object provider = obj;
                Composer composer = (Composer) obj2;

                // Kind 4 and the default add a resource summary to the resolved title, while kinds
                // 1, 2 and 5 pass none.
                SuperSwitches.superSwitch(state, callback, HashUtils.resolveTitle((Integer) obj3, provider, com.jalleria.hyperlyricsenhanced.R.string.title_progress_color, composer), Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.summary_progress_color, composer), null, false, composer, 0, 16344);
                return Unit.INSTANCE;
            case 5:
                Object provider2 = obj;
                Composer composer2 = (Composer) obj2;

                SuperSwitches.superSwitch(state, callback, HashUtils.resolveTitle((Integer) obj3, provider2, com.jalleria.hyperlyricsenhanced.R.string.title_song_info_highlight_color, composer2), null, null, false, composer2, 0, 16376);
                return Unit.INSTANCE;
            default:
                Object provider6 = obj;
                Composer composer7 = (Composer) obj2;

                SuperSwitches.superSwitch(state, callback, HashUtils.resolveTitle((Integer) obj3, provider6, com.jalleria.hyperlyricsenhanced.R.string.title_bypass_focus_limit, composer7), Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.summary_bypass_focus_limit, composer7), null, false,composer7, 0, 16344);
                return Unit.INSTANCE;
        }
    }
}
