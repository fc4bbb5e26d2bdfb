package unnamed

import android.content.Intent
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound callable that runs one of several actions chosen by kind. The receiver is cast to the type
 * that kind expects, so a receiver of the wrong type throws ClassCastException.
 */
// The one-tap refresh dialog's kinds: 14 (its dismiss), 15 (the submit of the packages picked,
// once the dialog is gone) and else (OK: the selection applied); the log export guide's 7 and 8
// (Continue and Cancel, which SwitchableComposeLambda 0 builds: DialogState is PrefsBootstrap); 1
// (a Runnable's run, which nothing constructs); the island permission sheet's 9 to 12 (dismiss,
// confirm, dismiss, the listener settings link: DynamicIslandState is DynamicIslandController); the
// others are still in
// src/pending/java/unnamed/ActionFunction.kt.
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {

    constructor(kind: Int, receiver: Any?) : this(
        0,
        receiver,
        when (kind) {
            7, 8 -> PrefsBootstrap::class.java
            9, 10, 11, 12 -> DynamicIslandController::class.java
            else -> AppFilterState::class.java
        },
        when (kind) {
            7 -> "continueExport"
            9, 11 -> "dismissPermissionSheet"
            10 -> "confirmPermissionSheet"
            12 -> "openNotificationListenerSettings"
            8, 14 -> "dismiss"
            15 -> "submit"
            else -> "apply"
        },
        when (kind) {
            7 -> "continueExport()V"
            9, 11 -> "dismissPermissionSheet()V"
            10 -> "confirmPermissionSheet()V"
            12 -> "openNotificationListenerSettings()V"
            8, 14 -> "dismiss()V"
            15 -> "submit()V"
            else -> "apply()V"
        },
        0,
        kind,
    )

    /**
     * Dispatch uses kind alone. The owner, name and signature passed to the base class only
     * describe the reference.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> (receiver as Runnable).run()
        7 -> (receiver as PrefsBootstrap).continueExport()
        8 -> (receiver as PrefsBootstrap).dismiss()
        9 -> {
            (receiver as DynamicIslandController).setPermissionSheetVisible(false)
            Unit
        }
        10 -> {
            val s = receiver as DynamicIslandController
            // Without the permission the sheet stays open and only a message is launched.
            if (s.isPermissionGranted()) {
                s.setPermissionSheetVisible(false)
                s.setEnabled(true)
            } else {
                val message = s.texts.permissionMissingText
                s.scope.launch { SuspendBlock(s, message, 22).invoke(this) }
            }
            Unit
        }
        11 -> {
            (receiver as DynamicIslandController).setPermissionSheetVisible(false)
            Unit
        }
        12 -> {
            val s = receiver as DynamicIslandController
            try {
                // startActivity throws ActivityNotFoundException when no activity handles the
                // action. A message is shown instead.
                s.context.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            } catch (e: Exception) {
                val message = s.texts.settingsUnavailableText
                s.scope.launch { SuspendBlock(s, message, 22).invoke(this) }
            }
            Unit
        }
        14 -> {
            (receiver as AppFilterState).isDialogVisible.value = false
            Unit
        }
        15 -> {
            val r = receiver as AppFilterState
            val identifiers = r.pendingPackages
            // The list is cleared before the launch, so a second call cannot resubmit the same
            // packages.
            r.pendingPackages = emptyList()

            if (identifiers.isNotEmpty()) {
                r.scope.launch(block = PackageUpdateBlock(identifiers, r, null, 0))
            }
            Unit
        }
        else -> {
            // Collect the package names of the selected apps and apply them
            val r = receiver as AppFilterState
            val selected = r.selectedState.value
            val water = r.appsState.value.musicApps
            // The all-music-apps key adds every music app whatever else is selected. distinct
            // drops repeats, such as the system UI package also listed as a music app.
            val result = buildList {
                if (selected.contains("__system_ui__")) add("com.android.systemui")
                if (selected.contains("__all_music_apps__")) {
                    addAll(water.map { it.packageName })
                } else {
                    water.forEach { if (selected.contains(it.packageName)) add(it.packageName) }
                }
            }.distinct()

            // An empty result keeps the dialog open and leaves pendingPackages unchanged.
            if (result.isNotEmpty()) {
                r.pendingPackages = result
                r.isDialogVisible.value = false
            }
            Unit
        }
    }
}
