/*
 * Composes the early-next-line-preview picker inside a card, in two variants. Variant 0 runs in a
 * lazy item scope and wraps a new variant-1 instance in a padded, full-width card. The other
 * variant runs in a column scope. It shows a dropdown of seven localized options bound to
 * selectedTranslationMode, and below it a delay input bound to customDelayText and isError.
 * Dropdown selections reach itemContent through a remembered PreferenceChangeHandler that also
 * holds the selection state.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class TranslationPickerContent implements Function3 {
    /**
     * Callback stored in the remembered handler and used to write the chosen option.
     */
    public Function2 itemContent;
    /**
     * Holds the selected option index as a Number, read twice during each composition.
     */
    public MutableState selectedTranslationMode;
    /**
     * Text state for the custom delay field, handed on as stateA.
     */
    public MutableState customDelayText;
    /**
     * Error state for the custom delay field, handed on as stateB.
     */
    public MutableState isError;
    public final int variant;

    public TranslationPickerContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // z is always false, so the variant-0 ternary reduces to whether changed & 0x11 differs
        // from 16.
        boolean z = false;
        switch (variant) {
            case 0:
                {
                    Function2 itemContent = this.itemContent;
                    MutableState selectedTranslationMode = this.selectedTranslationMode;
                    MutableState customDelayText = this.customDelayText;
                    MutableState isError = this.isError;
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Trace: changed = 0 gives 0, which is not 16, so the body runs. changed = 16
                    // passes false.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                        // The inner padding call sets 12 on the horizontal pair. The outer call
                        // adds 12 only in the fourth side slot, and fillMaxWidth is chained last.
                        Modifier modifier = PaddingModifiers.padding(
                                PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                                12.0F, 7).then(Dimens.fillMaxWidth);
                        // The inner instance captures the four fields now; the fence below
                        // publishes them before tk.J receives the instance.
                        TranslationPickerContent content = new TranslationPickerContent(1);
                        content.itemContent = itemContent;
                        content.selectedTranslationMode = selectedTranslationMode;
                        content.customDelayText = customDelayText;
                        content.isError = isError;
                        VarHandle.storeStoreFence();
                        ContainerKt.card(modifier, null, null,
                                tk.J(-378716672, content, composer), composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 itemContent = this.itemContent;
                    MutableState selectedTranslationMode = this.selectedTranslationMode;
                    MutableState customDelayText = this.customDelayText;
                    MutableState isError = this.isError;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Only the scope's change state is probed, under mask 6, and it is recorded as
                    // 4 when the scope changed or 2 when it did not.
                    int dirty = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
                    // Trace: changed = 0 with an unchanged scope gives dirty = 2. Then 2 & 0x13 =
                    // 2, which is not 18, so the body runs.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        String title = Resources2.getString(
                                com.jalleria.hyperlyricsenhanced.R.string.title_early_next_line_preview, composer);
                        // List order fixes what each stored index means: 0 is off, 1 is immediate,
                        // 2 to 5 are the 100 to 400 presets and 6 is custom. Reordering remaps
                        // saved values, and the custom entry must stay at index 6.
                        List options = CollectionsKt.listOf(new String[]{
                                Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.early_next_line_preview_off,
                                        composer),
                                Resources2.getString(
                                        com.jalleria.hyperlyricsenhanced.R.string.early_next_line_preview_immediate,
                                        composer),
                                Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.early_next_line_preview_100,
                                        composer),
                                Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.early_next_line_preview_200,
                                        composer),
                                Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.early_next_line_preview_300,
                                        composer),
                                Resources2.getString(com.jalleria.hyperlyricsenhanced.R.string.early_next_line_preview_400,
                                        composer),
                                Resources2.getString(
                                        com.jalleria.hyperlyricsenhanced.R.string.early_next_line_preview_custom,
                                        composer)});
                        // The stored value must be a Number; its int value is passed to the
                        // dropdown as the selected index.
                        int selected = ((Number) selectedTranslationMode.getValue()).intValue();
                        boolean callbackChanged = composer.changed(itemContent);
                        Object remembered = composer.rememberedValue();
                        // The handler is rebuilt only when itemContent changed or the remembered
                        // slot holds AnimationDefaults2.sharedPool. A new selectedTranslationMode
                        // object alone keeps the earlier handler, which still refers to the old
                        // state.
                        if (callbackChanged || remembered == AnimationDefaults2.sharedPool) {
                            PreferenceChangeHandler handler = new PreferenceChangeHandler(2);
                            remembered = handler;
                            handler.onPreferenceWrite = itemContent;
                            handler.state = selectedTranslationMode;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered handler is passed as the dropdown's Function1, so every
                        // selection goes through it.
                        SuperDropdowns.superDropdown(options, selected, title, null, null, null, null, null, null, false,
                                false, false, (Function1) remembered, composer, 0, 0, 65528);
                        // The last option (index 6) shows the custom delay input.
                        boolean custom = ((Number) selectedTranslationMode.getValue()).intValue() == 6;
                        EnterTransition enter = AnimationHelpers.ENTER;
                        ExitTransition exit = AnimationHelpers.EXIT;
                        // The delay content reads customDelayText as stateA and isError as stateB;
                        // the fence publishes both before tk.J receives it.
                        TouchTimingSliderContent delayContent = new TouchTimingSliderContent(2);
                        delayContent.stateA = customDelayText;
                        delayContent.stateB = isError;
                        VarHandle.storeStoreFence();
                        // The incoming column scope is passed through here. dirty & 0xe keeps the
                        // scope bits computed above and ORs them with the fixed 0x186c00 flags.
                        AnimationHelpers.AnimatedVisibility(scope, custom, null, enter, exit, null,
                                tk.J(-854005720, delayContent, composer), composer,
                                dirty & 0xe | 0x186c00, 18);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
