@file:JvmName("TextSettingDialogs")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jalleria.hyperlyricsenhanced.R

/**
 * The lyric display page's custom text color dialog: shown while [show], its body the first commit's
 * LambdaSwitchFunction 0 (the colour's hex, the picker, Cancel and OK, which hands the picked colour to
 * onConfirm and closes).
 */
@Composable
fun soTextSetting(show: Boolean, color: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
    if (!show) return
    val colorState = remember { mutableIntStateOf(color) }
    guideDialog(show, stringResource(R.string.title_custom_font_color), null, onDismiss, {}) {
        LambdaSwitchFunction(0).also { it.firstCapture = colorState; it.secondCapture = onDismiss; it.thirdCapture = onConfirm }
            .invoke(Composer.of(currentComposer), 0)
    }
}
