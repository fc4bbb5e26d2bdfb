/*
 * Builds the permissions section of the setup screen in two stages that share this class. Variant
 * 0 runs as a lazy-list item: it copies its captured flags, context and click handler into a new
 * variant 1 instance. It then passes the result of tk.J over that instance to a full-width card as
 * its content. Variant 1 runs inside the card's column and emits four rows in order: notification
 * listener, post notification and app list permission items, each with a granted or explanatory
 * summary, then the battery optimization prompt.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import java.lang.invoke.VarHandle;
import com.jalleria.hyperlyricsenhanced.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Fields must be set before invoke; variant 0 copies every one of them into the inner instance, so
 * a field left unset here is also unset in the card.
 */
public final class PermissionsContent implements Function3 {
    public boolean listenerGranted;
    public Context context;
    public boolean postNotificationGranted;
    public boolean appListGranted;
    /**
     * Used directly as the app list row's click handler, whereas the first two rows get handlers
     * built here from context.
     */
    public Function0 onAppListClick;
    public boolean switchEnabled;

    public final int variant;

    public PermissionsContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                boolean listenerGranted = this.listenerGranted;
                Context context = this.context;
                boolean postNotificationGranted = this.postNotificationGranted;
                boolean appListGranted = this.appListGranted;
                Function0 onAppListClick = this.onAppListClick;
                boolean switchEnabled = this.switchEnabled;
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // Null check on the item scope; a null scope throws before the card is emitted.
                scope.getClass();
                // Same skip rule as the inner content: bit 0 forces execution, and 0x11 bits equal
                // to 16 let the composer skip.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier fill = Dimens.fillMaxWidth;
                    // A new inner instance is created on each execution of this branch,
                    // snapshotting the field values current at that moment.
                    PermissionsContent content = new PermissionsContent(1);
                    content.listenerGranted = listenerGranted;
                    content.context = context;
                    content.postNotificationGranted = postNotificationGranted;
                    content.appListGranted = appListGranted;
                    content.onAppListClick = onAppListClick;
                    content.switchEnabled = switchEnabled;
                    // Orders the field writes before the instance is handed to composition.
                    VarHandle.storeStoreFence();
                    // The card gets fillMaxWidth and the wrapped inner content; the numeric
                    // arguments are forwarded unchanged.
                    ContainerKt.card(fill, null, null, tk.J(-1212742593, content, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                boolean listenerGranted = this.listenerGranted;
                Context context = this.context;
                boolean postNotificationGranted = this.postNotificationGranted;
                boolean appListGranted = this.appListGranted;
                Function0 onAppListClick = this.onAppListClick;
                boolean switchEnabled = this.switchEnabled;
                ColumnScope scope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String listenerTitle = Resources2.stringResource(R.string.title_permission_listener, composer);
                    // The granted state selects both the string resource and the key passed to
                    // groupedString, so the two summaries never share a key.
                    String listenerSummary = listenerGranted
                            ? GeneralUtils.groupedString(composer, -1509489008, R.string.toast_permission_granted, composer, false)
                            : GeneralUtils.groupedString(composer, -1509487245, R.string.summary_permission_listener, composer, false);
                    // changedInstance compares by identity, so a different Context object rebuilds
                    // the handler.
                    boolean contextChanged = composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    Object empty = AnimationDefaults2.sharedPool;
                    if (contextChanged || remembered == empty) {
                        // LaunchAction variant 6 serves the listener row; variant 7 below serves
                        // the notification row.
                        LaunchAction action = new LaunchAction(6);
                        remembered = action;
                        action.context = context;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onListenerClick = (Function0) remembered;
                    Modifier modifier = Modifier.Companion;
                    // applyThemeAnimation receives the row positions 1 to 4 in the order the rows
                    // appear.
                    SetupComposables.PermissionItem(listenerTitle, listenerSummary, listenerGranted, onListenerClick, SetupComponents.applyThemeAnimation(1, 54, composer, modifier), composer, 0);
                    String notificationTitle = Resources2.stringResource(R.string.title_permission_post_notification, composer);
                    int notificationKey;
                    int notificationRes;
                    if (postNotificationGranted) {
                        notificationKey = -1509470448;
                        notificationRes = R.string.toast_permission_granted;
                    } else {
                        notificationKey = -1509468676;
                        notificationRes = R.string.summary_permission_post_notification;
                    }

                    String notificationSummary = GeneralUtils.groupedString(composer, notificationKey, notificationRes, composer, false);
                    // Second remember slot; slots are matched by call order, so this check must
                    // stay after the first one.
                    boolean contextChanged2 = composer.changedInstance(context);
                    Object remembered2 = composer.rememberedValue();
                    if (contextChanged2 || remembered2 == empty) {
                        LaunchAction action = new LaunchAction(7);
                        remembered2 = action;
                        action.context = context;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered2);
                    }

                    SetupComposables.PermissionItem(notificationTitle, notificationSummary, postNotificationGranted, (Function0) remembered2, SetupComponents.applyThemeAnimation(2, 54, composer, modifier), composer, 0);
                    String appListTitle = Resources2.stringResource(R.string.title_permission_app_list, composer);
                    int appListKey;
                    int appListRes;
                    if (appListGranted) {
                        appListKey = 451545209;
                        appListRes = R.string.toast_app_list_permission_granted;
                    } else {
                        appListKey = 451656127;
                        appListRes = R.string.summary_permission_app_list;
                    }

                    // No remember step here: the caller's handler is passed as is.
                    SetupComposables.PermissionItem(appListTitle, GeneralUtils.groupedString(composer, appListKey, appListRes, composer, false), appListGranted, onAppListClick, SetupComponents.applyThemeAnimation(3, 54, composer, modifier), composer, 0);
                    SetupComposables.BatteryOptimizationPrompt(switchEnabled, SetupComponents.applyThemeAnimation(4, 54, composer, modifier), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
