/*
 * Composable content lambda that emits a column of marquee metadata settings. It adds a mode
 * switch, speed and delay rows, an infinite switch and a loop row. Unlike the lyric style content,
 * it reads fields directly on each call instead of copying them into locals. The enabled flag
 * drives the column: the mode switch shows it, and it is passed as the highlight of every time
 * label and as a parameter to each of the four rows after the first switch. Each value row wraps
 * its number in a TimeLabelContent, passes it through tk.J and hands it to showSettingsItem with
 * its state handler.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import com.jalleria.hyperlyricsenhanced.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

public final class MarqueeSettingsContent implements Function3 {
    /**
     * Also passed to the speed, delay and loop rows, to their labels and to the infinite switch.
     * Flipping it changes all of them together.
     */
    public boolean enabled;
    public PreferenceChangeHandler modeState;
    public StateUpdateAction speedState;
    public StateUpdateAction delayState;
    public boolean infiniteEnabled;
    public PreferenceChangeHandler infiniteState;
    public StateUpdateAction loopState;
    /**
     * Raw ints handed to TimeLabelContent as timeMillis. No scaling or range check happens here.
     */
    public int speed;
    public int delay;
    public int loop;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope layoutScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // getClass() throws NullPointerException on a null scope.
        layoutScope.getClass();
        // When the composer reports the group can be skipped, nothing is emitted and the composer
        // jumps to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            MeasurePolicy layoutPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // A node is created while the composer is inserting and reused otherwise. The four
            // setters that follow must run inside it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, layoutPolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.syncKeyHash(composer);
            ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER);
            // The first switch shows enabled and reports changes through modeState. It has both a
            // title and a summary, while the infinite switch later has only a title.
            SuperSwitches.superSwitch(this.enabled, this.modeState, Resources2.stringResource(R.string.title_marquee_metadata_mode, composer), Resources2.stringResource(R.string.summary_marquee_metadata_mode, composer), null, false, composer, 0, 16344);
            String speedTitle = Resources2.stringResource(R.string.title_marquee_metadata_speed, composer);
            // Variants 0, 1 and 2 render speed, delay and loop. Each gets its value plus enabled
            // as highlighted, written before the fence and the tk.J wrap.
            TimeLabelContent speedLabel = new TimeLabelContent(0);
            speedLabel.timeMillis = this.speed;
            speedLabel.highlighted = this.enabled;
            VarHandle.storeStoreFence();
            // enabled goes in the same argument slot for all three value rows, so they follow the
            // master flag together.
            AodSettingsKt.showSettingsItem(speedTitle, null, null, tk.J(529653861, speedLabel, composer), this.speedState, false, this.enabled, composer, 1572864, 1470);
            String delayTitle = Resources2.stringResource(R.string.title_marquee_metadata_delay, composer);
            TimeLabelContent delayLabel = new TimeLabelContent(1);
            delayLabel.timeMillis = this.delay;
            delayLabel.highlighted = this.enabled;
            VarHandle.storeStoreFence();
            AodSettingsKt.showSettingsItem(delayTitle, null, null, tk.J(2009762702, delayLabel, composer), this.delayState, false, this.enabled, composer, 1572864, 1470);
            // Where the mode switch passes false, this switch passes enabled, which ties it to the
            // master flag like the value rows.
            SuperSwitches.superSwitch(this.infiniteEnabled, this.infiniteState, Resources2.stringResource(R.string.title_marquee_metadata_infinite, composer), null, null, this.enabled, composer, 0, 8184);
            String loopTitle = Resources2.stringResource(R.string.title_marquee_metadata_loop, composer);
            TimeLabelContent loopLabel = new TimeLabelContent(2);
            loopLabel.timeMillis = this.loop;
            loopLabel.highlighted = this.enabled;
            VarHandle.storeStoreFence();
            AodSettingsKt.showSettingsItem(loopTitle, null, null, tk.J(593501869, loopLabel, composer), this.loopState, false, this.enabled, composer, 1572864, 1470);
            // Closes the column node opened above.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
