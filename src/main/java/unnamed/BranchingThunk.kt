/*
 * Runs one of three bodies chosen by `kind`, each of which first casts the six untyped fields to
 * the types it expects, so a caller must fill them before invoke and a wrong type throws
 * ClassCastException there. Kind 0 opens a notification settings screen depending on which
 * permissions a PermissionState reports missing. Kind 1 saves a colour only when it differs from
 * the last saved one. Kind 2 rebuilds the touch settings list state and reports results. Any other
 * kind does nothing and returns Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchHooker

// One class shared by several captured lambdas; `kind` selects which body runs.
// The kinds whose callers compile (0: the AOD page's "go to authorize"; 1: the lyrics image
// background colour page saves its colour; 2: the island touch page stores a gesture's action); the others
// are still in src/pending/java/unnamed/BranchingThunk.kt.
class BranchingThunk(@JvmField val kind: Int) : Function0<Any?> {
    /**
     * Each field's type depends on kind: router, for example, is an activity-result launcher in
     * kind 0, a (String, Int) function in kind 1 and an IslandTouchHooker.Target in kind 2.
     */
    @JvmField
    var state: Any? = null
    @JvmField
    var router: Any? = null
    @JvmField
    var altRouter: Any? = null
    @JvmField
    var context: Any? = null
    @JvmField
    var callback: Any? = null
    @JvmField
    var target: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val launcher = this.router as ManagedActivityResultLauncher<Intent, *>
                val context = this.context as Context
                val altLauncher = this.altRouter as ManagedActivityResultLauncher<Intent, *>
                val callback = this.callback as (Boolean) -> Any?
                val permissionHolder = this.state as MutableState<Any?>
                val target = this.target as MutableState<Any?>
                // A null PermissionState ends the call here, so nothing is launched and the
                // callback is not invoked.
                val state = permissionHolder.value as PermissionState? ?: return Unit
                val enabled = state.missingPostNotification
                val otherEnabled = state.missingNotificationListener
                // The post-notification permission is handled first; target records whether the
                // listener permission is also missing before the app notification settings screen
                // opens for this package.
                if (enabled) {
                    target.value = otherEnabled
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    launcher.launch(intent)
                } else if (otherEnabled) {
                    altLauncher.launch(
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    )
                } else {
                    // With neither permission missing, callback receives false.
                    callback.invoke(false)
                }
                return Unit
            }
            1 -> {
                val router = this.router as (String, Int) -> Any?
                val colorOverride = this.state as MutableState<Int?>
                val first = this.altRouter as MutableFloatState
                val second = this.context as MutableFloatState
                val third = this.callback as MutableFloatState
                val current = this.target as MutableIntState
                // An explicit color wins; otherwise the color is built from the three components.
                val color = colorOverride.value
                    ?: HsvColors.INSTANCE.fromHsv(
                        first.floatValue,
                        second.floatValue,
                        third.floatValue,
                        1f
                    )
                // The comparison skips the save when the colour is unchanged: an override equal to
                // current.intValue means router is never called. On a change, current is updated
                // first, then router stores the colour under the key.
                if (color != current.intValue) {
                    current.intValue = color
                    router.invoke("key_hook_apple_music_lyrics_image_background_color", color)
                }
                return Unit
            }
            2 -> {
                val source = this.router as IslandTouchHooker.Target
                val filter = this.altRouter as SourceItems
                val query = this.context as SelectionState
                val option = this.callback as SelectionOptions
                val onResult = this.target as (Any?, Any?) -> Any?
                val listHolder = this.state as MutableState<Any?>
                // The cast on the next line requires updateListState to leave a TouchSettings in
                // listHolder.
                UiUtils.updateListState(listHolder, source, filter, SelectionState.withOption(query, option, 0, 2))
                val listState = listHolder.value as TouchSettings
                // With unifiedSides set, results come from filter alone; otherwise from source and
                // filter together. Either way they are paired with option.value.
                onResult.invoke(
                    if (listState.unifiedSides)
                        UiUtils.filterResults(filter)
                    else
                        UiUtils.sourceResults(source, filter),
                    option.value
                )
                return Unit
            }
        }
        // Kinds other than 0, 1 and 2 reach this line without doing anything.
        return Unit
    }
}
