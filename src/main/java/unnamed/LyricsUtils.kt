@file:JvmName("LyricsUtils")

package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.SolidColor as SolidFill
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode as VectorPathNode
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo as HorizontalToNode
import androidx.compose.ui.graphics.vector.PathNode.MoveTo as MoveToNode
import androidx.compose.ui.graphics.vector.PathNode.QuadTo as QuadToNode
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo as VerticalToNode
import androidx.compose.ui.Modifier as UiModifier
import com.jalleria.hyperlyricsenhanced.R

// The members whose callers compile (the setup wizard; the live lyric service's AOD song info through
// AodUtils); the others are still in
// src/pending/java/unnamed/LyricsUtils.kt.

var infoRegularIcon: VectorIcon? = null

/** A title line the app put before the lyrics itself (LyricLineProcessor's; `LyricSettingsUtils.isTitleLine`). */
val com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine.isSelfGenerateTitleLine: Boolean
    get() = LyricSettingsUtils.isTitleLine(this)

/**
 * Writes entryKey = entryEnabled. When featureKey is given, disabling the entry stores featureKey
 * = false and saves the feature's earlier value under a stash key. An existing stash is preferred
 * over the live value. Enabling the entry writes a stashed value back if one exists. Example:
 * entry off, feature true, no stash gives {entry: false, feature: false, stash: true}. Turning the
 * entry on later writes feature = true.
 */
fun applyFeatureEntryPreferences(
    sharedPreferences: SharedPreferences,
    entryKey: String, entryEnabled: Boolean, featureKey: String?,
): List<Pair<String, Boolean>> {
    // LinkedHashMap keeps insertion order, so the returned list always starts with entryKey.
    val values: LinkedHashMap<String, Boolean> = linkedMapOf(
        entryKey to entryEnabled,
    )
    if (featureKey != null) {
        val featureEntryStashKey = "key_feature_entry_stash_" + featureKey
        val featureEnabled = sharedPreferences.getBoolean(featureKey, false)
        val stashed: Boolean? = if (sharedPreferences.contains(featureEntryStashKey)) {
            sharedPreferences.getBoolean(featureEntryStashKey, false)
        } else {
            null
        }
        val gateStoredState: FeatureEntryGate = if (entryEnabled) {
            if (stashed == null) {
                FeatureEntryGate(null, null, 7)
            } else {
                FeatureEntryGate(stashed, null, 2)
            }
        } else {
            FeatureEntryGate(false, stashed ?: featureEnabled, 4)
        }
        gateStoredState.primary?.let {
            values.put(
                featureKey,
                it,
            )
        }
        gateStoredState.stash?.let {
            values.put(
                featureEntryStashKey,
                it,
            )
        }
        if (gateStoredState.clearStash) {
            // The removal is applied before the puts below, so a stash value written in this same
            // call still ends up stored.
            sharedPreferences.edit().remove(featureEntryStashKey).apply()
        }
    }
    // Every pair is written with its own edit().apply().
    for ((key, value2) in values) {
        sharedPreferences.edit().putBoolean(
            key,
            value2,
        ).apply()
    }
    return values.toList()
}

/**
 * Built on the first call and cached in infoRegularIcon, so later calls return the same instance.
 */
fun createInfoRegularIcon(): VectorIcon {
    val cachedIcon = infoRegularIcon
    if (cachedIcon != null) return cachedIcon
    val builder = ImageVectorBuilder.create(
        "Info.Regular", 24.0f, 24.0f, 1225.2f, 1225.2f, 0L, 0, false, 224,
    )
    builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1225.2f, EmptyPath)
    val close = PathNode.Close
    ImageVectorBuilder.addPath(
        builder,
        listOf<VectorPathNode>(
            MoveToNode(1123.1f, 612.1f),
            QuadToNode(1123.1f, 751.1f, 1054.6f, 868.1f),
            QuadToNode(986.1f, 985.1f, 869.1f, 1054.1f),
            QuadToNode(752.1f, 1123.1f, 613.1f, 1123.1f),
            QuadToNode(474.1f, 1123.1f, 357.1f, 1054.1f),
            QuadToNode(240.1f, 985.1f, 171.1f, 868.1f),
            QuadToNode(102.1f, 751.1f, 102.1f, 612.1f),
            QuadToNode(102.1f, 473.1f, 171.1f, 356.1f),
            QuadToNode(240.1f, 239.1f, 357.1f, 170.6f),
            QuadToNode(474.1f, 102.1f, 613.1f, 102.1f),
            QuadToNode(752.1f, 102.1f, 869.1f, 170.6f),
            QuadToNode(986.1f, 239.1f, 1054.6f, 356.1f),
            QuadToNode(1123.1f, 473.1f, 1123.1f, 612.1f),
            close,
            MoveToNode(188.1f, 612.1f),
            QuadToNode(188.1f, 728.1f, 245.1f, 825.6f),
            QuadToNode(302.1f, 923.1f, 399.6f, 980.1f),
            QuadToNode(497.1f, 1037.1f, 613.1f, 1037.1f),
            QuadToNode(728.1f, 1037.1f, 825.6f, 980.1f),
            QuadToNode(923.1f, 923.1f, 980.6f, 825.6f),
            QuadToNode(1038.1f, 728.1f, 1038.1f, 612.1f),
            QuadToNode(1038.1f, 496.1f, 980.6f, 398.6f),
            QuadToNode(923.1f, 301.1f, 825.6f, 244.1f),
            QuadToNode(728.1f, 187.1f, 613.1f, 187.1f),
            QuadToNode(497.1f, 187.1f, 399.6f, 244.1f),
            QuadToNode(302.1f, 301.1f, 245.1f, 398.6f),
            QuadToNode(188.1f, 496.1f, 188.1f, 612.1f),
            close,
            MoveToNode(667.1f, 848.1f),
            QuadToNode(667.1f, 871.1f, 651.6f, 886.6f),
            QuadToNode(636.1f, 902.1f, 613.1f, 902.1f),
            QuadToNode(590.1f, 902.1f, 574.1f, 886.1f),
            QuadToNode(558.1f, 870.1f, 558.1f, 848.1f),
            QuadToNode(558.1f, 826.1f, 574.6f, 809.6f),
            QuadToNode(591.1f, 793.1f, 613.1f, 793.1f),
            QuadToNode(635.1f, 793.1f, 651.1f, 809.1f),
            QuadToNode(667.1f, 825.1f, 667.1f, 848.1f),
            close,
            MoveToNode(655.1f, 350.1f),
            VerticalToNode(709.1f),
            QuadToNode(655.1f, 721.1f, 648.1f, 728.6f),
            QuadToNode(641.1f, 736.1f, 626.1f, 736.1f),
            HorizontalToNode(598.1f),
            QuadToNode(585.1f, 736.1f, 577.6f, 728.1f),
            QuadToNode(570.1f, 720.1f, 570.1f, 709.1f),
            VerticalToNode(350.1f),
            QuadToNode(570.1f, 337.1f, 578.1f, 330.1f),
            QuadToNode(586.1f, 323.1f, 599.1f, 323.1f),
            HorizontalToNode(627.1f),
            QuadToNode(640.1f, 323.1f, 647.6f, 330.1f),
            QuadToNode(655.1f, 337.1f, 655.1f, 350.1f),
            close,
        ),
        0,
        SolidFill(PresetColors.iconFill),
        1.0f,
        null,
        0.0f,
        0.0f,
        0,
        0,
        16356,
    )
    builder.clearGroup()
    val icon = builder.build()
    infoRegularIcon = icon
    return icon
}

/**
 * Defaults bit 4 forces enabled to false. The restart block records the value after that default
 * is applied.
 */
fun enhancedVersionNotice(modifier: UiModifier, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
    var noticeEnabled = enabled
    composer.startRestartGroup(-2111409341)
    var flags = changed or 6
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changedValue(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changedBoolean(noticeEnabled)) 256 else 128)
    }
    if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
        if (enabledDefault != 0) {
            noticeEnabled = false
        }
        val notice = Resources2.stringResource(R.string.enhanced_version_notice, composer)
        composer.startReplaceGroup(-1199156795)
        composer.endGroup(false)
        NoticeCards.noticeCard(notice + "", createInfoRegularIcon(), modifier, noticeEnabled, composer, (flags shl 3) and 0x1f80)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = NoticeRestart()
        restart.modifier = modifier
        restart.enabled = noticeEnabled
        restart.changed = changed
        restart.defaults = defaults
        scope.block = restart
    }
}

/** A CompositionLocal whose default comes from [defaultFactory] (runtime's staticCompositionLocalOf). */
fun createLazyValue(defaultFactory: () -> Any?): ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory)

/**
 * A clickable card of [width] x [height] dp holding [content] in its centre (the navigation rail's
 * toggle, the plugin page's bar action); the flags, colour and corner radius are always left to their
 * defaults by the callers, the bar action leaves the size to its 40 dp default too.
 */
@Composable
fun ThemedCardBox(
    onClick: () -> Unit, modifier: UiModifier = UiModifier, checked: Boolean = false, highlighted: Boolean = false, color: Long = 0L,
    cornerRadius: Float = 16f, height: Float = 40f, width: Float = 40f, content: @Composable () -> Any?,
) {
    Box(
        modifier.size(width.dp, height.dp).clip(RoundedCornerShape(cornerRadius.dp))
            .background(MiuixTheme.colorScheme.surfaceContainer).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/**
 * i selects the layout. 1 is s alone, 2 is "s - s2", 3 is "s2 - s", and any other value gives "".
 * Blank parts are dropped so no stray separator appears. Example: (2, "Song", "") gives "Song".
 */
fun formatArtistTitle(
    i: Int, s: String, s2: String,
): String {
    when (i) {
        1 -> return s

        2 -> return listOf(
            s,
            s2,
        ).filter { !it.isBlank() }
            .joinToString(" - ")

        3 -> return listOf(
            s2,
            s,
        ).filter { !it.isBlank() }
            .joinToString(" - ")

        else -> return ""
    }
}

/**
 * The newer key wins and is clamped to 0..2. Without it, any non-zero value under the older style
 * key maps to 1.
 */
fun readAodSongInfoDisplayStyle(preferences: SharedPreferences): Int {
    if (preferences.contains("key_hook_classic_aod_song_info_display_style")) {
        return preferences.getInt("key_hook_classic_aod_song_info_display_style", 0).coerceIn(0, 2)
    }
    if (preferences.getInt("key_hook_classic_aod_song_info_style", 0) != 0) {
        return 1
    }
    return 0
}

/** [content] on the theme's background (ContentLambda10's app bar, ComposeBlock's page body). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ThemedSurfaceContent(content: Function2<*, *, *>) =
    Box(UiModifier.background(MiuixTheme.colorScheme.background)) { (content as @Composable () -> Unit)() }
