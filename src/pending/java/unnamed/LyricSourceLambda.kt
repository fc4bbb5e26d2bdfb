package unnamed

import com.jalleria.hyperlyricsenhanced.R

/**
 * 播放歌词来源选择和详细配置。
 * [variant] 为 0 时绘制外层卡片，为 1 时绘制卡片内的来源选择。
 */
class LyricSourceLambda(
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var sources: List<String>? = null

    @JvmField
    var selectedSource: String? = null

    @JvmField
    var sourceItems: ArrayList<*>? = null

    @JvmField
    var onSourceChange: Function1<*, *>? = null

    /**
     * Variant 0 wraps a variant-1 copy of this lambda, carrying the same four fields, inside a
     * card. Variant 1 draws the selector and the lyricon panel.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val sources = this.sources
                val selectedSource = this.selectedSource
                val sourceItems = this.sourceItems
                val onSourceChange = this.onSourceChange
                val itemScope = p1 as ItemContentScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Runs unless the changed bits show unchanged inputs ((changed and 0x11) == 16).
                // In that case the whole group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val cardModifier = CardStyles.cardModifier(1, 54, composer, CardTokens.defaultTokens)
                    val content = LyricSourceLambda(1)
                    content.sources = sources
                    content.selectedSource = selectedSource
                    content.sourceItems = sourceItems
                    content.onSourceChange = onSourceChange
                    UiKit.card(
                        cardModifier, null, null,
                        tk.J(-678837920, content, composer),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val sources = this.sources
                val selectedSource = this.selectedSource
                val sourceItems = this.sourceItems
                val onSourceChange = this.onSourceChange
                val scope = p1 as ColumnContentScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // If the scope bits (mask 6) are unset, this records 4 when the scope changed and
                // 2 when it did not, so the skip check below sees a settled value.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                    val title = ResourceHelper.stringResource(R.string.title_lyric_source, composer)
                    val summary = ResourceHelper.stringResource(R.string.summary_lyric_source_apple_music_builtin, composer)

                    // A selected source missing from sources gives -1, which is coerced to 0, so
                    // the selector shows the first entry. sources must be non-null here.
                    val currentSourceIndex = sources!!.indexOf(selectedSource).coerceAtLeast(0)
                    val invalid = composer.changed(onSourceChange) or composer.changedInstance(sources)
                    var onSourceChangeIndex = composer.rememberedValue()
                    // The index-to-source lambda is rebuilt only when the callback or the list
                    // instance changes. Otherwise the remembered one is reused and keeps its
                    // identity.
                    if (invalid || onSourceChangeIndex === AnimationDefaults2.sharedPool) {
                        val indexLambda = IndexSelectionLambda(22)
                        onSourceChangeIndex = indexLambda
                        indexLambda.callback = onSourceChange
                        indexLambda.items = sources
                        composer.updateRememberedValue(onSourceChangeIndex)
                    }
                    SettingsBottomSheetDialog.selector(
                        sourceItems, currentSourceIndex, title, null, null, summary, null, null, null,
                        false, false, false, onSourceChangeIndex as Function1<*, *>, composer, 0, 0, 65496
                    )
                    // The lyricon panel is visible only while the selected source is exactly
                    // "lyricon".
                    AnimationHelpers.AnimatedVisibility(
                        scope, selectedSource == "lyricon", null, AnimationHelpers.ENTER,
                        AnimationHelpers.EXIT, null, LyricSourceSingletons.lyriconContent, composer,
                        (dirty and 0xe) or 0x186c00, 18
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
