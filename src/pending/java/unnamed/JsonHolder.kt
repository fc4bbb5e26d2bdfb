package unnamed

import kotlinx.serialization.json.Json

/**
 * One shared Json instance, so its configuration is built once.
 */
internal object JsonHolder {
    val json = Json(builderAction = JsonConfigurer(1))
}
