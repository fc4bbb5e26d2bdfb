/*
 * Composable body that lays out a box and, inside it, a column holding a lyric label followed by
 * the footer content. The box modifier applies the nested-scroll connection to header and then
 * chains topBar; it is stored through the composer and reused on later passes until one of those
 * three inputs is reported changed. Every input comes from the public fields, which are copied to
 * locals at the start of each invocation. Both nodes go through the same sequence: measure policy,
 * key hash, composition locals and materialized modifier are computed first, then the node is
 * created or reused and those values are set on it. When the first composer check fails, only
 * composer.T() runs.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public final class ComposableLambda2 implements Function2 {
   public List items;
   public Modifier header;
   public Modifier topBar;
   public NestedScrollConnection scrollState;
   public PagerState2 listState;
   public PaddingValues config;
   public float spacing;
   public TextStyle shape;
   public ComposableLambda footer;
   public long duration;

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      Modifier header = this.header;
      NestedScrollConnection scrollState = this.scrollState;
      Modifier topBar = this.topBar;
      PagerState2 listState = this.listState;
      float spacing = this.spacing;
      long duration = this.duration;
      List items = this.items;
      TextStyle shape = this.shape;
      PaddingValues config = this.config;
      ComposableLambda footer = this.footer;
      Composer composer = (Composer) p1;
      int changed = (Integer) p2;
      // The second argument is false only when the two low bits of changed equal 2. For example,
      // changed 2 skips the body and changed 3 runs it.
      if (composer.Q(changed & 1, (changed & 3) != 2)) {
         // The non-short-circuit | makes all three composer.f calls run on every pass, even after
         // an earlier one reports a change.
         boolean inputsChanged = composer.f(header) | composer.f(scrollState) | composer.f(topBar);
         Object remembered = composer.L();
         if (inputsChanged || remembered == AnimationDefaults2.sharedPool) {
            // The stored modifier is header with the nested-scroll connection applied, with topBar
            // chained after it.
            remembered = NestedScrollModifierKt.nestedScroll(header, scrollState, null).then(topBar);
            composer.i0(remembered);
         }
         Modifier boxModifier = (Modifier) remembered;
         MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap boxLocals = composer.l();
         Modifier boxResolved = ComposedModifierKt.materializeModifier(composer, boxModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         composer.c0();
         boolean inserting = composer.S;
         kotlin.jvm.functions.Function0 factory = ComposeConstants.NODE_FACTORY;
         // When composer.S is true, a new node is created from NODE_FACTORY through composer.k.
         // Otherwise composer.l0() runs instead.
         if (inserting) {
            composer.k(factory);
         } else {
            composer.l0();
         }

         // The box properties are applied in this order: measure policy, composition locals and
         // key hash, then reconcile, and finally the materialized modifier.
         kotlin.jvm.functions.Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
         ComposerHelpersKt.set(composer, boxPolicy, setPolicy);
         kotlin.jvm.functions.Function2 setLocals = ComposeConstants.SET_LOCAL_VALUES;
         ComposerHelpersKt.set(composer, boxLocals, setLocals);
         Integer boxHash = boxKeyHash;
         kotlin.jvm.functions.Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
         ComposerHelpersKt.set(composer, boxHash, setKeyHash);
         ComposerHelpersKt.reconcile(composer);
         kotlin.jvm.functions.Function2 setModifier = ComposeConstants.SET_MODIFIER;
         ComposerHelpersKt.set(composer, boxResolved, setModifier);
         // The column stacks its children from the top and aligns them at the start.
         MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap columnLocals = composer.l();
         // The column gets the plain Modifier.Companion modifier, and scrolling is applied only on the box.
         Modifier columnResolved = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
         composer.c0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.l0();
         }

         ComposerHelpersKt.set(composer, columnPolicy, setPolicy);
         ComposerHelpersKt.set(composer, columnLocals, setLocals);
         // The column's key hash and setKeyHash are passed to Helpers.applyLayout, instead of the
         // separate set-and-reconcile calls used for the box.
         Helpers.applyLayout(columnKeyHash, composer, setKeyHash, composer);
         ComposerHelpersKt.set(composer, columnResolved, setModifier);
         // The label receives the list state, spacing, duration, items and text style, with config
         // wrapped by SpecFactory.of(config, 1).
         LyricsUi.LyricLabel(
            listState, spacing, duration, items, shape, SpecFactory.of(config, 1), composer, 0
         );
         // footer is invoked after the label with 0 as its changed flags, so in this top-arranged
         // column it follows the label.
         footer.invoke(composer, Integer.valueOf(0));
         // There are two composer.q(true) calls, one for each of the two composer.c0() node
         // sequences above: the column's first, then the box's.
         composer.q(true);
         composer.q(true);
      } else {
         composer.T();
      }

      return Unit.INSTANCE;
   }
}
