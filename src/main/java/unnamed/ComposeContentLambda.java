/*
 * Renders one of five settings-screen bodies from a single three-argument Compose lambda, picking
 * the body by selector on each invoke. Every body casts its captured fields to the types it needs,
 * takes a scope in p1 and a Composer in p2, and returns Unit.INSTANCE. The bodies for selectors 1,
 * 4 and 5 read change bits from p3 and skip to the group end when the Composer reports nothing to
 * do, while 2 and 3 run on every call. The bodies for 2, 3 and 4 open a column node, fill it and
 * close it with end(true). Callbacks handed to children sit in remembered slots and are rebuilt
 * only when their keys change or the slot holds the empty marker.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchHooker;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


/**
 * One Function3 with several bodies, chosen by selector. The captured0..captured4 fields mean
 * something different in each case, and each case casts them to its own types.
 */
// The cases whose callers compile (1: the Apple Music page's blur range, in dp or px; 2: the island settings page's interlude right choice; 3: its
// content width rows, the layout card's, SettingsScreenContent 1, section while the limit is off; 4: one side's gesture rows on the island touch page; 5: the online translation sources' drag list); the others are still in
// src/pending/java/unnamed/ComposeContentLambda.java.
public final class ComposeContentLambda implements Function3 {

    /**
     * Fixed at construction. invoke switches on it every call, and a selector with no case falls
     * through to a plain Unit.INSTANCE return.
     */
    public final int selector;
    /**
     * Before invoke runs, each slot must hold the type the selected case casts it to, or the cast
     * throws ClassCastException. For example, captured0 is an int state in cases 1, 2 and 3, a
     * plain MutableState in case 4 and a Function2 in case 5.
     */
    public Object captured0;
    public Object captured1;
    public Object captured2;
    public Object captured3;
    public Object captured4;

    /**
     * Only sets the selector. The five capture slots start as null, so a case that dereferences
     * one before it is assigned throws NullPointerException.
     */
    public ComposeContentLambda(int i) {
        this.selector = i;
    }

    /**
     * Argument roles: p1 is the scope (RowScope, LazyItemScope, AnimatedVisibilityScope or an
     * untyped object), p2 is the Composer and p3 is boxed change bits. Cases 2 and 3 never read
     * p3.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Sentinel that every remembered-slot check below compares against by identity. A slot
        // holding this object is treated as empty, so the callback is built and stored.
        Object emptyMarker2 = AnimationDefaults2.sharedPool;
        switch (this.selector) {
            case 1:
                MutableIntState animatedSize2 = (MutableIntState) this.captured0;
                MutableFloatState mutableFloatState = (MutableFloatState) this.captured1;
                MutableFloatState mutableFloatState2 = (MutableFloatState) this.captured2;
                MutableIntState animatedSize3 = (MutableIntState) this.captured3;
                MutableIntState animatedSize4 = (MutableIntState) this.captured4;
                // The scope is only null-checked through getClass, which throws
                // NullPointerException on a null p1. Nothing else in this case reads it.
                RowScope columnScope = (RowScope) p1;
                Composer composer2 = (Composer) p2;
                int i3 = ((Integer) p3).intValue();
                columnScope.getClass();
                // The low bit of the change bits is passed as one flag, and the second flag tests
                // the bits under mask 17 against 16. With i3 = 16, 16 & 17 is 16, so the flag is
                // false. With i3 = 17 or i3 = 0, the result differs from 16, so the flag is true.
                if (composer2.shouldExecute(i3 & 1, (i3 & 17) != 16)) {
                    // A unit index of 1 shows the float pair with the dp suffix. Any other value,
                    // 0 or 2 alike, shows the integer pair with px. Each branch opens a
                    // replaceable group under its own key, so the two branches never share a
                    // group.
                    if (animatedSize2.getIntValue() == 1) {
                        composer2.startReplaceableGroup(-780766595);
                        AppleMusicOptimizationSettingsKt.RangeValueText(mutableFloatState.getFloatValue(), mutableFloatState2.getFloatValue(), "dp", composer2.real, 384);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceableGroup(-780340283);
                        AppleMusicOptimizationSettingsKt.RangeValueText(animatedSize3.getIntValue(), animatedSize4.getIntValue(), "px", composer2.real, 384);
                        composer2.end(false);
                    }
                } else {
                    // On a skipped pass none of the five captured states is read.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ArrayList arrayList = (ArrayList) this.captured1;
                SharedPreferences sharedPreferences = (SharedPreferences) this.captured2;
                MutableState valueProvider = (MutableState) this.captured4;
                ComposableLambda contentLambda = (ComposableLambda) this.captured3;
                MutableIntState animatedSize5 = (MutableIntState) this.captured0;
                // The lazy item scope is only null-checked and p3 is ignored, so this body
                // composes on every invoke with no skip test.
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer3 = (Composer) p2;
                lazyItemScope.getClass();
                // Measure policy for a column that stacks children from the top, aligned to the
                // start edge.
                MeasurePolicy composeStateRemember = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                int iHashCode2 = Long.hashCode(composer3.compoundKeyHash);
                CompositionLocalMap compositionKeyCurrentCompositionKey2 = composer3.getCurrentCompositionLocalMap();
                Modifier modifierResolveScoped2 = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                // Opens a reusable node. On an inserting pass a new node comes from NODE_FACTORY,
                // and otherwise the current one is used. The setters below then apply the measure
                // policy, composition locals, key hash and modifier, and end(true) at the bottom
                // of the case closes the node.
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(ComposeConstants.NODE_FACTORY);
                } else {
                    composer3.useNode();
                }
                ComposerHelpersKt.set(composer3, composeStateRemember, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer3, compositionKeyCurrentCompositionKey2, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer3, iHashCode2, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.syncKeyHash(composer3);
                ComposerHelpersKt.set(composer3, modifierResolveScoped2, ComposeConstants.SET_MODIFIER);
                // The header is visible only while the captured flag is false. It animates with
                // the shared ENTER and EXIT transitions when the flag flips.
                boolean z2 = !((Boolean) valueProvider.getValue()).booleanValue();
                // The wrapper takes the captured content lambda, and tk.J turns it into a
                // composable lambda under a fixed key for AnimatedVisibility.
                TitleLambda titleLambda = new TitleLambda(2);
                titleLambda.content = contentLambda;
                // Keeps the store to the content field ahead of any later store that publishes the
                // wrapper.
                VarHandle.storeStoreFence();
                ComposableLambda composableLambda = tk.J(-1235989092, titleLambda, composer3);
                AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, z2, null, AnimationHelpers.ENTER, AnimationHelpers.EXIT, null, composableLambda, composer3, 1600518, 18);
                String string = Resources2.getString(R.string.title_island_interlude_minimal_right, composer3);
                // The dropdown's current value is read from the same int state that the change
                // callback below captures.
                int intValue = animatedSize5.getIntValue();
                // The callback is keyed only on the preferences instance. A new SharedPreferences
                // object rebuilds it, but a different int state alone does not, so the stored
                // callback keeps the int state it first captured.
                boolean zChanged3 = composer3.changedInstance(sharedPreferences);
                Object objRememberedValue3 = composer3.rememberedValue();
                if (zChanged3 || objRememberedValue3 == emptyMarker2) {
                    // PrefWriteAction variant 18 captures the int state and the preferences, and
                    // becomes the dropdown's Function1 argument.
                    PrefWriteAction lifecycleState = new PrefWriteAction(18);
                    lifecycleState.settings = animatedSize5;
                    lifecycleState.prefs = sharedPreferences;
                    VarHandle.storeStoreFence();
                    objRememberedValue3 = lifecycleState;
                    composer3.updateRememberedValue(objRememberedValue3);
                }
                // Entries come from the list in captured1, the title from the string resource, and
                // the value and callback from above.
                SuperDropdowns.superDropdown(arrayList, intValue, string, null, null, null, null, null, null, false, false, false, (Function1) objRememberedValue3, composer3, 0, 0, 65528);
                // Closes the column node opened by startReusableNode above.
                composer3.end(true);
                return Unit.INSTANCE;
            case 5:
                SnapshotStateList animationConfig = (SnapshotStateList) this.captured1;
                SnapshotStateMap preferenceMap = (SnapshotStateMap) this.captured2;
                LazyListState alignmentSpec = (LazyListState) this.captured3;
                Function2 element = (Function2) this.captured0;
                MutableState valueProvider3 = (MutableState) this.captured4;
                // The scope is only null-checked. The change bits in p3 go through the same
                // 17-against-16 test as case 1.
                LazyItemScope boxScope2 = (LazyItemScope) p1;
                Composer composer6 = (Composer) p2;
                int i7 = ((Integer) p3).intValue();
                boxScope2.getClass();
                if (composer6.shouldExecute(i7 & 1, (i7 & 17) != 16)) {
                    animationConfig.getClass();
                    // The source order is read out of the state list as a plain List for the
                    // child.
                    List iconStateC = animationConfig.toList();
                    // Keeps only the entries whose flag is true, in the map's iteration order. For
                    // example, {a=true, b=false, c=true} yields the key set {a, c}. A null flag
                    // fails on unboxing.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it2 = preferenceMap.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry next = (Map.Entry) it2.next();
                        if (((Boolean) next.getValue()).booleanValue()) {
                            linkedHashMap.put(next.getKey(), next.getValue());
                        }
                    }
                    Set setKeySet = linkedHashMap.keySet();
                    // The third argument is true only while the captured flag holds false.
                    boolean zBooleanValue2 = !((Boolean) valueProvider3.getValue()).booleanValue();
                    // Both callbacks are keyed only on element. A new list or map instance alone
                    // does not rebuild them, so they keep the list and map captured when they were
                    // made.
                    boolean zChanged5 = composer6.changed(element);
                    Object objRememberedValue7 = composer6.rememberedValue();
                    if (zChanged5 || objRememberedValue7 == emptyMarker2) {
                        // LambdaDispatcher4 variant 29 captures the source list and element, and
                        // becomes the Function1 argument.
                        LambdaDispatcher4 navigationLambda = new LambdaDispatcher4(29);
                        navigationLambda.target = animationConfig;
                        navigationLambda.value = element;
                        VarHandle.storeStoreFence();
                        objRememberedValue7 = navigationLambda;
                        composer6.updateRememberedValue(objRememberedValue7);
                    }
                    Function1 function1 = (Function1) objRememberedValue7;
                    boolean zChanged6 = composer6.changed(element);
                    Object objRememberedValue8 = composer6.rememberedValue();
                    if (zChanged6 || objRememberedValue8 == emptyMarker2) {
                        // LambdaDispatcher2 variant 7 captures the flag map and element, and
                        // becomes the Function2 argument.
                        LambdaDispatcher2 textStyleState = new LambdaDispatcher2(7);
                        textStyleState.firstCapture = preferenceMap;
                        textStyleState.secondCapture = element;
                        VarHandle.storeStoreFence();
                        objRememberedValue8 = textStyleState;
                        composer6.updateRememberedValue(objRememberedValue8);
                    }
                    // Passes, in order, the ordered sources, the keys of the true flags, the
                    // negated flag, the captured lazy list state and the two remembered callbacks.
                    SourcePriorityKt.SourcePriorityList(iconStateC, setKeySet, zBooleanValue2, alignmentSpec, function1, (Function2) objRememberedValue8, composer6, 0);
                } else {
                    // On a skipped pass neither the list nor the map is read and no callback is
                    // rebuilt.
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState2 = (MutableState) this.captured4;
                MutableIntState animatedSize6 = (MutableIntState) this.captured0;
                MutableState mutableState3 = (MutableState) this.captured1;
                MutableIntState animatedSize7 = (MutableIntState) this.captured2;
                MutableState mutableState4 = (MutableState) this.captured3;
                // Runs on every invoke: the animated-visibility scope is only null-checked and p3
                // is never read.
                AnimatedVisibilityScope lazyItemScope2 = (AnimatedVisibilityScope) p1;
                Composer composer4 = (Composer) p2;
                lazyItemScope2.getClass();
                // Uses the same column-node sequence as case 2: top-start column policy, a node
                // created on insert or reused, then policy, locals, key hash and modifier applied.
                // end(true) closes it after both rows.
                MeasurePolicy composeStateRemember2 = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                int iHashCode3 = Long.hashCode(composer4.compoundKeyHash);
                CompositionLocalMap compositionKeyCurrentCompositionKey3 = composer4.getCurrentCompositionLocalMap();
                Modifier modifierResolveScoped3 = ComposedModifierKt.materializeModifier(composer4, Modifier.Companion);
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(ComposeConstants.NODE_FACTORY);
                } else {
                    composer4.useNode();
                }
                ComposerHelpersKt.set(composer4, composeStateRemember2, ComposeConstants.SET_MEASURE_POLICY);
                ComposerHelpersKt.set(composer4, compositionKeyCurrentCompositionKey3, ComposeConstants.SET_LOCAL_VALUES);
                ComposerHelpersKt.set(composer4, iHashCode3, ComposeConstants.SET_KEY_HASH);
                ComposerHelpersKt.syncKeyHash(composer4);
                ComposerHelpersKt.set(composer4, modifierResolveScoped3, ComposeConstants.SET_MODIFIER);
                String string2 = Resources2.getString(R.string.title_left_content_width, composer4);
                // The left row gets the negation of what the helper returns for mutableState2. The
                // right row below negates mutableState2's value directly.
                boolean zReadBooleanState = !IslandSettingsHelp.buildIslandSettings$lambda$27(mutableState2);
                // ActionContent variant 5 wraps the left width state, and tk.J makes it a
                // composable lambda under a fixed key for the row.
                ActionContent actionContent = new ActionContent(5);
                actionContent.delegate = animatedSize6;
                VarHandle.storeStoreFence();
                ComposableLambda objComposableLambda = tk.J(471162915, actionContent, composer4);
                // These slots have no keys. The click lambda is built once, on first
                // composition, and keeps the states captured then for as long as the slot lives.
                Object objRememberedValue4 = composer4.rememberedValue();
                if (objRememberedValue4 == emptyMarker2) {
                    // The left row's click lambda captures the shared state and mutableState3. The
                    // right row's lambda below captures mutableState4 in its place.
                    ClickLambda settingsLambda = new ClickLambda(3);
                    settingsLambda.state = mutableState2;
                    settingsLambda.intState = mutableState3;
                    VarHandle.storeStoreFence();
                    objRememberedValue4 = settingsLambda;
                    composer4.updateRememberedValue(objRememberedValue4);
                }
                // Passes the title, the width composable, the remembered click callback and the
                // negated flag computed above.
                AodSettingsKt.showSettingsItem(string2, null, null, objComposableLambda, (Function0) objRememberedValue4, false, zReadBooleanState, composer4, 806879232, 1470);
                // The right row repeats the left row's steps with its own title, width state,
                // click state and composable key.
                String string3 = Resources2.getString(R.string.title_right_content_width, composer4);
                boolean zBooleanValue = !((Boolean) mutableState2.getValue()).booleanValue();
                ActionContent actionContent2 = new ActionContent(6);
                actionContent2.delegate = animatedSize7;
                VarHandle.storeStoreFence();
                ComposableLambda objComposableLambda2 = tk.J(-1393263078, actionContent2, composer4);
                Object objRememberedValue5 = composer4.rememberedValue();
                if (objRememberedValue5 == emptyMarker2) {
                    ClickLambda settingsLambda2 = new ClickLambda(4);
                    settingsLambda2.state = mutableState2;
                    settingsLambda2.intState = mutableState4;
                    VarHandle.storeStoreFence();
                    objRememberedValue5 = settingsLambda2;
                    composer4.updateRememberedValue(objRememberedValue5);
                }
                AodSettingsKt.showSettingsItem(string3, null, null, objComposableLambda2, (Function0) objRememberedValue5, false, zBooleanValue, composer4, 806879232, 1470);
                // Closes the column node, after both rows have been emitted.
                composer4.end(true);
                return Unit.INSTANCE;
            case 4:
                IslandTouchHooker.Target collectionSource = (IslandTouchHooker.Target) this.captured1;
                Iterable actions = (EnumEntries) this.captured2;
                MutableState valueProvider2 = (MutableState) this.captured4;
                Function2 function2 = (Function2) this.captured3;
                MutableState mutableState5 = (MutableState) this.captured0;
                // The scope is untyped here and only null-checked.
                Object scopeInstance = p1;
                Composer composer5 = (Composer) p2;
                int i6 = ((Integer) p3).intValue();
                scopeInstance.getClass();
                // Uses the same 17-against-16 skip test as cases 1 and 5. On a skip nothing below
                // runs, and neither the settings nor the actions are read.
                if (composer5.shouldExecute(i6 & 1, (i6 & 17) != 16)) {
                    // A column node that holds one dropdown, or one seek editor, per gesture.
                    MeasurePolicy composeStateRemember3 = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                    int iHashCode4 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap compositionKeyCurrentCompositionKey4 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierResolveScoped4 = ComposedModifierKt.materializeModifier(composer5, Modifier.Companion);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer5.useNode();
                    }
                    ComposerHelpersKt.set(composer5, composeStateRemember3, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer5, compositionKeyCurrentCompositionKey4, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer5, iHashCode4, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer5);
                    ComposerHelpersKt.set(composer5, modifierResolveScoped4, ComposeConstants.SET_MODIFIER);
                    // The outer replaceable group spans the whole gesture loop. It is closed by
                    // end(false) just before end(true) closes the column node.
                    composer5.startReplaceableGroup(-1194433380);
                    // Makes one pass per gesture in declaration order. Each pass resolves what the
                    // current touch settings assign to this side and gesture.
                    for (SourceItems sourceItems : (Iterable<SourceItems>) SourceItems.getEntries()) {
                        // The settings state is read on every pass, so a new settings value
                        // changes the selection and labels here even though the row callbacks do
                        // not key on it.
                        SelectionState selectionStateResolve = ((TouchSettings) valueProvider2.getValue()).resolve(collectionSource, sourceItems);
                        SelectionOptions selectionOptions = selectionStateResolve.selected;
                        composer5.startReplaceableGroup(-1194429045);
                        // Copies the options from the captured enum entries. Only the
                        // horizontal-swipe rule below drops any.
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj : actions) {
                            // Continuous volume is only offered for horizontal swipes
                            if (((SelectionOptions) obj) != SelectionOptions.VOLUME_CONTINUOUS || sourceItems == SourceItems.SWIPE_LEFT || sourceItems == SourceItems.SWIPE_RIGHT) {
                                arrayList2.add(obj);
                            }
                        }
                        // Builds one dropdown item per kept option, sized to the filtered count,
                        // since collectionSizeOrDefault returns the size of a Collection.
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            SelectionOptions selectionOptions2 = (SelectionOptions) it.next();
                            int labelRes;
                            // NONE on a double tap gets its own label instead of the generic none
                            // label. Every other pairing is labelled by option ordinal 0 through
                            // 15, and any ordinal past 15 throws NoWhenBranchMatchedException.
                            if (selectionOptions2 == SelectionOptions.NONE && sourceItems == SourceItems.DOUBLE_TAP) {
                                labelRes = R.string.island_touch_double_disabled;
                            } else {
                                switch (selectionOptions2.ordinal()) {
                                    case 0:
                                        labelRes = R.string.island_touch_none;
                                        break;
                                    case 1:
                                        labelRes = R.string.island_touch_play_pause;
                                        break;
                                    case 2:
                                        labelRes = R.string.island_touch_previous;
                                        break;
                                    case 3:
                                        labelRes = R.string.island_touch_next;
                                        break;
                                    case 4:
                                        labelRes = R.string.island_touch_forward;
                                        break;
                                    case 5:
                                        labelRes = R.string.island_touch_backward;
                                        break;
                                    case 6:
                                        labelRes = R.string.island_touch_restart;
                                        break;
                                    case 7:
                                        labelRes = R.string.island_touch_toggle_mute;
                                        break;
                                    case 8:
                                        labelRes = R.string.island_touch_volume_up;
                                        break;
                                    case 9:
                                        labelRes = R.string.island_touch_volume_down;
                                        break;
                                    case 10:
                                        labelRes = R.string.island_touch_volume_continuous;
                                        break;
                                    case 11:
                                        labelRes = R.string.island_touch_open_app;
                                        break;
                                    case 12:
                                        labelRes = R.string.island_touch_open_app_freeform;
                                        break;
                                    case 13:
                                        labelRes = R.string.island_touch_expand;
                                        break;
                                    case 14:
                                        labelRes = R.string.island_touch_media_output;
                                        break;
                                    case 15:
                                        labelRes = R.string.island_touch_copy_current_lyric;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            String string4 = Resources2.stringResource(labelRes, composer5);
                            // The item is marked selected when its option equals the one the
                            // resolved state holds.
                            boolean z4 = selectionOptions2 == selectionOptions;
                            int ordinal = selectionOptions2.ordinal();
                            // Only two options carry a summary. Ordinal 7 maps to the mute-toggle
                            // summary and ordinal 10 to the continuous-volume summary, and every
                            // other ordinal yields null.
                            Integer numValueOf = ordinal != 7 ? ordinal != 10 ? null : Integer.valueOf(R.string.island_touch_volume_continuous_summary) : Integer.valueOf(R.string.island_touch_toggle_mute_summary);
                            String string5;
                            // Both branches open a group, under keys that differ by one, so the
                            // summary and no-summary paths never share a group key even though the
                            // null branch emits nothing.
                            if (numValueOf == null) {
                                composer5.startReplaceableGroup(-1412751770);
                                composer5.end(false);
                                string5 = null;
                            } else {
                                composer5.startReplaceableGroup(-1412751769);
                                string5 = Resources2.stringResource(numValueOf.intValue(), composer5);
                                composer5.end(false);
                            }
                            // The row callback is rebuilt when the source, the trigger, the
                            // resolved state, the option or function2 changes. The settings state is
                            // not a key.
                            boolean zChanged4 = composer5.changed(collectionSource.ordinal()) | composer5.changed(sourceItems.ordinal()) | composer5.changed(selectionStateResolve) | composer5.changed(selectionOptions2.ordinal()) | composer5.changed(function2);
                            Object objRememberedValue6 = composer5.rememberedValue();
                            if (zChanged4 || objRememberedValue6 == emptyMarker2) {
                                // BranchingThunk variant 2 captures the side, gesture, resolved
                                // state, option, function2 and the settings state.
                                BranchingThunk branchingThunk = new BranchingThunk(2);
                                branchingThunk.router = collectionSource;
                                branchingThunk.altRouter = sourceItems;
                                branchingThunk.context = selectionStateResolve;
                                branchingThunk.callback = selectionOptions2;
                                branchingThunk.target = function2;
                                // The row writes the touch settings it resolved from (valueProvider2);
                                // mutableState5 holds the side and gesture whose seek step is edited.
                                branchingThunk.state = valueProvider2;
                                VarHandle.storeStoreFence();
                                // Stored in the slot before use, so the next pass finds it and
                                // reuses it unless a key changed.
                                composer5.updateRememberedValue(branchingThunk);
                                objRememberedValue6 = branchingThunk;
                            }
                            // The fifth argument is null for every item.
                            arrayList3.add(new DropdownItem(string4, z4, (Function0) objRememberedValue6, string5, null));
                        }
                        // Closes the per-gesture group opened before the filter loop.
                        composer5.end(false);
                        // A gesture set to forward or backward shows a seek editor with its
                        // current step. Any other choice shows a plain item group.
                        if (selectionOptions == SelectionOptions.FORWARD || selectionOptions == SelectionOptions.BACKWARD) {
                            composer5.startReplaceableGroup(1628247727);
                            ItemGroup itemGroup = new ItemGroup(arrayList3);
                            int seekTitleRes;
                            // Titles the gesture by ordinal: 0 tap, 1 double tap, 2 long press, 3
                            // and 4 left and right swipes, 5 and 6 up and down swipes. Any other
                            // ordinal throws NoWhenBranchMatchedException.
                            switch (sourceItems.ordinal()) {
                                case 0:
                                    seekTitleRes = R.string.island_touch_tap;
                                    break;
                                case 1:
                                    seekTitleRes = R.string.island_touch_double_tap;
                                    break;
                                case 2:
                                    seekTitleRes = R.string.island_touch_long_press;
                                    break;
                                case 3:
                                    seekTitleRes = R.string.island_touch_swipe_left;
                                    break;
                                case 4:
                                    seekTitleRes = R.string.island_touch_swipe_right;
                                    break;
                                case 5:
                                    seekTitleRes = R.string.island_touch_swipe_up;
                                    break;
                                case 6:
                                    seekTitleRes = R.string.island_touch_swipe_down;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            String string6 = Resources2.stringResource(seekTitleRes, composer5);
                            String string7 = Resources2.stringResource(R.string.island_touch_seek_edit_hint, composer5);
                            // Fills the resolved state's value into the forward or backward
                            // template as its only format argument, chosen by the selected option.
                            String string8 = Resources2.stringResource(selectionOptions == SelectionOptions.FORWARD ? R.string.island_touch_forward_value : R.string.island_touch_backward_value, new Object[]{selectionStateResolve.value}, composer5);
                            // The editor callback is keyed on the side and gesture ordinals only,
                            // so it keeps the mutableState5 it captured first.
                            boolean zChangedSeek = composer5.changed(collectionSource.ordinal()) | composer5.changed(sourceItems.ordinal());
                            Object objRememberedValueSeek = composer5.rememberedValue();
                            if (zChangedSeek || objRememberedValueSeek == emptyMarker2) {
                                // DispatchFunction variant 13 captures the side, the gesture and
                                // mutableState5.
                                DispatchFunction dispatchFunction = new DispatchFunction(13);
                                dispatchFunction.firstCapture = collectionSource;
                                dispatchFunction.secondCapture = sourceItems;
                                dispatchFunction.thirdCapture = mutableState5;
                                VarHandle.storeStoreFence();
                                objRememberedValueSeek = dispatchFunction;
                                composer5.updateRememberedValue(objRememberedValueSeek);
                            }
                            ColorFactory.showSeekEditor(itemGroup, string6, string7, string8, (Function0) objRememberedValueSeek, composer5, 0);
                            composer5.end(false);
                        } else {
                            // Opens its group under a key distinct from the seek branch, so
                            // switching a gesture between seek and non-seek options replaces the
                            // group.
                            composer5.startReplaceableGroup(1629044458);
                            ItemGroup itemGroup2 = new ItemGroup(arrayList3);
                            int titleRes;
                            switch (sourceItems.ordinal()) {
                                case 0:
                                    titleRes = R.string.island_touch_tap;
                                    break;
                                case 1:
                                    titleRes = R.string.island_touch_double_tap;
                                    break;
                                case 2:
                                    titleRes = R.string.island_touch_long_press;
                                    break;
                                case 3:
                                    titleRes = R.string.island_touch_swipe_left;
                                    break;
                                case 4:
                                    titleRes = R.string.island_touch_swipe_right;
                                    break;
                                case 5:
                                    titleRes = R.string.island_touch_swipe_up;
                                    break;
                                case 6:
                                    titleRes = R.string.island_touch_swipe_down;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // Uses the same ordinal-to-title mapping as the seek branch, with no
                            // editor callback.
                            HelpSectionCard.showItem(itemGroup2, Resources2.stringResource(titleRes, composer5), null, null, null, null, null, null, false, false, false, false, composer5, 0, 0, 65532);
                            composer5.end(false);
                        }
                    }
                    // Closes the outer loop group, and the next call closes the column node.
                    composer5.end(false);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // A selector other than 1 to 5 falls through the switch and does nothing.
        return Unit.INSTANCE;
    }

}
