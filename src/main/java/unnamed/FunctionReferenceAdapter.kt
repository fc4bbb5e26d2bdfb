package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.media.session.MediaSession
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderCall
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderInterceptor
import kotlin.jvm.internal.FunctionReferenceImpl

// The kinds whose callers compile, 24 (a media session's anchors from its notifications) and 27 (the dynamic island switch), both constructed nowhere; the others are still in src/pending/java/unnamed/FunctionReferenceAdapter.kt.
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Kinds built here get the receiver, owner, name and signature from the lookups below. Those
     * lookups must agree for the same kind.
     */
    constructor(kind: Int) : this(
        1,
        receiverOf(kind),
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        0,
        kind
    )

    /**
     * Kinds built here use the receiver passed in. Only the owner, name and signature come from
     * the kind.
     */
    constructor(kind: Int, receiver: Any?) : this(
        1,
        receiver,
        ownerOf2(kind),
        nameOf2(kind),
        signatureOf2(kind),
        0,
        kind
    )

    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1 -> (receiver as SystemPropertyReader).getSystemProperty(p1 as String)
        // A string single-quoted for a root shell, each inner quote as '\'' (ProviderTargetStateCache's).
        20 -> "'${(p1 as String).replace("'", "'\\''")}'"
        23 -> (receiver as OfficialProviderInterceptor).intercept(p1 as OfficialProviderCall)
        // An anchor comes only from a notification whose media session token equals the argument
        // and whose title is not blank. A missing context or NotificationManager gives an empty
        // list.
        24 -> {
            val token = p1 as MediaSession.Token
            val ctx = (receiver as NotificationContextProvider).contextProvider()
            if (ctx == null) emptyList<TrackAnchor>()
            else {
                val mgr = ctx.getSystemService(NotificationManager::class.java)
                if (mgr == null) emptyList<TrackAnchor>()
                else mgr.activeNotifications.mapNotNull { sbn ->
                    val extras = sbn.notification.extras ?: return@mapNotNull null
                    if (extras.getParcelable<MediaSession.Token>(Notification.EXTRA_MEDIA_SESSION) != token) return@mapNotNull null
                    val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
                    if (title.isNullOrBlank()) null
                    else TrackAnchor(SourceType.NOTIFICATION, title, null)
                }
            }
        }
        25 -> {
            val state = receiver as AppFilterState
            val selected = state.selectedState
            val current = selected.value
            val packages = state.knownPackages()
            // Edits go to a copy, so the new value is a different set from the one it replaces.
            val next = current.toMutableSet()
            selected.value = when (val packageName = p1 as String) {
                "__system_ui__" -> if (next.add(packageName)) next else next.apply { remove(packageName) }
                "__all_music_apps__" -> {
                    // Turning the all-apps marker on deselects every known package. Turning it off
                    // leaves the other entries alone.
                    if (!next.remove(packageName)) {
                        next.removeAll(packages)
                        next.add(packageName)
                    }
                    next
                }
                in packages -> {
                    // Picking a single package turns the all-apps marker off.
                    next.remove("__all_music_apps__")
                    if (next.add(packageName)) next else next.apply { remove(packageName) }
                }
                else -> current
            }
            Unit
        }
        // The dynamic island switch's reference, onDynamicIslandToggle: turned on, it takes effect
        // when the notification listener is granted, else the permission sheet opens (its confirm,
        // ActionFunction 10, turns it on once granted); turned off, it always takes effect.
        27 -> {
            with(receiver as DynamicIslandController) {
                if (p1 as Boolean) {
                    if (isPermissionGranted()) setEnabled(true) else setPermissionSheetVisible(true)
                } else {
                    setEnabled(false)
                }
            }
            Unit
        }
        else -> throw IllegalStateException("FunctionReferenceAdapter kind $kind")
    }

    companion object {
        private fun receiverOf(kind: Int): Any = when (kind) {
            else -> SystemPropertyReader
        }

        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            else -> SystemPropertyReader::class.java
        }

        private fun nameOf(kind: Int): String = when (kind) {
            else -> "getSystemProperty"
        }

        private fun signatureOf(kind: Int): String = when (kind) {
            else -> "getSystemProperty(Ljava/lang/String;)Ljava/lang/String;"
        }

        // The first commit's else branches name the provider interceptor (kind 23, the
        // OfficialProviderHooker2 body); kind 25 is the refresh dialog's toggle on its AppFilterState,
        // 27 the dynamic island switch on the settings screens' DynamicIslandController.
        private fun ownerOf2(kind: Int): Class<*> = when (kind) {
            25 -> AppFilterState::class.java
            27 -> DynamicIslandController::class.java
            else -> OfficialProviderInterceptor::class.java
        }

        private fun nameOf2(kind: Int): String = when (kind) {
            25 -> "toggle"
            27 -> "onDynamicIslandToggle"
            else -> "intercept"
        }

        private fun signatureOf2(kind: Int): String = when (kind) {
            25 -> "toggle(Ljava/lang/String;)V"
            27 -> "onDynamicIslandToggle(Z)V"
            else -> "intercept(Lcom/jalleria/hyperlyricsenhanced/provider/OfficialProviderCall;)Ljava/lang/Object;"
        }
    }
}
