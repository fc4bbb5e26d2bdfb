/*
 * Supplies three callbacks that each reinterpret the one target field. One removes a snapshot
 * listener under the shared lock, one builds a no-backup database helper from a context, and one
 * pushes combined window insets to a slot's attached layouts.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ProviderHookHandler implements WindowInsetsTransformer, ProviderEventListener {
    public Object target;

    // Removes the held listener from the shared callback list.
    public void dispose() {
        Function2 listener = (Function2) target;
        Object lockObject = SnapshotsKt.lock;
        // Reassigns the shared list while holding the lock, so code synchronizing on the same lock
        // sees either the old list or the new one.
        synchronized (lockObject) {
            SnapshotsKt.callbacks = CollectionsShims.u(SnapshotsKt.callbacks, listener);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public DatabaseConfig createDatabaseConfiguration(DatabaseConfigSpec spec) {
        Context context = (Context) target;
        String name = spec.name;
        OpenCallback callback = spec.callback;
        callback.getClass();
        // A null or empty name is rejected through Errors.illegalArgument, and null is returned if
        // that call comes back.
        if (name != null && name.length() != 0) {
            FrameworkOpenHelper helper = new FrameworkOpenHelper();
            helper.context = context;
            helper.name = name;
            helper.callback = callback;
            // Sets the helper to use the no-backup directory and to allow data loss on recovery;
            // its delegate is created lazily through DelegateFactory mode 2, which captures the
            // helper.
            helper.useNoBackupDirectory = true;
            helper.allowDataLossOnRecovery = true;
            helper.lazyDelegate = LazyKt.lazy(new DelegateFactory(2, helper));
            VarHandle.storeStoreFence();
            return helper;
        }
        Errors.illegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(WindowInsetsCompat insets) {
        LayoutSlot boxState = (LayoutSlot) target;
        ArrayList attachedLayouts = boxState.items;
        WindowInsetsImplBase impl = insets.impl;
        Bounds bounds = Bounds.combine(impl.getInsets(519), impl.getInsets(64));
        Bounds bounds1 = Bounds.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Layouts are updated only when either combined bound differs from the stored pair; with
        // unchanged insets, nothing is reapplied.
        boolean changed = !bounds.equals(boxState.start) || !bounds1.equals(boxState.end);
        if (changed) {
            boxState.start = bounds;
            boxState.end = bounds1;
            // Walks from the last layout to the first, setting both bounds on each and reapplying
            // its layout params.
            for (int index = attachedLayouts.size() - 1; index >= 0; --index) {
                DrawableGroupController layout2 = (DrawableGroupController) attachedLayouts.get(index);
                layout2.contentInsets = bounds;
                layout2.paddingInsets = bounds1;
                layout2.applyLayoutParams();
            }
        }
        return insets;
    }
    // onApplicationCreated and unhook are in src/main/java/unnamed/ProviderHookHandler.java.
}
