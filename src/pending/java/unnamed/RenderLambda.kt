package unnamed

import android.graphics.Canvas

/**
 * Renders the int value by kind. Kinds 0, 1 and 4 to 7 and any other kind (the value texts) are in
 * the build: src/main/java/unnamed/RenderLambda.java.
 */
class RenderLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var value: Int = 0

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            // Kinds 0, 1 and the others are in src/main/java/unnamed/RenderLambda.java.
            2 -> {
                val canvas = scope as Canvas
                // These casts only check the argument types; their values are unused.
                composer as Int
                changed as Int
                // Sets alpha to full so the fill is always opaque; e.g. 0x00FF0000 draws solid
                // red.
                canvas.drawColor(value or 0xff000000.toInt())
            }
            3 -> {
                scope as re1
                val av = composer as Composer
                val flags = changed as Int
                if (av.Q(flags and 1, (flags and 0x11) != 16)) {
                    // Here the value is used as a resource id, not as displayed text.
                    TextDrawer.draw(Resources2.loadResource(value, av), null, av, 14)
                } else {
                    av.T()
                }
            }
        }
        return Unit
    }
}
