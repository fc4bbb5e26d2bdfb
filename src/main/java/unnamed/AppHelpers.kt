/*
 * Reduces a bitmap to a few distinct accent colors and pairs each with a darker and a lighter tone
 * variant. Pixels are converted to CIE Lab, weighted by chroma and by closeness to the weighted
 * mean color, clustered with a seeded k-means, and then filtered by hue or Lab distance. Two Hct
 * helpers adjust tone and rotate hue independently of that path. The two Compose helpers cache
 * their objects in composer slots: they read rememberedValue, treat AnimationDefaults2.sharedPool
 * as the empty marker, rebuild when inputs changed, and store the result back. Because slots are
 * read by position, those reads must happen in the same order on every composition.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.ColorUtils
import kotlin.random.Random
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

// The members whose callers compile, and materialkolor's liftDislikedColor and rotateHue (not served;
// nothing calls them); the others are still in src/pending/java/unnamed/AppHelpers.kt.
abstract class AppHelpers {

    companion object {
        /**
         * Keeps the color's a and b channels and moves only Lab lightness into a fixed band: 70 to
         * 85 when light is true, 30 to 45 otherwise. Values already inside the band pass through.
         * For example, L 50 becomes 70 for light and 45 for dark, while L 40 stays 40 for dark.
         */
        @JvmStatic
        fun adjustTone(color: Int, light: Boolean): Int {
            val lab = DoubleArray(3)
            ColorUtils.colorToLAB(color, lab)
            val lightness = lab[0]
            val target = if (light) {
                lightness.coerceIn(70.0, 85.0)
            } else {
                lightness.coerceIn(30.0, 45.0)
            }
            return ColorUtils.LABToColor(target, lab[1], lab[2])
        }

        /**
         * Raises tone to 70 only when the rounded hue lies in 90 to 111, rounded chroma exceeds 16
         * and rounded tone is below 65. The rebuilt color keeps the unrounded hue and chroma. For
         * example, hue 100.4, chroma 30 and tone 40 gives tone 70. Hue 111.6 rounds to 112, so the
         * color is returned as is.
         */
        @JvmStatic
        fun liftDislikedColor(color: Hct): Hct {
            val hue = Math.rint(color.hue)
            val dislikedHue = 90.0 <= hue && hue <= 111.0
            val highChroma = Math.rint(color.chroma) > 16.0
            val lowTone = Math.rint(color.tone) < 65.0
            return if (dislikedHue && highChroma && lowTone) hctFromHueChromaTone(color.hue, color.chroma, 70.0) else color
        }

        /**
         * Each pair of neighbouring breakpoints forms a half-open segment [b[i], b[i+1]) with
         * rotation rotations[i]. The first matching segment wins, and a hue outside every segment
         * gets no rotation. For example, breakpoints [0, 60, 360] with rotations [15, -30] and hue
         * 100 picks -30, which becomes 330, so the result is (100 + 330) % 360 = 70.
         */
        @JvmStatic
        fun rotateHue(color: Hct, hueBreakpoints: DoubleArray, rotations: DoubleArray): Double {
            // Fewer than two breakpoints makes count zero or negative, so the loop never runs and
            // the hue is only normalized.
            val count = Math.min(hueBreakpoints.size - 1, rotations.size)
            val hue = color.hue
            var rotation = 0.0
            for (i in 0 until count) {
                if (hue >= hueBreakpoints[i] && hue < hueBreakpoints[i + 1]) {
                    // Normalizes the rotation into [0, 360) so a negative entry turns backwards
                    // around the circle.
                    rotation = rotations[i] % 360.0
                    if (rotation < 0.0) {
                        rotation += 360.0
                    }
                    break
                }
            }
            // The final modulo plus correction keeps the result in [0, 360) for any hue and
            // rotation.
            val result = (hue + rotation) % 360.0
            return if (result < 0.0) result + 360.0 else result
        }

        /**
         * Returns a PaletteResult whose colors, darkVariants and lightVariants lists line up by
         * index. A recycled bitmap gives three empty lists. At most count colors are returned,
         * each at least 45 degrees of hue away from earlier saturated picks, or at least 20 Lab
         * units away from earlier picks when nearly grey.
         */
        @JvmStatic
        fun extractPalette(bitmap: Bitmap, count: Int): PaletteResult {
            var source = bitmap
            val colors: List<Int>
            if (bitmap.isRecycled) {
                colors = emptyList()
            } else {
                val width = bitmap.width
                val area = bitmap.height * width
                if (area > 10000) {
                    // Downscale to about 10000 pixels before clustering.
                    val scale = Math.sqrt((10000.0f / area).toDouble()).toFloat()
                    source = Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width * scale).toInt().coerceAtLeast(1),
                        (bitmap.height * scale).toInt().coerceAtLeast(1),
                        true
                    )
                }
                val pixelCount = source.width * source.height
                val pixels = IntArray(pixelCount)
                source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
                // Only the scaled copy made here is recycled; the caller's bitmap is left alone.
                // Its pixels are already copied into the array.
                if (source != bitmap) {
                    source.recycle()
                }
                val lValues = FloatArray(pixelCount)
                val aValues = FloatArray(pixelCount)
                val bValues = FloatArray(pixelCount)
                val weights = FloatArray(pixelCount)
                val lab = DoubleArray(3)
                var totalWeight = 0.0f
                var sumL = 0.0f
                var sumA = 0.0f
                var sumB = 0.0f
                for (p in 0 until pixelCount) {
                    ColorUtils.colorToLAB(pixels[p], lab)
                    val l = lab[0].toFloat()
                    val a = lab[1].toFloat()
                    val b = lab[2].toFloat()
                    val chroma = Math.sqrt((b * b + a * a).toDouble()).toFloat()
                    lValues[p] = l
                    aValues[p] = a
                    bValues[p] = b
                    // Saturated pixels weigh more than grey ones.
                    val weight = if (chroma > 5.0f) chroma * chroma else 0.1f
                    weights[p] = weight
                    sumL += l * weight
                    sumA += a * weight
                    sumB += b * weight
                    totalWeight += weight
                }
                // Every pixel adds at least 0.1, so the total is zero only when there are no
                // pixels.
                if (totalWeight != 0.0f) {
                    val meanL = sumL / totalWeight
                    val meanA = sumA / totalWeight
                    val meanB = sumB / totalWeight
                    for (p in 0 until pixelCount) {
                        val dl = lValues[p] - meanL
                        val da = aValues[p] - meanA
                        val db = bValues[p] - meanB
                        val weight = weights[p]
                        // The factor exp(-d squared / 1250) * 0.7 + 0.3 ranges from 0.3 to 1.0.
                        // Pixels near the weighted mean keep most of their weight, and distant
                        // outliers keep 30 percent. For example, a distance of 25 gives exp(-0.5),
                        // about 0.61, so the factor is about 0.72.
                        weights[p] = (Math.exp((-(db * db + (da * da + dl * dl)) / 1250.0f).toDouble()).toFloat() *
                                0.7f + 0.3f) * weight
                    }
                    // Three times as many clusters as requested colors leaves room for the hue
                    // filter below to reject near-duplicates. The cap stops a tiny image from
                    // asking for more clusters than it has pixels.
                    val clusterCount = (count * 3).coerceAtMost(pixelCount)
                    // Sampling every step-th pixel hashes about 64 pixels. For example, 10000
                    // pixels give a step of 156. Long overflow in the hash simply wraps around.
                    val step = Math.max(1, pixelCount / 64)
                    // Seed the generator from a sample of the pixels so the result is stable per image.
                    var seed = 1125899906842597L
                    for (index in 0..pixelCount - 1 step step) {
                        seed = seed * 31L + pixels[index]
                    }
                    val random = Random(seed)
                    val centerL = FloatArray(clusterCount)
                    val centerA = FloatArray(clusterCount)
                    val centerB = FloatArray(clusterCount)
                    val assignment = IntArray(pixelCount)
                    for (c in 0 until clusterCount) {
                        // Initial centers are random pixels from the seeded generator. Two centers
                        // may start on the same pixel, and the same image always yields the same
                        // start.
                        val pick = random.nextInt(pixelCount)
                        centerL[c] = lValues[pick]
                        centerA[c] = aValues[pick]
                        centerB[c] = bValues[pick]
                    }
                    // Weighted k-means, fixed number of rounds.
                    for (iteration in 0 until 15) {
                        for (p in 0 until pixelCount) {
                            var best = Float.MAX_VALUE
                            var bestIndex = 0
                            for (c in 0 until clusterCount) {
                                val dl = lValues[p] - centerL[c]
                                val da = aValues[p] - centerA[c]
                                val db = bValues[p] - centerB[c]
                                val distance = db * db + (da * da + dl * dl)
                                // The strict comparison sends ties to the lower cluster index. The
                                // assignment itself uses plain squared Lab distance, and weights
                                // only affect the center update.
                                if (distance < best) {
                                    bestIndex = c
                                    best = distance
                                }
                            }
                            assignment[p] = bestIndex
                        }
                        val sumsL = FloatArray(clusterCount)
                        val sumsA = FloatArray(clusterCount)
                        val sumsB = FloatArray(clusterCount)
                        val weightSums = FloatArray(clusterCount)
                        for (p in 0 until pixelCount) {
                            val c = assignment[p]
                            val weight = weights[p]
                            sumsL[c] += lValues[p] * weight
                            sumsA[c] += aValues[p] * weight
                            sumsB[c] += bValues[p] * weight
                            weightSums[c] += weight
                        }
                        for (c in 0 until clusterCount) {
                            val weight = weightSums[c]
                            // A cluster that received no weight keeps its previous center rather
                            // than dividing by zero.
                            if (weight > 0.0f) {
                                centerL[c] = sumsL[c] / weight
                                centerA[c] = sumsA[c] / weightSums[c]
                                centerB[c] = sumsB[c] / weightSums[c]
                            }
                        }
                    }
                    val clusters = ArrayList<FloatArray>(clusterCount)
                    for (c in 0 until clusterCount) {
                        // The cluster weight sums the assignment from the last round. That is the
                        // same assignment used for the final center update, so each weight matches
                        // its center.
                        var clusterWeight = 0.0f
                        for (p in 0 until pixelCount) {
                            if (assignment[p] == c) {
                                clusterWeight += weights[p]
                            }
                        }
                        clusters.add(floatArrayOf(centerL[c], centerA[c], centerB[c], clusterWeight))
                    }
                    // The fourth element of each cluster array is its weight, after the three Lab
                    // center values; the selection loop walks clusters in the order
                    // ClusterComparator gives.
                    val sorted = clusters.sortedWith(ClusterComparator(11))
                    val picked = ArrayList<Int>()
                    val hues = ArrayList<Float>()
                    val hsl = FloatArray(3)
                    outer@ for (cluster in sorted) {
                        if (picked.size >= count) {
                            break
                        }
                        val color = ColorUtils.LABToColor(
                            cluster[0].toDouble(), cluster[1].toDouble(), cluster[2].toDouble()
                        )
                        ColorUtils.colorToHSL(color, hsl)
                        val hue = hsl[0]
                        // HSL saturation above 0.15 uses the hue test; below it, hue is unreliable
                        // and Lab distance is used.
                        if (hsl[1] > 0.15f) {
                            // Skip colors whose hue is too close to one already picked.
                            for (existingHue in hues) {
                                // Takes the circular hue distance. For example, hues 350 and 20
                                // differ by 330, which folds to 30, below 45, so the later cluster
                                // is skipped. The hues list also holds hues of grey picks.
                                var diff = Math.abs(hue - existingHue)
                                if (diff > 180.0f) {
                                    diff = 360.0f - diff
                                }
                                if (diff < 45.0f) {
                                    continue@outer
                                }
                            }
                        } else {
                            // Near-grey colors are compared by Lab distance instead.
                            for (existing in picked) {
                                val first = DoubleArray(3)
                                val second = DoubleArray(3)
                                ColorUtils.colorToLAB(color, first)
                                ColorUtils.colorToLAB(existing, second)
                                val dl = first[0] - second[0]
                                val da = first[1] - second[1]
                                val db = first[2] - second[2]
                                if (Math.sqrt(db * db + (da * da + dl * dl)) < 20.0) {
                                    continue@outer
                                }
                            }
                        }
                        picked.add(color)
                        hues.add(hue)
                    }
                    // Falls back to the first sorted cluster when the filters left nothing.
                    if (picked.isEmpty() && !sorted.isEmpty()) {
                        picked.add(
                            ColorUtils.LABToColor(
                                sorted[0][0].toDouble(), sorted[0][1].toDouble(), sorted[0][2].toDouble()
                            )
                        )
                    }
                    colors = picked
                } else {
                    colors = emptyList()
                }
            }
            // Variants are built per color in the same order, so index i of each list refers to
            // the same source color.
            val darkVariants = colors.map { adjustTone(it, false) }
            val lightVariants = colors.map { adjustTone(it, true) }
            val result = PaletteResult()
            result.colors = colors
            result.darkVariants = darkVariants
            result.lightVariants = lightVariants
            return result
        }

        /**
         * Builds a composable-scoped action for exporting a text report. The scope, context,
         * localized labels and settings list feed an ExportLogsToUri callback that receives the
         * result of a CreateDocument text/plain launcher. The returned LauncherAction wraps that
         * launcher. The three composer slots for scope, export callback and action must be read in
         * this order.
         */
        @JvmStatic
        fun createExportAction(exportableSettings: ListProvider, composer: Composer): Function0<*> {
            val context = composer.consume(ContextKeys.LocalContext) as Context
            var scopeSlot = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            // The coroutine scope is remembered once and reused on later compositions so work
            // launched from it is not tied to a new scope each time.
            if (scopeSlot === empty) {
                scopeSlot = RememberHelpers.rememberCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as CoroutineScope
            val headerText = Resources2.stringResource(R.string.export_header, composer)
            val environmentTitle = Resources2.stringResource(R.string.export_environment_title, composer)
            val moduleVersionFormat = Resources2.stringResource(R.string.format_export_module_version, composer)
            val enabledPluginsTitle = Resources2.stringResource(R.string.export_enabled_plugins_title, composer)
            val enabledPluginFormat = Resources2.stringResource(R.string.format_export_enabled_plugin, composer)
            val noPluginsLabel = Resources2.stringResource(R.string.export_none, composer)
            val deviceFormat = Resources2.stringResource(R.string.format_export_device_model, composer)
            val systemFormat = Resources2.stringResource(R.string.format_export_system_version, composer)
            val androidFormat = Resources2.stringResource(R.string.format_export_android_version, composer)
            val currentMusicAppFormat = Resources2.stringResource(R.string.format_export_current_music_app, composer)
            val musicAppVersionFormat = Resources2.stringResource(R.string.format_export_music_app_version, composer)
            val musicAppInstallerFormat =
                Resources2.stringResource(R.string.format_export_music_app_install_source, composer)
            val musicAppNotDetectedLabel = Resources2.stringResource(R.string.export_not_detected, composer)
            val musicAppUnknownLabel = Resources2.stringResource(R.string.export_unknown, composer)
            val exportTimeFormat = Resources2.stringResource(R.string.format_export_time, composer)
            val settingsTitle = Resources2.stringResource(R.string.export_settings_title, composer)
            val settingsNote = Resources2.stringResource(R.string.export_settings_note, composer)
            val secretSetText = Resources2.stringResource(R.string.export_setting_secret_set, composer)
            val secretEmptyText = Resources2.stringResource(R.string.export_setting_secret_empty, composer)
            val settingDefaultText = Resources2.stringResource(R.string.export_setting_default, composer)
            val settingHostOnlyFormat = Resources2.stringResource(R.string.format_export_setting_host_only, composer)
            val settingCustomLengthFormat =
                Resources2.stringResource(R.string.format_export_setting_custom_length, composer)
            val settingCustomText = Resources2.stringResource(R.string.export_setting_custom, composer)
            // A new formatter carrying the six setting-value labels is built on every call and
            // then compared with changed() below, like the other inputs.
            val settingValueFormatter = ExportSettingValueFormatter()
            settingValueFormatter.secretSetText = secretSetText
            settingValueFormatter.secretEmptyText = secretEmptyText
            settingValueFormatter.defaultText = settingDefaultText
            settingValueFormatter.hostOnlyFormat = settingHostOnlyFormat
            settingValueFormatter.customLengthFormat = settingCustomLengthFormat
            settingValueFormatter.customText = settingCustomText
            val appLogsTitle = Resources2.stringResource(R.string.title_app_logs, composer)
            val moduleLogsTitle = Resources2.stringResource(R.string.title_module_logs, composer)
            val noLogsFound = Resources2.stringResource(R.string.no_logs_found, composer)
            val exportSuccessMessage = Resources2.stringResource(R.string.export_success, composer)
            val exportFailedFormat = Resources2.stringResource(R.string.format_export_failed, composer)
            val contract = ActivityResultContracts.CreateDocument("text/plain")
            // The non-short-circuit or makes every changed() call run on each composition, which
            // keeps the composer's slot reads aligned. The export callback is rebuilt when any
            // label, the scope, the context or the formatter differs.
            val changed = composer.changedInstance(scope) or composer.changedInstance(context) or
                    composer.changed(headerText) or composer.changed(exportTimeFormat) or
                    composer.changed(musicAppNotDetectedLabel) or composer.changed(musicAppUnknownLabel) or
                    composer.changed(environmentTitle) or composer.changed(moduleVersionFormat) or
                    composer.changed(enabledPluginsTitle) or composer.changed(noPluginsLabel) or
                    composer.changed(enabledPluginFormat) or composer.changed(deviceFormat) or
                    composer.changed(systemFormat) or composer.changed(androidFormat) or
                    composer.changed(currentMusicAppFormat) or composer.changed(musicAppVersionFormat) or
                    composer.changed(musicAppInstallerFormat) or composer.changed(settingsTitle) or
                    composer.changed(settingsNote) or composer.changed(settingValueFormatter) or
                    composer.changed(appLogsTitle) or composer.changed(noLogsFound) or
                    composer.changed(moduleLogsTitle) or composer.changed(exportSuccessMessage) or
                    composer.changed(exportFailedFormat)
            var exportSlot = composer.rememberedValue()
            if (changed || exportSlot === empty) {
                val exportTask = ExportLogsToUri(1)
                exportSlot = exportTask
                exportTask.scope = scope
                exportTask.context = context
                exportTask.headerText = headerText
                exportTask.exportTimeFormat = exportTimeFormat
                exportTask.musicAppNotDetectedLabel = musicAppNotDetectedLabel
                exportTask.musicAppUnknownLabel = musicAppUnknownLabel
                exportTask.environmentTitle = environmentTitle
                exportTask.moduleVersionFormat = moduleVersionFormat
                exportTask.enabledPluginsTitle = enabledPluginsTitle
                exportTask.noPluginsLabel = noPluginsLabel
                exportTask.deviceFormat = deviceFormat
                exportTask.systemFormat = systemFormat
                exportTask.androidFormat = androidFormat
                exportTask.currentMusicAppFormat = currentMusicAppFormat
                exportTask.musicAppVersionFormat = musicAppVersionFormat
                exportTask.musicAppInstallerFormat = musicAppInstallerFormat
                exportTask.settingsTitle = settingsTitle
                exportTask.settingsNote = settingsNote
                exportTask.settingValueFormatter = settingValueFormatter
                exportTask.appLogsTitle = appLogsTitle
                exportTask.noLogsFound = noLogsFound
                exportTask.moduleLogsTitle = moduleLogsTitle
                exportTask.enabledPluginFormat = enabledPluginFormat
                exportTask.exportableSettings = exportableSettings
                exportTask.exportSuccessMessage = exportSuccessMessage
                exportTask.exportFailedFormat = exportFailedFormat
                composer.updateRememberedValue(exportSlot)
            }
            // CreateDocument lets the user pick a destination for a new text/plain document; the
            // remembered ExportLogsToUri instance receives the resulting Uri.
            val exportLauncher = AppVersionConstants.rememberLauncher(contract, exportSlot as Function1<*, *>, composer)
            val launcherChanged = composer.changed(exportLauncher)
            var actionSlot = composer.rememberedValue()
            // The action is rebuilt only when the launcher instance changes, so callers keep a
            // stable function otherwise.
            if (launcherChanged || actionSlot === empty) {
                val handler = LauncherAction(1)
                actionSlot = handler
                handler.launcher = exportLauncher
                composer.updateRememberedValue(actionSlot)
            }
            return actionSlot as Function0<*>
        }

        /**
         * Emits the settings text field for the real-rhythm option. It reads app preferences, a
         * boolean weak-band state (default true), and the millisecond and second label formats,
         * then caches a duration formatter, a slider label and the field content in composer
         * slots. When the composer skips, the body does nothing. The restart scope gets a block so
         * the function can be recomposed on its own.
         */
        @JvmStatic
        fun realRhythmSettings(changed: Int, composer: Composer) {
            composer.startRestartGroup(193778434)
            // The body is skipped only when changed is zero and the composer allows skipping.
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                val preferences = SettingsComposables.getAppPreferences(composer)
                val setter = SettingsComposables.rememberPreferenceReader(preferences, composer)
                val stateSlot = composer.rememberedValue()
                val empty = AnimationDefaults2.sharedPool
                // Uses the cached state object from the slot when present; otherwise the state is
                // read from preferences with default true.
                val weakBandState = (if (stateSlot === empty) {
                    Helpers.rememberBoolean(
                        preferences,
                        "key_hook_island_music_wave_real_rhythm_weak_band",
                        true,
                        composer
                    )
                } else {
                    stateSlot
                }) as MutableState<Any?>
                val msFormat = Resources2.stringResource(R.string.format_real_rhythm_ms, composer)
                val secondsFormat = Resources2.stringResource(R.string.format_real_rhythm_seconds, composer)
                val msChanged = composer.changed(msFormat)
                var formatterSlot = composer.rememberedValue()
                // The formatter is rebuilt only when the millisecond format string changes.
                if (msChanged || formatterSlot === empty) {
                    val formatter = DurationLabelFormatter(4)
                    formatterSlot = formatter
                    formatter.format = msFormat
                    composer.updateRememberedValue(formatterSlot)
                }
                val formatValue = formatterSlot as Function1<*, *>
                var labelSlot = composer.rememberedValue()
                // The slider label content has no inputs, so it is created once and kept.
                if (labelSlot === empty) {
                    labelSlot = SliderLabelContent(15)
                    composer.updateRememberedValue(labelSlot)
                }
                val labelContent = labelSlot as Function3<*, *, *, *>
                val title = Resources2.stringResource(R.string.title_real_rhythm_custom, composer)
                // The content lambda captures six values but is rebuilt only when preferences,
                // formatter, setter or the seconds format change. The label content and weak-band
                // state are stable slots.
                val contentChanged = composer.changedInstance(preferences) or composer.changed(formatValue) or
                        composer.changed(setter) or composer.changed(secondsFormat)
                var contentSlot = composer.rememberedValue()
                if (contentChanged || contentSlot === empty) {
                    val content = ConfigToggleLambda(4)
                    contentSlot = content
                    content.capture1 = preferences
                    content.capture2 = formatValue
                    content.capture3 = setter
                    content.capture4 = secondsFormat
                    content.capture5 = labelContent
                    content.capture6 = weakBandState
                    composer.updateRememberedValue(contentSlot)
                }
                SettingsComposables.SettingsTextField(
                    title, null, null, false, null, null, null, null, null, null,
                    contentSlot as Function1<*, *>, composer, 0, 0, 1022
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val restart = ComposeLambdas(23)
                restartScope.updateBlock = restart
            }
        }

    }
}
