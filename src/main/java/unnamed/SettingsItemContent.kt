package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import com.jalleria.hyperlyricsenhanced.R
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier

/**
 * One class serves several settings rows. The caller sets tag, checked and target, and each branch
 * casts target and scope to the types that row expects.
 */
// The tags whose callers compile (the Apple Music lyrics image section's background image row, the media cards'
// pause restore and auto invert switches, the lyric display page's center group vocals, the translation page's
// fallback switch, Salt Player's online translation switch); the others are still in
// src/pending/java/unnamed/SettingsItemContent.kt.
class SettingsItemContent(
    private val tag: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var checked: Boolean = false
    @JvmField var target: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val topArrangement = Arrangement.Top
        val emptyModifier = Modifier.Companion
        val nodeFactory = ComposeConstants.NODE_FACTORY
        when (this.tag) {
            0 -> {
                // In every branch, checked becomes the enabled or highlighted flag passed to the
                // row.
                val action = target as NavigationAction
                val enabled = checked
                val itemScope = scope as AnimatedVisibilityScope
                val ui = composer as Composer
                val title = HashUtils.resolveTitle(
                    changed as Int,
                    itemScope,
                    R.string.title_apple_music_lyrics_image_background_image,
                    ui,
                )
                // A new ClickHandler is built only when the action instance changed or no value
                // was remembered yet. Otherwise the remembered one is reused, so the click lambda
                // keeps its identity across recompositions.
                val actionChanged = ui.changedInstance(action)
                var onClick = ui.rememberedValue()
                if (actionChanged || onClick === AnimationDefaults2.sharedPool) {
                    val handler = ClickHandler(4)
                    onClick = handler
                    handler.onClick = action
                    ui.updateRememberedValue(onClick)
                }
                SuperArrows.superArrow(title, null, null, null, onClick as Function0<*>, false, enabled, ui, 0, 1534)
                return Unit
            }
            2 -> {
                val enabled = checked
                val toggle = target as ToggleWriteAction
                val ui = composer as Composer
                // Tags 2, 6 and 7 wrap their switch row in a column node built the same way as in
                // tag 1. Tags 0, 4, 5 and the default emit directly.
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
                // Every tag not matched above, including values above 7, lands here.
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
