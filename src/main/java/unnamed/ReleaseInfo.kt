package unnamed

/** A published release of the app: its tag (such as "v8.4.0") and the build number of its APK. */
class ReleaseInfo(val tagName: String, val buildNumber: Long)
