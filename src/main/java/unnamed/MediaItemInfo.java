/*
 * Mutable holder for one media item's URI, width, height, zoomable flag, URL and strategy code.
 */
package unnamed;

import android.net.Uri;

public final class MediaItemInfo {
    public Uri uri;
    public int width;
    public int height;
    public boolean zoomable;
    public String url;
    public int strategy;
}
