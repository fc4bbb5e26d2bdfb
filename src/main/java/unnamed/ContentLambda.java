/*
 * Builds the colour settings card. Type 0 places a padded, full-width card item in a lazy list and
 * hands all seven slots to a new type-1 instance, which becomes the card's content. Type 1 emits a
 * column holding a settings row, whose click handler wraps the state slot. Below the row it emits
 * a second column of three sliders fed by the three float states, with onClick run from a
 * pointer-input handler on that column. Every handler is remembered once, in a fixed call order,
 * and any other type returns Unit without composing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 whose body is chosen by type. The seven Object fields are untyped slots that each
 * case casts to a different type, so the caller must fill them to match the type it sets.
 *
 * Types 0 and 1 (the lyrics image background colour page's card: its hex row and HSV sliders) are
 * here; the other types are still in src/pending/java/unnamed/ContentLambda.java.
 */
public final class ContentLambda implements Function3 {
    /**
     * In type 1, colors, typography and shape must hold MutableFloatState, state and scrollState
     * must hold MutableState, and onClick must hold a Function0; type 0 only copies them onward.
     */
    public Object colors;
    /**
     * Given to the RenderLambda that draws the settings row's icon.
     */
    public int index;
    public Object onClick;
    public Object scrollState;
    public Object shape;
    public Object state;
    /**
     * Set once by the constructor and read only by the switch in invoke.
     */
    public final int type;
    public Object typography;

    public ContentLambda(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        // rememberedValue returns this sentinel for a slot that holds nothing yet; each remember
        // block below compares against it to decide whether to create its handler.
        Object empty = AnimationDefaults2.sharedPool;
        Modifier emptyModifier = Modifier.Companion;
        switch (this.type) {
            case 0: {
                LazyItemScope contentScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // getClass() works as a null check: a null scope throws NullPointerException
                // before anything is composed.
                contentScope.getClass();
                // shouldExecute gets bit 0 of the flags and whether bits 0x11 differ from 16:
                // flags 16 give 0 and false, while flags 17 give 1 and true. When it declines,
                // skipToGroupEnd keeps the previous output in place.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Modifier c = PaddingModifiers.padding(emptyModifier, 12.0f, 0.0f, 2).then(Dimens.fillWidth);
                    // Every slot is copied, so whatever the caller stored reaches type 1 unchanged
                    // and must already have the type that type 1 casts it to.
                    ContentLambda contentLambda = new ContentLambda(1);
                    contentLambda.index = this.index;
                    contentLambda.state = this.state;
                    contentLambda.onClick = this.onClick;
                    contentLambda.colors = this.colors;
                    contentLambda.scrollState = this.scrollState;
                    contentLambda.typography = this.typography;
                    contentLambda.shape = this.shape;
                    // The type-1 lambda is passed as the card's content, after the padded
                    // full-width modifier.
                    ContainerKt.card(c, null, null, tk.J(-559831228, contentLambda, composer2), composer2, 24582, 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // These casts run before the skip check, so a slot of the wrong type throws
                // ClassCastException even on a pass that would skip.
                MutableState state = (MutableState) this.state;
                Function0 onClick = (Function0) this.onClick;
                MutableFloatState colors = (MutableFloatState) this.colors;
                MutableState scrollState = (MutableState) this.scrollState;
                MutableFloatState typography = (MutableFloatState) this.typography;
                MutableFloatState shape = (MutableFloatState) this.shape;
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                cardScope.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    Alignment.Horizontal start = Alignments.start;
                    // Outer column: children are stacked from the top and aligned to the start
                    // edge.
                    MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer3, 0);
                    // The key hash, locals and materialized modifier are read before startNode and
                    // written into the node by the set calls that follow.
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap locals = composer3.currentLocals();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, emptyModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // A node is created only while the composer is inserting; on later passes
                    // useNode reuses the existing one and the set calls apply to it.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                    ComposerHelpersKt.set(composer3, columnPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = ComposeConstants.SET_LOCAL_VALUES;
                    ComposerHelpersKt.set(composer3, locals, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
                    ComposerHelpersKt.set(composer3, Integer.valueOf(keyHash), setKeyHash);
                    ComposerHelpersKt.updateHash(composer3);
                    kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
                    ComposerHelpersKt.set(composer3, materialized, setModifier);
                    String title = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_apple_music_lyrics_image_background_color, composer3);
                    RenderLambda renderLambda = new RenderLambda(0);
                    renderLambda.value = this.index;
                    ComposableLambda icon = tk.J(161470372, renderLambda, composer3);
                    // rememberedValue takes no key, so each call reads the next slot in order. The
                    // four remember blocks in this case must keep their order and count, or one
                    // block would read another's handler and fail its cast.
                    Object clickHandler = composer3.rememberedValue();
                    // Created only on the first pass. Later passes reuse the stored handler, which
                    // keeps the state object captured then even if the slot is later given
                    // another.
                    if (clickHandler == empty) {
                        StateLambda stateLambda = new StateLambda(10);
                        clickHandler = stateLambda;
                        stateLambda.state = state;
                        composer3.updateRememberedValue(clickHandler);
                    }
                    AodSettingsKt.showSettingsItem(title, null, null, icon, (Function0) clickHandler, false, true, composer3, 0, 0x28);
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12.0f);
                    // The inner column fills the width, with extra padding, and carries the
                    // pointer handler added below.
                    Modifier padded = PaddingModifiers.padding(PaddingModifiers.padding(Dimens.fillWidth, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    Unit unit = Unit.INSTANCE;
                    Object pointerHandler = composer3.rememberedValue();
                    if (pointerHandler == empty) {
                        PointerHandler2 pointerLambda = new PointerHandler2(0);
                        pointerHandler = pointerLambda;
                        pointerLambda.block = onClick;
                        composer3.updateRememberedValue(pointerHandler);
                    }
                    // Keyed on Unit, so the pointer handler is installed once and not restarted by
                    // recomposition; its block is the onClick slot.
                    Modifier b = SuspendingPointerInputFilterKt.pointerInput(padded, unit, (PointerInputEventHandler) pointerHandler);
                    // Sliders are spaced 12 apart.
                    MeasurePolicy sliderPolicy = RememberUtils.columnMeasurePolicy(spacing, start, composer3, 6);
                    int keyHash2 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap locals2 = composer3.currentLocals();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, b);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerHelpersKt.set(composer3, sliderPolicy, setMeasurePolicy);
                    ComposerHelpersKt.set(composer3, locals2, setLocalMap);
                    ComposerHelpersKt.set(composer3, Integer.valueOf(keyHash2), setKeyHash);
                    ComposerHelpersKt.updateHash(composer3);
                    ComposerHelpersKt.set(composer3, materialized2, setModifier);
                    // Values are read during composition, so a change to colors recomposes all
                    // three sliders, since the second and third also take it as an input.
                    float first = colors.getFloatValue();
                    Object firstHandler = composer3.rememberedValue();
                    if (firstHandler == empty) {
                        // Each SliderChangeHandler gets the float state set as its target plus
                        // scrollState; the constructor argument 0, 1 or 2 picks its variant.
                        SliderChangeHandler handler = new SliderChangeHandler(0);
                        firstHandler = handler;
                        handler.target = colors;
                        handler.state = scrollState;
                        composer3.updateRememberedValue(firstHandler);
                    }
                    AnimationHelpers.singleSlider(first, (Function1) firstHandler, null, composer3, 48, 4);
                    float secondFirst = colors.getFloatValue();
                    float secondValue = typography.getFloatValue();
                    Object secondHandler = composer3.rememberedValue();
                    if (secondHandler == empty) {
                        SliderChangeHandler handler = new SliderChangeHandler(1);
                        secondHandler = handler;
                        handler.target = typography;
                        handler.state = scrollState;
                        composer3.updateRememberedValue(secondHandler);
                    }
                    AnimationHelpers.doubleSlider(secondFirst, secondValue, (Function1) secondHandler, null, composer3, 384, 8);
                    float thirdFirst = colors.getFloatValue();
                    float thirdSecond = typography.getFloatValue();
                    float thirdValue = shape.getFloatValue();
                    Object thirdHandler = composer3.rememberedValue();
                    if (thirdHandler == empty) {
                        SliderChangeHandler handler = new SliderChangeHandler(2);
                        thirdHandler = handler;
                        handler.target = shape;
                        handler.state = scrollState;
                        composer3.updateRememberedValue(thirdHandler);
                    }
                    AnimationHelpers.tripleSlider(thirdFirst, thirdSecond, thirdValue, (Function1) thirdHandler, null, composer3, 3072, 16);
                    // The two ends close the inner slider column first, then the outer column, in
                    // the reverse order of the two startNode calls.
                    composer3.end(true);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Types other than 0 and 1 compose nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
