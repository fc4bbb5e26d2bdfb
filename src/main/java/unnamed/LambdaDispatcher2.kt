/*
 * Runs one of several two-argument callbacks from a single class: the integer given at
 * construction picks the body, and two mutable fields hold the values that body needs. The creator
 * must set firstCapture and secondCapture before the object is invoked, because each case casts
 * them to its own types and most of those casts are to non-null types. Case 7 records a
 * translation source's on/off flag in a shared map and passes the source's preference key to a
 * second callback. Cases 15 and 16 hand their captures to tile-drawing helpers, and case 5 builds
 * a slider over an integer state with two callbacks remembered in the composer.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.online.model.Source
import java.lang.invoke.VarHandle
import androidx.compose.runtime.MutableIntState

/**
 * Shared implementation of several two-argument lambdas; [caseIndex] selects which body runs,
 * [firstCapture] and [secondCapture] hold the captured values.
 */
// The cases whose callers compile (the translation source switch, the media card blur slider, the
// hero tiles' restarts 15 and 16); the others are still in src/pending/java/unnamed/LambdaDispatcher2.kt.
class LambdaDispatcher2(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Unit> {

    /**
     * Written by the creator before invoke and read back with an unchecked cast; the expected type
     * depends on caseIndex.
     */
    @JvmField
    var firstCapture: Any? = null

    /**
     * Like firstCapture, its type depends on caseIndex; only case 15 accepts null here.
     */
    @JvmField
    var secondCapture: Any? = null

    /**
     * p1 and p2 are the call's arguments, and their meaning also depends on caseIndex; cases 15
     * and 16 ignore p2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // There is no else branch, so any other index returns without reading the captures or the
        // arguments.
        when (caseIndex) {
            7 -> {
                // The map is changed in place, so every holder of it sees the new flag; the second
                // capture receives the preference key for the source and the new value.
                val rememberTranslationSourceEnabled = firstCapture as MutableMap<Source, Boolean>
                val rememberTranslationSourceEnabled2 = secondCapture as Function2<Any?, Any?, Any?>
                val source = p1 as Source
                val enabled = p2 as Boolean
                val booleanValue: Boolean = enabled
                // Turning a source off is guarded by a check, while turning one on is applied
                // without one.
                if (!booleanValue) {
                    val preferences = OnlineTranslationSourcePreferences
                    // Sources that are currently switched on
                    val destination = LinkedHashMap<Source, Boolean>()
                    // Example: with {A=true, B=false, C=true}, turning A off collects the keys {A,
                    // C}. The source being switched off is still in that set, because the map is
                    // updated only after the check.
                    for (element in rememberTranslationSourceEnabled.entries as Iterable<Map.Entry<Source, Boolean>>) {
                        if (element.value) {
                            destination.put(element.key, element.value)
                        }
                    }
                    // If the check refuses, neither the map nor the preference callback is
                    // touched, so the switch keeps its previous state.
                    if (preferences.canToggleSource(source, destination.keys)) {
                        rememberTranslationSourceEnabled.put(source, enabled)
                        rememberTranslationSourceEnabled2.invoke(
                            OnlineTranslationSourcePreferences.sourcePreferenceKey(
                                source
                            ), enabled
                        )
                    }
                } else {
                    // This branch uses the same order as the guarded one: the map is updated
                    // first, then the preference callback.
                    rememberTranslationSourceEnabled.put(source, enabled)
                    rememberTranslationSourceEnabled2.invoke(
                        OnlineTranslationSourcePreferences.sourcePreferenceKey(
                            source
                        ), enabled
                    )
                }
            }

            15 -> {
                // The list is cast without checking its element type; any mismatch appears only
                // inside the drawing helper.
                val navigationItemIconPosition = firstCapture as List<*>
                val navigationItemTextPosition = secondCapture as androidx.compose.ui.Modifier?
                val composer = p1 as Composer
                // NavigationComposables.navigationList: the hero tiles' grid, which registers this.
                HeroTileSections.drawTileGrid(
                    navigationItemIconPosition,
                    navigationItemTextPosition,
                    composer,
                    LyricSettingsUtils.spreadBits(1)
                )
            }

            16 -> {
                // Both captures are non-null casts here, unlike case 15, which allows a null
                // modifier.
                val navigationBarItem = firstCapture as TileItem
                val selected = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as Composer
                // NavigationComposables.navigationItem: one hero tile, which registers this.
                HeroTileSections.drawTile(
                    navigationBarItem,
                    selected,
                    composer,
                    LyricSettingsUtils.spreadBits(1)
                )
            }

            // This is a slider over an int state. The state is shown as a float, and a callback
            // built from the second capture is passed as the slider's finish callback.
            5 -> {
                val local = firstCapture as MutableIntState
                val content = secondCapture as PrefWriteAction
                val composer = p1 as Composer
                val iteratorFactory = p2 as Int
                // p2 carries flags: bit 0 and whether the two low bits differ from 2 are passed to
                // shouldExecute. Example: p2 = 2 gives (0, false), and p2 = 3 gives (1, true).
                if (composer.shouldExecute(iteratorFactory and 1, (iteratorFactory and 3) != 2)) {
                    val value = local.intValue.toFloat()
                    // The slider works in floats from 1 to 20, while the state it reflects holds
                    // an int.
                    val t = 1.0f..20.0f

                    val localChanged = composer.changed(local)
                    var onValueChange = composer.rememberedValue()
                    // A new setter is built only when the state object changed or the slot still
                    // holds AnimationDefaults2.sharedPool; otherwise the remembered one is reused.
                    if (localChanged || onValueChange === AnimationDefaults2.sharedPool) {
                        val lambda = PreferenceSetterLambda(5)
                        onValueChange = lambda
                        lambda.setter = local
                        // This fence orders the store into the capture field before the lambda is
                        // stored in the composer, so anyone who reads the remembered value sees
                        // the capture already set.
                        VarHandle.storeStoreFence()
                        composer.updateRememberedValue(onValueChange)
                    }
                    val function = onValueChange as Function1<Float, Unit>

                    // Using or instead of || makes both changed calls run on every pass, so the
                    // composer gets the same sequence of checks whatever the first result is.
                    val z = composer.changed(content) or composer.changed(local)
                    var onValueChangeFinished = composer.rememberedValue()
                    if (z || onValueChangeFinished === AnimationDefaults2.sharedPool) {
                        val lambda = ValueCommitLambda(25)
                        onValueChangeFinished = lambda
                        lambda.firstCapture = content
                        lambda.secondCapture = local
                        VarHandle.storeStoreFence()
                        composer.updateRememberedValue(onValueChangeFinished)
                    }
                    SliderComposables.slider(
                        value,
                        function,
                        null,
                        false,
                        t,
                        18,
                        onValueChangeFinished as Function0<Unit>,
                        0.0f,
                        null,
                        null,
                        false,
                        null,
                        0.0f,
                        composer,
                        196608,
                        0,
                        16268,
                    )
                } else {
                    // When shouldExecute returns false, no slider is emitted and the whole group
                    // is skipped.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
