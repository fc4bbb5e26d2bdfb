/*
 * Render callbacks selected by kind, each showing the integer value. Kind 0 shows it as a hex
 * color label, kinds 1, 5, 6 and any unlisted kind as a decimal label, kind 2 as a canvas fill,
 * kind 3 as a small title from a string resource, and kind 4 as an integer label. Every
 * composer-based kind follows one gate: when av.Q, given the changed flags, returns false, it
 * calls av.T instead of emitting anything. The function always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Canvas
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles
import top.yukonga.miuix.kmp.theme.TextStyles

class RenderLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Integer shown by every kind. It is read as a color for kinds 0 and 2 and as a string
     * resource id for kind 3.
     */
    @JvmField
    var value: Int = 0

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                scope as RowScope
                val av = composer as Composer
                val flags = changed as Int
                // The second argument is false only when bits 0 and 4 of the flags are exactly
                // 0x10. For example, flags 16 give false and flags 17 give true.
                if (av.Q(flags and 1, (flags and 0x11) != 16)) {
                    // Only the low 24 bits are formatted, so alpha is dropped: 0x80FF8800 becomes
                    // "#FF8800".
                    val text = String.format("#%06X", value and 0xFFFFFF)
                    // Despite its name, this holds the packed font size of the theme's body2
                    // style, passed as the fourth label argument.
                    val color = (av.j(LocalTextStyles) as TextStyles).body2.fontSize.packedValue
                    LyricSettingsUtils.LabeledText(
                        text, null, (av.j(LocalColors) as Colors).onSurfaceVariantSummary.value.toLong(), color, null, 0L, null, 0L, 0, false, 0, 0, null, av, 0, 0,
                        262122
                    )
                } else {
                    av.T()
                }
            }
            // Kinds 1, 5 and 6 share the decimal label, and the else branch renders the same
            // thing.
            1, 5, 6 -> {
                scope as RowScope
                val av = composer as Composer
                val flags = changed as Int
                if (av.Q(flags and 1, (flags and 0x11) != 16)) {
                    val text = value.toString()
                    val color = (av.j(LocalTextStyles) as TextStyles).body2.fontSize.packedValue
                    LyricSettingsUtils.LabeledText(
                        text, null, (av.j(LocalColors) as Colors).onSurfaceVariantSummary.value.toLong(), color, null, 0L, null, 0L, 0, false, 0, 0, null, av, 0, 0,
                        262122
                    )
                } else {
                    av.T()
                }
            }
            2 -> {
                val canvas = scope as Canvas
                // These casts only check the argument types. A non-Int throws ClassCastException
                // before drawing.
                composer as Int
                changed as Int
                // Forces full opacity: 0x00123456 is drawn as 0xFF123456.
                canvas.drawColor(value or 0xff000000.toInt())
            }
            3 -> {
                scope as ColumnScope
                val av = composer as Composer
                val flags = changed as Int
                if (av.Q(flags and 1, (flags and 0x11) != 16)) {
                    // The value is resolved as a string resource through Resources2.loadString
                    // before the title is shown.
                    SmallTitles.smallTitle(Resources2.loadString(value, av), null, av, 14)
                } else {
                    av.T()
                }
            }
            4 -> {
                scope as RowScope
                val av = composer as Composer
                val flags = changed as Int
                if (av.Q(flags and 1, (flags and 0x11) != 16)) {
                    // The raw integer is passed to IntLabel.show with no formatting here.
                    IntLabel.show(value, 0, av, null)
                } else {
                    av.T()
                }
            }
            else -> {
                scope as RowScope
                val av = composer as Composer
                val flags = changed as Int
                if (av.Q(flags and 1, (flags and 0x11) != 16)) {
                    val text = value.toString()
                    val color = (av.j(LocalTextStyles) as TextStyles).body2.fontSize.packedValue
                    LyricSettingsUtils.LabeledText(
                        text, null, (av.j(LocalColors) as Colors).onSurfaceVariantSummary.value.toLong(), color, null, 0L, null, 0L, 0, false, 0, 0, null, av, 0, 0,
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
