/*
 * Focus helpers for Android views. getRelativeBounds converts a view's focused rectangle into an
 * ancestor's coordinates. requestFocusInDirection moves focus into a view or its descendants in a
 * given direction. The last two methods convert between a 1-to-6 direction code and the View
 * focus-direction ints, and each undoes the other.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    /**
     * Shared scratch buffers reused by every getRelativeBounds call instead of allocating per
     * call.
     */
    public static final int[] location;
    public static final Rect focusedRect;

    static {
        location = new int[2];
        focusedRect = new Rect();
    }

    /**
     * The view's window position minus the ancestor's, plus the view's focused rect. For example,
     * view at (100,300), ancestor at (20,50) and focused rect (5,10,45,30) give 85, 260, 125 and
     * 280.
     */
    public static final LyricTransition getRelativeBounds(View view, View ancestor) {
        int[] location = FocusUtils.location;
        view.getLocationInWindow(location);
        int viewLeft = location[0];
        int viewTop = location[1];
        ancestor.getLocationInWindow(location);
        int ancestorLeft = location[0];
        float top = (float)(viewTop - location[1]);
        Rect focusedRect = FocusUtils.focusedRect;
        view.getFocusedRect(focusedRect);
        float left = (float)(viewLeft - ancestorLeft) + focusedRect.left;
        return new LyricTransition(left, focusedRect.top + top, focusedRect.width() + left, top + focusedRect.top + focusedRect.height());
    }

    /**
     * A null direction falls back to plain requestFocus. Otherwise the checks run in order: an
     * already focused group returns true, and a focusable group without focus inside takes focus
     * itself.
     */
    public static final boolean requestFocusInDirection(View view, Integer direction, Rect previouslyFocusedRect) {
        View focused;
        if(direction == null) {
            return view.requestFocus();
        }
        if(!(view instanceof ViewGroup)) {
            return view.requestFocus(((int)direction), previouslyFocusedRect);
        }
        if(((ViewGroup)view).isFocused()) {
            return true;
        }
        if(((ViewGroup)view).isFocusable() && !((ViewGroup)view).hasFocus()) {
            return ((ViewGroup)view).requestFocus(((int)direction), previouslyFocusedRect);
        }
        if(view instanceof AndroidOwnerView) {
            return ((AndroidOwnerView)view).requestFocus(((int)direction), previouslyFocusedRect);
        }
        // With a previous rect, the search starts from that rect among the group's descendants. If
        // no candidate exists, the group itself is asked.
        if(previouslyFocusedRect != null) {
            View next = FocusFinder.getInstance().findNextFocusFromRect(((ViewGroup)view), previouslyFocusedRect, ((int)direction));
            if(next != null) {
                return next.requestFocus(((int)direction), previouslyFocusedRect);
            }
            return ((ViewGroup)view).requestFocus(((int)direction), previouslyFocusedRect);
        }
        // Without a rect, the search starts from the currently focused descendant, or from null
        // when none holds focus.
        boolean hasFocus = ((ViewGroup)view).hasFocus();
        if(hasFocus) {
            focused = ((ViewGroup)view).findFocus();
        }
        else {
            focused = null;
        }
        View next = FocusFinder.getInstance().findNextFocus(((ViewGroup)view), focused, ((int)direction));
        if(next != null) {
            return next.requestFocus(((int)direction));
        }
        return view.requestFocus(((int)direction));
    }

    /**
     * The results are the View constants FOCUS_UP 33, FOCUS_DOWN 130, FOCUS_LEFT 17, FOCUS_RIGHT
     * 66, FOCUS_FORWARD 2 and FOCUS_BACKWARD 1. Codes outside 1 to 6 return null.
     */
    public static final Integer toFocusDirection(int direction) {
        if(direction == 5) {
            return 33;
        }
        if(direction == 6) {
            return 130;
        }
        if(direction == 3) {
            return 17;
        }
        if(direction == 4) {
            return 66;
        }
        if(direction == 1) {
            return 2;
        }
        if(direction == 2) {
            return 1;
        }
        return null;
    }

    /**
     * The inverse of toFocusDirection: for example 33 gives 5 and 2 gives 1. Any other int returns
     * null.
     */
    public static final FocusDirectionValue toKeyDirection(int direction) {
        if(direction == 1) {
            return FocusDirectionValue.of(2);
        }
        if(direction == 2) {
            return FocusDirectionValue.of(1);
        }
        if(direction == 17) {
            return FocusDirectionValue.of(3);
        }
        if(direction == 33) {
            return FocusDirectionValue.of(5);
        }
        if(direction == 66) {
            return FocusDirectionValue.of(4);
        }
        if(direction == 130) {
            return FocusDirectionValue.of(6);
        }
        return null;
    }
}
