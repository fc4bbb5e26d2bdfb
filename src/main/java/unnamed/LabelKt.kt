@file:JvmName("LabelKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.theme.MiuixTheme

// IconKt under the name the first commit's labels call; the copy of its body is still in
// src/pending/java/unnamed/LabelKt.java.

/** The Icon, its tint a packed Color; a defaulted tint is the theme's content colour, so it shows in either mode. */
@Composable
fun Label(icon: ImageVector, text: String?, modifier: Modifier? = Modifier, color: Long = MiuixTheme.colorScheme.onBackground.value.toLong()) =
    Icon(icon, text, modifier ?: Modifier, Color(color.toULong()))

/** The Icon drawn from a painter (the first commit's LabelContent), its tint a packed Color. */
@Composable
fun LabelContent(painter: Painter, text: String?, modifier: Modifier, color: Long) =
    androidx.compose.material3.Icon(painter, text, modifier, Color(color.toULong()))
