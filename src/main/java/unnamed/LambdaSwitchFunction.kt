/*
 * Runs one of five bodies picked by lambdaId each time the object is invoked with two arguments.
 * Ids 0, 10, 17 and 20 are composable bodies that take a Composer and changed flags. Id 18 is a
 * preference callback that takes a key and a Boolean. Before invoking, the registering side must
 * fill firstCapture, secondCapture and thirdCapture, because each branch casts them to its own
 * types. The composable branches emit layout nodes through the composer in start and end pairs,
 * and keep callbacks in composer slots so later compositions reuse them. Any other id does
 * nothing.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalTextStyles
import top.yukonga.miuix.kmp.theme.TextStyles
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.PathNode as PathNodeBase
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo as HorizontalLineNode
import androidx.compose.ui.graphics.vector.PathNode.MoveTo as MoveToNode
import androidx.compose.ui.graphics.vector.PathNode.QuadTo as CurveToNode
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo as VerticalLineNode
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * Several composable bodies and callbacks merged into one class; [lambdaId] selects
 * which one runs, and the capture fields hold its captured values.
 */
// The ids whose callers compile (0, the custom font colour dialog's body; 10, the hook settings page's SystemUI pages; 17, the sidebar rail's icon; 18, the online translation page's player switch; 20, the setup wizard's lyric source page's restart); the others are still in src/pending/java/unnamed/LambdaSwitchFunction.kt.
class LambdaSwitchFunction(@JvmField val lambdaId: Int) : Function2<Any?, Any?, Unit> {
  /**
   * Every id-specific branch reads all three slots, but what each slot holds depends on the id and
   * does not always follow slot order; id 10, for example, reads the second slot before the first.
   */
  @JvmField var firstCapture: Any? = null
  @JvmField var secondCapture: Any? = null
  @JvmField var thirdCapture: Any? = null

  override fun invoke(p1: Any?, p2: Any?) {
    // These are computed on every call, even for id 18, which uses none of them. emptyModifier
    // serves ids 0 and 17, nodeFactory serves only id 0, and empty is what id 0 compares
    // remembered slots against before it creates a callback.
    val emptyModifier = Modifier.Companion
    val nodeFactory = ComposeConstants.NODE_FACTORY
    val empty = AnimationDefaults2.sharedPool
    // If a capture or argument has the wrong type for the id, the branch fails with
    // ClassCastException at its first cast, before anything is emitted or saved.
    when (lambdaId) {
      0 -> {
        val colorState = firstCapture as MutableIntState
        val onDismiss = secondCapture as Function0<*>
        val onConfirm = thirdCapture as Function1<*, *>
        val composer = p1 as Composer
        val changed = p2 as Int
        // The body runs only when shouldExecute agrees, given the low bit of changed and whether
        // its low two bits differ from 2. When it declines, skipToGroupEnd keeps what the previous
        // composition emitted. Ids 10 and 17 use the same test.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val fullWidth = Dimens.fillMaxWidth
          // This is the outer column, with children spaced 12.0f apart and aligned to the start.
          // It holds the title row, the picker and the button row, and the last end(true) closes
          // it.
          val columnPolicy = RememberUtils.columnMeasurePolicy(Arrangements.spacedBy(12.0f), Alignment.Start, composer, 6)
          val columnKeyHash = composer.compoundKeyHash.hashCode()
          val columnLocals = composer.currentLocalMap()
          val columnModifier = composer.materialize(fullWidth)
          // Every node here is emitted in this order: startReusableNode, then createNode when the
          // composer is inserting or useNode when it is reusing, then the policy, locals, key hash
          // and modifier setters. Three nodes open (column, row, button row) and three end(true)
          // calls close them: first the row, then the button row, then the column.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposerHelpersKt.set(composer, columnPolicy, ComposeConstants.SET_MEASURE_POLICY)
          ComposerHelpersKt.set(composer, columnLocals, ComposeConstants.SET_LOCAL_VALUES)
          ComposerHelpersKt.set(composer, columnKeyHash, ComposeConstants.SET_KEY_HASH)
          // The row and button row replace this key-hash set plus reconcile with a single
          // Helpers.applyLayout call.
          ComposerHelpersKt.reconcile(composer)
          ComposerHelpersKt.set(composer, columnModifier, ComposeConstants.SET_MODIFIER)
          val rowAlignment = Alignment.CenterVertically
          val rowArrangement = Arrangement.Start
          // The title row's arrangement and alignment are reused as they are by the button row
          // further down.
          val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6)
          val rowKeyHash = composer.compoundKeyHash.hashCode()
          val rowLocals = composer.currentLocalMap()
          val rowModifier = composer.materialize(fullWidth)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposerHelpersKt.set(composer, rowPolicy, ComposeConstants.SET_MEASURE_POLICY)
          ComposerHelpersKt.set(composer, rowLocals, ComposeConstants.SET_LOCAL_VALUES)
          Helpers.applyLayout(rowKeyHash, composer, ComposeConstants.SET_KEY_HASH, composer)
          ComposerHelpersKt.set(composer, rowModifier, ComposeConstants.SET_MODIFIER)
          val title = Resources2.stringResource(R.string.summary_custom_font_color_picker, composer)
          val textStyles = LocalTextStyles
          // The title and the hex label both take body2's font size but use different colours:
          // onBackground for the title, onSurfaceSecondary for the hex value.
          val titleSize = (composer.consume(textStyles) as TextStyles).body2.fontSize
          val colors = LocalColors
          val titleColor = (composer.consume(colors) as Colors).onBackground
          tk.J(-1469263110, @Composable { Text(title, color = titleColor, fontSize = titleSize) }, composer).invoke(composer, 1)
          // The ARGB int is formatted as eight upper-case hex digits, and a negative int prints
          // its two's complement. For example, -16777216 gives #FF000000 and 0xFF3366CC.toInt()
          // gives #FF3366CC.
          val hexText = String.format("#%08X", colorState.intValue)
          val hexSize = (composer.consume(textStyles) as TextStyles).body2.fontSize
          val hexColor = (composer.consume(colors) as Colors).onSurfaceSecondary
          tk.J(-1469263109, @Composable { Text(hexText, color = hexColor, fontSize = hexSize) }, composer).invoke(composer, 1)
          // The title row closes before the picker, so the picker is a direct child of the column
          // rather than of the row.
          composer.end(true)
          val pickerColor = Color(colorState.intValue)
          // The picker callback is created only while its slot still holds empty, and it receives
          // colorState as its capture. Later compositions reuse it without checking colorState
          // again.
          var onColorChange = composer.rememberedValue()
          if (onColorChange === empty) {
            val callback = LambdaSwitchUnaryFunction(2)
            onColorChange = callback
            callback.firstCapture = colorState
            composer.updateRememberedValue(onColorChange)
          }
          // The picker starts from Color(colorState.intValue), which reads the int as ARGB, and
          // works in the OKHSV colour space.
          PickerComposables.colorPicker(pickerColor, onColorChange as Function1<*, *>, fullWidth, null, ColorSpaceMode.OKHSV, composer, 200112)
          val buttonRowPadding = PaddingModifiers.padding(fullWidth, 0.0f, 4.0f, 0.0f, 0.0f, 13)
          val buttonRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6)
          val buttonRowKeyHash = composer.compoundKeyHash.hashCode()
          val buttonRowLocals = composer.currentLocalMap()
          val buttonRowModifier = composer.materialize(buttonRowPadding)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposerHelpersKt.set(composer, buttonRowPolicy, ComposeConstants.SET_MEASURE_POLICY)
          ComposerHelpersKt.set(composer, buttonRowLocals, ComposeConstants.SET_LOCAL_VALUES)
          Helpers.applyLayout(buttonRowKeyHash, composer, ComposeConstants.SET_KEY_HASH, composer)
          ComposerHelpersKt.set(composer, buttonRowModifier, ComposeConstants.SET_MODIFIER)
          val cancelText = Resources2.stringResource(R.string.cancel, composer)
          // coerceAtMost(Float.MAX_VALUE) leaves 1.0f unchanged, so cancel and confirm get the
          // same weight on either side of the 20.0f spacer.
          val cancelWeight = 1.0f.coerceAtMost(Float.MAX_VALUE)
          AlertDialog.textButton(cancelText, onDismiss, LayoutWeights.weight(cancelWeight, true), false, 0.0f, 0.0f, 0.0f, null, null, null, null, composer, 0,
              4088)
          Spacers.spacer(composer, Dimens.width(emptyModifier, 20.0f))
          val confirmText = Resources2.stringResource(R.string.confirm, composer)
          // or is used instead of || so that both changed() calls run on every composition and
          // their slots stay in step. When either onConfirm or onDismiss differs from last time,
          // the action is rebuilt with the new callbacks and colorState.
          val confirmChanged = composer.changed(onConfirm) or composer.changed(onDismiss)
          var onConfirmClick = composer.rememberedValue()
          if (confirmChanged || onConfirmClick === empty) {
            val action = LambdaSwitchAction(6)
            onConfirmClick = action
            action.firstCapture = onConfirm
            action.secondCapture = onDismiss
            action.thirdCapture = colorState
            composer.updateRememberedValue(onConfirmClick)
          }
          val confirmWeight = 1.0f.coerceAtMost(Float.MAX_VALUE)
          // Only the confirm button passes colours from ThemeDefaults2.rememberColors; the cancel
          // button leaves that argument null.
          AlertDialog.textButton(confirmText, onConfirmClick as Function0<*>, LayoutWeights.weight(confirmWeight, true), false, 0.0f, 0.0f, 0.0f,
              ThemeDefaults2.rememberColors(0L, 0L, composer, 0, 15), null, null, null, composer, 0, 3960)
          composer.end(true)
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
      }
      10 -> {
        // The captures are not read in slot order: the lyrics-config item uses the second slot and
        // the touch-config item uses the first. The registering side must fill the slots in that
        // arrangement.
        val onLyricsConfigClick = secondCapture as Function0<*>
        val onTouchConfigClick = firstCapture as Function0<*>
        val onMediaCardsClick = thirdCapture as Function0<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The three entries always appear in this fixed order. Each gets only a title string and
          // a click handler, and the rest of the arguments are identical across all three.
          AodSettingsKt.showSettingsItem(Resources2.stringResource(R.string.title_hyper_island_lyrics_config, composer),
              null, null, null, onLyricsConfigClick, false, false, composer, 0, 3582)
          AodSettingsKt.showSettingsItem(Resources2.stringResource(R.string.title_island_touch_config, composer), null,
              null, null, onTouchConfigClick, false, false, composer, 0, 3582)
          AodSettingsKt.showSettingsItem(Resources2.stringResource(R.string.title_media_cards, composer), null, null, null,
              onMediaCardsClick, false, false, composer, 0, 3582)
        } else {
          composer.skipToGroupEnd()
        }
      }
      17 -> {
        // selection affects only the icon's description: selectedLabel when isExpanded() returns
        // true, otherwise unselectedLabel.
        val selection = firstCapture as RailState
        val selectedLabel = secondCapture as String
        val unselectedLabel = thirdCapture as String
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val itemSpacing = RailDimens.itemSpacing
          val iconModifier = Dimens.size(emptyModifier, 28.0f)
          // IconCache.sidebar holds the built vector across calls and across instances, so the
          // path below is built only while that field is still null.
          var icon = IconCache.sidebar
          if (icon == null) {
            // Vector path data of the "Sidebar" icon, built once and cached
            val builder = ImageVectorBuilder.create("Sidebar", 24.0f, 24.0f, 1224.0f, 1224.0f, 0L, 0, false, 224)
            // The group's scale of -1.0f on y with a translation of 1224.0f mirrors every path
            // point vertically inside the 1224-unit viewport. For example, y 199.5 draws at 1224 -
            // 199.5 = 1024.5.
            builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1224.0f, EmptyPath)
            // The path has six subpaths; each starts with a MoveTo and ends with this shared Close
            // node. QuadTo is imported as CurveToNode, so each curve gives one control point
            // followed by its end point.
            val close = PathNodeBase.Close
            val nodes = listOf<PathNodeBase>(
                MoveToNode(1001.2f, 199.5f),
                CurveToNode(1054.5f, 226.4f, 1081.4f, 279.7f),
                CurveToNode(1095.1f, 306.8f, 1098.5f, 344.8f),
                CurveToNode(1101.8f, 382.8f, 1101.8f, 471.9f),
                VerticalLineNode(752.1f),
                CurveToNode(1101.8f, 841.2f, 1098.5f, 879.2f),
                CurveToNode(1095.1f, 917.2f, 1081.4f, 944.3f),
                CurveToNode(1054.5f, 997.6f, 1001.2f, 1024.5f),
                CurveToNode(974.1f, 1038.2f, 936.1f, 1041.6f),
                CurveToNode(898.1f, 1044.9f, 809.0f, 1044.9f),
                HorizontalLineNode(415.0f),
                CurveToNode(325.9f, 1044.9f, 287.4f, 1041.6f),
                CurveToNode(248.9f, 1038.2f, 221.9f, 1024.5f),
                CurveToNode(169.6f, 997.6f, 141.6f, 944.3f),
                CurveToNode(128.1f, 917.2f, 125.1f, 879.2f),
                CurveToNode(122.2f, 841.2f, 122.2f, 752.1f),
                VerticalLineNode(471.9f),
                CurveToNode(122.2f, 382.8f, 125.1f, 344.8f),
                CurveToNode(128.1f, 306.8f, 141.6f, 279.7f),
                CurveToNode(169.6f, 226.4f, 221.9f, 199.5f),
                CurveToNode(248.9f, 185.8f, 287.4f, 182.4f),
                CurveToNode(325.9f, 179.1f, 415.0f, 179.1f),
                HorizontalLineNode(809.0f),
                CurveToNode(898.1f, 179.1f, 936.1f, 182.4f),
                CurveToNode(974.1f, 185.8f, 1001.2f, 199.5f),
                close,
                MoveToNode(263.7f, 275.6f),
                CurveToNode(234.7f, 291.6f, 218.7f, 320.7f),
                CurveToNode(211.2f, 335.7f, 209.3f, 357.4f),
                CurveToNode(207.5f, 379.1f, 207.5f, 429.8f),
                VerticalLineNode(793.3f),
                CurveToNode(207.5f, 844.8f, 209.3f, 866.1f),
                CurveToNode(211.2f, 887.4f, 218.7f, 902.4f),
                CurveToNode(235.5f, 933.4f, 263.7f, 947.4f),
                CurveToNode(278.8f, 955.0f, 300.5f, 956.8f),
                CurveToNode(322.2f, 958.6f, 372.9f, 958.6f),
                HorizontalLineNode(521.0f),
                VerticalLineNode(264.4f),
                HorizontalLineNode(372.9f),
                CurveToNode(322.2f, 264.4f, 300.5f, 266.3f),
                CurveToNode(278.8f, 268.1f, 263.7f, 275.6f),
                close,
                MoveToNode(445.6f, 830.9f),
                VerticalLineNode(857.3f),
                CurveToNode(445.6f, 871.1f, 438.1f, 878.6f),
                CurveToNode(430.7f, 886.0f, 416.8f, 886.0f),
                HorizontalLineNode(316.5f),
                CurveToNode(304.3f, 886.0f, 295.6f, 879.5f),
                CurveToNode(286.8f, 872.9f, 286.8f, 859.1f),
                VerticalLineNode(829.1f),
                CurveToNode(286.8f, 815.2f, 295.6f, 808.7f),
                CurveToNode(304.3f, 802.2f, 316.5f, 802.2f),
                HorizontalLineNode(416.8f),
                CurveToNode(430.7f, 802.2f, 438.1f, 810.0f),
                CurveToNode(445.6f, 817.9f, 445.6f, 830.9f),
                close,
                MoveToNode(606.4f, 958.6f),
                HorizontalLineNode(850.2f),
                CurveToNode(901.7f, 958.6f, 923.0f, 956.8f),
                CurveToNode(944.3f, 955.0f, 960.3f, 947.4f),
                CurveToNode(974.3f, 939.9f, 986.0f, 928.6f),
                CurveToNode(997.7f, 917.3f, 1004.4f, 902.4f),
                CurveToNode(1011.9f, 887.4f, 1013.7f, 866.1f),
                CurveToNode(1015.5f, 844.8f, 1015.5f, 793.3f),
                VerticalLineNode(429.8f),
                CurveToNode(1015.5f, 379.1f, 1013.7f, 357.4f),
                CurveToNode(1011.9f, 335.7f, 1004.4f, 320.7f),
                CurveToNode(991.1f, 292.4f, 960.3f, 275.6f),
                CurveToNode(944.3f, 268.1f, 923.0f, 266.3f),
                CurveToNode(901.7f, 264.4f, 850.2f, 264.4f),
                HorizontalLineNode(606.4f),
                close,
                MoveToNode(445.6f, 685.8f),
                VerticalLineNode(712.2f),
                CurveToNode(445.6f, 726.0f, 438.1f, 733.4f),
                CurveToNode(430.7f, 740.9f, 416.8f, 740.9f),
                HorizontalLineNode(316.5f),
                CurveToNode(304.3f, 740.9f, 295.6f, 734.4f),
                CurveToNode(286.8f, 727.9f, 286.8f, 713.9f),
                VerticalLineNode(684.0f),
                CurveToNode(286.8f, 670.2f, 295.6f, 663.6f),
                CurveToNode(304.3f, 657.0f, 316.5f, 657.0f),
                HorizontalLineNode(416.8f),
                CurveToNode(430.7f, 657.0f, 438.1f, 664.9f),
                CurveToNode(445.6f, 672.7f, 445.6f, 685.8f),
                close,
                MoveToNode(445.6f, 541.7f),
                VerticalLineNode(568.0f),
                CurveToNode(445.6f, 581.9f, 438.1f, 589.4f),
                CurveToNode(430.7f, 596.9f, 416.8f, 596.9f),
                HorizontalLineNode(316.5f),
                CurveToNode(304.3f, 596.9f, 295.6f, 590.3f),
                CurveToNode(286.8f, 583.7f, 286.8f, 569.9f),
                VerticalLineNode(539.9f),
                CurveToNode(286.8f, 526.0f, 295.6f, 519.4f),
                CurveToNode(304.3f, 512.8f, 316.5f, 512.8f),
                HorizontalLineNode(416.8f),
                CurveToNode(430.7f, 512.8f, 438.1f, 520.8f),
                CurveToNode(445.6f, 528.7f, 445.6f, 541.7f),
                close
            )
            val fillColor = ColorsKt.Black
            // The path is filled with solid black from ColorsKt.Black. clearGroup then closes the
            // mirrored group before build() produces the vector that gets cached.
            ImageVectorBuilder.addPath(builder, nodes, 0, ImageVectorBuilder.solidColor(fillColor), 1.0f, null, 0.0f, 0.0f, 0, 0, 16356)
            builder.clearGroup()
            icon = builder.build()
            IconCache.sidebar = icon
          }
          // The tint is LocalColors' onBackground, passed as its raw value converted to Long;
          // iconModifier sizes the icon to 28.0f.
          VectorIcons.icon(icon, if (selection.isExpanded()) selectedLabel else unselectedLabel, iconModifier,
              (composer.consume(LocalColors) as Colors).onBackground.value.toLong(), composer, 384, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      18 -> {
        // This branch is not composable: p1 is the switch's key and p2 its new state. The map is
        // updated first, so the switch shows the change even when the key matches neither branch
        // below.
        val switchStates = firstCapture as SnapshotStateMap<Any?, Any?>
        val hookPreferences = secondCapture as SharedPreferences
        val savePreference = thirdCapture as Function2<Any?, Any?, Any?>
        val key = p1 as String
        val enabled = p2 as Boolean
        switchStates.put(key, enabled)
        if (PreferenceKeys.DEFAULT_PACKAGES.contains(key)) {
          // Worked example: with allowed {a, b}, enabling c stores {a, b, c} and disabling a
          // stores {b}. Enabling a key that is already present leaves the set unchanged.
          val allowed: Set<String> = PreferenceKeys.load(hookPreferences).enabledPackages
          val packages: Set<String> = if (enabled) allowed + key else allowed - key
          val editor = hookPreferences.edit()
          // The same preference key is written here and passed to PrefsBridge.syncStringSet below,
          // so both literals must stay equal. apply() commits asynchronously, and the sync call
          // then receives the same set.
          editor.putStringSet("key_hook_media_session_online_fallback_allowed_packages", packages)
          editor.apply()
          PrefsBridge.syncStringSet("key_hook_media_session_online_fallback_allowed_packages", packages)
        } else {
          // Keys outside DEFAULT_PACKAGES go through appPreferenceKey. A null result means nothing
          // is saved, and only the map entry changes.
          val translationSourceKey = OnlineTranslationSourcePreferences.appPreferenceKey(key)
          if (translationSourceKey != null) {
            savePreference.invoke(translationSourceKey, enabled)
          }
        }
      }
      20 -> {
        // The setup wizard's lyric source page's restart: SetupComposables.SourceSelectionScreen
        // registers it as pa0 20 over the source, the snackbar state and onSelect; the first
        // commit calls it InputFields.inputRow here. Its one caller passes 48, so 49.
        val label = firstCapture as String
        val input = secondCapture as SnackbarHostState
        val onChange = thirdCapture as Function1<*, *>
        val composer = p1 as Composer
        p2 as Int
        // Forwards to the page with fixed changed flags. p2 is only type-checked.
        SourceSelectionScreen(label, input, onChange, composer, LyricSettingsUtils.spreadBits(49))
      }
      else -> Unit
    }
  }
}
