/*
 * Runs one of six zero-argument actions on a shared LayoutNodeCreator, chosen by id; the holder
 * must be assigned before invoke. The actions request a node update, save the view's hierarchy
 * state into a new SparseArray and return it, return the holder's state, or pass the view to the
 * onRelease or onReset callback.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavedStateFunction0 implements Function0 {
    public final int id;
    public LayoutNodeCreator holder;

    public SavedStateFunction0(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        LayoutNodeCreator layoutNodeCreator;
        switch (this.id) {
            case 0:
                return eb.j(this.holder);
            case 1:
                LayoutNodeCreator layoutNodeCreator2 = this.holder;
                layoutNodeCreator2.node.requestUpdate();
                return Unit.INSTANCE;
            case 2:
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                this.holder.view.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                return LayoutNodeCreator.stateOf(this.holder);
            case 4:
                layoutNodeCreator = this.holder;
                layoutNodeCreator.onRelease.invoke(layoutNodeCreator.view);
                return Unit.INSTANCE;
            // Any id other than 0 to 4 runs onReset.
            default:
                layoutNodeCreator = this.holder;
                layoutNodeCreator.onReset.invoke(layoutNodeCreator.view);
                return Unit.INSTANCE;
        }
    }
}
