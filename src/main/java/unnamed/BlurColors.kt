package unnamed

/**
 * 模糊颜色参数
 *
 * @param blendColors 颜色组
 * @param contrast 对比度表现
 * @param saturation 饱和度表现
 * @param brightness 亮度表现
 */
public data class BlurColors(
    val blendColors: List<Any?> = emptyList(),
    val brightness: Float = 0.0f,
    val contrast: Float = 1.0f,
    val saturation: Float = 1.0f,
)
