/*
 * Holds one installed app's info and its icon bitmap as two mutable, nullable fields, with
 * equality based on both values.
 */
package unnamed

import android.graphics.Bitmap

/**
 * 存储已安装应用程序的基本信息
 * @property app 应用程序信息
 * @property icon 应用程序图标
 */
class InstalledApp {
    @JvmField var app: AppInfo? = null
    @JvmField var icon: Bitmap? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is InstalledApp && app == other.app && icon == other.icon
    }

    /**
     * The app hash is multiplied by 31 and the icon hash is added, with 0 used when there is no
     * icon.
     */
    override fun hashCode(): Int = app!!.hashCode() * 31 + (icon?.hashCode() ?: 0)

    override fun toString(): String = "InstalledApp(app=$app, icon=$icon)"
}
