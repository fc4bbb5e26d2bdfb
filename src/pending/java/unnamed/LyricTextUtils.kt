/*
 * Builds Android typefaces from arrays of font sources, and implements several listener and
 * animation interfaces with empty or fixed behavior. createTypeface makes a primary FontFamily
 * from the first array and adds each later array that yields fonts as a custom fallback. It then
 * sets the style of the primary family's font that is closest to the requested bold and italic
 * bits. buildFontFamily loads each source either as a named system typeface or through a content
 * resolver file descriptor, and skips sources that fail. closestFont ranks fonts with
 * styleDistance, and kind affects only toString.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.text.TextUtils
import android.util.Log
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord
import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine
import java.io.IOException
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.math.abs

// kind selects the description returned by toString
class LyricTextUtils(@JvmField val kind: Int) : TimelineSpec, LifecycleListener, ScrollListener, StateCollector {
    companion object {
        @JvmStatic
        fun closestFont(family: FontFamily, style: Int): Font {
            // Bit 1 asks for weight 700 instead of 400, and bit 2 asks for slant 1 instead of 0.
            // Example: style 3 with fonts of 400 upright, 700 upright and 600 italic gives
            // distances 5, 2 and 1, so the 600 italic font is returned.
            val target = FontStyle(if (style and 1 != 0) 700 else 400, if (style and 2 != 0) 1 else 0)
            var best = family.getFont(0)
            var bestDistance = styleDistance(target, best.style)
            // Index 0 seeds the search, and the strict less-than keeps the earliest font when
            // distances are equal.
            for (index in 1 until family.size) {
                val candidate = family.getFont(index)
                val distance = styleDistance(target, candidate.style)
                if (distance < bestDistance) {
                    best = candidate
                    bestDistance = distance
                }
            }
            return best
        }

        @JvmStatic
        fun buildFontFamily(sources: Array<FontSource>, resolver: ContentResolver): FontFamily? {
            var builder: FontFamily.Builder? = null
            for (source in sources) {
                val isSystemFont = source.uri.scheme == "systemfont"
                val uri = source.uri
                val variationSettings = source.variationSettings
                var font: Font? = null
                if (isSystemFont) {
                    val authority = if (uri.scheme == "systemfont") uri.authority else null
                    if (authority != null) {
                        var typeface: Typeface? = Typeface.create(authority, Typeface.NORMAL)
                        val defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                        // A result equal to the default normal typeface is dropped, so only a name
                        // that yields a distinct typeface adds a font.
                        if (typeface == null || typeface == defaultTypeface) {
                            typeface = null
                        }
                        if (typeface != null) {
                            font = TypefaceFonts.fontOf(typeface)
                            if (font != null && !TextUtils.isEmpty(variationSettings)) {
                                try {
                                    font = Font.Builder(font).setFontVariationSettings(variationSettings).build()
                                } catch (e: IOException) {
                                    Log.e(
                                        "TypefaceCompatApi31Impl",
                                        "Failed to clone Font instance. Fall back to provider font."
                                    )
                                    // A failed copy with variation settings drops this source
                                    // entirely instead of keeping the unmodified font.
                                    font = null
                                }
                            }
                        }
                    }
                } else {
                    font = try {
                        val descriptor = resolver.openFileDescriptor(uri, "r", null)
                        // A null descriptor yields no font, and use closes the descriptor once the
                        // font is built or building throws.
                        descriptor?.use {
                            val fontBuilder = Font.Builder(it)
                                .setWeight(source.weight)
                                .setSlant(if (source.italic) 1 else 0)
                                .setTtcIndex(source.ttcIndex)
                            if (!TextUtils.isEmpty(variationSettings)) {
                                fontBuilder.setFontVariationSettings(variationSettings)
                            }
                            fontBuilder.build()
                        }
                    } catch (e: IOException) {
                        Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                        null
                    }
                }
                // The builder is created from the first font that loads, so when every source
                // fails the result is null.
                if (font != null) {
                    if (builder == null) {
                        builder = FontFamily.Builder(font)
                    } else {
                        builder.addFont(font)
                    }
                }
            }
            return builder?.build()
        }

        @JvmStatic
        fun styleDistance(style: FontStyle, other: FontStyle): Int {
            // The weight difference counts per whole 100 units with the remainder truncated, and a
            // slant mismatch adds 2. Example: 400 against 650, both upright, gives 250 / 100 = 2.
            return abs(style.weight - other.weight) / 100 + (if (style.slant == other.slant) 0 else 2)
        }

    }

    override fun onOwnerCreated(owner: LifecycleHost) {}

    override fun onOwnerStarted(owner: LifecycleHost) {}

    override fun onStateChanged(index: Int, active: Boolean, from: Int, to: Int) {}

    override fun onOwnerStopped(owner: LifecycleHost) {}

    /**
     * Returns null at once without suspending, and continuation is not used.
     */
    override fun awaitState(state: StateHolder?, continuation: ContinuationImpl?): Any? {
        return null
    }

    override fun delayAmount(): Int {
        return 0
    }

    /**
     * An empty fontSets throws at index 0, and like any other exception here it is logged and
     * turned into null. A primary array that loads nothing returns null before any fallback is
     * tried, while fallback arrays that load nothing are skipped.
     */
    fun createTypeface(context: Context, fontSets: List<Array<FontSource>>, style: Int): Typeface? {
        val contentResolver = context.contentResolver
        try {
            val family = buildFontFamily(fontSets[0], contentResolver) ?: return null
            val builder = Typeface.CustomFallbackBuilder(family)
            for (index in 1 until fontSets.size) {
                val fallback = buildFontFamily(fontSets[index], contentResolver)
                if (fallback != null) {
                    builder.addCustomFallback(fallback)
                }
            }
            return builder.setStyle(closestFont(family, style).style).build()
        } catch (e: Exception) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
            return null
        }
    }

    override fun velocityAt(time: Long, initial: AnimVector?, target: AnimVector?, velocity: AnimVector?): AnimVector? {
        return velocity
    }

    override fun durationAmount(): Int {
        return 0
    }

    /**
     * With durationAmount and delayAmount both 0, this jumps from initial to target at time 0, and
     * velocityAt returns the given velocity unchanged.
     */
    override fun valueAt(time: Long, initial: AnimVector?, target: AnimVector?, velocity: AnimVector?): AnimVector? {
        if (time < 0L) {
            return initial
        }
        return target
    }

    override fun onScrollProgress(first: Int, second: Int, third: Int, fourth: Int) {}

    override fun toString(): String {
        return when (kind) {
            // Kinds 3 and 14 build their text from this object's hash code in hex plus a class
            // simple name, and kind 7 is a fixed string.
            3 -> {
                val hex = hashCode().toString(16)
                CodeUtils.concat("CreationExtras.Key@", hex, "<", ExtrasEntry::class.simpleName, ">")
            }
            7 -> "SharingStarted.Lazily"
            14 -> {
                val hex = hashCode().toString(16)
                CodeUtils.concat("CreationExtras.Key@", hex, "<", String::class.simpleName, ">")
            }
            else -> super.toString()
        }
    }
}
