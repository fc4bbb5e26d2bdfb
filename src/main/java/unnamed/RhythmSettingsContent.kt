@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.SharedPreferences
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.jalleria.hyperlyricsenhanced.R
import kotlin.math.roundToInt
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.extra.SuperSwitch

// The real rhythm settings page's pieces that AppHelpers.realRhythmSettings and its list (the first
// commit's ConfigToggleLambda 4) build (its value label is SliderLabelContent.java); only the kinds they
// build are here.

/**
 * Kind 0: the params item of the page's list (ConfigToggleLambda 4 fills it). A card with a slider for
 * each RhythmTuningDefaults value, read from the preferences (capture1) and held to its preset's range,
 * its value shown by capture5 and written through capture3 under the preset's key when the slider is
 * let go; then the weak band switch (HookSettingListener 18) over the state capture6.
 */
class CustomParamsLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var capture1: Any? = null
    @JvmField var capture2: Any? = null
    @JvmField var capture3: Any? = null
    @JvmField var capture4: Any? = null
    @JvmField var capture5: Any? = null
    @JvmField var capture6: Any? = null

    private val preferences get() = capture1 as SharedPreferences?
    private val formatValue get() = capture2 as Function1<*, *>?
    private val secondsFormat get() = capture4 as String?
    private val labelContent get() = capture5 as Function3<*, *, *, *>?
    private val weakBandState get() = capture6 as MutableState<Any?>?

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val rows: @Composable () -> Unit = { Rows() }
        tk.J(-229586644 + kind, rows, composer as Composer).invoke(composer, 1)
        return Unit
    }

    /** The value as its row shows it: milliseconds, the stats window in seconds, tenths of a deviation, percents. */
    private fun label(preset: RhythmPreset, value: Int): String = when (preset) {
        RhythmTuningDefaults.REAL_RHYTHM_STATS_WINDOW -> secondsFormat!!.format((value / 1000f).toString())
        RhythmTuningDefaults.REAL_RHYTHM_DEVIATION -> (value / 10f).toString()
        RhythmTuningDefaults.REAL_RHYTHM_UP, RhythmTuningDefaults.REAL_RHYTHM_DOWN -> value.toString()
        else -> (formatValue as Function1<Any?, Any?>).invoke(value) as String
    }

    @Composable
    private fun Rows() {
        val write = capture3 as Function2<Any?, Any?, Any?>
        Card(Modifier.padding(12.dp)) {
            for ((title, preset) in listOf(
                R.string.title_real_rhythm_envelope to RhythmTuningDefaults.REAL_RHYTHM_ENVELOPE,
                R.string.title_real_rhythm_stats_window to RhythmTuningDefaults.REAL_RHYTHM_STATS_WINDOW,
                R.string.title_real_rhythm_deviations to RhythmTuningDefaults.REAL_RHYTHM_DEVIATION,
                R.string.title_real_rhythm_hold to RhythmTuningDefaults.REAL_RHYTHM_HOLD,
                R.string.title_real_rhythm_up to RhythmTuningDefaults.REAL_RHYTHM_UP,
                R.string.title_real_rhythm_down to RhythmTuningDefaults.REAL_RHYTHM_DOWN,
            )) {
                val value = remember(preset) { mutableIntStateOf(preset.coerce(preferences!!.getInt(preset.key, preset.defaultValue))) }
                BasicComponent(title = stringResource(title), rightActions = {
                    (labelContent as Function3<Any?, Any?, Any?, Any?>).invoke(label(preset, value.intValue), Composer.of(currentComposer), 0)
                })
                Slider(
                    value.intValue.toFloat(), { value.intValue = preset.coerce(it.roundToInt()) }, Modifier.padding(horizontal = 16.dp),
                    valueRange = preset.min.toFloat()..preset.max.toFloat(), onValueChangeFinished = { write(preset.key, value.intValue) },
                )
            }
            val weakBand = remember { HookSettingListener(18).also { it.onChanged = write; it.state = weakBandState } }
            SuperSwitch(weakBandState!!.value as Boolean, { weakBand.invoke(it) }, stringResource(R.string.title_real_rhythm_weak_band))
        }
    }
}

/** The page's help item: the first commit's ScreenContentRenderer 27 (the help card), which ConfigToggleLambda 4 adds after the params. */
object HomeScreenSelection {
    @JvmField val realRhythmCustomHelp = LazyLists.itemContent(-229586645, false, ScreenContentRenderer(27))
}

/** Kind 4: a duration in the format it holds (format_real_rhythm_ms), for a row's value. */
class DurationLabelFormatter(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var format: String? = null

    override fun invoke(value: Any?): Any? = format!!.format(value)
}
