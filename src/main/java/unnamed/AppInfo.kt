/*
 * Holds an app's package name and display name, with a readable toString.
 */
package unnamed

data class AppInfo(@JvmField val packageName: String, val displayName: String) {
    override fun toString(): String = "App(packageName=$packageName, displayName=$displayName)"
}
