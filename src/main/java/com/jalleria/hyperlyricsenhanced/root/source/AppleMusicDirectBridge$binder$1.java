package com.jalleria.hyperlyricsenhanced.root.source;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jalleria.hyperlyricsenhanced.IAppleMusicTranslationReceiver;
import com.jalleria.hyperlyricsenhanced.common.bridge.AppleDirectBinderConnection;

import kotlin.Unit;

import unnamed.AppleMusicBinderCall;

/**
 * The direct bridge's binder that Apple Music calls: it registers Apple Music's receiver, and
 * runs each lyric request on the bridge's executor, off the binder thread.
 */
public final class AppleMusicDirectBridge$binder$1 extends Binder {
    private final AppleMusicDirectBridge bridge;

    AppleMusicDirectBridge$binder$1(AppleMusicDirectBridge bridge) {
        this.bridge = bridge;
    }

    public static AppleMusicDirectBridge$binder$1 createBinder(AppleMusicDirectBridge bridge) {
        return new AppleMusicDirectBridge$binder$1(bridge);
    }

    public static Object callBridge(AppleMusicDirectBridge bridge, long requestId, String title, String artist, String album) {
        bridge.requestLyrics(requestId, title, artist, album);
        return Unit.INSTANCE;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case AppleDirectBinderConnection.TRANSACTION_registerReceiver:
                data.enforceInterface(AppleDirectBinderConnection.DESCRIPTOR);
                bridge.getConnection().attach(IAppleMusicTranslationReceiver.Stub.asInterface(data.readStrongBinder()));
                return true;
            case AppleDirectBinderConnection.TRANSACTION_requestLyrics: {
                data.enforceInterface(AppleDirectBinderConnection.DESCRIPTOR);
                AppleMusicBinderCall call = new AppleMusicBinderCall();
                call.bridge = bridge;
                call.requestId = data.readLong();
                call.title = data.readString();
                call.artist = data.readString();
                call.album = data.readString();
                bridge.getExecutor().execute(call::invoke);
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
