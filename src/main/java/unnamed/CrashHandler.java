/*
 * Acts as a thread's uncaught-exception handler by passing the thread, the throwable and its three
 * public fields, read at call time, to TargetCrashRecorder.handleUncaughtException.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.utils.TargetCrashRecorder;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public TargetCrashRecorder crashRecorder;
    public TargetCrashRecorder.CrashContext crashContext;
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        TargetCrashRecorder.handleUncaughtException(crashRecorder, crashContext, defaultHandler, thread, throwable);
    }
}
