@file:JvmName("ComposableContents")

package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/** The runtime's composableLambdaInstance as the entry registry calls it; the block receives the decompiled Composer. */
fun ComposableContent(key: Int, tracked: Boolean, block: Any): ComposableLambda = LazyLists.itemContent(key, tracked, block)
