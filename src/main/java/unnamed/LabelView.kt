/*
 * Shows a label as text and accessibility description, and mirrors it into a TextDrawable.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class LabelView(context: Context, attr: AttributeSet?) : TextView(context, attr) {
    lateinit var drawable: TextDrawable
    fun setLabel(label: String) {
        setText(label)
        setContentDescription(label)
        // The drawable must be assigned before this call, and it is redrawn only when its text
        // changes.
        drawable.let {
            if (it.text != label) {
                it.text = label
                it.invalidateSelf()
            }
        }
    }
}
