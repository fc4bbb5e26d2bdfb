/*
 * Holds one log tag built by LogTags.createTag from the fixed name shown.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = LogTags.createTag("WorkerFactory");
}
