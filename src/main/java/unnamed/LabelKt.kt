@file:JvmName("LabelKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.theme.MiuixTheme

// IconKt under the name the first commit's labels call; the copy of its body is still in
// src/pending/java/unnamed/LabelKt.java.

/** The Icon, its tint a packed Color; a defaulted tint is the theme's content colour, so it shows in either mode. */
@Composable
fun Label(icon: ImageVector, text: String?, modifier: Modifier? = Modifier, color: Long = MiuixTheme.colorScheme.onBackground.value.toLong()) =
    Icon(icon, text, modifier ?: Modifier, Color(color.toULong()))
