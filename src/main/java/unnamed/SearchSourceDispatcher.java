/*
 * Deferred call into CachedSearchSource: the index fixed at construction picks one of five static
 * operations, each given the source and query fields read at invoke time, and its result is
 * returned unchanged.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.online.cache.CachedSearchSource;

import kotlin.jvm.functions.Function0;

// Runs one of the CachedSearchSource operations on the query, picked by index.
public final class SearchSourceDispatcher implements Function0 {
	public CachedSearchSource source;
	public String query;
	public final int index;

	public SearchSourceDispatcher(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch(this.index) {
			case 0:
				return CachedSearchSource.lookupLyrics(this.source, this.query);
			case 1:
				return CachedSearchSource.linkLyrics(this.source, this.query);
			case 2:
				return CachedSearchSource.invalidateKey(this.source, this.query);
			case 3:
				return CachedSearchSource.lookupSongs(this.source, this.query);
			// Every index other than 0 to 3, negatives included, runs linkSongs.
			default:
				return CachedSearchSource.linkSongs(this.source, this.query);
		}
	}
}
