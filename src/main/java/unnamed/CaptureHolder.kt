package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.SmallTitle

/**
 * About's list (the content AndroidVersionInfoContent hands its list, which the first commit does
 * not hold): below the logo and name that ToolbarContent's header view draws behind the page, the
 * device card (AboutHeaderContent: [c] the device's name over [e] its model, the Android version
 * and [f] the system version, in a card of width [i]), the project card (ComposeBodyLambda 3:
 * [j] opens the contributors, [k] the licenses), then the changelog ([l]), the help ([m]) and the
 * poems and logs, which the navigator opens. The other fields AndroidVersionInfoContent sets
 * ([g], [h], [n], [o], [p]) are not read: what they show the first commit does not tell.
 */
class CaptureHolder : (Any?) -> Any? {
    @JvmField var c: String? = null
    @JvmField var e: String? = null
    @JvmField var f: String? = null
    @JvmField var g: String? = null
    @JvmField var h: String? = null
    @JvmField var i = 0f
    @JvmField var j: Function0<*>? = null
    @JvmField var k: Function0<*>? = null
    @JvmField var l: Function0<*>? = null
    @JvmField var m: Function0<*>? = null
    @JvmField var n: State<*>? = null
    @JvmField var o: State<*>? = null
    @JvmField var p: State<*>? = null

    override fun invoke(list: Any?): Any? {
        (list as LazyListScope).apply {
            item { Spacer(Modifier.height(170.dp)) }
            item {
                AboutHeaderContent().also {
                    it.width = i
                    it.title = c.orEmpty()
                    it.subtitle = e
                    it.summary = f
                }.invoke(this, Composer.of(currentComposer), 0)
            }
            item {
                Section(stringResource(R.string.title_project)) {
                    ComposeBodyLambda(3).also {
                        it.first = j
                        it.second = LocalContext.current
                        it.third = k
                    }.invoke(this, Composer.of(currentComposer), 0)
                }
            }
            item {
                val navigator = DefaultSpecHolder.defaultSpec.current as AppContext?
                Section(null) {
                    BasicComponent(title = stringResource(R.string.title_changelog), onClick = { l!!.invoke() })
                    BasicComponent(title = stringResource(R.string.title_help), onClick = { m!!.invoke() })
                    BasicComponent(title = stringResource(R.string.title_poetry), onClick = { navigator?.navigate(Route.Poetry) })
                    BasicComponent(title = stringResource(R.string.title_app_logs), onClick = { navigator?.navigate(Route.Log) })
                }
            }
        }
        return Unit
    }

    @Composable
    private fun Section(title: String?, content: @Composable () -> Unit) {
        if (title != null) SmallTitle(title)
        Card(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) { content() }
    }
}
