package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.BasicComponent

/**
 * The lyric source card's panel shown while Lyricon is chosen: Lyricon takes its lyrics from
 * plugins, listed below the card.
 */
object LyricSourceSingletons {
    private val lyricon: @Composable AnimatedVisibilityScope.() -> Unit = {
        BasicComponent(
            title = stringResource(R.string.title_lyric_provider),
            summary = stringResource(R.string.setup_apple_music_plugin_summary),
        )
    }

    @JvmField val lyriconContent = lyricon as ComposableLambda
}
