package unnamed

import android.app.LocaleManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheLastUsed
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSnapshot
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSongSummary
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSourceStats
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.Collator
import java.util.Locale

class LyricServiceTask(
    private val kind: Int,
    private var primary: Any?,
    private var secondary: Any?,
) {
    internal suspend fun run(scope: CoroutineScope, input: Any?): Any? = when (kind) {
        1 -> {
            val holder = this.secondary as JobHolder
            val job = holder.jobRef.getAndSet(null)
            // The old job is cancelled from inside the new coroutine, so it may keep running until
            // that coroutine starts. The result is whether the new job was stored.
            holder.jobRef.compareAndSet(
                null,
                scope.launch {
                    job?.cancel()
                    (holder.action as () -> Unit).invoke()
                },
            )
        }

        2 -> {
            // 刷新元数据来源并更新通知
            val svc = primary as LiveLyricService
            svc.metadataSource.refresh()
            svc.notificationPresenter.show(NotificationContent.initial())
            Unit
        }

        // primary always runs before secondary.
        3 -> {
            (this.primary as () -> Unit).invoke()
            (this.secondary as () -> Unit).invoke()
        }

        4 -> {
            val ctx = primary as Context
            val state = secondary as MutableStateFlow<MetadataState>
            try {
                val pm = ctx.packageManager
                // GET_META_DATA is needed for metaData to be filled in; without it the
                // lyricon_module check drops every package.
                val installed = pm.getInstalledPackages(PackageManager.GET_META_DATA or PackageManager.GET_SIGNING_CERTIFICATES)
                // 先过滤出候选包：非本应用、非系统应用且声明了 lyricon_module 元数据
                val candidates = installed.filter { info ->
                    info.packageName != ctx.packageName &&
                        info.applicationInfo != null &&
                        (info.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                        (info.applicationInfo!!.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                        info.applicationInfo!!.metaData?.getBoolean("lyricon_module") == true
                }
                // Without this early return no batch would run and loading would never be cleared.
                if (candidates.isEmpty()) {
                    state.update { it.copy(modules = emptyList(), loading = false) }
                    return Unit
                }
                val collator = Collator.getInstance(Locale.getDefault())
                val accumulated = mutableListOf<ModuleEntry>()
                // Batches of 6 publish partial results. For 14 candidates that all resolve, the
                // updates report loading as true, true, false.
                candidates.chunked(6).forEach { batch ->
                    // 每批内部串行解析
                    val entries = batch.mapNotNull { info -> pm.loadModuleInfoOrNull(info) }
                    accumulated += entries
                    // The whole accumulated list is re-sorted after each batch so the order stays
                    // locale-correct as entries arrive.
                    val sorted = accumulated.sortedWith(
                        compareBy(collator) { it.name },
                    )
                    // 每批解析后更新 state
                    state.update {
                        it.copy(modules = sorted.toList(), loading = accumulated.size < candidates.size)
                    }
                }
            } catch (e: Exception) {
                // Modules already published are kept; only the loading flag is cleared.
                state.update { it.copy(loading = false) }
            }
        }

        5 -> {
            if ((primary as ResourceList).isEmpty() && (secondary as ResourceList).isEmpty()) {
                // The scale resets to 1 only when both lists are empty.
                LyricScaleSettings.scale = 1f
            }
            Unit
        }

        6 -> {
            val target = this.primary as ToggleState
            val userWantedIsland = this.secondary as MutableValue<Boolean>
            if (userWantedIsland.value && target.isAvailable()) {
                // The wish is cleared before enabling, so it is applied only once.
                userWantedIsland.value = false
                target.enabled.value = true
            }
            Unit
        }

        // 7 (the focus notification post) is in src/main/java/unnamed/LyricServiceTask.kt.

        10 -> {
            val ctx = primary as Context
            // 用系统语言重建 pm，使应用标签按系统语言加载
            val sysCfg = Configuration(ctx.resources.configuration)
            val sys = ctx.getSystemService(LocaleManager::class.java)
            sysCfg.setLocales(sys?.systemLocales ?: Resources.getSystem().configuration.locales)
            val localeCtx = ctx.createConfigurationContext(sysCfg)
            val pm = localeCtx.packageManager
            val installed = pm.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
            val installedPkgs = installed.mapTo(mutableSetOf()) { it.packageName }
            KnownModules.modules
                .filter { it.packageName in installedPkgs }
                .mapNotNull {
                    // A module whose info or icon fails to load is left out; a blank label falls
                    // back to the package name.
                    runCatching {
                        val info = pm.getApplicationInfo(it.packageName, 0)
                        InstalledModuleInfo(
                            module = it,
                            label = runCatching { info.loadLabel(pm).toString() }
                                .getOrNull()
                                .orEmpty()
                                .ifBlank { it.packageName },
                            icon = info.loadIcon(pm),
                        )
                    }.getOrNull()
                }
        }

        11 -> {
            if ((primary as ConfigProvider2).currentState() == ConfigSetter) {
                (secondary as ConfigSink).send(23)
            }
            Unit
        }

        else -> {
            val holder = primary as LyricDataHolder
            // The state is set before refresh() so the refresh sees it.
            holder.lifecycleState = secondary as LifecycleState
            holder.refresh()
            Unit
        }
    }
}
