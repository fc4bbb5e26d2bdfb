/*
 * Records the failures of a finishing job. The first exception becomes the root cause. Later
 * distinct exceptions go into a holder slot that grows from null to a single Throwable and then to
 * a list, until `allocateList` seals it. The three volatile fields are read and written through
 * the atomic field updaters in the companion object.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class CompletionState(
    @JvmField val list: r72,
    rootCause: Throwable?
) : JobState {
    // These field names are looked up by the updaters in the companion object.
    @Volatile
    private var `_isCompleting$volatile`: Int = 0

    @Volatile
    private var `_rootCause$volatile`: Any? = rootCause

    @Volatile
    private var `_exceptionsHolder$volatile`: Any? = null

    /**
     * Exceptions are compared by identity. The first one becomes the root cause, a repeat of the
     * root or of the single held exception is dropped, and a second distinct extra turns the
     * holder into a list. For example, adding A, B, C leaves root A and holder [B, C].
     */
    fun addException(e: Throwable) {
        val root = getRootCause()
        if (root == null) {
            setRootCause(e)
            return
        }
        if (e === root) return

        val o = getExceptionsHolder()
        if (o == null) {
            setExceptionsHolder(e)
            return
        }
        if (o is Throwable) {
            if (e === o) return
            val l = ArrayList<Any>(4)
            l.add(o)
            l.add(e)
            setExceptionsHolder(l)
            return
        }
        if (o is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (o as ArrayList<Throwable>).add(e)
            return
        }
        // Any other holder value, such as the sealed marker left by `allocateList`, is reported
        // through `Logger4.failWith`.
        Logger4.failWith(o, "State is ")
    }

    fun getExceptionsHolder(): Any? = exceptionsHolderUpdater.get(this)

    fun getRootCause(): Throwable? = rootCauseUpdater.get(this) as Throwable?

    fun hasRootCause(): Boolean = getRootCause() != null

    override fun getList(): r72 = list

    /**
     * The state is active only until a root cause is recorded.
     */
    override fun isActive(): Boolean = getRootCause() == null

    /**
     * Builds the final exception list: the root cause first, then the held exceptions, then `e`
     * when it is not equal to the root. The holder is then replaced with the sealed marker. For
     * example, root A, holder B and e C give [A, B, C]. When the holder is already a list, that
     * same list is extended and returned.
     */
    fun allocateList(e: Throwable?): ArrayList<Throwable>? {
        val o = getExceptionsHolder()
        val list: ArrayList<Throwable>
        when (o) {
            null -> list = ArrayList(4)
            is Throwable -> {
                list = ArrayList(4)
                list.add(o)
            }
            is ArrayList<*> -> {
                @Suppress("UNCHECKED_CAST")
                list = o as ArrayList<Throwable>
            }
            else -> {
                Logger4.failWith(o, "State is ")
                return null
            }
        }
        val e1 = getRootCause()
        if (e1 != null) {
            list.add(0, e1)
        }
        // This check uses equals, whereas `addException` uses identity.
        if (e != null && e != e1) {
            list.add(e)
        }
        setExceptionsHolder(SpanUtils.sealedMarker)
        return list
    }

    fun setExceptionsHolder(obj: Any?) {
        exceptionsHolderUpdater.set(this, obj)
    }

    fun setRootCause(th: Throwable?) {
        rootCauseUpdater.set(this, th)
    }

    /**
     * "cancelling" means that a root cause is present.
     */
    override fun toString(): String {
        return "Finishing[cancelling=${hasRootCause()}, completing=${isCompletingUpdater.get(this) != 0}, rootCause=${getRootCause()}, exceptions=${getExceptionsHolder()}, list=$list]"
    }

    companion object {
        @JvmField
        val isCompletingUpdater: AtomicIntegerFieldUpdater<CompletionState> =
            AtomicIntegerFieldUpdater.newUpdater(CompletionState::class.java, "_isCompleting\$volatile")

        @JvmField
        val rootCauseUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CompletionState::class.java, Any::class.java, "_rootCause\$volatile")

        @JvmField
        val exceptionsHolderUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CompletionState::class.java, Any::class.java, "_exceptionsHolder\$volatile")
    }
}
