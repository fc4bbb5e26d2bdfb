package com.jalleria.hyperlyricsenhanced.common.bridge;

import android.os.IBinder;
import android.os.RemoteException;

import com.jalleria.hyperlyricsenhanced.IAppleMusicTranslationReceiver;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

import unnamed.BinderDeathHandler;

/**
 * The receivers Apple Music registered on the direct bridge's binder, each until its process dies,
 * and the bridge binder's transactions (both ends use them).
 */
public final class AppleDirectBinderConnection {
    public static final String DESCRIPTOR = "com.jalleria.hyperlyricsenhanced.AppleDirectBridge";
    /** One strong binder: Apple Music's IAppleMusicTranslationReceiver. */
    public static final int TRANSACTION_registerReceiver = IBinder.FIRST_CALL_TRANSACTION;
    /** long requestId, then title, artist and album as strings. */
    public static final int TRANSACTION_requestLyrics = IBinder.FIRST_CALL_TRANSACTION + 1;
    /** Apple Music's player events, as the Lyricon listener has them: playing as an int (0 paused), */
    public static final int TRANSACTION_onPlaybackStateChanged = IBinder.FIRST_CALL_TRANSACTION + 2;
    /** its song as a byte array (AppleMusicDirectBridge.decodeSong's wire form; null: no song), */
    public static final int TRANSACTION_onSongChanged = IBinder.FIRST_CALL_TRANSACTION + 3;
    /** and a plain line of text as a string. */
    public static final int TRANSACTION_onReceiveText = IBinder.FIRST_CALL_TRANSACTION + 4;

    public static final class Entry {
        public final IAppleMusicTranslationReceiver receiver;
        public final IBinder.DeathRecipient deathRecipient;

        Entry(IAppleMusicTranslationReceiver receiver, IBinder.DeathRecipient deathRecipient) {
            this.receiver = receiver;
            this.deathRecipient = deathRecipient;
        }
    }

    private final CopyOnWriteArrayList<Entry> entries = new CopyOnWriteArrayList<>();

    public void attach(IAppleMusicTranslationReceiver receiver) throws RemoteException {
        BinderDeathHandler handler = new BinderDeathHandler(0);
        Entry entry = new Entry(receiver, handler);
        handler.connection = this;
        handler.callback = entry;
        receiver.asBinder().linkToDeath(handler, 0);
        entries.add(entry);
    }

    /** Hands each registered receiver to action; a receiver that fails (a dead one throws RemoteException) is reported to onError. */
    public void forEach(Function1<IAppleMusicTranslationReceiver, ?> action, Function1<Throwable, ?> onError) {
        for (Entry entry : entries) {
            try {
                action.invoke(entry.receiver);
            } catch (Exception e) {
                onError.invoke(e);
            }
        }
    }

    public static void onBinderDied(AppleDirectBinderConnection connection, Entry entry) {
        connection.entries.remove(entry);
        entry.receiver.asBinder().unlinkToDeath(entry.deathRecipient, 0);
    }
}
