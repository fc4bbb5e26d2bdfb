package com.jalleria.hyperlyricsenhanced.root.island

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine
import unnamed.DispatchFunction1
import unnamed.IslandSlot
import unnamed.IslandSlotBinder
import unnamed.IslandSlotRunnable
import unnamed.LambdaDispatcher4
import unnamed.LayoutChangeDispatcher

/**
 * The island's slot under the lyric line: a one-line text view in the big island's content view.
 * Its rich content is the line's translation (else its romanization), its plain content the line's
 * text. The slot shows while lyrics show and the island is not compact, and hides when the island
 * lays it out narrower than its text; a layout pass posts that change.
 */
object IslandSlotContentAssembler {
    const val SLOT_TAG = "hyperlyrics_island_secondary"
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Puts [translation] of the line shown into [container]'s slot; none takes the slot out. */
    @JvmStatic
    fun assembleTranslation(container: ViewGroup, translation: String?, prefs: SharedPreferences) {
        var slotView = container.findViewWithTag<TextView>(SLOT_TAG)
        if (translation.isNullOrEmpty()) {
            slotView?.let(container::removeView)
            return
        }
        if (slotView == null) {
            slotView = TextView(container.context).also { it.tag = SLOT_TAG; it.maxLines = 1 }
            slotView.addOnLayoutChangeListener(LayoutChangeDispatcher(1))
            container.addView(slotView)
        }
        val config = IslandSlotRuntimeConfig(prefs)
        val binder = IslandSlotBinder(1).also {
            it.view = container
            it.config = config
            it.isLyricVisible = true
            it.isCompact = false
            it.lyricLine = RichLyricLine(translation = translation)
        }
        LambdaDispatcher4(3).also { it.target = binder; it.value = config }.invoke(slotView)
    }

    /** Gives [slotView] the text size of [config], then builds its content with [bind]. */
    @JvmStatic
    fun applySlotConfig(bind: (Any?) -> Any?, config: IslandSlotRuntimeConfig, slotView: View): Any? {
        (slotView as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSizeSp.toFloat())
        return bind(slotView)
    }

    @JvmStatic
    fun buildSlotContent(view: View, config: IslandSlotRuntimeConfig, isLyricVisible: Boolean, isCompact: Boolean,
                         lyricLine: IRichLyricLine, slotView: View): Any =
        fill(slotView as TextView, lyricLine.text, isLyricVisible && !isCompact)

    @JvmStatic
    fun buildRichSlotContent(view: View, config: IslandSlotRuntimeConfig, lyricLine: RichLyricLine, isLyricVisible: Boolean,
                             isCompact: Boolean, slotView: View): Any =
        fill(slotView as TextView, lyricLine.translation ?: lyricLine.roma, isLyricVisible && !isCompact)

    private fun fill(slotView: TextView, text: String?, visible: Boolean) {
        slotView.text = text
        IslandSlotRunnable(if (visible && !text.isNullOrEmpty()) 0 else 1).also { it.slot = IslandSlot(slotView) }.run()
    }

    @JvmStatic
    fun show(slot: IslandSlot) {
        slot.view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(slot: IslandSlot) {
        slot.view.visibility = View.INVISIBLE
    }

    /** One frame of a stack trace as the slot's diagnostics write it ([DispatchFunction1] 10): class, method and line. */
    @JvmStatic
    fun formatStackFrame(element: StackTraceElement): String = "${element.className.substringAfterLast('.')}.${element.methodName}:${element.lineNumber}"

    /** The slot was laid out at a new width: it shows only where its text fits. */
    @JvmStatic
    fun f(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (right - left == oldRight - oldLeft) return
        val slotView = view as TextView
        val room = right - left - slotView.totalPaddingLeft - slotView.totalPaddingRight
        val fits = slotView.paint.measureText(slotView.text.toString()) <= room
        mainHandler.post(IslandSlotRunnable(if (fits) 0 else 1).also { it.slot = IslandSlot(slotView) })
    }
}
