package unnamed

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import kotlin.reflect.KClass

/**
 * navigation3's entry provider as the registry (SetupLambdaDispatch case 4) fills it: each route
 * class with the factory that builds its whole entry from the key (navigation3 1.0's
 * EntryProviderScope takes a content and fixed metadata per class instead). A key whose class has
 * no factory goes to the fallback.
 */
class EntryRegistry(private val fallback: (NavKey) -> NavEntry<NavKey>) : (NavKey) -> NavEntry<NavKey> {
    private val factories = HashMap<KClass<*>, (Any?) -> Any?>()

    fun register(route: KClass<out NavKey>, factory: (Any?) -> Any?) {
        factories[route] = factory
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: NavKey): NavEntry<NavKey> =
        factories[key::class]?.invoke(key) as NavEntry<NavKey>? ?: fallback(key)
}
