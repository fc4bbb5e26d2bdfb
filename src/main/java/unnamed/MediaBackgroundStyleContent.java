/*
 * Draws the notification media background style setting. A dropdown lists six labelled styles
 * whose values are 0 to 5; the current backgroundStyle is turned into a dropdown index, and a
 * remembered LambdaDispatcher4 carrying onStyleChange and the value list receives the choice. A
 * column below holds two animated sections chosen by the style: style 0 shows the choice section
 * fed by the first group of fields, and any other style shows the color and animation section fed
 * by the rest. Nothing is drawn when shouldExecute returns false.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class MediaBackgroundStyleContent implements Function3 {
    /**
     * Current style value, matched against 0 to 5; 0 is the default background.
     */
    public int backgroundStyle;
    public PrefWriteAction onStyleChange;
    /**
     * firstValue through firstFlagAction are handed on to the section shown for style 0.
     */
    public int firstValue;
    public PrefWriteAction firstValueAction;
    public int secondValue;
    public PreferenceSettingLambda valueSource;
    public boolean firstFlag;
    public PreferenceWriteAction firstFlagAction;
    /**
     * secondFlag through thirdFlagAction, together with backgroundStyle, are handed on to the
     * section shown for styles other than 0.
     */
    public boolean secondFlag;
    public PreferenceWriteAction secondFlagAction;
    public int thirdValue;
    public PrefWriteAction thirdValueAction;
    public int fourthValue;
    public PrefWriteAction fourthValueAction;
    public boolean thirdFlag;
    public PreferenceWriteAction thirdFlagAction;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Composer composer = (Composer) o2;
        final int changed = (Integer) o3;
        if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
            // Style values in the same order as the labels below, so position 3 pairs value 3 with
            // the radial gradient label.
            final List listOf = CollectionsKt.listOf(new Integer[] { 0, 1, 2, 3, 4, 5 });
            final String y = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_notification_media_background_style, composer);
            final List listOf2 = CollectionsKt.listOf(new String[] { Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.option_notification_media_background_default, composer), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.option_notification_media_background_cover_art, composer), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.option_notification_media_background_blurred_cover, composer), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.option_notification_media_background_radial_gradient, composer), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.option_notification_media_background_linear_gradient, composer), Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.option_notification_media_background_soft_cover, composer) });
            // A style missing from the list gives indexOf -1, which is raised to 0, so a stored 9
            // shows the default label as selected.
            final int coerceAtLeast = RangesKt.coerceAtLeast(listOf.indexOf((Object) this.backgroundStyle), 0);
            final boolean changed2 = composer.changed(this.onStyleChange);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt only when onStyleChange differs from the last composition or the slot holds
            // the sharedPool marker; otherwise the same callback object is kept.
            if (changed2 || rememberedValue == AnimationDefaults2.sharedPool) {
                final LambdaDispatcher4 lambdaDispatcher3 = new LambdaDispatcher4(22);
                rememberedValue = lambdaDispatcher3;
                lambdaDispatcher3.target = this.onStyleChange;
                lambdaDispatcher3.value = listOf;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue);
            }
            // The dropdown is emitted before the column node below, so it sits outside that
            // column.
            SuperDropdowns.superDropdown(listOf2, coerceAtLeast, y, null, null, null, null, null, null, false, false, false, (Function1) rememberedValue, composer, 0, 0, 65528);
            // True for every style but 0; the two sections use this value and its negation, so
            // exactly one of them is visible at a time.
            final boolean b = this.backgroundStyle != 0;
            // Column node: measure policy, locals, key hash and modifier
            final MeasurePolicy policy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            final Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // Opens the node group that endGroup(true) closes at the end; both animated sections
            // are emitted inside it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncKeyHash(composer);
            ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
            final boolean b2 = !b;
            EnterTransition contentColor = AnimationHelpers.ENTER;
            ExitTransition typography = AnimationHelpers.EXIT;
            // Copies six fields, which the section reads later; the fence below orders these
            // stores before the instance is handed over.
            final BackgroundChoiceContent choiceContent = new BackgroundChoiceContent(1);
            choiceContent.firstValue = this.firstValue;
            choiceContent.firstValueAction = this.firstValueAction;
            choiceContent.secondValue = this.secondValue;
            choiceContent.valueSource = this.valueSource;
            choiceContent.firstFlag = this.firstFlag;
            choiceContent.firstFlagAction = this.firstFlagAction;
            VarHandle.storeStoreFence();
            final ComposableLambda composableLambda = tk.J(693272251, choiceContent, composer);
            final ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
            AnimationHelpers.AnimatedVisibility(instance, b2, null, contentColor, typography, null, composableLambda, composer, 1600518, 18);
            // Receives the style itself as selectedMode, besides three value and action pairs and
            // one flag and action pair.
            final ColorAnimationContent colorAnimationContent = new ColorAnimationContent(1);
            colorAnimationContent.selectedMode = this.backgroundStyle;
            colorAnimationContent.animated = this.secondFlag;
            colorAnimationContent.onAnimatedChange = this.secondFlagAction;
            colorAnimationContent.colorSeed = this.thirdValue;
            colorAnimationContent.onColorChange = this.thirdValueAction;
            colorAnimationContent.secondaryMode = this.fourthValue;
            colorAnimationContent.onSecondaryChange = this.fourthValueAction;
            colorAnimationContent.highlighted = this.thirdFlag;
            colorAnimationContent.onHighlightChange = this.thirdFlagAction;
            VarHandle.storeStoreFence();
            AnimationHelpers.AnimatedVisibility(instance, b, null, contentColor, typography, null, tk.J(-129860686, colorAnimationContent, composer), composer, 1600518, 18);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
