/*
 * Enters and leaves trace sections for a coroutine context. updateThreadContext takes an element
 * count (computed by folding when null) or a single element. It returns NO_THREAD_ELEMENTS for a
 * count of zero, a ThreadState folded through updateState for a larger count, or Unit after
 * beginning one section for an element. restoreThreadContext must receive that returned value with
 * the same context.
 */
package unnamed;

import android.os.Trace;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public abstract class ThreadContextHelper {
    public static final MarkerSymbol NO_THREAD_ELEMENTS = new MarkerSymbol("NO_THREAD_ELEMENTS");
    public static final ContextFolder countElements = new ContextFolder(4);
    public static final ContextFolder findElement = new ContextFolder(5);
    public static final ContextFolder updateState = new ContextFolder(6);

    public static final void restoreThreadContext(CoroutineContext coroutineContext, Object obj) {
        // Nothing was entered for a zero count, so nothing is ended.
        if (obj == NO_THREAD_ELEMENTS) {
            return;
        }
        // A value other than a ThreadState came from the single-element path, which began one
        // section, so one is ended.
        if (!(obj instanceof ThreadState)) {
            ThreadElement element = (ThreadElement) coroutineContext.fold(null, findElement);
            Trace.endSection();
            return;
        }
        ThreadState threadState = (ThreadState) obj;
        ThreadElement[] elements = threadState.elements;
        // Ends one section per stored element; e.g. three elements end three sections, counting
        // down from index 2.
        for (int length = elements.length - 1; -1 < length; length--) {
            Trace.endSection();
        }
    }

    public static final Object countThreadElements(CoroutineContext coroutineContext) {
        return coroutineContext.fold(0, countElements);
    }

    public static final Object updateThreadContext(CoroutineContext coroutineContext, Object obj) {
        // A null hint means the elements are counted now.
        if (obj == null) {
            obj = countThreadElements(coroutineContext);
        }
        if (obj == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        if (obj instanceof Integer) {
            int count = ((Number) obj).intValue();
            ThreadState threadState = new ThreadState();
            threadState.context = coroutineContext;
            threadState.values = new Object[count];
            threadState.elements = new ThreadElement[count];
            VarHandle.storeStoreFence();
            return coroutineContext.fold(threadState, updateState);
        }
        // Any other non-null value must be a ThreadElement, or the cast throws.
        ThreadElement element = (ThreadElement) obj;
        Trace.beginSection(null);
        return Unit.INSTANCE;
    }
}
