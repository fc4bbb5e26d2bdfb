/*
 * Keeps one RouteState per holder in dataState, creating it on first use and refreshing it on
 * every call. Creation builds an AnimatedValue starting from the mapped current value of scope and
 * registers it in scope.animations; each call then updates toward scope.targetValue().
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;

public final class AnimationStateHolder {
    public sk2 dataState;
    public AnimationState4 converter;
    public NamedChildScope scope;

    public final RouteState getOrCreate(Function1 spec, Object target, hd vector, Function1 valueMapper) {
        AnimationState4 converter = this.converter;
        NamedChildScope scope = this.scope;
        sk2 dataState = this.dataState;
        RouteState data = (RouteState) dataState.getValue();
        // A null state marks the first call; afterwards the stored RouteState is reused and only
        // its mapper and spec are replaced.
        if (data == null) {
            Object initial = valueMapper.invoke(scope.currentValue());
            Object initialForVector = valueMapper.invoke(scope.currentValue());
            hd initialVector = (hd) converter.toVector.invoke(initialForVector);
            initialVector.d();
            AnimatedValue animatedValue = new AnimatedValue(scope, initial, initialVector, converter);
            data = new RouteState();
            data.holder = this;
            data.animation = animatedValue;
            data.spec = spec;
            data.valueMapper = valueMapper;
            VarHandle.storeStoreFence();
            dataState.setValue(data);
            scope.animations.add(animatedValue);
        }
        data.valueMapper = valueMapper;
        data.spec = spec;
        data.update(scope.targetValue(), target, vector);
        return data;
    }
}
