package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * One Function3 whose body is chosen by type. The seven Object fields are untyped slots that each
 * case casts to a different type, so the caller must fill them to match the type it sets.
 */
public final class ContentLambda implements Function3 {
    public Object colors;
    public int index;
    public Object onClick;
    public Object scrollState;
    public Object shape;
    public Object state;
    public final int type;
    public Object typography;

    public ContentLambda(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeFactory nodeFactory = ViewPaddingsKey.nodeFactory;
        Object empty = AnimationDefaults2.sharedPool;
        PopupTask emptyModifier = PopupTask.INSTANCE;
        switch (this.type) {
            case 0: {
                ContentScope contentScope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contentScope.getClass();
                // Runs the body only when the call flags allow it; otherwise skipToGroupEnd keeps
                // the previous output of this group.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Modifier c = SpecFactory.padding(emptyModifier, 12.0f, 0.0f, 2).then(Dimens.fillWidth);
                    // The card content is a type-1 lambda. Every slot is copied under the same
                    // name because case 1 reads them back by those names.
                    ContentLambda contentLambda = new ContentLambda(1);
                    contentLambda.index = this.index;
                    contentLambda.state = this.state;
                    contentLambda.onClick = this.onClick;
                    contentLambda.colors = this.colors;
                    contentLambda.scrollState = this.scrollState;
                    contentLambda.typography = this.typography;
                    contentLambda.shape = this.shape;
                    // The fixed integer key identifies this remembered lambda across compositions.
                    ContainerKt.card(c, null, null, tk.J(-559831228, contentLambda, composer2), composer2, 24582, 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // In this case state and scrollState must be ValueState, onClick a Function0, and
                // colors, typography and shape FloatStateHolder; any other type fails the cast
                // here.
                ValueState state = (ValueState) this.state;
                Function0 onClick = (Function0) this.onClick;
                FloatStateHolder colors = (FloatStateHolder) this.colors;
                ValueState scrollState = (ValueState) this.scrollState;
                FloatStateHolder typography = (FloatStateHolder) this.typography;
                FloatStateHolder shape = (FloatStateHolder) this.shape;
                CardScope cardScope = (CardScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                cardScope.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    HorizontalAlignment start = Alignments.start;
                    ColumnMeasure columnPolicy = RememberUtils.columnPolicy(LayoutArranger.endArranger, start, composer3, 0);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap locals = composer3.currentLocals();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, emptyModifier);
                    UiNodeDefaults.companion.getClass();
                    // Emits the outer column node, created when inserting and reused afterwards.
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
                    ComposerHelpersKt.initialize(composer3);
                    kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
                    ComposerHelpersKt.set(composer3, materialized, setModifier);
                    String title = UiResources.getString(com.jalleria.hyperlyricsenhanced.R.string.title_apple_music_lyrics_image_background_color, composer3);
                    RenderLambda renderLambda = new RenderLambda(0);
                    renderLambda.value = this.index;
                    LambdaHolder icon = tk.J(161470372, renderLambda, composer3);
                    // Built only when the slot is empty, so the click handler keeps the state
                    // captured on first composition even if this.state later changes.
                    Object clickHandler = composer3.rememberedValue();
                    if (clickHandler == empty) {
                        StateLambda stateLambda = new StateLambda(10);
                        clickHandler = stateLambda;
                        stateLambda.state = state;
                        composer3.updateRememberedValue(clickHandler);
                    }
                    Composables.arrowPreference(null, title, null, null, null, null, icon, null, null, (Function0) clickHandler, null, false, false, null, composer3, 806879232, 0, 32189);
                    SpacedArrangement spacing = LayoutArranger.createFixedSpacer(12.0f);
                    Modifier padded = SpecFactory.paddingEdges(SpecFactory.padding(Dimens.fillWidth, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    Unit unit = Unit.INSTANCE;
                    // Same rule as the click handler: onClick is captured once and not refreshed.
                    Object pointerHandler = composer3.rememberedValue();
                    if (pointerHandler == empty) {
                        PointerLambda pointerLambda = new PointerLambda(0);
                        pointerHandler = pointerLambda;
                        pointerLambda.action = onClick;
                        composer3.updateRememberedValue(pointerHandler);
                    }
                    // Unit is a constant key, so it never differs between compositions.
                    Modifier b = PointerModifiers.pointerInput(padded, unit, (PointerInputEventHandler) pointerHandler);
                    ColumnMeasure sliderPolicy = RememberUtils.columnPolicy(spacing, start, composer3, 6);
                    int keyHash2 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap locals2 = composer3.currentLocals();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, b);
                    // Second node, nested inside the column; it holds the three sliders.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerHelpersKt.set(composer3, sliderPolicy, setMeasurePolicy);
                    ComposerHelpersKt.set(composer3, locals2, setLocalMap);
                    Helpers.setKeyHash(keyHash2, composer3, setKeyHash, composer3);
                    ComposerHelpersKt.set(composer3, materialized2, setModifier);
                    // Each slider shows the values of the holders before it plus its own, but its
                    // handler writes only its own holder: colors, then typography, then shape. All
                    // three handlers also get scrollState and, like the handlers above, are
                    // remembered once.
                    float first = colors.getFloatValue();
                    Object firstHandler = composer3.rememberedValue();
                    if (firstHandler == empty) {
                        SliderChangeHandler handler = new SliderChangeHandler(0);
                        firstHandler = handler;
                        handler.floatState = colors;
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
                        handler.floatState = typography;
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
                        handler.floatState = shape;
                        handler.state = scrollState;
                        composer3.updateRememberedValue(thirdHandler);
                    }
                    AnimationHelpers.tripleSlider(thirdFirst, thirdSecond, thirdValue, (Function1) thirdHandler, null, composer3, 3072, 16);
                    // Closes the slider node, then the column node, matching the two startNode
                    // calls in reverse order.
                    composer3.end(true);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here the slots mean something else: state is the progress, scrollState the
                // flags, onClick the list, colors the label map, typography the select callback,
                // shape the options and index the count.
                ProgressSource progress = (ProgressSource) this.state;
                ProvidedFlags flags = (ProvidedFlags) this.scrollState;
                ObservableList list = (ObservableList) this.onClick;
                int count = this.index;
                Map labels = (Map) this.colors;
                Function1 onSelect = (Function1) this.typography;
                ContentOptions options = (ContentOptions) this.shape;
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                constraintsScope.getClass();
                // When bits 1 and 2 are both clear, records whether constraintsScope changed: 4 if
                // it did, 2 if not.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(constraintsScope) ? 4 : 2;
                }
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x13) != 18)) {
                    float maxWidth = ConstraintsUtil.maxWidth(constraintsScope.constraints);
                    DensityInfo density = (DensityInfo) composer4.consume(Locals.density);
                    float floatValue = ((Number) progress.current()).floatValue();
                    // Progress p in [0, 1] shrinks each item from the full width to half. With
                    // maxWidth 400, p = 0 gives 400, p = 0.5 about 266.7, and p >= 1 gives 200.
                    float itemWidth = maxWidth / (RangesKt.coerceIn(floatValue, 0.0f, 1.0f) + 1.0f);
                    // Only progress beyond 1 shifts the items. With p = 1.5 and itemWidth 200 the
                    // shift is 100; p <= 1 gives 0.
                    float shift = RangesKt.coerceAtLeast(floatValue - 1.0f, 0.0f) * itemWidth;
                    // The overlay copy of the flags is rebuilt only when flags.source changes, and
                    // always with true as its second argument.
                    boolean flagsChanged = composer4.changed(flags.source);
                    Object rememberedFlags = composer4.rememberedValue();
                    if (flagsChanged || rememberedFlags == empty) {
                        rememberedFlags = new ProvidedFlags(flags.source, true);
                        composer4.updateRememberedValue(rememberedFlags);
                    }
                    ProvidedFlags overlayFlags = (ProvidedFlags) rememberedFlags;
                    ListIterator iterator = list.listIterator();
                    while (true) {
                        ObservableListIterator listIterator = (ObservableListIterator) iterator;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        IndexedEntry entry = (IndexedEntry) listIterator.next();
                        int entryIndex = entry.index;
                        // Keyed by the entry index so each entry's remembered values stay with
                        // that index; the last end(false) of the loop closes it.
                        composer4.startMovableGroup(-780816695, entryIndex);
                        // Non-short-circuit | so all three checks run on every pass; || would skip
                        // the checks after the first true one.
                        boolean offsetChanged = composer4.changedFloat(itemWidth) | composer4.changedInstance(entry) | composer4.changedFloat(shift);
                        Object offsetHandler = composer4.rememberedValue();
                        // Unlike the handlers in case 1, this one is rebuilt whenever the width,
                        // entry or shift changes.
                        if (offsetChanged || offsetHandler == empty) {
                            OffsetLambda offsetLambda = new OffsetLambda(1);
                            offsetHandler = offsetLambda;
                            offsetLambda.width = itemWidth;
                            offsetLambda.entry = entry;
                            offsetLambda.shift = shift;
                            composer4.updateRememberedValue(offsetHandler);
                        }
                        // itemWidth comes from the constraints in pixels; density converts it to
                        // dp for the width modifier.
                        Modifier sized = Dimens.width(LayoutModifiers.offset(emptyModifier, (Function1) offsetHandler), DpUtil.wrap(density.toDp(itemWidth)).value);
                        Modifier fillSize = Dimens.fillSize;
                        Modifier itemModifier = sized.then(fillSize);
                        BoxAlignment topStart = Alignments.topStart;
                        BoxMeasure boxPolicy = BoxPolicies.measurePolicy(topStart, false);
                        int keyHash = Long.hashCode(composer4.compoundKeyHash);
                        CompositionLocalMap locals = composer4.currentLocals();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer4, itemModifier);
                        UiNodeDefaults.companion.getClass();
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                        ComposerHelpersKt.set(composer4, boxPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = ComposeConstants.SET_LOCAL_VALUES;
                        ComposerHelpersKt.set(composer4, locals, setLocalMap);
                        kotlin.jvm.functions.Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
                        ComposerHelpersKt.set(composer4, Integer.valueOf(keyHash), setKeyHash);
                        ComposerHelpersKt.initialize(composer4);
                        kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
                        ComposerHelpersKt.set(composer4, materialized, setModifier);
                        // The last visible entries get the original flags, the ones behind them the remembered overlay flags
                        LocalBinding binding = LocalKeys.flags.provides(entryIndex >= count - 1 ? flags : overlayFlags);
                        EntryLambda entryLambda = new EntryLambda(10);
                        entryLambda.entry = entry;
                        entryLambda.labels = labels;
                        entryLambda.onSelect = onSelect;
                        entryLambda.options = options;
                        LocalProviders.provide(binding, tk.J(1696484669, entryLambda, composer4), composer4, 56);
                        // Entry 0 never gets an overlay. The empty replace group keeps the two
                        // branches as distinct groups.
                        if (entryIndex >= 1) {
                            composer4.startReplaceGroup(1651056809);
                            float clampedProgress = RangesKt.coerceIn(floatValue, 0.0f, 1.0f);
                            // Alpha is the entry's distance past the shift in item widths, clamped
                            // to [0, 1] and scaled by the clamped progress. With itemWidth 200 and
                            // p = 1.5 (shift 100), entry 1 gets 0.5 and entry 2 gets 1. With p =
                            // 0.5 (shift 0), entry 1 gets 0.5.
                            float overlayAlpha = RangesKt.coerceIn((entryIndex * itemWidth - shift) / itemWidth, 0.0f, 1.0f) * clampedProgress;
                            if (overlayAlpha > 0.0f) {
                                composer4.startReplaceGroup(1651276196);
                                BoxAlignment center = Alignments.center;
                                Modifier aligned = BoxScopeHolder.scope.align(emptyModifier, center).then(fillSize);
                                boolean alphaChanged = composer4.changedFloat(overlayAlpha);
                                Object alphaHandler = composer4.rememberedValue();
                                if (alphaChanged || alphaHandler == empty) {
                                    AlphaLambda alphaLambda = new AlphaLambda();
                                    alphaHandler = alphaLambda;
                                    alphaLambda.alpha = overlayAlpha;
                                    composer4.updateRememberedValue(alphaHandler);
                                }
                                Modifier layered = Composables.layer(aligned, (Function1) alphaHandler);
                                BoxMeasure overlayPolicy = BoxPolicies.measurePolicy(topStart, false);
                                int overlayKeyHash = Long.hashCode(composer4.compoundKeyHash);
                                CompositionLocalMap overlayLocals = composer4.currentLocals();
                                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer4, layered);
                                composer4.startNode();
                                if (composer4.inserting) {
                                    composer4.createNode(nodeFactory);
                                } else {
                                    composer4.useNode();
                                }
                                ComposerHelpersKt.set(composer4, overlayPolicy, setMeasurePolicy);
                                ComposerHelpersKt.set(composer4, overlayLocals, setLocalMap);
                                Helpers.setKeyHash(overlayKeyHash, composer4, setKeyHash, composer4);
                                ComposerHelpersKt.set(composer4, overlayMaterialized, setModifier);
                                // Tints with the theme background colour copied at alpha 0.5.
                                AnimationHelpers.tintBox(3, ColorUtil.copyAlpha(0.5f, ((ColorPalette) composer4.consume(ThemeLocals.colors)).background()), composer4);
                                // Closes the overlay node, then its replace group.
                                composer4.end(true);
                                composer4.end(false);
                            } else {
                                // Empty group so the zero-alpha branch still occupies its own
                                // slot.
                                composer4.startReplaceGroup(1651830693);
                                composer4.end(false);
                            }
                            // Closes the entryIndex >= 1 replace group.
                            composer4.end(false);
                        } else {
                            composer4.startReplaceGroup(1651852517);
                            composer4.end(false);
                        }
                        // Closes the item node, then the movable group opened for this entry.
                        composer4.end(true);
                        composer4.end(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
