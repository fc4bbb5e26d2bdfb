package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.view.ContextThemeWrapper
import android.view.View
import androidx.compose.runtime.internal.ComposableLambda as ComposableBody
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.theme.ColorSchemeMode
import top.yukonga.miuix.kmp.theme.LocalThemeController
import top.yukonga.miuix.kmp.theme.ThemeController
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest
import java.util.zip.ZipFile

// The members whose callers compile; the others are still in src/pending/java/unnamed/ModuleCatalog.kt.
class ModuleCatalog(@JvmField val kind: Int) {

    fun appTheme(
        content: ComposableBody,
        composer: Composer,
        changedFlags: Int,
    ) {
        composer.startRestartGroup(1443595049)
        // Dark is the default. Only modes 1 and 4 turn it off; modes 0 and 3 and unknown values
        // follow the system setting.
        var dark = true
        if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
            val context = composer.consume(ContextKeys.context) as Context
            var remembered = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            if (remembered === empty) {
                // This is the same file name localeProvider opens. Here it is fetched once per
                // composition and is not refetched when the context changes.
                remembered =
                    context.getSharedPreferences(
                        "com.jalleria.hyperlyricsenhanced_preferences",
                        Context.MODE_PRIVATE,
                    )
                composer.updateRememberedValue(remembered)
            }
            val preferences = remembered as SharedPreferences
            val rememberedTheme = composer.rememberedValue()
            val themeMode =
                (if (rememberedTheme === empty) {
                    Helpers.rememberInt(preferences.getInt("key_theme_mode", 0), composer)
                } else {
                    rememberedTheme
                }) as pk2
            val rememberedMonet = composer.rememberedValue()
            val monetColor =
                (if (rememberedMonet === empty) {
                    Helpers.rememberInt(preferences.getInt("key_monet_color", 0), composer)
                } else {
                    rememberedMonet
                }) as pk2
            // Remembered once and holds both states. If it is registered with SharedPreferences,
            // this remembered reference is what keeps it alive, because SharedPreferences holds
            // its listeners only weakly.
            var listenerValue = composer.rememberedValue()
            if (listenerValue === empty) {
                listenerValue =
                    PreferenceChangeListener2(3).also {
                        it.payload = themeMode
                        it.target = monetColor
                    }
                composer.updateRememberedValue(listenerValue)
            }
            val listener = listenerValue as SharedPreferences.OnSharedPreferenceChangeListener
            val registrationChanged = composer.changedInstance(preferences) or composer.changedInstance(listener)
            var registration = composer.rememberedValue()
            if (registrationChanged || registration === empty) {
                registration =
                    ListenerRegistration(1).also {
                        it.preferences = preferences
                        it.listener = listener
                    }
                composer.updateRememberedValue(registration)
            }
            RememberHelpers.disposableEffectOneKey(preferences, registration as Function1<*, *>, composer)
            val activeThemeMode = themeMode.current()
            val activeMonetColor = monetColor.current()
            val schemeChanged = composer.changed(activeThemeMode) or composer.changed(activeMonetColor)
            var scheme = composer.rememberedValue()
            // The scheme is rebuilt only when the current mode or seed value changes. Unknown mode
            // values map to System.
            if (schemeChanged || scheme === empty) {
                val mode =
                    when (themeMode.current()) {
                        0 -> {
                            ColorSchemeMode.System
                        }
                        1 -> {
                            ColorSchemeMode.Light
                        }
                        2 -> {
                            ColorSchemeMode.Dark
                        }
                        3 -> {
                            ColorSchemeMode.MonetSystem
                        }
                        4 -> {
                            ColorSchemeMode.MonetLight
                        }
                        5 -> {
                            ColorSchemeMode.MonetDark
                        }
                        else -> {
                            ColorSchemeMode.System
                        }
                    }
                // A seed of 0, or any value outside 1 to 7, gives no seed colour (null).
                val seedColor: Long? =
                    when (monetColor.current()) {
                        1 -> {
                            Color(4280391411L).value.toLong()
                        }
                        2 -> {
                            Color(4283215696L).value.toLong()
                        }
                        3 -> {
                            Color(4294198070L).value.toLong()
                        }
                        4 -> {
                            Color(4294961979L).value.toLong()
                        }
                        5 -> {
                            Color(4294940672L).value.toLong()
                        }
                        6 -> {
                            Color(4288423856L).value.toLong()
                        }
                        7 -> {
                            Color(4293467747L).value.toLong()
                        }
                        else -> {
                            null
                        }
                    }
                scheme = ThemeController(mode, seedColor)
                composer.updateRememberedValue(scheme)
            }
            val colorScheme = scheme as ThemeController
            val view = composer.consume(ContextKeys.view) as View
            val systemDark = ComposableLambdas.isSystemDark(composer)
            val selectedMode = themeMode.current()
            when (selectedMode) {
                1 -> {
                    dark = false
                }
                2 -> {
                    // Dark keeps the dark default.
                }
                4 -> {
                    dark = false
                }
                5 -> {
                    // MonetDark keeps the dark default.
                }
                else -> {
                    dark = systemDark
                }
            }
            val barsChanged =
                composer.changedInstance(view) or composer.changedInstance(context) or composer.changed(dark)
            var barsEffect = composer.rememberedValue()
            if (barsChanged || barsEffect === empty) {
                // Rebuilt when the view, context or dark flag changes. The effect itself
                // relaunches when dark or view changes.
                barsEffect = SettingsSyncLambda(view, context, dark)
                composer.updateRememberedValue(barsEffect)
            }
            RememberHelpers.launchedEffectTwoKeys(dark, view, barsEffect as Function2<*, *, *>, composer)
            val themeLocal = LocalThemeController.provides(colorScheme)
            CompositionProviders.provideLocal(
                themeLocal,
                tk.J(
                    -1971210647,
                    PairLambda(23).also {
                        it.first = colorScheme
                        it.second = content
                    },
                    composer,
                ),
                composer,
                56,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock =
                PairLambda(24).also {
                    it.first = this
                    it.second = content
                }
        }
    }

    fun localeProvider(
        content: ComposableBody,
        composer: Composer,
        changedFlags: Int,
    ) {
        composer.startRestartGroup(1665853429)
        if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
            val contextKey = ContextKeys.context
            val context = composer.consume(contextKey) as Context
            val configurationKey = ContextKeys.configuration
            val configuration = composer.consume(configurationKey) as Configuration
            val contextChanged = composer.changed(context)
            var remembered = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            // Unlike appTheme, this fetches the preferences again whenever the context changes.
            if (contextChanged || remembered === empty) {
                remembered =
                    context.getSharedPreferences(
                        "com.jalleria.hyperlyricsenhanced_preferences",
                        Context.MODE_PRIVATE,
                    )
                composer.updateRememberedValue(remembered)
            }
            val preferences = remembered as SharedPreferences
            val rememberedLanguage = composer.rememberedValue()
            val appLanguage =
                (if (rememberedLanguage === empty) {
                    Helpers.rememberInt(preferences.getInt("key_app_language", 0), composer)
                } else {
                    rememberedLanguage
                }) as pk2
            val preferencesChanged = composer.changedInstance(preferences)
            var writeAction = composer.rememberedValue()
            if (preferencesChanged || writeAction === empty) {
                writeAction =
                    PrefWriteAction(22).also {
                        it.prefs = preferences
                        it.settings = appLanguage
                    }
                composer.updateRememberedValue(writeAction)
            }
            RememberHelpers.disposableEffectOneKey(preferences, writeAction as Function1<*, *>, composer)
            val language = appLanguage.current()
            val configurationChanged = composer.changed(configuration)
            val localeChanged = composer.changed(language) or configurationChanged
            var rememberedConfiguration = composer.rememberedValue()
            if (localeChanged || rememberedConfiguration === empty) {
                // Works on a copy, so the ambient Configuration is never mutated.
                val localized = Configuration(configuration)
                rememberedConfiguration = localized
                val locales: LocaleList =
                    when (appLanguage.current()) {
                        1 -> {
                            LocaleList.forLanguageTags("zh-Hans")
                        }
                        2 -> {
                            LocaleList.forLanguageTags("en")
                        }
                        else -> Resources.getSystem().configuration.locales
                    }
                localized.setLocales(locales)
                composer.updateRememberedValue(rememberedConfiguration)
            }
            val configuration1 = rememberedConfiguration as Configuration
            val wrapperChanged = composer.changed(context) or composer.changed(configuration1)
            var rememberedWrapper = composer.rememberedValue()
            if (wrapperChanged || rememberedWrapper === empty) {
                // applyOverrideConfiguration throws once the wrapper's resources have been
                // accessed. For that reason a fresh wrapper is made for each new configuration
                // instead of updating the old one.
                val wrapper = ContextThemeWrapper(context, context.theme)
                rememberedWrapper = wrapper
                wrapper.applyOverrideConfiguration(configuration1)
                composer.updateRememberedValue(rememberedWrapper)
            }
            // Both locals are replaced together, so content reading either one sees the same
            // locale.
            CompositionProviders.provideLocals(
                arrayOf(
                    contextKey.provides(rememberedWrapper as ContextThemeWrapper),
                    configurationKey.provides(configuration1),
                ),
                content,
                composer,
                56,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock =
                PairLambda(25).also {
                    it.first = this
                    it.second = content
                }
        }
    }

    /**
     * Loads the manifest of provider pack [manifestId] from this app's own APK.
     */
    fun loadManifest(
        context: Context,
        manifestId: String,
    ): ProviderPackManifest? {
        // Uses this app's own APK path, so it shares the single-entry cache with every other
        // cachedPack caller.
        val sourceDir = context.applicationInfo.sourceDir
        return cachedPack(sourceDir, manifestId)?.manifest
    }

    /**
     * Decodes the provider pack [manifestId] from the APK at [sourcePath], reusing the last
     * result when the key matches. Failures are cached as null.
     */
    fun cachedPack(
        sourcePath: String,
        manifestId: String,
    ): VerifiedProviderPack? {
        // The key joins the APK path, the pack id and a fixed suffix, so a different path or id
        // misses the cache. Only one entry is kept: a lookup for any other key replaces it.
        val cacheKey = "$sourcePath|$manifestId|240194"
        val pair = cachedManifest
        // Fast path without the lock. It relies on cachedManifest being volatile and on the key
        // and pack being swapped together as one Pair, so a reader never sees one key paired with
        // another key's pack.
        if (pair != null) {
            val (key, pack) = pair
            if (key == cacheKey) {
                return pack
            }
        }
        synchronized(this) {
            // Checked again under the lock because another thread may have stored this key while
            // this one waited. Without this second check the pack would be read and decoded twice.
            val pair1 = cachedManifest
            if (pair1 != null) {
                val (key, pack) = pair1
                if (key == cacheKey) {
                    return pack
                }
            }
            // A missing entry, an unreadable file and a decode exception all end up as null here.
            val pack =
                runCatching {
                    val bytes = readManifestBytes(sourcePath, manifestId)
                    if (bytes != null) {
                        PackCodec.decodePack(bytes)
                    } else {
                        null
                    }
                }.getOrNull()
            // Null results are cached too. A failed pack is not reread for the same key until a
            // different key evicts it.
            cachedManifest = cacheKey to pack
            return pack
        }
    }

    companion object {
        /** Last provider-pack lookup, keyed by "sourcePath|manifestId|240194". */
        @JvmField
        @Volatile
        var cachedManifest: Pair<String, VerifiedProviderPack?>? = null

        @JvmField
        val POLICY_ASYNC = ModuleCatalog(18)

        /**
         * Reads the raw bytes of provider pack [manifestId] from [sourcePath]. Returns null if
         * the entry is missing or the file can't be read.
         */
        @JvmStatic
        fun readManifestBytes(
            sourcePath: String,
            manifestId: String,
        ): ByteArray? {
            return try {
                // The whole entry is loaded into memory. Because Throwable is caught, even errors
                // raised while reading yield null.
                ZipFile(sourcePath).use { f ->
                    val entry = f.getEntry("assets/providers/$manifestId.hlp") ?: return@use null
                    f.getInputStream(entry).use { it.readBytes() }
                }
            } catch (e: Throwable) {
                null
            }
        }
    }
}
