/*
 * Renders one of two Compose bodies, chosen by variant. Variant 0, invoked with a LazyItemScope,
 * draws the AOD display style title, an optional song info card and a settings card; each card
 * comes from copying fields into a new AodSettingsContent or SettingsContentLambda2 and wrapping
 * it with tk.J for ContainerKt.card. The other variant, invoked with PaddingValues, emits a box
 * node holding LyricsUi.LyricLayout, whose refresh action is a TaskInvoker kept across calls and
 * whose body is a ProviderListContent built from the remaining fields. Every field is cast before
 * the composer check, so all must be set before invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import android.content.Context;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

/**
 * Two bodies share these fields by variant, and the casts differ. Variant 0 expects
 * AodSettingsSpec, MutableIntState and MutableState values. The other (the plugin page's pull-to-refresh content)
 * expects a Backdrop, CoroutineScope, Context, List, String and SnapshotStateMap, among others. A
 * mismatch throws ClassCastException.
 */
public final class PullRefreshContent implements Function3 {
    /**
     * The three MutableState fields keep their names in both variants: variant 0 hands them to the
     * cards, while the other reads firstState as the refreshing flag and passes the other two to
     * ProviderListContent.
     */
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public Function2 content;
    public Function1 onRefresh;
    /**
     * Names follow the default variant's roles; variant 0 stores MutableIntState or MutableState
     * values under these same names.
     */
    public Object label;
    public Object scope;
    public Object context;
    public Object startHandle;
    public Object endHandle;
    public Object listState;
    public Object colorState;
    public Object items;
    public Object onStart;
    public Object onEnd;
    public Object onPull;
    public Object title;
    public Object style;
    public final int variant;

    public PullRefreshContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier modifier = Modifier.Companion;
        switch (variant) {
            case 0: {
                // label is dereferenced for songInfoDisplayStyleKey below, so it must be non-null
                // in this variant, unlike the default variant.
                AodSettingsSpec label = (AodSettingsSpec) this.label;
                MutableIntState scope = (MutableIntState) this.scope;
                Function2 content = this.content;
                Function1 onRefresh = this.onRefresh;
                MutableIntState context = (MutableIntState) this.context;
                MutableIntState startHandle = (MutableIntState) this.startHandle;
                MutableState firstState = this.firstState;
                MutableIntState endHandle = (MutableIntState) this.endHandle;
                MutableState secondState = this.secondState;
                MutableIntState listState = (MutableIntState) this.listState;
                MutableIntState colorState = (MutableIntState) this.colorState;
                MutableState thirdState = this.thirdState;
                MutableState onStart = (MutableState) this.onStart;
                MutableState onEnd = (MutableState) this.onEnd;
                MutableState onPull = (MutableState) this.onPull;
                MutableState title = (MutableState) this.title;
                MutableState style = (MutableState) this.style;
                MutableIntState items = (MutableIntState) this.items;
                LazyItemScope columnScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                columnScope.getClass();
                // changed 16 makes the second argument false, so the else branch runs with only
                // composer.T().
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    SmallTitles.smallTitle(Resources2.Y(R.string.title_aod_display_style, composer), null, composer, 14);
                    String styleLabel = label.songInfoDisplayStyleKey;
                    // The style card (song info) appears only when the spec has a song info key. Each branch opens
                    // its own group key, 62597209 or 62597210, and closes it with
                    // composer.q(false).
                    if (styleLabel == null) {
                        composer.Z(62597209);
                        composer.q(false);
                    } else {
                        composer.Z(62597210);
                        // Built again at the settings card with identical arguments, so both cards
                        // share the same padding and full width.
                        Modifier cardModifier = PaddingModifiers.padding(PaddingModifiers.padding(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
                        // Fields are copied by position rather than matching names: scope goes to
                        // songInfoState, onRefresh to translationSizeState and label to sizeState.
                        AodSettingsContent styleCard = new AodSettingsContent(2);
                        styleCard.songInfoState = scope;
                        styleCard.onChange = content;
                        styleCard.lyricTextSize = styleLabel;
                        styleCard.translationSizeState = onRefresh;
                        styleCard.sizeState = label;
                        styleCard.translationState = context;
                        styleCard.backingState = startHandle;
                        styleCard.enabledState = firstState;
                        styleCard.nextLineState = endHandle;
                        styleCard.backgroundState = secondState;
                        VarHandle.storeStoreFence();
                        ContainerKt.card(cardModifier, null, null, tk.J(-384962261, styleCard, composer), composer, 24582, 14);
                        composer.q(false);
                    }
                    Modifier cardModifier = PaddingModifiers.padding(PaddingModifiers.padding(modifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
                    // Built on every pass whatever songInfoDisplayStyleKey holds; label reaches it
                    // again, here under the name context.
                    SettingsContentLambda2 settingsCard = new SettingsContentLambda2(1);
                    settingsCard.sourceA = listState;
                    settingsCard.scope = content;
                    settingsCard.context = label;
                    settingsCard.sourceB = colorState;
                    settingsCard.firstToggle = thirdState;
                    settingsCard.secondToggle = onStart;
                    settingsCard.thirdToggle = onEnd;
                    settingsCard.extraState = onPull;
                    settingsCard.fourthToggle = title;
                    settingsCard.labelText = style;
                    // items, a MutableIntState in this variant, lands in the field named callback.
                    settingsCard.callback = items;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(cardModifier, null, null, tk.J(2092215531, settingsCard, composer), composer, 24582, 14);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default: {
                BackdropSupport.Backdrop label = (BackdropSupport.Backdrop) this.label;
                CoroutineScope scope = (CoroutineScope) this.scope;
                Context context = (Context) this.context;
                MutableStateFlow startHandle = (MutableStateFlow) this.startHandle;
                MutableStateFlow endHandle = (MutableStateFlow) this.endHandle;
                PagerState2 listState = (PagerState2) this.listState;
                ModelState colorState = (ModelState) this.colorState;
                MutableState firstState = this.firstState;
                MutableState secondState = this.secondState;
                MutableState thirdState = this.thirdState;
                List items = (List) this.items;
                Function2 content = this.content;
                Function1 onRefresh = this.onRefresh;
                Function1 onStart = (Function1) this.onStart;
                Function1 onEnd = (Function1) this.onEnd;
                Function1 onPull = (Function1) this.onPull;
                String title = (String) this.title;
                SnapshotStateMap style = (SnapshotStateMap) this.style;
                PaddingValues padding = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                padding.getClass();
                // Only when bits 1 and 2 of changed are both clear does the code add 4 or 2 from
                // composer.f(padding), so a value the caller already set there is kept.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // With bit 0 clear: changed 18 (2 added, plus 16) gives 18 & 0x13 = 18, false, and
                // reaches the else branch; 20 (4 added) gives 16, so true.
                if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
                    // A null label falls back to Modifier.Companion, so no backdrop layer is
                    // applied.
                    Modifier boxModifier = label != null ? BackdropSupport.layerBackdrop(label) : modifier;
                    MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Key hash, local map and materialized modifier are read before composer.c0()
                    // and used by the ComposerHelpersKt calls that follow it.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.c0();
                    // composer.S picks between composer.k with NODE_FACTORY and composer.l0(); the
                    // calls after this run on both paths.
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }
                    ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.l(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer);
                    ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
                    // Unboxing throws NullPointerException if firstState holds null; the value
                    // becomes LyricLayout's first argument.
                    boolean refreshing = (Boolean) firstState.getValue();
                    // Only the second argument comes from padding, via PaddingModifiers.top; the
                    // other three are 0, so every other side of the incoming padding is dropped.
                    PaddingValues contentPadding = PaddingModifiers.paddingValues(0.0F, PaddingModifiers.top(padding), 0.0F, 0.0F);
                    // The texts are ordered pull, release, refreshing, success, and LyricLayout receives
                    // them in that order.
                    List refreshTexts = CollectionsKt.listOf(new String[]{Resources2.Y(R.string.refresh_pull_down, composer),
                            Resources2.Y(R.string.refresh_release, composer), Resources2.Y(R.string.refreshing, composer),
                            Resources2.Y(R.string.refresh_success, composer)});
                    Modifier fillModifier = Dimens.fillMaxSize;
                    // Bitwise | rather than || makes all four composer.h calls run on every pass,
                    // even after one returns true.
                    boolean inputsChanged = composer.h(scope) | composer.h(context) | composer.h(startHandle)
                            | composer.h(endHandle);
                    Object refreshAction = composer.L();
                    // The TaskInvoker is rebuilt only on a changed input or when composer.L()
                    // returned AnimationDefaults2.sharedPool; firstState is stored in it but not
                    // checked, so a new firstState alone keeps the old action.
                    if (inputsChanged || refreshAction == AnimationDefaults2.sharedPool) {
                        TaskInvoker action = new TaskInvoker(5);
                        refreshAction = action;
                        // Field order is not argument order: endHandle goes to first and scope to
                        // second.
                        action.second = scope;
                        action.third = context;
                        action.fourth = startHandle;
                        action.first = endHandle;
                        action.fifth = firstState;
                        VarHandle.storeStoreFence();
                        composer.i0(refreshAction);
                    }
                    Function0 onRefreshAction = (Function0) refreshAction;
                    // colorState goes both to LyricLayout and to this body's border field.
                    ProviderListContent body = new ProviderListContent(1);
                    body.padding = padding;
                    body.border = colorState;
                    body.providerState = secondState;
                    body.itemsState = thirdState;
                    body.groups = items;
                    body.applyAction = content;
                    body.updateAction = onRefresh;
                    body.repairAction = onStart;
                    body.removeAction = onEnd;
                    body.applyNowAction = onPull;
                    body.legacyReleaseHomeText = title;
                    body.preferenceMap = style;
                    VarHandle.storeStoreFence();
                    LyricsUi.LyricLayout(refreshing, onRefreshAction, fillModifier, listState, contentPadding, colorState, 0L, 0.0F,
                            refreshTexts, null, tk.J(1394664088, body, composer), composer, 4480);
                    // q(true) runs only on the branch that went through composer.c0(), after
                    // LyricLayout.
                    composer.q(true);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
