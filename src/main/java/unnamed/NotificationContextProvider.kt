package unnamed

import android.content.Context

/** Where FunctionReferenceAdapter 24 gets the context whose notifications it reads; null while there is none. */
fun interface NotificationContextProvider {
    fun contextProvider(): Context?
}
