/*
 * Runnable whose kind selects one deferred job, with firstArg, secondArg and thirdArg carrying
 * that job's inputs as plain Objects. Each case casts them to its own types, so a wrong type
 * throws ClassCastException at run time. Callers construct it with a kind, fill the three fields
 * and then post it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.jalleria.hyperlyricsenhanced.root.island.IslandViewRegistry;
import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable
{
    public final int kind;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    
    public TaskRunnable(final int kind) {
        this.kind = kind;
    }
    
    // Each kind runs a different deferred task on the three captured arguments.
    @Override
    public final void run() {
        switch (this.kind) {
            // Covers every kind not listed below, such as 12 or -1. If the flag is unset, the
            // worker's b() result or its throwable completes the FutureBridge. If the flag is set,
            // nothing runs and the bridge is not completed here.
            default: {
                final AtomicBoolean atomicBoolean = (AtomicBoolean)this.firstArg;
                final FutureBridge futureBridge = (FutureBridge)this.secondArg;
                final WorkerHolder holder = (WorkerHolder)this.thirdArg;
                if (!atomicBoolean.get()) {
                    try {
                        futureBridge.complete(((Worker)holder.worker).b());
                    }
                    catch (Throwable exceptionally) {
                        futureBridge.completeExceptionally(exceptionally);
                    }
                    return;
                }
                break;
            }
            // Starts the token's work on the WorkProcessor kept in the store's backing field.
            case 11: {
                final PreferenceStore preferenceStore = (PreferenceStore)this.firstArg;
                final WorkStartToken startToken = (WorkStartToken)this.secondArg;
                final TypedDelegate typedDelegate = (TypedDelegate)this.thirdArg;
                ((WorkProcessor)preferenceStore.backing).startWork(startToken, typedDelegate);
                break;
            }
            // Kind 10 (a callback run through its gate) is in src/main/java/unnamed/TaskRunnable.java.
            case 9: {
                final WorkProcessor processor = (WorkProcessor)this.firstArg;
                final FutureHolder futureHolder = (FutureHolder)this.secondArg;
                final WorkRunner runner = (WorkRunner)this.thirdArg;
                processor.getClass();
                // Stays true when get is interrupted or throws; an ExecutionException from the
                // task therefore still counts as a reschedule.
                boolean reschedule = true;
                try {
                    reschedule = (boolean)futureHolder.future.get();
                }
                catch (InterruptedException | ExecutionException ex) {}
                // Removal, logging and every listener call all happen while processor.lock is
                // held.
                synchronized (processor.lock) {
                    final WorkRequest2 snapshot = LyricSettingsUtils2.toSnapshot(runner.workSpec);
                    final String id = snapshot.id;
                    // Removes the runner only if it is still the one registered for this id, so a
                    // newer runner for the same id survives.
                    if (processor.getWorkRunner(id) == runner) {
                        processor.removeWorkRunner(id);
                    }
                    Logger4.getInstance().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + id + " executed; reschedule = " + reschedule);
                    final Iterator iterator = processor.executionListeners.iterator();
                    while (iterator.hasNext()) {
                        ((WorkRunnableExecutor)iterator.next()).onExecuted(snapshot, reschedule);
                    }
                    return;
                }
            }
            // Kind 8 (the notification media card's background fade) is in src/main/java/unnamed/TaskRunnable.java.
            case 7: {
                IslandViewRegistry.register((ViewGroup)this.firstArg, (String)this.secondArg, (String)this.thirdArg);
                break;
            }
            case 6: {
                final AutofillHolder autofillHolder = (AutofillHolder)this.firstArg;
                final ContainerKt containerKt = (ContainerKt)this.secondArg;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.thirdArg;
                try {
                    // A null font config becomes a RuntimeException, which the catch below reports
                    // like any other failure.
                    final TextMeasurer4 fontConfig = AodStatus.createFontConfig((Context)autofillHolder.value);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontRequestMetadataLoader fontLoader = (FontRequestMetadataLoader)fontConfig.textStyle;
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    final MetadataRepoLoader metadataLoader = fontConfig.textStyle;
                    // The listener gets the callback and the executor; the fence orders those
                    // writes before load receives it.
                    final LoaderCallbackAdapter listener = new LoaderCallbackAdapter();
                    listener.callback = containerKt;
                    listener.executor = threadPoolExecutor;
                    VarHandle.storeStoreFence();
                    metadataLoader.load(listener);
                }
                catch (Throwable t) {
                    // Any failure, including one from load, reaches the callback and shuts the
                    // executor down; on success it is left running.
                    containerKt.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                break;
            }
            case 5: {
                // Reports thirdArg as the failure of the call kept in the delegate's secondary
                // field.
                final TypedDelegate delegate = (TypedDelegate)this.firstArg;
                ((LoadCallback)this.secondArg).onFailure((PendingCall)delegate.secondary, (Throwable)this.thirdArg);
                return;
            }
            case 4: {
                final TypedDelegate delegate = (TypedDelegate)this.firstArg;
                final LoadCallback loadCallback = (LoadCallback)this.secondArg;
                final LoadResult result = (LoadResult)this.thirdArg;
                final PendingCall call = (PendingCall)delegate.secondary;
                // A canceled call gets IOException("Canceled") instead of its result, so onLoaded
                // is skipped.
                if (call.state.isCanceled()) {
                    loadCallback.onFailure(call, new IOException("Canceled"));
                    return;
                }
                loadCallback.onLoaded(call, result);
                return;
            }
            // Kind 3 is in src/main/java/unnamed/TaskRunnable.java.
            case 2: {
                // Collects ids of work specs linked to the name whose state is not 2, 3 or 5, then
                // passes each to AodStatus.handleUnfinishedWork.
                final WorkDatabase workDatabase = (WorkDatabase)this.firstArg;
                final String name = (String)this.secondArg;
                final WorkManagerHandle workManager = (WorkManagerHandle)this.thirdArg;
                final WorkSpecStore workSpecs = workDatabase.u();
                workSpecs.getClass();
                final SqlQuery query = SqlQuery.obtain(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                query.bindString(1, name);
                final WorkDatabase database = workSpecs.database;
                database.b();
                final Cursor cursor = database.m(query);
                final ArrayList list;
                // Ids are copied out first; the finally closes the cursor and releases the query
                // even when reading throws, and handling starts only after that.
                try {
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                }
                finally {
                    cursor.close();
                    query.release();
                }
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    AodStatus.handleUnfinishedWork(workManager, (String)iterator.next());
                }
                return;
            }
            case 1: {
                AppleMusicDirectBridge.dispatchCallback((AppleMusicDirectBridge)this.firstArg, (Function0)this.secondArg, (Integer)this.thirdArg);
                return;
            }
            case 0: {
                final TextActionModeController textActionModeController = (TextActionModeController)this.firstArg;
                final MenuPopulator menuPopulator = (MenuPopulator)this.secondArg;
                final ScopeCloser scopeCloser = (ScopeCloser)this.thirdArg;
                final View anchorView = textActionModeController.anchorView;
                // Wraps the populator in a FloatingActionModeCallback; the fence orders that write
                // before the view receives the callback.
                final FloatingActionModeCallback object = new FloatingActionModeCallback();
                object.populator = menuPopulator;
                VarHandle.storeStoreFence();
                // Type 1 is ActionMode.TYPE_FLOATING; the result is stored even when null.
                textActionModeController.actionMode = anchorView.startActionMode(object, 1);
                // A null mode means the view started none, so the scope is closed at once.
                if (textActionModeController.actionMode == null) {
                    scopeCloser.close();
                }
                break;
            }
        }
    }
}
