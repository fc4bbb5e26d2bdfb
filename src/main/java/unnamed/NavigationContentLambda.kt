package unnamed

import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton

/**
 * Merged composable lambdas; [kind] 3 (ContentLambda10's): the app bar's navigation slot, a back
 * button that runs [action].
 */
class NavigationContentLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    @JvmField var action: Function0<*>? = null

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val onClick = action!!
            tk.J(-2023283220, @Composable { IconButton({ onClick.invoke() }) { Icon(BitmapFactory2.backIcon(), "Back") } }, composer).invoke(composer, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
