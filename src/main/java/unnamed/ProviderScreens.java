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

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

public abstract class ProviderScreens {

    /**
     * Add-provider variant of the screen above: the same blur, scope, provider flow, reporter and
     * busy setup, but only one add action and no item list or grouping.
     */
    public static final void AddProviderContent(int flags, Composer composer) {
        composer.startRestartGroup(-1862412910);
        // When this reports false, the body is skipped and the previous output is kept.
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
            // Separate replace groups per branch, with keys distinct from the other screen's.
            if (hasBlur) {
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
            LazyListState lyricState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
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
                // Same effect class as the other screen's refresh, with variant 1 for the initial
                // load and variant 2 for refreshes keyed on the cache version.
                loadEffect = new ProviderEffectLambda(local_context, providerFlow, null, 1);
                composer.updateRememberedValue(loadEffect);
            }
            RememberHelpers.launchedEffectOneKey(composer, unit, (Function2) loadEffect);
            Long cacheVersion = ((Number) SpringSpecs.collectAsState(ProviderPackStore.INSTANCE.getCache().getFlow(), composer).getValue()).longValue();
            boolean refreshChanged = composer.changedInstance(local_context) | composer.changedInstance(providerFlow);
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new ProviderEffectLambda(local_context, providerFlow, null, 2);
                composer.updateRememberedValue(refreshEffect);
            }
            RememberHelpers.launchedEffectOneKey(composer, cacheVersion, (Function2) refreshEffect);
            // Non-short-circuit | keeps every changed call running; the add callback is rebuilt
            // when any captured text or instance changes.
            boolean addChanged = composer.changedInstance(providerFlow) | composer.changedInstance(coroutineScope2) | composer.changedInstance(local_context) | composer.changed(addSuccessMessage) | composer.changed(addSuccess) | composer.changed(addFailed) | composer.changed(errorTexts) | composer.changed(unknownLabel);
            Object addValue = composer.rememberedValue();
            if (addChanged || addValue == empty) {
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
                // Fence makes the assigned fields visible before the callback is stored in the
                // slot.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(addValue);
            }
            Function1 enableAction = (Function1) addValue;
            SwitchLambda4 headerLambda = new SwitchLambda4(6);
            headerLambda.colorSpec = home;
            headerLambda.hasColorSpec = hasBlur;
            headerLambda.colorValue = time;
            headerLambda.modelState = border;
            headerLambda.cacheOwner = local_settings;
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
            // The content lambda gets the error texts and unknown label directly as well as
            // through the add action.
            ProviderListContent loadStateCoroutine = new ProviderListContent(0);
            loadStateCoroutine.blurState = home;
            loadStateCoroutine.scope = coroutineScope2;
            loadStateCoroutine.context = local_context;
            loadStateCoroutine.providerFlow = providerFlow;
            loadStateCoroutine.lyricState = lyricState;
            loadStateCoroutine.border = border;
            loadStateCoroutine.toggleState = toggleState;
            loadStateCoroutine.providerState = state;
            loadStateCoroutine.errorTexts = errorTexts;
            loadStateCoroutine.unknownLabel = unknownLabel;
            loadStateCoroutine.addAction = enableAction;
            VarHandle.storeStoreFence();
            Scaffolds.scaffold(null, headerBlock, null, progressBlock, 0, null, 0, reporterBlock, null, 0L, null, tk.J(-503712806, loadStateCoroutine, composer), composer, 12586032, 1909);
            Invalidator.update(appFilterState, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scope = composer.endRestartGroup();
        // Only stores a restart block when the composer returned a scope.
        if (scope != null) {
            MultiLambda restart = new MultiLambda(6);
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }
}
