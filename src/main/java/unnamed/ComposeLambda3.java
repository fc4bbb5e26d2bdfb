/*
 * Supplies composable content for three call sites through one Function2 whose invoke takes a
 * composer and an Integer of change flags. Kind 2 emits a column with a height-capped, scrollable
 * list of toggle rows and a row with cancel and confirm buttons below it. Kind 3 and the default
 * unbox the flags and hand the fields to SourcePriorityList or SetupModeCard. Callers construct
 * the lambda with a kind and then assign that kind's fields before invoke. The kind is final,
 * while the fields are public and can be reassigned between passes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * One composable lambda with bodies chosen by kind; the six untyped fields mean different things
 * per kind and are cast inside each case. Kind 2 is the one-tap refresh dialog's content, 3 the
 * sources list's restart (SourcePriorityList) and the default the setup mode card's restart
 * (SetupModeCard); kinds 0 and 1 are still in src/pending/java/unnamed/ComposeLambda3.java.
 */
public final class ComposeLambda3 implements Function2 {

    /**
     * Field use by kind: for 2, mode is the selected key Set, value the toggle callback, handler
     * the app List, state the cancel callback, action the confirm callback and flag whether the
     * all-apps row appears; for 3, mode is the app List, value the selected Set, handler the
     * LazyListState, state the toggle callback and action the content lambda; otherwise mode and
     * value are title and summary strings, handler the click callback, state the Modifier and
     * action the ComposableLambda.
     */
    public Object mode;
    public Object value;
    public Object handler;
    public Object state;
    public boolean flag;
    public Object action;

    /**
     * Selects the body in invoke: 2 and 3 have their own cases, and every other value runs the
     * SetupModeCard delegate.
     */
    public final int kind;

    public ComposeLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Modifier modifierBase = Modifier.Companion;
        // Sentinel compared by reference with each rememberedValue() result to tell a slot that
        // was never written from one holding a cached object.
        Object empty = AnimationDefaults2.sharedPool;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        switch (kind) {
            case 2: {
                kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
                kotlin.jvm.functions.Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
                kotlin.jvm.functions.Function2 setLocalMap = ComposeConstants.SET_LOCAL_VALUES;
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                Set selected = (Set)this.mode;
                Function1 onToggle = (Function1)this.value;
                List apps = (List)this.handler;
                boolean showAll = this.flag;
                Function0 onCancel = (Function0)this.state;
                Function0 onConfirm = (Function0)this.action;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)flagsArg;
                // The low flag bits decide whether to run the body. For example, changed = 2 gives
                // (2 & 3) == 2, so the second argument is false and changed & 1 is 0. With changed
                // = 0 or 3, the second argument is true. When shouldExecute returns false,
                // skipToGroupEnd passes over this lambda's content instead of emitting it.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12.0f);
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    // The outer column spaces its children 12 apart and aligns them to the start.
                    // It holds the option list and the button row and is closed by the final
                    // end(true).
                    MeasurePolicy outerPolicy = RememberUtils.columnMeasurePolicy(spacing, columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap composeNode = composer.currentLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierBase);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, outerPolicy, setMeasurePolicy);
                    ComposerHelpersKt.set(composer, composeNode, setLocalMap);
                    Helpers.applyLayout(keyHash, composer, setKeyHash, composer);
                    ComposerHelpersKt.set(composer, modifier, setModifier);
                    // The option list is full width, at most 420 tall and scrolls vertically, so a
                    // long app list scrolls within that height instead of pushing the button row
                    // further down.
                    Modifier listModifier = AppIconHelper.verticalScroll(Dimens.heightIn(Dimens.fillMaxWidth, 0.0f, 420.0f, 1), AppIconHelper.rememberScrollState(composer));
                    MeasurePolicy listPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                    int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap listNode = composer.currentLocalMap();
                    Modifier listContentModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, listPolicy, setMeasurePolicy);
                    ComposerHelpersKt.set(composer, listNode, setLocalMap);
                    Helpers.applyLayout(listKeyHash, composer, setKeyHash, composer);
                    ComposerHelpersKt.set(composer, listContentModifier, setModifier);
                    String systemUiLabel = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.option_refresh_system_ui, composer);
                    // One Set holds all selection keys: the two sentinel strings for system UI and
                    // all music apps sit beside plain package names.
                    boolean systemUiSelected = selected.contains("__system_ui__");
                    // The row's click action is cached and rebuilt only when onToggle is reported
                    // changed or the slot is still empty, so an unchanged callback reuses the same
                    // action object on later passes.
                    boolean toggleChanged = composer.changed(onToggle);
                    Object systemUiAction = composer.rememberedValue();
                    if (toggleChanged || systemUiAction == empty) {
                        ToggleAction toggleAction = new ToggleAction(1);
                        systemUiAction = toggleAction;
                        toggleAction.target = onToggle;
                        // Orders the field write above before the store that publishes the action
                        // as a remembered value, so a reader that sees the action also sees its
                        // target.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(systemUiAction);
                    }
                    Invalidator.optionRow(systemUiLabel, systemUiSelected, (Function0)systemUiAction, composer, 0);
                    // With an empty app list only the system UI row appears. Otherwise the
                    // all-apps row is added when flag is set, followed by one row per app in list
                    // order.
                    if (!apps.isEmpty()) {
                        composer.startReplaceGroup(-1623866212);
                        if (showAll) {
                            composer.startReplaceGroup(-1623829043);
                            String allAppsLabel = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.option_refresh_all_music_apps,
                                    composer);
                            boolean allAppsSelected = selected.contains("__all_music_apps__");
                            boolean allToggleChanged = composer.changed(onToggle);
                            Object allAppsAction = composer.rememberedValue();
                            if (allToggleChanged || allAppsAction == empty) {
                                ToggleAction toggleAction = new ToggleAction(2);
                                allAppsAction = toggleAction;
                                toggleAction.target = onToggle;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(allAppsAction);
                            }
                            Invalidator.optionRow(allAppsLabel, allAppsSelected, (Function0)allAppsAction, composer, 0);
                            composer.end(false);
                        } else {
                            // An empty group with its own key gives the false branch a different
                            // group key than the true branch, so flipping showAll changes which
                            // group sits at this position.
                            composer.startReplaceGroup(-1623456175);
                            composer.end(false);
                        }
                        for (AppInfo entry : (List<AppInfo>)apps) {
                            String entryName = entry.getDisplayName();
                            boolean entrySelected = selected.contains(entry.packageName);
                            // Keyed on both the callback and the entry, so each row's cached
                            // action captures its own AppInfo together with onToggle.
                            boolean entryChanged = composer.changed(onToggle) | composer.changed(entry);
                            Object entryAction = composer.rememberedValue();
                            if (entryChanged || entryAction == empty) {
                                EntryToggleAction toggleAction = new EntryToggleAction(28);
                                entryAction = toggleAction;
                                toggleAction.first = onToggle;
                                toggleAction.second = entry;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(entryAction);
                            }
                            Invalidator.optionRow(entryName, entrySelected, (Function0)entryAction, composer, 0);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1623107983);
                        composer.end(false);
                    }
                    // Closes the scrollable option column. The two end(true) calls after the
                    // buttons close the button row and then the outer column.
                    composer.end(true);
                    Modifier rowModifier = Dimens.fillMaxWidth;
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowNode = composer.currentLocalMap();
                    Modifier rowContentModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpersKt.set(composer, rowPolicy, setMeasurePolicy);
                    ComposerHelpersKt.set(composer, rowNode, setLocalMap);
                    Helpers.applyLayout(rowKeyHash, composer, setKeyHash, composer);
                    ComposerHelpersKt.set(composer, rowContentModifier, setModifier);
                    String cancelLabel = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.cancel, composer);
                    // coerceAtMost(1.0, Float.MAX_VALUE) stays 1.0, so both buttons get weight 1
                    // and share equally the row width left after the 20-wide spacer.
                    float cancelWeight = RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
                    AlertDialog.textButton(cancelLabel, onCancel, LayoutWeights.weight(cancelWeight, true), false, 0.0f, 0.0f, 0.0f, null, null, null, null, composer, 0, 4088);
                    Spacers.spacer(composer, Dimens.width(modifierBase, 20.0f));
                    String confirmLabel = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.confirm, composer);
                    TextButtonColors buttonColors = ThemeDefaults2.rememberColors(0L, 0L, composer, 0, 15);
                    // hasSelection is false for an empty set. Confirm receives it as its fourth
                    // argument, where the cancel button passes false.
                    boolean hasSelection = !((Collection)selected).isEmpty();
                    float confirmWeight = RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
                    AlertDialog.textButton(confirmLabel, onConfirm, LayoutWeights.weight(confirmWeight, true), hasSelection, 0.0f, 0.0f, 0.0f, buttonColors, null, null, null, composer, 0, 3952);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List apps = (List)this.mode;
                Set selected = (Set)this.value;
                boolean showAll = this.flag;
                LazyListState listState = (LazyListState)this.handler;
                Function1 onToggle = (Function1)this.state;
                Function2 content = (Function2)this.action;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                SourcePriorityKt.SourcePriorityList(apps, selected, showAll, listState, onToggle, content, composer, LyricSettingsUtils.spreadBits(1));
                return Unit.INSTANCE;
            }
            default: {
                String title = (String)this.mode;
                String summary = (String)this.value;
                boolean flag = this.flag;
                Function0 onClick = (Function0)this.handler;
                Modifier modifier = (Modifier)this.state;
                ComposableLambda itemContent = (ComposableLambda)this.action;
                Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                // As in kind 3, the flags are only null-checked, and SetupModeCard gets fixed
                // flags from spreadBits.
                SetupComposables.SetupModeCard(title, summary, flag, onClick, modifier, itemContent, composer, LyricSettingsUtils.spreadBits(196609));
                return Unit.INSTANCE;
            }
        }
    }
}
