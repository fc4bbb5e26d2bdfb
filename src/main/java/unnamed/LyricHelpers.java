package unnamed;

import java.util.Iterator;

/**
 * One class serves several small interfaces. kind only affects toString, where 1 gives the
 * SpaceBetween name.
 */
// The island touch gesture's action by its stored code (the module reads it); the library members
// and interfaces are still in src/pending/java/unnamed/LyricHelpers.java.
public class LyricHelpers {
    public final int kind;

    public LyricHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * An unknown code maps to NONE. VOLUME_CONTINUOUS is kept only for SWIPE_LEFT and SWIPE_RIGHT
     * and becomes NONE otherwise.
     */
    public static SelectionOptions findModeForCode(int code, SourceItems item) {
        Iterator iterator = SelectionOptions.getEntries().iterator();
        Object element;
        while (true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
            if (((SelectionOptions) element).getValue() == code) {
                break;
            }
        }
        SelectionOptions mode = (SelectionOptions) element;
        if (mode == null) {
            mode = SelectionOptions.NONE;
        }
        if (mode == SelectionOptions.VOLUME_CONTINUOUS && item != SourceItems.SWIPE_LEFT && item != SourceItems.SWIPE_RIGHT) {
            mode = null;
        }
        return mode != null ? mode : SelectionOptions.NONE;
    }
}
