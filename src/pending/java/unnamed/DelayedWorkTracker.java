/*
 * Holds a raw HashMap of runnables, other references, and a log tag made by Logger4.createTag.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger4.createTag("DelayedWorkTracker");
    public HashMap mRunnables;
    public AutofillHolder b;
    public LyricTextUtils a;
    public cw2 c;
}
