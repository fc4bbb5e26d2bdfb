/*
 * Wraps window insets behind an impl chosen by SDK level: from API 34 the Api30 impl, below it the
 * Api21 or Api20 family. wrap builds a wrapper from platform insets and, for a view attached to a
 * window, feeds it root insets, the root view and system UI visibility. The copy constructor
 * clones an existing wrapper's impl with the matching type. Equality and hash defer to the impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class WindowInsetsWrapper {
    public static WindowInsetsWrapper CONSUMED;
    public WindowInsetsImpl impl;


    static {
        WindowInsetsWrapper consumed;
        // The shared consumed instance comes from the Api30 impl from API 34 and from the Api20
        // impl below it.
        if (Build.VERSION.SDK_INT >= 34) {
            consumed = WindowInsetsApi30.CONSUMED;
        } else {
            consumed = WindowInsetsApi20.CONSUMED;
        }
        CONSUMED = consumed;
    }

    public WindowInsetsWrapper(WindowInsetsWrapper source) {
        if (source != null) {
            WindowInsetsImpl windowInsetsImpl = source.impl;
            // Types are tested in this fixed order and the first match wins, so each copy is made
            // with that type's own copy constructor. An unknown type gets a fresh base impl.
            if (Build.VERSION.SDK_INT >= 34 && (windowInsetsImpl instanceof WindowInsetsApi30)) {
                this.impl = new WindowInsetsApi30(this, (WindowInsetsApi30) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof WindowInsetsApi21) {
                this.impl = new WindowInsetsApi21(this, (WindowInsetsApi21) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof WindowInsetsApi20) {
                this.impl = new WindowInsetsApi20(this, (WindowInsetsApi20) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof CachedWindowInsets) {
                this.impl = new CachedWindowInsets(this, (CachedWindowInsets) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof WindowInsetsApi19) {
                this.impl = new WindowInsetsApi19(this, (WindowInsetsApi19) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof WindowInsetsApi18) {
                this.impl = new WindowInsetsApi18(this, (WindowInsetsApi18) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof WindowInsetsApi16) {
                this.impl = new WindowInsetsApi16(this, (WindowInsetsApi16) windowInsetsImpl);
            } else {
                this.impl = new WindowInsetsImpl(this);
            }
            // The source impl is then handed the new wrapper through shareWindowData.
            windowInsetsImpl.shareWindowData(this);
            return;
        }
        // A null source yields an empty base impl.
        this.impl = new WindowInsetsImpl(this);
    }

    public static Bounds subtractInsets(Bounds bounds, int i, int i2, int i3, int i4) {
        // Each side shrinks by its inset but never below 0. Example: left 10 minus 4 gives 6, and
        // left 3 minus 5 gives 0. When no side changes, the same Bounds is returned instead of a
        // new one.
        int max = Math.max(0, bounds.left - i);
        int max2 = Math.max(0, bounds.top - i2);
        int max3 = Math.max(0, bounds.right - i3);
        int max4 = Math.max(0, bounds.bottom - i4);
        if (max == bounds.left && max2 == bounds.top && max3 == bounds.right && max4 == bounds.bottom) {
            return bounds;
        }
        return Bounds.of(max, max2, max3, max4);
    }

    public static WindowInsetsWrapper wrap(View view, WindowInsets windowInsets) {
        windowInsets.getClass();
        WindowInsetsWrapper wrapper = new WindowInsetsWrapper();
        if (Build.VERSION.SDK_INT >= 34) {
            wrapper.impl = new WindowInsetsApi30(wrapper, windowInsets);
        } else {
            wrapper.impl = new WindowInsetsApi21(wrapper, windowInsets);
        }
        // The store-store fence keeps the impl write from being reordered after the later stores.
        VarHandle.storeStoreFence();
        // Root insets, root view and system UI visibility are only attached when the view exists
        // and is attached to a window. Otherwise the wrapper carries the platform insets alone.
        if (view != null && view.isAttachedToWindow()) {
            int insetsId = InsetsIds.VALUE;
            WindowInsetsWrapper rootInsets = RootInsetsReader.getRootInsets(view);
            wrapper.impl.attachRootInsets(rootInsets);
            View rootView = view.getRootView();
            wrapper.impl.attachRootView(rootView);
            int windowSystemUiVisibility = view.getWindowSystemUiVisibility();
            wrapper.impl.applySystemUiVisibility(windowSystemUiVisibility);
        }
        return wrapper;
    }

    /**
     * The Api16 family and the Api30 impl hold platform insets; every other impl returns null.
     */
    public final WindowInsets getPlatformInsets() {
        WindowInsetsImpl impl = this.impl;
        if (impl instanceof WindowInsetsApi16) {
            return ((WindowInsetsApi16) impl).platformInsets;
        }
        if (impl instanceof WindowInsetsApi30) {
            return ((WindowInsetsApi30) impl).platformInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsWrapper)) {
            return false;
        }
        WindowInsetsWrapper other = (WindowInsetsWrapper) obj;
        // Objects.equals lets two wrappers with null impls compare equal. hashCode likewise
        // returns 0 for a null impl.
        return Objects.equals(this.impl, other.impl);
    }

    @Override
    public final int hashCode() {
        WindowInsetsImpl windowInsetsImpl = this.impl;
        if (windowInsetsImpl == null) {
            return 0;
        }
        return windowInsetsImpl.hashCode();
    }

    public WindowInsetsWrapper() {}
}
