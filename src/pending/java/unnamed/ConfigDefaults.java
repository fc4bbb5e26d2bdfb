/*
 * Builds one shared default LazyState when the class loads, and offers rememberConfigState, which
 * remembers a saved LyricsHolder for a starting index. The default state uses an empty config map,
 * an empty list, vertical orientation and a coroutine scope on EmptyCoroutineContext. It also uses
 * density 1 by 1 and constraints made with mask 15.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ConfigDefaults {

    public static final LazyState defaultState;

    static {
        DefaultConfig config = new DefaultConfig(0);
        config.values = MapsKt.emptyMap();
        VarHandle.storeStoreFence();

        List list = CollectionsKt.emptyList();

        Orientation orientation = Orientation.Vertical;

        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);

        ScaleDensity density = ButtonRow.density(1.0f, 1.0f);
        long constraints = SizeConstraintsKt.constraints(0, 0, 0, 0, 15);

        defaultState = new LazyState(null, 0, false, 0.0f, config, 0.0f, false, scope, density, constraints, 0, list, 0, 0, 0, false, orientation, 0, 0);
    }

    public static final LyricsHolder rememberConfigState(int index, Composer av, int defaultsMask) {
        // Bit 1 of defaultsMask means index was left at its default, so index becomes 0.
        if ((defaultsMask & 1) != 0) {
            index = 0;
        }
        Object[] keys = new Object[0];

        ConverterPair saver = LyricsHolder.SAVER;

        // The non-short-circuit | runs both d calls every time. A changed index rebuilds the
        // IntValueSupplier that holds it.
        boolean changed = av.d(index) | av.d(0);
        Object factory = av.L();

        if (changed || factory == AnimationDefaults2.sharedPool) {
            IntValueSupplier supplier = new IntValueSupplier(1);
            factory = supplier;

            supplier.value = index;
            VarHandle.storeStoreFence();

            av.i0(factory);
        }
        // No keys are given, so only LyricsHolder.SAVER and the factory decide what
        // TextDrawer.rememberSaved produces.
        return (LyricsHolder) TextDrawer.rememberSaved(keys, saver, (Function0) factory, av, 0);
    }
}
