package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * One class serves three unrelated bodies picked by caseId. The fields are plain slots whose types
 * differ per case, so whoever creates it must fill exactly the slots its case casts, or invoke
 * fails with ClassCastException.
 */
// The cases whose callers compile; the others are still in src/pending/java/unnamed/SettingsContentLambda2.java.
public final class SettingsContentLambda2 implements Function3 {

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
	public final int caseId;

	public SettingsContentLambda2(int caseId) {
		this.caseId = caseId;
	}

	@Override
	public final Object invoke(Object receiver, Object composer, Object changed) {
		switch (caseId) {
			// caseId 1 builds a settings category. Each control gets its own remembered handler,
			// rebuilt when its own state, callState or width changes.
			case 1 :
				{
					pk2 transGroup = (pk2) this.sourceA;
					Function2 callState = (Function2) this.scope;
					AodSettingsSpec width = (AodSettingsSpec) this.context;
					pk2 callInProgress = (pk2) this.sourceB;
					MutableState blurEnabled = this.firstToggle;
					MutableState showShadow = this.secondToggle;
					MutableState releaseToWallpaper = (MutableState) this.thirdToggle;
					MutableState releaseToGame = (MutableState) this.extraState;
					MutableState releaseToAdditionalContent = (MutableState) this.fourthToggle;
					MutableState releaseToQs = (MutableState) this.labelText;
					pk2 bottomPadding = (pk2) this.callback;
					ColumnScope $this$SettingsCategory = (ColumnScope) receiver;
					Composer $composer = (Composer) composer;
					int $changed = (Integer) changed;
					$this$SettingsCategory.getClass();
					// Only bits 0 and 4 are tested (mask 0x11, skip value 16). The receiver is
					// null-checked but never compared.
					if ($composer.shouldCompose($changed & 1, ($changed & 0x11) != 16)) {
						MeasurePolicy statusBar = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
						int deviceCache = Long.hashCode($composer.compoundKey);
						CompositionLocalMap sizeWeights = $composer.currentLocals();
						Modifier haptic = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
						androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
						$composer.beginNode();
						if ($composer.isInserting) $composer.insertNode(ComposeConstants.NODE_FACTORY);
						else $composer.reuseNode();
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
						int cantAddNotification = transGroup.getIntValue();
						// readRemembered takes no key, so the remembered handlers in this branch
						// are told apart only by the order they are read in. Keep every
						// read-and-write block in this sequence, and never make one conditional.
						boolean canChannel = $composer.hasChanged(transGroup) | $composer.hasChanged(callState) | $composer.hasChanged(width);
						Object canSetSound = $composer.readRemembered();
						if (canChannel || canSetSound == AnimationDefaults2.sharedPool) {
							SelectionChangeHandler handler = new SelectionChangeHandler(6);
							handler.capturedFirst = callState;
							handler.capturedSecond = width;
							handler.capturedThird = transGroup;
							VarHandle.storeStoreFence();
							canSetSound = handler;
							$composer.writeRemembered(canSetSound);
						}
						Function1 hasFullScreenWindow = (Function1) canSetSound;
						String lowImportanceChannel = statusCategory;
						String[] strArr = new String[3];
						SuperDropdowns.superDropdown(mayAddNotification, cantAddNotification, lowImportanceChannel, null, null, null, null, null, null, false, false, false, hasFullScreenWindow, $composer, 0, 0, 65528);
						String statusCategory2 = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.title_translation_pronunciation_display, $composer);
						strArr[0] = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.option_translation_pronunciation_off, $composer);
						strArr[1] = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.option_translation_pronunciation_translation, $composer);
						strArr[2] = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.option_translation_pronunciation_pronunciation, $composer);
						List batteryWarning = CollectionsKt.listOf(strArr);
						int importancePack = callInProgress.getIntValue();
						boolean language = $composer.hasChanged(callInProgress) | $composer.hasChanged(callState) | $composer.hasChanged(width);
						Object pathChecker = $composer.readRemembered();
						if (language || pathChecker == AnimationDefaults2.sharedPool) {
							SelectionChangeHandler handler2 = new SelectionChangeHandler(7);
							handler2.capturedFirst = callState;
							handler2.capturedSecond = width;
							handler2.capturedThird = callInProgress;
							VarHandle.storeStoreFence();
							pathChecker = handler2;
							$composer.writeRemembered(pathChecker);
						}
						String lowImportanceChannel2 = statusCategory2;
						Function1 importanceAppPack = (Function1) pathChecker;
						SuperDropdowns.superDropdown(batteryWarning, importancePack, lowImportanceChannel2, null, null, null, null, null, null, false, false, false, importanceAppPack, $composer, 0, 0, 65528);
						// translationMode, and parcel below, are true only when the second
						// dropdown's selection is not index 0.
						boolean translationMode = callInProgress.getIntValue() != 0;
						// The same effect pair is reused by all three AnimationHelpers.b calls
						// below.
						EnterTransition gcedKeys = AnimationHelpers.ENTER;
						ExitTransition unreachableKeys = AnimationHelpers.EXIT;
						// Like the other lambdas handed to lambdaOf in this branch, this one is
						// rebuilt on every run rather than remembered.
						ComposeBodyLambda usage = new ComposeBodyLambda(4);
						usage.first = releaseToGame;
						usage.second = callState;
						usage.third = width;
						VarHandle.storeStoreFence();
						ComposableLambda mValue = tk.J(1099558749, usage, $composer);
						ColumnScopeInstance parent = ColumnScopeInstance.INSTANCE;
						AnimationHelpers.b(parent, translationMode, null, gcedKeys, unreachableKeys, null, mValue, $composer, 1600518, 18);
						String extras = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.title_swap_translation, $composer);
						boolean value = (Boolean) blurEnabled.getValue();
						// This is the same non-zero test as translationMode, read again from
						// callInProgress and passed to switchRow.
						boolean parcel = callInProgress.getIntValue() != 0;
						boolean writeToParcel = $composer.hasChanged(blurEnabled) | $composer.hasChanged(callState) | $composer.hasChanged(width);
						Object queryIntent = $composer.readRemembered();
						if (writeToParcel || queryIntent == AnimationDefaults2.sharedPool) {
							ToggleChangeHandler swapTranslationWithRomanization = new ToggleChangeHandler(5);
							swapTranslationWithRomanization.onChange = callState;
							swapTranslationWithRomanization.settings = width;
							swapTranslationWithRomanization.mutableState = blurEnabled;
							VarHandle.storeStoreFence();
							queryIntent = swapTranslationWithRomanization;
							$composer.writeRemembered(queryIntent);
						}
						boolean checksumsOf = value;
						String pathLabels = extras;
						SuperSwitches.superSwitch(checksumsOf, (Function1) queryIntent, pathLabels, null, null, parcel, $composer, 0, 8184);
						String pathLabels2 = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.title_aod_duet_lyrics, $composer);
						String value2 = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.summary_aod_duet_lyrics, $composer);
						boolean setting = (Boolean) showShadow.getValue();
						boolean settingAny = $composer.hasChanged(showShadow) | $composer.hasChanged(callState) | $composer.hasChanged(width);
						Object pathLabel = $composer.readRemembered();
						if (settingAny || pathLabel == AnimationDefaults2.sharedPool) {
							ToggleChangeHandler release = new ToggleChangeHandler(6);
							release.onChange = callState;
							release.settings = width;
							release.mutableState = showShadow;
							VarHandle.storeStoreFence();
							pathLabel = release;
							$composer.writeRemembered(pathLabel);
						}
						boolean releaseToMain = setting;
						String p0 = value2;
						SuperSwitches.superSwitch(releaseToMain, (Function1) pathLabel, pathLabels2, p0, null, false, $composer, 0, 16344);
						// Read again after the duet switch row. The block it gates captures
						// releaseToAdditionalContent and releaseToQs.
						boolean setting2 = (Boolean) showShadow.getValue();
						ff1 aodEnabled = new ff1(1);
						aodEnabled.capturedFirst = releaseToAdditionalContent;
						aodEnabled.capturedSecond = callState;
						aodEnabled.capturedThird = width;
						aodEnabled.capturedFourth = releaseToQs;
						VarHandle.storeStoreFence();
						AnimationHelpers.b(parent, setting2, null, gcedKeys, unreachableKeys, null, tk.J(1271083654, aodEnabled, $composer), $composer, 1600518, 18);
						String stringIdToName = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.title_aod_next_song_preview, $composer);
						String stringIdToName2 = Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.summary_island_next_song_preview, $composer);
						boolean setting3 = (Boolean) releaseToWallpaper.getValue();
						boolean settingAny3 = $composer.hasChanged(releaseToWallpaper) | $composer.hasChanged(callState) | $composer.hasChanged(width);
						Object info1 = $composer.readRemembered();
						if (settingAny3 || info1 == AnimationDefaults2.sharedPool) {
							ToggleChangeHandler toggleChangeHandler = new ToggleChangeHandler(0);
							toggleChangeHandler.onChange = callState;
							toggleChangeHandler.settings = width;
							toggleChangeHandler.mutableState = releaseToWallpaper;
							VarHandle.storeStoreFence();
							info1 = toggleChangeHandler;
							$composer.writeRemembered(info1);
						}
						String releaseToAdditionalContent2 = stringIdToName2;
						String field = stringIdToName;
						boolean thirdRelease = setting3;
						SuperSwitches.superSwitch(thirdRelease, (Function1) info1, field, releaseToAdditionalContent2, null, false, $composer, 0, 16344);
						// The last block is gated by releaseToWallpaper, the state the preceding
						// switch row shows and hands to its handler.
						boolean thirdReleaseEnabled = (Boolean) releaseToWallpaper.getValue();
						SectionLambda langName = new SectionLambda(0);
						langName.capturedFirst = bottomPadding;
						langName.capturedSecond = callState;
						langName.capturedThird = width;
						VarHandle.storeStoreFence();
						AnimationHelpers.b(parent, thirdReleaseEnabled, null, gcedKeys, unreachableKeys, null, tk.J(856036069, langName, $composer), $composer, 1600518, 18);
						$composer.finishNode(true);
					} else $composer.skipGroup();
					return Unit.INSTANCE;
				}
			default:
				throw new IllegalStateException("SettingsContentLambda2 case " + caseId);
		}
	}

}
