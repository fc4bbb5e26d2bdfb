/*
 * Renders the settings row for the lyrics image background color, keeping its color picker,
 * hex-entry dialog and preview bitmap in step, and parses hex text into a color. The color starts
 * from an Int preference and is split into hue, saturation and brightness slider states. An
 * optional override state takes precedence over those sliders while it is non-null. A launched
 * effect keyed on the renderer and the current color drives the preview. Remembered callbacks
 * capture the same state objects, so the dialog, the card content and the save action share one
 * set. Remembered slots are read in a fixed order, so adding, removing or reordering steps shifts
 * every later slot.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableStateOf
import com.jalleria.hyperlyricsenhanced.R

object LyricsColorSettings {
    /**
     * Accepts an optional leading '#' followed by exactly six hex digits in group 1; parseHexColor
     * applies it with matchEntire, so nothing may surround them.
     */
    @JvmField
    val HEX_COLOR_PATTERN = Regex("#?([0-9A-Fa-f]{6})")

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun appleMusicImageBackgroundColorSetting(changed: Int, composer: Composer) {
        composer.startRestartGroup(-42955838)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val preferences: SharedPreferences = SettingsComposables.getAppPreferences(composer)
            val writePreference = SettingsComposables.rememberPreferenceReader(preferences, composer)
            // Marks a slot that has not been filled yet; every block below compares against it by
            // identity, so each value is computed and stored only on first composition.
            val empty = AnimationDefaults2.sharedPool

            var storedColorValue = composer.rememberedValue()
            if (storedColorValue === empty) {
                // Read only when the slot is first filled; later preference writes do not reach
                // this value while the slot stays remembered.
                storedColorValue = preferences.getInt("key_hook_apple_music_lyrics_image_background_color", -13882322)
                composer.updateRememberedValue(storedColorValue)
            }
            val storedColor = (storedColorValue as Number).toInt()

            var hsvValue = composer.rememberedValue()
            if (hsvValue === empty) {
                // The HSV split of the stored color seeds the three slider states below, so they
                // start out describing the same color.
                hsvValue = HsvColors.INSTANCE.toHsv(storedColor)
                composer.updateRememberedValue(hsvValue)
            }
            val hsv = hsvValue as FloatArray

            val hueValue = composer.rememberedValue()
            val hue = (if (hueValue === empty) Helpers.rememberFloat(hsv[0], composer) else hueValue) as MutableFloatState
            val saturationValue = composer.rememberedValue()
            val saturation = (if (saturationValue === empty) Helpers.rememberFloat(hsv[1], composer) else saturationValue) as MutableFloatState
            val brightnessValue = composer.rememberedValue()
            val brightness = (if (brightnessValue === empty) Helpers.rememberFloat(hsv[2], composer) else brightnessValue) as MutableFloatState

            var overrideValue = composer.rememberedValue()
            if (overrideValue === empty) {
                // Starts as the stored color, so the slider fallback only takes effect once
                // something sets the override to null.
                overrideValue = mutableStateOf(storedColor)
                composer.updateRememberedValue(overrideValue)
            }
            val colorOverride = overrideValue as MutableState<Int?>
            // An explicit color wins; otherwise the color is rebuilt from the HSV sliders.
            val currentColor: Int = colorOverride.value
                ?: HsvColors.INSTANCE.fromHsv(hue.floatValue, saturation.floatValue, brightness.floatValue, 1.0f)

            val savedColorValue = composer.rememberedValue()
            val savedColor = (if (savedColorValue === empty) Helpers.rememberInt(storedColor, composer) else savedColorValue) as MutableIntState

            var qrCodeValue = composer.rememberedValue()
            if (qrCodeValue === empty) {
                qrCodeValue = preferences.getBoolean("key_hook_apple_music_lyrics_image_qr_code", true)
                composer.updateRememberedValue(qrCodeValue)
            }
            val showQrCode = qrCodeValue as Boolean

            var previewKeyValue = composer.rememberedValue()
            if (previewKeyValue === empty) {
                // Built once from the starting color and QR flag; it is the key for the
                // cached-bitmap lookup that seeds the preview state.
                previewKeyValue = listOf(currentColor, showQrCode)
                composer.updateRememberedValue(previewKeyValue)
            }
            val previewKey = previewKeyValue as List<*>

            var bitmapValue = composer.rememberedValue()
            if (bitmapValue === empty) {
                bitmapValue = mutableStateOf(LyricsImageCache.INSTANCE.cachedBitmap(previewKey, "color"))
                composer.updateRememberedValue(bitmapValue)
            }
            val previewBitmap = bitmapValue as MutableState<Bitmap?>

            var renderedKeyValue = composer.rememberedValue()
            if (renderedKeyValue === empty) {
                // Records which key the current bitmap belongs to: the starting key when the cache
                // held a bitmap, and null when it did not.
                renderedKeyValue = mutableStateOf(if (previewBitmap.value == null) null else previewKey)
                composer.updateRememberedValue(renderedKeyValue)
            }
            val renderedKey = renderedKeyValue as MutableState<List<*>?>

            val renderer = Renderers.rememberImageRenderer(composer)
            // The effect object is rebuilt whenever the renderer instance or the color changes,
            // matching the two effect keys, so a restarted effect sees the current color.
            val effectInvalid = composer.changedInstance(renderer) or composer.changed(currentColor)
            var effectValue = composer.rememberedValue()
            if (effectInvalid || effectValue === empty) {
                effectValue = RenderPreviewEffect(renderer, currentColor, showQrCode, renderedKey, previewBitmap, null)
                composer.updateRememberedValue(effectValue)
            }
            RememberHelpers.launchedEffectTwoKeys(renderer, currentColor, effectValue as Function2<Any?, Any?, Any?>, composer)

            var saveValue = composer.rememberedValue()
            if (saveValue === empty) {
                // Save action shared by the confirm handler and the card content; it captures the
                // preference writer, the override, the three sliders and the saved color state.
                val saveAction = BranchingThunk(1)
                saveAction.router = writePreference
                saveAction.state = colorOverride
                saveAction.altRouter = hue
                saveAction.context = saturation
                saveAction.callback = brightness
                saveAction.target = savedColor
                saveValue = saveAction
                composer.updateRememberedValue(saveValue)
            }
            val saveColor = saveValue as Function0<Any?>

            var dialogValue = composer.rememberedValue()
            if (dialogValue === empty) {
                dialogValue = mutableStateOf(false)
                composer.updateRememberedValue(dialogValue)
            }
            val dialogVisible = dialogValue as MutableState<Boolean>
            val showDialog = dialogVisible.value

            val title = Resources2.stringResource(R.string.title_apple_music_lyrics_image_background_color, composer)
            // Masks off the alpha byte and pads to six digits, e.g. 0xFF00AB12 gives "#00AB12",
            // the same form that parseHexColor accepts.
            val hexText = String.format("#%06X", currentColor and 0xffffff)
            val inputOptions = TextInputOptions(2, 120)

            var filterValue = composer.rememberedValue()
            if (filterValue === empty) {
                filterValue = MappingFunctions(26)
                composer.updateRememberedValue(filterValue)
            }
            val inputFilter = filterValue as Function1<Any?, Any?>

            var dismissValue = composer.rememberedValue()
            if (dismissValue === empty) {
                val dismiss = ToggleAction(11)
                dismiss.state = dialogVisible
                dismissValue = dismiss
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as Function0<Any?>

            var confirmValue = composer.rememberedValue()
            // Captures the save action, all three sliders and the override state, the same objects
            // that the picker content holds.
            if (confirmValue === empty) {
                val confirm = ScrollCaptures(3)
                confirm.first = saveColor
                confirm.second = hue
                confirm.third = saturation
                confirm.fourth = brightness
                confirm.fifth = colorOverride
                confirmValue = confirm
                composer.updateRememberedValue(confirmValue)
            }
            Toolkit.textInputDialog(
                showDialog, title, hexText, "#RRGGBB", inputOptions, null, inputFilter, onDismiss,
                confirmValue as Function1<Any?, Any?>, composer, 114846720, 32
            )

            val cardTitle = Resources2.stringResource(R.string.title_apple_music_lyrics_image_background_color, composer)
            val colorChanged = composer.changed(currentColor)
            var contentValue = composer.rememberedValue()
            // Rebuilt when the color changes so the card content captures the current color; the
            // other states it holds are stable remembered objects.
            if (colorChanged || contentValue === empty) {
                val content = ColorPickerContent()
                content.showQrCode = showQrCode
                content.previewBitmap = previewBitmap
                content.color = currentColor
                content.dialogVisible = dialogVisible
                content.saveColor = saveColor
                content.hue = hue
                content.colorOverride = colorOverride
                content.saturation = saturation
                content.brightness = brightness
                contentValue = content
                composer.updateRememberedValue(contentValue)
            }
            SettingsComposables.SettingsTextField(
                cardTitle, null, null, false, null, null, null, null, null, null,
                contentValue as Function1<Any?, Any?>, composer, 0, 0, 1022
            )
        } else {
            // Nothing relevant changed, so the previous output of this group is kept.
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Only a non-null scope can restart this group, so the update block is attached just
            // in that case.
            scope.updateBlock = LambdaDispatcher(9)
        }
    }

    @JvmStatic
    fun parseHexColor(color: String): Int? {
        val trimmed = color.trim()
        val match = HEX_COLOR_PATTERN.matchEntire(trimmed) ?: return null
        val rgb = match.groupValues.getOrNull(1) ?: return null
        return (0xFF000000L or rgb.toLong(16)).toInt()
    }
}
