/*
 * Draws the body of one settings row as a Compose lambda taking a scope, the composer and an int
 * of change flags, and the constructor tag picks the branch. The caller writes checked and target
 * on the instance, and invoke reads both again on every call. Tags 0, 4, 5 and the else branch get
 * a title from HashUtils.resolveTitle using the scope and the flags. Tags 1, 2, 6 and 7 emit a
 * layout node by hand through the composer and draw their children inside it, and tag 3 draws a
 * formatted value label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import com.jalleria.hyperlyricsenhanced.R
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles
import top.yukonga.miuix.kmp.theme.TextStyles

/**
 * One class serves several settings rows. The caller sets tag, checked and target, and each branch
 * casts target and scope to the types that row expects.
 */
// Tags: the Apple Music lyrics image section's background image row (0), miuix's arrow row's end (1: the caller's
// content, then the arrow), the media cards' pause restore and auto invert switches, the lyric animation page's custom rate (3: the theme's
// primary colour while enabled), the lyric display page's center group vocals, the translation page's fallback switch, Salt Player's
// online translation switch.
class SettingsItemContent(
    private val tag: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Read on every invoke and passed on as the row's flag: the seventh argument of
     * showSettingsItem for tag 0, an argument of showIconBox for tag 1, the first argument of
     * superSwitch for the switch rows, and the choice of text colour for tag 3.
     */
    @JvmField var checked: Boolean = false
    /**
     * The payload's type depends on the tag: NavigationAction (0), ComposableLambda (1),
     * ToggleWriteAction (2), FloatState (3), HookSettingListener (4), PreferenceChangeHandler (5
     * and else) and PreferenceWriteAction (6 and 7). A null or another type makes the cast in
     * invoke throw.
     */
    @JvmField var target: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // These three values are built for every tag, but only the node-emitting branches use the
        // modifier and factory, and only 2, 6 and 7 use the arrangement.
        val topArrangement = Arrangement.Top
        val emptyModifier = Modifier.Companion
        val nodeFactory = ComposeConstants.NODE_FACTORY
        // Any tag outside 0 to 7 falls into the else branch and draws its switch.
        when (this.tag) {
            0 -> {
                val action = target as NavigationAction
                val enabled = checked
                val itemScope = scope as AnimatedVisibilityScope
                val ui = composer as Composer
                // The flags and the visibility scope go to resolveTitle together with the string
                // id, and the returned title is passed to showSettingsItem.
                val title = HashUtils.resolveTitle(
                    changed as Int,
                    itemScope,
                    R.string.title_apple_music_lyrics_image_background_image,
                    ui,
                )
                // A new ClickHandler is stored only when the action instance changed or the slot
                // still holds AnimationDefaults2.sharedPool. Otherwise the stored handler is
                // reused and keeps the action it was last given.
                val actionChanged = ui.changedInstance(action)
                var onClick = ui.rememberedValue()
                if (actionChanged || onClick === AnimationDefaults2.sharedPool) {
                    val handler = ClickHandler(4)
                    onClick = handler
                    // The action is set before updateRememberedValue, so the stored handler
                    // already carries it.
                    handler.onClick = action
                    ui.updateRememberedValue(onClick)
                }
                AodSettingsKt.showSettingsItem(title, null, null, null, onClick as Function0<*>, false, enabled, ui, 0, 1534)
                return Unit
            }
            1 -> {
                val enabled = checked
                // A composable lambda: cast as such, since Kotlin's Function3 cast checks the arity it reports first (2).
                val content = target as ComposableLambda
                val row = scope as RowScope
                val ui = composer as Composer
                // When bits 1 and 2 (mask 6) are both clear, the composer's own check on row fills
                // them in: 4 if the row changed, 2 if it did not. For example, changed 0 with an
                // unchanged row gives flags 2.
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (!ui.changed(row)) 2 else 4
                }
                // The second argument is false only when flags masked with 0x13 equal 18, which
                // means bits 1 and 4 are set and bit 0 is clear. Flags 18 give false, and flags 2
                // give true. When shouldExecute returns false, nothing below runs.
                if (ui.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The modifier is built in the row scope so align and weight apply. weight(1f,
                    // false) gives the box a share of the row's leftover width without forcing it
                    // to fill, and the box is centred vertically.
                    val modifier = with(row) {
                        PaddingModifiers.padding(emptyModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11).align(Alignment.CenterVertically).weight(1f, false)
                    }
                    val policy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignment.Top, ui, 0)
                    val keyHash = ui.compoundKeyHash.hashCode()
                    val locals = ui.currentLocals()
                    val materialized = ui.materialize(modifier)
                    // startReusableNode opens the node that end(true) closes. The policy, locals,
                    // key hash and modifier are written between these two calls, and the content
                    // invoked before end(true) becomes the node's children, so this order has to
                    // be kept.
                    ui.startReusableNode()
                    // On insertion the node is created from the factory. On recomposition the
                    // existing node is reused and only updated by the setters.
                    if (ui.inserting) {
                        ui.createNode(nodeFactory)
                    } else {
                        ui.useNode()
                    }
                    ComposerHelpersKt.set(ui, policy, ComposeConstants.SET_MEASURE_POLICY)
                    ComposerHelpersKt.set(ui, locals, ComposeConstants.SET_LOCAL_VALUES)
                    ComposerHelpersKt.set(ui, keyHash, ComposeConstants.SET_KEY_HASH)
                    ComposerHelpersKt.syncKeyHash(ui)
                    ComposerHelpersKt.set(ui, materialized, ComposeConstants.SET_MODIFIER)
                    // The content gets RowScopeInstance rather than the outer row, so the inner
                    // row's policy lays it out.
                    content.invoke(RowScopeInstance, ui, 6)
                    ui.end(true)
                    // The icon box is drawn in the outer row after the inner node is closed, with
                    // bits 1 to 3 of flags (mask 0xe) passed on.
                    AodSettingsKt.showIconBox(row, enabled, ui, flags and 0xe)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            // Tags 2, 6 and 7 never skip: each call emits a column with top arrangement and start
            // alignment that holds one switch, using the same node sequence as tag 1.
            2 -> {
                val enabled = checked
                val toggle = target as ToggleWriteAction
                val ui = composer as Composer
                val policy = RememberUtils.columnMeasurePolicy(topArrangement, Alignment.Start, ui, 0)
                val keyHash = ui.compoundKeyHash.hashCode()
                val locals = ui.currentLocals()
                val materialized = ui.materialize(emptyModifier)
                ui.startReusableNode()
                if (ui.inserting) {
                    ui.createNode(nodeFactory)
                } else {
                    ui.useNode()
                }
                ComposerHelpersKt.set(ui, policy, ComposeConstants.SET_MEASURE_POLICY)
                ComposerHelpersKt.set(ui, locals, ComposeConstants.SET_LOCAL_VALUES)
                ComposerHelpersKt.set(ui, keyHash, ComposeConstants.SET_KEY_HASH)
                ComposerHelpersKt.syncKeyHash(ui)
                ComposerHelpersKt.set(ui, materialized, ComposeConstants.SET_MODIFIER)
                // Tags 6 and else pass a summary as the fourth argument together with 16344, while
                // rows with a null summary pass 16376. The two values differ only by 32, a single
                // bit.
                SuperSwitches.superSwitch(
                    enabled,
                    toggle,
                    Resources2.stringResource(R.string.title_notification_media_background_auto_invert, ui),
                    null,
                    null,
                    false,
                    ui,
                    0,
                    16376,
                )
                ui.end(true)
                return Unit
            }
            3 -> {
                val highlighted = checked
                val value = target as FloatState
                val ui = composer as Composer
                val flags = changed as Int
                // This check uses mask 0x11 and test value 16: flags 16 give false, and flags 0 or
                // 17 give true.
                if (ui.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The value is formatted to one decimal with the default locale, so 1.5f
                    // becomes "1.5x", and the decimal separator follows that locale.
                    val label = String.format("%.1f", value.floatValue) + "x"
                    val fontSize = (ui.consume(LocalTextStyles) as TextStyles).body2.fontSize.packedValue
                    val color: Long
                    if (highlighted) {
                        // Each colour path runs in its own replace group with its own key and is
                        // closed by end(false) inside the branch, so the two paths keep separate
                        // group state.
                        ui.startReplaceGroup(729545416)
                        color = (ui.consume(LocalColors) as Colors).primary.value.toLong()
                        ui.end(false)
                    } else {
                        ui.startReplaceGroup(729676453)
                        color = (ui.consume(LocalColors) as Colors).onSurfaceVariantSummary.value.toLong()
                        ui.end(false)
                    }
                    LyricSettingsUtils.LabeledText(label, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262122)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            // Tags 4, 5 and else emit no node of their own. Their switch goes straight into the
            // caller's layout, with a title resolved as in tag 0.
            4 -> {
                val enabled = checked
                val toggle = target as HookSettingListener
                val itemScope = scope as AnimatedVisibilityScope
                val ui = composer as Composer
                SuperSwitches.superSwitch(
                    enabled,
                    toggle,
                    HashUtils.resolveTitle(changed as Int, itemScope, R.string.title_center_group_vocals, ui),
                    null,
                    null,
                    false,
                    ui,
                    0,
                    16376,
                )
                return Unit
            }
            5 -> {
                val enabled = checked
                val toggle = target as PreferenceChangeHandler
                val itemScope = scope as AnimatedVisibilityScope
                val ui = composer as Composer
                SuperSwitches.superSwitch(
                    enabled,
                    toggle,
                    HashUtils.resolveTitle(changed as Int, itemScope, R.string.title_translation_pronunciation_fallback, ui),
                    null,
                    null,
                    false,
                    ui,
                    0,
                    16376,
                )
                return Unit
            }
            6 -> {
                val enabled = checked
                val toggle = target as PreferenceWriteAction
                val ui = composer as Composer
                val policy = RememberUtils.columnMeasurePolicy(topArrangement, Alignment.Start, ui, 0)
                val keyHash = ui.compoundKeyHash.hashCode()
                val locals = ui.currentLocals()
                val materialized = ui.materialize(emptyModifier)
                ui.startReusableNode()
                if (ui.inserting) {
                    ui.createNode(nodeFactory)
                } else {
                    ui.useNode()
                }
                ComposerHelpersKt.set(ui, policy, ComposeConstants.SET_MEASURE_POLICY)
                ComposerHelpersKt.set(ui, locals, ComposeConstants.SET_LOCAL_VALUES)
                ComposerHelpersKt.set(ui, keyHash, ComposeConstants.SET_KEY_HASH)
                ComposerHelpersKt.syncKeyHash(ui)
                ComposerHelpersKt.set(ui, materialized, ComposeConstants.SET_MODIFIER)
                SuperSwitches.superSwitch(
                    enabled,
                    toggle,
                    Resources2.stringResource(R.string.title_notification_media_ambient_flow_pause_restore_default, ui),
                    Resources2.stringResource(R.string.summary_notification_media_ambient_flow_pause_restore_default, ui),
                    null,
                    false,
                    ui,
                    0,
                    16344,
                )
                ui.end(true)
                return Unit
            }
            // Uses the same title string as tag 2, but casts target to PreferenceWriteAction instead of
            // InvertToggle.
            7 -> {
                val enabled = checked
                val toggle = target as PreferenceWriteAction
                val ui = composer as Composer
                val policy = RememberUtils.columnMeasurePolicy(topArrangement, Alignment.Start, ui, 0)
                val keyHash = ui.compoundKeyHash.hashCode()
                val locals = ui.currentLocals()
                val materialized = ui.materialize(emptyModifier)
                ui.startReusableNode()
                if (ui.inserting) {
                    ui.createNode(nodeFactory)
                } else {
                    ui.useNode()
                }
                ComposerHelpersKt.set(ui, policy, ComposeConstants.SET_MEASURE_POLICY)
                ComposerHelpersKt.set(ui, locals, ComposeConstants.SET_LOCAL_VALUES)
                ComposerHelpersKt.set(ui, keyHash, ComposeConstants.SET_KEY_HASH)
                ComposerHelpersKt.syncKeyHash(ui)
                ComposerHelpersKt.set(ui, materialized, ComposeConstants.SET_MODIFIER)
                SuperSwitches.superSwitch(
                    enabled,
                    toggle,
                    Resources2.stringResource(R.string.title_notification_media_background_auto_invert, ui),
                    null,
                    null,
                    false,
                    ui,
                    0,
                    16376,
                )
                ui.end(true)
                return Unit
            }
            else -> {
                // This branch adds a summary string under the resolved title, which tags 4 and 5
                // do not.
                val enabled = checked
                val toggle = target as PreferenceChangeHandler
                val itemScope = scope as AnimatedVisibilityScope
                val ui = composer as Composer
                SuperSwitches.superSwitch(
                    enabled,
                    toggle,
                    HashUtils.resolveTitle(changed as Int, itemScope, R.string.title_online_translation_salt_prefer_online, ui),
                    Resources2.stringResource(R.string.summary_online_translation_salt_prefer_online, ui),
                    null,
                    false,
                    ui,
                    0,
                    16344,
                )
                return Unit
            }
        }
    }
}
