package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.jalleria.hyperlyricsenhanced.R
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt

/**
 * One Function3 class with many bodies, chosen by kind. captured holds the single captured value.
 */
// The kinds whose callers compile (0, 8, 11, 14, 15, 16); the others are still in src/pending/java/unnamed/SettingsContentLambda.java.
class SettingsContentLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var captured: Any? = null

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        if (kind == 0) return debugInfoCard(obj2 as Composer, obj3 as Int)
        if (kind == 8) return sideTabs(obj2 as Composer)
        if (kind == 11) return groupTitle(obj2 as Composer, obj3 as Int)
        if (kind == 15 || kind == 16) return cacheStatus(obj2 as Composer, obj3 as Int)
        // Kind 14: the navigation rail's toggle card, centred in the collapsed width and moved to
        // the rail's start (aligned with the items' indicators) as the rail expands.
        val floatValueHolder = captured as FloatValueHolder
        val scope = obj as MeasureScope
        val measurable = obj2 as Measurable
        val constraints = obj3 as Constraints
        val placeable = measurable.measure(constraints.copy(minWidth = 0))
        // Progress is clamped to 0..1. The offset moves from (container px minus
        // placeable.width) / 2 at 0 to the start at 1.
        val progress = ((floatValueHolder.value.value as Number).toFloat()).coerceIn(0.0f, 1.0f)
        val offset = with(scope) { lerp((floatValueHolder.scale.dp.toPx() - placeable.width) / 2.0f, 0.0f, progress).roundToInt() }
        // The layout takes the full max width and the child's height.
        return scope.layout(constraints.maxWidth, placeable.height) { placeable.place(offset, 0) }
    }

    // Kind 0: the settings page's debug-info card (its item scope is not read).
    private fun debugInfoCard(composer: Composer, changed: Int): Any? {
        val dispatchFunction = captured as DispatchFunction
        // Compose change flags: when bits 0 and 4 together read exactly 16, the body may be
        // skipped, and skipToGroupEnd keeps the earlier output. Any other value runs the body.
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            val appContext = composer.consume(DefaultSpecHolder.defaultSpec) as AppContext
            val context = composer.consume(ContextKeys.LocalContext) as Context
            // Each rememberedValue call reads the next slot in order. The remember blocks below
            // must run in the same order on every recomposition, or they read each other's values.
            var rememberedValue = composer.rememberedValue()
            val emptyMarker = AnimationDefaults2.sharedPool
            if (rememberedValue === emptyMarker) {
                // The preferences object is fetched once in MODE_PRIVATE (mode 0) and cached in
                // the slot.
                rememberedValue = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
                composer.updateRememberedValue(rememberedValue)
            }
            val sharedPreferences = rememberedValue as SharedPreferences
            var rememberedValue2 = composer.rememberedValue()
            if (rememberedValue2 === emptyMarker) {
                // The log level is read from preferences only when the state is first created.
                // Later changes live in the state, not in a fresh read.
                rememberedValue2 = Helpers.rememberInt(Policy.readLogLevel(sharedPreferences), composer)
            }
            val parcelableIntState = rememberedValue2 as MutableIntState
            val changedPrefs = composer.changed(sharedPreferences)
            var rememberedValue3 = composer.rememberedValue()
            // The setter is rebuilt when the preferences instance changes, so it never writes
            // through an old instance.
            if (changedPrefs || rememberedValue3 === emptyMarker) {
                val preferenceSettingLambda = PreferenceSettingLambda(5)
                rememberedValue3 = preferenceSettingLambda
                preferenceSettingLambda.preferences = sharedPreferences
                preferenceSettingLambda.owner = parcelableIntState
                composer.updateRememberedValue(rememberedValue3)
            }
            RememberHelpers.disposableEffectOneKey(sharedPreferences, rememberedValue3 as Function1<*, *>, composer)
            // The selected index follows this order: 0 is normal, 1 is verbose.
            val listOf = listOf(
                Resources2.getString(R.string.log_level_normal, composer),
                Resources2.getString(R.string.log_level_verbose, composer),
            )
            val paddedModifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7)
                .then(Dimens.fillMaxWidth)
            val composableLambdaImpl = ComposableLambdaImpl(6)
            composableLambdaImpl.second = listOf
            composableLambdaImpl.third = appContext
            composableLambdaImpl.fourth = dispatchFunction
            composableLambdaImpl.first = parcelableIntState
            ContainerKt.card(paddedModifier, null, null, tk.J(720186478, composableLambdaImpl, composer), composer, 24582, 14)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Kind 8: the island touch page's left and right tabs over the pager of the sides' gesture
    // cards (its scope is not read).
    private fun sideTabs(composer: Composer): Any? {
        val pagerState = captured as PagerState
        // Label order is left, then right, matching the list index.
        TabRows.renderList(
            listOf(Resources2.getString(R.string.island_touch_left, composer), Resources2.getString(R.string.island_touch_right, composer)), pagerState,
            AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(Modifier, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7), 0L, 0L, 0L, 0L, composer, 384,
        )
        return Unit
    }

    // Kind 11: the title of one category of older plugins in the plugin page's list (SourcesSettingsBuilder 0
    // constructs it as ModuleHeaderItem 11), a small title (its item scope is not read).
    private fun groupTitle(composer: Composer, changed: Int): Any? {
        val lazyBlock = captured as ProviderGroup
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            SmallTitles.smallTitle(lazyBlock.title, null, composer, 14)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Kinds 15 and 16: the cache page's overview values (CacheStatsContent 1): the song count, or the
    // loading text while none is loaded, and the size, or nothing while none is loaded.
    private fun cacheStatus(composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            val value = captured
            val status: @Composable () -> Unit = {
                val text = if (kind == 15) {
                    if (value == null) stringResource(R.string.online_lyric_cache_loading)
                    else pluralStringResource(R.plurals.online_lyric_cache_songs, value as Int, value)
                } else if (value == null) "" else formatFileSize(value as Long)
                InfoLabel(text)
            }
            (status as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
