/*
 * Single-method callback that turns an Android KeyEvent into a yb1 value.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler {

    yb1 onKeyEvent(KeyEvent event);
}
