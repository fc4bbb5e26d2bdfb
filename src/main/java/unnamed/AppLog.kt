package unnamed

import android.util.Log

/** The app's log: debug and warning lines under a tag. */
object AppLog {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun w(tag: String, message: String, error: Throwable? = null) {
        Log.w(tag, message, error)
    }
}
