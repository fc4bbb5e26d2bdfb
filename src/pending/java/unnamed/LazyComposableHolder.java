/*
 * Builds its ComposableLambda on the first request and keeps it in composable, so later calls
 * return the same instance. The lambda, keyed 818252804, wraps a LambdaSwitchFunction2 of kind 20
 * that holds composableSource and this holder.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyComposableHolder {
    public Object lazySource;
    public Object lazyValue;
    public int flags;
    public ComposableLambda composable;
    public ItemLambdaCache composableSource;

    public final Function2 getComposableLambda() {

        ComposableLambda lambda = this.composable;

        if (lambda == null) {

            ItemLambdaCache source = this.composableSource;

            LambdaSwitchFunction2 adapter = new LambdaSwitchFunction2(20);

            adapter.source = source;
            adapter.holder = this;

            VarHandle.storeStoreFence();

            // composableSource is captured at the first build, so assigning a new one afterwards
            // does not reach the cached lambda.
            lambda = ComposableLambdaKt.composableLambdaInstance(818252804, true, new Composer.Block(adapter));

            this.composable = lambda;
        }
        return lambda;

    }

}
