/*
 * Switches a window to edge-to-edge drawing: the decor no longer fits system windows, and the
 * light or dark appearance of the status and navigation bars is set from the two boolean flags.
 * The two SystemBarStyle arguments are null-checked here and not otherwise read.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EdgeToEdgeStrategy extends EdgeToEdgeBase {
    @Override
    public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean z, boolean z2) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bar colours are cleared and a protection layout is added when FLAG_LAYOUT_IN_SCREEN
        // (256) is set or either dimension is not WRAP_CONTENT (-2). A window that wraps its
        // content in both dimensions without that flag keeps its bar colours.
        if ((attributes.flags & 256) != 0 || attributes.width != -2 || attributes.height != -2) {
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            // The view is cast to ViewGroup, so a view that is not a group throws
            // ClassCastException here.
            ViewGroup viewGroup = (ViewGroup) view;
            Context context = viewGroup.getContext();
            List listOf = CollectionsKt.listOf((Object[]) new DrawableItem[]{new DrawableItem(2, 0), new DrawableItem(1, 0), new DrawableItem(4, 0), new DrawableItem(8, 0)});
            ProtectionLayout protectionLayout = new ProtectionLayout(context);
            protectionLayout.protectionList = new ArrayList<>();
            protectionLayout.setProtections(listOf);
            // The fence orders the protection layout's field stores before it is handed to
            // addView.
            VarHandle.storeStoreFence();
            viewGroup.addView(protectionLayout);
        }
        window.setNavigationBarContrastEnforced(true);
        WindowAppearanceController controller = new WindowAppearanceController(window, view);
        // Status bar icons are set light exactly when z is false, and navigation bar icons exactly
        // when z2 is false.
        controller.setLightStatusBars(!z);
        controller.setLightNavigationBars(!z2);
    }
}
