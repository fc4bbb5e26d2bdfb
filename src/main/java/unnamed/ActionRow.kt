package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Card
import androidx.compose.runtime.currentComposer

/**
 * The help page's Lyricon row (ArgumentBinder 3's "source_lyricon" item, kind 0): the source's name
 * in a card, an arrow row that runs [action] when tapped. It exists nowhere in the first commit and
 * is written from its caller.
 */
class ActionRow(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var action: Function0<*>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val av = composer as Composer
        val body: @Composable () -> Unit = {
            Card(Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp).fillMaxWidth()) {
                AodSettingsKt.showSettingsItem(stringResource(LyricSourceDefaults.lyricSourceLabelIds[0]), null, null, null, { action?.invoke() }, false, false,
                    Composer.of(currentComposer), 0, 3582)
            }
        }
        tk.J(-1971724049, body, av).invoke(av, 1)
        return Unit
    }
}
