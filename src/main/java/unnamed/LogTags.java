/*
 * Holds a fixed log tag built once by Logger4.createTag.
 */
package unnamed;

public abstract class LogTags {
    public static final String TAG = Logger4.createTag("BatteryNotLowTracker");
}
