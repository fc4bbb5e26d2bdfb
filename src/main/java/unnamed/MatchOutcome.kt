package unnamed

/** What TrackMatcher's split of a raw "artist - title" gives: no match, one ordered match, or an ambiguous list (AmbiguousResult). */
interface MatchOutcome
