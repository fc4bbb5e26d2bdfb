package unnamed

import androidx.compose.ui.Modifier

/** A setup page's title, the first item of TitledContainer's list (the page's first animated item). */
class SetupPageTitle : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var first: String? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val av = composer as Composer
        SetupComponents.SetupTitle(first!!, null, SetupComponents.applyThemeAnimation(0, 54, av, Modifier), av, 0)
        return Unit
    }
}
