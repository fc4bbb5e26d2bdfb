package unnamed

import android.widget.TextView

/** The island's slot under the lyric line: the one-line text view that IslandSlotContentAssembler fills. */
class IslandSlot(@JvmField val view: TextView)
