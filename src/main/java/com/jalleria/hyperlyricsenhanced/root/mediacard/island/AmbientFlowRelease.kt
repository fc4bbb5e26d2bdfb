package com.jalleria.hyperlyricsenhanced.root.mediacard.island

import com.jalleria.hyperlyricsenhanced.root.utils.RuntimeCallbackDispatcher

/** Runs the two callbacks of a release of the ambient flow, [onSuccess] first ([unnamed.CallbackRunnable] 0). */
fun invokeBoth(onSuccess: () -> Any?, onProgress: () -> Any?) = RuntimeCallbackDispatcher.dispatch(onSuccess, onProgress)
