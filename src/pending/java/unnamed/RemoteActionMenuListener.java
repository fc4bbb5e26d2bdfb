/*
 * On a menu click, sends the stored RemoteAction's PendingIntent through Resources2.send and
 * returns true to mark the click handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionMenuListener implements MenuItem.OnMenuItemClickListener {
   public RemoteAction action;

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      Resources2.send(this.action.getActionIntent());
      return true;
   }
}
