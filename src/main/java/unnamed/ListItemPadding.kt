package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * A lazy list's rows drawn as one card (ListItemContent): 12 dp from the sides, in the card's
 * colour, the first row's top corners and the last row's bottom corners rounded, 12 dp below the
 * last row.
 */
object ListItemPadding {
    @JvmStatic
    fun listItemModifier(index: Int, count: Int, composer: Composer, modifier: Modifier): Modifier {
        val top = if (index == 0) 16.dp else 0.dp
        val bottom = if (index == count - 1) 16.dp else 0.dp
        return modifier.padding(start = 12.dp, end = 12.dp, bottom = if (index == count - 1) 12.dp else 0.dp)
            .clip(RoundedCornerShape(top, top, bottom, bottom))
            .background(composer.consume(LocalColors).surface)
    }
}
