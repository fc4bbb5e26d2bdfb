package unnamed

/**
 * What ShadowRenderer's cached blur mask was rendered from: the text, the width and paint values
 * as raw float bits, the typeface's identity hash, the font signature and the blur radius.
 */
class GlyphCacheKey {
    var text: String = ""
    var widthBits = 0
    var textSizeBits = 0
    var textScaleXBits = 0
    var textSkewXBits = 0
    var fakeBold = false
    var typefaceHash = 0
    var maxWidth = 0
    var blurBits = 0
}
