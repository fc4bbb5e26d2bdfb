package unnamed

import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton

/**
 * Merged composable lambdas of an app bar's actions row; [kind] 0 (ContentLambda10's): the About
 * button, which runs [action].
 */
class ActionsContentLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    @JvmField var action: Function0<*>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            val onClick = action!!
            tk.J(1463574295, @Composable { IconButton({ onClick.invoke() }) { Icon(CommonUi.aboutIcon(), "About") } }, composer).invoke(composer, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
