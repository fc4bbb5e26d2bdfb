/*
 * Composes one item row with its gestures, selection and scrim. On an executed pass it remembers a
 * list state, builds two remembered actions for an ExpandableSection and runs a
 * SelectionSyncEffect keyed on selected. It can also draw a scrim, then opens a box whose modifier
 * carries pointer input and semantics tied to selected. Inside that box ItemRow.content receives
 * the row data, a draw-over modifier followed by the caller's modifier, and optional start and end
 * slots. Each remembered helper is rebuilt only when one of its listed keys changes or its slot
 * holds the sharedPool marker.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PointerInputContent implements Function2 {
    /**
     * Passed to ExpandableSection.
     */
    public boolean clickable;
    public CoroutineScope scope;
    public Function1 onDrag;
    /**
     * Key of the effect, pointer input, semantics and click action; a change rebuilds each of
     * them.
     */
    public boolean selected;
    public DensityScope2 interactionSource;
    public ColorSet colors;
    public AnimatedValue gestureState;
    public TaskHandle dragState;
    /**
     * When true, a full-size scrim is drawn before the row box.
     */
    public boolean reverseLayout;
    public AnimatedValue brush;
    public ParcelableIntState layoutDirection;
    public FloatState density;
    /**
     * Called by the pointer handler, the semantics, the click action and every slot. It is not a
     * key, so replacing only it keeps the handlers remembered earlier.
     */
    public Function0 onLongPress;
    /**
     * Chained after the draw-over modifier of the row content.
     */
    public Modifier modifier;
    public String label;
    public long durationMillis;
    public float minWidth;
    public float maxWidth;
    public long timeout;
    public long lastTimestamp;
    public boolean wasPressed;
    public long delayMillis;
    public ElevationValue elevation;
    public boolean enabled;
    /**
     * startHandler and endHandler may be null; a null handler passes no slot.
     */
    public Function2 startHandler;
    public Function2 endHandler;
    /**
     * Wrapped in the LambdaSlot for the row's main content.
     */
    public ComposableLambda contentShape;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 carries the change bits for this call.
        int intValue = (Integer) obj2;
        // The second argument is false only when the two low bits equal 2; e.g. flags 2 give
        // false, and 0 or 3 give true. When shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The list state is shared by ExpandableSection and the selection effect.
            ListStateHolder rememberListState = LyricSettingsUtils.rememberListState(composer);
            // The launch action depends only on scope and onDrag, compared by instance.
            boolean launchChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.onDrag);
            Object launchValue = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            if (launchChanged || launchValue == empty) {
                LaunchThunk launchThunk = new LaunchThunk(0);
                launchValue = launchThunk;
                launchThunk.scope = this.scope;
                launchThunk.block = this.onDrag;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(launchValue);
            }
            Function0 launchAction = (Function0) launchValue;
            // layoutDirection, density and onLongPress are copied into the action but are not
            // keys, so changing only them keeps the old action.
            boolean actionChanged = composer.changed(this.selected) | composer.changedInstance(this.scope)
                    | composer.changed(this.interactionSource) | composer.changed(this.colors)
                    | composer.changedInstance(this.gestureState) | composer.changedInstance(this.onDrag);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == empty) {
                ScopedLaunchAction scopedLaunchAction = new ScopedLaunchAction();
                actionValue = scopedLaunchAction;
                scopedLaunchAction.useFirstPath = this.selected;
                scopedLaunchAction.scope = this.scope;
                scopedLaunchAction.controller = this.interactionSource;
                scopedLaunchAction.model = this.gestureState;
                scopedLaunchAction.pendingAction = this.layoutDirection;
                scopedLaunchAction.listener = this.density;
                scopedLaunchAction.lifecycle = this.colors;
                scopedLaunchAction.fallbackAction = this.onLongPress;
                scopedLaunchAction.fallbackHandler = this.onDrag;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(actionValue);
            }
            // ExpandableSection gets the list state, clickable, the launch action and the scoped
            // action.
            LyricSettingsUtils.ExpandableSection(rememberListState, this.clickable, launchAction, (Function0) actionValue, composer, 0, 0);
            Boolean selectedKey = this.selected;
            // The effect object is rebuilt when the list state, selected or dragState change, and
            // it is launched with selected as its key.
            boolean effectChanged = composer.changed(rememberListState) | composer.changed(this.selected) | composer.changedInstance(this.dragState);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new SelectionSyncEffect(rememberListState, this.layoutDirection, this.selected, this.dragState, this.density, null);
                composer.updateRememberedValue(effectValue);
            }
            RememberHelpers.launchedEffect(composer, selectedKey, (Function2) effectValue);
            // Each branch opens its own group key, so toggling reverseLayout swaps groups.
            if (this.reverseLayout) {
                composer.startReplaceGroup(-770626470);
                // The scrim color comes from the color scheme; a new color or brush rebuilds the
                // drawer, while density is captured without being a key.
                long overlayColor = ((ColorScheme2) composer.consume(LocalColorSchemeKeys.COLOR_SCHEME)).overlayColor();
                DensityScope fillSize = Dimens.FILL_MAX_SIZE;
                boolean drawChanged = composer.changed(overlayColor) | composer.changedInstance(this.brush);
                Object drawValue = composer.rememberedValue();
                if (drawChanged || drawValue == empty) {
                    ScrimDrawer scrimDrawer = new ScrimDrawer(0);
                    drawValue = scrimDrawer;
                    scrimDrawer.color = overlayColor;
                    scrimDrawer.floatState = this.density;
                    scrimDrawer.animation = this.brush;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(drawValue);
                }
                // Draws behind a full-size area, placed before the row box.
                AnimationDefaults4.showSection(AppVersionConstants.drawBehind(fillSize, (Function1) drawValue), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-770283393);
                composer.end(false);
            }
            DensityScope fillSize = Dimens.FILL_MAX_SIZE;
            Boolean pointerKey = this.selected;
            // Keyed only on selected; the handler captures selected as enabled, plus onLongPress.
            boolean pointerChanged = composer.changed(this.selected);
            Object pointerValue = composer.rememberedValue();
            if (pointerChanged || pointerValue == empty) {
                PointerGestureHandler pointerGestureHandler = new PointerGestureHandler();
                pointerValue = pointerGestureHandler;
                pointerGestureHandler.enabled = this.selected;
                pointerGestureHandler.onToggle = this.onLongPress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(pointerValue);
            }
            Modifier pointerModifier = PointerInputModifier.pointerInput(fillSize, pointerKey, (PointerInputEventHandler) pointerValue);
            // The semantics action uses the same keying and captures as the pointer handler.
            boolean semanticsChanged = composer.changed(this.selected);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged || semanticsValue == empty) {
                SemanticsAction semanticsAction = new SemanticsAction(0);
                semanticsValue = semanticsAction;
                semanticsAction.enabled = this.selected;
                semanticsAction.action = this.onLongPress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(semanticsValue);
            }
            // Semantics goes on top of the pointer modifier, and the result becomes the row box's
            // modifier.
            Modifier semanticsModifier = PointerKeys.semantics(pointerModifier, false, (Function1) semanticsValue);
            // The box aligns its children to the bottom center.
            RowMeasurePolicy boxPolicy = AnimationDefaults4.boxMeasurePolicy(ModuleCatalog.ALIGN_BOTTOM_CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsSnapshot locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            // Opens the row box node, which end(true) closes after ItemRow.content.
            composer.startReusableNode();
            // A node is created only while inserting; otherwise the existing one is reused.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, boxPolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.finishUpdate(composer);
            ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
            // The draw-over action is keyed on brush, interactionSource, colors and gestureState;
            // layoutDirection is captured without being a key.
            boolean contentChanged = composer.changedInstance(this.brush) | composer.changed(this.interactionSource)
                    | composer.changed(this.colors) | composer.changedInstance(this.gestureState);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                ContentModifierAction contentAction = new ContentModifierAction(6);
                contentValue = contentAction;
                contentAction.brush = this.brush;
                contentAction.layoutDirection = this.layoutDirection;
                contentAction.interactionSource = this.interactionSource;
                contentAction.gestureState = this.gestureState;
                contentAction.colors = this.colors;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(contentValue);
            }
            Function1 contentBlock = (Function1) contentValue;
            Modifier contentModifier = ModifierFactory2.drawOver(Modifier.Companion, contentBlock).then(this.modifier);
            // The click action is keyed only on selected and captures onLongPress.
            boolean clickChanged = composer.changed(this.selected);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                ConditionalAction conditionalAction = new ConditionalAction(0);
                clickValue = conditionalAction;
                conditionalAction.enabled = this.selected;
                conditionalAction.action = this.onLongPress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(clickValue);
            }
            Function0 conditionalAction2 = (Function0) clickValue;
            ComposableLambda endSlot = null;
            ComposableLambda startSlot;
            // Each branch opens its own group key, so switching a handler between null and
            // non-null swaps groups; a null handler leaves the slot null.
            if (this.startHandler == null) {
                composer.startReplaceGroup(685368314);
                composer.end(false);
                startSlot = null;
            } else {
                composer.startReplaceGroup(685368315);
                ActionSlot startContent = new ActionSlot(0);
                startContent.action = this.onLongPress;
                startContent.content = this.startHandler;
                VarHandle.storeStoreFence();
                startSlot = tk.J(-487145416, startContent, composer);
                composer.end(false);
            }
            if (this.endHandler == null) {
                composer.startReplaceGroup(685545882);
                composer.end(false);
            } else {
                composer.startReplaceGroup(685545883);
                ActionSlot endContent = new ActionSlot(1);
                endContent.action = this.onLongPress;
                endContent.content = this.endHandler;
                VarHandle.storeStoreFence();
                endSlot = tk.J(-528100777, endContent, composer);
                composer.end(false);
            }
            LambdaSlot lambdaSlot = new LambdaSlot(0);
            lambdaSlot.action = this.onLongPress;
            lambdaSlot.content = this.contentShape;
            VarHandle.storeStoreFence();
            // Passes the row data, selection and gesture state, the click action, the combined
            // modifier, the optional slots and the main content slot.
            ItemRow.content(this.label, this.durationMillis, this.minWidth, this.maxWidth, this.timeout, this.lastTimestamp,
                    this.wasPressed, this.delayMillis, this.selected, this.layoutDirection, this.gestureState, this.density,
                    this.dragState, conditionalAction2, contentModifier, this.elevation, this.enabled, startSlot, endSlot,
                    tk.J(1065726283, lambdaSlot, composer), composer, 805306368);
            // Closes the row box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
