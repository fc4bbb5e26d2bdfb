package unnamed

import androidx.work.Logger
import androidx.work.impl.constraints.trackers.ConstraintTracker

/*
 * WorkManager's broadcast constraint trackers under the names SystemEventReceiver (case 0) uses;
 * each member hands on to the served androidx.work class.
 */

/** A battery-not-low (mode 1), charging (mode 0) or storage-not-low (other modes) tracker. */
class BatteryStateTracker(@JvmField val mode: Int, private val tracker: ConstraintTracker<Boolean>) {
    fun setCharging(value: Boolean) {
        tracker.state = value
    }
}

object SalHandler {
    @JvmStatic
    fun getInstance(): SalHandler = this

    fun log(tag: String, message: String) {
        Logger.get().debug(tag, message)
    }
}

object BatteryLevelTracker {
    val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}

object ChargingTracker {
    val TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")
}

object StorageTracker {
    val TAG: String = Logger.tagWithPrefix("StorageNotLowTracker")
}
