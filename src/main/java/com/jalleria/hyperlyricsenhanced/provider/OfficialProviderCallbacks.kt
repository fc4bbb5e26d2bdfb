package com.jalleria.hyperlyricsenhanced.provider

import android.app.Application
import android.media.MediaMetadata
import android.media.session.PlaybackState
import io.github.libxposed.api.XposedInterface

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

/** Told the host app's Application once it is created; the provider hooks the app from there. */
fun interface OfficialProviderApplicationCallback {
    fun onApplicationCreated(application: Application)
}

/** An installed provider hook that can be taken off again. */
fun interface OfficialProviderHookHandle {
    fun unhook()
}

/** Runs in place of a hooked method's call (OfficialProviderHooker2's interceptor types). */
fun interface OfficialProviderInterceptor {
    fun intercept(call: OfficialProviderCall): Any?
}

/**
 * The hooked call an interceptor runs in, one per thread: the call's chain, and whether the
 * interceptor handled it, with the result or error it gave.
 */
class OfficialProviderCall {
    @JvmField var chain: XposedInterface.Chain? = null
    @JvmField var handled = false
    @JvmField var result: Any? = null
    @JvmField var error: Throwable? = null

    /** The original call. */
    fun proceed(): Any? = chain!!.proceed()
}

/** Told a hooked method's call, after the original ran. */
fun interface OfficialProviderMethodCallback {
    fun onMethodCalled(thisObject: Any?, args: Array<Any?>)
}

/** Told the host player's playback state when it changes. */
fun interface OfficialProviderPlaybackStateCallback {
    fun onPlaybackStateChanged(playbackState: PlaybackState)
}
