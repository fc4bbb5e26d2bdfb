package unnamed

import com.jalleria.hyperlyricsenhanced.R
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

/**
 * One class serves several settings rows. The caller sets tag, checked and target, and each branch
 * casts target and scope to the types that row expects.
 */
class SettingsItemContent(
    private val tag: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    var checked: Boolean = false
    var target: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val topArrangement = Arrangements.top
        val emptyModifier = Modifier.Companion
        val nodeFactory = ComposeConstants.NODE_FACTORY
        when (this.tag) {
            // 0 (the Apple Music lyrics image section's background image row) is in
            // src/main/java/unnamed/SettingsItemContent.kt.
            1 -> {
                val enabled = checked
                val content = target as Function3<Any?, Any?, Any?, Any?>
                val row = scope as RowItemScope
                val ui = composer as Composer
                var flags = changed as Int
                // Zero in bits 1-2 means the caller left the row scope's change state open. It is
                // decided here: 4 if the composer reports row changed, 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or if (!ui.changed(row)) 2 else 4
                }
                // When flags and 0x13 equal 18, the body may be skipped. skipToGroupEnd then keeps
                // the composer's groups in step without emitting anything.
                if (ui.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val modifier = row.weighted(
                        row.aligned(Paddings.padding(emptyModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11)),
                        false,
                    )
                    val policy = RowPolicies.create(Arrangements.start, SharedConstants.alignTop, ui, 0)
                    val keyHash = ui.compoundKeyHash.hashCode()
                    val locals = ui.currentLocals()
                    val materialized = ComposedModifierKt.materializeModifier(ui, modifier)
                    // The node is created only while inserting and reused otherwise. The setters
                    // below must run between this start and end(true) so they apply to that node.
                    ui.startReusableNode()
                    if (ui.inserting) {
                        ui.createNode(nodeFactory)
                    } else {
                        ui.useNode()
                    }
                    ComposerHelpersKt.set(ui, policy, ComposeConstants.SET_MEASURE_POLICY)
                    ComposerHelpersKt.set(ui, locals, ComposeConstants.SET_LOCAL_VALUES)
                    ComposerHelpersKt.set(ui, keyHash, ComposeConstants.SET_KEY_HASH)
                    // This runs after the key hash setter, so it sees the value just set.
                    ComposerHelpersKt.applyKeyHash(ui)
                    ComposerHelpersKt.set(ui, materialized, ComposeConstants.SET_MODIFIER)
                    // content runs before end(true), so whatever it emits becomes a child of this
                    // row node.
                    content.invoke(RowItemScopeImpl.INSTANCE, ui, 6)
                    ui.end(true)
                    // trailing runs after the row node is closed, so it sits beside that node
                    // rather than inside it. Only bits 1-3 of flags are passed on.
                    SettingItems.trailing(row, enabled, ui, flags and 0xe)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val highlighted = checked
                val value = target as FloatHolder
                val ui = composer as Composer
                val flags = changed as Int
                if (ui.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // One decimal in the default locale, then "x". For example, 1.5f gives "1.5x",
                    // and 2.0f gives "2.0x".
                    val label = String.format("%.1f", value.floatValue()) + "x"
                    val fontSize = (ui.consume(TextThemeLocal.current) as TextTheme).bodyStyle().spanStyle.fontSize
                    val color: Long
                    if (highlighted) {
                        // Each colour branch has its own replace-group key, so toggling
                        // highlighted swaps groups instead of reusing one. Each branch is closed
                        // with end(false).
                        ui.startReplaceGroup(729545416)
                        color = (ui.consume(PaletteLocal.current) as ColorPalette).highlight()
                        ui.end(false)
                    } else {
                        ui.startReplaceGroup(729676453)
                        color = (ui.consume(PaletteLocal.current) as ColorPalette).regular()
                        ui.end(false)
                    }
                    Texts.text(label, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262122)
                } else {
                    ui.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
