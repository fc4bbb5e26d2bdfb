/*
 * Routes system broadcasts to one target chosen by caseId. In case 0 the target is a
 * BatteryStateTracker, and its mode picks which pair of actions counts: mode 1 uses battery
 * okay/low, mode 0 uses power connected/disconnected, and any other mode uses storage ok/low. The
 * first action of each pair calls setCharging(true) and the second calls setCharging(false). Any
 * other caseId drives a NotificationHost from screen on and off, replacing its stopJob each time.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch

class SystemEventReceiver(
    @JvmField val caseId: Int,
    @JvmField val target: Any,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (caseId) {
            0 -> {
                // In case 0 a null intent throws here, whereas the other branch ignores it.
                val receivedIntent = intent!!
                val batteryStateTracker = target as BatteryStateTracker
                if (batteryStateTracker.mode == 1) {
                    if (receivedIntent.action != null) {
                        SalHandler.getInstance().log(BatteryLevelTracker.TAG, "Received " + receivedIntent.action)
                        val action = receivedIntent.action
                        if (action != null) {
                            when (action) {
                                "android.intent.action.BATTERY_OKAY" -> batteryStateTracker.setCharging(true)
                                "android.intent.action.BATTERY_LOW" -> batteryStateTracker.setCharging(false)
                            }
                        }
                    }
                    // Mode 1 returns here, so it never reaches the mode 0 or storage checks.
                    // Actions not listed in a when change nothing.
                    return
                }
                if (batteryStateTracker.mode == 0) {
                    val action2 = receivedIntent.action
                    if (action2 != null) {
                        SalHandler.getInstance().log(ChargingTracker.TAG, "Received " + action2)
                        when (action2) {
                            "android.intent.action.ACTION_POWER_CONNECTED", "android.os.action.CHARGING" -> batteryStateTracker.setCharging(true)
                            "android.intent.action.ACTION_POWER_DISCONNECTED", "android.os.action.DISCHARGING" -> batteryStateTracker.setCharging(false)
                        }
                    }
                } else if (receivedIntent.action != null) {
                    SalHandler.getInstance().log(StorageTracker.TAG, "Received " + receivedIntent.action)
                    val action3 = receivedIntent.action
                    if (action3 != null) {
                        when (action3) {
                            "android.intent.action.DEVICE_STORAGE_OK" -> batteryStateTracker.setCharging(true)
                            "android.intent.action.DEVICE_STORAGE_LOW" -> batteryStateTracker.setCharging(false)
                        }
                    }
                }
            }
            else -> {
                val lyricNotificationController = target as NotificationHost
                val action4 = intent?.action
                // Broadcasts without an action are dropped.
                if (action4 == null) return
                when (action4) {
                    "android.intent.action.SCREEN_ON" -> {
                        // The previous stopJob is cancelled first, so after a quick screen off
                        // then on only the newest coroutine is tracked. Screen on launches
                        // ControllerSuspendLambda case 1 and screen off launches InjectedClass,
                        // both on the host's scope.
                        lyricNotificationController.stopJob?.cancel()
                        lyricNotificationController.stopJob =
                            lyricNotificationController.scope.launch(
                                block = ControllerSuspendLambda(lyricNotificationController, null, 1)
                            )
                    }
                    "android.intent.action.SCREEN_OFF" -> {
                        lyricNotificationController.stopJob?.cancel()
                        lyricNotificationController.stopJob =
                            lyricNotificationController.scope.launch(
                                block = InjectedClass(lyricNotificationController, null)
                            )
                    }
                }
            }
        }
    }
}
