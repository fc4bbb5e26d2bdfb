/*
 * Holds one shared Json instance configured by the ArgMapper(1) builder action.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

internal object JsonHolder {
    @Suppress("UNCHECKED_CAST")
    @JvmField val json = Json(builderAction = ArgMapper(1) as JsonBuilder.() -> Unit)
}
