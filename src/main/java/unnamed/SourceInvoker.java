/*
 * Deferred factory: each invoke calls the create method of the source type chosen by kind, passing
 * the shared source field.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.source.LyricInfoSource;
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource;
import com.jalleria.hyperlyricsenhanced.root.source.SuperLyricSource;

import kotlin.jvm.functions.Function0;

public final class SourceInvoker implements Function0 {
	public SourceRef source;
	public final int kind;

	public SourceInvoker(int kind) {
		this.kind = kind;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int i = this.kind;
		SourceRef ref = this.source;
		switch (i) {
			case 0:
				return LyricInfoSource.create(ref);
			case 1:
				return LyriconSource.create(ref);
			// Every kind other than 0 or 1 lands here, e.g. kind 2 or -1.
			default:
				return SuperLyricSource.create(ref);
		}
	}
}
