/*
 * Two-argument callable whose kinds 2 and 3 handle a focus change, given as old and new
 * FocusStatus; every other kind returns Unit. Both act only on an attached receiver, and only when
 * hasFocus differs between the two states. On gaining focus they run a SwitchedLambda through
 * LyricSettingsUtils.runObserved, pin the item it leaves in a Ref and store it as pinnedItem. On
 * losing focus they release and clear that item. Kind 3 adds a callback, a launched block, bounds
 * updates, invalidation and focus interactions.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

class ListMergeFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    constructor(kind: Int) : this(
        2,
        AppCatalog,
        AppCatalog::class.java,
        when (kind) {
            7 -> "catalogList"
            else -> "installedList"
        },
        when (kind) {
            7 -> "catalogList(Ljava/util/List;Ljava/util/List;)Ljava/util/List;"
            else -> "installedList(Ljava/util/List;Ljava/util/List;)Ljava/util/List;"
        },
        0,
        kind,
    )

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Pin the node while it holds focus
        2 -> {
            val oldState = p1 as FocusStatus
            val newState = p2 as FocusStatus
            val host = receiver as FlagReader
            if (host.isAttached) {
                val focused = newState.hasFocus()
                if (focused != oldState.hasFocus()) {
                    if (focused) {
                        // The action gets the Ref as first and the receiver as second. Whatever it
                        // leaves in ref.element is pinned and kept, and a null there stores null
                        // as pinnedItem.
                        val ref = Ref.ObjectRef<PinnableItem?>()
                        val action = SwitchedLambda(21)
                        action.first = ref
                        action.second = host
                        // The fence keeps the writes to first and second ahead of the action's
                        // run.
                        VarHandle.storeStoreFence()
                        LyricSettingsUtils.runObserved(host, action)
                        val element = ref.element
                        element?.pin()
                        host.pinnedItem = element
                    } else {
                        host.pinnedItem?.release()
                        host.pinnedItem = null
                    }
                }
            }
            Unit
        }

        // Focus change: notify, pin, update bounds and emit focus interactions
        3 -> {
            val oldState = p1 as FocusStatus
            val newState = p2 as FocusStatus
            val ldp = receiver as FocusOwnerHolder
            if (ldp.isAttached) {
                val focused = newState.hasFocus()
                if (focused != oldState.hasFocus()) {
                    // onFocusChanged hears the new flag before pinning, bounds or interactions are
                    // updated.
                    ldp.onFocusChanged?.invoke(focused)
                    if (focused) {
                        // UNDISPATCHED runs the block on the current thread up to its first
                        // suspension, before the pinning below.
                        ldp.coroutineScope().launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = NodeSuspendBlock(ldp, null, 4)
                        )
                        val ref = Ref.ObjectRef<PinnableItem?>()
                        val action = SwitchedLambda(23)
                        action.first = ref
                        action.second = ldp
                        VarHandle.storeStoreFence()
                        LyricSettingsUtils.runObserved(ldp, action)
                        val element = ref.element
                        element?.pin()
                        ldp.pinnedItem = element

                        // On gaining focus the bounds update needs attached coordinates; on losing
                        // focus it runs unconditionally.
                        val tfm = ldp.coordinates
                        if (tfm != null && tfm.isAttached()) {
                            ldp.updateFocusedBounds()
                        }
                    } else {
                        ldp.pinnedItem?.release()
                        ldp.pinnedItem = null
                        ldp.updateFocusedBounds()
                    }
                    NodeInvalidator.invalidate(ldp)

                    ldp.interactionSource?.let { ti ->
                        val pos = ldp.focusInteraction
                        // At most one FocusGained stays recorded: a stale one is closed with
                        // FocusLost before a new one is emitted, and losing focus closes it.
                        // Gaining focus with none recorded emits only FocusGained.
                        if (focused) {
                            if (pos != null) {
                                ldp.emitInteraction(ti, FocusLost(pos))
                                ldp.focusInteraction = null
                            }
                            val gained = FocusGained()
                            ldp.emitInteraction(ti, gained)
                            ldp.focusInteraction = gained
                        } else if (pos != null) {
                            ldp.emitInteraction(ti, FocusLost(pos))
                            ldp.focusInteraction = null
                        }
                    }
                }
            }
            Unit
        }

        // Kinds 0, 1, 4, 5 and 6 and up (the plugin catalog's list merges) are in src/main/java/unnamed/ListMergeFunction.kt.
        else -> Unit
    }
}
