package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import com.jalleria.hyperlyricsenhanced.R

/** The focus notification (id 2003) and the pieces the island notification (2002) shares. */
object NotificationHelper {
    var cachedSmallIcon: IconCompat? = null
    var cachedSmallIconBitmap: Bitmap? = null
    var cachedLargeIcon: Icon? = null
    var cachedLargeIconBitmap: Bitmap? = null

    /** Removes the focus notification at once, also while a delayed post of it is pending. */
    fun forceDismissFocus(context: Context) {
        context.getSystemService(NotificationManager::class.java)?.cancel(2003)
    }

    /** Opens the player whose song is shown, or nothing when it has no launcher entry. */
    fun createContentIntent(context: Context, packageName: String?): PendingIntent? {
        val launch = packageName?.takeIf { it.isNotBlank() }
            ?.let { context.packageManager.getLaunchIntentForPackage(it) } ?: return null
        return PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * The focus notification on channel hyper_lyric_focus_v1: the two notification lines, the
     * song info, the cover when shown, the progress when visible, and the play/pause action.
     */
    fun buildNotification(context: Context, state: UiState, progressVisible: Boolean): Notification {
        val toggle = PendingIntent.getBroadcast(
            context, 0, Intent(ToggleReceiver.ACTION).setPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(context, "hyper_lyric_focus_v1")
            .setSmallIcon(R.drawable.lyrictile)
            .setContentTitle(LiveNotificationBuilder.limitCharSequenceLength(state.notificationTitleLeft))
            .setContentText(LiveNotificationBuilder.limitCharSequenceLength(state.notificationTitleRight))
            .setSubText(LiveNotificationBuilder.limitCharSequenceLength(state.songInfo))
            .setShortCriticalText(state.title)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setContentIntent(createContentIntent(context, state.targetPackageName))
            .addAction(R.drawable.lyrictile, context.getString(R.string.island_touch_play_pause), toggle)
        if (state.showAlbumArt) {
            state.notificationAlbumBitmap?.takeUnless { it.isRecycled }?.let { builder.setLargeIcon(it) }
        }
        if (progressVisible) {
            builder.setProgress(100, state.progress, false)
        }
        return builder.build()
    }
}
