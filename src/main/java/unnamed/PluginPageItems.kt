package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card

// The rows of the plugin page's list (SourcesSettingsBuilder 0), which the first commit constructs
// by these names and kinds.

/** Kind 0: the older plugins' note, [text] in a card. */
class HeaderTextItem(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var text: String? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Card(Modifier.padding(horizontal = 12.dp).padding(bottom = 6.dp)) { BasicComponent(title = text) }
        }
        tk.J(-475978254, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}

/** The older plugin at the item's index in its category: the first commit's ContentBlockFunction 1, under the name the list calls. */
typealias ModuleRowItem = ContentBlockFunction
