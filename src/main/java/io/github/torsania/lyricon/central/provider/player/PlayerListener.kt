package io.github.torsania.lyricon.central.provider.player

import io.github.torsania.lyricon.lyric.model.Song

/**
 * [PlayerRecorder] 状态变化观察者接口。
 *
 * 用于监听播放器实时状态的变更，包括播放状态、位置更新、
 * 歌词文本、歌曲信息以及显示配置的变化。
 */
interface PlayerListener {

    /**
     * 当收到发送的纯文本歌词时触发。
     *
     * @param recorder 当前播放器状态记录容器。
     * @param text 纯文本歌词内容。
     */
    fun onSendText(recorder: PlayerRecorder, text: String)

    /**
     * 当播放/暂停状态发生变化时触发。
     *
     * @param recorder 当前播放器状态记录容器。
     * @param isPlaying 是否正在播放中。
     */
    fun onPlaybackStateChanged(recorder: PlayerRecorder, isPlaying: Boolean)

    /**
     * 当播放进度发生变化时触发。
     *
     * @param recorder 当前播放器状态记录容器。
     * @param position 当前播放进度。
     */
    fun onPositionChanged(recorder: PlayerRecorder, position: Long)

    /**
     * 当发生跳转播放进度操作时触发。
     *
     * @param recorder 当前播放器状态记录容器。
     * @param position 跳转目标位置。
     */
    fun onSeekTo(recorder: PlayerRecorder, position: Long)

    /**
     * 当歌曲信息更新时触发。
     *
     * @param recorder 当前播放器状态记录容器。
     * @param song 当前播放的歌曲信息。
     */
    fun onSongChanged(recorder: PlayerRecorder, song: Song)

    /**
     * 当翻译显示模式开关变化时触发。
     *
     * @param recorder 当前播放器状态记录容器。
     * @param isDisplayTranslation 是否开启翻译显示。
     */
    fun onDisplayTranslationChanged(recorder: PlayerRecorder, isDisplayTranslation: Boolean)

    /**
     * 当罗马音显示模式开关变化时触发。
     *
     * @param recorder 当前播放器状态记录容器。
     * @param displayRoma 是否开启罗马音显示。
     */
    fun onDisplayRomaChanged(recorder: PlayerRecorder, displayRoma: Boolean)
}
