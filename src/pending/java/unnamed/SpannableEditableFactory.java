/*
 * Creates editables for text fields. When spannableEditableType is set, each new editable is a
 * WatchedEditable with an empty watcher list and that type; otherwise the platform factory's
 * editable is returned.
 */
package unnamed;

import android.text.Editable;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class SpannableEditableFactory extends Editable.Factory {
    public static volatile SpannableEditableFactory instance;
    public static final Object lock = new Object();
    public static Class spannableEditableType;

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence source) {
        Class editableClazz = SpannableEditableFactory.spannableEditableType;
        if (editableClazz != null) {
            WatchedEditable editable = new WatchedEditable(source);
            editable.watchers = new ArrayList<>();
            editable.watcherClass = editableClazz;
            // The fence orders the watcher list and class writes before the editable is returned
            // to the caller.
            VarHandle.storeStoreFence();
            return editable;
        }
        // A null type means the platform's default editable is returned.
        return super.newEditable(source);
    }
}
