/*
 * Runs one back gesture at a time as a coroutine fed by a channel. handleBackStarted drops any
 * earlier gesture, creates the channel and launches BackGestureHandlerRun in scope. Progress
 * events are offered to that channel. A press closes it normally, and a cancel closes it with a
 * CancellationException and cancels the job. All handlers share channel, job and backStarted, and
 * scope must be set before a gesture starts or a press arrives.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BackGestureHandler(g: ResumedCancellation) : CancellableResumer(g) {
    var scope: CoroutineScope? = null
    var onBack: Function2<*, *, *>? = null
    var channel: CoroutineStateTask? = null
    var job: Job? = null
    var backStarted: Boolean = false
    override fun handleBackCancelled() {
        val e = this.channel
        if (e != null) {
            e.closeOrCancel(CancellationException("onBack cancelled"), true)
        }
        val f = this.job
        if (f != null) {
            f.cancel()
        }
        this.channel = null
        this.job = null
        this.backStarted = false
    }

    override fun handleBackPressed() {
        // A channel left with backStarted false came from an earlier press, so it is cancelled
        // first; a channel opened by handleBackStarted is kept and closed below.
        if (this.channel != null && !this.backStarted) {
            handleBackCancelled()
        }
        // A press with no started gesture still launches the run, which then sees its channel
        // closed straight away.
        if (this.channel == null) {
            this.backStarted = false
            this.channel = ChannelSegmentFactory.createChannel(-2, 4, DispatcherKind.SUSPEND)
            this.job = this.scope!!.launch(
                block = BackGestureHandlerRun(this, null) as suspend CoroutineScope.() -> Unit
            )
        }
        val e2 = this.channel
        if (e2 != null) {
            e2.close(null)
        }
        this.backStarted = false
    }

    override fun handleBackProgressed(kk: BackProgress) {
        val e2 = this.channel
        if (e2 != null) {
            ChannelSender.unwrap(e2.offer(kk))
        }
    }

    override fun handleBackStarted() {
        handleBackCancelled()
        if (super.isEnabled()) {
            this.backStarted = true
            this.channel = ChannelSegmentFactory.createChannel(-2, 4, DispatcherKind.SUSPEND)
            this.job = this.scope!!.launch(
                block = BackGestureHandlerRun(this, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun setEnabled(z: Boolean) {
        if (!z) {
            if (super.isEnabled()) {
                val f = this.job
                // Disabling while enabled clears the state only when a job exists and is no longer
                // active; a running job is left alone.
                if (f != null && !f.isActive) {
                    handleBackCancelled()
                }
            }
        }
        super.setEnabled(z)
    }
}
