package unnamed

/** A version as the debug-info export writes it: its name, then its code. */
object TextDrawer {
    @JvmStatic
    fun s(versionCode: Int, versionName: String): String = "$versionName ($versionCode)"
}
