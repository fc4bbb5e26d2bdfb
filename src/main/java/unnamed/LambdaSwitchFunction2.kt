/*
 * Runs one of three two-argument lambdas, chosen by variant, with two untyped captures holding
 * each closure's values. A caller constructs it with a variant, assigns firstCapture and
 * secondCapture, and then hands it on as a Function2. invoke casts the captures and both arguments
 * to the types that variant expects. Variants 14 and 16 are composable bodies that take a composer
 * and a change mask, while 28 takes a package name and a flag and updates a stored set. Any other
 * variant returns Unit without doing anything.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import com.jalleria.hyperlyricsenhanced.R

// Shared two-argument lambda body; [variant] selects which lambda runs and the two captures hold its state.
// The variants whose callers compile (the AOD lyrics links, the island media card's blur slider, the media-session online fallback
// players' switch); the others are still in
// src/pending/java/unnamed/LambdaSwitchFunction2.kt.
class LambdaSwitchFunction2(@JvmField val variant: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Must be assigned before invoke runs; its type depends on variant, and a null or mismatched
     * value fails the cast in that branch.
     */
    @JvmField
    var firstCapture: Any? = null

    /**
     * Follows the same contract as firstCapture; variant 16 reads the preference lambda here and
     * variant 28 reads the observed package set.
     */
    @JvmField
    var secondCapture: Any? = null

    /**
     * Every branch returns Unit; p1 and p2 are read as composer and change mask for 14 and 16, and
     * as package name and enable flag for 28.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        // Compared by identity with rememberedValue to tell that nothing has been remembered yet,
        // which forces the cached lambda to be created.
        val empty = AnimationDefaults2.sharedPool
        when (this.variant) {
            14 -> {
                val x = this.firstCapture as Function0<Any?>
                val width = this.secondCapture as Function0<Any?>
                val composer = p1 as Composer
                val i3 = p2 as Int
                // When shouldExecute, fed the low bits of the change mask, declines, the body is
                // skipped and the composer jumps to the group end.
                if (composer.shouldExecute(i3 and 1, i3 and 3 != 2)) {
                    // Each settings row gets its own click callback from the captures: the first
                    // capture for the lock screen row, the second for the classic row.
                    AodSettingsKt.showSettingsItem(Resources2.stringResource(R.string.title_lock_screen_aod, composer), null, null, null, x, false, false, composer, 0, 3582)
                    AodSettingsKt.showSettingsItem(Resources2.stringResource(R.string.title_classic_aod, composer), null, null, null, width, false, false, composer, 0, 3582)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            16 -> {
                val yBias = this.firstCapture as MutableIntState
                val lrc = this.secondCapture as PreferenceSettingLambda
                val composer = p1 as Composer
                val visualMidY = p2 as Int
                if (composer.shouldExecute(visualMidY and 1, visualMidY and 3 != 2)) {
                    val g = yBias.intValue.toFloat()
                    val letterSpacingScale = 1.0f..20.0f
                    // The value-change lambda is recreated only when yBias differs from the last
                    // composition, so the slider keeps the same callback instance otherwise.
                    val leadingEstimated = composer.changed(yBias)
                    var pairID = composer.rememberedValue()
                    if (leadingEstimated || pairID === empty) {
                        pairID = PreferenceSetterLambda(3).apply { setter = yBias }
                        composer.updateRememberedValue(pairID)
                    }
                    val onValueChange2 = pairID as Function1<Any?, Any?>
                    // The commit lambda captures both values, so a change in either one replaces
                    // it.
                    val fontLineHeight = composer.changed(lrc) or composer.changed(yBias)
                    var b = composer.rememberedValue()
                    if (fontLineHeight || b === empty) {
                        b = ValueCommitLambda(29).apply {
                            firstCapture = lrc
                            secondCapture = yBias
                        }
                        composer.updateRememberedValue(b)
                    }
                    SliderComposables.slider(g, onValueChange2, null, false, letterSpacingScale, 18, b as Function0<Any?>, 0.0f, null, null, false, null, 0.0f, composer, 196608, 0, 16268)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            28 -> {
                val packageKey = this.firstCapture as SharedPreferences
                val allowedPackages = this.secondCapture as MutableState<Any?>
                val pkg = p1 as String
                val enabled = p2 as Boolean
                if (enabled) {
                    // Set plus and minus return new sets, and assigning one makes the change
                    // visible through the state. Adding a package already present or removing an
                    // absent one gives equal content, e.g. {a} + a stays {a}.
                    allowedPackages.value = (allowedPackages.value as Set<String>) + pkg
                } else {
                    allowedPackages.value = (allowedPackages.value as Set<String>) - pkg
                }
                // Persistence reads back the value just assigned to the state, so the stored set
                // matches the state; apply commits the edit asynchronously.
                val mediaSession = packageKey.edit()
                mediaSession.putStringSet("key_hook_media_session_online_fallback_allowed_packages", allowedPackages.value as Set<String>)
                mediaSession.apply()
                // The same key and set are passed to PrefsBridge after the local write.
                PrefsBridge.syncStringSet("key_hook_media_session_online_fallback_allowed_packages", allowedPackages.value as Set<String>)
                return unit
            }
        }
        // Reached only for variants other than 14, 16 and 28.
        return unit
    }
}
