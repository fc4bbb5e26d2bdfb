package com.jalleria.hyperlyricsenhanced.root.utils

/** Hands a step's callbacks on ([unnamed.CallbackRunnable] 1). */
object RuntimeCallbackDispatcher {
    /** [onSuccess], then [onProgress]. */
    @JvmStatic
    fun dispatch(onSuccess: () -> Any?, onProgress: () -> Any?) {
        onSuccess()
        onProgress()
    }
}
