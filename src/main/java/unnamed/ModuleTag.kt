/*
 * Carries one tag's optional icon, vector image, title text or title resource id, and flag.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

data class ModuleTag(
    val iconRes: Int? = null,
    val imageVector: ImageVector? = null,
    val title: String? = null,
    val titleRes: Int = -1,
    val isRainbow: Boolean = true
)
