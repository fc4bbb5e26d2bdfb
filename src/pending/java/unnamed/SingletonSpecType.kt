/*
 * Singleton whose d builds a new FocusAccessibilityDelegate and whose f does nothing; equality is
 * identity and the hash code is fixed.
 */
package unnamed

object SingletonSpecType
    : ky1<FocusAccessibilityDelegate>() {
    override fun d(): FocusAccessibilityDelegate = FocusAccessibilityDelegate()

    override fun equals(other: Any?): Boolean = other === this

    override fun f(node: FocusAccessibilityDelegate) {
    }

    override fun hashCode(): Int = -659549572
}
