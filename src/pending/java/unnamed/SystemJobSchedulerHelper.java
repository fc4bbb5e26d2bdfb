/*
 * Helpers that obtain the platform JobScheduler and list its pending jobs. getJobScheduler fetches
 * the "jobscheduler" system service and, on API level 34 or later, returns JobSchedulerCompat's
 * wrapper of it instead.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class SystemJobSchedulerHelper {
  public static final String TAG = Logger4.createTag("SystemJobScheduler");

  public static final List getPendingJobs(JobScheduler jobScheduler) {
    jobScheduler.getClass();
    try {
      jobScheduler.getClass();
      List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
      allPendingJobs.getClass();
      return allPendingJobs;
    } catch (Throwable th) {
      // Any Throwable from getAllPendingJobs is logged and turned into a null result, so callers
      // must handle null.
      Logger4.getInstance().error(TAG, "getAllPendingJobs() is not reliable on this device.", th);
      return null;
    }
  }

  public static final JobScheduler getJobScheduler(Context context) {
    context.getClass();
    Object systemService = context.getSystemService("jobscheduler");
    systemService.getClass();
    JobScheduler jobScheduler = (JobScheduler) systemService;
    if (Build.VERSION.SDK_INT >= 34) {
      jobScheduler = JobSchedulerCompat.wrap(jobScheduler);
      jobScheduler.getClass();
    }
    return jobScheduler;
  }
}
