package unnamed

import android.graphics.ImageDecoder

/**
 * The header step of a picked image's decode (kind 0, the lyrics image background that
 * UriContentTask saves): the bitmap is decoded into ordinary memory, as it is only compressed to a
 * file and recycled.
 */
class HeaderListener(@Suppress("UNUSED_PARAMETER") kind: Int) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }
}
