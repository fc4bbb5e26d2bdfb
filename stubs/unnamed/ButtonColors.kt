// Stand-in for miuix's ButtonColors (top.yukonga.miuix.kmp.basic, not served), under the name the first
// commit's ContentRenderer gives it: the button's colour, and its colour when disabled.
package unnamed

class ButtonColors(@JvmField val color: Long, @JvmField val disabledColor: Long)
