package unnamed

/** The app's version as the main screen shows it: the version name, then the version code in brackets. */
object VersionFormat {
    @JvmStatic
    fun format(versionCode: Long, versionName: String): String = "$versionName ($versionCode)"
}
