/*
 * On ON_START it builds a Disposable from the source with the factory and keeps it in the shared
 * holder. On ON_STOP it disposes that value and clears it, and all other events are ignored.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LifecycleStateObserver : ScrollHandler {
    lateinit var source: StateHolder3
    lateinit var holder: Ref.ObjectRef<Disposable?>
    lateinit var factory: (StateHolder3) -> Disposable?

    override fun handle(owner: StyleProvider, event: LifecycleEvent) {
        val state = this.source
        val element = this.holder
        val factory = this.factory
        if (event == LifecycleEvent.ON_START) {
            element.element = factory(state)
        } else if (event == LifecycleEvent.ON_STOP) {
            val disposable = element.element
            disposable?.dispose()
            element.element = null
        }
    }
}
