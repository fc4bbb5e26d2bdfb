/*
 * Two composable screen functions built on the Compose runtime. One manages existing providers and
 * the other adds one. Each reads context and settings, picks a container colour from whether a
 * backdrop exists, then keeps its state in remembered slots: a coroutine scope, state flows, a
 * message host, a busy flag and action callbacks. Loading effects fill the flows once and reload
 * whenever the provider pack cache's flow emits. The callbacks and shared states are handed to
 * header, progress, message and content blocks that go into a scaffold. The restart scope is then
 * given a lambda for recomposing the function on its own.
 */
package unnamed;

import android.content.Context;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.internal.ComposableLambda;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

public abstract class ProviderScreens {
    /**
     * Only the low bit of flags and whether flags is non-zero decide if the body may be skipped.
     * The group opened below must be closed by endRestartGroup on both paths.
     */
    public static final void ProviderActionsContent(int flags, Composer composer) {
        composer.startRestartGroup(16641474);
        // When this returns false, skipToGroupEnd keeps the previous output and none of the
        // remembered slots below are touched.
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            Context local_context = (Context) composer.consume(ContextKeys.LocalContext);
            AppContext local_settings = (AppContext) composer.consume(DefaultSpecHolder.defaultSpec);
            BackdropSupport.Backdrop home = BackdropSupport.rememberBackdrop(composer);
            boolean hasBlur;
            // hasBlur is true exactly when a backdrop was remembered. It decides the container
            // colour and is also passed to the header.
            if (home != null) {
                hasBlur = true;
            } else {
                hasBlur = false;
            }
            long time;
            // Each branch uses its own replace group key, so switching between backdrop and no
            // backdrop does not mix their slots. With a backdrop the container is Transparent;
            // otherwise it takes the theme background from LocalColors.
            if (hasBlur) {
                composer.startReplaceGroup(-1187405331);
                composer.endGroup(false);
                time = ColorsKt.Transparent;
            } else {
                composer.startReplaceGroup(-1187404055);
                time = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getBackground();
                composer.endGroup(false);
            }
            ScrollBehavior border = TopAppBarKt.MiuixScrollBehavior(composer, 0);
            // Each rememberedValue call reads the next slot in order. Matching the shared sentinel
            // means nothing is stored there yet, so a value is built and stored. The order and
            // number of these calls must stay the same on every composition, or values land in the
            // wrong slots.
            Object scopeValue = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            if (scopeValue == empty) {
                // A single scope kept across recompositions. Every action lambda and the content
                // block capture it.
                scopeValue = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope3 = (CoroutineScope) scopeValue;
            Object itemsValue = composer.rememberedValue();
            if (itemsValue == empty) {
                List emptyList = CollectionsKt.emptyList();
                // The items flow starts as a ProviderUiState with an empty module list and false.
                // The load effect below receives this flow.
                itemsValue = StateFlowKt.MutableStateFlow(new ProviderUiState(emptyList, false));
                composer.updateRememberedValue(itemsValue);
            }
            MutableStateFlow itemsFlow = (MutableStateFlow) itemsValue;
            // collectAsState turns each emission into state read during composition, so new
            // modules trigger recomposition and regrouping.
            State itemsState = SpringSpecs.collectAsState(itemsFlow, composer);
            Object providerValue = composer.rememberedValue();
            if (providerValue == empty) {
                providerValue = StateFlowKt.MutableStateFlow(new OfficialProviderUiState());
                composer.updateRememberedValue(providerValue);
            }
            MutableStateFlow providerFlow = (MutableStateFlow) providerValue;
            State state = SpringSpecs.collectAsState(providerFlow, composer);
            // This pull state is handed to the content block as its listState.
            PagerState2 lyricState = LyricsUi.rememberPullState(composer);
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(toggleValue);
            }
            MutableState toggleState = (MutableState) toggleValue;
            Object reporterValue = composer.rememberedValue();
            if (reporterValue == empty) {
                // One ListProvider is created and shared by every action lambda, the message block
                // and the app filter state built from it. It is left out of the change keys
                // because its slot is never replaced.
                reporterValue = new ListProvider();
                composer.updateRememberedValue(reporterValue);
            }
            ListProvider snackbarHostState = (ListProvider) reporterValue;
            AppFilterState appFilterState = Invalidator.rememberAppFilter(snackbarHostState, composer);
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                // The busy flag starts false and is shared by the update, repair and remove
                // lambdas and by the progress block. The apply and apply-now lambdas do not
                // capture it.
                busyValue = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            // Strings are read on every composition. Passing them to changed() below rebuilds the
            // matching action when their text differs.
            String addSuccess = Resources2.getString(R.string.provider_change_applied, composer);
            String addSuccessMessage = Resources2.getString(R.string.provider_change_applied_system_ui, composer);
            String updateSuccess = Resources2.getString(R.string.provider_update_success, composer);
            String updateSuccessMessage = Resources2.getString(R.string.provider_update_success_system_ui, composer);
            String repairSuccess = Resources2.getString(R.string.provider_repair_success, composer);
            String repairSuccessMessage = Resources2.getString(R.string.provider_repair_success_system_ui, composer);
            String removeSuccess = Resources2.getString(R.string.provider_remove_success, composer);
            String taskSuccess = Resources2.getString(R.string.provider_apply_now_success, composer);
            String failureMessage = Resources2.getString(R.string.provider_apply_now_failed, composer);
            String unknownLabel = Resources2.getString(R.string.unknown, composer);
            String updateFailed = Resources2.getString(R.string.provider_update_failed, composer);
            String repairFailed = Resources2.getString(R.string.provider_repair_failed, composer);
            String removeFailed = Resources2.getString(R.string.provider_remove_failed, composer);
            String updateMessage = Resources2.getString(R.string.legacy_provider_release_home, composer);
            ProviderErrorTexts errorTexts = ErrorTextHelper.rememberErrorTexts(composer);
            Unit unit = Unit.INSTANCE;
            // Non-short-circuit | makes every changed call run on every composition. Each one
            // records its argument, so skipping some with || would shift the recorded values.
            boolean loadChanged = composer.changedInstance(local_context) | composer.changedInstance(itemsFlow) | composer.changedInstance(providerFlow);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                // Rebuilt whenever the context or either flow instance changes. The effect itself
                // stays keyed on Unit below.
                loadEffect = new MultiBodyLambda(local_context, itemsFlow, providerFlow, null, 18);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on Unit, which never changes, so the key alone never restarts this effect.
            RememberHelpers.launchedEffectOneKey(composer, unit, (Function2) loadEffect);
            // The current value of the pack store cache's flow as a long. Each new value restarts
            // the refresh effect, which receives the provider flow.
            Long cacheVersion = ((Number) SpringSpecs.collectAsState(ProviderPackStore.INSTANCE.getCache().getFlow(), composer).getValue()).longValue();
            boolean refreshChanged = composer.changedInstance(local_context) | composer.changedInstance(providerFlow);
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new ProviderEffectLambda(local_context, providerFlow, null, 0);
                composer.updateRememberedValue(refreshEffect);
            }
            RememberHelpers.launchedEffectOneKey(composer, cacheVersion, (Function2) refreshEffect);
            String othersLabel = Resources2.getString(R.string.category_others, composer);
            // Grouping is recomputed only when the module list changes or the slot is empty;
            // otherwise the stored grouping is reused.
            boolean providersChanged = composer.changed(((ProviderUiState) itemsState.getValue()).modules);
            Object groupsValue = composer.rememberedValue();
            if (providersChanged || groupsValue == empty) {
                List providers = ((ProviderUiState) itemsState.getValue()).modules;
                if (providers.isEmpty()) {
                    groupsValue = CollectionsKt.emptyList();
                } else {
                    // Group providers by category, falling back to the "others" label
                    LinkedHashMap byCategory = new LinkedHashMap<>();
                    for (Object provider : providers) {
                        String category = ((ModuleEntry) provider).category;
                        if (category == null) {
                            category = othersLabel;
                        }
                        Object group = byCategory.get(category);
                        if (group == null) {
                            ArrayList newGroup = new ArrayList<>();
                            byCategory.put(category, newGroup);
                            group = newGroup;
                        }
                        ((List) group).add(provider);
                    }
                    // If every module falls under othersLabel, the result is one group with an
                    // empty title and no sort. For example, modules A("x"), B(null), C("x") give
                    // {x:[A,C], others:[B]}, which becomes two groups passed through the
                    // comparator.
                    if (byCategory.size() == 1 && byCategory.containsKey(othersLabel)) {
                        Object others = byCategory.get(othersLabel);
                        List othersList = (List) others;
                        groupsValue = CollectionsKt.listOf(new ProviderGroup("", othersList));
                    } else {
                        int size = byCategory.size();
                        ArrayList groups = new ArrayList<>(size);
                        for (Map.Entry entry : (Set<Map.Entry>) byCategory.entrySet()) {
                            String key = (String) entry.getKey();
                            List value = (List) entry.getValue();
                            groups.add(new ProviderGroup(key, value));
                        }
                        groupsValue = CollectionsKt.sortedWith(groups, new ComparatorLambda(19));
                    }
                }
                composer.updateRememberedValue(groupsValue);
            }
            List list = (List) groupsValue;
            Object mapValue = composer.rememberedValue();
            if (mapValue == empty) {
                // One snapshot state map kept for the screen's lifetime and passed to the content
                // block as its style.
                mapValue = SnapshotStateKt.mutableStateMapOf();
                composer.updateRememberedValue(mapValue);
            }
            SnapshotStateMap preferenceMap = (SnapshotStateMap) mapValue;
            // Rebuilt when the provider flow, scope or either change-applied message changes. This
            // lambda captures the flow, scope, message host and both change-applied messages.
            boolean applyChanged = composer.changedInstance(providerFlow) | composer.changedInstance(coroutineScope3) | composer.changed(addSuccessMessage) | composer.changed(addSuccess);
            Object applyValue = composer.rememberedValue();
            if (applyChanged || applyValue == empty) {
                SwitchableComposeLambda applyLambda = new SwitchableComposeLambda(4);
                applyValue = applyLambda;
                applyLambda.setSecondCapture(providerFlow);
                applyLambda.setThirdCapture(coroutineScope3);
                applyLambda.setFourthCapture(snackbarHostState);
                applyLambda.setFirstCapture(addSuccessMessage);
                applyLambda.setFifthCapture(addSuccess);
                // The fence stops the field stores above from being reordered after the store that
                // publishes the lambda to the slot, so any later reader sees all the captures set.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(applyValue);
            }
            // updateAction holds the lambda built with the provider_change_applied messages and is
            // passed as the content's content callback.
            Function2 updateAction = (Function2) applyValue;
            boolean updateChanged = composer.changedInstance(providerFlow) | composer.changedInstance(coroutineScope3) | composer.changedInstance(local_context) | composer.changed(updateSuccessMessage) | composer.changed(updateSuccess) | composer.changed(updateFailed) | composer.changed(errorTexts) | composer.changed(unknownLabel);
            Object updateValue = composer.rememberedValue();
            if (updateChanged || updateValue == empty) {
                // Created with argument 1 and the update messages, failure text, error texts and
                // unknown label. It also shares busyState.
                ProviderEnableAction updateLambda = new ProviderEnableAction(1);
                updateValue = updateLambda;
                updateLambda.providerState = providerFlow;
                updateLambda.scope = coroutineScope3;
                updateLambda.context = local_context;
                updateLambda.errorReporter = snackbarHostState;
                updateLambda.systemUiSuccessMessage = updateSuccessMessage;
                updateLambda.successMessage = updateSuccess;
                updateLambda.busyState = busyState;
                updateLambda.failureMessage = updateFailed;
                updateLambda.errorTexts = errorTexts;
                updateLambda.unknownLabel = unknownLabel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(updateValue);
            }
            // enableAction holds the update lambda; the content block receives it as onRefresh.
            Function1 enableAction = (Function1) updateValue;
            boolean repairChanged = composer.changedInstance(providerFlow) | composer.changedInstance(coroutineScope3) | composer.changedInstance(local_context) | composer.changed(repairSuccessMessage) | composer.changed(repairSuccess) | composer.changed(repairFailed) | composer.changed(errorTexts) | composer.changed(unknownLabel);
            Object repairValue = composer.rememberedValue();
            if (repairChanged || repairValue == empty) {
                // Created with argument 2 and the repair messages. Otherwise it is the same as the
                // update lambda.
                ProviderEnableAction repairLambda = new ProviderEnableAction(2);
                repairValue = repairLambda;
                repairLambda.providerState = providerFlow;
                repairLambda.scope = coroutineScope3;
                repairLambda.context = local_context;
                repairLambda.errorReporter = snackbarHostState;
                repairLambda.systemUiSuccessMessage = repairSuccessMessage;
                repairLambda.successMessage = repairSuccess;
                repairLambda.busyState = busyState;
                repairLambda.failureMessage = repairFailed;
                repairLambda.errorTexts = errorTexts;
                repairLambda.unknownLabel = unknownLabel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(repairValue);
            }
            // onRefresh holds the repair lambda; the content block receives it as onStart.
            Function1 onRefresh = (Function1) repairValue;
            boolean applyNowChanged = composer.changedInstance(coroutineScope3) | composer.changedInstance(providerFlow) | composer.changed(taskSuccess) | composer.changed(failureMessage);
            Object applyNowValue = composer.rememberedValue();
            if (applyNowChanged || applyNowValue == empty) {
                // Captures the scope, the provider flow, the message host and the apply-now
                // success and failure texts. It does not capture the busy flag.
                ScrollCaptures applyNowLambda = new ScrollCaptures(8);
                applyNowValue = applyNowLambda;
                applyNowLambda.first = coroutineScope3;
                applyNowLambda.second = providerFlow;
                applyNowLambda.fourth = snackbarHostState;
                applyNowLambda.third = taskSuccess;
                applyNowLambda.fifth = failureMessage;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(applyNowValue);
            }
            // onStart holds the apply-now lambda; the content block receives it as onPull.
            Function1 onStart = (Function1) applyNowValue;
            boolean removeChanged = composer.changedInstance(local_context) | composer.changedInstance(providerFlow) | composer.changedInstance(coroutineScope3) | composer.changed(removeSuccess) | composer.changed(removeFailed) | composer.changed(errorTexts) | composer.changed(unknownLabel);
            Object removeValue = composer.rememberedValue();
            if (removeChanged || removeValue == empty) {
                // Captures the context, the provider flow, the scope, the busy flag, the message
                // host and the remove texts.
                ProviderRowAction removeLambda = new ProviderRowAction(2);
                removeValue = removeLambda;
                removeLambda.context = local_context;
                removeLambda.providerState = providerFlow;
                removeLambda.scope = coroutineScope3;
                removeLambda.busyState = busyState;
                removeLambda.errorReporter = snackbarHostState;
                removeLambda.successMessage = removeSuccess;
                removeLambda.failureMessage = removeFailed;
                removeLambda.errorTexts = errorTexts;
                removeLambda.unknownLabel = unknownLabel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(removeValue);
            }
            // onEnd holds the remove lambda; the content block receives it under the same name.
            Function1 onEnd = (Function1) removeValue;
            // Header inputs are the backdrop, hasBlur, the chosen container colour, the scroll
            // behaviour and the settings. This lambda is rebuilt on every composition rather than
            // remembered.
            SwitchLambda4 headerLambda = new SwitchLambda4(7);
            headerLambda.colorSpec = home;
            headerLambda.glow = hasBlur;
            headerLambda.containerColor = time;
            headerLambda.shape = border;
            headerLambda.owner = local_settings;
            VarHandle.storeStoreFence();
            ComposableLambda headerBlock = tk.J(-1970623610, headerLambda, composer);
            // The progress block reads the shared busy flag together with the app filter state.
            ContentLambda5 composable2 = new ContentLambda5(1);
            composable2.visible = busyState;
            composable2.handler = appFilterState;
            VarHandle.storeStoreFence();
            ComposableLambda progressBlock = tk.J(1889838088, composable2, composer);
            ToastHostContent reporterLambda = new ToastHostContent(3);
            reporterLambda.host = snackbarHostState;
            VarHandle.storeStoreFence();
            ComposableLambda reporterBlock = tk.J(1020826892, reporterLambda, composer);
            // The content block receives both flows and their collected states, the grouped list,
            // the preference map and the five action lambdas under the field names noted above.
            PullRefreshContent contentLambda = new PullRefreshContent(1);
            contentLambda.label = home;
            contentLambda.scope = coroutineScope3;
            contentLambda.context = local_context;
            contentLambda.startHandle = itemsFlow;
            contentLambda.endHandle = providerFlow;
            contentLambda.listState = lyricState;
            contentLambda.colorState = border;
            contentLambda.firstState = toggleState;
            contentLambda.secondState = (MutableState) state;
            contentLambda.thirdState = (MutableState) itemsState;
            contentLambda.items = list;
            contentLambda.content = updateAction;
            contentLambda.onRefresh = enableAction;
            contentLambda.onStart = onRefresh;
            contentLambda.onEnd = onEnd;
            contentLambda.onPull = onStart;
            contentLambda.title = updateMessage;
            contentLambda.style = preferenceMap;
            VarHandle.storeStoreFence();
            // The header, progress, message and content blocks fill their scaffold slots.
            Scaffolds.scaffold(null, headerBlock, null, progressBlock, 0, null, 0, reporterBlock, null, 0L, null, tk.J(-1016730502, contentLambda, composer), composer, 12586032, 1909);
            Invalidator.update(appFilterState, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart lambda is installed only when endRestartGroup returns a scope.
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            MultiLambda restart = new MultiLambda(7);
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }


    /**
     * Has the same flow as ProviderActionsContent, but keeps only the provider flow and a single
     * add action built from the provider_add strings.
     */
    public static final void AddProviderContent(int flags, Composer composer) {
        composer.startRestartGroup(-1862412910);
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            Context local_context = (Context) composer.consume(ContextKeys.LocalContext);
            AppContext local_settings = (AppContext) composer.consume(DefaultSpecHolder.defaultSpec);
            BackdropSupport.Backdrop home = BackdropSupport.rememberBackdrop(composer);
            boolean hasBlur;
            if (home != null) {
                hasBlur = true;
            } else {
                hasBlur = false;
            }
            long time;
            if (hasBlur) {
                // These keys differ from the other screen's but serve the same purpose: separate
                // groups for the backdrop and theme-colour branches.
                composer.startReplaceGroup(1222563613);
                composer.endGroup(false);
                time = ColorsKt.Transparent;
            } else {
                composer.startReplaceGroup(1222564889);
                time = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getBackground();
                composer.endGroup(false);
            }
            ScrollBehavior border = TopAppBarKt.MiuixScrollBehavior(composer, 0);
            Object scopeValue = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            if (scopeValue == empty) {
                scopeValue = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) scopeValue;
            Object providerValue = composer.rememberedValue();
            if (providerValue == empty) {
                providerValue = StateFlowKt.MutableStateFlow(new OfficialProviderUiState());
                composer.updateRememberedValue(providerValue);
            }
            MutableStateFlow providerFlow = (MutableStateFlow) providerValue;
            State state = SpringSpecs.collectAsState(providerFlow, composer);
            PagerState2 lyricState = LyricsUi.rememberPullState(composer);
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(toggleValue);
            }
            MutableState toggleState = (MutableState) toggleValue;
            Object reporterValue = composer.rememberedValue();
            if (reporterValue == empty) {
                reporterValue = new ListProvider();
                composer.updateRememberedValue(reporterValue);
            }
            ListProvider snackbarHostState = (ListProvider) reporterValue;
            AppFilterState appFilterState = Invalidator.rememberAppFilter(snackbarHostState, composer);
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            String addSuccess = Resources2.getString(R.string.provider_add_success, composer);
            String addSuccessMessage = Resources2.getString(R.string.provider_add_success_system_ui, composer);
            String unknownLabel = Resources2.getString(R.string.unknown, composer);
            String addFailed = Resources2.getString(R.string.provider_add_failed, composer);
            ProviderErrorTexts errorTexts = ErrorTextHelper.rememberErrorTexts(composer);
            Unit unit = Unit.INSTANCE;
            boolean loadChanged = composer.changedInstance(local_context) | composer.changedInstance(providerFlow);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                // Load effect built with argument 1 and keyed on Unit below, so the key alone
                // never restarts it.
                loadEffect = new ProviderEffectLambda(local_context, providerFlow, null, 1);
                composer.updateRememberedValue(loadEffect);
            }
            RememberHelpers.launchedEffectOneKey(composer, unit, (Function2) loadEffect);
            Long cacheVersion = ((Number) SpringSpecs.collectAsState(ProviderPackStore.INSTANCE.getCache().getFlow(), composer).getValue()).longValue();
            boolean refreshChanged = composer.changedInstance(local_context) | composer.changedInstance(providerFlow);
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                // Refresh effect built with argument 2. It restarts on each new value from the
                // pack store cache's flow.
                refreshEffect = new ProviderEffectLambda(local_context, providerFlow, null, 2);
                composer.updateRememberedValue(refreshEffect);
            }
            RememberHelpers.launchedEffectOneKey(composer, cacheVersion, (Function2) refreshEffect);
            boolean addChanged = composer.changedInstance(providerFlow) | composer.changedInstance(coroutineScope2) | composer.changedInstance(local_context) | composer.changed(addSuccessMessage) | composer.changed(addSuccess) | composer.changed(addFailed) | composer.changed(errorTexts) | composer.changed(unknownLabel);
            Object addValue = composer.rememberedValue();
            if (addChanged || addValue == empty) {
                // Created with argument 0 and the add messages. It shares busyState with the
                // progress block.
                ProviderEnableAction addLambda = new ProviderEnableAction(0);
                addValue = addLambda;
                addLambda.providerState = providerFlow;
                addLambda.scope = coroutineScope2;
                addLambda.context = local_context;
                addLambda.errorReporter = snackbarHostState;
                addLambda.systemUiSuccessMessage = addSuccessMessage;
                addLambda.successMessage = addSuccess;
                addLambda.busyState = busyState;
                addLambda.failureMessage = addFailed;
                addLambda.errorTexts = errorTexts;
                addLambda.unknownLabel = unknownLabel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(addValue);
            }
            Function1 enableAction = (Function1) addValue;
            SwitchLambda4 headerLambda = new SwitchLambda4(6);
            headerLambda.colorSpec = home;
            headerLambda.glow = hasBlur;
            headerLambda.containerColor = time;
            headerLambda.shape = border;
            headerLambda.owner = local_settings;
            VarHandle.storeStoreFence();
            ComposableLambda headerBlock = tk.J(-485780146, headerLambda, composer);
            ContentLambda5 composable17 = new ContentLambda5(0);
            composable17.visible = busyState;
            composable17.handler = appFilterState;
            VarHandle.storeStoreFence();
            ComposableLambda progressBlock = tk.J(1673303948, composable17, composer);
            ToastHostContent reporterLambda = new ToastHostContent(2);
            reporterLambda.host = snackbarHostState;
            VarHandle.storeStoreFence();
            ComposableLambda reporterBlock = tk.J(1696504840, reporterLambda, composer);
            // The content block gets the add lambda as its callback, along with the error texts
            // and unknown label used to show failures.
            SettingsContentLambda2 loadStateCoroutine = new SettingsContentLambda2(0);
            loadStateCoroutine.sourceA = home;
            loadStateCoroutine.scope = coroutineScope2;
            loadStateCoroutine.context = local_context;
            loadStateCoroutine.sourceB = providerFlow;
            loadStateCoroutine.thirdToggle = lyricState;
            loadStateCoroutine.extraState = border;
            loadStateCoroutine.firstToggle = toggleState;
            loadStateCoroutine.secondToggle = (MutableState) state;
            loadStateCoroutine.fourthToggle = errorTexts;
            loadStateCoroutine.labelText = unknownLabel;
            loadStateCoroutine.callback = enableAction;
            VarHandle.storeStoreFence();
            Scaffolds.scaffold(null, headerBlock, null, progressBlock, 0, null, 0, reporterBlock, null, 0L, null, tk.J(-503712806, loadStateCoroutine, composer), composer, 12586032, 1909);
            Invalidator.update(appFilterState, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        if (scope != null) {
            MultiLambda restart = new MultiLambda(6);
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }
}
