package unnamed

import android.content.Context
import android.widget.Toast

/** A short toast of a settings dialog's text (DispatchFunction 8). */
object ToastHelper {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
