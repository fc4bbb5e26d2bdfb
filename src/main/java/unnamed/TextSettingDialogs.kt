@file:JvmName("TextSettingDialogs")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jalleria.hyperlyricsenhanced.R

/**
 * The lyric display page's custom text color dialog: shown while [show], the color as six hex
 * digits (LyricsColorSettings.parseHexColor); other text keeps OK disabled, OK hands the opaque
 * color to onConfirm.
 */
@Composable
fun soTextSetting(show: Boolean, color: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
    if (!show) return
    val text = remember { mutableStateOf("%06X".format(color and 0xFFFFFF)) }
    inputDialog(stringResource(R.string.title_custom_font_color), text, "#RRGGBB",
        KeyboardOptions.Default, stringResource(R.string.summary_custom_font_color_picker),
        { LyricsColorSettings.parseHexColor(it) != null }, onDismiss, { onConfirm(LyricsColorSettings.parseHexColor(it)!!) })
}
