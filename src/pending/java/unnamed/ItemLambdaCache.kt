/*
 * Keeps per-key holders in a keyed cache. memoize creates or reuses a holder and returns its
 * lambda, while getCachedItem reads a holder's lazySource or falls back to the item provider.
 */
package unnamed

import java.lang.invoke.VarHandle

class ItemLambdaCache {
    lateinit var cache: KeyedCache
    lateinit var host: ListHost
    lateinit var itemsProvider: ItemsProvider

    fun getCachedItem(key: Any?): Any? {
        if (key != null) {
            val holder = cache.get(key) as LazyComposableHolder?
            if (holder != null) {
                return holder.lazySource
            }

            // On a cache miss the key is looked up in the provider, and the provider's key at that
            // index is returned. An index of -1 means not found and gives null.
            val itemProvider = itemsProvider() as LazyItemProvider
            val index = itemProvider.indexOf(key)
            if (index != -1) {
                return itemProvider.getKey(index)
            }
        }

        return null
    }

    fun memoize(flags: Int, lazyValue: Any?, lazySource: Any?): Function2<*, *, *> {
        val existing = cache.get(lazyValue) as LazyComposableHolder?
        if (existing == null || existing.flags != flags || existing.lazySource != lazySource) {
            val holder = LazyComposableHolder()
            holder.composableSource = this
            holder.lazyValue = lazyValue
            holder.lazySource = lazySource
            holder.flags = flags

            // Publish the fully initialised holder before it becomes visible through the cache.
            VarHandle.storeStoreFence()
            cache.put(lazyValue, holder)
            return holder.getComposableLambda()
        }

        return existing.getComposableLambda()
    }
}
