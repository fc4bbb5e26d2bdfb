/*
 * Shared leveled logger: getInstance lazily makes one instance at level 3 under a lock, and each
 * method writes to android.util.Log only when the level is at or below that method's priority.
 */
package unnamed;

import android.util.Log;

public final class Logger4 {

    public static final Object LOCK = new Object();
    public static volatile Logger4 instance;
    /**
     * Uses the Log priority numbers 3 debug, 4 info, 5 warn and 6 error; the no-argument
     * constructor leaves 0, so every message passes.
     */
    public int level;

    public static Logger4 getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new Logger4(3);
            }
            return instance;
        }
    }

    /** Drops the shared instance; the next getInstance() creates a new one. */
    public static void release() {
        synchronized (LOCK) {
            instance = null;
        }
    }

    public Logger4() {
    }

    public Logger4(int level) {
        this.level = level;
    }

    public void debug(String TAG, String msg) {
        if (level <= 3) {
            Log.d(TAG, msg);
        }
    }

    public void error(String TAG, String msg, Throwable th) {
        if (level <= 6) {
            Log.e(TAG, msg, th);
        }
    }

    public void info(String TAG, String msg) {
        if (level <= 4) {
            Log.i(TAG, msg);
        }
    }

    public void warn(String TAG, String msg) {
        if (level <= 5) {
            Log.w(TAG, msg);
        }
    }

    public void error(String TAG, String msg) {
        if (level <= 6) {
            Log.e(TAG, msg);
        }
    }

    public static String createTag(String str) {
        // Tags are "WM-" plus at most 20 characters; "BatteryNotLowTracker" is exactly 20, giving
        // "WM-BatteryNotLowTracker", which is 23 long.
        int sz = Math.min(str.length(), 20);
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (sz >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }
}
