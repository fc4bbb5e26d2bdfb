package unnamed

/**
 * The package whose DexKit queries LambdaDispatcher4 24 keys: its name and the path of its APK, the
 * two members that case reads. Written from that caller: the first commit has no file for it.
 */
class ProviderDexLookup(@JvmField val packageName: String, @JvmField val apkPath: String)
