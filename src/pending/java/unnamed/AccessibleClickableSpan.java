/*
 * Turns a click on a text span into an accessibility action on the owner's node info, passing the
 * span id in a Bundle under a fixed key.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public int spanId;
    public AccessibilityBridge owner;
    public int actionCode;

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.owner.nodeInfo.performAction(this.actionCode, bundle);
    }
}
