/*
 * Runs one of three actions chosen by variant, using receiver and argument set before invoke:
 * drawing progress, reading a flag, or adding list items to a lyrics panel; any other variant does
 * nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Single-argument function whose behaviour is selected by [variant];
 * [receiver] and [argument] are captured values set by the creator.
 */
class ArgumentBinder(
    val variant: Int
) : Function1<Any?, Any?> {
    var receiver: Any? = null
    var argument: Int = 0

    override fun invoke(p1: Any?): Any? {
        // Variants 0, 2 and 5 are listed here.
        return when (variant) {
            0 -> {
                val host = receiver as ProgressHost
                // The style is read from styleState at draw time and cast to PaintStyle.
                host.painter.draw(p1 as PaintScope, host.layout, host.styleState.value as PaintStyle, argument)
                Unit
            }
            2 -> {
                // The flag is both stored in the caller's ObjectRef, so it outlives the call, and
                // returned as the only non-Unit result.
                val flag = (p1 as FlagReader).readFlag(argument)
                (receiver as Ref.ObjectRef<Boolean>).element = flag
                flag
            }
            5 -> {
                val provider = receiver as ListProvider
                val host = p1 as LyricsPanelHost
                val items = provider.items
                val keyFactory = ItemKeyFactory(1)
                val size = items.size
                val keySelector = ItemKeySelector(12)
                keySelector.keyFactory = keyFactory
                keySelector.items = items
                val typeSelector = ItemTypeSelector(7)
                typeSelector.items = items
                val content = ListItemContent()
                content.items = items
                content.provider = provider
                content.index = argument
                // Key selector, type selector and content all share the same items list, and
                // content also gets argument as its index.
                host.addItems(size, keySelector, typeSelector, ComposableBlock(2039820996, true, content))
                Unit
            }
            // 1, 3, 4 and the else kind are in the build: src/main/java/unnamed/ArgumentBinder.kt.
            else -> Unit
        }
    }
}
