package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two lambdas share this class, chosen by kind: 0 draws content under an edge glow, and any other
 * value adds the permission app list item to the LyricsPanelHost passed in.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/EdgeGlowDrawLambda.java.
public final class EdgeGlowDrawLambda implements Function1 {
    public final int kind;
    public boolean reverse;
    public Function0 progressProvider;
    public boolean inverted;
    public Object target;
    public boolean clipped;

    public EdgeGlowDrawLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                default:
                    return addPermissionAppListItem(this.reverse, this.progressProvider, this.inverted, (Context) this.target, this.clipped, obj);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable is rethrown unchanged, without wrapping,
     * even though invoke declares nothing.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    private final Unit addPermissionAppListItem(boolean z, Function0 function0, boolean z2, Context context, boolean z3, Object lyricsPanelHost) {
        PermissionItemsContent permissionItemsContent = new PermissionItemsContent(0);
        permissionItemsContent.appListGranted = z;
        permissionItemsContent.onAppListAction = function0;
        permissionItemsContent.pluginUpdateGranted = z2;
        permissionItemsContent.context = context;
        permissionItemsContent.enabled = z3;
        // The fence makes the field writes above visible before the item is handed to
        // showWithTitle.
        VarHandle.storeStoreFence();
        LazyLists.item(lyricsPanelHost, "setup_permission_app_list", LazyLists.itemContent(-1090655595, true, permissionItemsContent), 2);
        return Unit.INSTANCE;
    }
}
