// Stand-in for SystemUI's media card view holder (not rebuilt): the card's player view with the
// views the module's hooks look up (title, artist, album art behind them, app icon as the source).
package com.android.systemui.media.controls.ui.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MediaViewHolder {
    private final FrameLayout player;
    private final ImageView albumView;
    private final ImageView appIcon;
    private final TextView titleText;
    private final TextView artistText;

    public MediaViewHolder(Context context) {
        player = new FrameLayout(context);
        albumView = new ImageView(context);
        appIcon = new ImageView(context);
        titleText = new TextView(context);
        artistText = new TextView(context);
        player.addView(albumView);
        player.addView(appIcon);
        player.addView(titleText);
        player.addView(artistText);
    }

    public FrameLayout getPlayer() { return player; }

    public ImageView getAlbumView() { return albumView; }

    public ImageView getAppIcon() { return appIcon; }

    public TextView getTitleText() { return titleText; }

    public TextView getArtistText() { return artistText; }
}
