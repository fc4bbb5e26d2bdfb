package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * GrantPermissionStep's list: one item, the permission card (PermissionsContent 0) with notification
 * access c, notifications f, the app list g (its request h) and battery optimisation i.
 */
public final class PermissionListContent implements Function1 {
    public boolean c;
    public Context e;
    public boolean f;
    public boolean g;
    public Function0 h;
    public boolean i;

    @Override
    public final Object invoke(Object obj) {
        PermissionsContent content = new PermissionsContent(0);
        content.listenerGranted = c;
        content.context = e;
        content.postNotificationGranted = f;
        content.appListGranted = g;
        content.onAppListClick = h;
        content.switchEnabled = i;
        ((LazyListScope) obj).item("setup_permissions", null,
                (Function3) ComposableLambdaKt.composableLambdaInstance(-1212742594, true, new Composer.Block(content)));
        return Unit.INSTANCE;
    }
}
