/*
 * Holds the coroutine Main dispatcher, looked up once when the class is initialized.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatchers {
    public static final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
}
