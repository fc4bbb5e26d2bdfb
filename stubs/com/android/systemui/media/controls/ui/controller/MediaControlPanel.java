// Stand-in for SystemUI's media card controller (not rebuilt): binds a media session's data to the
// notification media card. bindPlayer runs through standin.lsposed.ModuleLoader so that hooks on it
// take effect.
package com.android.systemui.media.controls.ui.controller;

import android.media.session.MediaSession;

import com.android.systemui.media.controls.shared.model.MediaData;
import com.android.systemui.media.controls.ui.view.MediaViewHolder;

import standin.lsposed.ModuleLoader;

public class MediaControlPanel {
    private MediaViewHolder mMediaViewHolder;
    private MediaData mMediaData;

    public void attachPlayer(MediaViewHolder holder) {
        mMediaViewHolder = holder;
    }

    public MediaViewHolder getMediaViewHolder() { return mMediaViewHolder; }

    public MediaData getMediaData() { return mMediaData; }

    public MediaSession.Token getToken() { return mMediaData == null ? null : mMediaData.getToken(); }

    /** Shows the session's song, artist and artwork on the card. */
    public void bindPlayer(MediaData data, String key) throws Throwable {
        ModuleLoader.call(MediaControlPanel.class.getMethod("bindPlayer", MediaData.class, String.class), this,
                new Object[]{data, key}, args -> {
                    MediaData bound = (MediaData) args[0];
                    mMediaData = bound;
                    mMediaViewHolder.getTitleText().setText(bound.getSong());
                    mMediaViewHolder.getArtistText().setText(bound.getArtist());
                    mMediaViewHolder.getAlbumView().setImageIcon(bound.getArtwork());
                    return null;
                });
    }
}
