/*
 * Runs a further set of composable bodies behind the same index-driven Function2 shape. The
 * constructor fixes caseIndex, the creator fills the four captured slots, and invoke casts them
 * and runs the matching body. Some bodies check the changed bits and skip their group when nothing
 * changed, while others forward straight to another composable with fixed flags. The visibility
 * cases compute a boolean from captured state and hand freshly built content holders to an
 * animated fade. renderMeasuredBox emits its own layout node and remembers two callbacks over one
 * shared state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.NavKey;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

/** Compose lambda host; the constructor argument selects which captured content is rendered. */
public final class ComposeLambdaHost implements Function2 {
    /**
     * Indices 3 and 5 and 7 through 12 have their own bodies. Every other value, including any
     * negative one, falls to SettingsUtils_Action.
     */
    public final int caseIndex;
    /**
     * The types held by these slots depend on caseIndex. A slot holding the wrong type throws
     * ClassCastException at the cast in the chosen body.
     */
    public Object capturedE;
    public Object capturedG;
    public Object capturedF;
    public Object capturedH;

    public ComposeLambdaHost(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
    switch (caseIndex) {
        case 3: {
            return renderMeasuredBox((Composer)p1, ((Integer)p2).intValue());
        }
        case 5: {
            return LyricWebView((Composer)p1, ((Integer)p2).intValue());
        }
        case 7: {
            return LocalDispatcher_PlayerInfo((Composer)p1, ((Integer)p2).intValue());
        }
        case 8: {
            return renderLyricPreviewSection((Composer)p1, ((Integer)p2).intValue());
        }
        case 9: {
            return LyricPreviewHelper_IconLabelRow((Composer)p1, ((Integer)p2).intValue());
        }
        case 10: {
            return StatusBadgeHelper((Composer)p1, ((Integer)p2).intValue());
        }
        case 11: {
            return SettingsHelpers_ThemedComponent((Composer)p1, ((Integer)p2).intValue());
        }
        case 12: {
            return LyricFlow_Content((Composer)p1, ((Integer)p2).intValue());
        }
        default: {
            return SettingsUtils_Action((Composer)p1, ((Integer)p2).intValue());
        }
    }
    }

    private Object renderMeasuredBox(Composer composer, int changed) {
        Modifier modifier = (Modifier)capturedF;
        MutableState valueState = (MutableState)capturedG;
        ComposableLambda composableLambda = (ComposableLambda)capturedE;
        LyricDataHolder colorDataHolder = (LyricDataHolder)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // This is the first remembered slot of the body and the reset callback below is the
            // second. Remembered slots are matched by position, so their order must stay the same
            // on every pass.
            Object onPlaced = composer.rememberedValue();
            if (onPlaced == AnimationDefaults2.sharedPool) {
                ClickCallbackHolder placedCallback = new ClickCallbackHolder(1);
                onPlaced = placedCallback;
                placedCallback.capturedE = valueState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onPlaced);
            }

            // The placement callback shares valueState with the reset callback created later,
            // which links the measured box to the reset passed to render.
            Modifier placedModifier = ModifierExtensions.onPlaced(modifier, (Function1)onPlaced);
            AlignmentLine backgroundModifier = AnimationDefaults4.getEasing(
                ModuleCatalog.ALIGN_TOP_START,
                true
            );
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ColorScheme colorScheme = composer.currentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, placedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The node wraps the captured content and is closed by composer.end(true) after
            // colorDataHolder.render. Both the content and the rendered part are therefore its
            // children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposerHelpersKt.update(composer, backgroundModifier, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.update(composer, colorScheme, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.update(composer, hashCode, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.reconcile(composer);
            ComposerHelpersKt.update(composer, composedModifier, ComposeConstants.SET_MODIFIER);
            // The content is invoked with changed flags of 0 inside the open node.
            composableLambda.invoke(composer, Integer.valueOf(0));
            Object nextCallback = composer.rememberedValue();
            if (nextCallback == AnimationDefaults2.sharedPool) {
                ResetAction callback = new ResetAction(15);
                nextCallback = callback;
                callback.capturedE = valueState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nextCallback);
            }

            // The reset callback is remembered without a key, so render always gets the first
            // ResetAction bound to the first valueState.
            colorDataHolder.render((Function0)nextCallback, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object LyricWebView(Composer composer, int changed) {
        Function0 callback = (Function0)capturedE;
        Modifier modifier = (Modifier)capturedF;
        PrefetchScheduler prefetchScheduler = (PrefetchScheduler)capturedG;
        ComposeCallback composeCallback = (ComposeCallback)capturedH;
        // Runs without a skip check and ignores the incoming changed bits. Its flags come from
        // spreadBits(1) instead.
        LyricsUtils.renderPanel(
            callback,
            modifier,
            prefetchScheduler,
            composeCallback,
            composer,
            LyricSettingsUtils.spreadBits(1)
        );
        return Unit.INSTANCE;
    }

    private Object LocalDispatcher_PlayerInfo(Composer composer, int changed) {
        SlotScope slotScope = (SlotScope)capturedF;
        Function3 content = (Function3)capturedG;
        SheetController controller = (SheetController)capturedE;
        StateHolder6 updater = (StateHolder6)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A new LambdaHost(15) carrying the content, the controller and the updater is built
            // each time this body runs.
            LambdaHost host = new LambdaHost(15);
            host.capturedE = content;
            host.capturedF = controller;
            host.capturedG = updater;
            VarHandle.storeStoreFence();
            NodeInvalidator.provide(slotScope, tk.J(1304068487, host, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object renderLyricPreviewSection(Composer composer, int changed) {
        ObservableState selectionState = (MutableState)capturedF;
        List firstItems = (List)capturedG;
        List secondItems = (List)capturedE;
        MutableState overlayState = (MutableState)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The overlay is shown only while the selection set is non-empty. For example, an
            // empty set gives false and the fade hides the content.
            boolean hasOverlaySettings =
                !((Collection)(Set)selectionState.getValue()).isEmpty();
            ComposeColors enterTransition = Transitions.enterFade(null, 3);
            ComposeTypography exitTransition = Transitions.exitFade(null, 3);
            // The overlay receives both item lists and both states. It is rebuilt on every run of
            // this body and not remembered.
            ComposableLambdaImpl overlay = new ComposableLambdaImpl(5);
            overlay.capturedF = firstItems;
            overlay.capturedG = secondItems;
            overlay.capturedE = selectionState;
            overlay.capturedH = overlayState;
            VarHandle.storeStoreFence();
            AnimationHelpers.animatedVisibilityFade(
                hasOverlaySettings,
                null,
                enterTransition,
                exitTransition,
                null,
                tk.J(465129943, overlay, composer),
                composer,
                200064
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object LyricPreviewHelper_IconLabelRow(Composer composer, int changed) {
        NavKey navKey = (NavKey)capturedF;
        Map items = (Map)capturedG;
        Function1 onSelect = (Function1)capturedE;
        RouteTarget target = (RouteTarget)capturedH;
        // Like the panel case, this forwards without checking changed bits and uses spreadBits(1)
        // as flags.
        AppIconHelper.renderIcons(navKey, items, onSelect, target, composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }

    private Object StatusBadgeHelper(Composer composer, int changed) {
        RouteEntry entry = (RouteEntry)capturedF;
        Map items = (Map)capturedG;
        Function1 onSelect = (Function1)capturedE;
        DestinationTarget target = (DestinationTarget)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Unlike the previous case, this one checks the changed bits first. It passes the
            // entry's navKey and flags of 0.
            AppIconHelper.renderIcons(entry.navKey, items, onSelect, target, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object SettingsHelpers_ThemedComponent(Composer composer, int changed) {
        PanelState panelState = (PanelState)capturedF;
        ContentController controller = (ContentController)capturedG;
        PanelColors colors = (PanelColors)capturedE;
        ComposableLambda content = (ComposableLambda)capturedH;
        // Forwards the four captures with flags from spreadBits(3073) and does not use the
        // incoming changed value.
        UiHelpers.renderContainer(
            panelState,
            controller,
            colors,
            content,
            composer,
            LyricSettingsUtils.spreadBits(3073)
        );
        return Unit.INSTANCE;
    }

    private Object LyricFlow_Content(Composer composer, int changed) {
        ObservableState visibleState = (ObservableState)capturedF;
        ObservableState sheetState = (MutableState)capturedG;
        CoroutineScope scope = (CoroutineScope)capturedE;
        ContentController controller = (ContentController)capturedH;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Visible only while the sheet is collapsed or collapsing.
            boolean visible;
            // visibleState must also be true. For example, true with an EXPANDED phase gives
            // false, and false hides the content in any phase.
            if ((Boolean)visibleState.getValue()) {
                SheetPhase phase = ((SheetStatus)sheetState.getValue()).phase;
                if (phase == SheetPhase.COLLAPSED || phase == SheetPhase.COLLAPSING) {
                    visible = true;
                } else {
                    visible = false;
                }
            } else {
                visible = false;
            }

            // Entry combines a fade with a scale, and exit combines a fade with a scale-out. Both
            // are joined with plus.
            ComposeColors enterTransition = Transitions.enterFade(null, 3).plus(Transitions.enterScale(null, 0.0f, 7));
            ComposeTypography exitTransition = Transitions.exitFade(null, 3).plus(Transitions.exitScale(null, 7));
            // The content captures the coroutine scope and the controller and is rebuilt on every
            // run of this body.
            ScopedLaunchAction content = new ScopedLaunchAction(18);
            content.capturedE = scope;
            content.capturedF = controller;
            VarHandle.storeStoreFence();
            AnimationHelpers.animatedVisibilityFade(
                visible,
                null,
                enterTransition,
                exitTransition,
                null,
                tk.J(685738856, content, composer),
                composer,
                200064
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object SettingsUtils_Action(Composer composer, int changed) {
        Function0 primaryAction = (Function0)capturedE;
        DialogState dialogState = (DialogState)capturedF;
        Function0 secondaryAction = (Function0)capturedH;
        Function0 tertiaryAction = (Function0)capturedG;
        // The third argument comes from capturedH and the fourth from capturedG. Slot letters do
        // not match argument order, so keep the pairing when changing the creator.
        DialogHelpers.renderDialog(
            primaryAction,
            dialogState,
            secondaryAction,
            tertiaryAction,
            composer,
            LyricSettingsUtils.spreadBits(71)
        );
        return Unit.INSTANCE;
    }

}
