package unnamed;

import android.graphics.Bitmap;

// Pairs a bitmap with a long id.
public final class ImageCacheEntry {

	public long id;

	public Bitmap bitmap;

	public ImageCacheEntry() {
	}

	public ImageCacheEntry(long id, Bitmap bitmap) {
		this.id = id;
		this.bitmap = bitmap;
	}
}
