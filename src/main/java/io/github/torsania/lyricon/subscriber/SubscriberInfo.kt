/*
 * Describes a subscriber by package and process name, and can be passed between processes as a
 * Parcelable or handled by kotlinx.serialization. writeToParcel writes packageName and then
 * processName, and CREATOR reads them back in that same order.
 */
package io.github.torsania.lyricon.subscriber

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * 订阅端的描述信息。
 *
 * @property packageName 应用包名，例如 `com.example.app`
 * @property processName 进程名称
 */
@Serializable
data class SubscriberInfo(val packageName: String, val processName: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriberInfo> {
            // The read order must match writeToParcel; if the parcel holds a null string, !!
            // throws NullPointerException.
            override fun createFromParcel(`in`: Parcel) = SubscriberInfo(
                packageName = `in`.readString()!!,
                processName = `in`.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<SubscriberInfo>(size)
        }
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(processName)
    }

    override fun equals(other: Any?) = other is SubscriberInfo &&
            this.packageName == other.packageName &&
            this.processName == other.processName

    /**
     * Multiplies the first hash by 31 before adding the second, so swapping the two values usually
     * gives a different hash.
     */
    override fun hashCode() = packageName.hashCode() * 31 + processName.hashCode()

    override fun toString() = "SubscriberInfo(" +
            "packageName=${packageName}, " +
            "processName=${processName}" +
            ")"
}
