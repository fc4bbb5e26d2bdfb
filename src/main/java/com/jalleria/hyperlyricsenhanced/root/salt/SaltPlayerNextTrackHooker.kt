package com.jalleria.hyperlyricsenhanced.root.salt

import android.app.Application
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderControlProtocol
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodTarget
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderNextTrackFrame
import io.github.torsania.lyricon.provider.LyriconProvider
import unnamed.BatchResolveState
import unnamed.HookContext
import unnamed.ModuleLogger
import unnamed.OfficialProviderResolveTask
import unnamed.StringResources

/**
 * Salt Player's next-track provider inside the player's process: it finds the player's queue
 * commit through DexKit, hooks it, and turns each committed queue into a next-track frame.
 */
object SaltPlayerNextTrackHooker {
    /** The runtime of this process, once the player's Application is known. */
    @Volatile
    @JvmStatic
    var runtime: SaltPlayerNextTrackRuntime? = null
        private set

    @JvmStatic
    fun hookApplication(hookContext: HookContext, application: Application) {
        val started = SaltPlayerNextTrackRuntime(hookContext, application, SaltPlayerNextTrackProfile.DEFAULT)
        runtime = started
        Handler(Looper.getMainLooper()).post(SaltRuntimeStartTask().also { it.owner = started })
    }

    class SaltPlayerNextTrackRuntime(
        val hookContext: HookContext,
        val application: Application,
        val profile: SaltPlayerNextTrackProfile,
    ) {
        private val resolver = SaltPlayerNextTrackResolver(profile)

        /** The player's provider to SystemUI's Lyricon central, which carries the frames among its texts. */
        private val lyricon = LyriconProvider(hookContext.packageName)

        /** The player's last next-track state; null until its queue is first committed. */
        @Volatile
        var latestFrame: OfficialProviderNextTrackFrame? = null
            private set

        /** What the hooks installed, as "class#method". */
        val installedTargets = mutableListOf<String>()

        private fun onQueueCommitted(result: Any?) {
            val state = resolver.stateOf(result) ?: return
            val frame = SaltResolverFunction().also { it.owner = resolver }.invoke(state) as OfficialProviderNextTrackFrame
            publish(frame)
            ModuleLogger.log(hookContext.module, 4, TAG, "Salt Player 下一首: $frame", null)
        }

        /**
         * The frame becomes the player's last one and goes, as a control frame among the player's
         * texts, to SystemUI, whose next-track cache its readers look in.
         */
        private fun publish(frame: OfficialProviderNextTrackFrame) {
            latestFrame = frame
            runCatching { lyricon.sendText(OfficialProviderControlProtocol.encodeNextTrack(frame)) }
                .onFailure { ModuleLogger.log(hookContext.module, 6, TAG, "Salt Player 下一首未送达: $frame", it) }
        }

        companion object {
            private const val TAG = "SaltPlayerNextTrack"

            /** Feeds the runtime the session's changes and resolves the profile's queries as one batch; the targets come back to this runtime. */
            @JvmStatic
            fun runStart(owner: SaltPlayerNextTrackRuntime) {
                val callbacks = SaltRuntimeCallbacks().also { it.owner = owner }
                val versionCode = runCatching {
                    owner.application.packageManager.getPackageInfo(owner.hookContext.packageName, 0).longVersionCode
                }.getOrDefault(0L)
                // The player's own media session tells the runtime its song and playback state.
                StringResources.installHook(owner.hookContext, MediaSession::class.java.getMethod("setMetadata", MediaMetadata::class.java),
                    { _, args -> (args[0] as MediaMetadata?)?.let(callbacks::onMetadataChanged) }, "salt_session_metadata")
                val playbackStateListener = SaltPlaybackStateListener()
                StringResources.installHook(owner.hookContext, MediaSession::class.java.getMethod("setPlaybackState", PlaybackState::class.java),
                    { _, args -> (args[0] as PlaybackState?)?.let(playbackStateListener::onPlaybackStateChanged) }, "salt_session_playback_state")
                val state = BatchResolveState(owner.application, owner.profile.queries, "salt_next_track", versionCode, callbacks)
                state.resolving.set(true)
                OfficialProviderResolveTask(0).apply {
                    hookContext = owner.hookContext
                    taskState = state
                    repair = false
                    reason = "start"
                }.run()
            }

            @JvmStatic
            fun handleResolvedMethods(owner: SaltPlayerNextTrackRuntime, methodTargets: List<*>) {
                for (target in methodTargets) {
                    SaltRuntimeProviderTask().also {
                        it.owner = owner
                        it.arg0 = target as OfficialProviderMethodTarget
                    }.run()
                }
            }

            /** Hooks a found method; each result it returns is read as a queue state. */
            @JvmStatic
            fun applyMethodTarget(owner: SaltPlayerNextTrackRuntime, target: OfficialProviderMethodTarget) {
                StringResources.installHook(owner.hookContext, target, { _, _, result ->
                    owner.onQueueCommitted(result)
                    result
                }, SaltPlayerNextTrackProfile.QUEUE_COMMIT_KEY)
                owner.installedTargets += "${target.className}#${target.methodName}"
            }

            /** A new playing song that the last frame does not name makes that frame stale. */
            @JvmStatic
            fun handleMetadata(owner: SaltPlayerNextTrackRuntime, metadata: MediaMetadata) {
                val frame = owner.latestFrame ?: return
                val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE).orEmpty()
                if (title != frame.currentTitle) {
                    owner.publish(OfficialProviderNextTrackFrame(true, "", title, metadata.getString(MediaMetadata.METADATA_KEY_ARTIST).orEmpty()))
                }
            }

            /** A stopped player has no next track: the last frame's song loses its entry. */
            @JvmStatic
            fun handlePlaybackState(playbackState: PlaybackState) {
                val owner = runtime ?: return
                val frame = owner.latestFrame ?: return
                if (playbackState.state == PlaybackState.STATE_STOPPED || playbackState.state == PlaybackState.STATE_NONE) {
                    owner.publish(OfficialProviderNextTrackFrame(true, frame.currentId, frame.currentTitle, frame.currentArtist))
                }
            }
        }
    }
}
