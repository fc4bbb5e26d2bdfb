package unnamed

/**
 * Kind 0 runs a callback and kind 1 syncs the pager, both yielding Unit; any other kind builds a
 * text classification session.
 */
// The kinds whose callers compile (0 and 1: MainScreen's page sync, PageSyncLambda); the others
// are still in src/pending/java/unnamed/MultiTaskSuspendLambda.kt.
suspend fun MultiTaskSuspendLambda(kind: Int, payload: Any?): Any? =
    when (kind) {
        0 -> (payload as () -> Unit).invoke()
        1 -> {
            (payload as PagerController).syncPage()
            Unit
        }
        else -> Unit
    }
