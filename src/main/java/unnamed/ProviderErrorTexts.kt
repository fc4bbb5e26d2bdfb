/*
 * Holds one display text per provider failure kind and maps the kind string a failure carries to
 * its text. describe returns the fallback for a null message, the matching field for each listed
 * kind, and generic for any other string.
 */
package unnamed

data class ProviderErrorTexts(
    val network: String,
    val http: String,
    val catalogSignature: String,
    val catalogVersion: String,
    val catalogDuplicate: String,
    val catalogTarget: String,
    val catalogUrl: String,
    val catalogData: String,
    val unavailable: String,
    val integrity: String,
    val incompatible: String,
    val unsupportedTarget: String,
    val storage: String,
    val generic: String,
)

/** The text of a provider failure, from the error kind the provider code throws it with. */
object ProviderErrors {
    /**
     * JvmStatic lets Java callers write ProviderErrors.describe directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun describe(message: String?, texts: ProviderErrorTexts, fallback: String): String = when (message) {
        // A null message means no kind was given, so the caller's fallback is used rather than the
        // generic text.
        null -> fallback
        "network" -> texts.network
        "http" -> texts.http
        "catalog_signature" -> texts.catalogSignature
        "catalog_version" -> texts.catalogVersion
        "catalog_duplicate" -> texts.catalogDuplicate
        "catalog_target" -> texts.catalogTarget
        "catalog_url" -> texts.catalogUrl
        "catalog_data" -> texts.catalogData
        "unavailable" -> texts.unavailable
        "integrity" -> texts.integrity
        "incompatible" -> texts.incompatible
        "unsupported_target" -> texts.unsupportedTarget
        "storage" -> texts.storage
        else -> texts.generic
    }
}
