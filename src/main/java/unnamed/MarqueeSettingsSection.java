/*
 * Renders the marquee settings as a column of six rows in fixed order: the marquee switch, speed,
 * delay, the infinite loop switch, loop, and stop at end. The lyricMarquee value is read once into
 * enabled at the top of invoke and passed to all five rows after the first. Each time row gets a
 * fresh TimeLabelContent that carries its millisecond value and the enabled flag.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class MarqueeSettingsSection implements Function3 {
   public boolean lyricMarquee;
   public HookSettingListener onLyricMarqueeChange;
   public StateUpdateAction onSpeedClick;
   public StateUpdateAction onDelayClick;
   public boolean infiniteLoop;
   public HookSettingListener onInfiniteLoopChange;
   public StateUpdateAction onLoopClick;
   public boolean stopAtEnd;
   public HookSettingListener onStopAtEndChange;
   public int marqueeSpeed;
   public int marqueeDelay;
   public int marqueeLoop;

   @Override
   public final Object invoke(Object object, Object object2, Object object3) {
      // Read once so that all six rows use a single snapshot of the flag for this invoke.
      boolean enabled = this.lyricMarquee;
      ColumnScope scope = (ColumnScope)object;
      Composer composer = (Composer)object2;
      int changed = (Integer)object3;
      scope.getClass();
      // Same gate as the lyric settings column: changed = 16 makes the second argument false and
      // changed = 17 makes it true. When composer.Q returns false, only composer.T runs and no
      // rows are emitted.
      if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
         // Column node setup
         MeasurePolicy column = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap locals = composer.l();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         composer.c0();
         if (composer.S) {
            composer.k(ComposeConstants.NODE_FACTORY);
         } else {
            composer.l0();
         }

         ComposerHelpersKt.l(composer, column, ComposeConstants.SET_MEASURE_POLICY);
         ComposerHelpersKt.l(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
         ComposerHelpersKt.l(composer, hashCode, ComposeConstants.SET_KEY_HASH);
         ComposerHelpersKt.syncKeyHash(composer);
         ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
         // The master switch is the only row with a summary string. It receives false in the
         // position where the two later switches pass enabled, so its own state never feeds that
         // argument.
         SuperSwitches.superSwitch(
            enabled,
            this.onLyricMarqueeChange,
            Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_lyric_marquee, composer),
            Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.summary_lyric_marquee, composer),
            null,
            false,
            composer,
            0,
            16344
         );
         String speedTitle = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_marquee_speed, composer);
         // Speed, delay and loop use TimeLabelContent variants 3, 4 and 5. Each label's
         // highlighted flag mirrors enabled, and each item also gets enabled as its seventh
         // argument. With the marquee off, every one of these is false.
         TimeLabelContent speedLabel = new TimeLabelContent(3);
         speedLabel.timeMillis = this.marqueeSpeed;
         speedLabel.highlighted = enabled;
         VarHandle.storeStoreFence();
         // The click handlers are passed through unchanged from this object's fields; nothing here
         // wraps or checks them.
         AodSettingsKt.showSettingsItem(speedTitle, null, null, tk.J(-1435524576, speedLabel, composer), this.onSpeedClick, false, enabled, composer, 1572864, 1470);
         String delayTitle = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_marquee_delay, composer);
         TimeLabelContent delayLabel = new TimeLabelContent(4);
         delayLabel.timeMillis = this.marqueeDelay;
         delayLabel.highlighted = enabled;
         VarHandle.storeStoreFence();
         AodSettingsKt.showSettingsItem(delayTitle, null, null, tk.J(-1000113015, delayLabel, composer), this.onDelayClick, false, enabled, composer, 1572864, 1470);
         // infiniteLoop and stopAtEnd have their own values and listeners but still take enabled
         // as the sixth argument. The loop row below also receives enabled, not infiniteLoop.
         SuperSwitches.superSwitch(
            this.infiniteLoop,
            this.onInfiniteLoopChange,
            Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_infinite_loop, composer),
            null,
            null,
            enabled,
            composer,
            0,
            8184
         );
         String loopTitle = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_marquee_loop, composer);
         TimeLabelContent loopLabel = new TimeLabelContent(5);
         loopLabel.timeMillis = this.marqueeLoop;
         loopLabel.highlighted = enabled;
         VarHandle.storeStoreFence();
         AodSettingsKt.showSettingsItem(loopTitle, null, null, tk.J(-1040082328, loopLabel, composer), this.onLoopClick, false, enabled, composer, 1572864, 1470);
         SuperSwitches.superSwitch(
            this.stopAtEnd,
            this.onStopAtEndChange,
            Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_stop_at_end, composer),
            null,
            null,
            enabled,
            composer,
            0,
            8184
         );
         // Reached only after all six rows are emitted.
         composer.q(true);
      } else {
         composer.T();
      }

      return Unit.INSTANCE;
   }
}
