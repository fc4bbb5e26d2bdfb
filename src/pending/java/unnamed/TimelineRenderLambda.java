/*
 * Stores every argument of TimelineContent.render in fields and replays them in one call when
 * invoked with a composer. All fields must be set first, since they are passed straight through
 * without checks or defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;

public final class TimelineRenderLambda implements Function2 {
    public boolean enabled;
    public Function2 onStart;
    public Function2 onEnd;
    public ComposableLambda content;
    public Modifier modifier;
    public rg0 colors;
    public Function0 onTap;
    public qb brush;
    public MutableFloatState state;
    public TaskHandle shape;
    public String label;
    public long durationMs;
    public float density;
    public float scrollOffset;
    public long minTime;
    public long maxTime;
    public boolean snap;
    public long seed;
    public boolean visible;
    public ParcelableIntState style;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed int from obj2 is unboxed but unused; a fixed constant goes through
        // spreadBits instead, and a non-Integer second argument throws ClassCastException.
        TimelineContent.render(this.label, this.durationMs, this.density, this.scrollOffset, this.minTime, this.maxTime, this.snap, this.seed, this.visible, this.style, this.brush, this.state, this.shape, this.onTap, this.modifier, this.colors, this.enabled, this.onStart, this.onEnd, this.content, composer, LyricSettingsUtils.spreadBits(805306369));
        return Unit.INSTANCE;
    }
}
