package unnamed

/** The first commit's LyricTextUtils holder of a kind; the kinds other than 15 stay pending. */
class LyricTextUtils(@JvmField val kind: Int)
