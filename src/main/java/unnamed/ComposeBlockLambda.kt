/*
 * Draws one of five Compose content blocks, chosen by mode, from values the caller stores in
 * enabled, key, second and third before calling invoke. Every mode takes a Composer from the
 * second argument. Modes 0 to 2 and 3 also take an Int from the third argument, and mode 1 takes
 * an AnimatedVisibilityScope from the first. Modes 0, 2 and 3 draw only when composer.Q accepts
 * bits of that Int and call composer.T() otherwise, while mode 1 and the final branch always draw.
 * Callbacks handed to child composables sit in composer slots and are rebuilt when composer.f or
 * composer.g flags a captured input or the slot holds AnimationDefaults2.sharedPool.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import com.jalleria.hyperlyricsenhanced.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * Composable content blocks; [mode] picks which block [invoke] draws with the captured values.
 */
// The modes whose callers compile; the others are still in src/pending/java/unnamed/ComposeBlockLambda.kt.
class ComposeBlockLambda(@JvmField val mode: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Every mode reads this. Mode 0 puts it into the card content, mode 1 passes it to the
     * dropdown, and mode 2 passes it to the switch section. Mode 3 marks the none row when it is
     * false. The final branch uses it to choose between the blurred, transparent surface and the
     * solid one.
     */
    @JvmField
    var enabled: Boolean = false
    /**
     * By mode, this holds the option key String (0), the option List (1), the first callback (2),
     * the two-argument select callback (3) or a nullable Backdrop (other modes). A null or wrongly
     * typed value throws when invoke casts it, except in the final branch.
     */
    @JvmField
    var key: Any? = null
    /**
     * By mode, this holds the current String value (0), the two-argument select callback (1), the
     * second callback (2), the MutableState holding the selected style name (3) or the item List
     * (other modes).
     */
    @JvmField
    var second: Any? = null
    /**
     * By mode, this holds the change callback (0), the MutableIntState with the selected index
     * (1), the third callback (2), the one-argument change callback (3) or a PagerController
     * (other modes).
     */
    @JvmField
    var third: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val empty = AnimationDefaults2.sharedPool
        when (mode) {
            0 -> {
                val optionKey = key as String
                val onChange = third as Function1<*, *>
                val isEnabled = enabled
                val value = second as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // The bit test works like this: changed = 0x10 gives Q(0, false), changed = 0x11
                // gives Q(1, true) and changed = 0 gives Q(0, true). Only the result of Q decides
                // whether the card is drawn or composer.T() runs.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The cast allows null, so an optionKey with no entry in the app names gives a
                    // null label.
                    val label = MusicAppNames.APP_NAMES.get(optionKey) as String?
                    val cardModifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth)
                    // The card body holds the label, option key, change callback, enabled flag and
                    // value. It reaches card after tk.J wraps it with the constant 2028582220.
                    val content = CardContentLambda(2)
                    content.second = label
                    content.third = optionKey
                    content.fourth = onChange
                    content.first = isEnabled
                    content.fifth = value
                    ContainerKt.card(cardModifier, null, null, tk.J(2028582220, content, composer), composer, 24582, 14)
                } else {
                    composer.T()
                }
            }
            1 -> {
                val options = key as List<*>
                val isEnabled = enabled
                val onSelect = second as Function2<*, *, *>
                val selection = third as MutableIntState
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // The raw Int from p3 goes to HashUtils.label along with the scope and the
                // search-timing string resource, and the returned title heads the dropdown.
                val title = HashUtils.label(
                    p3 as Int, scope,
                    R.string.title_apple_music_source_search_timing, composer
                )
                // This is a snapshot of selection.intValue taken when this branch runs.
                val selectedIndex = selection.intValue
                val callbackChanged = composer.f(onSelect)
                var onSelected = composer.L()
                // The select callback is rebuilt only when onSelect changed or the slot still
                // holds the empty marker. Otherwise the stored instance is reused and the dropdown gets
                // the same object each time.
                if (callbackChanged || onSelected === empty) {
                    // The listener holds onSelect in refreshKey and selection in settings, and is
                    // assigned to onSelected before composer.i0 receives it.
                    val lambda = SettingChangeListener(3)
                    onSelected = lambda
                    lambda.refreshKey = onSelect
                    lambda.settings = selection
                    composer.i0(onSelected)
                }
                SuperDropdowns.superDropdown(
                    options, selectedIndex, title, null, null, null, null, null, null, isEnabled, false, false,
                    onSelected as Function1<*, *>, composer, 0, 0, 61432
                )
            }
            2 -> {
                val isEnabled = enabled
                val onFirst = key as Function0<*>
                val onSecond = second as Function0<*>
                val onThird = third as Function0<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val rootModifier = Modifier.Companion
                    // A box with TopStart alignment wraps the switch section. The hash, locals and
                    // materialized modifier are gathered before c0() and then written by the
                    // ComposerHelpersKt.l calls.
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val compositeHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = composer.materialize(rootModifier)
                    // The c0() here is matched by q(true) at the end of this branch. composer.S
                    // decides between creating the node with nodeFactory and calling l0(), and the
                    // ComposerHelpersKt calls below run in both cases.
                    composer.c0()
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY)
                    } else {
                        composer.l0()
                    }
                    ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
                    ComposerHelpersKt.l(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
                    ComposerHelpersKt.l(composer, compositeHash, ComposeConstants.SET_KEY_HASH)
                    ComposerHelpersKt.j(composer)
                    ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER)
                    val title = Resources2.Y(R.string.title_miui_systemui_enhancement, composer)
                    // onFirst goes into secondCapture and onSecond into firstCapture, and only
                    // onThird lands in a slot with a matching name. Any code reading these fields
                    // must follow this mapping.
                    val content = LambdaSwitchFunction(10)
                    content.secondCapture = onFirst
                    content.firstCapture = onSecond
                    content.thirdCapture = onThird
                    // The enabled flag and the localized title are passed alongside the content
                    // that tk.J wraps with 343331907.
                    SwitchSection.render(isEnabled, title, tk.J(343331907, content, composer), composer, 384)
                    composer.q(true)
                } else {
                    composer.T()
                }
            }
            3 -> {
                val isEnabled = enabled
                val onChange = third as Function1<*, *>
                val onSelect = key as Function2<*, *, *>
                val selected = second as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Rows stack top to bottom and start-aligned in a column. The column's node is
                    // set up by the same steps as mode 2's box.
                    val columnPolicy = RememberUtils.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = composer.materialize(Modifier.Companion)
                    composer.c0()
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY)
                    } else {
                        composer.l0()
                    }
                    ComposerHelpersKt.l(composer, columnPolicy, ComposeConstants.SET_MEASURE_POLICY)
                    ComposerHelpersKt.l(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
                    ComposerHelpersKt.l(composer, compositeHash, ComposeConstants.SET_KEY_HASH)
                    ComposerHelpersKt.j(composer)
                    ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER)
                    val noneLabel = Resources2.Y(R.string.option_anim_none, composer)
                    // The none row counts as selected exactly when enabled is false. So with
                    // enabled = false it is marked and every style row stays unmarked, whatever
                    // selected.value holds.
                    val noneSelected = !isEnabled
                    val callbackChanged = composer.f(onChange)
                    var onNoneClick = composer.L()
                    if (callbackChanged || onNoneClick === empty) {
                        // The none-click lambda captures onChange in first and onSelect in second.
                        val lambda = NoneOptionClickLambda(14)
                        onNoneClick = lambda
                        lambda.first = onChange
                        lambda.second = onSelect
                        composer.i0(onNoneClick)
                    }
                    OptionRows.render(noneLabel, noneSelected, onNoneClick as Function0<*>, composer)
                    // Z(-124621674) pairs with the q(false) after the loop, which comes before the
                    // q(true) that pairs with c0().
                    composer.Z(-124621674)
                    // Rows follow the key order of AnimationStyles.styles.value at the time this
                    // runs. The map's values are never read.
                    for (name in (AnimationStyles.styles.value as Map<*, *>).keys as Set<String>) {
                        // A style name with no entry in labelIds falls back to the raw name. Each
                        // branch passes its own Z key and ends with q(false); the label branch
                        // calls q(false) after it resolves the string.
                        val labelId = AnimationStyleNames.labelIds.get(name) as Int?
                        val label: String
                        if (labelId != null) {
                            composer.Z(-1795052821)
                            label = Resources2.Y(labelId, composer)
                            composer.q(false)
                        } else {
                            composer.Z(-1795051727)
                            composer.q(false)
                            label = name
                        }
                        // With enabled true and selected.value equal to X, only the X row is
                        // marked. A null selected.value never equals a key, so in that case no row
                        // is marked at all, not even the none row.
                        val isSelected = isEnabled && (selected.value as String?) == name
                        // This uses or rather than ||, so composer.f(name) runs on every pass even
                        // when composer.f(onChange) is already true.
                        val keyChanged = composer.f(onChange) or composer.f(name)
                        var onClick = composer.L()
                        if (keyChanged || onClick === empty) {
                            // Each row gets its own ActionDispatcher2 holding onChange, onSelect,
                            // that row's name and the selected state.
                            val lambda = ActionDispatcher2(10)
                            onClick = lambda
                            lambda.first = onChange
                            lambda.second = onSelect
                            lambda.third = name
                            lambda.fourth = selected
                            composer.i0(onClick)
                        }
                        OptionRows.render(label, isSelected, onClick as Function0<*>, composer)
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.T()
                }
            }
            else -> {
                // This branch is reached for any mode other than 0 to 3, negatives included. p1
                // and p3 are not read here.
                val highlighted = enabled
                val hazeState = key as BackdropSupport.Backdrop?
                val items = second as List<*>
                val listState = third as PagerController
                val composer = p2 as Composer
                val color: Long
                // When highlighted, the container color is Transparent and the surfaceContainer
                // tint moves into the blur at 0.6 alpha. Otherwise the surface uses
                // surfaceContainer directly, with no blur.
                if (highlighted) {
                    composer.Z(-1361760651)
                    composer.q(false)
                    color = ColorsKt.Transparent
                } else {
                    composer.Z(-1361759366)
                    color = (composer.j(LocalColors) as Colors).surfaceContainer.value.toLong()
                    composer.q(false)
                }
                val shape = RoundedCornerShape(50.0f.dp)
                val dark = tk.D(composer)
                // The ThemeMode is derived from the tk.D result and kept in a slot: true gives
                // DARK and false gives LIGHT. It is recomputed when composer.g flags that Boolean
                // or the slot holds the empty marker.
                val darkChanged = composer.g(dark)
                var remembered = composer.L()
                if (darkChanged || remembered === empty) {
                    remembered = if (dark) BackdropSupport.ThemeMode.DARK else BackdropSupport.ThemeMode.LIGHT
                    composer.i0(remembered)
                }
                val themeMode = remembered as BackdropSupport.ThemeMode
                var surfaceModifier: Modifier = Modifier.Companion
                // The haze surface is applied only when highlighted; otherwise the modifier stays
                // Modifier.Companion.
                if (highlighted) {
                    composer.Z(735611473)
                    // The blur receives the Backdrop from key, which may be null, along with the
                    // 50 dp rounded shape, 12f and the theme mode.
                    surfaceModifier = BackdropSupport.blur(
                        surfaceModifier, hazeState, shape, 12.0f,
                        ColorsKt.withAlpha(0.6f, (composer.j(LocalColors) as Colors).surfaceContainer.value.toLong()), themeMode
                    )
                    composer.q(false)
                } else {
                    composer.Z(736302680)
                    composer.q(false)
                }
                // The padding is applied whether or not the blur was added. The padded modifier
                // then goes to v42.a together with the chosen color.
                val paddedModifier = PaddingModifiers.padding(surfaceModifier, 12.0f, 0.0f, 2)
                // The surface content holds items in first and listState in second.
                val content = SurfaceContentLambda(27)
                content.first = items
                content.second = listState
                v42.a(
                    paddedModifier, color, 0.0f, null, 0.0f, 0.0f, false,
                    tk.J(-959669456, content, composer), composer, 100663296
                )
            }
        }
    }
}
