/*
 * Holds the call's arguments as mutable fields and, when invoked, forwards them to
 * runLyriconSourceFallback and returns its result.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.root.source.runLyriconSourceFallback
import kotlin.jvm.internal.Ref

class LyricsFallbackCall : () -> Any? {
    lateinit var source: LyriconSource
    lateinit var song: Song
    var force: Boolean = false
    lateinit var result: Ref.ObjectRef<Any?>
    var strict: Boolean = false

    /**
     * source, song and result are lateinit, so they must be assigned before calling, or reading
     * them throws.
     */
    override fun invoke(): Any? {
        return runLyriconSourceFallback(
            source, song, force, result, strict
        )
    }
}
