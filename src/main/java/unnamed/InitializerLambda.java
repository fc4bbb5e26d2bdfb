package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.jalleria.hyperlyricsenhanced.root.HookEntry;

import kotlin.jvm.functions.Function1;

/**
 * A single function that dispatches on kind. The expected type of arg depends on kind, and a
 * mismatched type throws ClassCastException.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/InitializerLambda.java.
public final class InitializerLambda implements Function1 {
   public final int kind;

   public InitializerLambda(int which) {
      this.kind = which;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (kind) {
         case 11:
            return HookEntry.onApplication((Application) arg);
         case 12:
            return HookEntry.handleName((String) arg);
         case 16:
            // Returns the package name, not the application label.
            return ((ApplicationInfo) arg).packageName;
      }
      return null;
   }
}
