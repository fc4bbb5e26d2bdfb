/*
 * Builds WorkManager's two default schedulers. One is backed by JobScheduler and targets
 * SystemJobService. The other runs in-process and is assembled from a delayed-work runner, a time
 * limiter and a constraints tracker. Configuration supplies the clock, the markImportant flag and
 * the runner, and one PreferenceStore is shared by the in-process scheduler and its time limiter.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import java.util.HashMap
import java.util.LinkedHashMap

/** Default [Scheduler] creation and initialization. */
object SchedulerFactory {

    /**
     * Creates the job service backed scheduler and the in-process scheduler.
     */
    fun createSchedulers(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<@JvmSuppressWildcards Scheduler> {
        val scheduler = SystemJobSchedulerHelper.getJobScheduler(context)
        val clock = configuration.d
        val markImportant = configuration.l
        // Job infos built here point at SystemJobService in the application context and carry the
        // configuration's clock and markImportant setting.
        val jobInfoBuilder = SystemJobInfoBuilder().apply {
            this.clock = clock
            componentName = ComponentName(context.applicationContext, SystemJobService::class.java)
            this.markImportant = markImportant
        }
        val jobScheduler = SystemJobScheduler().apply {
            this.context = context
            this.jobScheduler = scheduler
            this.jobInfoBuilder = jobInfoBuilder
            this.workDatabase = workDatabase
            this.configuration = configuration
        }
        // The service component is enabled here, before the scheduler is returned to callers.
        AppSchedulerEnabler.enable(context, SystemJobService::class.java, true)
        Logger3.get().debug(SchedulerLog.TAG, "Created SystemJobScheduler and enabled SystemJobService")
        val schedulerController = PreferenceStore(processor, taskExecutor)

        // Created before its helpers because the DelayedWorkRunner below keeps a reference back to
        // it.
        val inProcessScheduler = InProcessScheduler().apply {
            workConstraints = HashMap()
            lock = Any()
            tokens = TokenRegistry.create()
            runAttempts = HashMap()
            this.context = context
        }
        val runner = configuration.g
        inProcessScheduler.delayedRunner = DelayedWorkRunner().apply {
            this.scheduler = inProcessScheduler
            this.runner = runner
            this.clock = clock
            pending = HashMap()
        }
        inProcessScheduler.timeLimiter = WorkTimeLimiter(0).apply {
            this.runner = runner
            preferenceStore = schedulerController
            lock = Any()
            tracked = LinkedHashMap()
        }
        inProcessScheduler.apply {
            this.taskExecutor = taskExecutor
            constraintsTracker = WindowAppearanceController(trackers)
            this.configuration = configuration
            this.processor = processor
            preferenceStore = schedulerController
        }
        // The job-service scheduler comes first in the returned list, then the in-process one.
        return listOf(jobScheduler, inProcessScheduler)
    }
}
