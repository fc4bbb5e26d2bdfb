/*
 * A function whose kind, fixed at construction, decides what invoke does with its argument. A case
 * either casts the argument and passes it on, runs a side effect and returns Unit, or returns a
 * constant. An argument of the wrong type throws ClassCastException at the cast. Any kind with no
 * case of its own falls to the default branch, which treats the argument as a View.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.view.View;

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord;
import com.jalleria.hyperlyricsenhanced.root.island.GradientCoverState;
import com.jalleria.hyperlyricsenhanced.root.island.IslandAlbumCoverGradientKt;
import com.jalleria.hyperlyricsenhanced.root.island.TextShadowTargetSnapshot;

import io.github.torsania.lyricon.subscriber.ExtensionsKt;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

public final class InitializerLambda implements Function1 {
   public final int kind;

   public InitializerLambda(int which) {
      this.kind = which;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (kind) {
         case 0:
            // Kinds 0 and 1 hand the JsonBuilder to two different ExtensionsKt classes and return
            // whatever those calls return.
            return ExtensionsKt.a((JsonBuilder) arg);
         case 1:
            return io.github.torsania.lyricon.central.ExtensionsKt.a((JsonBuilder) arg);
         case 3: {
             ScheduledTask task = (ScheduledTask) arg;
             // getClass makes a null argument throw NullPointerException before TaskRunner touches
             // it.
             task.getClass();
             TaskRunner.setIntProperty(task, 0);
             return Unit.INSTANCE;
         }
         // Kinds 4 to 7 and 18 ignore their argument apart from the cast (4, 5 and 18 are in
         // src/main/java/unnamed/InitializerLambda.java).
         case 6: {
             FocusEventArgs info = (FocusEventArgs) arg;
             return Unit.INSTANCE;
         }
         case 7: {
             FocusEventArgs info = (FocusEventArgs) arg;
             return Unit.INSTANCE;
         }
         case 8: {
             // Every write observer is called with arg, in list order, while SnapshotsKt.lock is
             // held. The size is read once before the loop, so an observer added during the loop
             // is not called this time. An observer that waits on another thread needing the same
             // lock would deadlock.
             synchronized (SnapshotsKt.lock) {
                 List observers = SnapshotsKt.writeObservers;
                 int index = 0;
                 for (int size = observers.size(); index < size; index++) {
                    ((Function1) observers.get(index)).invoke(arg);
                 }
             }
             return Unit.INSTANCE;
         }
         case 9:
            // Kinds 9 and 10 build a GradientCoverState, one from a shadow snapshot and the other
            // from a reflected Method.
            return GradientCoverState.fromSnapshot((TextShadowTargetSnapshot) arg);
         case 10:
            return GradientCoverState.fromMethod((Method) arg);
         case 13: {
            LyricsPanelHost firstHandle = (LyricsPanelHost) arg;
            // The null check runs first, and then the three panels are shown in a fixed order,
            // each with its key, its content and the same trailing 2.
            firstHandle.getClass();
            LyricsPanelHost.showWithTitle(firstHandle, "lyric_mode", LyricsPanelContent.lyricMode, 2);
            LyricsPanelHost.showWithTitle(firstHandle, "custom_config_title", LyricsPanelContent.customConfigTitle, 2);
            LyricsPanelHost.showWithTitle(firstHandle, "custom_config_content", LyricsPanelContent.customConfigContent, 2);
            return Unit.INSTANCE;
         }
         case 14:
            ((FilterCandidate) arg).getClass();
            return Boolean.TRUE;
         case 22:
            // Passes the descriptor builder on and returns the result of that call.
            return InstantComponentSerializer.a((ClassSerialDescriptorBuilder) arg);
         case 23:
            // Kinds 23 to 28 each hand a Character to a different InstantKt function and return
            // its result.
            return InstantKt.b((Character) arg);
         case 24:
            return InstantKt.e((Character) arg);
         case 25:
            return InstantKt.c((Character) arg);
         case 26:
            return InstantKt.a((Character) arg);
         case 27:
            return InstantKt.f((Character) arg);
         case 28:
            return InstantKt.d((Character) arg);
         default:
            // Reached by every kind without a case above, and it requires arg to be a View.
            return IslandAlbumCoverGradientKt.forView((View) arg);
      }
   }
}
