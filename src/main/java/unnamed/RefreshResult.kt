package unnamed

/** What one catalog refresh did: how many providers it checked, and the ids updated and failed. */
data class RefreshResult(val checked: Int, val updated: List<String>, val failed: List<String>)
