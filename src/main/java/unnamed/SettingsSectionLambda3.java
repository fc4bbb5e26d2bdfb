/*
 * Composable content for a settings section, chosen by caseIndex. Case 0 places the section in a
 * padded, full-width card and hands every field to a new case-1 instance used as the card's
 * content. The default case emits a column holding an icon-style dropdown, two toggles that
 * animate in and out with style and index, a width-limit switch and a further animated panel. Each
 * control reads its current value from a scalar field and reports changes through one of the
 * Function1 fields.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SettingsSectionLambda3 implements Function3 {
    /**
     * Handed as the callback of the panel that is visible while enabled is true.
     */
    public Function1 onDismiss;
    /**
     * Receives the dropdown's new selection.
     */
    public Function1 onChange;
    /**
     * Receives changes from the width-limit switch, whose checked value is enabled.
     */
    public Function1 onReset;
    /**
     * Receives changes from the toggle shown whenever style is 1, whose checked value is selected.
     */
    public Function1 onSelect;
    /**
     * Receives changes from the left-icon toggle, whose checked value is toggled.
     */
    public Function1 onToggle;
    /**
     * The selected dropdown position. With style 1, the left-icon toggle is shown only for
     * positions 0, 1 and 2.
     */
    public int index;
    /**
     * Style 1 adds a fourth dropdown option and lets both toggles appear; any other value keeps
     * them hidden.
     */
    public int style;
    /**
     * Passed on as selectedIndex of the panel shown while enabled is true.
     */
    public int count;
    public boolean enabled;
    public boolean selected;
    public boolean toggled;
    public final int caseIndex;

    public SettingsSectionLambda3(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Compose calls this with the scope, the composer and the changed-flags bitmask. p1 is a
        // LazyItemScope in case 0 and a ColumnScope otherwise.
        Composer composer = (Composer) p2;
        int changedFlags = ((Integer) p3).intValue();
        Modifier emptyModifier = Modifier.Companion;
        switch (this.caseIndex) {
            case 0:
                LazyItemScope containerScope = (LazyItemScope) p1;
                // When shouldExecute declines, skipToGroupEnd keeps the previously composed card
                // instead of rebuilding it.
                if (composer.shouldExecute(1 & changedFlags, ((changedFlags & 17) != 16))) {
                    Modifier modifier = AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(emptyModifier, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
                    // The card content is a case-1 copy carrying all eleven fields, and it runs
                    // the default branch below.
                    SettingsSectionLambda3 ce = new SettingsSectionLambda3(1);
                    ce.style = this.style;
                    ce.index = this.index;
                    ce.onChange = this.onChange;
                    ce.enabled = this.enabled;
                    ce.onToggle = this.onToggle;
                    ce.toggled = this.toggled;
                    ce.onSelect = this.onSelect;
                    ce.selected = this.selected;
                    ce.onReset = this.onReset;
                    ce.count = this.count;
                    ce.onDismiss = this.onDismiss;
                    // The fence orders the field writes before the instance is handed to the
                    // composition, so any reader sees them already set.
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier, null, null, tk.J(-896673681, ce, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) p1;
                if (composer.shouldExecute(1 & changedFlags, ((changedFlags & 17) != 16))) {
                    // Emits the column's layout node by hand. The node is reused or created, and
                    // then its measure policy, locals, key hash and modifier are applied before
                    // the children are composed inside it.
                    MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // inserting is true on first composition, when a new node must be created;
                    // otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.applyValue(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.applyValue(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.applyValue(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.applyValue(composer, materialized, ComposeConstants.SET_MODIFIER);
                    composer.startReplaceGroup(-1923102088);
                    // The option list is remembered and rebuilt only when style changes or the
                    // slot still holds the sharedPool marker.
                    boolean styleChanged = composer.changed(this.style);
                    Object rememberedValue = composer.rememberedValue();
                    Object marker = AnimationDefaults2.sharedPool;
                    if (styleChanged || rememberedValue == marker) {
                        boolean isStyledNotif = this.style == 1;
                        // Style 1 yields four resource ids ending with the none option; any other
                        // style yields only the first three.
                        List entries = isStyledNotif ? CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.option_icon_style_note), Integer.valueOf(R.string.option_icon_style_rounded), Integer.valueOf(R.string.option_icon_style_circular), Integer.valueOf(R.string.option_icon_style_none)}) : CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.option_icon_style_note), Integer.valueOf(R.string.option_icon_style_rounded), Integer.valueOf(R.string.option_icon_style_circular)});
                        composer.updateRememberedValue(entries);
                        rememberedValue = entries;
                    }
                    Iterable options = (List) rememberedValue;
                    // Labels are looked up on every pass from the remembered ids in list order, so
                    // label i matches dropdown position i.
                    ArrayList labels = new ArrayList(CollectionsShims.g(options));
                    for (Object option : options) {
                        int resId = ((Number) option).intValue();
                        labels.add(Resources2.stringResource(resId, composer));
                    }
                    composer.endGroup(false);
                    int i = this.index;
                    String leftIconTitle = Resources2.stringResource(R.string.title_island_left_icon, composer);
                    SuperDropdowns.superDropdown(labels, i, leftIconTitle, null, null, null, null, null, null, false, false, false, this.onChange, composer, 0, 0, 65528);
                    // For example, style 1 with index 3 (the none option) hides the left-icon
                    // toggle, while index 0 to 2 shows it.
                    boolean leftToggleVisible = this.style == 1 && this.index >= 0 && this.index < 3;
                    boolean toggled = this.toggled;
                    Function1 onToggle = this.onToggle;
                    EnterTransition composeColors = AnimationHelpers.ENTER;
                    ExitTransition composeTypography = AnimationHelpers.EXIT;
                    ToggleSectionContent bl = new ToggleSectionContent(1);
                    bl.checked = toggled;
                    bl.onCheckedChange = onToggle;
                    VarHandle.storeStoreFence();
                    ComposableLambda toggleContent = tk.J(1575597281, bl, composer);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    AnimationHelpers.AnimatedVisibility(columnScopeInstance, leftToggleVisible, null, composeColors, composeTypography, null, toggleContent, composer, 1600518, 18);
                    // This toggle is shown whenever style is 1, regardless of index.
                    boolean useAlt = this.style == 1;
                    boolean selected = this.selected;
                    Function1 onSelect = this.onSelect;
                    ToggleSectionContent bl2 = new ToggleSectionContent(2);
                    bl2.checked = selected;
                    bl2.onCheckedChange = onSelect;
                    VarHandle.storeStoreFence();
                    ComposableLambda selectContent = tk.J(-595266294, bl2, composer);
                    AnimationHelpers.AnimatedVisibility(columnScopeInstance, useAlt, null, composeColors, composeTypography, null, selectContent, composer, 1600518, 18);
                    boolean enabled = this.enabled;
                    Function1 onReset = this.onReset;
                    String limitWidthTitle = Resources2.stringResource(R.string.title_limit_width, composer);
                    String experimentalSummary = Resources2.stringResource(R.string.summary_experimental, composer);
                    SuperSwitches.superSwitch(enabled, onReset, limitWidthTitle, experimentalSummary, null, false, composer, 0, 16344);
                    boolean enabled2 = this.enabled;
                    int i2 = this.count;
                    Function1 function1 = this.onDismiss;
                    SettingsPanelLambda fx = new SettingsPanelLambda(0);
                    fx.selectedIndex = i2;
                    fx.callback = function1;
                    VarHandle.storeStoreFence();
                    // The panel appears only while enabled is true, and it receives count and
                    // onDismiss.
                    AnimationHelpers.AnimatedVisibility(columnScopeInstance, enabled2, null, composeColors, composeTypography, null, tk.J(1295319145, fx, composer), composer, 1600518, 18);
                    // Ends the reusable node started for the column and must pair with
                    // startReusableNode above.
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
                // A skipped pass leaves the previously emitted column untouched.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
