/*
 * Composes one row of a lazy list of TaskRequest items; the row index arrives as the second
 * argument. The row is an animated-visibility block driven by a remembered toggle state. It is
 * made vertically draggable through a remembered ScrollOffsetHolder, which also supplies its layer
 * and offset. Rows are stacked so that earlier rows draw above later ones. Three launched effects
 * tie the item to the model, the ambient service and the holder's current value. Insertion slides
 * in with a spring. Removal slides out for row 0 and uses a different spring-based exit for every
 * other row.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

public final class LyricItemContent implements Function4 {
    public List items;
    public ListProvider model;
    public int position;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        GradientBuilder gradientBuilder = (GradientBuilder) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        ListProvider model = this.model;
        int position = this.position;
        int flags;
        // Fills in change bits the caller left unset. The scope gets 4 when changed and 2 when
        // not, and the index gets 32 when changed and 16 when not. Example: intValue2 0 with both
        // unchanged gives flags 18.
        if ((intValue2 & 6) == 0) {
            flags = (composer.changed(gradientBuilder) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 0x30) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The index must lie within items, or get throws.
            TaskRequest item = (TaskRequest) this.items.get(intValue);
            composer.startReplaceableGroup(-339527640);
            Object rememberedValue = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            // The toggle is created once with false, and its target is overwritten from
            // item.editing on every run just below.
            if (rememberedValue == empty) {
                Boolean initial = Boolean.FALSE;
                rememberedValue = new ToggleState(initial);
                composer.updateRememberedValue(rememberedValue);
            }
            ToggleState toggleState = (ToggleState) rememberedValue;
            AmbientService service = (AmbientService) composer.consume(ResourceKeys.ambientService);
            Object rememberedValue2 = composer.rememberedValue();
            // The drag holder is built once per row. Current and target values start Settled, the
            // offset starts at NaN, velocity starts at 0, the drag target starts null and the
            // anchors start empty, so there is no drag range until anchors are set.
            if (rememberedValue2 == empty) {
                DragPhase settled = DragPhase.Settled;
                ScrollOffsetHolder created = new ScrollOffsetHolder();
                rememberedValue2 = created;
                created.positionalThreshold = new ThresholdFunction(6);
                created.dragMutex = new MutationLock();
                created.currentValue = StateFactory.mutableStateOf(settled);
                created.targetValue = StateFactory.mutableStateOf(settled);
                AnchorStateLambda closestValue = new AnchorStateLambda(0);
                closestValue.holder = created;
                VarHandle.storeStoreFence();
                created.closestValue = StateFactory.derivedStateOf(closestValue);
                created.offset = new FloatState(Float.NaN);
                SharedConstants policy = SharedConstants.equalityPolicy;
                AnchorStateLambda derived = new AnchorStateLambda(1);
                derived.holder = created;
                VarHandle.storeStoreFence();
                StateFactory.derivedStateWithPolicy(policy, derived);
                created.lastVelocity = new FloatState(0.0F);
                created.dragTarget = StateFactory.mutableStateOf(null);
                ThresholdFunction defaultThreshold = DragSupport.defaultThreshold;
                List emptyAnchors = CollectionsKt.emptyList();
                float[] positions = new float[0];
                created.anchors = StateFactory.mutableStateOf(new AnchorSet(emptyAnchors, positions));
                AnchorDragScope dragScope = new AnchorDragScope();
                dragScope.owner = created;
                dragScope.lastOffset = Float.NaN;
                VarHandle.storeStoreFence();
                // The drag scope is published only after the holder's other fields are assigned,
                // and the holder is stored in the composer last.
                created.dragScope = dragScope;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue2);
            }
            ScrollOffsetHolder holder = (ScrollOffsetHolder) rememberedValue2;
            Boolean editing = item.editing;
            toggleState.targetState.setValue(editing);
            // This effect runs only while the toggle's target is false and the toggle is idle. The
            // effect is keyed on the item, and its lambda is rebuilt when the model or item
            // changes.
            if (!(Boolean) toggleState.targetState.getValue() && toggleState.isIdle()) {
                composer.startReplaceableGroup(-339167948);
                boolean changed2 = composer.changed(model) | composer.changed(item);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new EffectLambda(model, item, null, 6);
                    composer.updateRememberedValue(rememberedValue3);
                }
                EffectHelpers.launchedEffect(composer, item, (Function2) rememberedValue3);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-339081458);
                composer.endReplaceableGroup(false);
            }
            // The effect restarts when the item changes. Its lambda is rebuilt when the item or
            // the service instance changes.
            boolean changed3 = composer.changed(item) | composer.changedInstance(service);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new DragSyncEffect(item, service, holder, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            EffectHelpers.launchedEffect(composer, item, (Function2) rememberedValue4);
            Object currentValue = holder.currentValue.getValue();
            boolean changed4 = composer.changed(item);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 = new EffectLambda(holder, item, null, 7);
                composer.updateRememberedValue(rememberedValue5);
            }
            // Keyed on the holder's currentValue, so this effect restarts each time that value
            // changes.
            EffectHelpers.launchedEffect(composer, currentValue, (Function2) rememberedValue5);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // The layer and offset lambdas read from the holder and are remembered once with
                // no changed check, since the holder never changes for this row.
                OffsetLambda layerBlock = new OffsetLambda(0);
                rememberedValue6 = layerBlock;
                layerBlock.holder = holder;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 layerFunction = (Function1) rememberedValue6;
            Modifier layered = LayerModifiers.layer(Modifier.Companion, layerFunction);
            Direction direction = Direction.Vertical;
            boolean enabled = item.editing;
            TweenSpec dragSpec = DragDefaults.animationSpec;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = DefaultLambdas.positionalThreshold;
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 function1 = (Function1) rememberedValue7;
            TweenSpec snapSpec = DragDefaults.animationSpec;
            Density density = (Density) composer.consume(ResourceKeys.density);
            // The fling behaviour is rebuilt when the density or the snap spec changes.
            boolean changed5 = composer.changed(density) | composer.changed(snapSpec);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed5 || rememberedValue8 == empty) {
                rememberedValue8 = DragSupport.flingBehavior(holder, density, function1, snapSpec);
                composer.updateRememberedValue(rememberedValue8);
            }
            // Dragging is enabled only while item.editing is true.
            Modifier draggable = DragSupport.anchoredDraggable(layered, holder, enabled, (FlingHandler) rememberedValue8);
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == empty) {
                OffsetLambda offsetBlock = new OffsetLambda(1);
                rememberedValue9 = offsetBlock;
                offsetBlock.holder = holder;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue9);
            }
            // zIndex is the model's item count minus the index. With 5 items, row 0 gets 5 and row
            // 4 gets 1, so earlier rows draw above later ones.
            Modifier itemModifier = LayerOrder.zIndex(SpecFactory.offset(draggable, (Function1) rememberedValue9), model.items.size() - intValue);
            boolean changedInt = composer.changed(position);
            Object rememberedValue10 = composer.rememberedValue();
            // The slide lambdas capture position and are rebuilt when it changes.
            if (changedInt || rememberedValue10 == empty) {
                SlideLambda enterOffset = new SlideLambda(0);
                rememberedValue10 = enterOffset;
                enterOffset.position = position;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue10);
            }
            Function1 function12 = (Function1) rememberedValue10;
            AnimationState4 converter = Transitions.converter;
            Map thresholds = VisibilityThresholds.thresholds;
            SpringSpec enterSpring = SpecFactory.spring(0.0F, 400.0F, PackedOffset.of(4294967297L), 1);
            SlideOffsetLambda enterSlideOffset = new SlideOffsetLambda(5, function12);
            Object enterNone = EnterSpec.none;
            SlideSpec enterSlide = new SlideSpec(enterSlideOffset, enterSpring);
            TransitionData enterData = new TransitionData(null, enterSlide, null, null, null, 125);
            EnterSpec insertionSpec = new EnterSpec(enterData).plus(Transitions.enterDefault(9));
            ExitSpec removalSpec;
            // Only row 0 gets a slide-out removal. Every other row uses Transitions.exitAnimation
            // with a different spring, joined with the same default exit.
            if (intValue == 0) {
                composer.startReplaceableGroup(-336245516);
                boolean changedInt2 = composer.changed(position);
                Object rememberedValue11 = composer.rememberedValue();
                if (changedInt2 || rememberedValue11 == empty) {
                    SlideLambda exitOffset = new SlideLambda(1);
                    rememberedValue11 = exitOffset;
                    exitOffset.position = position;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue11);
                }
                Function1 function13 = (Function1) rememberedValue11;
                SpringSpec exitSpring = SpecFactory.spring(0.0F, 400.0F, PackedOffset.of(4294967297L), 1);
                SlideOffsetLambda exitSlideOffset = new SlideOffsetLambda(7, function13);
                Object exitNone = ExitSpec.none;
                SlideSpec exitSlide = new SlideSpec(exitSlideOffset, exitSpring);
                TransitionData exitData = new TransitionData(null, exitSlide, null, null, null, 125);
                removalSpec = new ExitSpec(exitData).plus(Transitions.exitDefault(9));
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-335991688);
                composer.endReplaceableGroup(false);
                removalSpec = Transitions.exitAnimation(SpecFactory.spring(0.0F, 1500.0F, null, 5), 2).plus(Transitions.exitDefault(9));
            }
            ItemContentLambda manifestData = new ItemContentLambda(1);
            manifestData.item = item;
            VarHandle.storeStoreFence();
            // The block follows toggleState, whose target tracks item.editing, so the row content
            // animates in and out as that flag flips.
            AnimationHelpers.animatedVisibility(toggleState, itemModifier, insertionSpec, removalSpec, null, tk.J(109209212, manifestData, composer), composer, 196608, 16);
            composer.endReplaceableGroup(false);
        } else {
            // Skipping keeps this row's previous content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
