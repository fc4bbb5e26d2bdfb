package unnamed

/** A merged composable lambda of the settings rows; kind 6 is AodSettingsKt.textStyleF, the arrow row's end when the caller gives none: nothing beside the arrow. */
class IndexedLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
