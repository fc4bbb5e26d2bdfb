/*
 * Holds a tab width, a corner radius and a list state in mutable public fields, and builds
 * equality, hashing and text from all three.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp

/**
 * 分段式标签的配置
 *
 * @property tabWidth 选卡的宽度
 * @property cornerRadius 圆角
 * @property listState 列表状态
 */
class TabRowConfig {
    @JvmField
    var tabWidth: Float = 0.0f

    @JvmField
    var cornerRadius: Float = 0.0f

    @JvmField
    var listState: LazyListState? = null

    /**
     * Widths and radii are compared as Dp, and listState through equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TabRowConfig) {
                if (Dp(tabWidth) == Dp(other.tabWidth) && Dp(cornerRadius) == Dp(other.cornerRadius) && listState == other.listState) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Starts from the width's Float hash times 31: a hash h becomes 31h before hashStep
        // combines it with the radius.
        val widthHash = java.lang.Float.hashCode(tabWidth) * 31
        val combined = GeneralUtils.hashStep(cornerRadius, widthHash, 31)
        // listState must be set before hashing, since the !! throws NullPointerException when it
        // is null. Its hash is added to the combined value, not multiplied.
        return listState!!.hashCode() + combined
    }

    override fun toString(): String {
        val width = Dp(tabWidth).toString()
        val radius = Dp(cornerRadius).toString()
        return Helpers.newBuilderStrings("TabRowConfig(tabWidth=", width, ", cornerRadius=", radius, ", listState=").append(listState).append(")")
            .toString()
    }
}
