/*
 * When input arrives, builds a text layout state seeded with emoji sequences, hands it to the
 * launcher as its job, then releases work queued on the owner. onError forwards the failure to the
 * owner.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class TextFontCallback extends ContainerKt {
    public Launcher holder;

    @Override
    public final void onInputChanged(DrawScope2 scope) {
        Launcher launcher = this.holder;
        launcher.channel = scope;
        DrawScope2 currentScope = launcher.channel;
        OwnerState owner = launcher.owner;
        EmptyMarker2 marker = owner.marker;
        TextPaintHolder paint = owner.paint;
        // API 34 and later load the platform emoji set, while older releases use the app's
        // consistency set.
        Set<int[]> sequences = Build.VERSION.SDK_INT >= 34 ? PlatformEmojiSet.load() : AppHelpers2.loadEmojiConsistencySet();
        LayoutState layoutState = new LayoutState();
        layoutState.marker = marker;
        layoutState.scope = currentScope;
        layoutState.paint = paint;
        if (!sequences.isEmpty()) {
            for (int[] codePoints : sequences) {
                // Each code-point sequence becomes one string, so emoji made of several code
                // points stay whole.
                String str = new String(codePoints, 0, codePoints.length);
                TextEntry entry = new TextEntry(0);
                entry.text = str;
                VarHandle.storeStoreFence();
                layoutState.addEntry(str, 0, str.length(), 1, true, entry);
            }
        }
        VarHandle.storeStoreFence();
        launcher.job = layoutState;
        OwnerState owner2 = launcher.owner;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) owner2.lock).writeLock().lock();
        try {
            owner2.state = 1;
            arrayList.addAll(owner2.pending);
            owner2.pending.clear();
        } finally {
            ((ReadWriteLock) owner2.lock).writeLock().unlock();
        }
        Handler handler = owner2.handler;
        int state = owner2.state;
        // The drained items are dispatched on the owner's handler, posted after the lock is
        // released.
        handler.post(new PendingDispatch(arrayList, state, null));
    }

    @Override
    public final void onError(Throwable th) {
        this.holder.owner.onLoadFailed(th);
    }
}
