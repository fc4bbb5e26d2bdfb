package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry

/** The members of this merged facade whose callers compile; the others stay in src/pending. */
object UiHelpers {
    /**
     * Posts one notification naming the installed apps that entry targets. Tapping it opens
     * MainActivity with those packages. Nothing is posted without the notification permission or
     * without an installed target.
     */
    @JvmStatic
    fun postUpdateNotification(
        context: Context,
        entry: ProviderCatalogEntry
    ) {
        // 0 is PackageManager.PERMISSION_GRANTED. Any other result returns silently.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) return

        val installedTargetPackages =
            entry.targetPackages.filter { packageName ->
                runCatching {
                    // Any failure of getApplicationInfo, including an app that is not installed,
                    // drops that package.
                    context.packageManager.getApplicationInfo(
                        packageName,
                        PackageManager.ApplicationInfoFlags.of(0L)
                    )
                }.isSuccess
            }
        if (installedTargetPackages.isEmpty()) return

        val manifest = ProviderRegistry.find(entry.id)
        val targetNames =
            installedTargetPackages
                .map { packageName ->
                    if (manifest != null) {
                        // A name falls back from the per-package name to the manifest's name, then
                        // to entry's. distinct lets packages sharing a name appear once.
                        manifest.packageNames[packageName]
                            ?: manifest.displayName
                            ?: entry.displayName
                    } else {
                        entry.displayName
                    }
                }
                .distinct()
                .joinToString(context.getString(R.string.provider_update_notification_name_separator))

        val notificationManager = context.getSystemService(NotificationManager::class.java)!!
        // The channel is created only when missing, and its id must equal the one given to the
        // builder.
        if (notificationManager.getNotificationChannel("provider_auto_update") == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "provider_auto_update",
                    context.getString(R.string.channel_name_provider_update),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK replaces
        // any existing task.
        val intent =
            Intent().setClassName(context, "com.jalleria.hyperlyricsenhanced.ui.MainActivity").addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).putExtra(
                "com.jalleria.hyperlyricsenhanced.extra.ONE_TAP_REFRESH_PACKAGES",
                installedTargetPackages.toTypedArray()
            )
        // The same id gives the same request code. FLAG_UPDATE_CURRENT then refreshes the existing
        // PendingIntent's extras, and notify replaces the earlier notification. Int overflow only
        // wraps and stays deterministic.
        val requestCode = entry.id.hashCode() - 606640117
        // FLAG_IMMUTABLE keeps the intent from being altered by whoever sends it.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val builder = LiveNotificationBuilder(context, "provider_auto_update")
        builder.smallIcon = Icon.createWithResource(context, R.drawable.lyrictile)
        builder.contentTitle = LiveNotificationBuilder.limitCharSequenceLength(
            context.getString(R.string.provider_update_notification_title, targetNames)
        )
        builder.contentText = LiveNotificationBuilder.limitCharSequenceLength(context.getString(R.string.provider_update_notification_text))
        builder.contentIntent = pendingIntent
        // Auto-cancel removes the notification when it is tapped.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL)
        val notification = builder.build()
        try {
            NotificationManagerCompat.from(context).notify(requestCode, notification)
        } catch (error: SecurityException) {
            // A SecurityException while posting stops here. Nothing is shown, and the caller never
            // sees the exception.
            entry.id
            val reason = "${error.javaClass.simpleName}: ${error.message}"
            runCatching { AppLog }
        }
    }
}
