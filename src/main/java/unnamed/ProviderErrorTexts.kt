package unnamed

/**
 * One display string per provider error kind; every field is required.
 */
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
