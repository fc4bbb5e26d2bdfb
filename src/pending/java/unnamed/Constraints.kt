/*
 * Bundles a network type and request, four boolean requirement flags, two content-trigger delays
 * and a set of content URI triggers into one value type. Its equals and hashCode cover the same
 * fields. The network request is read through requestHolder on each access, and DEFAULT gives
 * network type 1 with every flag off, no request, both delays at -1 and no triggers.
 */
package unnamed

import android.net.NetworkRequest

class Constraints(
    val requestHolder: NetworkRequestWrapper,
    val requiredNetworkType: Int,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<Any>
) {
    /**
     * Runs on every construction, DEFAULT included; DEFAULT passes type 1 and so gets past this
     * check.
     */
    init {
        // A zero network type is rejected like a missing value
        if (requiredNetworkType == 0) throw NullPointerException()
    }

    /**
     * Not cached: each read casts requestHolder.request again, so equals and hashCode see the
     * holder's current request, and a value there that is not a NetworkRequest makes the cast
     * throw.
     */
    val networkRequest: NetworkRequest?
        get() = requestHolder.request as NetworkRequest?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Constraints
        // Compares the requests unwrapped from each holder rather than the holders themselves, and
        // compares the trigger sets by set equality, so order within them does not matter.
        return requiresCharging == that.requiresCharging &&
                requiresDeviceIdle == that.requiresDeviceIdle &&
                requiresBatteryNotLow == that.requiresBatteryNotLow &&
                requiresStorageNotLow == that.requiresStorageNotLow &&
                contentTriggerUpdateDelayMillis == that.contentTriggerUpdateDelayMillis &&
                contentTriggerMaxDelayMillis == that.contentTriggerMaxDelayMillis &&
                networkRequest == that.networkRequest &&
                requiredNetworkType == that.requiredNetworkType &&
                contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        // Hashes the same nine values that equals compares, so equal instances get equal hashes.
        var result = Helpers.decrementChecked(requiredNetworkType)
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // Folds the high 32 bits into the low half before truncating: for the -1 default, -1 ushr
        // 32 is 0xFFFFFFFF, -1 xor that is 0xFFFFFFFF00000000, and its low half is 0.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        result = 31 * result + (networkRequest?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows the type through GeneralUtils.networkTypeName and leaves out the network request.
     */
    override fun toString(): String {
        return "Constraints{" +
                "requiredNetworkType=" + GeneralUtils.networkTypeName(requiredNetworkType) +
                ", requiresCharging=" + requiresCharging +
                ", requiresDeviceIdle=" + requiresDeviceIdle +
                ", requiresBatteryNotLow=" + requiresBatteryNotLow +
                ", requiresStorageNotLow=" + requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers +
                ", " + "}"
    }

    companion object {
        @JvmField
        val DEFAULT = Constraints(
            requestHolder = NetworkRequestWrapper(null),
            requiredNetworkType = 1,
            requiresCharging = false,
            requiresDeviceIdle = false,
            requiresBatteryNotLow = false,
            requiresStorageNotLow = false,
            contentTriggerUpdateDelayMillis = -1,
            contentTriggerMaxDelayMillis = -1,
            contentUriTriggers = emptySet()
        )
    }
}
