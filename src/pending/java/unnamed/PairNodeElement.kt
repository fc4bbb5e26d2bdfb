/*
 * Modifier element holding two values, which it copies into a PairNode on creation and on every
 * update; equality compares both values.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class PairNodeElement(var first: mi3, var second: pm): ModifierNodeElement<PairNode>() {

    /**
     * Creation also sets the node's size, constraints and state to fixed starting values. Update
     * leaves those untouched and only replaces the two values.
     */
    override fun create (): PairNode  =   PairNode(1).apply {
        firstValue = first
        secondValue = second
        packedSize = -9223372034707292160L
        constraints = SizeConstraintsKt.create(0, 0, 0, 0, 15)
        state = SpringSpecs.stateOf(null) }

    override fun update (node: PairNode) {
        node   .   apply {
            firstValue   =   this@PairNodeElement.first
            secondValue   =  this@PairNodeElement.second
        }
    }

    override fun equals (other: Any?): Boolean {
    return  when {
        other is PairNodeElement -> {
        if  (other.first == first  &&  other.second == second)  true
        else  false  }
    else -> false                   }   }

    override fun hashCode (): Int   =   (first.hashCode().times(31) + second.hashCode()).times(31) }
