/*
 * Composable body that, inside an animated-visibility scope, emits one column holding a
 * colour-animation switch and three sections that slide in and out according to selectedMode. The
 * creator fills the public fields and then hands the object over as a three-argument function.
 * Each invoke reads the fields afresh, so a field changed between calls shows up on the next call.
 * invoke starts a layout node, writes its measure policy, locals, key hash and modifier, adds the
 * children in a fixed top-to-bottom order and then closes the node. The two branches emit the same
 * structure and differ only in callback types, section-lambda variants and keys.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The same fields are shared by two variants. Variant 0 (the island card) expects ToggleWriteAction and
 * PreferenceSettingLambda callbacks. Any other value expects PreferenceWriteAction and PrefWriteAction. A
 * field of the wrong type fails with ClassCastException at its cast.
 */
public final class ColorAnimationContent implements Function3 {
    /**
     * Selects which section is visible: 5 shows the colour section, 2 the secondary section and 4
     * the highlight section. Any other value hides all three, while the switch stays visible.
     */
    public int selectedMode;
    public int secondaryMode;
    /**
     * Checked state of the colour-animation switch, which is shown in every mode.
     */
    public boolean animated;
    /**
     * Copied into the colour section's caseArg; secondaryMode feeds the secondary section the same
     * way.
     */
    public int colorSeed;
    public Function1 onAnimatedChange;
    public Function1 onSecondaryChange;
    public Function1 onColorChange;
    public Function1 onHighlightChange;
    /**
     * Copied into the highlight section's checked flag.
     */
    public boolean highlighted;
    /**
     * Fixed at construction; 0 takes the first branch of invoke and every other value takes the
     * default branch.
     */
    public final int variant;

    public ColorAnimationContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 must be a non-null uc, p1 an Composer and p2 a non-null Integer. A null p0 or p2 throws
        // NullPointerException at the getClass calls.
        int variant = this.variant;
        // Read once before the switch, so both branches share the same node factory, top
        // arrangement and empty modifier.
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        Modifier emptyModifier = Modifier.Companion;
        switch (variant) {
            case 0:
                {
                    int selectedMode = this.selectedMode;
                    boolean animated = this.animated;
                    // All fields are read and cast before the composer is touched, so a wrong
                    // callback type fails before any node is started.
                    ToggleWriteAction onAnimatedChange = (ToggleWriteAction) this.onAnimatedChange;
                    int colorSeed = this.colorSeed;
                    PrefWriteAction onColorChange = (PrefWriteAction) this.onColorChange;
                    int secondaryMode = this.secondaryMode;
                    PreferenceSettingLambda onSecondaryChange = (PreferenceSettingLambda) this.onSecondaryChange;
                    boolean highlighted = this.highlighted;
                    ToggleWriteAction onHighlightChange = (ToggleWriteAction) this.onHighlightChange;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    scope.getClass();
                    // Top arrangement with start alignment stacks the children from the top,
                    // aligned to the start edge.
                    MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit compound key into the int that the key-hash
                    // setter takes.
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocals();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // startReusableNode opens the node that composer.end(true) closes at the end
                    // of this branch. A new node is created from NODE_FACTORY only while the
                    // composer is inserting; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The values are written in the same order Compose's Layout uses: measure
                    // policy, then locals, then key hash, then syncKeyHash, then modifier.
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    // With selectedMode 5 only this flag is true, so only the colour section is
                    // shown; 2 and 4 pick the other two sections below.
                    boolean isMode5 = selectedMode == 5;
                    EnterTransition enter = AnimationHelpers.ENTER;
                    ExitTransition exit = AnimationHelpers.EXIT;
                    // Variant 1 of the section lambda; the default branch uses variant 5 for the
                    // same role.
                    SettingsSectionLambda2 colorSection = new SettingsSectionLambda2(1);
                    colorSection.caseArg = colorSeed;
                    colorSection.callbackFn = onColorChange;
                    // The fence keeps the caseArg and callbackFn stores ordered before the lambda
                    // object is passed on to the composable wrapper.
                    VarHandle.storeStoreFence();
                    ComposableLambda colorContent = tk.J(-1279792371, colorSection, composer);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The content stays composed only while isMode5 is true, and it enters and
                    // leaves with the shared ENTER and EXIT transitions.
                    AnimationHelpers.AnimatedVisibility(columnScope, isMode5, null, enter, exit, null, colorContent, composer, 1600518, 18);
                    // Not wrapped in AnimatedVisibility, so the switch is shown for every
                    // selectedMode; its title comes from a string resource.
                    SuperSwitches.superSwitch(animated, onAnimatedChange,
                            Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_notification_media_background_color_animation,
                            composer), null, null, false, composer, 0, 16376);
                    boolean isMode2 = selectedMode == 2;
                    // Variant 0 is used for the secondary section here, and variant 6 in the
                    // default branch.
                    SettingsSectionLambda2 secondarySection = new SettingsSectionLambda2(0);
                    secondarySection.caseArg = secondaryMode;
                    secondarySection.callbackFn = onSecondaryChange;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.AnimatedVisibility(columnScope, isMode2, null, enter, exit, null, tk.J(1323945924, secondarySection, composer),
                            composer, 1600518, 18);
                    boolean isMode4 = selectedMode == 4;
                    // SettingsItemContent variant 2 carries the highlight flag and its callback;
                    // the default branch uses variant 7.
                    SettingsItemContent highlightSection = new SettingsItemContent(2);
                    highlightSection.checked = highlighted;
                    highlightSection.target = onHighlightChange;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.AnimatedVisibility(columnScope, isMode4, null, enter, exit, null, tk.J(846659205, highlightSection, composer),
                            composer, 1600518, 18);
                    // Closes the node opened by startReusableNode; without it the composer's group
                    // stack would stay unbalanced.
                    composer.end(true);
                    return Unit.INSTANCE;
                }
            // Taken for any variant other than 0. It follows the same emission steps, but with
            // section variants 5, 6 and 7 and different composable keys.
            default:
                {
                    int selectedMode = this.selectedMode;
                    boolean animated = this.animated;
                    PreferenceWriteAction onAnimatedChange = (PreferenceWriteAction) this.onAnimatedChange;
                    int colorSeed = this.colorSeed;
                    PrefWriteAction onColorChange = (PrefWriteAction) this.onColorChange;
                    int secondaryMode = this.secondaryMode;
                    PrefWriteAction onSecondaryChange = (PrefWriteAction) this.onSecondaryChange;
                    boolean highlighted = this.highlighted;
                    PreferenceWriteAction onHighlightChange = (PreferenceWriteAction) this.onHighlightChange;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    scope.getClass();
                    MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocals();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
                    boolean isMode5 = selectedMode == 5;
                    EnterTransition enter = AnimationHelpers.ENTER;
                    ExitTransition exit = AnimationHelpers.EXIT;
                    SettingsSectionLambda2 colorSection = new SettingsSectionLambda2(5);
                    colorSection.caseArg = colorSeed;
                    colorSection.callbackFn = onColorChange;
                    VarHandle.storeStoreFence();
                    ComposableLambda colorContent = tk.J(1759740416, colorSection, composer);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    AnimationHelpers.AnimatedVisibility(columnScope, isMode5, null, enter, exit, null, colorContent, composer, 1600518, 18);
                    SuperSwitches.superSwitch(animated, onAnimatedChange,
                            Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_notification_media_background_color_animation,
                            composer), null, null, false, composer, 0, 16376);
                    boolean isMode2 = selectedMode == 2;
                    SettingsSectionLambda2 secondarySection = new SettingsSectionLambda2(6);
                    secondarySection.caseArg = secondaryMode;
                    secondarySection.callbackFn = onSecondaryChange;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.AnimatedVisibility(columnScope, isMode2, null, enter, exit, null, tk.J(-2061652681, secondarySection, composer),
                            composer, 1600518, 18);
                    boolean isMode4 = selectedMode == 4;
                    SettingsItemContent highlightSection = new SettingsItemContent(7);
                    highlightSection.checked = highlighted;
                    highlightSection.target = onHighlightChange;
                    VarHandle.storeStoreFence();
                    AnimationHelpers.AnimatedVisibility(columnScope, isMode4, null, enter, exit, null, tk.J(1561749880, highlightSection, composer),
                            composer, 1600518, 18);
                    composer.end(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
