/*
 * Creates EffectNode instances bound to source and rebinds them on update; equality and hashing
 * use only source, and a null source hashes to 0.
 */
package unnamed

internal class ModifierElement : NodeElement() {
    @JvmField var source: EffectRunner? = null

    override fun create(): ModifierNode {
        return EffectNode().also { it.runner = source }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ModifierElement && source == other.source
    }

    override fun update(node: ModifierNode) {
        (node as EffectNode).let { effectNode: EffectNode ->
            val newSource = source

            // Unregister from the old runner first, so a changed source leaves no stale
            // registration behind.
            effectNode.runner?.let {
                it.effects.unregister(effectNode)
            }

            newSource?.let { it.effects.register(effectNode) }

            effectNode.runner = newSource
        }
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
