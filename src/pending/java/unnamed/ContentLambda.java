/*
 * Lays out the entries of an ObservableList side by side, with width and offset following a
 * progress value; every type runs the same branch. Entry width is the maximum constraint width
 * divided by one plus the progress clamped to 0..1, and progress above one adds a shift. A
 * remembered OffsetLambda turns width, entry and shift into each entry's offset. Each entry sits
 * in a movable group keyed by its index, receives the provided flags or a remembered copy through
 * a composition local, and is drawn by EntryLambda. Entries from index 1 on also get a translucent
 * overlay.
 */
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
        // Shared by every node started below; empty is what rememberedValue returns for a slot
        // with nothing stored yet.
        NodeFactory nodeFactory = ViewPaddingsKey.nodeFactory;
        Object empty = AnimationDefaults2.sharedPool;
        PopupTask emptyModifier = PopupTask.INSTANCE;
        switch (this.type) {
            // Types 0 and 1 (the colour card) are in the build: src/main/java/unnamed/ContentLambda.java.
            default: {
                // Slots are used by position, not by name: state is the progress source,
                // scrollState the flags, onClick the list, index the count, colors the label map,
                // typography the selection callback and shape the options.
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
                // When the caller left the scope's change bits at 0, they are filled in here: 4 if
                // the scope changed, 2 if not.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(constraintsScope) ? 4 : 2;
                }
                // shouldExecute gets bit 0 and whether bits 0x13 differ from 18. Flags 18 (bits 1
                // and 4 set, bit 0 clear) give false, while flags 4 for a changed scope give true.
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x13) != 18)) {
                    float maxWidth = ConstraintsUtil.maxWidth(constraintsScope.constraints);
                    DensityInfo density = (DensityInfo) composer4.consume(Locals.density);
                    float floatValue = ((Number) progress.current()).floatValue();
                    // Entry width shrinks as progress rises to 1: with maxWidth 1000, progress 0
                    // gives 1000, progress 0.5 gives about 666.7, and progress 1 or more gives
                    // 500.
                    float itemWidth = maxWidth / (RangesKt.coerceIn(floatValue, 0.0f, 1.0f) + 1.0f);
                    // Shift stays 0 up to progress 1, then grows one width per unit: progress 1.5
                    // with width 500 gives 250.
                    float shift = RangesKt.coerceAtLeast(floatValue - 1.0f, 0.0f) * itemWidth;
                    boolean flagsChanged = composer4.changed(flags.source);
                    Object rememberedFlags = composer4.rememberedValue();
                    // The copy is rebuilt whenever flags.source changes, wrapping the current
                    // source with true as the second argument.
                    if (flagsChanged || rememberedFlags == empty) {
                        rememberedFlags = new ProvidedFlags(flags.source, true);
                        composer4.updateRememberedValue(rememberedFlags);
                    }
                    ProvidedFlags overlayFlags = (ProvidedFlags) rememberedFlags;
                    // The iterator is cast to ObservableListIterator on every pass, so the list
                    // must hand back that type.
                    ListIterator iterator = list.listIterator();
                    while (true) {
                        ObservableListIterator listIterator = (ObservableListIterator) iterator;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        IndexedEntry entry = (IndexedEntry) listIterator.next();
                        int entryIndex = entry.index;
                        // Keyed by entry index, so each entry's remembered handlers follow that
                        // index rather than its loop position.
                        composer4.startMovableGroup(-780816695, entryIndex);
                        // The non-short-circuit | makes all three changed calls run, so each
                        // records its value even when an earlier one already reports a change.
                        boolean offsetChanged = composer4.changed(itemWidth) | composer4.changedInstance(entry) | composer4.changed(shift);
                        Object offsetHandler = composer4.rememberedValue();
                        if (offsetChanged || offsetHandler == empty) {
                            OffsetLambda offsetLambda = new OffsetLambda(1);
                            offsetHandler = offsetLambda;
                            offsetLambda.width = itemWidth;
                            offsetLambda.entry = entry;
                            offsetLambda.shift = shift;
                            composer4.updateRememberedValue(offsetHandler);
                        }
                        // The offset comes from the remembered lambda, the width is itemWidth
                        // converted with density.toDp, and fillSize is added after.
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
                        // EntryLambda runs inside this binding, so reads of LocalKeys.flags
                        // beneath it see the choice made above.
                        LocalProviders.provide(binding, tk.J(1696484669, entryLambda, composer4), composer4, 56);
                        // Index 0 gets no overlay, but an empty replace group is still opened and
                        // closed so both outcomes leave a group in this position.
                        if (entryIndex >= 1) {
                            composer4.startReplaceGroup(1651056809);
                            float clampedProgress = RangesKt.coerceIn(floatValue, 0.0f, 1.0f);
                            // Alpha is the entry's position past the shift, in widths, clamped to
                            // 0..1 and scaled by the clamped progress. Index 1, width 500, shift 0
                            // and progress 0.5 give 500/500 = 1, times 0.5 = 0.5.
                            float overlayAlpha = RangesKt.coerceIn((entryIndex * itemWidth - shift) / itemWidth, 0.0f, 1.0f) * clampedProgress;
                            // Zero alpha emits no overlay node, only an empty replace group with
                            // its own key.
                            if (overlayAlpha > 0.0f) {
                                composer4.startReplaceGroup(1651276196);
                                BoxAlignment center = Alignments.center;
                                Modifier aligned = BoxScopeHolder.scope.align(emptyModifier, center).then(fillSize);
                                boolean alphaChanged = composer4.changed(overlayAlpha);
                                Object alphaHandler = composer4.rememberedValue();
                                if (alphaChanged || alphaHandler == empty) {
                                    // Rebuilt only when overlayAlpha changes; the layer reads the
                                    // alpha stored in the lambda.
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
                                // The tint is the theme background at alpha 0.5, drawn inside the
                                // box whose layer lambda holds overlayAlpha.
                                AnimationHelpers.tintBox(3, ColorUtil.copyAlpha(0.5f, ((ColorPalette) composer4.consume(ThemeLocals.colors)).background()), composer4);
                                // Closes the overlay node, then its replace group; the next end
                                // closes the outer replace group.
                                composer4.end(true);
                                composer4.end(false);
                            } else {
                                composer4.startReplaceGroup(1651830693);
                                composer4.end(false);
                            }
                            composer4.end(false);
                        } else {
                            composer4.startReplaceGroup(1651852517);
                            composer4.end(false);
                        }
                        // Closes the entry's box node, then the movable group opened for it.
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
