/*
 * Maps an integer kind to a default value. Most kinds delegate to a provideDefault-style factory
 * or a constructor, and a few return fixed values. Any kind not listed yields Unit. Every call
 * builds or fetches its value again, and nothing is cached here.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.online.source.ne.NeSearchData
import com.jalleria.hyperlyricsenhanced.online.source.ne.NeSongData
import com.jalleria.hyperlyricsenhanced.root.mediacard.MediaCoverRotationController
import com.jalleria.hyperlyricsenhanced.root.source.LyriconBridgeTrafficObserver
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.root.source.MediaSessionOnlineFallbackCoordinator
import com.jalleria.hyperlyricsenhanced.root.source.provideMonitorDefault
import io.github.torsania.lyricon.lyric.model.LyricLine
import io.github.torsania.lyricon.lyric.model.LyricMetadata
import kotlin.random.Random

/** Supplies default values, selected by [x]. */
// The kinds 7, 8, 9, 11, 16, 19 to 24 and 28 are in the build: src/main/java/unnamed/DefaultValueProvider.kt.
class DefaultValueProvider(private val x: Int) : () -> Any? {

    override fun invoke(): Any? = when (x) {
        0 -> LyricLine.b()
        1 -> com.jalleria.hyperlyricsenhanced.lyric.model.LyricLine.provideDefault()
        2 -> LyricMetadata.a()
        3 -> com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata.provideDefault()
        4 -> LyriconBridgeTrafficObserver.provideDefault()
        5 -> LyriconSource.provideDefault()
        6 -> provideMonitorDefault()
        10 -> MediaCoverRotationController.provideDefault()
        12 -> MediaSessionOnlineFallbackCoordinator.provideDefault()
        // Kinds 13 and 14 each construct a new StateRegistry on every call, so two invocations
        // never share an instance.
        13 -> StateRegistry()
        14 -> StateRegistry()
        // Evaluates SharedDefaults.instance only for the access itself and discards it, so kind 15
        // always yields null.
        15 -> {
            SharedDefaults.instance
            null
        }
        // The suffix is a random Long in base 16. A draw of 255 gives miuix-nav-entry-stores:ff,
        // and a negative draw keeps its leading minus sign.
        17 -> "miuix-nav-entry-stores:${Random.nextLong().toString(16)}"
        18 -> NavLabelMode.IconAndText
        25 -> NeSearchData.resourcesSerializer()
        26 -> NeSongData.provideDefault()
        27 -> NeSongData.provideAlternateDefault()
        else -> Unit
    }

}
