/*
 * A Transformer that packs the given completer, with the stored session, tag, onDone and callback,
 * into a kind-3 TaskRunnable2 and submits it to the executor.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExecutorDispatcher implements Transformer {
    public Executor executor;
    public LyricHelpers session;
    public String tag;
    public Function0 onDone;
    public CompletionListener callback;
    
    @Override
    public final Object transform(FutureBridge i) {
        TaskRunnable2 task = new TaskRunnable2(3);
        task.session = this.session;
        task.tag = this.tag;
        task.onDone = this.onDone;
        task.callback = this.callback;
        task.completer = i;
        VarHandle.storeStoreFence();
        // transform returns Unit right after submission. The completer is reachable only through
        // the queued task.
        this.executor.execute(task);
        return Unit.INSTANCE;
    }
}
