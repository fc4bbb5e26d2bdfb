package unnamed

/**
 * What ConditionalSetLambda switches on or off. Written from its caller: the first commit has no
 * file for it.
 */
interface ToggleTarget {
    fun setState(state: Boolean)
}
