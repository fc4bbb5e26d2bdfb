// Stand-in for miuix's Scaffold (top.yukonga.miuix.kmp, not served): material3's Scaffold in the miuix
// colour scheme; the floating toolbar and popup host slots, which no screen fills, are not drawn.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * floatingActionButtonPosition is ignored, so the button always sits at material3's default end
 * position rather than where miuix would place it.
 */
@Composable
@JvmName("Scaffold")
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: Int = 0,
    floatingToolbar: (@Composable () -> Unit)? = null,
    floatingToolbarPosition: Int = 0,
    snackbarHost: (@Composable () -> Unit)? = null,
    popupHost: (@Composable () -> Unit)? = null,
    containerColor: Color = LocalColors.current.background,
    contentWindowInsets: WindowInsets? = null,
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(
    modifier,
    topBar = { topBar?.invoke() },
    bottomBar = { bottomBar?.invoke() },
    snackbarHost = { snackbarHost?.invoke() },
    floatingActionButton = { floatingActionButton?.invoke() },
    containerColor = containerColor,
    contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
    content = content,
)
