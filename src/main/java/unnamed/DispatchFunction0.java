package unnamed;

import android.app.RemoteAction;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;
import androidx.compose.runtime.FloatState;

import com.hchen.superlyricapi.ISuperLyricReceiver;
import com.jalleria.hyperlyricsenhanced.root.source.SuperLyricSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several bodies chosen by kind. payload must be the type that kind casts it to, or
 * invoke throws ClassCastException.
 */
// The kinds that compile; the others are still in src/pending/java/unnamed/DispatchFunction0.java.
public final class DispatchFunction0 implements Function0 {
   public Object payload;
   public final int kind;

   public DispatchFunction0(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            case 3:
               // True while the progress value is below 0.74.
               return ((FloatState) this.payload).getFloatValue() < 0.74F;
            case 10:
               return SuperLyricSource.runReceiverTask((ISuperLyricReceiver) this.payload);
            case 11: {
               // The tab row takes overscroll only while its list can scroll.
               androidx.compose.foundation.lazy.LazyListState status = ((TabRowConfig) this.payload).listState;
               return status.getCanScrollForward() || status.getCanScrollBackward();
            }
            case 12: {
               RemoteAction armContent = (RemoteAction) this.payload;
               TextClassificationHelperApi28.INSTANCE.sendPendingIntent(armContent.getActionIntent());
               return Unit.INSTANCE;
            }
            case 16:
               return (ValueBox) this.payload;
            default:
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, is rethrown unchanged without being declared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
