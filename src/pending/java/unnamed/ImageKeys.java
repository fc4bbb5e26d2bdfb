package unnamed;

/**
 * Property keys for markdown images.
 */
public abstract class ImageKeys {
    /**
     * Destination of an image represented by a link.
     */
    public static final PropertyKey imageDestination = PropertyKey.of("image-destination");

    /**
     * Mark the replacement text of an image represented by a link as a link
     */
    public static final PropertyKey imageReplacementTextIsLink = PropertyKey.of("image-replacement-text-is-link");

    /**
     * Size of an image.
     */
    public static final PropertyKey imageSize = PropertyKey.of("image-size");
}
