/*
 * Builds lazy list content or forwards a call, with variant choosing the branch on each invoke:
 * three setup mode rows, a help page picked by argument, a two-argument call, or a list insertion.
 * receiver and argument must be set first, because every branch casts receiver and a wrong type or
 * a null fails the cast.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Single-argument function whose behaviour is selected by [variant];
 * [receiver] and [argument] are captured values set by the creator.
 */
// The variants whose callers compile (4, the setup wizard's mode list; 3, the help page's two lists) and 1 and the else,
// constructed nowhere; the others are still in src/pending/java/unnamed/ArgumentBinder.kt.
class ArgumentBinder(
    val variant: Int
) : Function1<Any?, Any?> {
    /**
     * Holds a callback for variants 4 and 1, an AppContext for 3, and the collection to insert for
     * any other variant.
     */
    var receiver: Any? = null
    /**
     * Means the selected mode index for 4, the page choice for 3, the first call argument for 1,
     * and the insert position otherwise.
     */
    var argument: Int = 0

    override fun invoke(p1: Any?): Any? {
        // Every branch yields Unit except the last, which returns the Boolean from addAll; there
        // an argument outside 0 to the list size throws IndexOutOfBoundsException.
        return when (variant) {
            4 -> {
                val onModeSelected = receiver as Function1<Any?, Any?>
                val host = p1
                val hyperIsland = SettingsPanelLambda(1)
                hyperIsland.selectedIndex = argument
                hyperIsland.callback = onModeSelected
                // All three rows share argument and callback and differ only in their
                // SettingsPanelLambda variant and key; the order of these calls sets the order of
                // the rows.
                LazyLists.item(host, "setup_mode_mi_hyper_island", LazyLists.itemContent(1974531264, true, hyperIsland), 2)
                val dynamicIsland = SettingsPanelLambda(2)
                dynamicIsland.selectedIndex = argument
                dynamicIsland.callback = onModeSelected
                LazyLists.item(host, "setup_mode_dynamic_island", LazyLists.itemContent(1172253097, true, dynamicIsland), 2)
                val appleMusicOnly = SettingsPanelLambda(3)
                appleMusicOnly.selectedIndex = argument
                appleMusicOnly.callback = onModeSelected
                LazyLists.item(host, "setup_mode_apple_music_only", LazyLists.itemContent(827337352, true, appleMusicOnly), 2)
                Unit
            }
            3 -> {
                val context = receiver as AppContext
                val host = p1 as LazyListScope
                // Argument 0 gives the configuration page and 1 the dynamic island page; any other
                // value adds nothing to the host.
                if (argument != 0) {
                    // Dynamic island help page
                    if (argument == 1) {
                        host.item("dynamic_island_tips_title", content = PanelTexts.dynamicIslandTipsTitle)
                        host.item("dynamic_island_tips_content", content = PanelTexts.dynamicIslandTipsContent)
                        host.item("dynamic_island_steps_title", content = PanelTexts.dynamicIslandStepsTitle)
                        host.item("dynamic_island_steps_content", content = PanelTexts.dynamicIslandStepsContent)
                        host.item("dynamic_island_warm_tips_title", content = PanelTexts.dynamicIslandWarmTipsTitle)
                        host.item("dynamic_island_warm_tips_content", content = PanelTexts.dynamicIslandWarmTipsContent)
                    }
                } else {
                    // Configuration steps and lyric sources page
                    val action = NavigationAction(17)
                    action.navigator = context
                    host.item("config_steps_title", content = PanelTexts.configStepsTitle)
                    host.item("config_steps_content", content = PanelTexts.configStepsContent)
                    host.item("lyric_sources_title", content = PanelTexts.lyricSourcesTitle)
                    val row = ActionRow(0)
                    row.action = action
                    // Only this row is built as composable content, carrying the action whose
                    // navigator is the context; the rows around it are fixed texts.
                    LazyLists.item(host, "source_lyricon", LazyLists.itemContent(-1971724048, true, row), 2)
                    host.item("source_superlyric", content = PanelTexts.sourceSuperlyric)
                    host.item("source_lyricinfo", content = PanelTexts.sourceLyricinfo)
                }
                Unit
            }
            1 -> {
                (receiver as Function2<Int, Int, Any?>).invoke(argument, p1 as Int)
                // The function's result is dropped; p1 must be an Int or the cast throws.
                Unit
            }
            // Any other variant inserts the receiver collection into p1 at index argument.
            else -> (p1 as MutableList<Any?>).addAll(argument, receiver as Collection<Any?>)
        }
    }
}
