/*
 * ClickableSpan whose onClick only calls getClass on target, which throws NullPointerException
 * when target is null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
   public TrackableBase target;

   @Override
   public final void onClick(View view) {
      this.target.getClass();
   }
}
