/*
 * Derives an int pointer event type, plus classification, button state and meta state, from the
 * current MotionEvent when one exists, else from a list of pointer changes. All work happens in
 * the constructor, and getCurrentEvent rereads the event on each call.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchClassifier {
    public final PointerEventSource eventSource;
    public final List events;
    public int pointerType;
    public final int classification;
    public final int buttonState;
    public final int metaState;

    public TouchClassifier(List list, PointerEventSource eventSource) {
        this.events = list;
        // eventSource must be assigned before the getCurrentEvent calls below, which read it.
        this.eventSource = eventSource;
        MotionEvent currentEvent = getCurrentEvent();
        // Each of these falls back to 0 when there is no event, such as with a null eventSource.
        this.classification = currentEvent != null ? currentEvent.getClassification() : 0;
        MotionEvent currentEvent2 = getCurrentEvent();
        this.buttonState = currentEvent2 != null ? currentEvent2.getButtonState() : 0;
        MotionEvent currentEvent3 = getCurrentEvent();
        this.metaState = currentEvent3 != null ? currentEvent3.getMetaState() : 0;
        MotionEvent currentEvent4 = getCurrentEvent();
        int i = 0;
        // Without a motion event the type follows the first pointer that went up or down
        if (currentEvent4 == null) {
            int size = list.size();
            while (true) {
                if (i < size) {
                    gp2 layoutCoordinates = (gp2) list.get(i);
                    // An up change gives 2 and a down change 1; [move, down, up] gives 1, and a
                    // list with neither, including an empty one, gives 3.
                    boolean k = SpringSpecs.isUpChange(layoutCoordinates);
                    if (k) {
                        i = 2;
                        break;
                    } else if (SpringSpecs.isDownChange(layoutCoordinates)) {
                        i = 1;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    i = 3;
                    break;
                }
            }
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            // Classification checks apply only on SDK 34 and later; earlier releases always take
            // the plain branches.
            boolean z = sdkInt >= 34 && currentEvent4.getClassification() == 3;
            boolean z2 = sdkInt >= 34 && currentEvent4.getClassification() == 5;
            int actionMasked = currentEvent4.getActionMasked();
            if (actionMasked == 0) {
                if (z) {
                    i = 10;
                } else if (z2 && !z2) {
                    i = 7;
                } else {
                    i = 1;
                }
            } else if (actionMasked == 1) {
                if (z) {
                    i = 12;
                } else if (z2 && !z2) {
                    i = 9;
                } else {
                    i = 2;
                }
            } else if (actionMasked == 2 || actionMasked == 7) {
                if (z) {
                    i = 11;
                } else if (z2) {
                    i = 8;
                } else {
                    i = 3;
                }
            } else if (actionMasked == 5) {
                if (z) {
                    i = 10;
                } else if (z2) {
                    i = 7;
                } else if (z2) {
                    i = 8;
                } else {
                    i = 1;
                }
            } else if (actionMasked == 6) {
                if (z) {
                    i = 12;
                } else if (z2) {
                    i = 9;
                } else if (z2) {
                    i = 8;
                } else {
                    i = 2;
                }
            } else if (actionMasked == 8) {
                i = 6;
            } else if (actionMasked == 9) {
                i = 4;
            } else if (actionMasked == 10) {
                i = 5;
            } else {
                i = 0;
            }
        }
        this.pointerType = i;
    }

    /**
     * Returns null when eventSource is null; otherwise casts its holder to PreferenceStore and its
     * guard to MotionEvent, so a holder of another type throws ClassCastException.
     */
    public final MotionEvent getCurrentEvent() {
        PointerEventSource eventSource = this.eventSource;
        if (eventSource != null) {
            return (MotionEvent) ((PreferenceStore) eventSource.holder).guard;
        }
        return null;
    }
}
