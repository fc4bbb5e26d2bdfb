@file:JvmName("SetupWizardBridges")

package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * foundation's HorizontalPager, material3's buttons and snackbar host under JVM names the setup
 * wizard's decompiled lambdas can call; each page is handed to pageContent as (PagerScope, page,
 * composer, changed).
 */
@Composable
@JvmName("horizontalPager")
fun horizontalPagerBridge(state: PagerState, modifier: Modifier, userScrollEnabled: Boolean, pageContent: Function4<Any?, Any?, Any?, Any?, Any?>) =
    HorizontalPager(state, modifier, userScrollEnabled = userScrollEnabled) { page -> pageContent.invoke(this, page, currentComposer, 0) }

/** A filled button for the main action, else a text button. */
@Composable
@JvmName("button")
fun buttonBridge(text: String, filled: Boolean, enabled: Boolean, onClick: Function0<*>, modifier: Modifier) {
    if (filled) {
        Button({ onClick.invoke() }, modifier, enabled) { Text(text) }
    } else {
        TextButton({ onClick.invoke() }, modifier, enabled) { Text(text) }
    }
}

@Composable
@JvmName("snackbarHost")
fun snackbarHostBridge(state: SnackbarHostState) = SnackbarHost(state)
