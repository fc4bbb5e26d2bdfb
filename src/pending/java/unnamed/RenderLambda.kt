package unnamed

/**
 * Renders the int value by kind. Kinds 0 to 2, 4 to 7 and any other kind are in the build:
 * src/main/java/unnamed/RenderLambda.java.
 */
class RenderLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var value: Int = 0

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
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
