/*
 * Saveable registry that forwards save checks, restores and provider registration to a delegate
 * built from the restored map, and forwards state removal and providing to a separate list host.
 * performSave first walks wrappedRegistry's hash table and removes each stored key from that host,
 * then returns the delegate's save. provideState is a composable step that provides state through
 * the host and remembers a LambdaDispatcher4 bound to this wrapper and the key.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableSaveableWrapper implements Renderable, ListHost {
    public final MapProvider delegate;
    public final ListHost saveable;
    public final MutableObjectHashTable wrappedRegistry;

    public ComposableSaveableWrapper(Renderable registry, Map restored, SaveableListHost onValueProvided) {
        // The delegate reaches the given registry through this DispatchFunction2 of kind 12.
        DispatchFunction2 dispatch = new DispatchFunction2(12);
        dispatch.registry = registry;
        MapProvider provider = RegistryFactory.create(restored, dispatch);
        this.delegate = provider;
        this.saveable = onValueProvided;
        MutableObjectHashTable emptyTable = Sentinels.emptyTable;
        this.wrappedRegistry = new MutableObjectHashTable();
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }

    @Override
    public final void removeState(Object obj) {
        this.saveable.removeState(obj);
    }

    @Override
    public final Map performSave() {
        ObjectHashTable obj = this.wrappedRegistry;
        long[] metadata = obj.control;
        Object[] keys = obj.values;
        // length is the index of the last control word scanned, which is the word count minus 2; a
        // table with fewer than two words skips the loop.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // A word that fails this mask test is scanned byte by byte, and the others are
                // skipped whole.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // This gives 8 for every group before the last and 7 for the last: with i <
                    // length the shift yields 0, and with i == length it yields 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // Each control byte under 128 matches the key at group * 8 + byte
                        // position; for example, group 2, byte 3 is key 19, and its state is
                        // removed.
                        if ((j & 255) < 128) {
                            this.saveable.removeState(keys[(i << 3) + i3]);
                        }
                        j >>= 8;
                    }
                    // Only the last group scans fewer than 8 bytes, so the scan ends there.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // The removals run first, so the delegate saves only after the host has dropped those
        // keys.
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    @Override
    public final Loader registerProvider(String str, Function0 function0) {
        return this.delegate.registerProvider(str, function0);
    }

    @Override
    public final void provideState(final Object obj, final ContentLambda function1, Composer composer, int i) {
        int i2;
        composer.startReplaceGroup(-858296452);
        // Each parameter has a 3-bit group of change flags (masks 6, 48 and 384). A group the
        // caller left at zero is filled by asking the composer, so all-unchanged gives 2 | 16 |
        // 128 = 146.
        if ((i & 6) == 0) {
            i2 = (composer.changed(obj) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(this) ? 256 : 128;
        }
        // With i2 = 146, bit 0 is clear and the second argument is false, so an unchanged call can
        // skip. A changed key gives 148, and 148 & 147 = 144, which runs the body.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The mask 126 keeps only the flag bits for the key and the content, dropping bit 0
            // and this wrapper's group.
            saveable.provideState(obj, function1, composer, i2 & 126);
            boolean changed = composer.changed(this) | composer.changed(obj);
            Object remembered = composer.rememberedValue();
            // A new LambdaDispatcher4 is built when this wrapper or the key changed, or when the
            // slot holds AnimationDefaults2.sharedPool.
            if (changed || remembered == AnimationDefaults2.sharedPool) {
                LambdaDispatcher4 dispatcher = new LambdaDispatcher4(4);
                remembered = dispatcher;
                dispatcher.owner = this;
                dispatcher.key = obj;
                composer.updateRememberedValue(remembered);
            }
            EffectHelpers.rememberCallback1(obj, (Function1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // When endGroup returns a scope, its block becomes a ComposableWrapper holding this call's
        // key, content and original flags i, so the step can rerun with the same arguments.
        UpdateScopeHolder scope = composer.endGroup();
        if (scope != null) {
            ComposableWrapper wrapper = new ComposableWrapper(12);
            wrapper.target = this;
            wrapper.key = obj;
            wrapper.content = function1;
            wrapper.changedFlags = i;
            scope.block = wrapper;
        }
    }
}
