/*
 * Builds a kr0 node holding the float callback, or points an existing node at it. Two elements are
 * equal only when they hold the same function instance.
 */
package unnamed

internal class FunctionElement : ky1<ey1>() {
	lateinit var function: (Float) -> Unit

	override fun d(): ey1 {
		return kr0().apply {
			 r = function
		}
	}

	override fun f(node: ey1) {
		(node as kr0).r = function
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FunctionElement) return false

		return function === other.function
	}

	override fun hashCode(): Int {
		return function.hashCode()
	}
}
