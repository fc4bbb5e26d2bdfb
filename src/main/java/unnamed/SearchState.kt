package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.TextField

/**
 * Kind 1: the album cover whitelist's "search" item (the first commit's ConfigToggleLambda 3 builds
 * it over the state capture1). Its body is in no first-commit file: a field whose text is capture1,
 * which the page filters its apps by.
 */
class SearchState(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var capture1: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val query = capture1 as MutableState<Any?>
        val field: @Composable () -> Unit = {
            TextField(query.value as String, { query.value = it }, Modifier.padding(12.dp).fillMaxWidth(),
                stringResource(R.string.search), KeyboardOptions.Default, 1)
        }
        tk.J(-1110786104 + kind, field, composer as Composer).invoke(composer, 1)
        return Unit
    }
}
