// Stand-in for miuix's Icon (top.yukonga.miuix.kmp.basic, not served): material3's Icon tinted in the
// miuix colours.
package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = MiuixTheme.colorScheme.onBackground,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
