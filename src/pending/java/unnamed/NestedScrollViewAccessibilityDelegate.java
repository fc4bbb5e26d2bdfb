/*
 * Presents a NestedScrollView to accessibility services as an android.widget.ScrollView and
 * carries out their page-scroll requests. Event setup reports the scroll position and range. Node
 * setup adds up actions only when the view is scrolled below the top, and down actions only when
 * it is short of the end. performAccessibilityAction lets the base class try first, then moves one
 * visible page, clamped between 0 and the scroll range.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
   @Override
   public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onInitializeAccessibilityEvent(host, event);
      NestedScrollView scrollView = (NestedScrollView)host;
      event.setClassName(ScrollView.class.getName());
      boolean scrollable = false;
      // A view whose content fits has a scroll range of 0 and is reported as not scrollable.
      if (scrollView.getScrollRange() > 0) {
         scrollable = true;
      }

      event.setScrollable(scrollable);
      event.setScrollX(scrollView.getScrollX());
      event.setScrollY(scrollView.getScrollY());
      event.setMaxScrollX(scrollView.getScrollX());
      event.setMaxScrollY(scrollView.getScrollRange());
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
      AccessibilityNodeInfo nodeInfo = info.nodeInfo;
      this.delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
      NestedScrollView scrollView = (NestedScrollView)host;
      info.setClassName("android.widget.ScrollView");
      // A disabled view, or a scroll range of 0, adds no actions and leaves scrollable unchanged.
      if (scrollView.isEnabled()) {
         int scrollRange = scrollView.getScrollRange();
         if (scrollRange > 0) {
            nodeInfo.setScrollable(true);
            if (scrollView.getScrollY() > 0) {
               NodeAction upAction = NodeAction.scrollUp;
               info.addAction(upAction);
               upAction = NodeAction.scrollUpAlt;
               info.addAction(upAction);
            }

            // Example: with scrollY at 1000 and a range of 1000, no down actions are added.
            if (scrollView.getScrollY() < scrollRange) {
               NodeAction downAction = NodeAction.scrollDown;
               info.addAction(downAction);
               downAction = NodeAction.scrollDownAlt;
               info.addAction(downAction);
            }
         }
      }
   }

   @Override
   public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
      boolean handledBySuper = super.performAccessibilityAction(host, action, arguments);
      boolean scrolled = true;
      if (handledBySuper) {
         return true;
      } else {
         NestedScrollView scrollView = (NestedScrollView)host;
         if (!scrollView.isEnabled()) {
            return false;
         } else {
            // The page height starts as the full view height. It is replaced by the clipped
            // on-screen height only when the view has no transform and a global visible rect is
            // found.
            int height = scrollView.getHeight();
            Rect visibleRect = new Rect();
            int visibleHeight = height;
            if (scrollView.getMatrix().isIdentity()) {
               if (scrollView.getGlobalVisibleRect(visibleRect)) {
                  visibleHeight = visibleRect.height();
               }
            }

            // 4096: scroll forward, 8192: scroll backward, 16908344: scroll up, 16908346: scroll down
            if (action != 4096) {
               // Example: scrollY 500, visible height 800 and padding of 20 top and 20 bottom give
               // a viewport of 760. max(500 - 760, 0) gives a target of 0.
               if (action == 8192 || action == 16908344) {
                  int viewportHeight = visibleHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                  int targetScrollY = Math.max(scrollView.getScrollY() - viewportHeight, 0);
                  if (targetScrollY != scrollView.getScrollY()) {
                     // t receives the x delta 0 minus scrollX and the y delta from the current
                     // scrollY to the target. The result is true only when the target differs from
                     // the current position.
                     scrollView.t(0 - scrollView.getScrollX(), targetScrollY - scrollView.getScrollY(), true);
                     return true;
                  } else {
                     return false;
                  }
               }

               // Actions other than the four listed return false. 4096 and 16908346 continue to
               // the forward scroll below.
               if (action != 16908346) {
                  return false;
               }
            }

            int viewportHeight = visibleHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
            // Example: scrollY 0, a viewport of 760 and a range of 1000 give min(760, 1000) = 760;
            // at scrollY 900 the target is capped at 1000.
            int targetScrollY = Math.min(scrollView.getScrollY() + viewportHeight, scrollView.getScrollRange());
            if (targetScrollY != scrollView.getScrollY()) {
               scrollView.t(0 - scrollView.getScrollX(), targetScrollY - scrollView.getScrollY(), true);
            } else {
               scrolled = false;
            }

            return scrolled;
         }
      }
   }
}
