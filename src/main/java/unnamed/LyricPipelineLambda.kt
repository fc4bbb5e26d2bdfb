package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

/**
 * R8's merged one-argument lambdas, chosen by kind. Kind 13 tells whether a character belongs to
 * a word that a line break must not split: Latin letters, digits and the apostrophe. Kind 26 makes
 * the main screen's About header view (ToolbarContent's AndroidView) for a Context.
 */
class LyricPipelineLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> (value as Char).let { it.isLetterOrDigit() && it.code < 0x0250 || it == '\'' }
        26 -> aboutHeader(value as Context)
        else -> throw IllegalStateException("LyricPipelineLambda kind $kind")
    }

    /**
     * The logo and the app's name at the top, centred: the primary group in the effect layer that
     * applyTheme blends, the secondary one hidden beside it, over the background loader.
     */
    private fun aboutHeader(context: Context) = ThemedContainerView(context).apply {
        text = ""
        loader = ShaderView(context).also { it.state = ShaderState() }
        primaryLayer = FrameLayout(context)
        effectLayer = FrameLayout(context)
        primaryViews = createViews()
        secondaryViews = createViews()
        val top = { FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.TOP) }
        effectLayer.addView(primaryViews.container, top())
        primaryLayer.addView(effectLayer, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        primaryLayer.addView(secondaryViews.container, top())
        addView(loader, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(primaryLayer, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }
}
