@file:JvmName("TextBridges")

package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** A text style's font size as the packed TextUnit the Java callers hand on (its getter's JVM name is mangled). */
@JvmName("fontSize")
fun fontSize(style: TextStyle): TextUnit = style.fontSize

/** A text style's colour as the packed Color the Java callers compare (its getter's JVM name is mangled). */
@JvmName("color")
fun color(style: TextStyle): Color = style.color

/** Color.Unspecified as the packed value the Java callers pass. */
@JvmName("unspecifiedColor")
fun unspecifiedColor(): Color = Color.Unspecified

/** TextUnit.Unspecified as the packed value the Java callers pass. */
@JvmName("unspecifiedTextUnit")
fun unspecifiedTextUnit(): TextUnit = TextUnit.Unspecified

/** TextStyle.merge over the values miuix's Text gives it (R8's short form keeps these six). */
@JvmName("mergeStyle")
fun mergeStyle(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit,
    textAlign: TextAlign?, lineHeight: TextUnit,
): TextStyle = style.merge(
    color = color, fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing,
    textAlign = textAlign ?: TextAlign.Unspecified, lineHeight = lineHeight,
)

/**
 * foundation's BasicText under a JVM name Java can call, with its parameters in its order, so the
 * changed flags a decompiled caller computed for it keep their meaning.
 */
@Composable
@JvmName("basicText")
fun basicText(
    text: String, modifier: Modifier, style: TextStyle, onTextLayout: ((TextLayoutResult) -> Unit)?,
    overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int, color: ColorProducer?,
    autoSize: TextAutoSize?,
) = BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, autoSize)
