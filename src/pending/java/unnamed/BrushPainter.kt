package unnamed

import android.graphics.Paint
import android.graphics.Shader

internal abstract class BrushPainter : AbstractDrawer() {

    private var shaderCache: FontStore? = null
    /**
     * Sentinel stored whenever no shader is cached; sizes are compared through
     * OffsetUtils.isSizeEqual.
     */
    private var cachedSize: Long = 9205357640488583168L

    override fun applyBrush(alpha: Float, size: Long, holder: PaintHolder) {
        val paint = holder.paint as Paint
        // No shader is cached or the size has changed, recreate the shader before applying
        if (shaderCache == null || !OffsetUtils.isSizeEqual(cachedSize, size)) {
            // If the size is unspecified, clear cached values
            if (OffsetUtils.isUnspecified(size)) {
                shaderCache = null
                cachedSize = 9205357640488583168L
            } else {
                // Reuses the existing FontStore holder and replaces only its shader.
                shaderCache = (shaderCache ?: FontStore(24).also { shaderCache = it }).apply {
                    this.shader = createShader(size)
                }
                cachedSize = size
            }
        }

        // The paint colour is reset to Black whenever it differs, before the shader is set.
        if (PaintColorReader.read(paint) != Black) {
            holder.setColor(Black)
        }
        // Apply the cached shader to the Paint if it differs
        if (holder.shader != shaderCache?.shader) {
            holder.setShader(shaderCache?.shader)
        }

        // Alpha is compared on the 0..1 scale, e.g. paint.alpha 255 gives 1.0f, so alpha 1.0f
        // skips the call.
        if (paint.alpha / 255.0f == alpha) return

        holder.setAlpha(alpha)
    }

    abstract fun createShader(size: Long): Shader
}
