/*
 * Static helpers that keep Compose effects in the composer's slot table. Each effect helper
 * reports its keys to composer.changed, reads the remembered slot, and stores a new ResourceHolder
 * or LaunchedEffectImpl only when a key changed or the slot still holds
 * AnimationDefaults2.sharedPool. The code treats that value as meaning nothing is remembered yet.
 * Otherwise the stored object stays, so an effect is rebuilt only on a key change.
 * rememberCoroutineScope builds a scope from the composer's coroutine context and refuses a caller
 * context that contains a Job.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.DisposableEffectScope;
import java.lang.invoke.VarHandle;
import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import androidx.compose.runtime.RememberedCoroutineScope;

public abstract class RememberHelpers {
    /**
     * One DisposableEffectScope instance, created once and shared through this static field.
     */
    public static final DisposableEffectScope effectScope = new DisposableEffectScope();

    public static final void disposableEffectTwoKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        // The non-short-circuit | calls changed for every key on every pass, so each key is
        // compared and recorded in the same order each time, even when an earlier key already
        // changed.
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == AnimationDefaults2.sharedPool) {
            remembered = new ResourceHolder(effect);
            composer.updateRememberedValue(remembered);
        }
        // The cast throws ClassCastException if the slot holds some other type of object.
        ResourceHolder resourceHolder = (ResourceHolder) remembered;
    }

    public static final void disposableEffectOneKey(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == AnimationDefaults2.sharedPool) {
            remembered = new ResourceHolder(effect);
            composer.updateRememberedValue(remembered);
        }
        ResourceHolder resourceHolder = (ResourceHolder) remembered;
    }

    public static final void launchedEffectOneKey(Composer composer, Object key, Function2 block) {
        CoroutineContext coroutineContext = composer.coroutineContext;
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // A new LaunchedEffectImpl replaces the remembered one whenever the key changes.
        if (changed || remembered == AnimationDefaults2.sharedPool) {
            remembered = new LaunchedEffectImpl(coroutineContext, block);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEffectImpl launchedTask = (LaunchedEffectImpl) remembered;
    }

    public static final void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        CoroutineContext coroutineContext = composer.coroutineContext;
        // With three keys, all three changed calls run, even when key1 already changed.
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == AnimationDefaults2.sharedPool) {
            remembered = new LaunchedEffectImpl(coroutineContext, block);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEffectImpl launchedTask = (LaunchedEffectImpl) remembered;
    }

    public static final void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        CoroutineContext coroutineContext = composer.coroutineContext;
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == AnimationDefaults2.sharedPool) {
            remembered = new LaunchedEffectImpl(coroutineContext, block);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEffectImpl launchedTask = (LaunchedEffectImpl) remembered;
    }

    public static final void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        CoroutineContext coroutineContext = composer.coroutineContext;
        // Keys are compared from a copy of the array, so changes made to the caller's array during
        // this call do not affect the comparison.
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        // The key count is compared first, so going from [a] to [a, b] counts as a change even
        // when a is the same. For two keys this makes three changed calls: the length, then each
        // key.
        boolean changed = composer.changed(keysCopy.length);
        for (Object key : keysCopy) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        // When nothing changed and a value is already remembered, the slot is left as it is and
        // the running effect is kept.
        if (!changed && remembered != AnimationDefaults2.sharedPool) {
            return;
        }
        composer.updateRememberedValue(new LaunchedEffectImpl(coroutineContext, block));
    }

    // Records the effect so that it runs once the composition has been applied.
    public static final void sideEffect(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /**
     * Without a Job in the context, the scope combines the composer's coroutine context with the
     * caller's context.
     */
    public static final CoroutineScope rememberCoroutineScope(EmptyCoroutineContext context, Composer composer) {
        if (context.get(Job.Key) != null) {
            // A parent job is not allowed, so the returned scope is already failed.
            CompletableJob job = JobKt.Job((Job) null);
            job.completeExceptionally(new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"));
            return CoroutineScopeKt.CoroutineScope(job);
        }
        CoroutineContext coroutineContext = composer.coroutineContext;
        return new RememberedCoroutineScope(coroutineContext, context);
    }
}
