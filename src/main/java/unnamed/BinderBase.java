/*
 * Abstract Android Binder base for BinderInterface, with transaction code 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderBase extends Binder implements BinderInterface {
    public static final int TRANSACTION_CODE = 0;
}
