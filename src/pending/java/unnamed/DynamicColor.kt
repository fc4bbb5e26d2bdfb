/*
 * Describes one color role as lambdas evaluated on a DynamicScheme: palette and tone, plus an
 * optional chroma multiplier, backgrounds, contrast curve, tone delta pair and opacity. evaluate
 * picks the 2025 or 2021 spec from ColorSpecRegistry by the context's spec version and lets that
 * spec compute the value. Lambdas compare by reference in the generated equals.
 */
package unnamed

import java.util.HashMap

data class DynamicColor(
    val name: String,
    val palette: DynamicScheme.() -> TonalPalette,
    val tone: DynamicScheme.() -> Double,
    val isBackground: Boolean = false,
    val chromaMultiplier: (DynamicScheme.() -> Double)? = null,
    val background: (DynamicScheme.() -> DynamicColor?)? = null,
    val secondBackground: (DynamicScheme.() -> DynamicColor?)? = null,
    val contrastCurve: (DynamicScheme.() -> ContrastCurve?)? = null,
    val toneDeltaPair: (DynamicScheme.() -> ToneDeltaPair?)? = null,
    val opacity: ColorOpacity? = null,
) {

    // Returns the value computed by the spec that matches the context's spec version.
    fun evaluate(context: ColorContext): Double = with(if (context.specVersion == SpecVersion.SPEC_2025) ColorSpecRegistry.spec2025 else ColorSpecRegistry.spec2021) {
        // Inside with(), this is the spec, so the color itself is passed as this@DynamicColor.
        evaluate(context, this@DynamicColor)
    }

    /**
     * Copies every constructor property, lambdas by reference; valueCache is not carried over.
     */
    fun toBuilder(): DynamicColorBuilder {
        return DynamicColorBuilder().apply {
            name = this@DynamicColor.name
            palette = this@DynamicColor.palette
            tone = this@DynamicColor.tone
            isBackground = this@DynamicColor.isBackground
            chromaMultiplier = this@DynamicColor.chromaMultiplier
            background = this@DynamicColor.background
            secondBackground = this@DynamicColor.secondBackground
            contrastCurve = this@DynamicColor.contrastCurve
            toneDeltaPair = this@DynamicColor.toneDeltaPair
            opacity = this@DynamicColor.opacity
        }
    }

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, toString and
     * copy; a copy starts with its own empty map.
     */
    val valueCache: HashMap<DynamicScheme, Double> = HashMap()

}
