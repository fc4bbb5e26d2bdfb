package unnamed

/**
 * The music app the debug-info export reports: its label ([name]) and package ([code]), version
 * name ([detail]) and code ([count]), and where it was installed from ([message], the installer,
 * with [cause], the store that started the install).
 */
data class MusicAppInfo(
    val name: String,
    val code: String,
    val detail: String?,
    val count: Long?,
    val message: String?,
    val cause: String?,
)

/** An official provider pack installed in the app: its name, id, version code and version name. */
data class EnabledPlugin(val name: String, val category: String, val resId: Int, val key: String)
