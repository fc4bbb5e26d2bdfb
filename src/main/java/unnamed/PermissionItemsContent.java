/*
 * Builds the setup permissions card as a Compose function of three arguments. Variant 0 is invoked
 * with a LazyItemScope, copies its five captured values into a new variant 1 instance and hands
 * that to ContainerKt.card through tk.J. Variant 1 is invoked with a ColumnScope and lays out the
 * app list row, the plugin update notification row and the battery optimization prompt. Callers
 * fill all five fields before invoke, since both variants read them before anything else.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import com.jalleria.hyperlyricsenhanced.R;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PermissionItemsContent implements Function3 {
    /**
     * Granted flag for the app list row: passed as that row's third PermissionItem argument and
     * used to pick its summary.
     */
    public boolean appListGranted;
    public Function0 onAppListAction;
    /**
     * Same role as appListGranted, for the plugin update notification row.
     */
    public boolean pluginUpdateGranted;
    /**
     * Passed to composer.h and stored in the LaunchAction built for the notification row.
     */
    public Context context;
    /**
     * Goes only to BatteryOptimizationPrompt, never to the permission rows.
     */
    public boolean enabled;
    public final int variant;

    public PermissionItemsContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0: {
                boolean appListGranted = this.appListGranted;
                Function0 onAppListAction = this.onAppListAction;
                boolean pluginUpdateGranted = this.pluginUpdateGranted;
                Context context = this.context;
                boolean enabled = this.enabled;
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                // The second argument is true unless bits 0 and 4 of changed are exactly 0 and 1:
                // changed 16 gives false, while 17 or 0 gives true.
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = Dimens.fillMaxWidth;
                    // The nested instance runs the default branch, so it gets the same five
                    // values; a field left unset there reads as false or null.
                    PermissionItemsContent items = new PermissionItemsContent(1);
                    items.appListGranted = appListGranted;
                    items.onAppListAction = onAppListAction;
                    items.pluginUpdateGranted = pluginUpdateGranted;
                    items.context = context;
                    items.enabled = enabled;
                    // Keeps the five field stores above from being reordered after the store that
                    // hands the instance to tk.J.
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier, null, null, tk.J(-1752165436, items, composer), composer, 24582, 14);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean appListGranted = this.appListGranted;
                Function0 onAppListAction = this.onAppListAction;
                boolean pluginUpdateGranted = this.pluginUpdateGranted;
                Context context = this.context;
                boolean enabled = this.enabled;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                columnScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    String title = Resources2.Y(R.string.title_permission_app_list, composer);
                    int summaryGroup;
                    int summaryRes;
                    // Granted and not granted each use their own group key and string: when
                    // granted the summary is toast_app_list_permission_granted instead of
                    // summary_permission_app_list.
                    if (appListGranted) {
                        summaryGroup = -2022783660;
                        summaryRes = R.string.toast_app_list_permission_granted;
                    } else {
                        summaryGroup = -2022672742;
                        summaryRes = R.string.summary_permission_app_list;
                    }
                    String summary = GeneralUtils.groupedString(composer, summaryGroup, summaryRes, composer,
                            false);
                    Modifier modifier = Modifier.Companion;
                    SetupComposables.PermissionItem(title, summary, appListGranted, onAppListAction,
                            SetupComponents.applyThemeAnimation(1, 54, composer, modifier), composer, 0);
                    String title2 = Resources2.Y(R.string.title_permission_plugin_update_notification, composer);
                    int summaryGroup2;
                    int summaryRes2;
                    if (pluginUpdateGranted) {
                        summaryGroup2 = -2022142115;
                        summaryRes2 = R.string.toast_permission_granted;
                    } else {
                        summaryGroup2 = -2022039288;
                        summaryRes2 = R.string.summary_permission_plugin_update_notification;
                    }
                    String summary2 = GeneralUtils.groupedString(composer, summaryGroup2, summaryRes2,
                            composer, false);
                    // A LaunchAction(8) is built only when composer.h(context) returns true or
                    // composer.L() returned AnimationDefaults2.sharedPool; otherwise the object
                    // from composer.L() is reused and cast to Function0.
                    boolean contextChanged = composer.h(context);
                    Object notificationAction = composer.L();
                    if (contextChanged || notificationAction == AnimationDefaults2.sharedPool) {
                        LaunchAction action = new LaunchAction(8);
                        notificationAction = action;
                        action.context = context;
                        VarHandle.storeStoreFence();
                        composer.i0(notificationAction);
                    }
                    SetupComposables.PermissionItem(title2, summary2, pluginUpdateGranted, (Function0) notificationAction,
                            SetupComponents.applyThemeAnimation(2, 54, composer, modifier), composer, 0);
                    // The three rows pass 1, 2 and 3 as the first applyThemeAnimation argument,
                    // with 54 each time.
                    SetupComposables.BatteryOptimizationPrompt(enabled, SetupComponents.applyThemeAnimation(3, 54, composer, modifier),
                            composer, 0);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
