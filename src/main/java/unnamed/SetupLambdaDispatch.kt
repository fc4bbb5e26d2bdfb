/*
 * Routes one callable to one of several unrelated behaviours, chosen by caseIndex. The behaviours
 * are settings switches and pickers that update Compose state and write SharedPreferences, a
 * permission check on return from notification settings, the registration of every navigation
 * route with its screen content and swipe-dismiss setting, and one frame of a glow animation drawn
 * on a DrawScope. The caller builds it with an index, fills the capture fields, then passes it on
 * as a plain (Any?) -> Any? function. invoke reads the captures afresh on each call, so changing a
 * field after hand-off changes later calls. Every case returns Unit, and an index with no case
 * does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import com.jalleria.hyperlyricsenhanced.ui.navigation.RouteScreens

import org.lsposed.hiddenapibypass.HiddenApiBypass

import top.yukonga.miuix.kmp.nav.NavTransition
import top.yukonga.miuix.kmp.nav.SwipeDismissAction

/**
 * One callable serves several unrelated callbacks, chosen by caseIndex. The four captures must be
 * set before invoke, and each case casts them to its own types, so a capture of the wrong type
 * throws ClassCastException.
 */
// The cases whose callers compile (2 and 3: the AOD page's song info choice and the return from the
// app's notification settings; 8: the island settings page's dynamic limit switch; 7: the island notification's left icon pick; 0, the predictive back switch, constructed nowhere); the others are still in src/pending/java/unnamed/SetupLambdaDispatch.kt.
class SetupLambdaDispatch(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * invoke never resets these fields and reads none of them until a call arrives. A cast to a
     * non-null type throws when its capture is still null, so a case with unset captures fails on
     * its first call, not at construction.
     */
    @JvmField
    var firstCapture: Any? = null
    /**
     * Only cases 0 and 4 read this as nullable, as Activity? and NavTransition?. Every other case
     * casts it to a non-null type.
     */
    @JvmField
    var secondCapture: Any? = null
    /**
     * Cases 0, 3, 7, 8 and 13 hold a MutableState here. Case 2 reads a one-argument callback and
     * case 4 the AppContext.
     */
    @JvmField
    var thirdCapture: Any? = null
    /**
     * Case 4 forwards this without a cast into the Main and Settings screen lambdas, so it is the
     * one case that accepts any type here.
     */
    @JvmField
    var fourthCapture: Any? = null

    /**
     * Draws one frame for case 13 on the DrawScope passed as p0. Every timing is a window on the
     * single float in fourthCapture, so whatever drives that state drives the whole sequence. The
     * paint order is backdrop, then two radial glows, then sparkles.
     */
    private fun drawGlowFrame(p0: Any?): Any? {
        val style = firstCapture as WaveformPathBuilder
        val colors = secondCapture as GlowColors
        val progressState = fourthCapture as MutableFloatState
        val overrideRegion = thirdCapture as MutableState<*>
        val canvas = p0 as DrawScope
        val progress = progressState.floatValue
        // morph is the shared mix value: the region moves by it, and the glow and sparkle alphas
        // use 1 - morph, so all three change together.
        val morph = Easing.springProgress(progress, 6.05f, 0.88f, 120.0f)
        val target = overrideRegion.value as Rect?
        val base = style.cardBounds
        // With no override the frame stays on style.cardBounds. With one, a morph of 0.25 puts
        // region a quarter of the way from the card bounds to the override rect.
        val region = if (target != null) lerp(base, target, morph) else base
        // An override holds sparkle alpha at 1. Without one it follows Easing.clampUnit(1 -
        // morph), so the sparkles fade while the card morphs.
        val sparkleAlpha = if (target != null) 1.0f else Easing.clampUnit(1.0f - morph)
        val sparkleFade = Easing.fadeProgress(progress, 5.31f, 0.24f)
        // Drawn first so that the glows and sparkles paint over it. Its fade argument is 1 -
        // fadeProgress(progress, 3.93, 0.26), and it takes no part of the override region.
        GlowBackdrop.draw(
            canvas, style.computeWaveform(progress), progress, colors,
            1.0f - Easing.fadeProgress(progress, 3.9300003f, 0.26f), null, 0.0f, 1.0f
        )
        // sin(2.6 · progress) keeps the inner factor between 0.7 and 1.0, so pulse stays between
        // 0.224 and 0.32. At progress 0 it is 0.85 × 0.32 = 0.272.
        val pulse = (Math.sin((2.6f * progress).toDouble()).toFloat() * 0.15f + 0.85f) * 0.32f
        val glowIn = Easing.fadeProgress(progress, 4.93f, 0.4f) * pulse
        val remaining = 1.0f - morph
        // Because glowAlpha is scaled by Easing.clampUnit(1 - morph), it falls off as morph grows.
        // The check below skips both circles whenever the product is not positive.
        val glowAlpha = Easing.clampUnit(remaining) * glowIn
        if (glowAlpha > 0.0f) {
            // One radius serves as both the gradient radius and the circle radius, so each
            // gradient reaches transparent right at the circle's edge. A card height of 100 px
            // gives 60.
            val radius = style.cardHeight * 0.6f
            // Two radial glows, each fading from its color to transparent.
            val glows = listOf(
                Color(colors.startColor.toULong()) to
                    SetupComponents.relativeRect(region, 32.0f, 24.0f, 96.0f, 104.0f).center,
                Color(colors.endColor.toULong()) to
                    SetupComponents.relativeRect(region, 290.0f, 34.0f, 160.0f, 84.0f).center
            )
            // Each center comes from a rect placed relative to region, so the glows move with the
            // morphing region instead of staying on the card.
            for ((color, center) in glows) {
                val gradient = listOf(color, Color.Transparent)
                // glowAlpha applies on top of the gradient's own fade, so even the center color
                // stop draws at no more than glowAlpha.
                canvas.drawCircle(Brush.radialGradient(gradient, center, radius), radius, center, glowAlpha)
            }
        }
        // Nothing sparkles before progress 5.21, the earliest start among the spring timings below
        // (5.21 to 5.36). sparkleFade starts later, at 5.31.
        if (progress >= 5.21f) {
            // The sparkles get region's own corner and size, so they follow the override rect too.
            // They also take sparkleAlpha, sparkleFade and 1 - morph alongside the spring values.
            GlowGeometry.drawSparkles(
                canvas, region.topLeft, region.size, colors,
                Easing.springProgress(progress, 5.21f, 0.5f, 320.0f),
                Easing.springProgress(progress, 5.29f, 0.55f, 300.0f),
                Easing.springProgress(progress, 5.36f, 0.55f, 300.0f),
                Easing.springProgress(progress, 5.27f, 0.7f, 260.0f),
                Easing.fadeProgress(progress, 5.23f, 0.12f),
                sparkleAlpha, sparkleFade, remaining
            )
        }
        return Unit
    }

    /**
     * p0 is the callback argument, cast per case to Boolean, Int, EntryRegistry or DrawScope. Case
     * 3 never reads it.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            // Predictive back switch: stores the value, sets it on the app's ApplicationInfo
            // through reflection, then recreates the activity.
            0 -> {
                val file = firstCapture as SharedPreferences
                val activity = secondCapture as Activity?
                val dialogPredictiveBackGesture = thirdCapture as MutableState<Boolean>
                val context = fourthCapture as Context
                val enabled = p0 as Boolean
                // What gets stored under key_predictive_back_gesture is the value
                // Helpers.persistBoolean returns, not enabled itself. The reflective call below
                // uses enabled.
                val persisted = Helpers.persistBoolean(enabled, dialogPredictiveBackGesture, enabled, file)
                // The androidx edit extension uses apply by default, so the write is queued and
                // not committed before the code goes on.
                file.edit { putBoolean("key_predictive_back_gesture", persisted) }
                // The setter is a hidden API: exempt it before reflecting on it.
                runCatching {
                    // runCatching swallows any throw from the exemption, the lookup or the invoke.
                    // The preference therefore stays saved, and the activity is still recreated,
                    // when the setter can't be reached. The signature string names the class and
                    // member in type-descriptor form.
                    val signatures = arrayOf("Landroid/content/pm/ApplicationInfo;->setEnableOnBackInvokedCallback")
                    HiddenApiBypass.addHiddenApiExemptions(*signatures)
                    val declaredMethod = ApplicationInfo::class.java
                        .getDeclaredMethod("setEnableOnBackInvokedCallback", Boolean::class.javaPrimitiveType)
                    // getDeclaredMethod can return a non-public method, and isAccessible lets
                    // invoke call it regardless of its visibility.
                    declaredMethod.isAccessible = true
                    // The value lands on the ApplicationInfo object held by this Context, which is
                    // an object in this process.
                    declaredMethod.invoke(context.applicationInfo, enabled)
                }
                // A null activity skips recreation, leaving the current screen as it is.
                activity?.recreate()
                Unit
            }
            // Song info choice: p0 is the chosen index. It goes into selectedIndex, then to
            // onSelect together with key. Index 1 also calls onEnabledChange(true); every other
            // index leaves that callback alone.
            2 -> {
                val onSelect = firstCapture as (Any?, Any?) -> Any?
                val key = secondCapture as String
                val onEnabledChange = thirdCapture as (Any?) -> Any?
                val selectedIndex = fourthCapture as MutableIntState
                val index = p0 as Int
                // State is set before onSelect runs, so anything reading selectedIndex inside the
                // callback already sees the new index.
                selectedIndex.intValue = index
                onSelect(key, index)
                if (index == 1) {
                    onEnabledChange(true)
                }
                Unit
            }
            // Return from the notification settings: the result depends on the current permission
            // and the pending flag, not on p0.
            3 -> {
                val context = fourthCapture as Context
                val notificationPermissionLauncher = firstCapture as ManagedActivityResultLauncher<Intent, *>
                val onGrantedChange = secondCapture as (Any?) -> Any?
                val pendingListenerRequest = thirdCapture as MutableState<Any?>
                // checkSelfPermission returns 0, PERMISSION_GRANTED, when notifications may be
                // posted. The flag is read only once that passes. It is cast to Boolean, so a null
                // or non-Boolean value throws there.
                if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0 &&
                    pendingListenerRequest.value as Boolean
                ) {
                    // The flag is cleared before the launch. A later return therefore finds it
                    // false, takes the else branch and does not open the listener settings again.
                    pendingListenerRequest.value = false
                    notificationPermissionLauncher.launch(
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    )
                } else {
                    // Any other outcome clears the flag and reports false: either the permission
                    // is missing or no request is pending. This includes the case where the
                    // permission is in fact granted.
                    pendingListenerRequest.value = false
                    onGrantedChange(false)
                }
                Unit
            }
            4 -> {
                // navigation3's entry provider: each route class gets its content and, in the
                // entry's metadata, the swipe-dismiss setting that the NavDisplay reads.
                val swipeDismiss = firstCapture as SwipeDismissAction
                // transition may be null. It goes unchanged into the four entry factories that
                // take it.
                val transition = secondCapture as NavTransition?
                val navigator = thirdCapture as AppContext
                // entries stays uncast here. It reaches the Main and Settings screens through
                // firstCapture of their SettingsScreenLambdas.
                val entries = fourthCapture
                val registry = p0 as EntryRegistry
                // Each route class below gets one put into RouteScreens.byRoute and one register
                // call on the registry, both keyed by the same KClass. A route given only one of
                // the two appears in one table and not the other.
                val contents = RouteScreens.byRoute

                // Setup
                val setupContent = ComposableContent(
                    1103511890, true, SettingsScreenLambda(1).also { it.state = navigator }
                )
                // The outer ComposableContent wraps a RouteScreenAdapter that holds the inner
                // content in its tabCount field. The entry factory receives that same inner
                // content directly, so both tables point at one instance.
                contents.put(
                    Route.Setup::class,
                    ComposableContent(-564222311, true, RouteScreenAdapter(1).also { it.tabCount = setupContent })
                )
                // The four routes with their own content give the entry factory the transition and
                // that same content instance. The other routes only capture the swipe setting.
                registry.register(Route.Setup::class, NavEntryFactory(1).also {
                    // Every entry factory in this case gets an empty extras map, whatever its
                    // route.
                    it.extras = emptyMap<Any?, Any?>()
                    it.transition = transition
                    it.swipeDismiss = swipeDismiss
                    it.content = setupContent
                })

                val setupReviewContent = ComposableContent(
                    -758140365, true, SettingsScreenLambda(2).also { it.state = navigator }
                )
                contents.put(
                    Route.SetupReview::class,
                    ComposableContent(-564222311, true, RouteScreenAdapter(2).also { it.tabCount = setupReviewContent })
                )
                registry.register(Route.SetupReview::class, NavEntryFactory(2).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.transition = transition
                    it.swipeDismiss = swipeDismiss
                    it.content = setupReviewContent
                })

                // Main
                val mainContent = ComposableContent(
                    1505189612, true, SettingsScreenLambdas(1).also { it.firstCapture = entries }
                )
                // Main and Settings build their inner content from SettingsScreenLambdas with
                // entries. Setup and SetupReview use SettingsScreenLambda with the navigator.
                contents.put(
                    Route.Main::class,
                    ComposableContent(-564222311, true, RouteScreenAdapter(3).also { it.tabCount = mainContent })
                )
                registry.register(Route.Main::class, NavEntryFactory(3).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.transition = transition
                    it.swipeDismiss = swipeDismiss
                    it.content = mainContent
                })

                // Settings
                val settingsContent = ComposableContent(
                    -591042507, true, SettingsScreenLambdas(0).also { it.firstCapture = entries }
                )
                contents.put(
                    Route.Settings::class,
                    ComposableContent(-564222311, true, RouteScreenAdapter(0).also { it.tabCount = settingsContent })
                )
                registry.register(Route.Settings::class, NavEntryFactory(0).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.transition = transition
                    it.swipeDismiss = swipeDismiss
                    it.content = settingsContent
                })

                // From here on, the outer ComposableContent holds the screen lambda directly, with
                // no RouteScreenAdapter and no inner content instance.
                contents.put(Route.OnlineTranslationSources::class, ComposableContent(-564222311, true, ScreenLambdas(9)))
                // Across this case, each of the RouteEntryFactory indexes 0 to 29 is used exactly
                // once.
                registry.register(Route.OnlineTranslationSources::class, RouteEntryFactory(5).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.HookSettings::class, ComposableContent(-564222311, true, ScreenLambdas(7)))
                registry.register(Route.HookSettings::class, RouteEntryFactory(10).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.MediaCardSettings::class, ComposableContent(-564222311, true, ScreenLambdas(25)))
                registry.register(Route.MediaCardSettings::class, RouteEntryFactory(22).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.LockScreenAodSettings::class, ComposableContent(-564222311, true, ScreenLambdas(26)))
                registry.register(Route.LockScreenAodSettings::class, RouteEntryFactory(23).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.ClassicAodSettings::class, ComposableContent(-564222311, true, ScreenLambdas(27)))
                registry.register(Route.ClassicAodSettings::class, RouteEntryFactory(24).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                // Log, Licenses, Poetry, Help, Changelog and Contributors take RouteContent
                // indexes 0 to 5, in that order, in place of a ScreenLambdas index.
                contents.put(Route.Log::class, ComposableContent(-564222311, true, RouteContent(0)))
                registry.register(Route.Log::class, RouteEntryFactory(26).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.Licenses::class, ComposableContent(-564222311, true, RouteContent(1)))
                registry.register(Route.Licenses::class, RouteEntryFactory(27).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.Poetry::class, ComposableContent(-564222311, true, RouteContent(2)))
                registry.register(Route.Poetry::class, RouteEntryFactory(28).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.Help::class, ComposableContent(-564222311, true, RouteContent(3)))
                registry.register(Route.Help::class, RouteEntryFactory(29).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.Changelog::class, ComposableContent(-564222311, true, RouteContent(4)))
                // RouteEntryFactory2 takes the same swipe object through swipeDismissAction, not
                // swipeDismissValue. Changelog, Contributors and AppleLyricsImageBackground use
                // it, with indexes 0, 1 and 2.
                registry.register(Route.Changelog::class, RouteEntryFactory2(0).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissAction = swipeDismiss
                })

                contents.put(Route.Contributors::class, ComposableContent(-564222311, true, RouteContent(5)))
                registry.register(Route.Contributors::class, RouteEntryFactory2(1).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissAction = swipeDismiss
                })

                // Online Lyric Cache
                contents.put(Route.OnlineLyricCache::class, ComposableContent(-564222311, true, ScreenLambdas(10)))
                registry.register(Route.OnlineLyricCache::class, RouteEntryFactory(6).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.OnlineLyricCacheSource::class, ComposableContent(-564222311, true, ScreenLambdas(11)))
                registry.register(Route.OnlineLyricCacheSource::class, RouteEntryFactory(7).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.OnlineLyricCacheGroup::class, ComposableContent(-564222311, true, ScreenLambdas(12)))
                registry.register(Route.OnlineLyricCacheGroup::class, RouteEntryFactory(8).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.OnlineLyricCacheSongDetail::class, ComposableContent(-564222311, true, ScreenLambdas(13)))
                registry.register(Route.OnlineLyricCacheSongDetail::class, RouteEntryFactory(9).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.LyricSettings::class, ComposableContent(-564222311, true, ScreenLambdas(8)))
                registry.register(Route.LyricSettings::class, RouteEntryFactory(4).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.DynamicIslandNotification::class, ComposableContent(-564222311, true, ScreenLambdas(28)))
                registry.register(Route.DynamicIslandNotification::class, RouteEntryFactory(25).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.HyperIslandPureMusicKeywords::class, ComposableContent(-564222311, true, ScreenLambdas(22)))
                registry.register(Route.HyperIslandPureMusicKeywords::class, RouteEntryFactory(18).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.VerbatimLyric::class, ComposableContent(-564222311, true, ScreenLambdas(16)))
                registry.register(Route.VerbatimLyric::class, RouteEntryFactory(13).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.AppleMusicOptimization::class, ComposableContent(-564222311, true, ScreenLambdas(18)))
                registry.register(Route.AppleMusicOptimization::class, RouteEntryFactory(21).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.AppleLyricsImageBackground::class, ComposableContent(-564222311, true, ScreenLambdas(29)))
                registry.register(Route.AppleLyricsImageBackground::class, RouteEntryFactory2(2).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissAction = swipeDismiss
                })

                contents.put(Route.AppleLyricsImageBackgroundColor::class, ComposableContent(-564222311, true, ScreenLambdas(3)))
                registry.register(Route.AppleLyricsImageBackgroundColor::class, RouteEntryFactory(0).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.MediaSessionOnlineFallbackPlayers::class, ComposableContent(-564222311, true, ScreenLambdas(24)))
                registry.register(Route.MediaSessionOnlineFallbackPlayers::class, RouteEntryFactory(20).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.LyricAnimation::class, ComposableContent(-564222311, true, ScreenLambdas(6)))
                registry.register(Route.LyricAnimation::class, RouteEntryFactory(3).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.LyricDisplay::class, ComposableContent(-564222311, true, ScreenLambdas(14)))
                registry.register(Route.LyricDisplay::class, RouteEntryFactory(11).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.LyricScroll::class, ComposableContent(-564222311, true, ScreenLambdas(15)))
                registry.register(Route.LyricScroll::class, RouteEntryFactory(12).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.LyricTranslation::class, ComposableContent(-564222311, true, ScreenLambdas(17)))
                registry.register(Route.LyricTranslation::class, RouteEntryFactory(14).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.HyperIslandTouchSettings::class, ComposableContent(-564222311, true, ScreenLambdas(19)))
                registry.register(Route.HyperIslandTouchSettings::class, RouteEntryFactory(15).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.HyperIslandSettings::class, ComposableContent(-564222311, true, ScreenLambdas(20)))
                registry.register(Route.HyperIslandSettings::class, RouteEntryFactory(16).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.HyperIslandAlbumCoverWhitelist::class, ComposableContent(-564222311, true, ScreenLambdas(21)))
                registry.register(Route.HyperIslandAlbumCoverWhitelist::class, RouteEntryFactory(17).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.HyperIslandRealRhythmCustom::class, ComposableContent(-564222311, true, ScreenLambdas(23)))
                registry.register(Route.HyperIslandRealRhythmCustom::class, RouteEntryFactory(19).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.LyricProvider::class, ComposableContent(-564222311, true, ScreenLambdas(4)))
                registry.register(Route.LyricProvider::class, RouteEntryFactory(1).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })

                contents.put(Route.LyricProviderDownloads::class, ComposableContent(-564222311, true, ScreenLambdas(5)))
                registry.register(Route.LyricProviderDownloads::class, RouteEntryFactory(2).also {
                    it.extras = emptyMap<Any?, Any?>()
                    it.swipeDismissValue = swipeDismiss
                })
                Unit
            }
            // Case 13 hands p0 to drawGlowFrame, which needs it to be a DrawScope.
            13 -> drawGlowFrame(p0)
            // Dynamic limit switch: turning it on clears both other options, and turning it off
            // leaves them as they are. After any call, the three are never all on at once.
            8 -> {
                val stateLyric = thirdCapture as MutableState<Any?>
                val exclusiveOption = secondCapture as MutableState<Any?>
                val otherExclusiveOption = fourthCapture as MutableState<Any?>
                val prefs = firstCapture as android.content.SharedPreferences
                val value = p0 as Boolean
                stateLyric.value = value
                if (value) {
                    exclusiveOption.value = false
                    otherExclusiveOption.value = false
                }
                // Only this switch's key is written here. The two cleared options change in state
                // alone, with no preference write in this case.
                IslandSettingsHelp.writePreference(prefs, "key_hook_island_dynamic_limit", value)
                Unit
            }
            // Left icon pick: p0 is the chosen index, which is stored in the picker state and in
            // two preference keys.
            7 -> {
                val prefs = firstCapture as SharedPreferences
                val onPick = secondCapture as MutableIntState
                val selected = fourthCapture as MutableIntState
                val isOpen = thirdCapture as MutableState<Any?>
                val value = p0 as Int
                onPick.intValue = value
                prefs.edit {
                    // selected chooses the variant key: 1 writes the focus key, and any other
                    // value writes the normal key. key_island_left_icon gets the value either way.
                    // With selected 1 and a pick of 2, the focus key and key_island_left_icon both
                    // become 2.
                    if (selected.intValue == 1) {
                        putInt("key_island_left_icon_focus", value)
                    } else {
                        putInt("key_island_left_icon_normal", value)
                    }
                    putInt("key_island_left_icon", value)
                }
                // Only 0, 1 and 2 skip this. A pick of -1 or 3 sets isOpen to false and, in a
                // second edit, writes false for key_notification_island_disable_lyric_split.
                if (value < 0 || value >= 3) {
                    isOpen.value = false
                    prefs.edit { putBoolean("key_notification_island_disable_lyric_split", false) }
                }
                Unit
            }
            else -> Unit
        }
    }
}
