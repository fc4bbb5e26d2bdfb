/*
 * Base for a provided-state factory that keeps a lazily built default state and decides, on each
 * new ProvidedValue, whether the current state holder can be reused. Subclasses define how a plain
 * value becomes a ProvidedValue. Reuse depends on the holder's kind: a dynamic holder takes the
 * new value in place, a constant holder survives only an equal value, and a function holder
 * survives only the same computation instance.
 */
package unnamed

import java.lang.invoke.VarHandle

abstract class StateProducer2<T>(valueProducer: () -> T) {

    @JvmField
    var lambda: LazyResolver

    init {
        val resolver = LazyResolver()
        // lazy defers valueProducer until the default state is first read, and the default lazy
        // runs it at most once even under concurrent access.
        resolver.lazyValue = lazy(valueProducer)
        VarHandle.storeStoreFence()
        this.lambda = resolver
    }

    open fun defaultState(): ModifierState = this.lambda

    fun withTransform(function: Function1<Any?, Any?>): ProvidedValue<*> {
        return ProvidedValue(this, null, false, null, function, false)
    }

    abstract fun createProvidedValue(value: T): ProvidedValue<*>

    /**
     * When no holder is reused, a new one is built: a dynamic value gets a DynamicValueHolder
     * whose LazyValue uses the given policy or ModuleCatalog.defaultPolicy, a value with a
     * computation gets a FunctionState, and anything else becomes a ConstantState of the resolved
     * value.
     */
    public fun resolveState(changed: ProvidedValue<*>, currentState: ModifierState?): ModifierState {
        val reused: ModifierState? = when (currentState) {
            is DynamicValueHolder -> {
                if (changed.dynamic) {
                    currentState.valueState.value = changed.resolvedValue()
                    currentState
                } else null
            }

            is ConstantState -> {
                // A constant holder is kept only if the new value is not dynamic, resolves equal
                // to the stored value, and is either allowed to be null or has a non-null raw
                // value.
                if ((changed.allowsNull || changed.rawValue != null) && !changed.dynamic &&
                    changed.resolvedValue() == currentState.value
                ) currentState else null
            }

            is FunctionState -> {
                // The comparison is by identity, so an equal but newly created function still
                // replaces the holder.
                if (changed.computation !== currentState.function) null else currentState
            }

            else -> null
        }
        return reused ?: if (changed.dynamic) {
            val holder = DynamicValueHolder()
            holder.valueState = LazyValue(changed.rawValue, changed.policy ?: ModuleCatalog.defaultPolicy)
            VarHandle.storeStoreFence()
            holder
        } else changed.computation?.let {
            FunctionState(it)
        } ?: ConstantState(changed.resolvedValue())
    }
}
