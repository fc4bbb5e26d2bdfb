package unnamed

/**
 * 阴影的外观。
 *
 * @param radius 阴影的模糊半径
 * @param spread 阴影向外扩散的距离
 * @param offset 阴影绘制位置的偏移量
 * @param color 阴影的颜色
 * @param alpha 阴影颜色的透明度
 * @param blendMode 混合模式
 */
class Shadow(
    val radius: Float, val spread: Float, val offset: Long, val color: Long, alpha: Float,
    val blendMode: Int,
) {
    /**
     * 阴影颜色的透明度。0.0 表示完全透明，1.0 表示完全不透明。
     */
    val alpha: Float = alpha.coerceIn(0f, 1f)

    /**
     * 创建一个 spread 为 0、混合模式为 3 的阴影。
     * [defaults] 的位 8 使 [offset] 取 0，位 0x10 使 [alpha] 取 1；
     * [color] 为 16L 时改用 [ColorValue.black]。
     *
     * @param radius 阴影的模糊半径
     * @param color 阴影的颜色
     * @param offset 阴影绘制位置的偏移量
     * @param alpha 阴影颜色的透明度
     */
    constructor(
        radius: Float,
        color: Long,
        offset: Long,
        alpha: Float,
        defaults: Int
    ) : this(
        radius = radius, spread = 0f,
        offset = if ((defaults and 8) != 0) 0L else offset,
        color = if (color == 16L) ColorValue.black else color,
        alpha = if ((defaults and 0x10) != 0) 1f else alpha,
        blendMode = 3
    )

    /**
     * Radius and spread compare through DpValue.isEqual. Every other field compares exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow) return false
        if (!DpValue.isEqual(radius, other.radius)) return false
        if (!DpValue.isEqual(spread, other.spread)) return false
        if (offset != other.offset) return false
        // Alpha was clamped in construction, so shadows built with alpha 1.5 and 1.0 are equal.
        if (alpha != other.alpha) return false
        if (blendMode != other.blendMode) return false
        val stability = ColorValue.stability
        if (color != other.color) return false
        return true
    }

    /**
     * Combines the same fields as equals with multiplier 31, so equal shadows hash alike. Color is
     * hashed as an unsigned long.
     */
    override fun hashCode(): Int {
        val radiusHash = radius.hashCode() * 31
        val spreadHash = HashSupport.hashFloat(spread, radiusHash, 31)
        val offsetHash = DataClassSupport.hashLong(offset, spreadHash, 31)
        val alphaHash = HashSupport.hashFloat(alpha, offsetHash, 31)
        val blendModeHash = HashSupport.hashInt(blendMode, alphaHash, 31)
        val stability = ColorValue.stability
        return ToStringSupport.hashULong(color, blendModeHash, 31)
    }

    /**
     * brush is always printed as null.
     */
    override fun toString(): String {
        return "Shadow(" +
            "radius=${DpValue.asString(radius)}, " +
            "spread=${DpValue.asString(spread)}, " +
            "offset=${OffsetUtils.asString(offset)}, " +
            "alpha=$alpha, " +
            "blendMode=${UiKit.blendModeToString(blendMode)}, " +
            "color=${ColorValue.colorToString(color)}, " +
            "brush=${null})"
    }
}
