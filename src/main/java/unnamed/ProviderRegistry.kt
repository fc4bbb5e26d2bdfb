package unnamed

/** An official provider this app knows: its id, name and the apps it serves (package to app name). */
class PackageEntry(val id: String, val displayName: String, val packageNames: Map<String, String>) {
    val capabilities: Set<String> get() = packageNames.keys
    @JvmField val packages: Set<String> = packageNames.keys
    @JvmField val appNames: Map<String, String> = packageNames
    @JvmField val name: String = displayName
    /** The packages whose state files ProviderTargetStateCache reads. */
    val targets: List<String> get() = packageNames.keys.toList()
}

/**
 * The official providers this build knows and the preference keys of their installed state.
 * Apple Music's pack also ships inside the APK; its opt-out is the removed flag.
 */
object ProviderRegistry {
    @JvmField
    val officialProviders = listOf(
        PackageEntry("applemusic", "Apple Music", mapOf("com.apple.android.music" to "Apple Music")),
        PackageEntry("salt-player", "Salt Player", mapOf("com.salt.music" to "Salt Player")),
    )

    /** The first commit's other name of [officialProviders]. */
    @JvmField
    val entries = officialProviders

    /** The providers whose apps the module hooks. */
    @JvmField
    val activeEntries = officialProviders

    /** The provider of this id, or of the app of this package name. */
    @JvmStatic
    fun find(id: String): PackageEntry? = officialProviders.firstOrNull { it.id == id || id in it.packageNames }

    /** The provider of this plugin id (a state file's name), as [find]. */
    @JvmStatic
    fun findTarget(id: String): PackageEntry? = find(id)

    @JvmStatic
    fun enabledKey(id: String) = "key_official_provider_enabled_$id"

    @JvmStatic
    fun installedVersionKey(id: String) = "key_official_provider_installed_version_$id"

    /** The first commit's other name of [installedVersionKey]. */
    @JvmStatic
    fun key(id: String) = installedVersionKey(id)

    @JvmStatic
    fun versionNameKey(id: String) = "key_official_provider_installed_version_name_$id"

    @JvmStatic
    fun bundledOptOutKey(id: String) = "key_official_provider_removed_$id"
}

/** The file name of one installed pack version; removeProvider deletes them by this prefix and suffix. */
fun packFileName(versionCode: Int, pluginId: String) = "hle-provider-$pluginId-$versionCode.hlp"

/** The stored answer on whether [packageName] may call the providers. */
fun packageAllowedKey(packageName: String) = "key_official_provider_allowed_$packageName"
