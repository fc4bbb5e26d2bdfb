package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** The rendered lyrics image previews of this process, by kind ("color", ...) and the key they were drawn for. */
public final class LyricsImageCache {
    public static final LyricsImageCache INSTANCE = new LyricsImageCache();
    private final Map<String, Map<Object, Bitmap>> previews = new HashMap<>();

    private LyricsImageCache() {
    }

    public synchronized Bitmap cachedBitmap(Object key, String kind) {
        Map<Object, Bitmap> byKey = previews.get(kind);
        return byKey == null ? null : byKey.get(key);
    }

    public synchronized void put(Object key, String kind, Bitmap bitmap) {
        previews.computeIfAbsent(kind, k -> new HashMap<>()).put(key, bitmap);
    }
}
