/*
 * Renders one selectable option row, with the fields taking other roles: cacheInfo is the title,
 * source is the row's value, tracks is the selection callback, isSongsMode is the enabled switch
 * and songs is the currently selected value. The row's leading content and its click handler both
 * capture the callback and the value, and the click handler is remembered across recompositions.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSnapshot
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.jvm.functions.Function3

class CacheStatsContent(
    val `$arity`:Int,
) : Function3<Any?, Any?, Any?, Any?> {

    public var isSongsMode:Boolean = false
    public var cacheInfo:Any? = null
    public var source:Any? = null
    public var tracks:Any? = null
    public var songs:Any? = null


    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (`$arity`) {
            // Kinds 0 and 1 (the overview card) are in src/main/java/unnamed/CacheStatsContent.kt.
            else -> {
                val title = this.cacheInfo as String?
                val value = this.source as String?
                val onSelect = this.tracks as Function1<*, *>?
                val enabled = this.isSongsMode
                val selected = this.songs as String?
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // With a title, the title heads the row and the value becomes the supporting
                    // line. Without one, the value becomes the headline and no supporting line is
                    // shown.
                    val headline = if (title == null) value else title
                    val supporting = if (title != null) value else null
                    val leading = OptionContent(13)
                    leading.callback = onSelect
                    leading.value = value
                    val leadingContent = tk.J(889433314, leading, composer)
                    // The non-short-circuit or makes both changed checks run on every pass, so
                    // each keeps its slot. The click handler is rebuilt only when the callback or
                    // value changed or nothing was remembered yet.
                    val invalid = composer.changed(onSelect) or composer.changed(value)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === SlotMarkers.EMPTY) {
                        val click = OptionClick(0)
                        onClick = click
                        click.callback = onSelect
                        click.value = value
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickHandler = onClick as () -> Unit
                    // The row shows as selected only when it is enabled and the selected value
                    // equals its value: selected "b" on row "b" gives true, and on row "a" gives
                    // false.
                    AppVersionConstants.listItem(null, headline, null, supporting, null, null, leadingContent, null, null, clickHandler, null, enabled && selected == value, false, null, composer, 1572864, 0, 28085)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
