package unnamed

/** Selector 20, ReleaseMapper's link rewrite: a markdown link gives its text. */
class MatchReplacer(private val selector: Int) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = match.groupValues[1]
}
