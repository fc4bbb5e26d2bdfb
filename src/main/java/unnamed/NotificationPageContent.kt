package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.extra.SuperDropdown
import top.yukonga.miuix.kmp.extra.SuperSwitch

/*
 * The two sections of the Dynamic island notification page (SettingsPageBuilder) that exist nowhere in the
 * first commit, with the fields the builder fills. Each runs its rows as the composable the list item hands
 * the decompiled composer to, as IslandSettingsContent's sections do.
 */

/** The first card: the lyric source the service reads (key_service_lyric_source, 0 to 4) and the notification type (0 notification, 1 focus). */
class IslandContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var lyricSource = 0
    @JvmField var onLyricSourceChange: Function1<Any?, Any?>? = null
    @JvmField var notificationType = 0
    @JvmField var onNotificationTypeChange: Function1<Any?, Any?>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Card(Modifier.padding(12.dp).fillMaxWidth()) {
                val sources = listOf(R.string.option_service_lyric_source_combined, R.string.option_service_lyric_source_online,
                    R.string.option_service_lyric_source_primary, R.string.option_service_lyric_source_secondary, R.string.option_service_lyric_source_local)
                SuperDropdown(sources.map { stringResource(it) }, lyricSource.coerceIn(0, sources.size - 1), stringResource(R.string.title_lyric_source)) { onLyricSourceChange!!.invoke(it) }
                val types = listOf(R.string.option_notification_type_normal, R.string.option_notification_type_focus)
                SuperDropdown(types.map { stringResource(it) }, notificationType.coerceIn(0, types.size - 1), stringResource(R.string.title_notification_type)) { onNotificationTypeChange!!.invoke(it) }
            }
        }
        tk.J(-1657330375 + kind, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}

/**
 * The notification section, under the builder's field names. As the page fills it: notificationStyle the
 * normal notification's title line (key_normal_notification_title_style, NotificationHost's 0 to 6),
 * notificationIconEnabled the album cover, notificationProgress the progress, notificationSound the focus
 * notification (ToggleSectionContent 3), notificationOngoing the progress colour (4), notificationPersistent
 * the song info highlight (5). notificationTimeout (key_focus_notification_type) and notificationPriority
 * (key_notification_click_action) get no row: no first-commit reader tells their options.
 */
class NotificationSettingsContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var notificationType = 0
    @JvmField var notificationStyle = 0
    @JvmField var onNotificationStyleChange: Function1<Any?, Any?>? = null
    @JvmField var notificationIconEnabled = false
    @JvmField var onNotificationIconEnabledChange: Function1<Any?, Any?>? = null
    @JvmField var notificationProgress = false
    @JvmField var onNotificationProgressChange: Function1<Any?, Any?>? = null
    @JvmField var notificationTimeout = 0
    @JvmField var onNotificationTimeoutChange: Function1<Any?, Any?>? = null
    @JvmField var notificationSound = false
    @JvmField var onNotificationSoundChange: Function1<Any?, Any?>? = null
    @JvmField var notificationOngoing = false
    @JvmField var onNotificationOngoingChange: Function1<Any?, Any?>? = null
    @JvmField var notificationPriority = 0
    @JvmField var onNotificationPriorityChange: Function1<Any?, Any?>? = null
    @JvmField var notificationPersistent = false
    @JvmField var onNotificationPersistentChange: Function1<Any?, Any?>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Card(Modifier.padding(horizontal = 12.dp).padding(bottom = 12.dp).fillMaxWidth()) {
                val styles = listOf(R.string.option_aod_song_info_none, R.string.option_aod_song_info_style_title, R.string.online_lyric_cache_grouping_artist,
                    R.string.online_lyric_cache_grouping_album, R.string.option_notification_title_title_artist, R.string.option_notification_title_artist_title,
                    R.string.option_notification_title_artist_album)
                SuperDropdown(styles.map { stringResource(it) }, notificationStyle.coerceIn(0, styles.size - 1), stringResource(R.string.title_normal_notification_title_style)) { onNotificationStyleChange!!.invoke(it) }
                SuperSwitch(notificationIconEnabled, { onNotificationIconEnabledChange!!.invoke(it) }, stringResource(R.string.title_notification_album), null)
                SuperSwitch(notificationProgress, { onNotificationProgressChange!!.invoke(it) }, stringResource(R.string.title_notification_show_progress), null)
                for ((toggle, pair) in listOf(3 to (notificationSound to onNotificationSoundChange), 4 to (notificationOngoing to onNotificationOngoingChange),
                        5 to (notificationPersistent to onNotificationPersistentChange))) {
                    ToggleSectionContent(toggle).also { it.checked = pair.first; it.onCheckedChange = pair.second }.invoke(scope, Composer.of(currentComposer), 0)
                }
            }
        }
        tk.J(597066431 + kind, body, composer as Composer).invoke(composer, 1)
        return Unit
    }
}
