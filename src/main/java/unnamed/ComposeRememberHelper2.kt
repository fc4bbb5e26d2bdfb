package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** The island list's titles; foundation's Modifier.selectable (the role as ModifierDefaults2.of gives it), background and windowInsetsPadding in R8's shapes. */
object ComposeRememberHelper2 {
    /** The island settings list's section titles: the first commit's ScreenContentRenderer 28 (layout), 29 (content) and 24 (special features). */
    @JvmField val layoutTitle = LazyLists.itemContent(-1925563110, false, ScreenContentRenderer(28))
    @JvmField val specialFeaturesTitle = LazyLists.itemContent(-1925563111, false, ScreenContentRenderer(24))
    @JvmField val contentTitle = LazyLists.itemContent(-1731473893, false, ScreenContentRenderer(29))

    @JvmStatic
    fun selectable(
        modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, role: Any?, onClick: () -> Unit,
    ): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, role as Role?, onClick)

    /** A background of [color] (a packed Color) in [shape]. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Padding by [insets]. */
    @JvmStatic
    fun combineModifiers(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
