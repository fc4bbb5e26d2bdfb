@file:JvmName("SetupWizardBridges")

package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * foundation's HorizontalPager, miuix's buttons and material3's snackbar host under JVM names the setup
 * wizard's decompiled lambdas can call; each page is handed to pageContent as (PagerScope, page,
 * composer, changed).
 */
@Composable
@JvmName("horizontalPager")
fun horizontalPagerBridge(state: PagerState, modifier: Modifier, userScrollEnabled: Boolean, pageContent: Function4<Any?, Any?, Any?, Any?, Any?>) =
    HorizontalPager(state, modifier, userScrollEnabled = userScrollEnabled) { page -> pageContent.invoke(this, page, currentComposer, 0) }

/** A button in the primary colour for the main action, else in the secondary one. */
@Composable
@JvmName("button")
fun buttonBridge(text: String, filled: Boolean, enabled: Boolean, onClick: Function0<*>, modifier: Modifier) {
    val colors = if (filled) ButtonDefaults.textButtonColorsPrimary() else ButtonDefaults.textButtonColors()
    TextButton(text, { onClick.invoke() }, modifier, enabled, colors)
}

@Composable
@JvmName("snackbarHost")
fun snackbarHostBridge(state: SnackbarHostState) = SnackbarHost(state)
