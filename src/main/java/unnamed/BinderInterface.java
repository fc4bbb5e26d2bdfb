package unnamed;

import android.os.IInterface;

/**
 * The interface BinderBase's binder serves. Written from its caller: the first commit has no file
 * for it and calls none of its members.
 */
public interface BinderInterface extends IInterface {
}
