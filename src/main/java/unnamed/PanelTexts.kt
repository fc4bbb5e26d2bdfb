package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card

/**
 * The help page's list items (ArgumentBinder 3), as the contributors page's (SpecFactory): its titles
 * are ScreenContentRenderer 22 (setup steps), 15 (lyric sources), 16 (usage tips), 18 and 20 (good
 * to know), its cards hold the bodies 23, 17, 19 and 21; the two sources without an action show
 * their names (the labels of LyricSourceDefaults).
 */
object PanelTexts {
    @JvmField val configStepsTitle = SpecFactory.title(22)
    @JvmField val configStepsContent = SpecFactory.card(23)
    @JvmField val lyricSourcesTitle = SpecFactory.title(15)
    @JvmField val sourceSuperlyric = source(LyricSourceDefaults.lyricSourceLabelIds[1])
    @JvmField val sourceLyricinfo = source(LyricSourceDefaults.lyricSourceLabelIds[2])
    @JvmField val dynamicIslandTipsTitle = SpecFactory.title(16)
    @JvmField val dynamicIslandTipsContent = SpecFactory.card(17)
    @JvmField val dynamicIslandStepsTitle = SpecFactory.title(18)
    @JvmField val dynamicIslandStepsContent = SpecFactory.card(19)
    @JvmField val dynamicIslandWarmTipsTitle = SpecFactory.title(20)
    @JvmField val dynamicIslandWarmTipsContent = SpecFactory.card(21)

    private fun source(label: Int): @Composable LazyItemScope.() -> Unit = {
        Card(Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp).fillMaxWidth()) {
            BasicComponent(title = stringResource(label))
        }
    }
}
