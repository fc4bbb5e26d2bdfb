/*
 * MainScreen composes the app's top-level screen from preference-backed feature switches, device
 * and build facts and the update-check cache. It turns the feature switches into an ordered page
 * list, then builds a pager state, a shared PagerController and navigation items from that list.
 * Background work runs in effects keyed on the values it depends on. All results are packed into
 * ToolbarContent and SectionContentLambda2 and handed to a scaffold, while NavigationItem draws
 * one entry as a rail icon plus a clickable label. Remembered values are read by position, so the
 * sequence of rememberedValue calls must stay identical between compositions.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.Saver;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import com.jalleria.hyperlyricsenhanced.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * Holds the two composable functions as static methods with no state of its own; the only static
 * fields written here are TuneIcon.cached and SystemPropertyReader.cachedProperty, both in other
 * classes.
 */
public abstract class MainScreenKt {
    /**
     * level is the only parameter tracked for change. levelAtLeast12, the bottom bar, the main
     * content and the restart block all derive from it, while everything else comes from
     * composition locals, preferences and remembered slots.
     */
    public static final void MainScreen(int level, Composer composer, int changedFlags) {
        // Sentinel returned by rememberedValue for a slot that has never been written. Each "==
        // empty" test below therefore means the value is being created for the first time in that
        // slot.
        Object empty = AnimationDefaults2.sharedPool;
        composer.startRestartGroup(709372347);
        // Encodes level's change state into bits 1 and 2 of the flags: 4 means it differs from
        // last time, 2 means it is the same. The caller's own flags are OR-ed in, so bit 0 from
        // the caller can force the body to run.
        int flags = changedFlags | (composer.changed(level) ? 4 : 2);
        // The body is skipped only when flags & 3 equals 2, which means level is reported the same
        // and bit 0 is clear. Example: level unchanged and changedFlags 0 gives flags 2, so
        // skipToGroupEnd runs. With changedFlags 1, flags & 3 is 3 and the body runs again.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The DefaultValueProvider(8) block is created on first composition and then reused.
            // The same instance is passed to RememberHelpers.sideEffect on every pass through this
            // body.
            Object sideEffectBlock = composer.rememberedValue();
            if (sideEffectBlock == empty) {
                sideEffectBlock = new DefaultValueProvider(8);
                composer.updateRememberedValue(sideEffectBlock);
            }
            RememberHelpers.sideEffect((Function0) sideEffectBlock, composer);
            // This boolean, not level itself, keys the registry, settings-sync, migration and
            // device-name effects. A level change from 11 to 12 restarts them, but a change from
            // 12 to 13 does not.
            boolean levelAtLeast12 = level >= 12;
            SlotHolder slotHolder = (SlotHolder) composer.consume(CompositionLocalFactory.LocalSlot);
            // True only when a LocalSlot holder is provided and its primary value is non-null; a
            // missing holder counts as false. Together with levelAtLeast12 it keys the migration
            // effect and is passed to the content as isIndicator.
            boolean hasSlotEntry = (slotHolder != null ? slotHolder.primary.getValue() : null) != null;
            Context context = (Context) composer.consume(ContextKeys.LocalContext);
            AppContext appContext = (AppContext) composer.consume(DefaultSpecHolder.defaultSpec);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // coroutineScope is handed to both HookToggleListener instances. A second,
                // separately remembered scope below goes to the PagerController, so each consumer
                // keeps its own scope.
                scopeValue = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object listProviderValue = composer.rememberedValue();
            if (listProviderValue == empty) {
                // Created once and shared. The app filter state, both hook toggles (as their host)
                // and the toast host content all hold this same instance.
                listProviderValue = new ListProvider();
                composer.updateRememberedValue(listProviderValue);
            }
            ListProvider listProvider = (ListProvider) listProviderValue;
            UpdateChecker updateChecker = UpdateChecker.INSTANCE;
            // MainScreen never reads this state itself; it only passes the State object to
            // mainContent.lineHeight. A change in the update cache therefore does not rerun this
            // body through this read.
            State updateCacheState = SpringSpecs.collectAsState(UpdateChecker.cacheState, composer);
            // The update check (ShizukuBindLambda.checkForUpdate) runs once the main screen shows.
            RememberHelpers.launchedEffectOneKey(composer, updateChecker, (Function2) (scope, continuation) -> new ShizukuBindLambda().checkForUpdate((kotlin.coroutines.Continuation) continuation));
            // isTabletWidth combines with the key_parallel_window_ui preference to form parallelUi
            // below; both must be true.
            boolean largeScreen = SurfaceComposables.isTabletWidth(composer);
            SpringSpec railSpec = NavigationRailKt.railSpec;
            WideNavigationRailValue collapsed = WideNavigationRailValue.Collapsed;
            Object[] saveKeys = new Object[0];
            Saver railSaver = RailState.SAVER;
            boolean keyChanged = composer.changed(0);
            Object railStateFactory = composer.rememberedValue();
            if (keyChanged || railStateFactory == empty) {
                railStateFactory = new DefaultValueProvider(23);
                composer.updateRememberedValue(railStateFactory);
            }
            // Rail expansion is saved and restored through RailState.SAVER. The factory slot is
            // keyed on the constant 0, which never reports a change, so the factory is created
            // once.
            RailState railState = (RailState) ComposeHelpers.rememberSaveableWith(saveKeys, railSaver, (Function0) railStateFactory, composer, 0);
            Object animatableValue = composer.rememberedValue();
            if (animatableValue == empty) {
                // A float animatable starting at 0 with a 0.01 visibility threshold. SuspendBlock
                // captures it with railState, and the content receives it as mainContent.haptics.
                animatableValue = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(animatableValue);
            }
            Animatable railAnimatable = (Animatable) animatableValue;
            Boolean expanded = railState.isExpanded();
            boolean expandKeysChanged = composer.changedInstance(railAnimatable) | composer.changed(railState);
            Object expandEffect = composer.rememberedValue();
            if (expandKeysChanged || expandEffect == empty) {
                expandEffect = new SuspendBlock(railAnimatable, railState, 23);
                composer.updateRememberedValue(expandEffect);
            }
            // Keyed on the boxed expanded flag, so the effect restarts each time railState flips
            // between expanded and collapsed. The block itself is recreated only when the
            // animatable or rail state instance changes.
            RememberHelpers.launchedEffectOneKey(composer, expanded, (Function2) expandEffect);
            Object preferencesValue = composer.rememberedValue();
            if (preferencesValue == empty) {
                // Opened once with mode 0, which is Context.MODE_PRIVATE. Every preference-backed
                // MutableState here, the change listener, the hook toggles and the settings-sync
                // and migration effects use this one instance.
                preferencesValue = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
                composer.updateRememberedValue(preferencesValue);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesValue;
            Object hyperDefaultValue = composer.rememberedValue();
            if (hyperDefaultValue == empty) {
                // Computed once and used as the default for both key_feature_entry_hyper_island
                // and key_feature_entry_aod_lyrics, and as the listener's defaultFeatureOn.
                hyperDefaultValue = DeviceUtils.isXiaomiDevice();
                composer.updateRememberedValue(hyperDefaultValue);
            }
            boolean hyperDefault = (Boolean) hyperDefaultValue;
            boolean contextChanged = composer.changed(context);
            Object appleMusicDefaultValue = composer.rememberedValue();
            if (contextChanged || appleMusicDefaultValue == empty) {
                // Recomputed only when the Context instance changes. It is the default for
                // key_feature_entry_apple_music and the listener's defaultAppleMusicOn.
                appleMusicDefaultValue = DeviceUtils.isAppleMusicInstalled(context);
                composer.updateRememberedValue(appleMusicDefaultValue);
            }
            boolean appleMusicDefault = (Boolean) appleMusicDefaultValue;
            Object hyperIslandValue = composer.rememberedValue();
            // Each feature-entry flag is a MutableState tied to one preference key and its
            // default. The change listener below receives these same objects, and the content
            // receives three of them as leadingLayout, startLayout and endLayout.
            MutableState entryHyperIsland = (MutableState) (hyperIslandValue == empty
                    ? Helpers.rememberBoolean(preferences, "key_feature_entry_hyper_island", hyperDefault, composer) : hyperIslandValue);
            Object aodLyricsValue = composer.rememberedValue();
            MutableState entryAodLyrics = (MutableState) (aodLyricsValue == empty
                    ? Helpers.rememberBoolean(preferences, "key_feature_entry_aod_lyrics", hyperDefault, composer) : aodLyricsValue);
            Object dynamicIslandValue = composer.rememberedValue();
            if (dynamicIslandValue == empty) {
                // key_feature_entry_dynamic_island defaults to true whatever the device, unlike
                // the other three entries. While that key is unset, homeEnabled is true and the
                // Home page exists even when hyperDefault is false.
                dynamicIslandValue = Helpers.rememberBoolean(preferences, "key_feature_entry_dynamic_island", true, composer);
            }
            MutableState entryDynamicIsland = (MutableState) dynamicIslandValue;
            Object appleMusicValue = composer.rememberedValue();
            MutableState entryAppleMusic = (MutableState) (appleMusicValue == empty
                    ? Helpers.rememberBoolean(preferences, "key_feature_entry_apple_music", appleMusicDefault, composer) : appleMusicValue);
            // Reading the four flags here subscribes this composition to them. Their values also
            // feed the changed checks that decide whether the page list is rebuilt.
            boolean hyperIslandEnabled = (Boolean) entryHyperIsland.getValue();
            boolean aodLyricsEnabled = (Boolean) entryAodLyrics.getValue();
            boolean dynamicIslandEnabled = (Boolean) entryDynamicIsland.getValue();
            boolean appleMusicEnabled = (Boolean) entryAppleMusic.getValue();
            // The checks are joined with the non-short-circuit "|" so every changed call
            // runs on every composition. With "||", a true result would skip later calls and shift
            // their slots.
            boolean hyperChanged = composer.changed(hyperIslandEnabled);
            boolean entriesChanged = composer.changed(aodLyricsEnabled) | hyperChanged | composer.changed(dynamicIslandEnabled);
            boolean pagesChanged = composer.changed(appleMusicEnabled) | entriesChanged;
            Object pagesValue = composer.rememberedValue();
            // Rebuilt when any of the four entry flags changed, or on first composition. Example:
            // hyper island off, AOD lyrics off, dynamic island on and AppleMusic on gives [Home,
            // AppleMusic, About]; only AppleMusic on gives [AppleMusic, About].
            if (pagesChanged || pagesValue == empty) {
                boolean hyperIslandOn = (Boolean) entryHyperIsland.getValue();
                boolean aodLyricsOn = (Boolean) entryAodLyrics.getValue();
                boolean dynamicIslandOn = (Boolean) entryDynamicIsland.getValue();
                boolean appleMusicOn = (Boolean) entryAppleMusic.getValue();
                boolean homeEnabled = hyperIslandOn || aodLyricsOn || dynamicIslandOn;
                // With every feature entry off, the list is just [Unsupported] and About is left
                // out. showBar below is then false, because the list holds a single page.
                if (!homeEnabled && !appleMusicOn) {
                    pagesValue = CollectionsKt.listOf(NavigationArguments.Unsupported);
                } else {
                    List builder = CollectionsKt.createListBuilder();
                    if (homeEnabled) {
                        builder.add(NavigationArguments.Home);
                    }
                    if (appleMusicOn) {
                        builder.add(NavigationArguments.AppleMusic);
                    }
                    // About is appended after any other page, so it is last and aboutIndex equals
                    // pages.size() - 1 whenever it is present.
                    builder.add(NavigationArguments.About);
                    pagesValue = CollectionsKt.build(builder);
                }
                composer.updateRememberedValue(pagesValue);
            }
            List pages = (List) pagesValue;
            boolean hyperIslandOn = (Boolean) entryHyperIsland.getValue();
            boolean aodLyricsOn = (Boolean) entryAodLyrics.getValue();
            boolean dynamicIslandOn = (Boolean) entryDynamicIsland.getValue();
            // Same Home condition as inside the page builder, computed outside the remembered
            // block. This gives the entry action, the registry effect and mainContent.isOpen the
            // current value on every composition.
            boolean hasHomeFeatures = hyperIslandOn || aodLyricsOn || dynamicIslandOn;
            // changedInstance compares by identity, so the holder is rebuilt only when a new list
            // object was built above. An equal list in a reused slot keeps the old holder.
            boolean pagesInstanceChanged = composer.changedInstance(pages);
            Object pageCountValue = composer.rememberedValue();
            if (pagesInstanceChanged || pageCountValue == empty) {
                ListHolder pageCount = new ListHolder(4);
                pageCountValue = pageCount;
                pageCount.items = pages;
                composer.updateRememberedValue(pageCountValue);
            }
            // The pages holder is the Function0 given to rememberPagerState, so the pager's
            // function argument follows the current page list.
            PagerState pageState = Pagers.rememberPagerState((Function0) pageCountValue, composer, 0);
            Object pagerScopeValue = composer.rememberedValue();
            if (pagerScopeValue == empty) {
                pagerScopeValue = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(pagerScopeValue);
            }
            CoroutineScope pagerScope = (CoroutineScope) pagerScopeValue;
            boolean controllerKeysChanged = composer.changed(pageState) | composer.changed(pagerScope);
            Object controllerValue = composer.rememberedValue();
            // Rebuilt when pageState or pagerScope changes. The back handler, page sync, route
            // sync, the bottom bar and the content all share this instance.
            if (controllerKeysChanged || controllerValue == empty) {
                PagerController controller = new PagerController();
                controllerValue = controller;
                controller.config = pageState;
                controller.scope = pagerScope;
                // The controller's own page index starts at the pager's current page at the moment
                // of building, and loading starts false.
                int startPage = pageState.getCurrentPage();
                controller.pager = SnapshotIntStateKt.mutableIntStateOf(startPage);
                controller.loading = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(controllerValue);
            }
            PagerController pagerController = (PagerController) controllerValue;
            // One overscroll effect is split into two views: withoutVisualEffect gives topClock
            // and withoutEventHandling gives bottomClock. Both are rebuilt when the effect
            // instance changes, and a null effect yields null for both.
            OverscrollEffect frameClock = OverscrollKt.rememberOverscrollEffect(composer, 0);
            boolean topClockChanged = composer.changed(frameClock);
            Object topClockValue = composer.rememberedValue();
            if (topClockChanged || topClockValue == empty) {
                if (frameClock != null) {
                    topClockValue = OverscrollKt.withoutVisualEffect(frameClock);
                } else {
                    topClockValue = null;
                }
                composer.updateRememberedValue(topClockValue);
            }
            OverscrollEffect topClock = (OverscrollEffect) topClockValue;
            boolean bottomClockChanged = composer.changed(frameClock);
            Object bottomClockValue = composer.rememberedValue();
            if (bottomClockChanged || bottomClockValue == empty) {
                OverscrollEffect bottomHolder;
                if (frameClock != null) {
                    bottomHolder = OverscrollKt.withoutEventHandling(frameClock);
                } else {
                    bottomHolder = null;
                }
                composer.updateRememberedValue(bottomHolder);
                bottomClockValue = bottomHolder;
            }
            OverscrollEffect bottomClock = (OverscrollEffect) bottomClockValue;
            Object frameStateValue = composer.rememberedValue();
            if (frameStateValue == empty) {
                // Created once with AnimationFrame(1, 1, 1, 0) and passed to the content as
                // supportingText; MainScreen itself never reads it.
                frameStateValue = SpringSpecs.mutableStateOf(new AnimationFrame(1.0F, 1.0F, 1.0F, 0.0F));
                composer.updateRememberedValue(frameStateValue);
            }
            MutableState frameState = (MutableState) frameStateValue;
            // Keyed on the boxed current page of the controller's pager state, so PageSyncLambda
            // restarts on each page change. The lambda is recreated only when the controller
            // instance changes.
            Integer currentPage = pagerController.config.getCurrentPage();
            boolean pageSyncChanged = composer.changed(pagerController);
            Object pageSyncEffect = composer.rememberedValue();
            if (pageSyncChanged || pageSyncEffect == empty) {
                pageSyncEffect = new PageSyncLambda(pagerController, null, 1);
                composer.updateRememberedValue(pageSyncEffect);
            }
            RememberHelpers.launchedEffectOneKey(composer, currentPage, (Function2) pageSyncEffect);
            // pageKeys is a String built from pages with "," passed in. As a String key it is
            // compared by equality, so the route effect restarts when this text changes, not
            // merely when a new list object appears.
            String pageKeys = CollectionsShims.n(pages, ",", null, null, null, 62);
            Object[] routeKeys = new Object[0];
            Object routeFactory = composer.rememberedValue();
            if (routeFactory == empty) {
                routeFactory = new DefaultValueProvider(7);
                composer.updateRememberedValue(routeFactory);
            }
            // savedRoute is rememberSaveable state created by DefaultValueProvider(7).
            // RouteSyncLambda receives it with pageKeys, pageState and the controller, and is
            // rebuilt when any of those four change.
            MutableState savedRoute = (MutableState) ComposeHelpers.rememberSaveable(routeKeys, (Function0) routeFactory, composer, 48);
            boolean routeKeysChanged = composer.changed(savedRoute) | composer.changed(pageKeys) | composer.changed(pageState) | composer.changed(pagerController);
            Object routeEffect = composer.rememberedValue();
            if (routeKeysChanged || routeEffect == empty) {
                routeEffect = new RouteSyncLambda(pageKeys, pageState, pagerController, savedRoute, null, 12);
                composer.updateRememberedValue(routeEffect);
            }
            RememberHelpers.launchedEffectOneKey(composer, pageKeys, (Function2) routeEffect);
            String moduleInactiveMessage = Resources2.stringResource(R.string.toast_xposed_module_not_active, composer);
            Object floatingNavBarValue = composer.rememberedValue();
            MutableState floatingNavBar = (MutableState) (floatingNavBarValue == empty
                    ? Helpers.rememberBoolean(preferences, "key_floating_nav_bar", false, composer) : floatingNavBarValue);
            Object parallelWindowValue = composer.rememberedValue();
            MutableState parallelWindowUi = (MutableState) (parallelWindowValue == empty
                    ? Helpers.rememberBoolean(preferences, "key_parallel_window_ui", true, composer) : parallelWindowValue);
            // parallelUi needs both a tablet-width layout and key_parallel_window_ui, which
            // defaults to true. On narrow screens that preference has no effect on this value.
            boolean parallelUi = largeScreen && (Boolean) parallelWindowUi.getValue();
            Object hookHyperIslandValue = composer.rememberedValue();
            if (hookHyperIslandValue == empty) {
                // The two hook flags default to false. They are shared with the change listener,
                // with the hook toggles as enabledState, and with the content as bottomLayout and
                // topLayout.
                hookHyperIslandValue = Helpers.rememberBoolean(preferences, "key_hook_enable_hyper_island", false, composer);
            }
            MutableState hookHyperIsland = (MutableState) hookHyperIslandValue;
            Object hookAodLyricsValue = composer.rememberedValue();
            if (hookAodLyricsValue == empty) {
                hookAodLyricsValue = Helpers.rememberBoolean(preferences, "key_hook_enable_aod_lyrics", false, composer);
            }
            MutableState hookAodLyrics = (MutableState) hookAodLyricsValue;
            DynamicIslandController dialogHost = HelpSectionCard.rememberController(composer);
            // Built from the shared listProvider. entryAction and the registry effect both capture
            // this object, and Invalidator.update receives it later in the same composition.
            AppFilterState filterState = Invalidator.rememberAppFilter(listProvider, composer);
            boolean entryActionChanged = composer.changed(filterState) | composer.changed(hasHomeFeatures);
            Object entryActionValue = composer.rememberedValue();
            // Rebuilt when filterState or hasHomeFeatures changes, so the content's onClose
            // carries the current pair.
            if (entryActionChanged || entryActionValue == empty) {
                ActionThunk thunk = new ActionThunk(5);
                entryActionValue = thunk;
                thunk.target = filterState;
                thunk.flag = hasHomeFeatures;
                composer.updateRememberedValue(entryActionValue);
            }
            Function0 entryAction = (Function0) entryActionValue;
            // The pending-package list is read here. Any change to it recomposes MainScreen and,
            // as an effect key, restarts the registry effect.
            List registryStates = (List) SpringSpecs.collectAsState(OneTapRefreshHolder.INSTANCE.getPendingPackages().getPackages(), composer).getValue();
            boolean registryKeysChanged = composer.changed(levelAtLeast12) | composer.changed(filterState) | composer.changed(hasHomeFeatures);
            Object registryEffect = composer.rememberedValue();
            if (registryKeysChanged || registryEffect == empty) {
                registryEffect = new RegistryEffectLambda(levelAtLeast12, filterState, hasHomeFeatures, null);
                composer.updateRememberedValue(registryEffect);
            }
            // Restarts when the pending list or levelAtLeast12 changes. A new filterState or
            // hasHomeFeatures only replaces the block used at the next restart.
            RememberHelpers.launchedEffectTwoKeys(registryStates, levelAtLeast12, (Function2) registryEffect, composer);
            Object listenerValue = composer.rememberedValue();
            // Remembered without keys. The listener keeps the defaults and MutableState objects it
            // was given on first composition for as long as this slot lives.
            if (listenerValue == empty) {
                PreferenceChangeListener prefsListener = new PreferenceChangeListener();
                listenerValue = prefsListener;
                prefsListener.defaultFeatureOn = hyperDefault;
                prefsListener.defaultAppleMusicOn = appleMusicDefault;
                prefsListener.floatingNavBarState = floatingNavBar;
                prefsListener.parallelWindowState = parallelWindowUi;
                prefsListener.hyperIslandState = hookHyperIsland;
                prefsListener.aodLyricsState = hookAodLyrics;
                prefsListener.hyperIslandEntryState = entryHyperIsland;
                prefsListener.aodLyricsEntryState = entryAodLyrics;
                prefsListener.dynamicIslandEntryState = entryDynamicIsland;
                prefsListener.appleMusicEntryState = entryAppleMusic;
                composer.updateRememberedValue(listenerValue);
            }
            // The remembered object is cast to the platform listener interface.
            // ListenerRegistration is rebuilt when either the preferences or the listener instance
            // changes.
            SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) listenerValue;
            boolean listenerKeysChanged = composer.changedInstance(preferences) | composer.changedInstance(listener);
            Object disposerValue = composer.rememberedValue();
            if (listenerKeysChanged || disposerValue == empty) {
                ListenerRegistration disposer = new ListenerRegistration(0);
                disposerValue = disposer;
                disposer.preferences = preferences;
                disposer.listener = listener;
                composer.updateRememberedValue(disposerValue);
            }
            // Keyed on preferences, so a different SharedPreferences instance disposes the old
            // effect and runs the new ListenerRegistration block.
            RememberHelpers.disposableEffectOneKey(preferences, (Function1) disposerValue, composer);
            // SettingsSyncLambda captures levelAtLeast12, context and preferences. The effect
            // restarts only when levelAtLeast12 flips; a new context or preferences instance just
            // replaces the block for the next restart.
            boolean prefsKeysChanged = composer.changed(levelAtLeast12) | composer.changedInstance(context) | composer.changedInstance(preferences);
            Object prefsEffect = composer.rememberedValue();
            if (prefsKeysChanged || prefsEffect == empty) {
                prefsEffect = new SettingsSyncLambda(levelAtLeast12, context, preferences, 1);
                composer.updateRememberedValue(prefsEffect);
            }
            RememberHelpers.launchedEffectOneKey(composer, levelAtLeast12, (Function2) prefsEffect);
            // The back handler is enabled only while the controller's page index is not 0. The
            // back action holds the controller and is rebuilt when the controller changes.
            boolean notOnFirstPage = pagerController.pager.getIntValue() != 0;
            boolean backActionChanged = composer.changed(pagerController);
            Object backActionValue = composer.rememberedValue();
            if (backActionChanged || backActionValue == empty) {
                LambdaDispatcher3 backAction = new LambdaDispatcher3(6);
                backActionValue = backAction;
                backAction.target = pagerController;
                composer.updateRememberedValue(backActionValue);
            }
            CommonUi.backHandler(notOnFirstPage, (Function0) backActionValue, composer, 0);
            Object hyperIslandToggleValue = composer.rememberedValue();
            // Both hook toggles are remembered without keys. They keep preferences, scope,
            // listProvider and moduleInactiveMessage as they were on first composition, so a later
            // change to that string does not reach them. The two differ only in their constructor
            // argument and enabledState.
            if (hyperIslandToggleValue == empty) {
                HookToggleListener toggle = new HookToggleListener(0);
                hyperIslandToggleValue = toggle;
                toggle.preferences = preferences;
                toggle.scope = coroutineScope;
                toggle.enabledState = hookHyperIsland;
                toggle.host = listProvider;
                toggle.message = moduleInactiveMessage;
                composer.updateRememberedValue(hyperIslandToggleValue);
            }
            Function1 hyperIslandToggle = (Function1) hyperIslandToggleValue;
            Object aodLyricsToggleValue = composer.rememberedValue();
            if (aodLyricsToggleValue == empty) {
                HookToggleListener toggle = new HookToggleListener(1);
                aodLyricsToggleValue = toggle;
                toggle.preferences = preferences;
                toggle.scope = coroutineScope;
                toggle.enabledState = hookAodLyrics;
                toggle.host = listProvider;
                toggle.message = moduleInactiveMessage;
                composer.updateRememberedValue(aodLyricsToggleValue);
            }
            Function1 aodLyricsToggle = (Function1) aodLyricsToggleValue;
            // Migration items start as an empty list and the dialog flag as false.
            // MigrationEffectLambda receives both states, and the flag's value is the first
            // argument of guideDialog below.
            Object migrationItemsValue = composer.rememberedValue();
            if (migrationItemsValue == empty) {
                migrationItemsValue = SpringSpecs.mutableStateOf(CollectionsKt.emptyList());
                composer.updateRememberedValue(migrationItemsValue);
            }
            MutableState migrationItems = (MutableState) migrationItemsValue;
            Object migrationVisibleValue = composer.rememberedValue();
            if (migrationVisibleValue == empty) {
                migrationVisibleValue = SpringSpecs.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(migrationVisibleValue);
            }
            MutableState migrationDialogVisible = (MutableState) migrationVisibleValue;
            String migrationTitle = Resources2.stringResource(R.string.migration_dialog_title, composer);
            boolean migrationKeysChanged = composer.changed(levelAtLeast12) | composer.changed(hasSlotEntry)
                    | composer.changedInstance(context) | composer.changedInstance(preferences);
            Object migrationEffect = composer.rememberedValue();
            if (migrationKeysChanged || migrationEffect == empty) {
                migrationEffect = new MigrationEffectLambda(levelAtLeast12, hasSlotEntry, context, preferences, migrationItems, migrationDialogVisible, null);
                composer.updateRememberedValue(migrationEffect);
            }
            // Runs when levelAtLeast12 or hasSlotEntry changes. A changed context or preferences
            // only replaces the block for the next restart.
            RememberHelpers.launchedEffectTwoKeys(levelAtLeast12, hasSlotEntry, (Function2) migrationEffect, composer);
            Object versionValue = composer.rememberedValue();
            // Read once. Any exception from getPackageInfo or VersionFormat.format, or a null
            // versionName, leaves the version null. That null is remembered, so the lookup is not
            // retried.
            if (versionValue == empty) {
                String version = null;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                    if (versionName != null) {
                        try {
                            version = VersionFormat.format(packageInfo.getLongVersionCode(), versionName);
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                }
                versionValue = version;
                composer.updateRememberedValue(versionValue);
            }
            String versionName = (String) versionValue;
            Object deviceModelValue = composer.rememberedValue();
            if (deviceModelValue == empty) {
                // Uses the ro.product.marketname value, trimmed, when it is non-null and
                // non-blank; otherwise Build.MODEL is used. Example: "  Desk Phone " becomes "Desk
                // Phone".
                FunctionReferenceAdapter propertyReader = new FunctionReferenceAdapter(0);
                String model = Build.MODEL;
                String marketName = (String) propertyReader.invoke("ro.product.marketname");
                if (marketName != null) {
                    if (StringsKt.isBlank(marketName)) {
                        marketName = null;
                    }
                    if (marketName != null) {
                        deviceModelValue = StringsKt.trim(marketName).toString();
                        if (deviceModelValue == null) {
                            deviceModelValue = model;
                        }
                    } else {
                        deviceModelValue = model;
                    }
                } else {
                    deviceModelValue = model;
                }
                composer.updateRememberedValue(deviceModelValue);
            }
            String deviceModel = (String) deviceModelValue;
            Object deviceNameValue = composer.rememberedValue();
            // The device name is resolved once, in order: the static cache, then the
            // cached_custom_device_name entry of hle_device_info_prefs. Only if both give nothing
            // usable does it search the platform sources.
            if (deviceNameValue == empty) {
                FunctionReferenceAdapter propertyReader = new FunctionReferenceAdapter(1);
                // SystemPropertyReader.cachedProperty is a static field. Once set, it skips both
                // the preference read and the source search for any later MainScreen.
                String name = SystemPropertyReader.cachedProperty;
                if (name == null) {
                    Object cached;
                    // The preference read is wrapped in a Result, so any throwable becomes a
                    // failure, which is then treated as no name. A stored blank string is also
                    // turned into null.
                    try {
                        String string = context.getSharedPreferences("hle_device_info_prefs", 0)
                                .getString("cached_custom_device_name", null);
                        cached = Inline.Result.constructor_impl(string == null || StringsKt.isBlank(string) ? null : string);
                    } catch (Throwable e) {
                        cached = Inline.Result.constructor_impl(ResultKt.createFailure(e));
                    }
                    name = (String) (Inline.Result.isFailure_impl(cached) ? null : cached);
                }
                // A null or blank name starts the search. listOfNotNull drops null sources, and
                // the loop below takes the first remaining one that is not blank.
                if (name == null || StringsKt.isBlank(name)) {
                    LaunchAction globalReader = new LaunchAction(0);
                    globalReader.context = context;
                    SettingsReader settingsReader = new SettingsReader(0);
                    settingsReader.context = context;
                    // Every source is read while the list is built, even those after the first
                    // usable one. The literal null entry is dropped by listOfNotNull.
                    String marketName = (String) propertyReader.invoke("ro.product.marketname");
                    String model = Build.MODEL;
                    // First non-blank name from the known sources, model as last resort
                    Iterator iterator = CollectionsKt.listOfNotNull(new String[]{name, (String) globalReader.invoke(),
                            (String) settingsReader.invoke("secure", "bluetooth_name"), (String) settingsReader.invoke("system", "device_name"),
                            (String) settingsReader.invoke("secure", "device_name"), (String) settingsReader.invoke("system", "bluetooth_name"),
                            (String) propertyReader.invoke("persist.private.device_name"),
                            (String) propertyReader.invoke("persist.bluetooth.device_name"),
                            (String) propertyReader.invoke("persist.sys.device_name"), null, marketName, model}).iterator();
                    // The loop keeps reading until a non-blank candidate is found. If the list
                    // runs out, candidate becomes null and the break leaves the loop. Example: ["
                    // ", "Desk Phone"] yields "Desk Phone".
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (StringsKt.isBlank((String) candidate));
                    String found = (String) candidate;
                    // A found value is trimmed before use. Build.MODEL becomes the name only when
                    // nothing non-blank was found.
                    if (found == null || (name = StringsKt.trim(found).toString()) == null) {
                        name = model;
                    }
                } else {
                    // Only a name from the static cache or the preference is written to the static
                    // cache; a name from the source search is not stored here.
                    SystemPropertyReader.cachedProperty = name;
                }
                // Wrapped in a MutableState that LyricsLoadingLambda receives. The content
                // receives the same state as cornerLayout.
                deviceNameValue = SpringSpecs.mutableStateOf(name);
                composer.updateRememberedValue(deviceNameValue);
            }
            MutableState deviceName = (MutableState) deviceNameValue;
            // The effect restarts when levelAtLeast12 flips. A new context only replaces the block
            // for the next restart.
            boolean deviceNameKeysChanged = composer.changed(levelAtLeast12) | composer.changedInstance(context);
            Object deviceNameEffect = composer.rememberedValue();
            if (deviceNameKeysChanged || deviceNameEffect == empty) {
                deviceNameEffect = new LyricsLoadingLambda(levelAtLeast12, context, deviceName);
                composer.updateRememberedValue(deviceNameEffect);
            }
            RememberHelpers.launchedEffectOneKey(composer, levelAtLeast12, (Function2) deviceNameEffect);
            Object incrementalValue = composer.rememberedValue();
            if (incrementalValue == empty) {
                // Uses the ro.build.version.incremental property, or Build.DISPLAY when the
                // property reads as null, and remembers the result once.
                incrementalValue = SystemPropertyReader.getSystemProperty("ro.build.version.incremental");
                if (incrementalValue == null) {
                    incrementalValue = Build.DISPLAY;
                }
                composer.updateRememberedValue(incrementalValue);
            }
            String buildIncremental = (String) incrementalValue;
            String androidRelease = Build.VERSION.RELEASE;
            String homeLabel = Resources2.stringResource(R.string.home, composer);
            String appleMusicLabel = Resources2.stringResource(R.string.apple_music_optimization_nav, composer);
            String aboutLabel = Resources2.stringResource(R.string.about, composer);
            // Rebuilt when the page list or any of the three labels changes, so a label that
            // changes with the locale refreshes the items.
            boolean navItemsChanged = composer.changed(pages) | composer.changed(homeLabel) | composer.changed(appleMusicLabel) | composer.changed(aboutLabel);
            Object navItemsValue = composer.rememberedValue();
            if (navItemsChanged || navItemsValue == empty) {
                ArrayList navItems = new ArrayList<>();
                navItemsValue = navItems;
                Iterator iterator = pages.iterator();
                while (iterator.hasNext()) {
                    // Maps each page by ordinal: 0 gets homeLabel with the tune icon, 1
                    // appleMusicLabel, 2 aboutLabel, 3 no item, and any other ordinal throws
                    // NoWhenBranchMatchedException. Example: pages with ordinals 0 and 2 give two
                    // items, and a list holding only the ordinal-3 page gives an empty list.
                    int ordinal = ((NavigationArguments) iterator.next()).ordinal();
                    NavItem item;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                item = null;
                            } else {
                                ImageVector aboutIcon = CommonUi.aboutIcon();
                                item = new NavItem(aboutLabel, aboutIcon);
                            }
                        } else {
                            ImageVector appleMusicIcon = CommonUi.appleMusicIcon();
                            item = new NavItem(appleMusicLabel, appleMusicIcon);
                        }
                    } else {
                        // The icon is built at most once per process while TuneIcon.cached is set,
                        // and later compositions reuse that same ImageVector.
                        ImageVector tuneIcon = TuneIcon.cached;
                        if (tuneIcon == null) {
                            // The group uses scaleY -1 with translationY 1183.2, the viewport
                            // height, so the path coordinates below are measured with y growing
                            // upward from the bottom edge.
                            ImageVector.Builder builder = ImageVectorBuilder.create("Tune.Regular", 24.0F, 24.0F, 1183.2F, 1183.2F, 0L, 0, false, 224);
                            builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1183.2F, VectorKt.getEmptyPath());
                            PathNode.Close close = PathNode.Close.INSTANCE;
                            PathNode[] steps = {
                                    new PathNode.MoveTo(600.6F, 301.6F),
                                    new PathNode.QuadTo(600.6F, 350.6F, 576.6F, 392.1F),
                                    new PathNode.QuadTo(552.6F, 433.6F, 511.1F, 457.6F),
                                    new PathNode.QuadTo(469.6F, 481.6F, 420.6F, 481.6F),
                                    new PathNode.QuadTo(371.6F, 481.6F, 330.6F, 457.6F),
                                    new PathNode.QuadTo(289.6F, 433.6F, 265.1F, 392.1F),
                                    new PathNode.QuadTo(240.6F, 350.6F, 240.6F, 301.6F),
                                    new PathNode.QuadTo(240.6F, 252.6F, 265.1F, 211.6F),
                                    new PathNode.QuadTo(289.6F, 170.6F, 330.6F, 146.1F),
                                    new PathNode.QuadTo(371.6F, 121.6F, 420.6F, 121.6F),
                                    new PathNode.QuadTo(469.6F, 121.6F, 511.1F, 146.1F),
                                    new PathNode.QuadTo(552.6F, 170.6F, 576.6F, 211.6F),
                                    new PathNode.QuadTo(600.6F, 252.6F, 600.6F, 301.6F),
                                    close,
                                    new PathNode.MoveTo(326.6F, 301.6F),
                                    new PathNode.QuadTo(326.6F, 340.6F, 354.1F, 368.6F),
                                    new PathNode.QuadTo(381.6F, 396.6F, 420.6F, 396.6F),
                                    new PathNode.QuadTo(460.6F, 396.6F, 488.1F, 368.6F),
                                    new PathNode.QuadTo(515.6F, 340.6F, 515.6F, 301.6F),
                                    new PathNode.QuadTo(515.6F, 262.6F, 488.1F, 234.6F),
                                    new PathNode.QuadTo(460.6F, 206.6F, 420.6F, 206.6F),
                                    new PathNode.QuadTo(381.6F, 206.6F, 354.1F, 234.6F),
                                    new PathNode.QuadTo(326.6F, 262.6F, 326.6F, 301.6F),
                                    close,
                                    new PathNode.MoveTo(291.6F, 344.6F),
                                    new PathNode.HorizontalTo(126.6F),
                                    new PathNode.QuadTo(115.6F, 344.6F, 107.1F, 337.6F),
                                    new PathNode.QuadTo(98.6F, 330.6F, 98.6F, 313.6F),
                                    new PathNode.VerticalTo(290.6F),
                                    new PathNode.QuadTo(98.6F, 273.6F, 106.6F, 266.6F),
                                    new PathNode.QuadTo(114.6F, 259.6F, 126.6F, 259.6F),
                                    new PathNode.HorizontalTo(291.6F),
                                    close,
                                    new PathNode.MoveTo(1084.6F, 290.6F),
                                    new PathNode.VerticalTo(313.6F),
                                    new PathNode.QuadTo(1084.6F, 330.6F, 1076.1F, 337.6F),
                                    new PathNode.QuadTo(1067.6F, 344.6F, 1056.6F, 344.6F),
                                    new PathNode.HorizontalTo(558.6F),
                                    new PathNode.VerticalTo(258.6F),
                                    new PathNode.LineTo(1056.6F, 259.6F),
                                    new PathNode.QuadTo(1068.6F, 259.6F, 1076.6F, 266.6F),
                                    new PathNode.QuadTo(1084.6F, 273.6F, 1084.6F, 290.6F),
                                    close,
                                    new PathNode.MoveTo(1084.6F, 870.6F),
                                    new PathNode.VerticalTo(893.6F),
                                    new PathNode.QuadTo(1084.6F, 910.6F, 1076.1F, 917.6F),
                                    new PathNode.QuadTo(1067.6F, 924.6F, 1056.6F, 924.6F),
                                    new PathNode.HorizontalTo(891.6F),
                                    new PathNode.VerticalTo(839.6F),
                                    new PathNode.HorizontalTo(1056.6F),
                                    new PathNode.QuadTo(1068.6F, 839.6F, 1076.6F, 846.6F),
                                    new PathNode.QuadTo(1084.6F, 853.6F, 1084.6F, 870.6F),
                                    close,
                                    new PathNode.MoveTo(624.6F, 924.6F),
                                    new PathNode.HorizontalTo(126.6F),
                                    new PathNode.QuadTo(115.6F, 924.6F, 107.1F, 917.6F),
                                    new PathNode.QuadTo(98.6F, 910.6F, 98.6F, 893.6F),
                                    new PathNode.VerticalTo(870.6F),
                                    new PathNode.QuadTo(98.6F, 853.6F, 106.6F, 846.6F),
                                    new PathNode.QuadTo(114.6F, 839.6F, 126.6F, 839.6F),
                                    new PathNode.HorizontalTo(624.6F),
                                    close,
                                    new PathNode.MoveTo(941.6F, 881.6F),
                                    new PathNode.QuadTo(941.6F, 930.6F, 917.6F, 972.1F),
                                    new PathNode.QuadTo(893.6F, 1013.6F, 852.1F, 1037.6F),
                                    new PathNode.QuadTo(810.6F, 1061.6F, 761.6F, 1061.6F),
                                    new PathNode.QuadTo(712.6F, 1061.6F, 671.6F, 1037.6F),
                                    new PathNode.QuadTo(630.6F, 1013.6F, 606.1F, 972.1F),
                                    new PathNode.QuadTo(581.6F, 930.6F, 581.6F, 881.6F),
                                    new PathNode.QuadTo(581.6F, 832.6F, 606.1F, 791.6F),
                                    new PathNode.QuadTo(630.6F, 750.6F, 671.6F, 726.1F),
                                    new PathNode.QuadTo(712.6F, 701.6F, 761.6F, 701.6F),
                                    new PathNode.QuadTo(810.6F, 701.6F, 852.1F, 726.1F),
                                    new PathNode.QuadTo(893.6F, 750.6F, 917.6F, 791.6F),
                                    new PathNode.QuadTo(941.6F, 832.6F, 941.6F, 881.6F),
                                    close,
                                    new PathNode.MoveTo(667.6F, 881.6F),
                                    new PathNode.QuadTo(667.6F, 920.6F, 695.1F, 948.6F),
                                    new PathNode.QuadTo(722.6F, 976.6F, 761.6F, 976.6F),
                                    new PathNode.QuadTo(801.6F, 976.6F, 829.1F, 948.6F),
                                    new PathNode.QuadTo(856.6F, 920.6F, 856.6F, 881.6F),
                                    new PathNode.QuadTo(856.6F, 842.6F, 829.1F, 814.6F),
                                    new PathNode.QuadTo(801.6F, 786.6F, 761.6F, 786.6F),
                                    new PathNode.QuadTo(722.6F, 786.6F, 695.1F, 814.6F),
                                    new PathNode.QuadTo(667.6F, 842.6F, 667.6F, 881.6F),
                                    close
                            };
                            // The node list is added as one path filled with ColorsKt.Black at
                            // alpha 1. The group is then closed and the vector built.
                            List path = CollectionsKt.listOf(steps);
                            long fillColor = ColorsKt.Black;
                            ImageVectorBuilder.addPath(builder, path, 0, ImageVectorBuilder.solidColor(fillColor), 1.0F, null, 0.0F, 0.0F, 0, 0, 16356);
                            builder.clearGroup();
                            tuneIcon = builder.build();
                            // The cache is written only after build() returns, so an exception
                            // during building leaves it null and the next call builds again.
                            TuneIcon.cached = tuneIcon;
                        }
                        item = new NavItem(homeLabel, tuneIcon);
                    }
                    // A null item, from the ordinal-3 page, is skipped, so navItems can be shorter
                    // than pages.
                    if (item != null) {
                        navItems.add(item);
                    }
                }
                composer.updateRememberedValue(navItemsValue);
            }
            List navItems = (List) navItemsValue;
            // The bottom bar and the content both receive this flag. With only the Unsupported
            // page it is false.
            boolean showBar = pages.size() > 1;
            BackdropSupport.Backdrop backdrop = BackdropSupport.rememberBackdrop(composer);
            boolean hasBackdrop = backdrop != null;
            long barColor;
            // With a backdrop the bar colour is ColorsKt.Transparent; otherwise it is the theme
            // background. The two branches use different replace-group keys, so switching between
            // them is treated as a change of structure.
            if (hasBackdrop) {
                composer.startReplaceGroup(-1192531866);
                composer.end(false);
                Color.Companion colorCompanion = Color.Companion;
                barColor = ColorsKt.Transparent;
            } else {
                composer.startReplaceGroup(-1192530590);
                barColor = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getBackground();
                composer.end(false);
            }
            String appName = Resources2.stringResource(R.string.app_name, composer);
            boolean dialogVisible = ComposeUtils.isDialogVisible(composer);
            // aboutOffset is current page minus aboutIndex plus the offset fraction, clamped to
            // -1..1. Example: pages [Home, AppleMusic, About], current page 1 with fraction 0.4
            // gives -1 + 0.4 = -0.6. With no About page it is fixed at 1.
            int aboutIndex = pages.indexOf(NavigationArguments.About);
            boolean hasAbout = aboutIndex >= 0;
            float aboutOffset;
            if (hasAbout) {
                float pageDistance = pageState.getCurrentPage() - aboutIndex;
                aboutOffset = RangesKt.coerceIn(pageState.getCurrentPageOffsetFraction() + pageDistance, -1.0F, 1.0F);
            } else {
                aboutOffset = 1.0F;
            }
            // About counts as visible when the offset is above -0.999, or when About is the
            // current, target or settled page. Without an About page it is never visible.
            boolean aboutVisible = hasAbout && (aboutOffset > -0.999F || pageState.getCurrentPage() == aboutIndex
                    || pageState.getTargetPage() == aboutIndex || pageState.getSettledPage() == aboutIndex);
            float aboutAlpha;
            // The pre-decrement makes the test compare the target page with the page just before
            // About. While targeting that page with a negative offset, alpha is offset + 1 clamped
            // to 0..1. Example: offset -0.6 gives 0.4; every other case gives 1.
            if (hasAbout && (pageState.getTargetPage() == --aboutIndex && aboutOffset < 0.0F)) {
                aboutAlpha = RangesKt.coerceIn(aboutOffset + 1.0F, 0.0F, 1.0F);
            } else {
                aboutAlpha = 1.0F;
            }
            // PagerSideEffect stores only pageState. Visibility, offset and alpha act purely as
            // keys, so any change in them yields a fresh instance for the side effect.
            boolean pagerEffectChanged = composer.changed(aboutVisible) | composer.changed(aboutOffset) | composer.changed(pageState) | composer.changed(aboutAlpha);
            Object pagerEffectValue = composer.rememberedValue();
            if (pagerEffectChanged || pagerEffectValue == empty) {
                PagerSideEffect pagerEffect = new PagerSideEffect(0);
                pagerEffectValue = pagerEffect;
                pagerEffect.pageState = pageState;
                composer.updateRememberedValue(pagerEffectValue);
            }
            RememberHelpers.sideEffect((Function0) pagerEffectValue, composer);
            // Called on each composition with the same filterState that entryAction and the
            // registry effect captured.
            Invalidator.update(filterState, composer, 0);
            boolean showMigration = (Boolean) migrationDialogVisible.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new DefaultValueProvider(9);
                composer.updateRememberedValue(dismissValue);
            }
            // Created once. Together with clearAction, this is the pair of dismiss and clear
            // callbacks given to the migration guide dialog.
            Function0 dismissAction = (Function0) dismissValue;
            Object clearValue = composer.rememberedValue();
            if (clearValue == empty) {
                ClearListAction clearAction = new ClearListAction(7);
                clearValue = clearAction;
                clearAction.items = migrationItems;
                composer.updateRememberedValue(clearValue);
            }
            Function0 clearAction = (Function0) clearValue;
            // The dialog content captures context, preferences and both migration states.
            // clearAction holds the migrationItems state.
            ComposeLambdaHost migrationContent = new ComposeLambdaHost(2);
            migrationContent.capturedF = context;
            migrationContent.capturedG = preferences;
            migrationContent.capturedE = migrationItems;
            migrationContent.capturedH = migrationDialogVisible;
            UiFactories.guideDialog(showMigration, migrationTitle, null, dismissAction, clearAction,
                    tk.J(-9136316, migrationContent, composer), composer, 224256, 4);
            Modifier screenModifier = Modifier.Companion;
            // Receives level, showBar, parallelUi, the floating-bar state, the backdrop and
            // whether it exists, the bar colour, the nav items and the controller. Match fields by
            // the value assigned rather than by field name, which does not describe the value
            // (isLoading holds parallelUi).
            SectionContentLambda2 bottomBar = new SectionContentLambda2();
            bottomBar.index = level;
            bottomBar.isPlaying = showBar;
            bottomBar.isLoading = parallelUi;
            bottomBar.state = floatingNavBar;
            bottomBar.colorScheme = backdrop;
            bottomBar.showHeader = hasBackdrop;
            bottomBar.time = barColor;
            bottomBar.entries = navItems;
            bottomBar.scrollState = pagerController;
            ComposableLambda bottomBarLambda = tk.J(-781013696, bottomBar, composer);
            // Holds listProvider, the same instance the hook toggles were given as host.
            ToastHostContent toastContent = new ToastHostContent(4);
            toastContent.host = listProvider;
            ComposableLambda toastLambda = tk.J(1796588549, toastContent, composer);
            String releaseVersion = Build.VERSION.RELEASE;
            // The scaffold's main content gathers most values computed above. Its field names do
            // not describe what they hold: title holds the backdrop and placeholder holds the
            // controller. Check the assignment, not the field name, when adding or moving a value.
            ToolbarContent mainContent = new ToolbarContent();
            mainContent.isEnabled = parallelUi;
            mainContent.isSelected = showBar;
            mainContent.level = level;
            mainContent.title = backdrop;
            mainContent.navIcon = bottomClock;
            mainContent.actions = railState;
            mainContent.entries = navItems;
            mainContent.haptics = railAnimatable;
            mainContent.placeholder = pagerController;
            mainContent.text = appName;
            mainContent.isError = dialogVisible;
            mainContent.isReadOnly = aboutVisible;
            mainContent.minHeight = aboutAlpha;
            mainContent.maxHeight = aboutOffset;
            mainContent.colors = pageState;
            mainContent.isIndicator = hasSlotEntry;
            mainContent.trailingIcon = topClock;
            mainContent.supportingText = frameState;
            mainContent.menuItems = pages;
            mainContent.shape = dialogHost;
            mainContent.onValueChange = hyperIslandToggle;
            mainContent.onDismiss = aodLyricsToggle;
            mainContent.state = appContext;
            mainContent.onClose = entryAction;
            mainContent.isOpen = hasHomeFeatures;
            mainContent.hint = versionName;
            mainContent.prefix = deviceModel;
            mainContent.suffix = buildIncremental;
            mainContent.lineHeight = updateCacheState;
            mainContent.leadingLayout = entryHyperIsland;
            mainContent.startLayout = entryAodLyrics;
            mainContent.endLayout = entryDynamicIsland;
            mainContent.bottomLayout = hookHyperIsland;
            mainContent.topLayout = hookAodLyrics;
            mainContent.cornerLayout = deviceName;
            // The scaffold receives the bottom bar, the toast host and the main content, each
            // wrapped as a composable lambda around its holder object.
            Scaffolds.scaffold(screenModifier, null, bottomBarLambda, null, 0, null, 0, toastLambda, null, 0L, null,
                    tk.J(1058729075, mainContent, composer), composer, 12583302, 1914);
            // Runs after the scaffold in the same composition, with the controller obtained
            // earlier from rememberController.
            HelpSectionCard.bindController(dialogHost, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope is returned when the body read state that can invalidate it.
        // The block set on it holds level, the only argument MainScreen takes besides the composer
        // and flags.
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LevelRestarter restarter = new LevelRestarter(1);
            restarter.level = level;
            restartScope.block = restarter;
        }
    }

    /**
     * Draws one navigation entry: a top-start Box holding the rail item, with icon, selection and
     * onSelect, and a label that calls onClick. Each of the four parameters has its own pair of
     * change bits in the flags.
     */
    public static final void NavigationItem(Function0 onClick, NavItem item, boolean selected, Function0 onSelect, Composer composer, int changedFlags) {
        composer.startRestartGroup(1038648963);
        // Change slots: onClick uses 4/2, item 32/16, selected 256/128 and onSelect 2048/1024. The
        // higher value means changed and the lower means same.
        int flags = changedFlags | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(item) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the four "same" bits, and 1170 is exactly those four bits. The
        // body is skipped only when every parameter is reported the same and no rerun is forced.
        // Example: if only selected changed, its slot holds 256, the masked value is 1042, and the
        // body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Modifier rootModifier = Modifier.Companion;
            MeasurePolicy measurer = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            // Emits the Box layout node. While inserting, a new node is created; otherwise the
            // existing node is reused. Measure policy, locals, key hash and modifier are written
            // in that order, and composer.end(true) below closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, measurer, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.finish(composer);
            ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
            ImageVector icon = item.icon;
            // Shifting by 6 moves selected's bits from 256/128 to 4/2 and onSelect's from
            // 2048/1024 to 32/16. These are the first two parameter slots of NavigationRailItem;
            // the masks 0xe and 0x70 keep only those slots, and 0x6c00 is OR-ed in as given.
            int shifted = flags >> 6;
            NavigationRailKt.NavigationRailItem(selected, onSelect, icon, rootModifier, false, composer, shifted & 0xe | 0x6c00 | shifted & 0x70);
            String label = item.label;
            Alignment labelAlignment = Alignment.Companion.getCenterStart();
            Modifier aligned = BoxScopeInstance.INSTANCE.align(Modifier.Companion, labelAlignment).then(rootModifier);
            float iconSpace = NavItemMetrics.iconStart + NavItemMetrics.iconWidth;
            // The first padding value is iconStart + iconWidth + 28 + labelGap and the third is
            // iconStart + iconWidth. The label, aligned centre-start, therefore sits beside the
            // rail item inside the same Box.
            Modifier padded = PaddingModifiers.padding(aligned, iconSpace + 28.0F + NavItemMetrics.labelGap, 0.0F, iconSpace, 0.0F, 10);
            // True when onClick's slot reads 4 (changed). The click handler is then rebuilt, so
            // the label calls the current onClick.
            boolean onClickChanged = (flags & 0xe) == 4;
            Object clickHandlerValue = composer.rememberedValue();
            if (onClickChanged || clickHandlerValue == AnimationDefaults2.sharedPool) {
                ClickHandler clickHandler = new ClickHandler(4);
                clickHandlerValue = clickHandler;
                clickHandler.onClick = onClick;
                composer.updateRememberedValue(clickHandlerValue);
            }
            // The label uses the theme's onSurface colour, NavItemMetrics.labelSize and medium
            // weight. clickable wraps the padded modifier, so taps on the label run onClick while
            // the rail item keeps its own onSelect.
            LyricSettingsUtils.LabeledText(label, Clicks.clickable(padded, (Function0) clickHandlerValue),
                    ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurface(), NavItemMetrics.labelSize,
                    FontWeight.Companion.getMedium(), 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241576);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block holds all four arguments, so NavigationItem can be recomposed on its
        // own with the same inputs.
        ItemKey2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            NavigationItemRestarter restarter = new NavigationItemRestarter(1);
            restarter.onClick = onClick;
            restarter.item = item;
            restarter.selected = selected;
            restarter.onSelect = onSelect;
            restartScope.block = restarter;
        }
    }
}
