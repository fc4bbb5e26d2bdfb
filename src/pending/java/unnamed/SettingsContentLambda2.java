/*
 * Runs one composable body for every caseId, since the switch has only a default branch. The body
 * emits a node aligned by ModuleCatalog.ALIGN_TOP_START, drawn with a modifier built from a
 * ColorSpec when one is set, and calls Resources2.layoutPages inside it with the scope slot's ec0
 * value. The page content is a PageContentLambda, rebuilt on every pass, that captures the
 * receiver and nine slot values.
 */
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

// caseIds 0 (the plugin downloads page's pull-to-refresh content) and 1 (the AOD pages' display section) are in the build: src/main/java/unnamed/SettingsContentLambda2.java.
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
	/**
	 * Stored, but it never changes the path, because every value reaches the default branch.
	 */
	public final int caseId;

	public SettingsContentLambda2(int caseId) {
		this.caseId = caseId;
	}

	@Override
	public final Object invoke(Object receiver, Object composer, Object changed) {
		switch (caseId) {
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
					// When bits 0b110 are unset, the receiver is compared here: 4 records changed
					// and 2 records unchanged.
					if ((composeMode & 6) == 0) {
						composeMode |= safetyNetClient.changed(reserveHeadroomPx) ? 4 : 2;
					}
					// Skipping is possible only when the bits under 0x13 equal 18, as with 2 | 16;
					// a changed receiver (4) always runs the body.
					if (safetyNetClient.shouldExecute(composeMode & 1, (composeMode & 0x13) != 18)) {
						// A null ColorSpec leaves the plain Modifier.Companion, and the node is
						// still emitted.
						Modifier modifier = warnings != null ? AppIconHelper.toModifier(warnings) : Modifier.Companion;
						IntrinsicMeasurePolicy wrapPolicy = AnimationDefaults4.getEasing(ModuleCatalog.ALIGN_TOP_START, false);
						int androidSecurityProviderVersion = Long.hashCode(safetyNetClient.compoundKey);
						CompositionLocalMap gmsHelper = safetyNetClient.currentLocals();
						Modifier modifier2 = ComposedModifierKt.materializeModifier(safetyNetClient, modifier);
						androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
						safetyNetClient.startReusableNode();
						if (safetyNetClient.isInserting) safetyNetClient.createNode(ComposeConstants.NODE_FACTORY);
						else safetyNetClient.useNode();
						ComposerHelpersKt.update(safetyNetClient, wrapPolicy, ComposeConstants.SET_MEASURE_POLICY);
						ComposerHelpersKt.update(safetyNetClient, gmsHelper, ComposeConstants.SET_LOCAL_VALUES);
						ComposerHelpersKt.update(safetyNetClient, androidSecurityProviderVersion, ComposeConstants.SET_KEY_HASH);
						ComposerHelpersKt.syncKey(safetyNetClient);
						ComposerHelpersKt.update(safetyNetClient, modifier2, ComposeConstants.SET_MODIFIER);
						om pagePositionFloat = ModuleCatalog.BIAS_START;
						// Not remembered: a new instance is built on every pass and handed to tk.J
						// under a fixed key.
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
						// Closes the node opened by startReusableNode. The skip path never opens
						// one, so it only calls skipToGroupEnd.
						safetyNetClient.finishNode(true);
					} else safetyNetClient.skipToGroupEnd();
					return Unit.INSTANCE;
				}
		}
	}

}
