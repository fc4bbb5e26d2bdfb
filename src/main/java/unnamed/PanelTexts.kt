package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import top.yukonga.miuix.kmp.basic.BasicComponent

/**
 * The help page's list items (ArgumentBinder 3): its titles are the first commit's singletons
 * AodSettingsKt.textStyleH, K, N, Q and T (ScreenContentRenderer 22, setup steps; 15, lyric sources;
 * 16, usage tips; 18 and 20, good to know), its cards hold the singletons I, O, R and U (the bodies
 * 23, 17, 19 and 21, a card's content); the two sources without an action show their names (the
 * labels of LyricSourceDefaults).
 */
object PanelTexts {
    @JvmField val configStepsTitle = item(AodSettingsKt.textStyleH)
    @JvmField val configStepsContent = card(AodSettingsKt.textStyleI)
    @JvmField val lyricSourcesTitle = item(AodSettingsKt.textStyleK)
    @JvmField val sourceSuperlyric = source(LyricSourceDefaults.lyricSourceLabelIds[1])
    @JvmField val sourceLyricinfo = source(LyricSourceDefaults.lyricSourceLabelIds[2])
    @JvmField val dynamicIslandTipsTitle = item(AodSettingsKt.textStyleN)
    @JvmField val dynamicIslandTipsContent = card(AodSettingsKt.textStyleO)
    @JvmField val dynamicIslandStepsTitle = item(AodSettingsKt.textStyleQ)
    @JvmField val dynamicIslandStepsContent = card(AodSettingsKt.textStyleR)
    @JvmField val dynamicIslandWarmTipsTitle = item(AodSettingsKt.textStyleT)
    @JvmField val dynamicIslandWarmTipsContent = card(AodSettingsKt.textStyleU)

    private fun item(content: ComposableLambda): @Composable LazyItemScope.() -> Unit = { content.invoke(this, currentComposer, 0) }

    private fun card(content: ComposableLambda): @Composable LazyItemScope.() -> Unit = SpecFactory.card { content.invoke(this, currentComposer, 0) }

    private fun source(label: Int): @Composable LazyItemScope.() -> Unit = SpecFactory.card { BasicComponent(title = stringResource(label)) }
}
