// Stand-in for miuix's list popup alignment (miuix is not served).
package unnamed

import androidx.compose.ui.Alignment

/** Where miuix's list popup sits against its anchor (UiHelpers.renderSwitchRow): End puts it at the anchor's top end. */
enum class AlignmentEnum(@JvmField val alignment: Alignment) { End(Alignment.TopEnd) }
