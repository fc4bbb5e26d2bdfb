// Stand-in for miuix's SmallTitle (top.yukonga.miuix.kmp.basic, not served): the grey section header
// above a Card.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
@JvmName("SmallTitle")
fun SmallTitle(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = MiuixTheme.colorScheme.onSurfaceSecondary,
) = androidx.compose.material3.Text(
    text, modifier.padding(start = 28.dp, end = 28.dp, top = 8.dp, bottom = 8.dp), textColor,
    fontWeight = FontWeight.Medium, style = MiuixTheme.textStyles.body2,
)
