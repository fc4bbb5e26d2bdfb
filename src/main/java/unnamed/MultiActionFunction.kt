/*
 * Runs one of three actions chosen by kind, reading its inputs from seven captured slots that the
 * caller fills before invoke. Kind 0 launches a config import for a non-null Uri. Kind 2 adds
 * three keyed items to a LazyListScope. Every other kind marks a catalog provider busy in a state
 * flow and then launches its install. Slots and argument are cast to fixed types, so a mismatch
 * throws ClassCastException, and each branch returns Unit.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlin.enums.EnumEntries

// The kinds whose callers compile (0, the settings page's restore result; 2, the island touch
// page's list; else, the setup wizard's add-provider action); kind 1 is still in
// src/pending/java/unnamed/MultiActionFunction.kt.
class MultiActionFunction(
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Slot types depend on kind, and every branch reads all seven slots, so all of them must be
     * set before invoke.
     */
    @JvmField var capturedValue1: Any? = null
    @JvmField var capturedValue2: Any? = null
    @JvmField var capturedValue3: Any? = null
    @JvmField var capturedValue4: Any? = null
    @JvmField var capturedValue5: Any? = null
    @JvmField var capturedValue6: Any? = null
    @JvmField var capturedValue7: Any? = null

    /**
     * Any kind other than 0 and 2, including 1, falls through to the provider install branch.
     */
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val scope = this.capturedValue1 as CoroutineScope
            val playlistToSave = this.capturedValue2 as ListProvider
            val artist = this.capturedValue3 as String
            val context = this.capturedValue7 as Context
            val lyricsJson = this.capturedValue4 as String
            val tlrcJson = this.capturedValue5 as String
            val romaJson = this.capturedValue6 as String
            // A null argument skips the import, and invoke still returns Unit.
            if (p1 != null) {
                val uri = p1 as Uri
                scope.launch {
                    // The import runs inside the launched coroutine, so invoke returns before the
                    // import finishes.
                    ImportConfigLambda(playlistToSave, artist, context, lyricsJson, tlrcJson, romaJson, uri)()
                }
            }
            Unit
        }
        2 -> {
            // Here slot 1 is a two-argument function rather than a scope, and the same object is
            // handed to both item contents.
            val coroutineScope = this.capturedValue1 as Function2<*,*,*>;
            val showAddPlaylist = this.capturedValue2 as MutableState<*>
            val addedPlaylist = this.capturedValue3 as MutableState<*>
            val isEditMode = this.capturedValue4 as MutableState<*>
            val playlistToDelete = this.capturedValue5 as MutableState<*>
            val playlistSettingsId = this.capturedValue6 as PagerState
            val playlistItem = this.capturedValue7 as EnumEntries<*>
            p1 as LazyListScope
            val touchEnabledContent = TouchEnableContent(0)
            touchEnabledContent.coroutineScope = coroutineScope
            touchEnabledContent.showAddPlaylist = showAddPlaylist
            touchEnabledContent.addedPlaylist = addedPlaylist
            touchEnabledContent.isEditMode = isEditMode
            touchEnabledContent.playlistToDelete = playlistToDelete
            // Items are added under fixed string keys, in the order touch_enable, touch_gestures,
            // touch_help.
            LazyLists.item(p1, "touch_enable", LazyLists.itemContent(-766258214, true, touchEnabledContent), 2)
            // The second item is given the same showAddPlaylist, addedPlaylist and slot 1 objects
            // as the first, so both items hold shared state.
            val dialogContent = DialogContent(1)
            dialogContent.settings = showAddPlaylist
            dialogContent.listState = playlistSettingsId
            dialogContent.entries = playlistItem
            dialogContent.callback = coroutineScope
            dialogContent.selection = addedPlaylist
            LazyLists.item(p1, "touch_gestures", LazyLists.itemContent(874254851, true, dialogContent), 2)
            LazyLists.item(p1, "touch_help", AnimationHelpers.touchHelpContent, 2)
            Unit
        }
        else -> {
            val favoritePlaylists = this.capturedValue6 as MutableStateFlow<Any?>
            val currentPlaylist = this.capturedValue1 as CoroutineScope
            val updateSelectedPlaylist = this.capturedValue7 as Context
            val updateCurrentPlaylist = ListProvider(this.capturedValue2 as SnackbarHostState)
            val selectedPlaylistId = this.capturedValue3 as String
            val currentPlaylistId = this.capturedValue4 as String
            val selectedPlaylist = this.capturedValue5 as String
            p1 as CatalogEntry

            val providerId = p1.provider.id;
            // Entries that are already installed, and providers that are unavailable, are ignored.
            if (!p1.isInstalled() && p1.provider.available) {
                val uiState = favoritePlaylists
                // An id already in the busy set stops here, so a repeated invoke during an install
                // does not start a second one.
                if (!(uiState.value as OfficialProviderUiState).busyPluginIds.contains(providerId)) {
                    // Mark the provider as busy, retrying until the state update wins
                    var nextState:Any?
                    while (true){
                        // Each pass reads the latest state and swaps in a copy with the id added.
                        // If another update changed the value in between, compareAndSet fails and
                        // the loop retries on the new value. For busy ids [a] and provider b, the
                        // stored state ends up holding a and b.
                        nextState = uiState.value;
                        val newPlaylistIds = (nextState as OfficialProviderUiState).busyPluginIds + providerId;
                        val inited_executed = uiState;
                        val exec_result = nextState.copy(busyPluginIds = newPlaylistIds)
                        if(inited_executed.compareAndSet(nextState, exec_result)){
                            break
                        }
                    }
                    // The install starts only after the busy mark is stored, and the installer
                    // receives the same state flow.
                    currentPlaylist.launch {
                        ProviderPackInstaller(
                            updateSelectedPlaylist,
                            p1,
                            uiState,
                            updateCurrentPlaylist,
                            selectedPlaylistId,
                            providerId,
                            currentPlaylistId,
                            selectedPlaylist
                        ).install()
                    }
                }
            }
            Unit
        }
    }
}
