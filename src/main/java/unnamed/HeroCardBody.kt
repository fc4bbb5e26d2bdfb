@file:JvmName("HeroCardBody")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text

/** The hero card's body: its icon at the end in the decoration colour, its lines over it. */
@Composable
fun heroCardBody(card: HeroCardContent) {
    val content = card.contentColor.value as Color
    val secondary = card.secondaryColor.value as Color
    Box(Modifier.fillMaxWidth().heightIn(min = HeroTileSections.heroHeight.dp)) {
        Icon(card.icon, null, Modifier.align(Alignment.CenterEnd).padding(end = 16.dp).size(72.dp), tint = card.decorationColor.value as Color)
        Column(Modifier.padding(16.dp)) {
            Text(card.title, color = content, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            card.subtitle?.let { Text(it, Modifier.padding(top = 2.dp), color = secondary) }
            card.content?.let { Text(it, Modifier.padding(top = 2.dp), color = secondary) }
            card.metrics?.forEach { Text(it.toString(), Modifier.padding(top = 6.dp), color = content, fontWeight = FontWeight.Medium) }
        }
    }
}
