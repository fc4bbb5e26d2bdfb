// Stand-in for HyperOS SystemUI's binder of the expanded island media card (not rebuilt): binds a
// media session's data to the card's views, which are laid out as the notification card's. bindMediaData
// runs through standin.lsposed.ModuleLoader so that hooks on it take effect.
package miui.systemui.dynamicisland.media;

import android.content.Context;

import com.android.systemui.media.controls.shared.model.MediaData;
import com.android.systemui.media.controls.ui.view.MediaViewHolder;

import standin.lsposed.ModuleLoader;

public class DynamicIslandMediaViewBinder {
    private final MediaViewHolder mMediaViewHolder;
    private MediaData mMediaData;

    public DynamicIslandMediaViewBinder(Context context) {
        mMediaViewHolder = new MediaViewHolder(context);
    }

    public MediaViewHolder getMediaViewHolder() { return mMediaViewHolder; }

    public MediaData getMediaData() { return mMediaData; }

    /** Shows the session's song, artist and artwork on the expanded card. */
    public void bindMediaData(MediaData data) throws Throwable {
        ModuleLoader.call(DynamicIslandMediaViewBinder.class.getMethod("bindMediaData", MediaData.class), this,
                new Object[]{data}, args -> {
                    MediaData bound = (MediaData) args[0];
                    mMediaData = bound;
                    mMediaViewHolder.getTitleText().setText(bound.getSong());
                    mMediaViewHolder.getArtistText().setText(bound.getArtist());
                    mMediaViewHolder.getAlbumView().setImageIcon(bound.getArtwork());
                    return null;
                });
    }
}
