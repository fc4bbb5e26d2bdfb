// Stand-in for SystemUI's media data (not rebuilt): what the notification media card shows of a
// media session, with only the members the module's hooks read.
package com.android.systemui.media.controls.shared.model;

import android.graphics.drawable.Icon;
import android.media.session.MediaSession;

public class MediaData {
    private final String packageName;
    private final MediaSession.Token token;
    private final CharSequence song;
    private final CharSequence artist;
    private final Icon artwork;

    public MediaData(String packageName, MediaSession.Token token, CharSequence song, CharSequence artist, Icon artwork) {
        this.packageName = packageName;
        this.token = token;
        this.song = song;
        this.artist = artist;
        this.artwork = artwork;
    }

    public String getPackageName() { return packageName; }

    public MediaSession.Token getToken() { return token; }

    public CharSequence getSong() { return song; }

    public CharSequence getArtist() { return artist; }

    public Icon getArtwork() { return artwork; }
}
