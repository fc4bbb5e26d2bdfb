package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jalleria.hyperlyricsenhanced.common.RootConstants

/**
 * The lyric animation styles the page offers, by id (the key of key_hook_anim_id). Only the id the
 * code names, its default, is known here.
 */
object AnimationStyles {
    @JvmField
    val styles = mutableStateOf<Map<String, Any?>>(linkedMapOf(RootConstants.DEFAULT_HOOK_ANIM_ID to null))
}

/** The label strings of the styles that have one; the others show under their id. */
object AnimationStyleNames {
    @JvmField
    val labelIds: Map<String, Int> = emptyMap()
}

/** Kind 14: the "none" style row: the animation goes off (first) and is stored off (second). */
class NoneOptionClickLambda(@JvmField val kind: Int) : Function0<Unit> {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as (Boolean) -> Unit)(false)
        (second as (String, Any) -> Unit)("key_hook_anim_enable", false)
    }
}

object OptionRows {
    /** A style row: a switch that is on while the row is the one selected; a click selects it. */
    @JvmStatic
    fun render(label: String, selected: Boolean, onClick: Function0<*>, composer: Composer) {
        SuperSwitches.superSwitch(selected, { _: Any? -> onClick(); Unit }, label, null, null, true, composer, 0, 0x20)
    }
}
