package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.session.MediaSessionManager
import android.net.Uri
import androidx.compose.runtime.MutableState

import com.jalleria.hyperlyricsenhanced.root.HookEntry
import com.jalleria.hyperlyricsenhanced.root.source.AppleLocalMediaSessionState
import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge
import com.jalleria.hyperlyricsenhanced.root.source.`AppleMusicDirectBridge$binder$1`
import com.jalleria.hyperlyricsenhanced.root.timeline.AudioPlaybackActivityTracker
import io.github.torsania.lyricon.lyric.model.Song
import kotlin.jvm.internal.Ref

/**
 * One Function0 type serves many callbacks. The opcode picks the branch, and target and payload
 * must already hold that branch's types before invoke, or the casts throw ClassCastException.
 * The opcodes whose callers compile (26, HookEntry's preference listener; 27; 13; 16, a contributor's link; 7, the audio tracker's callback;
 * 4, Apple's local media session listener, 5 and 6, the Apple Music direct bridge's song and text events, 2, a function's result into a reference, and 19, two functions in order: a dialog's
 * confirm, ComposeLambdaHost 0's second button); the others are
 * still in src/pending/java/unnamed/LambdaWrapper.kt.
 */
class LambdaWrapper(@JvmField val opcode: Int) : Function0<Any?> {
    @JvmField var target: Any? = null
    @JvmField var payload: Any? = null

    override fun invoke(): Any? = when (opcode) {
        26 -> {
            HookEntry.bindPreferenceListener(target as SharedPreferences.OnSharedPreferenceChangeListener, payload as HookEntry)
        }
        27 -> {
            AppHelpers2.saveKeywordsDefaults(target as Function2<*, *, *>, payload as MutableState<*>, LyricTextUtils2.PURE_MUSIC_TEXTS)
            Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            (target as Ref.ObjectRef<Any?>).element = (payload as Function0<*>).invoke()
            Unit
        }
        4 -> {
            AppleLocalMediaSessionState.attachListener(target as MediaSessionManager, payload as MediaSessionManager.OnActiveSessionsChangedListener)
        }
        5 -> {
            `AppleMusicDirectBridge$binder$1`.onSong(target as AppleMusicDirectBridge, payload as Song?)
        }
        6 -> {
            `AppleMusicDirectBridge$binder$1`.onText(target as AppleMusicDirectBridge, payload as String?)
        }
        7 -> {
            AudioPlaybackActivityTracker.attachCallback(target as AudioManager, payload as AudioManager.AudioPlaybackCallback)
        }
        13 -> {
            val e = target as LicenseItem
            (payload as Context).startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(e.url))
            )
            Unit
        }
        16 -> {
            val e = target as ContributorItem
            val f = payload as Context
            // An empty URL opens nothing.
            if (e.githubUrl.isNotEmpty()) f.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(e.githubUrl))
            )
            Unit
        }
        19 -> {
            val e = target as Function0<*>
            val f = payload as Function0<*>
            // The two functions run in order. If the first throws, the second does not run.
            e.invoke()
            f.invoke()
            Unit
        }
        else -> Unit
    }
}
