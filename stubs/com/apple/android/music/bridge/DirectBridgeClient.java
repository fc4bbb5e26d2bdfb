// Stand-in for Apple Music (a host, not rebuilt): the side of the module's direct bridge that asks
// SystemUI for its binder (AppleDirectBridgeContract.ACTION_REQUEST), registers its receiver on it,
// requests the lyrics of a song (id, title, artist, album) and keeps what comes back: the result's
// bytes as text, or "miss:<id>" when SystemUI cleared the request. It also tells SystemUI the song
// it plays, in the bridge's wire form (the Lyricon song's JSON).
package com.apple.android.music.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jalleria.hyperlyricsenhanced.IAppleMusicTranslationReceiver;
import com.jalleria.hyperlyricsenhanced.common.bridge.AppleDirectBinderConnection;
import com.jalleria.hyperlyricsenhanced.contract.AppleDirectBridgeContract;

import io.github.torsania.lyricon.lyric.model.Song;

import kotlinx.serialization.json.Json;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

public final class DirectBridgeClient extends IAppleMusicTranslationReceiver.Stub {
    public final LinkedBlockingQueue<String> results = new LinkedBlockingQueue<>();
    private IBinder bridge;

    /** Asks SystemUI for the bridge; the binder arrives with its ACTION_REGISTER broadcast. */
    public DirectBridgeClient(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                bridge = intent.getExtras().getBinder(AppleDirectBridgeContract.EXTRA_BINDER);
                transact(AppleDirectBinderConnection.TRANSACTION_registerReceiver, data -> data.writeStrongBinder(asBinder()));
            }
        }, new IntentFilter(AppleDirectBridgeContract.ACTION_REGISTER), Context.RECEIVER_EXPORTED);
        context.sendBroadcast(new Intent(AppleDirectBridgeContract.ACTION_REQUEST));
    }

    public boolean isConnected() {
        return bridge != null;
    }

    public void requestLyrics(long id, String title, String artist, String album) {
        transact(AppleDirectBinderConnection.TRANSACTION_requestLyrics, data -> {
            data.writeLong(id);
            data.writeString(title);
            data.writeString(artist);
            data.writeString(album);
        });
    }

    public void setSong(Song song) {
        byte[] bytes = Json.Default.encodeToString(Song.Companion.serializer(), song).getBytes(StandardCharsets.UTF_8);
        transact(AppleDirectBinderConnection.TRANSACTION_onSongChanged, data -> data.writeByteArray(bytes));
    }

    private interface Writer {
        void write(Parcel data);
    }

    private void transact(int code, Writer writer) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(AppleDirectBinderConnection.DESCRIPTOR);
            writer.write(data);
            bridge.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void onMissingLyricsSupplementResult(byte[] resultData) {
        results.add(new String(resultData, StandardCharsets.UTF_8));
    }

    @Override
    public void onMissingLyricsSupplementCleared(String requestContextKey) {
        results.add("miss:" + requestContextKey);
    }

    @Override
    public void onOnlineTranslationResult(byte[] resultData) {
    }

    @Override
    public void onOnlineTranslationCleared(String requestContextKey) {
    }

    @Override
    public void onOnlineTranslationSourceSwitchResult(long requestToken, String requestContextKey, String trackTitle,
            String trackArtist, String requestedSourceId, boolean success) {
    }
}
