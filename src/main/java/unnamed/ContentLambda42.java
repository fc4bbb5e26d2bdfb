/*
 * Composable per-item content that draws one card for an index. It looks up the Target entry at
 * that index and builds a modifier from a sized call chained with Dimens.fillWidth. It then passes
 * the card container a body lambda that carries that entry plus this object's four fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchHooker;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

public final class ContentLambda42 implements Function4 {
   public EnumEntries entries;
   public MutableState colors;
   public Function2 content;
   public MutableState style;

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      EnumEntries entries = this.entries;
      MutableState colors = this.colors;
      Function2 content = this.content;
      MutableState style = this.style;
      Object scope = scopeArg;
      // Casting indexArg to Integer throws ClassCastException for any other type.
      int index = (Integer)indexArg;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      scope.getClass();
      // index is a position in IslandTouchHooker.Target.getEntries(), not in the entries field. An
      // out-of-range index throws.
      IslandTouchHooker.Target source = IslandTouchHooker.Target.getEntries().get(index);
      Modifier modifier = AppVersionConstants.sized(Modifier.Companion, 12.0F, 0.0F, 2).then(Dimens.fillWidth);
      ComposeContentLambda lambda = new ComposeContentLambda(4);
      // The body lambda receives every field, but the slot numbers do not follow the field order,
      // so check both sides when changing either.
      lambda.captured1 = source;
      lambda.captured2 = entries;
      lambda.captured4 = colors;
      lambda.captured3 = content;
      lambda.captured0 = style;
      // The fence makes the captured fields visible before the lambda is handed on to the card.
      VarHandle.storeStoreFence();
      ContainerKt.card(
         modifier,
         null,
         null,
         tk.J(1470321849, lambda, composer),
         composer,
         24582,
         14
      );
      return Unit.INSTANCE;
   }
}
