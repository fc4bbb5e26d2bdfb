package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Feeds each delivered value into a job of its own through a fresh channel and hands finished
 * or cancelled jobs over to the matching callback.
 */
class DebouncedLauncher(
    host: LauncherHost,
    flag: Boolean,
    mode: Int,
) : ControlBase(
    host,
    flag,
    mode
) {
    lateinit var scope: CoroutineScope
    var factory: Function3<Any?, Any?, Any?, Any?>? = null
    lateinit var onCancelCallback: Function1<Any?, Any?>
    var onCancelledCallback: Function1<Any?, Any?>? = null
    var channel: ExecutorCore? = null
    var job: Job? = null
    var jobId: Long? = null
    var counter = 0L

    override fun launchNext(dispatcher: LifecycleOwner3) {
        // Each launch gets a fresh id so later completion work can tell which job it refers to.
        val id = ++counter
        val nextChannel = BitmapFactory2.createChannel(Int.MAX_VALUE, 6, null)
        channel = nextChannel
        jobId = id
        // The job and its channel exist before the first value is sent, so that value reaches the
        // new job.
        job = scope.launch(block = LiveLyricNotificationTask(factory, id, nextChannel, null, 1))
        nextChannel.send(Resources2.wrap(dispatcher))
    }

    override fun onValueSent(dispatcher: LifecycleOwner3) {
        // Values arriving while no channel is active are dropped.
        val channel = channel ?: return
        ObjectUtils.checkResult(channel.send(Resources2.wrap(dispatcher)))
    }

    override fun onFinishedNormally() {
        // Grab the channel and job info before we clear it since it needs to be cleared before we
        // complete the channel.
        val localChannel = channel
        val localJob = job
        val localJobId = jobId
        channel = null
        job = null
        jobId = null
        // Channel and completion are handled only when all three were set; a normal finish with
        // nothing active does nothing.
        if (localChannel != null && localJob != null && localJobId != null) {
            localChannel.close(null)
            // onCancelledCallback may be null here, unlike onCancelCallback.
            scope.launch(block = JobCompletionBlock(localJob, onCancelledCallback, localJobId, null, 0))
        }
    }

    override fun onFinishedCancelled() {
        // Grab the channel and job info before we clear it since it needs to be cleared before we
        // complete the channel.
        val localChannel = channel
        val localJob = job
        val localJobId = jobId
        channel = null
        job = null
        jobId = null
        if (localChannel != null && localJob != null && localJobId != null) {
            localChannel.close(null)
            scope.launch(block = JobCompletionBlock(localJob, onCancelCallback, localJobId, null, 1))
        } else {
            // With no active job, cancellation is reported at once with null.
            onCancelCallback.invoke(null)
        }
    }
}
