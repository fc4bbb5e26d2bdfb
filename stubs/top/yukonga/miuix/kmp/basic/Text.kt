// Stand-in for miuix's Text (top.yukonga.miuix.kmp.basic, not served): material3's Text in the miuix
// colours and text style; only the parameters the screens pass.
package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.onBackground,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
) = androidx.compose.material3.Text(
    text, modifier, color, fontSize = fontSize, fontWeight = fontWeight, maxLines = maxLines,
    style = MiuixTheme.textStyles.main,
)
