// Stand-in for miuix's Text (top.yukonga.miuix.kmp.basic, not served): the parameters the screens pass,
// handed on to the first commit's copy of miuix's Text, LyricSettingsUtils.LabeledText, the others defaulted.
package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import top.yukonga.miuix.kmp.theme.MiuixTheme
import unnamed.LyricSettingsUtils
import unnamed.TextUnits

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.onBackground,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
) = LyricSettingsUtils.LabeledText(
    text, modifier, color.value.toLong(),
    TextUnits.pack(fontSize.value, when (fontSize.type) { TextUnitType.Sp -> 1L shl 32; TextUnitType.Em -> 2L shl 32; else -> 0L }),
    fontWeight, 0L, null, 0L, 0, false, maxLines, 0, null, unnamed.Composer.of(currentComposer), 0, 0,
    // Defaulted: letter spacing, text align, line height, overflow, soft wrap, min lines and style.
    0x100 or 0x400 or 0x800 or 0x1000 or 0x2000 or 0x8000 or 0x20000,
)
