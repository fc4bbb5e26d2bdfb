/*
 * Builds the app's theme and language wrappers for Compose, finds provider packs inside APK files,
 * and turns installed packages' metadata into module entries with tags. The two composables read
 * ints from the app's shared preferences and keep them in remembered state. From that state they
 * derive a ThemeController or an overridden Configuration and Context, then provide these to the
 * wrapped content. Provider-pack lookups share one volatile, single-entry cache in the companion
 * object. Its key joins the APK path, the pack id and a fixed number, so a pack decoded by
 * cachedPack can be reused by readManifest. Module entries come from an ApplicationInfo's
 * meta-data, and parseTags maps known "$" keys to built-in tags with icons or titles.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import android.view.ContextThemeWrapper
import android.view.View
import androidx.compose.runtime.internal.ComposableLambda as ComposableBody
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.root.HookEntry
import io.github.libxposed.api.XposedModule
import top.yukonga.miuix.kmp.theme.ColorSchemeMode
import top.yukonga.miuix.kmp.theme.LocalThemeController
import top.yukonga.miuix.kmp.theme.ThemeController
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest
import java.util.zip.ZipFile

// The members whose callers compile; the others are still in src/pending/java/unnamed/ModuleCatalog.kt.
class ModuleCatalog(@JvmField val kind: Int) {

    /**
     * Reads key_theme_mode and key_monet_color once, keeps them as remembered int states, and
     * registers a preference listener that holds both states. From the two ints it builds a
     * ThemeController, picks a dark flag for the system-bar effect, and provides the controller
     * through LocalThemeController around content.
     */
    fun appTheme(
        content: ComposableBody,
        composer: Composer,
        changedFlags: Int,
    ) {
        composer.startRestartGroup(1443595049)
        // Starts true so that modes 2 and 5 need no assignment below.
        var dark = true
        // When the composer reports nothing to do, the else branch calls skipToGroupEnd and the
        // last output is kept.
        if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
            val context = composer.consume(ContextKeys.context) as Context
            // The first rememberedValue call in a slot returns the sharedPool sentinel, and
            // identity against it marks first composition. Each call reads the next slot, so the
            // order of these remember blocks must stay the same on every recomposition.
            var remembered = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            if (remembered === empty) {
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
                    // The preference is read only when the state is first created. Later values
                    // must arrive through the listener, because this branch is not taken again.
                    Helpers.rememberInt(preferences.getInt("key_theme_mode", 0), composer)
                } else {
                    rememberedTheme
                }) as MutableIntState
            val rememberedMonet = composer.rememberedValue()
            val monetColor =
                (if (rememberedMonet === empty) {
                    Helpers.rememberInt(preferences.getInt("key_monet_color", 0), composer)
                } else {
                    rememberedMonet
                }) as MutableIntState
            var listenerValue = composer.rememberedValue()
            if (listenerValue === empty) {
                // Built once and kept for the composition, so the same listener instance stays
                // registered; it is given both int states.
                listenerValue =
                    PreferenceChangeListener2(3).also {
                        it.payload = themeMode
                        it.target = monetColor
                    }
                composer.updateRememberedValue(listenerValue)
            }
            val listener = listenerValue as SharedPreferences.OnSharedPreferenceChangeListener
            // A new registration object is made only if the preferences or listener instance
            // differs. The disposable effect is keyed on preferences alone.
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
            // Reading both ints here and passing them to changed means a new ThemeController is
            // built only when one of them moves.
            val activeThemeMode = themeMode.intValue
            val activeMonetColor = monetColor.intValue
            val schemeChanged = composer.changed(activeThemeMode) or composer.changed(activeMonetColor)
            var scheme = composer.rememberedValue()
            if (schemeChanged || scheme === empty) {
                // Stored ints 0 to 5 select the six modes, and any other value falls back to
                // System; for example, a stored 9 gives ColorSchemeMode.System.
                val mode =
                    when (themeMode.intValue) {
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
                // Values 1 to 7 pick a fixed seed color. A value of 0, or any value outside 1 to
                // 7, gives a null seed and is passed to ThemeController as null.
                val seedColor: Long? =
                    when (monetColor.intValue) {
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
            // The dark flag follows the selected mode, not the built scheme. Modes 1 and 4 force
            // light and 2 and 5 keep dark. Modes 0 and 3, and any unknown value, copy the system
            // setting; for example, mode 3 on a device in dark mode gives dark = true.
            val systemDark = ComposableLambdas.isSystemDark(composer)
            val selectedMode = themeMode.intValue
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
            // The bars effect is rebuilt whenever the view, the context or the dark flag changes.
            // The launched effect is keyed on dark and view, so it runs again when either of them
            // changes.
            val barsChanged =
                composer.changedInstance(view) or composer.changedInstance(context) or composer.changed(dark)
            var barsEffect = composer.rememberedValue()
            if (barsChanged || barsEffect === empty) {
                barsEffect = SettingsSyncLambda(view, context, dark)
                composer.updateRememberedValue(barsEffect)
            }
            RememberHelpers.launchedEffectTwoKeys(dark, view, barsEffect as Function2<*, *, *>, composer)
            // Content reads the controller from LocalThemeController, so every composable below it
            // sees the same scheme instance until mode or seed changes.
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
        // A non-null scope means this group can be restarted on its own; the update block
        // re-invokes appTheme on this instance with the same content.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock =
                PairLambda(24).also {
                    it.first = this
                    it.second = content
                }
        }
    }

    /**
     * Overrides the Context and Configuration locals seen by content with the language in
     * key_app_language. A value of 1 selects zh-Hans, 2 selects en, and any other value uses the
     * device's system locales.
     */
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
            // Here the preferences object is fetched again when the context changes, while
            // appTheme fetches it only once.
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
                    // The stored value is read only on first composition; later changes must come
                    // through the write action tied to the disposable effect below.
                    Helpers.rememberInt(preferences.getInt("key_app_language", 0), composer)
                } else {
                    rememberedLanguage
                }) as MutableIntState
            val preferencesChanged = composer.changedInstance(preferences)
            var writeAction = composer.rememberedValue()
            // Rebuilt only when the preferences instance changes; it holds the preferences and the
            // int state, and it is passed to the disposable effect keyed on preferences.
            if (preferencesChanged || writeAction === empty) {
                writeAction =
                    PrefWriteAction(22).also {
                        it.prefs = preferences
                        it.settings = appLanguage
                    }
                composer.updateRememberedValue(writeAction)
            }
            RememberHelpers.disposableEffectOneKey(preferences, writeAction as Function1<*, *>, composer)
            val language = appLanguage.intValue
            val configurationChanged = composer.changed(configuration)
            // A change in either the chosen language or the incoming configuration yields a fresh
            // localized copy.
            val localeChanged = composer.changed(language) or configurationChanged
            var rememberedConfiguration = composer.rememberedValue()
            if (localeChanged || rememberedConfiguration === empty) {
                // Copies the configuration so that setLocales below does not change the
                // configuration object other composables hold.
                val localized = Configuration(configuration)
                rememberedConfiguration = localized
                val locales: LocaleList =
                    when (appLanguage.intValue) {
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
            // A new wrapper is made for each new configuration because applyOverrideConfiguration
            // must run before the wrapper's resources are first used, and a used wrapper cannot
            // take a second override.
            if (wrapperChanged || rememberedWrapper === empty) {
                val wrapper = ContextThemeWrapper(context, context.theme)
                rememberedWrapper = wrapper
                wrapper.applyOverrideConfiguration(configuration1)
                composer.updateRememberedValue(rememberedWrapper)
            }
            // Both locals are replaced together, so code that reads either the context's resources
            // or the configuration sees the same locale.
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
        // Uses this app's own installed APK path. A missing or undecodable pack gives null, and
        // the result passes through cachedPack's single-entry cache.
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
        // Only one key is held at a time, so alternating ids reload every time. For example, after
        // decoding id "a", a request for "b" decodes and replaces the entry, and asking for "a"
        // again decodes it again.
        val cacheKey = "$sourcePath|$manifestId|240194"
        // Fast path without the lock: the volatile read gives a whole pair, so key and pack always
        // come from the same store.
        val pair = cachedManifest
        if (pair != null) {
            val (key, pack) = pair
            if (key == cacheKey) {
                return pack
            }
        }
        // Checked again under the lock because another thread may have stored the same key between
        // the fast check and here.
        synchronized(this) {
            val pair1 = cachedManifest
            if (pair1 != null) {
                val (key, pack) = pair1
                if (key == cacheKey) {
                    return pack
                }
            }
            val pack =
                runCatching {
                    val bytes = readManifestBytes(sourcePath, manifestId)
                    if (bytes != null) {
                        PackCodec.decodePack(bytes)
                    } else {
                        null
                    }
                }.getOrNull()
            // The key and pack are written as one volatile reference, so a reader never sees one
            // request's key with another's pack.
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
                // use closes the zip on every path; a missing assets/providers/<id>.hlp entry
                // makes the use block return null without throwing.
                ZipFile(sourcePath).use { f ->
                    val entry = f.getEntry("assets/providers/$manifestId.hlp") ?: return@use null
                    f.getInputStream(entry).use { it.readBytes() }
                }
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Builds a ModuleEntry from a package's ApplicationInfo and its meta-data. It returns null
         * when either is absent or when loading the label or tags throws an Exception.
         * Description, author and category are taken as they are and may each be null.
         */
        @JvmStatic
        fun buildModuleInfo(
            manager: PackageManager,
            packageInfo: PackageInfo,
        ): ModuleEntry? {
            return try {
                val info = packageInfo.applicationInfo ?: return null
                val meta = info.metaData ?: return null
                val name = info.loadLabel(manager).toString()
                val desc = meta.getString("lyricon_module_description")
                val author = meta.getString("lyricon_module_author")
                val category = meta.getString("lyricon_module_category")
                val tags = parseTags(manager, info, meta)
                ModuleEntry(
                    packageInfo = packageInfo,
                    displayName = name,
                    description = desc,
                    author = author,
                    category = category,
                    tags = tags,
                )
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Reads the module's tags, either from a string-array resource or a single string, and
         * maps the built-in "$" keys to their labelled tags.
         */
        @JvmStatic
        fun parseTags(
            manager: PackageManager,
            info: ApplicationInfo,
            bundle: Bundle,
        ): ArrayList<ModuleTag> {
            // Bundle.getInt returns 0 when the key is missing or holds a non-int value. A resource
            // id stored there selects the string-array branch; a plain string value gives 0 and is
            // read as a single key instead.
            val tagsResId = bundle.getInt("lyricon_module_tags")
            val tagKeys =
                if (tagsResId != 0) {
                    // A failure to load the package's resources or the array gives an empty tag
                    // list, not an exception.
                    runCatching { manager.getResourcesForApplication(info).getStringArray(tagsResId).toList() }.getOrNull()
                        ?: emptyList()
                } else {
                    // A string value becomes a one-key list; for example, "$bluetooth" gives
                    // ["$bluetooth"].
                    bundle.getString("lyricon_module_tags")?.let { listOf(it) } ?: emptyList()
                }
            val list = ArrayList<ModuleTag>()
            // Blank keys leave tag null and add nothing. For example, ["$bluetooth", " ",
            // "Lyrics"] yields a bluetooth tag and a custom tag titled "Lyrics".
            for (key in tagKeys) {
                var tag: ModuleTag? = null
                if (!key.isBlank()) {
                    when (key) {
                        "\$syllable" -> {
                            val stopEnd = 1.0F
                            val stopStart = 0.0F
                            // The vector is built on the first "$syllable" tag and stored in
                            // IconCache.geminiColor, and later calls reuse the stored instance.
                            var icon = IconCache.geminiColor
                            if (icon == null) {
                                // All path coordinates below are in a 24 by 24 viewport.
                                val builder = ImageVector.Builder("GeminiColor", 1.0F.dp, 1.0F.dp, 24.0F, 24.0F)
                                val blue = Color(4281435903L)
                                val blueFill = SolidColor(blue)
                                val bluePath = PathBuilder()
                                bluePath.moveTo(20.616F, 10.835F)
                                bluePath.arcToRelative(14.147F, 14.147F, 0.0F, false, true, -4.45F, -3.001F)
                                bluePath.arcToRelative(14.111F, 14.111F, 0.0F, false, true, -3.678F, -6.452F)
                                bluePath.arcToRelative(0.503F, 0.503F, 0.0F, false, false, -0.975F, 0.0F)
                                bluePath.arcToRelative(14.134F, 14.134F, 0.0F, false, true, -3.679F, 6.452F)
                                bluePath.arcToRelative(14.155F, 14.155F, 0.0F, false, true, -4.45F, 3.001F)
                                bluePath.curveToRelative(-0.65F, 0.28F, -1.318F, 0.505F, -2.002F, 0.678F)
                                bluePath.arcToRelative(0.502F, 0.502F, 0.0F, false, false, 0.0F, 0.975F)
                                bluePath.curveToRelative(0.684F, 0.172F, 1.35F, 0.397F, 2.002F, 0.677F)
                                bluePath.arcToRelative(14.147F, 14.147F, 0.0F, false, true, 4.45F, 3.001F)
                                bluePath.arcToRelative(14.112F, 14.112F, 0.0F, false, true, 3.679F, 6.453F)
                                bluePath.arcToRelative(0.502F, 0.502F, 0.0F, false, false, 0.975F, 0.0F)
                                bluePath.curveToRelative(0.172F, -0.685F, 0.397F, -1.351F, 0.677F, -2.003F)
                                bluePath.arcToRelative(14.145F, 14.145F, 0.0F, false, true, 3.001F, -4.45F)
                                bluePath.arcToRelative(14.113F, 14.113F, 0.0F, false, true, 6.453F, -3.678F)
                                bluePath.arcToRelative(0.503F, 0.503F, 0.0F, false, false, 0.0F, -0.975F)
                                bluePath.arcToRelative(13.245F, 13.245F, 0.0F, false, true, -2.003F, -0.678F)
                                bluePath.close()
                                // The same outline is added four times: a solid fill first, then
                                // three gradient fills. Later addPath calls paint over earlier
                                // ones, so reordering them changes the colors shown.
                                builder.addPath(bluePath.nodes, fill = blueFill)
                                // Gradient offsets are packed as (x bits << 32) | y bits.
                                val greenGradient =
                                    Brush.linearGradient(
                                        *arrayOf(
                                            stopStart to Color(4278761826L),
                                            stopEnd to Color(571746),
                                        ),
                                        start = Offset(7.0F, 15.5F),
                                        end = Offset(11.0F, 12.0F),
                                    )
                                val greenPath = PathBuilder()
                                greenPath.moveTo(20.616F, 10.835F)
                                greenPath.arcToRelative(14.147F, 14.147F, 0.0F, false, true, -4.45F, -3.001F)
                                greenPath.arcToRelative(14.111F, 14.111F, 0.0F, false, true, -3.678F, -6.452F)
                                greenPath.arcToRelative(0.503F, 0.503F, 0.0F, false, false, -0.975F, 0.0F)
                                greenPath.arcToRelative(14.134F, 14.134F, 0.0F, false, true, -3.679F, 6.452F)
                                greenPath.arcToRelative(14.155F, 14.155F, 0.0F, false, true, -4.45F, 3.001F)
                                greenPath.curveToRelative(-0.65F, 0.28F, -1.318F, 0.505F, -2.002F, 0.678F)
                                greenPath.arcToRelative(0.502F, 0.502F, 0.0F, false, false, 0.0F, 0.975F)
                                greenPath.curveToRelative(0.684F, 0.172F, 1.35F, 0.397F, 2.002F, 0.677F)
                                greenPath.arcToRelative(14.147F, 14.147F, 0.0F, false, true, 4.45F, 3.001F)
                                greenPath.arcToRelative(14.112F, 14.112F, 0.0F, false, true, 3.679F, 6.453F)
                                greenPath.arcToRelative(0.502F, 0.502F, 0.0F, false, false, 0.975F, 0.0F)
                                greenPath.curveToRelative(0.172F, -0.685F, 0.397F, -1.351F, 0.677F, -2.003F)
                                greenPath.arcToRelative(14.145F, 14.145F, 0.0F, false, true, 3.001F, -4.45F)
                                greenPath.arcToRelative(14.113F, 14.113F, 0.0F, false, true, 6.453F, -3.678F)
                                greenPath.arcToRelative(0.503F, 0.503F, 0.0F, false, false, 0.0F, -0.975F)
                                greenPath.arcToRelative(13.245F, 13.245F, 0.0F, false, true, -2.003F, -0.678F)
                                greenPath.close()
                                builder.addPath(greenPath.nodes, fill = greenGradient)
                                // Stop fractions run from 0 to 1 along the line from start to end.
                                val redGradient =
                                    Brush.linearGradient(
                                        *arrayOf(
                                            stopStart to Color(4294526275L),
                                            stopEnd to Color(16336195),
                                        ),
                                        start = Offset(8.0F, 5.5F),
                                        end = Offset(11.5F, 11.0F),
                                    )
                                val redPath = PathBuilder()
                                redPath.moveTo(20.616F, 10.835F)
                                redPath.arcToRelative(14.147F, 14.147F, 0.0F, false, true, -4.45F, -3.001F)
                                redPath.arcToRelative(14.111F, 14.111F, 0.0F, false, true, -3.678F, -6.452F)
                                redPath.arcToRelative(0.503F, 0.503F, 0.0F, false, false, -0.975F, 0.0F)
                                redPath.arcToRelative(14.134F, 14.134F, 0.0F, false, true, -3.679F, 6.452F)
                                redPath.arcToRelative(14.155F, 14.155F, 0.0F, false, true, -4.45F, 3.001F)
                                redPath.curveToRelative(-0.65F, 0.28F, -1.318F, 0.505F, -2.002F, 0.678F)
                                redPath.arcToRelative(0.502F, 0.502F, 0.0F, false, false, 0.0F, 0.975F)
                                redPath.curveToRelative(0.684F, 0.172F, 1.35F, 0.397F, 2.002F, 0.677F)
                                redPath.arcToRelative(14.147F, 14.147F, 0.0F, false, true, 4.45F, 3.001F)
                                redPath.arcToRelative(14.112F, 14.112F, 0.0F, false, true, 3.679F, 6.453F)
                                redPath.arcToRelative(0.502F, 0.502F, 0.0F, false, false, 0.975F, 0.0F)
                                redPath.curveToRelative(0.172F, -0.685F, 0.397F, -1.351F, 0.677F, -2.003F)
                                redPath.arcToRelative(14.145F, 14.145F, 0.0F, false, true, 3.001F, -4.45F)
                                redPath.arcToRelative(14.113F, 14.113F, 0.0F, false, true, 6.453F, -3.678F)
                                redPath.arcToRelative(0.503F, 0.503F, 0.0F, false, false, 0.0F, -0.975F)
                                redPath.arcToRelative(13.245F, 13.245F, 0.0F, false, true, -2.003F, -0.678F)
                                redPath.close()
                                builder.addPath(redPath.nodes, fill = redGradient)
                                // The second stop sits at 0.46, so from there to end the last stop
                                // color is extended under the gradient's default clamp tiling.
                                val yellowGradient =
                                    Brush.linearGradient(
                                        *arrayOf(
                                            stopStart to Color(4294622226L),
                                            0.46F to Color(16432146),
                                        ),
                                        start = Offset(3.5F, 13.5F),
                                        end = Offset(17.5F, 12.0F),
                                    )
                                val yellowPath = PathBuilder()
                                yellowPath.moveTo(20.616F, 10.835F)
                                yellowPath.arcToRelative(14.147F, 14.147F, 0.0F, false, true, -4.45F, -3.001F)
                                yellowPath.arcToRelative(14.111F, 14.111F, 0.0F, false, true, -3.678F, -6.452F)
                                yellowPath.arcToRelative(0.503F, 0.503F, 0.0F, false, false, -0.975F, 0.0F)
                                yellowPath.arcToRelative(14.134F, 14.134F, 0.0F, false, true, -3.679F, 6.452F)
                                yellowPath.arcToRelative(14.155F, 14.155F, 0.0F, false, true, -4.45F, 3.001F)
                                yellowPath.curveToRelative(-0.65F, 0.28F, -1.318F, 0.505F, -2.002F, 0.678F)
                                yellowPath.arcToRelative(0.502F, 0.502F, 0.0F, false, false, 0.0F, 0.975F)
                                yellowPath.curveToRelative(0.684F, 0.172F, 1.35F, 0.397F, 2.002F, 0.677F)
                                yellowPath.arcToRelative(14.147F, 14.147F, 0.0F, false, true, 4.45F, 3.001F)
                                yellowPath.arcToRelative(14.112F, 14.112F, 0.0F, false, true, 3.679F, 6.453F)
                                yellowPath.arcToRelative(0.502F, 0.502F, 0.0F, false, false, 0.975F, 0.0F)
                                yellowPath.curveToRelative(0.172F, -0.685F, 0.397F, -1.351F, 0.677F, -2.003F)
                                yellowPath.arcToRelative(14.145F, 14.145F, 0.0F, false, true, 3.001F, -4.45F)
                                yellowPath.arcToRelative(14.113F, 14.113F, 0.0F, false, true, 6.453F, -3.678F)
                                yellowPath.arcToRelative(0.503F, 0.503F, 0.0F, false, false, 0.0F, -0.975F)
                                yellowPath.arcToRelative(13.245F, 13.245F, 0.0F, false, true, -2.003F, -0.678F)
                                yellowPath.close()
                                builder.addPath(yellowPath.nodes, fill = yellowGradient)
                                icon = builder.build()
                                IconCache.geminiColor = icon
                            }
                            // Built-in tags carry a string resource. Custom tags carry none (-1) there and
                            // hold the raw key instead.
                            tag = ModuleTag(imageVector = icon, titleRes = R.string.module_tag_syllable, isRainbow = false)
                        }
                        "\$bluetooth" -> {
                            // Has a title resource but no icon.
                            tag = ModuleTag(titleRes = R.string.module_tag_bluetooth)
                        }
                        "\$translation" -> {
                            // Uses a drawable resource id for its icon, while "$syllable" uses the
                            // built vector.
                            val iconRes: Int? = R.drawable.translate_24px
                            tag = ModuleTag(iconRes, titleRes = R.string.module_tag_translation)
                        }
                    }
                    // Any key not matched above becomes a custom tag whose title is the raw key,
                    // including unknown "$" keys such as "$karaoke", which is shown as written.
                    if (tag == null) {
                        tag = ModuleTag(title = key)
                    }
                }
                if (tag != null) {
                    list.add(tag)
                }
            }
            return list
        }

        /**
         * Reads the manifest of provider pack [manifestId] from the module APK. A matching cached
         * pack is used first; the cache itself is not updated here.
         */
        @JvmStatic
        fun readManifest(
            entry: HookEntry,
            manifestId: String,
        ): ProviderPackManifest? {
            // The cast and the property read sit inside runCatching, so an entry that is not an
            // XposedModule, or one that throws, gives a null sourceDir and a null result.
            val sourceDir = runCatching { (entry as XposedModule).moduleApplicationInfo.sourceDir }.getOrNull()
            var manifest: ProviderPackManifest? = null
            if (sourceDir != null) {
                // Built in the same form as cachedPack's key, so a pack decoded there for this APK
                // and id is reused here.
                val cacheKey = "$sourceDir|$manifestId|240194"
                val pair = cachedManifest
                manifest =
                    if (pair != null && pair.first == cacheKey) {
                        pair.second?.manifest
                    } else {
                        null
                    }
                if (manifest == null) {
                    manifest =
                        runCatching {
                            ZipFile(sourceDir).use { file ->
                                val zipEntry = file.getEntry("assets/providers/$manifestId.hlp") ?: return@use null
                                // Hands the entry's stream straight to PackCodec.readManifest
                                // instead of going through readManifestBytes and decodePack.
                                file.getInputStream(zipEntry).use { PackCodec.readManifest(it) }
                            }
                        }.getOrNull()
                }
            }
            return manifest
        }

        /**
         * Reads the context, configuration and resources locals at this call site. It stores them
         * with content in a ComposeLambdaHost, so the returned body carries the values current
         * here.
         */
        @JvmStatic
        fun wrapContent(
            content: ComposableBody,
            composer: Composer,
        ): ComposableBody {
            val context = composer.consume(ContextKeys.context) as Context
            val configuration = composer.consume(ContextKeys.configuration) as Configuration
            val resources = composer.consume(ContextKeys.resources) as Resources
            val host =
                ComposeLambdaHost(6).also {
                    it.capturedF = context
                    it.capturedG = configuration
                    it.capturedE = resources
                    it.capturedH = content
                }
            return tk.J(274661489, host, composer)
        }
    }
}
