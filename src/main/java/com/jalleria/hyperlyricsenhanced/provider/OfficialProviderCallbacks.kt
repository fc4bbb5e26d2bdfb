package com.jalleria.hyperlyricsenhanced.provider

import android.media.MediaMetadata

/** Told the hooked constructor's new object and arguments, after it ran. */
fun interface OfficialProviderConstructorCallback {
    fun onConstructed(thisObject: Any?, args: Array<Any?>)
}

/** Told a hooked method's call and result; what it returns is the call's result. */
fun interface OfficialProviderMethodResultCallback {
    fun onMethodReturned(thisObject: Any?, args: Array<Any?>, result: Any?): Any?
}

/** Told the methods a batch of queries found, in the batch's order. */
interface OfficialProviderDexMethodsCallback {
    fun onMethodsResolved(methodTargets: List<*>)
}

/** Told the host player's metadata when it changes. */
interface OfficialProviderMetadataCallback {
    fun onMetadataChanged(metadata: MediaMetadata)
}
