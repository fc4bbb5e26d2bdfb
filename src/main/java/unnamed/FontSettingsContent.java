/*
 * Composes a column of font settings in this order: a narrow Latin font switch, a custom font item
 * whose summary shows customFontPath, a two-choice font weight dropdown, a weight slider, and an
 * italic switch. The slider animates in only while the custom weight choice is selected. All
 * fields must be set before invoke, which copies them into locals, opens a column layout node,
 * emits the five settings into it and closes the node.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class FontSettingsContent implements Function3 {
    /**
     * Current switch value; narrowLatinFontState is the listener given to the same switch.
     */
    public boolean narrowLatinFont;
    public HookSettingListener narrowLatinFontState;
    public StateUpdateAction fontFamilyOption;
    /**
     * Selected dropdown entry: 0 picks the system weight option, while 1 picks the custom one and
     * shows the slider.
     */
    public int fontWeightIndex;
    public SettingChangeListener fontWeightState;
    public boolean italic;
    public HookSettingListener italicState;
    public String customFontPath;
    public StateUpdateAction customFontFamily;
    /**
     * Passed as caseArg to the slider lambda and not read anywhere else here.
     */
    public int fontWeightValue;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean narrowLatinFont = this.narrowLatinFont;
        HookSettingListener narrowLatinFontState = this.narrowLatinFontState;
        StateUpdateAction fontFamilyOption = this.fontFamilyOption;
        int fontWeightIndex = this.fontWeightIndex;
        SettingChangeListener fontWeightState = this.fontWeightState;
        boolean italic = this.italic;
        HookSettingListener italicState = this.italicState;
        String customFontPath = this.customFontPath;
        StateUpdateAction customFontFamily = this.customFontFamily;
        int fontWeightValue = this.fontWeightValue;
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // Skips the whole column when the 0x11 bits of changed are exactly 16 and the composer
        // allows it.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Column node that holds the font options
            MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Long.hashCode folds the 64-bit key into an int by XORing its high and low halves.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            // On first composition a new node is built from NODE_FACTORY. On recomposition the
            // existing node is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are written to the node on each pass.
            // The column policy stacks children from the top, aligned to the start.
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncKeyHash(composer);
            ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
            SuperSwitches.superSwitch(narrowLatinFont, narrowLatinFontState,
                    Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_narrow_latin_font, composer),
                    null, null, false, composer, 0, 16376);
            String customFontTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_custom_font, composer);
            // Variant 1 of SummaryTextLambda receives the font path as its text; the fence orders
            // that write before the lambda is handed on.
            SummaryTextLambda summaryLambda = new SummaryTextLambda(1);
            summaryLambda.text = customFontPath;
            VarHandle.storeStoreFence();
            ComposableLambda summary = tk.J(-1636839427, summaryLambda, composer);
            // Filled after the weight title is read, with system at index 0 and custom at index 1.
            // That order fixes what fontWeightIndex means.
            String[] weightOptions = new String[2];
            AodSettingsKt.showSettingsItem(customFontTitle, null, null, summary, fontFamilyOption, false, false, composer,
                    1572864, 3518);
            String fontWeightTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_font_weight, composer);
            weightOptions[0] = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.option_font_weight_system, composer);
            weightOptions[1] = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.option_font_weight_custom, composer);
            SuperDropdowns.superDropdown(CollectionsKt.listOf(weightOptions), fontWeightIndex, fontWeightTitle, null, null,
                    null, null, null, null, false, false, false, fontWeightState, composer, 0, 0, 65528);
            // Example: index 0 keeps the slider hidden, while index 1 animates it in with the
            // ENTER transition and out with EXIT.
            boolean showCustomWeight = fontWeightIndex == 1;
            EnterTransition enter = AnimationHelpers.ENTER;
            ExitTransition exit = AnimationHelpers.EXIT;
            // Variant 3 of SettingsSectionLambda2 gets customFontFamily as callbackFn and
            // fontWeightValue as caseArg.
            SettingsSectionLambda2 sliderLambda = new SettingsSectionLambda2(3);
            sliderLambda.callbackFn = customFontFamily;
            sliderLambda.caseArg = fontWeightValue;
            // The same fence rule applies: callbackFn and caseArg must be visible before the
            // slider lambda is shared.
            VarHandle.storeStoreFence();
            ComposableLambda slider = tk.J(-2027688336, sliderLambda, composer);
            // Scoped to ColumnScopeInstance, so the slider sits in the column opened above.
            AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, showCustomWeight, null, enter, exit, null, slider,
                    composer, 1600518, 18);
            SuperSwitches.superSwitch(italic, italicState,
                    Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_italic, composer),
                    null, null, false, composer, 0, 16376);
            // Closes the column opened by startReusableNode, so every setting emitted since then
            // is one of its children.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
