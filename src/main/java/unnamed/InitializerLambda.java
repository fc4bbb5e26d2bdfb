package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.compose.ui.layout.Placeable;

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord;
import com.jalleria.hyperlyricsenhanced.root.HookEntry;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single function that dispatches on kind. The expected type of arg depends on kind, and a
 * mismatched type throws ClassCastException.
 */
// The kinds whose callers compile, and 2, 4, 5, 15, 17 to 21, which compile with no caller in the first
// commit; the others are still in src/pending/java/unnamed/InitializerLambda.java.
public final class InitializerLambda implements Function1 {
   public final int kind;

   public InitializerLambda(int which) {
      this.kind = which;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (kind) {
         case 2: {
             // Formats one byte as two lowercase hex digits. Negative bytes wrap, so -1 gives "ff"
             // and 10 gives "0a".
             Object[] byteArray = new Object[1];
             Byte b = (Byte) arg;
             byteArray[0] = b;
             b.byteValue();
             return String.format("%02x", Arrays.copyOf(byteArray, 1));
         }
         // 4, 5 and 18 ignore their argument apart from the cast: empty placements over compose's
         // Placeable.PlacementScope (SessionInfo).
         case 4: {
             Placeable.PlacementScope info = (Placeable.PlacementScope) arg;
             return Unit.INSTANCE;
         }
         case 5: {
             Placeable.PlacementScope info = (Placeable.PlacementScope) arg;
             return Unit.INSTANCE;
         }
         case 18: {
             Placeable.PlacementScope info = (Placeable.PlacementScope) arg;
             return Unit.INSTANCE;
         }
         case 11:
            return HookEntry.onApplication((Application) arg);
         case 12:
            return HookEntry.handleName((String) arg);
         case 15: {
            String info = (String) arg;
            info.getClass();
            return Unit.INSTANCE;
         }
         case 16:
            // Returns the package name, not the application label.
            return ((ApplicationInfo) arg).packageName;
         case 17: {
            ((Long) arg).longValue();
            return Unit.INSTANCE;
         }
         case 19: {
            LyricWord event = (LyricWord) arg;
            event.getClass();
            String lyrics = event.getText();
            // Null text maps to an empty string, so these branches never return null. Kinds 19 to
            // 21 behave identically.
            return lyrics == null ? "" : lyrics;
         }
         case 20: {
            LyricWord event = (LyricWord) arg;
            event.getClass();
            String suffix = event.getText();
            return suffix == null ? "" : suffix;
         }
         case 21: {
            LyricWord event = (LyricWord) arg;
            event.getClass();
            String item = event.getText();
            return item == null ? "" : item;
         }
      }
      return null;
   }
}
