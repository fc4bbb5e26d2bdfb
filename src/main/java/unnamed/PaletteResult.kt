package unnamed

/** AppHelpers.extractPalette's answer: the picked colours and, index by index, their dark and light tones. */
class PaletteResult {
    var colors: List<Int> = emptyList()
    var darkVariants: List<Int> = emptyList()
    var lightVariants: List<Int> = emptyList()
}

/** Orders AppHelpers.extractPalette's clusters (L, a, b, weight): the heaviest first. */
class ClusterComparator(private val kind: Int) : Comparator<FloatArray> {
    override fun compare(a: FloatArray, b: FloatArray): Int = b[3].compareTo(a[3])
}
