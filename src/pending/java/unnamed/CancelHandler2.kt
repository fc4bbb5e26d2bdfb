/*
 * Cancels the wrapped job when invoked, whatever the cause, including null.
 */
package unnamed

internal class CancelHandler2(private val job: Cancellable, private val t: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (t) {
            0 -> job.cancel()
            1 -> job.cancel()
            else -> {
                job.cancel()
            }
        }
    }
}
