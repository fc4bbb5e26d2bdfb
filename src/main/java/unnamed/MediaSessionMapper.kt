/*
 * Turns a media session's metadata and playback state into a TrackInfo. It snapshots the session
 * and hands the snapshot to the shared TrackMatcher under a key tagged with the package name.
 * applyTrackInfo then writes the matched title and artist into a copy of the metadata, so it runs
 * on buildTrackInfo's non-null result.
 */
package unnamed

import android.media.MediaMetadata
import android.media.session.PlaybackState
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

object MediaSessionMapper {

  @JvmField val converter = TrackMatcher()
  @JvmField val cache = ConcurrentHashMap<KeyPredicate, TrackMatcher.TrackInfo>()

  /**
   * 根据包名、媒体会话元数据和播放状态计算出最终的 TrackInfo2。
   * Apple Music 或处理失败时返回 null。
   */
  @JvmStatic
  fun buildTrackInfo(
    packageName: String,
    metadata: MediaMetadata,
    state: PlaybackState?,
  ): TrackMatcher.TrackInfo? {
    // This one package returns before any snapshot or matcher work is done.
    if (packageName == "com.apple.android.music") return null
    
    // Any Throwable, including one from the matcher, becomes null, the same result callers get for
    // the excluded package.
    return try {
      val sample = captureSnapshot(packageName, metadata, state)
      val key = KeyPredicate(9)
      // The key carries the package name into update alongside the sample.
      key.captured = packageName
      converter.update(sample, key)
    } catch (t: Throwable) {
      null
    }
  }

  /**
   * 在不修改原有 MediaMetadata 的前提下，返回写入了新标题和歌手的副本；没有标题时原样返回。
   */
  @JvmStatic
  fun applyTrackInfo(metadata: MediaMetadata, trackInfo: TrackMatcher.TrackInfo): MediaMetadata {
    // With no title, the original instance is returned and an artist alone is never applied.
    val title = trackInfo.title ?: return metadata
    val artist = trackInfo.artist
    val builder =
      MediaMetadata.Builder(metadata).putString(MediaMetadata.METADATA_KEY_TITLE, title)
    if (artist != null) {
      builder.putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
    }
    // Display fields are only overwritten when they already exist, so none are added.
    if (metadata.containsKey(MediaMetadata.METADATA_KEY_DISPLAY_TITLE)) {
      builder.putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, title)
    }
    if (
      metadata.containsKey(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE) && artist != null
    ) {
      builder.putString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, artist)
    }
    return builder.build()
  }

  /**
   * 抓取媒体会话快照，为匹配器提供结构化的输入样本。
   * 字段包括媒体 ID、标题、歌手、专辑、时长、播放位置、播放状态和采样时间。
   */
  @JvmStatic
  fun captureSnapshot(
    packageName: String,
    metadata: MediaMetadata,
    state: PlaybackState?,
  ): SessionMetadataSample {
    val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
    val album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM)
    return SessionMetadataSample(
      packageName = packageName,
      mediaId = metadata.getString(MediaMetadata.METADATA_KEY_MEDIA_ID),
      title = title,
      artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST),
      album = album,
      albumArtist = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST),
      durationMs = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION),
      positionMs = MediaSessionRegistry.currentPosition(state),
      playing = state?.state == PlaybackState.STATE_PLAYING,
      sampledAtMs = SystemClock.elapsedRealtime(),
    )
  }

}
