/*
 * Creates a Lyricon subscriber for the app, stores it on this LyriconSource, attaches the source's
 * connection and active-player listeners, then registers it, logging a diagnostic at each stage.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import android.app.Application

import io.github.torsania.lyricon.subscriber.LyriconFactory

internal fun LyriconSource.initializeSubscriber(app: Application) {
    diagnostic(
        "stage=subscriber_create_started, appPackage=${app.packageName}"
    )
    val subscriber = LyriconFactory.createSubscriber(app).also { this.subscriber = it }
    subscriber.addConnectionListener(connectionListener)
    // The subscribe result is only logged; registration goes ahead even if it reports failure.
    val subscribed = subscriber.subscribeActivePlayer(activePlayerListener)
    diagnostic(
        "stage=subscriber_listener_registered, result=$subscribed, " +
            "subscriberType=${subscriber.javaClass.name}"
    )
    // Runs after both listeners are attached, so they are already in place when registration is
    // requested.
    subscriber.register()
    diagnostic("stage=subscriber_registration_requested")
}
