/*
 * Records once, when the class loads, whether Build.VERSION.SDK_INT is 34 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevelCheck
{
    public static final boolean IS_API_34_OR_NEWER;
    
    static {
        IS_API_34_OR_NEWER = (Build.VERSION.SDK_INT >= 34);
    }
}
