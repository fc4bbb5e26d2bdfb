/*
 * Builds the settings screen for online translation sources and for six known music apps, calling
 * the Compose composer API directly. At class load, a fixed list of six app entries and a set of
 * their package names are built once. ShowOnlineTranslationSources reads shared preferences into
 * remembered state: the source order, the enabled and resolved sources, per-source and per-app
 * switches, and three boolean toggles. It hands all of that state to one content builder, which is
 * drawn inside SettingsTextField. ShowAppIcon draws a 40 dp icon box, and ShowTranslationSummary
 * renders one toggle row. Each function registers a restart block so that recomposition can run it
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences;
import com.jalleria.hyperlyricsenhanced.online.model.Source;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class OnlineTranslationUi {

    /**
     * Six KnownModuleEntry objects in the fixed order set by the static block; only packageName is
     * set on each, and the per-app switches later follow this order.
     */
    public static final List musicApps;
    /**
     * Package names of musicApps as a set for membership tests; because the six names all differ,
     * the set has six members.
     */
    public static final Set musicAppPackageNames;
    public static final float spacingDp;

    static {
        // Each entry gets its packageName before it is stored in the array, and the
        // storeStoreFence after each one keeps that field write from being reordered past the
        // later writes that publish the entry.
        KnownModuleEntry[] entries = new KnownModuleEntry[6];
        KnownModuleEntry appleMusic = new KnownModuleEntry();
        appleMusic.packageName = "com.apple.android.music";
        entries[0] = appleMusic;
        VarHandle.storeStoreFence();
        KnownModuleEntry lunaMusic = new KnownModuleEntry();
        lunaMusic.packageName = "com.luna.music";
        entries[1] = lunaMusic;
        VarHandle.storeStoreFence();
        KnownModuleEntry spotify = new KnownModuleEntry();
        spotify.packageName = "com.spotify.music";
        entries[2] = spotify;
        VarHandle.storeStoreFence();
        KnownModuleEntry saltPlayer = new KnownModuleEntry();
        saltPlayer.packageName = "com.salt.music";
        entries[3] = saltPlayer;
        VarHandle.storeStoreFence();
        KnownModuleEntry neteaseCloudMusic = new KnownModuleEntry();
        neteaseCloudMusic.packageName = "com.netease.cloudmusic";
        entries[4] = neteaseCloudMusic;
        VarHandle.storeStoreFence();
        KnownModuleEntry qqMusic = new KnownModuleEntry();
        qqMusic.packageName = "com.tencent.qqmusic";
        entries[5] = qqMusic;
        VarHandle.storeStoreFence();
        musicApps = CollectionsKt.listOf(entries);
        // The capacity comes from musicApps, and the loop copies each entry's packageName in list
        // order.
        ArrayList packageNames = new ArrayList<>(CollectionsShims.g(musicApps));
        Iterator iterator = musicApps.iterator();
        while (iterator.hasNext()) {
            packageNames.add(((KnownModuleEntry) iterator.next()).packageName);
        }
        // toSet drops duplicates, so adding an entry whose package name is already present would
        // not grow the set.
        musicAppPackageNames = CollectionsKt.toSet(packageNames);
        spacingDp = 8.0F;
    }


    /**
     * Composes the sources screen; shouldExecute decides from changed whether to build the body or
     * skip to the group end. Each remember step below reads the composer's next slot and writes it
     * back with updateRememberedValue, so the steps must run in the same order on every pass, or
     * stored values would be matched to the wrong slots.
     */
    public static final void ShowOnlineTranslationSources(int changed, Composer composer) {
        composer.startRestartGroup(-1371468290);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            SharedPreferences settings = SettingsComposables.getAppPreferences(composer);
            Function2 onSelect = SettingsComposables.rememberPreferenceReader(settings, composer);
            // A stored value other than empty means the slot was filled on an earlier pass, so
            // this list is built only the first time.
            Object orderedSources = composer.rememberedValue();
            Object empty = AnimationDefaults2.sharedPool;
            if (orderedSources == empty) {
                SnapshotStateList callbackList = new SnapshotStateList();
                orderedSources = callbackList;
                // When the order key is absent, the default order string is used; normalizeOrder
                // turns the string into Source values, which seed an observable list that is later
                // passed to the builder as sourceList.
                callbackList.addAll(OnlineTranslationSourcePreferences.INSTANCE.normalizeOrder(settings.getString("key_hook_online_translation_source_order",
                        "AMLL,LB,NE,QM,KUWO,KUGOU")));
                composer.updateRememberedValue(orderedSources);
            }
            SnapshotStateList callbackList2 = (SnapshotStateList) orderedSources;
            Object enabledSources = composer.rememberedValue();
            // The enabled sources are those in the ordered list for which isSourceEnabled returns
            // true, kept in that order and computed once from the initial order.
            if (enabledSources == empty) {
                ArrayList enabledList = new ArrayList<>();
                enabledSources = enabledList;
                ListIterator iterator = callbackList2.listIterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Source source = (Source) element;
                    if (OnlineTranslationSourcePreferences.INSTANCE.isSourceEnabled(settings, source)) {
                        enabledList.add(element);
                    }
                }
                composer.updateRememberedValue(enabledSources);
            }
            List list = (List) enabledSources;
            Object resolvedSources = composer.rememberedValue();
            // resolveEnabledSources receives the full order plus a lookup function that holds the
            // enabled list; the fence publishes items before the function is handed over.
            if (resolvedSources == empty) {
                OnlineTranslationSourcePreferences onlineTranslationSourcePreferences = OnlineTranslationSourcePreferences.INSTANCE;
                SourceLookupFunction sourceLookup = new SourceLookupFunction(1);
                sourceLookup.items = list;
                VarHandle.storeStoreFence();
                resolvedSources = onlineTranslationSourcePreferences.resolveEnabledSources(callbackList2, sourceLookup);
                composer.updateRememberedValue(resolvedSources);
            }
            List list2 = (List) resolvedSources;
            Object sourceStates = composer.rememberedValue();
            // Every source in the order gets a map entry that is true exactly when the source
            // appears in the resolved list; for example, order [A, B, C] with resolved [C] gives A
            // false, B false and C true.
            if (sourceStates == empty) {
                SnapshotStateMap stateMap = SpringSpecs.newPreferenceMap();
                sourceStates = stateMap;
                ListIterator iterator = callbackList2.listIterator();
                while (iterator.hasNext()) {
                    Source source2 = (Source) iterator.next();
                    stateMap.put(source2, list2.contains(source2));
                }
                composer.updateRememberedValue(sourceStates);
            }
            final SnapshotStateMap sourceEnabledState = (SnapshotStateMap) sourceStates;
            Object autoSelect = composer.rememberedValue();
            if (autoSelect == empty) {
                // The auto-select toggle is read from preferences once and then kept as observable
                // state.
                autoSelect = SpringSpecs.mutableStateOf(OnlineTranslationSourcePreferences.INSTANCE.isAutoSelectBestSourceEnabled(settings));
                composer.updateRememberedValue(autoSelect);
            }
            final MutableState autoSelectState = (MutableState) autoSelect;
            // Each of the next two toggles reuses a stored state when one is present; otherwise
            // rememberBoolean builds the state from its preference key, with false as the default.
            Object saltPreferOnline = composer.rememberedValue();
            final MutableState saltPreferOnlineState = (MutableState) (saltPreferOnline == empty
                    ? Helpers.rememberBoolean(settings, "key_hook_online_translation_salt_prefer_online", false, composer)
                    : saltPreferOnline);
            Object lineToWord = composer.rememberedValue();
            final MutableState lineToWordState = (MutableState) (lineToWord == empty
                    ? Helpers.rememberBoolean(settings, "key_hook_music_app_line_to_word_lyrics", false, composer)
                    : lineToWord);
            // This same LazyListState instance is given both to SettingsTextField and to the
            // builder.
            final LazyListState installedAppsState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object appStates = composer.rememberedValue();
            if (appStates == empty) {
                SnapshotStateMap appMap = SpringSpecs.newPreferenceMap();
                appStates = appMap;
                // The enabled package set is loaded once, before the loop, and the map is filled
                // in musicApps order.
                Set enabledPackages = PreferenceKeys.load(settings).enabledPackages;
                Iterator iterator = musicApps.iterator();
                while (iterator.hasNext()) {
                    String packageName = ((KnownModuleEntry) iterator.next()).packageName;
                    // Default packages follow the enabled package set, the others their own preference
                    appMap.put(packageName,
                            PreferenceKeys.DEFAULT_PACKAGES.contains(packageName) ? enabledPackages.contains(packageName)
                            : OnlineTranslationSourcePreferences.INSTANCE.isAppEnabled(settings, packageName));
                }
                composer.updateRememberedValue(appStates);
            }
            SnapshotStateMap appEnabledState = (SnapshotStateMap) appStates;
            boolean settingsChanged = composer.changed(settings);
            Object preferenceCallback = composer.rememberedValue();
            // The callback is rebuilt whenever settings changes, so it holds the current settings
            // along with appEnabledState.
            if (settingsChanged || preferenceCallback == empty) {
                DispatchingFunction dispatchingFunction = new DispatchingFunction(0);
                preferenceCallback = dispatchingFunction;
                dispatchingFunction.first = settings;
                dispatchingFunction.second = appEnabledState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(preferenceCallback);
            }
            // This disposable effect is keyed on settings: a new settings value disposes the old
            // effect and runs the current callback.
            RememberHelpers.disposableEffectOneKey(settings, (Function1) preferenceCallback, composer);
            Context context = (Context) composer.consume(ContextKeys.LocalContext);
            boolean contextChanged = composer.changedInstance(context);
            Object installedApps = composer.rememberedValue();
            // A new context replaces the holder with a fresh state set to null, which drops any
            // value held for the previous context.
            if (contextChanged || installedApps == empty) {
                installedApps = SpringSpecs.mutableStateOf(null);
                composer.updateRememberedValue(installedApps);
            }
            final MutableState installedAppsHolder = (MutableState) installedApps;
            Unit unit = Unit.INSTANCE;
            // The non-short-circuit | makes every changed() call run on each pass, which the
            // composer needs so that each check keeps its slot.
            boolean sourcesChanged = composer.changed(list) | composer.changed(list2) | composer.changedInstance(onSelect);
            Object sourcesEffect = composer.rememberedValue();
            if (sourcesChanged || sourcesEffect == empty) {
                sourcesEffect = new UriByteWriter(list, list2, onSelect, null, 4);
                composer.updateRememberedValue(sourcesEffect);
            }
            // Because the key is the constant Unit, this effect starts once when the function
            // enters composition, and a rebuilt block does not restart it.
            RememberHelpers.launchedEffectOneKey(composer, unit, (Function2) sourcesEffect);
            boolean loadChanged = composer.changedInstance(installedAppsHolder) | composer.changed(context);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new LoadStateCoroutine(context, installedAppsHolder, null, 2);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on context, so a new context cancels the running effect and starts one with
            // the new holder.
            RememberHelpers.launchedEffectOneKey(composer, context, (Function2) loadEffect);
            String title = Resources2.stringResource(R.string.title_online_translation_sources, composer);
            // The builder is rebuilt only when one of these four inputs changes; until then, the
            // other captured values stay as they were first captured.
            boolean contentChanged = composer.changedInstance(installedAppsState) | composer.changedInstance(onSelect)
                    | composer.changedInstance(installedAppsHolder) | composer.changed(settings);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                SourcesSettingsBuilder builder = new SourcesSettingsBuilder(1);
                content = builder;
                builder.settings = appEnabledState;
                builder.sourceList = callbackList2;
                builder.sourceOne = sourceEnabledState;
                builder.sourceTwo = installedAppsState;
                builder.onSelect = onSelect;
                builder.sourcesFlow = autoSelectState;
                builder.appsFlow = installedAppsHolder;
                builder.sourceThree = settings;
                builder.sourceFour = lineToWordState;
                builder.headerText = saltPreferOnlineState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(content);
            }
            SettingsComposables.SettingsTextField(title, null, null, false, null, null, null, null, installedAppsState, null, (Function1) content, composer, 0, 0, 766);
        } else {
            // When nothing requires re-execution, the composer keeps the content emitted on the
            // previous pass.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise updateBlock
        // becomes the block that is run to recompose this function.
        ItemKey2 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            MultiLambda iParams = new MultiLambda(27);
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = iParams;
        }
    }

    /**
     * Emits a 40 dp box holding either the drawable or, for null, a default icon. dirty gets 4
     * when the drawable differs from the last pass and 2 when it does not; with changed 0 and the
     * same drawable, dirty is 2, so (dirty & 3) == 2 and the body may be skipped, while a new
     * drawable gives 4 and forces it to run.
     */
    public static final void ShowAppIcon(Drawable drawable, Composer composer, int changed) {
        composer.startRestartGroup(-1289597977);
        int dirty = (composer.changed(drawable) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier size = Dimens.size(Modifier.Companion, 40.0F);
            MeasurePolicy boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier resolvedSize = ComposedModifierKt.materializeModifier(composer, size);
            ComposeUiNode.Companion.getClass();
            // On first insertion a node is created from NODE_FACTORY; on later passes the existing
            // node is reused, and the setters below only update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, boxMeasurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, Integer.valueOf(compoundKeyHash), ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.finish(composer);
            ComposerHelpersKt.set(composer, resolvedSize, ComposeConstants.SET_MODIFIER);
            if (drawable != null) {
                // The two branches use distinct movable-group keys, so switching between having a
                // drawable and having none replaces the group's content instead of matching it to
                // the other branch.
                composer.startMovableGroup(-38590421);
                boolean drawableChanged = composer.changed(drawable);
                Object drawBlock = composer.rememberedValue();
                // The draw block captures the drawable and is rebuilt only when the drawable
                // changes.
                if (drawableChanged || drawBlock == AnimationDefaults2.sharedPool) {
                    DrawableViewFactory drawableDrawer = new DrawableViewFactory(1);
                    drawBlock = drawableDrawer;
                    drawableDrawer.drawable = drawable;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(drawBlock);
                }
                AppIconHelper.drawWithCanvas((Function1) drawBlock, Dimens.fillMaxSize, null, composer, 48, 4);
                composer.endReplaceableGroup(false);
            } else {
                // No icon available: show the default one instead
                composer.startMovableGroup(-38248336);
                // The default icon fills the box minus 6 dp of padding.
                VectorIcons.icon(TextDrawer.defaultIcon(), null, PaddingModifiers.padding(Dimens.fillMaxSize, 6.0F), 0L, composer, 432, 8);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block carries the same drawable, so a rerun receives the same argument.
            IconLambda iParams = new IconLambda(1);
            iParams.drawable = drawable;
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = iParams;
        }
    }

    /**
     * Passes checked, function1, summary, a fixed summary string and an icon lambda built from
     * icon to toggleRow; title is only null-checked here.
     */
    public static final void ShowTranslationSummary(KnownModuleEntry title, String summary, Drawable icon, boolean checked, Function1 function1, Composer composer, int changed) {
        composer.startRestartGroup(29350233);
        // Each parameter owns its own bits in dirty: 4 or 2 for title, 32 or 16 for summary, 256
        // or 128 for icon, 2048 or 1024 for checked, and 16384 or 8192 for function1, where the
        // higher value means changed since the last pass.
        int dirty = changed | (composer.changedInstance(title) ? 4 : 2) | (composer.changedInstance(summary) ? 32 : 16)
                | (composer.changed(icon) ? 256 : 128) | (composer.changed(checked) ? 2048 : 1024)
                | (composer.changed(function1) ? 16384 : 8192);
        // 0x2492 is the sum of the five unchanged values (2+16+128+1024+8192), so the masked dirty
        // equals it only when no parameter changed and bit 0 is clear; for example, a new checked
        // value sets 2048 instead of 1024, the 1024 term drops out, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Throws NullPointerException when title is null, before anything is emitted.
            title.getClass();
            String stringResource = Resources2.stringResource(R.string.summary_online_translation_app_lyrics_translation, composer);
            IconLambda nParams = new IconLambda(0);
            nParams.drawable = icon;
            VarHandle.storeStoreFence();
            ComposableLambda wa = tk.J(-2078199114, nParams, composer);
            // Shifting right by 9 moves checked's 1024/2048 to 2/4 and function1's 8192/16384 to
            // 16/32, and dirty << 3 moves summary's 16/32 to 128/256, so each flag lands in the
            // position of toggleRow's first, second or third parameter; for example, a changed
            // checked becomes 4 and survives & 0xe.
            int shifted = dirty >> 9;
            NodeInvalidator.toggleRow(checked, function1, summary, stringResource, wa, false, composer,
                    shifted & 0x70 | (shifted & 0xe | 0xc00000) | dirty << 3 & 0x380, 16216);
        } else {
            composer.skipToGroupEnd();
        }
        ItemKey2 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores all five arguments, so a rerun calls this function with the
            // same values.
            TranslationToggleLambda iParams = new TranslationToggleLambda(1);
            iParams.firstLetter = title;
            iParams.length = summary;
            iParams.packageName = icon;
            iParams.name = checked;
            iParams.description = function1;
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = iParams;
        }
    }
}
