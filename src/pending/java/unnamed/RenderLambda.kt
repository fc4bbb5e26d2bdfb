package unnamed

/**
 * Renders the int value by kind. Kinds 1, 5, 6 and any other kind draw the same decimal text. Kinds 2 (a
 * share poster's background fill) and 4 to 7 (the lyric display page's values) are in the build: src/main/java/unnamed/RenderLambda.java.
 */
class RenderLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var value: Int = 0

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                scope as d03
                val av = composer as Composer
                val flags = changed as Int
                if (av.Q(flags and 1, (flags and 0x11) != 16)) {
                    // Only the low 24 bits are shown, as six uppercase hex digits; e.g. 0xFF1A2B3C
                    // prints #1A2B3C.
                    val text = String.format("#%06X", value and 0xFFFFFF)
                    val color = (av.j(qs3.a) as ps3).c().a.b
                    LyricSettingsUtils.LabeledText(
                        text, null, (av.j(k00.a) as j00).k(), color, null, 0L, null, 0L, 0, false, 0, 0, null, av, 0, 0,
                        262122
                    )
                } else {
                    av.T()
                }
            }
            1 -> {
                scope as d03
                val av = composer as Composer
                val flags = changed as Int
                if (av.Q(flags and 1, (flags and 0x11) != 16)) {
                    val text = value.toString()
                    val color = (av.j(qs3.a) as ps3).c().a.b
                    LyricSettingsUtils.LabeledText(
                        text, null, (av.j(k00.a) as j00).k(), color, null, 0L, null, 0L, 0, false, 0, 0, null, av, 0, 0,
                        262122
                    )
                } else {
                    av.T()
                }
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
            else -> {
                scope as d03
                val av = composer as Composer
                val flags = changed as Int
                if (av.Q(flags and 1, (flags and 0x11) != 16)) {
                    val text = value.toString()
                    val color = (av.j(qs3.a) as ps3).c().a.b
                    LyricSettingsUtils.LabeledText(
                        text, null, (av.j(k00.a) as j00).k(), color, null, 0L, null, 0L, 0, false, 0, 0, null, av, 0, 0,
                        262122
                    )
                } else {
                    av.T()
                }
            }
        }
        return Unit
    }
}
