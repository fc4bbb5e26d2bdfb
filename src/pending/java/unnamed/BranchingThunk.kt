/*
 * Rebinds a SavedValueHolder to the registry, key, saver, value and inputs held in the fields. The
 * when has only an else branch, so every kind does this. The holder's registration is renewed only
 * when it already has an entry and its registry or key changed.
 */
package unnamed

import android.content.Context
import android.content.Intent

// One class shared by several captured lambdas; `kind` selects which body runs.
// Kinds 0, 1 and 2 are in the build: src/main/java/unnamed/BranchingThunk.kt.
class BranchingThunk(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField
    var state: Any? = null
    @JvmField
    var router: Any? = null
    @JvmField
    var altRouter: Any? = null
    @JvmField
    var context: Any? = null
    @JvmField
    var callback: Any? = null
    @JvmField
    var target: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            else -> {
                val holder = this.router as SavedValueHolder
                val saver = this.altRouter as ValueSaver
                val registry = this.context as StateRegistry
                val key = this.callback as String
                val value = this.state
                val inputs = this.target as Array<Any?>
                var registryChanged = false
                // The registry is compared by identity and the key by equality, so a distinct but
                // equal registry still counts as a change.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    registryChanged = true
                }
                val changed = if (holder.key != key) {
                    holder.key = key
                    true
                } else {
                    registryChanged
                }
                // Saver, value and inputs are overwritten on every call, whether or not anything
                // changed, without touching the registration.
                holder.saver = saver
                holder.value = value
                holder.inputs = inputs
                // With no entry yet, nothing is registered here even if the key or registry
                // changed. Otherwise the old entry is unregistered and cleared before register()
                // is called.
                val entry = holder.entry
                // Re-register under the new registry or key.
                if (entry != null && changed) {
                    (entry as RegistryEntryImpl).unregister()
                    holder.entry = null
                    holder.register()
                }
                return Unit
            }
        }
    }
}
