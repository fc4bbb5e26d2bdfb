/*
 * Creates and updates an lu3 node from enabled, brush, checked, focused, weight and shadow. d
 * pairs each new node with an ih(8) that carries shadow and enabled, and with an a43(17) that
 * points back at the node. f writes new values into that same node through r1.
 */
package unnamed

internal class LayoutElement : ky1<ey1>() {
	var enabled: Boolean = false
	var brush: d02? = null
	var checked: Boolean = false
	var focused: Boolean = false
	var weight: gz2? = null
	lateinit var shadow: qu

	override fun d(): ey1 {
		val currentEnabled = enabled
		val currentBrush = brush
		val currentChecked = checked
		val currentFocused = focused
		val currentWeight = weight
		val currentShadow = shadow

		val callback = ih(8).apply {
			f = currentShadow
			e = currentEnabled
		}

		val node = lu3(
			currentBrush,
			null,
			currentChecked,
			currentFocused,
			null,
			currentWeight,
			callback,
		)

		node.O = currentEnabled
		node.P = currentShadow

		// Q can only be built once the node exists, since it stores the node as e. f passes this
		// same Q back to r1.
		node.Q = a43(17).apply { e = node }
		return node
	}

	override fun f(node: ey1) {
		val layoutNode = node as lu3

		val currentEnabled = enabled
		val currentBrush = brush
		val currentChecked = checked
		val currentFocused = focused
		val currentWeight = weight
		val currentShadow = shadow

		// bk1.J runs only when enabled actually flips. shadow is stored on every update without a
		// check.
		if (layoutNode.O != currentEnabled) {
			layoutNode.O = currentEnabled
			bk1.J(layoutNode)
		}

		layoutNode.P = currentShadow

		// Same argument layout as the lu3 constructor in d, with Q in place of the ih callback.
		layoutNode.r1(
			currentBrush,
			null,
			currentChecked,
			currentFocused,
			null,
			currentWeight,
			layoutNode.Q
		)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null) return false
		if (javaClass != other.javaClass) return false

		other as LayoutElement

		if (enabled != other.enabled) return false
		if (brush != other.brush) return false
		if (null != null) return false
		if (checked != other.checked) return false
		if (focused != other.focused) return false
		if (weight != other.weight) return false
		// shadow is compared by identity, so equal but distinct qu objects make the elements
		// unequal.
		if (shadow !== other.shadow) return false

		return true
	}

	override fun hashCode(): Int {
		var result = enabled.hashCode()
		result = 31 * result + (brush?.hashCode() ?: 0)
		// slot of an always-null field, contributing 0
		result = 31 * result
		result = 31 * result + checked.hashCode()
		result = 31 * result + focused.hashCode()
		result = 31 * result + (weight?.a?.hashCode() ?: 0)
		result = 31 * result + shadow.hashCode()
		return result
	}
}
