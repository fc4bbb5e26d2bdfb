package unnamed

/** The app pickers' orders, by kind; kind 3 sorts installed apps by label, ignoring case, then package. */
class AppLabelComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = (a as InstalledApp).app!!
        val second = (b as InstalledApp).app!!
        val byLabel = first.displayName.compareTo(second.displayName, ignoreCase = true)
        return if (byLabel != 0) byLabel else first.packageName.compareTo(second.packageName)
    }
}
