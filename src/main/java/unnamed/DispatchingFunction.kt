/*
 * Acts as one reusable callback whose behaviour is picked by kind, with two captured values in
 * first and second and the invoke argument as the third input. The caller must fill first and
 * second before invoking, because each branch casts them to the types that kind expects and a
 * wrong or missing value fails with a cast error. Each branch either returns Unit, returns a
 * Boolean or Typeface it computed, or returns a task object that carries what it registered. Any
 * kind with no branch returns Unit and does nothing.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Typeface
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * Function holding two captured values; [kind] selects what it does with them.
 */
// The kinds whose callers compile; the others are still in src/pending/java/unnamed/DispatchingFunction.kt.
class DispatchingFunction(val kind: Int) : (Any?) -> Any? {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val preferences = this.first as SharedPreferences
                val map = this.second as SnapshotStateMap<Any?, Any?>
                // The listener is handed the preferences and the map it writes into. The same
                // instance is then stored in the returned task, so the registration can be matched
                // against that exact object later.
                val listener = PreferenceChangeListener2(2).apply {
                    this.payload = preferences
                    this.target = map
                }
                preferences.registerOnSharedPreferenceChangeListener(listener)
                // The caller keeps this task. It holds both the preferences and the listener,
                // which keeps the listener referenced while it stays registered.
                return UnregisterTask(14).apply {
                    this.target = preferences
                    this.listener = listener
                }
            }
            1 -> {
                val callback = this.first as Function2<Any?, Any?, Any?>
                val info = this.second as InstalledModuleInfo
                val checked = o as Boolean
                callback.invoke(info.module.packageName, checked)
                return Unit
            }
            19 -> {
                val builder = this.first as WaveformPathBuilder
                val profile = this.second as MutableFloatState
                val layerScope = o as GraphicsLayerScope
                // The cap of 7 applies before scaling by dp. For example, amplitude 1 gives 3.5,
                // and with dp 2 the radius is 7. Amplitude 0.05 gives 0.175 × dp, which stays
                // under 0.3 when dp is 1, so no blur is set.
                val radius = min(7.0f, LyricConstants.amplitudeFor(profile.floatValue, 3) * 3.5f) * builder.dp
                val blur = if (radius > 0.3f) BlurEffect(radius, radius) else null
                layerScope.renderEffect = blur
                return Unit
            }
            20 -> {
                val effect = this.first as RenderEffect?
                val profile = this.second as MutableFloatState
                val layerScope = o as GraphicsLayerScope
                layerScope.renderEffect = effect
                // Alpha is one minus the fade progress of the current float value, so the layer
                // becomes more transparent as the progress grows.
                layerScope.alpha = 1.0f - Easing.fadeProgress(profile.floatValue, 5.31f, 0.24f)
                return Unit
            }
            21 -> {
                val content = this.first as (Any?) -> Unit
                val title = this.second as String
                val scope = o
                val titleContent = SetupPageTitle().apply {
                    this.first = title
                }
                // Emitting the title item before content runs makes it the first item in the list
                // scope.
                LazyLists.item(scope, "setup_page_title", LazyLists.itemContent(-1522183844, true, titleContent), 2)
                content.invoke(scope)
                return Unit
            }
            11 -> {
                val lastTime = this.first as Ref.LongRef
                val pagerState = this.second as PagerState2
                val longValue = o as Long
                val element = lastTime.element
                // The value -1 marks that no frame has been seen yet. The first frame only records
                // its time and reports false, because there is no interval to step.
                if (element == -1L) {
                    lastTime.element = longValue
                    return false
                }
                lastTime.element = longValue
                // The nanosecond difference becomes seconds, so a 16,666,667 ns gap steps the
                // spring by about 0.0167 s. The result of the step is what this branch returns.
                val reachedBottom = pagerState.spring.step((longValue - element) / 1_000_000_000f)
                val position = pagerState.spring.position.toFloat()
                pagerState.setVisible(position)
                pagerState.applySnap(MathHelpers2.lerpSnap(position, pagerState.pagesScrollFraction))
                return reachedBottom
            }
            22 -> {
                (this.first as (Any?) -> Unit).invoke((this.second as List<Any?>).get(o as Int))
                return Unit
            }
            17 -> {
                val text = this.first as String
                val state = this.second as MutableState<*>
                (state.value as Function1<String, Unit>).invoke(text)
                return Unit
            }
            25 -> {
                val range = this.first as ClosedFloatingPointRange<Float>
                val state = this.second as MutableState<*>
                // For example, with range 0..1 the input 1.4 becomes 1.0 and -0.2 becomes 0.
                val coerceIn = (o as Float).coerceIn(range.start, range.endInclusive)
                (state.value as Function1<Float, Unit>).invoke(coerceIn)
                return true
            }
            27 -> {
                val resolver = this.first as ((Char) -> Typeface?)?
                var typeface = this.second as Typeface
                val character = o as Char
                // Both a null resolver and a resolver that returns null fall back to the captured
                // default typeface.
                if (resolver != null) {
                    val resolved = resolver.invoke(character)
                    if (resolved != null) {
                        typeface = resolved
                    }
                }
                return typeface
            }
        }
        return Unit
    }
}
