/*
 * Keeps a notification's fields as plain properties and copies them onto a wrapped
 * NotificationCompat.Builder in one pass when build runs, so they can be set in any order first.
 * Styles and extras go straight to the wrapped builder as they are set. Flags set by mask build up
 * and are added onto the built Notification's own flags.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * NotificationCompat.Builder as NotificationHost fills it: plain properties, handed on when the
 * notification is built, and Notification flags set by mask.
 */
class LiveNotificationBuilder(private val context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    private var flags = 0
    var smallIcon: Icon? = null
    var largeIcon: IconCompat? = null
    var visibility = NotificationCompat.VISIBILITY_PRIVATE
    var priority = NotificationCompat.PRIORITY_DEFAULT
    var category: String? = null
    var contentIntent: PendingIntent? = null
    var shortCriticalText: String? = null
    var contentTitle: CharSequence? = null
    var subText: CharSequence? = null
    var contentText: CharSequence? = null

    fun setFlag(mask: Int) {
        // Masks only build up: setFlag(0x2) then setFlag(0x8) leaves 0xA, and nothing here clears
        // a bit.
        flags = flags or mask
    }

    fun getExtras(): Bundle = builder.extras

    fun setStyle(style: NotificationCompat.Style) {
        builder.setStyle(style)
    }

    fun setStyle(style: SegmentedProgressStyle) {
        // This style applies itself to the wrapped builder instead of being passed to setStyle.
        style.applyTo(builder)
    }

    fun build(): Notification {
        // With no small icon set, the wrapped builder keeps the one it already had.
        smallIcon?.let { builder.setSmallIcon(IconCompat.createFromIcon(context, it)) }
        builder.setLargeIcon(largeIcon?.toIcon(context))
            .setVisibility(visibility)
            .setPriority(priority)
            .setCategory(category)
            .setContentIntent(contentIntent)
            .setShortCriticalText(shortCriticalText)
            .setContentTitle(contentTitle)
            .setSubText(subText)
            .setContentText(contentText)
        // The flags are ORed rather than assigned, so the flags the wrapped builder set on the
        // Notification stay.
        return builder.build().apply { this.flags = this.flags or this@LiveNotificationBuilder.flags }
    }

    companion object {
        /** The length NotificationCompat keeps of a text, 5120 characters. */
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
