package com.jalleria.hyperlyricsenhanced.common.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Registers [receiver] for [action] broadcasts from other apps (a direct bridge's other end sends
 * them); returns the sticky intent, as registerReceiver does.
 */
fun registerDirectBroadcastReceiver(receiver: BroadcastReceiver, context: Context, action: String): Intent? =
    context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_EXPORTED)
