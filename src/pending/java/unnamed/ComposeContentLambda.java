/*
 * Renders padded content boxes, one with a lyric panel, and a themed highlight block from one
 * three-argument Compose lambda. Only selectors 0 and 6 have cases, and every other value runs the
 * default body. Case 0 and the default body both derive padding from p1's top and bottom, emit a
 * top-start box node whose modifier comes from the color spec when one is given, and call
 * renderContent into it. Case 0 also aligns a lyric panel to the box's center end. Case 6 emits no
 * node and hands a highlight composable and the current theme settings to showContent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * One Function3 with several bodies, chosen by selector: 0 to 6 pick a case, and any other value
 * runs the default body. The captured0..captured4 fields mean something different in each case.
 * Each case casts them to its own types, so they must be assigned to match the selector before
 * invoke runs, or the cast throws ClassCastException.
 */
// Cases 1, 2, 3, 4 and 5 are in the build: src/main/java/unnamed/ComposeContentLambda.java.
public final class ComposeContentLambda implements Function3 {

    /**
     * Fixed at construction and switched on by every invoke.
     */
    public final int selector;
    /**
     * captured0 is an AnimatedSize in case 0, a List in case 6 and a Function1 in the default
     * body.
     */
    public Object captured0;
    public Object captured1;
    public Object captured2;
    public Object captured3;
    public Object captured4;

    /**
     * Only sets the selector. The capture slots stay null until assigned.
     */
    public ComposeContentLambda(int i) {
        this.selector = i;
    }

    /**
     * p2 must be a Composer, and p3 an Integer of change bits. Every completed path returns Unit.INSTANCE. Only the paths that go through
     * WhenBranches.throwNoMatch can return null.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.selector;
        ColorToken colorToken = ExecutorRegistry.defaultToken;
        // Factory used by case 0 and the default body to create their box node on an inserting
        // pass.
        kotlin.jvm.functions.Function0 scrollDefaults = ComposeConstants.NODE_FACTORY;
        // The plain modifier is the fallback when no color spec is given, and the base the lyric
        // panel aligns against.
        Modifier modifier = Modifier.Companion;
        // Sentinel compared by identity with remembered slots. A slot holding it is treated as
        // empty.
        Object emptyMarker2 = AnimationDefaults2.sharedPool;
        boolean z = false;
        switch (i) {
            case 0:
                ColorSpec colorSpec = (ColorSpec) this.captured1;
                BorderSpec borderSpec = (BorderSpec) this.captured2;
                Context context = (Context) this.captured3;
                MutableState mutableState = (MutableState) this.captured4;
                AnimatedSize animatedSize = (AnimatedSize) this.captured0;
                ValueHolder valueHolder = (ValueHolder) p1;
                Composer composer = (Composer) p2;
                int i2 = ((Integer) p3).intValue();
                valueHolder.getClass();
                // When p3 leaves the bits under mask 6 clear, the Composer is asked whether p1
                // changed, adding 4 if so and 2 if not. For example, i2 = 0 with a changed holder
                // becomes 4, and 4 & 19 is 0, not 18, so the body runs. i2 = 18 already has bit 2
                // set, and 18 & 19 is 18, so the body is skipped.
                if ((i2 & 6) == 0) {
                    i2 |= !composer.changed(valueHolder) ? 2 : 4;
                }
                if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
                    // The remembered config state is handed both to renderContent and to
                    // rememberState for the lyric panel.
                    AlignmentSpec alignmentSpecRememberConfigState = ConfigDefaults.rememberConfigState(0, composer, 3);
                    float top = valueHolder.getTop();
                    float bottom = valueHolder.getBottom();
                    // Padding is rebuilt only when top or bottom changes. Top 8 and bottom 12 give
                    // (0, 8, 0, 32), with the bottom grown by 20.
                    boolean zChanged = composer.changed(top) | composer.changed(bottom);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == emptyMarker2) {
                        objRememberedValue = new ValueHolder2(0.0f, top, 0.0f, bottom + 20.0f);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    ValueHolder valueHolder2 = (ValueHolder) objRememberedValue;
                    // A null color spec falls back to the plain modifier.
                    Modifier modifierToModifier = colorSpec != null ? ColorMath.toModifier(colorSpec) : modifier;
                    AlignmentHolder alignmentHolderMeasurePolicy = BoxLayoutFactory.measurePolicy(Alignment.TopStart, false);
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionKey compositionKeyCurrentCompositionKey = composer.getCurrentCompositionLocalMap();
                    Modifier modifierResolveScoped = ComposedModifierKt.materializeModifier(composer, modifierToModifier);
                    ComposeApplier.defaultModifier.getClass();
                    // Opens the box node with top-start alignment. It is created from the factory
                    // on insert and reused otherwise, then given its policy, key hash and
                    // modifier, and closed by end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(scrollDefaults);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, alignmentHolderMeasurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, compositionKeyCurrentCompositionKey, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.set(composer, iHashCode, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.endUpdate(composer);
                    ComposerHelpersKt.set(composer, modifierResolveScoped, ComposeConstants.SET_MODIFIER);
                    Modifier modifierBuildModifierChain = ThemeUtils.buildModifierChain(true, borderSpec);
                    // The frame callback is keyed only on the context instance. It captures
                    // mutableState, animatedSize and context, so a new state object alone does not
                    // rebuild it.
                    boolean zChanged2 = composer.changedInstance(context);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptyMarker2) {
                        FrameAction frameAction = new FrameAction(5);
                        frameAction.state = mutableState;
                        frameAction.intState = animatedSize;
                        frameAction.context = context;
                        VarHandle.storeStoreFence();
                        objRememberedValue2 = frameAction;
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    // Content renders into the box with the padding above and the remembered frame
                    // callback.
                    ComposableLambdas.renderContent(modifierBuildModifierChain, alignmentSpecRememberConfigState, valueHolder2, false, null, null, null, z, null, (Function1) objRememberedValue2, composer, 0, 504);
                    // The scroll state comes from the same config state. The panel is then placed
                    // at the box's center end with the same padding.
                    ScrollSpec scrollSpecRememberState = HyperLyricUtil.rememberState(alignmentSpecRememberConfigState, composer);
                    BiasAlignment biasAlignment = Alignment.CenterEnd;
                    HyperLyricUtil.LyricPanel(scrollSpecRememberState, BoxScopeInstance.INSTANCE.align(modifier, biasAlignment).then(LocalProviders.dimens), valueHolder2, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ValueProvider valueProvider4 = (MutableState) this.captured4;
                ColorSpec colorSpec2 = (ColorSpec) this.captured1;
                BorderSpec borderSpec2 = (BorderSpec) this.captured2;
                AlignmentSpec alignmentSpec2 = (AlignmentSpec) this.captured3;
                List list = (List) this.captured0;
                ValueHolder valueHolder2 = (ValueHolder) p1;
                Composer composer7 = (Composer) p2;
                int i8 = ((Integer) p3).intValue();
                // Uses the same mask-6 change-bit step and 19-against-18 skip test as case 0.
                valueHolder2.getClass();
                if ((i8 & 6) == 0) {
                    i8 |= !composer7.changed(valueHolder2) ? 2 : 4;
                }
                if (composer7.shouldExecute(i8 & 1, (i8 & 19) != 18)) {
                    // Theme settings are read from captured4 on each pass that is not skipped.
                    ThemeSettings themeSettings = (ThemeSettings) valueProvider4.getValue();
                    // HighlightLambda variant 1 captures the color, p1's padding, the border, the
                    // alignment spec and the list. tk.J turns it into a composable under a fixed
                    // key for showContent.
                    HighlightLambda highlightLambda = new HighlightLambda(1);
                    highlightLambda.color = colorSpec2;
                    highlightLambda.padding = valueHolder2;
                    highlightLambda.border = borderSpec2;
                    highlightLambda.listState = alignmentSpec2;
                    highlightLambda.items = list;
                    VarHandle.storeStoreFence();
                    AddIconCache.showContent(themeSettings, tk.J(-402885578, highlightLambda, composer7), composer7, 48);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ValueHolder valueHolder3 = (ValueHolder) this.captured3;
                ColorSpec colorSpec3 = (ColorSpec) this.captured1;
                BorderSpec borderSpec3 = (BorderSpec) this.captured2;
                AlignmentSpec alignmentSpec3 = (AlignmentSpec) this.captured4;
                Function1 function12 = (Function1) this.captured0;
                ValueHolder valueHolder4 = (ValueHolder) p1;
                Composer composer8 = (Composer) p2;
                int i9 = ((Integer) p3).intValue();
                valueHolder4.getClass();
                // Uses the same mask-6 change-bit step and 19-against-18 skip test as case 0.
                if ((i9 & 6) == 0) {
                    i9 |= !composer8.changed(valueHolder4) ? 2 : 4;
                }
                if (composer8.shouldExecute(i9 & 1, (i9 & 19) != 18)) {
                    float top2 = valueHolder4.getTop();
                    float bottom2 = valueHolder4.getBottom();
                    // The extra gap is the bottom of captured3, and top, bottom and gap all key
                    // the padding. Bottom 12 and gap 4 give a bottom edge of 12 + 4 + 16 = 32.
                    float gap = valueHolder3.getBottom();
                    boolean zChanged8 = composer8.changed(top2) | composer8.changed(bottom2) | composer8.changed(gap);
                    Object objRememberedValue9 = composer8.rememberedValue();
                    if (zChanged8 || objRememberedValue9 == emptyMarker2) {
                        objRememberedValue9 = new ValueHolder2(0.0f, top2, 0.0f, bottom2 + gap + 16.0f);
                        composer8.updateRememberedValue(objRememberedValue9);
                    }
                    ValueHolder valueHolder5 = (ValueHolder) objRememberedValue9;
                    // Follows the same box-node steps as case 0, without the lyric panel. The
                    // captured Function1 goes to renderContent directly instead of a remembered
                    // frame callback.
                    Modifier modifierToModifier2 = colorSpec3 != null ? ColorMath.toModifier(colorSpec3) : modifier;
                    AlignmentHolder alignmentHolderMeasurePolicy2 = BoxLayoutFactory.measurePolicy(Alignment.TopStart, false);
                    int iHashCode5 = Long.hashCode(composer8.compoundKeyHash);
                    CompositionKey compositionKeyCurrentCompositionKey5 = composer8.getCurrentCompositionLocalMap();
                    Modifier modifierResolveScoped5 = ComposedModifierKt.materializeModifier(composer8, modifierToModifier2);
                    ComposeApplier.defaultModifier.getClass();
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(scrollDefaults);
                    } else {
                        composer8.useNode();
                    }
                    ComposerHelpersKt.set(composer8, alignmentHolderMeasurePolicy2, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer8, compositionKeyCurrentCompositionKey5, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.set(composer8, iHashCode5, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.endUpdate(composer8);
                    ComposerHelpersKt.set(composer8, modifierResolveScoped5, ComposeConstants.SET_MODIFIER);
                    ComposableLambdas.renderContent(ThemeUtils.buildModifierChain(true, borderSpec3), alignmentSpec3, valueHolder5, false, null, null, null, false, null, function12, composer8, 0, 504);
                    composer8.end(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}
