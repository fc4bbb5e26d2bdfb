/*
 * Turns one caseId into one of four callbacks. Each callback reads its inputs from the six capture
 * fields, which the caller fills before invoking. Case 1 takes a Boolean: true hands the
 * preferences, list provider, strings and state to a coroutine, while false clears the state and
 * stores false at once. Cases 3 and 4 take a LazyListScope and add items to it: case 3 adds a
 * search item and two paged sections, case 4 adds a custom-parameters item and a help item. Any
 * other caseId takes an Offset and may start a drag session. Every branch returns Unit.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlin.jvm.internal.Ref

/**
 * Shared lambda body for several call sites; [caseId] selects the branch and the
 * capture fields hold the values each branch reads.
 */
// The else kind (the translation sources' drag start, LyricGestureHandler's), 1 (the focus limit switch's
// write, after Shizuku's check), 3 (the album cover whitelist page's list) and 4 (the real rhythm page's list,
// AppHelpers.realRhythmSettings'); the others are still
// in src/pending/java/unnamed/ConfigToggleLambda.kt.
class ConfigToggleLambda(
    @JvmField val caseId: Int,
) : Function1<Any?, Any> {
    /**
     * The capture fields are untyped, and each branch casts them to the types it expects. A caller
     * that fills them in another order, or with other types, gets a ClassCastException when invoke
     * runs, not when the object is built.
     */
    @JvmField
    var capture1: Any? = null

    @JvmField
    var capture2: Any? = null

    @JvmField
    var capture3: Any? = null

    @JvmField
    var capture4: Any? = null

    @JvmField
    var capture5: Any? = null

    @JvmField
    var capture6: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            1 -> {
                val scope = capture1 as CoroutineScope
                val sharedPreferences = capture2 as SharedPreferences
                val callWhitelist = capture3 as ListProvider
                val whitelistInputFocusHint = capture4 as String
                val addedToCallWhitelistToast = capture5 as String
                val addToCallWhitelist = capture6 as MutableState<Any?>
                val p1Obj = p1 as Boolean
                // Switching on writes nothing here. The work runs later in the launched coroutine,
                // MultiCaseSuspendLambda case 6, which gets all five values and a null
                // continuation.
                if (p1Obj) {
                    scope.launch(block = MultiCaseSuspendLambda(sharedPreferences, callWhitelist, whitelistInputFocusHint, addedToCallWhitelistToast, addToCallWhitelist, null, 6))
                } else {
                    // Switching off is immediate: the state is cleared first, then the key is
                    // stored as false. Without commit = true, edit applies the change
                    // asynchronously.
                    addToCallWhitelist.value = false
                    sharedPreferences.edit { putBoolean("key_bypass_focus_notification_limit", false) }
                }
                return Unit
            }
            3 -> {
                // The album cover whitelist page's list: the search item, then the whitelisted apps'
                // and the others' sections (AnimationHelpers.addPagedSection).
                val unselectedEvenIds = capture1 as ArrayList<Long>
                val effectiveWhitelist = capture2 as Set<Long>
                val onWhitelistSelectionChange = capture3 as Function2<Long, Boolean, Unit>
                val unselectedOddIds = capture4 as ArrayList<Long>
                val isSearching = capture5 as MutableState<Any?>
                val callWhitelist = capture6 as State<*>
                val panelHost = p1 as LazyListScope
                // The search item gets its own SearchState, which holds only isSearching.
                val searchContent = SearchState(1)
                searchContent.capture1 = isSearching
                LazyLists.item(panelHost, "search", LazyLists.itemContent(-1110786104, true, searchContent), 2)
                // Both sections share the whitelist set, the selection callback and one flag,
                // which is true while callWhitelist holds null. They differ only in key, title and
                // id list.
                AnimationHelpers.addPagedSection(panelHost, "enabled", R.string.title_island_album_cover_whitelist_enabled, unselectedEvenIds, effectiveWhitelist, callWhitelist.value == null, onWhitelistSelectionChange)
                AnimationHelpers.addPagedSection(panelHost, "disabled", R.string.title_island_album_cover_whitelist_disabled, unselectedOddIds, effectiveWhitelist, callWhitelist.value == null, onWhitelistSelectionChange)
                return Unit
            }
            4 -> {
                val sharedPreferences = capture1 as SharedPreferences
                val onCheckedChange = capture2 as Function1<Boolean, Unit>
                val onLocalOverrideEnableChange = capture3 as Function2<Boolean, Boolean, Unit>
                val key = capture4 as String
                val onOpenWebHighlight = capture5 as Function3<Boolean, Boolean, String, Unit>
                val realRhythmLocalOverrideEnabled = capture6 as MutableState<Any?>
                val settingsPanel = p1 as LazyListScope
                // The item content is a CustomParamsLambda carrying the same six values in the
                // same capture order.
                val customParamsContent = CustomParamsLambda(0)
                customParamsContent.capture1 = sharedPreferences
                customParamsContent.capture2 = onCheckedChange
                customParamsContent.capture3 = onLocalOverrideEnableChange
                customParamsContent.capture4 = key
                customParamsContent.capture5 = onOpenWebHighlight
                customParamsContent.capture6 = realRhythmLocalOverrideEnabled
                LazyLists.item(
                    settingsPanel,
                    "real_rhythm_custom_params",
                    LazyLists.itemContent(-229586644, true, customParamsContent),
                    2,
                )
                LazyLists.item(
                    settingsPanel,
                    "real_rhythm_custom_help",
                    HomeScreenSelection.realRhythmCustomHelp,
                    2,
                )
                return Unit
            }
            else -> {
                val uiState = capture1 as Ref.BooleanRef
                val style = capture2 as Source
                val isFocused = capture3 as HapticFeedback
                val drag = capture4 as MutableState<Any?>
                val playerAppShouldBeFocused = capture5 as State<*>
                val orderedStyles = capture6 as State<*>
                p1 as Offset
                // A drag starts only if none is in progress and playerAppShouldBeFocused is true.
                // The answer stays in the shared BooleanRef, so the caller can see whether this
                // press began a drag. The Offset is cast but not used.
                uiState.element = drag.value == null && (playerAppShouldBeFocused.value as Boolean)
                if (uiState.element) {
                    // toList copies the current order, so the session keeps its own list even if
                    // orderedStyles changes during the drag.
                    val styleList = (orderedStyles.value as List<Source>).toList()
                    // The session starts at the style's index, given both as Float and as Int. For
                    // [A, B, C], dragging B gives 1.0f and 1. A style not in the list gives -1f
                    // and -1.
                    drag.value = SourceDragSession(
                        styleList,
                        style,
                        styleList.indexOf(style).toFloat(),
                        styleList.indexOf(style),
                        false,
                    )
                    // Haptic feedback fires only when a session was created.
                    isFocused.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                return Unit
            }
        }
    }
}
