/*
 * Decodes each transaction Apple Music sends to the bridge and passes the work on to the bridge,
 * choosing a thread by kind. onTransact checks the interface token, reads the arguments in the
 * sender's order and returns true without writing a reply. Receiver registration runs inline on
 * the binder thread. Lyric requests go to the bridge's executor, and playback, song and text
 * events are posted to its handler. The static helpers forward one call each to the bridge or its
 * source and return Unit.INSTANCE, so each fits a function that returns an Object.
 */
package com.jalleria.hyperlyricsenhanced.root.source;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jalleria.hyperlyricsenhanced.IAppleMusicTranslationReceiver;
import com.jalleria.hyperlyricsenhanced.common.bridge.AppleDirectBinderConnection;

import io.github.torsania.lyricon.lyric.model.Song;

import kotlin.Unit;

import unnamed.ActionThunk;
import unnamed.AppleMusicBinderCall;
import unnamed.LambdaWrapper;

/**
 * The direct bridge's binder that Apple Music calls: it registers Apple Music's receiver, and
 * runs each lyric request on the bridge's executor, off the binder thread; Apple Music's player
 * events are posted, in order, on the bridge's handler.
 */
public final class AppleMusicDirectBridge$binder$1 extends Binder {
    private final AppleMusicDirectBridge bridge;

    AppleMusicDirectBridge$binder$1(AppleMusicDirectBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Each call makes a new binder over the given bridge.
     */
    public static AppleMusicDirectBridge$binder$1 createBinder(AppleMusicDirectBridge bridge) {
        return new AppleMusicDirectBridge$binder$1(bridge);
    }

    /**
     * The whole lookup, including the blocking fetch inside requestLyrics, runs on the calling
     * thread.
     */
    public static Object callBridge(AppleMusicDirectBridge bridge, long requestId, String title, String artist, String album) {
        bridge.requestLyrics(requestId, title, artist, album);
        return Unit.INSTANCE;
    }

    public static Object handleFlag(AppleMusicDirectBridge bridge, boolean isPlaying) {
        bridge.getSource().setPlaying(isPlaying);
        return Unit.INSTANCE;
    }

    /**
     * A null song stays null; any other song is converted with LyriconSource.toSong before the
     * Apple song handling sees it.
     */
    public static Object onSong(AppleMusicDirectBridge bridge, Song song) {
        LyriconSourceAppleSongHandlingKt.handleAppleSong(bridge.getSource(), song == null ? null : LyriconSource.toSong(song));
        return Unit.INSTANCE;
    }

    public static Object onText(AppleMusicDirectBridge bridge, String text) {
        LyriconSourceAppleSongKt.showAppleText(bridge.getSource(), text);
        return Unit.INSTANCE;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case AppleDirectBinderConnection.TRANSACTION_registerReceiver:
                // Parcel.enforceInterface throws a SecurityException when the token is not
                // DESCRIPTOR, so nothing below it runs.
                data.enforceInterface(AppleDirectBinderConnection.DESCRIPTOR);
                // Runs on the binder thread; later results reach every receiver the connection
                // holds.
                bridge.getConnection().attach(IAppleMusicTranslationReceiver.Stub.asInterface(data.readStrongBinder()));
                return true;
            case AppleDirectBinderConnection.TRANSACTION_requestLyrics: {
                data.enforceInterface(AppleDirectBinderConnection.DESCRIPTOR);
                AppleMusicBinderCall call = new AppleMusicBinderCall();
                call.bridge = bridge;
                // The reads must keep the sender's write order: a long, then title, artist and
                // album.
                call.requestId = data.readLong();
                call.title = data.readString();
                call.artist = data.readString();
                call.album = data.readString();
                // The executor has a single thread (createExecutor), so requests run one at a
                // time, in arrival order.
                bridge.getExecutor().execute(call::invoke);
                return true;
            }
            case AppleDirectBinderConnection.TRANSACTION_onPlaybackStateChanged: {
                data.enforceInterface(AppleDirectBinderConnection.DESCRIPTOR);
                ActionThunk event = new ActionThunk(0);
                event.target = bridge;
                // Any nonzero int means playing.
                event.flag = data.readInt() != 0;
                bridge.getHandler().post(event::invoke);
                return true;
            }
            case AppleDirectBinderConnection.TRANSACTION_onSongChanged: {
                data.enforceInterface(AppleDirectBinderConnection.DESCRIPTOR);
                LambdaWrapper event = new LambdaWrapper(5);
                event.target = bridge;
                // The bytes are decoded here, before posting; null bytes give a null song.
                event.payload = AppleMusicDirectBridge.decodeSong(data.createByteArray());
                bridge.getHandler().post(event::invoke);
                return true;
            }
            case AppleDirectBinderConnection.TRANSACTION_onReceiveText: {
                data.enforceInterface(AppleDirectBinderConnection.DESCRIPTOR);
                LambdaWrapper event = new LambdaWrapper(6);
                event.target = bridge;
                event.payload = data.readString();
                bridge.getHandler().post(event::invoke);
                return true;
            }
        }
        // Codes not listed fall through to Binder's own handling.
        return super.onTransact(code, data, reply, flags);
    }
}
