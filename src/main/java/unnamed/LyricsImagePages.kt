package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import kotlin.math.roundToInt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card

// The pieces of the lyrics image background pages (the colour page LyricsColorSettings and the
// image page) that the first commit does not hold.

/**
 * Draws the lyrics image preview for a background colour: the share poster of the sample card
 * (SettingsExportCoroutine 1) on it, through the first commit's LyricsLoadingLambda 0.
 */
class ImageRenderer(private val context: Context) {
    suspend fun render(color: Int, showQrCode: Boolean): Bitmap = coroutineScope {
        val holder = SettingsExportCoroutine(context, 1).run() as LoadedResult
        LyricsLoadingLambda(color, holder.card!!, holder, showQrCode).invoke(this) as Bitmap
    }
}

object Renderers {
    @JvmStatic
    fun rememberImageRenderer(composer: Composer): ImageRenderer {
        val remembered = composer.rememberedValue()
        if (remembered is ImageRenderer) return remembered
        return ImageRenderer(composer.consume(ContextKeys.LocalContext) as Context).also { composer.updateRememberedValue(it) }
    }
}

/**
 * Renders the preview for [color] off the main thread unless it is the one already shown, keeps it
 * in LyricsImageCache and shows it.
 */
@Suppress("UNUSED_PARAMETER")
fun RenderPreviewEffect(
    renderer: ImageRenderer,
    color: Int,
    showQrCode: Boolean,
    renderedKey: MutableState<List<*>?>,
    previewBitmap: MutableState<Bitmap?>,
    unused: Any?,
): suspend CoroutineScope.() -> Unit = {
    val key = listOf(color, showQrCode)
    if (renderedKey.value != key) {
        val bitmap = LyricsImageCache.INSTANCE.cachedBitmap(key, "color")
            ?: withContext(Dispatchers.Default) { renderer.render(color, showQrCode) }.also { LyricsImageCache.INSTANCE.put(key, "color", it) }
        previewBitmap.value = bitmap
        renderedKey.value = key
    }
}

/**
 * The colour page's items: the preview (the first commit's BitmapDrawer 0) and the first commit's
 * colour card (ContentLambda): the colour as hex (tapped, the hex dialog) and the hue, saturation
 * and brightness sliders. Moving a slider drops a typed colour; letting go saves.
 */
class ColorPickerContent : (LazyListScope) -> Unit {
    var showQrCode = false
    lateinit var previewBitmap: MutableState<Bitmap?>
    var color = 0
    lateinit var dialogVisible: MutableState<Boolean>
    lateinit var saveColor: () -> Any?
    lateinit var hue: MutableFloatState
    lateinit var colorOverride: MutableState<Int?>
    lateinit var saturation: MutableFloatState
    lateinit var brightness: MutableFloatState

    override fun invoke(scope: LazyListScope) {
        scope.item("preview") {
            BitmapDrawer(0).also { it.filtered = showQrCode; it.bitmapSource = previewBitmap }.invoke(this, Composer.of(currentComposer), 0)
        }
        // The first commit's colour card (ContentLambda 0 and 1): the hex row opens the dialog.
        val card = ContentLambda(0).also {
            it.index = color
            it.state = dialogVisible
            it.onClick = saveColor
            it.colors = hue
            it.scrollState = colorOverride
            it.typography = saturation
            it.shape = brightness
        }
        LazyLists.item(scope, "color", LazyLists.itemContent(-559831227, true, card), 0)
    }
}

@Composable
fun IntSliderRow(title: String, value: Int, range: IntRange, onValueChange: (Any?) -> Any?, onCommit: () -> Any?) {
    BasicComponent(title = title, rightActions = { androidx.compose.material3.Text(value.toString()) })
    Slider(
        value.toFloat(), { onValueChange(it.roundToInt()) }, Modifier.padding(horizontal = 16.dp),
        valueRange = range.first.toFloat()..range.last.toFloat(), onValueChangeFinished = { onCommit() },
    )
}

/**
 * The lyrics image background page: a picked image is saved as the JPEG the lyrics image reads
 * (apple_lyrics_image_background_source.jpg in the app's files, ScrollCaptures 4), and the blur and brightness
 * sliders (LyricsImageSettingsContent) store their values when let go. After each, TaskInvoker 1
 * saves the background, blurred and brightened, for the module; the preview above the rows is the
 * share poster of the sample card on it (BitmapLoadTask, from SettingsExportCoroutine 0 and 1: the first commit's SuspendBlock 7 and
 * LoadStateCoroutine 0 load them),
 * shown by BitmapPosterRenderer 0.
 */
@Composable
fun AppleLyricsImageBackgroundPage() {
    val prefs = getAppPreferences()
    val prefWriter = rememberPreferenceWriter(prefs)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val blur = remember { mutableIntStateOf(prefs.getInt("key_hook_apple_music_lyrics_image_background_blur", RootConstants.DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_BLUR)) }
    val brightness = remember { mutableIntStateOf(prefs.getInt("key_hook_apple_music_lyrics_image_background_brightness", RootConstants.DEFAULT_HOOK_APPLE_MUSIC_LYRICS_IMAGE_BACKGROUND_BRIGHTNESS)) }
    val showQrCode = prefs.getBoolean("key_hook_apple_music_lyrics_image_qr_code", true)
    val message = stringResource(R.string.toast_apple_music_lyrics_image_background_not_synced)
    val save = remember { TaskInvoker(1).apply { first = message; second = scope; third = blur; fourth = brightness; fifth = context } }
    val image = remember { mutableStateOf<Any?>(null) }
    val holder = remember { mutableStateOf<LoadedResult?>(null) }
    val posterKey = remember { mutableStateOf<List<Any?>?>(null) }
    val poster = remember { mutableStateOf<Any?>(null) }
    val picks = remember { mutableIntStateOf(0) }
    LaunchedEffect(picks.intValue) {
        SuspendBlock(context, image, 7).invoke(this)
        LoadStateCoroutine(context, holder as MutableState<Any?>, null, 0).invoke(this)
    }
    LaunchedEffect(image.value, holder.value, blur.intValue, brightness.intValue) {
        BitmapLoadTask(holder.value, image, blur, brightness, showQrCode, posterKey, poster).run()
    }
    val onPicked = remember { ScrollCaptures(4).apply { first = scope; second = context; third = message; fourth = save; fifth = picks } }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { onPicked(it) }
    val content = LyricsImageSettingsContent(0).apply {
        backgroundState = launcher
        onPick = prefWriter
        onReset = save
        blurState = blur
        brightnessState = brightness
    }
    val title = stringResource(R.string.title_apple_music_lyrics_image_background_image)
    SettingsComposables.SettingsTextField(title, null, null, false, null, null, null, null, null, null, { list: LazyListScope ->
        list.item("preview") {
            // The first commit's preview image: BitmapPosterRenderer 0, shown once a poster is drawn.
            AnimatedVisibility(poster.value != null) {
                BitmapPosterRenderer(0).also { it.bitmap = poster.value as Bitmap? }.invoke(this, Composer.of(currentComposer), 0)
            }
        }
        list.item { content(this, Composer.of(currentComposer), 0) }
    }, Composer.of(currentComposer), 0, 0, 1022)
}
