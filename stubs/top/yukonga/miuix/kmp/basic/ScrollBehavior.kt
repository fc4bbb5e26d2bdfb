// Stand-in for miuix's ScrollBehavior (top.yukonga.miuix.kmp.basic, not served): the state a page's
// top bar and its list share so that the bar's large title collapses as the list scrolls. This bar
// does not collapse, so the state holds nothing and the list scrolls on its own.
package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ScrollBehavior

@Composable
fun MiuixScrollBehavior(): ScrollBehavior = remember { ScrollBehavior() }

/** The list's side of the shared scroll (miuix's overScrollVertical + nestedScroll of the behavior). */
fun scrollBehavior(modifier: Modifier, enabled: Boolean, behavior: ScrollBehavior?): Modifier = modifier
