/*
 * Derives Android window layout flags and fixed window properties from three settings, all
 * computed once in init. equals compares the derived fields, not the constructor arguments, so
 * different inputs that produce the same flags are equal. hashCode mixes those fields with two
 * constant terms, false and 0.
 */
package unnamed

import android.view.WindowManager

internal class WindowStyle(
    canDismiss: Boolean,
    securePolicy: WindowMode,
    decorFitsSystemWindows: Boolean
) {
    val windowFlags: Int
    val inheritSecure: Boolean
    val focusable: Boolean
    val visible: Boolean
    val clickable: Boolean
    val code: Int

    init {
        Defaults.instance
        // Watch-outside-touch is always set; not-focusable is added only when canDismiss is false.
        // Example: canDismiss false, SecureOn and decorFitsSystemWindows false give
        // WATCH_OUTSIDE_TOUCH, NOT_FOCUSABLE, SECURE and LAYOUT_NO_LIMITS.
        var flags = if (!canDismiss) {
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        } else {
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        }
        if (securePolicy == WindowMode.SecureOn) {
            flags = flags or WindowManager.LayoutParams.FLAG_SECURE
        }
        // Inherit adds no flag and is kept only in this field; any other mode besides SecureOn
        // adds nothing.
        inheritSecure = securePolicy == WindowMode.Inherit
        if (!decorFitsSystemWindows) {
            flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        }
        windowFlags = flags
        // These four values are the same for every input: focusable, visible and clickable are
        // true and code is 1002.
        focusable = true
        visible = true
        clickable = true
        code = 1002
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowStyle) return false

        if (windowFlags != other.windowFlags) return false
        if (inheritSecure != other.inheritSecure) return false
        if (focusable != other.focusable) return false
        if (visible != other.visible) return false
        if (clickable != other.clickable) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = windowFlags
        result = 31 * result + inheritSecure.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + clickable.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + code
        result = 31 * result + 0
        return result
    }
}
