@file:JvmName("AlbumCoverItems")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.extra.SuperSwitch

/** One app of the album cover whitelist (AnimationHelpers.AlbumCoverItem) or of the online fallback players: its icon, then its name and package with a switch that adds or drops it. */
@Composable
fun AlbumCoverItem(app: AppInfo, icon: Bitmap?, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        icon?.let { Image(it.asImageBitmap(), null, Modifier.padding(start = 16.dp).size(40.dp)) }
        SuperSwitch(checked, onCheckedChange, app.displayName, app.packageName)
    }
}
