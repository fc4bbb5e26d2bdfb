// Stand-in for miuix's popup host (top.yukonga.miuix.kmp.utils, not served): miuix's Scaffold draws
// its dialogs and popups in this host by default (ToolbarActionContent 26); the stand-ins' dialogs and
// popups open their own windows (compose-ui's Dialog and Popup), so the host holds nothing.
package top.yukonga.miuix.kmp.utils

import androidx.compose.runtime.Composable

class MiuixPopupUtils {
    companion object {
        @Composable
        fun MiuixPopupHost() {
        }
    }
}
