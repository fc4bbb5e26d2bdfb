/*
 * Bundles the eleven arguments of one applyLyriconFallback call into mutable fields so that the
 * call can be passed around and executed later as a Runnable. Callers fill the fields first; run
 * reads all of them at the moment it executes and forwards them unchanged, in the declared order.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.root.source.OnlineSourceSwitchRequest
import com.jalleria.hyperlyricsenhanced.root.source.OnlineTranslationTarget
import com.jalleria.hyperlyricsenhanced.root.source.applyLyriconFallback
import kotlin.jvm.internal.Ref

class LyriconFallbackTask : Runnable {
    @JvmField
    internal var target: OnlineTranslationTarget? = null

    @JvmField
    var attempt: Int = 0

    @JvmField
    var lyriconSource: LyriconSource? = null

    @JvmField
    var switchRequest: OnlineSourceSwitchRequest? = null

    @JvmField
    var resultRef: Ref.ObjectRef<*>? = null

    @JvmField
    var song: Song? = null

    @JvmField
    var candidates: List<*>? = null

    @JvmField
    var onlineSource: Source? = null

    @JvmField
    var translationEnabled: Boolean = false

    @JvmField
    var fallbackEnabled: Boolean = false

    @JvmField
    var notifyChange: Boolean = false

    /**
     * Values are read when run executes, not when the object is built, so a field changed in
     * between is the one used; any field still unset is passed on as null or as its zero default.
     */
    override fun run() {
        applyLyriconFallback(
            this.target,
            this.attempt,
            this.lyriconSource,
            this.switchRequest,
            this.resultRef,
            this.song,
            this.candidates,
            this.onlineSource,
            this.translationEnabled,
            this.fallbackEnabled,
            this.notifyChange
        )
    }
}
