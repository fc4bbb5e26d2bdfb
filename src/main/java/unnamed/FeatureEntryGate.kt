package unnamed

/**
 * What applyFeatureEntryPreferences stores for a feature when its entry is switched: the feature's
 * value ([primary]), the value stashed for later ([stash]), and whether the old stash is dropped.
 * [defaults] marks the omitted values (1 primary, 2 stash, 4 clearStash): an omitted value is null,
 * an omitted clearStash false, so only a restored stash is cleared.
 */
class FeatureEntryGate(@JvmField val primary: Boolean?, @JvmField val stash: Boolean?, defaults: Int) {
    @JvmField
    val clearStash: Boolean = (defaults and 4) == 0
}
