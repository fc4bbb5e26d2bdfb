package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventState
import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** One installed Lyricon module: its package and what its manifest's lyricon_module_* meta-data say of it. */
data class ModuleEntry(
    val packageInfo: PackageInfo,
    val displayName: String,
    val description: String?,
    val author: String?,
    @JvmField val category: String?,
    val tags: List<ModuleTag>,
)

/** The older lyric plugins of one category ("" when no module names one), as the plugin page lists them. */
data class ProviderGroup(val title: String, val items: List<ModuleEntry>)

/** Merged comparators; kind 19 orders the plugin page's module groups by their titles. */
class ComparatorLambda(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as ProviderGroup).title, (b as ProviderGroup).title)
}

/**
 * Merged suspend lambdas; kind 18 is the plugin page's first load: the installed Lyricon modules
 * into [second] (LyricServiceTask 4) and the catalog into [third] (fetchProviders); kind 20 the
 * downloads page's pull-to-refresh: the catalog into [second] while [third] says refreshing; kind 14
 * the dialog's back gesture (LyricsPanelContent): its progress into [third] and [second] while
 * [first], the dialog's back state, is in progress.
 */
class MultiBodyLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 14) return backProgress(first as NavigationEventState<*>, second as Animatable<Float, AnimationVector1D>, third as MutableFloatState)
        val context = first as Context
        if (kind == 20) return pullRefresh(third as MutableState<Any?>) { fetchProviders(context, second as MutableStateFlow<Any?>) }
        val items = second as MutableStateFlow<ProviderUiState>
        items.value = items.value.copy(isLoading = true)
        withContext(Dispatchers.IO) { LyricServiceTask(4, context, items).run(this, null) }
        fetchProviders(context, third as MutableStateFlow<Any?>)
    }
}

/** A back gesture's progress (0 while none runs) into [progress] and, while it runs, into [back]. */
private suspend fun backProgress(state: NavigationEventState<*>, back: Animatable<Float, AnimationVector1D>, progress: MutableFloatState) {
    snapshotFlow { state.transitionState }.collect {
        progress.floatValue = if (it is NavigationEventTransitionState.InProgress) it.latestEvent.progress else 0f
        if (it is NavigationEventTransitionState.InProgress) back.snapTo(progress.floatValue)
    }
}

/** A pull-to-refresh's load: [refreshing] is true until [load] ends. */
private suspend fun pullRefresh(refreshing: MutableState<Any?>, load: suspend () -> Unit) {
    refreshing.value = true
    try { load() } finally { refreshing.value = false }
}

/**
 * One installed Lyricon module's entry (LyricServiceTask 4): the first commit's ModuleCatalog.buildModuleInfo.
 */
fun PackageManager.loadModuleInfoOrNull(info: PackageInfo): ModuleEntry? = ModuleCatalog.buildModuleInfo(this, info)

/**
 * Merged suspend lambdas; kind 10 is the plugin page's pull-to-refresh (the modules into [second], the
 * catalog into [third], while [fourth] says refreshing); kind 11 announces a plugin switched on or off on the plugin page: [third]
 * for an installed pack, else [fourth] (ProviderStates.usesPlainMessage, as the pack actions choose).
 * The three-argument form is SongListLoader's online search: the timed lines the online sources
 * find for the service's track ([first] the service's holder, [second] the track's search
 * parameters), or null.
 */
class LyricSuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(source: ServiceHolder, params: LyricSearchParams, completion: Continuation<*>?) : this(source, params, null, null, completion, SEARCH)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 10) return pullRefresh(fourth as MutableState<Any?>) { MultiBodyLambda(first, second, third, null, 18).invoke(scope) }
        if (kind == SEARCH) {
            val params = second as LyricSearchParams
            return OnlineLyricTargeter.fetchBestLyricWithNearMiss((first as ServiceHolder).service, params.packageName, params.title,
                params.artist, params.duration, Source.entries, params.album).lines
        }
        val message = if (ProviderStates.usesPlainMessage(second as CatalogEntry)) third else fourth
        (first as ListProvider).show(message as String, CustomDuration(2500L))
        return Unit
    }

    private companion object {
        const val SEARCH = -1
    }
}

/** The plugins switched on from the plugin page; switching one on also withdraws its earlier removal, so it loads again. */
object ProviderIdCache {
    @JvmField val keys: MutableSet<String> = LinkedHashSet()

    @JvmStatic
    fun register(id: String) {
        keys += id
        PrefsBridge.putBoolean(ProviderRegistry.bundledOptOutKey(id), false)
    }
}
