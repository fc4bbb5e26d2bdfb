/*
 * Renders the lyric source setting in one of two ways chosen by kind. Kind 0 lays out a padded,
 * full-width card and passes all five fields to a new kind-1 instance that becomes the card's
 * content. Any other kind, running inside the card's column, shows a dropdown of sources whose
 * selection reads from and writes to selectedSource, and animates in extra content only while the
 * "lyricon" source is selected. Both modes skip their body when the change flags allow it.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import java.lang.invoke.VarHandle
import androidx.compose.ui.Modifier

/**
 * Only 0 selects the card mode; every other value selects the dropdown mode.
 */
class SettingsPageContent2(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    @JvmField
    var sourceIds: List<String>? = null

    @JvmField
    var items: ArrayList<Any?>? = null

    @JvmField
    var onSelect: Function2<Any?, Any?, Unit>? = null

    @JvmField
    var selectedSource: MutableState<Any?>? = null

    @JvmField
    var navController: AppContext? = null

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int

                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 17) != 16)) {
                    val modifier = PaddingModifiers.padding(
                        PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 12.0f, 7
                    ).then(Dimens.fillMaxWidth)

                    // The content instance receives this instance's field values at this
                    // composition, so the card body sees the same values as the card.
                    val content = SettingsPageContent2(1)
                    content.sourceIds = this.sourceIds
                    content.items = this.items
                    content.onSelect = this.onSelect
                    content.selectedSource = this.selectedSource
                    content.navController = this.navController
                    VarHandle.storeStoreFence()

                    ContainerKt.card(
                        modifier,
                        null,
                        null,
                        tk.J(868725380, content, composer),
                        composer,
                        24582,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val sourceIds = this.sourceIds
                val items = this.items
                val onSelect = this.onSelect
                val selectedSource = this.selectedSource
                val navController = this.navController
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int

                // When the scope-change bits (mask 6) are unset, they are derived here: 4 if the
                // scope changed and 2 if not. For example, changedArg 0 with an unchanged scope
                // gives flags 2, which the skip check below then compares under mask 19.
                val flags = if ((changedFlags and 6) == 0) {
                    val scopeChanged = composer.changed(scope)
                    changedFlags or if (scopeChanged) 4 else 2
                } else {
                    changedFlags
                }

                if (composer.shouldExecute(flags and 1, (flags and 19) != 18)) {
                    val title = Resources2.getString(R.string.title_lyric_source, composer)
                    val summary = Resources2.getString(R.string.summary_lyric_source_apple_music_builtin, composer)
                    // indexOf returns -1 for an id not in sourceIds, and coerceAtLeast turns that
                    // into 0, so an unknown id selects the first entry. For example, sourceIds
                    // ["a", "lyricon"] with value "x" gives index 0. sourceIds and selectedSource
                    // must be non-null, and the value must be a String.
                    val selectedIndex = sourceIds!!.indexOf(selectedSource!!.value as String).coerceAtLeast(0)

                    // The handler is rebuilt when the sourceIds instance or onSelect changes, or
                    // when nothing has been remembered yet; it keeps sourceIds, onSelect and
                    // selectedSource.
                    val changed = composer.changedInstance(sourceIds) or composer.changed(onSelect)
                    var selectAction = composer.rememberedValue()
                    if (changed || selectAction == AnimationDefaults2.sharedPool) {
                        val action = ListSelectionHandler(1)
                        action.keys = sourceIds
                        action.onChange = onSelect
                        action.state = selectedSource
                        VarHandle.storeStoreFence()
                        composer.updateRememberedValue(action)
                        selectAction = action
                    }

                    // selectedIndex is a position in sourceIds but selects among items, so the two
                    // lists are expected to line up by position.
                    SuperDropdowns.superDropdown(
                        items,
                        selectedIndex,
                        title,
                        null,
                        null,
                        summary,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        selectAction as Function1<*, Unit>,
                        composer,
                        0,
                        0,
                        65496
                    )

                    // The extra content is visible only when the selected id equals "lyricon"
                    // exactly.
                    val isLyricon = selectedSource.value == "lyricon"
                    val enter = AnimationHelpers.ENTER
                    val exit = AnimationHelpers.EXIT

                    val content = SettingsScreenLambda(11)
                    content.state = navController
                    VarHandle.storeStoreFence()

                    AnimationHelpers.AnimatedVisibility(
                        scope,
                        isLyricon,
                        null,
                        enter,
                        exit,
                        null,
                        tk.J(393436332, content, composer),
                        composer,
                        (flags and 14) or 1600512,
                        18
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
