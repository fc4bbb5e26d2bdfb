/*
 * Helpers for the settings screens and lyric display. They cover feature-entry boolean preference
 * writes, a cached vector info icon, two Compose functions that drive the Composer by hand (a
 * notice card and a sized clickable box), song-line formatting, a preference read for the AOD song
 * info style, a background wrapper, and a solver that turns hue, chroma and tone into an Hct. The
 * icon is built once into infoRegularIcon, and enhancedVersionNotice reuses it on every
 * composition. Each Compose function follows one pattern: open a restart group, fold the changed
 * and defaults bits into flags, run or skip the body, then give a restart object the arguments so
 * the returned scope can call the function again. The color solver tries an iterative solve first
 * and falls back to bisecting the RGB cube.
 */
@file:JvmName("LyricsUtils")

package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as UiModifier
import com.jalleria.hyperlyricsenhanced.R

// The members whose callers compile (the setup wizard; the live lyric service's AOD song info through
// AodUtils); the others are still in
// src/pending/java/unnamed/LyricsUtils.kt.

var infoRegularIcon: VectorIcon? = null

/** The edit icon, built once by ToolbarActionContent 0. */
@JvmField
var placeholderIcon: VectorIcon? = null

/** A title line the app put before the lyrics itself (LyricLineProcessor's; `LyricSettingsUtils.isTitleLine`). */
val com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine.isSelfGenerateTitleLine: Boolean
    get() = LyricSettingsUtils.isTitleLine(this)

/**
 * Writes entryKey = entryEnabled, and when featureKey is given also reconciles the feature's own
 * flag with a stash key. Entry enabled: the gate is built from the stashed value, or from nothing
 * when no stash exists. Entry disabled: the gate gets false plus the value to keep, which is the
 * existing stash or else the feature's current value (default false). Every pair that ends up in
 * the map is written to SharedPreferences and returned.
 */
fun applyFeatureEntryPreferences(
    sharedPreferences: SharedPreferences,
    entryKey: String, entryEnabled: Boolean, featureKey: String?,
): List<Pair<String, Boolean>> {
    // A LinkedHashMap keeps insertion order, so entryKey always comes first in the returned list.
    // If featureKey equals entryKey, the later put replaces that value but keeps the first
    // position.
    val values: LinkedHashMap<String, Boolean> = linkedMapOf(
        entryKey to entryEnabled,
    )
    if (featureKey != null) {
        // Example: featureKey "lyric" gives the stash key "key_feature_entry_stash_lyric".
        val featureEntryStashKey = "key_feature_entry_stash_" + featureKey
        val featureEnabled = sharedPreferences.getBoolean(featureKey, false)
        // contains() separates "no stash" (null) from a stored false, which getBoolean alone could
        // not do.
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
        // A non-null primary from the gate is written under featureKey itself.
        gateStoredState.primary?.let {
            values.put(
                featureKey,
                it,
            )
        }
        // A non-null stash from the gate is written under the stash key.
        gateStoredState.stash?.let {
            values.put(
                featureEntryStashKey,
                it,
            )
        }
        // This removal is applied before the write loop below. If the stash key is also in values,
        // the later putBoolean stores it again.
        if (gateStoredState.clearStash) {
            sharedPreferences.edit().remove(featureEntryStashKey).apply()
        }
    }
    // Each key gets its own edit().apply(). Applies on one SharedPreferences are ordered in
    // memory, so later writes here win over earlier ones.
    for ((key, value2) in values) {
        sharedPreferences.edit().putBoolean(
            key,
            value2,
        ).apply()
    }
    // The pairs come back in the order they were put: entryKey, then featureKey, then the stash
    // key.
    return values.toList()
}

/**
 * Returns the cached icon when there is one, otherwise builds it once and stores it in
 * infoRegularIcon. The 24 by 24 icon maps a 1225.2-unit viewport. All four outlines are filled
 * with PresetColors.iconFill.
 */
fun createInfoRegularIcon(): VectorIcon {
    val cachedIcon = infoRegularIcon
    if (cachedIcon != null) return cachedIcon
    val builder = ImageVectorBuilder.create(
        "Info.Regular", 24.0f, 24.0f, 1225.2f, 1225.2f, 0L, 0, false, 224,
    )
    // The group scales by 1 and −1 with an offset of 1225.2 on the second axis. This mirrors the
    // path vertically inside the viewport: a point at y = 848.1 is drawn near 377.1.
    builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1225.2f, EmptyPath)
    val close = PathNode.Close
    // The outlines are, in order: an outer circle spanning 102.1 to 1123.1, an inner circle
    // spanning 188.1 to 1038.1, a dot of radius about 54.5 centred near (612.6, 847.6), and a
    // rounded bar from y 323.1 to 736.1. The inner loop runs the other way round from the outer
    // one, so the ring stays hollow under either fill rule. After the flip, the dot sits above the
    // bar.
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
    // Closes the group opened above. build() would otherwise see an open group.
    builder.clearGroup()
    val icon = builder.build()
    // Caching happens only after a complete build, so a failed build leaves the field null and the
    // next call tries again.
    infoRegularIcon = icon
    return icon
}

/**
 * Shows a notice card with the enhanced_version_notice string and the info icon. When bit 4 of
 * defaults is set, enabled is treated as false.
 */
fun enhancedVersionNotice(modifier: UiModifier, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
    var noticeEnabled = enabled
    composer.startRestartGroup(-2111409341)
    // OR-ing in 6 marks the first parameter slot as settled, so only modifier (0x30) and enabled
    // (0x180) are compared.
    var flags = changed or 6
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changed(noticeEnabled)) 256 else 128)
    }
    // The second argument is false only when flags and 0x93 equals 0x92, meaning both modifier and
    // enabled reported "unchanged". Example: changed 0, same modifier, enabled not defaulted and
    // unchanged gives 6 | 16 | 128 = 0x96, then 0x96 and 0x93 = 0x92, so the composer may skip.
    if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
        if (enabledDefault != 0) {
            noticeEnabled = false
        }
        val notice = Resources2.stringResource(R.string.enhanced_version_notice, composer)
        // An empty replace group keeps the slot table in the same shape on every run.
        composer.startReplaceGroup(-1199156795)
        composer.endGroup(false)
        // Shifting by 3 moves the modifier and enabled bits into the card's parameter slots. For
        // example, 0x96 shl 3 = 0x4b0, and masking with 0x1f80 leaves 0x480.
        NoticeCards.noticeCard(notice + "", createInfoRegularIcon(), modifier, noticeEnabled, composer, (flags shl 3) and 0x1f80)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope receives the arguments, including the enabled value after defaulting, so
    // the scope can run this function again.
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
 * miuix's IconButton, which the first commit's callers (the navigation rail's toggle, the plugin page's bar
 * action) call by this name. defaults bits 2, 8, 0x40 and 0x80 mark modifier, checked, height and width as defaulted. A
 * defaulted height or width becomes 40.
 */
fun ThemedCardBox(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, checked: Boolean, color: Long,
    cornerRadius: Float, height: Float, width: Float, content: Function2<Composer, Int, Any?>,
    composer: Composer, changed: Int, defaults: Int,
) {
    // These are local copies because several values get replaced during the body, and the restart
    // object captures the replaced values.
    var buttonEnabled = enabled
    var buttonChecked = checked
    var buttonColor = color
    var buttonRadius = cornerRadius
    var buttonHeight = height
    var buttonWidth = width
    composer.startRestartGroup(-1353030734)
    // If changed leaves the onClick slot (bits 0x6) open, the instance is compared: 4 means
    // changed, 2 means same.
    var flags: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    // A defaulted modifier is marked settled (0x30) here and replaced with Modifier.Companion once
    // the body runs.
    val modifierDefault = defaults and 2
    var buttonModifier: Modifier?
    if (modifierDefault != 0) {
        flags = flags or 0x30
        buttonModifier = modifier
    } else if ((changed and 0x30) == 0) {
        buttonModifier = modifier
        flags = flags or (if (composer.changed(modifier)) 32 else 16)
    } else {
        buttonModifier = modifier
    }
    // The enabled slot (0x180) is always marked settled. A defaulted checked sets 0xd80, which
    // marks both enabled and checked.
    var flags2 = flags or 0x180
    val checkedDefault = defaults and 8
    if (checkedDefault != 0) {
        flags2 = flags or 0xd80
    } else if ((changed and 0xc00) == 0) {
        flags2 = flags2 or (if (composer.changed(buttonChecked)) 2048 else 1024)
    }
    // The color and cornerRadius slots (0x36000) are set without asking the composer. A defaulted
    // height adds 0x180000, which gives 0x1b6000.
    var flags3 = 0x36000 or flags2
    val heightDefault = defaults and 0x40
    if (heightDefault != 0) {
        flags3 = 0x1b6000 or flags2
    } else if ((0x180000 and changed) == 0) {
        flags3 = flags3 or (if (composer.changed(buttonHeight)) 1048576 else 524288)
    }
    val widthDefault = defaults and 0x80
    if (widthDefault != 0) {
        flags3 = flags3 or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        flags3 = flags3 or (if (composer.changed(buttonWidth)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        flags3 = flags3 or (if (composer.changedInstance(content)) 67108864 else 33554432)
    }
    // The mask keeps bit 0 and the low bit of each two-bit slot. The value 0x2492492 means every
    // slot carried its "unchanged" bit, which is the only case where skipping is allowed.
    if (composer.shouldExecute(flags3 and 1, (0x2492493 and flags3) != 38347922)) {
        val baseModifier = Modifier.Companion
        if (modifierDefault != 0) {
            buttonModifier = baseModifier
        }
        if (checkedDefault != 0) {
            buttonChecked = false
        }
        // The background always comes from PresetColors.buttonBackground, and that value is what
        // the restart captures.
        buttonColor = PresetColors.buttonBackground
        var resolvedWidth = 40.0f
        if (heightDefault != 0) {
            buttonHeight = 40.0f
        }
        if (widthDefault == 0) {
            resolvedWidth = buttonWidth
        }
        // Remembered slots are read in a fixed order: interaction source, the updated onClick
        // state, then the click modifier. Moving any of these calls shifts the slots after it.
        var sourceSlot = composer.rememberedValue()
        val empty = AnimationDefaults2.sharedPool
        if (sourceSlot === empty) {
            sourceSlot = ProviderSupport.newInteractionSource()
            composer.updateRememberedValue(sourceSlot)
        }
        val interactionSource = sourceSlot as MutableInteractionSource
        // Shifting by 9 moves the checked bits (0xc00) down to 0x6. For example, 0x800 shr 9 = 4.
        val shiftedFlags = flags3 shr 9
        ComposeUiSupport.bindInteraction(buttonChecked, interactionSource, composer, (shiftedFlags and 0xe) or 0x30)
        val onClickState = StateSupport.rememberUpdatedState(onClick, composer)
        val clickChanged = (flags3 and 0x380) == 256
        var clickSlot = composer.rememberedValue()
        if (clickChanged || clickSlot === empty) {
            val role = ModifierDefaults2.of(0)
            val clickHandler = ClickLambdas(20)
            clickHandler.onClickState = onClickState
            // The handler reads onClickState at click time, so the remembered clickable calls the
            // newest onClick without being rebuilt.
            clickSlot = ClickableSupport.clickable(baseModifier, false, null, role, interactionSource, clickHandler, 3)
            composer.updateRememberedValue(clickSlot)
        }
        val clickModifier = clickSlot as UiModifier
        // The size comes first, then the background, then the click modifier, so the clickable
        // area matches the sized, filled box.
        val boxModifier = ButtonBackgrounds.background(
            SizeSupport.size(buttonModifier, resolvedWidth, buttonHeight),
            buttonColor,
            40.0f,
            composer,
            shiftedFlags and 0x3f0,
        ).then(clickModifier)
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap()
        val materialized = ComposeUiSupport.materializeModifier(composer, boxModifier)
        // Emits a layout node: a new one while inserting, the existing one otherwise. Measure
        // policy, locals, key hash and modifier are then set in this order.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(ComposeConstants.NODE_FACTORY)
        } else {
            composer.useNode()
        }
        ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
        ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
        ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
        ComposerHelpersKt.updateHash(composer)
        ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
        // Shifting by 24 moves content's own bits (0x6000000) down to 0x6, which is the slot
        // content expects for its changed value.
        content.invoke(composer, (flags3 shr 24) and 0xe)
        // From here on the restart captures enabled as true, the resolved width and a radius of
        // 40.
        buttonEnabled = true
        composer.endGroup(true)
        buttonWidth = resolvedWidth
        buttonRadius = 40.0f
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = IconButtonRestart()
        restart.onClick = onClick
        restart.modifier = buttonModifier
        restart.enabled = buttonEnabled
        restart.checked = buttonChecked
        restart.color = buttonColor
        restart.cornerRadius = buttonRadius
        restart.height = buttonHeight
        restart.width = buttonWidth
        restart.content = content
        restart.changed = changed
        restart.defaults = defaults
        scope.block = restart
    }
}

/**
 * Mode 1 returns s alone, mode 2 joins "s - s2", mode 3 joins "s2 - s", and any other mode gives
 * "". Blank parts are dropped before joining, so mode 2 with s "A" and s2 " " gives "A", and two
 * blank parts give "".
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
 * The explicit display-style key wins and is clamped into 0..2, so a stored 5 reads as 2 and −1
 * reads as 0. Without it, any non-zero value under key_hook_classic_aod_song_info_style maps to 1,
 * and everything else maps to 0.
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

/**
 * [content] on the theme's background (ContentLambda10's app bar, ComposeBlock's page body). Its restart is
 * the first commit's ComposeLambda 2 (ThemedSurface.content there: the one content slot, 6 | 1 for the flags).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ThemedSurfaceContent(content: Function2<*, *, *>, composer: Composer, changed: Int) {
    // There is no skip check, so the box and content run on every pass through this group.
    composer.startRestartGroup(1384877087)
    // content is cast to a no-argument composable and wrapped in a Box filled with MiuixTheme's
    // background color.
    val box: @Composable () -> Unit = {
        Box(UiModifier.background(MiuixTheme.colorScheme.background)) { (content as @Composable () -> Unit)() }
    }
    tk.J(1384877086, box, composer).invoke(composer, 1)
    // endRestartGroup can return null. When it does, nothing is stored for a later restart.
    composer.endRestartGroup()?.updateBlock = ComposeLambda(2).also { it.content = content as androidx.compose.runtime.internal.ComposableLambda }
}

/**
 * Turns hue, chroma and tone into an opaque ARGB and wraps it in Hct. Hue is first wrapped into
 * 0..360: −30 becomes 330, and 725 becomes 5.
 */
fun hctFromHueChromaTone(hue: Double, chroma: Double, tone: Double): Hct {
    val yFromLinrgb = HueSolver.yFromLinrgb
    var hueDegrees = hue % 360.0
    if (hueDegrees < 0.0) {
        hueDegrees += 360.0
    }
    var argb: Int
    // The chromatic solve runs only when chroma is at least 0.0001 and tone lies within
    // 0.0001..99.9999. Everything else becomes a gray of the same tone.
    if (!(chroma < 0.0001) && !(tone < 0.0001) && !(tone > 99.9999)) {
        val hueRadians = hueDegrees / 180.0 * 3.141592653589793
        val ft = (tone + 16.0) / 116.0
        val ft3 = ft * ft * ft
        // Tone is read as CIE L* and converted to luminance y on a 0..100 scale. Example: tone 50
        // gives ft 0.569, ft3 0.1842 (above the 0.008856 threshold), so y is 18.42.
        val y = (if (!(ft3 > 0.008856451679035631)) (116.0 * ft - 16.0) / 903.2962962962963 else ft3) * 100.0
        // Starting guess for J. With y = 18.42, sqrt(y) · 11 ≈ 47.2.
        var j = Math.sqrt(y) * 11.0
        val conditions = ColorSpaceParams.DEFAULT
        // These factors depend only on the viewing conditions and the hue, so they are computed
        // once before the loop.
        val tInnerCoeff = 1.0 / Math.pow(1.64 - Math.pow(0.29, conditions.lightness), 0.73)
        val eHue = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 * conditions.gamma * conditions.chromaSurround
        val sin = Math.sin(hueRadians)
        val cos = Math.cos(hueRadians)
        argb = 0
        // Newton iterations on J; any out-of-range result leaves argb at 0
        var iteration = 0
        while (iteration < 5) {
            val jNormalized = j / 100.0
            val t = Math.pow(
                (if (chroma == 0.0 || j == 0.0) 0.0 else chroma / Math.sqrt(jNormalized)) * tInnerCoeff,
                1.1111111111111112,
            )
            val aw = conditions.chromaBase
            val ac = Math.pow(jNormalized, 1.0 / conditions.adaptationFactor / conditions.brightnessNorm) * aw / conditions.chromaScale
            val gamma = (0.305 + ac) * 23.0 * t / (108.0 * t * sin + (11.0 * t * cos + 23.0 * eHue))
            val a = gamma * cos
            val b = gamma * sin
            val p = ac * 460.0
            val linrgb = HyperLyricUtil.multiplyVector3(
                doubleArrayOf(
                    HueSolver.inverseChromaticAdaptation((288.0 * b + (451.0 * a + p)) / 1403.0),
                    HueSolver.inverseChromaticAdaptation((p - 891.0 * a - 261.0 * b) / 1403.0),
                    HueSolver.inverseChromaticAdaptation((p - a * 220.0 - b * 6300.0) / 1403.0),
                ),
                HueSolver.linrgbFromScaledDiscount,
            )
            // A negative linear component means this J gives no real color. The loop stops with
            // argb still 0, which hands over to the bisection below.
            if (linrgb[0] < 0.0 || linrgb[1] < 0.0 || linrgb[2] < 0.0) {
                break
            }
            val fnj = yFromLinrgb[2] * linrgb[2] + (yFromLinrgb[1] * linrgb[1] + yFromLinrgb[0] * linrgb[0])
            if (fnj <= 0.0) {
                break
            }
            // On iterations 0 to 3, a miss of 0.002 or more moves j by delta · j / (2 · fnj).
            // Example: fnj 20, y 18.42, j 47.2 gives delta 1.58, and j drops by about 1.86 to
            // 45.3. On iteration 4 the result is taken as it stands.
            if (iteration != 4) {
                val delta = fnj - y
                if (!(Math.abs(delta) < 0.002)) {
                    j -= delta * j / (fnj * 2.0)
                    iteration++
                    continue
                }
            }
            // A result is accepted only if no linear channel is above 100.01. Each delinearized
            // channel is masked to 8 bits and packed with alpha 0xff.
            if (!(linrgb[0] > 100.01) && !(linrgb[1] > 100.01) && !(linrgb[2] > 100.01)) {
                val red = ColorConversions.delinearized(linrgb[0])
                val green = ColorConversions.delinearized(linrgb[1])
                argb = (ColorConversions.delinearized(linrgb[2]) and 0xff) or
                    (((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8))
            }
            break
        }
        // Every accepted result carries alpha 0xff000000, so argb is never 0 on success, and 0
        // safely marks failure.
        if (argb == 0) {
            // Bisect along the RGB cube edges when the iterative solve fails
            var left = doubleArrayOf(-1.0, -1.0, -1.0)
            var right = left
            var leftHue = 0.0
            var rightHue = 0.0
            var initialized = false
            var uncut = true
            // Intersects the luminance-y plane with the 12 edges of the RGB cube. n/4 picks the
            // channel being solved, and n % 4 and n % 2 fix the other two at 0 or 100. Example: n
            // = 0 gives (r, 0, 0), and n = 5 gives (100, g, 0).
            for (n in 0 until 12) {
                val yRed = yFromLinrgb[0]
                val yGreen = yFromLinrgb[1]
                val yBlue = yFromLinrgb[2]
                val coordA = if (n % 4 <= 1) 0.0 else 100.0
                val coordB = if (n % 2 == 0) 0.0 else 100.0
                val mid: DoubleArray
                if (n < 4) {
                    val r = (y - yGreen * coordA - yBlue * coordB) / yRed
                    mid = if (HueSolver.isBounded(r)) doubleArrayOf(r, coordA, coordB) else doubleArrayOf(-1.0, -1.0, -1.0)
                } else if (n < 8) {
                    val g = (y - yRed * coordB - yBlue * coordA) / yGreen
                    mid = if (HueSolver.isBounded(g)) doubleArrayOf(coordB, g, coordA) else doubleArrayOf(-1.0, -1.0, -1.0)
                } else {
                    val b = (y - yRed * coordA - yGreen * coordB) / yBlue
                    mid = if (HueSolver.isBounded(b)) doubleArrayOf(coordA, coordB, b) else doubleArrayOf(-1.0, -1.0, -1.0)
                }
                // Edges whose solution HueSolver.isBounded rejects come back as −1 and are
                // skipped. The first hit opens the segment, and later hits narrow it so its ends
                // keep bracketing the target hue in cyclic order.
                if (!(mid[0] < 0.0)) {
                    val midHue = HueSolver.hueOf(mid)
                    if (!initialized) {
                        left = mid
                        right = left
                        leftHue = midHue
                        rightHue = leftHue
                        initialized = true
                    } else if (uncut || HueSolver.areInCyclicOrder(leftHue, midHue, rightHue)) {
                        if (HueSolver.areInCyclicOrder(leftHue, hueRadians, midHue)) {
                            right = mid
                            rightHue = midHue
                        } else {
                            left = mid
                            leftHue = midHue
                        }
                        uncut = false
                    }
                }
            }
            val segment = arrayOf(left, right)
            var segmentLeft = segment[0]
            var segmentLeftHue = HueSolver.hueOf(segmentLeft)
            var segmentRight = segment[1]
            // For each axis where the ends differ, the critical planes are bisected for at most 8
            // steps while the plane indices are more than one apart. Each step interpolates the
            // segment at criticalPlanes[midPlane] and keeps the half whose hues still bracket
            // hueRadians.
            for (axis in 0 until 3) {
                val leftValue = segmentLeft[axis]
                val rightValue = segmentRight[axis]
                if (leftValue != rightValue) {
                    var leftPlane: Int
                    val rightPlaneBound: Double
                    if (leftValue < rightValue) {
                        leftPlane = Math.floor(HueSolver.trueDelinearized(leftValue) - 0.5).toInt()
                        rightPlaneBound = Math.ceil(HueSolver.trueDelinearized(segmentRight[axis]) - 0.5)
                    } else {
                        leftPlane = Math.ceil(HueSolver.trueDelinearized(leftValue) - 0.5).toInt()
                        rightPlaneBound = Math.floor(HueSolver.trueDelinearized(segmentRight[axis]) - 0.5)
                    }
                    var rightPlane = rightPlaneBound.toInt()
                    var step = 0
                    while (step < 8 && Math.abs(rightPlane - leftPlane) > 1) {
                        val midPlane = Math.floor((leftPlane + rightPlane) / 2.0).toInt()
                        val planeCoordinate = HueSolver.criticalPlanes[midPlane]
                        val source = segmentLeft[axis]
                        val fraction = (planeCoordinate - source) / (segmentRight[axis] - source)
                        val leftRed = segmentLeft[0]
                        val midRed = (segmentRight[0] - leftRed) * fraction + leftRed
                        val leftGreen = segmentLeft[1]
                        val midGreen = (segmentRight[1] - leftGreen) * fraction + leftGreen
                        val leftBlue = segmentLeft[2]
                        val midPoint = doubleArrayOf(midRed, midGreen, (segmentRight[2] - leftBlue) * fraction + leftBlue)
                        val midHue = HueSolver.hueOf(midPoint)
                        if (HueSolver.areInCyclicOrder(segmentLeftHue, hueRadians, midHue)) {
                            rightPlane = midPlane
                            segmentRight = midPoint
                        } else {
                            leftPlane = midPlane
                            segmentLeft = midPoint
                            segmentLeftHue = midHue
                        }
                        step++
                    }
                }
            }
            // The final color is the midpoint of the narrowed segment, delinearized and packed
            // with full alpha.
            val midpoint = doubleArrayOf(
                (segmentLeft[0] + segmentRight[0]) / 2.0,
                (segmentLeft[1] + segmentRight[1]) / 2.0,
                (segmentLeft[2] + segmentRight[2]) / 2.0,
            )
            val red = ColorConversions.delinearized(midpoint[0])
            val green = ColorConversions.delinearized(midpoint[1])
            val blue = ColorConversions.delinearized(midpoint[2])
            val opaque = ((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8)
            argb = (blue and 0xff) or opaque
        }
    } else {
        // Gray path: one 8-bit value taken from tone's luminance fills all three channels.
        val gray = ColorConversions.delinearized(ColorConversions.yFromLstar(tone)) and 0xff
        val opaque = (gray shl 16) or 0xff000000.toInt() or (gray shl 8)
        argb = gray or opaque
    }
    return Hct(argb)
}
