package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

// caseId 1 (the AOD pages' display section) is in the build: src/main/java/unnamed/SettingsContentLambda2.java.
/**
 * One class serves three unrelated bodies picked by caseId. The fields are plain slots whose types
 * differ per case, so whoever creates it must fill exactly the slots its case casts, or invoke
 * fails with ClassCastException.
 */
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
			// caseId 0 lays out LyricLayout inside one node. The refresh callback is remembered
			// across runs; the content lambda is rebuilt on every run.
			case 0 :
				{
					ColorSpec textColor = (ColorSpec) this.sourceA;
					CoroutineScope dialogState = (CoroutineScope) this.scope;
					Context context = (Context) this.context;
					ProviderDefaults musicController = (ProviderDefaults) this.sourceB;
					PagerState2 lyricsFlow = (PagerState2) this.thirdToggle;
					ModelState progressFlow = (ModelState) this.extraState;
					ObservableState currentMusic = this.firstToggle;
					MutableState isPlaying = this.secondToggle;
					ProviderErrorTexts forceSync = (ProviderErrorTexts) this.fourthToggle;
					String translationMode = (String) this.labelText;
					Function1 currentLines = (Function1) this.callback;
					DimensionProvider scrollState = (DimensionProvider) receiver;
					Composer $composer = (Composer) composer;
					int $changed = (Integer) changed;
					// getClass() only forces a NullPointerException on a null receiver before
					// anything is emitted.
					scrollState.getClass();
					// When the two receiver bits (mask 6) are still 0, they are filled in: 4 if
					// the receiver changed since the last run, 2 if not.
					if (($changed & 6) == 0) $changed |= $composer.hasChanged(scrollState) ? 4 : 2;
					// 0x13 selects bits 0, 1 and 4. The second argument is false, letting the else
					// branch skip, only when they read exactly 18: $changed 0x12 can skip, while
					// 0x14 or 0x13 forces the body to run.
					if ($composer.shouldCompose($changed & 1, ($changed & 0x13) != 18)) {
						// A null colour gives the empty modifier instead of a colour modifier.
						Modifier pressedState = textColor != null ? AppIconHelper.toModifier(textColor) : Modifier.Companion;
						IntrinsicMeasurePolicy wallpaperScope = AnimationDefaults4.getEasing(ModuleCatalog.ALIGN_TOP_START, false);
						// The long compound key is folded to an int by Long.hashCode, which XORs
						// its high and low 32 bits.
						int hasPermissions = Long.hashCode($composer.compoundKey);
						CompositionLocalMap haptic = $composer.currentLocals();
						Modifier context2 = ComposedModifierKt.materializeModifier($composer, pressedState);
						androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
						// beginNode must be matched by finishNode(true) at the end of this branch.
						// In between, a fresh node is inserted while inserting, and the existing
						// one is reused otherwise.
						$composer.beginNode();
						if ($composer.isInserting) $composer.insertNode(ComposeConstants.NODE_FACTORY);
						else $composer.reuseNode();
						// The four updates and syncKey run in this fixed sequence on the current
						// node: policy, locals, hashed compound key, then the resolved modifier.
						ComposerHelpersKt.update($composer, wallpaperScope, ComposeConstants.SET_MEASURE_POLICY);
						ComposerHelpersKt.update($composer, haptic, ComposeConstants.SET_LOCAL_VALUES);
						ComposerHelpersKt.update($composer, hasPermissions, ComposeConstants.SET_KEY_HASH);
						ComposerHelpersKt.syncKey($composer);
						ComposerHelpersKt.update($composer, context2, ComposeConstants.SET_MODIFIER);
						boolean isCurrentlySyncing = (Boolean) currentMusic.getValue();
						fi2 albumCache = AppVersionConstants.paddingOf(13, scrollState.getFactor(), 0.0F);
						// The labels are passed by position as pull-down, release, refreshing,
						// success. Reordering the list changes which text LyricLayout gets in each
						// position.
						List onAppNamesResolved = CollectionsKt.listOf(
							Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.refresh_pull_down, $composer),
							Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.refresh_release, $composer),
							Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.refreshing, $composer),
							Resources2.stringOf(com.jalleria.hyperlyricsenhanced.R.string.refresh_success, $composer)
						);
						DensityScope fileLock = Dimens.standard;
						// The callback is rebuilt only when dialogState, context or
						// musicController is a different instance, or when nothing was remembered
						// yet (the AnimationDefaults2.sharedPool sentinel). Otherwise the remembered one is
						// reused.
						boolean handleUpdate = $composer.hasChangedInstance(dialogState) | $composer.hasChangedInstance(context) | $composer.hasChangedInstance(musicController);
						Object modeSettingsManager = $composer.readRemembered();
						if (handleUpdate || modeSettingsManager == AnimationDefaults2.sharedPool) {
							ActionDispatcher2 controllerScope = new ActionDispatcher2(11);
							controllerScope.capturedFirst = dialogState;
							controllerScope.capturedSecond = context;
							controllerScope.capturedThird = musicController;
							controllerScope.capturedFourth = currentMusic;
							// The fence orders the captured-field stores before the store that
							// publishes the object.
							VarHandle.storeStoreFence();
							modeSettingsManager = controllerScope;
							$composer.writeRemembered(modeSettingsManager);
						}
						Function0 signature = (Function0) modeSettingsManager;
						// Built anew on every run and not remembered, so it always captures the
						// current values.
						ContentLambda preferenceJson = new ContentLambda(1);
						preferenceJson.capturedFirst = isPlaying;
						preferenceJson.capturedThird = progressFlow;
						preferenceJson.capturedFourth = scrollState;
						preferenceJson.capturedFifth = forceSync;
						preferenceJson.capturedSecond = translationMode;
						preferenceJson.capturedSixth = currentLines;
						VarHandle.storeStoreFence();
						LyricsUi.LyricLayout(isCurrentlySyncing, signature, fileLock, lyricsFlow, albumCache, progressFlow, 0L, 0.0F, onAppNamesResolved, null, tk.J(-1246060804, preferenceJson, $composer), $composer, 4480);
						$composer.finishNode(true);
					} else $composer.skipGroup();
					return Unit.INSTANCE;
				}
			// Any caseId other than 0 and 1 lands here: a paged layout inside one node, whose page
			// lambda captures ten values.
			default :
				{
					ColorSpec warnings = (ColorSpec) this.sourceA;
					ec0 mViewPager = (ec0) this.scope;
					ModelState pagePosition = (ModelState) this.extraState;
					String str = (String) this.labelText;
					ListProvider filteredEntriesCache = (ListProvider) this.context;
					ObservableState snapshotState = (ObservableState) this.sourceB;
					ObservableState blurEnabled = (ObservableState) this.thirdToggle;
					MutableState pageOffset = this.firstToggle;
					MutableState startDelay = this.secondToggle;
					Function0 stabilizeGlyph = (Function0) this.fourthToggle;
					Function0 composeModeCache = (Function0) this.callback;
					DimensionProvider reserveHeadroomPx = (DimensionProvider) receiver;
					Composer safetyNetClient = (Composer) composer;
					int composeMode = (Integer) changed;
					reserveHeadroomPx.getClass();
					// This is the same receiver-bit fill as case 0: 4 when the receiver changed, 2
					// when not, applied only while bits 1-2 are 0.
					if ((composeMode & 6) == 0) {
						composeMode |= safetyNetClient.hasChanged(reserveHeadroomPx) ? 4 : 2;
					}
					if (safetyNetClient.shouldCompose(composeMode & 1, (composeMode & 0x13) != 18)) {
						Modifier modifier = warnings != null ? AppIconHelper.toModifier(warnings) : Modifier.Companion;
						IntrinsicMeasurePolicy wrapPolicy = AnimationDefaults4.getEasing(ModuleCatalog.ALIGN_TOP_START, false);
						int androidSecurityProviderVersion = Long.hashCode(safetyNetClient.compoundKey);
						CompositionLocalMap gmsHelper = safetyNetClient.currentLocals();
						Modifier modifier2 = ComposedModifierKt.materializeModifier(safetyNetClient, modifier);
						androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
						safetyNetClient.beginNode();
						if (safetyNetClient.isInserting) safetyNetClient.insertNode(ComposeConstants.NODE_FACTORY);
						else safetyNetClient.reuseNode();
						ComposerHelpersKt.update(safetyNetClient, wrapPolicy, ComposeConstants.SET_MEASURE_POLICY);
						ComposerHelpersKt.update(safetyNetClient, gmsHelper, ComposeConstants.SET_LOCAL_VALUES);
						ComposerHelpersKt.update(safetyNetClient, androidSecurityProviderVersion, ComposeConstants.SET_KEY_HASH);
						ComposerHelpersKt.syncKey(safetyNetClient);
						ComposerHelpersKt.update(safetyNetClient, modifier2, ComposeConstants.SET_MODIFIER);
						om pagePositionFloat = ModuleCatalog.BIAS_START;
						// Rebuilt on every run, so it always captures the current values of all
						// ten slots.
						PageContentLambda reserveHeadroomPxImpl = new PageContentLambda();
						reserveHeadroomPxImpl.capturedFirst = reserveHeadroomPx;
						reserveHeadroomPxImpl.capturedSecond = pagePosition;
						reserveHeadroomPxImpl.capturedThird = str;
						reserveHeadroomPxImpl.capturedFourth = filteredEntriesCache;
						reserveHeadroomPxImpl.capturedFifth = snapshotState;
						reserveHeadroomPxImpl.capturedSixth = blurEnabled;
						reserveHeadroomPxImpl.capturedSeventh = pageOffset;
						reserveHeadroomPxImpl.capturedEighth = startDelay;
						reserveHeadroomPxImpl.capturedNinth = stabilizeGlyph;
						reserveHeadroomPxImpl.capturedTenth = composeModeCache;
						VarHandle.storeStoreFence();
						Resources2.layoutPages(1, 1597440, 16302, pagePositionFloat, null, tk.J(-1076417377, reserveHeadroomPxImpl, safetyNetClient), null, safetyNetClient, null, null, null, null, mViewPager, null, false);
						safetyNetClient.finishNode(true);
					} else safetyNetClient.skipGroup();
					return Unit.INSTANCE;
				}
		}
	}

}
