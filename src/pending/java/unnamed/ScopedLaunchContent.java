/*
 * Recomposition lambda that calls LaunchHelpers.launch with its duration, looping flag,
 * animatable, coroutine scope, task handle and start and end callbacks. The changed argument is
 * ignored; flags goes through spreadBits instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedLaunchContent implements Function2 {
    public CoroutineScope player;
    public Animatable animation;
    public int flags;
    public long durationMillis;
    public boolean isLooping;
    public Function1 onStart;
    public Function1 onEnd;
    public TaskHandle scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long durationMillis = this.durationMillis;
        boolean isLooping = this.isLooping;
        Animatable animatable = this.animation;
        CoroutineScope coroutineScope = this.player;
        TaskHandle taskHandle = this.scope;

        Function1 onStart = this.onStart;
        Function1 onEnd = this.onEnd;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always forced on, so flags 4 becomes 5 before spreading.
        LaunchHelpers.launch(durationMillis, isLooping, animatable, coroutineScope, taskHandle, onStart, onEnd, composer, LyricSettingsUtils.spreadBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
