/*
 * Its behaviour depends on kind and on what primary and secondary hold, and each method casts
 * those two slots to the types it needs. A caller must fill them to match the method it will call.
 * The load callbacks post a task carrying the outcome to the executor found through secondary,
 * while accept and matches resolve values through the item cache in primary.
 */
package unnamed

import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import java.lang.invoke.VarHandle
import java.util.Collections
import java.util.concurrent.locks.ReentrantReadWriteLock

class TypedDelegate : LoadCallback, Matcher2, Job2 {
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    constructor(kind: Int, a: Any?, b: Any?) {
        this.kind = kind
        this.primary = a
        this.secondary = b
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 14 shares one empty list in both slots; every other kind gets two separate
        // ten-element int arrays.
        when (kind) {
            14 -> {
                primary = Collections.emptyList<Any>()
                secondary = primary
            }
            else -> {
                primary = IntArray(10)
                secondary = IntArray(10)
            }
        }
    }

    override fun onFailure(
        dispatcher: Cancellable,
        throwable: Throwable
    ) {
        val backgroundExecutor = (this.secondary as ExecutorOwner).executor
        val callback = this.primary as LoadCallback
        // Tag 5 marks the failure path; onLoaded builds the same task with tag 4 and the result in
        // place of the throwable.
        val local: TaskRunnable = TaskRunnable(5)
        local.first = this as Any
        local.second = callback as Any
        local.third = throwable as Any
        // Keeps the writes to the task's fields ordered before the task is handed to the executor,
        // which may run it on another thread.
        VarHandle.storeStoreFence()
        backgroundExecutor.execute(local)
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 13 prints its slots, as lower and upper bounds; other kinds fall back to
            // the default form.
            13 -> "Bounds{lower=${primary as Bounds} upper=${secondary as Bounds}}"
            else -> super.toString()
        }
    }

    /**
     * NumberKeyListener instances, WrappedKeyListener instances and null come back unchanged; any
     * other listener becomes the delegate of a new WrappedKeyListener.
     */
    fun wrapKeyListener(a: KeyListener?): KeyListener? {
        return when (a) {
            !is NumberKeyListener -> when {
                a is WrappedKeyListener -> {
                    a
                }
                a == null -> {
                    null
                }
                a is NumberKeyListener -> {
                    a
                }
                else -> {
                    val wrapper = WrappedKeyListener()
                    wrapper.delegate = a
                    VarHandle.storeStoreFence()
                    wrapper
                }
            }

            else -> {
                a
            }
        }
    }

    /**
     * Counts how often each cached item occurs among the set's keys while walking the entries from
     * the head, and removes every key whose item has already been counted 7 times. With nine keys
     * resolving to the same item, the first seven stay and the last two are removed.
     */
    override fun accept(wk: TrackedKeySet) {
        val counts = secondary as ObjectIntCounter
        counts.clear()
        val obj: LinkedKeySet = wk.backing as MutableLinkedKeySet
        val keys = obj.keys
        val links = obj.links
        var e = obj.head
        var next: Int
        // Walk the linked entries; the next index sits in the upper bits of each link.
        while (e != Int.MAX_VALUE) {
            // The next index is a 31-bit field starting at bit 31; Int.MAX_VALUE there marks the
            // last entry and ends the loop.
            next = ((links[e] shr 31) and 0x7fffffffL).toInt()
            val key = keys[e]
            val item = (primary as ItemLambdaCache).getCachedItem(key)
            val index = counts.indexOf(item)
            var value = if (index >= 0) counts.values[index] else 0
            if (value == 7) {
                wk.remove(key)
            } else {
                counts.set(++value, item)
            }
            e = next
        }
    }

    override fun onLoaded(dispatcher: Cancellable, result: LoadResult) {
        val backgroundExecutor = (this.secondary as ExecutorOwner).executor
        val callback = this.primary as LoadCallback
        val cb = TaskRunnable(4)
        cb.first = this
        cb.second = callback
        cb.third = result
        VarHandle.storeStoreFence()
        backgroundExecutor.execute(cb)
    }

    override fun cancel() {
        if (!(secondary as AtomicFlag).compareAndSet(1, 1)) {
            (primary as DispatchFunction).invoke()
        }
    }

    override fun matches(a: Any?, b: Any?): Boolean {
        val cache = primary as ItemLambdaCache
        // Two values match when they resolve to equal cached items, even if the values themselves
        // differ.
        return cache.getCachedItem(a) == cache.getCachedItem(b)
    }

    fun createAutofillId(id: Long): AutofillId {
        // Creates a virtual child id under the autofill id of the view in secondary, using the
        // capture session held in primary.
        return (primary as ContentCaptureSession).newAutofillId(
            WorkUtils.createAutofillHolder(
                secondary as View
            ).autofillId as AutofillId, id
        )
    }

    /**
     * Switches the watcher on or off; a pending init callback is removed from the registry
     * whenever the state changes.
     *
     * @param enabled True if enabling, False if disabling.
     */
    fun setEnabled(enabled: Boolean) {
        val info: AutofillHolder = secondary as AutofillHolder
        val loader: EmojiInputWatcher = (info.reporter as ErrorReporter).watcher as EmojiInputWatcher
        // Nothing happens when the watcher is already in the requested state.
        if (loader.enabled != enabled) {
            if (loader.initCallback != null) {
                val registry = EmojiRegistry.get()
                val initCallback: EmojiInitCallback? = loader.initCallback
                NodeInvalidator.checkNonNull(initCallback, "initCallback cannot be null")
                val iLock: ReentrantReadWriteLock = registry.initLock
                // The registry's write lock guards its callback list, and the finally block
                // releases it even if the removal throws.
                iLock.writeLock().lock()
                try {
                    registry.initCallbacks.remove(initCallback)
                } finally {
                    iLock.writeLock().unlock()
                }
            }
            loader.enabled = enabled
            // On enabling, the target is brought up to date with the registry's current load state
            // at once.
            if (loader.enabled) {
                EmojiInputWatcher.applyLoadState(loader.target, EmojiRegistry.get().loadState())
            }
        }
    }
}
