/*
 * AccessibilityProvider implementation whose only state is a settable AccessibilityManager.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerHolder implements AccessibilityProvider {
   public AccessibilityManager manager;
}
