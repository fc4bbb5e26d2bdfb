/*
 * Supplies the body of a composable content lambda whose work depends on caseId. Case 0 emits a
 * top-start box, optionally layered on a backdrop, that holds a lyric layout set up for
 * pull-to-refresh. Case 1 emits a column of display settings: two dropdowns, three switches and
 * three sections that animate in and out. Both cases follow the same steps: null-check the
 * receiver, decide from the changed bits whether the body may be skipped, open a reusable node,
 * set its policy, locals, key hash and modifier, emit the children, then close the node. Handlers
 * that must survive recomposition are remembered and rebuilt only when their keyed inputs change,
 * while content lambdas are rebuilt on every pass.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * One class serves three unrelated bodies picked by caseId. The fields are plain slots whose types
 * differ per case, so whoever creates it must fill exactly the slots its case casts, or invoke
 * fails with ClassCastException.
 */
// Cases 0 (the plugin downloads page's pull-to-refresh content) and 1; the default is still in src/pending/java/unnamed/SettingsContentLambda2.java.
public final class SettingsContentLambda2 implements Function3 {

	/**
	 * Slot names do not describe their contents. Case 0 reads firstToggle as the boolean passed
	 * first to LyricLayout and secondToggle as a state handed on to the list content. Case 1 reads
	 * both as Boolean states behind the swap-translation and duet switches. The Object slots hold
	 * a backdrop, scope, context, flows, int states, strings or callbacks, depending on the casts
	 * at the top of each case.
	 */
	public MutableState firstToggle;
	public MutableState secondToggle;
	public Object sourceA;
	public Object scope;
	public Object context;
	public Object sourceB;
	public Object thirdToggle;
	public Object extraState;
	public Object fourthToggle;
	public Object labelText;
	public Object callback;
	/**
	 * Fixed at construction; invoke switches on it on every call, and any value other than 0 or 1
	 * reaches the default branch.
	 */
	public final int caseId;

	public SettingsContentLambda2(int caseId) {
		this.caseId = caseId;
	}

	/**
	 * Called with the receiver scope, the Composer and the boxed changed bitmask. Case 0 expects a
	 * PaddingValues receiver, case 1 a ColumnScope, and both return Unit.
	 */
	@Override
	public final Object invoke(Object receiver, Object composer, Object changed) {
		switch (caseId) {
			case 0 :
				{
					BackdropSupport.Backdrop textColor = (BackdropSupport.Backdrop) this.sourceA;
					CoroutineScope dialogState = (CoroutineScope) this.scope;
					Context context = (Context) this.context;
					MutableStateFlow musicController = (MutableStateFlow) this.sourceB;
					PagerState2 lyricsFlow = (PagerState2) this.thirdToggle;
					ModelState progressFlow = (ModelState) this.extraState;
					MutableState currentMusic = this.firstToggle;
					MutableState isPlaying = this.secondToggle;
					ProviderErrorTexts forceSync = (ProviderErrorTexts) this.fourthToggle;
					String translationMode = (String) this.labelText;
					Function1 currentLines = (Function1) this.callback;
					PaddingValues scrollState = (PaddingValues) receiver;
					Composer $composer = (Composer) composer;
					int $changed = (Integer) changed;
					// getClass() on a null receiver throws NullPointerException before any
					// composition work starts.
					scrollState.getClass();
					// When neither bit of the 0b110 pair is set, the caller has not said whether
					// the receiver changed, so it is compared here: 4 records changed and 2
					// records unchanged.
					if (($changed & 6) == 0) $changed |= $composer.changed(scrollState) ? 4 : 2;
					// The second argument is false only when the bits under mask 0x13 are exactly
					// 18. For example, $changed = 2 | 16 = 18 gives 18 & 0x13 = 18, so a skip is
					// allowed, while $changed = 4 gives 0, so the body runs. Bit 0 is passed
					// separately as the first argument.
					if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
						// A null backdrop falls back to the empty Modifier.Companion, so the box
						// is still emitted, just without the backdrop layer.
						Modifier pressedState = textColor != null ? BackdropSupport.layerBackdrop(textColor) : Modifier.Companion;
						MeasurePolicy wallpaperScope = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
						int hasPermissions = Long.hashCode($composer.T);
						CompositionLocalMap haptic = $composer.currentLocals();
						Modifier context2 = ComposedModifierKt.materializeModifier($composer, pressedState);
						androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
						// startReusableNode must be matched by finishNode(true) at the end of this branch.
						// In between, a fresh node is inserted while inserting, and the existing
						// one is reused otherwise.
						$composer.startReusableNode();
						if ($composer.S) $composer.createNode(ComposeConstants.NODE_FACTORY);
						else $composer.useNode();
						ComposerHelpersKt.update($composer, wallpaperScope, ComposeConstants.SET_MEASURE_POLICY);
						ComposerHelpersKt.update($composer, haptic, ComposeConstants.SET_LOCAL_VALUES);
						ComposerHelpersKt.update($composer, hasPermissions, ComposeConstants.SET_KEY_HASH);
						ComposerHelpersKt.syncKey($composer);
						ComposerHelpersKt.update($composer, context2, ComposeConstants.SET_MODIFIER);
						// Unboxed during composition, so a null value throws here. Because this is
						// a MutableState read, a later change to the state schedules this body
						// again.
						boolean isCurrentlySyncing = (Boolean) currentMusic.getValue();
						// Keeps only the value PaddingModifiers.top takes from the receiver and
						// uses zero for the other three sides.
						PaddingValues albumCache = PaddingModifiers.paddingValues(0.0F, PaddingModifiers.top(scrollState), 0.0F, 0.0F);
						// Four labels in a fixed order: pull down, release, refreshing, success.
						// Reordering them changes which text LyricLayout receives at each
						// position.
						List onAppNamesResolved = CollectionsKt.listOf(
							Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.refresh_pull_down, $composer),
							Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.refresh_release, $composer),
							Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.refreshing, $composer),
							Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.refresh_success, $composer)
						);
						Modifier fileLock = Dimens.fillMaxSize;
						// The callback is rebuilt only when dialogState, context or
						// musicController is a different instance, or when nothing was remembered
						// yet (the AnimationDefaults2.sharedPool sentinel). Otherwise the remembered one is
						// reused.
						boolean handleUpdate = $composer.changedInstance(dialogState) | $composer.changedInstance(context) | $composer.changedInstance(musicController);
						Object modeSettingsManager = $composer.rememberedValue();
						if (handleUpdate || modeSettingsManager == AnimationDefaults2.sharedPool) {
							// Variant 11 of ActionDispatcher2 gets the scope, the context, the
							// controller flow and the syncing state as its four captures.
							ActionDispatcher2 controllerScope = new ActionDispatcher2(11);
							controllerScope.first = dialogState;
							controllerScope.second = context;
							controllerScope.third = musicController;
							controllerScope.fourth = currentMusic;
							// Orders the capture stores before the handler reference is published
							// into the remembered slot, so a reader on another thread that sees
							// the reference also sees the fields.
							VarHandle.storeStoreFence();
							modeSettingsManager = controllerScope;
							$composer.updateRememberedValue(modeSettingsManager);
						}
						Function0 signature = (Function0) modeSettingsManager;
						// Not remembered: a new ProviderListContent capturing six values is built
						// on every pass, then handed to tk.J under a constant key and passed as
						// LyricLayout's content argument.
						ProviderListContent preferenceJson = new ProviderListContent(0);
						preferenceJson.providerState = isPlaying;
						preferenceJson.border = progressFlow;
						preferenceJson.padding = scrollState;
						preferenceJson.errorTexts = forceSync;
						preferenceJson.unknownLabel = translationMode;
						preferenceJson.addAction = currentLines;
						VarHandle.storeStoreFence();
						// progressFlow reaches LyricLayout both directly and through the content
						// lambda. The values 0L, 0.0F and null fill the places between the label
						// list and the content, and 4480 is passed as the changed flags.
						LyricsUi.LyricLayout(isCurrentlySyncing, signature, fileLock, lyricsFlow, albumCache, progressFlow, 0L, 0.0F, onAppNamesResolved, null, tk.J(-1246060804, preferenceJson, $composer), $composer, 4480);
						// Must pair with startReusableNode above. It is reached only on the
						// execute path, because the skip path never opened a node.
						$composer.finishNode(true);
					} else $composer.skipToGroupEnd();
					return Unit.INSTANCE;
				}
			case 1 :
				{
					MutableIntState transGroup = (MutableIntState) this.sourceA;
					Function2 callState = (Function2) this.scope;
					AodSettingsSpec width = (AodSettingsSpec) this.context;
					MutableIntState callInProgress = (MutableIntState) this.sourceB;
					MutableState blurEnabled = this.firstToggle;
					MutableState showShadow = this.secondToggle;
					MutableState releaseToWallpaper = (MutableState) this.thirdToggle;
					MutableState releaseToGame = (MutableState) this.extraState;
					MutableState releaseToAdditionalContent = (MutableState) this.fourthToggle;
					MutableState releaseToQs = (MutableState) this.labelText;
					MutableIntState bottomPadding = (MutableIntState) this.callback;
					ColumnScope $this$SettingsCategory = (ColumnScope) receiver;
					Composer $composer = (Composer) composer;
					int $changed = (Integer) changed;
					// Unlike case 0, the receiver's change state is never compared here, so only
					// the caller's bits reach the skip test.
					$this$SettingsCategory.getClass();
					// The second argument is false only when bit 4 is set and bit 0 is clear. For
					// example, $changed = 16 gives 16 & 0x11 = 16 and allows a skip, while 17
					// gives 17 and forces the body.
					if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
						// A top-arranged, start-aligned column with no modifier of its own hosts
						// every setting below, in the order they are emitted.
						MeasurePolicy statusBar = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
						int deviceCache = Long.hashCode($composer.compoundKey);
						CompositionLocalMap sizeWeights = $composer.currentLocals();
						Modifier haptic = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
						androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
						$composer.startReusableNode();
						if ($composer.isInserting) $composer.createNode(ComposeConstants.NODE_FACTORY);
						else $composer.useNode();
						ComposerHelpersKt.update($composer, statusBar, ComposeConstants.SET_MEASURE_POLICY);
						ComposerHelpersKt.update($composer, sizeWeights, ComposeConstants.SET_LOCAL_VALUES);
						ComposerHelpersKt.update($composer, deviceCache, ComposeConstants.SET_KEY_HASH);
						ComposerHelpersKt.syncKey($composer);
						ComposerHelpersKt.update($composer, haptic, ComposeConstants.SET_MODIFIER);
						String statusCategory = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.title_aod_pause_style, $composer);
						List mayAddNotification = CollectionsKt.listOf(
							Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.option_aod_pause_style_restore, $composer),
							Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.option_aod_pause_style_keep_lyrics, $composer)
						);
						// The pause-style selection index, read before the handler. Because it is
						// a MutableIntState read, a change to it schedules this body again.
						int cantAddNotification = transGroup.getIntValue();
						// rememberedValue takes no key, so the remembered handlers in this branch
						// are told apart only by the order they are read in. Keep every
						// read-and-write block in this sequence, and never make one conditional.
						boolean canChannel = $composer.changed(transGroup) | $composer.changed(callState) | $composer.changed(width);
						Object canSetSound = $composer.rememberedValue();
						if (canChannel || canSetSound == AnimationDefaults2.sharedPool) {
							// Variant 6 captures the settings callback, the settings object and
							// the index state. It is rebuilt when changed() reports any of the
							// three.
							SelectionChangeHandler handler = new SelectionChangeHandler(6);
							handler.capturedFirst = callState;
							handler.capturedSecond = width;
							handler.capturedThird = transGroup;
							VarHandle.storeStoreFence();
							canSetSound = handler;
							$composer.updateRememberedValue(canSetSound);
						}
						Function1 hasFullScreenWindow = (Function1) canSetSound;
						String lowImportanceChannel = statusCategory;
						// Allocated before the first dropdown but filled only after it. Index 0 is
						// off, 1 is translation and 2 is pronunciation, so the int in
						// callInProgress selects the label at the same index.
						String[] strArr = new String[3];
						SuperDropdowns.superDropdown(mayAddNotification, cantAddNotification, lowImportanceChannel, null, null, null, null, null, null, false, false, false, hasFullScreenWindow, $composer, 0, 0, 65528);
						String statusCategory2 = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.title_translation_pronunciation_display, $composer);
						strArr[0] = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.option_translation_pronunciation_off, $composer);
						strArr[1] = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.option_translation_pronunciation_translation, $composer);
						strArr[2] = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.option_translation_pronunciation_pronunciation, $composer);
						List batteryWarning = CollectionsKt.listOf(strArr);
						int importancePack = callInProgress.getIntValue();
						boolean language = $composer.changed(callInProgress) | $composer.changed(callState) | $composer.changed(width);
						Object pathChecker = $composer.rememberedValue();
						if (language || pathChecker == AnimationDefaults2.sharedPool) {
							SelectionChangeHandler handler2 = new SelectionChangeHandler(7);
							handler2.capturedFirst = callState;
							handler2.capturedSecond = width;
							handler2.capturedThird = callInProgress;
							VarHandle.storeStoreFence();
							pathChecker = handler2;
							$composer.updateRememberedValue(pathChecker);
						}
						String lowImportanceChannel2 = statusCategory2;
						Function1 importanceAppPack = (Function1) pathChecker;
						SuperDropdowns.superDropdown(batteryWarning, importancePack, lowImportanceChannel2, null, null, null, null, null, null, false, false, false, importanceAppPack, $composer, 0, 0, 65528);
						// The translation section shows for any non-zero choice: index 1 or 2
						// gives true, and 0 (off) gives false.
						boolean translationMode = callInProgress.getIntValue() != 0;
						EnterTransition gcedKeys = AnimationHelpers.ENTER;
						ExitTransition unreachableKeys = AnimationHelpers.EXIT;
						// Built fresh on every pass from releaseToGame, callState and width, not
						// remembered, and handed to tk.J with the key 1099558749.
						ComposeBodyLambda usage = new ComposeBodyLambda(4);
						usage.first = releaseToGame;
						usage.second = callState;
						usage.third = width;
						VarHandle.storeStoreFence();
						ComposableLambda mValue = tk.J(1099558749, usage, $composer);
						ColumnScopeInstance parent = ColumnScopeInstance.INSTANCE;
						// All three animated sections in this case pass the same column scope, the
						// same ENTER and EXIT transitions and the same flags 1600518 and 18; only
						// the visibility flag and the content differ.
						AnimationHelpers.b(parent, translationMode, null, gcedKeys, unreachableKeys, null, mValue, $composer, 1600518, 18);
						String extras = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.title_swap_translation, $composer);
						boolean value = (Boolean) blurEnabled.getValue();
						// Recomputed from callInProgress with the same test as translationMode.
						// The result goes where the duet and preview switches pass false.
						boolean parcel = callInProgress.getIntValue() != 0;
						boolean writeToParcel = $composer.changed(blurEnabled) | $composer.changed(callState) | $composer.changed(width);
						Object queryIntent = $composer.rememberedValue();
						if (writeToParcel || queryIntent == AnimationDefaults2.sharedPool) {
							// Variant 5 captures the callback, the settings and blurEnabled. Like
							// the dropdown handlers, it is rebuilt when any of the three changes.
							ToggleChangeHandler swapTranslationWithRomanization = new ToggleChangeHandler(5);
							swapTranslationWithRomanization.onChange = callState;
							swapTranslationWithRomanization.settings = width;
							swapTranslationWithRomanization.mutableState = blurEnabled;
							VarHandle.storeStoreFence();
							queryIntent = swapTranslationWithRomanization;
							$composer.updateRememberedValue(queryIntent);
						}
						boolean checksumsOf = value;
						String pathLabels = extras;
						SuperSwitches.superSwitch(checksumsOf, (Function1) queryIntent, pathLabels, null, null, parcel, $composer, 0, 8184);
						String pathLabels2 = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.title_aod_duet_lyrics, $composer);
						String value2 = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.summary_aod_duet_lyrics, $composer);
						// showShadow backs the duet switch here and is read again below to show or
						// hide the section that follows it.
						boolean setting = (Boolean) showShadow.getValue();
						boolean settingAny = $composer.changed(showShadow) | $composer.changed(callState) | $composer.changed(width);
						Object pathLabel = $composer.rememberedValue();
						if (settingAny || pathLabel == AnimationDefaults2.sharedPool) {
							ToggleChangeHandler release = new ToggleChangeHandler(6);
							release.onChange = callState;
							release.settings = width;
							release.mutableState = showShadow;
							VarHandle.storeStoreFence();
							pathLabel = release;
							$composer.updateRememberedValue(pathLabel);
						}
						boolean releaseToMain = setting;
						String p0 = value2;
						SuperSwitches.superSwitch(releaseToMain, (Function1) pathLabel, pathLabels2, p0, null, false, $composer, 0, 16344);
						boolean setting2 = (Boolean) showShadow.getValue();
						// Not remembered: ff1 variant 1 captures releaseToAdditionalContent,
						// callState, width and releaseToQs as the content of the duet section.
						ff1 aodEnabled = new ff1(1);
						aodEnabled.capturedFirst = releaseToAdditionalContent;
						aodEnabled.capturedSecond = callState;
						aodEnabled.capturedThird = width;
						aodEnabled.capturedFourth = releaseToQs;
						VarHandle.storeStoreFence();
						AnimationHelpers.b(parent, setting2, null, gcedKeys, unreachableKeys, null, tk.J(1271083654, aodEnabled, $composer), $composer, 1600518, 18);
						String stringIdToName = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.title_aod_next_song_preview, $composer);
						String stringIdToName2 = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.summary_island_next_song_preview, $composer);
						// releaseToWallpaper backs the next-song preview switch and, read again
						// below, the visibility of the last section.
						boolean setting3 = (Boolean) releaseToWallpaper.getValue();
						boolean settingAny3 = $composer.changed(releaseToWallpaper) | $composer.changed(callState) | $composer.changed(width);
						Object info1 = $composer.rememberedValue();
						if (settingAny3 || info1 == AnimationDefaults2.sharedPool) {
							ToggleChangeHandler toggleChangeHandler = new ToggleChangeHandler(0);
							toggleChangeHandler.onChange = callState;
							toggleChangeHandler.settings = width;
							toggleChangeHandler.mutableState = releaseToWallpaper;
							VarHandle.storeStoreFence();
							info1 = toggleChangeHandler;
							$composer.updateRememberedValue(info1);
						}
						String releaseToAdditionalContent2 = stringIdToName2;
						String field = stringIdToName;
						boolean thirdRelease = setting3;
						SuperSwitches.superSwitch(thirdRelease, (Function1) info1, field, releaseToAdditionalContent2, null, false, $composer, 0, 16344);
						boolean thirdReleaseEnabled = (Boolean) releaseToWallpaper.getValue();
						// The last section's content captures bottomPadding together with the
						// callback and settings. Like the other section contents, it is recreated
						// on every pass.
						SectionLambda langName = new SectionLambda(0);
						langName.capturedFirst = bottomPadding;
						langName.capturedSecond = callState;
						langName.capturedThird = width;
						VarHandle.storeStoreFence();
						AnimationHelpers.b(parent, thirdReleaseEnabled, null, gcedKeys, unreachableKeys, null, tk.J(856036069, langName, $composer), $composer, 1600518, 18);
						// Closes the column node opened by startReusableNode. The skip path never
						// opens one.
						$composer.finishNode(true);
					} else $composer.skipToGroupEnd();
					return Unit.INSTANCE;
				}
			default:
				// Any caseId other than 0 or 1 throws here, and the message carries that id.
				throw new IllegalStateException("SettingsContentLambda2 case " + caseId);
		}
	}

}
