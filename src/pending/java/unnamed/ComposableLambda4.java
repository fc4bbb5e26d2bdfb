/*
 * Two composable bodies chosen by switchId, both reading the untyped fields data, state and
 * content. Id 0 renders the provider list item at the given index. It works out whether the item
 * is selected, whether it has a release, and a version name, then hands these to a padded card.
 * Any other id builds a row: four remembered callbacks are chained onto a full-width modifier, a
 * measure policy and composition locals are set on a created or reused node, and rowContent is
 * invoked inside that node. Each branch skips its body and calls composer.T() when its composer
 * check fails.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposableLambda4 implements Function4 {
   public final int switchId;
   public Function content;
   public Object data;
   public Object state;

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
      int switchId = this.switchId;
      Modifier root = Modifier.Companion;
      // hasRelease starts true and is cleared only in case 0, when the entry has no release. The
      // default branch never reads it.
      boolean hasRelease = true;
      switch (switchId) {
         case 0: {
            // In this branch data must be the item list, state the list state holder, and content
            // a Function1. A switchId that does not match these types makes a cast throw
            // ClassCastException.
            ArrayList items = (ArrayList) this.data;
            ObservableValue listState = (ValueHolder) this.state;
            Function1 onAction = (Function1) this.content;
            int index = (Integer) p2;
            Composer composer = (Composer) p3;
            int changed = (Integer) p4;
            // When bits 0x30 of changed are both clear, the index's change result is folded in: 32
            // if composer.d(index) is true, 16 otherwise.
            if ((changed & 0x30) == 0) {
               changed |= composer.d(index) ? 32 : 16;
            }
            // The body is skipped only when bits 0x91 equal exactly 144. For example, 0x90 skips
            // it, while 0x91 or 0xA0 run it.
            if (composer.Q(changed & 1, (changed & 0x91) != 144)) {
               ProviderListEntry entry = (ProviderListEntry) items.get(index);
               // Selection is found by looking up the catalog entry's id in selectedIds of the
               // current list state value.
               boolean selected = ((ProviderListState) listState.getValue()).selectedIds.contains(entry.catalogEntry.getId());
               ProviderCatalogRelease release = entry.release;
               if (release == null) {
                  hasRelease = false;
               }
               // Prefer the release's version, fall back to the catalog entry's version
               String versionName;
               // The assignment inside the condition runs only for a non-null release, so a
               // release whose version name is null also falls back to the catalog entry.
               if (release == null || (versionName = release.getVersionName()) == null) {
                  versionName = entry.catalogEntry.getVersionName();
               }
               // With no version from either source, the unknown string resource is read under
               // group key -1866510214. The other path calls composer.Z with a different key and
               // then composer.q(false), so both paths make a matching pair of calls.
               if (versionName == null) {
                  versionName = ComposeSupport.stringResourceGroup(composer, -1866510214,
                        com.jalleria.hyperlyricsenhanced.R.string.unknown, composer, false);
               } else {
                  composer.Z(-1866514213);
                  composer.q(false);
               }
               Modifier cardModifier = PaddingModifiers.padding(PaddingModifiers.symmetricPadding(root, 12.0F, 0.0F, 2), 0.0F, 0.0F,
                     0.0F, 12.0F, 7).c(BaseModifierElement.INSTANCE);
               // Bundles the entry, its selection, the release flag, the action callback and the
               // version name for the card's content. The fence orders these stores before the
               // object is passed to tk.J.
               ProviderItemContent itemContent = new ProviderItemContent();
               itemContent.item = entry;
               itemContent.selected = selected;
               itemContent.hasRelease = hasRelease;
               itemContent.onAction = onAction;
               itemContent.versionName = versionName;
               VarHandle.storeStoreFence();
               CardComponents.card(cardModifier, null, null, tk.J(1376751657, itemContent, composer), composer,
                     24582, 14);
            } else {
               composer.T();
            }
            return Unit.INSTANCE;
         }
         default: {
            // Here the same three fields are read as a row state, a controller and a composable
            // lambda. p1 and p2 are not read in this branch.
            RowItemState rowState = (RowItemState) this.data;
            ItemController controller = (ItemController) this.state;
            ComposableLambda rowContent = (ComposableLambda) this.content;
            Composer composer = (Composer) p3;
            int changed = (Integer) p4;
            // The body is skipped only when bits 0x81 equal exactly 128. For example, 0x80 skips
            // it, while 0x81 runs it.
            if (composer.Q(changed & 1, (changed & 0x81) != 128)) {
               Modifier base = SizeModifiers.fillWidthFraction(root, 1.0F).c(BaseModifierElement.INSTANCE);
               boolean stateChanged = composer.f(rowState);
               Object layoutCallback = composer.L();
               Object empty = AnimationDefaults2.sharedPool;
               // Each callback is rebuilt only when composer.f reports a change or the slot holds
               // AnimationDefaults2.sharedPool. Otherwise the stored one is reused. Keep the four
               // read/store pairs in this order, so each read gets back what was stored at the
               // same position.
               if (stateChanged || layoutCallback == empty) {
                  RowStateCallback callback = new RowStateCallback(0);
                  layoutCallback = callback;
                  callback.state = rowState;
                  VarHandle.storeStoreFence();
                  composer.i0(layoutCallback);
               }
               Modifier withLayout = UiComponents.withLayoutCallback(base, (Function1) layoutCallback);
               boolean stateChanged1 = composer.f(rowState);
               Object pointerCallback = composer.L();
               if (stateChanged1 || pointerCallback == empty) {
                  RowStateCallback callback = new RowStateCallback(1);
                  pointerCallback = callback;
                  callback.state = rowState;
                  VarHandle.storeStoreFence();
                  composer.i0(pointerCallback);
               }
               Modifier withPointer = GestureModifiers.withPointerCallback(withLayout, (Function1) pointerCallback);
               // The draw callback captures both the controller and the row state, so it is
               // rebuilt when either is reported changed. The | keeps both composer.f calls
               // running on every pass.
               boolean pairChanged = composer.f(controller) | composer.f(rowState);
               Object drawCallback = composer.L();
               if (pairChanged || drawCallback == empty) {
                  PairedCallback callback = new PairedCallback(6);
                  drawCallback = callback;
                  callback.first = controller;
                  callback.second = rowState;
                  VarHandle.storeStoreFence();
                  composer.i0(drawCallback);
               }
               Modifier withDraw = DrawModifiers.withDrawCallback(withPointer, (Function1) drawCallback);
               boolean stateChanged2 = composer.f(rowState);
               Object extraCallback = composer.L();
               if (stateChanged2 || extraCallback == empty) {
                  RowStateCallback callback = new RowStateCallback(2);
                  extraCallback = callback;
                  callback.state = rowState;
                  VarHandle.storeStoreFence();
                  composer.i0(extraCallback);
               }
               // The final modifier chain is fill-width fraction 1, base element, layout callback,
               // pointer callback, draw callback, then the extra callback.
               Modifier rowModifier = PaddingModifiers.applyCallback(withDraw, (Function1) extraCallback);
               ScrollState2 measurePolicy = RememberUtils.measurePolicyOf(LayoutArranger.endArranger,
                     ModuleCatalog.BIAS_VERTICAL_START, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               CompositionLocalMap localMap = composer.l();
               Modifier resolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
               androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
               composer.c0();
               if (composer.S) {
                  composer.k(ComposeConstants.NODE_FACTORY);
               } else {
                  composer.l0();
               }
               ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
               ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
               ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
               ComposerHelpersKt.applyReuse(composer);
               ComposerHelpersKt.set(composer, resolved, ComposeConstants.SET_MODIFIER);
               // rowContent receives VerticalScope.INSTANCE as its first argument and 6 as its
               // changed flags.
               rowContent.invoke(VerticalScope.INSTANCE, composer, Integer.valueOf(6));
               // There is a single composer.q(true) here, matching the one composer.c0() node
               // sequence in this branch.
               composer.q(true);
            } else {
               composer.T();
            }
            return Unit.INSTANCE;
         }
      }
   }

   public ComposableLambda4(int switchId) {
      this.switchId = switchId;
   }
}
