package unnamed

/** An official provider this app knows: its id, name and the apps it serves (package to app name). */
class OfficialProviderDescriptor(val id: String, val displayName: String, val packageNames: Map<String, String>) {
    val capabilities: Set<String> get() = packageNames.keys
}

/**
 * The official providers this build knows and the preference keys of their installed state.
 * Apple Music's pack also ships inside the APK; its opt-out is the removed flag.
 */
object ProviderRegistry {
    @JvmField
    val officialProviders = listOf(
        OfficialProviderDescriptor("applemusic", "Apple Music", mapOf("com.apple.android.music" to "Apple Music")),
        OfficialProviderDescriptor("salt-player", "Salt Player", mapOf("com.salt.music" to "Salt Player")),
    )

    @JvmStatic
    fun find(id: String): OfficialProviderDescriptor? = officialProviders.firstOrNull { it.id == id }

    @JvmStatic
    fun installedVersionKey(id: String) = "key_official_provider_installed_version_$id"

    @JvmStatic
    fun versionNameKey(id: String) = "key_official_provider_installed_version_name_$id"

    @JvmStatic
    fun bundledOptOutKey(id: String) = "key_official_provider_removed_$id"
}

/** The file name of one installed pack version; removeProvider deletes them by this prefix and suffix. */
fun packFileName(versionCode: Int, pluginId: String) = "hle-provider-$pluginId-$versionCode.hlp"

/** The stored answer on whether [packageName] may call the providers. */
fun packageAllowedKey(packageName: String) = "key_official_provider_allowed_$packageName"
