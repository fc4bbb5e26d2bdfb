// Stand-in for miuix's IconButton (top.yukonga.miuix.kmp.basic, not served): the parameters the Kotlin
// screens pass, handed on to the first commit's copy of miuix's IconButton, LyricsUtils.ThemedCardBox (a
// round, clickable box of at least 40 dp, shaded while held down); its other parameters defaulted.
package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.Composer
import unnamed.ThemedCardBox
import unnamed.tk

@Suppress("UNCHECKED_CAST")
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    holdDownState: Boolean = false,
    content: @Composable () -> Unit,
) = ThemedCardBox(
    onClick, modifier, enabled, holdDownState, 0L, 0f, 0f, 0f,
    tk.J(-1353030735, content, Composer.of(currentComposer)) as Function2<Composer, Int, Any?>, Composer.of(currentComposer), 0,
    // Defaulted: height and width (40 dp).
    0x40 or 0x80,
)
