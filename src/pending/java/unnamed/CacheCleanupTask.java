/*
 * On clear, walks a map stored as parallel keys, values and metadata arrays, and cancels every
 * lyric request in each value list. Each request's job is cancelled and dropped, and its owner's
 * load state is marked cancelled and inactive, then notified. The constructor creates the map
 * empty, so requests are cancelled only if other code has filled it.
 */
package unnamed;

public final class CacheCleanupTask extends CloseableHolder {
    public final ColorTransformMap cache;

    public CacheCleanupTask() {
        ColorTransformMap empty = SharedDefaults.defaultValue;
        cache = new ColorTransformMap();
    }

    @Override
    public void onCleared() {
        LineCache lyricsCache = (LineCache) cache;
        int[] keys = lyricsCache.keys;
        Object[] values = lyricsCache.values;
        long[] metadata = lyricsCache.metadata;
        // Index of the last metadata word to scan; with fewer than two words there is nothing to
        // walk, and the method returns.
        int metadataLoadIndex = metadata.length - 2;
        if (metadataLoadIndex < 0) {
            return;
        }
        int indexI = 0;
        while (true) {
            int i = indexI;
            long l = metadata[i];
            // scan each 8-slot control word for occupied entries
            if (((~l << 7) & l & -9187201950435737472L) != -9187201950435737472L) {
                // Number of bytes to scan in this word: 8 before the last word and 7 in it. For i
                // < metadataLoadIndex, ~(negative) >>> 31 is 0; for i equal to it, ~0 >>> 31 is 1.
                int bitIndex = 8 - ((~(i - metadataLoadIndex)) >>> 31);
                int index = 0;
                while (index < bitIndex) {
                    long l2 = l & 255;
                    // A low byte below 128 marks a filled slot, whose index is word * 8 + byte
                    // position.
                    if (l2 < 128) {
                        int itemIndex = (i << 3) + index;
                        int key = keys[itemIndex];
                        IndexedNode value = (MutableIndexedNode) values[itemIndex];
                        Object[] items = value.items;
                        int size = value.size;
                        int i2 = 0;
                        while (i2 < size) {
                            LyricRequest lyricData = (LyricRequest) items[i2];
                            Job2 job = lyricData.job;
                            if (job != null) {
                                job.cancel();
                            }
                            // The job is cleared even when it was null, so a second clear finds
                            // nothing to cancel.
                            lyricData.job = null;
                            LoadState lyricsCache2 = (LoadState) lyricData.owner.state;
                            lyricsCache2.cancelled = true;
                            lyricsCache2.active = false;
                            lyricsCache2.notifyChanged();
                            i2++;
                        }
                    }
                    l >>= 8;
                    index++;
                }
                // A short final word ends the walk.
                if (bitIndex != 8) {
                    return;
                }
            }
            if (indexI == metadataLoadIndex) {
                return;
            }
            indexI = i + 1;
        }
    }
}
