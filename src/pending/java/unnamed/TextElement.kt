/*
 * Creates an ms3 text node from text, style, decoration, line limits, soft wrap and overflow, and
 * updates an existing node in place. f first notes which inputs differ from the node and writes
 * them in. If text or any layout input changed, it copies all seven inputs into the object
 * returned by b1. Then, only when the node's q flag is set, it calls bk1.J, hk.O and yj.z,
 * depending on what changed.
 */
package unnamed

class TextElement : ky1<ey1>() {
	var text: String = ""
	lateinit var style: ns3
	lateinit var decoration: zs0
	var maxLines: Int = 0
	var softWrap: Boolean = false
	var minLines: Int = 0
	var overflow: Int = 0

	override fun d(): ey1 {
		return ms3().apply {
			r = this@TextElement.text
			s = this@TextElement.style
			t = this@TextElement.decoration
			u = this@TextElement.maxLines
			v = this@TextElement.softWrap
			w = this@TextElement.minLines
			x = this@TextElement.overflow
		}
	}

	override fun f(node: ey1) {
		val textNode = node as ms3
		val newStyle = style
		val oldStyle = textNode.s
		// Only a change in the style's draw-affecting part counts here
		val styleChanged = newStyle !== oldStyle && !newStyle.a.b(oldStyle.a)

		var textChanged = false
		if (textNode.r != text) {
			textNode.r = text
			textNode.B = null
			textChanged = true
		}

		// This starts true when s.d returns false for the new style. It must read s before the
		// next line overwrites it. Each of the five checks below can also set it.
		var styleUpdatedInNode = !textNode.s.d(newStyle)
		textNode.s = newStyle
		if (textNode.x != overflow) {
			textNode.x = overflow
			styleUpdatedInNode = true
		}
		if (textNode.w != minLines) {
			textNode.w = minLines
			styleUpdatedInNode = true
		}
		if (textNode.v != softWrap) {
			textNode.v = softWrap
			styleUpdatedInNode = true
		}
		if (textNode.t != decoration) {
			textNode.t = decoration
			styleUpdatedInNode = true
		}
		if (textNode.u != maxLines) {
			textNode.u = maxLines
			styleUpdatedInNode = true
		}

		if (textChanged || styleUpdatedInNode) {
			val cache = textNode.b1()
			cache.a = textNode.r
			cache.b = textNode.s
			cache.c = textNode.t
			cache.d = textNode.u
			cache.e = textNode.v
			cache.f = textNode.w
			cache.g = textNode.x
			// Shifts the old s bits left by two and sets bit 1. For example, s = 2 becomes 10.
			cache.s = cache.s shl 2 or 2L
			// c runs only after all seven fields have been copied in.
			cache.c()
		}

		if (textNode.q) {
			// A text change always calls bk1.J. A draw-affecting style change calls it only when A
			// is non-null.
			if (textChanged || (styleChanged && textNode.A != null)) {
				bk1.J(textNode)
			}
			if (textChanged || styleUpdatedInNode) {
				hk.O(textNode)
				yj.z(textNode)
			}
			// When layout inputs and the style's draw part both changed, yj.z runs twice in one
			// update.
			if (styleChanged) {
				yj.z(textNode)
			}
		}
	}

	override fun hashCode(): Int {
		var result = text.hashCode()
		result = 31 * result + style.hashCode()
		result = 31 * result + decoration.hashCode()
		result = 31 * result + maxLines
		result = 31 * result + softWrap.hashCode()
		result = 31 * result + minLines
		result = 31 * result + overflow
		// trailing slot of an always-null field, contributing 0
		result = 31 * result
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TextElement) return false

		if (text != other.text) return false
		if (style != other.style) return false
		if (decoration != other.decoration) return false
		if (maxLines != other.maxLines) return false
		if (softWrap != other.softWrap) return false
		if (minLines != other.minLines) return false
		if (overflow != other.overflow) return false

		return true
	}
}
